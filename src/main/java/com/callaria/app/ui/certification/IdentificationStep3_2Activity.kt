/*
 * Runs the due-diligence screen, where the user picks a transaction purpose, source of funds,
 * actual-owner status and job from code lists held by IdentificationStep3_2ViewModel. The first
 * three lists open through showItemChoiceDialog with a DueCodeAdapter and an
 * IdentificationStep32Click indexed 0 to 2. The job list builds its own AlertDialog of groups and
 * items, using index 3. onCodeSelected writes a chosen purpose or source code into identify and
 * asks the view model to recompute pending. On complete, flags in identify pick the next screen,
 * sometimes rewriting jobCategory first so the next screen receives the corrected value.
 */
package com.callaria.app.ui.certification

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.model.Diligence
import com.callaria.app.data.model.WebBase
import com.callaria.app.ui.WebActivity
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.walletconnect.DialogJobsBinding
import com.walletconnect.DueCodeAdapter
import com.walletconnect.DialogDismissListener
import com.walletconnect.JobSelectClickListener
import com.walletconnect.AppLog
import androidx.databinding.DataBindingUtil
import com.walletconnect.ItemJobChildBinding
import com.walletconnect.ItemJobParentBinding
import com.walletconnect.ActivityIdentificationStep32Binding
import com.walletconnect.IdentificationStep32Click
import androidx.appcompat.app.AlertDialog

class IdentificationStep3_2Activity : IdentificationActivity() {

    /**
     * Twenty codes from 01001 to 04001. 03002, 03005 and 03006 are left out here and appear in
     * dangerousJobCodes.
     */
    @JvmField
    val domesticJobCodes = arrayListOf("01001", "01002", "01003", "01004", "01005", "01006", "01007", "01008", "01009", "01010", "01011", "01012", "01013", "01999", "02001", "03001", "03003", "03004", "03999", "04001")

    /**
     * Every entry is in the 05 range, ending with 05999.
     */
    @JvmField
    val corporateCodes = arrayListOf("05001", "05002", "05003", "05004", "05005", "05006", "05007", "05008", "05009", "05999")

    @JvmField
    val foreignJobCodes = arrayListOf("20001", "30001")

    /**
     * Mixes codes from the 03, 06 and 40 ranges.
     */
    @JvmField
    val dangerousJobCodes = arrayListOf("03002", "03005", "03006", "06001", "40001")

    override fun initView() {}

    override fun initData() {
        // Binds the layout to an IdentificationStep3_2ViewModel built with identify. That view
        // model's diligence feeds every dialog below.
        initViewModel(R.layout.activity_identification_step3_2, IdentificationStep3_2ViewModel::class.java, identify)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.purpose_select_ -> {
                // The entries come from diligence.data.trade_pur. Because diligence is lateinit, a
                // tap before the code lists arrive throws UninitializedPropertyAccessException.
                // The tapped TextView and index 0 go to the click handler.
                showItemChoiceDialog(
                    R.string.purpose_of_transaction_select,
                    DueCodeAdapter(context, (viewModel as IdentificationStep3_2ViewModel).diligence.data.trade_pur),
                    v as TextView, IdentificationStep32Click(this, 0)
                )
            }

            R.id.source_select_ -> {
                // Same pattern as the purpose list, using capi_origin entries and index 1.
                showItemChoiceDialog(
                    R.string.source_of_funds_select,
                    DueCodeAdapter(context, (viewModel as IdentificationStep3_2ViewModel).diligence.data.capi_origin),
                    v as TextView, IdentificationStep32Click(this, 1)
                )
            }

            R.id.owner_select_ -> {
                // Same pattern again, using r_owner_yn entries and index 2.
                showItemChoiceDialog(
                    R.string.actual_owner_status_select,
                    DueCodeAdapter(context, (viewModel as IdentificationStep3_2ViewModel).diligence.data.r_owner_yn),
                    v as TextView, IdentificationStep32Click(this, 2)
                )
            }

            R.id.job_select_ -> {
                v as TextView
                val clickListener = IdentificationStep32Click(this@IdentificationStep3_2Activity, 3)
                val jobs = (viewModel as IdentificationStep3_2ViewModel).diligence.data.job
                // An empty job list opens no dialog at all.
                if (jobs.isEmpty()) return
                // The job TextView's tag is read as the previous choice. When it is null, no item
                // starts checked.
                val selectedItem = v.tag as Diligence.Job?
                val dialogBuilder = AlertDialog.Builder(context, R.style.FlyAlertDialog)
                dialogBuilder.setTitle(getString(R.string.job_select))
                val binding = DataBindingUtil.inflate(
                    LayoutInflater.from(context), R.layout.dialog_jobs, null, false
                ) as DialogJobsBinding
                jobs.forEach {
                    // Grouped entries get a header row whose click goes to dt(itemBinding, 0),
                    // followed by one row per entry in category.
                    if (it.isParent()) {
                        val itemBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context), R.layout.item_job_parent, null, false
                        ) as ItemJobParentBinding
                        itemBinding.w.text = it.title
                        val expandListener = dt(itemBinding, 0)
                        itemBinding.x.setOnClickListener(expandListener)
                        it.category.forEach { item ->
                            item.type = it.type
                            val itemBinding2 = DataBindingUtil.inflate(
                                LayoutInflater.from(context), R.layout.item_job_child, null, false
                            ) as ItemJobChildBinding
                            itemBinding2.u.text = item.title
                            itemBinding2.u.tag = item
                            // Child rows pass 0 as JobSelectClickListener's first argument, while
                            // top-level rows pass 1. Both also pass the job TextView and the
                            // index-3 click handler.
                            itemBinding2.u.setOnClickListener(JobSelectClickListener<Any?>(0, this@IdentificationStep3_2Activity, v, clickListener))
                            // Matching is by title, so two entries with the same title in
                            // different groups would both show as checked.
                            selectedItem?.let { selectedItem ->
                                itemBinding2.u.isChecked = selectedItem.title == item.title
                            }
                            itemBinding.u.addView(itemBinding2.root)
                            // Expand the group that holds the current selection
                            if (itemBinding2.u.isChecked) {
                                itemBinding.v.setImageResource(R.drawable.ic_open_arrow)
                                itemBinding.u.visibility = View.VISIBLE
                            }
                        }
                        binding.u.addView(itemBinding.root)
                    } else {
                        val itemBinding = DataBindingUtil.inflate(
                            LayoutInflater.from(context), R.layout.item_job_child, null, false
                        ) as ItemJobChildBinding
                        itemBinding.u.text = it.title
                        itemBinding.u.tag = it
                        // A top-level entry without a group is drawn as a single selectable row
                        // and carries its own type.
                        itemBinding.u.setOnClickListener(JobSelectClickListener<Any?>(1, this@IdentificationStep3_2Activity, v, clickListener))
                        selectedItem?.let { selectedItem ->
                            itemBinding.u.isChecked = selectedItem.title == it.title
                        }
                        binding.u.addView(itemBinding.root)
                    }
                }
                dialogBuilder.setView(binding.root)
                // The only button is close, which uses DialogDismissListener(1). A choice is made
                // by tapping a row.
                dialogBuilder.setNegativeButton(R.string.close, DialogDismissListener(1))
                // dialogHelper keeps the shown dialog.
                dialogHelper = dialogBuilder.show()
            }

            R.id.see_privacy_ -> {
                // Nothing happens when acceptTransaction is null. Otherwise its title and the URL
                // built from its value open in WebActivity.
                FPreference.remote.acceptTransaction?.run {
                    val base = WebBase(getTitle(), FUtils.buildHelpUrl(value))
                    Intent(this@IdentificationStep3_2Activity, WebActivity::class.java).putExtra("_data", base).apply {
                        startActivity(this, null)
                    }
                }
            }

            R.id.complete_ -> {
                // Next step depends on nationality, national risk, residence and job category
                if (identify.s_nationality) {
                    // Example flows for a domestic case: jobCategory "0" goes to step 4. "1" with
                    // jobDanger "Y" goes to 3_3, and "1" with any other value resets to "0" and
                    // goes to step 4. Any other category without "Y" also resets to "0" and goes
                    // to step 4, but with "Y" it falls through to 3_3_2.
                    if (identify.isDomestic()) {
                        if (identify.jobCategory == "0") {
                            startActivityWithIdentify(this@IdentificationStep3_2Activity, IdentificationStep4Activity::class.java, identify)
                            return
                        }
                        if (identify.jobCategory == "1") {
                            if ("Y" != identify.jobDanger) {
                                // The category is reset before startActivityWithIdentify, since identify goes to
                                // the next screen with the new value.
                                identify.jobCategory = "0"
                                startActivityWithIdentify(this@IdentificationStep3_2Activity, IdentificationStep4Activity::class.java, identify)
                                return
                            }
                            startActivityWithIdentify(this@IdentificationStep3_2Activity, IdentificationStep3_3Activity::class.java, identify)
                            return
                        }
                        if ("Y" != identify.jobDanger) {
                            identify.jobCategory = "0"
                            startActivityWithIdentify(this@IdentificationStep3_2Activity, IdentificationStep4Activity::class.java, identify)
                            return
                        }
                    } else {
                        // In the non-domestic case jobDanger is not read. For category "0", a job
                        // in IDENTIFY_PASS goes to step 4, and any other job is raised to "1" and
                        // sent to 3_3.
                        if (identify.jobCategory == "0") {
                            if (FConstant.IDENTIFY_PASS.contains(identify.job)) {
                                identify.jobCategory = "0"
                                startActivityWithIdentify(this@IdentificationStep3_2Activity, IdentificationStep4Activity::class.java, identify)
                                return
                            }
                            identify.jobCategory = "1"
                            startActivityWithIdentify(this@IdentificationStep3_2Activity, IdentificationStep3_3Activity::class.java, identify)
                            return
                        }
                        if (identify.jobCategory == "1") {
                            startActivityWithIdentify(this@IdentificationStep3_2Activity, IdentificationStep3_3Activity::class.java, identify)
                            return
                        }
                    }
                } else if (identify.national_danger) {
                    if (identify.jobCategory == "0") {
                        if (FConstant.IDENTIFY_PASS.contains(identify.job)) {
                            if (identify.isDomestic()) {
                                startActivityWithIdentify(this@IdentificationStep3_2Activity, IdentificationInForeignerStep4Activity::class.java, identify)
                            } else {
                                startActivityWithIdentify(this@IdentificationStep3_2Activity, IdentificationOutForeignerStep4Activity::class.java, identify)
                            }
                            return
                        }
                        identify.jobCategory = "1"
                        startActivityWithIdentify(this@IdentificationStep3_2Activity, IdentificationStep3_3Activity::class.java, identify)
                        return
                    }
                    if (identify.jobCategory == "1") {
                        startActivityWithIdentify(this@IdentificationStep3_2Activity, IdentificationStep3_3Activity::class.java, identify)
                        return
                    }
                } else if (identify.isDomestic()) {
                    if (identify.jobCategory == "0") {
                        startActivityWithIdentify(this@IdentificationStep3_2Activity, IdentificationInForeignerStep4Activity::class.java, identify)
                        return
                    }
                    if (identify.jobCategory == "1") {
                        if ("Y" == identify.jobDanger) {
                            startActivityWithIdentify(this@IdentificationStep3_2Activity, IdentificationStep3_3Activity::class.java, identify)
                            return
                        }
                        identify.jobCategory = "0"
                        startActivityWithIdentify(this@IdentificationStep3_2Activity, IdentificationInForeignerStep4Activity::class.java, identify)
                        return
                    }
                    if ("Y" != identify.jobDanger) {
                        identify.jobCategory = "0"
                        startActivityWithIdentify(this@IdentificationStep3_2Activity, IdentificationInForeignerStep4Activity::class.java, identify)
                        return
                    }
                } else {
                    if (identify.jobCategory == "0") {
                        if (FConstant.IDENTIFY_PASS.contains(identify.job)) {
                            identify.jobCategory = "0"
                            startActivityWithIdentify(this@IdentificationStep3_2Activity, IdentificationOutForeignerStep4Activity::class.java, identify)
                            return
                        }
                        identify.jobCategory = "1"
                        startActivityWithIdentify(this@IdentificationStep3_2Activity, IdentificationStep3_3Activity::class.java, identify)
                        return
                    }
                    if (identify.jobCategory == "1") {
                        startActivityWithIdentify(this@IdentificationStep3_2Activity, IdentificationStep3_3Activity::class.java, identify)
                        return
                    }
                }
                // Reached only when no branch returned. For example, jobCategory "2" falls through
                // in every branch except the domestic ones when jobDanger is not "Y".
                startActivityWithIdentify(this@IdentificationStep3_2Activity, IdentificationStep3_3_2Activity::class.java, identify)
            }

            else -> super.onSingleClick(v)
        }
    }

    /**
     * view.tag must hold an Int index into codes when this runs, or the cast fails. The purpose
     * field sets tradePur and purposeSelected, and any other view sets capiOrigin and
     * sourceSelected.
     */
    fun onCodeSelected(view: TextView, codes: ArrayList<Diligence.DueCode>) {
        view.isSelected = true
        val selectedItem = codes[view.tag as Int]
        when (view) {
            (binding as ActivityIdentificationStep32Binding).purposeSelect -> {
                identify.tradePur = selectedItem.code
                (viewModel as IdentificationStep3_2ViewModel).purposeSelected.set(true)
                AppLog.warn(identify.tradePur)
            }
            else -> {
                identify.capiOrigin = selectedItem.code
                (viewModel as IdentificationStep3_2ViewModel).sourceSelected.set(true)
                AppLog.warn(identify.capiOrigin)
            }
        }
        // Only the text before the first "<br>" is shown, so "Salary<br>Monthly" displays as
        // "Salary".
        val infoText = selectedItem.title.split("<br>")
        view.text = infoText[0]
        (viewModel as IdentificationStep3_2ViewModel).updateSubmitEnabled()
    }

    companion object {
        @JvmField
        val REQUEST_CODE = 0x00
    }
}
