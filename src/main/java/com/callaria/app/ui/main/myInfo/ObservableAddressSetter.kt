/*
 * Stores a result into an address holder; any value that is not an AuthenticationAddress throws
 * ClassCastException at the cast.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.data.model.AuthenticationAddress
import androidx.lifecycle.MutableLiveData

class ObservableAddressSetter(private val target: MutableLiveData<AuthenticationAddress>) : (Any) -> Unit
{
    override fun invoke(it: Any) {
        target.value = it as AuthenticationAddress
    }
}
