/*
 * Shows the user's travel itineraries and starts the flow to add or edit one. When the page's
 * animation is prepared, it fetches itineraries if the user returned by back or none are cached,
 * stores them in the shared PncpayItineraryInfo instance, and shows an error, empty or list state.
 * Tapping a tile or the add button calls selectItinerary, which first makes sure a card list is
 * cached, fetching it and re-entering if not. It then opens the itinerary page, a
 * no-eligible-cards page or a modal service error. Going back resets the shared instance, and
 * analytics events mark screens, trips and errors.
 */
package SelvoFen.itinerary;

import SelvoFen.PncpayTravel.PncpayTravelItineraryFragment;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.analytics.TravelErrorEvent;
import SelvoFen.binding3.PncpayTravelHomeBinding;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.Helpers.TextFormatter;
import androidx.core.content.ContextCompat;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay.faq.TravelNotificationFaqsDialog;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.routes.TravelRoute;
import SelvoFen.session.SessionStorageKt;
import SelvoFen.theme2.ThemeUtilsKt;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTravelCardInfo;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayItineraryInfo;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.travel.error.PncpayTravelNoEligibleCardsController;
import com.sytarix.mbl.pncpay.ui.travel.error.PncpayTravelServiceErrorController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.List;

/** The Itinerary Home page. */
public class ItineraryHomeFragment extends ProcessingPage {

    public static final String TAG = "i";
    /**
     * Taken from the flow data each time the page is prepared, and passed on as data to the
     * itinerary page.
     */
    public PncpayPaymentDetails paymentDetails;
    /**
     * Created in onCreateView; every method that touches the views relies on that having run
     * first.
     */
    public PncpayTravelHomeBinding binding;

    /**
     * String.format puts the tips string into the bold HTML template, fromHtml parses it, and
     * toString keeps only its characters, so the SpannableString holds the plain tips text with
     * just the clickable span added below.
     */
    public final Spanned buildTipsText(@Nonnull Context context) {
        // Without LinkMovementMethod the text view would not pass taps to the ClickableSpan.
        binding.pncpayTravelFaq.setMovementMethod(LinkMovementMethod.getInstance());
        String tipsViews = context.getString(R.string.pncpay_travel_view_tips_faqs);
        String spanText = TextFormatter.fromHtml(String.format(getBoldFormat(), tipsViews)).toString();
        SpannableString spanString = new SpannableString(spanText);

        ClickableSpan clickableSpan =
                new ClickableSpan() {
                    @Override
                    public void onClick(@Nonnull View widget) {

                        new TravelNotificationFaqsDialog(getContext()).show();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Colors the link from the theme attribute, falling back to the
                        // pnc_blue_base color; super is not called, so the default link underline
                        // is not drawn.
                        ds.setColor(ThemeUtilsKt.getColorAttr(getContext(), R.attr.pncBlueBaseTextViewColor, ContextCompat.getColor(getContext(), R.color.pnc_blue_base)));
                    }
                };

        // The span runs from where tipsViews first appears to the end of that match; if the whole
        // text equals a 12-character tipsViews, that is 0 to 12. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge outside the span.
        spanString.setSpan(
                clickableSpan, spanText.indexOf(tipsViews), spanText.indexOf(tipsViews) + tipsViews.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spanString;
    }

    public static String getBoldFormat() {
        return "<font color=\"black\"><b>%s</b></font>";
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PncpayTravelHomeBinding.inflate(inflater, container, false);
        // Hands the inflated root to the inherited rootView field.
        rootView = binding.getRoot();
        binding.pncpayTravelHomeAddNewTravel.setOnClickListener(v -> onAddNewTravelClicked(v));
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean backPressed) {
        super.onAnimationPrepared(pageData, backPressed);
        hideProcessing();
        // The cast requires the flow data to be a PncpayPaymentDetails or null.
        paymentDetails = (PncpayPaymentDetails) getFlowData();

        // Refetches after returning by back or when nothing is cached yet; otherwise the views
        // keep what they showed before.
        if (backPressed || PncpayItineraryInfo.getInstance().getItineraries() == null) {
            fetchItineraries();
        }

        trackScreen();
    }

    private void onAddNewTravelClicked(View v) {
        selectWithoutItinerary();
    }

    private void showItineraries(@Nullable List<PncpayItinerary> itineraries) {
        hideProcessing();
        // The list is stored first and then read back from the shared instance, so the branches
        // below and the adapter work from the cached list; null marks a failed load.
        PncpayItineraryInfo.getInstance().setItineraries(itineraries);
        binding.pncpayTravelFaq.setText(buildTipsText(getContext()));
        if (PncpayItineraryInfo.getInstance().getItineraries() == null) {
            binding.pncpayTravelErrorView.setVisibility(View.VISIBLE);
            binding.pncpayTravelEmptyView.setVisibility(View.GONE);
            binding.pncpayTravelHomeCardView.setVisibility(View.GONE);
            trackLoadError();
        } else if (PncpayItineraryInfo.getInstance().getItineraries().isEmpty()) {
            binding.pncpayTravelErrorView.setVisibility(View.GONE);
            binding.pncpayTravelEmptyView.setVisibility(View.VISIBLE);
            binding.pncpayTravelHomeCardView.setVisibility(View.GONE);
        } else {
            binding.pncpayTravelErrorView.setVisibility(View.GONE);
            binding.pncpayTravelEmptyView.setVisibility(View.GONE);
            binding.pncpayTravelHomeCardView.setVisibility(View.VISIBLE);
            // The layout manager and adapter are recreated on every non-empty load, replacing the
            // previous ones.
            binding.pncpayTravelHomeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.pncpayTravelHomeRecyclerView.setHasFixedSize(true);
            ItineraryAdapter adapter =
                    new ItineraryAdapter(
                            PncpayItineraryInfo.getInstance().getItineraries(), itinerary -> selectItinerary(itinerary));
            binding.pncpayTravelHomeRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Starts a new modal flow to the service error page without animation. This is used both when
     * the connectivity check fails and when the card fetch fails.
     */
    public final void showServiceError() {
        PncpayFlowNavigator.getInstance()
                .newFlowBuilder()
                .asNewFlow()
                .withoutAnimation()
                .target(PncpayTravelServiceErrorController.class)
                .setModal(true)
                .start();

        trackServiceError();
    }

    /**
     * A null itinerary, or one without an id, is tracked as a new trip. The card list must be
     * cached before any navigation decision is made.
     */
    public final void selectItinerary(@Nullable PncpayItinerary itinerary) {

        // Selection goes on only when this check returns true; otherwise the service error page is
        // shown.
        if (PncpayFlowNavigator.getInstance().checkInternetAndShowError(getContext(), false, 0l)) {
            if (PncpayItineraryInfo.getInstance().getCardList() == null) {
                // fetchCardsThenSelect stores the fetched cards and then calls this method again
                // with the same itinerary.
                fetchCardsThenSelect(itinerary);
            } else if (!PncpayItineraryInfo.getInstance().getCardList().isEmpty()) { // has cards
                // Caches the result of getClone(itinerary) in the shared instance before
                // navigating.
                PncpayItineraryInfo.getInstance().setItinerary(PncpayItinerary.getClone(itinerary));
                PncpayFlowNavigator.getInstance()
                        .newFlowBuilder()
                        .withData(paymentDetails)
                        .target(PncpayTravelItineraryFragment.class)
                        .start();

                if (itinerary != null && itinerary.getItineraryId() != null) {
                    trackEditTrip();
                } else {
                    trackAddNewTrip();
                }
            } else { // has no cards
                PncpayFlowNavigator.getInstance()
                        .newFlowBuilder()
                        .target(PncpayTravelNoEligibleCardsController.class)
                        .start();
            }
        } else {
            showServiceError();
        }
    }

    public final void selectWithoutItinerary() {
        selectItinerary(null);
    }

    /**
     * Both checks are passed as suppliers, so the interactor reads the session's sign-in state
     * through them rather than receiving a fixed value.
     */
    public static Boolean isSignedInForItinerary() throws Throwable {
        return SessionStorageKt.getSessionStorage().isSignedIn();
    }

    public static Boolean isSignedInForCards() throws Throwable {
        return SessionStorageKt.getSessionStorage().isSignedIn();
    }

    /**
     * Results arrive on the main thread so the callbacks can update views; an error is shown as
     * the load-error state through showItineraries(null).
     */
    public final void fetchItineraries() {
        showProcessing();
        PncpayNetworkModule.getNetworkModule()
                .getPncpayItineraryInteractor()
                .getItinerary(PncpayHttpClient.getHttpClientInstance(), () -> isSignedInForItinerary())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new PncpayBaseSubscriber<List<PncpayItinerary>>() {
                            @Override
                            public void onError(Throwable error) {
                                showItineraries(null);
                            }

                            @Override
                            public void onSuccess(@Nonnull List<PncpayItinerary> itineraries) {
                                hideProcessing();
                                showItineraries(itineraries);
                            }
                        });
    }

    /**
     * Unlike fetchItineraries, this shows no processing indicator while the cards load. On failure
     * the shared action is set to ERROR before the service error page opens.
     */
    public final void fetchCardsThenSelect(PncpayItinerary itinerary) {
        PncpayNetworkModule.getNetworkModule()
                .getPncpayItineraryInteractor()
                .getItineraryCards(PncpayHttpClient.getHttpClientInstance(), () -> isSignedInForCards())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new PncpayBaseSubscriber<List<PncpayTravelCardInfo>>() {
                            @Override
                            public void onError(Throwable error) {
                                PncpayItineraryInfo.getInstance().setAction("ERROR");

                                showServiceError();
                            }

                            @Override
                            public void onSuccess(@Nonnull List<PncpayTravelCardInfo> cards) {
                                PncpayItineraryInfo.getInstance().setPncpayTravelCardInfo(cards);

                                selectItinerary(itinerary);
                            }
                        });
    }

    /**
     * Each tracking call passes null to its event or route factory.
     */
    public final void trackServiceError() {
        AdobeAnalytics.trackError(TravelErrorEvent.createEligibleCardsErrorCall(null));
    }

    public final void trackLoadError() {
        AdobeAnalytics.trackError(TravelErrorEvent.createLoadTripsError(null));
    }

    public final void trackAddNewTrip() {
        AdobeAnalytics.trackPage(TravelRoute.addNewRoute(null));
    }

    public final void trackEditTrip() {
        AdobeAnalytics.trackPage(TravelRoute.editRoute(null));
    }

    public final void trackScreen() {
        AdobeAnalytics.trackPage(TravelRoute.landingRoute(null));
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 4;
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // The toolbar's left icon runs the same back handling as the system back button.
        toolbar.getLeftIconView().setOnClickListener(v -> onBackClicked(v));
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.pncpay_travel_notifications_home_page_title);
    }

    @Override
    public boolean onBackPressed() {
        // Resets the shared itinerary instance and clears any pending navigation action before
        // navigating back; returning true marks the back press as handled.
        PncpayItineraryInfo.resetInstance();
        NavigationEngine.newAction().getPendingAction().clear();
        super.onNavigateBack();
        return true;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
