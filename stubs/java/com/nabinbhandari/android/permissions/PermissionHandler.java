/*
 * Stand-in for com.nabinbhandari.android.permissions.PermissionHandler, not the real library.
 * The callback Permissions.check reports to.
 */
package com.nabinbhandari.android.permissions;

import android.content.Context;
import android.widget.Toast;

import java.util.ArrayList;

public abstract class PermissionHandler {
    public abstract void onGranted();

    /** Default handling of a denial: a short toast. */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Toast.makeText(context, "Permission denied.", Toast.LENGTH_SHORT).show();
    }
}
