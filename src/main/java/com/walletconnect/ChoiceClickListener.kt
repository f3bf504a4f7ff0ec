/*
 * Handles a click on an item of a choice dialog in one of three modes chosen by type. In mode 0
 * the picked model's title goes into a TextView. In mode 1 it is a title from a plain array. Any
 * other type fills the name field and the data of a ConclusionFilterActivity from a coin list. The
 * three fields hold differently typed objects in each mode and are cast back in onClick, so the
 * constructor arguments must match the type or a ClassCastException follows.
 */
package com.walletconnect

import android.content.DialogInterface
import android.view.KeyEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListAdapter
import android.widget.TextView
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.FArrayModel
import com.callaria.app.ui.main.investment.ConclusionFilterActivity

class ChoiceClickListener : DialogInterface.OnClickListener {
    /**
     * Typed as Any because it is a ListAdapter, an ArrayAdapter or a String array depending on the
     * mode.
     */
    private val adapter: Any
    private val view: KeyEvent.Callback
    private val extra: Any
    private val type: Int

    constructor(adapter: ArrayAdapter<*>, view: KeyEvent.Callback, extra: Any, type: Int) {
        this.type = type
        this.adapter = adapter
        this.view = view
        this.extra = extra
    }

    /**
     * Always builds mode 1, with titles indexed by the clicked position.
     */
    constructor(textView: TextView, titles: Array<String>, listener: View.OnClickListener) {
        type = 1
        view = textView
        adapter = titles
        extra = listener
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> {
                val textView = view as TextView
                val listener = extra as View.OnClickListener
                val model = (adapter as ListAdapter).getItem(which) as FArrayModel
                dialog.dismiss()
                textView.isSelected = true
                // Only the part before the first line break is shown
                textView.text = model.title.split("<br>")[0]
                // The chosen index is kept on the view, so listener receives it through the
                // TextView it is passed.
                textView.tag = which
                listener.onClick(textView)
            }
            1 -> {
                val textView = view as TextView
                val titles = adapter as Array<String>
                val listener = extra as View.OnClickListener
                // The dialog is dismissed before the view is updated, as in mode 0.
                dialog.dismiss()
                textView.isSelected = true
                textView.text = titles[which]
                textView.tag = which
                listener.onClick(textView)
            }
            else -> {
                // Reached for any type other than 0 and 1 given to the first constructor.
                val activity = view as ConclusionFilterActivity
                val nameCode = (adapter as ArrayAdapter<*>).getItem(which) as String?
                (activity.binding as ConclusionFilterBinding).nameText.setText(nameCode)
                // If no coin's nameCode equals the picked string, coin is null and cidx falls back
                // to 0.
                val coin = (extra as List<*>).find { (it as Coin).nameCode == nameCode } as Coin?
                activity.data.cidx = coin?.id ?: 0
                activity.data.name = (activity.binding as ConclusionFilterBinding).nameText.text.toString()
                dialog.dismiss()
            }
        }
    }
}
