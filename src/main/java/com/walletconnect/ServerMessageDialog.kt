/*
 * Inflates the layout once at construction and gives callers the three text views through views(),
 * so texts can be set before or after showing; onCreate only attaches that prebuilt root.
 */
package com.walletconnect

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.app.Dialog
import com.callaria.app.R

/** The server-maintenance dialog: up to three lines of server-sent text (top, middle, bottom). */
class ServerMessageDialog(context: Context, theme: Int) : Dialog(context, theme) {
    class Views(root: View) {
        val tvTop: TextView = root.findViewById(R.id.tv_top)
        val tvMid: TextView = root.findViewById(R.id.tv_mid)
        val tvBottom: TextView = root.findViewById(R.id.tv_bottom)
    }

    /**
     * No parent is given, so the root's own layout params are dropped; setContentView attaches it
     * later.
     */
    private val root: View = LayoutInflater.from(context).inflate(R.layout.dialog_server_message, null)
    private val views = Views(root)

    fun views(): Views = views

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(root)
    }
}
