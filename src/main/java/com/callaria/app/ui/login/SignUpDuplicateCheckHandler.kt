/*
 * Maps a boolean duplicate-check result onto view model fields: m always becomes true, and n
 * becomes the inverse of the result.
 */
package com.callaria.app.ui.login

import com.callaria.app.R
import com.walletconnect.SignUpViewModel

class SignUpDuplicateCheckHandler(private val viewModel: SignUpViewModel) : (Boolean) -> Unit {
    override operator fun invoke(it:Boolean) {
        viewModel.m.set(true)
        viewModel.n.set(!it)
        // True gives s = 0 and the duplicate_email text; false gives s = 2 and the ok_email text.
        if (it) {
            viewModel.s.value = 0
            viewModel.t.value = viewModel.activity.getString(R.string.duplicate_email)
        } else {
            viewModel.s.value = 2
            viewModel.t.value = viewModel.activity.getString(R.string.ok_email)
        }
    }
}
