/*
 * Stand-in for com.nabinbhandari.android.permissions.Permissions, not the real library.
 * check() calls onGranted at once when every permission is already granted; otherwise it asks
 * for them through PermissionsActivity and calls back onGranted or onDenied from the answer.
 * The rationale and options are not used.
 */
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class Permissions {
    /** Options of the real library; none are used here. */
    public static class Options {
    }

    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            handler.onGranted();
            return;
        }
        PermissionsActivity.pending(context, handler);
        Intent intent = new Intent(context, PermissionsActivity.class)
                .putExtra(PermissionsActivity.EXTRA_PERMISSIONS, permissions);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
