package com.callaria.app.base

import android.content.Context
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

/**
 * Base of the app's fragments: initViewModel / initViewModelWithData inflate the layout and bind
 * variable 2 = this fragment, 3 = the view model (1 = the data). The view model's loading flag
 * reaches onDone, its errors onError.
 */
abstract class BaseFragment<VDB : ViewDataBinding, VM : BaseViewModel> : Fragment(), View.OnClickListener {
    lateinit var binding: VDB
    lateinit var viewModel: VM

    val disposables = CompositeDisposable()
    private var lastClick = 0L

    override fun getContext(): Context = requireContext()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    open fun inflateBinding(layoutId: Int, inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setVariable(BR.view, this)
        if (::viewModel.isInitialized) binding.setVariable(BR.viewModel, viewModel)
        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    fun initViewModel(inflater: LayoutInflater, container: ViewGroup?, layoutId: Int, vmClass: Class<out VM>): View {
        viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application))[vmClass]
        viewModel.liveData.observe(this) { BaseFragmentVisibilityRef(this)(it == true) }
        viewModel.errorEvent.observe(this) { onError(it) }
        return inflateBinding(layoutId, inflater, container)
    }

    fun initViewModelWithData(inflater: LayoutInflater, container: ViewGroup?, layoutId: Int, vmClass: Class<out VM>, data: Any?): View {
        val view = initViewModel(inflater, container, layoutId, vmClass)
        binding.setVariable(BR.item, data)
        return view
    }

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
        onVisibilityChanged(true)
    }

    override fun onPause() {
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
        disposables.clear()
        super.onDestroy()
    }
}
