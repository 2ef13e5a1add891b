/*
 * Binds list_item_job_list_header, a ConstraintLayout root with one TextView, dueDateText. inflate
 * builds the tree and passes its root to bind, which must find dueDateText before constructing the
 * binding.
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
 * Generated binding class for the {@code list_item_job_list_header.xml} layout file.
 */
public final class ListItemJobListHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dueDateText;

    private ListItemJobListHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView dueDateText) {
        this.rootView = rootView;
        this.dueDateText = dueDateText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemJobListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent without attaching, so the returned root keeps LayoutParams for that
     * parent. attachToParent true needs a non-null parent for addView.
     */
    @NonNull
    public static ListItemJobListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_job_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemJobListHeaderBinding bind(@NonNull View rootView) {
        // id is set before the only lookup, so a break leaves it naming dueDateText and the thrown
        // message ends in id/dueDateText.
        int id;
        missingId: {
            id = R.id.dueDateText;
            TextView dueDateText = ViewBindings.findChildViewById(rootView, id);
            if (dueDateText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or the cast throws ClassCastException.
            return new ListItemJobListHeaderBinding((ConstraintLayout) rootView, dueDateText);
        }
        // getResourceName turns the numeric ID into a readable name before it goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
