/*
 * Holds typed references to the seven views of the activity_labour_list layout: a ConstraintLayout
 * root with two buttons, two CustomTextViews, a RecyclerView and two ImageViews. Both inflate
 * overloads end in bind, and callers that already have an inflated view can call bind directly.
 * bind looks up each view by id in a fixed order and throws at the first one missing, so a binding
 * that is returned has every field set. The fields are final and public, so the same view objects
 * are reached for the binding's whole lifetime.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

/**
 * View binding for the labour list screen.
 */
public final class ActivityLabourListBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the view it is given to ConstraintLayout, so a layout with
     * another root type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button addNonProductiveBTN;
    @NonNull
    public final Button btnToday;
    @NonNull
    public final CustomTextView date;
    @NonNull
    public final RecyclerView labourListRecyclerView;
    @NonNull
    public final ImageView leftArrow;
    @NonNull
    public final ImageView rightArrow;
    @NonNull
    public final CustomTextView totalHours;

    /**
     * Private, so instances only come from bind, after every view has been checked as non-null.
     */
    private ActivityLabourListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Button addNonProductiveBTN,
            @NonNull Button btnToday,
            @NonNull CustomTextView date,
            @NonNull RecyclerView labourListRecyclerView,
            @NonNull ImageView leftArrow,
            @NonNull ImageView rightArrow,
            @NonNull CustomTextView totalHours
    ) {
        this.rootView = rootView;
        this.addNonProductiveBTN = addNonProductiveBTN;
        this.btnToday = btnToday;
        this.date = date;
        this.labourListRecyclerView = labourListRecyclerView;
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
        this.totalHours = totalHours;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLabourListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a container, and it is
        // returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLabourListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is always false so that the inflater returns the layout root rather than
        // the parent. Attaching is then done by hand below, and bind always receives the layout
        // root.
        View root = inflater.inflate(R.layout.activity_labour_list, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLabourListBinding bind(@NonNull View root) {
        // id is reused across the steps so missingId can name whichever view failed. For example,
        // if date is absent, both buttons are found, id holds R.id.date, the exception names that
        // id, and the four later views are never searched.
        int id = R.id.addNonProductiveBTN;
        Button addNonProductiveBTN = ViewBindings.findChildViewById(root, id);
        if (addNonProductiveBTN == null) {
            throw missingId(root, id);
        }

        id = R.id.btnToday;
        Button btnToday = ViewBindings.findChildViewById(root, id);
        if (btnToday == null) {
            throw missingId(root, id);
        }

        id = R.id.date;
        CustomTextView date = ViewBindings.findChildViewById(root, id);
        if (date == null) {
            throw missingId(root, id);
        }

        id = R.id.labourListRecyclerView;
        RecyclerView labourListRecyclerView = ViewBindings.findChildViewById(root, id);
        if (labourListRecyclerView == null) {
            throw missingId(root, id);
        }

        id = R.id.leftArrow;
        ImageView leftArrow = ViewBindings.findChildViewById(root, id);
        if (leftArrow == null) {
            throw missingId(root, id);
        }

        id = R.id.rightArrow;
        ImageView rightArrow = ViewBindings.findChildViewById(root, id);
        if (rightArrow == null) {
            throw missingId(root, id);
        }

        id = R.id.totalHours;
        CustomTextView totalHours = ViewBindings.findChildViewById(root, id);
        if (totalHours == null) {
            throw missingId(root, id);
        }

        // The cast comes after all the lookups, so a missing child is reported before a wrong root
        // type.
        return new ActivityLabourListBinding(
                (ConstraintLayout) root,
                addNonProductiveBTN,
                btnToday,
                date,
                labourListRecyclerView,
                leftArrow,
                rightArrow,
                totalHours
        );
    }

    /**
     * Builds the exception instead of throwing it, so each call site can write throw and the
     * branch ends bind. The message carries the full resource name that getResourceName gives for
     * the id.
     */
    private static NullPointerException missingId(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
