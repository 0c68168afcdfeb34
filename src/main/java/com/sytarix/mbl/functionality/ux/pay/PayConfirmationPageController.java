/*
 * Runs the last step of a payment flow. Depending on the action string passed to
 * setPaymentAndAction, it submits a new payment, modifies a single or recurring payment, or
 * cancels a single occurrence or a whole series, while a looping loading indicator plays. Each
 * successful request leads to showConfirmation, which hides the indicator, plays the success
 * animation and fills the details cards from the PaymentFlow; failures go to showError. The
 * completed flag is true from onPageShown until the confirmation is built, and navigateBack and
 * the stack reset in onNavigatingAway act only once it is false. When a savings rules tile exists,
 * which happens only for submissions, back and contextual button actions are handed to it as its
 * completion action instead of running at once.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.animation.ValueAnimator;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.component.ComponentFactory;
import com.sytarix.mbl.framework.component.Controller;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import SelvoFen.sessionTimeout.SessionManager;
import com.sytarix.mbl.framework.rx.ObserverCallback;
import com.sytarix.mbl.framework.services.ErrorMapper;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.services.cache.ServiceRegistry;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.util.DateFormats;
import com.sytarix.mbl.framework.util.ErrorDisplayUtils;
import SelvoFen.logging.ErrorLogger;
import com.sytarix.mbl.framework.util.FadeAnimations;
import com.sytarix.mbl.framework.util.Haptics;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.ux.animation.AnimatedIndicator;
import com.sytarix.mbl.framework.ux.animation.drawables.LoadingDrawable;
import com.sytarix.mbl.framework.ux.components.AppComponents;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.components.TitleCardView;
import com.sytarix.mbl.framework.ux.components.ViewFactory;
import com.sytarix.mbl.framework.ux.components.NegativeListener;
import com.sytarix.mbl.framework.ux.layouts.ReverseZOrderLinearLayout;
import com.sytarix.mbl.framework.ux.menu.ButtonTag;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.NavigationPage;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.functionality.common.IraTransfer;
import com.sytarix.mbl.functionality.common.CurrencyFormatter;
import com.sytarix.mbl.functionality.common.ServiceError;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.billpay.request.ModifyPaymentRequest;
import com.sytarix.mbl.android.module.models.billpay.request.ModifyRecurringPaymentRequest;
import com.sytarix.mbl.functionality.common.billpay.PaymentFlow;
import com.sytarix.mbl.functionality.common.billpay.RecurringPaymentDetail;
import com.sytarix.mbl.android.module.models.billpay.request.SubmitPaymentRequest;
import com.sytarix.mbl.functionality.common.error.ErrorDialogs;
import com.sytarix.mbl.functionality.ux.account.AccountUtils;
import com.sytarix.mbl.functionality.ux.pay.buttons.PayContextualButtons;
import com.sytarix.mbl.vwallet.model.VWCacheEvictRequest;
import com.sytarix.mbl.vwallet.model.widget.SavingsRulesTileData;
import com.sytarix.mbl.vwallet.ui.todonotifications.TodoNotificationManager;
import com.sytarix.mbl.vwallet.ui.widget.savingsrules.billpay.SavingsRulesBillpayTile;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * This class is the controller for the Pay/Confirmation page.  Depending on the action it submits, modifies or
 * cancels the payment, and then shows the payment's details (confirmation, payee, account, amount, date, memo,
 * note, frequency, end option, number of payments and final payment) on the page.
 */
public class PayConfirmationPageController extends BaseController implements NavigationPage {

    static final String TAG = "PayConfirmationPageController";

    /**
     * Root view inflated in onCreateView; getPageView returns it, ButterKnife binds against it,
     * and showError uses it as the anchor for the inline error display.
     */
    private GlobalPage page;

    /**
     * This view field and the integer, dimension, colour and string fields below are filled by
     * ButterKnife.bind in onCreateView, so they hold nothing before that call.
     */
    @BindView(R.id.pay_confirmation_back_button)
    RippleButton backButton;

    @BindView(R.id.pay_details_card)
    TitleCardView payDetailsCard;

    @BindView(R.id.pay_frequency_details_card)
    TitleCardView payFrequencyDetailCard;

    @BindView(R.id.confirmation_contextual_buttons)
    HorizontalMenuBar payContextualButtons;

    @BindView(R.id.content_trading_success_view)
    ImageView successView; //do not mark as private

    @BindView(R.id.indicator_loading)
    ImageView animationView;

    @BindView(R.id.pay_scroll_view)
    NestedScrollView payScrollView;

    @BindView(R.id.pay_page_content_container)
    ReverseZOrderLinearLayout pageContentContainer;

    @BindView(R.id.scroll_container)
    ScrollView scrollView;

    @BindView(R.id.positive_trade_acknowledgement)
    TextView payPositiveAcknowledgement;

    /**
     * Drawable shown in animationView while a request runs; onPageShown resets it and builds a
     * fresh animator from it each time the page appears.
     */
    private AnimatedIndicator loadingDrawable;
    /**
     * Built in onPageShown to repeat forever in reverse mode; each stopAnimation method sets its
     * repeat count to 0 so it stops repeating rather than being cancelled outright.
     */
    private ValueAnimator loadingAnimator;

    /**
     * Both are set by setPaymentAndAction and must be set before onCreateView, because
     * initSavingsRulesTile already reads action there; a null action throws in the string
     * comparisons and in the switch statements.
     */
    private PaymentFlow payment;
    private String action;

    /**
     * Duration of one sweep of the loading animator.
     */
    @BindInt(android.R.integer.config_longAnimTime)
    int loadingIconTime;

    @BindDimen(R.dimen.page_indicator_icon_size)
    int loadingIndicatorIconSize;

    @BindColor(R.color.pnc_white)
    int whiteBaseColor;

    @BindString(R.string.title)
    String TITLE;

    @BindString(R.string.memo)
    String MEMO;

    @BindString(R.string.note)
    String NOTE;

    @BindString(R.string.pay_frequncy_label)
    String FREEQUENCY;

    @BindString(R.string.pay_amount_label)
    String AMOUNT;

    @BindString(R.string.pay_end_payment_label)
    String END_PAYMENT_LABEL;

    @BindString(R.string.pay_number_of_payment_number_label)
    String NUMBER_OF_PAYMENTS_LABEL;

    @BindString(R.string.pay_final_payment_date_label)
    String FINAL_PAYMENT_DATE_LABEL;

    @BindString(R.string.pay_final_payment_amount_label)
    String FINAL_PAYMENT_AMOUNT_LABEL;

    @BindString(R.string.pay_one_time_only)
    String ONE_TIME_ONLY;

    @BindString(R.string.pay_from_label)
    String FROM;

    @BindString(R.string.confirmation)
    String CONFIRMATION;

    @BindString(R.string.date)
    String DATE;

    /**
     * Titles and acknowledgement texts that showConfirmation picks according to the action.
     */
    @BindString(R.string.pay_cancelled_title_text)
    String payCancelledTitleText;

    @BindString(R.string.pay_cancelled_acknowledgement_text)
    String payCancelledText;

    @BindString(R.string.pay_scheduled_text)
    String payScheduledText;

    @BindString(R.string.pay_updated_text)
    String payUpdatedText;

    @BindString(R.string.pay_successful_title_text)
    String paySuccessfulTitleText;

    /**
     * Label and value strings for the single row of the frequency card, which is filled only for
     * recurring cancels and modifies.
     */
    @BindString(R.string.pay_confirm_cancel_frequency_label)
    String PAY_CONFIRM_CANCEL_FREQUENCY_LABEL;

    @BindString(R.string.pay_confirm_edit_frequency_label)
    String PAY_CONFIRM_EDIT_FREQUENCY_LABEL;

    @BindString(R.string.recurring_single_payment)
    String CONFIRM_SINGLE_OCCURRENCE;

    @BindString(R.string.recurring_all_payment)
    String CONFIRM_ALL_OCCURRENCE;

    /**
     * Holds only the most recent request subscription; every request method overwrites it, and
     * onNavigatingAway disposes whatever it holds at that moment.
     */
    private Disposable disposable = null;

    /**
     * True from onPageShown until showConfirmation runs; while true, navigateBack does nothing and
     * onNavigatingAway skips clearing the payment and resetting the navigation stack.
     */
    private boolean completed = true;

    private SavingsRulesBillpayTile savingsRulesTile;

    /**
     * Gives the menu bar its button class first, then routes every button the bar reports through
     * onContextualButtonClicked so that a savings tile can defer the click.
     */
    private void setupButtonListeners() {
        payContextualButtons.setButtonsClass(PayContextualButtons.class);
        for (Button button : payContextualButtons.getAllHorizontalButtons()) {
            button.setOnClickListener(v -> onContextualButtonClicked(v));
        }
    }

    /**
     * Reloads the series after a cancel-all, keyed by recurring id and payee id; doFinally stops
     * the loading animation whether the call succeeds or fails.
     */
    private void fetchRecurringBillPayDetail() {

        disposable = ServiceLocator.getInstance().api().getRecurringBillPayDetail(
                payment.getRecurringPaymentId(),
                payment.getPayee().getId())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::stopAnimationAfterLoad)
                .subscribeWith(new DisposableSingleObserver<List<RecurringPaymentDetail>>() {
                    @Override
                    public void onSuccess(List<RecurringPaymentDetail> detailList) {
                        // With an empty list nothing is populated, shown or tracked; only the
                        // indicator is stopped.
                        if (!detailList.isEmpty()) {
                            // Only the first detail is used to refill the payment before the
                            // confirmation is built from it.
                            RecurringPaymentDetail detail = detailList.get(0);
                            populatePaymentFromDetail(payment, detail);
                            showConfirmation();
                            // Tracked as recurring and as covering all occurrences, the only case
                            // that reaches this method.
                            EnrollmentContract.trackRecurringEvent(getFrequencyName(), true , true);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ServiceError error = ErrorMapper.map(e);
                        showError(error, null);
                    }
                });
    }

    /**
     * Exact, case-sensitive comparisons, unlike initSavingsRulesTile, which ignores case.
     */
    private boolean isCancelAction() {
        return action.equals("CANCEL");
    }

    private boolean isModifyAction() {
        return action.equals("MODIFY");
    }

    /**
     * Maps the action to the acknowledgement line under the success animation; any action other
     * than the three listed gives an empty string.
     */
    private String getAcknowledgementText() {
        String text = "";
        switch (action) {
            case "MODIFY":
                text = payUpdatedText;
                break;

            case "CANCEL":
                text = payCancelledText;
                break;

            case "SUBMIT":
                text = payScheduledText;
                break;
        }
        return text;
    }

    /**
     * Invalidates the session manager and reloads accounts before confirming. The confirmation is
     * shown whether the reload succeeds or fails, so a reload failure never blocks it, and
     * doOnSubscribe stores the subscription so onNavigatingAway can dispose it.
     */
    private void refreshPayments() {
        SessionManager.getInstance().invalidate();
        ServiceLocator.getInstance()
                .apiExtended()
                .loadAccounts()
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::stopAnimationAfterRefresh)
                .doOnSubscribe(d -> disposable = d)
                .subscribe(new ObserverCallback<List<Account>>() {
                    @Override
                    public void onSuccess(List<Account> accounts) {
                        showConfirmation();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showConfirmation();
                    }
                });
    }

    /**
     * A payment whose biller type is E_BILL, compared ignoring case, is tracked as an e-bill
     * payment; all others, including those without a biller, are tracked with their frequency
     * name.
     */
    private void trackPayment() {
        if (payment.getBiller() != null && "E_BILL".equalsIgnoreCase(payment.getBiller().getType())) {
            EnrollmentContract.trackEbillPayment();
        } else {
            EnrollmentContract.trackPaymentEvent(getFrequencyName());
        }
    }

    /**
     * Returns the display name from FREQUENCY_NAMES only for a manual-method payment that has a
     * frequency; a null frequency or any other method falls back to the one-time default text. A
     * frequency missing from the map yields null.
     */
    private String getFrequencyName() {
        if (payment.getFrequency() != null) {
            return payment.getMethod() ==
                    IraTransfer.PayFlowMethod.MANUAL ? PaymentFlow.FREQUENCY_NAMES.get(payment.getFrequency()) : "One time - default";
        } else {
            return "One time - default";
        }
    }

    /**
     * Runs only when the source account has details and its id passes AccountUtils.isEligible. The
     * broad cache clear comes first, followed by the account-specific summary, details and bill
     * pay evictions for that id.
     */
    private void evictCaches() {
        if (payment.getFromAccount() != null && payment.getFromAccount().getDetails() != null &&
                AccountUtils.isEligible(payment.getFromAccount().getId())) {
            ServiceRegistry.clearAllCaches();
            ServiceRegistry.clearAccountSummary(payment.getFromAccount().getId());
            ServiceRegistry.clearAccountDetails(payment.getFromAccount().getId());
            ServiceRegistry.evictAccountCache(
                    payment.getFromAccount().getId(),
                    VWCacheEvictRequest.Builder()
                            .evictBillPayPayment()
                            .build());
        }
    }

    /**
     * Acts only after the confirmation is shown. With a savings tile, the return to the payment
     * flow's page becomes the tile's completion action; otherwise it navigates there directly,
     * exactly as goBackToPreviousPage does.
     */
    private void navigateBack() {
        if (!completed) {
            if (savingsRulesTile != null) {
                savingsRulesTile.setCompletionAction(this::goBackToPreviousPage);
            } else {
                Class c = payment.getNavigation().getPageClass();
                Navigator.getInstance().navigateTo(c);
                payment.getNavigation().navigate(Navigator.getCurrentNavigation().withAnimation(true), true, false);
            }
        }
    }

    /**
     * The button text comes from the navigation extra back_to_text, cast to String; the click
     * listener is attached even when no payment is set.
     */
    private void setupBackButton() {
        if (payment != null) {
            String text  = (String) payment.getNavigation().getExtras().get("back_to_text");
            backButton.setText(text);
        }
        backButton.setOnClickListener(v -> onBackButtonClicked(v));
    }

    /**
     * Only a submission gets a savings rules tile, created by name through ComponentFactory. For
     * other actions the field stays null, which makes every back and button handler run
     * immediately.
     */
    private void initSavingsRulesTile() {
        if (action.equalsIgnoreCase("SUBMIT")) {
            savingsRulesTile = (SavingsRulesBillpayTile) ComponentFactory.create("SavingsRulesBillpayTile");
            savingsRulesTile.initialize(getContext(), null);
        }
    }

    /**
     * Target page is the page class held by the payment's navigation, reached with animation
     * enabled.
     */
    private void goBackToPreviousPage() {
        Class c = payment.getNavigation().getPageClass();
        Navigator.getInstance().navigateTo(c);
        payment.getNavigation().navigate(Navigator.getCurrentNavigation().withAnimation(true), true, false);
    }

    /**
     * doFinally of the account reload, so the indicator stops after both its success and its error
     * branches.
     */
    private void stopAnimationAfterRefresh() throws Exception {
        loadingAnimator.setRepeatCount(0);
    }

    /**
     * Finishes whatever page is current; used as the dialog's negative action for error responses,
     * failed submissions and failed single-payment modifications.
     */
    private static void dismissCurrentPage() {
        Navigator.getCurrentNavigation().getCurrentPage().finish();
    }

    /**
     * doFinally of the recurring detail load.
     */
    private void stopAnimationAfterLoad() throws Exception {
        loadingAnimator.setRepeatCount(0);
    }

    /**
     * doFinally of the single-payment cancel request.
     */
    private void stopAnimationAfterCancel() throws Exception {
        loadingAnimator.setRepeatCount(0);
    }

    // Methods for the Navigator to Work.

    @Override
    public boolean onBackPressed() {

        // Always consumes the back press, so before the confirmation is shown a back press has no
        // effect at all.
        navigateBack();

        return true;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

    @Override
    public int getLeftIconType() {
        return 3;
    }

    @Override
    public int getRightIconType() {
        return 2;
    }

    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without attaching to the container; the navigator obtains it through
        // getPageView.
        page = (GlobalPage) inflater.inflate(R.layout.pay_confirmation, container, false);
        ButterKnife.bind(this, page);
        // The loading drawable is square, sized by the bound icon dimension and tinted with the
        // bound white colour.
        loadingDrawable = new LoadingDrawable(loadingIndicatorIconSize,
                loadingIndicatorIconSize);
        loadingDrawable.setColor(whiteBaseColor);
        animationView.setImageDrawable(loadingDrawable);
        if (loadingDrawable.isAnimating()) {
            KeyboardUtils.startAnimation(animationView);
        }
        // Buttons are wired once per created view, while the animator is rebuilt on every showing.
        setupButtonListeners();
        initSavingsRulesTile();
    }

    @Override
    public void onToolbarReady(final Toolbar toolbar, final Page page) {
        super.onToolbarReady(toolbar, page);

        // Replaces the toolbar's left icon handler with this page's back handling, which may defer
        // to the savings tile.
        toolbar.getLeftIconView().setOnClickListener((v) -> onToolbarBackClicked(v));
    }

    @Override
    public void onNavigatingAway(final Navigator.NavigationListener listener) {
        // Releases the first controller registered for this class; disposing the pending request
        // afterwards keeps its callbacks from touching the page after it is left.
        Controller c = (Controller) ControllerFactory.getControllers(getClass()).get(0);
        c.release();

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // The tile is deactivated on every exit, whatever the completion state.
        if (savingsRulesTile != null) {
            savingsRulesTile.setActive(false);
        }

        Class c2 = payment.getNavigation().getPageClass();
        // After a confirmation was shown, leaving clears the payment data, clears the navigation
        // stack, navigates to the payment flow's page class and clears back to it.
        if (!completed) {
            if (payment != null) {
                payment.clearPayment();
            }

            Navigator.getInstance().clearStack();
            Navigator.getInstance().navigateTo(c2);
            Navigator.getInstance().clearTo(c2);
        }
    }

    @Override
    public void onPageShown(final Page page, final boolean moving) {
        // Each showing resets the back button, the animator and the scroll position, then sends
        // the request for the action.
        setupBackButton();
        loadingDrawable.reset();
        // The animator is created before the request is sent, because every stop method acts on
        // this instance when the request finishes.
        loadingAnimator = loadingDrawable.createAnimator();
        loadingAnimator.setRepeatMode(ValueAnimator.REVERSE);
        loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnimator.setDuration(loadingIconTime);
        completed = true;
        scrollView.scrollTo(0, 0);  // Scroll back to the top
        switch (action) {
            case "MODIFY":
                // The series endpoint is used only when every occurrence of a recurring payment is
                // modified; a single occurrence of a series is modified like a one-time payment.
                if (payment.isRecurring() && payment.isModifyAllOccurrences()) {
                    modifyRecurringPayment2();
                } else {
                    modifyPayment2();
                }
                break;

            case "SUBMIT":
                // The tile receives the source account id before the submission is sent, and only
                // when a source account exists.
                if (savingsRulesTile != null && payment.getFromAccount() != null) {
                    savingsRulesTile.setTileData(SavingsRulesTileData.create(payment.getFromAccount().getId(), ""));
                }
                submitNewPayment();

                break;

            case "CANCEL":
                // Same split for cancels: cancel-all on a recurring payment goes through the
                // recurring id, anything else cancels by payment id.
                if (payment.isRecurring() && payment.isCancelAllOccurrences()) {
                    cancelRecurringPaymentRequest();
                } else {
                    cancelPaymentRequest();
                }
                break;

            default:
                break;
        }
    }

    @Override
    public ViewGroup getPageView() {
        return page;
    }

    /**
     * With a savings tile, popping the page becomes the tile's completion action instead of
     * happening now.
     */
    private void onToolbarBackClicked(View v) {
        if (savingsRulesTile != null) {
            savingsRulesTile.setCompletionAction(PayConfirmationPageController::goBack);
        } else {
            Navigator.getInstance().popPage();
        }
    }

    /**
     * Same deferral for contextual buttons: with a tile the click is replayed later through its
     * completion action.
     */
    private void onContextualButtonClicked(final View view) {
        if (savingsRulesTile != null) {
            savingsRulesTile.setCompletionAction(() -> dispatchButtonClick(view));
        } else {
            dispatchButtonClick(view);
        }
    }

    /**
     * Every contextual button must carry a ButtonTag in its view tag, or the cast throws; the
     * tag's stored listener does the actual work.
     */
    private static void dispatchButtonClick(View view) {
        ((ButtonTag) view.getTag()).getClickListener().onClick(view);
    }

    private static void goBack() {
        Navigator.getInstance().popPage();
    }

    private void onBackButtonClicked(View v) {
        navigateBack();
    }

    /**
     * Copies schedule id, frequency normalized through PaymentFlow, start date and end option from
     * the detail onto the payment; the schedule id ends up holding the next schedule id, the last
     * value set.
     */
    private void populatePaymentFromDetail(final PaymentFlow payment, final RecurringPaymentDetail detail) {
        payment.setScheduleId(detail.getScheduleId());
        payment.setFrequency(PaymentFlow.normalizeFrequency(detail.getFrequency()));
        payment.setDate(detail.getStartDate());
        payment.setScheduleId(detail.getScheduleId());
        payment.setScheduleId(detail.getNextScheduleId());
        // An indefinite detail maps to the same end-option text that submitNewPayment and
        // modifyRecurringPayment2 treat as indefinite; anything else becomes On Date.
        payment.setEndOption(detail.isIndefinite() ? "Indefinitely, until I cancel" : "On Date");
    }

    /**
     * A response that arrived with an error body is wrapped in an HttpException so ErrorMapper
     * handles it like a thrown HTTP failure; the dialog's negative action then finishes the
     * current page.
     */
    private void handleHttpError(Response<ResponseBody> response) {
        HttpException networkError = new HttpException(response);
        ServiceError error = ErrorMapper.map(networkError);
        NegativeListener listener = PayConfirmationPageController::dismissCurrentPage;
        showError(error, listener);
    }

    /**
     * Cancels one payment by payment id. A success response can still carry an error body, which
     * goes to handleHttpError instead of the confirmation.
     */
    public void cancelPaymentRequest() {
        disposable = ServiceLocator.getInstance().api().cancelPayment(payment.getPaymentId())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::stopAnimationAfterCancel)
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        if (response.errorBody() != null) {
                            handleHttpError(response);
                        } else {
                            showConfirmation();
                            EnrollmentContract.trackRecurringEvent(getFrequencyName(), payment.isRecurring(), payment.isCancelAllOccurrences());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        ServiceError error = ErrorMapper.map(e);
                        showError(error, null);
                    }
                });
    }

    /**
     * Cancels the whole series by recurring id; on a clean response the series detail is fetched,
     * and that fetch builds the confirmation.
     */
    public void cancelRecurringPaymentRequest() {

        disposable = ServiceLocator.getInstance()
                .api()
                .cancelRecurringPayment(payment.getRecurringPaymentId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        if (response.errorBody() != null) {
                            handleHttpError(response);
                        } else {
                            fetchRecurringBillPayDetail();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ServiceError error = ErrorMapper.map(e);
                        showError(error, null);
                    }
                });
    }

    /**
     * Builds the confirmation page.  The loading indicator is hidden, the success view is made visible and
     * animated, and the page content is shown.
     * <p>
     * Each payment details row is then added to the details card.
     */
    void showConfirmation() {


        // Marks the flow as finished, enabling navigateBack and the exit reset in
        // onNavigatingAway.
        this.completed = false;

        animationView.setVisibility(View.GONE);
        successView.setVisibility(View.VISIBLE);

        page.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pnc_white_background));

        // The success image's drawable must implement Animatable, or this cast fails.
        Animatable animatable = (Animatable) successView.getDrawable();
        animatable.start();

        // Caches are evicted on every confirmation, before any details are drawn.
        evictCaches();

        payScrollView.setVisibility(View.VISIBLE);
        payPositiveAcknowledgement.setText(getAcknowledgementText());
        payPositiveAcknowledgement.setVisibility(View.VISIBLE);
        payContextualButtons.setVisibility(View.VISIBLE);

        FadeAnimations.createFadeIn(getContentView()).start();

        // The toolbar title becomes the cancelled title for a cancel and the success title for
        // submits and modifies.
        Navigator.getInstance().getCurrentView().getToolbar()
                .animateTransition(isCancelAction() ? payCancelledTitleText : paySuccessfulTitleText,
                        0,
                        2);

        // Removes rows left from an earlier showing so they are not added twice.
        payDetailsCard.getContentContainer().removeAllViews();
        // Add the details of the payment they just made.;

        //confirmation id
        if (!payment.isModifyAllOccurrences() && !payment.isCancelAllOccurrences()) {
            // No confirmation row when a whole series was modified or cancelled. A bill payment
            // also needs the one-time frequency; then, as for other payments, either a payment id
            // or a cancel action. So a one-time bill payment with an id shows the row, a weekly
            // one does not, and a cancel shows it even with a null id. The value shown is the
            // payment id.
            if (payment.isBillPay() ? TextUtils.equals(payment.getFrequency(), ONE_TIME_ONLY)
                    && (payment.getPaymentId() != null || isCancelAction()) : (payment.getPaymentId() != null || isCancelAction())) {
                addDetailRow(payDetailsCard, CONFIRMATION, payment.getPaymentId());
            }
        }

        //payee
        View payeeRow = ViewFactory.inflateRow(LayoutInflater.from(getContext()), getContext().getString(R.string.to_),
                payment.getPayee().getName().toUpperCase(),
                CurrencyFormatter.formatAccount(payment.getPayee()).toUpperCase(),
                payDetailsCard, false);

        // The payee row, inflated with name and formatted account in upper case, gets the same
        // card background as the detail rows.
        payeeRow.setBackgroundColor(Colors.CARD_BACKGROUND);
        payDetailsCard.addView(payeeRow);

        //from
        addDetailRow(payDetailsCard, FROM, payment.getFromAccount() != null ? payment.getFromAccount().getDisplayName().toUpperCase() : null);

        //amount
        addDetailRow(payDetailsCard, AMOUNT, NumberFormat.getCurrencyInstance(Locale.US).format(payment.getAmount()));

        //date
        addDetailRow(payDetailsCard, DATE, DateFormats.getDisplayFormat().format(payment.getDate()));

        //memo
        if (payment.getMemo() != null && !payment.getMemo().isEmpty()) {
            // Memo and note rows appear only for non-empty text.
            addDetailRow(payDetailsCard, MEMO, payment.getMemo());
        }

        //note
        if (payment.getNote() != null && !payment.getNote().isEmpty()) {
            addDetailRow(payDetailsCard, NOTE, payment.getNote());
        }

        //frequency
        if (payment.getFrequency() != null && !TextUtils.equals(payment.getFrequency(), "FUTURE_ONETIME")) {
            // No frequency row for a payment without frequency or with the FUTURE_ONETIME code;
            // the visible label comes from FrequencyLabels.
            addDetailRow(payDetailsCard, FREEQUENCY, FrequencyLabels.getFrequencyLabel(payment.getFrequency(), getContext()));
        }

        //end option
        if (payment.getEndOption() != null) {
            addDetailRow(payDetailsCard, END_PAYMENT_LABEL, FrequencyLabels.getEndLabel(payment.getEndOption(), getContext()));
        }

        //number of payments
        if (payment.getPaymentCount() != null) {
            // Shown whenever a count is set, including a count of zero.
            addDetailRow(payDetailsCard, NUMBER_OF_PAYMENTS_LABEL, payment.getPaymentCount().toString());
        }

        //final payment date
        org.e.a.k dt = payment.getFinalDate();
        // The final date row uses the same display format as the payment date row.
        if (dt != null) {
            String finalDateFormatted = DateFormats.getDisplayFormat().format(dt);
            addDetailRow(payDetailsCard, FINAL_PAYMENT_DATE_LABEL, finalDateFormatted);
        }

        //final payment amount
        BigDecimal fpa = payment.getFinalAmount();
        // compareTo is used instead of equals so a zero of any scale hides the row: BigDecimal
        // 0.00 is not equal to ZERO under equals, but compareTo returns 0.
        if (fpa != null && BigDecimal.ZERO.compareTo(fpa) != 0) {
            addDetailRow(payDetailsCard, FINAL_PAYMENT_AMOUNT_LABEL, CurrencyFormatter.formatAmount(fpa));
        }

        // Fills the frequency card for recurring cancels and modifies, and hides it for everything
        // else.
        addFrequencyCardDetails();

        if (payment.isBillPay()) {
            // Vibrates only for bill payments, after all rows are added.
            Haptics.vibrate();
        }
    }

    private void addFrequencyCardDetails() {
        // Recurring cancels and modifies each get one row telling whether all occurrences or a
        // single one were affected.
        if (isCancelAction() && payment.isRecurring()) {
            addFrequencyCardDetailsForCancel();
        } else if (isModifyAction() && payment.isRecurring()) {
            addFrequencyCardDetailsForModify();
        } else {
            payFrequencyDetailCard.setVisibility(View.GONE);
        }
    }

    private void addFrequencyCardDetailsForCancel() {
        if (payment.isCancelAllOccurrences()) {
            addDetailRow(payFrequencyDetailCard, PAY_CONFIRM_CANCEL_FREQUENCY_LABEL, CONFIRM_ALL_OCCURRENCE);
        } else {
            addDetailRow(payFrequencyDetailCard, PAY_CONFIRM_CANCEL_FREQUENCY_LABEL, CONFIRM_SINGLE_OCCURRENCE);
        }
    }

    private void addFrequencyCardDetailsForModify() {
        if (payment.isModifyAllOccurrences()) {
            addDetailRow(payFrequencyDetailCard, PAY_CONFIRM_EDIT_FREQUENCY_LABEL, CONFIRM_ALL_OCCURRENCE);
        } else {
            addDetailRow(payFrequencyDetailCard, PAY_CONFIRM_EDIT_FREQUENCY_LABEL, CONFIRM_SINGLE_OCCURRENCE);
        }
    }

    private View createDetailRow(final String label, final String value) {
        return ViewFactory.inflateDetailRow(LayoutInflater.from(getContext()), label, value, payDetailsCard);
    }

    private void addDetailRow(TitleCardView pcv, String label, String detail) {
        // The label is upper-cased here, so a null label would throw; a null detail, as the From
        // row passes when there is no account, is handed on unchanged.
        final View paymentRow = createDetailRow(label.toUpperCase(), detail);
        paymentRow.setBackgroundColor(Colors.CARD_BACKGROUND);
        pcv.addView(paymentRow);
    }

    void showError(final ServiceError error, NegativeListener listener) {
        // The message is shown inline on the page and in a dialog; the dialog title depends on the
        // error code, and the listener, which may be null, becomes its negative action.
        ErrorDisplayUtils.show(error.getMessage(), page);

        ErrorDialogs.show(
                error.getCode().equals("mbl.billpay.0012") ?
                        getMainActivity() : getMainActivity(), //TODO: Unclear why this is getting checked equivalent code
                error,
                error.getCode().equals("mbl.billpay.0012") ?
                        R.string.payment_duplicate_error_title :
                        R.string.payment_processing_,
        listener);
    }

    @Override
    public boolean isLoadingBlocking() {
        return false;
    }

    @Override
    public void startLoadingAnimation() {
        // Starts the animator built in onPageShown, so this must only run after that call.
        loadingAnimator.start();
    }

    /**
     * Must be called before the view is created, since onCreateView and onPageShown both read
     * these values.
     */
    public void setPaymentAndAction(final PaymentFlow payment, final String action) {
        this.payment = payment;
        this.action = action;
    }

    /**
     * Builds the request from the payment flow: the frequency becomes its code, or null without
     * one, and the end option becomes null when empty, true for the indefinite text and false
     * otherwise. Source account and payee must be set, because their ids are read directly.
     */
    public void submitNewPayment() {
        SubmitPaymentRequest request = SubmitPaymentRequest.create(
                payment.getAmount(),
                payment.getDate(),
                payment.getFromAccount().getId(),
                payment.getMemo(),
                payment.getNote(),
                payment.getPayee().getId(),
                payment.getFrequency() != null ? PaymentFlow.FREQUENCY_CODES.get(payment.getFrequency()) : null,
                TextUtils.isEmpty(payment.getEndOption()) ? null : TextUtils.equals(payment.getEndOption(), "Indefinitely, until I cancel"),
                payment.getPaymentCount(),
                payment.getFinalDate(),
                payment.getFinalAmount(),
                payment.getBiller() != null ? payment.getBiller().getBillerId() : null
        );

        disposable = ServiceLocator.getInstance().api().submitPayment(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Pair<String, String>>() {

                    private void onPaymentSubmitted(Pair<String, String> uidResponsePair) {
                        if (AppComponents.getInstance().getConfig().isTodoEnabled() &&
                                TodoNotificationManager.getInstance() != null) {
                            ServiceRegistry.refreshAll();
                            TodoNotificationManager.getInstance().refresh();
                        }

                        payment.setConfirmationId(uidResponsePair.second);
                        refreshPayments();
                        trackPayment();
                    }

                    @Override
                    public void onSuccess(Pair<String, String> uidResponsePair) {
                        onPaymentSubmitted(uidResponsePair);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Failures are logged, mapped and shown with the page-finishing negative
                        // action.
                        ErrorLogger.log(throwable);
                        ServiceError error = ErrorMapper.map(throwable);
                        showError(error, PayConfirmationPageController::dismissCurrentPage);
                    }
                });
    }

    /**
     * Sends only amount, date, source account id and request id; other fields of the flow are not
     * part of this request.
     */
    public void modifyPayment2() {
        ModifyPaymentRequest request = ModifyPaymentRequest.create(
                payment.getAmount(),
                payment.getDate(),
                payment.getFromAccount().getId(),
                payment.getRequestId()
        );

        disposable = ServiceLocator.getInstance().api().modifyPayment(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        // As with cancels, a success response carrying an error body is treated as
                        // an error.
                        if (response.errorBody() != null) {
                            handleHttpError(response);
                        } else {
                            refreshPayments();
                            // Tracking reports whether the payment is recurring and whether all
                            // occurrences were modified.
                            EnrollmentContract.trackModifyEvent(getFrequencyName(), payment.isRecurring(), payment.isModifyAllOccurrences());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ErrorLogger.log(throwable);
                        ServiceError error = ErrorMapper.map(throwable);
                        showError(error, PayConfirmationPageController::dismissCurrentPage);
                    }
                });
    }

    /**
     * Sends the full recurring schedule; the end flag is true only for the exact indefinite text,
     * so a null end option sends false, and the frequency is translated through FREQUENCY_CODES.
     */
    public void modifyRecurringPayment2() {
        ModifyRecurringPaymentRequest request = ModifyRecurringPaymentRequest.create(
                payment.getRecurringPaymentId(),
                payment.getPayee().getId(),
                payment.getFromAccount().getId(),
                payment.getAmount(),
                payment.getFinalAmount(),
                TextUtils.equals(payment.getEndOption(), "Indefinitely, until I cancel"),
                payment.getDate(),
                payment.getFinalDate(),
                payment.getPaymentCount(),
                null,
                null,
                PaymentFlow.FREQUENCY_CODES.get(payment.getFrequency())

        );

        disposable = ServiceLocator.getInstance().api().modifyRecurringPayment(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<Response<ResponseBody>>() {
                    @Override
                    public void onSuccess(Response<ResponseBody> response) {
                        if (response.errorBody() != null) {
                            handleHttpError(response);
                        } else {
                            refreshPayments();
                            // Tracked as recurring and all-occurrences, the only case routed here.
                            EnrollmentContract.trackModifyEvent(getFrequencyName(), true , true);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ErrorLogger.log(throwable);
                        ServiceError error = ErrorMapper.map(throwable);
                        // Unlike the single-payment modify, errors here get no negative action.
                        showError(error, null);
                    }
                });
    }
}
