package com.walletconnect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callaria.app.R
import com.callaria.app.data.model.AuthenticationAddress

/**
 * The rows of the private-wallet list (item_my_wallet_list): each address; the row, its menu and its
 * status carry the address as their tag and report their clicks to [listener].
 */
class WalletListAdapter(context: Context, private val listener: View.OnClickListener) : ItemListAdapter2(context) {

    override fun onCreateViewHolder(parent: RecyclerView): BaseViewHolder =
        BaseViewHolder(DataBindingUtil.inflate<ItemMyWalletListBinding>(LayoutInflater.from(context), R.layout.item_my_wallet_list, parent, false).root)

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position) as AuthenticationAddress
        val binding = DataBindingUtil.getBinding<ItemMyWalletListBinding>(holder.itemView)!!
        binding.setAddress(item)
        binding.executePendingBindings()
        for (view in listOf(holder.itemView, binding.menuButton, holder.itemView.findViewById<View>(R.id.status_))) {
            view.tag = item
            view.setOnClickListener(listener)
        }
    }
}
