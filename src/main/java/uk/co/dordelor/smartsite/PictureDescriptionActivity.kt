/*
 * Shows one stored picture with editable title, observation and recommendation fields, and writes
 * edits back to its Realm record. onCreate reads the job and picture tag from the intent and finds
 * the matching PicturesR in a Realm instance that stays open until onDestroy. It then fills the
 * image and text views from that record. Tapping the image writes a JPEG copy to a file and opens
 * PhotoViewActivity on it. Saving commits the text in one transaction, sets needsUpload and
 * returns the picture id to the caller.
 */
package uk.co.dordelor.smartsite

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View

import androidx.core.content.FileProvider

import io.realm.Realm

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import uk.co.dordelor.smartsite.databinding.ActivityPictureDescriptionBinding
import uk.co.dordelor.smartsite.realmObjects.PicturesR

class PictureDescriptionActivity : BaseJobActivity() {

    private val binding by lazy { ActivityPictureDescriptionBinding.inflate(layoutInflater) }

    /**
     * A managed object from the Realm below, or null when no record matches both the tag and the
     * job number; each setup method then leaves its view blank.
     */
    var picture: PicturesR? = null
    var jobNo: String? = null
    var mainJob: String? = null
    var isPreviousJob = false
    var realm: Realm? = null
    private val fileAuthority = "com.solutionsinit.smartsite.fileprovider"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Obtain the String extras
        val intent = intent

        jobNo = intent.getStringExtra("Job")
        mainJob = intent.getStringExtra("mainJobNo")
        isPreviousJob = intent.getBooleanExtra("isPreviousJob", false)
        val pictureTag = intent.getStringExtra("pictureTag")

        //Initialize Realm
        realm = Realm.getDefaultInstance()
        picture = realm?.where(PicturesR::class.java)?.equalTo("tag", pictureTag)?.equalTo("jobNo", jobNo)?.findFirst()

        // Set layout for the activity
        title = "Picture Description"
        setContentView(binding.root)

        setupPhotoImage()
        setupTitle()
        setupRecommendation()
        setupObservation()

        // Previous jobs are view-only: the save button is hidden here, and each text field is
        // disabled in its own setup method.
        binding.btSaveButton.visibility = if (isPreviousJob) View.GONE else View.VISIBLE
        binding.btSaveButton.setOnClickListener { savePhotoDescription() }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing the instance also ends use of picture, because it is a managed object read from
        // this Realm.
        realm?.close()
    }

    private fun setupPhotoImage() {
        picture?.let { pic ->
            val imgData = pic.imgData

            binding.ivPhoto.setImageBitmap(null)
            if (imgData != null && imgData.isNotEmpty()) {

                // Read only the bounds first to work out a sample size
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                BitmapFactory.decodeByteArray(imgData, 0, imgData.size, options)

                val imageHeight = options.outHeight
                val imageWidth = options.outWidth
                // This is the largest whole-number shrink that keeps both sides at least 350 px.
                // For example, a 1400×1050 image gives min(4, 3) = 3. Any side under 350 gives 0,
                // which the decoder treats as no subsampling.
                val scaleFactor = Math.min(imageWidth / 350, imageHeight / 350)

                options.inJustDecodeBounds = false
                options.inSampleSize = scaleFactor
                options.inPurgeable = true

                val bitmap = BitmapFactory.decodeByteArray(imgData, 0, imgData.size, options)

                binding.ivPhoto.setImageBitmap(bitmap)
            } else {
                binding.ivPhoto.setImageBitmap(null)
            }

            binding.ivPhoto.setOnClickListener {
                picture?.let {
                    navigateToPreviewImage(it)
                }
            }
        }
    }

    private fun setupTitle() {
        binding.etPhotoTitle.setText(picture?.title ?: "")
        binding.etPhotoTitle.isEnabled = !isPreviousJob
        // On focus, this scrolls so the field's top edge sits at the top of the scroll view; the
        // other two text fields use the same pattern.
        binding.etPhotoTitle.setOnFocusChangeListener {_, hasFocus ->

            if (hasFocus) {
                binding.scrollView.scrollTo(binding.etPhotoTitle.right, binding.etPhotoTitle.top)
            }

        }
    }

    private fun setupRecommendation() {
        binding.etPhotoRecommendation.setText(picture?.recommendation ?: "")
        binding.etPhotoRecommendation.isEnabled = !isPreviousJob
        binding.etPhotoRecommendation.setOnFocusChangeListener {_, hasFocus ->

            if (hasFocus) {
                binding.scrollView.scrollTo(binding.etPhotoRecommendation.right, binding.etPhotoRecommendation.top)
            }

        }
    }

    private fun setupObservation() {
        binding.etPhotoObservation.setText(picture?.observation ?: "")
        binding.etPhotoObservation.isEnabled = !isPreviousJob
        binding.etPhotoObservation.setOnFocusChangeListener {_, hasFocus ->

            if (hasFocus) {
                binding.scrollView.scrollTo(binding.etPhotoObservation.right, binding.etPhotoObservation.top)
            }

        }
    }

    fun navigateToPreviewImage(item: PicturesR) {
        // Write the picture to a file and open it in the photo viewer
        val intent = Intent(this, PhotoViewActivity::class.java)
        intent.putExtra("isPreviousJob", isPreviousJob)
        intent.putExtra("mainJobNo", mainJob)

        // Without image bytes, no file is written and the viewer is never started.
        val imgData = item.imgData ?: return
        val image = BitmapFactory.decodeByteArray(imgData, 0, imgData.size, null)

        var photoFile: File? = null
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) {
            ex.printStackTrace()
        }

        if (photoFile != null) {
            FileProvider.getUriForFile(applicationContext, fileAuthority, photoFile)
        }
        // If createImageFile threw, photoFile is null and opening the stream fails here, so the
        // catch below means the viewer is not started.
        try {
            val fileOutputStream = FileOutputStream(photoFile)

            // Writes the image at JPEG quality 40; use closes the stream even if compress throws.
            fileOutputStream.use { image.compress(Bitmap.CompressFormat.JPEG, 40 , it) }
            intent.putExtra("imagePath", photoFile?.absolutePath)

            startActivity(intent)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun savePhotoDescription() {

        // All three text values and needsUpload are set inside a single transaction, which Realm
        // requires for writes to a managed object.
        realm?.let { realm ->
            realm.beginTransaction()
            picture?.title = binding.etPhotoTitle.text?.toString()
            picture?.observation = binding.etPhotoObservation.text?.toString()
            picture?.recommendation = binding.etPhotoRecommendation.text?.toString()

            picture?.needsUpload = true

            realm.commitTransaction()

            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setMessage("Photo description has been updated")
            alertDialogBuilder.setNegativeButton(R.string.ok) { _, _ ->
                val returnIntent = Intent()
                // The caller receives the picture id, or an empty string when no record was
                // loaded.
                setResult(Activity.RESULT_OK, returnIntent.putExtra("pictureId", picture?.id ?: ""))
                finish()
            }

            alertDialogBuilder.create().show()

        }

        if (realm == null) {
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setMessage("Error cant save photo description")
            alertDialogBuilder.setNegativeButton(R.string.ok) { _, _ ->
                finish()
            }
        }

    }

}
