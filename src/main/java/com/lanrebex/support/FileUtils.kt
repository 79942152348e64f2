package com.lanrebex.support

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log
import java.io.File
import java.io.FileOutputStream

object FileUtils {
    private val TAG = FileUtils::class.java.name

    /**
     * Returns a file path for a picked Uri. A content Uri is copied into cacheDir (the _data column
     * is not readable from API 29 on), keeping its display name. Null when it cannot be read.
     */
    fun getPath(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            return uri.path
        }
        try {
            var name = "image_" + System.currentTimeMillis()
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
                if (cursor.moveToFirst() && !cursor.getString(0).isNullOrEmpty()) {
                    name = System.currentTimeMillis().toString() + "_" + cursor.getString(0)
                }
            }
            val file = File(context.cacheDir, name)
            val inputStream = context.contentResolver.openInputStream(uri) ?: return null
            inputStream.use { input ->
                FileOutputStream(file).use { output -> input.copyTo(output) }
            }
            return file.absolutePath
        } catch (e: Exception) {
            Log.e(TAG, "getPath: $e")
            e.printStackTrace()
            return null
        }
    }
}
