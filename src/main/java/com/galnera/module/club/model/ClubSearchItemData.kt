package com.galnera.module.club.model

/**
 * One row of a club search or discover list: the club it shows (obj), and what the list wants to
 * hear when the row's subscribe button is tapped (onShowDialog, for every tap) or when it goes on
 * to join the club (onClickJoinListener).
 */
class ClubSearchItemData {
    /**
     * The club this row shows; the callbacks get this row, typed as nullable.
     */
    var obj: Any? = null
    var onShowDialog: ((ClubSearchItemData?) -> Unit)? = null
    var onClickJoinListener: ((ClubSearchItemData?) -> Unit)? = null
}
