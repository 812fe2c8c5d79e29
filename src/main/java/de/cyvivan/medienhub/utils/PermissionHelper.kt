package de.cyvivan.medienhub.utils

import android.Manifest
import androidx.fragment.app.FragmentActivity

/**
 * Helper for checking permission statuses and requesting permissions.
 */
object PermissionHelper {

    /**
     * Asks for the external storage permission.
     * @param activity The activity used to ask for the permission.
     * @param permissionGrantedTask A task which gets called if the external storage permission is granted.
     * @param permissionDeniedTask A task which gets called if the external storage permission is denied.
     */
    fun askForExternalStoragePermission(
        activity: FragmentActivity,
        permissionGrantedTask: () -> Unit,
        permissionDeniedTask: () -> Unit
    ) {
        PermissionManager.verifyPermissions(
            activity,
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) { permissionGranted ->
            if (permissionGranted) {
                permissionGrantedTask.invoke()
            } else {
                permissionDeniedTask.invoke()
            }
        }
    }
}
