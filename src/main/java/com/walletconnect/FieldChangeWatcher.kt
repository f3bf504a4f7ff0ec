package com.walletconnect

import android.text.Editable
import android.text.TextWatcher
import com.callaria.app.ui.certification.OcrActivity

/** Text watchers. Kind 1: a field of the OCR form changed, so the form is checked again; kind 2: the book order's direct total. */
class FieldChangeWatcher(private val target: Any, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            1 -> (target as OcrActivity).updateSubmitState()
            // the book order's direct total as typed (text that is no number counts as zero)
            2 -> (target as com.callaria.app.ui.order.BookOrderFragment).viewModel.setDirectAmount(
                s?.toString()?.let { text -> runCatching { AmountFormat.parse(text) }.getOrNull() } ?: java.math.BigDecimal.ZERO
            )
        }
    }
}
