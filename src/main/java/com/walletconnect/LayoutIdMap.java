/*
 * Builds, once at class load, one static HashMap that links each of 226 Android layout resource
 * ids from R.layout to a string of the form "layout/<resource name>_0". The static initializer
 * fills a local map through 113 calls to MapFiller.putPair, each handing over two id/string pairs,
 * and only then publishes the map through the final field. The class has no methods: callers read
 * the field directly, and their first such access triggers the whole fill.
 */
package com.walletconnect;

import com.callaria.app.R;

import java.util.HashMap;

/**
 * Abstract with no members besides the static field, so it serves only as a holder; the abstract
 * modifier stops anyone from creating a LayoutIdMap directly, though a subclass still could.
 */
public abstract class LayoutIdMap {
    /**
     * Raw HashMap type, so anything read from it comes back as Object and the caller must cast it.
     * The final keyword fixes only the reference: the map's contents can still be changed through
     * the field, and every other reader sees such a change.
     */
    public static final HashMap layoutNames;

    static {
        // Initial capacity 226 equals the number of pairs put below, 113 calls times two. HashMap
        // rounds this up to a 256-slot table, and with the default 0.75 load factor the table
        // doubles once it holds more than 192 entries; the capacity affects only speed, not which
        // lookups succeed.
        HashMap hashMap = new HashMap(226);
        // Argument order is id, map, string, id, string: the target map sits second, between the
        // first id and its string, so a new call must keep that shape. This first call carries
        // R.layout.activity_address_web with "layout/activity_address_web_0" and
        // R.layout.activity_alislide with "layout/activity_alislide_0".
        MapFiller.putPair(R.layout.activity_address_web, hashMap, "layout/activity_address_web_0", R.layout.activity_alislide, "layout/activity_alislide_0");
        MapFiller.putPair(R.layout.activity_bank_account_certify, hashMap, "layout/activity_bank_account_certify_0", R.layout.activity_bio_auth_register, "layout/activity_bio_auth_register_0");
        MapFiller.putPair(R.layout.activity_certification_center_new, hashMap, "layout/activity_certification_center_new_0", R.layout.activity_coin_do_deposit, "layout/activity_coin_do_deposit_0");
        // Every string is written by hand as the prefix "layout/", the exact R.layout field name
        // and the suffix "_0". Renaming a layout file renames its R field, so the matching string
        // must change with it, or the entry keeps the old name.
        MapFiller.putPair(R.layout.activity_coin_do_withdrawal, hashMap, "layout/activity_coin_do_withdrawal_0", R.layout.activity_coin_do_withdrawal_address, "layout/activity_coin_do_withdrawal_address_0");
        MapFiller.putPair(R.layout.activity_coin_do_withdrawal_amount, hashMap, "layout/activity_coin_do_withdrawal_amount_0", R.layout.activity_coin_do_withdrawal_amount_new, "layout/activity_coin_do_withdrawal_amount_new_0");
        MapFiller.putPair(R.layout.activity_coin_do_withdrawal_check, hashMap, "layout/activity_coin_do_withdrawal_check_0", R.layout.activity_coin_do_withdrawal_notice, "layout/activity_coin_do_withdrawal_notice_0");
        MapFiller.putPair(R.layout.activity_coin_do_withdrawal_otp, hashMap, "layout/activity_coin_do_withdrawal_otp_0", R.layout.activity_coin_do_withdrawal_step2, "layout/activity_coin_do_withdrawal_step2_0");
        MapFiller.putPair(R.layout.activity_coin_do_withdrawal_vasp, hashMap, "layout/activity_coin_do_withdrawal_vasp_0", R.layout.activity_coin_do_withdrawal_verify, "layout/activity_coin_do_withdrawal_verify_0");
        // Calls run in alphabetical order of layout name, two names per call, so a layout falls
        // into whichever call holds its neighbours; this call spans activity_coin_dw and
        // activity_conclusion_filter. HashMap lookups do not depend on insertion order, so the
        // sorting only makes the list easier to scan.
        MapFiller.putPair(R.layout.activity_coin_dw, hashMap, "layout/activity_coin_dw_0", R.layout.activity_conclusion_filter, "layout/activity_conclusion_filter_0");
        MapFiller.putPair(R.layout.activity_connection_info_list, hashMap, "layout/activity_connection_info_list_0", R.layout.activity_customer_service, "layout/activity_customer_service_0");
        MapFiller.putPair(R.layout.activity_deposit_waiting_info, hashMap, "layout/activity_deposit_waiting_info_0", R.layout.activity_deposit_waiting_list, "layout/activity_deposit_waiting_list_0");
        MapFiller.putPair(R.layout.activity_do_address_return_mine, hashMap, "layout/activity_do_address_return_mine_0", R.layout.activity_do_address_return_who, "layout/activity_do_address_return_who_0");
        MapFiller.putPair(R.layout.activity_do_for_deposit, hashMap, "layout/activity_do_for_deposit_0", R.layout.activity_do_from_address, "layout/activity_do_from_address_0");
        MapFiller.putPair(R.layout.activity_evidence_center, hashMap, "layout/activity_evidence_center_0", R.layout.activity_evidence_center_main, "layout/activity_evidence_center_main_0");
        MapFiller.putPair(R.layout.activity_evidence_center_menu1, hashMap, "layout/activity_evidence_center_menu1_0", R.layout.activity_evidence_center_menu2, "layout/activity_evidence_center_menu2_0");
        MapFiller.putPair(R.layout.activity_evidence_center_register, hashMap, "layout/activity_evidence_center_register_0", R.layout.activity_fido, "layout/activity_fido_0");
        MapFiller.putPair(R.layout.activity_find_id, hashMap, "layout/activity_find_id_0", R.layout.activity_identification_info, "layout/activity_identification_info_0");
        MapFiller.putPair(R.layout.activity_identification_inforeigner_step2, hashMap, "layout/activity_identification_inforeigner_step2_0", R.layout.activity_identification_inforeigner_step3, "layout/activity_identification_inforeigner_step3_0");
        MapFiller.putPair(R.layout.activity_identification_inforeigner_step4, hashMap, "layout/activity_identification_inforeigner_step4_0", R.layout.activity_identification_notice, "layout/activity_identification_notice_0");
        MapFiller.putPair(R.layout.activity_identification_outforeigner_step2, hashMap, "layout/activity_identification_outforeigner_step2_0", R.layout.activity_identification_outforeigner_step3, "layout/activity_identification_outforeigner_step3_0");
        MapFiller.putPair(R.layout.activity_identification_outforeigner_step4, hashMap, "layout/activity_identification_outforeigner_step4_0", R.layout.activity_identification_step1, "layout/activity_identification_step1_0");
        MapFiller.putPair(R.layout.activity_identification_step2, hashMap, "layout/activity_identification_step2_0", R.layout.activity_identification_step3, "layout/activity_identification_step3_0");
        // Names that already end in digits still get the extra "_0":
        // activity_identification_step3_2 becomes "layout/activity_identification_step3_2_0". To
        // get the resource name back from a string, strip the "layout/" prefix and only the last
        // "_0", never every trailing number.
        MapFiller.putPair(R.layout.activity_identification_step3_2, hashMap, "layout/activity_identification_step3_2_0", R.layout.activity_identification_step3_3, "layout/activity_identification_step3_3_0");
        // step3_3_2 comes right after step3_3 from the call above because, in alphabetical order,
        // a name falls directly after any name that is its prefix.
        MapFiller.putPair(R.layout.activity_identification_step3_3_2, hashMap, "layout/activity_identification_step3_3_2_0", R.layout.activity_identification_step4, "layout/activity_identification_step4_0");
        MapFiller.putPair(R.layout.activity_identification_step4_1, hashMap, "layout/activity_identification_step4_1_0", R.layout.activity_krw_do_deposit, "layout/activity_krw_do_deposit_0");
        MapFiller.putPair(R.layout.activity_krw_do_withdrawal, hashMap, "layout/activity_krw_do_withdrawal_0", R.layout.activity_krw_do_withdrawal_step2, "layout/activity_krw_do_withdrawal_step2_0");
        MapFiller.putPair(R.layout.activity_kyc_proof, hashMap, "layout/activity_kyc_proof_0", R.layout.activity_login, "layout/activity_login_0");
        MapFiller.putPair(R.layout.activity_login_management, hashMap, "layout/activity_login_management_0", R.layout.activity_login_new, "layout/activity_login_new_0");
        // The two pairs in a call are independent of each other: activity_main and
        // activity_member_withdrawal share a call only because they are neighbours in alphabetical
        // order.
        MapFiller.putPair(R.layout.activity_main, hashMap, "layout/activity_main_0", R.layout.activity_member_withdrawal, "layout/activity_member_withdrawal_0");
        MapFiller.putPair(R.layout.activity_ocr, hashMap, "layout/activity_ocr_0", R.layout.activity_order, "layout/activity_order_0");
        MapFiller.putPair(R.layout.activity_otp, hashMap, "layout/activity_otp_0", R.layout.activity_otp_create, "layout/activity_otp_create_0");
        MapFiller.putPair(R.layout.activity_otp_delete, hashMap, "layout/activity_otp_delete_0", R.layout.activity_otp_init, "layout/activity_otp_init_0");
        MapFiller.putPair(R.layout.activity_otp_new, hashMap, "layout/activity_otp_new_0", R.layout.activity_personal_info, "layout/activity_personal_info_0");
        MapFiller.putPair(R.layout.activity_price_alarm, hashMap, "layout/activity_price_alarm_0", R.layout.activity_private_wallet_add_step1, "layout/activity_private_wallet_add_step1_0");
        MapFiller.putPair(R.layout.activity_private_wallet_add_step2, hashMap, "layout/activity_private_wallet_add_step2_0", R.layout.activity_private_wallet_add_step3, "layout/activity_private_wallet_add_step3_0");
        MapFiller.putPair(R.layout.activity_private_wallet_add_step4, hashMap, "layout/activity_private_wallet_add_step4_0", R.layout.activity_private_wallet_info, "layout/activity_private_wallet_info_0");
        MapFiller.putPair(R.layout.activity_private_wallet_list, hashMap, "layout/activity_private_wallet_list_0", R.layout.activity_question_add, "layout/activity_question_add_0");
        MapFiller.putPair(R.layout.activity_question_answer, hashMap, "layout/activity_question_answer_0", R.layout.activity_question_list, "layout/activity_question_list_0");
        MapFiller.putPair(R.layout.activity_reset_password, hashMap, "layout/activity_reset_password_0", R.layout.activity_reset_password_request, "layout/activity_reset_password_request_0");
        MapFiller.putPair(R.layout.activity_setting, hashMap, "layout/activity_setting_0", R.layout.activity_sign_up, "layout/activity_sign_up_0");
        MapFiller.putPair(R.layout.activity_sign_up_complete, hashMap, "layout/activity_sign_up_complete_0", R.layout.activity_sms, "layout/activity_sms_0");
        MapFiller.putPair(R.layout.activity_sms_new, hashMap, "layout/activity_sms_new_0", R.layout.activity_splash, "layout/activity_splash_0");
        MapFiller.putPair(R.layout.activity_temp_base, hashMap, "layout/activity_temp_base_0", R.layout.activity_vbank_complete, "layout/activity_vbank_complete_0");
        MapFiller.putPair(R.layout.activity_vbank_deposit, hashMap, "layout/activity_vbank_deposit_0", R.layout.activity_vbank_notice, "layout/activity_vbank_notice_0");
        // Step layouts such as activity_vbank_step1 to step4 each keep their own id and string;
        // nothing in the map links the steps or orders them.
        MapFiller.putPair(R.layout.activity_vbank_step1, hashMap, "layout/activity_vbank_step1_0", R.layout.activity_vbank_step2, "layout/activity_vbank_step2_0");
        MapFiller.putPair(R.layout.activity_vbank_step3, hashMap, "layout/activity_vbank_step3_0", R.layout.activity_vbank_step4, "layout/activity_vbank_step4_0");
        MapFiller.putPair(R.layout.activity_waiting_refund_etc_list, hashMap, "layout/activity_waiting_refund_etc_list_0", R.layout.activity_waiting_refund_list, "layout/activity_waiting_refund_list_0");
        MapFiller.putPair(R.layout.activity_web, hashMap, "layout/activity_web_0", R.layout.activity_withdrawal_address_add, "layout/activity_withdrawal_address_add_0");
        // This call crosses from the activity_ group to the cell_ group, pairing
        // activity_withdrawal_address_list with cell_connection_info_category. Because groups can
        // meet inside a call, adding or removing one layout while keeping two names per call means
        // re-pairing every later call.
        MapFiller.putPair(R.layout.activity_withdrawal_address_list, hashMap, "layout/activity_withdrawal_address_list_0", R.layout.cell_connection_info_category, "layout/cell_connection_info_category_0");
        MapFiller.putPair(R.layout.cell_edit_title, hashMap, "layout/cell_edit_title_0", R.layout.cell_exchange_buying, "layout/cell_exchange_buying_0");
        MapFiller.putPair(R.layout.cell_exchange_category, hashMap, "layout/cell_exchange_category_0", R.layout.cell_exchange_quick, "layout/cell_exchange_quick_0");
        MapFiller.putPair(R.layout.cell_exchange_selling, hashMap, "layout/cell_exchange_selling_0", R.layout.cell_marker_title, "layout/cell_marker_title_0");
        // cell_title is the last cell_ layout; collapsing_title sits alone between the cell_ and
        // dialog_ prefixes, and only alphabetical order decides its place.
        MapFiller.putPair(R.layout.cell_title, hashMap, "layout/cell_title_0", R.layout.collapsing_title, "layout/collapsing_title_0");
        // Start of the dialog_ layouts, which run through dialog_withdrawal_limit_old.
        MapFiller.putPair(R.layout.dialog_add_order, hashMap, "layout/dialog_add_order_0", R.layout.dialog_address_already_notice, "layout/dialog_address_already_notice_0");
        MapFiller.putPair(R.layout.dialog_amount_option, hashMap, "layout/dialog_amount_option_0", R.layout.dialog_asset_order, "layout/dialog_asset_order_0");
        // dialog_base and dialog_base2 are separate layouts with separate ids. HashMap compares
        // whole strings with equals, so "layout/dialog_base_0" never finds the dialog_base2 entry.
        MapFiller.putPair(R.layout.dialog_base, hashMap, "layout/dialog_base_0", R.layout.dialog_base2, "layout/dialog_base2_0");
        MapFiller.putPair(R.layout.dialog_coin_notice, hashMap, "layout/dialog_coin_notice_0", R.layout.dialog_coin_withdrawal, "layout/dialog_coin_withdrawal_0");
        MapFiller.putPair(R.layout.dialog_coin_withdrawal_notice, hashMap, "layout/dialog_coin_withdrawal_notice_0", R.layout.dialog_deny, "layout/dialog_deny_0");
        MapFiller.putPair(R.layout.dialog_evaluation, hashMap, "layout/dialog_evaluation_0", R.layout.dialog_fee_info, "layout/dialog_fee_info_0");
        MapFiller.putPair(R.layout.dialog_force_reset_password, hashMap, "layout/dialog_force_reset_password_0", R.layout.dialog_from_address_notice, "layout/dialog_from_address_notice_0");
        MapFiller.putPair(R.layout.dialog_identify_complete, hashMap, "layout/dialog_identify_complete_0", R.layout.dialog_identify_foreigner_complete, "layout/dialog_identify_foreigner_complete_0");
        MapFiller.putPair(R.layout.dialog_identify_preparation, hashMap, "layout/dialog_identify_preparation_0", R.layout.dialog_image, "layout/dialog_image_0");
        MapFiller.putPair(R.layout.dialog_image_option, hashMap, "layout/dialog_image_option_0", R.layout.dialog_inner_withdrawal_info, "layout/dialog_inner_withdrawal_info_0");
        MapFiller.putPair(R.layout.dialog_inner_withdrawal_notice, hashMap, "layout/dialog_inner_withdrawal_notice_0", R.layout.dialog_jobs, "layout/dialog_jobs_0");
        MapFiller.putPair(R.layout.dialog_krw_deposit, hashMap, "layout/dialog_krw_deposit_0", R.layout.dialog_login_type_select, "layout/dialog_login_type_select_0");
        MapFiller.putPair(R.layout.dialog_marketing, hashMap, "layout/dialog_marketing_0", R.layout.dialog_member_withdrawal, "layout/dialog_member_withdrawal_0");
        MapFiller.putPair(R.layout.dialog_notice, hashMap, "layout/dialog_notice_0", R.layout.dialog_order, "layout/dialog_order_0");
        MapFiller.putPair(R.layout.dialog_order_cancel, hashMap, "layout/dialog_order_cancel_0", R.layout.dialog_order_error, "layout/dialog_order_error_0");
        MapFiller.putPair(R.layout.dialog_otp_init, hashMap, "layout/dialog_otp_init_0", R.layout.dialog_percent, "layout/dialog_percent_0");
        MapFiller.putPair(R.layout.dialog_permission_check, hashMap, "layout/dialog_permission_check_0", R.layout.dialog_price_alarm, "layout/dialog_price_alarm_0");
        MapFiller.putPair(R.layout.dialog_red_one, hashMap, "layout/dialog_red_one_0", R.layout.dialog_reidentify, "layout/dialog_reidentify_0");
        MapFiller.putPair(R.layout.dialog_reidentify_new, hashMap, "layout/dialog_reidentify_new_0", R.layout.dialog_required_identify, "layout/dialog_required_identify_0");
        MapFiller.putPair(R.layout.dialog_reset_password, hashMap, "layout/dialog_reset_password_0", R.layout.dialog_signup, "layout/dialog_signup_0");
        MapFiller.putPair(R.layout.dialog_status, hashMap, "layout/dialog_status_0", R.layout.dialog_vasp, "layout/dialog_vasp_0");
        MapFiller.putPair(R.layout.dialog_verify_name_complete_async, hashMap, "layout/dialog_verify_name_complete_async_0", R.layout.dialog_wallet_delete, "layout/dialog_wallet_delete_0");
        MapFiller.putPair(R.layout.dialog_wallet_option, hashMap, "layout/dialog_wallet_option_0", R.layout.dialog_withdrawal_limit, "layout/dialog_withdrawal_limit_0");
        // The last dialog_ layout shares this call with the first fragment_ layout,
        // fragment_asset_status.
        MapFiller.putPair(R.layout.dialog_withdrawal_limit_old, hashMap, "layout/dialog_withdrawal_limit_old_0", R.layout.fragment_asset_status, "layout/fragment_asset_status_0");
        MapFiller.putPair(R.layout.fragment_conclusion_list, hashMap, "layout/fragment_conclusion_list_0", R.layout.fragment_container, "layout/fragment_container_0");
        MapFiller.putPair(R.layout.fragment_daily_conclusion, hashMap, "layout/fragment_daily_conclusion_0", R.layout.fragment_daily_price, "layout/fragment_daily_price_0");
        MapFiller.putPair(R.layout.fragment_dw, hashMap, "layout/fragment_dw_0", R.layout.fragment_exchange, "layout/fragment_exchange_0");
        // The exchange list fragments share the fragment_exchange prefix, yet each needs its own
        // full entry, because HashMap offers no prefix or wildcard lookup.
        MapFiller.putPair(R.layout.fragment_exchange_btc_list, hashMap, "layout/fragment_exchange_btc_list_0", R.layout.fragment_exchange_fav_list, "layout/fragment_exchange_fav_list_0");
        MapFiller.putPair(R.layout.fragment_exchange_krw_list, hashMap, "layout/fragment_exchange_krw_list_0", R.layout.fragment_exchange_usdt_list, "layout/fragment_exchange_usdt_list_0");
        MapFiller.putPair(R.layout.fragment_invesment, hashMap, "layout/fragment_invesment_0", R.layout.fragment_market_price, "layout/fragment_market_price_0");
        MapFiller.putPair(R.layout.fragment_myinfo, hashMap, "layout/fragment_myinfo_0", R.layout.fragment_not_conclusion_list, "layout/fragment_not_conclusion_list_0");
        // fragment_order_book and fragment_order_bookorder are distinct resources, each with its
        // own id and its own string.
        MapFiller.putPair(R.layout.fragment_order_book, hashMap, "layout/fragment_order_book_0", R.layout.fragment_order_bookorder, "layout/fragment_order_bookorder_0");
        MapFiller.putPair(R.layout.fragment_order_chart, hashMap, "layout/fragment_order_chart_0", R.layout.fragment_order_coin_info, "layout/fragment_order_coin_info_0");
        MapFiller.putPair(R.layout.fragment_order_history, hashMap, "layout/fragment_order_history_0", R.layout.fragment_order_trade, "layout/fragment_order_trade_0");
        MapFiller.putPair(R.layout.fragment_order_transaction_list, hashMap, "layout/fragment_order_transaction_list_0", R.layout.fragment_rebase_list, "layout/fragment_rebase_list_0");
        MapFiller.putPair(R.layout.fragment_temp, hashMap, "layout/fragment_temp_0", R.layout.fragment_transaction_detail, "layout/fragment_transaction_detail_0");
        MapFiller.putPair(R.layout.fragment_waiting_dw, hashMap, "layout/fragment_waiting_dw_0", R.layout.fragment_web, "layout/fragment_web_0");
        // Start of the item_ layouts, the last large group before the single view_ layout at the
        // end.
        MapFiller.putPair(R.layout.item_asset_chart_name, hashMap, "layout/item_asset_chart_name_0", R.layout.item_asset_coin, "layout/item_asset_coin_0");
        MapFiller.putPair(R.layout.item_asset_header, hashMap, "layout/item_asset_header_0", R.layout.item_asset_order, "layout/item_asset_order_0");
        // Each id is an R.layout field resolved at compile time, so deleting a layout listed here
        // stops this class from compiling. A mismatch between an id and its string, by contrast,
        // compiles without error and only shows up when the map is read.
        MapFiller.putPair(R.layout.item_book_blue, hashMap, "layout/item_book_blue_0", R.layout.item_book_order_bule, "layout/item_book_order_bule_0");
        MapFiller.putPair(R.layout.item_book_order_red, hashMap, "layout/item_book_order_red_0", R.layout.item_book_red, "layout/item_book_red_0");
        MapFiller.putPair(R.layout.item_coin_info_founder, hashMap, "layout/item_coin_info_founder_0", R.layout.item_conclusion, "layout/item_conclusion_0");
        MapFiller.putPair(R.layout.item_connection_info, hashMap, "layout/item_connection_info_0", R.layout.item_daily_conclusion, "layout/item_daily_conclusion_0");
        MapFiller.putPair(R.layout.item_daily_price, hashMap, "layout/item_daily_price_0", R.layout.item_deposit_waiting, "layout/item_deposit_waiting_0");
        MapFiller.putPair(R.layout.item_dw_coin, hashMap, "layout/item_dw_coin_0", R.layout.item_dw_header, "layout/item_dw_header_0");
        MapFiller.putPair(R.layout.item_exchange_banner, hashMap, "layout/item_exchange_banner_0", R.layout.item_exchange_coin_btc, "layout/item_exchange_coin_btc_0");
        MapFiller.putPair(R.layout.item_exchange_coin_krw, hashMap, "layout/item_exchange_coin_krw_0", R.layout.item_exchange_coin_usdt, "layout/item_exchange_coin_usdt_0");
        MapFiller.putPair(R.layout.item_image, hashMap, "layout/item_image_0", R.layout.item_image_zoom, "layout/item_image_zoom_0");
        MapFiller.putPair(R.layout.item_job_child, hashMap, "layout/item_job_child_0", R.layout.item_job_parent, "layout/item_job_parent_0");
        MapFiller.putPair(R.layout.item_my_wallet_list, hashMap, "layout/item_my_wallet_list_0", R.layout.item_not_conclusion, "layout/item_not_conclusion_0");
        MapFiller.putPair(R.layout.item_notice, hashMap, "layout/item_notice_0", R.layout.item_order_book_conclusion, "layout/item_order_book_conclusion_0");
        MapFiller.putPair(R.layout.item_order_history, hashMap, "layout/item_order_history_0", R.layout.item_order_tab, "layout/item_order_tab_0");
        MapFiller.putPair(R.layout.item_order_transaction_list, hashMap, "layout/item_order_transaction_list_0", R.layout.item_percent, "layout/item_percent_0");
        MapFiller.putPair(R.layout.item_popup_deposit_waiting, hashMap, "layout/item_popup_deposit_waiting_0", R.layout.item_price_alarm, "layout/item_price_alarm_0");
        MapFiller.putPair(R.layout.item_question, hashMap, "layout/item_question_0", R.layout.item_rebase, "layout/item_rebase_0");
        MapFiller.putPair(R.layout.item_trade_init, hashMap, "layout/item_trade_init_0", R.layout.item_transfer, "layout/item_transfer_0");
        MapFiller.putPair(R.layout.item_vasp_child, hashMap, "layout/item_vasp_child_0", R.layout.item_vasp_parent, "layout/item_vasp_parent_0");
        MapFiller.putPair(R.layout.item_vasp_select, hashMap, "layout/item_vasp_select_0", R.layout.item_waiting_dw, "layout/item_waiting_dw_0");
        MapFiller.putPair(R.layout.item_waiting_refund, hashMap, "layout/item_waiting_refund_0", R.layout.item_withdrawal_address, "layout/item_withdrawal_address_0");
        // Final call: item_withdrawal_address_new closes the item_ group, and view_number_keypad,
        // the only view_ layout, is the 226th entry.
        MapFiller.putPair(R.layout.item_withdrawal_address_new, hashMap, "layout/item_withdrawal_address_new_0", R.layout.view_number_keypad, "layout/view_number_keypad_0");
        // Published only after the last call, so the field never points at a half-filled map. JVM
        // class-initialization locking makes any thread that first touches layoutNames wait until
        // this block ends, so it sees every pair. An exception inside the block leaves the class
        // unusable, and later accesses fail with NoClassDefFoundError.
        layoutNames = hashMap;
    }
}
