/*
 * Routes clicks on the coin deposit and withdrawal screen by an action code fixed when the
 * listener is built. Code 0 opens the certification screen. Code 1 opens the withdrawal amount
 * screen through the activity's result launcher. Code 2 hands the view back to the activity, and
 * any other code asks the view model to create an address.
 */
package com.callaria.app.ui.main.dw

import android.content.Intent
import android.view.View

import com.callaria.app.R
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.ui.certification.CertificationCenterActivity
import com.callaria.app.util.FIntentLaunchActivity8

/**
 * Because actionId is fixed per instance, each button needs its own handler built with the code
 * that matches its action.
 */
class CoinDwClickHandler(
    private val activity: CoinDwActivity,
    private val actionId: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                // Cases 0 and the default ignore clicks from any view other than R.id.right_.
                if (v.id == R.id.right_) {
                    val intent = Intent(
                        activity,
                        CertificationCenterActivity::class.java
                    )
                    FIntentLaunchActivity8.invoke(intent)
                    activity.startActivity(intent, null)
                }
            }
            1 -> {
                // activity.model is cast to Coin, so a model of any other type throws
                // ClassCastException on click.
                val address = WithdrawalAddress(activity.model as Coin)
                val intent =
                    Intent(activity, CoinDoWithdrawalAmountActivity::class.java).apply {
                        putExtra("_data", address)
                    }
                // Starting through resultLauncher instead of startActivity lets the activity
                // receive the outcome of the amount screen.
                activity.resultLauncher.launch(intent)
                // Replaces the default transition with a fade for this launch.
                activity.overridePendingTransition(
                    android.R.anim.fade_in,
                    android.R.anim.fade_out,
                )
            }
            2 -> {
                activity.onItemClick(v)
            }
            else -> {
                if (v.id == R.id.right_) {
                    val vm = activity.viewModel as CoinDwViewModel
                    vm.createAddress()
                }
            }
        }
    }

}
