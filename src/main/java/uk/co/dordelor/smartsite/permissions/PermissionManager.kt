package uk.co.dordelor.smartsite.permissions

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for a feature's permissions and reports whether they were granted. Made with from() while
 * the activity is being created, since the request is registered for an activity result then.
 *
 * Granted already: the callback gets true at once. Denied before, with the system willing to ask
 * again: the rationale dialog explains first. Denied for good: the permanently-denied content is
 * shown with a button to the given intent when that intent leads somewhere; otherwise the
 * callback gets false.
 */
class PermissionManager private constructor(private val activity: ComponentActivity) {

    companion object {
        fun from(activity: ComponentActivity) = PermissionManager(activity)
    }

    private var permission: Permissions? = null
    private var rationaleDescription: String? = null
    private var rationaleTitle: String? = null
    private var permanentlyDeniedIntent: Intent? = null
    private var permanentlyDeniedContent: String? = null
    private var callback: (Boolean) -> Unit = {}

    private val permissionRequest =
        activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            onRequestResult(results)
        }

    fun request(permission: Permissions) = apply { this.permission = permission }

    fun rationale(description: String, title: String) = apply {
        rationaleDescription = description
        rationaleTitle = title
    }

    fun permissionPermanentlyDeniedIntent(intent: Intent) = apply { permanentlyDeniedIntent = intent }

    fun permissionPermanentlyDeniedContent(content: String) = apply { permanentlyDeniedContent = content }

    fun checkAndRequestPermission(callback: (Boolean) -> Unit) {
        this.callback = callback
        val permissions = permission?.permissions ?: emptyArray()

        when {
            permissions.all { isGranted(it) } -> callback(true)
            permissions.any { shouldShowRationale(it) } -> showRationaleDialog(permissions)
            else -> permissionRequest.launch(permissions)
        }
    }

    private fun onRequestResult(results: Map<String, Boolean>) {
        val granted = results.isNotEmpty() && results.values.all { it }
        // After a refusal the system can still ask again only while it would show a rationale.
        val refused = results.filterValues { !it }.keys
        val deniedForGood = refused.isNotEmpty() && refused.none { shouldShowRationale(it) }
        val intent = permanentlyDeniedIntent

        if (deniedForGood && intent?.resolveActivity(activity.packageManager) != null) {
            AlertDialog.Builder(activity)
                .setMessage(permanentlyDeniedContent)
                .setPositiveButton("Settings") { dialog, _ ->
                    activity.startActivity(intent)
                    dialog.dismiss()
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        } else {
            callback(granted)
        }
    }

    private fun showRationaleDialog(permissions: Array<String>) {
        AlertDialog.Builder(activity)
            .setTitle(rationaleTitle)
            .setMessage(rationaleDescription)
            .setPositiveButton(android.R.string.ok) { _, _ -> permissionRequest.launch(permissions) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback(false) }
            .show()
    }

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    private fun shouldShowRationale(permission: String) =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
