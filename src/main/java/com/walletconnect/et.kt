package com.walletconnect

import android.view.View
import android.widget.TextView
import com.callaria.app.data.model.Diligence
import com.callaria.app.ui.certification.IdentificationStep3_2Activity

/**
 * A job row of the job list (kind 0: a job of a group, 1: a job on its own): the job goes into the
 * job field (text and tag), the list closes and the step handles the job.
 */
class et(
    private val kind: Int,
    private val activity: IdentificationStep3_2Activity,
    private val field: View,
    private val onJob: View.OnClickListener
) : View.OnClickListener {
    override fun onClick(v: View) {
        val job = v.tag as Diligence.Job
        field.tag = job
        (field as TextView).text = job.title
        field.isSelected = true
        activity.dialogHelper?.dismiss()
        onJob.onClick(field)
    }
}
