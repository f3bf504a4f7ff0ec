/*
 * Lists private wallet addresses with a debounced search, and opens the add, modify and delete
 * screens or returns a picked address. On start and on retry it clears the search box and loads
 * data: in select mode it fetches the addresses for the cidx of the address from the intent, and
 * otherwise it calls the view model's c. The search reads the view model's filteredItems and
 * rebuilds items from them. The skipSearch flag links retry to the search, so a clear made from
 * code triggers no search.
 */
package com.callaria.app.ui.main.myInfo

import android.app.Activity
import android.content.Intent
import android.view.View
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.ui.certification.ActivityResultDispatcher
import com.callaria.app.util.setQueryDebounce
import com.walletconnect.ActivityPrivateWalletListBinding
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import com.walletconnect.PrivateWalletLoadEndAction
import com.walletconnect.MessageDialog2
import com.walletconnect.ApiServices
import com.walletconnect.DataExtra
import com.walletconnect.LoadingStateConsumer
import androidx.activity.result.contract.ActivityResultContracts
import io.reactivex.Flowable
import com.callaria.app.base.registerRefresh

class PrivateWalletListActivity: BaseActivity() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    // Set while the search box is cleared from code so that the empty query it makes does not search
    var skipSearch = false

    /**
     * Parsed once, on first use, from the JSON text in the launch intent; initData and onRetry
     * both read it.
     */
    val authAddress: AuthenticationAddress by lazy {
        FConstant.gson.fromJson(DataExtra.text(intent), AuthenticationAddress::class.java)
    }

    override fun initView() {
        (binding as ActivityPrivateWalletListBinding).searchInput.setQueryDebounce { word ->
            (binding as ActivityPrivateWalletListBinding).clearIcon.visibility = if (word.isNotEmpty()) View.VISIBLE else View.INVISIBLE

            // The flag suppresses the empty query of one clearing from code and is cleared here, so
            // later typing searches again (typed in the debounce's time, the word still searches).
            if (!skipSearch || word.isNotEmpty()) {
                skipSearch = false
                val listViewModel = viewModel as PrivateWalletListViewModel
                AppLog.debug(word)
                val items = listViewModel.items
                // Items are cleared before either branch, so each result replaces the list rather
                // than adding to it.
                items.clear()
                val filteredItems = listViewModel.filteredItems
                if (word.isEmpty()) {
                    items.addAll(filteredItems)
                } else {
                    // Matches a copy of filteredItems, so later changes to it do not affect this
                    // search; the matches are appended to items when it ends.
                    val disposable = with(listViewModel) { Flowable.just(filteredItems.toList()).networkThread() }
                        .map(SearchMatcher(word)::invoke)
                        .doFinally(PrivateWalletLoadEndAction(listViewModel, 0))
                        .subscribe(ItemsAppender(items)::invoke, SearchErrorLogger::invoke)
                    listViewModel.addDisposable(disposable)
                }
            } else {
                skipSearch = false
            }
        }

        // Loads the first data; onRetry casts viewModel and binding, so both must already be set
        // up here.
        onRetry()

        AppLog.debug(authAddress)
    }

    override fun initData() {
        initViewModel(
            R.layout.activity_private_wallet_list,
            PrivateWalletListViewModel::class.java,
            authAddress
        )

        viewModel.registerRefresh(eventHandler)
    }

    override fun onRetry() {
        // Set before the text is cleared, so the debounced empty query from this clear is skipped
        // instead of refilling items from filteredItems.
        skipSearch = true
        (binding as ActivityPrivateWalletListBinding).searchInput.setText(null)

        if ((viewModel as PrivateWalletListViewModel).isSelectMode.get()) {
            // In select mode, load the addresses registered for the current chain
            val listViewModel = viewModel as PrivateWalletListViewModel
            val cidx = authAddress.cidx
            // Cleared before the fetch, so the list holds no old entries while the request runs.
            listViewModel.items.clear()
            val single = ServerReplies.unwrap(listViewModel.networkThreadSingle(ApiServices.apiV1().getAuthAddress(cidx), LoadingStateConsumer(listViewModel.loading, 5)))
            // On error, doOnError runs first and sets the empty state, and then the subscribe
            // error handler posts the error to singleLiveEvent; on success the list goes to
            // onData.
            val disposable = single
                .doOnError(AuthAddressErrorHandler(listViewModel)::invoke)
                .subscribe(
                    AuthAddressDataHandler(listViewModel)::invoke,
                    AuthAddressErrorSetter(listViewModel.singleLiveEvent)::invoke
                )
            listViewModel.addDisposable(disposable)
        } else {
            (viewModel as PrivateWalletListViewModel).c()
        }
    }


    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.add_ -> {
                // A new address in ADD mode opens the first add step, and its result goes to the
                // dispatcher.
                val authenticationAddress = AuthenticationAddress(FConstant.OperationMode.ADD)
                val i = Intent(this, PrivateWalletAddStep1Activity::class.java).apply {
                    putExtra("_data", authenticationAddress)
                }
                resultLauncher.launch(i)
            }
            R.id.modify_ -> {
                // The row's tag holds its address; the mode is set on that same object before it
                // is sent, so the listed item itself changes.
                val authenticationAddress = (v.tag as AuthenticationAddress).apply {
                    mode = FConstant.OperationMode.MODIFY
                }
                val i = Intent(this, PrivateWalletInfoActivity::class.java).apply {
                    putExtra("_data", authenticationAddress)
                }
                resultLauncher.launch(i)
            }
            R.id.btn_delete_ -> {
                val authenticationAddress = (v.tag as AuthenticationAddress).apply {
                    mode = FConstant.OperationMode.DELETE
                }

                val i = Intent(this, PrivateWalletInfoActivity::class.java).apply {
                    putExtra("_data", authenticationAddress)
                }
                resultLauncher.launch(i)
            }
            R.id.delete_ -> {
                (binding as ActivityPrivateWalletListBinding).searchInput.setText("")
            }
            else -> {
                super.onSingleClick(v)
            }
        }
    }

    override fun onItemClick(v: View) {
        when (v.id) {
            R.id.menu_ -> {
                // The dialog gets the row's address as its data and shows the address's nick in
                // its title.
                val dialog = WalletOptionDialog(context, this)
                val authenticationAddress = v.tag as AuthenticationAddress

                dialog.binding.let {
                    it.titleText.text = dialog.context.getString(R.string.wallet_dialog_title2, authenticationAddress.nick)
                }
                dialog.data = authenticationAddress
                dialog.show()
            }
            R.id.status_ -> {
                // Shows the rejection message with a confirm button and a null listener.
                MessageDialog2(context).showResIdsWithListener(
                    R.string.wallet_reject_title,
                    R.string.wallet_reject_contents,
                    R.string.confirm,
                    null
                )
            }
            else -> {
                // Outside select mode a plain row click does nothing; in select mode the address,
                // with its mode reset to NONE, is returned as the result and the screen closes.
                if ((viewModel as PrivateWalletListViewModel).isSelectMode.get()) {
                    setResult(Activity.RESULT_OK, DataExtra.resultIntent(
                        (v.tag as AuthenticationAddress).apply { mode = FConstant.OperationMode.NONE }
                    ))
                    AppLog.debug(v.tag)
                    finish()
                }
            }
        }
    }


    // Launches the add, modify and delete screens; the dispatcher handles their result
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultDispatcher(this, 11))
}
