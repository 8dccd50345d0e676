package com.galnera.module.club

import com.galnera.module.club.model.ClubSearchItemData

/**
 * What a club search found: every club loaded so far (list) and the clubs of the latest page
 * (pageList); on a first page the two are the same.
 */
class ClubSearchResult(
    val list: List<ClubSearchItemData>,
    val pageList: List<ClubSearchItemData>
)
