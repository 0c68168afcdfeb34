/*
 * Drives the add-or-edit travel page. It reads the card list and itinerary from the shared
 * PncpayItineraryInfo singleton, shows cards, dates and destinations for them, and checks the
 * trip's duration. onNavigateTo creates the dialog helper and calls refreshAll, which hides
 * loading and then updates, in order, the card list, the travel info and the buttons. Card taps,
 * date pickers and the location selector write back into the itinerary and notify a lazily created
 * page listener, whose onItineraryChanged override re-checks the submit button. Submitting opens
 * the review page. Deleting calls the itinerary interactor and then opens the delete result page
 * with "COMPLETED" or "ERROR" as the action.
 */
package com.sytarix.mbl.pncpay.ui.travel.addTravel;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.travel.TravelAnalyticsEvents;
import com.sytarix.analytics.events.NavigationAnalyticsEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.factory.ControllerFactory;
import com.sytarix.mbl.framework.format.DateFormats;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.functionality.ux.global.CalendarDatePickerPageController;
import com.sytarix.mbl.functionality.ux.global.CalendarPickerConfig;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocation;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTravelCardInfo;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayItineraryInfo;
import com.sytarix.mbl.pncpay.ui.dialog.ConfirmDialog;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.locations.PncpayLocationSelectionController;
import com.sytarix.mbl.pncpay.ui.travel.PncpayTravelDates;
import com.sytarix.mbl.pncpay.ui.travel.addCards.PncpayTravelAddCardView;
import com.sytarix.mbl.pncpay.ui.travel.addDestination.PncpayTravelDestinationAdapter;
import com.sytarix.mbl.pncpay.ui.travel.cards.PncpayTravelCardSelectionListener;
import com.sytarix.mbl.pncpay.ui.travel.delete.PncpayTravelDeleteController;
import com.sytarix.mbl.pncpay.ui.travel.review.PncpayTravelReviewController;

import io.reactivex.annotations.NonNull;

import java.util.List;

import org.e.a.g;
import org.e.a.i;
import org.e.a.k;

public class PncpayTravelAddOrEditPageController extends PncpayBaseController {
    private static final String LOG_TAG = PncpayTravelAddOrEditPageController.class.getSimpleName();

    /**
     * Null until the first getPageCallbacks call, which creates it; the same instance is reused
     * afterwards.
     */
    private TravelAddPageListener pageCallbacks;

    @Override
    public boolean isTranslucent() {
        return false;
    }

    @Override
    public int getToolbarMode() {
        return 2;
    }

    @Override
    public int getNavigationMode() {
        return 2;
    }


    @Override
    public void createPageView(LayoutInflater inflater, ViewGroup container, Bundle extras) {
        Log.d(LOG_TAG, "createPageView");
        balanceDisposable = (ViewGroup) inflater.inflate(R.layout.pncpay_travel_add_page, container, false);
        ButterKnife.bind(this, balanceDisposable);
    }

    @Override
    public void onNavigateTo(Page prevPage, boolean animation) {
        // The view fields used below must already be bound by createPageView.
        super.onNavigateTo(prevPage, animation);
        // dialogHelper is created here before anything uses it, since card clicks, delete and
        // submit all show dialogs through it.
        dialogHelper = new ConfirmDialog();
        refreshAll();
        // refreshAll may already have shown a duration error through validateDuration. An animated
        // arrival hides that error again, while a non-animated one leaves it visible.
        if (animation) {
            showError(0);
        }
    }


    @BindView(R.id.pncpay_travel_add_info_error_view)
    protected TextView errorView;

    @BindView(R.id.pncpay_travel_card_view)
    protected CardView cardView;

    @BindView(R.id.pncpay_travel_info_card_view)
    protected CardView travelInfoCardView;

    @BindView(R.id.pncpay_travel_add_info_error_layout)
    protected View errorLayout;

    @BindView(R.id.pncpay_travel_add_info_departing_picker)
    protected TextView departingPicker;

    @BindView(R.id.pncpay_travel_list_view)
   protected ViewGroup cardListView;

    @BindView(R.id.pncpay_travel_info_title_view)
    protected TextView travelInfoTitle;

    @BindView(R.id.pncpay_travel_add_info_returning_picker)
    protected TextView returningPicker;

    @BindView(R.id.pncpay_travel_add_info_destination_picker)
    protected TextView destinationPicker;

    @BindView(R.id.pncpay_travel_add_another_destination)
    protected View addAnotherDestination;

    @BindView(R.id.pncpay_travel_add_travel)
    protected Button addOrUpdateButton;

    @BindView(R.id.pncpay_travel_add_destination_list)
    protected RecyclerView destinationsRecyclerView;

    @BindView(R.id.pncpay_travel_delete_travel)
    protected Button deleteButton;

    @BindView(R.id.pncpay_travel_cards_title_view)
    protected TextView cardsTitle;

    /**
     * Null until onNavigateTo runs.
     */
    private ConfirmDialog dialogHelper;

    private void refreshAll() {
        hideLoading();
        updateCardList();
        updateTravelInfo();
        updateButtons();
    }

    private void updateCardList() {
        // With no cards, the card title and card view are hidden and nothing else changes;
        // addOrUpdateButton is left for updateButtons to decide.
        if (getCardList() == null || getCardList().isEmpty()) {
            cardsTitle.setVisibility(View.GONE);
            cardView.setVisibility(View.GONE);
            return;
        }
        cardsTitle.setVisibility(View.VISIBLE);
        cardView.setVisibility(View.VISIBLE);
        // This shows the button, but updateButtons, which runs later in refreshAll, can still hide
        // it.
        addOrUpdateButton.setVisibility(View.VISIBLE);
        // The callback reads cards and selection from the itinerary, not from getCardList.
        PncpayTravelCardSelectionListener cardCallback = new PncpayTravelCardSelectionListener() {
            public List<PncpayTravelCardInfo> getCards() {
                return getItinerary().getCards();
            }

            @Override
            public boolean isSelected(PncpayTravelCardInfo card) {
                return getItinerary().isSelected(card);
            }

            @Override
            public void onCardClicked(PncpayTravelAddCardView cardView) {
                // At most 10 cards can be selected
                if (cardView.getCheckBox().isChecked() || getCards().size() < 10) {
                    // The row is toggled first and its new checkbox state is then saved, so
                    // setSelection receives the state after the tap.
                    cardView.toggle();
                    getItinerary().setSelection(cardView.getCard(), cardView.getCheckBox().isChecked());
                    getPageCallbacks().onCardSelectionChanged();
                } else {
                    // When the limit applies, nothing is toggled and only the limit dialog
                    // appears.
                    dialogHelper.show(ConfirmDialog.cardLimitDialog(getContext()));
                }
            }
        };
        // Old rows are removed first, so repeated refreshes do not duplicate cards.
        cardListView.removeAllViews();
        if (getCardList() == null) {
            return;
        }
        for (PncpayTravelCardInfo card : getCardList()) {
            // Every row except the last gets a separator; with three cards, indices 0 and 1 show
            // one and index 2 does not.
            boolean showSeparator = getCardList().indexOf(card) < getCardList().size() - 1;
            cardListView.addView(new PncpayTravelAddCardView(cardListView, cardCallback)
                    .bind(card, showSeparator).itemView);
        }
    }

    /**
     * With no cards, the whole travel info section is hidden, including dates and destinations.
     */
    private void updateTravelInfo() {
        if (getCardList() == null || getCardList().isEmpty()) {
            travelInfoTitle.setVisibility(View.GONE);
            travelInfoCardView.setVisibility(View.GONE);
            return;
        }
        travelInfoTitle.setVisibility(View.VISIBLE);
        travelInfoCardView.setVisibility(View.VISIBLE);
        updateDates();
        updateDestinations();
    }

    private void updateDates() {
        setDateText(departingPicker, getItinerary().getStartOffsetDateTime());
        setDateText(returningPicker, getItinerary().getEndOffsetDateTime());
        // A value of 0 millis means the date is not chosen, so duration is checked only once both
        // dates are set.
        if (getItinerary().getStartDate() > 0L && getItinerary().getEndDate() > 0L) {
            validateDuration();
        }
    }

    /**
     * Returns silently when the navigator refuses to proceed or the itinerary fails validation.
     */
    private void validateAndSave() {
        if (!PncpayNavigator.getInstance()
                .canProceed(getContext(), false, 0L) || !getItinerary().validateItinerary()) {
            return;
        }
        if (PncpayItineraryInfo.getInstance().getExistingTrip() == null) {
            // A null itinerary ID means a new trip, so the action is "CREATE"; otherwise it is
            // "UPDATE".
            PncpayItineraryInfo.getInstance().setAction(getItinerary().getItineraryId() == null ?
                    "CREATE" : "UPDATE");
            PncpayNavigator.getInstance().newNavigation().forward().to(PncpayTravelReviewController.class)
                    .animated(true).go();
        } else {
            // When an existing trip is on record, the page stays put, shows the existing-trip
            // dialog and tracks an analytics event.
            dialogHelper.show(ConfirmDialog.existingTripDialog(getContext()));
            showExistingTripError();
        }
    }

    private void setDateText(@NonNull TextView textView, k date) {
        // A null date clears the picker text; any other value is formatted with the display
        // formatter.
        textView.setText((date == null ? "" : DateFormats.displayFormatter().a(date)));
    }

    private void updateDestinations() {
        if (getItinerary() != null) {
            List<PncpayLocation> destinations = getItinerary().getDestinations();
            // A new adapter is made on each call, with removeDestination as its remove action.
            // With no itinerary, no adapter is set here.
            destinationsRecyclerView.setAdapter(new PncpayTravelDestinationAdapter(getContext(), destinations,
                    location -> removeDestination(location)));
            destinationsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            destinationsRecyclerView.setHasFixedSize(true);
        }

        refreshDestinationList();
    }

    /**
     * Opens the calendar picker through the framework Navigator as a presented page, not through
     * PncpayNavigator.
     */
    private void openDatePicker(CalendarPickerConfig config) {
        CalendarDatePickerPageController controller = ControllerFactory.create(CalendarDatePickerPageController.class);
        controller.setConfig(config);
        Navigator.getInstance().forward().to(controller).animated(true).present();
    }

    /**
     * The location is added to the itinerary, listeners are notified, and the list and the
     * add-another link are refreshed.
     */
    private void addDestination(@NonNull PncpayLocation location) {
        getItinerary().addDestination(location);
        getPageCallbacks().onDestinationsChanged();
        refreshDestinationList();
    }

    private void refreshDestinationList() {
        if (getItinerary() != null) {
            List<PncpayLocation> destinations = getItinerary().getDestinations();
            // Needs an adapter already set by updateDestinations; getAdapter returns null before
            // that.
            destinationsRecyclerView.getAdapter().notifyDataSetChanged();
            destinationsRecyclerView.invalidate();
            // The add-another link is visible only for 1 to 9 destinations; with 0 or 10 it is
            // hidden.
            addAnotherDestination.setVisibility(destinations != null && destinations.size() > 0
                    && destinations.size() < 10 ? View.VISIBLE : View.GONE);
        }
    }

    private void removeDestination(@NonNull PncpayLocation location) {
        // Removes the location from the list returned by getDestinations, then notifies listeners
        // and refreshes.
        getItinerary().getDestinations().remove(location);
        getPageCallbacks().onDestinationsChanged();
        refreshDestinationList();
    }

    /**
     * Reads the singleton on every call, so nothing is cached on this page.
     */
    private List<PncpayTravelCardInfo> getCardList() {
        return PncpayItineraryInfo.getInstance().getCardList();
    }

    private PncpayItinerary getItinerary() {
        return PncpayItineraryInfo.getInstance().getItinerary();
    }

    /**
     * The minimum check runs first, so when both limits fail only the minimum error and its
     * analytics event appear. When both pass, the error banner is hidden.
     */
    private void validateDuration() {
        if (!getItinerary().ensureMinimumDuration()) {
            showError(R.string.pncpay_travel_add_info_error_difference);
            showMinDurationError();
        } else if (!getItinerary().ensureMaximumDuration()) {
            showError(R.string.pncpay_travel_add_info_error_duration);
            showMaxDurationError();
        } else {
            showError(0);
        }
    }

    private void updateButtons() {
        // If no cards then hide buttons
        if (getItinerary() == null || getItinerary().getCards() == null) {
            addOrUpdateButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.GONE);
        } else {
            addOrUpdateButton.setVisibility(View.VISIBLE);
            if (getItinerary() == null || getItinerary().getItineraryId() == null) {
                // A new trip has no ID, so the button reads continue and delete stays hidden; an
                // existing trip shows update and an enabled delete button.
                addOrUpdateButton.setText(R.string.pncpay_travel_continue_button);
                deleteButton.setVisibility(View.GONE);
            } else {
                addOrUpdateButton.setText(R.string.pncpay_travel_update_button);
                deleteButton.setVisibility(View.VISIBLE);
                deleteButton.setEnabled(true);
            }
        }
        updateSubmitButton();
    }

    private void updateSubmitButton() {
        // Enabled only when an itinerary exists, passes validation and is marked modified, so an
        // unchanged trip cannot be resubmitted.
        addOrUpdateButton.setEnabled(getItinerary() != null && getItinerary().validateItinerary()
                && PncpayItineraryInfo.getInstance().isModified());
    }

    private void showError(int resId) {
        // A resource ID of 0 hides the error layout; any other value is shown as the error text.
        if (resId == 0) {
            errorLayout.setVisibility(View.GONE);
        } else {
            errorLayout.setVisibility(View.VISIBLE);
            errorView.setText(resId);
        }
    }

    private void showMaxDurationError() {
        AnalyticsTracker.track(TravelAnalyticsEvents.maxDurationErrorEvent(null));
    }

    private void showMinDurationError() {
        AnalyticsTracker.track(TravelAnalyticsEvents.minDurationErrorEvent(null));
    }

    private void showExistingTripError() {
        AnalyticsTracker.track(TravelAnalyticsEvents.existingTripErrorEvent(null));
    }

    /**
     * Only records the analytics event; onDeleteTravel shows the dialog itself.
     */
    private void showDeleteConfirm() {
        AnalyticsTracker.track(NavigationAnalyticsEvents.deleteTripPromptEvent(null));
    }

    private CalendarPickerConfig buildDatePicker(k selectedDate,
                                                 CalendarDatePickerPageController.DateSelectionListener dateSelectionListener,
                                                 String title, String disclaimer, boolean allowSelectWeekend,
                                                 boolean disableSelectedDate, k rangeStart, k rangeEnd) {
        CalendarPickerConfig.DatePickerPageDataBuilder config =
                new CalendarPickerConfig.DatePickerPageDataBuilder(title, disclaimer);
        // Passes every argument straight into the builder; weekend selection and selected-date
        // disabling come from the caller.
        return config.setSelectedDate(selectedDate).setDateSelectionListener(dateSelectionListener)
                .setAllowSelectWeekend(allowSelectWeekend).setDisableSelectedDate(disableSelectedDate)
                .setRangeStart(rangeStart).setRangeEnd(rangeEnd).build();
    }

    public void onStartDateSelected(k startAt) {
        // Returns without storing anything when startAt.c(PncpayTravelDates.today()) is true.
        if (startAt.c(PncpayTravelDates.today())) {
            return;
        }
        // The date is stored as millis, then the page callbacks are notified.
        getItinerary().setStartDate(PncpayTravelDates.toMillis(startAt));
        getPageCallbacks().onStartDateChanged();
    }

    public void onEndDateSelected(k endAt) {
        // An end date is rejected when either comparison against PncpayTravelDates.today() holds;
        // otherwise it is stored as millis.
        if (endAt.c(PncpayTravelDates.today()) ||
            endAt.b(PncpayTravelDates.today().a(2L))) {
            return;
        }
        getItinerary().setEndDate(PncpayTravelDates.toMillis(endAt));
        getPageCallbacks().onEndDateChanged();
    }

    public void deleteItinerary() {
        // The loading view is shown here, and doFinally hides it after either success or error.
        showLoading();
        PncpayNetworkModule.getNetworkModule().getPncpayItineraryInteractor()
                .deleteItinerary(this.getItinerary())
                .doFinally(this::hideLoading)
                .subscribe(new PncpayBaseSubscriber<Void>() {
                    @Override
                    public void onSuccess(@NonNull Void aVoid) {
                        Log.d(LOG_TAG, "Delete ItineraryonSuccess");
                        PncpayItineraryInfo.getInstance().setAction("COMPLETED");
                        // Success and failure both go to the delete result page with cleared
                        // history; only the action string differs.
                        PncpayNavigator.getInstance().newNavigation().to(PncpayTravelDeleteController.class)
                                .clearHistory().go();
                    }

                    @Override
                    public void onError(Throwable t) {
                        PncpayItineraryInfo.getInstance().setAction("ERROR");
                        PncpayNavigator.getInstance().newNavigation().to(PncpayTravelDeleteController.class)
                                .clearHistory().go();
                    }
                });
    }

    TravelAddPageListener getPageCallbacks() {
        if (pageCallbacks == null) {
            // Only onItineraryChanged adds behavior here, by re-checking the submit button; the
            // other overrides just call the base class.
            pageCallbacks = new BaseTravelAddPageListener() {

                @Override
                public void onCardSelectionChanged() {
                    super.onCardSelectionChanged();
                }

                @Override
                public void onStartDateChanged() {
                    super.onStartDateChanged();
                }

                @Override
                public void onEndDateChanged() {
                    super.onEndDateChanged();
                }

                @Override
                public void onDestinationsChanged() {
                    super.onDestinationsChanged();
                }

                @Override
                public void onItineraryChanged() {
                    updateSubmitButton();
                }
            };
        }
        return pageCallbacks;
    }

    @Override
    public String getTitle() {
        // Uses the edit title when the itinerary has an ID, and the add title otherwise, including
        // when there is no itinerary.
        return getItinerary() != null && getItinerary().getItineraryId() != null ?
                getContext().getString(R.string.pncpay_travel_notifications_edit_page_title) :
                getContext().getString(R.string.pncpay_travel_notifications_add_page_title);
    }

    //--------------------------------------------------------------------------------------------
    // Actions
    //--------------------------------------------------------------------------------------------
    @OnClick(R.id.pncpay_travel_add_travel)
    protected void onAddNewTravel() {
        validateAndSave();
    }

    @OnClick(R.id.pncpay_travel_add_another_destination)
    protected void onAnotherDestinationPicker() {
        // The selector gets a title, the current destinations and addDestination as its callback,
        // and is then pushed forward.
        PncpayLocationSelectionController controller =
                ControllerFactory.create(PncpayLocationSelectionController.class);
        controller.configure(getContext().getString(R.string.pncpay_travel_add_info_traveling_to_title),
                getItinerary().getDestinations(), location -> addDestination(location));
        // navigate to location selection page
        PncpayNavigator.getInstance().newNavigation().forward().to(controller).go();
    }

    @OnClick(R.id.pncpay_travel_delete_travel)
    protected void onDeleteTravel() {
        // Confirming calls onDeleteConfirmed, which starts deleteItinerary; the analytics event is
        // tracked as soon as the dialog opens.
        dialogHelper.show(ConfirmDialog.deleteTripDialog(getContext(),
                (dialog, which) -> onDeleteConfirmed(dialog, which)));
        showDeleteConfirm();
    }

    @OnClick(R.id.pncpay_travel_add_info_departing_picker)
    protected void onDepartingPicker() {
        // The start and end of the selectable range are rebuilt on every tap.
        k rangeStart =
                k.a(g.a(), i.a(), k.a().b());
        k rangeEnd =
                k.a(g.a().b(2L), i.a(), k.a().b());
        // The picker opens at the stored start date, with weekend selection not allowed and the
        // selected date not disabled.
        CalendarPickerConfig datePickerConfig = buildDatePicker(PncpayTravelDates.toPickerDate(getItinerary().getStartDate()),
                this::onStartDateSelected, getResources().getString(R.string.pncpay_travel_departure_date),
                getResources().getString(R.string.pncpay_travel_date_disclaimer), false, false,
                rangeStart, rangeEnd);

        openDatePicker(datePickerConfig);
    }

    private void onDeleteConfirmed(DialogInterface dialog, int id) {
        deleteItinerary();
    }

    @OnClick(R.id.pncpay_travel_add_info_destination_picker)
    protected void onDestinationPicker() {
        // Opens the same location selector as the add-another link.
        onAnotherDestinationPicker();
    }

    @OnClick(R.id.pncpay_travel_add_info_returning_picker)
    protected void onReturningPicker() {
        boolean disableSelectedDate = false;
        k defaultEndDate;
        k rangeStart =
                k.a(g.a(), i.a(), k.a().b());
        k rangeEnd =
                k.a(g.a().b(2L), i.a(), k.a().b());
        // Runs when a start date is set but no end date is. The default end is derived from the
        // start date, re-parsed through the storage formatter, and the selected date is disabled.
        if (getItinerary().getEndDate() == 0L && getItinerary().getStartDate() != 0L) {
            g startDate = g.a(DateFormats.storageFormatter()
                            .a(PncpayTravelDates.toDate(getItinerary().getStartDate())), DateFormats.storageFormatter());
            defaultEndDate = k.a(startDate.c(startDate.k()).equals(startDate)
                    ? startDate.c(1L) : startDate,
                    i.a(), k.a().b());
            disableSelectedDate = true;
        } else {
            // Otherwise the stored end date is used, even when it is 0.
            defaultEndDate = PncpayTravelDates.toPickerDate(getItinerary().getEndDate());
        }
        CalendarPickerConfig datePickerConfig = buildDatePicker(defaultEndDate, this::onEndDateSelected,
                getResources().getString(R.string.pncpay_travel_returning_date),
                getResources().getString(R.string.pncpay_travel_date_disclaimer), false, disableSelectedDate, rangeStart, rangeEnd);
        openDatePicker(datePickerConfig);
    }
}
