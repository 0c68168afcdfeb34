/*
 * Shows the signed-in customer's profile: a name header, rows of contact details and address, and
 * security rows for changing the user ID or password. onCreateLayout binds the views, then builds
 * every row once from the session's account info and user ID. When account info is missing, it
 * logs an error and shows a dialog that leads back to settings instead. Each security row carries
 * its title as a view tag, and the shared click handler compares that tag to choose the
 * destination.
 */
package com.sytarix.mbl.functionality.ux.settings;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.screens.SettingsScreens;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import SelvoFen.widgets.ViewFactory;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.NavigationListener;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.common.profile.AccountInfo;
import com.sytarix.mbl.functionality.ux.changeuserid.ChangeUserIdController;

public class UserProfileController extends BaseController implements NavigationListener {

    /**
     * Log tag for the missing-account-info error in populateProfile.
     */
    static final String TAG = "UserProfileController";
    @BindView(R.id.user_name)
    TextView username;
    @BindView(R.id.personal_info_section)
    LinearLayout personalInfoSection;
    @BindView(R.id.security_layout)
    LinearLayout securityLayout;
    @BindView(R.id.title_card_view)
    TitleCardView titleCardView;
    @BindString(R.string.settings_customer_profile_title)
    String titleText;
    @BindString(R.string.profile_information_is_temporarily_unavailable)
    String profileErrorText;
    @BindString(R.string.failed_to_retrieve_customer_information_error)
    String profileErrorMessage;
    @BindString(R.string.customer_error_code)
    String profileErrorCode;
    private ViewGroup rootView;

    @Override
    public boolean isTopLevel() {
        return false;
    }

    @Override
    public int getContentMode() {
        return 2;
    }

    @Override
    public int getToolbarMode() {
        return 2;
    }

    @Override
    public void onCreateLayout(LayoutInflater inflater, ViewGroup container, Bundle pageParam) {
        this.rootView = (ViewGroup) inflater.inflate(R.layout.user_profile_detail, container, false);
        ButterKnife.bind(this, this.rootView);

        // Both calls add rows into containers found by the binding, so they must come after
        // ButterKnife.bind.
        populateProfile(inflater);
        addSecurityRows();
    }

    @Override
    public void onPageShown(Page page, boolean ignored) {
        // The base class handles the event first; then the title card's own title is hidden each
        // time the page appears.
        super.onPageShown(page, ignored);
        titleCardView.setTitleHidden(true);
        trackProfileView();
    }

    @Override
    public ViewGroup getRootLayout() {
        return this.rootView;
    }

    @Override
    public ViewGroup getContentLayout() {
        return this.rootView;
    }

    @Override
    public String getTitle() {
        return this.titleText;
    }


    private void trackProfileView() {
        AnalyticsTracker.track(SettingsScreens.userProfileViewed(null));
    }

    /**
     * Static, so it can serve as the OK action of the profile error dialog.
     */
    private static void openSettings() {
        Navigator.getInstance().newRequest().to(SettingsPageController.class).go();
    }

    /**
     * With no account info in the session, the log line joins the error code and message strings,
     * a dialog explains the failure, and no rows or name are filled in.
     */
    private void populateProfile(LayoutInflater inflater) {
        AccountInfo accountInfo = SessionManager.getInstance().getAccountInfo();
        if (accountInfo == null) {
            Log.e(TAG, profileErrorCode + profileErrorMessage);
            showProfileError(profileErrorText);
        } else {
            this.username.setText(PhoneFormatter.capitalizeWords(accountInfo.getFirstName()) + " " + PhoneFormatter.capitalizeWords(accountInfo.getLastName()));

            // The primary phone, optional secondary phone and email rows each get a divider. The
            // address row comes last and has none.
            addInfoRow(inflater, R.string.primary_number, PhoneFormatter.formatPhoneNumber(accountInfo.getPrimaryPhone()), true);
            if (accountInfo.getSecondaryPhone() != null) {
                addInfoRow(inflater, R.string.secondary_number, PhoneFormatter.formatPhoneNumber(accountInfo.getSecondaryPhone()), true);
            }
            addInfoRow(inflater, R.string.banking_email, accountInfo.getEmail(), true);
            // Builds two lines: the street, then the city, a space, the state as stored (not
            // capitalized), a comma and space, and the formatted ZIP.
            addInfoRow(inflater, R.string.address, new StringBuffer()
                    .append(PhoneFormatter.capitalizeWords(accountInfo.getAddress().getStreet()))
                    .append("\n")
                    .append(PhoneFormatter.capitalizeWords(accountInfo.getAddress().getCity())).append(" ")
                    .append(accountInfo.getAddress().getState())
                    .append(", ")
                    .append(PhoneFormatter.formatZipCode(accountInfo.getAddress().getZipCode()))
                    .toString(), false);
        }
    }

    private void addInfoRow(LayoutInflater inflater, int titleId, String content, boolean divider) {
        // Inflates with the section as parent but without attaching, so the row gets that parent's
        // layout params before addView inserts it.
        LinearLayout infoRow = (LinearLayout) inflater.inflate(R.layout.user_profile_info_row, this.personalInfoSection, false);

        // The title id comes from a different R class than the content id below.
        TextView titleView = infoRow.findViewById(com.pelvinex.R.id.title);
        titleView.setText(titleId);

        TextView contentView = infoRow.findViewById(R.id.content);
        contentView.setText(content);

        personalInfoSection.addView(infoRow);

        if (divider) {
            this.personalInfoSection.addView(ViewFactory.createDivider(getPageContext()));
        }

    }

    /**
     * Back and outside touches cannot dismiss the dialog; its only button opens the settings page.
     */
    public void showProfileError(String errorMessage) {
        new Dialog2.DialogBuilder(getPageContext())
                .setTitle(R.string.failed_to_retrieve_customer_information_error)
                .setIconType(1)
                .setMessageText(errorMessage).setCancelable(false).setCanceledOnTouchOutside(false)
                .setPositiveButton(R.string.ok, UserProfileController::openSettings)
                .setPriority(1)
                .show();
    }

    /**
     * Routes by the row's tag, which addSecurityRow sets to the row title, comparing it
     * case-insensitively against the same string resources. A tag that matches neither does
     * nothing.
     */
    private void onSecurityRowClicked(View view) {
        String tag = view.getTag().toString();
        if (tag.equalsIgnoreCase(getPageContext().getString(R.string.security_change_userid))) {
            openChangeUserId();
        } else if (tag.equalsIgnoreCase(getPageContext().getString(R.string.security_change_password))) {
            openChangePassword();
        }
    }


    /**
     * Inflates one title/value row into the security layout, tags it with its title for
     * onSecurityRowClicked, and appends a divider when asked.
     */
    private void addSecurityRow(String title, String content, boolean divider) {
        RelativeLayout securityRow = (RelativeLayout) LayoutInflater.from(getPageContext()).inflate(R.layout.security_profile_detail, securityLayout, false);
        TextView titleView = securityRow.findViewById(R.id.security_profile_left_content);
        titleView.setText(title);

        TextView contentView = securityRow.findViewById(R.id.security_profile_right_content);
        contentView.setText(content);

        securityRow.setTag(title);
        securityLayout.addView(securityRow);

        if (divider) {
            securityLayout.addView(ViewFactory.createDivider(getPageContext()));
        }
        securityRow.setOnClickListener(this::onSecurityRowClicked);

    }

    private void addSecurityRows() {
        // The user ID row shows the session's user ID as its value; both rows get a divider.
        String customerId = SessionManager.getInstance().getUserId();
        addSecurityRow(getPageContext().getString(R.string.security_change_userid), customerId, true);
        String password = "";
        addSecurityRow(getPageContext().getString(R.string.security_change_password), password, true);
    }

    private void openChangeUserId() {
        Navigator.getInstance().newRequest().setAnimated(true).to(ChangeUserIdController.class).go();
    }

    private void openChangePassword() {
        Navigator.getInstance().newRequest().setAnimated(true).to(ChangePasswordController.class).go();
    }
}
