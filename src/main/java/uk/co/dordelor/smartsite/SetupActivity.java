/*
 * Lets the user enter a server key, verifies it and stores it in the default shared preferences
 * under "systemID". The stored key is read once in onCreate and put into the field. Pressing
 * verify checks the key directly, or runs two dialogs first when a different key replaces a stored
 * one. verifyServerId wraps the check in an anonymous SystemConnect whose hooks swap the form for
 * a progress bar and then report the result. Exit, Back and the OK on success all go to
 * MainActivity and finish this screen.
 */
package uk.co.dordelor.smartsite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class SetupActivity extends Activity {
    Button logButton;
    ProgressBar progress;
    LinearLayout form;
    EditText systemText;
    ImageButton exitButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);

        logButton = (Button) findViewById(R.id.verifyButton);
        progress = (ProgressBar) findViewById(R.id.systemProgress);
        form = (LinearLayout) findViewById(R.id.systemForm);
        systemText = (EditText) findViewById(R.id.systemField);
        exitButton = (ImageButton) findViewById(R.id.exitButton);

        progress.setVisibility(View.GONE);
        // Check SystemID in preferences and fill field
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // Captured once as final, so the click handler always compares against the key that was
        // stored when the screen opened.
        final String systemID = prefs.getString("systemID", "");
        systemText.setText(systemID);
        // Verify button response
        logButton.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // Tags crash reports with the previously stored key, not the one just
                        // typed.
                        if (!systemID.isEmpty()) {
                            FirebaseCrashlytics.getInstance().setCustomKey("Server ID", systemID);
                        }
                        // A first-time setup or an unchanged key is verified silently, with no
                        // login reset. A changed key must pass both dialogs; e.g. stored "A" and
                        // typed "B" go to showDeleteDialog.
                        if (systemID.isEmpty() || systemID.equals(systemText.getText().toString())) {
                            verifyServerId(false,false);
                        } else {
                            showDeleteDialog();
                        }
                    }
                }
        );

        exitButton.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        startMainActivity();
                    }
                }
        );
    }

    @Override
    public void onBackPressed() {
        startMainActivity();
    }

    /**
     * Starts MainActivity and finishes so that this screen is not left on the back stack.
     */
    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    private void showDeleteDialog() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(R.string.change_server_message);
        alert.setPositiveButton(R.string.yes, (dialog, which) -> {showConfirmationDialog();});
        alert.setNegativeButton(R.string.no, (dialog, which) -> {});
        alert.create().show();
    }

    /**
     * Both answers still verify the new key and clear the saved login on success; Yes also shows
     * errors, and No does not.
     */
    private void showConfirmationDialog() {
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage(R.string.delete_data_confirmation);
        alert.setPositiveButton(R.string.yes, (dialog, which) -> {verifyServerId(true,true);});
        alert.setNegativeButton(R.string.no, (dialog, which) -> {verifyServerId(false,true);});
        alert.create().show();
    }

    private void verifyServerId(boolean showErrors, boolean clearLogin) {
        // Launch task to verify system id
        SystemConnect sc = new SystemConnect(this,showErrors) {
            @Override
            protected void onPreExecute() {
                form.setVisibility(View.GONE);
                progress.setVisibility(View.VISIBLE);
                // The key sent for checking is read from the field when the task starts, not from
                // the captured preference value.
                systemid = systemText.getText().toString();
            }

            @Override
            protected void onPostExecute(String result) {
                form.setVisibility(View.VISIBLE);
                progress.setVisibility(View.GONE);
                // Decide what to do based on what is returned
                if (result == "success") {
                    new AlertDialog.Builder(SetupActivity.this)
                            .setTitle("Complete")
                            .setMessage("Your server key has been verified and updated")
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    startMainActivity();
                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                    // Update systemid in preferences
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putString("systemID", systemid);
                    editor.apply();
                    // Blanks the remembered username and registration so that they are not reused
                    // with the new key.
                    if (clearLogin) {
                        Util util = new Util();
                        util.setLastLoggedInUsername(getApplicationContext(), "");
                        util.setLastLoggedInReg(getApplicationContext(), "");
                    }
                } else {
                    // If the ID is rejected alert the user
                    new AlertDialog.Builder(SetupActivity.this)
                            .setTitle("Verification Error")
                            .setMessage(result)
                            .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .show();
                }
            }
        };

        sc.execute();
    }
}
