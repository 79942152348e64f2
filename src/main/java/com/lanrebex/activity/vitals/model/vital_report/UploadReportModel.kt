/*
 * Describes one report image by remote URL, numeric id or local File, all optional.
 */
package com.lanrebex.activity.vitals.model.vital_report

import java.io.File

data class UploadReportModel(
    var imageUrl: String? = null,
    var imageId: Int? = null,
    var file: File? = null
)
