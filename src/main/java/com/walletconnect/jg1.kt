package com.walletconnect

import android.content.DialogInterface
import android.widget.TextView
import com.callaria.app.data.model.Country
import com.callaria.app.ui.certification.IdentificationStep1Activity

/**
 * The country list of identification step 1: the picked country goes into the field (its row in
 * the tag) and into identify, then the dialog closes and onPicked runs.
 */
class jg1(
    private val adapter: CountrySpinnerAdapter,
    private val textView: TextView,
    private val activity: IdentificationStep1Activity,
    private val onPicked: Runnable,
    private val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val country = adapter.getItem(which) as Country? ?: return
        textView.tag = which
        textView.text = country.getNation()
        activity.identify.nation = country.getNation()
        activity.identify.nationCode = country.cntCode
        dialog.dismiss()
        onPicked.run()
    }
}
