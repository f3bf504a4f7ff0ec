package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableField
import com.callaria.app.R
import com.callaria.app.data.model.Question
import com.callaria.app.base.BaseViewModel
import com.callaria.app.util.FPreference

class QuestionViewModel(application: Application) : BaseViewModel(application) {
    var questionCode: Int = 0
    val answerText: ObservableValue = ObservableValue("")
    val checkedA: ObservableValue = ObservableValue(false)
    val checkedB: ObservableValue = ObservableValue(false)
    val checkedRequired: ObservableValue = ObservableValue(false)
    val checkedC: ObservableValue = ObservableValue(false)
    /**
     * Label starts at "0/65"; the format shows 65 as the limit.
     */
    val charCountLabel: ObservableField<String> =
        ObservableField<String>(String.format("%d/65", 0))
    val detailText: ObservableValue = ObservableValue("")
    val detailCountLabel: ObservableField<String> =
        ObservableField<String>(String.format("%d/1000", 0))
    val extraText: ObservableValue = ObservableValue("")

    init {
        title.set(getActivity().getString(R.string.do_question))
    }

    /**
     * Does nothing until questionCode is positive. Submit needs A and B checked. checkedRequired
     * matters only when a matching question exists with required non-null.
     */
    fun updateSubmitEnabled() {
        if (this.questionCode > 0) {
            val question: Question? = (FPreference.instance.getUser().type as Iterable<*>)
                .firstOrNull { (it as Question).code == questionCode } as Question?
            val enabled: Boolean = checkedA.get() == true
                    && checkedB.get() == true
                    && (question?.required == null || checkedRequired.get() == true)
            pending.set(enabled)
            // The tracker gets the value read back from pending.
            SubmitStateTracker.update(pending.get())
        }
    }
}
