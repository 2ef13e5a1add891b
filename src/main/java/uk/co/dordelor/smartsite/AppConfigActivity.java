/*
 * Shows a settings screen that mirrors the stored app configuration and lets the user change the
 * auto-sync interval. onCreate binds the views, fills the interval field from default shared
 * preferences, labels the server connection from the stored endpoint and wires the close button.
 * It then calls setValues to tick each switch from the first AppConfig record in Realm. Pressing
 * close checks the interval, and writes it back and finishes only when it lies in range; otherwise
 * an error dialog keeps the screen open. Of the values shown, only the interval is written back by
 * this screen.
 */
package uk.co.dordelor.smartsite;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import io.realm.Realm;

import uk.co.dordelor.smartsite.realmObjects.AppConfig;

public class AppConfigActivity extends AppCompatActivity {

    /**
     * One switch per boolean-like AppConfig field. Each is ticked in setValues when the matching
     * stored string equals "true" in any case, and otherwise keeps its layout default.
     */
    private SwitchCompat switchShowLabour;
    private SwitchCompat switchShowTravel;
    private SwitchCompat switchShowMileage;
    private SwitchCompat switchShowMaterials;
    private SwitchCompat switchShowComplete;
    private SwitchCompat switchAllowZeroSignoff;
    private SwitchCompat switchRaiseJob;
    private SwitchCompat switchEditJob;
    private SwitchCompat switchMandatoryChecklist;
    private SwitchCompat switchLabourTimeSlotEnable;
    private SwitchCompat switchExtendTimeSlot;

    private Button closeButton;
    private EditText autoSyncFrequency;
    /**
     * Default shared preferences, holding the auto-sync interval in minutes under "autoSyncTime"
     * and the server address under "endpoint".
     */
    private SharedPreferences sharedPrefs;

    private TextView httpsText;

    private SwitchCompat switchAutoEmailTick;
    private SwitchCompat switchJobNotes;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_app_config);

        closeButton = findViewById(R.id.closeButton);
        switchShowLabour = findViewById(R.id.switchLabour);
        switchShowTravel = findViewById(R.id.switchTravelTime);
        switchShowMileage = findViewById(R.id.switchMileage);
        switchShowMaterials = findViewById(R.id.switchMaterials);
        switchAllowZeroSignoff = findViewById(R.id.switchZeroSignoff);
        switchShowComplete= findViewById(R.id.switchShowComplete);
        autoSyncFrequency = findViewById(R.id.autoSyncTime);
        switchRaiseJob = findViewById(R.id.switchAllowJobRaise);
        switchEditJob = findViewById(R.id.switchAllowJobEdit);
        switchMandatoryChecklist = findViewById(R.id.switchMandatoryChecklist);
        switchLabourTimeSlotEnable= findViewById(R.id.switchLabourTimeSlotEnable);
        switchExtendTimeSlot = findViewById(R.id.switchExtendTimeSlot);
        switchAutoEmailTick = findViewById(R.id.switchAutoEmailTick);
        switchJobNotes = findViewById(R.id.switchMandatoryNotes);

        httpsText = findViewById(R.id.httpsText);

        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Falls back to 60 minutes when no interval has been stored yet, so the field is never
        // blank on first open.
        int autoSync = sharedPrefs.getInt("autoSyncTime", 60);
        autoSyncFrequency.setText(autoSync + "");

        String endpoint = sharedPrefs.getString("endpoint", "");
        if (endpoint != null && !endpoint.isEmpty()) {
            if (endpoint.length() > 4 && endpoint.charAt(4) == 's') {
                httpsText.setText(getString(R.string.using_https));
            } else if (endpoint.length() > 4 && endpoint.charAt(4) == ':') {
                httpsText.setText(getString(R.string.using_http));
            }
        }

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int newSyncFrequency;
                try {
                    newSyncFrequency = Integer.parseInt(autoSyncFrequency.getText().toString());
                } catch (NumberFormatException e) {
                    // empty or non-numeric input is rejected by the range check below
                    newSyncFrequency = -1;
                }
                // The bounds are inclusive, so 5 and 240 are saved while 4 or 241 raise the
                // dialog. apply() updates the in-memory preferences at once and writes to disk in
                // the background, so the new value is readable straight after finish().
                if (newSyncFrequency >= 5 && newSyncFrequency <= 240) {
                    sharedPrefs.edit().putInt("autoSyncTime", newSyncFrequency).apply();
                } else {
                    new AlertDialog.Builder(AppConfigActivity.this)
                            .setTitle("Error")
                            .setMessage("Please enter an auto sync duration between 5 and 240 minutes")
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                    // Returning before finish() keeps the user on this screen to correct the
                    // value, and the stored interval stays unchanged.
                    return;
                }
                finish();
            }
        });

        // Must run after the findViewById calls above, because setValues writes to the switch
        // fields they fill.
        setupActionBar();
        setValues();
    }

    /**
     * Reads only the first AppConfig object in the default Realm; with no record, every switch
     * keeps its layout state. Each getter returns a string, and a switch is ticked only for a
     * non-null value equal to "true" ignoring case. So "True", "TRUE" and "true" all tick it,
     * while "yes" or "1" do not. Nothing here unticks a switch.
     */
    private void setValues() {
        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            AppConfig appConfig = realm
                    .where(AppConfig.class)
                    .findFirst();

            if (appConfig != null) {
                if (appConfig.getShowLabourTime() != null && appConfig.getShowLabourTime().equalsIgnoreCase("True")) {
                    switchShowLabour.setChecked(true);
                }

                if (appConfig.getShowTravelTime() != null && appConfig.getShowTravelTime().equalsIgnoreCase("True")) {
                    switchShowTravel.setChecked(true);
                }

                if (appConfig.getShowMileage() != null && appConfig.getShowMileage().equalsIgnoreCase("True")) {
                    switchShowMileage.setChecked(true);
                }

                if (appConfig.getShowMaterials() != null && appConfig.getShowMaterials().equalsIgnoreCase("True")) {
                    switchShowMaterials.setChecked(true);
                }

                if (appConfig.getAllowZeroSignOff() != null && appConfig.getAllowZeroSignOff().equalsIgnoreCase("True")) {
                    switchAllowZeroSignoff.setChecked(true);
                }

                if(appConfig.getShowComplete() != null && appConfig.getShowComplete ().equalsIgnoreCase("True")){
                    switchShowComplete.setChecked(true);
                }
                if (appConfig.getAllowJobRaise() != null && appConfig.getAllowJobRaise().equalsIgnoreCase("True")) {
                    switchRaiseJob.setChecked(true);
                }
                if (appConfig.getAllowJobEdit() != null && appConfig.getAllowJobEdit().equalsIgnoreCase("True")) {
                    switchEditJob.setChecked(true);
                }
                if (appConfig.getMandatorySafeChecklist() != null && appConfig.getMandatorySafeChecklist().equalsIgnoreCase("True")) {
                    switchMandatoryChecklist.setChecked(true);
                }
                if(appConfig.getLabourTimeSlotEnable() != null && appConfig.getLabourTimeSlotEnable().equalsIgnoreCase("True")){
                    switchLabourTimeSlotEnable.setChecked(true);
                }
                if(appConfig.getExtendTimeSlot() != null && appConfig.getExtendTimeSlot().equalsIgnoreCase("true")){
                    switchExtendTimeSlot.setChecked(true);
                }

                if (appConfig.getAutoTickEmailOnNotes() != null && appConfig.getAutoTickEmailOnNotes().equalsIgnoreCase("true")) {
                    switchAutoEmailTick.setChecked(true);
                }

                if (appConfig.getMandatoryJobNotes() != null && appConfig.getMandatoryJobNotes().equalsIgnoreCase("true")) {
                    switchJobNotes.setChecked(true);
                }
            }
        }
        finally {
            // Closing in finally releases this Realm instance even if a getter throws. Realm
            // instances are reference counted, so each getDefaultInstance needs its own close.
            if (realm != null)
                realm.close();
        }
    }

    /**
     * Replaces the default title with the inflated actionbar layout, stretched to full width and
     * height, and sets its title text to the app_config string. The up arrow stays enabled.
     */
    private void setupActionBar() {
        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.actionbar, null);
        TextView tvTitle = v.findViewById(R.id.abTitle);
        tvTitle.setText(R.string.app_config);
        actionBar.setCustomView(v, params);
    }
}
