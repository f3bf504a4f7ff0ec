/*
 * Lists the saved withdrawal addresses through WithdrawalAddressListViewModel, loading them only
 * while the user is logged in and closing the screen otherwise. Tapping a row returns that row's
 * WithdrawalAddress to the caller with RESULT_OK. The delete control asks for confirmation first.
 * The complete button opens WithdrawalAddressAddActivity, passing the same model, and its result
 * comes back through addressLauncher's handler.
 */
package com.callaria.app.ui.main.dw

import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.ModelActivity
import com.callaria.app.base.registerRefresh
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.data.repository.MyRepository
import com.walletconnect.ActivityResultHandler
import com.walletconnect.ActivityWithdrawalAddressListBinding
import com.walletconnect.DividerDecoration
import com.walletconnect.MessageDialog
import com.walletconnect.toResultIntent

class WithdrawalAddressListActivity : ModelActivity() {

    override fun initView() {
        (binding as ActivityWithdrawalAddressListBinding).addressList.addItemDecoration(DividerDecoration(resources))
        // The first load runs from initView, which means the layout must already be bound.
        onRetry()
    }

    override fun initData() {
        initViewModel(R.layout.activity_withdrawal_address_list, WithdrawalAddressListViewModel::class.java, model)
        viewModel.registerRefresh(eventHandler)
    }

    override fun onRetry() {
        if(MyRepository.getInstance().myInfo.isLogin) (viewModel as WithdrawalAddressListViewModel).refresh()
        else finish()
    }

    /**
     * The confirm action is given to DwClickHandler together with the tapped view; cancelling does
     * nothing here.
     */
    override fun onItemClick(v: View) {
        if (v.id == R.id.delete_) {
            MessageDialog(this).apply {
                onConfirmListener = DwClickHandler(2, v, this@WithdrawalAddressListActivity)
                showTwoButtonDialogRes(R.string.do_you_delete, 0, 0)
            }
        }
        else {
            // Every row view other than the delete control must carry its WithdrawalAddress as its
            // tag, or the cast throws.
            setResult(RESULT_OK, toResultIntent(v.tag as WithdrawalAddress))
            finish()
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> {
                val newIntent = Intent(this, WithdrawalAddressAddActivity::class.java)
                // The model travels to the add screen under the "_data" key.
                newIntent.putExtra("_data", model)
                addressLauncher.launch(newIntent)
            }
            else -> super.onSingleClick(v)
        }
    }

    /**
     * Registered during construction, as the launcher rules require.
     */
    val addressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 4))
    companion object {
        const val REQUEST_CODE: Int = 0
    }

}
