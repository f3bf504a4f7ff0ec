/*
 * Binds list rows for several data models, and each adapter instance uses a single row layout
 * fixed by the viewType given at construction. onCreateViewHolder inflates the binding and holder
 * that match viewType. onBindViewHolder switches on the same viewType to cast the holder and item
 * back, so the item list must hold only the model type that viewType expects, or the casts throw
 * ClassCastException. Bound items are set as view tags, so the row's model can be read back from
 * the tagged view, and each holder receives the adapter itself.
 */
package com.walletconnect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.RecyclerView
import com.callaria.app.data.model.Conclusion
import com.callaria.app.data.model.MyQuestion
import com.callaria.app.data.model.Order
import com.callaria.app.data.model.Tick
import com.callaria.app.data.model.Transfer
import com.callaria.app.data.model.VerifyName
import com.callaria.app.data.model.WithdrawalAddress
import java.math.BigDecimal

class ItemListAdapter : ItemListAdapter2 {

    // Selects the row layout; 10 and any unknown value show daily conclusions.
    val viewType: Int

    // Click listener for every row type, or the shared isAmount flag for daily conclusions.
    val listener: Any

    /**
     * This constructor is for the click-driven row types; the untyped listener is cast back to
     * View.OnClickListener by clickListener().
     */
    constructor(viewType: Int, context: Context, onListener: View.OnClickListener) : super(context) {
        this.viewType = viewType
        listener = onListener
    }

    /**
     * Fixes viewType at 10 so both creating and binding fall to the else branches, and stores the
     * flag that every bound Conclusion receives.
     */
    constructor(context: Context, isAmount: ObservableBoolean) : super(context) {
        viewType = 10
        listener = isAmount
    }

    /**
     * Each branch must match the one taken in onCreateViewHolder, because it casts the holder to
     * the class created there and the item to that row's model.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (viewType) {
            0 -> (holder as DepositWaitingHolder).binding.run {
                (getItem(position) as VerifyName).let {
                    setData(it)
                    // The same VerifyName is tagged on three views, so getTag() on whichever of
                    // them is handled returns this row's item.
                    titleText.setTag(it)
                    subtitleText.setTag(it)
                    detailText.setTag(it)
                }
                executePendingBindings()
            }
            1 -> (holder as OrderHolder).binding.run {
                (getItem(position) as Order).let {
                    setOrder(it)
                    stateImage.setTag(it)
                }
                executePendingBindings()
            }
            2 -> (holder as ListenerViewHolder).binding.run {
                (getItem(position) as Tick).let {
                    setTick(it)
                    button.setTag(it)
                }
                executePendingBindings()
            }
            3 -> (holder as ClickableViewHolder2).binding.run {
                (getItem(position) as MyQuestion).let {
                    // the whole row is clicked (ClickableViewHolder2): the question rides on the row
                    root.setTag(it)
                    setData(it)
                }
                executePendingBindings()
            }
            4 -> (holder as ClickableViewHolder).binding.run {
                (getItem(position) as Transfer).let {
                    setTransfer(it)
                    dateText.setTag(it)
                    amountText.setTag(it)
                    // Bindings are flushed before the visibility check. INVISIBLE hides the
                    // container but keeps its space in the row. BigDecimal equality compares scale
                    // too, so a fee of 0.00 does not match ZERO, and this line does not hide the
                    // container for it.
                    executePendingBindings()
                    if (it.fee == BigDecimal.ZERO) container.visibility = View.INVISIBLE
                }
            }
            5 -> (holder as BoardViewHolder).binding.run {
                (getItem(position) as VerifyName).let {
                    setData(it)
                    titleText.setTag(it)
                    nameText.setTag(it)
                    amountText.setTag(it)
                }
                executePendingBindings()
            }
            6 -> (holder as WithdrawalAddressHolder).binding.run {
                (getItem(position) as WithdrawalAddress).let {
                    addressText.setTag(it)
                    titleText.setTag(it)
                    setData(it)
                }
                executePendingBindings()
            }
            7 -> (holder as WithdrawalAddressNewHolder).binding.run {
                (getItem(position) as WithdrawalAddress).let {
                    setWithdrawalAddress(it)
                    addressText.setTag(it)
                }
                executePendingBindings()
            }
            8 -> (holder as NotConclusionHolder).binding.run {
                (getItem(position) as Order).let {
                    setData(it)
                    orderText.setTag(it)
                }
                executePendingBindings()
            }
            9 -> (holder as ActionViewHolder).binding.run {
                (getItem(position) as VerifyName).let {
                    setData(it)
                    titleText.setTag(it)
                    amountText.setTag(it)
                    actionText.setTag(it)
                }
                executePendingBindings()
            }
            else -> {
                val conclusionHolder = holder as ItemViewHolder2
                conclusionHolder.binding.run {
                    (getItem(position) as Conclusion).let {
                        // All conclusion rows share one flag instance; the cast holds only when
                        // the adapter was built with the ObservableBoolean constructor.
                        it.setIsAmount(this@ItemListAdapter.listener as ObservableBoolean)
                        setConclusion(it)
                    }
                    executePendingBindings()
                }
            }
        }
    }

    /**
     * viewType, not the position, picks the layout, so every row of one adapter gets the same
     * layout. Inflating with attachToRoot false leaves attaching the row to RecyclerView.
     */
    override fun onCreateViewHolder(parent: RecyclerView): BaseViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        return when (viewType) {
            0 -> DepositWaitingHolder(this, ItemDepositWaitingBinding.inflate(layoutInflater, parent, false))
            1 -> OrderHolder(this, ItemOrderTransactionBinding.inflate(layoutInflater, parent, false))
            2 -> ListenerViewHolder(this, ItemPriceAlarmBinding.inflate(layoutInflater, parent, false))
            3 -> ClickableViewHolder2(this, ActionItemBinding.inflate(layoutInflater, parent, false))
            4 -> ClickableViewHolder(this, TransferItemBinding.inflate(layoutInflater, parent, false))
            5 -> BoardViewHolder(this, ItemWaitingRefundBinding.inflate(layoutInflater, parent, false))
            6 -> WithdrawalAddressHolder(this, ItemWithdrawalAddressBinding.inflate(layoutInflater, parent, false))
            7 -> WithdrawalAddressNewHolder(this, ItemWithdrawalAddressNewBinding.inflate(layoutInflater, parent, false))
            8 -> NotConclusionHolder(this, ItemNotConclusionBinding.inflate(layoutInflater, parent, false))
            9 -> ActionViewHolder(this, ButtonsItemBinding.inflate(layoutInflater, parent, false))
            else -> ItemViewHolder2(this, ConclusionBinding.inflate(layoutInflater, parent, false))
        }
    }

    /**
     * Throws ClassCastException for an adapter built with the ObservableBoolean constructor, since
     * listener then holds the flag.
     */
    fun clickListener(): View.OnClickListener = listener as View.OnClickListener
}
