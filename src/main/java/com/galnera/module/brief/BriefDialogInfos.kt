package com.galnera.module.brief

import com.galnera.module.brief.model.BriefDetail

/**
 * What a brief's subscribe guide asks of the reader: to join the column's club where the column is
 * free to its members (a 0-price subscription) and the reader is not one yet, to buy the column
 * where the reader may not read the brief; otherwise nothing.
 */
object BriefDialogInfos {

    class DialogInfo(val dialogType: DialogType?)

    @JvmStatic
    fun createDialogInfo(detail: BriefDetail): DialogInfo {
        val type = when {
            // Joining the club comes first. A non-member of a free-to-members column is asked to
            // join even if they may already read the brief.
            detail.isFreeSubscribe && detail.clubInfo != null && detail.clubInfo?.isJoin != true -> DialogType.JOIN_CLUB
            // Only readers without read permission are asked to buy. Everyone else gets a null
            // type.
            !detail.hasPermissionsRead() -> DialogType.BUY
            else -> null
        }
        return DialogInfo(type)
    }

    /** True where the reader may read the brief without acting on the guide (bought it or its column). */
    @JvmStatic
    fun shouldShowClose(detail: BriefDetail): Boolean = detail.hasPermissionsRead()
}
