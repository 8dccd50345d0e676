package com.galnera.module.club.model

/**
 * One row of a club list: its holder type and what it shows (obj), with its place in the list.
 */
class ClubItemData {
    var obj: Any? = null
    var holderType: Int = 0
    var position: Int = 0
}
