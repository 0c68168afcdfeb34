/*
 * Builds and drives the help center screen. Every constructor inflates the binding, and when the
 * presenter calls showCallOptions or showContactError, contact rows fill connectContainer and
 * quick-link labels fill a collapsible panel. A click either forwards to the presenter, opens a
 * dialog from GenericDialog.Builder, dials a support number, or navigates with NavigationEngine or
 * a custom browser tab. Most dialogs share the single dialog field, and a guard builds a new one
 * only when none is showing. The close handlers and the social link listeners dismiss that field.
 * Two reminder banners fade in and get their texts when their animation ends.
 */
package SelvoFen.helpcenter;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Helpers.LocaleUtils;
import SelvoFen.Helpers.SupportPhone;
import SelvoFen.Helpers.TextFormatter;
import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.TwoClicksDialogConfig;
import SelvoFen.analytics.HelpDeeplink;
import SelvoFen.analytics.UcrCallPncEvent;
import SelvoFen.api2.ApiClient;
import SelvoFen.ads.PromoAdHelper;
import SelvoFen.authentication2.SessionManager;
import SelvoFen.binding3.HelpCenterViewBinding;
import SelvoFen.customersegment.CustomerSegment;
import SelvoFen.customtabs.CustomBrowserTabs;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.gs.FlowInitiators;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.evdedex3.EvdeDexUtil;
import SelvoFen.locator.LocatorPage;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.scheduleappointment.ScheduleAppointmentFragment;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.ucr3.UcrCallReminderStore;
import SelvoFen.ucrcall.CallBankScreen;
import SelvoFen.ucrcall.UpcomingCallsPage;
import SelvoFen.urls.BankUrls;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.webview5.PncWebViewFragment;
import SelvoFen.widgets.GenericDialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrCallListResponse;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrCallRemainderModel;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrPhoneDetail;
import com.sytarix.mbl.android.module.personalinfo.model.response.CustomerInfoResponse;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;
import com.sytarix.mbl.functionality.model.webview.PncWebViewPageData;
import com.sytarix.mbl.functionality.ux.webview.appointment.ScheduleAppointmentPageData;

import java.util.List;

public class HelpCenterView extends CoordinatorLayout implements HelpCenterContract.View2
{
    /**
     * The number of rows the quick-link panel shows when collapsed. It is used when the labels are
     * first added and again when closeView collapses the panel.
     */
    public static final int  COLLAPSED_ROW_COUNT = 3;

    public static final int  TRANSITION_DELAY_MS = 500;

    /**
     * It is created in setUpClickListeners, which every constructor calls, so it is non-null
     * before any other method runs. It is inflated with this view as parent.
     */
    public HelpCenterViewBinding binding;

    /**
     * The progress dialog from showLoader. hideLoader dismisses it and resets it to null, so a
     * second hideLoader does nothing.
     */
    public GenericDialog loadingDialog;

    /**
     * The shared slot for the info, help, transfer, leaving-app and error dialogs. The guarded
     * builders create a new dialog only when this is null or not showing, which keeps those
     * dialogs from stacking. The close handlers and the social link listeners dismiss whatever
     * this field holds at click time.
     */
    public GenericDialog dialog;

    /**
     * It is set through setPresenter. showCallOptions and the click handlers that forward here use
     * it with no null check, so it must be set before they run.
     */
    public HelpCenterContract.Presenter presenter;

    public HelpCenterView(final Context context)
    {
        super(context);
        // Each constructor inflates the layout and wires the fixed listeners, so the binding
        // exists however the view is created.
        setUpClickListeners();
    }

    public HelpCenterView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        setUpClickListeners();
    }

    public HelpCenterView(final Context context, final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        setUpClickListeners();
    }

    @Override
    public String getString(final int id, final Object... value)
    {
        return ViewHelper.getString(this, id, value);
    }

    @Override
    public void setLoading(final boolean flag)
    {
        ViewHelper.setViewLoading(this, flag);
    }

    @Override
    public void setPresenter(@NonNull final HelpCenterContract.Presenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void showContactForm(final CustomerSegment customerSegment)
    {
        final SupportPhone supportPhone;
        // Null, consumer-only and unknown segments all fall back to the generic number, and
        // business-only gets the business line. A mixed customer instead gets a dialog that offers
        // both numbers.
        if (customerSegment == null ||
                CustomerSegment.CONSUMER_ONLY == customerSegment ||
                CustomerSegment.UNKNOWN == customerSegment)
        {
            supportPhone = SupportPhone.GENERIC;
        }
        else if (CustomerSegment.BUSINESS_ONLY == customerSegment)
        {
            supportPhone = SupportPhone.BUSINESS_BANKING;
        }
        else if (CustomerSegment.MIXED_CONSUMER_AND_BUSINESS == customerSegment)
        {
            showMixedCallDialog(SupportPhone.GENERIC.getNumber(), SupportPhone.BUSINESS_BANKING.getNumber());
            return;
        }
        else
        {
            // Any other segment value shows no dialog at all.
            return;
        }
        showCallDialog(supportPhone.getNumber());
    }

    public final void showCallDialog(final String number)
    {

        // The number is the message. The positive button dials it and records the call event, and
        // the negative button only closes. The dialog is built as not cancelable, including by an
        // outside touch, so the user has to pick a button.
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.call_pnc_positive_button).setTitleLayoutType(1).setMessage(number).setNegativeButton(com.qualevik.fidosdklib.R.string.ok, null).setPositiveButton(R.string.call_pnc_positive_button, clickedDialog -> onCallNumberConfirmed(number, clickedDialog)).setButtonMode(1).setCanceledOnTouchOutside(false).setCancelable(false).build();
    }

    public final void onCallNumberConfirmed(final String number, final GenericDialog genericDialog)
    {
        // This assumes the view's context is an Activity, or the cast throws. The passed dialog is
        // unused.
        PhoneUtils.dialNumber((Activity) getContext(), number);
        trackDismissal();
    }

    public final void showMixedCallDialog(final String consumer, final String businessBanking)
    {
        // The positive button dials the business number and the negative button dials the consumer
        // number, each then recording the call event. The neutral button just closes.
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.give_call).setTitleLayoutType(1).setMessageRes(R.string.ucr_call_mixed).setPositiveButton(R.string.banking_business, clickedDialog -> onBankingBusinessSelected(businessBanking, clickedDialog)).setNegativeButton(R.string.banking_personal, clickedDialog -> onBankingPersonalSelected(consumer, clickedDialog)).setNeutralButton(R.string.dismiss, null).setButtonMode(1).setCanceledOnTouchOutside(false).setCancelable(false).build();
    }

    public final void onBankingBusinessSelected(final String businessBanking, final GenericDialog genericDialog)
    {
        PhoneUtils.dialNumber((Activity) getContext(), businessBanking);
        trackDismissal();
    }

    public final void onBankingPersonalSelected(final String consumer, final GenericDialog genericDialog)
    {
        PhoneUtils.dialNumber((Activity) getContext(), consumer);
        trackDismissal();
    }

    /**
     * Records the call analytics event after the three dial paths above. dialBusinessOrGeneric and
     * the Spanish-number call do not use it.
     */
    private void trackDismissal()
    {
        AdobeAnalytics.trackAction(UcrCallPncEvent.createCallPnc(null));
    }

    @Override
    public void showCallbackPrompt(final CustomerSegment segment)
    {
        // The positive button dials through dialBusinessOrGeneric with the segment captured here.
        // Unlike showCallDialog, this dialog closes on an outside touch.
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.ucr_error_title_request_call).setTitleLayoutType(1).setMessageRes(R.string.ucr_error_description_max_request_call).setCanceledOnTouchOutside(true).setPositiveButton(R.string.call_pnc_positive_button, dialog -> dialBusinessOrGeneric(segment, dialog)).setNegativeButton(com.qualevik.fidosdklib.R.string.ok, null).setButtonMode(1).build();
    }

    @Override
    public void showCallOptions()
    {
        // This may be null, and then the call row is skipped below.
        final CustomerInfoResponse info = AppSessionState.getInstance().getCustomerInfo();

        // The message row is added first, and only when the presenter reports its feature enabled.
        // The order of the calls below is the order the rows appear in connectContainer.
        if (presenter.isFeatureEnabled())
        {
            addHelpItem(R.string.send_msg, R.string.send_msg_sub_text, R.attr.pncMessageHelpIcon, R.drawable.ic_messagepnc_help_icon, view -> onVirtualAssistantClick(view));

        }
        // The title and subtext both depend on whether requesting a call is enabled. For example,
        // a business-only customer with requests enabled gets request_call with the business
        // subtext. Everyone else, including a null info, gets the consumer/mixed texts.
        int callTitle = presenter.isRequestCallEnabled() ? R.string.request_call : R.string.call_pnc;
        final int callText;
        if (info != null && CustomerSegment.BUSINESS_ONLY == info.getCustomerClassification())
        {
            callText = presenter.isRequestCallEnabled() ?
                    R.string.give_call_sub_text_business : R.string.give_call_voice_banking_business;
        }
        else
        {
            callText = presenter.isRequestCallEnabled() ?
                    R.string.give_call_sub_text_consumer_mixed : R.string.give_call_voice_banking_consumer_mixed;
        }
        // Without customer info no call row is added, even though the texts above were chosen.
        if (info != null)
        {
            addCallOption(callTitle, callText, info.getCustomerClassification());
        }
        // The appointment row uses the logged-in path. After it come the locator row, the two
        // social rows and the quick-link labels.
        setUpAppointmentView(true);
        addLocatorOption();
        addSocialOptions();
        setUpQuickLinks();
    }

    public final void onVirtualAssistantClick(View view)
    {
        // The locale check is passed as a method reference, not as its current result.
        EvdeDexUtil.startChatFlow(getContext(), LocaleUtils::isSpanish);
    }

    @Override
    public void showContactError()
    {
        // Builds a reduced set of rows. The call row gets plain call texts and a null segment, so
        // the presenter receives null on click. The appointment row takes the logged-out path. The
        // quick-link area is hidden instead of filled.
        addCallOption(R.string.call_pnc, R.string.give_call_voice_banking_consumer_mixed, null);
        setUpAppointmentView(false);
        addLocatorOption();
        addSocialOptions();
        binding.generalInfoContainer.setVisibility(GONE);
    }

    private void setUpAppointmentView(boolean isLoggedIn)
    {
        // The row appears only when the appointment feature flag is on. isLoggedIn is captured by
        // the click lambda and picks the URL in onAppointmentClick.
        if (Feature.HELP_CENTRE_APPOINTMENT_SCHEDULE.isEnabled())
        {
            addHelpItem(R.string.schedule_appointment, R.string.schedule_appointment_sub_text, R.attr.pncScheduleAppointmentHelpIcon, R.drawable.ic_schedule_appointment_icon, view -> onAppointmentClick(isLoggedIn, view));
        }
    }

    public final void addLocatorOption()
    {
        addHelpItem(R.string.locator_help, R.string.locator_help_text, R.attr.pncLocatorHelpIcon, R.drawable.ic_locator_icon, this::onLocatorClick);
    }

    public final void addSocialOptions()
    {
        // Both social rows fill one leaving-app message format with the service name. Each text is
        // built once, when its row is added, and captured by its lambda.
        String twitter = String.format(getContext().getString(R.string.leaving_app_content), getContext().getString(R.string.twitter));

        addHelpItem(R.string.tweet_help, R.string.tweet_sub_text,  R.attr.pncTweetHelpIcon, R.drawable.ic_tweetpnc_icon, view -> onTweetClick(twitter, view));
        String facebook = String.format(getContext().getString(R.string.leaving_app_content), getContext().getString(R.string.facebook));
        addHelpItem(R.string.fb_title, R.string.fb_sub_text, R.attr.pncFacebookIcon, R.drawable.ic_fb_icon, view -> onFacebookClick( facebook, view));
    }

    public final void addLabel(String labelText, OnClickListener clickListener)
    {
        // The label is inflated against generalInfoContainer only for layout parameters, since
        // attach is false, but it is added to generalInfoRootView, the collapsible panel. Its text
        // is title-cased first and then parsed as HTML.
        TextView labelTextView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.help_label, binding.generalInfoContainer, false);
        labelTextView.setText(TextFormatter.fromHtml(TextFormatter.toTitleCase(labelText)));
        labelTextView.setGravity(Gravity.START);
        labelTextView.setOnClickListener(clickListener);
        binding.generalInfoRootView.addView(labelTextView);
    }

    public final void addCallOption(int title, int subText,
                                  @Nullable CustomerSegment segment)
    {
        addHelpItem(title, subText, R.attr.pncCallHelpIcon, R.drawable.ic_callpnc_help_icon, view -> onCallClick(segment, view));
    }

    public final void addHelpItem(@StringRes int title, @StringRes int subTitle, @AttrRes int iconAttribute, @DrawableRes int fallBackIconId,
            @NonNull View.OnClickListener clickListener)
    {
        // Inflating without attaching lets the texts, icon and listener be set before addView puts
        // the row at the end of connectContainer, so rows show in call order.
        View parentView = LayoutInflater.from(getContext()).inflate(R.layout.help_center_component_view, binding.connectContainer, false);

        TextView titleView = parentView.findViewById(R.id.title_view);
        TextView subTitleView = parentView.findViewById(R.id.sub_title_view);
        titleView.setMaxLines(2);
        subTitleView.setMaxLines(3);
        ImageView iconView = parentView.findViewById(R.id.icon_view);

        titleView.setText(title);
        subTitleView.setText(subTitle);
        // Uses the themed drawable from iconAttribute, with the given drawable resource as the
        // fallback.
        iconView.setImageDrawable(ThemeUtilsKt.getDrawableAttr(getContext(), iconAttribute,
                getResources().getDrawable(fallBackIconId, getContext().getTheme())));
        parentView.setOnClickListener(clickListener);

        binding.connectContainer.addView(parentView);
    }

    public final void onFacebookClick(final String facebook, final View view)
    {
        // Each click builds a fresh listener bound to this view. The listener later dismisses this
        // view's dialog field.
        showLeavingAppDialog(facebook, new FacebookLinkListener(this));
    }

    public final void onTweetClick(final String twitter, final View view)
    {
        showLeavingAppDialog(twitter, new TwitterLinkListener(this));
    }

    public final void onLocatorClick(final View view)
    {
        openHelpPage();
    }

    public final void openHelpPage()
    {
        NavigationEngine.newAction()
                .hub()
                .toPage(LocatorPage.class)
                .execute();
    }

    public final void onAppointmentClick(boolean isLoggedIn, final View view)
    {
        // There are three outcomes. Logged in with the outer-appointment feature opens the in-app
        // page with the post-auth URL plus a systemId parameter. Logged in without that feature
        // opens the post-auth URL externally through PromoAdHelper, with a help-center token error
        // message. Logged out opens the pre-auth URL in a custom browser tab.
        if (isLoggedIn)
        {
            if (AppSessionState.getInstance().isFeatureEnabled(
                    Feature.MBL_SCHEDULE_AN_APPOINTMENT_OUTER))
            {
                NavigationEngine.newAction()
                        .hub()
                        .withData(new ScheduleAppointmentPageData(
                                ApiClient.getInstance().getPostAuthScheduleAppointmentUrl() +
                                        "&systemId=mbl", true))
                        .toPage(ScheduleAppointmentFragment.class)
                        .execute();
            }
            else
            {
                final PromoAdHelper adHelper = new PromoAdHelper(getContext());
                adHelper.setErrorMessageRes(R.string.token_error_message_help_center);
                adHelper.openExternal(true,
                        ApiClient.getInstance().getPostAuthScheduleAppointmentUrl(), null);
            }
        }
        else
        {
            CustomBrowserTabs.openUrl(getContext(),
                    ApiClient.getInstance().getPreAuthScheduleAppointmentUrl());
        }
    }

    public final void onCallClick(CustomerSegment segment, final View view)
    {
        // The segment captured when the row was added, possibly null, is forwarded to the
        // presenter unchanged.
        presenter.onRequestCallback(segment);
    }


    @Override
    public void showPhoneDetailList(final List<UcrPhoneDetail> phoneDetailList)
    {
        // The positive button calls the number in the spanish_number string resource. The negative
        // button continues by handing the same list back to presenter.showPhoneDetails.
        new GenericDialog.Builder(getContext()).setTitleRes(R.string.ucr_title).setTitleLayoutType(1).setMessageRes(R.string.ucr_msg).setCanceledOnTouchOutside(true).setPositiveButton(R.string.hola_pnc, this::onSpanishNumberClicked).setNegativeButton(R.string.continue_english, clickedDialog -> onContinueEnglish(phoneDetailList, clickedDialog)).setButtonMode(1).build();
    }

    private void onSpanishNumberClicked(final GenericDialog genericDialog)
    {
        PhoneUtils.callFromResource((Activity) getContext(), R.string.spanish_number);
    }

    public final void onContinueEnglish(final List<UcrPhoneDetail> phoneDetailList, final GenericDialog genericDialog)
    {
        presenter.showPhoneDetails(phoneDetailList);
    }

    @Override
    public void showLoader()
    {
        // This progress dialog is built as not cancelable, and hideLoader is what closes it.
        loadingDialog = new GenericDialog.Builder(getContext()).asProgress().setCanceledOnTouchOutside(false).setCancelable(false).build();

    }

    public final void animateMessageBanner(final boolean showCount)
    {
        // The live-chat banner is made visible when the 300 ms animation starts, and its texts are
        // set only when it ends. showCount true gives the unread-message texts, and false gives
        // the active-conversation texts.
        ValueAnimator textAnimator = AnimationUtil.removeBelow(binding.lpRemainderView.getRoot());
        final TextView titleText = binding.lpRemainderView.titleText;
        final TextView messageText = binding.lpRemainderView.messageText;

        Animator animator = AnimationUtil.sequence(textAnimator);
        animator.setDuration(300L);
        animator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                if (showCount)
                {
                    titleText.setText(getContext().getString(R.string.lp_unread_message));
                    messageText.setText(getContext().getString(R.string.lp_banner_msg_count));
                }
                else
                {
                    titleText.setText(getContext().getString(R.string.lp_active_conversation));
                    messageText.setText(getContext().getString(R.string.lp_banner_msg));
                }
            }

            @Override
            public void onAnimationStart(Animator animation)
            {
                super.onAnimationStart(animation);
                binding.lpRemainderView.getRoot().setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    @Override
    public void showPhoneError()
    {
        // Collapses the app bar and runs the panel animation with index -1 and the full measured
        // height. It then labels the toggle with the view-less text and announces that text for
        // accessibility.
        binding.extendedAppBar.setExpanded(false);
        animateDetailsPanel(-1, getMeasuredHeight(), R.string.account_detail_view_less);
        binding.viewMoreView.announceForAccessibility(getResources().getString(R.string.account_detail_view_less));
    }

    @Override
    public void showCallCount(final int callCount)
    {
        setHelpSubTextVisible(false);
        // Any positive count picks the unread texts, so 2 shows the unread texts and 0 shows the
        // active-conversation texts.
        animateMessageBanner(callCount > 0);
    }

    @Override
    public void hideLoader()
    {
        if (loadingDialog != null)
        {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void showPhoneList()
    {
        setHelpSubTextVisible(false);
        // Animates the callback banner the same way as animateMessageBanner. The message is chosen
        // from presenter.hasMultiplePhones when the animation ends, not when this method is
        // called.
        ValueAnimator textAnimator = AnimationUtil.removeBelow(binding.remainderView.getRoot());
        final TextView titleText = binding.remainderView.titleText;
        final TextView messageText = binding.remainderView.messageText;

        Animator animator = AnimationUtil.sequence(textAnimator);
        animator.setDuration(300L);
        animator.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(Animator animation)
            {
                super.onAnimationEnd(animation);
                titleText.setText(getContext().getString(R.string.lp_cb_requested));
                messageText.setText(presenter.hasMultiplePhones() ?
                        getContext().getString(R.string.ucr_remainder_text_2) :
                        getContext().getString(R.string.ucr_remainder_text));
            }

            @Override
            public void onAnimationStart(Animator animation)
            {
                super.onAnimationStart(animation);
                binding.remainderView.getRoot().setVisibility(View.VISIBLE);
            }
        });
        animator.start();
    }

    @Override
    public boolean isViewActive()
    {
        return binding.generalInfoRootView.getDisplayChildCount() == -1;
    }

    @Override
    public void closeView()
    {
        binding.extendedAppBar.setExpanded(false);
        // Collapses back to COLLAPSED_ROW_COUNT rows, which is 3, and relabels the toggle with the
        // view-more text. It is the counterpart of showPhoneError's view-less text.
        animateDetailsPanel(COLLAPSED_ROW_COUNT, getMeasuredHeight(), R.string.account_detail_view_more);
        binding.viewMoreView.announceForAccessibility(getResources().getString(R.string.account_detail_view_more));
    }

    @Override
    public void setPhoneVisible(final boolean isVisible)
    {
        // Controls remainderView, the banner whose click opens the call-request pages.
        setVisible(binding.remainderView.getRoot(), isVisible);
    }

    @Override
    public void setCallbackVisible(final boolean isVisible)
    {
        // Controls lpRemainderView, the banner whose click launches chat.
        setVisible(binding.lpRemainderView.getRoot(), isVisible);
    }

    public final void animateDetailsPanel(final int index, final int height, @StringRes final int resourceString)
    {
        // The panel collapse animator and the scroll view collapse to height run together for 300
        // ms. The toggle text changes only at the end, so the old label shows while the animation
        // runs.
        final Animator collapseAnimation = AnimationUtil.playTogetherIgnoringNull(
                binding.generalInfoRootView.createCollapseAnimator(index),
                (ObjectAnimator) AnimationUtil.collapse(binding.globalScrollView, height)).setDuration(300L);

        collapseAnimation.addListener(new AnimatorListenerAdapter()
        {
            @Override
            public void onAnimationEnd(final Animator animation)
            {
                binding.viewMoreView.setText(resourceString);
            }
        });
        collapseAnimation.start();
    }

    public final void onLiveChatClick(final View view)
    {
        // Wired to the view-more toggle in setUpClickListeners; it only forwards to
        // presenter.onDismiss.
        presenter.onDismiss();
    }

    public final void onCallRequestClick(final View view)
    {
        List<UcrCallRemainderModel> callReminders =
                UcrCallReminderStore.getInstance().getCallReminders();
        // The reminders may be null. A flow model with a back-button initiator from the help
        // origin is installed only when reminders exist and no flow model is set yet, so an
        // existing flow is kept.
        if (callReminders != null && NavigationEngine.getInstance().getFlowModel() == null)
        {
            UcrAccountModel model = new UcrAccountModel();
            model.setFlowInitiator(
                    FlowInitiators.createInitiatorWithBackButton(FlowInitiators.FlowOrigin.HELP_SELF, 11));
            NavigationEngine.getInstance().setFlowModel(model);
        }

        // With multiple phones, the upcoming-calls list opens with all reminders wrapped in a
        // response. Otherwise the single-call screen gets the first reminder, or null when the
        // list is null or empty. hasMultiplePhones is read twice, so the data and the page match
        // only if it returns the same value both times.
        NavigationEngine.newAction()
                .hub()
                .withData(presenter.hasMultiplePhones() ?
                        new UcrCallListResponse(callReminders) :
                        callReminders != null && !callReminders.isEmpty() ?
                                callReminders.get(0) : null)
                .toPage(presenter.hasMultiplePhones() ?
                        UpcomingCallsPage.class : CallBankScreen.class)
                .execute();
    }

    public final void onChatHelpClick(final View view)
    {
        // Launches chat with a dialog, passing false and the locale check as a method reference.
        EvdeDexUtil.launchChatWithDialog(getContext(), false, LocaleUtils::isSpanish);
    }

    public final void openPrivacyPolicy()
    {
        // The privacy policy URL follows the default-locale Spanish check.
        CustomBrowserTabs.openUrl(getContext(), BankUrls.getPrivacyPolicyUrl(LocaleUtils.isSpanishDefault()));
    }

    public final void onMessageActionClick(final View view)
    {
        presenter.evaluateSurvey();
    }

    public final void onPrivacyPolicyClick(final View view)
    {
        openPrivacyPolicy();
    }

    public final void onAccountsHelpClick(View view)
    {
        AdobeAnalytics.trackAction(HelpDeeplink.accounts(null));
        // Each quick-link handler tracks its own analytics action before showing its content.
        // Content type 0 also leaves the custom listener off in showInfoDialog.
        showInfoDialog(R.string.accounts_help, R.string.accounts_help_text, 0);
    }

    public final void onTransferHelpClick(View view)
    {
        AdobeAnalytics.trackAction(HelpDeeplink.transfer(null));
        // The transfer text is formatted with two link targets: a fixed fee document URL and the
        // locale-dependent checking fee schedule. These are the same two URLs that
        // onFeeLinkClicked matches.
        final String htmlText = getContext().getString(R.string.transfer_help_text, "https://www.lender.example/content/dam/site/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf", BankUrls.getCheckingFeeScheduleUrl(LocaleUtils.isSpanishDefault()));
        if (dialog == null || !dialog.isShowing())
        {
            // Link taps inside this message go to onFeeLinkClicked, and Close dismisses the dialog
            // passed to it.
            dialog = new GenericDialog.Builder(getContext()).setTitleRes(R.string.transfer_help).setMessage(htmlText).setContentType(1).setCanceledOnTouchOutside(true).setWebViewListener(this::onFeeLinkClicked).setPositiveButton(R.string.close, GenericDialog::dismiss).build();
        }
    }

    public final void onDepositHelpClick(View view)
    {
        AdobeAnalytics.trackAction(HelpDeeplink.deposit(null));
        // Deposit help uses showHelpDialog, so its links are handled by onFundsPolicyLinkClicked.
        showHelpDialog(R.string.deposit_help, R.string.deposit_help_text);
    }

    public final void onBillPayHelpClick(View view)
    {
        AdobeAnalytics.trackAction(HelpDeeplink.billPay(null));
        showInfoDialog(R.string.bill_pay_help, R.string.bill_pay_help_text, 0);
    }

    public final void onZelleHelpClick(View view)
    {
        AdobeAnalytics.trackAction(HelpDeeplink.zelle(null));
        showInfoDialog(R.string.zelle_help_formatted_title, R.string.zelle_help_text, 0);
    }

    public final void onRewardsHelpClick(View view)
    {
        AdobeAnalytics.trackAction(HelpDeeplink.rewards(null));
        showInfoDialog(R.string.rewards_help, R.string.rewards_help_text, 0);
    }

    public final void onCardsHelpClick(View view)
    {
        AdobeAnalytics.trackAction(HelpDeeplink.cards(null));
        // Cards help opens an FaqDialog for the topic string instead of using the shared dialog
        // field, so the showing-dialog guard does not apply.
        showWebPage(getContext().getString(R.string.cards_help));
    }

    public final void showWebPage(String topic)
    {
        FaqDialog faqDialog = new FaqDialog(getContext(), topic);
        faqDialog.show();
    }

    public final void showInfoDialog(int titleId, int messageId, int contentType)
    {
        if (dialog == null || !dialog.isShowing())
        {
            // The custom listener is enabled only for content type 1; every caller here passes 0.
            dialog = new GenericDialog.Builder(getContext()).setTitleRes(titleId).setMessageRes(messageId).setContentType(contentType).setCanceledOnTouchOutside(true).setCustomListenerEnabled(contentType == 1).setPositiveButton(R.string.close, this::onDialogDismissed).build();
        }
    }

    public final void showHelpDialog(int titleId, int messageId)
    {
        if (dialog == null || !dialog.isShowing())
        {
            dialog = new GenericDialog.Builder(getContext()).setTitleRes(titleId).setMessageRes(messageId).setContentType(1).setCanceledOnTouchOutside(true).setWebViewListener(this::onFundsPolicyLinkClicked).setPositiveButton(R.string.close, this::onCloseClicked).build();
        }
    }

    /**
     * This and the next two close handlers ignore their parameter and dismiss the shared field.
     * The field holds the dialog built alongside them unless a later assignment replaced it.
     */
    public final void dismissDialog(final GenericDialog dialog)
    {
        this.dialog.dismiss();
    }

    public final void onCloseClicked(final GenericDialog dialog)
    {
        this.dialog.dismiss();
    }

    public final void onDialogDismissed(final GenericDialog dialog)
    {
        this.dialog.dismiss();
    }

    public final void showErrorDialog(final TwoClicksDialogConfig dialogConfig)
    {
        // Unlike the other builders, this one has no showing-dialog guard, so it always builds and
        // overwrites the field. It is neither cancelable nor closed by an outside touch, which
        // leaves Close as the way out.
        dialog = new GenericDialog.Builder(getContext()).setTitle(dialogConfig.getTitleText()).setPositiveButton(R.string.close, GenericDialog::dismiss).setMessage(dialogConfig.buildSpannedMessage(getContext())).setMessageType(1).setCancelable(false).setCanceledOnTouchOutside(false).build();
    }

    public final void dialBusinessOrGeneric(final CustomerSegment segment, final GenericDialog dialog)
    {
        // Only business-only maps to the business line. Mixed, consumer, unknown and null all get
        // the generic number, whereas showContactForm gives mixed customers a choice. No call
        // event is tracked here.
        final SupportPhone supportPhone = segment == CustomerSegment.BUSINESS_ONLY ?
                SupportPhone.BUSINESS_BANKING :
                SupportPhone.GENERIC;
        PhoneUtils.dialNumber((Activity) getContext(), supportPhone.getNumber());
    }

    public final void showLeavingAppDialog(@NonNull final String htmlText,
            @NonNull final GenericDialog.PositiveButtonListener positiveButtonListener)
    {
        if (dialog == null || !dialog.isShowing())
        {
            // Close dismisses through dismissDialog. Continue runs the given listener, which for
            // the social rows dismisses this same field and opens the external page.
            dialog = new GenericDialog.Builder(getContext()).setTitleRes(R.string.leaving_app_header).setMessage(htmlText).setButtonOrientation(0).setNegativeButton(R.string.close, this::dismissDialog).setPositiveButton(R.string.continue_button, positiveButtonListener).build();
        }
    }

    public final void onFundsPolicyLinkClicked(final GenericDialog dialog, final WebView view, final String url)
    {
        // Only the funds-availability policy link is handled: it opens in the in-app web view page
        // and the shared dialog closes. Any other link does nothing here and leaves the dialog
        // open.
        if (url.equals("https://www.lender.example/content/dam/site/pdf/personal/Services/Funds-Availability-Policy-Consumer.pdf"))
        {
            NavigationEngine.newAction().hub().toPage(PncWebViewFragment.class).withData(PncWebViewPageData.create(getContext().getString(R.string.lcm_incoming_deposits_footer_link_text), "https://www.lender.example/content/dam/site/pdf/personal/Services/Funds-Availability-Policy-Consumer.pdf", true, Boolean.TRUE, false, null, false)).execute();
            this.dialog.dismiss();
        }
    }

    public final void onFeeLinkClicked(final GenericDialog dialog, final WebView view, final String url)
    {
        // The fee document opens in the in-app web view. The checking fee schedule, recomputed for
        // the current default locale, opens in a custom tab. Any other link returns early and
        // leaves the dialog open.
        if ("https://www.lender.example/content/dam/site/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf".equals(
                url))
        {
            NavigationEngine.newAction()
                    .hub()
                    .toPage(PncWebViewFragment.class)
                    .withData(PncWebViewPageData.create(
                            getContext().getString(R.string.consumer_fee_title),
                            "https://www.lender.example/content/dam/site/pdf/personal/service-charges-fees-non-vw/all-ServiceChargesA.pdf",
                            true,
                            Boolean.TRUE,
                            false,
                            null,
                            false))
                    .execute();
        }
        else if (BankUrls.getCheckingFeeScheduleUrl(LocaleUtils.isSpanishDefault()).equals(url))
        {
            CustomBrowserTabs.openUrl(getContext(), BankUrls.getCheckingFeeScheduleUrl(LocaleUtils.isSpanishDefault()));
        }
        else
        {
            return;
        }
        // Reached only after one of the two handled links. It dismisses the dialog passed in, not
        // the shared field.
        dialog.dismiss();
    }

    public final void setVisible(final View view, final boolean showView)
    {
        // Hidden views use GONE, so they take no layout space.
        view.setVisibility(showView ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setHelpSubTextVisible(final boolean isVisible)
    {
        this.setVisible(binding.helpSubText, isVisible);
    }

    private void setUpClickListeners()
    {
        // Inflating with this as parent attaches the layout to this view.
        binding = HelpCenterViewBinding.inflate(LayoutInflater.from(getContext()), this);
        binding.viewMoreView.setOnClickListener(this::onLiveChatClick);
        binding.remainderView.getRoot().setOnClickListener(this::onCallRequestClick);
        binding.lpRemainderView.getRoot().setOnClickListener(this::onChatHelpClick);
        binding.privacyPolicyView.setOnClickListener(this::onPrivacyPolicyClick);
        // The feedback row's visibility is read from the login state once, here, and no code here
        // updates it later.
        binding.sendFeedbackView.setVisibility(SessionManager.isLoggedIn() ? View.VISIBLE : View.GONE);
        binding.sendFeedbackView.setOnClickListener(this::onMessageActionClick);
    }

    public final void setUpQuickLinks()
    {
        addLabel(getResources().getString(R.string.accounts), this::onAccountsHelpClick);
        addLabel(getResources().getString(R.string.transfer), this::onTransferHelpClick);
        addLabel(getResources().getString(R.string.deposit), this::onDepositHelpClick);
        addLabel(getResources().getString(R.string.bill_pay), this::onBillPayHelpClick);
        addLabel(getResources().getString(R.string.zelle_help_formatted_title), this::onZelleHelpClick);
        addLabel(getResources().getString(R.string.rewards), this::onRewardsHelpClick);
        addLabel(getResources().getString(R.string.cards), this::onCardsHelpClick);
        // After the seven labels are added, the panel is limited to COLLAPSED_ROW_COUNT rows, so
        // only accounts, transfer and deposit show while it is collapsed.
        binding.generalInfoRootView.setCollapsedRowCount(COLLAPSED_ROW_COUNT, false);
    }
}
