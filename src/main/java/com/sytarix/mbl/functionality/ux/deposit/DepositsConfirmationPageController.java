/*
 * Runs the final step of a check deposit. On each show it reads the deposit flow data held by the
 * Navigator, submits the completion request, and fills a details card with the recipient, the
 * amount, an optional express fee and today's date. A looping loading icon runs while the request
 * is outstanding. The success or failure callback, delivered on the main thread, stops the loop,
 * reveals the matching set of views, retitles the toolbar and records analytics. Failures are
 * mapped from a service error code to one of several dialog messages, while successes invalidate
 * cached account data and may schedule a rating prompt. Leaving the page cancels the animation,
 * removes the rows and drops the shared flow data, so flow data must be set again before the next
 * onShow.
 */
package com.sytarix.mbl.functionality.ux.deposit;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.Analytics;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.core.app.FeatureFlags;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.reactive.ObserverCallback;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.util.ControllerRegistry;
import com.sytarix.mbl.framework.util.DateFormats;
import SelvoFen.logging.ErrorLogger;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.services.ErrorMapper;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.services.cache.ServiceRegistry;
import com.sytarix.mbl.framework.ux.animation.Animatable2;
import com.sytarix.mbl.framework.ux.animation.drawables.LoadingIndicatorDrawable;
import com.sytarix.mbl.framework.ux.components.AppComponents;
import com.sytarix.mbl.framework.ux.components.Dialog2;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.components.ViewFactory;
import com.sytarix.mbl.framework.ux.layouts.ReverseZOrderLinearLayout;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.model.ServiceError;
import com.sytarix.mbl.functionality.model.deposit.AccountFlowData;
import com.sytarix.mbl.android.module.models.app.model.deposit.DepositCompleteRequest;
import com.sytarix.mbl.functionality.model.deposit.ErrorDetail;
import com.sytarix.mbl.functionality.ux.deposit.actions.DepositContextualActions;
import com.sytarix.mbl.vwallet.data.SelectedDateStore;
import com.sytarix.mbl.vwallet.ui.todonotifications.TodoNotifications;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.ResponseBody;

public class DepositsConfirmationPageController
        extends BaseController {

    private static final String TAG = DepositsConfirmationPageController.class.getSimpleName();

    /**
     * String resources are injected by the generated binding when createView calls
     * ButterKnife.bind; they are package-visible fields so that class can assign them directly.
     */
    @BindString(R.string.app_rater_title)
    String appRaterTitle;
    @BindString(R.string.app_rater_text)
    String appRaterText;
    @BindString(R.string.pnc_express_funds_fee)
    String pncExpressFundsFee;
    @BindString(R.string.to)
    String to;
    @BindString(R.string.amount)
    String amount;
    @BindString(R.string.deposit_date)
    String depositDate;
    @BindString(R.string.standard_funds_confirmation)
    String standardConfirmationText;
    @BindString(R.string.express_funds_confirmation)
    String expressConfirmationText;
    @BindString(R.string.deposit_successful)
    String depositSuccessful;
    @BindString(R.string.processing_deposit)
    String processingDeposit;
    @BindString(R.string.deposit)
    String depositTitle;
    @BindString(R.string.deposit_unavailable_message)
    String depositUnavailableMessage;
    @BindString(R.string.deposit_error_not_authorized)
    String deposit_error_not_authorized;
    @BindString(R.string.deposit_error_not_eligible)
    String deposit_error_not_eligible;
    @BindString(R.string.deposit_error_unable_to_deposit_now)
    String error_sorry_unable_to_deposit;
    @BindString(R.string.deposit_error_check_not_supported)
    String deposit_error_check_not_supported;
    @BindString(R.string.back_to_deposit)
    String backToDepositButtonText;

    /**
     * The colour tints the loading icon, the size is used for both its width and height, and the
     * integer is the loop duration in milliseconds, since setDuration takes milliseconds.
     */
    @BindColor(R.color.pnc_white_background)
    int whateBaseColor;
    @BindDimen(R.dimen.loadingIndicatorIconSize)
    int loadingIndicatorIconSize;
    @BindInt(R.integer.loadingIconTime)
    int loadingIconTime;

    /**
     * These views are assigned at bind time and nulled again by the binding's unbind, so they are
     * usable only between createView and unbinding.
     */
    @BindView(R.id.deposits_contextual_actions)
    ViewGroup contextualButtonArea;
    @BindView(R.id.deposit_confirm_success_animation_view)
    ImageView animationView;
    @BindView(R.id.deposit_confirmation_details)
    TitleCardView depositConfirmationDetails;
    @BindView(R.id.deposit_pos_ack)
    TitleCardView depositPositiveAcknowledgement;
    @BindView(R.id.deposit_back_to_main)
    RippleButton backButton;
    @BindView(R.id.deposit_conformation_text)
    TextView confirmationText;
    @BindView(R.id.deposit_scroll_view)
    NestedScrollView depositScrollView;
    @BindView(R.id.page_content_container)
    ReverseZOrderLinearLayout pageContentContainer;

    /**
     * The root of the inflated layout; it serves as the page view, as the animation container and
     * as the handler that posts the delayed rating prompt.
     */
    private ViewGroup pageView;
    private Animatable2 loadingDrawable;
    /**
     * Set once an error dialog is shown, so a second error during the same show does not open
     * another one; onShow resets it.
     */
    private boolean errorShown = false;
    /**
     * Holds the express flag captured in onShow, which the success analytics read after the
     * request returns.
     */
    private boolean expressDeposit = false;

    @Override
    public void createView(LayoutInflater inflater, ViewGroup container, Bundle options) {
        // The layout is inflated without attaching it to the container; the framework obtains it
        // through getView.
        pageView = (ViewGroup) inflater.inflate(R.layout.deposits_confirmation, container, false);
        // Binding must happen before the lines below, because they read injected fields such as
        // the icon size, the colour and the button area.
        ButterKnife.bind(this, pageView);
        ControllerRegistry.attach(DepositContextualActions.class, getActivity(), contextualButtonArea);
        loadingDrawable = new LoadingIndicatorDrawable(loadingIndicatorIconSize, loadingIndicatorIconSize);
        loadingDrawable.setColor(whateBaseColor);
        animationView.setImageDrawable(loadingDrawable);
        // When the drawable needs software rendering, hardware acceleration is turned off on the
        // view that draws it.
        if (loadingDrawable.requiresSoftwareLayer()) {
            KeyboardUtils.disableHardwareAcceleration(animationView);
        }
    }

    @Override
    public ViewGroup getView() {
        return pageView;
    }

    @Override
    public String getLoadingMessage() {
        return processingDeposit;
    }

    @Override
    public void onShow(Page page, boolean isInitial) {
        // This reads the origin page's arguments from the flow data, so a missing flow data fails
        // here before anything else runs.
        setupBackButton();

        // Reset before reconfiguring so a repeat show starts the loop from its first frame. Repeat
        // mode is REVERSE with INFINITE count, so the icon pulses until onDepositSucceeded or
        // onDepositFailed sets the count to 0.
        loadingDrawable.reset();
        ValueAnimator loadingAnim = loadingDrawable.getAnimator();
        loadingAnim.setRepeatMode(ValueAnimator.REVERSE);
        loadingAnim.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnim.setDuration(loadingIconTime);
        // Both flags are reset before submitDeposit, because the already-submitted path calls
        // onDepositSucceeded synchronously, and that path reads expressDeposit through the success
        // analytics.
        errorShown = false;
        expressDeposit = getDepositData().isExpressDeposit();
        // The request starts before the text and rows are built; observeOn(mainThread) posts the
        // network result, so its callback runs after this method returns.
        submitDeposit();
        if (getDepositData().isExpressDeposit()) {
            confirmationText.setText(expressConfirmationText);
            expressDeposit = true;
        } else {
            // Any exception while reading or formatting the funds-available date lands in the
            // catch. The page then pops back to the deposit selection page if that was the origin,
            // and shows a non-cancelable dialog whose OK pops this page.
            try {
                if (getDepositData().getDepositAttributes().getFundsAvailableDate() == null) {
                    confirmationText.setText(getContext().getString(R.string.standard_funds_confirmation_no_date));
                } else {
                    // The stored date is converted and then formatted with the shared display
                    // formatter before being substituted into the standard confirmation string.
                    String formattedAvailableDate = DateFormats.getDisplayFormatter()
                            .format(org.e.a.g.a(getDepositData().getDepositAttributes().getFundsAvailableDate()));
                    confirmationText.setText(getContext().getString(R.string.standard_funds_confirmation,
                            formattedAvailableDate));
                }
            } catch (Exception e) {

                if (getDepositData().getOrigin().getPageClass().equals(DepositsPageController.class)) {
                    Navigator.getInstance().popTo(DepositsPageController.class);
                }

                new Dialog2.DialogBuilder(getContext())
                        .setTitle(R.string.deposit_unavailable_title)
                        .setDismissType(1)
                        .setMessage(depositUnavailableMessage)
                        .setPositiveButton(R.string.ok, (Dialog2.DialogButtonListener) this::exitPageAfterEntryFailure)
                        .setViewType(1)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .show();
                hidesNavigation();
            }
        }
        // Rows are appended in a fixed order: To, Amount, the fee for express deposits only, then
        // Date. onLeave and showNavigationContent remove them, so each show starts from an empty
        // card.
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // toUpperCase without an argument uses the device's default locale.
        View accountNameView = ViewFactory.createDetailRow(layoutInflater, to, getDepositData().getAccount().getDisplayName().toUpperCase(), depositConfirmationDetails);
        accountNameView.setBackgroundColor(Colors.ROW_BACKGROUND);
        depositConfirmationDetails.addView(accountNameView);

        View depositAmountView = ViewFactory.createDetailRow(layoutInflater, amount, getDepositData().getFormattedAmount(), depositConfirmationDetails);
        depositAmountView.setBackgroundColor(Colors.ROW_BACKGROUND);
        depositConfirmationDetails.addView(depositAmountView);

        if (getDepositData().isExpressDeposit()) {
            // The fee is formatted as US currency, so an express fee of 2.0 is shown as "$2.00".
            View pncExpressFeeView = ViewFactory.createDetailRow(layoutInflater, pncExpressFundsFee, NumberFormat.getCurrencyInstance(Locale.US).format(getDepositData().getExpressFee()), depositConfirmationDetails);
            pncExpressFeeView.setBackgroundColor(Colors.ROW_BACKGROUND);
            depositConfirmationDetails.addView(pncExpressFeeView);
        }

        // The date is the device's current date at show time in US medium style, not a date taken
        // from the deposit data.
        View depositDateview = ViewFactory.createDetailRow(layoutInflater, depositDate, DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.US).format(new Date()), depositConfirmationDetails);
        depositDateview.setBackgroundColor(Colors.ROW_BACKGROUND);
        depositConfirmationDetails.addView(depositDateview);
    }

    @Override
    public void onLeave(Navigator.NavigationListener listener) {
        // Cancelling stops the infinite loop if the page is left before either callback has set
        // the repeat count to 0.
        loadingDrawable.getAnimator().cancel();
        depositConfirmationDetails.removeAllViews();
        // The null check allows for flow data that is already cleared; after clearFlowData the
        // next onShow needs fresh flow data.
        if (getDepositData() != null) {
            getDepositData().clear();
        }
        Navigator.getInstance().clearFlowData();
    }

    @Override
    public void onLoadingStarted() {
        // The loop configured in onShow starts only when the framework signals loading, and it
        // keeps repeating until a callback sets the repeat count to 0.
        loadingDrawable.getAnimator().start();
    }

    @Override
    public boolean hidesNavigation() {
        return true;
    }

    /**
     * System back is refused while this page is up; it is left through the back button or through
     * a dialog's OK.
     */
    @Override
    public boolean allowsBackNavigation() {
        return false;
    }

    @Override
    public boolean isRetainable() {
        return false;
    }


    /**
     * Each of the three exit methods pops the top of the activity's navigation stack; a separate
     * one is passed as the OK handler of each dialog.
     */
    private void exitPageAfterError() {
        getActivity().getNavigationStack().pop();
    }

    private void exitPageAfterUnavailable() {
        getActivity().getNavigationStack().pop();
    }

    private void exitPageAfterEntryFailure() {
        getActivity().getNavigationStack().pop();
    }

    private void submitDeposit() {
        AccountFlowData data = getDepositData();

        // For a deposit already marked as submitted, no request is sent and the success state is
        // shown at once.
        if (data.getDepositAttributes().isAlreadySubmitted()) {
            onDepositSucceeded();
            return;
        }

        // The request combines the stored capture attributes with device-derived values: the
        // device id, the IP address, the default language, the default time zone's display name,
        // the client version and a fixed platform string.
        DepositCompleteRequest deposit = DepositCompleteRequest
                .create(
                        getDepositData().isExpressDeposit(),
                        getDepositData().getDepositAttributes().getDepositId(),
                        KeyboardUtils.getDeviceId(getContext()),
                        getDepositData().getDepositAttributes().getFrontImage(),
                        getDepositData().getDepositAttributes().getBackImage(),
                        getDepositData().getDepositAttributes().getAmount(),
                        getDepositData().getDepositAttributes().getAccountNumber(),
                        getDepositData().getDepositAttributes().getAccountType(),
                        getDepositData().getDepositAttributes().getRoutingNumber(),
                        getDepositData().getDepositAttributes().getCheckNumber(),
                        FeatureFlags.getClientVersion(),
                        getDepositData().getDepositAttributes().getLatitude(),
                        getDepositData().getDepositAttributes().getLongitude(),
                        getDepositData().getDepositAttributes().getDeviceModel(),
                        getDepositData().getDepositAttributes().getOsVersion(),
                        KeyboardUtils.getIpAddress(getContext()),
                        Locale.getDefault().getLanguage(),
                        TimeZone.getDefault().getDisplayName(),
                        getDepositData().getDepositAttributes().getSessionId(),
                        getDepositData().getDepositAttributes().getChannel(),
                        "Android"
                );

        // When this flag is set, nothing is sent; the user is routed back and shown the
        // unavailable dialog instead.
        if (FeatureFlags.isDepositUnavailable()) {
            // Pop back to selection page if we came from there
            if (getDepositData().getOrigin().getPageClass().equals(DepositsPageController.class)) {
                Navigator.getInstance().popTo(DepositsPageController.class);
            }

            new Dialog2.DialogBuilder(getContext())
                    .setTitle(R.string.deposit_unavailable_title)
                    .setDismissType(1)
                    .setMessage(depositUnavailableMessage)
                    .setPositiveButton(R.string.ok, (Dialog2.DialogButtonListener) this::exitPageAfterUnavailable)
                    .setViewType(1)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .show();
            return;
        }

        // Results are delivered on the main thread so the callbacks can touch views. On error,
        // handleDepositError runs before onDepositFailed, so the dialog and navigation happen
        // before the failure views are revealed.
        ServiceLocator.getInstance().api()
                .depositComplete(deposit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ObserverCallback<ResponseBody>() {
                            @Override
                            public void onSuccess(ResponseBody responseBody) {
                                onDepositSucceeded();
                            }

                            @Override
                            public void onError(Throwable e) {
                                handleDepositError(e);
                                onDepositFailed();
                            }
                        }
                );
    }


    private AccountFlowData getDepositData() {
        // The cast is unchecked: flow data of another type throws ClassCastException, and after
        // onLeave clears it this returns null.
        return (AccountFlowData) Navigator.getInstance().getFlowData();
    }

    private void trackSuccessAnalytics() {
        Map<String, Object> attribs = new HashMap<>();
        // The attribute "v12" is "ef=true||" for an express deposit and "ef=false||" otherwise,
        // using the flag captured in onShow.
        attribs.put("v12", expressDeposit ? "ef=true||" : "ef=false||");
        AnalyticsTracker.track(Analytics.depositSuccess(attribs));

    }

    private void trackErrorAnalytics() {
        AnalyticsTracker.track(Analytics.depositError(null));
    }

    private void setupBackButton() {
        // The label comes from the origin page's arguments under "back_to_text"; if that key is
        // absent, the button gets a null label.
        String text = (String) getDepositData().getOrigin()
                .getArguments().get("back_to_text");
        backButton.setText(text);
        backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view) {
        // Navigates to the origin page's class as a back navigation, through
        // showNavigationContent.
        showNavigationContent(Navigator.newRequest()
                .setBackNavigation(true)
                .toPage(getDepositData().getOrigin().getPageClass()));
    }

    private void handleDepositError(Throwable exception) {
        Log.d(TAG, "Exception retrieving deposit attributes");
        Log.d(TAG, String.valueOf(exception.getMessage()));
        ErrorLogger.log(exception);
        // As in the other failure paths, the stack is popped to the deposit selection page only
        // when that page was the origin.
        if (getDepositData().getOrigin().getPageClass().equals(DepositsPageController.class)) {
            Navigator.getInstance().popTo(DepositsPageController.class);
        }
        // The mapped error's code selects both the message and the title. For example,
        // "mbl.remotedeposit.3019" selects the unable-to-deposit pair, while a code not listed, or
        // a null code, falls back to the unavailable pair.
        ServiceError error = ErrorMapper.map(exception);
        ErrorDetail errorDetail = new ErrorDetail();
        errorDetail.setCode(error.getCode());

        Dialog2.DialogBuilder builder = new Dialog2.DialogBuilder(getContext());
        String message = "";
        if (errorDetail.getCode() != null) {
            switch (errorDetail.getCode()) {
                case "mbl.remotedeposit.3002":
                    message = deposit_error_not_authorized;
                    builder.setTitle(R.string.deposits_no_authorized_accounts_title)
                            .setDismissType(1);
                    break;
                case "mbl.remotedeposit.0006":
                case "mbl.remotedeposit.3018":
                case "mbl.remotedeposit.3023":
                    message = deposit_error_not_eligible;
                    builder.setTitle(R.string.deposits_inelibible_for_deposits_title)
                            .setDismissType(1);
                    break;
                case "mbl.remotedeposit.3019":
                case "mbl.remotedeposit.3020":
                case "mbl.remotedeposit.3021":
                case "mbl.remotedeposit.3024":
                case "mbl.remotedeposit.3025":
                    message = error_sorry_unable_to_deposit;
                    builder.setTitle(R.string.deposit_unable_to_deposit_check_title)
                            .setDismissType(1);
                    break;
                case "mbl.remotedeposit.3027":
                    message = deposit_error_check_not_supported;
                    builder.setTitle(R.string.deposit_error_check_not_supported_title)
                            .setDismissType(1);
                    break;
                default:
                    message = depositUnavailableMessage;
                    builder.setTitle(R.string.deposit_unavailable_title)
                            .setDismissType(1);
                    break;
            }
        } else {
            message = depositUnavailableMessage;
            builder.setTitle(R.string.deposit_unavailable_title)
                    .setDismissType(1);
        }
        builder.setMessage(message);
        // The builder is configured either way, but only the first error of a show opens a dialog;
        // it cannot be cancelled, so only its OK dismisses it, and that also pops the page.
        if (!errorShown) {
            builder.setPositiveButton(R.string.ok, (Dialog2.DialogButtonListener) this::exitPageAfterError)
                    .setViewType(1)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .show();
            errorShown = true;
        }
    }

    private void showNavigationContent(Navigator.NavigationListener listener) {
        // The scroll position is reset and the detail rows removed before navigating, so the card
        // is empty if this page is shown again.
        depositScrollView.scrollTo(0, 0);

        depositConfirmationDetails.removeAllViews();
        getDepositData()
                .getOrigin()
                .navigate(listener, true, true);
    }

    @Override
    public int getEnterTransitionType() {
        return 3;
    }

    @Override
    public int getExitTransitionType() {
        return 2;
    }

    private void onDepositSucceeded() {
        // On success the session is refreshed and the extended API cache is cleared before the
        // views change.
        SessionManager.getInstance().refresh();
        ServiceLocator.getInstance().apiExtended().clearCache();

        // A repeat count of 0 lets the running pulse finish its current pass without scheduling
        // more repeats.
        loadingDrawable.getAnimator().setRepeatCount(0);

        // The account details, activity, account list and deposit caches are invalidated so later
        // pages fetch data that includes this deposit.
        ServiceRegistry.invalidateAccountDetails(getDepositData().getAccount().getId());
        ServiceRegistry.invalidateAccountActivity(getDepositData().getAccount().getId());
        ServiceRegistry.invalidateAccounts();
        ServiceRegistry.invalidateDeposits();

        depositScrollView.setVisibility(View.VISIBLE);
        pageContentContainer.setVisibility(View.VISIBLE);
        depositConfirmationDetails.setVisibility(View.VISIBLE);
        depositPositiveAcknowledgement.setVisibility(View.VISIBLE);
        contextualButtonArea.setVisibility(View.VISIBLE);
        backButton.setVisibility(View.VISIBLE);

        // The notifications are updated only when the setting is on and every link of the chain
        // exists; the checks run in this order so none of them dereferences null.
        if (AppComponents.getInstance().getSettings().isTodoNotificationsEnabled() &&
                TodoNotifications.getInstance() != null &&
                SelectedDateStore.getInstance().getCurrent() != null &&
                SelectedDateStore.getInstance().getCurrent().getNotificationData() != null) {
            TodoNotifications.getInstance().update(SelectedDateStore.getInstance().getCurrent().getNotificationData().getValue());
        }

        // Runs the reveal animation on the page root, which getAnimationContainer returns.
        Animator triangleAnimation = AnimatorUtils.animateIn(getAnimationContainer());
        triangleAnimation.start();
        Navigator.getInstance().getHostActivity().getToolbar().setTitle(depositSuccessful, 0, 2);

        scheduleAppRatingPrompt();
        trackSuccessAnalytics();
    }

    private void scheduleAppRatingPrompt() {
        // The prompt is posted through pageView 1000 ms later, and only when the rater is not
        // disabled and the flag has not been set yet.
        if (!FeatureFlags.isAppRaterDisabled() && !FeatureFlags.isFlagSet(503170903)) {
            pageView.postDelayed(this::showAppRatingPrompt, 1000L);
        }
    }

    private void showAppRatingPrompt() {
        new Dialog2.DialogBuilder(getContext())
                .setTitle(appRaterTitle)
                .setDismissType(1)
                .setMessage(appRaterText)
                .setNegativeButton(R.string.app_rater_no_thanks, (Dialog2.NegativeListener) null)
                .setPositiveButton(R.string.app_rater_rate_app, (Dialog2.DialogButtonListener) this::openPlayStore)
                .setViewType(1)
                .show();

        // The flag is set after the dialog is shown, so later successes skip
        // scheduleAppRatingPrompt while this flag reads as set.
        FeatureFlags.setFlag(503170903);
    }

    private void openPlayStore() {
        // Opens the store listing with ACTION_VIEW, letting whichever installed app handles the
        // URL show it.
        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.sytarix.ecommerce.mobile"));
        getActivity().startActivity(intent);
    }

    private void onDepositFailed() {
        // The failure state stops the loop and uses GONE, so the details and acknowledgement cards
        // take no space, while the actions and the back button stay visible.
        loadingDrawable.getAnimator().setRepeatCount(0);

        depositScrollView.setVisibility(View.VISIBLE);
        pageContentContainer.setVisibility(View.VISIBLE);
        contextualButtonArea.setVisibility(View.VISIBLE);
        depositConfirmationDetails.setVisibility(View.GONE);
        depositPositiveAcknowledgement.setVisibility(View.GONE);
        backButton.setVisibility(View.VISIBLE);

        Animator triangleAnimation = AnimatorUtils.animateIn(getAnimationContainer());
        triangleAnimation.start();
        // The toolbar goes back to the plain deposit title instead of the success title.
        Navigator.getInstance().getHostActivity().getToolbar().setTitle(depositTitle, 0, 2);

        trackErrorAnalytics();
    }


    @Override
    public ViewGroup getAnimationContainer() {
        return pageView;
    }

    @Override
    public Animator buildOverrideEnterAnimation(Rect focalBounds, boolean isEnter) {
        Log.d(TAG, "DepositsConfirmationPageController.buildOverrideEnterAnimation pageView = " + pageView.getMeasuredWidth());
        // The animation view is first shifted right by the focal width, and slideIn then animates
        // it back into place.
        animationView.setTranslationX(focalBounds.width());
        return AnimatorUtils.slideIn(animationView);
    }
}
