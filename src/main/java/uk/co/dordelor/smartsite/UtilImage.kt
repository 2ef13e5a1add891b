/*
 * Holds one shared UtilImage, created the first time it is asked for. takePhoto asks for camera
 * permission through the PermissionManager builder, giving it rationale and denial texts. If
 * permission is granted, it launches the caller's camera intent. If not, it shows a dialog whose
 * Settings button opens this app's system details page, where the user can grant the permission by
 * hand.
 */
package uk.co.dordelor.smartsite

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import uk.co.dordelor.smartsite.permissions.PermissionManager
import uk.co.dordelor.smartsite.permissions.Permissions

class UtilImage private constructor() {

    companion object{
        private var instance: UtilImage? = null

        /**
         * The first call creates the instance, and every later call returns that same object.
         */
        fun getInstance(): UtilImage {
            if(instance == null){
                instance = UtilImage()
            }

            return instance!!
        }
    }

    // Permissions
    fun takePhoto(startCamera: ActivityResultLauncher<Intent>, intent : Intent, permissionManager: PermissionManager, context: Context)
    {
        // This empty Intent is what the builder gets as the intent for a permanently denied
        // permission.
        val newIntent = Intent()

        permissionManager
            .request(Permissions.CameraPick)
            .rationale(context.getString(R.string.please_approve_permission_to_access_this_feature),context.getString(R.string.permission_required))
            .permissionPermanentlyDeniedIntent(newIntent)
            .permissionPermanentlyDeniedContent(context.getString(R.string.to_access_this_feature_we_need_permission_please_provide_access_to_app_from_app_settings))
            .checkAndRequestPermission { isGranted ->
                if (isGranted) {
                    // The result of the camera arrives through whatever callback the caller
                    // registered on startCamera.
                    startCamera.launch(intent)
                } else {
                    showPermissionDeniedDialog(context)
                }
            }
    }

    fun showPermissionDeniedDialog(context : Context) {
        val alertDialogBuilder = AlertDialog.Builder(context)
            .setMessage(context.getString(R.string.to_access_this_feature_we_need_permission_please_provide_access_to_app_from_app_settings))
            .setPositiveButton("Settings") { dialog, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package URI points the settings screen at this app's own details page.
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
                context.startActivity(intent)
                // The dialog is closed after the settings activity has been started.
                dialog.dismiss()
            }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

}
