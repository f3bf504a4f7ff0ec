/*
 * Shows a list of Board banners in a RecyclerView, binding each row through data binding and
 * sending every row's clicks to one shared listener.
 */
package com.walletconnect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.callaria.app.R
import com.callaria.app.data.model.Board
import java.util.ArrayList

class ExchangeBannerAdapter(val context: Context, listener: ViewClickDispatcher) : RecyclerView.Adapter<ExchangeBannerAdapter.ExchangeBannerViewHolder>() {

    class ExchangeBannerViewHolder(val adapter: ExchangeBannerAdapter, val binding: ItemExchangeBannerBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * ViewClickDispatcher is kept only through its View.OnClickListener side, the one role the
     * rows use.
     */
    val listener: View.OnClickListener = listener

    /**
     * Callers fill this list directly, and the item count follows its size, so they must notify
     * the adapter after changing it.
     */
    val boardList: ArrayList<Board> = ArrayList()

    override fun onBindViewHolder(holder: ExchangeBannerViewHolder, position: Int) {
        val viewHolder = holder
        val board = boardList[position]
        val binding = viewHolder.binding
        binding.setBoard(board)
        val root = binding.root
        // The tag carries the row's Board, since the shared listener receives only the clicked
        // view.
        root.tag = board
        root.setOnClickListener(viewHolder.adapter.listener)
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExchangeBannerViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ItemExchangeBannerBinding>(
            inflater,
            R.layout.item_exchange_banner,
            parent,
            false
        )
        return ExchangeBannerViewHolder(this, binding)
    }

    override fun getItemCount(): Int {
        return boardList.size
    }
}
