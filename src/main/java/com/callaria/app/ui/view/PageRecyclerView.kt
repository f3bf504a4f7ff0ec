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
    
    private var observable: ItemsProvider? = null
    private val observer = ListChangeDispatcher(this, 12)
    
    /**
     * Pages count from 1, and reset returns here before asking the provider to refresh.
     */
    var currentPage: Int = 1;
    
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
        currentPage = 1
        observable?.refresh()
    }
    
    override fun onDetachedFromWindow() {
        // Pairs with the register in setObservable. A reattached view stays unregistered until
        // setObservable is called again.
        observable?.source()?.unregister(observer)
        super.onDetachedFromWindow()
    }
    
    fun setObservable(observable: ItemsProvider) {
        // The observer is registered on the provider's source before the provider is stored.
        this.observable = observable.apply { source().register(observer) }
    }
    
}
