/*
 * Serves as the login screen. It checks for a stored server ID, starts a background update check,
 * validates the typed username, password and registration, then fetches server config and runs a
 * chain of sync tasks before opening JobList. An online login runs GetConfig in an AsyncTask and
 * writes its flags to an AppConfig row; sync() then runs Sync, whose GET_SYNC_NEEDED or success
 * result leads to startSyncProcessWithUserName, which repeats SyncGetToken under a retry counter.
 * An offline login checks credentials against local Realm data and writes a fresh LoggedIn record.
 * A single progress dialog in the dialog field is updated from local broadcasts, and the
 * completedImages receiver finishes All or Asset syncs once image and document downloads report
 * in.
 */
package uk.co.dordelor.smartsite;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Calendar;
import java.util.Date;

import uk.co.dordelor.smartsite.JobList.SyncType;
import uk.co.dordelor.smartsite.api.GetConfig;
import uk.co.dordelor.smartsite.api.ResultHolder;
import uk.co.dordelor.smartsite.api.json.GetConfigResponse;
import uk.co.dordelor.smartsite.realmObjects.AppConfig;
import uk.co.dordelor.smartsite.realmObjects.JobDetails;
import uk.co.dordelor.smartsite.realmObjects.LoggedIn;

public class MainActivity extends Activity {


    /**
     * Opened on the UI thread in onCreate and closed in onDestroy. It serves the offline login and
     * the job count after an asset sync; background work opens its own instance instead.
     */
    public Realm realm;
    public Button loginButton;
    public ImageButton setupButton;
    public EditText username;
    public EditText password;
    public TextView reg;
    public Util utils;
    public LinearLayout loginForm;
    /**
     * The one sync progress dialog, or null when none is held. showSyncDialog assigns it,
     * hideSyncDialog and hideProgressDialogs dismiss and null it, and updateSyncDialog writes text
     * into its syncInfo view.
     */
    private android.app.AlertDialog dialog;
    /**
     * Counts SyncGetToken attempts since sync() last set it to zero. getSyncDataWithUsername
     * increments it, and startSyncProcessWithUserName compares it with maxSyncRetries.
     */
    private int retries;
    /**
     * Once retries reaches this value (15), the user is asked whether to keep retrying instead of
     * another attempt being scheduled.
     */
    private int maxSyncRetries = 15;
    /**
     * Set by completedImages when a DOCUMENT broadcast arrives, or straight away when no document
     * download is needed. It is cleared together with imagesComplete once both are true.
     */
    private boolean documentsComplete;
    private boolean imagesComplete;
    /**
     * Set by processSyncAll. When an All sync's downloads finish, true chains getSyncAssetsFromApi
     * instead of completedSync; getSyncAssetsFromApi sets it back to false.
     */
    private boolean requireSyncAssetAfterMainSync = false;
    /**
     * Selects the branch completedImages takes: All finishes the main sync, Asset finishes the
     * asset sync. processSyncAll sets All and getSyncAssetsFromApi sets Asset.
     */
    private SyncType syncType;
    /**
     * Stops completedImages from stacking a second Asset "Complete" dialog if another pair of
     * download broadcasts arrives before the first dialog's OK is pressed.
     */
    private boolean isShowingCompleteSyncDialog = false;
    /**
     * Guards the completedSync call in the All branch so repeated download broadcasts open JobList
     * once; getSyncAssetsFromApi resets it before the asset image download.
     */
    private boolean isSyncFinishedDialogShowing = false;
    /**
     * Set by every path shown here that ends a sync. onResume reads it to dismiss a progress
     * dialog that outlived a pause, since broadcasts are not received while paused.
     */
    private boolean syncFinished = false;
    /**
     * Allows one automatic restart of sync() after a JSON error. A second consecutive JSON error
     * is reported, and any other result type clears the flag.
     */
    private boolean retriedAfterJsonError;

    /**
     * Copies the SYNC_INFO text of a local broadcast into the progress dialog. Intents without
     * that extra are ignored, and updateSyncDialog does nothing when no dialog is held.
     */
    private final BroadcastReceiver syncInfoReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("SYNC_INFO")) {
                String syncData = intent.getStringExtra("SYNC_INFO");
                updateSyncDialog(syncData);
            }
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // Local broadcasts reach only receivers in this app process; this one is unregistered
        // again in onStop and onPause.
        LocalBroadcastManager.getInstance(this).registerReceiver(syncInfoReceiver,
                new IntentFilter("uk.co.dordelor.smartsite.syncinfo"));
    }

    @Override
    protected void onStop() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncInfoReceiver);
        super.onStop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setupButton = (ImageButton) findViewById(R.id.settingsButton);
        loginButton = (Button) findViewById(R.id.loginButton);
        username = (EditText) findViewById(R.id.usernameField);
        password = (EditText) findViewById(R.id.passwordField);
        reg = (TextView) findViewById(R.id.regField);
        // Uppercases input as it is typed. getUsername and doInBackground also uppercase the
        // username, so the stored and compared names share one case.
        username.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        password.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        reg.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        loginForm = (LinearLayout) findViewById(R.id.loginForm);
        loginForm.setVisibility(View.VISIBLE);


        TextView txtVersion = (TextView) findViewById(R.id.textVersion);
        // The version label is a fixed string argument, separate from the package versionName that
        // CheckForUpdates compares with the remote file.
        txtVersion.setText(getString(R.string.login_screen_version, "7.0.1-P170"));

        Util phoneUtil = new Util();
        TextView txtDeviceNo = (TextView) findViewById(R.id.textDeviceNumber);
        txtDeviceNo.setText(phoneUtil.getPhoneId(this));

        realm = Realm.getDefaultInstance();
        // Auto-refresh lets this UI-thread instance see rows committed by background threads, such
        // as the AppConfig written during login.
        realm.setAutoRefresh(true);

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String systemId = sharedPreferences.getString("systemID", "");
        // An empty systemID means setup has not been done: open SetupActivity and finish this
        // screen. Otherwise the update check runs on a new thread, because CheckForUpdates opens a
        // URL connection and Android forbids network calls on the main thread.
        if (systemId.isEmpty()) {
            Intent setupIntent = new Intent(MainActivity.this, SetupActivity.class);
            startActivity(setupIntent);
            finish();
        } else {
            new Thread(new CheckForUpdatesRunnable(this)).start();
        }

        utils = new Util();
        // Prefills the last username and registration so a returning user types only the password;
        // the password is cleared on every create.
        username.setText(utils.getLastLoggedInUsername(this));
        reg.setText(utils.getLastLoggedInReg(this));
        password.setText("");


        setupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setup replaces this screen; finish() drops the login screen from the back stack.
                Intent setupIntent = new Intent(MainActivity.this, SetupActivity.class);
                startActivity(setupIntent);
                finish();

            }
        });

        loginButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // The Crashlytics user ID and keys are set before any validation, so crash reports
                // from a failed login attempt still carry the server, user and registration.
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                hideKeyboard();
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);
                String serverId = sharedPreferences.getString("systemID", "");
                crashlytics.setUserId(username.getText().toString());
                crashlytics.setCustomKey("Server ID", serverId);
                crashlytics.setCustomKey("User ID", username.getText().toString());
                crashlytics.setCustomKey("Reg", reg.getText().toString());
                // Without a server ID no request can be addressed. The dialog's OK sends the user
                // to setup, and the return stops the login here.
                if (serverId.isEmpty()) {
                    AlertDialog dialog = new AlertDialog.Builder(MainActivity.this).setTitle(R.string.server_details_required).setMessage(R.string.enter_server_id).setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent setupIntent = new Intent(MainActivity.this, SetupActivity.class);
                            startActivity(setupIntent);
                            finish();
                        }
                    }).create();

                    dialog.show();
                    return;
                }
                // The connection check picks the online path (config fetch and sync) or the
                // offline path, which validates against local Realm data.
                if (utils.hasInternet(MainActivity.this)) {


                    // The form is hidden while work runs; each validation failure below shows it
                    // again so the user can correct the field.
                    loginForm.setVisibility(View.GONE);
                    Log.v("CLICK", "CLICKED HERE");
                    // Fields are checked in the order username, password, registration; the first
                    // empty one shows its alert and nothing is sent.
                    if (username.getText().length() < 1) {
                        loginForm.setVisibility(View.VISIBLE);
                        new AlertDialog.Builder(MainActivity.this).setTitle("Incorrect details").setMessage("Please enter your username").setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        }).setIcon(android.R.drawable.ic_dialog_alert).show();
                    } else if (password.getText().length() < 1) {
                        loginForm.setVisibility(View.VISIBLE);
                        new AlertDialog.Builder(MainActivity.this).setTitle("Incorrect details").setMessage("Please enter your password").setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        }).setIcon(android.R.drawable.ic_dialog_alert).show();
                    } else if (reg.getText().length() < 1) {
                        loginForm.setVisibility(View.VISIBLE);
                        new AlertDialog.Builder(MainActivity.this).setTitle("Incorrect details").setMessage("Please enter your vehicle registration").setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        }).setIcon(android.R.drawable.ic_dialog_alert).show();
                    } else {
                        // doInBackground receives the username and the raw password from execute.
                        // It returns null on success or an error message, which onPostExecute uses
                        // to choose between an alert and the sync flow.
                        new AsyncTask<String, Void, String>() {

                            @Override
                            protected void onPreExecute() {
                            }

                            @Override
                            protected String doInBackground(String... arguments) {
                                // The username is uppercased and trimmed, and only the MD5 hash of
                                // the typed password is sent.
                                String user = arguments[0].toUpperCase().trim();
                                String password = Util.md5(arguments[1]);
                                Realm realm = null;
                                try {
                                    // GetConfig returns a pair: a non-null first is an error
                                    // message passed straight to onPostExecute; otherwise second
                                    // holds the configuration values.
                                    Pair<String, GetConfigResponse> res = new GetConfig(MainActivity.this).run(user, password);

                                    if (res.first != null) {
                                        return res.first;
                                    }

                                    // Realm instances are bound to the thread that opened them, so
                                    // this worker opens its own instead of using the activity's
                                    // realm field.
                                    realm = Realm.getDefaultInstance();

                                    AppConfig gc = realm.where(AppConfig.class).findFirst();
                                    // The first AppConfig found is reused, or a new object is made
                                    // when none exists, so each login overwrites the same
                                    // configuration row.
                                    gc = gc == null ? new AppConfig() : gc;
                                    realm.beginTransaction();
                                    // Every display flag, permission and hour limit in the
                                    // response is copied onto the config inside one write
                                    // transaction.
                                    gc.setShowLabourTime(res.second.showLabourTime);
                                    gc.setShowTravelTime(res.second.showTravelTime);
                                    gc.setShowMileage(res.second.showMileage);
                                    gc.setShowMaterials(res.second.showMaterials);
                                    gc.setAllowZeroSignOff(res.second.allowZeroSignOff);
                                    gc.setShowComplete(res.second.showComplete);
                                    gc.setAllowJobRaise(res.second.allowRaiseJob);
                                    gc.setAllowJobEdit(res.second.allowEditJob);
                                    gc.setBilling(res.second.billing);
                                    gc.setMandatorySafeChecklist(res.second.mandatorySafeChecklist);
                                    gc.setEnablePhotoCommRec(res.second.photoCommRec);
                                    gc.setLabourTimeSlotEnable(res.second.timeslotLabour);
                                    gc.setExtendTimeSlot(res.second.extendTimeSlot);
                                    gc.setMaxHoursPerBookingForNP(res.second.maxHoursPerBookingForNP);
                                    gc.setMaxHoursPerDayForNP(res.second.maxHoursPerDayForNP);
                                    gc.setMaxHoursPerDayForActiveLabour(res.second.maxHoursPerDayForActiveLabour);
                                    gc.setMaxHoursPerBookingForActiveLabour(res.second.maxHoursPerBookingForActiveLabour);
                                    gc.setAutoTickEmailOnNotes(res.second.autoTickEmailOnNotes);
                                    gc.setMandatoryJobNotes(res.second.mandatoryJobNotes);
                                    realm.copyToRealm(gc);
                                    realm.commitTransaction();
                                    // After commit the instance is closed, and null tells
                                    // onPostExecute that the config was stored.
                                    realm.close();
                                    return null;
                                } catch (IllegalArgumentException e) {
                                    e.printStackTrace();
                                    if (realm != null) {
                                        if (realm.isInTransaction()) {
                                            realm.cancelTransaction();
                                        }
                                        realm.close();
                                    }
                                    return "Error (IllegalArgumentException): " + e.getLocalizedMessage();
                                }
                            }

                            @Override
                            protected void onPostExecute(String errorMessage) {

                                // The "Setting up config" dialog is hidden on both outcomes before
                                // deciding what comes next.
                                hideSyncDialog();
                                Log.d("ERROR_mess", "ERROR MESS=" + errorMessage);
                                if (errorMessage != null) {
                                    loginForm.setVisibility(View.VISIBLE);
                                    // The alert is skipped when the activity is already finishing.
                                    if (!isFinishing()) {
                                        new AlertDialog.Builder(MainActivity.this).setTitle("Login error").setMessage(errorMessage).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int whichButton) {
                                            }
                                        }).setIcon(android.R.drawable.ic_dialog_alert).show();
                                    }
                                } else {
                                    String previouslyLoggedInUsername = utils.getLastLoggedInUsername(MainActivity.this);
                                    String previouslyLoggedInVehicle = utils.getLastLoggedInReg(MainActivity.this);
                                    // For the same user and vehicle as last time, the stored sync
                                    // token decides: an empty token, which the completion paths in
                                    // this class write, asks whether to sync now; null or
                                    // non-empty starts sync at once. A different user or vehicle
                                    // always syncs.
                                    if (getUsername().equals(previouslyLoggedInUsername) && reg.getText().toString().equals(previouslyLoggedInVehicle)) {
                                        String token = utils.getUserSyncToken(MainActivity.this);
                                        if (token == null) {
                                            showSyncDialog();
                                            sync();
                                        } else {
                                            if (token.isEmpty()) {
                                                showSyncNowDialog(getUsername(), password.getText().toString(), reg.getText().toString());
                                            } else {
                                                showSyncDialog();
                                                sync();
                                            }
                                        }
                                    } else {
                                        // Clears the remembered user and vehicle, so the previous
                                        // login's values are not matched against this one.
                                        utils.setLastLoggedInReg(MainActivity.this, "");
                                        utils.setLastLoggedInUsername(MainActivity.this, "");
                                        showSyncDialog();
                                        sync();
                                    }
                                }
                            }

                            @Override
                            protected void onCancelled() {
                            }
                        }.execute(getUsername(), password.getText().toString());
                        // execute returns immediately and onPostExecute runs only after this click
                        // handler returns, so the dialog shown here exists when onPostExecute
                        // hides it.
                        showSyncDialog();
                        updateSyncDialog("Setting up config");
                    }
                } else {
                    // Offline login succeeds only if localLogin accepts the credentials against
                    // data already in the UI-thread Realm.
                    if (utils.localLogin(getUsername(), password.getText().toString(), realm)) {
                        AlertDialog dialog = new AlertDialog.Builder(MainActivity.this)
                                .setTitle("Offline Login?")
                                .setMessage("It appears you have no internet connection. Would you like to continue with local data?")
                                .setPositiveButton("Offline Login", new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // Any existing LoggedIn rows are deleted first, so exactly
                                        // one record remains for this user, holding the
                                        // registration, the MD5 password hash and the login time
                                        // in milliseconds.
                                        realm.beginTransaction();
                                        RealmResults<LoggedIn> results = realm.where(LoggedIn.class).findAll();
                                        results.deleteAllFromRealm();
                                        realm.commitTransaction();
                                        realm.beginTransaction();
                                        LoggedIn loggedIn = realm.createObject(LoggedIn.class);
                                        long currentDate = Calendar.getInstance().getTimeInMillis();
                                        loggedIn.setWho(getUsername());
                                        loggedIn.setReg(reg.getText().toString());
                                        loggedIn.setPassword(Util.md5(password.getText().toString()));
                                        loggedIn.setCurrentDate(currentDate);
                                        realm.commitTransaction();

                                        // JobList is opened without finishing this screen, so Back
                                        // returns to the login form.
                                        Intent i1 = new Intent(MainActivity.this, JobList.class);
                                        startActivity(i1);
                                    }
                                })
                                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })
                                .setIcon(android.R.drawable.ic_dialog_info)
                                .show();
                    } else {
                        new AlertDialog.Builder(MainActivity.this).setTitle("Offline Login failed").setMessage("Your credentials were not validated locally. Please connect to the internet and try again.").setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        }).setIcon(android.R.drawable.ic_dialog_alert).show();
                    }
                }
            }
        });
    }

    /**
     * Handles DOWNLOADCOMPLETE broadcasts whose TYPE is DOCUMENT or IMAGE. An image completion
     * starts the document download for an All sync with file sync requested or for an Asset sync;
     * otherwise documentsComplete is set at once. For example, in an All sync without file sync,
     * one IMAGE broadcast sets both flags and completes the sync.
     */
    private final BroadcastReceiver completedImages = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            if (intent.hasExtra("TYPE")) {
                String type = intent.getStringExtra("TYPE");
                if (type.equals("DOCUMENT")) {
                    documentsComplete = true;
                } else {
                    if (type.equals("IMAGE")) {
                        imagesComplete = true;

                        if (syncType == SyncType.All && utils.checkIfSyncFilesWasRequested()) {
                            utils.downloadDocumentsWithInfo(MainActivity.this, false);
                        } else if (syncType == SyncType.Asset) {
                            utils.downloadDocumentsWithInfo(MainActivity.this, true);
                        } else {
                            documentsComplete = true;
                        }
                    }
                }
            }

            // Both flags are cleared before acting, so the next sync's broadcasts start from a
            // clean state.
            if (documentsComplete && imagesComplete) {
                documentsComplete = false;
                imagesComplete = false;

                if (syncType == SyncType.All) {

                    syncFinished = true;
                    utils.updateLogFolder("Success");

                    // Before the asset sync the guard is set so this pass does not open JobList;
                    // getSyncAssetsFromApi clears it again when it starts an asset image download.
                    if (requireSyncAssetAfterMainSync) {
                        if (!isSyncFinishedDialogShowing) {
                            isSyncFinishedDialogShowing = true;
                        }
                        getSyncAssetsFromApi();
                    } else {
                        hideProgressDialogs();
                        // completedSync runs only while the activity is not finishing and only if
                        // the guard has not already been set.
                        if (!isFinishing()) {
                            if (!isSyncFinishedDialogShowing) {
                                isSyncFinishedDialogShowing = true;
                                completedSync();
                            }
                        }
                    }
                } else if (syncType == SyncType.Asset) {
                    hideProgressDialogs();
                    Log.d("--> Complete", "Complete syncType " + syncType.name());
                    // The Asset completion dialog cannot be cancelled; its OK runs completedSync,
                    // which opens JobList, and clears the guard.
                    if (!isShowingCompleteSyncDialog) {
                        isShowingCompleteSyncDialog = true;
                        new AlertDialog.Builder(MainActivity.this)
                                .setTitle("Complete")
                                .setMessage("Synced all assets and related job")
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        completedSync();
                                        isShowingCompleteSyncDialog = false;

                                        hideProgressDialogs();
                                    }
                                })
                                .setIcon(android.R.drawable.ic_dialog_info)
                                .setCancelable(false)
                                .show();
                    }
                }
            }
        }
    };

    /**
     * Non-cancellable prompt shown when the same user and vehicle log in with an empty sync token.
     * Yes shows the progress dialog (unless finishing) and runs sync(). No saves the user with the
     * uppercased name and MD5 password and opens JobList without syncing.
     */
    private void showSyncNowDialog(final String u, final String p, final String r) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.full_sync_now));
        builder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (!isFinishing()) {
                    showSyncDialog();

                }
                sync();
            }
        });
        builder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                utils.saveUser(MainActivity.this, realm, u.toUpperCase().trim(), Util.md5(p), r);
                loginForm.setVisibility(View.VISIBLE);
                Intent i1 = new Intent(MainActivity.this, JobList.class);
                startActivity(i1);
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Ends a sync the user abandoned after the retry limit: the current token is logged, then
     * cleared so the next login starts a new sync rather than resuming, and the progress dialog is
     * hidden.
     */
    private void showSyncFailedDialog(String u) {
        utils.logSyncEvent("Sync Token: " + utils.getUserSyncToken(this), "N/A");
        utils.updateLogFolder("Maximum attempts tried to get sync data");
        utils.setUserSyncToken(this, u, "");

        new AlertDialog.Builder(this).setTitle("Sync Failed").setMessage("The sync has failed, the maximum retries have been reached. Please try again.").setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

            }
        }).setIcon(android.R.drawable.ic_dialog_alert).show();
        hideSyncDialog();
    }

    /**
     * Picks one of three cases from retries. sync() sets it to 0, so the first call runs at once
     * and shows attempt 1; getSyncDataWithUsername raises it to 1, and each later call waits 5000
     * ms. After 15 attempts the user is asked: Yes resets the count and tries again immediately,
     * No shows the failure dialog.
     */
    private void startSyncProcessWithUserName(final String user) {
        if (retries >= maxSyncRetries) {
            if (dialog != null) {
                // The spinner is hidden while the question is asked;
                // getSyncDataFromAPIWithUsername makes it visible again if the dialog is still
                // showing.
                ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.dialogProgress);
                progressBar.setVisibility(View.GONE);
            }
            loginForm.setVisibility(View.VISIBLE);
            new AlertDialog.Builder(this).setTitle("Sync Failed").setMessage("Would you like to continue sync retry?").setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    retries = 0;
                    getSyncDataWithUsername(user);
                }
            }).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showSyncFailedDialog(user);
                }
            }).setIcon(android.R.drawable.ic_dialog_alert).show();
        } else if (retries == 0) {
            updateSyncDialog(getString(R.string.attempting_to_sync_data) + " " + (retries + 1));
            getSyncDataWithUsername(user);
        } else {
            // A Handler created without arguments posts to the current thread's looper; this is
            // reached from onPostExecute on the UI thread, so the delayed attempt also runs there.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    updateSyncDialog(getString(R.string.attempting_to_sync_data) + " " + (retries + 1));
                    getSyncDataWithUsername(user);
                }
            }, 5000);
        }
    }

    /**
     * The task only starts here, so retries is incremented before its result arrives, and the
     * logged attempt number is the count before this attempt (0 for the first).
     */
    private void getSyncDataWithUsername(String username) {
        utils.logSyncEvent("Calling Get Sync Data Attempt: " + retries, "N/A");
        getSyncDataFromAPIWithUsername(username);
        retries++;
    }

    /**
     * Starts a full sync from scratch: resets retries, creates the "Full sync" and "Data sync" log
     * folders and hands the first folder's returned ID to the Sync task. A JSON error result
     * reruns this whole method once.
     */
    private void sync() {
        retries = 0;
        Boolean createNewFolder = false;
        Boolean compressOldFolders = false;
        final String user = getUsername();

        final String syncUUID = utils.createLogFolder("Full sync", "", user, createNewFolder, compressOldFolders);
        utils.createLogFolder("Data sync", "", user, createNewFolder, compressOldFolders);
        new Sync(this) {
            @Override
            protected void onPreExecute() {
                // The task's fields are filled from the form at start time, with the password
                // hashed, so later edits to the form do not change this run.
                this.activity = MainActivity.this;
                this.username = MainActivity.this.getUsername();
                this.password = Util.md5(MainActivity.this.password.getText().toString());
                this.reg = MainActivity.this.reg.getText().toString();
                this.syncID = syncUUID;
            }

            @Override
            protected void onPostExecute(ResultHolder result) {
                // The result message becomes the alert body, and errorMessage its title; result
                // types not matched below leave the title null.
                String errorTitle = result.getMessage();
                String errorMessage = null;

                if (result.getType() == ResultHolder.ErrorType.GET_SYNC_NEEDED) {
                    retriedAfterJsonError = false;
                    // username here is the Sync task's own string field, set in onPreExecute, not
                    // the activity's EditText.
                    startSyncProcessWithUserName(username);
                    return;
                } else if (result.getType() == ResultHolder.ErrorType.API) {
                    retriedAfterJsonError = false;
                    errorMessage = "Server Error";
                    utils.updateLogFolder("Server Error 500 - server not responding");
                    if (MainActivity.this.dialog != null) {
                        ProgressBar progressBar = (ProgressBar) MainActivity.this.dialog.findViewById(R.id.dialogProgress);
                        progressBar.setVisibility(View.GONE);
                    }
                    loginForm.setVisibility(View.VISIBLE);
                    hideSyncDialog();
                } else if (result.getType() == ResultHolder.ErrorType.JSON) {
                    // The first JSON error clears the token and restarts sync(); the return stops
                    // this result from also raising an alert. A second one in a row is shown as a
                    // server error.
                    if (!retriedAfterJsonError) {
                        utils.setUserSyncToken(activity, username, "");
                        retriedAfterJsonError = true;
                        Log.d("TOKEN_RESET", "retrying");
                        sync();
                        return;
                    } else {
                        errorMessage = "Server Error";
                        utils.updateLogFolder("Server Error 300");
                        if (MainActivity.this.dialog != null) {
                            ProgressBar progressBar = (ProgressBar) MainActivity.this.dialog.findViewById(R.id.dialogProgress);
                            progressBar.setVisibility(View.GONE);
                        }
                        loginForm.setVisibility(View.VISIBLE);
                        hideSyncDialog();
                    }
                } else {
                    retriedAfterJsonError = false;
                }


                // Error results hide the dialog and alert; LOGIN and JOB_LOCKED also clear the
                // token so the next login starts over. Success continues into the token polling
                // loop.
                if (result.isError()) {
                    hideSyncDialog();
                    if (result.getType() == ResultHolder.ErrorType.LOGIN) {
                        utils.setUserSyncToken(activity, username, "");
                    } else if (result.getType() == ResultHolder.ErrorType.JOB_LOCKED) {
                        utils.setUserSyncToken(activity, username, "");
                    }
                    new AlertDialog.Builder(MainActivity.this).setTitle(errorMessage).setMessage(errorTitle).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    }).setIcon(android.R.drawable.ic_dialog_alert).show();
                } else {
                    startSyncProcessWithUserName(username);
                }
            }
        }.execute();
    }

    /**
     * Runs one SyncGetToken attempt with the token stored when this method is called.
     * GET_SYNC_NEEDED returns to startSyncProcessWithUserName, which counts it as a retry; error
     * types end the sync with an alert; success clears the token and opens JobList.
     */
    public void getSyncDataFromAPIWithUsername(String user) {
        final String sSyncToken = utils.getUserSyncToken(this);
        new SyncGetToken(this) {
            @Override
            protected void onPreExecute() {
                this.activity = MainActivity.this;
                this.username = MainActivity.this.getUsername();
                this.password = Util.md5(MainActivity.this.password.getText().toString());
                this.reg = MainActivity.this.reg.getText().toString();
                this.syncToken = sSyncToken;

                // Shows the spinner again in case the retry prompt hid it; it is skipped when the
                // dialog is no longer displayed.
                if (MainActivity.this.dialog != null && MainActivity.this.dialog.isShowing()) {
                    ProgressBar progressBar = (ProgressBar) MainActivity.this.dialog.findViewById(R.id.dialogProgress);
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            @Override
            protected void onPostExecute(ResultHolder result) {
                String errorTitle = result.getMessage();
                String errorMessage = null;

                if (result.getType() == ResultHolder.ErrorType.GET_SYNC_NEEDED) {
                    startSyncProcessWithUserName(username);
                    return;
                } else if (result.getType() == ResultHolder.ErrorType.LOGIN) {
                    errorMessage = "Incorrect login information";
                    utils.updateLogFolder("Error - incorrect login information");
                    loginForm.setVisibility(View.VISIBLE);
                } else if (result.getType() == ResultHolder.ErrorType.API) {
                    errorMessage = "Server Error";
                    utils.updateLogFolder("Server Error 500 - server not responding");
                    loginForm.setVisibility(View.VISIBLE);
                } else if (result.getType() == ResultHolder.ErrorType.JSON) {
                    errorMessage = "Server Error";
                    utils.updateLogFolder("Server Error 300");
                    loginForm.setVisibility(View.VISIBLE);
                } else if (result.getType() == ResultHolder.ErrorType.JOB_LOCKED) {
                    errorMessage = getString(R.string.job_locked_title);
                    utils.updateLogFolder(result.message);
                    loginForm.setVisibility(View.VISIBLE);
                }

                if (result.isError()) {
                    // syncFinished is set before the dialog is hidden so onResume can still clean
                    // up if the screen was paused when this result arrived.
                    syncFinished = true;
                    hideSyncDialog();
                    if (result.getType() == ResultHolder.ErrorType.LOGIN) {
                        utils.setUserSyncToken(activity, username, "");
                    } else if (result.getType() == ResultHolder.ErrorType.JOB_LOCKED) {
                        utils.setUserSyncToken(activity, username, "");
                    }
                    new AlertDialog.Builder(MainActivity.this).setTitle(errorMessage).setMessage(errorTitle).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    }).setIcon(android.R.drawable.ic_dialog_alert).show();

                } else {
                    //sync has finished
                    loginForm.setVisibility(View.VISIBLE);
                    utils.updateLogFolder("Success");

                    syncFinished = true;
                    if (!isFinishing()) {
                        hideSyncDialog();
                    }

                    Log.d("SYNC", "Sync should have finished clear down token");
                    // Clearing the token on success means the next login by the same user and
                    // vehicle gets the sync-now prompt instead of an automatic sync.
                    utils.setUserSyncToken(activity, username, "");

                    Log.d("SYNC", "Sync after token clear down");
                    Intent i1 = new Intent(MainActivity.this, JobList.class);
                    startActivity(i1);
                }
            }

            @Override
            protected void onCancelled() {
                // A cancelled task also counts as finished, so onResume dismisses a leftover
                // progress dialog.
                syncFinished = true;
                super.onCancelled();
            }
        }.execute();

    }

    /**
     * Returns true when more than 24 hours have passed since the stored check time. With nothing
     * stored, the default is two days ago, so the first run checks. For example, a check stored at
     * 09:00 allows another after 09:00 the next day, but not at 08:30.
     */
    public boolean IsUpdateCheckRequired() {
        Calendar minDate = Calendar.getInstance();
        Date now = new Date();
        minDate.setTime(now);
        minDate.add(Calendar.DATE, -2);
        Date defaultDate = minDate.getTime();

        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        Date lastUpdateCheckedDate = new Date(preferences.getLong("lastUpdateChecked", defaultDate.getTime()));
        Date currentDate = new Date(System.currentTimeMillis());
        Calendar calLastUpdate = Calendar.getInstance();
        calLastUpdate.setTime(lastUpdateCheckedDate);
        calLastUpdate.add(Calendar.HOUR, 24);
        if (currentDate.after(calLastUpdate.getTime())) {
            return true;
        }
        return false;
    }

    /**
     * Runs on the thread from CheckForUpdatesRunnable. It records the check time before fetching,
     * so a failed fetch still waits a day before the next try, then compares the installed
     * versionName with the remote text and offers a browser download when the remote number is
     * higher.
     */
    public void CheckForUpdates() {
        if (IsUpdateCheckRequired()) {

            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
            Date currentDate = new Date(System.currentTimeMillis());

            sharedPref.edit().putLong("lastUpdateChecked", currentDate.getTime()).apply();
            String currentVersion = "";
            try {

                // If the package lookup fails, currentVersion stays empty; an empty string fails
                // the float parse below, so the user sees the invalid-version toast.
                PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

                currentVersion = pInfo.versionName.toString();
            } catch (PackageManager.NameNotFoundException nnfe) {
                nnfe.printStackTrace();
            }
            BufferedReader bufferedReader = null;

            try {

                URL url = new URL("https://ftp.updates.example/android_version.txt");

                URLConnection urlConnection = url.openConnection();


                bufferedReader = new BufferedReader(
                        new InputStreamReader(
                                urlConnection.getInputStream()
                        )
                );

                StringBuilder stringBuilder = new StringBuilder();

                String line;

                // All lines of the remote file are joined without separators, so a single-line
                // file gives its text minus the line break.
                while ((line = bufferedReader.readLine()) != null) {

                    stringBuilder.append(line);
                }

                bufferedReader.close();

                // The installed string is trimmed but the remote text is not; identical strings
                // end the check with no further parsing.
                if (!currentVersion.trim().equals(stringBuilder.toString())) {
                    final String installedString = currentVersion.trim();
                    final String remoteString = stringBuilder.toString();
                    float installedVersion;
                    float remoteVersion;
                    try {
                        // Both strings lose their last dot so they parse as floats, e.g. installed
                        // "7.0.1" becomes 7.01 and remote "7.1" stays 7.1; since 7.01 is less than
                        // 7.1, the update prompt appears.
                        installedVersion = Float.parseFloat(removeSecondDot(installedString));
                        remoteVersion = Float.parseFloat(removeSecondDot(remoteString));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        // Toasts and dialogs must be created on the UI thread, so they are posted
                        // with runOnUiThread from this worker thread.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                Toast.makeText(getApplicationContext(), "Unable to check for version update (invalid version number). Installed version: " + installedString + " Remote version: " + (remoteString), Toast.LENGTH_LONG).show();
                            }
                        });
                        return;
                    }
                    Log.d("VERSION_CHECK", "installed version:" + installedString + " remoteVersion:" + remoteString);
                    if (installedVersion < remoteVersion) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                new AlertDialog.Builder(MainActivity.this).setTitle("Update Available").setMessage("A newer version of Smart Site is available would you like to download it now?").setNegativeButton("No", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        dialog.cancel();
                                    }
                                }).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                        Intent myIntent = new Intent(Intent.ACTION_VIEW);
                                        myIntent.setData(Uri.parse("https://ftp.updates.example"));
                                        startActivity(myIntent);
                                        dialog.cancel();
                                    }
                                }).setIcon(android.R.drawable.ic_dialog_alert).show();
                            }
                        });
                    }

                }

            } catch (MalformedURLException mue) {
                // Network and security failures are only logged; the stored check time has already
                // moved forward.
                Log.e("Update Check", "malformed url error", mue);
            } catch (IOException ioe) {
                Log.e("Update Check", "io error", ioe);
            } catch (SecurityException se) {
                Log.e("Update Check", "security error", se);
            } finally {
                // The reader is closed again on every path; closing an already closed
                // BufferedReader has no effect.
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException ignored) {
                    }
                }
            }
        }

    }

    // Drops the last dot of a version such as "1.2.3" ("1.23") so it parses as a float
    private String removeSecondDot(String input) {
        int firstDotPos = input.indexOf(".");
        int lastDotPos = input.lastIndexOf(".");
        if (firstDotPos != -1 && lastDotPos != firstDotPos) {

            String temp = input.substring(0, firstDotPos + 1);
            temp += input.substring(firstDotPos + 1, lastDotPos);
            temp += input.substring(lastDotPos + 1, input.length());
            return temp;
        }
        return input;
    }

    @Override
    protected void onDestroy() {

        // Closes the Realm opened in onCreate and cancels a still-showing progress dialog before
        // the activity's window goes away.
        if (realm != null) {
            realm.close();
        }
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.cancel();

            }
        }

        super.onDestroy();
    }

    /**
     * Hides the soft keyboard for whichever view has focus; nothing happens when no view is
     * focused.
     */
    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Marks the sync finished and unlocks rotation. The dialog is dismissed and forgotten only
     * when the activity is not finishing; otherwise the reference is kept and onDestroy cancels
     * it.
     */
    public void hideSyncDialog() {
        syncFinished = true;
        if (dialog != null && !isFinishing()) {
            dialog.dismiss();
            dialog = null;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    public void showSyncDialog() {
        // Rotation is locked while the dialog shows, because a rotation would recreate the
        // activity and drop the dialog and the sync state held in fields.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);

        android.app.AlertDialog.Builder dialogBuilder = new android.app.AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();

        dialogBuilder.setCancelable(false);
        // The shared auto-sync layout also holds prompt views; here they are hidden so only the
        // spinner and the syncInfo text remain. Views are looked up after show(), and each is
        // null-checked.
        dialogBuilder.setView(inflater.inflate(R.layout.dialog_auto_sync, null));
        dialog = dialogBuilder.create();
        dialog.show();

        TextView title = dialog.findViewById(R.id.dialogTitle);
        TextView dialogMessage = dialog.findViewById(R.id.dialogMessage);
        TextView sync = dialog.findViewById(R.id.syncData);
        TextView fullSync = dialog.findViewById(R.id.fullSync);
        TextView no = dialog.findViewById(R.id.no);
        ProgressBar progressBar = dialog.findViewById(R.id.dialogProgress);
        TextView syncInfo = dialog.findViewById(R.id.syncInfo);

        if (title != null)
            title.setVisibility(View.GONE);
        if (dialogMessage != null)
            dialogMessage.setVisibility(View.GONE);

        if (sync != null)
            sync.setVisibility(View.GONE);
        if (fullSync != null)
            fullSync.setVisibility(View.GONE);
        if (no != null)
            no.setVisibility(View.GONE);
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
        if (syncInfo != null)
            syncInfo.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing when no dialog is held, so broadcasts that arrive after the dialog is hidden
     * are dropped.
     */
    private void updateSyncDialog(String message) {
        if (dialog != null) {
            TextView syncInfo = dialog.findViewById(R.id.syncInfo);
            syncInfo.setText(message);
        }
    }

    /**
     * The dialog is cancelled and both receivers are unregistered while paused, so download and
     * sync-info broadcasts sent in the meantime are not received here.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (dialog != null) {
            if (dialog.isShowing())
                dialog.cancel();
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(completedImages);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncInfoReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(completedImages, new IntentFilter("DOWNLOADCOMPLETE"));
        LocalBroadcastManager.getInstance(this).registerReceiver(syncInfoReceiver,
                new IntentFilter("uk.co.dordelor.smartsite.syncinfo"));

        // If a sync ended while the screen was paused, this removes any progress dialog left over.
        if(syncFinished){
            hideSyncDialog();
        }
    }

    /**
     * Uppercases and trims the username field and writes the result back, so every caller and the
     * visible field share one normalised value.
     */
    String getUsername() {

        String username = this.username.getText().toString().toUpperCase().trim();
        this.username.setText(username);

        return username;
    }

    /**
     * Like hideSyncDialog, but the dialog is dismissed even while the activity is finishing.
     */
    public void hideProgressDialogs() {
        syncFinished = true;
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /**
     * Starts an All sync: stores whether an asset sync should follow, starts the image download if
     * photo sync was requested, and clears the token. With neither photos nor files requested no
     * download broadcast will arrive, so the sync is finished here, either by chaining the asset
     * sync or by showing a completion alert.
     */
    private void processSyncAll(boolean forceSyncAssetAfterFirstCompleting, AlertDialog asd) {
        requireSyncAssetAfterMainSync = forceSyncAssetAfterFirstCompleting;
        syncType = SyncType.All;

        if (utils.checkIfSyncPhotosWasRequested()) {
            utils.downladImagesWithInfo(this, false);
        }

        utils.setUserSyncToken(this, getUsername(), "");
        if (!utils.checkIfSyncFilesWasRequested() && !utils.checkIfSyncPhotosWasRequested()) {
            if (forceSyncAssetAfterFirstCompleting) {
                syncFinished = true;
                utils.updateLogFolder("Success");

                getSyncAssetsFromApi();
            } else {
                syncFinished = true;
                utils.updateLogFolder("Success");
                hideProgressDialogs();
                new AlertDialog.Builder(MainActivity.this)
                        .setTitle("Complete")
                        .setMessage("Local data has been synced to the server.")
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {

                            }
                        })
                        .setIcon(android.R.drawable.ic_dialog_info)
                        .show();
            }
        }
    }

    /**
     * Runs SyncAllAssets and then switches to Asset mode. On success the Realm is refreshed to see
     * rows written by the task, and previous jobs decide the next step: with any, an image
     * download is started and completedImages finishes in its Asset branch; with none, the
     * completion dialog shows at once. Error results show only the local-data alert.
     */
    public void getSyncAssetsFromApi() {
        new SyncAllAssets(MainActivity.this) {
            @Override
            public void onPostExecute(ResultHolder result) {
                super.onPostExecute(result);
                syncType = SyncType.Asset;
                requireSyncAssetAfterMainSync = false;

                if (!result.error) {
                    realm.refresh();
                    int previousJobCount = realm.where(JobDetails.class).equalTo("isPreviousJob", true).findAll().size();
                    if (previousJobCount > 0) {
                        isSyncFinishedDialogShowing = false;
                        utils.downladImagesWithInfo(MainActivity.this, true);
                    } else {
                        hideProgressDialogs();
                        new AlertDialog.Builder(MainActivity.this).setTitle("Complete").setMessage("Synced all assets and related job").setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                completedSync();
                                hideProgressDialogs();
                            }
                        }).setIcon(android.R.drawable.ic_dialog_info).setCancelable(false).show();
                    }
                } else {
                    hideProgressDialogs();
                    new AlertDialog.Builder(MainActivity.this)
                            .setTitle("Complete")
                            .setMessage("Local data has been synced to the server.")
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int whichButton) {

                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_info)
                            .show();
                }

            }
        }.execute();
    }

    /**
     * Ends a sync: restores the form, marks the sync finished, hides the dialog unless finishing,
     * clears the token so the next login gets the sync-now prompt, and opens JobList.
     */
    void completedSync() {
        loginForm.setVisibility(View.VISIBLE);
        syncFinished = true;
        if (!isFinishing()) {
            hideSyncDialog();
        }
        Log.d("SYNC", "Sync should have finished clear down token");
        utils.setUserSyncToken(this, getUsername(), "");
        Log.d("SYNC", "Sync after token clear down");
        Intent i1 = new Intent(MainActivity.this, JobList.class);
        startActivity(i1);
    }

}
