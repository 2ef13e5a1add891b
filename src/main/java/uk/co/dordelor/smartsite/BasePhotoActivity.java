package uk.co.dordelor.smartsite;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import io.realm.Case;
import io.realm.Realm;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

import uk.co.dordelor.smartsite.realmObjects.PicturesR;

/**
 * Base for job screens that add photos. The camera side (mCurrentPhotoPath, createImageFile)
 * comes from BaseJobActivity; this adds picking an image from the device's library. A picked
 * image is stored like a camera photo, as a new picture of the job, and the job's pictures are
 * then handed to updateUIWithFinalList.
 */
public class BasePhotoActivity extends BaseJobActivity {

    /**
     * Registered as a field initializer, since registerForActivityResult must be called before the
     * activity reaches STARTED. A cancelled pick gives a null uri and changes nothing.
     */
    private final ActivityResultLauncher<String> pickImage = registerForActivityResult(
            new ActivityResultContracts.GetContent(),
            uri -> {
                if (uri != null) {
                    savePickedImage(uri);
                }
            }
    );

    void openImagePicker() {
        pickImage.launch("image/*");
    }

    /**
     * Called with the job's pictures, those not deleted that hold image data, after a picked image
     * has been stored. Subclasses show them.
     */
    public void updateUIWithFinalList(ArrayList<PicturesR> list) {
    }

    /**
     * Stored as the camera photos are: JPEG at quality 80, id "0", a random tag and needsUpload
     * set, so the next photo sync uploads it.
     */
    private void savePickedImage(Uri uri) {
        try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);

            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            PicturesR picture = realm.createObject(PicturesR.class);
            picture.setJobNo(jobNo);
            picture.setId("0");
            picture.setImgData(stream.toByteArray());
            picture.setTag(Double.toString(Math.random()));
            picture.setNeedsUpload(true);
            realm.commitTransaction();

            ArrayList<PicturesR> finalPics = new ArrayList<>();
            for (PicturesR pic : realm.where(PicturesR.class).equalTo("jobNo", jobNo).notEqualTo("deleted", "true", Case.INSENSITIVE).findAll()) {
                if (pic.getImgData() != null && pic.getImgData().length > 0) {
                    finalPics.add(pic);
                }
            }
            realm.close();

            updateUIWithFinalList(finalPics);
        } catch (Exception e) {
            Toast.makeText(this, "Error occurred while adding the photo. Please try again.", Toast.LENGTH_SHORT).show();
        }
    }
}
