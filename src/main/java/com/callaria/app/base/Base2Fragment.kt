/*
 * Fragment base that binds a parcelable model from its arguments to the layout's item variable as
 * soon as the view is inflated.
 */
package com.callaria.app.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callaria.app.data.model.BaseModel
import androidx.databinding.ViewDataBinding
import com.callaria.app.BR

abstract class Base2Fragment<VDB : ViewDataBinding, VM : BaseViewModel, M : BaseModel> : BaseFragment<VDB, VM>() {
    // Model passed in the fragment arguments under "_data"
    private val dataLazy = lazy { requireArguments().getParcelable<M>("_data")!! }

    final override fun inflateBinding(layoutId: Int, inflater: LayoutInflater, container: ViewGroup?): View {
        val root = super.inflateBinding(layoutId, inflater, container)
        // Reading data here forces the lazy lookup, so a fragment with no "_data" argument fails
        // during inflation with a NullPointerException.
        binding.setVariable(BR.item, data)
        return root
    }

    val data: M by dataLazy
}
