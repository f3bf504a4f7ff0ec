/*
 * Reacts to edits in three sign-up form fields, chosen by type: 0 for the confirmation field, 1
 * for the email field, and any other value for the password field. Each branch reads the current
 * inputs through the activity's binding, stores the check results in the view model's observable
 * flags, and swaps the field's background and error view between normal and red states. The
 * confirmation and password branches both compare the two passwords, so editing either side
 * updates passwordMatched. The activity must be assigned before the first text change arrives.
 */
package com.walletconnect

import android.util.Patterns
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import com.callaria.app.R
import com.callaria.app.ui.login.SignUpActivity
import java.util.regex.Pattern

class FormTextWatcher(val type: Int) : TextChangeListener {
    /**
     * Must be set before any callback, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var activity: SignUpActivity

    /**
     * Every branch does nothing with the field state when s is null.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (type) {
            0 -> {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        // Both are trimmed, as the sign-up sends the password trimmed.
                        val isCheckPwd =
                            s.toString().trim() == (activity.binding as ActivitySignUpBinding).password.text.toString().trim()
                        (activity.viewModel as SignUpViewModel).passwordMatched.set(isCheckPwd)
                        if (isCheckPwd) {
                            (activity.binding as ActivitySignUpBinding).passwordConfirm.setBackgroundResource(R.drawable.bg_edit)
                            (activity.binding as ActivitySignUpBinding).passwordConfirmError.visibility = View.INVISIBLE
                        } else {
                            (activity.binding as ActivitySignUpBinding).passwordConfirm.setBackgroundResource(R.drawable.bg_white_red500_round2)
                            (activity.binding as ActivitySignUpBinding).passwordConfirmError.visibility = View.VISIBLE
                        }

                    } else {
                        // An emptied confirmation is flagged as an error only if confirmEntered is
                        // already true, so a field the user never typed in stays neutral.
                        if ((activity.viewModel as SignUpViewModel).confirmEntered.get()) {
                            (activity.binding as ActivitySignUpBinding).passwordConfirm.setBackgroundResource(R.drawable.bg_white_red500_round2)
                            (activity.binding as ActivitySignUpBinding).passwordConfirmError.visibility = View.VISIBLE
                            (activity.viewModel as SignUpViewModel).passwordMatched.set(false)
                        }
                    }
                }
                // Runs on every confirmation change, including when s is null or empty.
                activity.updateAgreeAllState()
            }

            1 -> {
                Logger.checkValue(s)
                if (s != null) {
                    val editText: AppCompatEditText = (activity.binding as ActivitySignUpBinding).email
                    // AppCompatEditText extends EditText, so this check always passes.
                    if (editText is EditText) {

                        // Validates the email field's current text rather than s.
                        val isCheckEmail =
                            Patterns.EMAIL_ADDRESS.matcher(editText.text).matches() //이메일

                        (activity.viewModel as SignUpViewModel).emailInvalid.set(isCheckEmail.not())
                        Logger.applyState((activity.viewModel as SignUpViewModel).emailValid, isCheckEmail)
                        if (isCheckEmail) {
                            editText.setBackgroundResource(R.drawable.bg_edit)
                        } else {
                            // The hint message is set only here, for an invalid address.
                            editText.setBackgroundResource(R.drawable.bg_white_red500_round2)

                            (activity.viewModel as SignUpViewModel).hintMessage.value =
                                (activity.viewModel as SignUpViewModel).activity.getString(R.string.invalid_email)
                        }
                    }
                }
            }

            else -> {
                // Each rule uses find, so a single matching character anywhere satisfies it; for
                // example, "abc12345" passes the letter, digit and length checks but not the
                // symbol check, so passwordValid is false.
                if (s != null) {
                    (activity.binding as ActivitySignUpBinding).letterCheck.isSelected = Pattern.compile("[A-Za-z]+").matcher(s).find()

                    (activity.binding as ActivitySignUpBinding).numberCheck.isSelected = Pattern.compile("[0-9]+").matcher(s).find()
                    (activity.binding as ActivitySignUpBinding).lengthCheck.isSelected = s.length >= 8
                    (activity.binding as ActivitySignUpBinding).symbolCheck.isSelected =
                        Pattern.compile("[.,'~!@#$%^&*()\\-_=+\\[\\]{}|\\;:<>/?]+").matcher(s).find()
                    (activity.viewModel as SignUpViewModel).passwordValid.set(
                        (activity.binding as ActivitySignUpBinding).letterCheck.isSelected && (activity.binding as ActivitySignUpBinding).numberCheck.isSelected && (activity.binding as ActivitySignUpBinding).lengthCheck.isSelected && (activity.binding as ActivitySignUpBinding).symbolCheck.isSelected
                    )

                    // Re-checks the match only once the confirmation holds text, so typing a
                    // password before a confirmation shows no mismatch.
                    val confirmPwd = (activity.binding as ActivitySignUpBinding).passwordConfirm.text.toString().trim()

                    if (confirmPwd.isNotEmpty()) {
                        val isCheckPwd = s.toString().trim() == confirmPwd
                        (activity.viewModel as SignUpViewModel).passwordMatched.set(isCheckPwd)
                        if (isCheckPwd) {
                            (activity.binding as ActivitySignUpBinding).passwordConfirm.setBackgroundResource(R.drawable.bg_edit)
                            (activity.binding as ActivitySignUpBinding).passwordConfirmError.visibility = View.INVISIBLE
                        } else {
                            (activity.binding as ActivitySignUpBinding).passwordConfirm.setBackgroundResource(R.drawable.bg_white_red500_round2)
                            (activity.binding as ActivitySignUpBinding).passwordConfirmError.visibility = View.VISIBLE
                        }

                        // In this branch the agree-all state is refreshed only when a confirmation
                        // is present.
                        activity.updateAgreeAllState()
                    }
                }
            }
        }
    }
}
