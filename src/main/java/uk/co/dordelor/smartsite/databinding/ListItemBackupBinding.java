/*
 * Binds list_item_backup, a ConstraintLayout root with one CustomTextView, backupText. inflate
 * builds the tree and passes the root to bind, which must find backupText before it constructs the
 * binding, so the field is never null.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

/**
 * Generated binding class for the {@code list_item_backup.xml} layout file.
 */
public final class ListItemBackupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomTextView backupText;

    private ListItemBackupBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView backupText) {
        this.rootView = rootView;
        this.backupText = backupText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemBackupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated against parent without attaching, so the root gets that parent's LayoutParams but
     * is itself what is returned. attachToParent true needs a non-null parent.
     */
    @NonNull
    public static ListItemBackupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_backup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single lookup, id can only name backupText when the labelled block is left by break,
     * and the thrown message then ends in id/backupText.
     */
    @NonNull
    public static ListItemBackupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.backupText;
            CustomTextView backupText = ViewBindings.findChildViewById(rootView, id);
            if (backupText == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException.
            return new ListItemBackupBinding((ConstraintLayout) rootView, backupText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
