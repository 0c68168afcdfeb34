/*
 * Runs a card-checkout enrollment page. The user picks cards fetched from the network, enters an
 * email and submits, which returns SAML info that starts the next checkout flow. onCreateView
 * inflates the binding and wires listeners. onAnimationPrepared stores the page data, fetches
 * cards when it is payment details, and sets up the email field. Card or email changes re-evaluate
 * the continue button, and both the button and the keyboard Done action go through submitForm.
 * Network calls show the loading container while pending; errors other than unauthorized either
 * bind no cards or show an error dialog.
 */
package SelvoFen.visacheckout;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.analytics.VcoEvent;
import SelvoFen.routes.VcoRoute;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.Page;
import SelvoFen.navigation.PageData;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.binding3.PncpayVisaCheckoutPageBinding;
import SelvoFen.tokencard.ActionListener;
import SelvoFen.pncpay.error.PncpayErrorHandler;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.customtabs.PhoneUtils;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayVisaCardInfo;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayVisaCards;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayVisaSAMLInfo;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.visa.PncpayVisaCheckoutController;

import io.reactivex.rxjava3.core.Single;

public class VisaCheckoutPage extends ProcessingPage implements Page
{
    public static final String TAG = "h";

    /**
     * Null until onCreateView runs; the methods that touch binding assume it has run.
     */
    public PncpayVisaCheckoutPageBinding binding;
    /**
     * Set on each onAnimationPrepared and cleared after the first bindVisaCards, so a later bind
     * does not reapply the preselected card.
     */
    public PageData paymentDetails;
    public PaymentDialogs subscriptions = new PaymentDialogs();

    /**
     * Created lazily by getChangeListener, so both item views share one listener.
     */
    public ActionListener changeListener = null;

    private void onContinueClicked(final View view) {
        submitForm();
    }

    private static void onLeftIconClicked(final View view) {
        // The modal is dismissed only for one left-icon value; for any other value the click has
        // no effect.
        if (NavigationEngine.getInstance().getCurrentHubPage().getToolbar().getLeftIcon() == 2) {
            NavigationEngine.getModalManager().getActiveModal().dismiss();
        }
    }

    public static void onCheckoutRightIconClicked(final Toolbar toolbar, final View view) {
        if (toolbar.getRightIcon() == 4) {
            NavigationEngine.getInstance().popToHubPageRoot();
        }
    }

    private void setItemChangeListeners() {
        this.binding.cardsView.setItemChangeListener(getChangeListener());
        this.binding.emailView.setItemChangeListener(getChangeListener());
    }

    /**
     * Shows the error dialog and then tracks the enrollment error state. It recreates
     * subscriptions if onPause has cleared it.
     */
    private void resetCheckoutState() {
        if (this.subscriptions == null) {
            this.subscriptions = new PaymentDialogs();
        }
        PaymentDialogs pncpayDialogs = this.subscriptions;
        pncpayDialogs.showDialog(PaymentDialogs.visaCheckoutErrorDialog(getContext(), null));
        postCheckoutEvent();
    }

    private void setSpinnerHidden() {
        this.binding.loadingContainer.setVisibility(View.INVISIBLE);
    }

    private void setSpinnerVisible() {
        this.binding.loadingContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check lets a second pause pass through. After this, the dialog holder stays
        // null until resetCheckoutState recreates it.
        if (this.subscriptions != null) {
            this.subscriptions.dismissCurrentDialog();
            this.subscriptions = null;
        }
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        SpannableString spannableString = new SpannableString(getContext().getString(R.string.pncpay_visa_src_page_header_icon_logo));
        // The ImageSpan replaces the first character of the header string with the logo drawable;
        // flags 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The content description supplies text for
        // accessibility services.
        spannableString.setSpan(new ImageSpan(getContext(), R.drawable.ic_visa_pnc_header_logo), 0, 1, 33);
        toolbar.setTitle(spannableString);
        toolbar.getTitleTextView().setContentDescription(getContext().getString(R.string.pncpay_visa_src_page_header_icon_description_text));
        toolbar.getLeftIconView().setOnClickListener(view -> onLeftIconClicked(view));
        toolbar.getRightIconView().setOnClickListener(view -> onCheckoutRightIconClicked(toolbar, view));
    }

    /**
     * Shows the spinner, subscribes to the card request and registers the subscriber with
     * addDisposable. Success and error both hide the spinner before binding.
     */
    public final void fetchVisaCards() {
        setSpinnerVisible();
        Single<PncpayVisaCards> visaCardsSingle =  PncpayNetworkModule.getNetworkModule().getVisaCheckoutInteractor().getVisaCards();

        PncpayBaseSubscriber subscriber = new PncpayBaseSubscriber<PncpayVisaCards>() {
               @Override
               public void onSuccess(PncpayVisaCards pncpayVisaCards) {
                   setSpinnerHidden();
                   bindVisaCards(pncpayVisaCards);
               }

               @Override
               public void onError(Throwable throwable) {
                   new StringBuilder().append("fetchVisaCards-failed-").append(throwable.toString());
                   setSpinnerHidden();
                   // When handleUnauthorized returns true, nothing is bound. Otherwise
                   // bindVisaCards(null) still fills the email field, with no email and the card
                   // view's current hasCards state.
                   if (!PncpayErrorHandler.handleUnauthorized(throwable)) {
                       bindVisaCards(null);
                   }
               }
           };
        visaCardsSingle.subscribe(subscriber);
        addDisposable(subscriber);
    }

    /**
     * On success the SAML info is forwarded to the next flow. On an error that is not
     * unauthorized, resetCheckoutState shows the error dialog.
     */
    public final void submitVisaCardInfo(@Nonnull PncpayVisaCardInfo pncpayVisaCardInfo) {
        setSpinnerVisible();
        Single<PncpayVisaSAMLInfo> visaSAMLInfoSingle = PncpayNetworkModule.getNetworkModule().getVisaCheckoutInteractor().getVisaSAML(pncpayVisaCardInfo);
        PncpayBaseSubscriber subscriber = new PncpayBaseSubscriber<PncpayVisaSAMLInfo>() {
            @Override
            public void onSuccess(PncpayVisaSAMLInfo pncpayVisaSAMLInfo) {
                setSpinnerHidden();
                forwardSamlResponse(pncpayVisaSAMLInfo);
            }

            @Override
            public void onError(Throwable throwable) {
                setSpinnerHidden();
                if (!PncpayErrorHandler.handleUnauthorized(throwable)) {
                    resetCheckoutState();
                }
            }
        };
        visaSAMLInfoSingle.subscribe(subscriber);
        addDisposable(subscriber);
    }

    public final ActionListener getChangeListener() {
        if (this.changeListener == null) {
            this.changeListener = () -> updateContinueButton();
        }
        return this.changeListener;
    }

    /**
     * The next flow starts before the enroll action is tracked; navigateToNextPage only sends the
     * analytics action.
     */
    public final void forwardSamlResponse(@Nonnull PncpayVisaSAMLInfo pncpayVisaSAMLInfo) {
        PncpayFlowNavigator.getInstance().newFlowBuilder().setController(PncpayVisaCheckoutController.class).setData(pncpayVisaSAMLInfo).start();
        navigateToNextPage();
    }

    public final boolean isFormValid() {
        // The continue button needs at least one checked card and a non-empty email. The email
        // format is checked later, in submitForm.
        return this.binding.cardsView.hasCheckedCards() && !this.binding.emailView.getEditText().getText().toString().isEmpty();
    }

    public final void updateContinueButton() {
        this.binding.checkoutButton.setEnabled(isFormValid());
    }

    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Action 6 is EditorInfo.IME_ACTION_DONE, matching the IME option set in setupEmailField.
        // Returning false leaves the event unconsumed.
        if (actionId == 6) {
            PhoneUtils.hideKeyboardForView(getContext(), this.binding.emailView.getEditText());
            submitForm();
        }
        return false;
    }

    public void submitForm() {
        // Both checks are needed: the enabled state covers cards and a non-empty email, and
        // isEmailValid covers the format. If either fails, the submit is silently ignored.
        if (this.binding.checkoutButton.isEnabled() && this.binding.emailView.isEmailValid()) {
            submitVisaCardInfo(new PncpayVisaCardInfo(this.binding.emailView.getEmail(), this.binding.cardsView.getCheckedVisaCardIds()));
        }
    }

    public final void setupEmailField() {
        this.binding.emailView.getEditText().applyEmailStyle();
        this.binding.emailView.getEditText().setMaxLines(1);
        // IME option 6, IME_ACTION_DONE, makes the keyboard's action key reach onEditorAction.
        this.binding.emailView.getEditText().setImeOptions(6);
        this.binding.emailView.getEditText().setOnEditorActionListener((view, actionId, event) -> onEditorAction(view, actionId, event));
    }

    public final void navigateToNextPage() {
        AdobeAnalytics.trackAction(VcoEvent.enrollEvent(null));
    }

    public final void postCheckoutEvent() {
        AdobeAnalytics.trackState(VcoRoute.enrollError(null));
    }

    public final void bindVisaCards(@Nullable PncpayVisaCards pncpayVisaCards) {
        // Cards are set only while paymentDetails still holds payment details, with that payment's
        // selected card id preselected. The email is set either way, and hasCards is read after
        // setCards has run.
        if (this.paymentDetails instanceof PncpayPaymentDetails) {
            this.binding.cardsView.setCards(pncpayVisaCards, ((PncpayPaymentDetails) this.paymentDetails).getSelectedPaymentCard().getCardId());
            this.paymentDetails = null;
        }
        this.binding.emailView.setEmailText(pncpayVisaCards != null ? pncpayVisaCards.email : null, this.binding.cardsView.hasCards());
    }

    /**
     * Called on each arrival, forward or back. The fetch runs only for payment details, so other
     * page data leaves the card list as it was.
     */
    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean isNavigatingForward) {
        super.onAnimationPrepared(pageData, isNavigatingForward);
        new StringBuilder().append("onNavigateTo isNavigatingForward: ").append(isNavigatingForward);
        this.paymentDetails = pageData;
        if (pageData instanceof PncpayPaymentDetails) {
            fetchVisaCards();
        }
        setupEmailField();
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public ViewGroup getPageView() {
        // Returns null before onCreateView has created the binding.
        if (this.binding == null) {
            return null;
        }
        return this.binding.getRoot();
    }

    @Override
    public java.lang.String getTitleText() {
        return "";
    }

    @Override
    public void onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false; the root is handed out through getPageView instead.
        this.binding = PncpayVisaCheckoutPageBinding.inflate(layoutInflater, viewGroup, false);
        this.binding.bannerTopIcon.setVisibility(View.VISIBLE);
        setItemChangeListeners();
        this.binding.dotLoader.setActiveDotColor(getActiveDotColor());
        this.binding.dotLoader.setInActiveDotColor(getInactiveDotColor());
        this.binding.checkoutButton.setOnClickListener(view -> onContinueClicked(view));
    }

    @Override
    public boolean shouldHideToolbar() {
        return true;
    }
}
