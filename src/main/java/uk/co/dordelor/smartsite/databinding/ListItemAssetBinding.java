/*
 * Gives typed access to the ten child views of list_item_asset: a LinearLayout root holding nine
 * TextView children and a nested LinearLayout, layoutFaultRecording. inflate builds the tree and
 * passes its root to bind. bind looks up every child by ID in a fixed order, stops at the first
 * one that is absent, and only then constructs the binding. All fields are final, so a binding
 * always points at the views that were found when bind ran.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.R;

/**
 * Generated binding class for the {@code list_item_asset.xml} layout file.
 */
public final class ListItemAssetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as LinearLayout, so the view inflated under this ID must be a LinearLayout or bind
     * throws ClassCastException.
     */
    @NonNull
    public final LinearLayout layoutFaultRecording;

    @NonNull
    public final TextView tvAssetNo;

    @NonNull
    public final TextView tvCusRef;

    @NonNull
    public final TextView tvFaultDesc;

    @NonNull
    public final TextView tvFaultRecordingLabel;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvManufacturer;

    @NonNull
    public final TextView tvSerial;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView tvType;

    /**
     * Only bind calls this, after every lookup has returned non-null.
     */
    private ListItemAssetBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layoutFaultRecording, @NonNull TextView tvAssetNo,
            @NonNull TextView tvCusRef, @NonNull TextView tvFaultDesc,
            @NonNull TextView tvFaultRecordingLabel, @NonNull TextView tvLocation,
            @NonNull TextView tvManufacturer, @NonNull TextView tvSerial, @NonNull TextView tvTag,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.layoutFaultRecording = layoutFaultRecording;
        this.tvAssetNo = tvAssetNo;
        this.tvCusRef = tvCusRef;
        this.tvFaultDesc = tvFaultDesc;
        this.tvFaultRecordingLabel = tvFaultRecordingLabel;
        this.tvLocation = tvLocation;
        this.tvManufacturer = tvManufacturer;
        this.tvSerial = tvSerial;
        this.tvTag = tvTag;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the inflater ignores the root's layout_ attributes in the XML.
     */
    @NonNull
    public static ListItemAssetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent with attach set to false gives the root LayoutParams for that
     * parent while returning the row itself. attachToParent true requires a non-null parent, since
     * addView is called on it.
     */
    @NonNull
    public static ListItemAssetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.list_item_asset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the ID in id before searching, so after a break out of missingId it names
     * the first child not found, and the remaining lookups are skipped. Lookups follow field
     * order, so when several views are absent and layoutFaultRecording is among them, only
     * layoutFaultRecording is reported, because it is checked first.
     */
    @NonNull
    public static ListItemAssetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layoutFaultRecording;
            LinearLayout layoutFaultRecording = ViewBindings.findChildViewById(rootView, id);
            if (layoutFaultRecording == null) {
                break missingId;
            }

            id = R.id.tvAssetNo;
            TextView tvAssetNo = ViewBindings.findChildViewById(rootView, id);
            if (tvAssetNo == null) {
                break missingId;
            }

            id = R.id.tvCusRef;
            TextView tvCusRef = ViewBindings.findChildViewById(rootView, id);
            if (tvCusRef == null) {
                break missingId;
            }

            id = R.id.tvFaultDesc;
            TextView tvFaultDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvFaultDesc == null) {
                break missingId;
            }

            id = R.id.tvFaultRecordingLabel;
            TextView tvFaultRecordingLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFaultRecordingLabel == null) {
                break missingId;
            }

            id = R.id.tvLocation;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tvManufacturer;
            TextView tvManufacturer = ViewBindings.findChildViewById(rootView, id);
            if (tvManufacturer == null) {
                break missingId;
            }

            id = R.id.tvSerial;
            TextView tvSerial = ViewBindings.findChildViewById(rootView, id);
            if (tvSerial == null) {
                break missingId;
            }

            id = R.id.tvTag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tvType;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Every lookup succeeded; a root that is not a LinearLayout throws ClassCastException
            // here.
            return new ListItemAssetBinding((LinearLayout) rootView, layoutFaultRecording, tvAssetNo,
                    tvCusRef, tvFaultDesc, tvFaultRecordingLabel, tvLocation, tvManufacturer, tvSerial,
                    tvTag, tvType);
        }
        // getResourceName gives the package:type/entry form, so a missing tvSerial produces a
        // message ending in id/tvSerial.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
