/*
 * Routes radio group changes to IdentificationStep1Activity. Mode 0 forwards them as they are, and
 * other modes check the nation choice against the user's foreignYn flag.
 */
package com.walletconnect

import android.widget.RadioGroup
import com.callaria.app.R
import com.callaria.app.ui.certification.IdentificationStep1Activity

class IdentificationRadioListener(val mode: Int) : RadioGroup.OnCheckedChangeListener {

    /**
     * Must be assigned before the first change, or onCheckedChanged throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: IdentificationStep1Activity

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) =
        when (mode) {
            0 -> activity.onCheckedChanged(group, checkedId)
            else -> activity.run {
                val foreignYn = myInfo?.dueDiligenceInfo?.foreignYn ?: ""
                // A choice that contradicts the flag is cleared and a notice is shown. A missing
                // flag becomes empty and matches neither case, so any choice goes through.
                if (("Y" == foreignYn && checkedId == R.id.internal_) ||
                    ("N" == foreignYn && checkedId == R.id.external_)) {

                    group?.clearCheck()
                    showForeignNotice()
                } else {
                    onNationSelected(checkedId)
                }
            }
        }
}
