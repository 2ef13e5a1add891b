/*
 * Shows one image file in a zoomable TouchImageView under a custom action bar titled "View
 * Picture". onCreate sets up the action bar, decodes the file named by the "imagePath" intent
 * extra, and gives the bitmap to the view.
 */
package uk.co.dordelor.smartsite;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import java.text.DecimalFormat;

import uk.co.dordelor.smartsite.lib.TouchImageView;

public class PhotoViewActivity extends BaseJobActivity {

    private TouchImageView img;
    private TextView currentZoomTextView;
    private TextView scrollPositionTextView;
    private TextView zoomedRectTextView;
    private DecimalFormat df;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view);
        setupActionBar();

        String imagePath = getIntent().getStringExtra("imagePath");
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        // Default options decode the file at full size; decodeFile returns null when the path
        // cannot be decoded, and that null is passed straight to the view.
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, bitmapOptions);
        img = (TouchImageView) findViewById(R.id.img);
        img.setImageBitmap(bitmap);

    }

    private void setupActionBar() {

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        ActionBar.LayoutParams lp = new ActionBar.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // The custom view fills the action bar, replacing the hidden built-in title with a fixed
        // label.
        View customNav = LayoutInflater.from(this).inflate(R.layout.actionbar, null);

        TextView abTitle = (TextView) customNav.findViewById(R.id.abTitle);
        abTitle.setText("View Picture");

        actionBar.setCustomView(customNav, lp);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish is called after the default back handling closes this screen.
        finish();
    }

}
