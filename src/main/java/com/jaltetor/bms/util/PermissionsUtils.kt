/*
 * Checks whether the hosting activity currently holds a chosen set of runtime permissions. The
 * companion object holds ready-made permission arrays and a factory, setPermissions stores one
 * array and checks it at once, and lacksPermissions walks that array calling
 * ContextCompat.checkSelfPermission for each entry. setPermissions must be called before
 * lacksPermissions, because the array is lateinit.
 */
package com.jaltetor.bms.util

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class PermissionsUtils(private val mActivity: Activity) {
    /**
     * Unset until setPermissions runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mPermissions: Array<out String?>

    companion object {
        var permissionsBLUETOOTHAndLOCATION: Array<String> = arrayOf(
            Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        var permissionsBLUETOOTHAndLOCATION29: Array<String> = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        var permissionsREADANDWRITE: Array<String> = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )

        var permissionsREADANDWRITE29: Array<String> = arrayOf(
            Manifest.permission.CAMERA
        )


        var permissionsBLUETOOTH_CONNECT: Array<String> = arrayOf(
            Manifest.permission.BLUETOOTH_CONNECT
        )
        var permissionsBLUETOOTH_SCAN: Array<String> = arrayOf(
            Manifest.permission.BLUETOOTH_SCAN
        )

        var permissionsACCESS_FINE_LOCATION: Array<String> = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )

        var permissionsEXTERNAL: Array<String> = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        fun from(activity: Activity): PermissionsUtils {
            return PermissionsUtils(activity)
        }
    }

    /**
     * Despite the name, returns true only when every stored permission is granted and false as
     * soon as one is denied; an empty array returns true. A null entry throws through the !!
     * operator.
     */
    fun lacksPermissions(): Boolean {
        for (mPermission in mPermissions) {
            if (lacksPermission(mPermission!!)) {
                return false
            }
        }
        return true
    }

    fun setPermissions(permissions: Array<out String?>): Boolean {
        mPermissions = permissions
        return lacksPermissions()
    }

    private fun lacksPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_DENIED
    }
}
