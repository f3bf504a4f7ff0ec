package com.walletconnect

import android.os.Parcelable
import com.callaria.app.base.BaseViewModel

/**
 * The app's base screen under the other naming its older screens use (the deposits-waiting
 * screens): onPrepare() then initLayout() build the screen (initBinding(layout, view model, extra)),
 * loadData() loads it once it is shown and again on onRefresh(), onVisibilityChanged(flag)
 * gets the view model's liveData; extra is the "_data" the screen was started with.
 */
abstract class BaseActivity : com.callaria.app.base.BaseActivity() {
    val extra: Any? by lazy {
        intent.getParcelableExtra<Parcelable>("_data") ?: intent.getSerializableExtra("_data")
    }

    open fun onPrepare() {}

    abstract fun initLayout()

    open fun onRefresh() {}

    open fun loadData() {}

    open fun onVisibilityChanged(visible: Boolean) {}

    fun initBinding(layoutResID: Int, vmClass: Class<out BaseViewModel>, model: Any?) = initViewModel(layoutResID, vmClass, model)

    override fun initData() {
        onPrepare()
        initLayout()
    }

    override fun initView() = loadData()

    override fun onRetry() = onRefresh()

    /** The view model's liveData (its loading finished / its request succeeded) reaches these screens as onVisibilityChanged. */
    override fun onLoadingChanged(isLoading: Boolean) = onVisibilityChanged(isLoading)
}
