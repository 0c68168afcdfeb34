/*
 * Builds a help screen with two cards: one holds tappable contact rows (messaging, phone,
 * appointment, social), and the other holds a collapsible list of topic labels that open info
 * dialogs. A presenter passed to setPresenter drives the screen. It calls setUpSignedOutView or
 * setUpSignedInView to fill the cards, expandGeneralInfo or collapseGeneralInfo to animate the
 * topic list, and the banner and dialog methods to show state. Row and banner taps either go back
 * to the presenter or open dialogs, URLs, chat or the dialer directly. setPresenter must run
 * before setUpSignedInView or any tap that reads the presenter. The popupDialog field is shared by
 * the info, confirm and privacy dialogs.
 */
package com.sytarix.mbl.functionality.ux.help;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.CallEvents;
import com.sytarix.analytics.events.HelpCenterEvents;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.util.ActivityLauncher;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.model.account.AccountInfo;
import com.sytarix.mbl.functionality.model.ucr.CallQueue;
import com.sytarix.mbl.functionality.model.ucr.UcrCategory;
import com.sytarix.mbl.functionality.ux.help.evdedex.chat.EvdeDexLauncher;
import com.sytarix.mbl.functionality.ux.ucr.controller.CallQueueController;
import com.sytarix.mbl.functionality.ux.ucr.controller.CallRequestController;
import com.sytarix.mbl.functionality.ux.ucr.data.UcrRepository;

import java.util.List;

public class HelpCenterPageView extends CoordinatorLayout implements HelpCenterContract.HelpCenterView {

    /**
     * Container that receives every contact row built by addHelpCard, in the order the setup
     * methods call it.
     */
    @BindView(R.id.connect_pnc_container)
    TitleCardView connectPncContainer;

    /**
     * Hidden when signed out; addGeneralInfoLabel uses it only as the inflate parent for layout
     * params, while the labels themselves go into generalInfoExpandableView.
     */
    @BindView(R.id.general_info_container)
    TitleCardView generalInfoContainer;

    @BindView(R.id.global_scroll_view)
    NestedScrollView scrollView;

    /**
     * Holds the topic labels; a display child count of 3 shows the first three labels and -1 shows
     * all of them, as isGeneralInfoExpanded relies on.
     */
    @BindView(R.id.general_info_root_view)
    ExpandableLinearLayout generalInfoExpandableView;

    @BindView(R.id.extended_app_bar)
    AppBarLayout extendedAppBar;

    /**
     * Banner revealed by showCallbackRequested and toggled by setUcrBannerVisible; tapping it runs
     * openUcrNavigation.
     */
    @BindView(R.id.remainder_view)
    CardView ucrRemainderView;

    /**
     * Banner revealed by showEvdeDexBanner and toggled by setEvdeDexBannerVisible; tapping it
     * opens chat support.
     */
    @BindView(R.id.lp_remainder_view)
    CardView lpRemainderView;

    @BindView(R.id.help_sub_text)
    TextView helpSubText;

    @BindView(R.id.view_more_view)
    Button viewMoreView;

    @BindView(R.id.privacy_help_card_container)
    CardView privacyPolicyView;

    @BindString(R.string.accounts)
    String accounts;

    @BindString(R.string.transfer)
    String transfer;

    @BindString(R.string.deposit)
    String deposit;

    @BindString(R.string.bill_pay_)
    String billpay;

    @BindString(R.string.zelle_help_formatted_title)
    String zelle;

    @BindString(R.string.rewards)
    String rewards;

    @BindString(R.string.cards)
    String cards;

    /**
     * Used both as the call dialog message and as the exact string handed to the dialer, for
     * non-business customers.
     */
    @BindString(R.string.call_pnc_help_text)
    String callPncHelpTextDefault;

    /**
     * Business counterpart of callPncHelpTextDefault, used for BUSINESS_ONLY customers and for the
     * business choice in the mixed dialog.
     */
    @BindString(R.string.call_pnc_help_text_business)
    String callPncHelpTextBusiness;
    private HelpCenterContract.HelpCenterPresenter presenter;
    /**
     * Set by showProgress and cleared by hideProgress, so it is non-null only while a progress
     * dialog is up.
     */
    private Dialog2 progressDialog;
    /**
     * Last info, confirm or privacy dialog shown; the dismiss callbacks read it and assume it was
     * assigned.
     */
    private Dialog2 popupDialog;

    /**
     * Inflation and binding happen here, so the bound fields are ready at once, but the presenter
     * stays null until setPresenter is called.
     */
    public HelpCenterPageView(Context context) {
        super(context);
        initView();
    }

    @Override
    public void setUpSignedOutView() {
        // The phone row gets a null business unit code, so a tap sends null to
        // presenter.onCallClicked; the row order is phone, appointment, then social.
        addPhoneHelpCard(R.string.give_call, R.string.give_call_voice_banking_consumer_mixed,
                null);
        setUpAppointmentView(false);
        addTweetCard();
        generalInfoContainer.setVisibility(GONE);
    }

    @Override
    public void setUpSignedInView() {
        // Account info may be null; its customer type picks the phone row subtitle and is also
        // passed along as the row's code.
        AccountInfo accountInfo = SessionManager.getInstance().getAccountInfo();

        if (presenter.isMessagingEnabled()) {
            addHelpCard(R.string.send_msg, R.string.send_msg_sub_text,
                    R.drawable.ic_messagepnc_help_icon, this::startMessaging);
        }

        // The title is request_call when callbacks are enabled, else give_call. For the subtitle:
        // BUSINESS_ONLY (case-insensitive) with callbacks gives give_call_sub_text_business, and
        // without callbacks gives give_call_voice_banking_business. Any other type, or no account,
        // uses the consumer_mixed subtitle matching the callback flag.
        addPhoneHelpCard(presenter.isCallbackEnabled() ? R.string.request_call : R.string.give_call, accountInfo != null
                && "BUSINESS_ONLY".equalsIgnoreCase(accountInfo.getCustomerType()) ? presenter.isCallbackEnabled() ?
                R.string.give_call_sub_text_business : R.string.give_call_voice_banking_business :
                presenter.isCallbackEnabled() ? R.string.give_call_sub_text_consumer_mixed
                        : R.string.give_call_voice_banking_consumer_mixed,
                accountInfo != null ? accountInfo.getCustomerType() : null);

        setUpAppointmentView(true);

        addTweetCard();

        // Only the signed-in path adds topic labels; each setup call appends rows without
        // clearing, so a second call would add duplicate rows.
        addHelpCards();
    }

    @Override
    public void setPresenter(HelpCenterContract.HelpCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setUcrBannerVisible(boolean showUcrBanner) {
        setViewVisible(ucrRemainderView, showUcrBanner);
    }

    @Override
    public void setEvdeDexBannerVisible(boolean showLpBanner) {
        setViewVisible(lpRemainderView, showLpBanner);
    }

    @Override
    public void setHelpSubTextVisible(boolean show) {
        setViewVisible(helpSubText, show);
    }

    @Override
    public boolean isGeneralInfoExpanded() {
        return generalInfoExpandableView.getDisplayChildCount() == -1;// -1 means every child is displayed
    }

    @Override
    public void showEvdeDexConversations(int convos) {
        // Any positive count shows the unread-message wording; zero or a negative count shows the
        // active-conversation wording.
        setHelpSubTextVisible(false);
        showEvdeDexBanner(convos > 0);
    }

    @Override
    public void expandGeneralInfo() {
        // Collapses the app bar to make room and scrolls by this view's measured height while all
        // labels are shown.
        extendedAppBar.setExpanded(false);
        animateGeneralInfo(-1, getMeasuredHeight(), R.string
                .account_detail_view_less);
    }

    @Override
    public void collapseGeneralInfo() {
        extendedAppBar.setExpanded(true);
        // Returns to the three-label view, re-expands the app bar and scrolls back to the top.
        animateGeneralInfo(3, 0, R.string
                .account_detail_view_more);
    }

    /**
     * Runs the height change and the scroll together over 300 ms; the button label changes only
     * when the animation ends, so it shows the old text while animating.
     */
    private void animateGeneralInfo(int childCount, int scrollViewHeight, int stringResId) {
        Animator heightAnimator = generalInfoExpandableView.animateDisplayChildCount(childCount);
        Animator scrollAnimator = AnimatorUtils.scrollAnimator(scrollView, scrollViewHeight);

        Animator animator = AnimatorUtils.playTogether(new Animator[]{heightAnimator, (ObjectAnimator) scrollAnimator});
        animator.setDuration(300L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                viewMoreView.setText(stringResId);
            }
        });
        animator.start();
    }

    @Override
    public void showProgress() {
        // Not cancelable by back or an outside touch, so only hideProgress closes it.
        progressDialog = new Dialog2.DialogBuilder(getContext()).asProgress().setCancelable(false)
                .setCanceledOnTouchOutside(false).show();
    }

    @Override
    public void hideProgress() {
        // The null check makes hideProgress a no-op when nothing is showing; clearing the field
        // makes repeat calls harmless.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void showCallDialog(String phone) {
        // The argument is compared against customer type strings, case-insensitively. Null,
        // CONSUMER_ONLY and UNKNOWN use the default text, BUSINESS_ONLY uses the business text,
        // and MIXED_CONSUMER_AND_BUSINESS opens a choice dialog. Any other value shows nothing.
        String baseNumber;
        if (phone != null && !"CONSUMER_ONLY".equalsIgnoreCase(phone) &&
                !"UNKNOWN".equalsIgnoreCase
                        (phone)) {
            if ("BUSINESS_ONLY".equalsIgnoreCase(phone)) {
                baseNumber = callPncHelpTextBusiness;
            } else if ("MIXED_CONSUMER_AND_BUSINESS".equalsIgnoreCase(phone)) {
                showCallChoiceDialog(callPncHelpTextDefault, callPncHelpTextBusiness);
                return;
            } else return;
        } else {
            baseNumber = callPncHelpTextDefault;
        }
        showCallPncDialog(baseNumber);

    }

    @Override
    public void showUcrLanguageDialog(List<UcrCategory> ucrCategories) {
        // The positive button dials the number held in a string resource directly; the negative
        // one passes the categories back to the presenter unchanged.
        new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.ucr_title)
                .setTitleStyle(LinearLayout.VERTICAL)
                .setMessage(R.string.ucr_msg)
                .setCancelable(true)
                .setPositiveButton(R.string.hola_pnc, this::dialSpanishNumber)
                .setNegativeButton(R.string.continue_english, () -> sendUcrSelection(ucrCategories))
                .setButtonOrientation(LinearLayout.VERTICAL)
                .show();

    }

    @Override
    public void showCallbackRequested() {
        // The banner text is written only at the end of the reveal, and the message depends on
        // isCallbackPending at that moment, not when the method was called.
        setHelpSubTextVisible(false);
        ValueAnimator animator = AnimatorUtils.expandAnimator(ucrRemainderView);
        // Looks up the lp_banner ids inside the ucr banner, so both banners must contain these
        // same inner ids.
        TextView bannerTitleView = (TextView) ucrRemainderView.findViewById(R.id.lp_banner_title);
        TextView bannerMessageView = (TextView) ucrRemainderView.findViewById(R.id.lp_banner_message);
        // The view is made visible in onAnimationStart so that the expanding banner is drawn from
        // the first frame.
        Animator mAnimator = AnimatorUtils.revealAnimator(animator);
        mAnimator.setDuration(300L);
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                ucrRemainderView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                bannerTitleView.setText(getContext().getString(R.string
                        .lp_cb_requested));
                bannerMessageView.setText(presenter
                        .isCallbackPending() ? getContext().getString(R.string.ucr_remainder_text_2) :
                        getContext().getString(R.string.ucr_remainder_text));
            }
        });
        mAnimator.start();
    }

    private void sendUcrSelection(List<UcrCategory> ucrCategories) {
        presenter.onUcrCategoriesSelected(ucrCategories);
    }

    private void dialSpanishNumber() {
        // Requires this view's context to be an Activity, because of the cast.
        KeyboardUtils.dialNumber(((Activity) getContext()), R.string.spanish_number);
    }

    private void showEvdeDexBanner(boolean hasMessage) {
        ValueAnimator animator = AnimatorUtils.expandAnimator(lpRemainderView);
        TextView bannerTitleView = (TextView) lpRemainderView.findViewById(R.id.lp_banner_title);
        TextView bannerMessageView = (TextView) lpRemainderView.findViewById(R.id.lp_banner_message);
        Animator mAnimator = AnimatorUtils.revealAnimator(animator);
        mAnimator.setDuration(300L);
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                lpRemainderView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (hasMessage) {
                    bannerTitleView.setText(getContext().getString(R.string
                            .lp_unread_message));
                    bannerMessageView.setText(getContext().getString(R.string
                            .lp_banner_msg_count));
                } else {
                    bannerTitleView.setText(getContext().getString(R.string
                            .lp_active_conversation));
                    bannerMessageView.setText(getContext().getString(R.string
                            .lp_banner_msg));
                }


            }
        });
        mAnimator.start();
    }

    private void showCallChoiceDialog(String callPncDefault, String callPncBusiness) {
        // Not cancelable, so the user must pick business, personal or the neutral dismiss button,
        // which has no action; both numbered choices dial and record the call event.
        new Dialog2.DialogBuilder(getContext()).setTitle(R.string.give_call).setTitleStyle(LinearLayout.VERTICAL)
                .setMessage(R.string.ucr_call_mixed)
                .setPositiveButton(R.string.banking_business, () -> showBusinessMessageAndTrack(callPncBusiness))
                .setNegativeButton(R.string.banking_personal, () -> showPersonalMessageAndTrack(callPncDefault))
                .setNeutralButton(R.string.dismiss, null)
                .setButtonOrientation(LinearLayout.VERTICAL)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    private void showCallPncDialog(String number) {
        // The message is the number text itself; OK closes without dialing, and the positive
        // button dials and records the call event.
        new Dialog2.DialogBuilder(getContext())
                .setTitle(R.string.call_pnc_positive_button)
                .setTitleStyle(LinearLayout.VERTICAL)
                .setMessageText(number)
                .setNegativeButton(R.string.ok, null)
                .setPositiveButton(R.string.call_pnc_positive_button, () ->
                        callNumberAndTrack(number))
                .setButtonOrientation(LinearLayout.VERTICAL)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    private void addPhoneHelpCard(int titleResId, int subTitleResId, String businessUnitCode) {
        // The business unit code is captured when the row is built, so later session changes do
        // not alter what a tap reports.
        addHelpCard(titleResId, subTitleResId,
                R.drawable.ic_callpnc_help_icon, v -> notifyPresenter(businessUnitCode, v));
    }

    private void initView() {
        // Inflates with this view as the root; the listeners are attached only after
        // ButterKnife.bind, because the fields are null before binding.
        LayoutInflater.from(getContext()).inflate(R.layout.help_center_view, this);
        ButterKnife.bind(this);
        viewMoreView.setOnClickListener(this::onViewMoreClicked);
        ucrRemainderView.setOnClickListener(this::openUcrNavigation);
        lpRemainderView.setOnClickListener(this::startEvdeDexSupport);
        privacyPolicyView.setOnClickListener(this::showPrivacyPolicyDialogFromView);
    }

    private void addHelpCard(int headerRes, int subHeaderRes, int
            icon, final OnClickListener
                             onClickListener) {
        // Inflating with attachToRoot false gives the row the container's layout params; the
        // explicit addView then appends it after any earlier rows.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.help_center_component_view,
                connectPncContainer, false);
        TextView titleView = (TextView) view.findViewById(R.id.title_view);
        TextView subTitleView = (TextView) view.findViewById(R.id.sub_title_view);
        // Caps the title at two lines and the subtitle at three, so long translations don't
        // stretch the row.
        titleView.setMaxLines(2);
        subTitleView.setMaxLines(3);
        ImageView imageView = (ImageView) view.findViewById(R.id.icon_view);
        titleView.setText(headerRes);
        subTitleView.setText(subHeaderRes);
        imageView.setImageResource(icon);
        view.setOnClickListener(onClickListener);
        connectPncContainer.addView(view);
    }

    /**
     * Adds seven labels in a fixed order, then shows only the first three (accounts, transfer,
     * deposit) until the list is expanded.
     */
    private void addHelpCards() {
        addGeneralInfoLabel(accounts, this::openAccountsHelp);
        addGeneralInfoLabel(transfer, this::openTransferHelp);
        addGeneralInfoLabel(deposit, this::openDepositHelp);
        addGeneralInfoLabel(billpay, this::openBillPayHelp);
        addGeneralInfoLabel(zelle, this::openZelleHelp);
        addGeneralInfoLabel(rewards, this::openRewardsHelp);
        addGeneralInfoLabel(cards, this::openCardsHelp);
        generalInfoExpandableView.setDisplayChildCount(3, false);
    }

    /**
     * Forwards the code captured when the phone row was built; the tapped view is not needed.
     */
    private void notifyPresenter(String businessUnitCode, View view) {
        presenter.onCallClicked(businessUnitCode);
    }

    private void addTweetCard() {
        addHelpCard(R.string.tweet, R.string.tweet_sub_text, R.drawable.ic_tweetpnc_icon, this::openTweetHelp);
    }

    /**
     * The presenter decides the direction; this view animates only when expandGeneralInfo or
     * collapseGeneralInfo is called.
     */
    private void onViewMoreClicked(View view) {
        presenter.toggleGeneralInfo();
    }

    private void setUpAppointmentView(boolean isSignedIn) {
        // The signed-in flag captured here later picks the pre-auth or post-auth appointment URL.
        addHelpCard(R.string.schedule_appointment, R.string.schedule_appointment_sub_text, R.drawable
                .ic_schedule_appointment_icon, view -> openScheduleAppointment(isSignedIn, view));
    }

    private void startEvdeDexSupport(View view) {
        EvdeDexLauncher.openChat(getContext(), false);
    }

    private void openUcrNavigation(View view) {
        // Does nothing unless the repository has a queue with an item list. A pending callback
        // opens the queue page with CallQueueController; otherwise the first item opens with
        // CallRequestController.
        CallQueue callQueue = UcrRepository.getInstance().getCallQueue();
        if (callQueue != null && callQueue.getItems() != null) {
            Navigator.getInstance().newRequest()
                    .setPage(presenter.isCallbackPending() ? callQueue : (Page) callQueue.getItems().get(0))
                    .setController(presenter.isCallbackPending() ? CallQueueController.class : CallRequestController.class)
                    .start();
        }
    }

    private void openScheduleAppointment(boolean isSignedIn, View view) {
        String url;
        if (!isSignedIn) {
            url = ServiceLocator.getInstance().getPreAuthScheduleAppointmentUrl();

        } else {
            url = ServiceLocator.getInstance().getPostAuthScheduleAppointmentUrl();
        }

        ActivityLauncher.openUrl(getContext(), url);

    }

    private void showBusinessMessageAndTrack(String callNumber) {
        // The business, personal and direct call paths each dial the given string, then record the
        // same call-tapped event.
        KeyboardUtils.dial(((Activity) getContext()), callNumber);
        trackAnalytics();
    }

    private void showPersonalMessageAndTrack(String callNumber) {
        KeyboardUtils.dial(((Activity) getContext()), callNumber);
        trackAnalytics();
    }

    private void callNumberAndTrack(String callNumber) {
        KeyboardUtils.dial(((Activity) getContext()), callNumber);
        trackAnalytics();
    }

    private void startMessaging(View view) {
        EvdeDexLauncher.startChat(getContext());
    }

    private void openCardsHelp(View view) {
        // Unlike the other topics, cards opens a HelpTopicDialog with a topic string instead of an
        // info dialog.
        AnalyticsTracker.track(HelpCenterEvents.cardsHelpTapped(null));
        openHelpCenter(getContext().getString(R.string.cards_help));
    }

    private void trackAnalytics() {
        AnalyticsTracker.track(CallEvents.callTapped(null));
    }

    private void openHelpCenter(String topic) {
        new HelpTopicDialog(getContext(), topic).show();
    }

    private void setViewVisible(View view, boolean show) {
        // GONE rather than INVISIBLE, so a hidden banner or sub text takes no layout space.
        view.setVisibility(show ? VISIBLE : GONE);
    }

    private void addGeneralInfoLabel(String title, OnClickListener onClickListener) {
        // Inflated against generalInfoContainer for layout params, but added to the expandable
        // view so that it counts toward the display child count.
        TextView label = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.help_label,
                generalInfoContainer, false);
        label.setText(KeyboardUtils.formatLabel(title));
        label.setGravity(Gravity.START);
        label.setOnClickListener(onClickListener);
        generalInfoExpandableView.addView(label);
    }

    private void showInfoDialog(int titleRes, int messageRes) {
        // Opens nothing while another popup is showing, so fast repeat taps do not stack dialogs;
        // the tap's analytics event is still tracked.
        if (popupDialog == null || !popupDialog.isShowing()) {
            popupDialog = new Dialog2.DialogBuilder(getContext())
                    .setTitle(titleRes).setMessage(messageRes)
                    .setCancelable(true).setPositiveButton(R.string.close, this::dismissInfoDialog)
                    .show();
        }
    }

    private void dismissInfoDialog() {
        popupDialog.dismiss();
    }

    private void showConfirmDialog(int titleRes, int messageRes,
                                   final String url) {
        if (popupDialog == null || !popupDialog.isShowing()) {
            // Horizontal buttons; continue goes through openUrl, which dismisses this popup before
            // launching the browser intent.
            popupDialog = new Dialog2.DialogBuilder(getContext())
                    .setTitle(titleRes).setMessage(messageRes)
                    .setButtonStyle(LinearLayout.HORIZONTAL)
                    .setNegativeButton(R.string.close, this::dismissPopup)
                    .setPositiveButton(R.string.continue_button, () -> openUrl(url))
                    .show();
        }
    }

    private void openTweetHelp(View view) {
        // Asks for confirmation before leaving the app for the social support page.
        showConfirmDialog(R.string.tweet_help, R.string.tweet_help_text, "https://twitter.com/example_support");
    }

    private void dismissPopup() {
        popupDialog.dismiss();
    }

    private void openPrivacyPolicyUrl() {
        // Dismisses the popup before opening the privacy page, so the dialog does not remain over
        // the screen on return.
        popupDialog.dismiss();
        ActivityLauncher.openUrl(getContext(), "https://www.bank.example/en/privacy-policy"
                + ".html?lnksrc=moba");
    }


    private void showPrivacyPolicyDialog() {
        // Unlike the info and confirm dialogs, this has no showing check and always replaces
        // popupDialog.
        popupDialog = new Dialog2.DialogBuilder(getContext()).setTitle(R.string.privacy_policy)
                .setMessage(R.string.privacy_policy_text).setCancelable(true).setButtonStyle(LinearLayout
                        .HORIZONTAL)
                .setNegativeButton(R.string.close, this::dismissPrivacyDialog)
                .setPositiveButton(R.string.continue_button, this::openPrivacyPolicyUrl)
                .show();
    }

    private void showPrivacyPolicyDialogFromView(View view) {
        showPrivacyPolicyDialog();
    }

    private void dismissPrivacyDialog() {
        popupDialog.dismiss();
    }

    /**
     * Each topic handler records its own tap event and then asks showInfoDialog for a title and
     * message resource.
     */
    private void openAccountsHelp(View view) {
        AnalyticsTracker.track(HelpCenterEvents.accountsHelpTapped(null));
        showInfoDialog(R.string.accounts_help, R.string.accounts_help_text);
    }

    private void openTransferHelp(View View) {
        AnalyticsTracker.track(HelpCenterEvents.transferHelpTapped(null));
        showInfoDialog(R.string.transfer_help, R.string.transfer_help_text);
    }


    private void openDepositHelp(View View) {
        AnalyticsTracker.track(HelpCenterEvents.depositHelpTapped(null));
        showInfoDialog(R.string.deposit_help, R.string.deposit_help_text);
    }

    private void openBillPayHelp(View View) {
        AnalyticsTracker.track(HelpCenterEvents.billPayHelpTapped(null));
        showInfoDialog(R.string.bill_pay_help, R.string.bill_pay_help_text);
    }

    private void openZelleHelp(View View) {
        AnalyticsTracker.track(HelpCenterEvents.zelleHelpTapped(null));
        showInfoDialog(R.string.zelle_help_formatted_title, R.string.zelle_help_text);
    }


    private void openRewardsHelp(View View) {
        AnalyticsTracker.track(HelpCenterEvents.rewardsHelpTapped(null));
        showInfoDialog(R.string.rewards_help, R.string.rewards_help_text);
    }

    private void openUrl(String url) {
        popupDialog.dismiss();
        // Starts an ACTION_VIEW intent from this view's context and records the link-opened event
        // after the launch call.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getContext().startActivity(intent);
        AnalyticsTracker.track(HelpCenterEvents.linkOpened(null));
    }
}
