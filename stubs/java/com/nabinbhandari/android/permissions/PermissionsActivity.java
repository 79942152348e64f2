/*
 * Stand-in for the permission library's helper activity, not the real library.
 * Asks for the permissions Permissions.check passed, then reports the answer to the waiting
 * PermissionHandler and finishes. Declared in the manifest as
 * com.nabinbhandari.android.permissions.PermissionsActivity.
 */
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;

public class PermissionsActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    private static final int REQUEST_CODE = 6937;

    private static Context waitingContext;
    private static PermissionHandler waitingHandler;

    static void pending(Context context, PermissionHandler handler) {
        waitingContext = context;
        waitingHandler = handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        if (permissions == null || waitingHandler == null) {
            finish();
            return;
        }
        if (savedInstanceState == null) {
            requestPermissions(permissions, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        ArrayList<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (permissions.length == 0) {
            // The request was interrupted: nothing was granted.
            String[] asked = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
            for (String permission : asked) {
                denied.add(permission);
            }
        }
        Context context = waitingContext;
        PermissionHandler handler = waitingHandler;
        waitingContext = null;
        waitingHandler = null;
        finish();
        if (handler == null) {
            return;
        }
        // Every refusal goes straight to onDenied here, whereas the library also tells apart
        // permissions refused with "don't ask again" (onJustBlocked) and can show its rationale
        // and settings dialogs, which this stub never does.
        if (denied.isEmpty()) {
            handler.onGranted();
        } else {
            handler.onDenied(context, denied);
        }
    }
}
