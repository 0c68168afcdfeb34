package com.mitetia.sdk.feedback;

public final class R {
    private R() {}

    public static final class layout {
        private layout() {}

        public static final int foresee_feedback_base = 2131493181;
        public static final int foresee_feedback = 2131493180;
    }

    public static final class bool {
        private bool() {}

        public static final int isTablet = 2131034140;
        public static final int FORESEE_is_landscape = 2131034112;
    }

    public static final class color {
        private color() {}

        public static final int FORESEE_black_transparent = 2131099648;
        public static final int FORESEE_blue = 2131099649;
        public static final int FORESEE_blue_dark = 2131099650;
        public static final int FORESEE_border_grey = 2131099651;
        public static final int FORESEE_contact_button_pressed = 2131099652;
        public static final int FORESEE_contact_button_shade = 2131099653;
        public static final int FORESEE_dark_grey = 2131099654;
        public static final int FORESEE_dark_grey_transparent = 2131099655;
        public static final int FORESEE_dim_transparent = 2131099656;
        public static final int FORESEE_grey = 2131099657;
        public static final int FORESEE_invite_body = 2131099658;
        public static final int FORESEE_invite_border = 2131099659;
        public static final int FORESEE_invite_footer = 2131099660;
        public static final int FORESEE_invite_title = 2131099661;
        public static final int FORESEE_opaque_black = 2131099662;
        public static final int FORESEE_red_warning = 2131099663;
        public static final int FORESEE_shadow = 2131099664;
        public static final int FORESEE_text_link = 2131099665;
        public static final int FORESEE_white = 2131099666;
        public static final int VERINT_DEBUG_blue = 2131099667;
        public static final int VERINT_DEBUG_orange = 2131099668;
    }

    public static final class id {
        private id() {}

        public static final int FORESEE_button_x = 2131296269;
        public static final int FORESEE_feedback_area = 2131296280;
        public static final int FORESEE_feedback_main_layout = 2131296281;
        public static final int FORESEE_feedback_webview_placeholder = 2131296282;
    }

    public static final class drawable {
        private drawable() {}

        public static final int foresee_feedback_x_button = 2131231298;
        public static final int foresee_x_button = 2131231302;
    }

    public static final class string {
        private string() {}

        public static final int FORESEE_Feedback_CloseButtonDescription = 2131951635;
        public static final int FORESEE_Feedback_Survey_Title = 2131951636;
    }

    public static final class dimen {
        private dimen() {}

        public static final int FORESEE_feedback_container_margin = 2131165184;
        public static final int FORESEE_feedback_container_max_width = 2131165185;
        public static final int FORESEE_feedback_container_min_height = 2131165186;
        public static final int FORESEE_feedback_container_padding = 2131165187;
        public static final int FORESEE_feedback_webview_padding = 2131165188;
        public static final int FORESEE_feedback_x_button_container_height = 2131165189;
        public static final int FORESEE_feedback_x_button_container_width = 2131165190;
        public static final int FORESEE_feedback_x_button_height = 2131165191;
        public static final int FORESEE_feedback_x_button_margin_bottom = 2131165192;
        public static final int FORESEE_feedback_x_button_width = 2131165193;
    }
}
