package uk.co.dordelor.smartsite;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.io.ByteArrayOutputStream;

import uk.co.dordelor.smartsite.realmObjects.CustomerSignature;

/**
 * Activity where the customer prints their name and signs for one job. The job comes from the
 * "jobNo" extra, and the result is stored as a CustomerSignature record in Realm. It implements
 * the scroll callback so scrolling of the surrounding LockableScrollView can be switched on and
 * off.
 */
public class SignOff extends AppCompatActivity implements LockableScrollView.LockableScrollViewCallback {

    DrawingView dv ;
    public Button save;
    public Button clear;
    public FrameLayout sigView;
    public EditText printName;
    public String jobNo;
    public Util utils;
    private LockableScrollView scrollView;

    public Realm realm;

    /**
     * Set on the first touch of the signature area and reset by touching the name field or by
     * onPause. This hides the keyboard once per visit rather than on every move event.
     */
    private boolean onSignatureView = false;

    /**
     * True until the first onResume after onCreate, so a later resume keeps an unsaved drawing.
     */
    private boolean firstResume = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_off);

        // Initialise Realm
        realm = Realm.getDefaultInstance();

        Intent i = getIntent();
        jobNo = i.getStringExtra("jobNo");

        sigView = (FrameLayout)findViewById(R.id.sig_view);
        save=(Button)findViewById(R.id.saveSig);
        clear=(Button)findViewById(R.id.clearSig);
        printName=(EditText)findViewById(R.id.printName);
        scrollView = (LockableScrollView) findViewById(R.id.scrollView);

        utils = new Util();

        dv = new DrawingView(this, this);

        dv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!onSignatureView) {
                    hideKeyboard(); // Hide keyboard when touched
                    onSignatureView = true;
                }

                // Returning false leaves the event unconsumed, so it is still passed on for
                // drawing.
                return false;
            }
        });

        sigView.addView(dv);

        // Grey background
        sigView.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.rounded_grey));

        // Triggered when printed name is touched so we can correctly enable touch call back when it handles
        // touches from the users finger whilst touching the signature view
        printName.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                onSignatureView = false;
                // Returning false keeps normal EditText handling of focus, cursor and keyboard.
                return false;
            }
        });

        // Look for a signature already saved for this job
        CustomerSignature cs = realm.where(CustomerSignature.class)
                .equalTo("jobNo", jobNo)
                .findFirst();

        // A stored signature always takes priority. The saved instance bundle is only read when
        // Realm has no record for this job.
        if (cs != null) {
            // We have a previous sig. to reload into the view
            printName.setText(cs.getPrinted());

            Log.v("PNG", cs.getSigPng());

            // Convert the base64 png back into a bitmap
            byte[] decodedString = Base64.decode(cs.getSigPng(), Base64.NO_WRAP);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);

            dv.setBitmap(decodedByte); // Display our png into the view
        } else {
            // Check to see if we have a bundle available from a restored Activity - this was saved
            // in onSaveInstanceState and can be retrieved here...
            if (savedInstanceState != null) {
                // Unpack the bundle
                if (savedInstanceState.containsKey("job_no")) {
                    String restoredJobNo = savedInstanceState.getString("job_no");
                    // Restored bundle is for our job only
                    if (restoredJobNo.equals(jobNo)) {
                        printName.setText(savedInstanceState.getString("name"));
                        byte[] decodedString = Base64.decode(savedInstanceState.getString("signature"), Base64.NO_WRAP);
                        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                        dv.setBitmap(decodedByte); // Display our png into the view
                    }
                }
            }
        }

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                dv.clearPath();
                sigView.setBackgroundDrawable(ContextCompat.getDrawable(SignOff.this, R.drawable.rounded_grey));
            }
        });

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
                boolean isValid = true;

                // Get the signature bitmap and convert to base64 string
                String sig = convertBmpToBase64(dv.getMBitmap());

                // Check signature against blank bitmap to determine whether anything has been added to the canvas
                Bitmap blankBitmap = Bitmap.createBitmap(dv.getMBitmap().getWidth(), dv.getMBitmap().getHeight(), dv.getMBitmap().getConfig());

                boolean isBlank = dv.getMBitmap().sameAs(blankBitmap);

                // Ignore spaces when checking the printed name
                int len = printName.getText().toString().replace(" ", "").length();

                // Validate form
                if (len > 0) {
                    isValid &= true;
                } else {
                    isValid &= false;
                }

                // The name is checked before the signature, so one tap shows at most one alert,
                // and the name alert comes first.
                if (!isValid) {
                    new AlertDialog.Builder(SignOff.this)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle("Missing Entry")
                            .setMessage("Please print your name")
                            .setNegativeButton("OK", null)
                            .show();
                } else if (isBlank) {
                    new AlertDialog.Builder(SignOff.this)
                            .setIcon(android.R.drawable.ic_dialog_alert)
                            .setTitle("Missing Entry")
                            .setMessage("Please sign in the Signature field provided")
                            .setNegativeButton("OK", null)
                            .show();
                } else if (isValid && !isBlank){

                    // Don't allow any older sigs to remain
                    clearDbSignature(jobNo);

                    saveDbSignature(jobNo, printName.getText().toString(), sig);

                    // Close off
                    finish();
                }
            }
        });
    }

    /**
     * PNG is lossless, so the quality value of 100 has no effect. The Base64 output has no line
     * breaks; this is the form read back in onCreate, onResume and from the saved bundle.
     */
    private String convertBmpToBase64(Bitmap bmp) {
        // Compress the bitmap to PNG
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);

        // Now encode the image as base64
        byte[] image = stream.toByteArray();

        return Base64.encodeToString(image, Base64.NO_WRAP);
    }

    /**
     * True when at least one CustomerSignature exists for the job.
     */
    private boolean haveDbSignature(String jobNo) {
        RealmQuery<CustomerSignature> query = realm.where(CustomerSignature.class)
                .equalTo("jobNo", jobNo);

        if (query != null) {
            RealmResults<CustomerSignature> realmResults = query.findAll();

            if (realmResults != null && realmResults.size() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes every record for the job, not just the first, in its own write transaction. Realm
     * throws if a transaction is already open on this instance.
     */
    private void clearDbSignature(String jobNo) {
        realm.beginTransaction();
        realm.where(CustomerSignature.class)
                .equalTo("jobNo", jobNo)
                .findAll()
                .deleteAllFromRealm();
        realm.commitTransaction();
    }

    private void saveDbSignature(String jobNo, String printed, String pngSig) {
        realm.beginTransaction();
        CustomerSignature cs = realm.createObject(CustomerSignature.class);

        // The id is the same "0" on every record, so records are found by jobNo, never by id.
        cs.setId("0"); // We'll have a single record per job
        cs.setJobNo(jobNo);
        cs.setPrinted(printed);
        cs.setSigPng(pngSig);
        realm.commitTransaction();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Setup the action bar
        setupActionBar();
    }

    private void setupActionBar() {

        ActionBar ab = getSupportActionBar();
        // The job number is appended to the existing title, e.g. title "Sign" and job "J100" give
        // "Sign (J100)".
        String abTitle = ab.getTitle().toString() + " (" + jobNo + ")";

        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayUseLogoEnabled(false);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowCustomEnabled(true);
        ab.setDisplayShowHomeEnabled(true);

        View view = LayoutInflater.from(this).inflate(R.layout.actionbar, null);

        TextView title = (TextView) view.findViewById(R.id.abTitle);
        title.setText(abTitle);

        ab.setCustomView(view, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
    }

    /**
     * Keeps an unsaved name and drawing across recreation. The job number is saved too so onCreate
     * can reject a bundle that belongs to another job.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

        // Save our in progress Bundle
        outState.putString("job_no", jobNo);
        outState.putString("name", printName.getText().toString());
        outState.putString("signature", convertBmpToBase64(dv.getMBitmap()));

        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reset so the next touch on the signature area hides the keyboard again after returning.
        onSignatureView = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reload a signature already saved for this job, only when the activity is first shown
        CustomerSignature cs = realm.where(CustomerSignature.class)
            .equalTo("jobNo", jobNo)
            .findFirst();

        boolean reload = firstResume;
        firstResume = false;

        if (cs != null && reload) {
            byte[] decodedString = Base64.decode(cs.getSigPng(), Base64.NO_WRAP);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            dv.setBitmap(decodedByte); // Display our png into the view
        }
    }

    private void hideKeyboard() {

        // With no focused view there is no window token to pass, so nothing is hidden.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void enableScrolling(boolean enabled) {
        scrollView.setScrollingEnabled(enabled);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the getDefaultInstance call made in onCreate.
        if (realm != null) {
            realm.close();
        }
    }
}
