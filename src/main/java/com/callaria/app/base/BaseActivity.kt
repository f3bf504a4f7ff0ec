package com.callaria.app.base

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.callaria.app.BR
import com.callaria.app.R
import com.callaria.app.data.FException
import com.walletconnect.MessageDialog
import com.walletconnect.AppLog
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base of the app's screens: initData() binds the layout (and its view model), initView() sets the
 * screen up. The binding gets variable 2 = this activity, 3 = the view model. The view model's
 * loading flag reaches onLoadingChanged, its errors handleError. Clicks bound to this activity
 * reach onSingleClick once per short interval.
 */
abstract class BaseActivity : AppCompatActivity(), View.OnClickListener {
    open val binding: ViewDataBinding get() = boundBinding
    lateinit var boundBinding: ViewDataBinding
    open val viewModel: BaseViewModel get() = boundViewModel
    lateinit var boundViewModel: BaseViewModel

    /** On the app's "refresh" broadcast (BaseViewModel.registerRefresh) the screen loads again. */
    val eventHandler: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) = onRetry()
    }

    val context: Context get() = this
    val activity: BaseActivity get() = this
    val tag: String get() = BaseActivityTagLambda(this)()

    val disposables = CompositeDisposable()
    private var lastClick = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLog.tagged(tag, "onCreate")
        initData()
        initView()
    }

    abstract fun initData()

    open fun initView() {}

    /** Loads (again) what the screen shows. */
    open fun onRetry() {}

    open fun onLoadingChanged(isLoading: Boolean) {}

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    /** Sets the layout as content and binds this activity to it. */
    open fun bindLayout(layoutResID: Int) {
        boundBinding = DataBindingUtil.setContentView(this, layoutResID)
        binding.setLifecycleOwner(this)
        binding.setVariable(BR.view, this)
    }

    /** Creates the view model, sets the layout and binds both. */
    fun bindLayout(vmClass: Class<out BaseViewModel>, layoutResID: Int) = bindLayout(vmClass, layoutResID, null)

    /** The view model gets the screen's data when its constructor takes (Application, data). */
    fun bindLayout(vmClass: Class<out BaseViewModel>, layoutResID: Int, data: Any?) {
        boundViewModel = ViewModelProvider(this, DataViewModelFactory(this, data))[vmClass]
        bindLayout(layoutResID)
        binding.setVariable(BR.viewModel, viewModel)
        viewModel.liveData.observe(this) { BaseActivityLoadingRef(this)(it == true) }
        viewModel.errorEvent.observe(this) { BaseActivityOnErrorRef(this)(it) }
        viewModel.singleLiveEvent.observe(this) { onSingleEvent(it) }
        onBound()
    }

    /** The binding and the view model are set. */
    open fun onBound() {}

    /** An error (or its message) the view model posted to singleLiveEvent is shown as errorEvent's are. */
    open fun onSingleEvent(event: Any) {
        when (event) {
            is Throwable -> BaseActivityOnErrorRef(this)(event)
            is CharSequence -> MessageDialog(this).showMessage(event.toString())
        }
    }

    /** Tells the app's screens to load again (BaseViewModel.registerRefresh). */
    fun sendRefreshBroadcast() = sendBroadcast(Intent("refresh").setPackage(packageName))

    fun registerRefresh(viewModel: BaseViewModel, receiver: BroadcastReceiver) = viewModel.registerRefresh(receiver)

    fun initViewModel(vmClass: Class<out BaseViewModel>, layoutResID: Int) = bindLayout(vmClass, layoutResID)

    fun initViewModelWithApplication(vmClass: Class<out BaseViewModel>, layoutResID: Int) = bindLayout(vmClass, layoutResID)

    /** With a model for the layout (variable 1). */
    fun initViewModel(layoutResID: Int, vmClass: Class<out BaseViewModel>, model: Any?) {
        bindLayout(vmClass, layoutResID, model)
        initModel(model)
    }

    fun initModel(model: Any?) {
        binding.setVariable(BR.item, model)
    }

    open fun onDone(isLoading: Boolean) = onLoadingChanged(isLoading)

    open fun onError(error: Throwable) = handleError(error)

    /** Shows the error; a network failure (-5) gets the network-check message. */
    open fun handleError(error: Throwable) {
        AppLog.debug(error)
        if (error is FException && error.code == "-5") {
            MessageDialog(this).showMessage(getString(R.string.network_status_check))
        } else {
            error.message?.let { MessageDialog(this).showMessage(it) }
        }
    }

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < CLICK_INTERVAL) return
        lastClick = now
        onSingleClick(v)
    }

    /** A list row's click (the rows' bindings route it here); the list screens override it. */
    open fun onItemClick(v: View) {}

    /** A click on a bound view; the close button finishes the screen. */
    open fun onSingleClick(v: View) {
        if (v.id == R.id.close_) finish()
    }

    /** Opens the app's page in the store. */
    fun moveToMarket(context: Context) {
        val uri = Uri.parse("market://details?id=${context.packageName}")
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")))
        }
    }

    /** A single-choice list; the choice is written to the text view and handed to onSelect. */
    fun showChoiceDialog(titleRes: Int, items: Array<String>, textView: TextView, onSelect: (Int, String) -> Unit) {
        val checked = items.indexOf(textView.text.toString())
        AlertDialog.Builder(this)
            .setTitle(titleRes)
            .setSingleChoiceItems(items, checked) { dialog, which ->
                textView.text = items[which]
                onSelect(which, items[which])
                dialog.dismiss()
            }
            .show()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    companion object {
        const val CLICK_INTERVAL = 500L
    }
}
