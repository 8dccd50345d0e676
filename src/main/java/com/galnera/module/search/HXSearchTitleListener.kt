/*
 * Contract for handing over an HXSearchTitleEntity whenever it is requested.
 */
package com.galnera.module.search

import com.galnera.module.search.entity2.HXSearchTitleEntity

interface HXSearchTitleListener {

    fun getTitleEntity(): HXSearchTitleEntity
}
