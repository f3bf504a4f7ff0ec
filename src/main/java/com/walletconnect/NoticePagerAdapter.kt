package com.walletconnect

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callaria.app.R
import com.callaria.app.data.model.Board
import java.util.ArrayList

class NoticePagerAdapter(val context: Context) : ob2() {

    val boards = ArrayList<Board>()

    override fun a(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun c(): Int {
        return boards.size
    }

    override fun e(container: ViewGroup, position: Int): Any {
        // The modulo keeps any position in range; an empty boards list throws ArithmeticException.
        val item = boards[position % boards.size]
        val inflated: il3 = hg0.c(
            LayoutInflater.from(context),
            R.layout.item_notice,
            container, false
        )
        val dataBinding = inflated as ItemNoticeBinding

        dataBinding.setBoard(item)

        val view = dataBinding.e
        // Tags the view with its Board.
        view.setTag(item)

        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        view.setOnClickListener(
            null
           )
        return view
    }

    override fun f(view: View, item: Any): Boolean {
        // The page view itself is the key returned by e, so views match by equality.
        return view == item
    }

}
