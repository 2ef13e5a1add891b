/*
 * Wraps the activity_log_details layout: a ConstraintLayout root holding a plain View, a
 * RecyclerView, a share button and eleven CustomTextViews. Both inflate overloads build the layout
 * unattached, add it to a parent only on request, then hand it to bind. bind searches for the
 * fourteen children in a fixed order inside a labeled block. The first null breaks out to a single
 * throw site, and only a full run of successful lookups reaches the constructor.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uk.co.dordelor.smartsite.CustomTextView;
import uk.co.dordelor.smartsite.R;

public final class ActivityLogDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CustomTextView endTime;
    @NonNull
    public final CustomTextView endTimeLabel;
    /**
     * Typed as plain View, so any view type found under this id satisfies the lookup, and only
     * generic View members are available on it.
     */
    @NonNull
    public final View folderDivider;
    @NonNull
    public final CustomTextView logDetails;
    @NonNull
    public final RecyclerView logDetailsRecyclerView;
    @NonNull
    public final Button shareLogsButton;
    @NonNull
    public final CustomTextView startTime;
    @NonNull
    public final CustomTextView startTimeLabel;
    @NonNull
    public final CustomTextView syncDetails;
    @NonNull
    public final CustomTextView syncDetailsLabel;
    @NonNull
    public final CustomTextView syncType;
    @NonNull
    public final CustomTextView syncTypeLabel;
    @NonNull
    public final CustomTextView username;
    @NonNull
    public final CustomTextView usernameLabel;

    /**
     * Private, so instances only come from bind once all fourteen lookups have returned non-null
     * views.
     */
    private ActivityLogDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomTextView endTime,
            @NonNull CustomTextView endTimeLabel,
            @NonNull View folderDivider,
            @NonNull CustomTextView logDetails,
            @NonNull RecyclerView logDetailsRecyclerView,
            @NonNull Button shareLogsButton,
            @NonNull CustomTextView startTime,
            @NonNull CustomTextView startTimeLabel,
            @NonNull CustomTextView syncDetails,
            @NonNull CustomTextView syncDetailsLabel,
            @NonNull CustomTextView syncType,
            @NonNull CustomTextView syncTypeLabel,
            @NonNull CustomTextView username,
            @NonNull CustomTextView usernameLabel) {
        this.rootView = rootView;
        this.endTime = endTime;
        this.endTimeLabel = endTimeLabel;
        this.folderDivider = folderDivider;
        this.logDetails = logDetails;
        this.logDetailsRecyclerView = logDetailsRecyclerView;
        this.shareLogsButton = shareLogsButton;
        this.startTime = startTime;
        this.startTimeLabel = startTimeLabel;
        this.syncDetails = syncDetails;
        this.syncDetailsLabel = syncDetailsLabel;
        this.syncType = syncType;
        this.syncTypeLabel = syncTypeLabel;
        this.username = username;
        this.usernameLabel = usernameLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that the inflater returns the layout root. A non-null parent
        // still lets it supply layout parameters for that root.
        View root = inflater.inflate(R.layout.activity_log_details, parent, false);
        // Requires a non-null parent when true, because addView on null throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogDetailsBinding bind(@NonNull View root) {
        // Declared outside the block so that, after a break, it still holds the id of the lookup
        // that failed.
        int id;
        // A labeled block stands in for a separate throw per view. Each check breaks to the code
        // after the block, and the return inside is reached only when every lookup succeeds.
        missingId: {
            id = R.id.endTime;
            CustomTextView endTime = ViewBindings.findChildViewById(root, id);
            // Lookups run in this order and stop at the first miss. For example, if startTime is
            // absent, the first six views are found, id is left at R.id.startTime, and the seven
            // later views are never searched.
            if (endTime == null) break missingId;

            id = R.id.endTimeLabel;
            CustomTextView endTimeLabel = ViewBindings.findChildViewById(root, id);
            if (endTimeLabel == null) break missingId;

            id = R.id.folderDivider;
            View folderDivider = ViewBindings.findChildViewById(root, id);
            if (folderDivider == null) break missingId;

            id = R.id.logDetails;
            CustomTextView logDetails = ViewBindings.findChildViewById(root, id);
            if (logDetails == null) break missingId;

            id = R.id.logDetailsRecyclerView;
            RecyclerView logDetailsRecyclerView = ViewBindings.findChildViewById(root, id);
            if (logDetailsRecyclerView == null) break missingId;

            id = R.id.shareLogsButton;
            Button shareLogsButton = ViewBindings.findChildViewById(root, id);
            if (shareLogsButton == null) break missingId;

            id = R.id.startTime;
            CustomTextView startTime = ViewBindings.findChildViewById(root, id);
            if (startTime == null) break missingId;

            id = R.id.startTimeLabel;
            CustomTextView startTimeLabel = ViewBindings.findChildViewById(root, id);
            if (startTimeLabel == null) break missingId;

            id = R.id.syncDetails;
            CustomTextView syncDetails = ViewBindings.findChildViewById(root, id);
            if (syncDetails == null) break missingId;

            id = R.id.syncDetailsLabel;
            CustomTextView syncDetailsLabel = ViewBindings.findChildViewById(root, id);
            if (syncDetailsLabel == null) break missingId;

            id = R.id.syncType;
            CustomTextView syncType = ViewBindings.findChildViewById(root, id);
            if (syncType == null) break missingId;

            id = R.id.syncTypeLabel;
            CustomTextView syncTypeLabel = ViewBindings.findChildViewById(root, id);
            if (syncTypeLabel == null) break missingId;

            id = R.id.username;
            CustomTextView username = ViewBindings.findChildViewById(root, id);
            if (username == null) break missingId;

            id = R.id.usernameLabel;
            CustomTextView usernameLabel = ViewBindings.findChildViewById(root, id);
            if (usernameLabel == null) break missingId;

            // The root is cast only after every child is found, so a wrong root type shows up as a
            // ClassCastException only for an otherwise complete layout.
            return new ActivityLogDetailsBinding((ConstraintLayout) root, endTime, endTimeLabel, folderDivider, logDetails,
                    logDetailsRecyclerView, shareLogsButton, startTime, startTimeLabel, syncDetails, syncDetailsLabel,
                    syncType, syncTypeLabel, username, usernameLabel);
        }

        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
