/*
 * Gives typed access to the views of the list_item_active_labour_by_time_slot layout: a
 * ConstraintLayout root with eight CustomTextView children, a plain View, and a RecyclerView named
 * timeslotRV. inflate builds the tree and passes the root to bind. bind resolves each child by ID
 * in a fixed order and only then constructs the binding, so every field is non-null. mainLayout is
 * the root itself, so the binding exposes that ConstraintLayout twice, through getRoot and as a
 * public field.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

/**
 * Generated binding class for the {@code list_item_active_labour_by_time_slot.xml} layout file.
 */
public final class ListItemActiveLabourByTimeSlotBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView engineerTitleTV;

    @NonNull
    public final CustomTextView engineerValueTV;

    @NonNull
    public final CustomTextView jobNoTV;

    @NonNull
    public final CustomTextView jobNoValueTV;

    /**
     * Refers to the same object as rootView; bind fills it by casting the root rather than by a
     * child lookup.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

    /**
     * Typed only as View, so callers get no widget-specific methods from it without their own
     * cast.
     */
    @NonNull
    public final View mainView;

    @NonNull
    public final RecyclerView timeslotRV;

    @NonNull
    public final CustomTextView totalTitleTV;

    @NonNull
    public final CustomTextView totalValueTV;

    @NonNull
    public final CustomTextView wdcValueTV;

    /**
     * Called only from bind, once all nine child lookups have returned non-null views.
     */
    private ListItemActiveLabourByTimeSlotBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView engineerTitleTV, @NonNull CustomTextView engineerValueTV,
            @NonNull CustomTextView jobNoTV, @NonNull CustomTextView jobNoValueTV,
            @NonNull ConstraintLayout mainLayout, @NonNull View mainView,
            @NonNull RecyclerView timeslotRV, @NonNull CustomTextView totalTitleTV,
            @NonNull CustomTextView totalValueTV, @NonNull CustomTextView wdcValueTV) {
        this.rootView = rootView;
        this.engineerTitleTV = engineerTitleTV;
        this.engineerValueTV = engineerValueTV;
        this.jobNoTV = jobNoTV;
        this.jobNoValueTV = jobNoValueTV;
        this.mainLayout = mainLayout;
        this.mainView = mainView;
        this.timeslotRV = timeslotRV;
        this.totalTitleTV = totalTitleTV;
        this.totalValueTV = totalValueTV;
        this.wdcValueTV = wdcValueTV;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemActiveLabourByTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so the root gets LayoutParams for that parent but
     * the returned view is the layout's own root. When attachToParent is true, parent must be
     * non-null for addView.
     */
    @NonNull
    public static ListItemActiveLabourByTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_active_labour_by_time_slot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Assigning id before each lookup means a break out of missingId leaves id on the first child
     * not found, and later lookups never run. A child found with the right ID but another type
     * fails with ClassCastException.
     */
    @NonNull
    public static ListItemActiveLabourByTimeSlotBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.engineerTitleTV;
            CustomTextView engineerTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (engineerTitleTV == null) {
                break missingId;
            }

            id = R.id.engineerValueTV;
            CustomTextView engineerValueTV = ViewBindings.findChildViewById(rootView, id);
            if (engineerValueTV == null) {
                break missingId;
            }

            id = R.id.jobNoTV;
            CustomTextView jobNoTV = ViewBindings.findChildViewById(rootView, id);
            if (jobNoTV == null) {
                break missingId;
            }

            id = R.id.jobNoValueTV;
            CustomTextView jobNoValueTV = ViewBindings.findChildViewById(rootView, id);
            if (jobNoValueTV == null) {
                break missingId;
            }

            // mainLayout is the root itself, so it is taken by cast rather than by a child lookup
            // and needs no missing-ID check; a root of another type throws ClassCastException
            // here.
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.mainView;
            View mainView = ViewBindings.findChildViewById(rootView, id);
            if (mainView == null) {
                break missingId;
            }

            id = R.id.timeslotRV;
            RecyclerView timeslotRV = ViewBindings.findChildViewById(rootView, id);
            if (timeslotRV == null) {
                break missingId;
            }

            id = R.id.totalTitleTV;
            CustomTextView totalTitleTV = ViewBindings.findChildViewById(rootView, id);
            if (totalTitleTV == null) {
                break missingId;
            }

            id = R.id.totalValueTV;
            CustomTextView totalValueTV = ViewBindings.findChildViewById(rootView, id);
            if (totalValueTV == null) {
                break missingId;
            }

            id = R.id.wdcValueTV;
            CustomTextView wdcValueTV = ViewBindings.findChildViewById(rootView, id);
            if (wdcValueTV == null) {
                break missingId;
            }

            return new ListItemActiveLabourByTimeSlotBinding((ConstraintLayout) rootView,
                    engineerTitleTV, engineerValueTV, jobNoTV, jobNoValueTV, mainLayout, mainView,
                    timeslotRV, totalTitleTV, totalValueTV, wdcValueTV);
        }
        // Reached only after a break. The message carries the resource name, for example one
        // ending in id/timeslotRV when the RecyclerView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
