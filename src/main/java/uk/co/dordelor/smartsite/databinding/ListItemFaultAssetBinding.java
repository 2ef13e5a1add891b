/*
 * Binds list_item_fault_asset: a LinearLayout root holding an ImageView, ivTick, and a TextView,
 * tvFaultDesc. inflate builds the tree, and bind looks up ivTick first and then tvFaultDesc,
 * constructing the binding only when both exist.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

/**
 * Both child fields are final and non-null once constructed, and getRoot returns the LinearLayout
 * that was passed to bind.
 */
public final class ListItemFaultAssetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final TextView tvFaultDesc;

    private ListItemFaultAssetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTick,
            @NonNull TextView tvFaultDesc) {
        this.rootView = rootView;
        this.ivTick = ivTick;
        this.tvFaultDesc = tvFaultDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemFaultAssetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent. Inflating against the parent without attaching
     * still applies that parent's LayoutParams to the returned root.
     */
    @NonNull
    public static ListItemFaultAssetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_fault_asset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemFaultAssetBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so if ivTick is absent the exception names ivTick even
        // when tvFaultDesc is absent too.
        int id;
        missingId: {
            id = R.id.ivTick;
            ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
            if (ivTick == null) {
                break missingId;
            }

            id = R.id.tvFaultDesc;
            TextView tvFaultDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFaultDesc == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a LinearLayout.
            return new ListItemFaultAssetBinding((LinearLayout) rootView, ivTick, tvFaultDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
