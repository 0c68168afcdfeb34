package com.sytarix.mbl.android.module.models;

public final class R {

    public static final class string {
        public static final int annually = 2131952322;
        public static final int app_name = 2131952324;
        public static final int available_balance = 2131952444;
        public static final int balance = 2131952466;
        public static final int bi_monthly = 2131952608;
        public static final int bi_weekly = 2131952609;
        public static final int current_balance = 2131953340;
        public static final int current_principal_balance = 2131953344;
        public static final int every_four_weeks = 2131953757;
        public static final int every_six_months = 2131953758;
        public static final int every_three_months = 2131953759;
        public static final int every_two_months = 2131953760;
        public static final int every_two_weeks = 2131953761;
        public static final int free_to_spend_until = 2131953889;
        public static final int lcm_remove_transaction_pay = 2131954466;
        public static final int lcm_remove_transaction_return = 2131954467;
        public static final int memo = 2131955284;
        public static final int monthly = 2131955927;
        public static final int one_time_only = 2131956248;
        public static final int pncpay_visa_src_icon_description_text = 2131957871;
        public static final int principal_balance = 2131957926;
        public static final int quarterly = 2131957983;
        public static final int rewards_balance = 2131958160;
        public static final int rewards_earn_rate = 2131958164;
        public static final int rewards_payback_balance_label = 2131958181;
        public static final int semi_annually = 2131958329;
        public static final int term_day = 2131958482;
        public static final int term_days = 2131958483;
        public static final int term_month = 2131958484;
        public static final int term_months = 2131958485;
        public static final int term_year = 2131958486;
        public static final int term_years = 2131958487;
        public static final int total_credit_line = 2131958543;
        public static final int twice_month = 2131958628;
        public static final int unknown_error = 2131958760;
        public static final int virtual_wallet_credit = 2131958853;
        public static final int virtual_wallet_growth = 2131958854;
        public static final int virtual_wallet_reserve = 2131958855;
        public static final int virtual_wallet_spend = 2131958856;
        public static final int weekly = 2131959615;
        public static final int zelle_event_status_all = 2131960197;
        public static final int zelle_event_status_received = 2131960198;
        public static final int zelle_event_status_received_failed = 2131960199;
        public static final int zelle_event_status_request_cancelled = 2131960200;
        public static final int zelle_event_status_request_declined = 2131960201;
        public static final int zelle_event_status_request_expired = 2131960202;
        public static final int zelle_event_status_request_paid = 2131960203;
        public static final int zelle_event_status_request_pending = 2131960204;
        public static final int zelle_event_status_request_received = 2131960205;
        public static final int zelle_event_status_request_sent = 2131960206;
        public static final int zelle_event_status_send_cancelled = 2131960207;
        public static final int zelle_event_status_send_expired = 2131960208;
        public static final int zelle_event_status_send_failed = 2131960209;
        public static final int zelle_event_status_send_pending = 2131960210;
        public static final int zelle_event_status_sent = 2131960211;
        public static final int zelle_event_status_unknown = 2131960213;

        private string() {
        }
    }

    private R() {
    }
}
