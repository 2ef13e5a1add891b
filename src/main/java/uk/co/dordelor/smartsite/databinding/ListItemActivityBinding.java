/*
 * Binds list_item_activity, whose root is itself a CustomTextView, so bind needs no child lookup
 * and the binding's text field and root are the same view.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

/**
 * Generated binding class for the {@code list_item_activity.xml} layout file.
 */
public final class ListItemActivityBinding implements ViewBinding {
    @NonNull
    private final CustomTextView rootView;

    @NonNull
    public final CustomTextView text;

    private ListItemActivityBinding(@NonNull CustomTextView rootView, @NonNull CustomTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public CustomTextView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes in the XML are not applied.
     */
    @NonNull
    public static ListItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemActivityBinding bind(@NonNull View rootView) {
        // Casting null would succeed, so without this check bind would return a binding whose
        // fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view passed in is not a CustomTextView; the same
        // reference then fills both constructor arguments.
        CustomTextView text = (CustomTextView) rootView;

        return new ListItemActivityBinding((CustomTextView) rootView, text);
    }
}
