/*
 * Binds the activity_labour_scheduling_bookings layout, whose root is itself a ViewPager, and
 * exposes that pager together with a TabLayout found inside it. Both inflate overloads build the
 * layout and pass its root to bind, which checks for only one child, the tab layout.
 */
package uk.co.dordelor.smartsite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import uk.co.dordelor.smartsite.R;

/**
 * View binding for the booking scheduling screen.
 */
public final class ActivityLabourSchedulingBookingsBinding implements ViewBinding {
    @NonNull
    private final ViewPager rootView;

    /**
     * The same object as rootView. bind passes the root for both parameters instead of looking the
     * pager up by id.
     */
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout schedulingTabLayout;

    private ActivityLabourSchedulingBookingsBinding(
            @NonNull ViewPager rootView,
            @NonNull ViewPager pager,
            @NonNull TabLayout schedulingTabLayout
    ) {
        this.rootView = rootView;
        this.pager = pager;
        this.schedulingTabLayout = schedulingTabLayout;
    }

    @Override
    @NonNull
    public ViewPager getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLabourSchedulingBookingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLabourSchedulingBookingsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Always inflated unattached, so the layout root and not parent is what reaches bind.
        // Attaching happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_labour_scheduling_bookings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLabourSchedulingBookingsBinding bind(@NonNull View root) {
        // The cast comes first, so a root of another type fails with a ClassCastException before
        // any child lookup.
        ViewPager rootView = (ViewPager) root;

        int id = R.id.schedulingTabLayout;
        TabLayout schedulingTabLayout = ViewBindings.findChildViewById(root, id);
        if (schedulingTabLayout == null) {
            // Only this child is searched for. If it is missing, the message carries its full
            // resource name from getResourceName.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        return new ActivityLabourSchedulingBookingsBinding(rootView, rootView, schedulingTabLayout);
    }
}
