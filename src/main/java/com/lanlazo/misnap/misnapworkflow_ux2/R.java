package com.lanlazo.misnap.misnapworkflow_ux2;

public final class R {

    public static final class anim {
        public static final int misnap_balloon_animation = 2130772023;
        public static final int misnap_fadein = 2130772024;
        public static final int misnap_fadeout = 2130772025;

        private anim() {
        }
    }

    public static final class array {
        public static final int bug_animation_ux2 = 2130903044;
        public static final int bug_still = 2130903045;

        private array() {
        }
    }

    public static final class color {
        public static final int colorAccent = 2131099795;
        public static final int colorPrimary = 2131099796;
        public static final int colorPrimaryDark = 2131099797;
        public static final int dialog_background_white = 2131099883;
        public static final int misnap_black_ux2 = 2131100709;
        public static final int misnap_color_translucent_camera_overlay = 2131100710;
        public static final int misnap_detailed_failover_button_background_ux2 = 2131100711;
        public static final int misnap_flash_off_gray_ux2 = 2131100713;
        public static final int misnap_flash_on_red_ux2 = 2131100714;
        public static final int misnap_front_capture_dialog_overlay_bg_color = 2131100715;
        public static final int misnap_help_screen_bg_color = 2131100716;
        public static final int misnap_manual_help_background_scr_ux2 = 2131100717;
        public static final int misnap_red_ux2 = 2131100718;
        public static final int misnap_video_help_background_scr_ux2 = 2131100719;
        public static final int pnc_blue_base = 2131100855;
        public static final int pnc_blue_light = 2131100861;
        public static final int pnc_text_color_dark = 2131100941;

        private color() {
        }
    }

    public static final class dimen {
        public static final int misnap_activity_horizontal_margin = 2131166198;
        public static final int misnap_activity_vertical_margin = 2131166199;
        public static final int misnapworkflow_activity_horizontal_margin = 2131166200;
        public static final int misnapworkflow_activity_vertical_margin = 2131166201;
        public static final int misnapworkflow_auto_retry_instruction_dialog_height = 2131166202;
        public static final int misnapworkflow_auto_retry_instruction_dialog_width = 2131166203;
        public static final int misnapworkflow_auto_retry_text_margin = 2131166204;
        public static final int misnapworkflow_auto_retry_text_margin_top = 2131166205;
        public static final int misnapworkflow_auto_retry_text_size = 2131166206;
        public static final int misnapworkflow_button_flash_text_size = 2131166207;
        public static final int misnapworkflow_button_text_size_max_ux2 = 2131166208;
        public static final int misnapworkflow_button_text_size_min_ux2 = 2131166209;
        public static final int misnapworkflow_button_text_size_ux2 = 2131166210;
        public static final int misnapworkflow_check_review_magin = 2131166211;
        public static final int misnapworkflow_check_review_text_size = 2131166212;
        public static final int misnapworkflow_ghost_padding_ux2 = 2131166213;
        public static final int misnapworkflow_help_font_size = 2131166214;
        public static final int misnapworkflow_overlay_cancel_margin = 2131166215;
        public static final int misnapworkflow_padding_margin_10 = 2131166216;
        public static final int misnapworkflow_padding_margin_12 = 2131166217;
        public static final int misnapworkflow_padding_margin_20 = 2131166218;
        public static final int misnapworkflow_padding_margin_4 = 2131166219;
        public static final int misnapworkflow_padding_margin_8 = 2131166220;
        public static final int misnapworkflow_separator_height = 2131166221;
        public static final int misnapworkflow_separator_margin_bottom = 2131166222;
        public static final int misnapworkflow_text_size_20 = 2131166223;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int misnap_android_menu_bottom = 2131232122;
        public static final int misnap_barcode_flashbuttonoff_ux2 = 2131232123;
        public static final int misnap_barcode_flashbuttonon_ux2 = 2131232124;
        public static final int misnap_barcode_viewport = 2131232125;
        public static final int misnap_btn_continue = 2131232126;
        public static final int misnap_bug_message_background_ux2 = 2131232127;
        public static final int misnap_drawable_camera_shutter_button = 2131232128;
        public static final int misnap_en_android_button_back_ux2 = 2131232129;
        public static final int misnap_en_android_button_continue_ux2 = 2131232130;
        public static final int misnap_en_android_menu_top_ux2 = 2131232131;
        public static final int misnap_en_video_help_src_check_ux2 = 2131232132;
        public static final int misnap_error_message_background_ux2 = 2131232133;
        public static final int misnap_es_video_help_src_check_ux2 = 2131232134;
        public static final int misnap_ghost_auto_insurance_card_ux2 = 2131232135;
        public static final int misnap_ghost_balance_transfer_ux2 = 2131232136;
        public static final int misnap_ghost_barcode_ux2 = 2131232137;
        public static final int misnap_ghost_business_card_ux2 = 2131232138;
        public static final int misnap_ghost_check_blank_ux2 = 2131232139;
        public static final int misnap_ghost_driver_license_landscape_ux2 = 2131232140;
        public static final int misnap_ghost_id_card_ux2 = 2131232141;
        public static final int misnap_ghost_passport_ux2 = 2131232142;
        public static final int misnap_ghost_remittance_ux2 = 2131232143;
        public static final int misnap_ghost_w2_ux2 = 2131232144;
        public static final int misnap_help_background_dots_ux2 = 2131232145;
        public static final int misnap_help_dl_back_plain_horizontal_portrait_ux2 = 2131232146;
        public static final int misnap_help_dl_back_plain_ux2 = 2131232147;
        public static final int misnap_help_dl_back_plain_vertical_portrait_ux2 = 2131232148;
        public static final int misnap_help_id_back_plain_horizontal_portrait_ux2 = 2131232149;
        public static final int misnap_help_id_back_plain_ux2 = 2131232150;
        public static final int misnap_help_id_back_plain_vertical_portrait_ux2 = 2131232151;
        public static final int misnap_help_id_plain_horizontal_portrait_ux2 = 2131232152;
        public static final int misnap_help_id_plain_ux2 = 2131232153;
        public static final int misnap_help_id_plain_vertical_portrait_ux2 = 2131232154;
        public static final int misnap_help_passport_plain_horizontal_portrait_ux2 = 2131232155;
        public static final int misnap_help_passport_plain_ux2 = 2131232156;
        public static final int misnap_help_passport_plain_vertical_portrait_ux2 = 2131232157;
        public static final int misnap_help_red_arrow_ux2 = 2131232158;
        public static final int misnap_help_repeating_background_dots_ux2 = 2131232159;
        public static final int misnap_ic_back_button = 2131232160;
        public static final int misnap_ic_camera_shutter_normal_button = 2131232161;
        public static final int misnap_ic_camera_shutter_pressed_button = 2131232162;
        public static final int misnap_ic_help_button = 2131232163;
        public static final int misnap_ic_torch_off_button = 2131232164;
        public static final int misnap_ic_torch_on_button = 2131232165;
        public static final int misnap_manual_ghost_auto_insurance_card_ux2 = 2131232166;
        public static final int misnap_manual_ghost_balance_transfer_ux2 = 2131232167;
        public static final int misnap_manual_ghost_checkback = 2131232168;
        public static final int misnap_manual_ghost_checkfront = 2131232169;
        public static final int misnap_manual_ghost_driver_license_landscape_ux2 = 2131232170;
        public static final int misnap_manual_ghost_id_card_ux2 = 2131232171;
        public static final int misnap_manual_ghost_passport_ux2 = 2131232172;
        public static final int misnap_manual_ghost_remittance_ux2 = 2131232173;
        public static final int misnap_manual_ghost_vin_ux2 = 2131232174;
        public static final int misnap_manual_ghost_w2_ux2 = 2131232175;
        public static final int misnap_manual_help_src_check_ux2 = 2131232176;
        public static final int misnap_powered_by_mitek_ux2 = 2131232177;

        private drawable() {
        }
    }

    public static final class id {
        public static final int checkbox_dont_show_again = 2131297401;
        public static final int detailed_failover_cancel_btn = 2131297821;
        public static final int detailed_failover_continue_btn = 2131297822;
        public static final int detailed_failover_retry_button = 2131297823;
        public static final int flashButton = 2131298159;
        public static final int ft_manual_tut_btn = 2131298226;
        public static final int ft_video_tut_btn = 2131298227;
        public static final int guideline_inner_bottom = 2131298331;
        public static final int guideline_inner_top = 2131298332;
        public static final int guideline_left = 2131298333;
        public static final int guideline_outer_bottom = 2131298334;
        public static final int guideline_outer_top = 2131298335;
        public static final int guideline_right = 2131298336;
        public static final int imageOverlay = 2131298418;
        public static final int layout_misnap_your_camera_overlay_ux2 = 2131298595;
        public static final int misnapWorkflowFragmentContainer = 2131299167;
        public static final int misnap_auto_capture_fail_text = 2131299168;
        public static final int misnap_back_of_check_text = 2131299169;
        public static final int misnap_balloon = 2131299170;
        public static final int misnap_barcode_rectangle = 2131299171;
        public static final int misnap_barcode_tooltip = 2131299172;
        public static final int misnap_bottom_buttons = 2131299173;
        public static final int misnap_bottombar = 2131299174;
        public static final int misnap_bug = 2131299175;
        public static final int misnap_bug_background = 2131299176;
        public static final int misnap_bug_text = 2131299177;
        public static final int misnap_camera_control_actions = 2131299178;
        public static final int misnap_check_accept_button = 2131299179;
        public static final int misnap_check_text = 2131299180;
        public static final int misnap_check_text_ux2 = 2131299181;
        public static final int misnap_detailed_failover_reason_text_ux2 = 2131299182;
        public static final int misnap_ghost_image = 2131299183;
        public static final int misnap_ghost_text = 2131299184;
        public static final int misnap_layout_manualFirstTimeTutorial = 2131299185;
        public static final int misnap_layout_videoFirstTimeTutorial = 2131299186;
        public static final int misnap_manual_first_time_buttons_ux2 = 2131299187;
        public static final int misnap_manual_ft_message_ux2 = 2131299188;
        public static final int misnap_manual_help_continue_btn_ux2 = 2131299189;
        public static final int misnap_manual_help_ft_continue_btn_ux2 = 2131299190;
        public static final int misnap_manual_help_ft_tutorial_image_ux2 = 2131299191;
        public static final int misnap_manual_help_tutorial_image_ux2 = 2131299192;
        public static final int misnap_overlay_cancel_button = 2131299193;
        public static final int misnap_overlay_capture_button = 2131299194;
        public static final int misnap_overlay_gauge = 2131299195;
        public static final int misnap_overlay_help_button = 2131299196;
        public static final int misnap_overlay_mitek_logo = 2131299197;
        public static final int misnap_seperator = 2131299198;
        public static final int misnap_topbar = 2131299199;
        public static final int misnap_tutorial_image_ux2 = 2131299200;
        public static final int misnap_video_ft_message_ux2 = 2131299201;
        public static final int misnap_video_help_buttons_ux2 = 2131299202;
        public static final int misnap_video_help_continue_btn_ux2 = 2131299203;
        public static final int misnap_video_help_ft_continue_btn_ux2 = 2131299204;
        public static final int misnap_video_help_ft_tutorial_image_ux2 = 2131299205;
        public static final int misnap_video_help_tutorial_image_ux2 = 2131299206;
        public static final int misnap_vignette = 2131299207;
        public static final int misnpa_check_retake_button = 2131299208;
        public static final int overlay_flash_toggle = 2131300058;
        public static final int overlay_image = 2131300059;
        public static final int viewTranslucent = 2131302184;
        public static final int viewport_border = 2131302209;
        public static final int viewport_border_panel_bottom = 2131302210;
        public static final int viewport_border_panel_left = 2131302211;
        public static final int viewport_border_panel_right = 2131302212;
        public static final int viewport_border_panel_top = 2131302213;

        private id() {
        }
    }

    public static final class layout {
        public static final int manual_first_time_tutorial_ids_ux2 = 2131493481;
        public static final int manual_first_time_tutorial_non_id_ux2 = 2131493482;
        public static final int manual_help_tutorial_ux2 = 2131493483;
        public static final int misnap_activity_misnapworkflow = 2131493501;
        public static final int misnap_barcode_overlay_ux2 = 2131493502;
        public static final int misnap_detailed_failover_reason_ux2 = 2131493503;
        public static final int misnap_detailed_failover_ux2 = 2131493504;
        public static final int misnap_video_first_time_tutorial_ids_ux2 = 2131493506;
        public static final int misnap_video_first_time_tutorial_non_id_ux2 = 2131493507;
        public static final int misnap_video_help_tutorial_ux2 = 2131493508;
        public static final int misnap_your_camera_overlay_ux2 = 2131493509;

        private layout() {
        }
    }

    public static final class string {
        public static final int flash_off_ux2 = 2131953869;
        public static final int flash_on_ux2 = 2131953870;
        public static final int misnap_auto_capture_not_supported_ux2 = 2131955311;
        public static final int misnap_back = 2131955312;
        public static final int misnap_bad_orientation_ux2 = 2131955313;
        public static final int misnap_bug_message_ux2 = 2131955314;
        public static final int misnap_busy_background_ux2 = 2131955316;
        public static final int misnap_camera_permission_rationale_ux2 = 2131955317;
        public static final int misnap_camera_permission_title_ux2 = 2131955318;
        public static final int misnap_cancel = 2131955319;
        public static final int misnap_center_check_within_frame = 2131955320;
        public static final int misnap_check_back_text = 2131955321;
        public static final int misnap_check_back_text_ux2 = 2131955322;
        public static final int misnap_check_front_text = 2131955323;
        public static final int misnap_check_front_text_ux2 = 2131955324;
        public static final int misnap_continue = 2131955325;
        public static final int misnap_default_text_ux2 = 2131955326;
        public static final int misnap_detailed_failover_first_btn_string_ux2 = 2131955327;
        public static final int misnap_detailed_failover_second_btn_string_ux2 = 2131955328;
        public static final int misnap_detailed_failover_third_btn_string_ux2 = 2131955329;
        public static final int misnap_detailed_failover_title_ux2 = 2131955330;
        public static final int misnap_dont_show_again_ux2 = 2131955331;
        public static final int misnap_endorse_check_instruction = 2131955332;
        public static final int misnap_failure_reason_busy_background_ux2 = 2131955333;
        public static final int misnap_failure_reason_four_corner_confidence_ux2 = 2131955334;
        public static final int misnap_failure_reason_glare_ux2 = 2131955335;
        public static final int misnap_failure_reason_horizontal_min_fill_ux2 = 2131955336;
        public static final int misnap_failure_reason_low_contrast_ux2 = 2131955337;
        public static final int misnap_failure_reason_max_brightness_ux2 = 2131955338;
        public static final int misnap_failure_reason_min_brightness_ux2 = 2131955339;
        public static final int misnap_failure_reason_min_padding_ux2 = 2131955340;
        public static final int misnap_failure_reason_rotation_angle_ux2 = 2131955341;
        public static final int misnap_failure_reason_sharpness_ux2 = 2131955342;
        public static final int misnap_failure_reason_skew_angle_ux2 = 2131955343;
        public static final int misnap_failure_reason_unknown_ux2 = 2131955344;
        public static final int misnap_failure_reason_wrong_doc_check_back_ux2 = 2131955345;
        public static final int misnap_failure_reason_wrong_doc_check_front_ux2 = 2131955346;
        public static final int misnap_failure_reason_wrong_doc_generic_ux2 = 2131955347;
        public static final int misnap_front_capture_complete_msg = 2131955348;
        public static final int misnap_front_capture_complete_title = 2131955349;
        public static final int misnap_get_closer = 2131955350;
        public static final int misnap_get_closer_generic_ux2 = 2131955351;
        public static final int misnap_ghost_barcode_tooltip_ux2 = 2131955352;
        public static final int misnap_ghost_image_check_manual_ux2 = 2131955353;
        public static final int misnap_ghost_image_check_ux2 = 2131955354;
        public static final int misnap_ghost_image_document_landscape_manual_ux2 = 2131955355;
        public static final int misnap_ghost_image_document_landscape_ux2 = 2131955356;
        public static final int misnap_ghost_image_document_portrait_manual_ux2 = 2131955357;
        public static final int misnap_ghost_image_document_portrait_ux2 = 2131955358;
        public static final int misnap_ghost_image_drivers_license_manual_ux2 = 2131955359;
        public static final int misnap_ghost_image_drivers_license_ux2 = 2131955360;
        public static final int misnap_ghost_image_id_card_manual_ux2 = 2131955361;
        public static final int misnap_ghost_image_id_card_ux2 = 2131955362;
        public static final int misnap_ghost_image_insurance_card_manual_ux2 = 2131955363;
        public static final int misnap_ghost_image_insurance_card_ux2 = 2131955364;
        public static final int misnap_ghost_image_passport_manual_ux2 = 2131955365;
        public static final int misnap_ghost_image_passport_ux2 = 2131955366;
        public static final int misnap_ghost_image_remittance_manual_ux2 = 2131955367;
        public static final int misnap_ghost_image_remittance_ux2 = 2131955368;
        public static final int misnap_ghost_image_vin_manual_ux2 = 2131955369;
        public static final int misnap_ghost_image_w2_manual_ux2 = 2131955370;
        public static final int misnap_ghost_image_w2_ux2 = 2131955371;
        public static final int misnap_glare_ux2 = 2131955372;
        public static final int misnap_hold_center_generic_ux2 = 2131955373;
        public static final int misnap_hold_steady_ux2 = 2131955374;
        public static final int misnap_less_light = 2131955375;
        public static final int misnap_less_light_ux2 = 2131955376;
        public static final int misnap_low_contrast_ux2 = 2131955377;
        public static final int misnap_manual_capture = 2131955378;
        public static final int misnap_manual_capture_please_wait_ux2 = 2131955379;
        public static final int misnap_manual_ft_second_btn_string_ux2 = 2131955380;
        public static final int misnap_manual_ft_tut_message = 2131955381;
        public static final int misnap_manual_help_first_btn_string_ux2 = 2131955382;
        public static final int misnap_manual_help_message_1_check_ux2 = 2131955383;
        public static final int misnap_manual_help_message_1_document_ux2 = 2131955384;
        public static final int misnap_manual_help_message_1_license_ux2 = 2131955385;
        public static final int misnap_manual_help_message_1_passport_ux2 = 2131955386;
        public static final int misnap_manual_help_message_2_ux2 = 2131955387;
        public static final int misnap_manual_help_message_3_check_ux2 = 2131955388;
        public static final int misnap_manual_help_message_3_document_ux2 = 2131955389;
        public static final int misnap_manual_help_message_3_license_ux2 = 2131955390;
        public static final int misnap_manual_help_message_3_passport_ux2 = 2131955391;
        public static final int misnap_manual_help_second_btn_string_ux2 = 2131955392;
        public static final int misnap_manual_switchover_retry_text = 2131955393;
        public static final int misnap_manual_tutorial_message_1_check_ux2 = 2131955394;
        public static final int misnap_manual_tutorial_message_1_document_ux2 = 2131955395;
        public static final int misnap_manual_tutorial_message_1_license_ux2 = 2131955396;
        public static final int misnap_manual_tutorial_message_1_passport_ux2 = 2131955397;
        public static final int misnap_manual_tutorial_message_2_ux2 = 2131955398;
        public static final int misnap_manual_tutorial_message_3_check_ux2 = 2131955399;
        public static final int misnap_manual_tutorial_message_3_document_ux2 = 2131955400;
        public static final int misnap_manual_tutorial_message_3_license_ux2 = 2131955401;
        public static final int misnap_manual_tutorial_message_3_passport_ux2 = 2131955402;
        public static final int misnap_more_light = 2131955403;
        public static final int misnap_more_light_ux2 = 2131955404;
        public static final int misnap_multi_tap_first_btn_string_ux2 = 2131955405;
        public static final int misnap_multi_tap_second_btn_string_ux2 = 2131955406;
        public static final int misnap_ok = 2131955407;
        public static final int misnap_overlay_cancel_ux2 = 2131955408;
        public static final int misnap_overlay_capture_ux2 = 2131955409;
        public static final int misnap_overlay_flash_off_ux2 = 2131955410;
        public static final int misnap_overlay_flash_on_ux2 = 2131955411;
        public static final int misnap_overlay_help_ux2 = 2131955412;
        public static final int misnap_place_check_on_dark_surface = 2131955413;
        public static final int misnap_priority_busy_background_ux2 = 2131955414;
        public static final int misnap_priority_glare_ux2 = 2131955415;
        public static final int misnap_priority_low_contrast_ux2 = 2131955416;
        public static final int misnap_priority_wrong_doc_check_back_expected_ux2 = 2131955417;
        public static final int misnap_priority_wrong_doc_check_front_expected_ux2 = 2131955418;
        public static final int misnap_priority_wrong_doc_generic_ux2 = 2131955419;
        public static final int misnap_provide_ample_light = 2131955420;
        public static final int misnap_retake = 2131955421;
        public static final int misnap_retry_auto = 2131955422;
        public static final int misnap_review_back_of_check_text = 2131955423;
        public static final int misnap_review_front_of_check_text = 2131955424;
        public static final int misnap_seamless_failover_ux2 = 2131955425;
        public static final int misnap_steady_device_automatically = 2131955426;
        public static final int misnap_steady_device_manual = 2131955427;
        public static final int misnap_too_close_generic_ux2 = 2131955428;
        public static final int misnap_tts_manual_help_check_ux2 = 2131955429;
        public static final int misnap_tts_video_help_check_ux2 = 2131955430;
        public static final int misnap_video_ft_message_ux2 = 2131955433;
        public static final int misnap_video_ft_second_btn_string_ux2 = 2131955434;
        public static final int misnap_video_ft_tut_message = 2131955435;
        public static final int misnap_video_ft_tut_message_ux2 = 2131955436;
        public static final int misnap_video_help_first_btn_string_ux2 = 2131955437;
        public static final int misnap_video_help_message_1_check_ux2 = 2131955438;
        public static final int misnap_video_help_message_1_document_ux2 = 2131955439;
        public static final int misnap_video_help_message_1_license_ux2 = 2131955440;
        public static final int misnap_video_help_message_1_passport_ux2 = 2131955441;
        public static final int misnap_video_help_message_2_ux2 = 2131955442;
        public static final int misnap_video_help_message_3_check_ux2 = 2131955443;
        public static final int misnap_video_help_message_3_document_ux2 = 2131955444;
        public static final int misnap_video_help_message_3_license_ux2 = 2131955445;
        public static final int misnap_video_help_message_3_passport_ux2 = 2131955446;
        public static final int misnap_video_help_second_btn_string_ux2 = 2131955447;
        public static final int misnap_video_session_timeout_first_btn_string_ux2 = 2131955448;
        public static final int misnap_video_session_timeout_second_btn_string_ux2 = 2131955449;
        public static final int misnap_video_tutorial_message_1_check_ux2 = 2131955450;
        public static final int misnap_video_tutorial_message_1_document_ux2 = 2131955451;
        public static final int misnap_video_tutorial_message_1_license_ux2 = 2131955452;
        public static final int misnap_video_tutorial_message_1_passport_ux2 = 2131955453;
        public static final int misnap_video_tutorial_message_2_ux2 = 2131955454;
        public static final int misnap_video_tutorial_message_3_check_ux2 = 2131955455;
        public static final int misnap_video_tutorial_message_3_document_ux2 = 2131955456;
        public static final int misnap_video_tutorial_message_3_license_ux2 = 2131955457;
        public static final int misnap_video_tutorial_message_3_passport_ux2 = 2131955458;
        public static final int misnap_warning = 2131955459;
        public static final int misnap_wrong_doc_check_back_expected_ux2 = 2131955460;
        public static final int misnap_wrong_doc_check_front_expected_ux2 = 2131955461;
        public static final int misnap_wrong_doc_generic_ux2 = 2131955462;
        public static final int misnap_wrong_document_check_front_found_ux2 = 2131955463;
        public static final int misnap_you_will_be_logged_out_in_30_seconds = 2131955464;

        private string() {
        }
    }

    public static final class style {
        public static final int AppTheme = 2132017168;
        public static final int MiSnapProgressDialog = 2132017525;
        public static final int MiSnapWorkflowShadowTheme = 2132017527;
        public static final int MiSnapWorkflowTheme = 2132017528;
        public static final int MisnapGhostTextOverlayTheme = 2132017530;

        private style() {
        }
    }

    private R() {
    }
}
