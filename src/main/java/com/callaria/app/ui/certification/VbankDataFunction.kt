/*
 * Reads the Identify parcelable from the activity intent's _data extra, throwing when it is
 * absent.
 */
package com.callaria.app.ui.certification

import com.callaria.app.data.model.Identify

class VbankDataFunction(val activity: CertificationActivity): () -> Identify {
    override fun invoke(): Identify {
        return activity.intent.getParcelableExtra<Identify>("_data")!!
    }
}
