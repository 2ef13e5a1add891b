package uk.co.dordelor.smartsite.permissions

import android.Manifest

/**
 * What a feature needs the user to allow, as the Android permissions it asks for together.
 */
sealed class Permissions(val permissions: Array<String>) {

    /** Taking a photo with the camera app. */
    object CameraPick : Permissions(arrayOf(Manifest.permission.CAMERA))
}
