/*
 * Gives typed access to the six TextView children of list_item_job_operation, a ConstraintLayout
 * root with label and text views for OsMins, WorkCode and WorkDescription. inflate builds the tree
 * and passes the root to bind. bind finds all six by ID, the three label views first and then the
 * three text views, and constructs the binding only when none is missing.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

/**
 * Generated binding class for the {@code list_item_job_operation.xml} layout file.
 */
public final class ListItemJobOperationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All six TextView fields are required: bind throws rather than leave any of them null.
     */
    @NonNull
    public final TextView labelOsMins;

    @NonNull
    public final TextView labelWorkCode;

    @NonNull
    public final TextView labelWorkDescription;

    @NonNull
    public final TextView textOsMins;

    @NonNull
    public final TextView textWorkCode;

    @NonNull
    public final TextView textWorkDescription;

    /**
     * Only bind calls this, once every lookup has returned a view.
     */
    private ListItemJobOperationBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView labelOsMins, @NonNull TextView labelWorkCode,
            @NonNull TextView labelWorkDescription, @NonNull TextView textOsMins,
            @NonNull TextView textWorkCode, @NonNull TextView textWorkDescription) {
        this.rootView = rootView;
        this.labelOsMins = labelOsMins;
        this.labelWorkCode = labelWorkCode;
        this.labelWorkDescription = labelWorkDescription;
        this.textOsMins = textOsMins;
        this.textWorkCode = textWorkCode;
        this.textWorkDescription = textWorkDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the inflater ignores the root's layout_ attributes from the XML.
     */
    @NonNull
    public static ListItemJobOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent with attach set to false gives the root LayoutParams for that
     * parent and still returns the row itself. addView then attaches it when asked, which needs a
     * non-null parent.
     */
    @NonNull
    public static ListItemJobOperationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_job_operation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is assigned before each search, so a break out of missingId leaves it on the first view
     * not found. For example, with textOsMins absent, the three label lookups pass and the message
     * names id/textOsMins. A found view of another type fails with ClassCastException.
     */
    @NonNull
    public static ListItemJobOperationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.labelOsMins;
            TextView labelOsMins = ViewBindings.findChildViewById(rootView, id);
            if (labelOsMins == null) {
                break missingId;
            }

            id = R.id.labelWorkCode;
            TextView labelWorkCode = ViewBindings.findChildViewById(rootView, id);
            if (labelWorkCode == null) {
                break missingId;
            }

            id = R.id.labelWorkDescription;
            TextView labelWorkDescription = ViewBindings.findChildViewById(rootView, id);
            if (labelWorkDescription == null) {
                break missingId;
            }

            id = R.id.textOsMins;
            TextView textOsMins = ViewBindings.findChildViewById(rootView, id);
            if (textOsMins == null) {
                break missingId;
            }

            id = R.id.textWorkCode;
            TextView textWorkCode = ViewBindings.findChildViewById(rootView, id);
            if (textWorkCode == null) {
                break missingId;
            }

            id = R.id.textWorkDescription;
            TextView textWorkDescription = ViewBindings.findChildViewById(rootView, id);
            if (textWorkDescription == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new ListItemJobOperationBinding((ConstraintLayout) rootView, labelOsMins,
                    labelWorkCode, labelWorkDescription, textOsMins, textWorkCode, textWorkDescription);
        }
        // Reached only by break; getResourceName yields the package:type/entry form used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
