package com.walletconnect

import com.callaria.app.base.ModelActivity

abstract class BaseActivityWithResult : ModelActivity() {
    val resultLauncher = registerForActivityResult(
            LauncherCallback(this, 0), StartForResultContract()
    )

    /**
     * Final so every subclass closes with the fade transition applied right after finishing.
     */
    final override fun finish() {
        super.finish()
        overridePendingTransition(
            android.R.anim.fade_in, android.R.anim.fade_out
        )
    }

    companion object{
        const val NO_OPTIONS = 0
    }
}
