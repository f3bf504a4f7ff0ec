/*
 * Supplies the Identify for an identification screen: the activity intent's _data parcelable, or,
 * when that is absent, a new Identify built from the repository's current info.
 */
package com.callaria.app.ui.certification

import com.callaria.app.data.model.Identify
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.main.dw.b

internal class IdentificationActivityData2(
    private val activity: IdentificationActivity,
) : () -> Identify {
    override fun invoke(): Identify {
        return activity.intent.getParcelableExtra<Identify>("_data") ?: Identify(MyRepository.getInstance().myInfo)
    }
}
