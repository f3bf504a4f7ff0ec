/*
 * Shows a full-screen dialog that ignores back presses and outside touches. A click in its layout
 * dismisses it, sets FPreference.permissionV3 to false and then passes the click to the listener
 * given at construction.
 */
package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.callaria.app.R
import com.callaria.app.ui.splash.SplashClickListener
import com.callaria.app.util.FPreference

class PermissionCheckDialog(context: Context, onClickListener: SplashClickListener) : Dialog(context, R.style.FullScreenDialog), View.OnClickListener {

    /**
     * Holds the SplashClickListener as a View.OnClickListener; the assignment compiles only
     * because it is that subtype.
     */
    val listener: View.OnClickListener

    init{
        listener = onClickListener
    }

    override fun onClick(view: View) {
        dismiss()
        // Cleared before the listener runs, so the listener already sees the flag as false.
        FPreference.permissionV3 = false
        listener.onClick(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<DialogPermissionCheckBinding>(
                LayoutInflater.from(context),
                R.layout.dialog_permission_check, null, false)

        setContentView(binding.root)
        binding.setClickListener(this)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
