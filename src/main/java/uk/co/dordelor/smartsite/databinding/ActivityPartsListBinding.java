/*
 * Binds the activity_parts_list layout, a RelativeLayout root holding a ListView and a
 * CustomEditText. Both inflate overloads end in bind, which looks up the two children in order,
 * throws on the first one missing, and only then casts the root.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomEditText;
import uk.co.dordelor.smartsite.R;

/**
 * View binding for the parts list screen.
 */
public final class ActivityPartsListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ListView partsList;
    @NonNull
    public final CustomEditText searchParts;

    private ActivityPartsListBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ListView partsList,
            @NonNull CustomEditText searchParts
    ) {
        this.rootView = rootView;
        this.partsList = partsList;
        this.searchParts = searchParts;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPartsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPartsListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflated unattached so the layout root reaches bind. Adding it to parent is done by hand
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_parts_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPartsListBinding bind(@NonNull View root) {
        // If partsList is missing, searchParts is never searched and the exception names
        // R.id.partsList. A view of another type under this id fails the assignment with a
        // ClassCastException.
        int id = R.id.partsList;
        ListView partsList = ViewBindings.findChildViewById(root, id);
        if (partsList == null) {
            throw missingId(root, id);
        }

        id = R.id.searchParts;
        CustomEditText searchParts = ViewBindings.findChildViewById(root, id);
        if (searchParts == null) {
            throw missingId(root, id);
        }

        return new ActivityPartsListBinding((RelativeLayout) root, partsList, searchParts);
    }

    /**
     * Returned rather than thrown, so each call site can use throw. The message gives the full
     * resource name of the id.
     */
    private static NullPointerException missingId(View root, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
