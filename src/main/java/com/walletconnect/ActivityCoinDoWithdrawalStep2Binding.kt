/*
 * Binds the second withdrawal step screen to an activity, a WithdrawalAddress and a
 * VaspWithdrawalViewModel, and refreshes only the views whose inputs changed. The setters and the
 * onChange* handlers set bits in mDirtyFlags under a lock and then request a rebind.
 * executeBindings later takes and clears those bits, reads the values it needs, and registers
 * itself on the view model's observable and live-data fields. It then writes text, visibility,
 * enabled state and listeners to the views. onFieldChange routes each registered field's change,
 * by its local id 0 to 16, back to the handler that sets that field's bit, which closes the loop.
 * The included title binding gets the same lifecycle owner, activity and view model, and its own
 * pending work runs at the end of each pass.
 */
package com.walletconnect

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner

import com.callaria.app.R
import com.callaria.app.data.model.Identify
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalStep2Activity
import com.callaria.app.ui.main.dw.oldDw.VaspWithdrawalViewModel
import com.callaria.app.ui.view.LoadingBar

/**
 * Each slot of the bindings array is cast to the view type that the base constructor expects. The
 * array comes from mapBindings in the secondary constructor, so these indices have to agree with
 * the layout's 42 slots or the casts fail.
 */
class ActivityCoinDoWithdrawalStep2Binding private constructor(root: View, bindings: Array<Any?>) :
    CoinDoWithdrawalStep2BindingBase(
        null,
        root,
        bindings[7] as AppCompatTextView,
        bindings[27] as AppCompatTextView,
        bindings[17] as AppCompatTextView,
        bindings[25] as AppCompatEditText,
        bindings[26] as AppCompatEditText,
        bindings[37] as AppCompatTextView,
        bindings[23] as AppCompatEditText,
        bindings[30] as AppCompatEditText,
        bindings[35] as AppCompatEditText,
        bindings[31] as AppCompatTextView,
        bindings[38] as LoadingBar,
        bindings[36] as AppCompatTextView,
        bindings[22] as AppCompatEditText,
        bindings[8] as LinearLayout
    ) {
    /** The bound view model (kept in the base's viewModel, which the two-way listeners read). */
    var mObjPWithdrawalViewModel: VaspWithdrawalViewModel?
        get() = viewModel
        set(value) { viewModel = value }
    /**
     * Shared by the OTP and SMS code inputs. It is created on the first pass that has a non-null
     * view model and is retargeted to the current view model on every pass where the view model
     * bit or the invalidate-all bit is set.
     */
    var mCodeTextHandler: DispatchingCallback? = null
    /**
     * Each Activity* handler below is created lazily once and then reused. Whenever the activity
     * bit or the invalidate-all bit is dirty and the activity is non-null, it is pointed at the
     * current activity. The four ActivityClickHandler2 instances are built with ids 0 to 3.
     */
    var mCorporationFirstTextHandler: ActivityClickHandler2? = null
    var mActivityCheckedHandler: ActivityCheckListener? = null
    /**
     * One instance serves the name check, verify name, submit, OTP and send code buttons.
     */
    var mActivityClickHandler: ActivityClickHandler11? = null
    var mPersonalSecondTextHandler: ActivityClickHandler2? = null
    var mCorporationSecondTextHandler: ActivityClickHandler2? = null
    var mPersonalFirstTextHandler: ActivityClickHandler2? = null
    /**
     * The six updaters, with ids 0 to 5, are the third argument of setTextWatcher. In order they
     * serve the corporation first, corporation second, personal second, OTP code, SMS code and
     * personal first inputs.
     */
    val callback0: DwFieldUpdater = DwFieldUpdater(this, 0)
    val callback1: DwFieldUpdater = DwFieldUpdater(this, 1)
    val callback2: DwFieldUpdater = DwFieldUpdater(this, 2)
    val callback3: DwFieldUpdater = DwFieldUpdater(this, 3)
    val callback4: DwFieldUpdater = DwFieldUpdater(this, 4)
    val callback5: DwFieldUpdater = DwFieldUpdater(this, 5)
    /**
     * Bit set of pending work. It starts as all ones, and init's invalidateAll replaces it with
     * 0x100000 at once. 0x20000 marks the activity, 0x40000 the address and 0x80000 the view
     * model. A field registered under local id n marks bit 1 shl n; for example, id 6 marks 0x40.
     */
    var mDirtyFlags: Long = -1L
    /**
     * These fields hold the views that the base class does not hold. Slots 40 and 41, which
     * sViewsWithIds maps by id, get no field here.
     */
    val totalView: AppCompatTextView = bindings[10] as AppCompatTextView
    /**
     * The included cell_title binding from slot 39. It receives this binding's lifecycle owner,
     * activity and view model, and it is flushed at the end of each executeBindings pass.
     */
    val mindbinderIncludedTitle: CellTitleBinding? = bindings[39] as CellTitleBinding?
    val codeView: AppCompatTextView = bindings[11] as AppCompatTextView
    val verifiedInfoLayout: LinearLayout = bindings[12] as LinearLayout
    val vaspNameView: AppCompatTextView = bindings[13] as AppCompatTextView
    val engNameView: AppCompatTextView = bindings[14] as AppCompatTextView
    val birthView: AppCompatTextView = bindings[15] as AppCompatTextView
    val addressSummaryView: AppCompatTextView = bindings[16] as AppCompatTextView
    val nameInputLayout: LinearLayout = bindings[18] as LinearLayout
    val noticeView: AppCompatTextView = bindings[19] as AppCompatTextView
    val subtitleView: AppCompatTextView = bindings[2] as AppCompatTextView
    val typeGroup: RadioGroup = bindings[20] as RadioGroup
    val personalLayout: LinearLayout = bindings[21] as LinearLayout
    val corporateLayout: LinearLayout = bindings[24] as LinearLayout
    val otpLayout: LinearLayout = bindings[28] as LinearLayout
    val otpLabelView: AppCompatTextView = bindings[29] as AppCompatTextView
    val amountView: AppCompatTextView = bindings[3] as AppCompatTextView
    val smsLayout: LinearLayout = bindings[32] as LinearLayout
    val smsLabelView: AppCompatTextView = bindings[33] as AppCompatTextView
    val smsTargetView: AppCompatTextView = bindings[34] as AppCompatTextView
    val amountCodeView: AppCompatTextView = bindings[4] as AppCompatTextView
    val feeView: AppCompatTextView = bindings[5] as AppCompatTextView
    val feeCodeView: AppCompatTextView = bindings[6] as AppCompatTextView
    val tagView: AppCompatTextView = bindings[9] as AppCompatTextView

    /**
     * mapBindings has already placed each view in its slot, so the tags on the bound views are
     * cleared here. The root is instead tagged with this binding under R.id.dataBinding, and the
     * include is told that this is its containing binding.
     */
    init {
        addressText.tag = null
        nameCheckButton.tag = null
        verifyNameButton.tag = null
        corporationFirstInput.tag = null
        corporationSecondInput.tag = null
        submitButton.tag = null
        personalSecondInput.tag = null
        (bindings[0] as FrameLayout).tag = null
        (bindings[1] as LinearLayout).tag = null
        totalView.tag = null
        if (mindbinderIncludedTitle != null) {
            mindbinderIncludedTitle.mContainingBinding = this
        }
        codeView.tag = null
        verifiedInfoLayout.tag = null
        vaspNameView.tag = null
        engNameView.tag = null
        birthView.tag = null
        addressSummaryView.tag = null
        nameInputLayout.tag = null
        noticeView.tag = null
        subtitleView.tag = null
        typeGroup.tag = null
        personalLayout.tag = null
        corporateLayout.tag = null
        otpLayout.tag = null
        otpLabelView.tag = null
        amountView.tag = null
        smsLayout.tag = null
        smsLabelView.tag = null
        smsTargetView.tag = null
        amountCodeView.tag = null
        feeView.tag = null
        feeCodeView.tag = null
        tagView.tag = null
        otpCodeInput.tag = null
        smsCodeInput.tag = null
        otpButton.tag = null
        loadingBar.tag = null
        sendCodeButton.tag = null
        personalFirstInput.tag = null
        tagContainer.tag = null
        root.setTag(R.id.dataBinding, this)
        // Construction ends with every expression marked dirty, so the first executeBindings fills
        // all views.
        invalidateAll()
    }

    /**
     * Maps the view tree into 42 slots using the include table and the id table from the companion
     * object, then passes the array to the primary constructor.
     */
    constructor(view: View) : this(view, mapBindings(view, 42, sIncludes, sViewsWithIds))

    /**
     * Forwards the owner to the included title so that both bindings follow the same lifecycle
     * owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mindbinderIncludedTitle!!.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Accepts variable ids 1 (address), 2 (activity) and 3 (view model) and returns false for any
     * other id. The activity is stored inline and marks 0x20000, which later drives handler
     * creation and listener setup.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var handled = true
        if (2 == variableId) {
            mActivity = variable as CoinDoWithdrawalStep2Activity?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
            }
            notifyPropertyChanged(2)
            requestRebind()
        } else if (1 == variableId) {
            setWithdrawalAddress(variable as WithdrawalAddress?)
        } else if (3 == variableId) {
            setWithdrawalViewModel(variable as VaspWithdrawalViewModel?)
        } else {
            handled = false
        }
        return handled
    }

    /**
     * Each onChange* handler reacts only to fieldId 0. It sets its own dirty bit under the lock
     * and returns true; any other fieldId returns false and leaves the flags unchanged. Here 0x40
     * makes the next pass re-read corporationFirstText and write it into its input.
     */
    fun onChangeCorporationFirstText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * 0x200 makes the next pass re-read corporationSecondText and write it into the corporation
     * second input.
     */
    fun onChangeCorporationSecondText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    /**
     * Bit 4 makes the next pass re-read isSubmitEnabled and update the submit button's enabled
     * state.
     */
    fun onChangeSubmitEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * 0x400 makes the next pass re-read personalSecondText and write it into the personal second
     * input.
     */
    fun onChangePersonalSecondText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
                return true
            }
        }
        return false
    }

    /**
     * Registered on viewModel.isCorporation under local id 5. Bit 0x20 makes the next pass choose
     * again between the corporation notice string and the name notice string.
     */
    fun onChangeCorporationNotice(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Also fed by viewModel.isCorporation, but under local id 11. Bit 0x800 switches which of the
     * personal and corporate input layouts is shown.
     */
    fun onChangeCorporation(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
                return true
            }
        }
        return false
    }

    /**
     * The pass runs in three steps: snapshot and clear the dirty flags, derive values for each
     * dirty group, then write only the views whose masks match. Every mask includes 0x100000, so
     * invalidateAll refreshes everything. Most masks also include their source bits. For example,
     * 0x180040 matches invalidate-all, a new view model (0x80000) or a corporationFirstText change
     * (0x40).
     */
    override fun executeBindings() {
        // The flags are cleared inside the lock. A change that arrives while views are being
        // written therefore sets a fresh bit for a later pass instead of being lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val activity = mActivity
        val address = mWithdrawalAddress
        val viewModel = mObjPWithdrawalViewModel
        var verifyNameText: String? = null
        var corporationFirstHandler: ActivityClickHandler2? = null
        var checkedHandler: ActivityCheckListener? = null
        var clickHandler: ActivityClickHandler11? = null
        var personalSecondHandler: ActivityClickHandler2? = null
        var corporationSecondHandler: ActivityClickHandler2? = null
        var personalFirstHandler: ActivityClickHandler2? = null
        // 0x120000 covers a new activity or invalidate-all. With a null activity every handler
        // stays null, so the listener calls further down receive null.
        if ((dirtyFlags and 0x120000L) != 0L && activity != null) {
            var corporationFirst = mCorporationFirstTextHandler
            if (corporationFirst == null) {
                corporationFirst = ActivityClickHandler2(0)
                mCorporationFirstTextHandler = corporationFirst
            }
            corporationFirst.target = activity
            corporationFirstHandler = corporationFirst
            var checked = mActivityCheckedHandler
            if (checked == null) {
                checked = ActivityCheckListener(1)
                mActivityCheckedHandler = checked
            }
            checked.target = activity
            checkedHandler = checked
            var click = mActivityClickHandler
            if (click == null) {
                click = ActivityClickHandler11(11)
                mActivityClickHandler = click
            }
            click.target = activity
            clickHandler = click
            var personalSecond = mPersonalSecondTextHandler
            if (personalSecond == null) {
                personalSecond = ActivityClickHandler2(1)
                mPersonalSecondTextHandler = personalSecond
            }
            personalSecond.target = activity
            personalSecondHandler = personalSecond
            var corporationSecond = mCorporationSecondTextHandler
            if (corporationSecond == null) {
                corporationSecond = ActivityClickHandler2(2)
                mCorporationSecondTextHandler = corporationSecond
            }
            corporationSecond.target = activity
            corporationSecondHandler = corporationSecond
            var personalFirst = mPersonalFirstTextHandler
            if (personalFirst == null) {
                personalFirst = ActivityClickHandler2(3)
                mPersonalFirstTextHandler = personalFirst
            }
            personalFirst.target = activity
            personalFirstHandler = personalFirst
        }

        var subtitle: String? = null
        var vaspName: String? = null
        var tag: String? = null
        var addressValue: String? = null
        var amountText: String? = null
        var code: String? = null
        var feeText: String? = null
        var total: String? = null
        var hasTag = false
        // 0x140000 covers a new address or invalidate-all. With a null address all the address
        // values stay null, and the subtitle is still formatted with a null names argument.
        if ((dirtyFlags and 0x140000L) != 0L) {
            var names: String? = null
            if (address != null) {
                vaspName = address.vaspName
                names = address.names
                tag = address.tag
                addressValue = address.address
                amountText = address.getAmountText()
                code = address.code
                feeText = address.getFeeText()
                total = address.total
            }
            subtitle = subtitleView.resources.getString(R.string.withdrawal_step2_subtitle, names)
            // hasTag is false for a null or empty tag. It controls whether tagContainer is
            // visible.
            hasTag = tag != null && tag.length > 0
        }

        var personalFirstText: String? = null
        var isSubmitEnabled = false
        var codeHandler: DispatchingCallback? = null
        var formattingBirth: String? = null
        var engName1: String? = null
        var engName2: String? = null
        var engName1Missing = false
        var engName2Missing = false
        var birthMissing = false
        var smsTarget: String? = null
        var noticeText: String? = null
        var corporationFirstText: String? = null
        var isLoading = false
        var nameVerifiedField: ObservableBoolean? = null
        var isNameVerified = false
        var nameCheckButtonText: String? = null
        var isNameEditable = false
        var corporationSecondText: String? = null
        var personalSecondText: String? = null
        var isCorporation = false
        var isPersonal = false
        var isVaspVerification = false
        var smsLabel: String? = null
        var otpLabel: String? = null
        var sendCodeText: String? = null
        var certifyCode: String? = null
        var isOtp = false
        var isSms = false
        // 0x1dffff covers every field bit plus the address, view model and invalidate-all bits,
        // but not the activity bit 0x20000. A new activity alone therefore skips all the
        // view-model reads.
        if ((dirtyFlags and 0x1dffffL) != 0L) {
            if ((dirtyFlags and 0x180001L) != 0L) {
                // Each read also registers this binding on the field under the local id that
                // onFieldChange maps back to a handler. Here that is id 0, which leads to
                // onChangePersonalFirstText.
                val field = viewModel?.personalFirstText
                updateLiveDataRegistration(0, field)
                personalFirstText = field?.value as String?
            }
            if ((dirtyFlags and 0x180004L) != 0L) {
                val field = viewModel?.isSubmitEnabled
                updateRegistration(2, field)
                isSubmitEnabled = field != null && field.get()
            }
            // The shared code-text handler needs a non-null view model. When the view model is
            // null, codeHandler stays null.
            if ((dirtyFlags and 0x180000L) != 0L && viewModel != null) {
                var handler = mCodeTextHandler
                if (handler == null) {
                    handler = DispatchingCallback(2)
                    mCodeTextHandler = handler
                }
                handler.target = viewModel
                codeHandler = handler
            }
            // The values taken from Identify feed the name and birth texts that are built after
            // this block.
            val identifyFlags = dirtyFlags and 0x180008L
            if (identifyFlags != 0L) {
                val field = viewModel?.identify
                updateLiveDataRegistration(3, field)
                val identify = field?.value as Identify?
                if (identify != null) {
                    engName1 = identify.engName1
                    engName2 = identify.engName2
                    formattingBirth = identify.formattingBirth
                }
                // A null identify value or a null part leaves the matching variable null. The part
                // is then flagged as missing so that it can be replaced before formatting.
                engName1Missing = engName1 == null
                engName2Missing = engName2 == null
                birthMissing = formattingBirth == null
                if (identifyFlags != 0L) {
                    // The extra bits ORed in here and below record which branch was taken. This
                    // pass reads back only some of them, such as 0x4000000 for the
                    // completed-verify text and 0x1000000 for the send-code state.
                    dirtyFlags = dirtyFlags or (if (engName1Missing) 70368744177664L else 35184372088832L)
                }
                if ((dirtyFlags and 0x180008L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (engName2Missing) 1099511627776L else 549755813888L)
                }
                if ((dirtyFlags and 0x180008L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (birthMissing) 4294967296L else 2147483648L)
                }
            }
            if ((dirtyFlags and 0x180010L) != 0L) {
                val field = viewModel?.smsTarget
                updateRegistration(4, field)
                smsTarget = field?.get() as String?
            }
            val corporationNoticeFlags = dirtyFlags and 0x180020L
            if (corporationNoticeFlags != 0L) {
                val field = viewModel?.isCorporation
                updateRegistration(5, field)
                val corporation = field != null && field.get()
                if (corporationNoticeFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (corporation) 68719476736L else 34359738368L)
                }
                // If isCorporation is true the notice is vasp_corporation_notice, otherwise
                // vasp_name_notice. A null view model counts as not corporation.
                noticeText = noticeView.resources.getString(
                    if (corporation) R.string.vasp_corporation_notice else R.string.vasp_name_notice
                )
            }
            if ((dirtyFlags and 0x180040L) != 0L) {
                val field = viewModel?.corporationFirstText
                updateLiveDataRegistration(6, field)
                corporationFirstText = field?.value as String?
            }
            if ((dirtyFlags and 0x180080L) != 0L) {
                val field = viewModel?.isLoading
                updateRegistration(7, field)
                isLoading = field != null && field.get()
            }
            // Mask 0x1c2100 also includes the address bit and the name-checkable bit 0x2000. The
            // verify-name text needs the address, and the name-check enabled state depends on
            // isNameVerified.
            if ((dirtyFlags and 0x1c2100L) != 0L) {
                nameVerifiedField = viewModel?.isNameVerified
                updateRegistration(8, nameVerifiedField)
                isNameVerified = nameVerifiedField != null && nameVerifiedField.get()
                if ((dirtyFlags and 0x1c0100L) != 0L) {
                    // 0x4000000 is set only when the name is verified. Later it allows the
                    // completed-verify text to be built from the address.
                    dirtyFlags = dirtyFlags or (if (isNameVerified) 0x4000000L else 0x2000000L)
                }
                if ((dirtyFlags and 0x180100L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isNameVerified) 0x40000000L else 0x20000000L)
                }
                if ((dirtyFlags and 0x180100L) != 0L) {
                    nameCheckButtonText = nameCheckButton.resources.getString(
                        if (isNameVerified) R.string.complete_vasp_name_check else R.string.do_vasp_name_check
                    )
                }
                val nameEditableFlags = dirtyFlags and 0x182100L
                if (nameEditableFlags != 0L) {
                    // The name inputs are editable only until the name is verified. While they are
                    // editable, 0x100000000000 is set so that isNameCheckable is read further
                    // down.
                    isNameEditable = !isNameVerified
                    if (nameEditableFlags != 0L) {
                        dirtyFlags = dirtyFlags or (if (isNameEditable) 0x100000000000L else 0x80000000000L)
                    }
                }
            }
            if ((dirtyFlags and 0x180200L) != 0L) {
                val field = viewModel?.corporationSecondText
                updateLiveDataRegistration(9, field)
                corporationSecondText = field?.value as String?
            }
            if ((dirtyFlags and 0x180400L) != 0L) {
                val field = viewModel?.personalSecondText
                updateLiveDataRegistration(10, field)
                personalSecondText = field?.value as String?
            }
            if ((dirtyFlags and 0x180800L) != 0L) {
                val field = viewModel?.isCorporation
                updateRegistration(11, field)
                isCorporation = field != null && field.get()
                // isPersonal is the negation of isCorporation, so exactly one of the personal and
                // corporate layouts is shown.
                isPersonal = !isCorporation
            }
            // Mask 0x181102 adds 0x100 and 2 to 0x1000. The code-enabled and send-button states
            // below combine VASP verification, name verification and isSendCodeEnabled.
            if ((dirtyFlags and 0x181102L) != 0L) {
                val field = viewModel?.isVaspVerification
                updateRegistration(12, field)
                isVaspVerification = field != null && field.get()
                if ((dirtyFlags and 0x181000L) != 0L) {
                    // When VASP verification is on, the constant ORed in here contains the bits
                    // tested by the vaspType check further down. vaspType is therefore read only
                    // in that mode.
                    dirtyFlags = dirtyFlags or (if (isVaspVerification) 4690108481536L else 2345054240768L)
                }
                if ((dirtyFlags and 0x181102L) != 0L) {
                    // When VASP verification is on, 0x10000000 is set, which triggers the
                    // isNameVerified re-read that follows this block.
                    dirtyFlags = dirtyFlags or (if (isVaspVerification) 0x10000000L else 0x8000000L)
                }
                if ((dirtyFlags and 0x181000L) != 0L) {
                    // In VASP verification mode both labels use the coin_withdrawal_step5 strings.
                    // Otherwise they use sms_certify and otp_certify.
                    smsLabel = if (isVaspVerification) {
                        smsLabelView.resources.getString(R.string.coin_withdrawal_step5)
                    } else {
                        smsLabelView.resources.getString(R.string.sms_certify)
                    }
                    otpLabel = otpLabelView.resources.getString(
                        if (isVaspVerification) R.string.coin_withdrawal_step5_1 else R.string.otp_certify
                    )
                }
            }
            if ((dirtyFlags and 0x184000L) != 0L) {
                val field = viewModel?.sendCodeText
                updateLiveDataRegistration(14, field)
                sendCodeText = field?.value as String?
            }
            if ((dirtyFlags and 0x188000L) != 0L) {
                val field = viewModel?.certifyCode
                updateLiveDataRegistration(15, field)
                certifyCode = field?.value as String?
            }
            if ((dirtyFlags and 0x190000L) != 0L) {
                val field = viewModel?.isOtp
                updateRegistration(16, field)
                isOtp = field != null && field.get()
                // isSms is the negation of isOtp, so exactly one of the OTP and SMS layouts is
                // shown.
                isSms = !isOtp
            }
        }

        var engNameText: String? = null
        var birthText: String? = null
        // A missing part is passed to the format as an empty string rather than null. engNameText
        // joins the two English names with value_and_code, and birthText wraps the birth with
        // bracket.
        if ((dirtyFlags and 0x180008L) != 0L) {
            val birth = if (birthMissing) "" else formattingBirth
            val secondName = if (engName2Missing) "" else engName2
            val firstName = if (engName1Missing) "" else engName1
            birthText = birthView.resources.getString(R.string.bracket, birth)
            engNameText = engNameView.resources.getString(R.string.value_and_code, firstName, secondName)
        }
        // This makes isCodeEnabled use the current verification state even when only VASP
        // verification changed. For example, flags of 0x1000 alone skip the block guarded by
        // 0x1c2100, but the block guarded by 0x181102 sets 0x10000000, and this read supplies
        // isNameVerified.
        if ((dirtyFlags and 0x10000000L) != 0L) {
            if (viewModel != null) {
                nameVerifiedField = viewModel.isNameVerified
            }
            updateRegistration(8, nameVerifiedField)
            if (nameVerifiedField != null) {
                isNameVerified = nameVerifiedField.get()
            }
            if ((dirtyFlags and 0x1c0100L) != 0L) {
                dirtyFlags = dirtyFlags or (if (isNameVerified) 0x4000000L else 0x2000000L)
            }
            if ((dirtyFlags and 0x180100L) != 0L) {
                dirtyFlags = dirtyFlags or (if (isNameVerified) 0x40000000L else 0x20000000L)
            }
        }
        var isNameCheckable = false
        // Read only while the name is still editable. The field is registered under local id 13.
        if ((dirtyFlags and 0x100000000000L) != 0L) {
            val field = viewModel?.isNameCheckable
            updateRegistration(13, field)
            isNameCheckable = field != null && field.get()
        }
        var isNonVerifyType = false
        var isVerifyType = false
        // isVerifyType is true only when viewModel.vaspInfo.vaspType equals "VERIFY". A null view
        // model gives false, and isNonVerifyType is its negation.
        if ((dirtyFlags and 0x4000400000L) != 0L) {
            isVerifyType = if (viewModel != null) viewModel.vaspInfo.vaspType == "VERIFY" else false
            if ((dirtyFlags and 0x400000L) != 0L) {
                isNonVerifyType = !isVerifyType
            }
        }
        // Outside VASP verification both flags are forced to false, so neither the verified info
        // layout nor the name input layout is shown. In VASP verification exactly one of them is
        // shown.
        if ((dirtyFlags and 0x181000L) != 0L) {
            if (!isVaspVerification) {
                isNonVerifyType = false
            }
            if (!isVaspVerification) {
                isVerifyType = false
            }
        } else {
            isVerifyType = false
            isNonVerifyType = false
        }
        val codeEnabledFlags = dirtyFlags and 0x181102L
        var isCodeEnabled = false
        if (codeEnabledFlags != 0L) {
            // Outside VASP verification the code inputs are always enabled; in VASP verification
            // they are enabled only after the name is verified. When they are enabled, 0x1000000
            // is set so the next block reads isSendCodeEnabled.
            isCodeEnabled = if (isVaspVerification) isNameVerified else true
            if (codeEnabledFlags != 0L) {
                dirtyFlags = dirtyFlags or (if (isCodeEnabled) 0x1000000L else 0x800000L)
            }
        }
        val nameCheckFlags = dirtyFlags and 0x182100L
        var isNameCheckEnabled = false
        if (nameCheckFlags != 0L) {
            // The name check button is enabled only while the name is still editable and the view
            // model reports the name as checkable.
            isNameCheckEnabled = if (!isNameEditable) false else isNameCheckable
        }
        var isSendCodeEnabled = false
        // The field is registered under local id 1. Its changes set bit 2, which is part of mask
        // 0x181102, so this whole chain is recomputed on the next pass.
        if ((dirtyFlags and 0x1000000L) != 0L) {
            val field = viewModel?.isSendCodeEnabled
            updateRegistration(1, field)
            isSendCodeEnabled = field != null && field.get()
        }
        val completeVerifyText =
            if ((dirtyFlags and 0x4000000L) != 0L && address != null) address.getCompleteVerifyText(mRoot.context) else null
        val sendCodeEnabledFlags = dirtyFlags and 0x181102L
        // the send button is only enabled while the code inputs are enabled
        val sendCodeButtonEnabled = if (sendCodeEnabledFlags != 0L && isCodeEnabled) isSendCodeEnabled else false
        val verifyNameFlags = dirtyFlags and 0x1c0100L
        if (verifyNameFlags != 0L) {
            // A verified name shows the address's completed-verify text. An unverified name shows
            // the verify_name string.
            verifyNameText = if (isNameVerified) {
                completeVerifyText
            } else {
                verifyNameButton.resources.getString(R.string.verify_name)
            }
        }

        // From here on each group of views is written only when its mask matches the snapshot.
        if ((dirtyFlags and 0x140000L) != 0L) {
            TextBindingAdapter.setText(addressText, addressValue)
            TextBindingAdapter.setText(totalView, total)
            TextBindingAdapter.setText(codeView, code)
            TextBindingAdapter.setText(vaspNameView, vaspName)
            TextBindingAdapter.setText(addressSummaryView, addressValue)
            TextBindingAdapter.setText(subtitleView, subtitle)
            TextBindingAdapter.setText(amountView, amountText)
            TextBindingAdapter.setText(amountCodeView, code)
            TextBindingAdapter.setText(feeView, feeText)
            TextBindingAdapter.setText(feeCodeView, code)
            TextBindingAdapter.setText(tagView, tag)
            ViewVisibilityAdapter.setVisible(tagContainer, hasTag)
        }
        if (nameCheckFlags != 0L) {
            nameCheckButton.isEnabled = isNameCheckEnabled
        }
        // The listeners are reattached with the current handlers, or with null ones when the
        // activity is null. The included title receives the activity in the same step.
        if ((0x120000L and dirtyFlags) != 0L) {
            nameCheckButton.setOnClickListener(clickHandler)
            verifyNameButton.setOnClickListener(clickHandler)
            TextBindingAdapter.setTextWatcher(corporationFirstInput, corporationFirstHandler, callback0)
            TextBindingAdapter.setTextWatcher(corporationSecondInput, corporationSecondHandler, callback1)
            submitButton.setOnClickListener(clickHandler)
            TextBindingAdapter.setTextWatcher(personalSecondInput, personalSecondHandler, callback2)
            mindbinderIncludedTitle!!.setActivity(activity)
            typeGroup.setOnCheckedChangeListener(checkedHandler)
            otpButton.setOnClickListener(clickHandler)
            sendCodeButton.setOnClickListener(clickHandler)
            TextBindingAdapter.setTextWatcher(personalFirstInput, personalFirstHandler, callback5)
        }
        // The name button text and the enabled state of the verify button and all four name inputs
        // follow isNameVerified. Once the name is verified, those inputs and the verify button are
        // disabled.
        if ((dirtyFlags and 0x180100L) != 0L) {
            TextBindingAdapter.setText(nameCheckButton, nameCheckButtonText)
            verifyNameButton.isEnabled = isNameEditable
            corporationFirstInput.isEnabled = isNameEditable
            corporationSecondInput.isEnabled = isNameEditable
            personalSecondInput.isEnabled = isNameEditable
            personalFirstInput.isEnabled = isNameEditable
        }
        if (verifyNameFlags != 0L) {
            TextBindingAdapter.setText(verifyNameButton, verifyNameText)
        }
        if ((dirtyFlags and 0x180040L) != 0L) {
            TextBindingAdapter.setText(corporationFirstInput, corporationFirstText)
        }
        if ((dirtyFlags and 0x180200L) != 0L) {
            TextBindingAdapter.setText(corporationSecondInput, corporationSecondText)
        }
        if ((dirtyFlags and 0x180004L) != 0L) {
            submitButton.isEnabled = isSubmitEnabled
        }
        if ((dirtyFlags and 0x180400L) != 0L) {
            TextBindingAdapter.setText(personalSecondInput, personalSecondText)
        }
        // The included title receives the view model here. Both code inputs share codeHandler but
        // use different updaters, 3 and 4.
        if ((dirtyFlags and 0x180000L) != 0L) {
            mindbinderIncludedTitle!!.setViewModel(viewModel)
            TextBindingAdapter.setTextWatcher(otpCodeInput, codeHandler, callback3)
            TextBindingAdapter.setTextWatcher(smsCodeInput, codeHandler, callback4)
        }
        // Applies the VASP-dependent layout visibility and label texts computed above.
        if ((dirtyFlags and 0x181000L) != 0L) {
            ViewVisibilityAdapter.setVisible(verifiedInfoLayout, isVerifyType)
            ViewVisibilityAdapter.setVisible(nameInputLayout, isNonVerifyType)
            TextBindingAdapter.setText(otpLabelView, otpLabel)
            TextBindingAdapter.setText(smsLabelView, smsLabel)
        }
        if ((dirtyFlags and 0x180008L) != 0L) {
            TextBindingAdapter.setText(engNameView, engNameText)
            TextBindingAdapter.setText(birthView, birthText)
        }
        if ((dirtyFlags and 0x180020L) != 0L) {
            TextBindingAdapter.setText(noticeView, noticeText)
        }
        if ((dirtyFlags and 0x180800L) != 0L) {
            ViewVisibilityAdapter.setVisible(personalLayout, isPersonal)
            ViewVisibilityAdapter.setVisible(corporateLayout, isCorporation)
        }
        if ((dirtyFlags and 0x190000L) != 0L) {
            ViewVisibilityAdapter.setVisible(otpLayout, isOtp)
            ViewVisibilityAdapter.setVisible(smsLayout, isSms)
        }
        if ((dirtyFlags and 0x180010L) != 0L) {
            TextBindingAdapter.setText(smsTargetView, smsTarget)
        }
        // A change of isSendCodeEnabled alone (bit 2) does not match this mask. In that case the
        // code inputs and the OTP button are left as they are, and only the send button is updated
        // below.
        if ((0x181100L and dirtyFlags) != 0L) {
            otpCodeInput.isEnabled = isCodeEnabled
            smsCodeInput.isEnabled = isCodeEnabled
            otpButton.isEnabled = isCodeEnabled
        }
        // Both code inputs display the same certifyCode value.
        if ((dirtyFlags and 0x188000L) != 0L) {
            TextBindingAdapter.setText(otpCodeInput, certifyCode)
            TextBindingAdapter.setText(smsCodeInput, certifyCode)
        }
        if ((dirtyFlags and 0x180080L) != 0L) {
            ViewVisibilityAdapter.setVisible(loadingBar, isLoading)
        }
        // Example: with VASP verification on and the name not yet verified, isCodeEnabled is
        // false. The send button is then disabled even if isSendCodeEnabled is true.
        if (sendCodeEnabledFlags != 0L) {
            sendCodeButton.isEnabled = sendCodeButtonEnabled
        }
        if ((dirtyFlags and 0x184000L) != 0L) {
            TextBindingAdapter.setText(sendCodeButton, sendCodeText)
        }
        if ((dirtyFlags and 0x180001L) != 0L) {
            TextBindingAdapter.setText(personalFirstInput, personalFirstText)
        }
        // The included title's pending bindings run within this same pass.
        mindbinderIncludedTitle!!.executePendingBindings()
    }

    /**
     * 0x80 makes the next pass re-read isLoading and show or hide the loading bar.
     */
    fun onChangeLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    /**
     * 0x8000 makes the next pass write the new certifyCode into both code inputs.
     */
    fun onChangeCertifyCode(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
                return true
            }
        }
        return false
    }

    /**
     * 0x10 makes the next pass re-read smsTarget and write it into smsTargetView.
     */
    fun onChangeSmsTarget(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * 0x1000 makes the next pass recompute the labels, the verified and name layouts, and the
     * code-enabled state.
     */
    fun onChangeVaspVerification(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 2 reaches only the send button's enabled state, through mask 0x181102.
     */
    fun onChangeSendCodeEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * 0x4000 makes the next pass re-read sendCodeText and write it onto the send code button.
     */
    fun onChangeSendCodeText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 1 makes the next pass re-read personalFirstText and write it into the personal first
     * input.
     */
    fun onChangePersonalFirstText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Bit 8 makes the next pass rebuild the English name and birth texts from Identify.
     */
    fun onChangeIdentify(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * 0x100 makes the next pass refresh the name button text, the name input states, the
     * verify-name text and the code-enabled state.
     */
    fun onChangeNameVerified(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    /**
     * Returns true when this binding has dirty bits or the included title has pending work of its
     * own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mindbinderIncludedTitle!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * 0x2000 reaches the name-check block through masks 0x1c2100 and 0x182100.
     */
    fun onChangeNameCheckable(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
                return true
            }
        }
        return false
    }

    /**
     * Stores the address and marks 0x40000, which refreshes the address texts and the tag
     * visibility. It also refreshes the verify-name text when the name is verified. It then
     * notifies variable id 1 and requests a rebind.
     */
    fun setWithdrawalAddress(address: WithdrawalAddress?) {
        mWithdrawalAddress = address
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40000L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    /**
     * Marks 0x80000, which every view-model mask includes. Every field is then re-read and
     * registered on the new instance.
     */
    fun setWithdrawalViewModel(viewModel: VaspWithdrawalViewModel?) {
        mObjPWithdrawalViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80000L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    /**
     * Replaces the flags instead of ORing into them, because 0x100000 alone already matches every
     * mask. The included title is invalidated as well.
     */
    override fun invalidateAll() {
        // 0x100000 marks every binding expression as dirty
        synchronized(this) {
            mDirtyFlags = 1048576L
        }
        mindbinderIncludedTitle!!.invalidateAll()
        requestRebind()
    }

    /**
     * Maps each local registration id used in executeBindings to its handler, and returns false
     * for unknown ids. Ids 5 and 11 both come from viewModel.isCorporation but mark different
     * bits.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangePersonalFirstText(fieldId)
            1 -> onChangeSendCodeEnabled(fieldId)
            2 -> onChangeSubmitEnabled(fieldId)
            3 -> onChangeIdentify(fieldId)
            4 -> onChangeSmsTarget(fieldId)
            5 -> onChangeCorporationNotice(fieldId)
            6 -> onChangeCorporationFirstText(fieldId)
            7 -> onChangeLoading(fieldId)
            8 -> onChangeNameVerified(fieldId)
            9 -> onChangeCorporationSecondText(fieldId)
            10 -> onChangePersonalSecondText(fieldId)
            11 -> onChangeCorporation(fieldId)
            12 -> onChangeVaspVerification(fieldId)
            13 -> onChangeNameCheckable(fieldId)
            14 -> onChangeSendCodeText(fieldId)
            15 -> onChangeCertifyCode(fieldId)
            // isOtp, under local id 16, is handled inline. It marks 0x10000, which switches
            // between the OTP and SMS layouts.
            16 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10000L
                        changed = true
                    }
                }
                changed
            }
            else -> false
        }
    }

    companion object {

        /**
         * There are 42 slots with one include: slot 1 contains the cell_title layout, which is
         * bound into slot 39.
         */
        val sIncludes: IncludedLayouts = IncludedLayouts(42)
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sIncludes.setIncludes(1, intArrayOf(39), arrayOf("cell_title"), intArrayOf(R.layout.cell_title))
            // Views found by id go into slots 40 and 41; no field in this class refers to them.
            sViewsWithIds.put(R.id.personal_, 40)
            sViewsWithIds.put(R.id.corporation_, 41)
        }
    }
}
