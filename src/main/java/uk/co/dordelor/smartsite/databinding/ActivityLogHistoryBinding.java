/*
 * Binds the activity_log_history layout, exposing its ConstraintLayout root, a RecyclerView and a
 * share button. The inflate overloads inflate the layout unattached, add it to the parent only on
 * request, and pass the root to bind. bind looks up both children in order and fails on the first
 * one missing.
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

import uk.co.dordelor.smartsite.R;

public final class ActivityLogHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView logHistoryRecyclerView;
    @NonNull
    public final Button shareLogsButton;

    private ActivityLogHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView logHistoryRecyclerView,
            @NonNull Button shareLogsButton) {
        this.rootView = rootView;
        this.logHistoryRecyclerView = logHistoryRecyclerView;
        this.shareLogsButton = shareLogsButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLogHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is the layout root that bind
        // needs. A true attachToParent then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_log_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLogHistoryBinding bind(@NonNull View root) {
        int id;
        // Each failed lookup breaks out of the labeled block with id set to the missing view, so
        // the single throw below covers both. If logHistoryRecyclerView is absent, shareLogsButton
        // is never searched.
        missingId: {
            id = R.id.logHistoryRecyclerView;
            RecyclerView logHistoryRecyclerView = ViewBindings.findChildViewById(root, id);
            if (logHistoryRecyclerView == null) break missingId;

            id = R.id.shareLogsButton;
            Button shareLogsButton = ViewBindings.findChildViewById(root, id);
            if (shareLogsButton == null) break missingId;

            return new ActivityLogHistoryBinding((ConstraintLayout) root, logHistoryRecyclerView, shareLogsButton);
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
