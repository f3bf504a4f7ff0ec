package com.callaria.app.ui.ext

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.util.filepicker.FilesPicker
import com.walletconnect.ag1
import com.walletconnect.fh1
import com.walletconnect.j42
import com.walletconnect.oh1

class ImageActionViewModel(
        val activity: Activity,
        val imageUrl: j42<String>
) : BaseViewModel(activity.application), View.OnClickListener {

    /**
     * dialog stays null for delete and unknown ids, so only add and zoom show a dialog.
     */
    override fun onClick(v: View) {
        var dialog: Dialog? = null
        when (v.id) {
            R.id.add_ -> {
                dialog = oh1(v.context, ag1(this, 4))
            }
            R.id.delete_ -> {
                // Clearing stores an empty string, not null, so observers get an empty URL.
                imageUrl.i("")
            }
            R.id.zoom_ -> {
                // The cast throws if d() returns null.
                dialog = fh1(v.context, imageUrl.d() as String, "")
            }
        }
        dialog?.show()
    }

    companion object {

        /**
         * Only album and camera ids start a pick; any other id returns before addDisposable.
         */
        fun pickImage(viewModel: ImageActionViewModel, view: View) {

            viewModel.addDisposable(
                    when (view.id) {
                        R.id.album_ -> {
                            FilesPicker
                                    .pickPictureFiles(viewModel.activity)
                                    .doOnSubscribe { viewModel.setLoading(true) }
                                    .doFinally { viewModel.setLoading(false) }
                                    .map(FilesPicker.getFileInfos)
                                    .subscribe(viewModel.imageUrl::i, Throwable::printStackTrace)
                        }
                        R.id.camera_ -> {
                            FilesPicker
                                    .onCamera(viewModel.activity)
                                    .doOnSubscribe { viewModel.setLoading(true) }
                                    .doFinally { viewModel.setLoading(false) }
                                    .map(FilesPicker.getFileInfos)
                                    .subscribe(viewModel.imageUrl::i, Throwable::printStackTrace)
                        } else -> {
                    return
                }
                    }
            )
        }
    }

}
