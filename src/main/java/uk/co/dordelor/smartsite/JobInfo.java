/*
 * Shows the stored details of one job, chosen by the "Job" intent extra. It reads the job's
 * JobDetails record from the default Realm and copies it out so it stays readable after the Realm
 * closes. onCreate binds the views, fills them from that copy, applies custom field labels, sets
 * up the phone rows and the what3words row, then adds long-press copy handlers. onPostCreate later
 * puts the job number into the action bar title. geoLocate and the phone rows hand off to maps and
 * the dialler through ACTION_VIEW and ACTION_DIAL intents.
 */
package uk.co.dordelor.smartsite;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import uk.co.dordelor.smartsite.realmObjects.JobDetails;

public class JobInfo extends BaseJobActivity {
    /**
     * Job number taken from the launching intent in onCreate and appended to the action bar title
     * later.
     */
    public String jobNo;
    public TextView customerPartLabel;
    public TextView customerRefLabel;
    public TextView customerDescLabel;
    public TextView frameLabel;
    public TextView customer;
    public TextView customerRef;
    public TextView address;
    public TextView contact;
    public TextView mainNumber;
    public TextView mobileNumber;
    public TextView contactNumber;
    public TextView order;
    public TextView manufacturer;
    public TextView desc;
    public TextView auxilary;
    public TextView additional;
    public TextView internal;
    public TextView delivery;
    public TextView frame;
    public TextView serial;
    public ImageView imageView3Words;
    public TextView textView3Words;
    public LinearLayout layoutWords;
    public LinearLayout mainNumberLayout;
    public LinearLayout contactNumberLayout;
    public LinearLayout mobileNumberLayout;
    /**
     * Detached copy of the job's record, or null when no record matched. It is read by the
     * rendering in onCreate and by geoLocate.
     */
    public JobDetails googleAdd;
    public Util utils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_info);

        customerPartLabel = (TextView) findViewById(R.id.customerPartLabel);
        customerRefLabel = (TextView) findViewById(R.id.customerRefLabel);
        customerDescLabel = (TextView) findViewById(R.id.customerDescLabel);
        frameLabel = (TextView) findViewById(R.id.frameLabel);

        customer = (TextView) findViewById(R.id.customerInfo);
        customerRef = (TextView) findViewById(R.id.customerRef);
        address = (TextView) findViewById(R.id.addressInfo);
        contact = (TextView) findViewById(R.id.contactInfo);
        mainNumber = (TextView) findViewById(R.id.mainNumberInfo);
        mobileNumber = (TextView) findViewById(R.id.mobileNumberInfo);
        contactNumber = (TextView) findViewById(R.id.contactNumberInfo);
        order = (TextView) findViewById(R.id.orderInfo);
        manufacturer = (TextView) findViewById(R.id.manufacturerInfo);
        desc = (TextView) findViewById(R.id.descInfo);
        auxilary = (TextView) findViewById(R.id.auxilaryInfo);
        additional = (TextView) findViewById(R.id.additionalInfo);
        internal = (TextView) findViewById(R.id.internalInfo);
        delivery = (TextView) findViewById(R.id.deliveryInfo);
        frame = (TextView) findViewById(R.id.frameInfo);
        serial = (TextView) findViewById(R.id.serialInfo);

        textView3Words = (TextView) findViewById(R.id.textView3Words);
        layoutWords = (LinearLayout) findViewById(R.id.layout3Words);
        imageView3Words = (ImageView) findViewById(R.id.imageView3Words);
        mainNumberLayout = (LinearLayout) findViewById(R.id.mainNumberLayout);
        contactNumberLayout = (LinearLayout) findViewById(R.id.contactNumberLayout);
        mobileNumberLayout = (LinearLayout) findViewById(R.id.mobileNumberLayout);

        // getStringExtra returns null if the launching intent has no "Job" extra.
        jobNo = getIntent().getStringExtra("Job");
        Realm realm=null;
        try{
            realm = Realm.getDefaultInstance();
            RealmQuery<JobDetails> realmQuery = realm.where(JobDetails.class).equalTo("jobNo", jobNo);
            // findFirst gives null when no record has this jobNo. copyFromRealm then makes an
            // unmanaged object whose getters work without an open Realm.
            googleAdd = realmQuery.findFirst();
            if (googleAdd != null) googleAdd = realm.copyFromRealm(googleAdd);
        }
        finally {
            // Created here so that utils is set before the record is rendered below and before
            // geoLocate uses it.
            utils = new Util();
        }
        // With no record, the views keep their layout text and no phone or what3words listeners
        // are attached.
        if(googleAdd!=null) {
            customer.setText(googleAdd.getCustName());
            customerRef.setText(googleAdd.getCustRef());
            address.setText(utils.getFullAddress(googleAdd));
            contact.setText(googleAdd.getContact());

            setupPhones(googleAdd);

            order.setText(googleAdd.getCustOrd());
            manufacturer.setText(googleAdd.getCustPart());
            frame.setText(googleAdd.getFrame());
            serial.setText(googleAdd.getSerial());
            desc.setText(googleAdd.getCustDesc());

            String memoComment = googleAdd.getMemoComments();
            // A memoComments value of null or "0" selects the Util-built concatenations. Any other
            // value means the three text fields hold base64 text that is decoded.
            if (memoComment == null || memoComment.equals("0")){
                auxilary.setText(utils.concatDesc(googleAdd));
                additional.setText(utils.concatSpec(googleAdd));
                internal.setText(utils.concatSpec2(googleAdd));
            }
            else {
                auxilary.setText(decodeBase64(googleAdd.getAuxUnit()));
                additional.setText(decodeBase64(googleAdd.getAddInfo()));
                internal.setText(decodeBase64(googleAdd.getIntComm()));
            }

            delivery.setText(utils.concatDel(googleAdd));


            // Each label is replaced only by a non-empty override, so "" keeps the layout's
            // default caption. These getters are called without a null check and so must return a
            // string.
            if (!googleAdd.getCustdescLabel().isEmpty()) {
                customerDescLabel.setText(googleAdd.getCustdescLabel());
            }
            if (!googleAdd.getCustpartLabel().isEmpty()) {
                customerPartLabel.setText(googleAdd.getCustpartLabel());
            }
            if (!googleAdd.getCustRefLabel().isEmpty()) {
                customerRefLabel.setText(googleAdd.getCustRefLabel());
            }
            if (!googleAdd.getFrameNumLabel().isEmpty()) {
                frameLabel.setText(googleAdd.getFrameNumLabel());
            }

            final Context context = this;
            // Captured as final locals so that the click listener can read them after onCreate
            // returns.
            final String value = googleAdd.getWhat3words();

            if (value!=null&&!value.isEmpty()) {
                layoutWords.setVisibility(View.VISIBLE);
                textView3Words.setVisibility(View.VISIBLE);
                textView3Words.setText(value);
                layoutWords.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent w3wIntent = context.getPackageManager().getLaunchIntentForPackage("com.what3words.android");

                        if (w3wIntent != null) {
                            w3wIntent.setAction(Intent.ACTION_VIEW);
                            w3wIntent.setData(Uri.parse("w3w://show?threewords=" + value));
                        } else {
                            w3wIntent = new Intent(Intent.ACTION_VIEW);
                            Uri uri = Uri.parse("https://what3words.com/"+ value);
                            w3wIntent.setData(uri);
                        }
                        // If no app can handle the intent, the exception is caught and the tap
                        // does nothing.
                        try {
                            startActivity(w3wIntent);
                        } catch (ActivityNotFoundException ex) {

                        }
                    }
                });
            } else {
                // The words text is cleared as well, because the address copy handler appends
                // textView3Words whenever it is non-empty.
                layoutWords.setVisibility(View.GONE);
                textView3Words.setVisibility(View.GONE);
                textView3Words.setText("");
            }
        }

        // googleAdd is an unmanaged copy, so it can still be read after this close (geoLocate).
        if(realm!=null){
            realm.close();
        }

        // Runs whether or not a record was found. The handlers read each view's text at the moment
        // of the long press, not now.
        setupCopyTextListeners();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState){
        super.onPostCreate(savedInstanceState);
        // Called after onCreate, by which point jobNo has been set and can go into the title.
        setupActionBar();
    }

    /**
     * Returns "" for null or empty input. Otherwise it decodes with NO_WRAP and reads the bytes as
     * UTF-8, so "SGk=" becomes "Hi". If building the string throws, "" is returned.
     */
    private String decodeBase64(String encoded) {
        if(encoded==null || encoded.length()==0) return "";

        byte[] data = Base64.decode(encoded, Base64.NO_WRAP);
        String text = "";
        try {
            text = new String(data, "UTF-8");
        } catch (Exception e) {

        }

        return text;
    }

    public void geoLocate(View v) {

        // Builds a directions link from the current location to the job's address. Util.useHttps
        // decides whether https replaces http.
        String googleAddress = utils.getGoogleAddress(googleAdd);
        String googleUrl = "http://maps.google.com/maps?saddr=Current+Location&daddr=";
        if(Util.useHttps(this))
            googleUrl = "https://maps.google.com/maps?saddr=Current+Location&daddr=";
        String toBeEncoded = googleAddress;
        // The one-argument URLEncoder.encode uses the platform default charset and form encoding,
        // so "1 High St" becomes "1+High+St".
        googleUrl += URLEncoder.encode(toBeEncoded) + "&dirflg=d";
        startActivity(new Intent(
                android.content.Intent.ACTION_VIEW, Uri
                .parse(googleUrl)));

    }

    /**
     * ACTION_DIAL opens the dialler with the number filled in but does not place the call.
     */
    public void makeCall(View v, String number) {
        startActivity(new Intent(
                Intent.ACTION_DIAL, Uri
                .parse("tel:" + number)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super so the screen slides out to the right, the same transition used for the
        // home button below.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
        }
        // Returns true for every item, so every menu selection is treated as handled here.
        return true;
    }

    private void setupActionBar() {
        ActionBar mActionBar = getSupportActionBar();
        // The current title gets the job number appended; for example, "Job" with jobNo "42"
        // becomes "Job (42)". It is shown in the custom R.layout.actionbar view because the
        // built-in title is switched off.
        String title = mActionBar.getTitle().toString();
        title += " ("+ jobNo + ")";
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayUseLogoEnabled(false);
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setDisplayShowCustomEnabled(true);
        mActionBar.setDisplayShowHomeEnabled(true);

        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        View customActionBarView = LayoutInflater.from(this).inflate(R.layout.actionbar, null);

        TextView titleView = (TextView) customActionBarView.findViewById(R.id.abTitle);
        titleView.setText(title);

        mActionBar.setCustomView(customActionBarView, lp);

    }

    /**
     * Each of the three number rows is hidden when its number is "" and otherwise shown with that
     * number. All three getters have isEmpty called on them, so they must not return null. The
     * click listeners check for emptiness again and dial only a non-empty number.
     */
    void setupPhones(JobDetails jobDetails){

        final String mainNumberText = jobDetails.getMainNumberTel();
        final String contactNumberText = jobDetails.getContactTel();
        final String mobileNumberText = jobDetails.getMobileNumberTel();

        if(jobDetails.getContactTel().isEmpty()) {
            contactNumberLayout.setVisibility(View.GONE);
        }
        else {
            contactNumberLayout.setVisibility(View.VISIBLE);
            contactNumber.setText(jobDetails.getContactTel());
        }

        if(jobDetails.getMobileNumberTel().isEmpty()) {
            mobileNumberLayout.setVisibility(View.GONE);
        }
        else {
            mobileNumberLayout.setVisibility(View.VISIBLE);
            mobileNumber.setText(jobDetails.getMobileNumberTel());
        }

        if(jobDetails.getMainNumberTel().isEmpty()) {
            mainNumberLayout.setVisibility(View.GONE);
        }
        else {
            mainNumberLayout.setVisibility(View.VISIBLE);
            mainNumber.setText(jobDetails.getMainNumberTel());
        }

        mainNumberLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (mainNumberText.isEmpty()) return;
                makeCall(v, mainNumberText);
            }
        });

        contactNumberLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (contactNumberText.isEmpty()) return;
                makeCall(v, contactNumberText);
            }
        });

        mobileNumberLayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (mobileNumberText.isEmpty()) return;
                makeCall(v, mobileNumberText);
            }
        });
    }

    /**
     * Attaches a long-press copy handler to the parent row of each listed text view. Pressing
     * anywhere on a row copies its value to the clipboard and shows a toast.
     */
    void setupCopyTextListeners(){

        List<TextView> contentList = new ArrayList<TextView>();

        contentList.add(customer);
        contentList.add(customerRef);
        contentList.add(address);
        contentList.add(textView3Words);
        contentList.add(contact);
        contentList.add(mainNumber);
        contentList.add(contactNumber);
        contentList.add(mobileNumber);
        contentList.add(order);
        contentList.add(manufacturer);
        contentList.add(desc);
        contentList.add(frame);
        contentList.add(serial);
        contentList.add(auxilary);
        contentList.add(additional);
        contentList.add(internal);
        contentList.add(delivery);

        for(final TextView item : contentList) {

            // Each view's parent must be a ViewGroup. If two listed views share one parent, only
            // the listener set last on that parent is kept.
            final ViewGroup parentView = (ViewGroup)item.getParent();

            parentView.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View v) {
                    CharSequence copyData = "";

                    // Tagged address rows copy the address together with the what3words value
                    if (parentView.getTag() != null &&
                            (parentView.getTag().equals("101") || parentView.getTag().equals("102"))  ) {
                        // Example: address "1 High St" with words "a.b.c" copies as "1 High
                        // St\na.b.c". With an empty address no newline is added and only the words
                        // are copied.
                        if (address.getText() != null) {
                            copyData = address.getText().toString();
                        }
                        if (!copyData.equals("")){
                            copyData += "\n";
                        }
                        if (textView3Words.getText() != null && !textView3Words.getText().toString().equals("")) {
                            copyData += textView3Words.getText().toString();
                        }
                    }
                    else{
                        copyData = item.getText();
                    }
                    // The copied text goes onto the clipboard as plain text under the label
                    // "JobInfo".
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("JobInfo", copyData);
                    clipboard.setPrimaryClip(clip);

                    Toast.makeText(getApplicationContext(), "Copied to clipboard.",
                            Toast.LENGTH_SHORT).show();

                    // Returning true marks the long press as consumed by this handler.
                    return true;
                }

            });
        }
    }
}
