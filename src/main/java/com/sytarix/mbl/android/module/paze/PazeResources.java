package com.sytarix.mbl.android.module.paze;

import com.sytarix.ecommerce.mobile.R;

/**
 * Resource numbers this package reads, by type; each is the app R's number for the name.
 */
public final class PazeResources {

    public static final class Color2 {
        public static final int card_icon_placeholder = R.color.card_icon_placeholder;
    }

    public static final class Id {
        public static final int action_eligibility_result = R.id.action_eligibility_result;
        public static final int action_tutorial_done = R.id.action_tutorial_done;
        public static final int add_card_body = R.id.add_card_body;
        public static final int add_card_icon = R.id.add_card_icon;
        public static final int add_card_info = R.id.add_card_info;
        public static final int add_card_primary_button = R.id.add_card_primary_button;
        public static final int add_card_result_body = R.id.add_card_result_body;
        public static final int add_card_result_button = R.id.add_card_result_button;
        public static final int add_card_result_icon = R.id.add_card_result_icon;
        public static final int add_card_result_title = R.id.add_card_result_title;
        public static final int add_card_secondary_button = R.id.add_card_secondary_button;
        public static final int add_card_title = R.id.add_card_title;
        public static final int appBar = R.id.appBar;
        public static final int cardGroupId = R.id.cardGroupId;
        public static final int cardView = R.id.cardView;
        public static final int container = R.id.container;
        public static final int containerView = R.id.containerView;
        public static final int eligible_card_action_button = R.id.eligible_card_action_button;
        public static final int eligible_card_section_card_view = R.id.eligible_card_section_card_view;
        public static final int eligible_card_section_image_view = R.id.eligible_card_section_image_view;
        public static final int eligible_card_section_recycler_view = R.id.eligible_card_section_recycler_view;
        public static final int eligible_card_section_text_view = R.id.eligible_card_section_text_view;
        public static final int enrolled_card_feature_row_chevron_image = R.id.enrolled_card_feature_row_chevron_image;
        public static final int enrolled_card_section_card_view = R.id.enrolled_card_section_card_view;
        public static final int enrolled_card_section_image_view = R.id.enrolled_card_section_image_view;
        public static final int enrolled_card_section_recycler_view = R.id.enrolled_card_section_recycler_view;
        public static final int enrolled_card_section_text_view = R.id.enrolled_card_section_text_view;
        public static final int errorButtonId = R.id.errorButtonId;
        public static final int errorMessageId = R.id.errorMessageId;
        public static final int errorTitleId = R.id.errorTitleId;
        public static final int error_fragment_message_text = R.id.error_fragment_message_text;
        public static final int error_fragment_primary_button = R.id.error_fragment_primary_button;
        public static final int error_fragment_secondary_button = R.id.error_fragment_secondary_button;
        public static final int error_fragment_title_text = R.id.error_fragment_title_text;
        public static final int footerGroupId = R.id.footerGroupId;
        public static final int frequentQuestionsIconId = R.id.frequentQuestionsIconId;
        public static final int frequentQuestionsTileId = R.id.frequentQuestionsTileId;
        public static final int guidelineId = R.id.guidelineId;
        public static final int helpfulLinkLabelId = R.id.helpfulLinkLabelId;
        public static final int helpfulLinks = R.id.helpfulLinks;
        public static final int helpfulLinksRowId = R.id.helpfulLinksRowId;
        public static final int helpfulLinksRowLabelId = R.id.helpfulLinksRowLabelId;
        public static final int iconId = R.id.iconId;
        public static final int iconImage = R.id.iconImage;
        public static final int infoGroupId = R.id.infoGroupId;
        public static final int linksLayout = R.id.linksLayout;
        public static final int linksLayoutId = R.id.linksLayoutId;
        public static final int loadingBarId = R.id.loadingBarId;
        public static final int loadingContainerId = R.id.loadingContainerId;
        public static final int logoImageId = R.id.logoImageId;
        public static final int popupBodyId = R.id.popupBodyId;
        public static final int popupImageId = R.id.popupImageId;
        public static final int popupPrimaryButtonId = R.id.popupPrimaryButtonId;
        public static final int popupSecondaryButtonId = R.id.popupSecondaryButtonId;
        public static final int popupSubtitleId = R.id.popupSubtitleId;
        public static final int popupTitleId = R.id.popupTitleId;
        public static final int profileFirstCard = R.id.profileFirstCard;
        public static final int profileFirstRecycler = R.id.profileFirstRecycler;
        public static final int profileIcon = R.id.profileIcon;
        public static final int profileSecondCard = R.id.profileSecondCard;
        public static final int profileSecondRecycler = R.id.profileSecondRecycler;
        public static final int profileTitle = R.id.profileTitle;
        public static final int remove_card_navigation = R.id.remove_card_navigation;
        /** The loading screen's removal action, which the manage page hands it before it moves there. */
        public static final int remove_card_next_page = R.id.paze_remove_card;
        public static final int rootDestination = R.id.rootDestination;
        public static final int rowSubtitle = R.id.rowSubtitle;
        public static final int rowTitle = R.id.rowTitle;
        public static final int secondCardViewId = R.id.secondCardViewId;
        public static final int secondHelpfulLinksRowId = R.id.secondHelpfulLinksRowId;
        public static final int titleText = R.id.titleText;
    }

    public static final class Layout {
        public static final int noEligibleCardFragmentLayout = R.layout.noEligibleCardFragmentLayout;
        public static final int noEligibleCardLayout = R.layout.noEligibleCardLayout;
        public static final int pageFragmentLayout = R.layout.pageFragmentLayout;
        public static final int pageGraphFragmentLayout = R.layout.pageGraphFragmentLayout;
        public static final int paze_add_card = R.layout.paze_add_card;
        public static final int paze_add_card_fragment = R.layout.paze_add_card_fragment;
        public static final int paze_add_card_result = R.layout.paze_add_card_result;
        public static final int paze_add_card_result_fragment = R.layout.paze_add_card_result_fragment;
        public static final int paze_eligible_card_feature_row = R.layout.paze_eligible_card_feature_row;
        public static final int profileInfoSectionLayout = R.layout.profileInfoSectionLayout;
        public static final int profileRowLayout = R.layout.profileRowLayout;
    }

    public static final class Layout2 {
        public static final int eligibleCardSectionLayoutId = R.layout.paze_eligible_card_section;
        public static final int enrolledCardSectionLayoutId = R.layout.paze_enrolled_card_section;
        public static final int frequentQuestionsTileLayoutId = R.layout.frequentQuestionsTileLayoutId;
        public static final int helpfulLinkLayoutId = R.layout.helpfulLinkLayoutId;
        public static final int helpfulLinksRowLayoutId = R.layout.helpfulLinksRowLayoutId;
        public static final int hubErrorViewLayoutId = R.layout.hubErrorViewLayoutId;
        public static final int hubFragmentLayoutId = R.layout.hubFragmentLayoutId;
        public static final int hubLoadingScreenLayoutId = R.layout.hubLoadingScreenLayoutId;
        public static final int hubNewWalletIntroPopupLayoutId = R.layout.hubNewWalletIntroPopupLayoutId;
        public static final int layoutAddCardFragment = R.layout.paze_add_card_fragment;
        public static final int layoutAddCardResultFragment = R.layout.paze_add_card_result_fragment;
        public static final int layoutEligibleCardFeatureRow = R.layout.paze_eligible_card_feature_row;
        public static final int layoutEligibleCardSection = R.layout.paze_eligible_card_section;
        public static final int layoutEnrolledCardFeatureRow = R.layout.paze_enrolled_card_feature_row;
        public static final int layoutEnrolledCardSection = R.layout.paze_enrolled_card_section;
        public static final int layoutErrorFragment = R.layout.paze_error_fragment;
        public static final int layoutHubFragment = R.layout.layoutHubFragment;
        public static final int layoutLoadingFragment = R.layout.paze_loading_fragment;
        public static final int layoutManageCardFeatureRows = R.layout.paze_manage_card_feature_rows;
        public static final int layoutManageCardFragment = R.layout.paze_manage_card_fragment;
        public static final int layoutNoEligibleCardFragment = R.layout.layoutNoEligibleCardFragment;
        public static final int layoutPageFragment = R.layout.layoutPageFragment;
        public static final int layoutPageGraphFragment = R.layout.layoutPageGraphFragment;
        public static final int layoutProfileInfoSection = R.layout.profileInfoSectionLayout;
        public static final int layoutRemoveCardResultFragment = R.layout.layoutRemoveCardResultFragment;
        public static final int layoutTutorialFragment = R.layout.layoutTutorialFragment;
        public static final int paze_eligible_card_section = R.layout.paze_eligible_card_section;
        public static final int paze_enrolled_card_feature_row = R.layout.paze_enrolled_card_feature_row;
        public static final int paze_enrolled_card_section = R.layout.paze_enrolled_card_section;
        public static final int paze_error_fragment = R.layout.paze_error_fragment;
        public static final int paze_faqs_webview = R.layout.paze_faqs_webview;
        public static final int paze_fragment_container_view = R.layout.paze_fragment_container_view;
        public static final int profileInfoSectionLayoutId = R.layout.profileInfoSectionLayout;
    }

    public static final class drawable {
        public static final int ic_add_card_failure = R.drawable.ic_add_card_failure;
        public static final int ic_add_card_success = R.drawable.ic_add_card_success;
        public static final int ic_error = R.drawable.ic_error;
        public static final int paze_hub_logo_background = R.drawable.paze_hub_logo_background;
        public static final int paze_tutorial_image_1 = R.drawable.paze_tutorial_image_1;
        public static final int paze_tutorial_image_2 = R.drawable.paze_tutorial_image_2;
        public static final int paze_tutorial_image_3 = R.drawable.paze_tutorial_image_3;
        public static final int remove_card_failure_icon = R.drawable.remove_card_failure_icon;
        public static final int remove_card_success_icon = R.drawable.remove_card_success_icon;
    }

    public static final class string {
        public static final int add_card_failure_subtitle = R.string.add_card_failure_subtitle;
        public static final int add_card_failure_title = R.string.add_card_failure_title;
        public static final int add_card_success_subtitle = R.string.add_card_success_subtitle;
        public static final int add_card_success_title = R.string.add_card_success_title;
        public static final int addressDescriptionPrefix = R.string.addressDescriptionPrefix;
        public static final int cardDescriptionPrefix = R.string.cardDescriptionPrefix;
        public static final int cardSummaryConnector = R.string.cardSummaryConnector;
        public static final int cardTitleFormat = R.string.cardTitleFormat;
        public static final int cardTitleOmittedPart = R.string.cardTitleOmittedPart;
        public static final int eligibleCardSummarySuffix = R.string.eligibleCardSummarySuffix;
        public static final int ineligible_user_button = R.string.ineligible_user_button;
        public static final int ineligible_user_message = R.string.ineligible_user_message;
        public static final int ineligible_user_title = R.string.ineligible_user_title;
        public static final int lastFourPlaceholder = R.string.lastFourPlaceholder;
        public static final int manageCardSummaryPrefix = R.string.manageCardSummaryPrefix;
        public static final int manage_card_title = R.string.manage_card_title;
        public static final int paze_eligible_cards_info_message = R.string.paze_eligible_cards_info_message;
        public static final int paze_eligible_cards_info_title = R.string.paze_eligible_cards_info_title;
        public static final int paze_enrolled_cards_info_message = R.string.paze_enrolled_cards_info_message;
        public static final int paze_enrolled_cards_info_title = R.string.paze_enrolled_cards_info_title;
        public static final int paze_external_link_dialog_neutral = R.string.paze_external_link_dialog_neutral;
        public static final int paze_external_link_dialog_positive = R.string.paze_external_link_dialog_positive;
        public static final int paze_external_link_dialog_title = R.string.paze_external_link_dialog_title;
        public static final int paze_faqs_title = R.string.paze_faqs_title;
        public static final int paze_helpful_link_action = R.string.paze_helpful_link_action;
        public static final int paze_hub_title = R.string.paze_hub_title;
        public static final int paze_opt_out_dialog_message = R.string.paze_opt_out_dialog_message;
        public static final int paze_opt_out_link = R.string.paze_opt_out_link;
        public static final int paze_opt_out_url = R.string.paze_opt_out_url;
        public static final int paze_profile_email_label = R.string.paze_profile_email_label;
        public static final int paze_profile_info_message = R.string.paze_profile_info_message;
        public static final int paze_profile_info_title = R.string.paze_profile_info_title;
        public static final int paze_profile_phone_label = R.string.paze_profile_phone_label;
        public static final int paze_tutorial_subtitle_1 = R.string.paze_tutorial_subtitle_1;
        public static final int paze_tutorial_subtitle_2 = R.string.paze_tutorial_subtitle_2;
        public static final int paze_tutorial_subtitle_3 = R.string.paze_tutorial_subtitle_3;
        public static final int paze_tutorial_title_1 = R.string.paze_tutorial_title_1;
        public static final int paze_tutorial_title_2 = R.string.paze_tutorial_title_2;
        public static final int paze_tutorial_title_3 = R.string.paze_tutorial_title_3;
        public static final int paze_where_to_shop_dialog_message = R.string.paze_where_to_shop_dialog_message;
        public static final int paze_where_to_shop_link = R.string.paze_where_to_shop_link;
        public static final int paze_where_to_shop_url = R.string.paze_where_to_shop_url;
        public static final int positive_button_text = R.string.positive_button_text;
        public static final int redirect_dialog_continue = R.string.redirect_dialog_continue;
        public static final int redirect_dialog_dismiss = R.string.redirect_dialog_dismiss;
        public static final int redirect_dialog_message = R.string.redirect_dialog_message;
        public static final int redirect_dialog_title = R.string.redirect_dialog_title;
        public static final int remove_card_contact_phone_number = R.string.remove_card_contact_phone_number;
        public static final int remove_card_dialog_cancel = R.string.remove_card_dialog_cancel;
        public static final int remove_card_dialog_confirm = R.string.remove_card_dialog_confirm;
        public static final int remove_card_dialog_message = R.string.remove_card_dialog_message;
        public static final int remove_card_dialog_title = R.string.remove_card_dialog_title;
        public static final int remove_card_failure_subtitle = R.string.remove_card_failure_subtitle;
        public static final int remove_card_failure_title = R.string.remove_card_failure_title;
        public static final int remove_card_result_title = R.string.remove_card_result_title;
        public static final int remove_card_success_subtitle = R.string.remove_card_success_subtitle;
        public static final int remove_card_success_title = R.string.remove_card_success_title;
        public static final int service_error_button = R.string.service_error_button;
        public static final int service_error_message = R.string.service_error_message;
        public static final int service_error_title = R.string.service_error_title;
        public static final int statusActive = R.string.statusActive;
        public static final int statusInactive = R.string.statusInactive;
        public static final int toolbar_title = R.string.toolbar_title;
        public static final int tutorial_finish = R.string.tutorial_finish;
        public static final int tutorial_next = R.string.tutorial_next;
        public static final int tutorial_title = R.string.tutorial_title;
    }

    public static final class Color {
        public static final int card_logo_placeholder = R.color.card_logo_placeholder;
    }
}
