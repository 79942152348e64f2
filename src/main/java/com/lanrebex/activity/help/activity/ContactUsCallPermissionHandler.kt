/*
 * Permission callback for the contact screen's call row: whichever way the CALL_PHONE request
 * ends, it opens the dialer on phone2 from the reply's first data entry.
 */
package com.lanrebex.activity.help.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.lanrebex.doctor.activity.help.model.cms_pages.CMSResponse
import com.lanrebex.support.Utils
import com.nabinbhandari.android.permissions.PermissionHandler

class ContactUsCallPermissionHandler(
    private val modelResponse: CMSResponse,
    private val activity: ContactUsActivity
) : PermissionHandler() {

    override fun onGranted() {
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only fills in the number; the user still places the call.
        intent.data = Uri.parse("tel:" + modelResponse.data!![0].phone2)
        Utils.openIntent(activity, intent)
    }

    /**
     * Denial runs the library's default handling, then opens the dialer all the same: ACTION_DIAL
     * needs no permission.
     */
    override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
        super.onDenied(context, deniedPermissions)
        onGranted()
    }
}
