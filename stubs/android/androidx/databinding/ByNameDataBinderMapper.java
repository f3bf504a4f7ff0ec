// Stands for the app's generated data binding mapper (com.callaria.app.DataBinderMapperImpl) while that
// one is outside the build (it needs every binding class of the app): the same layout -> binding class
// table, each binding built by its (View) constructor. Layouts whose binding the app's mapper builds
// inline (fragment_container, fragment_exchange*, fragment_invesment, fragment_order_transaction_list,
// item_job_child, item_vasp_child, item_withdrawal_address_new) are not in it.
package androidx.databinding;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

class ByNameDataBinderMapper extends DataBinderMapper {
    private static final Map<String, String> TABLE = new HashMap<>();

    static {
        TABLE.put("activity_address_web", "WebViewBinding2");
        TABLE.put("activity_alislide", "n3");
        TABLE.put("activity_bank_account_certify", "BankAccountCertifyBinding");
        TABLE.put("activity_bio_auth_register", "u3");
        TABLE.put("activity_certification_center_new", "CertificationCenterBinding");
        TABLE.put("activity_coin_do_deposit", "DepositBinding");
        TABLE.put("activity_coin_do_withdrawal", "CoinWithdrawalBinding");
        TABLE.put("activity_coin_do_withdrawal_address", "WithdrawalAddressBinding2");
        TABLE.put("activity_coin_do_withdrawal_amount", "CoinDoWithdrawalAmountBinding");
        TABLE.put("activity_coin_do_withdrawal_amount_new", "j4");
        TABLE.put("activity_coin_do_withdrawal_check", "WithdrawalCheckBinding2");
        TABLE.put("activity_coin_do_withdrawal_notice", "s4");
        TABLE.put("activity_coin_do_withdrawal_otp", "WithdrawalOtpBinding");
        TABLE.put("activity_coin_do_withdrawal_step2", "ActivityCoinDoWithdrawalStep2Binding");
        TABLE.put("activity_coin_do_withdrawal_vasp", "CoinDoWithdrawalVaspBindingImpl");
        TABLE.put("activity_coin_do_withdrawal_verify", "e5");
        TABLE.put("activity_coin_dw", "CoinDwBinding");
        TABLE.put("activity_conclusion_filter", "ConclusionFilterBinding2");
        TABLE.put("activity_connection_info_list", "r5");
        TABLE.put("activity_customer_service", "t5");
        TABLE.put("activity_deposit_waiting_info", "DepositWaitingInfoBinding");
        TABLE.put("activity_deposit_waiting_list", "w5");
        TABLE.put("activity_do_address_return_mine", "DoAddressReturnMineBinding");
        TABLE.put("activity_do_address_return_who", "DoAddressReturnWhoActivityBinding");
        TABLE.put("activity_do_for_deposit", "TermsDepositBinding");
        TABLE.put("activity_do_from_address", "FromAddressRefundBinding");
        TABLE.put("activity_evidence_center", "j6");
        TABLE.put("activity_evidence_center_main", "RefundDepositBinding");
        TABLE.put("activity_evidence_center_menu1", "EvidenceCenterMenu1Binding");
        TABLE.put("activity_evidence_center_menu2", "o6");
        TABLE.put("activity_evidence_center_register", "ScrollFormBinding");
        TABLE.put("activity_fido", "FidoActivityBinding");
        TABLE.put("activity_find_id", "t6");
        TABLE.put("activity_identification_info", "IdentifyInfoBinding");
        TABLE.put("activity_identification_inforeigner_step2", "IdentificationStep2Binding4");
        TABLE.put("activity_identification_inforeigner_step3", "ForeignerStep3Binding");
        TABLE.put("activity_identification_inforeigner_step4", "InvestmentBinding");
        TABLE.put("activity_identification_notice", "d7");
        TABLE.put("activity_identification_outforeigner_step2", "IdentificationOutForeignerStep2Binding");
        TABLE.put("activity_identification_outforeigner_step3", "k7");
        TABLE.put("activity_identification_outforeigner_step4", "IdentificationOutForeignerStep4Binding");
        TABLE.put("activity_identification_step1", "p7");
        TABLE.put("activity_identification_step2", "r7");
        TABLE.put("activity_identification_step3", "IdentificationStep3Binding2");
        TABLE.put("activity_identification_step3_2", "t7");
        TABLE.put("activity_identification_step3_3", "z7");
        TABLE.put("activity_identification_step3_3_2", "w7");
        TABLE.put("activity_identification_step4", "IdentificationStep4Binding3");
        TABLE.put("activity_identification_step4_1", "IdentificationStep4_1Binding");
        TABLE.put("activity_krw_do_deposit", "KrwDepositBinding");
        TABLE.put("activity_krw_do_withdrawal", "l8");
        TABLE.put("activity_krw_do_withdrawal_step2", "WithdrawalAddressBindingImpl");
        TABLE.put("activity_kyc_proof", "ExchangeScrollBinding");
        TABLE.put("activity_login", "LoginActivityBinding");
        TABLE.put("activity_login_management", "r8");
        TABLE.put("activity_login_new", "u8");
        TABLE.put("activity_main", "w8");
        TABLE.put("activity_member_withdrawal", "x8");
        TABLE.put("activity_ocr", "OcrCertificationBinding");
        TABLE.put("activity_order", "ActivityOrderBinding");
        TABLE.put("activity_otp", "d9");
        TABLE.put("activity_otp_create", "OtpCreateBinding");
        TABLE.put("activity_otp_delete", "OtpDeleteBinding");
        TABLE.put("activity_otp_init", "ActivityOtpInitBinding");
        TABLE.put("activity_otp_new", "k9");
        TABLE.put("activity_personal_info", "m9");
        TABLE.put("activity_price_alarm", "PriceAlarmBinding");
        TABLE.put("activity_private_wallet_add_step1", "q9");
        TABLE.put("activity_private_wallet_add_step2", "s9");
        TABLE.put("activity_private_wallet_add_step3", "ActivityPrivateWalletAddStep3Binding");
        TABLE.put("activity_private_wallet_add_step4", "x9");
        TABLE.put("activity_private_wallet_info", "aa");
        TABLE.put("activity_private_wallet_list", "ca");
        TABLE.put("activity_question_add", "QuestionAddBinding");
        TABLE.put("activity_question_answer", "QuestionCellBinding");
        TABLE.put("activity_question_list", "CellTitleBinding2");
        TABLE.put("activity_reset_password", "ResetPasswordBinding2");
        TABLE.put("activity_reset_password_request", "pa");
        TABLE.put("activity_setting", "db");
        TABLE.put("activity_sign_up", "SignUpBinding");
        TABLE.put("activity_sign_up_complete", "kb");
        TABLE.put("activity_sms", "SmsCodeBinding");
        TABLE.put("activity_sms_new", "SmsNewBinding");
        TABLE.put("activity_splash", "ob");
        TABLE.put("activity_temp_base", "pb");
        TABLE.put("activity_vbank_complete", "qb");
        TABLE.put("activity_vbank_deposit", "sb");
        TABLE.put("activity_vbank_notice", "tb");
        TABLE.put("activity_vbank_step1", "vb");
        TABLE.put("activity_vbank_step2", "VbankStep2Binding2");
        TABLE.put("activity_vbank_step3", "IdentificationStep4Binding");
        TABLE.put("activity_vbank_step4", "bc");
        TABLE.put("activity_waiting_refund_etc_list", "dc");
        TABLE.put("activity_waiting_refund_list", "RefundListBinding");
        TABLE.put("activity_web", "hc");
        TABLE.put("activity_withdrawal_address_add", "WithdrawalAddressAddBinding");
        TABLE.put("activity_withdrawal_address_list", "WithdrawalAddressListBinding");
        TABLE.put("cell_connection_info_category", "o00");
        TABLE.put("cell_edit_title", "q00");
        TABLE.put("cell_exchange_buying", "TradeFragmentBinding2");
        TABLE.put("cell_exchange_category", "z00");
        TABLE.put("cell_exchange_quick", "b10");
        TABLE.put("cell_exchange_selling", "TradeFragmentBinding");
        TABLE.put("cell_marker_title", "h10");
        TABLE.put("cell_title", "j10");
        TABLE.put("collapsing_title", "a60");
        TABLE.put("dialog_add_order", "fm0");
        TABLE.put("dialog_address_already_notice", "hm0");
        TABLE.put("dialog_amount_option", "jm0");
        TABLE.put("dialog_asset_order", "SingleTextItemBinding");
        TABLE.put("dialog_base", "pm0");
        TABLE.put("dialog_base2", "nm0");
        TABLE.put("dialog_coin_notice", "rm0");
        TABLE.put("dialog_coin_withdrawal", "tm0");
        TABLE.put("dialog_coin_withdrawal_notice", "vm0");
        TABLE.put("dialog_deny", "xm0");
        TABLE.put("dialog_evaluation", "zm0");
        TABLE.put("dialog_fee_info", "bn0");
        TABLE.put("dialog_force_reset_password", "dn0");
        TABLE.put("dialog_from_address_notice", "DualButtonItemBinding");
        TABLE.put("dialog_identify_complete", "nn0");
        TABLE.put("dialog_identify_foreigner_complete", "qn0");
        TABLE.put("dialog_identify_preparation", "sn0");
        TABLE.put("dialog_image", "un0");
        TABLE.put("dialog_image_option", "wn0");
        TABLE.put("dialog_inner_withdrawal_info", "yn0");
        TABLE.put("dialog_inner_withdrawal_notice", "ao0");
        TABLE.put("dialog_jobs", "JobLayoutBinding");
        TABLE.put("dialog_krw_deposit", "TodayCheckBoxBinding");
        TABLE.put("dialog_login_type_select", "go0");
        TABLE.put("dialog_marketing", "io0");
        TABLE.put("dialog_member_withdrawal", "ko0");
        TABLE.put("dialog_notice", "mo0");
        TABLE.put("dialog_order", "oo0");
        TABLE.put("dialog_order_cancel", "qo0");
        TABLE.put("dialog_order_error", "so0");
        TABLE.put("dialog_otp_init", "uo0");
        TABLE.put("dialog_percent", "wo0");
        TABLE.put("dialog_permission_check", "yo0");
        TABLE.put("dialog_price_alarm", "ap0");
        TABLE.put("dialog_red_one", "cp0");
        TABLE.put("dialog_reidentify", "dp0");
        TABLE.put("dialog_reidentify_new", "fp0");
        TABLE.put("dialog_required_identify", "hp0");
        TABLE.put("dialog_reset_password", "jp0");
        TABLE.put("dialog_signup", "OneButtonItemBinding");
        TABLE.put("dialog_status", "np0");
        TABLE.put("dialog_vasp", "pp0");
        TABLE.put("dialog_verify_name_complete_async", "rp0");
        TABLE.put("dialog_wallet_delete", "tp0");
        TABLE.put("dialog_wallet_option", "vp0");
        TABLE.put("dialog_withdrawal_limit", "TextPairBinding");
        TABLE.put("dialog_withdrawal_limit_old", "yp0");
        TABLE.put("fragment_asset_status", "IdentificationAssetStatusBinding");
        TABLE.put("fragment_conclusion_list", "d61");
        TABLE.put("fragment_daily_conclusion", "FragmentDailyConclusionBinding");
        TABLE.put("fragment_daily_price", "TradeHeaderBinding");
        TABLE.put("fragment_dw", "DepositWithdrawalBinding");
        TABLE.put("fragment_exchange_fav_list", "p61");
        TABLE.put("fragment_market_price", "k71");
        TABLE.put("fragment_myinfo", "MyInfoFragmentBindingImpl");
        TABLE.put("fragment_not_conclusion_list", "o71");
        TABLE.put("fragment_order_book", "r71");
        TABLE.put("fragment_order_bookorder", "BookOrderFragmentBinding");
        TABLE.put("fragment_order_chart", "w71");
        TABLE.put("fragment_order_coin_info", "CoinInfoBinding");
        TABLE.put("fragment_order_history", "a81");
        TABLE.put("fragment_order_trade", "FragmentTradeBinding");
        TABLE.put("fragment_rebase_list", "RebaseListBinding");
        TABLE.put("fragment_temp", "ListItemEmptyBinding");
        TABLE.put("fragment_transaction_detail", "t81");
        TABLE.put("fragment_waiting_dw", "k91");
        TABLE.put("fragment_web", "m91");
        TABLE.put("item_asset_chart_name", "PiePointBinding");
        TABLE.put("item_asset_coin", "uk1");
        TABLE.put("item_asset_header", "AssetStatusBinding2");
        TABLE.put("item_asset_order", "yk1");
        TABLE.put("item_book_blue", "al1");
        TABLE.put("item_book_order_bule", "ListItemTradeHogaBinding");
        TABLE.put("item_book_order_red", "HogaItemBinding");
        TABLE.put("item_book_red", "TradeHogaItemBinding");
        TABLE.put("item_coin_info_founder", "il1");
        TABLE.put("item_conclusion", "kl1");
        TABLE.put("item_connection_info", "ml1");
        TABLE.put("item_daily_conclusion", "ol1");
        TABLE.put("item_daily_price", "ql1");
        TABLE.put("item_deposit_waiting", "sl1");
        TABLE.put("item_dw_coin", "ul1");
        TABLE.put("item_dw_header", "DepositWithdrawalBinding2");
        TABLE.put("item_exchange_banner", "BoardItemBinding");
        TABLE.put("item_exchange_coin_btc", "ExchangeCoinItemBinding");
        TABLE.put("item_exchange_coin_krw", "ListItemExchangeCoinBinding");
        TABLE.put("item_exchange_coin_usdt", "ExchangeCoinItemBinding2");
        TABLE.put("item_image", "LoadingItemBinding");
        TABLE.put("item_image_zoom", "jm1");
        TABLE.put("item_job_parent", "nm1");
        TABLE.put("item_my_wallet_list", "AddressItemBinding");
        TABLE.put("item_not_conclusion", "rm1");
        TABLE.put("item_notice", "tm1");
        TABLE.put("item_order_book_conclusion", "vm1");
        TABLE.put("item_order_history", "xm1");
        TABLE.put("item_order_tab", "ym1");
        TABLE.put("item_order_transaction_list", "OrderItemBinding");
        TABLE.put("item_percent", "bn1");
        TABLE.put("item_popup_deposit_waiting", "cn1");
        TABLE.put("item_price_alarm", "TickItemBinding");
        TABLE.put("item_question", "gn1");
        TABLE.put("item_rebase", "in1");
        TABLE.put("item_trade_init", "kn1");
        TABLE.put("item_transfer", "mn1");
        TABLE.put("item_vasp_parent", "qn1");
        TABLE.put("item_vasp_select", "sn1");
        TABLE.put("item_waiting_dw", "un1");
        TABLE.put("item_waiting_refund", "wn1");
        TABLE.put("item_withdrawal_address", "yn1");
        TABLE.put("view_number_keypad", "KeypadDataBinding");
    }

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        String binding = TABLE.get(view.getResources().getResourceEntryName(layoutId));
        if (binding == null) {
            return null;
        }
        try {
            return (ViewDataBinding) Class.forName("com.walletconnect." + binding)
                    .getConstructor(View.class).newInstance(view);
        } catch (ClassNotFoundException e) {
            // this binding is not in the build yet
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + binding, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
            return 0;
        }
        String name = tag.substring("layout/".length(), tag.lastIndexOf('_'));
        return TABLE.containsKey(name) ? layoutId(name) : 0;
    }

    private static int layoutId(String name) {
        try {
            return com.callaria.app.R.layout.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }
}
