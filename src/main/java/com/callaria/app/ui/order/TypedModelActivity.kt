package com.callaria.app.ui.order

import android.content.Context
import androidx.databinding.ViewDataBinding
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.ModelActivity
import com.callaria.app.data.model.BaseModel

/**
 * The order screen's and the price-alarm screen's base (they extend ModelActivity<B, VM, M>): the
 * model screen with its binding, view model and model typed.
 */
abstract class TypedModelActivity<B : ViewDataBinding, VM : BaseViewModel, M : BaseModel> : ModelActivity() {
    @Suppress("UNCHECKED_CAST")
    override val binding: B get() = super.binding as B

    @Suppress("UNCHECKED_CAST")
    override val viewModel: VM get() = super.viewModel as VM

    /** The model the screen was opened with (its "_data" extra). */
    @Suppress("UNCHECKED_CAST")
    val model: M @JvmName("getTypedModel") get() = getModel() as M

    /** The context the screen's binding builds its list adapter with (PriceAlarmBinding). */
    fun getListItems(): Context = this
}
