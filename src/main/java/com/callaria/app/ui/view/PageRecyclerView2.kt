/*
 * A RecyclerView that listens for changes in an ItemsProvider's source list through a
 * ListChangeDispatcher. It adds the dispatcher in setObservable and removes it on detach. It also
 * installs a page item animator and scroll listener, and it keeps a PageSmoothScroller ready for
 * callers. It has no page index or reset.
 */
package com.callaria.app.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.walletconnect.ItemsProvider
import com.walletconnect.ListChangeDispatcher
import com.walletconnect.PageItemAnimator
import com.walletconnect.PageScrollListener
import com.walletconnect.PageSmoothScroller
import com.walletconnect.SmoothScrollerBase

class PageRecyclerView2 : RecyclerView {
    
    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }
    
    /** The provider the list loads its pages from (set by setObservable). */
    var loadListener: ItemsProvider? = null
        private set
    private val observer = ListChangeDispatcher(this, 13)
    /**
     * The constructor assigns this, so it is always initialised once construction completes.
     */
    lateinit var smoothScroller: SmoothScrollerBase
    
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        itemAnimator = PageItemAnimator()
        addOnScrollListener(PageScrollListener(this, 3))
        smoothScroller = PageSmoothScroller(context)
    }
    
    override fun onDetachedFromWindow() {
        // The observer is removed before the base detach runs. If there is no provider or source,
        // this step is skipped.
        loadListener?.source()?.removeOnListChangedCallback(observer)
        super.onDetachedFromWindow()
    }
    
    fun setObservable(observable: ItemsProvider) {
        // The observer is added only when source() is non-null, but the provider is stored either
        // way.
        this.loadListener = observable.apply { source()?.addOnListChangedCallback(observer) }
    }
    
}
