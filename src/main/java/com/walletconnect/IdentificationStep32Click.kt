/*
 * Handles taps on the certification step's pick-code selectors, its owner toggle and its job
 * entries, choosing the branch from the kind fixed at construction. Each branch reads the
 * activity's view model and either forwards the tapped view with its code list to onCodeSelected,
 * or flips selection flags on the view model. A job tap also copies the job into the activity's
 * identify record and then presets or clears the purpose and source selectors, depending on which
 * code set holds the job code. The owner and job branches end with updateSubmitEnabled, after
 * their flags are written.
 */
package com.walletconnect

import android.view.View
import android.widget.TextView
import com.callaria.app.R
import com.callaria.app.data.model.Diligence
import com.callaria.app.ui.certification.IdentificationStep3_2Activity
import com.callaria.app.ui.certification.IdentificationStep3_2ViewModel

/**
 * Click handler shared by several controls of IdentificationStep3_2Activity. kind selects the
 * control: 0 and 1 pick codes, 2 is the owner toggle, and any other value is a job entry.
 */
class IdentificationStep32Click(
    @JvmField val screen: IdentificationStep3_2Activity,
    @JvmField val kind: Int
) : View.OnClickListener {

    /**
     * The view cast differs by branch: kinds 0 and 1 need a TextView, kind 2 needs an Int tag, and
     * any other kind needs a Diligence.Job tag; otherwise a ClassCastException is thrown.
     */
    override fun onClick(v: View) {
        val activity = screen
        when (kind) {
            0 -> {
                // 거래용도
                val view = v as TextView
                val viewModel = activity.viewModel as IdentificationStep3_2ViewModel
                activity.onCodeSelected(view, viewModel.diligence.data.trade_pur)
            }
            1 -> {
                // 자금출처
                val view = v as TextView
                val viewModel = activity.viewModel as IdentificationStep3_2ViewModel
                activity.onCodeSelected(view, viewModel.diligence.data.capi_origin)
            }
            2 -> {
                // 점유자
                val tag = v.tag as Int
                val viewModel = activity.viewModel as IdentificationStep3_2ViewModel
                // A positive tag takes the deselect path and shows a notice, while zero or a
                // negative tag selects. This branch never writes the tag, so the next tap takes
                // the same path unless other code changes it.
                if (tag > 0) {
                    v.isSelected = false
                    v.setBackgroundResource(R.drawable.bg_strawberry_white_round2)
                    viewModel.ownerSelected.set(false)
                    MessageDialog2(activity).b(
                        R.string.notice2,
                        R.string.owner_fail_content,
                        R.string.confirm,
                        null
                    )
                } else {
                    v.isSelected = true
                    v.setBackgroundResource(R.drawable.btn_green_select)
                    viewModel.ownerSelected.set(true)
                }
                // Called after ownerSelected is written, so it sees the new owner state.
                viewModel.updateSubmitEnabled()
            }
            else -> {
                //직업
                val item = v.tag as Diligence.Job
                // All four job fields are copied before the code sets are checked, so identify
                // holds the new job even when the selectors get cleared below.
                activity.identify.job = item.code
                activity.identify.jobTitle = item.title
                activity.identify.jobCategory = item.type
                activity.identify.jobDanger = item.danger
                val code = item.code
                // The sets are checked in order: domestic, then corporate, then foreign. A code
                // found in several sets takes the first match; for example, a code only in
                // corporateCodes gives purpose tag 1 and source tag 2.
                if (activity.domesticJobCodes.contains(code)) {
                    (activity.binding as ActivityIdentificationStep32Binding).run {
                        val viewModel = activity.viewModel as IdentificationStep3_2ViewModel
                        // Each tag is set before its onCodeSelected call, so the call sees the
                        // preset tag.
                        purposeSelect.tag = 1
                        activity.onCodeSelected(purposeSelect, viewModel.diligence.data.trade_pur)
                        sourceSelect.tag = 0
                        activity.onCodeSelected(sourceSelect, viewModel.diligence.data.capi_origin)
                    }
                } else if (activity.corporateCodes.contains(code)) {
                    (activity.binding as ActivityIdentificationStep32Binding).run {
                        val viewModel = activity.viewModel as IdentificationStep3_2ViewModel
                        purposeSelect.tag = 1
                        activity.onCodeSelected(purposeSelect, viewModel.diligence.data.trade_pur)
                        sourceSelect.tag = 2
                        activity.onCodeSelected(sourceSelect, viewModel.diligence.data.capi_origin)
                    }
                } else if (activity.foreignJobCodes.contains(code)) {
                    (activity.binding as ActivityIdentificationStep32Binding).run {
                        val viewModel = activity.viewModel as IdentificationStep3_2ViewModel
                        purposeSelect.tag = 1
                        activity.onCodeSelected(purposeSelect, viewModel.diligence.data.trade_pur)
                        sourceSelect.tag = 7
                        activity.onCodeSelected(sourceSelect, viewModel.diligence.data.capi_origin)
                    }
                } else {
                    (activity.binding as ActivityIdentificationStep32Binding).run {
                        // An unlisted job code clears the text, tag and selection of both
                        // selectors, nulls tradePur and capiOrigin, and resets both selected
                        // flags.
                        purposeSelect.text = null
                        purposeSelect.tag = null
                        purposeSelect.isSelected = false
                        sourceSelect.text = null
                        sourceSelect.tag = null
                        sourceSelect.isSelected = false
                        activity.identify.tradePur = null
                        (activity.viewModel as IdentificationStep3_2ViewModel).purposeSelected.set(false)
                        activity.identify.capiOrigin = null
                        (activity.viewModel as IdentificationStep3_2ViewModel).sourceSelected.set(false)
                    }
                }
                // jobSelected is set true in every job branch, including the one that clears the
                // selectors.
                AppLog.warn(code)
                AppLog.warn(activity.identify)
                (activity.viewModel as IdentificationStep3_2ViewModel).jobSelected.set(true)
                (activity.viewModel as IdentificationStep3_2ViewModel).updateSubmitEnabled()
            }
        }
    }
}
