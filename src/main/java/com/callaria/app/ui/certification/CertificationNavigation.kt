package com.callaria.app.ui.certification

import android.app.Activity
import android.content.Intent
import com.callaria.app.data.model.Identify

/**
 * Opens the next identification step with the Identify as "_data". It is started for result 20013:
 * when a later step ends the flow (1, RESULT_OK or -2), IdentificationActivity.onActivityResult passes
 * the code up and closes each step on the way back.
 */
fun IdentificationActivity.Companion.startActivityWithIdentify(activity: Activity, cls: Class<*>, identify: Identify) {
    activity.startActivityForResult(Intent(activity, cls).putExtra("_data", identify), 20013)
}

/**
 * Opens the next virtual-account step with the Identify as "_data", for result 20011: when a later
 * step ends the flow (1 or RESULT_OK), CertificationActivity.onActivityResult closes each step too.
 */
fun CertificationActivity.Companion.openScreen(activity: Activity, cls: Class<*>, identify: Identify) {
    activity.startActivityForResult(Intent(activity, cls).putExtra("_data", identify), 20011)
}
