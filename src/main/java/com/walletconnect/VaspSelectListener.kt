/*
 * Click handler for an entry in the withdrawal VASP picker. It closes the activity's dialog and
 * takes the Vasp from the clicked view's tag. It then shows that Vasp's title on targetView,
 * stores the Vasp as targetView's tag and marks it selected, and finally passes targetView to the
 * wrapped listener. All three mDismissAction branches run the same steps.
 */
package com.walletconnect

import android.view.View
import android.widget.TextView
import com.callaria.app.data.model.Vasp
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalActivity

class VaspSelectListener(val activity: CoinDoWithdrawalActivity, private val targetView: TextView, listener: View.OnClickListener, private val mDismissAction: Int) :
    View.OnClickListener {

    private val listener: View.OnClickListener = listener

    override fun onClick(view: View) {
        when (mDismissAction) {
            0 -> {
                activity.dialog.dismiss()
                // A null or non-Vasp tag on the clicked view makes this cast throw.
                val vasp = view.tag as Vasp
                targetView.isSelected = true
                targetView.text = vasp.title
                targetView.tag = vasp
                // The wrapped listener runs after the tag is set, so it can read the chosen Vasp
                // from targetView.
                listener.onClick(targetView)
            }
            1 -> {
                activity.dialog.dismiss()
                val vasp = view.tag as Vasp
                targetView.isSelected = true
                targetView.text = vasp.title
                targetView.tag = vasp
                listener.onClick(targetView)
            }
            else -> {
                activity.dialog.dismiss()
                val vasp = view.tag as Vasp
                targetView.isSelected = true
                targetView.text = vasp.title
                targetView.tag = vasp
                listener.onClick(targetView)
            }
        }
    }
}
