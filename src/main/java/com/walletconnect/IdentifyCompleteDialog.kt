/*
 * Inflates the completion layout, stretches the dialog window to full width with content height,
 * and closes the dialog when its ok_ button is tapped.
 */
package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.callaria.app.R

/** The "identity verification complete" dialog of the verification centre; its button closes it. */
class IdentifyCompleteDialog(context: Context, theme: Int) : Dialog(context, theme), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_identify_complete)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // If the layout has no ok_ view, no listener is attached and the dialog can only be closed
        // some other way, such as the back key.
        findViewById<View>(R.id.ok_)?.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        dismiss()
    }
}
