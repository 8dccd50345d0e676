package com.galnera.module.search

import android.content.Context
import com.galnera.base.App

/**
 * The sort order the user last chose for club search contents ("" for relevance,
 * "update_time:desc" for newest), kept on the device.
 */
class SearchSortSettings private constructor() {

    /**
     * The preference file is opened on first use.
     */
    private val preferences by lazy {
        App.getInstance().getSharedPreferences("search_sort_settings", Context.MODE_PRIVATE)
    }

    /**
     * Empty when never saved, which means relevance.
     */
    val clubSortValue: String
        get() = preferences.getString("club_sort", "") ?: ""

    fun saveClubSortValue(value: String?) {
        // Null is saved as "", which means relevance.
        preferences.edit().putString("club_sort", value ?: "").apply()
    }

    companion object {
        @JvmStatic
        fun newInstance() = SearchSortSettings()
    }
}
