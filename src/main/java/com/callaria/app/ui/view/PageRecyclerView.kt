/*
 * A RecyclerView that listens for changes in an ItemsProvider's source list. setObservable adds a
 * ListChangeDispatcher, and detaching from the window removes it. The constructor installs a page
 * item animator and a page scroll listener. pageIndex starts at 1, and reset() returns it to 1
 * before asking the provider to refresh.
 */
package com.callaria.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.walletconnect.ItemsProvider
import com.walletconnect.ListChangeDispatcher
import com.walletconnect.PageItemAnimator
import com.walletconnect.PageScrollListener

class PageRecyclerView : RecyclerView {
    
    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }
    
    /** The provider the list loads its pages from (set by setObservable). */
    var loadListener: ItemsProvider? = null
        private set
    private val observer = ListChangeDispatcher(this, 12)
    
    /**
     * reset sets this back to 1, not to DEFAULT_PAGE_INDEX.
     */
    var pageIndex: Int = 1
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        itemAnimator = PageItemAnimator()
        
        addOnScrollListener(PageScrollListener(this, 2))
        // scroll helpers are created here but not kept
        val viewContext = getContext()
        LinearInterpolator()
        DecelerateInterpolator()
        viewContext.resources.displayMetrics
    }
    
    fun reset() {
        pageIndex = 1
        loadListener?.refresh()
    }
    
    override fun onDetachedFromWindow() {
        // If there is no provider, or its source is null, nothing is removed.
        loadListener?.source()?.removeOnListChangedCallback(observer)
        super.onDetachedFromWindow()
    }
    
    fun setObservable(observable: ItemsProvider) {
        // The provider is stored even when source() returns null, but in that case no observer is
        // added.
        this.loadListener = observable.apply { source()?.addOnListChangedCallback(observer) }
    }
    
}
