package com.walletconnect

import androidx.databinding.adapters.TextViewBindingAdapter
import com.callaria.app.ui.certification.OcrActivity

/**
 * Text watcher of the OCR form's fields (bound by OcrCertificationBinding). Kinds 1 and 3 watch the
 * two halves of the resident number, which are checked together; every kind then re-checks whether
 * the form can be sent.
 */
class OcrActivityClickListener(private val kind: Int) : TextViewBindingAdapter.OnTextChanged {
    @JvmField
    var target: OcrActivity? = null

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val activity = target ?: return
        if (kind == 1 || kind == 3) {
            val binding = activity.binding as OcrActivityBinding
            activity.updateInputState("${binding.nameInput.text ?: ""}${binding.numberInput.text ?: ""}")
        }
        activity.updateSubmitState()
    }
}
