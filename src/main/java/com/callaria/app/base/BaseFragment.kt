package com.callaria.app.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.callaria.app.BR
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import com.walletconnect.MessageDialog

/**
 * Base of the app's fragments: initViewModel / initViewModelWithData inflate the layout and bind
 * variable 2 = this fragment, 3 = the view model (1 = the data). The view model's loading flag
 * reaches onDone, its errors onError.
 */
abstract class BaseFragment<VDB : ViewDataBinding, VM : BaseViewModel> : Fragment(), View.OnClickListener {
    lateinit var binding: VDB
    lateinit var viewModel: VM

    // Private: the fragments keep their own `disposables` (each fragment declares its own).
    private val baseDisposables = CompositeDisposable()
    private var lastClick = 0L

    /** Set by the tab pages once their first load ran (they load when first shown). */
    var isDataLoaded = false

    /** false while the fragment handles the back key itself (the web tab goes back in its page history). */
    open val isBackEnabled: Boolean get() = true

    /** On the app's "refresh" broadcast (BaseViewModel.registerRefresh) the fragment loads again. */
    val eventHandler: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) = onRetry()
    }

    override fun getContext(): Context = super.getContext()!!

    fun addDisposable(disposable: Disposable) {
        baseDisposables.add(disposable)
    }

    open fun inflateBinding(layoutId: Int, inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setVariable(BR.view, this)
        if (::viewModel.isInitialized) binding.setVariable(BR.viewModel, viewModel)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    fun initViewModel(inflater: LayoutInflater, container: ViewGroup?, layoutId: Int, vmClass: Class<out VM>): View =
        initViewModel(inflater, container, layoutId, vmClass, null)

    private fun initViewModel(inflater: LayoutInflater, container: ViewGroup?, layoutId: Int, vmClass: Class<out VM>, data: Any?): View {
        viewModel = ViewModelProvider(this, DataViewModelFactory(requireActivity(), data))[vmClass]
        viewModel.liveData.observe(viewLifecycleOwner) { BaseFragmentVisibilityRef(this)(it == true) }
        viewModel.errorEvent.observe(viewLifecycleOwner) { onError(it) }
        viewModel.singleLiveEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Throwable -> onError(event)
                is CharSequence -> MessageDialog(requireContext()).showMessage(event.toString())
            }
        }
        return inflateBinding(layoutId, inflater, container)
    }

    fun bindView(inflater: LayoutInflater, container: ViewGroup?, layoutId: Int, vmClass: Class<out VM>): View =
        initViewModel(inflater, container, layoutId, vmClass)

    /** The view model gets the data when its constructor takes (Application, data); the layout gets it as its item. */
    fun initViewModelWithData(inflater: LayoutInflater, container: ViewGroup?, layoutId: Int, vmClass: Class<out VM>, data: Any?): View {
        val view = initViewModel(inflater, container, layoutId, vmClass, data)
        binding.setVariable(BR.item, data)
        return view
    }

    /** A list row's view, inflated on its own (the caller binds it). */
    fun inflateView(layoutId: Int): View = layoutInflater.inflate(layoutId, null, false)

    fun registerRefresh(viewModel: BaseViewModel, receiver: BroadcastReceiver) = viewModel.registerRefresh(receiver)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }

    open fun onViewCreated(v: View) {}

    /** Loads (again) what the fragment shows. */
    open fun onRetry() {}

    open fun onDone(isLoading: Boolean) {}

    open fun onError(error: Throwable) = BaseFragmentOnErrorRef(this)(error)

    override fun onResume() {
        super.onResume()
        // ViewPager2 never calls setUserVisibleHint: the tab pages (which load on it) get it here.
        @Suppress("DEPRECATION") setUserVisibleHint(true)
        onVisibilityChanged(true)
    }

    override fun onPause() {
        @Suppress("DEPRECATION") setUserVisibleHint(false)
        onVisibilityChanged(false)
        super.onPause()
    }

    /** The fragment came into view (true) or left it (false). */
    open fun onVisibilityChanged(visible: Boolean) {}

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick < BaseActivity.CLICK_INTERVAL) return
        lastClick = now
        onSingleClick(v)
    }

    open fun onSingleClick(v: View) {}

    override fun onDestroy() {
        baseDisposables.clear()
        super.onDestroy()
    }
}
