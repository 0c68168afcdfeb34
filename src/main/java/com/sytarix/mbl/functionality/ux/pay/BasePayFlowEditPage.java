/*
 * Provides the shared behaviour of pages that edit or show a bill payment or one-time payment. It
 * builds a primary button and a cancel button inside clip frames on a GlobalPage, loads free
 * balances for account selectors, validates the form before pushing a review page, and animates
 * back out. Subclasses must call setGlobalPage before either button setup method, and must set
 * formViews before validation or the back animations run. Payment data lives in the Navigator's
 * flow state, so every page in the flow reads and writes one PaymentFlow. Back presses and the
 * left toolbar icon both go through pushDefaultState, which uses the Navigator's navigation
 * listener as a guard.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindDimen;
import butterknife.BindString;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.animation3.InterpolatorWrapper;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.services.balance.api.BalanceListener;
import com.sytarix.mbl.framework.services.balance.api.BalanceService;
import com.sytarix.mbl.framework.util.AnimationConfig;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.util.DateFormats;
import SelvoFen.logging.ErrorLogger;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import com.sytarix.mbl.framework.ux.components.AccountNames;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.components.itemselector.AccountSelectorView;
import com.sytarix.mbl.framework.ux.components.itemselector.ItemSelectorAccordionView;
import com.sytarix.mbl.framework.ux.components.ItemSelector.ItemSelectorModel;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.layouts.ClipBoundsCompatFrameLayout;
import com.sytarix.mbl.framework.ux.navigation.AnimatedPage;
import com.sytarix.mbl.framework.ux.navigation.BasePageController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Pageable;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.functionality.model.ControllerState;
import com.sytarix.mbl.functionality.model.CurrencyFormatter;
import com.sytarix.mbl.functionality.model.IraTransfer;
import com.sytarix.mbl.functionality.model.account.Account;
import com.sytarix.mbl.functionality.model.api.balance.AccountSummary;
import com.sytarix.mbl.functionality.model.pay.PaymentFlow;
import com.sytarix.mbl.functionality.ux.transfer.EditTransferReviewPageController;
import com.sytarix.mbl.functionality.ux.transfer.TransferFlowHelper;
import com.sytarix.mbl.functionality.ux.transfer.TransferReviewPageController;
import com.sytarix.mbl.ui.MainActivity;

import io.reactivex.disposables.CompositeDisposable;

import java.math.BigDecimal;

/**
 * Base edit page for Bill Pay and one time payment
 */
public abstract class BasePayFlowEditPage extends BasePageController implements AccountNames.FreeBalanceSource, AnimatedPage {

    static final String TAG = "BasePayFlowEditPage";

    /**
     * Frames that wrap the buttons; the frames are added to the GlobalPage and shown or hidden,
     * while margins go on the button inside each one.
     */
    protected ClipBoundsCompatFrameLayout primaryButtonFrame;

    protected ClipBoundsCompatFrameLayout cancelButtonFrame;

    protected RippleButton primaryButton;

    protected RippleButton cancelButton;

    /**
     * Root container that the base button setup methods add their frames to; it stays null until
     * setGlobalPage is called.
     */
    private GlobalPage globalPage;

    /**
     * Supplies the accordions, footer, form model and error views; validation and both back
     * animations read it without null checks.
     */
    AccountNames.FormViews formViews;

    /**
     * These string fields and the two dimension fields are filled by
     * BasePayFlowEditPage_ViewBinding from resources.
     */
    @BindString(R.string.cancel_payment)
    String cancelButtonText;

    @BindString(R.string.pay_edit_review_page_title)
    String editReviewPageTitle;

    @BindString(R.string.edit_pay_review_card_title)
    String editReviewCardTitle;

    @BindString(R.string.pay_review_page_title)
    String reviewPageTitle;

    @BindString(R.string.pay_review_card_title)
    String reviewCardTitle;

    @BindString(R.string.one_time_only)
    String oneTimeOnlyText;

    /**
     * Pixel sizes used as the margins of both buttons.
     */
    @BindDimen(R.dimen.page_horizontal_margin)
    int pageHorizontalMargin;

    @BindDimen(R.dimen.page_vertical_margin)
    int pageVerticalMargin;

    /**
     * Holds the balance requests started by fetchFreeBalance; onDestroy clears it, which disposes
     * every request added here.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public ControllerState getControllerState() {
        // Returns the shared PaymentFlow, and creates it in the Navigator if none exists yet.
        return getPaymentState();
    }


    @Override
    public void setup(MainActivity activity) {
        Log.d(TAG, "setup");
        attachActivity(activity);

        //Toolbar
        Navigator.getInstance().getActivity().getToolbar().getLeftIconView().setOnClickListener(createLeftIconListener());
    }

    @Override
    public void setupToolbar(Toolbar toolbar, Page page) {
        // Uses the same handler as setup, so an override of createLeftIconListener applies in both
        // places.
        toolbar.getLeftIconView().setOnClickListener(createLeftIconListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending balance requests are disposed after the parent teardown.
        disposables.clear();
    }

    protected View.OnClickListener createLeftIconListener() {
        // Subclasses override this to change what the left toolbar icon does; DisplayPaymentPage
        // pops the page directly instead.
        return this::onLeftIconClick;
    }

    private void onLeftIconClick(View view) {
        pushDefaultState();
    }

    @Override
    public boolean onBackPressed() {
        // The back press is always consumed by returning true; whether navigation happens depends
        // on the guard in pushDefaultState.
        pushDefaultState();
        return true;
    }

    /* Collapse an open account accordion, then navigate back */
    void collapseAccordionsThenNavigate() {

        ItemSelectorAccordionView sourceAccordionView = formViews.getSourceAccordion();
        ItemSelectorAccordionView destinationAccordionView = formViews.getDestinationAccordion();
        AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animateAndNavigateBack();
            }
        };
        Animator animator = null;

        // A display child count other than 1 is taken as an open accordion. If both are open, only
        // the source collapses; if neither is, navigation starts at once with no collapse
        // animation.
        if (sourceAccordionView.getDisplayChildCount() != 1) {
            animator = sourceAccordionView.createAccordionAnimator(false);
        } else if (destinationAccordionView.getDisplayChildCount() != 1) {
            animator = destinationAccordionView.createAccordionAnimator(false);
        } else {
            animateAndNavigateBack();
            return;
        }
        // Back navigation starts from onAnimationEnd, once the collapse has finished.
        animator.addListener(animatorListener);
        animator.start();
    }

    @Override
    public float getContentTopOffset(Context context) {
        // Returns the toolbar height plus the card vertical margin, for example 56 px + 16 px = 72
        // px.
        return KeyboardUtils.getToolbarHeight(context)
            + context.getResources().getDimension(R.dimen.cardview_vertical_margin);
    }

    @Override
    public void fetchFreeBalance(Account requestedAccount, ItemSelectorModel freeBalanceViewModel) {

        // The request is added to disposables so that onDestroy can dispose of it.
        disposables.add(BalanceService.fetchBalance(requestedAccount.getId(),
            new BalanceListener() {
                @Override
                public void onBalanceSuccess(AccountSummary amount) {
                    // The success text fills the free_balance_text format with the as-of date and
                    // the formatted amount, and is then parsed as HTML.
                    String balance = getContext().getString(
                        R.string.free_balance_text,
                        DateFormats.balanceDate().format(amount.getAsOfDate()),
                        CurrencyFormatter.format(amount.getAmount()));


                    // The second argument passes the model's current text along with the new
                    // balance text.
                    freeBalanceViewModel.setBalanceText(KeyboardUtils.fromHtml(balance),
                        freeBalanceViewModel.getText().toString()
                    );
                }

                @Override
                public void onBalanceFailure(Throwable error) {
                    ErrorLogger.log(error);
                    // On failure, falls back to the account's stored balance, showing the display
                    // name followed by the bold formatted amount, for example "Checking:
                    // <b>$1,234.00</b>".
                    freeBalanceViewModel.setFailureText(KeyboardUtils.fromHtml(String.format("%s: <b>%s</b>",
                        AccountNames.getDisplayName(requestedAccount.getId()),
                        CurrencyFormatter.format(requestedAccount.getBalance())
                    )));
                    Log.e(TAG, Log.getStackTraceString(error));
                }
            }
        ));
    }

    protected RippleButton getPrimaryButton() {
        return primaryButton;
    }

    protected void setGlobalPage(GlobalPage globalPage) {
        this.globalPage = globalPage;
    }

    /**
     * Builds the primary button hidden inside its frame; showButtons or createButtonAnimator later
     * change the frame's visibility, not the button's. globalPage must already be set, and a click
     * runs validateEdits with the given editMode.
     */
    protected void setupPrimaryButton(int primaryButtonText, boolean editMode) {
        // Initialize the frame
        primaryButtonFrame = new ClipBoundsCompatFrameLayout(getContext());

        // Initialize the Primary button and add to frame
        primaryButton = new RippleButton(getContext(), null, R.attr.buttonBlueRoundedStyle);
        primaryButton.setText(primaryButtonText);
        // The button starts disabled here; DisplayPaymentPage's override enables it instead.
        primaryButton.setEnabled(false);
        primaryButtonFrame.addView(primaryButton);

        // Hide it by default
        primaryButtonFrame.setVisibility(View.GONE);

        // Add to root container
        globalPage.addView(primaryButtonFrame);

        // Fix up the button layout params
        ViewGroup.MarginLayoutParams primaryButtonLayout = (ViewGroup.MarginLayoutParams) primaryButton.getLayoutParams();
        // The cast relies on the frame having given its child margin-capable layout params when
        // the button was added.
        primaryButtonLayout.setMargins(pageHorizontalMargin, pageVerticalMargin, pageHorizontalMargin, pageVerticalMargin);

        // Set the click listener
        primaryButton.setOnClickListener(v -> validateEdits(editMode, v));
    }

    /**
     * Builds the button the same way as the primary button, but leaves it enabled, uses the
     * cancel_payment text and takes its click listener from the caller.
     */
    protected void setupCancelButton(View.OnClickListener onClickListener) {
        // Initialize the frame
        cancelButtonFrame = new ClipBoundsCompatFrameLayout(getContext());

        // Initialize the cancel button and add to frame
        cancelButton = new RippleButton(getContext(), null, R.attr.buttonBlueRoundedStyle);
        cancelButton.setText(cancelButtonText);
        cancelButtonFrame.addView(cancelButton);

        // Hide it by default
        cancelButtonFrame.setVisibility(View.GONE);

        // Add to root container
        globalPage.addView(cancelButtonFrame);

        // Fix up the button layout params
        ViewGroup.MarginLayoutParams cancelButtonLayout = (ViewGroup.MarginLayoutParams) cancelButton.getLayoutParams();
        cancelButtonLayout.setMargins(pageHorizontalMargin, pageVerticalMargin, pageHorizontalMargin, pageVerticalMargin);

        // Set the click listener
        cancelButton.setOnClickListener(onClickListener);
    }

    /**
     * Both frames must already exist, so this must be called after both setup methods.
     */
    public void showButtons() {
        primaryButtonFrame.setVisibility(View.VISIBLE);
        cancelButtonFrame.setVisibility(View.VISIBLE);
    }

    public PaymentFlow getPaymentState() {
        // The cast assumes that any flow state already in the Navigator is a PaymentFlow; when
        // there is none, a new one is stored there so that later pages share it.
        PaymentFlow state = (PaymentFlow) Navigator.getInstance().getFlowState();
        if (state == null) {
            state = new PaymentFlow();
            Navigator.getInstance().setFlowState(state);
        }
        return state;
    }

    @Override
    public ValueAnimator createButtonAnimator() {
        // Only the primary frame is made visible before the button slides in over 110 ms; the
        // cancel frame keeps its current visibility.
        primaryButtonFrame.setVisibility(View.VISIBLE);
        final ValueAnimator fadeButtonsIn = AnimatorUtils.createTranslationAnimator(getPrimaryButton());
        fadeButtonsIn.setDuration(110);
        return fadeButtonsIn;
    }

    @Override
    public ValueAnimator createFormAnimator() {
        // Passes slide direction -1 to the footer; the back animation passes 1.
        return formViews.getFooter().createSlideAnimator(-1);
    }

    /* Animate the buttons out, then return to the saved page or pop the stack */
    void animateAndNavigateBack() {

        // Read before the animation starts; a non-null return page is navigated to instead of
        // popping.
        final Pageable pageable = getReturnPage();
        KeyboardUtils.hideKeyboard(getActivity());

        // Multiple animations
        final ValueAnimator viewTranslation = AnimatorUtils.createTranslationAnimator(getPrimaryButton());
        viewTranslation.setInterpolator(new InterpolatorWrapper(AnimationConfig.DEFAULT_INTERPOLATOR));
        final ValueAnimator footerAnimator = formViews.getFooter().createSlideAnimator(1);
        footerAnimator.setInterpolator(AnimationConfig.DEFAULT_INTERPOLATOR);
        final AnimatorSet animators = AnimatorUtils.playTogether(viewTranslation, footerAnimator);
        // Listeners are added after start but still fire, because onAnimationEnd is delivered only
        // when the set ends.
        animators.start();

        // Navigates right away while the animation runs, then copies the payment destination into
        // the return page's account selector when the animation ends.
        if (pageable != null) {

            // After animation complete
            animators.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    TransferFlowHelper.updateDestination(
                        pageable,
                        BasePayFlowEditPage.this,
                        formViews.getDestinationAccordion());
                    AccountSelectorView accountSelectorView = pageable.getAccountSelectorView();
                    accountSelectorView.setPrimaryText(getPaymentState().getDestinationName());
                    accountSelectorView.setSecondaryText(getPaymentState().getDestinationDetail());
                }
            });

            Navigator.getInstance().navigateTo(pageable);
            // Clears the return page so that a later back navigation does not go there again.
            setReturnPage(null);

        } else {
            // After the animation, clears the guard listener that pushDefaultState set, removes
            // DisplayPaymentPage from the navigator and pops this page.
            animators.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    Navigator.getInstance().setNavigationListener(null);
                    Navigator.getInstance().removePage(DisplayPaymentPage.class);
                    Navigator.transaction().pop().animated(true).commit();
                }
            });
        }
    }

    private void pushDefaultState() {
        // Acts only when no navigation listener is set. Setting one first makes repeated taps
        // during the animation do nothing until the pop branch clears it.
        if (Navigator.getInstance().getNavigationListener() == null) {
            Navigator.getInstance().setNavigationListener(new Navigator.NavigationListener());
            collapseAccordionsThenNavigate();
        }
    }

    /**
     * Checks every rule before deciding, so all failing fields show their errors together; the
     * review page is pushed only when every check passes.
     */
    private void validateEdits(boolean editMode, View view) {
        // validate Amount
        IraTransfer form = formViews.getForm();

        boolean validForm = true;
        // compareTo returning 1 means 1 is greater than the amount, so 0.99 fails and 1.00 passes.
        if (BigDecimal.ONE.compareTo(formViews.getForm().getAmount()) == 1) {
            formViews.getAmountErrorView().setText(R.string.billpay_amount_less_than_one_error);
            AnimatorUtils.animateError(formViews.getAmountErrorView());
            validForm = false;
        }
        // Memo is limited to 35 characters
        if (formViews.getMemoView() != null && 35 < formViews.getMemoView().getText().length()) {
                // For example, a 36-character memo shows this error, while a 35-character memo
                // passes.
                formViews.getMemoErrorView().setText(R.string.billpay_memo_error);
                AnimatorUtils.animateError(formViews.getMemoErrorView());
                validForm = false;
        }
        // By operator precedence this reads as (bill pay and frequency not FUTURE_ONETIME) or
        // (editing and recurring), and then also requires an end condition other than indefinite.
        // For example, a recurring edit ending On Date enters the block.
        if ((getPaymentState().isBillPay()
            && !TextUtils.equals(form.getFrequency(), "FUTURE_ONETIME")
            || getPaymentState().isEditing()
            && getPaymentState().isRecurring())
            && !TextUtils.equals(form.getEndCondition(), "Indefinitely, until I cancel")) {

            // Keeps only one end limit in the state: a valid count clears the end date, and a
            // date-based end clears the count.
            switch (form.getEndCondition()) {
                case "After number of payments":
                    // A null count or one below 1 is an error, so 0 fails and 1 passes.
                    if (form.getPaymentCount() == null || 1 > form.getPaymentCount()){
                        formViews.getPaymentCountErrorView().setText(R.string.num_payments_less_than_one_error);
                        AnimatorUtils.animateError(formViews.getPaymentCountErrorView());
                        validForm = false;
                    } else {
                        formViews.getEndDateView().getValueView().setText("");
                        // The cast picks which setEndDate overload receives null.
                        getPaymentState().setEndDate((org.e.a.k) null);
                    }
                    break;
                case "On Date":
                    formViews.getPaymentCountView().clear();
                    // The cast picks which setPaymentCount overload receives null.
                    getPaymentState().setPaymentCount((Integer) null);
                    break;
                default:
                    break;
            }
                // Runs after the switch for every end condition that reached this block; a null
                // end amount or one below 1, such as 0.50, is an error.
                if (form.getEndAmount() == null || BigDecimal.ONE.compareTo(form.getEndAmount()) > 0) {
                    formViews.getEndAmountErrorView().setText(R.string.billpay_amount_less_than_one_error);
                    AnimatorUtils.animateError(formViews.getEndAmountErrorView());
                    validForm = false;
                }
        }
        if (validForm) {

            // Navigate to Review
            TransferReviewPageController animatePayFlowPage = ControllerFactory.get(
                editMode ?
                    TransferReviewPageController.class :
                    EditTransferReviewPageController.class);
            // The arguments are the card title, the page title, a true flag and editMode, with the
            // titles chosen by the same condition as the controller class.
            animatePayFlowPage.setUp(
                editMode ?
                    reviewCardTitle :
                    editReviewCardTitle,
                editMode ?
                    reviewPageTitle :
                    editReviewPageTitle,
                true,
                editMode);
            Navigator
                .transaction()
                .push()
                .with(animatePayFlowPage)
                .animated(true)
                .commit();
        }
    }

}
