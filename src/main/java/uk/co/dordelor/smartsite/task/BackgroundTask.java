/*
 * Runs work on a new plain thread and returns its outcome on the UI thread of the given Activity.
 * execute starts the thread. The thread posts onPreExecute to the UI thread, calls doInBackground,
 * stores what it returns in result, then posts onPostExecute with that value.
 */
package uk.co.dordelor.smartsite.task;

import android.app.Activity;

import uk.co.dordelor.smartsite.api.ResultHolder;

/**
 * Example usage:
 *
 * <code>
 *
 *     new BackgroundTask(activity) {
 *          public ResultHolder doInBackground() {
 *              return null;
 *          }
 *
 *          public void onPreExecute(ResultHolder result) {
 *
 *          }
 *
 *          public void onPostExecute(ResultHolder result) {
 *          }
 *     }.execute();
 *
 * </code>
 */
public abstract class BackgroundTask {

    private Activity activity;

    /**
     * Written on the worker thread and read by the posted callbacks. onPreExecute receives the
     * value from before this run, which is null on a first run unless a caller set it.
     */
    public ResultHolder result;

    public void onPreExecute(ResultHolder result) {
    }

    public abstract ResultHolder doInBackground();

    public void onPostExecute(ResultHolder result) {
    }

    public BackgroundTask(Activity activity) {
        this.activity = activity;
    }

    private void startBackground() {
        new Thread(new Runnable() {
            public void run() {
                // The thread only posts this callback and does not wait for it, so doInBackground
                // starts at once and onPreExecute may run during or after it.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPreExecute(result);
                    }
                });

                result = doInBackground();

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecute(result);
                    }
                });
            }
        }).start();
    }

    public void execute() {
        startBackground();
    }
}
