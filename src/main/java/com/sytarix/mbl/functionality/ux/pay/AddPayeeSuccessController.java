/*
 * Shows the confirmation page after a payee is added and lets the user either pay that payee or
 * return to the payee search. The header text and payment-type message come from the shared
 * PaymentFlow, which also receives the fetched bill accounts. Pay-this-payee runs loadPayees,
 * which swaps the fields for a loading layout, fetches the payees, finds the one whose id matches
 * the added payee and opens the new payment page, or else shows an error dialog. Every exit other
 * than the PayeeReviewPage shortcut runs slideOutAndExit, which animates the content away before
 * navigating back to the search page.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.AnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.services.ErrorMapper;
import com.sytarix.mbl.framework.services.ServiceLocator;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.util.ErrorDisplayUtils;
import SelvoFen.logging.ErrorLogger;
import SelvoFen.amount2.KeyboardUtils;
import com.sytarix.mbl.framework.util.PhoneFormatter;
import com.sytarix.mbl.framework.ux.animation.drawable.LoadingDrawable;
import com.sytarix.mbl.framework.ux.components.GlobalPage;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import SelvoFen.dialogs.DialogBuilder;
import com.sytarix.mbl.framework.ux.components.DialogButtonListener;
import com.sytarix.mbl.framework.ux.navigation.BaseController;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.functionality.model.ControllerState;
import com.sytarix.mbl.functionality.model.ServiceError;
import com.sytarix.mbl.functionality.model.billpay.BillAccount;
import com.sytarix.mbl.functionality.model.billpay.PaymentFlow;
import com.sytarix.mbl.functionality.ux.transfer.TransferFlowHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.List;

public class AddPayeeSuccessController extends BaseController {
    @BindColor(R.color.pnc_white_background)
    int whiteBaseColor;
    @BindDimen(R.dimen.loadingIndicatorIconSize)
    int loadingIndicatorIconSize;
    @BindInt(R.integer.loadingIconTime)
    int loadingIconTime;
    @BindString(R.string.new_payee_added)
    String TITLE;

    @BindView(R.id.pay_this_payee_loading_view)
    ImageView animationView;
    @BindView(R.id.pay_this_payee_loading_view_layout)
    View payThisPayeeLoadingViewLayout;
    @BindView(R.id.pay_this_payee)
    Button payThisPayee;
    @BindView(R.id.pay_back_to_main)
    RippleButton backToPayBtn;
    @BindView(R.id.successView)
    ImageView successView;
    @BindView(R.id.payee_name)
    TextView payeeNameLbl;
    @BindView(R.id.payment_type_msg)
    TextView paymentTypeMsg;
    @BindView(R.id.add_payee_success_fields_layout)
    View addPayeeSuccessFieldsLayout;

    /**
     * Wraps contentLayout; it serves as the content view and as the anchor for inline errors.
     */
    private GlobalPage pageContainer;
    private LinearLayout contentLayout;
    private LoadingDrawable loadingDrawable;
    /**
     * Set only by startLoadingAnimation, which must run before stopLoadingAnimation uses it.
     */
    private ValueAnimator loadingAnimator;

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        pageContainer = new GlobalPage(getContext());
        contentLayout = (LinearLayout) inflater.inflate(R.layout.add_payee_success, container, false);
        // Binding must come before the view and resource reads below, and successView's drawable
        // has to be Animatable or the cast throws.
        ButterKnife.bind(this, contentLayout);
        ((Animatable) successView.getDrawable()).start();
        pageContainer.addView(contentLayout);

        final PaymentFlow paymentFlow = getPaymentFlow();
        final String successTemplate = getHostActivity().getString(R.string.success_text);
        // The payee name is put into the success_text template, and PhoneFormatter.highlight
        // receives both the full sentence and the name.
        payeeNameLbl.setText(
                PhoneFormatter.highlight(
                        String.format(successTemplate, paymentFlow.getPaymentData().getPayeeName()),
                        paymentFlow.getPaymentData().getPayeeName()
                )
        );

        // Paper payments get a message formatted with the payee name; electronic payments get a
        // fixed string.
        final String paymentTypeMessage = paymentFlow.getPaymentData().isPaperPayment() ?
                String.format(getHostActivity().getString(R.string.paper_payment_type_msg), paymentFlow.getPaymentData().getPayeeName()) : getHostActivity().getString(R.string.electronic_payment_type_msg);
        paymentTypeMsg.setText(paymentTypeMessage);

        payThisPayee.setOnClickListener(this::onPayThisPayeeClicked);
        backToPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slideOutAndExit();
            }
        });

        loadingDrawable = new LoadingDrawable(loadingIndicatorIconSize, loadingIndicatorIconSize);
        loadingDrawable.setColor(whiteBaseColor);
        animationView.setImageDrawable(loadingDrawable);
        // The keyboard is hidden only when the drawable reports animation enabled.
        if (loadingDrawable.isAnimationEnabled()) {
            KeyboardUtils.hideKeyboard(animationView);
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar, Page ctrlr) {
        toolbar.getRightIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back to PayeeReviewPage when it is still in history; otherwise the page
                // slides out.
                if (Navigator.getHistory().contains(PayeeReviewPage.class)) {
                    Navigator.navigate().to(PayeeReviewPage.class).animated(true).backward().execute();
                } else {
                    slideOutAndExit();
                }
            }
        });
        toolbar.getLeftIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is dismissed before the side menu opens.
                KeyboardUtils.dismissKeyboard(getHostActivity());
                getHostActivity().getSideMenu().open();
            }
        });
    }

    @Override
    public void onEnter(Page request, boolean isFreshController) {
        super.onEnter(request, isFreshController);
    }

    @Override
    public ViewGroup getContentView() {
        return pageContainer;
    }

    /**
     * Lets the current cycle finish and then stops; it serves as doFinally for the payee fetch.
     */
    private void stopLoadingAnimation() {
        loadingAnimator.setRepeatCount(0);
    }

    /**
     * When no bill account matches the new payee id, an unknown-error dialog is shown and OK
     * leaves via slideOutAndExit.
     */
    private void proceedToEditPayment() {
        BillAccount ba = findSelectedPayee();
        if (null != ba) {
            // The match is stored as the selected bill account before the new payment page opens,
            // and the edit-payment event is tracked afterwards.
            getPaymentFlow().setSelectedBillAccount(ba);
            TransferFlowHelper.open(this,
                    (BasePayFlowEditPage) ControllerFactory.create(NewPaymentPage.class));
            trackEditPaymentEvent();
        } else {
            new DialogBuilder(getContext())
                    .setMessageRes(R.string.unknown_error)
                    .setPositiveButton(R.string.ok, (DialogButtonListener) this::slideOutAndExit)
                    .setStyle(1)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .show();
        }
    }

    /**
     * Linear scan that returns the first bill account whose payee id equals the added payee's id,
     * ignoring case. An empty list or a null stored id gives null, because equalsIgnoreCase
     * returns false for null.
     */
    private BillAccount findSelectedPayee() {
        String lastSelectedPayee = getPaymentFlow().getPaymentData().getPayeeId();

        for (BillAccount ba : getPaymentFlow().getBillAccounts()) {
            if (ba.getPayeeId().equalsIgnoreCase(lastSelectedPayee)) {
                return ba;
            }
        }

        return null;
    }

    /**
     * The height is the visible window frame: top 63 and bottom 1920 give 1857, the distance
     * passed to AnimatorUtils.slideOut.
     */
    private void slideOutAndExit() {
        Rect r = new Rect();
        getHostActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int height = r.bottom - r.top;
        AnimatorSet animatorSet = AnimatorUtils.slideOut(contentLayout, 4, height);
        animatorSet.start();
        // Navigation waits for the animation to end; then this page is removed from history and
        // navigation goes back to SearchPayeePageController.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Navigator.getHistory().remove(AddPayeeSuccessController.class);
                Navigator.navigate().backward().to(SearchPayeePageController.class).backward().animated(true).execute();
            }
        });
    }

    private void trackEditPaymentEvent() {
        AnalyticsTracker
                .track(AnalyticsEvents.editPayment(null));
    }

    private void onPayThisPayeeClicked(View view) {
        loadPayees();
    }

    @Override
    public boolean isMenuEnabled() {
        return false;
    }

    /**
     * Returns true so the press is consumed; leaving happens after the slide animation.
     */
    @Override
    public boolean onBackPressed() {
        slideOutAndExit();
        return true;
    }

    @Override
    public ControllerState getControllerState() {
        return getPaymentFlow();
    }

    @Override
    public int getContainerStyle() {
        return 0;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

    @Override
    public int getToolbarStyle() {
        return 1;
    }

    /**
     * Reads the flow state from history, creates a PaymentFlow if none exists, and writes it back
     * each time so later callers share the same instance.
     */
    public PaymentFlow getPaymentFlow() {
        PaymentFlow flow = (PaymentFlow) Navigator.getHistory().getFlowState();
        if (flow == null) {
            flow = new PaymentFlow();
        }
        Navigator.getHistory().setFlowState(flow);
        return flow;
    }

    private void handlePayeeError(Throwable throwable) {
        ErrorLogger.log(throwable);
        final ServiceError error = ErrorMapper.map(getHostActivity(), throwable);
        ErrorDisplayUtils.show(error.getMessage(), pageContainer);

        // The variable errorCode holds display text: the mapped message when the error has a code,
        // otherwise the unknown_error string.
        String errorCode = error.getCode() != null ? error.getMessage() :
                getContext().getResources().getString(R.string.unknown_error);
        showPayeeAddedDialog(errorCode);
    }

    /**
     * Non-cancelable, so OK, which always runs slideOutAndExit, is the only way out.
     */
    private void showPayeeAddedDialog(String message) {
        new DialogBuilder(getContext())
                .setMessage(message)
                .setPositiveButton(R.string.ok, (DialogButtonListener) this::slideOutAndExit)
                .setStyle(1)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .show();
    }

    /**
     * The loading state starts before the request, results are handled on the main thread, and
     * doFinally stops the animator after either success or failure.
     */
    private void loadPayees() {
        startLoadingAnimation();
        ServiceLocator.getInstance().api().getPayees().
                observeOn(AndroidSchedulers.mainThread()).
                doFinally(this::stopLoadingAnimation).
                subscribeWith(new DisposableSingleObserver<List<BillAccount>>() {
                    @Override
                    public void onSuccess(List<BillAccount> values) {
                        // The fetched list replaces the flow's bill accounts before
                        // proceedToEditPayment searches them.
                        getPaymentFlow().setBillAccounts(values);
                        proceedToEditPayment();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        handlePayeeError(throwable);
                    }
                });
    }

    /**
     * Uses the same looping setup as the processing page, restarting from a reset drawable on each
     * call. The fields layout is hidden while the loading layout shows.
     */
    private void startLoadingAnimation() {
        loadingDrawable.reset();
        loadingAnimator = loadingDrawable.getAnimator();
        loadingAnimator.setRepeatMode(ValueAnimator.REVERSE);
        loadingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnimator.setDuration(loadingIconTime);

        payThisPayeeLoadingViewLayout.setVisibility(View.VISIBLE);
        addPayeeSuccessFieldsLayout.setVisibility(View.GONE);
        pageContainer.setBackgroundResource(R.drawable.persistent_selector_background);
        loadingAnimator.start();
    }
}
