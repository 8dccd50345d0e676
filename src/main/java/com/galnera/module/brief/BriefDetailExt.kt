package com.galnera.module.brief

import com.galnera.module.brief.model.BriefDetail

/**
 * Whether the brief shows pictures (like BriefColumnContent.hasCover): some block of its parts is
 * an image block with images. The detail page tells its web page so with cover=1.
 */
fun BriefDetail.hasCover(): Boolean {
    // False when brief or partList is null. A block whose image list is null or empty does not
    // count.
    return brief?.partList?.any { part ->
        part.contentInfo?.any { it.isImage() && !it.imgList.isNullOrEmpty() } == true
    } == true
}
