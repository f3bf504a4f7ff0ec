/*
 * Lets a screen add, remove, view and pick an image whose address is kept in the imageUrl
 * LiveData. onClick opens an option dialog or a zoom dialog, or clears the address. pickImage runs
 * an album or camera pick and writes its string result back through imageUrl.
 */
package com.callaria.app.ui.ext

import android.app.Activity
import android.app.Dialog
import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ImageOptionClickHandler
import com.walletconnect.ImageOptionDialog
import com.walletconnect.ImageZoomDialog
import com.callaria.app.util.filepicker.FilesPicker

class ImageActionViewModel(
        activity: Activity,
        val imageUrl: MutableLiveData<String>
) : BaseViewModel(activity.application), View.OnClickListener {

    override fun onClick(v: View) {
        var dialog: Dialog? = null
        when (v.id) {
            R.id.add_ -> {
                dialog = ImageOptionDialog(v.context, ImageOptionClickHandler(this))
            }
            R.id.delete_ -> {
                // Cleared to an empty string rather than null, so a later zoom still passes the
                // String cast.
                imageUrl.value = ""
            }
            R.id.zoom_ -> {
                // The cast throws if imageUrl.value is null.
                dialog = ImageZoomDialog(v.context, imageUrl.value as String, "")
            }
        }
        // Only the add and zoom branches build a dialog, so delete and unknown ids show nothing.
        dialog?.show()
    }

    companion object {

        fun pickImage(viewModel: ImageActionViewModel, view: View) {

            viewModel.addDisposable(
                    when (view.id) {
                        R.id.album_ -> {
                            // doFinally resets loading after success, error or disposal alike, and
                            // the cast in map sends a non-String result to the error lambda as a
                            // ClassCastException.
                            FilesPicker
                                    .pickPictureFiles(viewModel.activity)
                                    .doOnSubscribe { ItemImageViewModelOnClick1Lambda1(viewModel)(it) }
                                    .doFinally { viewModel.loading.set(false) }
                                    .map { ItemImageViewModelOnClick1Lambda3(it) as String }
                                    .subscribe({ ItemImageViewModelOnClick1Lambda4(viewModel.imageUrl)(it) }, { ItemImageViewModelOnClick1Lambda5(it) })
                        }
                        R.id.camera_ -> {
                            // Same chain as the album branch, with onCamera as the source.
                            FilesPicker
                                    .onCamera(viewModel.activity)
                                    .doOnSubscribe { ItemImageViewModelOnClick1Lambda6(viewModel)(it) }
                                    .doFinally { viewModel.loading.set(false) }
                                    .map { ItemImageViewModelOnClick1Lambda8(it) as String }
                                    .subscribe({ ItemImageViewModelOnClick1Lambda9(viewModel.imageUrl)(it) }, { ItemImageViewModelOnClick1Lambda10(it) })
                        } else -> {
                    // Returns from pickImage before addDisposable runs, so views other than album
                    // and camera start nothing.
                    return
                }
                    }
            )
        }
    }

}
