/*
 * Binds the activity_manufacturer_list layout: a RelativeLayout root containing a RecyclerView and
 * a CustomEditText. Either inflate overload builds the layout unattached, adds it to the parent
 * only when asked, and passes it to bind. bind finds both children in order and throws on the
 * first one missing.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomEditText;
import uk.co.dordelor.smartsite.R;

/**
 * View binding for the manufacturers list screen.
 */
public final class ActivityManufacturerListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView manufacturerRecyclerView;
    @NonNull
    public final CustomEditText searchManufacturers;

    private ActivityManufacturerListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RecyclerView manufacturerRecyclerView,
            @NonNull CustomEditText searchManufacturers
    ) {
        this.rootView = rootView;
        this.manufacturerRecyclerView = manufacturerRecyclerView;
        this.searchManufacturers = searchManufacturers;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityManufacturerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityManufacturerListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // attachToRoot is kept false so the inflater returns the layout root. A given parent only
        // supplies layout parameters until the optional addView below.
        View root = inflater.inflate(R.layout.activity_manufacturer_list, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityManufacturerListBinding bind(@NonNull View root) {
        // The recycler view is checked first. If it is missing, the search field is never looked
        // up and the message names the manufacturerRecyclerView resource.
        int id = R.id.manufacturerRecyclerView;
        RecyclerView manufacturerRecyclerView = ViewBindings.findChildViewById(root, id);
        if (manufacturerRecyclerView == null) {
            throw missingId(root, id);
        }

        id = R.id.searchManufacturers;
        CustomEditText searchManufacturers = ViewBindings.findChildViewById(root, id);
        if (searchManufacturers == null) {
            throw missingId(root, id);
        }

        // The cast comes after both lookups succeed. A root that is not a RelativeLayout throws a
        // ClassCastException here.
        return new ActivityManufacturerListBinding(
                (RelativeLayout) root,
                manufacturerRecyclerView,
                searchManufacturers
        );
    }

    /**
     * Returned rather than thrown, so callers write throw missingId(...). The text carries the
     * full resource name of the id that failed.
     */
    private static NullPointerException missingId(View root, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
