/*
 * Binds one kind of record row per adapter instance. Its fixed viewType picks both the layout that
 * onCreateViewHolder inflates and the item and holder types that onBindViewHolder casts to. Both
 * methods must branch the same way. If an item or holder of another type reaches a branch, the
 * cast throws a ClassCastException. viewType 0 binds ConnectionInfo, 1 Conclusion, 2 and 3 Order
 * in different layouts, and any other value Rebase.
 */
package com.walletconnect

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callaria.app.R
import com.callaria.app.data.model.Conclusion
import com.callaria.app.data.model.ConnectionInfo
import com.callaria.app.data.model.Order
import com.callaria.app.data.model.Rebase

// viewType: 0 connection info, 1 daily price, 2 conclusion, 3 order history, anything else rebase
class RecordAdapter(context: Context, val viewType: Int) : ItemListAdapter2(context) {

    /**
     * executePendingBindings applies the new item at once, so a recycled row does not show its old
     * data for a frame.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when(viewType){
            2 -> {
                // Branch 2 casts its items to Order, even though it pairs with the item_conclusion
                // layout below.
                val rebase = getItem(position) as Order
                (holder as ItemViewHolder).binding.item = rebase
                (holder as ItemViewHolder).binding.executePendingBindings()
            }
            3 -> {
                val rebase = getItem(position) as Order
                (holder as BindingViewHolder2).binding.item = rebase
                (holder as BindingViewHolder2).binding.executePendingBindings()
            }
            1 -> {
                val rebase = getItem(position) as Conclusion
                (holder as BindingViewHolder3).binding.item = rebase
                (holder as BindingViewHolder3).binding.executePendingBindings()
            }
            // ConnectionInfo goes in through the binding's own setter rather than an item
            // variable.
            0 -> {
                val item = getItem(position) as ConnectionInfo
                (holder as ConnectionInfoViewHolder).binding.setConnectionInfo(item)
                (holder as ConnectionInfoViewHolder).binding.executePendingBindings()
            }
            else -> {
                val rebase = getItem(position) as Rebase
                (holder as BindingViewHolder).binding.item = rebase
                (holder as BindingViewHolder).binding.executePendingBindings()
            }
        }
    }

    /**
     * Every row of this adapter gets the same holder type, because the choice rests only on
     * viewType, which never changes.
     */
    override fun onCreateViewHolder(parent: RecyclerView): BaseViewHolder {
        val inflater: LayoutInflater
        when (viewType){
            2 -> {
                inflater = LayoutInflater.from(context);
                val binding : ConclusionItemBinding =  DataBindingUtil.inflate(inflater, R.layout.item_conclusion,parent, false)
                return ItemViewHolder(binding)
            }
            3 -> {
                inflater = LayoutInflater.from(context);
                val binding : ItemBinding3 =  DataBindingUtil.inflate(inflater, R.layout.item_order_history,parent, false)
                return BindingViewHolder2(binding)
            }
            1 -> {
                inflater = LayoutInflater.from(context);
                val binding : ItemBinding =  DataBindingUtil.inflate(inflater, R.layout.item_daily_price,parent, false)
                return BindingViewHolder3(binding)
            }
            0 -> {
                inflater = LayoutInflater.from(context);
                val binding : ConnectionItemBinding =  DataBindingUtil.inflate(inflater, R.layout.item_connection_info,parent, false)
                return ConnectionInfoViewHolder(binding)
            }
            else -> {
                inflater = LayoutInflater.from(context);
                val binding : BindingItem =  DataBindingUtil.inflate(inflater, R.layout.item_rebase,parent, false)
                return BindingViewHolder(binding)
            }
        }
    }
}
