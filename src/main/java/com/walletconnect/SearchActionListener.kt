package com.walletconnect

import android.content.Intent
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

/**
 * Search key of the exchange search field (kind 1): sends the text to the lists on a "search"
 * broadcast and hides the keyboard.
 */
class SearchActionListener(private val kind: Int) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        v.context.sendBroadcast(Intent("search").putExtra("_data", v.text?.toString() ?: ""))
        (v.context.getSystemService(InputMethodManager::class.java))?.hideSoftInputFromWindow(v.windowToken, 0)
        return true
    }
}
