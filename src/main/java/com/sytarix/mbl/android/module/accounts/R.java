package com.sytarix.mbl.android.module.accounts;

public final class R {
    private R() {}

    public static final class dimen {
        private dimen() {}

        public static final int account_selector_button_drawable_size = 2131165324;
        public static final int account_summary_balance_large_size = 2131165325;
        public static final int account_summary_balance_small_size = 2131165326;
        public static final int account_summary_balance_xsmall_size = 2131165327;
        public static final int account_summary_card_view_bottom_background_margin = 2131165328;
        public static final int account_summary_digital_advisor_bottomview_height = 2131165329;
        public static final int account_summary_digital_advisor_card_top_bottom_margin = 2131165330;
        public static final int account_summary_freebalance_margin = 2131165332;
    }

    public static final class drawable {
        private drawable() {}

        public static final int accounts_summary_account_gradient = 2131231104;
    }

    public static final class id {
        private id() {}

        public static final int accounts_summary_account_container = 2131296506;
        public static final int accounts_summary_labeled_balance_container = 2131296510;

        public static final int activity_by_statement_period_label = 2131296601;

        public static final int activity_by_statement_period_list_view = 2131296602;

        public static final int activity_since_last_statement_container = 2131296627;

        public static final int accounts_summary_account_balance = 2131296494;

        public static final int accounts_summary_account_balance_include = 2131296501;

        public static final int accounts_summary_account_balance_label = 2131296502;

        public static final int no_activity_by_statement_period_label = 2131299849;

        public static final int accounts_summary_account_balance_loading = 2131296505;
    }

    public static final class layout {
        private layout() {}

        public static final int account_credit_card_transaction_details = 2131492897;
        public static final int accounts_summary_account = 2131492931;
        public static final int accounts_summary_labeled_balance = 2131492935;
    }

    public static final class string {
        private string() {}

        public static final int account_detail_last_minimum_paid_amount = 2131951882;
        public static final int account_detail_last_minimum_paid_amount_tooltip_msg = 2131951883;
        public static final int account_detail_last_minimum_paid_date = 2131951884;
        public static final int account_detail_last_monthly_paid_amount = 2131951885;
        public static final int account_detail_last_monthly_paid_amount_tooltip_msg = 2131951886;
        public static final int account_detail_last_monthly_paid_date = 2131951887;
        public static final int app_name = 2131952324;
        public static final int cca_activity_by_statement_period = 2131952963;
        public static final int cca_activity_since_last_statement = 2131952964;
        public static final int cca_service_unavailable = 2131953078;
        public static final int cca_view_no_transactions_after_last_statement = 2131953079;
        public static final int cca_view_previous_activity = 2131953080;
        public static final int investment_dialog_message = 2131954281;
        public static final int investment_dialog_title = 2131954282;
    }
}
