package com.sytarix.mbl.android.feature.mobileaccept.internalshared;

public final class R {

  private R() {
  }

  public static final class dimen {
    private dimen() {
    }

    public static final int payment_success_amount_font_size = 2131166550;
  }

  public static final class id {
    public static final int mobile_accept_list_data = 2131299401;
    public static final int mobile_accept_list_label = 2131299402;
    private id() {
    }
  }

  public static final class layout {
    public static final int mobile_accept_list_item = 2131493518;
    private layout() {
    }
  }

  public static final class string {
    private string() {
    }

    public static final int app_name = 2131952324;
    public static final int mobile_accept_api_task_activation = 2131955477;
    public static final int mobile_accept_api_task_initialize = 2131955478;
    public static final int mobile_accept_api_task_payment_credit = 2131955479;
    public static final int mobile_accept_api_task_payment_manual = 2131955480;
    public static final int mobile_accept_api_task_payment_reader = 2131955481;
    public static final int mobile_accept_api_task_payment_reverse = 2131955482;
    public static final int mobile_accept_api_task_receipt_lookup = 2131955483;
    public static final int mobile_accept_discovered_reader_content_description = 2131955511;
    public static final int mobile_accept_error_code_account_1000 = 2131955543;
    public static final int mobile_accept_error_code_account_1001 = 2131955544;
    public static final int mobile_accept_error_code_account_1002 = 2131955545;
    public static final int mobile_accept_error_code_account_1003 = 2131955546;
    public static final int mobile_accept_error_code_account_1004 = 2131955547;
    public static final int mobile_accept_error_code_account_1005 = 2131955548;
    public static final int mobile_accept_error_code_account_1007 = 2131955549;
    public static final int mobile_accept_error_code_account_1009 = 2131955550;
    public static final int mobile_accept_error_code_account_1015 = 2131955551;
    public static final int mobile_accept_error_code_account_9997 = 2131955552;
    public static final int mobile_accept_error_code_account_9998 = 2131955553;
    public static final int mobile_accept_error_invalid_credentials = 2131955554;
    public static final int mobile_accept_error_invalid_input = 2131955555;
    public static final int mobile_accept_error_unknown = 2131955556;
    public static final int mobile_accept_paired_reader_content_description = 2131955611;
    public static final int mobile_accept_payment_accept_tax_percent = 2131955638;
    public static final int mobile_accept_payment_accept_tax_percent_label = 2131955639;
    public static final int mobile_accept_payment_history_detail_transaction_amount = 2131955767;
    public static final int mobile_accept_payment_history_detail_transaction_date = 2131955768;
    public static final int mobile_accept_permission_rationale_android11_lower_access_fine_location = 2131955852;
    public static final int mobile_accept_permission_rationale_android11_lower_bluetooth = 2131955853;
    public static final int mobile_accept_permission_rationale_android11_lower_bluetooth_admin = 2131955854;
    public static final int mobile_accept_permission_rationale_android12_higher_bluetooth_connect = 2131955855;
    public static final int mobile_accept_permission_rationale_android12_higher_bluetooth_scan = 2131955856;
  }

  public static final class style {
    private style() {
    }

    public static final int PNC_MobileAccept = 2132017582;
    public static final int PNC_MobileAccept_Button = 2132017583;
    public static final int PNC_MobileAccept_InfoForm = 2132017584;
    public static final int PNC_MobileAccept_InfoForm_Input = 2132017585;
    public static final int PNC_MobileAccept_InfoForm_Label = 2132017586;
    public static final int PNC_MobileAccept_InfoForm_LabeledSwitch = 2132017587;
  }
}
