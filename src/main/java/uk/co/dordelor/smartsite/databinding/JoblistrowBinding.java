/*
 * Gives typed access to the ten child views of the joblistrow layout: a LinearLayout root holding
 * eight CustomTextView and two ImageView children. Both inflate overloads build the tree from
 * R.layout.joblistrow and pass its root to bind. bind finds every child by ID in a fixed order and
 * only then calls the private constructor, so a returned binding has no null field. Callers can
 * also call bind directly on a row view that was inflated elsewhere.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

/**
 * Generated binding class for the {@code joblistrow.xml} layout file.
 */
public final class JoblistrowBinding implements ViewBinding {
    /**
     * Private, so the ViewBinding contract exposes the root only through getRoot, typed as the
     * layout's LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView customerName;

    @NonNull
    public final CustomTextView jobAddress;

    @NonNull
    public final CustomTextView jobDate;

    @NonNull
    public final CustomTextView jobEndTime;

    @NonNull
    public final ImageView jobImageView;

    @NonNull
    public final CustomTextView jobNo;

    @NonNull
    public final CustomTextView jobType;

    @NonNull
    public final CustomTextView leadEngineer;

    @NonNull
    public final CustomTextView servSite;

    @NonNull
    public final ImageView tickView;

    /**
     * Reached only from bind after every lookup has succeeded, so each argument is already known
     * to be non-null.
     */
    private JoblistrowBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView customerName,
            @NonNull CustomTextView jobAddress, @NonNull CustomTextView jobDate,
            @NonNull CustomTextView jobEndTime, @NonNull ImageView jobImageView,
            @NonNull CustomTextView jobNo, @NonNull CustomTextView jobType,
            @NonNull CustomTextView leadEngineer, @NonNull CustomTextView servSite,
            @NonNull ImageView tickView) {
        this.rootView = rootView;
        this.customerName = customerName;
        this.jobAddress = jobAddress;
        this.jobDate = jobDate;
        this.jobEndTime = jobEndTime;
        this.jobImageView = jobImageView;
        this.jobNo = jobNo;
        this.jobType = jobType;
        this.leadEngineer = leadEngineer;
        this.servSite = servSite;
        this.tickView = tickView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater ignores the root's layout_ attributes from the XML; use the
     * three-argument form when the target container is known.
     */
    @NonNull
    public static JoblistrowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attach set to false lets the inflater build LayoutParams for that
     * parent, while still returning the row's own root rather than the parent; addView then
     * attaches it separately. attachToParent true needs a non-null parent, since addView is called
     * on it.
     */
    @NonNull
    public static JoblistrowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.joblistrow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step assigns id before searching. So when a lookup returns null and breaks out of the
     * labelled block, id still names the first missing view, and the later lookups are skipped. A
     * view that has the right ID but another type fails with ClassCastException at the assignment
     * instead.
     */
    @NonNull
    public static JoblistrowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.customerName;
            CustomTextView customerName = ViewBindings.findChildViewById(rootView, id);
            if (customerName == null) {
                break missingId;
            }

            id = R.id.jobAddress;
            CustomTextView jobAddress = ViewBindings.findChildViewById(rootView, id);
            if (jobAddress == null) {
                break missingId;
            }

            id = R.id.jobDate;
            CustomTextView jobDate = ViewBindings.findChildViewById(rootView, id);
            if (jobDate == null) {
                break missingId;
            }

            id = R.id.jobEndTime;
            CustomTextView jobEndTime = ViewBindings.findChildViewById(rootView, id);
            if (jobEndTime == null) {
                break missingId;
            }

            id = R.id.jobImageView;
            ImageView jobImageView = ViewBindings.findChildViewById(rootView, id);
            if (jobImageView == null) {
                break missingId;
            }

            id = R.id.jobNo;
            CustomTextView jobNo = ViewBindings.findChildViewById(rootView, id);
            if (jobNo == null) {
                break missingId;
            }

            id = R.id.jobType;
            CustomTextView jobType = ViewBindings.findChildViewById(rootView, id);
            if (jobType == null) {
                break missingId;
            }

            id = R.id.leadEngineer;
            CustomTextView leadEngineer = ViewBindings.findChildViewById(rootView, id);
            if (leadEngineer == null) {
                break missingId;
            }

            id = R.id.servSite;
            CustomTextView servSite = ViewBindings.findChildViewById(rootView, id);
            if (servSite == null) {
                break missingId;
            }

            id = R.id.tickView;
            ImageView tickView = ViewBindings.findChildViewById(rootView, id);
            if (tickView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new JoblistrowBinding((LinearLayout) rootView, customerName, jobAddress,
                    jobDate, jobEndTime, jobImageView, jobNo, jobType, leadEngineer, servSite,
                    tickView);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry name, so a missing tickView yields a message ending in id/tickView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
