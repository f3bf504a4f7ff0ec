/*
 * Reacts to focus changes in one of several ways chosen by mode, casting target to the type that
 * mode expects. Mode 0 recolors the otpButton of the wallet-add step 3 screen from the nickname
 * error text. Mode 1 hides the soft keyboard once none of a set of edit texts holds focus. Mode 2
 * refreshes a clear-text end icon, and any other mode passes the focus on to a WalletAddressState.
 */
package com.walletconnect

import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.callaria.app.R
import com.callaria.app.ui.main.myInfo.PrivateWalletAddStep3Activity

class FocusChangeListener(
    val target: Any,
    val mode: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when(mode){
            0 -> {
                // The box background depends only on whether nicknameErrorReason is null or empty. A red
                // border is shown while an error text is present.
                val layoutView: View?
                if(hasFocus){
                    layoutView = ((target as PrivateWalletAddStep3Activity).binding as ActivityPrivateWalletAddStep3BaseBinding).otpButton
                    val errorCondition = (target.viewModel as PrivateWalletAddStep3ViewModel).nicknameErrorReason.value as CharSequence?
                    if(errorCondition.isNullOrEmpty()){
                        layoutView.setBackgroundResource(R.drawable.bg_edit)
                    }else{
                        layoutView.setBackgroundResource(R.drawable.bg_white_red500_round2)
                    }
                }else{
                    layoutView = ((target as PrivateWalletAddStep3Activity).binding as ActivityPrivateWalletAddStep3BaseBinding).otpButton
                    val errorCondition = (target.viewModel as PrivateWalletAddStep3ViewModel).nicknameErrorReason.value as CharSequence?
                    if(errorCondition.isNullOrEmpty()){
                        layoutView.setBackgroundResource(R.drawable.bg_edit)
                    }else{
                        layoutView.setBackgroundResource(R.drawable.bg_white_red500_round2)
                    }
                }
            }
            1 -> {
                // Moving focus between the fields in this array keeps the keyboard open, because
                // the early return skips hiding it while any one of them still has focus.
                for(textView in target as Array<EditText>){
                    if(textView.hasFocus()){
                        return
                    }
                }
                val inputMethodManager = ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
                if(inputMethodManager!=null){
                    // Uses the window token of the view whose focus changed, and with no flags the
                    // keyboard is hidden even if it was opened explicitly.
                    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            2 -> {
                (target as ClearTextIconController).animateEndIconVisibility(target.shouldShowEndIcon())
            }
            else -> {
                (target as WalletAddressState).focused = hasFocus
                (target as WalletAddressState).updateState()
                // Losing focus also clears the active flag, both through setActive and directly on
                // the field, after updateState has already run with the new focus value.
                if(!hasFocus){
                    (target as WalletAddressState).setActive(false)
                    (target as WalletAddressState).active = false
                }
            }
        }
    }
}
