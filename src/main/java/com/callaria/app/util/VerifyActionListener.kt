package com.callaria.app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.c
import com.callaria.app.R

// Handles the confirm button of the dialog selected by kind
class VerifyActionListener(val context: Context, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Kinds 0 and 1 are handled explicitly, and any other value, including negatives, goes to
        // CertificationCenterActivity.
        when (kind) {
            0 -> {
                // Only the right_ button acts, and clicks on any other view are ignored.
                if (v.id == R.id.right_) {
                    ChatLauncher.openKakaoChat(context)
                }
            }
            1 -> {
                if (v.id == R.id.right_) {
                    // An Activity starts the screen itself. Otherwise a c instance does it through
                    // W, and any other context does nothing.
                    if (context is Activity) {
                        val intent = Intent().setClassName(context, IDENTIFICATION_INFO)
                        configureReIdentifyActivityIntent(intent)
                        context.startActivity(intent, null)
                    } else if ((context as Any) is c) {
                        val fragment = (context as Any) as c
                        val intent = Intent().setClassName(fragment.Q(), IDENTIFICATION_INFO)
                        configureReIdentifyFragmentIntent(intent)
                        fragment.W(intent)
                    }
                }
            }
            else -> {
                if (v.id == R.id.right_) {
                    if (context is Activity) {
                        val intent = Intent().setClassName(context, CERTIFICATION_CENTER)
                        // This follows the same Activity-then-c order as kind 1, with the CDD
                        // intent setup.
                        configureCddActivityIntent(intent)
                        context.startActivity(intent, null)
                    }
                    else if ((context as Any) is c) {
                        val fragment = (context as Any) as c
                        val intent = Intent().setClassName(fragment.Q(), CERTIFICATION_CENTER)
                        configureCddFragmentIntent(intent)
                        fragment.W(intent)
                    }
                }
            }
        }
    }

    // By name until the certification screens build (they need BaseActivity, which needs this
    // file through VerificationUtils): then Intent(context, X::class.java).
    private companion object {
        const val IDENTIFICATION_INFO = "com.callaria.app.ui.certification.IdentificationInfoActivity"
        const val CERTIFICATION_CENTER = "com.callaria.app.ui.certification.CertificationCenterActivity"
    }
}
