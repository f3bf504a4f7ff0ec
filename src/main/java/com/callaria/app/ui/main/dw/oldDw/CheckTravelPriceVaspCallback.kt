/*
 * Copies the VASP's price limit and auth address onto the selected address, then returns a Single
 * that either fails with an FException or succeeds with an empty string.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.R
import com.callaria.app.data.FException
import com.callaria.app.data.model.Vasp
import io.reactivex.Single

/**
 * 获取授权VASP信息成功回调
 */
internal class CheckTravelPriceVaspCallback(
        private val viewModel: CoinDoWithdrawalViewModel
) : ((Vasp) -> Single<*>) {

    override fun invoke(vasp: Vasp): Single<*> {
        viewModel.selectedAddress.value?.let {
            it.priceLimit = vasp.priceLimit
            it.authAddress = vasp.authAddress

            // Fails only when the address's vaspId is "0000" or "0001", isOver is true and it is
            // not a personal wallet; with no selected address nothing is copied and it succeeds.
            if(("0000" == it.vaspId || "0001" == it.vaspId) && vasp.isOver() && !vasp.isPersonalWallet){
                return  Single.error<Any>(FException("VASP_0001",
                        viewModel.activity.getString(R.string.vasp_error_1), null, null))
            }
            return Single.just("")
        }
        return Single.just("")
    }

}
