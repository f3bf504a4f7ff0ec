/*
 * Callback that stores each Diligence it receives in FPreference.diligence, replacing the previous
 * value.
 */
package com.callaria.app.ui.certification

import com.callaria.app.data.model.Diligence
import com.callaria.app.util.FPreference

internal object CertificationCenterViewModelGetData2 : (Diligence) -> Unit {
    override fun invoke(diligence: Diligence) {
        FPreference.diligence = diligence
    }
}
