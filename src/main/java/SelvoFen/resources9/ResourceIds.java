/*
 * Groups integer Android resource ids by kind into nested holder classes. Some fields are
 * initialised inline and others in static blocks, which changes how Java treats them when other
 * classes read them.
 */
package SelvoFen.resources9;

public final class ResourceIds {

    public static final class ViewIds {
        /**
         * Fields assigned in the static block are not compile-time constants, so code in other
         * classes reads them at run time and cannot use them as switch case labels.
         */
        public static final int activity_toolbar_title;
        /**
         * Initialised inline, so this is a compile-time constant that other classes copy into
         * their own code; changing it requires recompiling those readers.
         */
        public static final int bg_background = 2131297850;
        public static final int button_positive;
        public static final int edit_text_hint;
        public static final int img_indicator;
        public static final int indicator_snapshots;
        public static final int painter_view;
        public static final int signatureViewContainerLl;
        public static final int varifoneBackground;

        static {
            activity_toolbar_title = 2131297849;
            button_positive = 2131297851;
            edit_text_hint = 2131300471;
            img_indicator = 2131300473;
            indicator_snapshots = 2131300476;
            painter_view = 2131301140;
            signatureViewContainerLl = 2131301572;
            varifoneBackground = 2131301573;
        }
    }

    public static final class LayoutIds {
        public static final int activity_linear_layout;
        public static final int dialog_area_code_toast;

        static {
            activity_linear_layout = 2131493746;
            dialog_area_code_toast = 2131493750;
        }
    }

    /**
     * All fields here are inline constants, so every reader inlines them.
     */
    public static final class IconIds {
        public static final int chevron_right_horizontal_18_dp = 2131231381;
        public static final int clear_fps_icon = 2131231564;
        public static final int navigation_arrow_back = 2131231791;
        public static final int paze_badge_icon = 2131232429;
    }

    public static final class ColorIds {
        public static final int drawer_header_layout_bg_color = 2131165544;
        public static final int paze_white = 2131165547;
        public static final int tinted_gray = 2131165559;
    }

    public static final class StringIds {
        public static final int learn_how_to_use_paze = 2131952324;
        public static final int microphone_description;
        public static final int paze = 2131956831;
        public static final int paze_app_name = 2131958361;
        public static final int remove_from_paze = 2131958372;

        static {
            // Like the ViewIds static block, this keeps microphone_description a run-time read,
            // while the other string ids are inlined constants.
            microphone_description = 2131953593;
        }
    }
}
