package com.walletconnect

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import com.callaria.app.R
import com.callaria.app.data.model.MyInfo
import com.callaria.app.ui.certification.CertificationCenterActivity
import com.callaria.app.ui.certification.CertificationCenterViewModel
import com.callaria.app.ui.view.LoadingBar

/**
 * The bindings array has 26 slots filled by mapBindings. Every index passed to the superclass or
 * read in init is a slot position. Per the companion tables, slot 24 holds the included cell_title
 * binding and slot 25 the view with id level_2_content3_.
 */
class CertificationCenterBinding private constructor(view: View, bindings: Array<Any?>) :
    BindingBase2(
        null,
        view,
        bindings[14] as LinearLayout?,
        bindings[2] as LinearLayout?,
        bindings[24] as CellTitleBinding?,
        bindings[8] as LinearLayout?,
        bindings[25] as AppCompatTextView?,
        bindings[19] as LinearLayout?,
        bindings[18] as AppCompatTextView?,
        bindings[13] as AppCompatTextView?,
        bindings[6] as AppCompatTextView?,
        bindings[23] as LoadingBar?,
        bindings[7] as AppCompatTextView?
    ) {
    /**
     * Created on the first pass of d that has a non-null activity, then kept. Later passes only
     * point its target at the current activity, so views keep the same listener object across
     * binds.
     */
    var clickHandler: CoinWithdrawalHandler? = null

    // Bit set of the fields that changed since the last bind
    var dirtyFlags: Long = -1L
    /**
     * Each of these views is taken from a fixed bindings slot in init, and d writes to them
     * directly. The row layouts, buttons, loading bar and cellTitle that init and d also use are
     * not declared here.
     */
    val identityTitle: AppCompatTextView
    val identityBadge: LinearLayout
    val identityIcon: AppCompatImageView
    val bankStatusText: AppCompatTextView
    val bankBadge: LinearLayout
    val bankIcon: AppCompatImageView
    val otpDateText: AppCompatTextView
    val otpBadge: LinearLayout
    val otpIcon: AppCompatImageView
    val emailStatusText: AppCompatTextView
    val emailBadge: LinearLayout
    val emailIcon: AppCompatImageView
    val identityStatusText: AppCompatTextView

    /**
     * Maps the inflated tree into 26 slots, using includes to find the nested cell_title binding
     * and viewsWithIds for the one view known only by id, then hands the array to the private
     * constructor.
     */
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(view, 26, includes, viewsWithIds))

    /**
     * Clears the tag on every bound view and stores this binding on the root under
     * R.id.dataBinding. The closing v() call sets the full-rebind bit, so the first pass of d
     * fills every view.
     */
    init {
        bankLayout.tag = null
        emailLayout.tag = null
        // The link back to this binding through j is made only when the included title binding
        // exists.
        val included = cellTitle
        if (included != null) {
            included.j = this
        }
        identityLayout.tag = null
        (bindings[0] as FrameLayout).tag = null
        (bindings[1] as LinearLayout).tag = null
        identityTitle = bindings[10] as AppCompatTextView
        identityTitle.tag = null
        identityBadge = bindings[11] as LinearLayout
        identityBadge.tag = null
        identityIcon = bindings[12] as AppCompatImageView
        identityIcon.tag = null
        bankStatusText = bindings[15] as AppCompatTextView
        bankStatusText.tag = null
        bankBadge = bindings[16] as LinearLayout
        bankBadge.tag = null
        bankIcon = bindings[17] as AppCompatImageView
        bankIcon.tag = null
        otpDateText = bindings[20] as AppCompatTextView
        otpDateText.tag = null
        otpBadge = bindings[21] as LinearLayout
        otpBadge.tag = null
        otpIcon = bindings[22] as AppCompatImageView
        otpIcon.tag = null
        emailStatusText = bindings[3] as AppCompatTextView
        emailStatusText.tag = null
        emailBadge = bindings[4] as LinearLayout
        emailBadge.tag = null
        emailIcon = bindings[5] as AppCompatImageView
        emailIcon.tag = null
        identityStatusText = bindings[9] as AppCompatTextView
        identityStatusText.tag = null
        otpLayout.tag = null
        otpButton.tag = null
        identityButton.tag = null
        actionButton.tag = null
        loadingBar.tag = null
        identityExtraButton.tag = null
        view.setTag(R.id.dataBinding, this)
        v()
    }

    /**
     * Hands the lifecycle owner to the included title binding as well, so both bindings get the
     * same owner.
     */
    override fun G(lifecycleOwner: LifecycleOwner?) {
        super.G(lifecycleOwner)
        cellTitle.G(lifecycleOwner)
    }

    /**
     * Variable id 2 stores the activity, sets bit 0x400 and notifies id 2; id 3 goes through
     * setViewModel. Any other id returns false, telling the caller this binding does not take that
     * variable.
     */
    override fun I(variableId: Int, variable: Any?): Boolean {
        if (2 == variableId) {
            activity = variable as CertificationCenterActivity?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            notifyPropertyChanged(2)
            C()
        } else {
            if (3 != variableId) {
                return false
            }
            setViewModel(variable as CertificationCenterViewModel?)
        }
        return true
    }

    /**
     * Every onChange handler below turns one change callback into one dirty bit. The argument is
     * the fieldId that z passes in, and only 0 sets the bit and returns true; any other value
     * returns false. z sends local field 3 here, and this one sets 0x8.
     */
    fun onChangeViewModelVerifyCount(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Reached for local field 6, the bankMessage LiveData. Bit 0x40 falls in masks 0x1e60 and
     * 0x1a40, so hasVrAccount is read again and, when the bank is done, the message text is
     * reloaded.
     */
    fun onChangeViewModelDoneEmail(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Reached for local field 5, canProceed. Bit 0x20 drives bankLayout.isEnabled (mask 0x1820)
     * and the bank icon (mask 0x1a20).
     */
    fun onChangeViewModelDoneIdentity(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Reached for local field 8, hasMemberId. Bit 0x100 refreshes the whole email row through
     * masks 0x1d00 and 0x1900.
     */
    fun onChangeViewModelEmailSwitch(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Reached for local field 7, the status ObservableInt. Bit 0x80 refreshes the identity row
     * through masks 0x1c80 and 0x1880.
     */
    fun onChangeViewModelStateFlag(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Reached for local field 1, editable. Bit 0x2 drives identityLayout.isEnabled and the
     * identity icon.
     */
    fun onChangeViewModelPhoneFlag(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Copies and zeroes the flags under the lock before doing any work, so a change reported
     * during the pass sets fresh bits for the next pass instead of being lost. Phase one reads
     * each model field whose mask matches and records branch outcomes as bits from 0x2000 up.
     * Phase two uses those bits to fetch values that only one branch needs. Phase three writes the
     * views, each guarded by its mask.
     */
    override fun d() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val activity = this.activity as CertificationCenterActivity?
        val model = this.model as CertificationCenterViewModel?
        var handler: CoinWithdrawalHandler?
        if ((0x1f90L and dirtyFlags) != 0L && activity != null) {
            handler = this.clickHandler
            if (handler == null) {
                handler = CoinWithdrawalHandler(4)
                this.clickHandler = handler
            }
            handler.target = activity
        } else {
            handler = null
        }
        var otpClickable: Boolean
        var bankDone: Boolean
        var identityLevel: Int
        var identityRejected: Boolean
        var otpNotDone: Boolean
        var levelIsZero: Boolean
        var emailNotDone: Boolean
        var identityStarted: Boolean
        var otpEnabledValue: Boolean?
        var identityDone: Boolean
        var levelIsTwo: Boolean
        var identityClickable: Boolean
        var loading: Boolean
        var bankNotDone: Boolean
        var otpEnabledData: MutableLiveData<*>?
        var otpEnabled: Boolean
        var emailClickable: Boolean
        var emailDoneValue: Boolean?
        var emailDone: Boolean
        var bankEnabledField: ObservableBoolean?
        var bankEnabled: Boolean
        var otpDone: Boolean
        var identityEnabled: Boolean
        var otpDoneValue: Boolean?
        if ((0x1ff7L and dirtyFlags) != 0L) {
            // showOtpPrompt is read here. The id given to K matches local field 0, which z maps to
            // bit 0x1.
            if ((dirtyFlags and 0x1801L) != 0L) {
                otpEnabledData = model?.showOtpPrompt
                K(0, otpEnabledData)
                // safeUnbox turns a null LiveData value into false.
                otpEnabledValue = otpEnabledData?.value as Boolean?
                otpEnabled = ViewDataBinding.safeUnbox(otpEnabledValue)
            } else {
                otpEnabled = false
                otpEnabledData = null
                otpEnabledValue = null
            }
            if ((dirtyFlags and 0x1802L) != 0L) {
                val identityEnabledField: ObservableBoolean? = model?.editable
                N(1, identityEnabledField)
                identityEnabled = identityEnabledField?.get() ?: false
            } else {
                identityEnabled = false
            }
            if ((dirtyFlags and 0x1804L) != 0L) {
                val loadingField: ObservableBoolean? = model?.loading
                N(2, loadingField)
                loading = loadingField?.get() ?: false
            } else {
                loading = false
            }
            // otpVerified, local field 4 with bit 0x10. OTP done adds 0x100000 (load the date
            // text) and otherwise 0x80000. OTP not done adds 0x4000000 (re-read showOtpPrompt) and
            // otherwise 0x2000000.
            if ((dirtyFlags and 0x1c11L) != 0L) {
                val otpDoneData: MutableLiveData<*>? = model?.otpVerified
                K(4, otpDoneData)
                otpDoneValue = otpDoneData?.value as Boolean?
                otpDone = ViewDataBinding.safeUnbox(otpDoneValue)
                if ((dirtyFlags and 0x1810L) != 0L) {
                    if (otpDone) {
                        dirtyFlags = dirtyFlags or 0x100000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80000L
                    }
                }
                otpNotDone = !otpDone
                if ((dirtyFlags and 0x1811L) != 0L) {
                    if (otpNotDone) {
                        dirtyFlags = dirtyFlags or 0x4000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x2000000L
                    }
                }
                if ((dirtyFlags and 0x1c10L) != 0L) {
                    otpClickable = ViewDataBinding.safeUnbox(otpNotDone)
                } else {
                    otpClickable = false
                }
            } else {
                otpDoneValue = null
                otpDone = false
                otpNotDone = false
                otpClickable = false
            }
            if ((dirtyFlags and 0x1820L) != 0L) {
                bankEnabledField = model?.canProceed
                N(5, bankEnabledField)
                bankEnabled = bankEnabledField?.get() ?: false
            } else {
                bankEnabledField = null
                bankEnabled = false
            }
            // status is read here; identityClickable stays true for any level below 2.
            if ((dirtyFlags and 0x1c80L) != 0L) {
                val identityLevelField: ObservableInt? = model?.status
                N(7, identityLevelField)
                identityLevel = identityLevelField?.get() ?: 0
                val levelDirty = dirtyFlags and 0x1880L
                if (levelDirty != 0L) {
                    levelIsZero = identityLevel == 0
                    identityRejected = identityLevel == -2
                    identityStarted = identityLevel > -1
                    identityDone = identityLevel > 0
                    levelIsTwo = identityLevel == 2
                    if (levelDirty != 0L) {
                        dirtyFlags = dirtyFlags or (if (levelIsZero) 0x400000L else 0x200000L)
                    }
                    if ((dirtyFlags and 0x1880L) != 0L) {
                        if (identityDone) {
                            dirtyFlags = dirtyFlags or 0x10000000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x8000000L
                        }
                    }
                    if ((dirtyFlags and 0x1880L) != 0L) {
                        dirtyFlags = dirtyFlags or (if (levelIsTwo) 0x40000L else 0x20000L)
                    }
                } else {
                    levelIsTwo = false
                    levelIsZero = false
                    identityRejected = false
                    identityDone = false
                    identityStarted = false
                }
                identityClickable = identityLevel < 2
            } else {
                identityLevel = 0
                identityClickable = false
                levelIsTwo = false
                levelIsZero = false
                identityRejected = false
                identityDone = false
                identityStarted = false
            }
            // hasMemberId, local field 8 with bit 0x100. Email done adds 0x1000000, which later
            // loads the masked-email text.
            if ((dirtyFlags and 0x1d00L) != 0L) {
                val emailDoneData: MutableLiveData<*>? = model?.hasMemberId
                K(8, emailDoneData)
                emailDoneValue = emailDoneData?.value as Boolean?
                emailDone = ViewDataBinding.safeUnbox(emailDoneValue)
                if ((dirtyFlags and 0x1900L) != 0L) {
                    if (emailDone) {
                        dirtyFlags = dirtyFlags or 0x1000000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x800000L
                    }
                }
                emailNotDone = !emailDone
                emailClickable = ViewDataBinding.safeUnbox(emailNotDone)
            } else {
                emailDoneValue = null
                emailDone = false
                emailNotDone = false
                emailClickable = false
            }
            // hasVrAccount, local field 9 with bit 0x200. Mask 0x1e60 also holds 0x20 and 0x40
            // because the canProceed and bankMessage results depend on this value. Done adds
            // 0x10000 (load bankMessage); not done adds 0x4000 (re-read canProceed).
            if ((dirtyFlags and 0x1e60L) != 0L) {
                val bankDoneField: ObservableBoolean? = model?.hasVrAccount
                N(9, bankDoneField)
                bankDone = bankDoneField?.get() ?: false
                if ((dirtyFlags and 0x1a40L) != 0L) {
                    if (bankDone) {
                        dirtyFlags = dirtyFlags or 0x10000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x8000L
                    }
                }
                if ((dirtyFlags and 0x1e20L) != 0L) {
                    bankNotDone = !bankDone
                    if ((dirtyFlags and 0x1a20L) != 0L) {
                        if (bankNotDone) {
                            dirtyFlags = dirtyFlags or 0x4000L
                        } else {
                            dirtyFlags = dirtyFlags or 0x2000L
                        }
                    }
                } else {
                    bankNotDone = false
                }
            } else {
                bankDone = false
                bankNotDone = false
            }
        } else {
            identityLevel = 0
            bankDone = false
            emailDoneValue = null
            bankNotDone = false
            emailDone = false
            emailClickable = false
            levelIsTwo = false
            identityDone = false
            otpDone = false
            identityEnabled = false
            levelIsZero = false
            bankEnabledField = null
            otpEnabledData = null
            otpEnabledValue = null
            loading = false
            otpNotDone = false
            otpEnabled = false
            bankEnabled = false
            identityRejected = false
            otpDoneValue = null
            identityStarted = false
            emailNotDone = false
            identityClickable = false
            otpClickable = false
        }
        // Re-reads showOtpPrompt whenever OTP is not done, even if bit 0x1 is clear. Example: only
        // otpVerified changed to false (0x10), so phase one left otpEnabled false. Mask 0x1811
        // then set 0x4000000, and the OTP icon still needs the real prompt value.
        if ((dirtyFlags and 0x4000000L) != 0L) {
            if (model != null) {
                otpEnabledData = model.showOtpPrompt
            }
            K(0, otpEnabledData)
            otpEnabled = ViewDataBinding.safeUnbox(if (otpEnabledData != null) otpEnabledData.value as Boolean? else otpEnabledValue)
        }
        var identityText: String?
        var emailText: String?
        var otpText: String?
        if ((dirtyFlags and 0x11100000L) != 0L) {
            val myInfo: MyInfo? = model?.myInfo
            if ((dirtyFlags and 0x100000L) != 0L) {
                val authInfo: MyInfo.AuthInfo? = myInfo?.authInfo
                val otpDate = authInfo?.otpDate
                otpText = otpDateText.resources.getString(R.string.otp_date, otpDate)
            } else {
                otpText = null
            }
            if ((dirtyFlags and 0x10000000L) != 0L) {
                val maskingPhone = myInfo?.maskingPhone
                val dueDiligenceInfo = myInfo?.dueDiligenceInfo
                val name = myInfo?.name
                val mBirth = dueDiligenceInfo?.mBirth
                identityText = identityStatusText.resources
                    .getString(R.string.done_identification_certification, name, mBirth, maskingPhone)
            } else {
                identityText = null
            }
            if ((dirtyFlags and 0x1000000L) != 0L) {
                val maskingEmail = myInfo?.maskingEmail
                emailText = emailStatusText.resources.getString(R.string.done_email_certification, maskingEmail)
            } else {
                emailText = null
            }
        } else {
            identityText = null
            emailText = null
            otpText = null
        }
        // Same pattern for the bank row. When not done, canProceed is re-read so bankIconVisible
        // uses its current value even if only hasVrAccount changed. A null field keeps the
        // phase-one value.
        if ((dirtyFlags and 0x4000L) != 0L) {
            if (model != null) {
                bankEnabledField = model.canProceed
            }
            N(5, bankEnabledField)
            if (bankEnabledField != null) {
                bankEnabled = bankEnabledField.get()
            }
        }
        var bankText: String?
        if ((dirtyFlags and 0x10000L) != 0L) {
            val bankTextData: MutableLiveData<*>? = model?.bankMessage
            K(6, bankTextData)
            bankText = bankTextData?.value as String?
        } else {
            bankText = null
        }
        var identityButtonVisible: Boolean
        val levelIsOne: Boolean
        // Level 2 adds 0x20000 and level 0 adds 0x200000, so any derived level matches and gets
        // levelIsOne. identityButtonVisible starts true and is narrowed below.
        if ((dirtyFlags and 0x220000L) != 0L) {
            identityButtonVisible = true
            levelIsOne = identityLevel == 1
        } else {
            identityButtonVisible = true
            levelIsOne = false
        }
        val bankIconDirty = dirtyFlags and 0x1a20L
        // The bank icon shows only while the bank is not done and canProceed is true.
        val bankIconVisible = if (bankIconDirty != 0L && bankNotDone) bankEnabled else false
        val bankTextDirty = dirtyFlags and 0x1a40L
        // A done bank keeps bankMessage, which may be null, as its text. Otherwise the
        // do_bank_certification prompt is used.
        if (bankTextDirty != 0L) {
            if (!bankDone) {
                bankText = bankStatusText.resources.getString(R.string.do_bank_certification)
            }
        } else {
            bankText = null
        }
        // Worked levels. Level 1: done text, badge, both buttons shown, row clickable. Level 2:
        // main button hidden, extra button shown, row not clickable. Level 0: main button shown,
        // extra hidden, prompt text. Level -2: rejected title shown, badge and both buttons
        // hidden.
        val identityDirty = dirtyFlags and 0x1880L
        val identitySecondaryVisible: Boolean
        if (identityDirty != 0L) {
            identitySecondaryVisible = if (levelIsTwo) true else levelIsOne
            if (!levelIsZero) {
                identityButtonVisible = levelIsOne
            }
            if (!identityDone) {
                identityText = identityStatusText.resources.getString(R.string.do_identification_certification)
            }
        } else {
            identityText = null
            identitySecondaryVisible = false
            identityButtonVisible = false
        }
        // Not-done OTP replaces any date text with the do_otp_certification prompt.
        val otpDirty = dirtyFlags and 0x1810L
        if (otpDirty != 0L) {
            if (!otpDone) {
                otpText = otpDateText.resources.getString(R.string.do_otp_certification)
            }
        } else {
            otpText = null
        }
        val emailDirty = dirtyFlags and 0x1900L
        if (emailDirty != 0L) {
            if (!emailDone) {
                emailText = emailStatusText.resources.getString(R.string.do_email_certification)
            }
        } else {
            emailText = null
        }
        val otpIconDirty = dirtyFlags and 0x1811L
        // The OTP icon needs OTP not done and showOtpPrompt true.
        val otpIconVisible = if (otpIconDirty != 0L && otpNotDone) otpEnabled else false
        if ((dirtyFlags and 0x1820L) != 0L) {
            bankLayout.isEnabled = bankEnabled
        }
        if ((0x1a00L and dirtyFlags) != 0L) {
            bankLayout.isSelected = bankDone
            BindingAdapters.setVisible(bankBadge, bankDone)
        }
        // The bank row is clickable only while the bank is not done; it shares the single handler.
        if ((0x1e00L and dirtyFlags) != 0L) {
            ViewBindingAdapter.setOnClick(bankLayout, handler, bankNotDone)
        }
        if (emailDirty != 0L) {
            emailLayout.isSelected = emailDone
            TextBindingAdapter.setText(emailStatusText, emailText)
            // The badge takes the raw nullable LiveData value, while the icon uses the unboxed
            // inverse.
            BindingAdapters.setVisible(emailBadge, emailDoneValue)
            BindingAdapters.setVisible(emailIcon, emailNotDone)
        }
        if ((dirtyFlags and 0x1d00L) != 0L) {
            ViewBindingAdapter.setOnClick(emailLayout, handler, emailClickable)
        }
        // Only an activity change or a full rebind rewires the title binding and the four buttons;
        // a model change alone leaves them as they are.
        if ((0x1400L and dirtyFlags) != 0L) {
            cellTitle.setActivity(activity)
            otpButton.setOnClickListener(handler)
            identityButton.setOnClickListener(handler)
            actionButton.setOnClickListener(handler)
            identityExtraButton.setOnClickListener(handler)
        }
        if ((0x1800L and dirtyFlags) != 0L) {
            cellTitle.setViewModel(model)
        }
        if ((dirtyFlags and 0x1802L) != 0L) {
            identityLayout.isEnabled = identityEnabled
            BindingAdapters.setVisible(identityIcon, identityEnabled)
        }
        if (identityDirty != 0L) {
            identityLayout.isSelected = identityDone
            BindingAdapters.setVisible(identityTitle, identityRejected)
            BindingAdapters.setVisible(identityBadge, identityStarted)
            TextBindingAdapter.setText(identityStatusText, identityText)
            BindingAdapters.setVisible(identityButton, identityButtonVisible)
            BindingAdapters.setVisible(identityExtraButton, identitySecondaryVisible)
        }
        if ((dirtyFlags and 0x1c80L) != 0L) {
            ViewBindingAdapter.setOnClick(identityLayout, handler, identityClickable)
        }
        if (bankTextDirty != 0L) {
            TextBindingAdapter.setText(bankStatusText, bankText)
        }
        if (bankIconDirty != 0L) {
            BindingAdapters.setVisible(bankIcon, bankIconVisible)
        }
        // otpButton uses setVisibleOrInvisible while the badge uses setVisible, both from the raw
        // otpVerified value.
        if (otpDirty != 0L) {
            TextBindingAdapter.setText(otpDateText, otpText)
            BindingAdapters.setVisible(otpBadge, otpDoneValue)
            otpLayout.isSelected = otpDone
            BindingAdapters.setVisibleOrInvisible(otpButton, otpDoneValue)
        }
        if (otpIconDirty != 0L) {
            BindingAdapters.setVisible(otpIcon, otpIconVisible)
        }
        if ((dirtyFlags and 0x1801L) != 0L) {
            otpLayout.isEnabled = otpEnabled
        }
        if ((dirtyFlags and 0x1c10L) != 0L) {
            ViewBindingAdapter.setOnClick(otpLayout, handler, otpClickable)
        }
        if ((dirtyFlags and 0x1804L) != 0L) {
            BindingAdapters.setVisible(loadingBar, loading)
        }
        // The included title binding is driven last, after every view of this binding has been
        // written.
        cellTitle.e()
    }

    /**
     * Reached for local field 2, loading. Bit 0x4 toggles the loading bar through mask 0x1804.
     */
    fun onChangeViewModelDoneEmailFlag(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Reached for local field 4, otpVerified. Bit 0x10 refreshes the OTP row and its click state.
     */
    fun onChangeViewModelBankText(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Reached for local field 0, showOtpPrompt. Bit 0x1 drives otpLayout.isEnabled and the OTP
     * icon.
     */
    fun onChangeViewModelMyInfo(localFieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                    return true
                }
            }
        }
        return false
    }

    /**
     * Bit 0x800 is in every field mask, so a new model, null included, makes the next pass re-read
     * every row.
     */
    fun setViewModel(viewModel: CertificationCenterViewModel?) {
        model = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800L
        }
        notifyPropertyChanged(3)
        C()
    }

    /**
     * Reports pending work while any dirty bit is set here, or when the included binding's p()
     * returns true.
     */
    override fun p(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return if (cellTitle.p()) true else false
    }

    /**
     * Replaces the flags with 0x1000 rather than OR-ing. Every mask in d contains 0x1000, so the
     * next pass rewrites all views; the included binding gets the same reset.
     */
    override fun v() {
        synchronized(this) {
            dirtyFlags = 0x1000L
        }
        cellTitle.v()
        C()
    }

    /**
     * Routes by the local field index to the bit handlers. Case 9, hasVrAccount, sets 0x200
     * inline. Unknown indexes return false.
     */
    override fun z(localFieldId: Int, fieldId: Int, value: Any?): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelMyInfo(fieldId)
            1 -> onChangeViewModelPhoneFlag(fieldId)
            2 -> onChangeViewModelDoneEmailFlag(fieldId)
            3 -> onChangeViewModelVerifyCount(fieldId)
            4 -> onChangeViewModelBankText(fieldId)
            5 -> onChangeViewModelDoneIdentity(fieldId)
            6 -> onChangeViewModelDoneEmail(fieldId)
            7 -> onChangeViewModelStateFlag(fieldId)
            8 -> onChangeViewModelEmailSwitch(fieldId)
            9 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x200L
                        changed = true
                    }
                }
                changed
            }
            else -> false
        }
    }

    /**
     * Static tables given to mapBindings: the cell_title include lives in layout slot 1 and fills
     * slot 24, and slot 25 holds a view that has an id but no expression.
     */
    companion object {
        @JvmField
        val includes = LayoutIncludes(26)

        @JvmField
        val viewsWithIds: SparseIntArray

        init {
            includes.setIncludes(1, intArrayOf(24), arrayOf("cell_title"), intArrayOf(R.layout.cell_title))
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.level_2_content3_, 25)
        }
    }
}
