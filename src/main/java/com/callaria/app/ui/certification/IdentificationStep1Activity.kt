/*
 * Builds the first identity step: the country list is fetched, Korea is split out as the default
 * country and the rest fill the picker list. The nationality and residence radio buttons write
 * into `identify` and then call `handleClick()` on the view model. The complete button routes
 * Korean nationals straight to step 2. Anyone else first gets a country risk check, whose result,
 * together with `identify.isDomestic()`, picks the in-country or out-of-country foreigner step 2.
 * The picker dialog, the document links and the foreign notice dialog all act on the same
 * `identify` and `items` state.
 */
package com.callaria.app.ui.certification

import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.Country
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.FPreference
import com.walletconnect.ServerReplies
import com.walletconnect.DialogDismissListener
import com.walletconnect.IdentificationStep1Binding
import com.walletconnect.AppLog
import com.walletconnect.CountryPickListener
import com.walletconnect.ListChangeDispatcher
import com.walletconnect.ApiServices
import com.walletconnect.IdentificationStep1Action
import com.walletconnect.IdentificationDocOpener
import com.walletconnect.IdentificationStep1ViewModel
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.CountrySpinnerAdapter
import com.walletconnect.MessageDialog3
import androidx.appcompat.app.AlertDialog
import java.util.Locale
import com.callaria.app.ui.main.dw.b

class IdentificationStep1Activity : IdentificationActivity(), RadioGroup.OnCheckedChangeListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val myInfo: MyInfo? = MyRepository.getInstance().myInfo

    /**
     * Shared opener for the three remote document links (privacy, unique identification and auth
     * notification).
     */
    val navigator = IdentificationDocOpener(this)

    override fun initView() {
        // `items` is cleared and refilled below, so the same list object is kept for the picker
        // adapter built at `nation_`.
        viewModel.p.y(ListChangeDispatcher(this, 1))

        // 국가 목록 조회: 한국은 기본 국가로 저장하고 나머지만 선택 목록에 추가
        viewModel.p.clear()
        // The request runs through `networkThreadSingle` with a `LoadingStateConsumer` on
        // `viewModel.loading`, and `unwrap` hands the country payload to the `map` below.
        val disposable = ServerReplies.unwrap(viewModel.networkThreadSingle(ApiServices.apiV1().getCountry(), LoadingStateConsumer(viewModel.loading, 13)))
            .map { countries ->
                val newList = ArrayList<Country>()

                for (x in countries) {
                    // `Locale.KOREA.country` is "KR", so the entry with that code is stored in
                    // `korea` and kept out of the picker. If several entries match, the last one
                    // wins. If none match, `korea` keeps its old value.
                    if (Locale.KOREA.country == x.cntCode) viewModel.q.value = x
                    else newList.add(x)
                }

                // For example, [KR, US, JP] leaves `korea` = KR and adds [US, JP] to `items`.
                newList
            }
            .subscribe(viewModel.p::addAll) { AppLog.debug(it.localizedMessage) }
        // Tied to the view model, so the request is disposed with it.
        viewModel.addDisposable(disposable)
    }

    override fun initData() {
        initViewModel(R.layout.activity_identification_step1, IdentificationStep1ViewModel::class.java, identify)
    }

    fun onNationSelected(checkedId: Int) {
        // A negative id, as a cleared RadioGroup reports, changes nothing.
        if (checkedId < 0) return

        if (R.id.internal_ == checkedId) {
            (viewModel.q.value as Country?)?.let {
                binding.y.text = it.getNation()
                binding.y.isSelected = true
                // The label is disabled while it shows Korea, so the picker cannot replace it.
                binding.y.isEnabled = !binding.y.isSelected

                identify.nation = it.getNation()
                identify.nationCode = it.cntCode
            }
            setNationality(true)
        } else {
            binding.y.text = ""
            binding.y.isSelected = false
            // The tag holds the picker position read at `nation_`. Clearing it makes the next
            // dialog open with nothing preselected.
            binding.y.tag = null
            binding.y.isEnabled = !binding.y.isSelected

            identify.nation = null
            identify.nationCode = null
            setNationality(false)
        }
        // Re-runs the view model's `handleClick()` after the selection changed.
        viewModel.s()
    }

    fun setNationality(s_nationality: Boolean) {
        identify.s_nationality = s_nationality
        binding.A.isEnabled = s_nationality

        //국내 거주 상태 세팅
        viewModel.m.domesticYn = ""
        binding.F.isChecked = true
        binding.A.isEnabled = s_nationality
    }

    fun showForeignNotice() {
        // The dialog takes confirm and chat button labels. Its button handling lives in
        // `IdentificationStep1Action` with mode 1.
        MessageDialog3(this, IdentificationStep1Action(this, 1)).showMessage(getString(R.string.foreign_notice_title), getString(R.string.foreign_notice_content), getString(R.string.confirm), getString(R.string.kakao_chatting))
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> {
                if (identify.s_nationality) {
                    // Residence is the label text only when `domesticYn` is "Y". Otherwise it is
                    // "-", so "N" and "" both give "-".
                    identify.residenceNation = if ("Y" == identify.domesticYn) binding.y.text.toString() else "-"
                    // Falls back to "KR" when the Korea entry was never loaded.
                    identify.kycCode = (viewModel.q.value as Country?)?.cntCode ?: "KR"

                    startActivityWithIdentify(this, IdentificationStep2Activity::class.java, identify)
                } else {
                    // 고위험 국가 여부를 조회한 뒤 외국인 인증 단계로 이동
                    val nationCode = identify.nationCode
                    // Receives the risk flag, stores it, then chooses the next screen.
                    val result: (Boolean) -> Unit = {
                        identify.national_danger = it
                        if (identify.isDomestic()) {
                            identify.residenceNation = (viewModel.q.value as Country?)?.getNation()
                            identify.kycCode = (viewModel.q.value as Country?)?.cntCode ?: "KR"
                            // In-country foreigners get `idSe` "F" and Korea as residence.
                            // Out-of-country ones get "P" and no residence set here.
                            identify.idSe = "F"

                            startActivityWithIdentify(this, IdentificationInForeignerStep2Activity::class.java, identify)
                        } else {
                            identify.idSe = "P"

                            startActivityWithIdentify(this, IdentificationOutForeignerStep2Activity::class.java, identify)
                        }
                    }
                    // `nationCode` comes from the picker. It is null when no country has been
                    // picked yet.
                    val disposable = ServerReplies.unwrap(viewModel.networkThreadSingle(ApiServices.apiV1().checkCountryRisk(nationCode), LoadingStateConsumer(viewModel.loading, 14)))
                        .subscribe(result::invoke) { AppLog.debug(it.localizedMessage) }
                    viewModel.addDisposable(disposable)
                }
            }

            //개인정보 수집 및 제3자 제공 동의
            R.id.see_privacy_ -> {
                (if (binding.z.checkedRadioButtonId == R.id.external_) FPreference.remote.identificationForeign else FPreference.remote.identification)?.let {
                    navigator.open(it)
                }
            }
            //고유식별정보처리동의
            R.id.see_unique_ -> {
                (if (binding.z.checkedRadioButtonId == R.id.external_) FPreference.remote.uniqueIdentifyForeign else FPreference.remote.uniqueIdentifyKorea)?.let {
                    navigator.open(it)
                }
            }

            R.id.nation_ -> {

                // The adapter reads the same `items` list that the country request filled.
                val mAdapter = CountrySpinnerAdapter(this, viewModel.p)

                val textView = v as TextView

                val okOnClickListener = CountryPickListener(mAdapter, textView, this, IdentificationStep1Action(this, 0), 1)

                // A missing tag gives -1, which opens the dialog with no row checked.
                val position = if (textView.tag == null) -1 else textView.tag as Int

                val builder = AlertDialog.Builder(this, R.style.FlyAlertDialog).apply {
                    setTitle(getString(R.string.select_country))
                    setSingleChoiceItems(mAdapter, position, okOnClickListener)
                    setNegativeButton(R.string.close, DialogDismissListener(4))
                }
                builder.show()
            }

            R.id.etc_ -> {
                FPreference.remote.authNotification?.let {
                    navigator.open(it)
                }
            }


            else -> super.onSingleClick(v)
        }
    }


    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // Maps the residence radios to "Y" or "N"; any other id gives "".
        identify.domesticYn = when (checkedId) {
            R.id.no_stay_ -> "N"
            R.id.stay_ -> "Y"
            else -> ""
        }
        viewModel.s()
    }
}

// This screen's view model and binding under the short names it uses (the base holds them untyped).
private val BaseViewModel.p get() = (this as IdentificationStep1ViewModel).items
private val BaseViewModel.q get() = (this as IdentificationStep1ViewModel).korea
private val BaseViewModel.m get() = (this as IdentificationStep1ViewModel).identify
private fun BaseViewModel.s() = (this as IdentificationStep1ViewModel).handleClick()
private val ViewDataBinding.y get() = (this as IdentificationStep1Binding).firstLabel
private val ViewDataBinding.z get() = (this as IdentificationStep1Binding).optionGroup
private val ViewDataBinding.A get() = (this as IdentificationStep1Binding).secondRadio
private val ViewDataBinding.F get() = (this as IdentificationStep1Binding).thirdRadio
