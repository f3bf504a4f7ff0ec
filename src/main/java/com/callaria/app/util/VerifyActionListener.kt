/*
 * Dispatches a click by kind and acts only when the clicked view is R.id.right_. Kind 0 passes the
 * context to ChatLauncher. Kind 1 starts IdentificationInfoActivity. Every other kind starts
 * CertificationCenterActivity. For kinds 1 and above, the intent is prepared by a helper chosen by
 * whether the context is an Activity or a Fragment.
 */
package com.callaria.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.callaria.app.R
import com.callaria.app.ui.certification.CertificationCenterActivity
import com.callaria.app.ui.certification.IdentificationInfoActivity

// Handles the confirm button of the dialog selected by kind
class VerifyActionListener(val context: Context, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // kind is fixed when the listener is built, so one listener always takes the same branch;
        // negative values and values of 2 and above all fall into else.
        when (kind) {
            0 -> {
                if (v.id == R.id.right_) {
                    ChatLauncher.openKakaoChat(context)
                }
            }
            1 -> {
                if (v.id == R.id.right_) {
                    // An Activity starts the screen itself. Otherwise a Fragment does it through
                    // W, and any other context does nothing.
                    if (context is Activity) {
                        val intent = Intent(context, IdentificationInfoActivity::class.java)
                        configureReIdentifyActivityIntent(intent)
                        // Passing a null options Bundle starts the activity with no extra launch
                        // options.
                        context.startActivity(intent, null)
                    } else if ((context as Any) is Fragment) {
                        val fragment = (context as Any) as Fragment
                        val intent = Intent(fragment.requireContext(), IdentificationInfoActivity::class.java)
                        configureReIdentifyFragmentIntent(intent)
                        fragment.startActivity(intent)
                    }
                }
            }
            else -> {
                if (v.id == R.id.right_) {
                    // A click on any other view id does nothing, and so does a context that is
                    // neither an Activity nor a Fragment.
                    if (context is Activity) {
                        val intent = Intent(context, CertificationCenterActivity::class.java)
                        // This follows the same Activity-then-Fragment order as kind 1, with the CDD
                        // intent setup.
                        configureCddActivityIntent(intent)
                        context.startActivity(intent, null)
                    }
                    else if ((context as Any) is Fragment) {
                        // The fragment starts the screen from its own host, using requireContext()
                        // to build the intent.
                        val fragment = (context as Any) as Fragment
                        val intent = Intent(fragment.requireContext(), CertificationCenterActivity::class.java)
                        configureCddFragmentIntent(intent)
                        fragment.startActivity(intent)
                    }
                }
            }
        }
    }
}
