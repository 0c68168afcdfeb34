package com.sytarix.mbl.android.module.acls;

public final class R {
    private R() {
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int acls_ic_icon_alertexc = 2131231105;
        public static final int acls_ic_icon_alertx;

        public static final int acls_payment_history_error_icon;
        public static final int acls_payment_history_page_selector = 2131231108;
        public static final int acls_payment_history_status_cancelled = 2131231109;
        public static final int acls_payment_history_status_completed = 2131231110;
        public static final int acls_payment_history_status_failed = 2131231111;
        public static final int acls_payment_history_status_incomplete = 2131231112;
        public static final int acls_payment_history_status_pending = 2131231113;
        public static final int acls_payment_history_status_rejected = 2131231114;
        public static final int shop_icon = 2131232455;

        static {
            acls_ic_icon_alertx = 2131231106;
            acls_payment_history_error_icon = 2131231107;
        }
    }

    public static final class id {

        private id() {
        }

        public static final int acls_add_external_account_confirmation_back_to_account_btn;
        public static final int acls_add_external_account_confirmation_make_payment_btn;
        public static final int acls_add_external_account_confirmation_success_image_view;
        public static final int acls_cancel_message;
        public static final int acls_cancel_payment_image;
        public static final int acls_cancel_payment_text;
        public static final int acls_cancel_payment_title;
        public static final int acls_confirm_success_animation_view;
        public static final int acls_delete_payment_success_message;
        public static final int acls_error_modal_image;
        public static final int acls_error_modal_message;
        public static final int acls_error_modal_title;
        public static final int acls_error_tile_container;
        public static final int acls_external_add_accounts_confirmation_text_view;
        public static final int acls_incomplete_text;
        public static final int acls_incomplete_title;
        public static final int acls_payee_disclaimer = 2131296538;
        public static final int acls_payment_history_disclaimer = 2131296539;
        public static final int acls_payment_history_fragment_container_view = 2131296540;
        public static final int acls_payment_history_fragment_tab_layout;
        public static final int acls_payment_history_fragment_view_pager;
        public static final int acls_payment_history_host_fragment_fragment_container_view = 2131296543;
        public static final int acls_payment_history_no_payments_error_text;
        public static final int acls_payment_history_payment_amount_text_view = 2131296546;
        public static final int acls_payment_history_payment_barrier = 2131296547;
        public static final int acls_payment_history_payment_date_text_view = 2131296548;
        public static final int acls_payment_history_payment_edit_icon = 2131296549;
        public static final int acls_payment_history_payment_payee_account_text_view = 2131296550;
        public static final int acls_payment_history_payment_payer_account_text_view = 2131296551;
        public static final int acls_payment_history_payment_ui_state_icon = 2131296552;
        public static final int acls_payment_history_payment_ui_state_text_view = 2131296553;
        public static final int acls_payment_history_payments_container = 2131296554;
        public static final int acls_payment_history_payments_recycler_view;
        public static final int acls_payment_history_processed_payments_include = 2131296556;
        public static final int acls_payment_history_processed_payments_no_payments_text_view = 2131296557;
        public static final int acls_payment_history_scheduled_payments_include = 2131296558;
        public static final int acls_payment_history_scheduled_payments_no_payments_text_view = 2131296559;
        public static final int add_manage_external_account_disclaimer = 2131296651;
        public static final int add_negative_external_accounts_white_ripple_button;
        public static final int add_positive_external_account_ripple_button;
        public static final int agree_btn;
        public static final int agree_terms_container;
        public static final int agreement_pdf_view;
        public static final int agreement_text;
        public static final int blue_background = 2131297063;
        public static final int checkbox;
        public static final int delete_button;
        public static final int external_account_detail_container;
        public static final int footer_message_textview;
        public static final int history_detail_key;
        public static final int history_detail_value;
        public static final int infoImage;
        public static final int infoSubtitle;
        public static final int infoTitle;
        public static final int manage_external;
        public static final int manage_external_account_constraint_container;
        public static final int manage_external_account_disclaimer;
        public static final int manage_external_label;
        public static final int manage_external_view;
        public static final int manage_transfer_accounts_container;
        public static final int terms_conditions_container;
        public static final int verify_button;

        static {
            acls_add_external_account_confirmation_back_to_account_btn = 2131296519;
            acls_add_external_account_confirmation_make_payment_btn = 2131296520;
            acls_add_external_account_confirmation_success_image_view = 2131296521;
            acls_cancel_message = 2131296523;
            acls_cancel_payment_image = 2131296524;
            acls_cancel_payment_text = 2131296525;
            acls_cancel_payment_title = 2131296526;
            acls_confirm_success_animation_view = 2131296527;
            acls_delete_payment_success_message = 2131296528;
            acls_error_modal_image = 2131296529;
            acls_error_modal_message = 2131296530;
            acls_error_modal_title = 2131296531;
            acls_error_tile_container = 2131296532;
            acls_external_add_accounts_confirmation_text_view = 2131296533;
            acls_incomplete_text = 2131296534;
            acls_incomplete_title = 2131296535;
            acls_payment_history_fragment_tab_layout = 2131296541;
            acls_payment_history_fragment_view_pager = 2131296542;
            acls_payment_history_no_payments_error_text = 2131296545;
            acls_payment_history_payments_recycler_view = 2131296555;
            add_negative_external_accounts_white_ripple_button = 2131296662;
            add_positive_external_account_ripple_button = 2131296668;
            agree_btn = 2131296697;
            agree_terms_container = 2131296699;
            agreement_pdf_view = 2131296704;
            agreement_text = 2131296705;
            checkbox = 2131297397;
            delete_button = 2131297747;
            external_account_detail_container = 2131298064;
            footer_message_textview = 2131298169;
            history_detail_key = 2131298378;
            history_detail_value = 2131298379;
            infoImage = 2131298466;
            infoSubtitle = 2131298467;
            infoTitle = 2131298468;
            manage_external = 2131299063;
            manage_external_account_constraint_container = 2131299065;
            manage_external_account_disclaimer = 2131299066;
            manage_external_label = 2131299067;
            manage_external_view = 2131299068;
            manage_transfer_accounts_container = 2131299073;
            terms_conditions_container = 2131301782;
            verify_button = 2131302165;
        }
    }

    public static final class layout {

        private layout() {
        }

        public static final int acls_add_account_processing_view;
        public static final int acls_add_external_account_confirmation_layout;
        public static final int acls_add_external_account_disclamier_view;
        public static final int acls_cancel_message_tile;
        public static final int acls_cancel_pament_review_page;
        public static final int acls_delete_external_account_message_tile;
        public static final int acls_error_modal;
        public static final int acls_external_account_payment_agreement_view;
        public static final int acls_incomplete_message_tile;
        public static final int acls_manage_external_acc_tile;
        public static final int acls_manage_external_account_details_view;
        public static final int acls_manage_external_account_view;
        public static final int acls_manage_external_details_footer;
        public static final int acls_max_added_account_error_message_view;
        public static final int acls_payment_history_detail_cancel_popup;
        public static final int acls_payment_history_detail_row;
        public static final int acls_payment_history_error;
        public static final int acls_payment_history_fragment;
        public static final int acls_payment_history_host_fragment;
        public static final int acls_payment_history_list;
        public static final int acls_payment_history_load_more_error;
        public static final int acls_payment_history_page_view;

        static {
            acls_add_account_processing_view = 2131492938;
            acls_add_external_account_confirmation_layout = 2131492939;
            acls_add_external_account_disclamier_view = 2131492940;
            acls_cancel_message_tile = 2131492942;
            acls_cancel_pament_review_page = 2131492943;
            acls_delete_external_account_message_tile = 2131492944;
            acls_error_modal = 2131492945;
            acls_external_account_payment_agreement_view = 2131492946;
            acls_incomplete_message_tile = 2131492948;
            acls_manage_external_acc_tile = 2131492949;
            acls_manage_external_account_details_view = 2131492950;
            acls_manage_external_account_view = 2131492951;
            acls_manage_external_details_footer = 2131492952;
            acls_max_added_account_error_message_view = 2131492953;
            acls_payment_history_detail_cancel_popup = 2131492954;
            acls_payment_history_detail_row = 2131492955;
            acls_payment_history_error = 2131492957;
            acls_payment_history_fragment = 2131492958;
            acls_payment_history_host_fragment = 2131492959;
            acls_payment_history_list = 2131492960;
            acls_payment_history_load_more_error = 2131492961;
            acls_payment_history_page_view = 2131492962;
        }
    }

    public static final class string {
        private string() {
        }

        public static final int acls_back_to_account_text;
        public static final int acls_business_checking;
        public static final int acls_business_savings;
        public static final int acls_payment_history_try_again = 2131952167;
        public static final int accessibility_incomplete_status_text = 2131951830;
        public static final int account_detail_external_manage = 2131951861;
        public static final int acls_add_external_account_number_mismatch = 2131952038;
        public static final int acls_add_external_account_title = 2131952039;
        public static final int acls_add_external_invalid_account_number = 2131952040;
        public static final int acls_cancel_payment_prompt_header = 2131952044;
        public static final int acls_cancel_payment_prompt_text = 2131952045;
        public static final int acls_cancel_payment_title_text = 2131952046;
        public static final int acls_complete_payment_button_text = 2131952047;
        public static final int acls_confirmation = 2131952048;
        public static final int acls_confirmation_dialog_header = 2131952049;
        public static final int acls_delete_account = 2131952050;
        public static final int acls_delete_external_account_button_title = 2131952051;
        public static final int acls_delete_external_account_keep_account_button_title = 2131952052;
        public static final int acls_delete_external_account_on_sucess_message = 2131952053;
        public static final int acls_delete_external_account_text = 2131952054;
        public static final int acls_delete_external_account_title = 2131952055;
        public static final int acls_delete_external_account_unsuccessful_button_title = 2131952056;
        public static final int acls_delete_external_account_unsuccessful_header = 2131952057;
        public static final int acls_delete_external_account_unsuccessful_text = 2131952058;
        public static final int acls_delete_external_account_unsuccessful_title = 2131952059;
        public static final int acls_discard_payment_button_text = 2131952060;
        public static final int acls_disclaimer_payee_svg_mmk = 2131952061;
        public static final int acls_disclaimer_payment_other_amount = 2131952062;
        public static final int acls_disclaimer_payment_other_amount_phone_number = 2131952063;
        public static final int acls_error_dialog_body_duplicate_payment = 2131952064;
        public static final int acls_error_dialog_body_payment_date_adjusted = 2131952065;
        public static final int acls_error_dialog_button_adjust_duplicate_payment = 2131952066;
        public static final int acls_error_dialog_button_resubmit_payment_date_adjusted = 2131952067;
        public static final int acls_error_dialog_button_submit_duplicate_payment = 2131952068;
        public static final int acls_error_dialog_header_duplicate_payment = 2131952069;
        public static final int acls_error_dialog_title_duplicate_payment = 2131952070;

        public static final int acls_error_dialog_title_payment_date_adjusted = 2131952071;
        public static final int acls_external_account_failed_verification_footer_msg = 2131952072;
        public static final int acls_external_account_limited_error = 2131952073;
        public static final int acls_external_account_limited_error_title = 2131952074;
        public static final int acls_external_account_pending_footer_msg = 2131952075;
        public static final int acls_external_account_rejected_footer_msg = 2131952076;
        public static final int acls_external_account_status_Failed_verification;
        public static final int acls_external_account_status_active;
        public static final int acls_external_account_status_blocked;
        public static final int acls_external_account_status_closed = 2131952080;
        public static final int acls_external_account_status_ineligible;
        public static final int acls_external_account_status_pending_verification;
        public static final int acls_external_account_status_rejected;
        public static final int acls_external_account_status_suspended;

        public static final int acls_external_account_unavailable_footer_msg = 2131952085;
        public static final int acls_external_account_unsuccessful_footer_msg = 2131952086;
        public static final int acls_external_add_accounts_already_added_modal_title = 2131952087;
        public static final int acls_external_add_accounts_already_added_text_message = 2131952088;
        public static final int acls_external_add_accounts_already_exist_text_message;
        public static final int acls_external_add_accounts_confirmation_text = 2131952090;
        public static final int acls_external_add_accounts_confirmation_title_text = 2131952091;
        public static final int acls_external_add_accounts_service_or_timeout_failure_message_service_unavailable_message;
        public static final int acls_external_add_accounts_unable_to_add_external_account_giact_hard_failure_message;
        public static final int acls_external_add_accounts_unable_to_add_external_account_giact_hard_failure_title = 2131952094;
        public static final int acls_external_add_accounts_unable_to_add_external_account_service_unavailable_title = 2131952095;
        public static final int acls_external_add_accounts_verifying_process_view = 2131952096;
        public static final int acls_external_manage_title;
        public static final int acls_external_no_accounts = 2131952098;
        public static final int acls_general_payment_disclaimer = 2131952099;
        public static final int acls_help_phone_unformatted = 2131952100;
        public static final int acls_maximum_external_account_added_error = 2131952101;
        public static final int acls_monthly_payment_disclaimer = 2131952102;
        public static final int acls_no_on_us_accounts = 2131952103;

        public static final int acls_off_us_confirmation_disclaimer_message_one_time_payment = 2131952104;

        public static final int acls_off_us_disclaimer_message_one_time_payment = 2131952105;
        public static final int acls_off_us_read_agreement_terms = 2131952106;
        public static final int acls_on_us_confirmation_disclaimer_message_one_time_payment = 2131952107;
        public static final int acls_on_us_disclaimer_message_one_time_payment = 2131952108;
        public static final int acls_payment_amount_label = 2131952109;
        public static final int acls_payment_date = 2131952110;
        public static final int acls_payment_details_cancel_status_text = 2131952111;
        public static final int acls_payment_details_complete_status_text = 2131952112;
        public static final int acls_payment_details_failed_status_insufficient_fund_text = 2131952113;
        public static final int acls_payment_details_failed_status_invalid_account_text = 2131952114;
        public static final int acls_payment_details_failed_status_not_satisfied_payment_due_text = 2131952115;
        public static final int acls_payment_details_failed_status_unauthorized_text = 2131952116;
        public static final int acls_payment_details_incomplete_status_text = 2131952117;
        public static final int acls_payment_details_pending_status_text = 2131952118;
        public static final int acls_payment_due = 2131952119;

        public static final int acls_payment_frequency = 2131952120;
        public static final int acls_payment_frequency_one_time = 2131952121;
        public static final int acls_payment_history_additional_payments_unavailable = 2131952122;
        public static final int acls_payment_history_back_to_account = 2131952123;
        public static final int acls_payment_history_detail_cancel = 2131952124;
        public static final int acls_payment_history_details_amount = 2131952125;
        public static final int acls_payment_history_details_confirmations = 2131952126;
        public static final int acls_payment_history_details_date_of_payment = 2131952127;
        public static final int acls_payment_history_details_from = 2131952128;
        public static final int acls_payment_history_details_incomplete_payment = 2131952129;
        public static final int acls_payment_history_details_one_time_payment = 2131952131;
        public static final int acls_payment_history_details_pay_type_monthly = 2131952132;
        public static final int acls_payment_history_details_pay_type_other = 2131952133;
        public static final int acls_payment_history_details_pay_type_principal = 2131952134;
        public static final int acls_payment_history_details_payment_type = 2131952135;
        public static final int acls_payment_history_details_status = 2131952137;
        public static final int acls_payment_history_details_title = 2131952138;
        public static final int acls_payment_history_details_to = 2131952139;
        public static final int acls_payment_history_details_type = 2131952140;
        public static final int acls_payment_history_disclaimer_text = 2131952141;
        public static final int acls_payment_history_error_additional_payment_initial_attempt_subtitle = 2131952142;
        public static final int acls_payment_history_error_additional_payment_initial_attempt_title = 2131952143;
        public static final int acls_payment_history_error_additional_payment_multiple_attempt = 2131952144;
        public static final int acls_payment_history_error_close = 2131952145;
        public static final int acls_payment_history_error_processed_initial_attempt = 2131952146;
        public static final int acls_payment_history_error_processed_multiple_attempt = 2131952147;
        public static final int acls_payment_history_error_processed_payments_unavailable = 2131952148;
        public static final int acls_payment_history_error_scheduled_initial_attempt = 2131952149;
        public static final int acls_payment_history_error_scheduled_multiple_attempt = 2131952150;
        public static final int acls_payment_history_error_scheduled_payments_unavailable = 2131952151;
        public static final int acls_payment_history_host_fragment_tag = 2131952152;
        public static final int acls_payment_history_no_processed_payment = 2131952153;
        public static final int acls_payment_history_no_scheduled_payment = 2131952154;
        public static final int acls_payment_history_page_fragment_tag = 2131952155;
        public static final int acls_payment_history_page_title = 2131952156;
        public static final int acls_payment_history_payment_payer_account_from = 2131952157;
        public static final int acls_payment_history_processed = 2131952158;

        public static final int acls_payment_history_scheduled = 2131952159;
        public static final int acls_payment_history_status_cancelled = 2131952160;

        public static final int acls_payment_history_status_completed = 2131952161;
        public static final int acls_payment_history_status_failed = 2131952162;
        public static final int acls_payment_history_status_incomplete = 2131952163;
        public static final int acls_payment_history_status_pending = 2131952164;
        public static final int acls_payment_history_status_processed = 2131952165;
        public static final int acls_payment_history_status_schedule = 2131952166;
        public static final int acls_payment_inline_error_amount_duplicate = 2131952168;
        public static final int acls_payment_inline_error_amount_insufficient_balance = 2131952169;
        public static final int acls_payment_inline_error_amount_max_limit_body = 2131952170;
        public static final int acls_payment_inline_error_amount_max_limit_header = 2131952171;
        public static final int acls_payment_inline_error_amount_monthly_due = 2131952172;
        public static final int acls_payment_inline_error_payment_date_payment_date_adjusted = 2131952173;
        public static final int acls_payment_option_label = 2131952174;
        public static final int acls_payment_option_label_required = 2131952175;
        public static final int acls_payment_option_monthly_due = 2131952176;
        public static final int acls_payment_option_other = 2131952177;
        public static final int acls_payment_option_principal_only = 2131952178;
        public static final int acls_payment_option_select_account = 2131952179;
        public static final int acls_personal_checking;
        public static final int acls_personal_savings;
        public static final int acls_review_instruction_text = 2131952182;
        public static final int acls_review_midnight_disclaimer_text = 2131952183;
        public static final int acls_speed_bump_cancel_account_verification = 2131952184;
        public static final int acls_speed_bump_cancel_text_message;
        public static final int acls_submit_payment_request_frequency_one_time = 2131952186;
        public static final int acls_verify_account;
        public static final int acls_visit_pnc = 2131952188;
        public static final int add_external_accounts_disclaimer_text = 2131952196;
        public static final int app_name = 2131952324;
        public static final int available_accounts = 2131952443;
        public static final int cancel_error_message = 2131952873;
        public static final int cancel_schedule_payment = 2131952877;
        public static final int cancel_tryagain_error_message = 2131952880;
        public static final int cancel_tryagain_more_error_message = 2131952881;
        public static final int failed_to_cancel_payment = 2131953807;
        public static final int make_payment;
        public static final int manage_external_accounts_disclaimer_text = 2131954889;
        public static final int manage_external_accounts_limit_body_text = 2131954890;
        public static final int manage_external_accounts_limit_text = 2131954891;
        public static final int manage_no_external_accounts_disclaimer_text = 2131954892;
        public static final int off_us_aggrement_accept_btn = 2131956235;
        public static final int try_again = 2131958623;
        public static final int unavailable_accounts = 2131958756;
        public static final int xt_external_accounts = 2131959956;

        static {
            acls_back_to_account_text = 2131952041;
            acls_business_checking = 2131952042;
            acls_business_savings = 2131952043;
            acls_external_account_status_Failed_verification = 2131952077;
            acls_external_account_status_active = 2131952078;
            acls_external_account_status_blocked = 2131952079;
            acls_external_account_status_ineligible = 2131952081;
            acls_external_account_status_pending_verification = 2131952082;
            acls_external_account_status_rejected = 2131952083;
            acls_external_account_status_suspended = 2131952084;
            acls_external_add_accounts_already_exist_text_message = 2131952089;
            acls_external_add_accounts_service_or_timeout_failure_message_service_unavailable_message = 2131952092;
            acls_external_add_accounts_unable_to_add_external_account_giact_hard_failure_message = 2131952093;
            acls_external_manage_title = 2131952097;
            acls_personal_checking = 2131952180;
            acls_personal_savings = 2131952181;
            acls_speed_bump_cancel_text_message = 2131952185;
            acls_verify_account = 2131952187;
            make_payment = 2131954885;
        }
    }

}
