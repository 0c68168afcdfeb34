/*
 * Shows the saved travel itineraries, lets the user open one for editing or start a new one, and
 * links to travel tips and FAQs. When the page is shown reloaded or with no itineraries cached, it
 * fetches them through the network module, stores them in the shared PncpayItineraryInfo
 * singleton, and picks the error, empty or list view from what was stored. Opening an itinerary
 * needs the eligible card list in that same singleton: if it is not loaded yet it is fetched first
 * and the open is retried, and an empty list leads to a no-eligible-cards page instead of the
 * editor. A failed card fetch or a refused navigation opens a modal service error page as the new
 * root, while a failed itinerary fetch shows the inline error view. Backing out resets the
 * singleton and ends the current flow.
 */
package com.sytarix.mbl.pncpay.ui.travel.home;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.TravelAnalyticsEvents;
import com.sytarix.analytics.navigation.NavigationAnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import SelvoFen.util.HtmlUtils;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTravelCardInfo;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayItineraryInfo;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.travel.faq.TravelFaqLauncher;
import com.sytarix.mbl.pncpay.ui.travel.addTravel.PncpayTravelAddOrEditPageController;
import com.sytarix.mbl.pncpay.ui.travel.error.PncpayTravelNoEligibleCardsController;
import com.sytarix.mbl.pncpay.ui.travel.error.PncpayTravelServiceErrorController;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class PncpayTravelHomePageController extends PncpayBaseController {
    private static final String logTag = "PncpayTravelHomePageController";
    @BindView(R.id.pncpay_travel_home_add_new_travel)
    protected Button addButton;
    /**
     * Set from the page data each time the page is shown.
     */
    private PncpayPaymentDetails paymentDetails;
    @BindView(R.id.pncpay_travel_empty_view)
    protected ViewGroup emptyView;
    @BindView(R.id.pncpay_travel_error_view)
    protected TextView errorView;
    @BindView(R.id.pncpay_travel_home_card_view)
    protected CardView itineraryCardView;
    @BindView(R.id.pncpay_travel_home_recycler_view)
    protected RecyclerView itineraryRecyclerView;
    @BindView(R.id.pncpay_travel_faq)
    protected TextView tipsAndFaqs;

    private void trackTravelHomeOpened() {
        AnalyticsTracker.track(NavigationAnalyticsEvents.travelHome(null));
    }

    /**
     * Sent when the itinerary list is null, which is how a failed fetch reaches showItineraries.
     */
    private void trackItinerariesEmpty() {
        AnalyticsTracker.track(TravelAnalyticsEvents.itineraryLoadError(null));
    }

    private void trackItineraryEdited() {
        AnalyticsTracker.track(NavigationAnalyticsEvents.editItinerary(null));
    }

    private void trackTravelError() {
        AnalyticsTracker.track(TravelAnalyticsEvents.serviceError(null));
    }

    private void trackItineraryCreated() {
        AnalyticsTracker.track(NavigationAnalyticsEvents.addItinerary(null));
    }

    /**
     * Called with null from the add button and with a row's itinerary from the adapter. The checks
     * run in order: navigation must be allowed, cards must be loaded, and at least one card must
     * exist. Only then is the result of PncpayItinerary.getClone placed in the shared singleton
     * before navigating to the add-or-edit page.
     */
    private void openItinerary(PncpayItinerary itinerary) {
        // When the navigator refuses, the user is sent to the service error page rather than left
        // here.
        if (PncpayNavigator.getInstance().canNavigate(getContext(), false, 0L)) {
            if (PncpayItineraryInfo.getInstance().getCardList() != null) {
                if (!PncpayItineraryInfo.getInstance().getCardList().isEmpty()) {
                    PncpayItineraryInfo.getInstance().setItinerary(PncpayItinerary.getClone(itinerary));
                    PncpayNavigator.getInstance().newNavigation().toPage(PncpayTravelAddOrEditPageController.class).start();
                    // An itinerary with an id counts as an edit; null from the add button, or one
                    // without an id, counts as a creation.
                    if (itinerary != null && itinerary.getItineraryId() != null) {
                        trackItineraryEdited();
                        return;
                    } else {
                        trackItineraryCreated();
                        return;
                    }
                }
                // Cards were loaded but none came back, so the editor is skipped.
                PncpayNavigator.getInstance().newNavigation().toPage(PncpayTravelNoEligibleCardsController.class).start();
                return;
            }
            // Cards are not loaded yet; fetch them and retry.
            loadCardsThenOpen(itinerary);
            return;
        }
        showServiceError();
    }

    /**
     * Stores the list in the singleton and reads it back, so the choice below follows what the
     * singleton holds. Null shows the error view and records a load error, an empty list shows the
     * empty view, and anything else shows the list card with a fresh adapter. hideProgress here
     * also covers the error path, where fetchItineraries does not hide progress itself.
     */
    private void showItineraries(List<PncpayItinerary> itineraryList) {
        hideProgress();
        PncpayItineraryInfo.getInstance().setItineraries(itineraryList);
        // The FAQ link text is rebuilt on every call, including the error and empty cases.
        this.tipsAndFaqs.setText(buildTipsAndFaqsText(getContext()));
        if (PncpayItineraryInfo.getInstance().getItineraries() == null) {
            this.errorView.setVisibility(View.VISIBLE);
            this.emptyView.setVisibility(View.GONE);
            this.itineraryCardView.setVisibility(View.GONE);
            trackItinerariesEmpty();
        } else if (PncpayItineraryInfo.getInstance().getItineraries().isEmpty()) {
            this.errorView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.VISIBLE);
            this.itineraryCardView.setVisibility(View.GONE);
        } else {
            this.errorView.setVisibility(View.GONE);
            this.emptyView.setVisibility(View.GONE);
            this.itineraryCardView.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set on each call, replacing any left from an
            // earlier fetch.
            this.itineraryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            this.itineraryRecyclerView.setHasFixedSize(true);
            // Tapping a row routes back to openItinerary with that row's itinerary, which counts
            // as an edit when it has an id.
            ItineraryAdapter itineraryAdapter = new ItineraryAdapter(getContext(), PncpayItineraryInfo.getInstance().getItineraries(),
                    itinerary -> openItinerary(itinerary));
            this.itineraryRecyclerView.setAdapter(itineraryAdapter);
        }
    }

    private void onToolbarBack(View view) {
        handleBack();
    }

    /**
     * Fetches the eligible cards, stores them in the singleton, and calls openItinerary again with
     * the same itinerary so the card-list check can pass on the second try. Any error goes to the
     * service error page instead.
     */
    private void loadCardsThenOpen(final PncpayItinerary selectedItinerary) {
        PncpayNetworkModule.getNetworkModule().getPncpayItineraryInteractor().getItineraryCards().subscribe(new PncpayBaseSubscriber() {
            public void onCardsLoaded(@NonNull List<PncpayTravelCardInfo> cardList) {
                PncpayItineraryInfo.getInstance().setPncpayTravelCardInfo(cardList);
                PncpayTravelHomePageController.this.openItinerary(selectedItinerary);
            }

            @Override
            public void onError(Throwable e) {
                PncpayTravelHomePageController.this.showServiceError();
            }

            @Override
            public void onSuccess(@NonNull Object o) {
                // The subscriber receives an untyped Object, which is cast unchecked to a List and
                // assumed to hold PncpayTravelCardInfo items.
                onCardsLoaded((List) o);
            }
        });
    }

    /**
     * HTML template with one %s slot, wrapping the link label in black bold markup.
     */
    private static String formatBoldTemplate() {
        return "<font color=\"black\"><b>%s</b></font>";
    }

    /**
     * Shows the progress indicator before subscribing. Success hides it and passes the list on,
     * while an error passes null so that showItineraries shows the inline error view.
     */
    private void fetchItineraries() {
        showProgress();
        PncpayNetworkModule.getNetworkModule().getPncpayItineraryInteractor().getItinerary().subscribe(new PncpayBaseSubscriber() {
            public void onItinerariesLoaded(@NonNull List<PncpayItinerary> itineraries) {
                PncpayTravelHomePageController.this.hideProgress();
                PncpayTravelHomePageController.this.showItineraries(itineraries);
            }

            @Override
            public void onError(Throwable t) {
                PncpayTravelHomePageController.this.showItineraries(null);
            }

            @Override
            public void onSuccess(@NonNull Object o) {
                onItinerariesLoaded((List) o);
            }
        });
    }

    @OnClick(R.id.pncpay_travel_home_add_new_travel)
    protected void onAddNewTravel() {
        // Null marks a new itinerary, which openItinerary records as a creation.
        openItinerary(null);
    }

    private void showServiceError() {
        // Clears the navigation stack and opens the error page as a modal root, then records a
        // service error event.
        PncpayNavigator.getInstance().newNavigation().clearStack().asRoot().toPage(PncpayTravelServiceErrorController.class).setModal(true).start();
        trackTravelError();
    }

    @Override
    public boolean handleBack() {
        // Resets the shared itinerary and card state, finishes the whole current flow and closes
        // this page; returning true reports the back press as handled.
        PncpayItineraryInfo.resetInstance();
        Navigator.getInstance().getCurrentFlow().finish();
        super.closePage();
        return true;
    }

    @Override
    public boolean hasCustomToolbar() {
        return false;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getSpacingType() {
        return 2;
    }

    /**
     * Builds the clickable FAQ link for tipsAndFaqs, which must already be bound because this
     * method sets LinkMovementMethod on it, and ClickableSpan needs that to receive taps. The
     * label is put into the bold template, converted from HTML and turned back into plain text,
     * and the span covers the label's position in that text. For example, if the converted text is
     * just an 18-character label, the span covers 0 to 18.
     */
    public Spanned buildTipsAndFaqsText(final Context context) {
        this.tipsAndFaqs.setMovementMethod(LinkMovementMethod.getInstance());
        String viewTipsAndFaqs = context.getString(R.string.pncpay_travel_view_tips_faqs);
        String rawText = String.format(formatBoldTemplate(), viewTipsAndFaqs);
        String htmlText = HtmlUtils.fromHtml(rawText).toString();
        SpannableString spannableString = new SpannableString(htmlText);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Opens the travel FAQ with this controller's current context rather than the
                // context passed to the builder.
                new TravelFaqLauncher(PncpayTravelHomePageController.this.getContext()).launch();
            }

            @Override
            public void updateDrawState(TextPaint textPaint) {
                // Not calling super skips ClickableSpan's default link styling, so the text gets
                // this blue color and no underline.
                textPaint.setColor(ContextCompat.getColor(context, R.color.pnc_blue_base));
            }
        }, htmlText.indexOf(viewTipsAndFaqs), htmlText.indexOf(viewTipsAndFaqs) + viewTipsAndFaqs.length(), 33);
        return spannableString;
    }

    @Override
    public void createPageView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        String str = logTag;
        Log.d(str, "createPageView");
        // Inflated without attaching to parent. ButterKnife.bind then fills the @BindView fields
        // and wires onAddNewTravel, so no bound field may be used before this runs.
        this.rootView = (ViewGroup) inflater.inflate(R.layout.pncpay_travel_home_page, parent, false);
        ButterKnife.bind(this, this.rootView);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, Page page) {
        super.setupToolbar(toolbar, page);
        // The left icon goes through handleBack, so it resets shared state and closes the page.
        toolbar.getLeftIconView().setOnClickListener(view -> onToolbarBack(view));
    }

    @Override
    public void onPageShown(Page page, boolean reloaded) {
        super.onPageShown(page, reloaded);
        // Progress left from an earlier showing is hidden first; fetchItineraries shows it again
        // if it refetches.
        hideProgress();
        this.paymentDetails = (PncpayPaymentDetails) getPageData();
        // Refetches on reload or when the singleton holds no itineraries; otherwise nothing is
        // fetched and the page keeps its earlier state.
        if (reloaded || PncpayItineraryInfo.getInstance().getItineraries() == null) {
            fetchItineraries();
        }
        // The open event is recorded on every showing, not only when data is fetched.
        trackTravelHomeOpened();
    }

    @Override
    public String getPageTitle() {
        return getContext().getString(R.string.pncpay_travel_notifications_home_page_title);
    }
}
