/*
 * Wraps the activity's update check in a Runnable, so that onCreate can run its network fetch on a
 * background thread.
 */
package uk.co.dordelor.smartsite;

import android.util.Log;

class CheckForUpdatesRunnable implements Runnable {
    final MainActivity activity;
    CheckForUpdatesRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Log.d("MainActivity", "Checking for updates");
        activity.CheckForUpdates();
    }
}
