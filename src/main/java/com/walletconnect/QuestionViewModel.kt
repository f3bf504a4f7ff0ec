/*
 * Holds the form state for asking a question: a selected type code, answer and detail texts with
 * counter labels, and checkboxes. Setting questionCode loads that type's texts from stored
 * preferences and shows the optional consent row when the type has a required value.
 * updateSubmitEnabled reads the checkboxes and that type to set pending.
 */
package com.walletconnect

import androidx.lifecycle.MutableLiveData
import android.app.Application
import androidx.databinding.ObservableField
import com.callaria.app.R
import com.callaria.app.data.model.Question
import com.callaria.app.base.BaseViewModel
import com.callaria.app.util.FPreference

class QuestionViewModel(application: Application) : BaseViewModel(application) {
    var questionCode: Int = 0
        set(value) {
            field = value
            // The chosen type's own texts, and its consent box when the type asks for one.
            val type = FPreference.questions.type.firstOrNull { it.code == value }
            period.set(type?.period)
            required2.set(type?.required2)
            showOptional.value = type?.required != null
        }
    val period = ObservableField<String>("")
    val required2 = ObservableField<String>("")
    val showOptional = MutableLiveData<Boolean>(false)
    val answerText = MutableLiveData<String>("")
    /** The chosen question type's name (the type field shows it). */
    val typeText = MutableLiveData<String>("")
    val checkedA = MutableLiveData<Boolean>(false)
    val checkedB = MutableLiveData<Boolean>(false)
    val checkedRequired = MutableLiveData<Boolean>(false)
    val checkedC = MutableLiveData<Boolean>(false)
    val charCountLabel: ObservableField<String> =
        ObservableField<String>(String.format("%d/65", 0))
    val detailText = MutableLiveData<String>("")
    val detailCountLabel: ObservableField<String> =
        ObservableField<String>(String.format("%d/1000", 0))
    val extraText = MutableLiveData<String>("")

    init {
        message.set(activity.getString(R.string.do_question))
    }

    fun updateSubmitEnabled() {
        // A code of 0 or below leaves pending unchanged.
        if (this.questionCode > 0) {
            val question: Question? = (FPreference.questions.type as Iterable<*>)
                .firstOrNull { (it as Question).code == questionCode } as Question?
            val enabled: Boolean = checkedA.value == true
                    && checkedB.value == true
                    && (question?.required == null || checkedRequired.value == true)
            pending.set(enabled)
            // The value read back from pending is logged.
            AppLog.debug(pending.get())
        }
    }
}
