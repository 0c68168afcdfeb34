/*
 * Lists the PayPal accounts from the incoming page data. When the user picks an account or asks
 * for a new one, it fetches cards and then moves on to PayPalAddCardsFragment. onCreateView
 * inflates the binding, and onAnimationPrepared keeps the page data in pageData, binds the account
 * list and shows it. The adapter calls back into onAccountSelected or onAddAccountRequested, which
 * switch to the progress view and start a request. Each request callback writes its outcome into
 * that same pageData object, sets a view mode and navigates with the object, so the next page
 * reads everything from it.
 */
package SelvoFen.paypal2;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.paypal.LinkedAccountsAdapter;
import SelvoFen.paypal.PayPalUtils;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.PayPalPushPanPage;
import javax.annotation.Nullable;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.binding3.PaypalLinkedAccountsBinding;
import SelvoFen.api2.ApiClient;
import SelvoFen.paypal3.PayPalCardDividerDecoration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEligibleCardsResponse;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPayPalEnrollment;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaypalPageData;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;

/**
 * Page listing the linked PayPal accounts. Selecting an account or requesting a new one loads
 * the matching cards, shows a progress view meanwhile and then opens {@link PayPalAddCardsFragment}.
 */
public class PaypalEnrollmentFragment extends ProcessingPage implements LinkedAccountsAdapter.LinkedAccountsListener {

    /**
     * Set in onCreateView and read by every view helper below, which expects it to be present.
     */
    public PaypalLinkedAccountsBinding binding;

    public ViewGroup rootView;

    /**
     * Received in onAnimationPrepared. Both load methods change and forward this same instance
     * without a null check, so it must be set before either runs.
     */
    public PncpayPaypalPageData pageData;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return rootView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_paypal_add_card_title);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PaypalLinkedAccountsBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();

        binding.dotLoader.setActiveDotColor(getActiveDotColor());
        binding.dotLoader.setInActiveDotColor(getInactiveDotColor());
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData data, final boolean viewChanged) {
        super.onAnimationPrepared(data, viewChanged);

        // Resets visibility so the account list is shown and any progress view left from an
        // earlier load is hidden whenever the page is prepared again.
        showCardsView();

        final PncpayPaypalPageData cardData = (PncpayPaypalPageData) data;

        pageData = cardData;

        // With null data, pageData becomes null and the list keeps whatever adapter it already
        // had, but the start event is still sent.
        if (cardData != null) {

            // A new adapter is built on each preparation from the enrolled account list, with this
            // page as its listener so taps reach onAccountSelected and onAddAccountRequested.
            LinkedAccountsAdapter adapter = new LinkedAccountsAdapter(cardData.getPaypalEnrolledAccountList());
            adapter.setListener(this);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            // Runs on every preparation; the divider decoration is added only when the list has
            // none yet.
            if (binding.recyclerView.getItemDecorationCount() == 0) {
                binding.recyclerView.addItemDecoration(new PayPalCardDividerDecoration(getContext()));
            }
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

        dispatchStartEvent();
    }

    @Override
    public void onAccountSelected(PncpayPayPalEnrollment account) {
        // The select event is tracked before the request starts, whatever the request's outcome.
        dispatchSelectEvent();
        loadEligibleCardsForEnrollment(account);
    }

    @Override
    public void onAddAccountRequested() {
        // Unlike onAccountSelected, no analytics event is sent before loading.
        loadEligibleCards();
    }

    /**
     * Fetches the eligible cards and opens the add cards page. When cards are returned they are
     * saved on {@link PncpayPaypalPageData#setEligibleCards}; the view mode set through
     * {@link PncpayPaypalPageData#setViewMode(int)} tells the next page whether cards were found
     * or the request failed.
     */
    public final void loadEligibleCards() {
        // The progress view stays up through navigation; neither callback switches back to the
        // account list.
        showProgressView();
        PncpayNetworkModule
                .getNetworkModule()
                .getPncpayPayPalInteractor()
                .getPayPalEligibleCards(ApiClient.getInstance(),
                        () -> getEmailFlagForCards()).subscribe(new PncpayBaseSubscriber<PncpayPayPalEligibleCardsResponse>() {
            @Override
            public void onSuccess(PncpayPayPalEligibleCardsResponse data) {
                // Null and empty card lists are handled alike: view mode 104 is set and
                // eligibleCards keeps whatever pageData already held.
                if (data.getCards() == null || data.getCards().isEmpty()) {
                    // no eligible cards
                    PaypalEnrollmentFragment.this.pageData.setViewMode(104);
                } else {
                    // View mode 101 is the only outcome on this path that also writes
                    // eligibleCards.
                    PaypalEnrollmentFragment.this.pageData.setViewMode(101);
                    PaypalEnrollmentFragment.this.pageData.setEligibleCards(data.getCards());
                }
                NavigationEngine.newAction()
                        .getPreviousPageControllerClass()
                        .page(PayPalAddCardsFragment.class)
                        .withData(PaypalEnrollmentFragment.this.pageData)
                        .navigate();
            }

            @Override
            public void onError(Throwable error) {
                // A failure still opens the add cards page. View mode 105 marks it, and the card
                // fields are left untouched.
                PaypalEnrollmentFragment.this.pageData.setViewMode(105);
                NavigationEngine.newAction()
                        .getPreviousPageControllerClass()
                        .page(PayPalAddCardsFragment.class)
                        .withData(PaypalEnrollmentFragment.this.pageData)
                        .navigate();
            }
        });
    }

    /**
     * Fetches the cards enrolled for the given account and opens the add cards page with them.
     * The account is looked up by e-mail or by payer id, depending on the session flag.
     */
    public final void loadEligibleCardsForEnrollment(PncpayPayPalEnrollment enrollment) {
        showProgressView();

        // Chosen here from the session flag that getEmailFlag also reports: with the flag on, the
        // account's e-mail is sent, otherwise its payer id.
        final String emailOrPayerId = SessionStorageKt.getSessionStorage().isEnabled() ? enrollment.getEmail() : enrollment.getPayerId();

        // Stored before the request, so the chosen account is in pageData whether the request
        // succeeds or fails.
        pageData.setSelectedEnrollment(enrollment);
        PncpayNetworkModule
                .getNetworkModule()
                .getPncpayPayPalInteractor()
                .getPayPalEnrolledCards(ApiClient.getInstance(), () -> getEmailFlag(), emailOrPayerId).subscribe(new PncpayBaseSubscriber<PncpayPayPalEligibleCardsResponse>() {
            @Override
            public void onSuccess(PncpayPayPalEligibleCardsResponse data) {
                // cardEnrollments keeps the returned list as received, while eligibleCards gets
                // the result of PayPalUtils.markNotEnrolled on that same list. Unlike
                // loadEligibleCards, no null or empty check is made on the cards here.
                PaypalEnrollmentFragment.this.pageData.setCardEnrollments(data.getCards());
                PaypalEnrollmentFragment.this.pageData.setViewMode(102);
                PaypalEnrollmentFragment.this.pageData.setEligibleCards(PayPalUtils.markNotEnrolled(data.getCards()));
                NavigationEngine.newAction()
                        .getPreviousPageControllerClass()
                        .page(PayPalAddCardsFragment.class)
                        .withData(PaypalEnrollmentFragment.this.pageData)
                        .navigate();
            }

            @Override
            public void onError(Throwable error) {
                // On failure, view mode 107 is set and the enrollment stored above stays in
                // pageData.
                PaypalEnrollmentFragment.this.pageData.setViewMode(107);
                NavigationEngine.newAction()
                        .getPreviousPageControllerClass()
                        .page(PayPalAddCardsFragment.class)
                        .withData(PaypalEnrollmentFragment.this.pageData)
                        .navigate();
            }
        });
    }

    /**
     * INVISIBLE rather than GONE keeps the accounts container's space in the layout while loading.
     */
    private void showProgressView() {
        binding.loadingContainer.setVisibility(View.VISIBLE);
        binding.accountsContainer.setVisibility(View.INVISIBLE);
    }

    private void showCardsView() {
        binding.loadingContainer.setVisibility(View.INVISIBLE);
        binding.accountsContainer.setVisibility(View.VISIBLE);
    }

    public final void dispatchStartEvent() {
        AdobeAnalytics.trackState(PayPalPushPanPage.multiplePaypalAccounts(null));
    }

    public final void dispatchSelectEvent() {
        AdobeAnalytics.trackState(PayPalPushPanPage.accountDetails(null));
    }

    /**
     * Both flag getters return the same session value. This one feeds the enrolled cards request
     * and getEmailFlagForCards feeds the eligible cards request.
     */
    public static Boolean getEmailFlag() throws Throwable {
        return SessionStorageKt.getSessionStorage().isEnabled();
    }

    public static Boolean getEmailFlagForCards() throws Throwable {
        return SessionStorageKt.getSessionStorage().isEnabled();
    }

    public static PncpayPaypalPageData getPageData(final PaypalEnrollmentFragment enrollmentFragment) {
        return enrollmentFragment.pageData;
    }
}
