package com.walletconnect

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.callaria.app.data.model.Country
import com.callaria.app.ui.certification.IdentificationActivity

/**
 * A country list of the identification steps: the picked country's row goes into the field's tag,
 * then the dialog closes and onPicked runs with the field. Kind 0 (non-resident foreigner's phone):
 * the field shows the country's calling code. Kind 1 (step 1's nationality): the field shows the
 * country and identify takes it as the nation.
 */
class CountryPickListener(
    private val adapter: CountrySpinnerAdapter,
    private val textView: TextView,
    private val activity: IdentificationActivity,
    private val onPicked: View.OnClickListener,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val country = adapter.getItem(which) as Country? ?: return
        textView.tag = which
        if (kind == 0) {
            textView.text = country.cntLocalCode
        } else {
            textView.text = country.getNation()
            activity.identify.nation = country.getNation()
            activity.identify.nationCode = country.cntCode
        }
        dialog.dismiss()
        onPicked.onClick(textView)
    }
}
