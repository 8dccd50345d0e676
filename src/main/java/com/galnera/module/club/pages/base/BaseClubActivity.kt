package com.galnera.module.club.pages.base

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.galnera.R
import com.galnera.base.BaseVBActivity
import com.galnera.component.ha.extension.AbstractOnExposureListener

/**
 * Base of the club search screens. Its layout holds the search box (edit_search), a clear button
 * (iv_clear) and a quit button (text_quit): the search key searches the typed text, the clear
 * button empties the box and quit closes the screen. Subclasses load in onSearch and onRefresh.
 */
abstract class BaseClubActivity<B : ViewBinding> : BaseVBActivity<B>() {

    /**
     * The text of the current search.
     */
    var searchText: String? = null
        private set

    private var refreshing = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each view is looked up by id and may be absent; all later uses are null-safe, so a
        // layout without one still works.
        val editText = findViewById<EditText?>(R.id.edit_search)
        val clearView = findViewById<View?>(R.id.iv_clear)
        // Hidden until the box holds text.
        clearView?.visibility = View.GONE
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                clearView?.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        editText?.setOnEditorActionListener { view: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                // Trimmed; blank text starts no search, but the key is still consumed.
                val text = view.text?.toString()?.trim()
                if (!text.isNullOrEmpty()) {
                    // Set before onSearch, so a subclass reading searchText sees the new text.
                    searchText = text
                    closeKeyboard()
                    onSearch(true, text)
                }
                // True consumes the action, so the keyboard does nothing more with it.
                true
            } else {
                false
            }
        }
        // Emptying the box fires afterTextChanged, which hides this button again.
        clearView?.setOnClickListener { editText?.setText("") }
        findViewById<View?>(R.id.text_quit)?.setOnClickListener { finish() }
    }

    /**
     * Loads the results for searchText; isRefresh is false for the next page.
     */
    open fun onSearch(isRefresh: Boolean, searchText: String?) {
    }

    /**
     * Loads the current search again.
     */
    open fun onRefresh() {
        // Only raises the flag; an override has to call super or set the flag itself, and
        // finishRefresh clears it.
        refreshing = true
    }

    open fun onItemSelected(position: Int) {
    }

    open fun canLoadMore(): Boolean = false

    fun isRefreshing(): Boolean = refreshing

    fun setRefreshing(refreshing: Boolean) {
        this.refreshing = refreshing
    }

    fun finishRefresh() {
        refreshing = false
    }

    /**
     * The exposure tracker of the result list; none by default.
     */
    open fun getExposureListener(): AbstractOnExposureListener? = null
}
