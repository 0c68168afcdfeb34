/*
 * A screen for adding or editing a travel itinerary: the user links payment cards, picks departure
 * and return dates and lists destinations, then saves through a review page or deletes the trip
 * over the network. The itinerary and the available cards live in the PncpayItineraryInfo
 * singleton, and every getter here reads them again, so changes made on the date and destination
 * picker pages show up when this page is rebuilt. onCreateView inflates and wires the views.
 * onAnimationPrepared then sets the preselected card and the dialog helper, redraws everything
 * through initViews and, on an animated arrival, snapshots the itinerary so that leaving can warn
 * about unsaved changes.
 */
package SelvoFen.PncpayTravel;

import SelvoFen.Helpers.DateUtils2;
import SelvoFen.PaymentDatePicker.PaymentDatePickerFragment;
import SelvoFen.PaymentDatePicker.StatementQuery;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.analytics.TravelErrorEvent;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.binding3.TravelAddPageBinding;
import SelvoFen.dates.DateTimeUtils;
import SelvoFen.destinations.DestinationAdapter;
import SelvoFen.dialogs.PaymentDialogs;
import SelvoFen.locationselection.LocationSelectionFragment;
import SelvoFen.navigation.PageData;
import SelvoFen.pncpay12.PncpayFlowNavigator;
import SelvoFen.pncpay.processing.ProcessingPage;
import SelvoFen.travelreview.ItineraryReviewFragment;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.routes.TravelRoute;
import SelvoFen.session.SessionStorage;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.travel.TravelCardSource;
import SelvoFen.view.ViewUtils2;
import SelvoFen.widgets.GenericDialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayLocation;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTravelCardInfo;
import com.sytarix.mbl.pncpay.dao.module.PncpayNetworkModule;
import com.sytarix.mbl.pncpay.model.PncpayItineraryInfo;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.travel.addCards.PncpayTravelAddCardView;
import com.sytarix.mbl.pncpay.ui.travel.delete.PncpayTravelDeleteController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableCompletableObserver;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class PncpayTravelItineraryFragment extends ProcessingPage {
    public static final String TAG19 = "s";
    /**
     * Delay in milliseconds before the scroll that refreshDestinations posts to the focused
     * destination row.
     */
    public static final int DELAY_MS = 200;
    /**
     * Index passed to refreshDestinations when no row is to be focused; with focus false the value
     * is not read.
     */
    public static final int INITIAL_INDEX = 0;
    public TravelAddPageBinding binding;
    public RecyclerView destinationsList;
    /**
     * Caps both the number of linked cards in setAddCardView and the number of destinations, above
     * which refreshDestinations hides the add button.
     */
    public final int MAX_TRAVEL_CARDS = 10;
    /**
     * Created lazily by getListener and reused, so every notify call goes to the same presenter.
     */
    public LoadingView navigationListener;
    /**
     * True when the itinerary already has an id; set in loadItinerary and used to choose between
     * the edit and add checks in hasUnsavedChanges.
     */
    public boolean isUpdate;
    /**
     * Snapshot taken in loadItinerary, compared later by hasUnsavedChanges.
     */
    public OffsetDateTime originalStartTime;
    public OffsetDateTime originalEndTime;
    public List<PncpayLocation> originalDestinations;
    /**
     * Card carried in by the flow data on an animated arrival, or null; when set, updateCards
     * preselects the matching travel card.
     */
    public PncpayPaymentCard selectedPaymentCard;
    /**
     * Created in onAnimationPrepared before initViews, because the card views' selection callback
     * may already need it.
     */
    public PaymentDialogs dialogs;

    public PncpayTravelItineraryFragment() {
    }

    /**
     * Order matters: the card and destination sections must be drawn before updateContinueButton,
     * which ends by computing the save button's enabled state.
     */
    private void initViews() {
        hideProcessing();
        updateCards();
        updateDestinationSection();
        updateContinueButton();
    }

    /**
     * Read from the singleton on every call rather than cached, so the result reflects edits made
     * by other pages of the flow.
     */
    public final PncpayItinerary getItinerary() {

        return PncpayItineraryInfo.getInstance().getItinerary();
    }

    /**
     * Shows the select-a-date hint only on an empty date field; clearHintIfFilled removes it once
     * text is set.
     */
    public final void setDateHints() {
        final AppCompatTextView departure = binding.addInfo.departureDate;
        final AppCompatTextView returning = binding.addInfo.returnDate;
        if (departure.getText().toString().isEmpty()) {
            departure.setHint(R.string.pncpay_travel_add_info_select_a_date);
        }
        if (returning.getText().toString().isEmpty()) {
            returning.setHint(R.string.pncpay_travel_add_info_select_a_date);
        }
    }

    /**
     * In edit mode any difference from the snapshot counts, with destinations compared regardless
     * of order. In add mode any entered start, end or destination counts as a change.
     */
    public final boolean hasUnsavedChanges() {
        if (isUpdate) {
            return !(DateUtils2.areEqual(originalStartTime, getItinerary().getStartOffsetDateTime())
                    && DateUtils2.areEqual(originalEndTime, getItinerary().getEndOffsetDateTime())
                    && sameDestinations(originalDestinations, getItinerary().getDestinations()));
        } else { //Add scenario
            return !(getItinerary().getStartOffsetDateTime() == null
                    && getItinerary().getEndOffsetDateTime() == null
                    && getItinerary().getDestinations().isEmpty());
        }
    }

    public final List<PncpayTravelCardInfo> getCardList() {

        return PncpayItineraryInfo.getInstance().getCardList();
    }

    /**
     * Blanks the hint once the field holds text, so the hint and the value never show together.
     */
    public final void clearHintIfFilled(AppCompatTextView textView) {
        if (!textView.getText().toString().isEmpty()) {
            textView.setHint("");
        }
    }

    /**
     * Captures the state to compare against when leaving. Destinations pass through a HashSet, so
     * the snapshot loses both order and repeats, which sameDestinations tolerates because it
     * ignores order.
     */
    public final void loadItinerary() {
        isUpdate = getItinerary() != null && getItinerary().getItineraryId() != null;
        originalStartTime = getItinerary() != null ? getItinerary().getStartOffsetDateTime() : null;
        originalEndTime = getItinerary() != null ? getItinerary().getEndOffsetDateTime() : null;
        if (getItinerary() != null) {
            HashSet<PncpayLocation> set = new HashSet<>(getItinerary().getDestinations());
            originalDestinations = new ArrayList<>(set);
        } else {
            originalDestinations = Collections.emptyList();
        }
        setDateHints();

    }

    /**
     * Start and end are held as epoch milliseconds, with zero meaning unset, so the duration check
     * runs only once both dates are chosen.
     */
    public final void updateDates() {
        setDateText(binding.addInfo.departureDate,
                binding.addInfo.departureLabel.getText().toString(),
                getItinerary().getStartOffsetDateTime());
        setDateText(binding.addInfo.returnDate,
                binding.addInfo.returnLabel.getText().toString(),
                getItinerary().getEndOffsetDateTime());

        if (getItinerary().getStartDate() > 0 && getItinerary().getEndDate() > 0) {
            validateDuration();
        }
    }

    /**
     * Dates and destinations can only be edited once there is at least one card; with no cards the
     * whole info section is hidden.
     */
    public final void updateDestinationSection() {
        if (getCardList() != null && !getCardList().isEmpty()) {
            binding.addInfo.infoTitle.setVisibility(View.VISIBLE);
            binding.addInfo.infoContent.setVisibility(View.VISIBLE);
            updateDates();
            setupDestinationList();
        } else {
            binding.addInfo.infoTitle.setVisibility(View.GONE);
            binding.addInfo.infoContent.setVisibility(View.GONE);
        }
    }

    /**
     * Both buttons hide when there is no itinerary or no card list. Otherwise an existing
     * itinerary id turns the main button into update and shows an enabled delete button.
     */
    private void updateContinueButton() {
        if (getItinerary() == null || getItinerary().getCards() == null) {
            binding.addTravel.setVisibility(View.GONE);
            binding.deleteTravel.setVisibility(View.GONE);
        } else {
            binding.addTravel.setVisibility(View.VISIBLE);

            if (getItinerary() != null && getItinerary().getItineraryId() != null) {
                binding.addTravel.setText(R.string.pncpay_travel_update_button);
                binding.deleteTravel.setVisibility(View.VISIBLE);
                binding.deleteTravel.setEnabled(true);

            } else {
                binding.addTravel.setText(R.string.pncpay_travel_continue_button);
                binding.deleteTravel.setVisibility(View.GONE);
            }
        }
        updateSaveButton();
    }

    /**
     * Rebuilds the card rows from scratch on every call, wiring each row to a TravelCardSource
     * that reads and writes the itinerary's selection.
     */
    public final void updateCards() {
        if (getCardList() == null || getCardList().isEmpty()) {
            binding.addCards.cardsTitle.setVisibility(View.GONE);
            binding.addCards.cardsContent.setVisibility(View.GONE);
            return;
        }
        binding.addCards.cardsTitle.setVisibility(View.VISIBLE);
        binding.addCards.cardsContent.setVisibility(View.VISIBLE);
        binding.addTravel.setVisibility(View.VISIBLE);

        TravelCardSource cardSource = new TravelCardSource() {
            @Override
            public boolean containsCard(@Nonnull PncpayTravelCardInfo cardInfo) {
                return getItinerary().isSelected(cardInfo);
            }

            @Override
            public List<PncpayTravelCardInfo> getLinkedCards() {
                return getItinerary().getCards();
            }

            @Override
            public List<PncpayTravelCardInfo> getAvailableCards() {
                return getCardList();
            }

            // Unchecking is always allowed, but checking a new card is refused once
            // MAX_TRAVEL_CARDS are linked. For example, with 10 linked cards, tapping an unchecked
            // row opens the cards-selected error dialog instead of toggling.
            @Override
            public void setAddCardView(@Nonnull PncpayTravelAddCardView addCardView) {

                // The checked state is read before toggle, so the first test means the tap will
                // uncheck the card.
                if (addCardView.getCheckedTextView().isChecked() || getLinkedCards().size() < MAX_TRAVEL_CARDS) {
                    addCardView.toggle();
                    // The new checked state, read after toggle, is written back so the itinerary's
                    // selection matches what the row shows.
                    getItinerary().setSelection(addCardView.getCardInfo(), addCardView.getCheckedTextView().isChecked());
                    getListener().notifySelectionChanged();

                } else {
                    dialogs.showDialog(PaymentDialogs.cardsSelectedErrorDialog(getContext()));
                }
            }

        };

        // Clearing first keeps repeated calls from adding duplicate rows.
        binding.addCards.cardsList.removeAllViews();

        if (PncpayItineraryInfo.getInstance().getCardList() != null) {
            for (PncpayTravelCardInfo travelCardInfo : PncpayItineraryInfo.getInstance().getCardList()) {
                // True for every card but the last: with 3 cards, positions 0 and 1 get the
                // divider and position 2 does not. indexOf finds the first equal element, so equal
                // cards share the first one's position.
                boolean showTopDivider = PncpayItineraryInfo.getInstance().getCardList().indexOf(travelCardInfo) < PncpayItineraryInfo.getInstance().getCardList().size() - 1;
                PncpayTravelAddCardView view = new PncpayTravelAddCardView(binding.addCards.cardsList, cardSource);
                // Preselection runs only when a card came in with the flow data, and it happens
                // before bind so the row is drawn already toggled.
                if (selectedPaymentCard != null) {
                    applyCardSelection(travelCardInfo, view);
                }
                RecyclerView.ViewHolder holder = view.bind(travelCardInfo, showTopDivider);
                binding.addCards.cardsList.addView(holder.itemView);
            }
        }
    }

    /**
     * Chooses which identifier of the travel card is matched against the selected payment card,
     * depending on the session's MDM flag.
     */
    public final void applyCardSelection(PncpayTravelCardInfo travelCardInfo, PncpayTravelAddCardView view) {
        if (SessionStorage.getSessionStorage().isMdmEnabled()) {
            applyCardSelectionMdm(travelCardInfo, view);
        } else {
            applyCardSelectionLegacy(travelCardInfo, view);
        }
    }

    /**
     * Case-insensitive match on the cardId of both cards; a match toggles the row and records the
     * resulting checked state as the selection.
     */
    public final void applyCardSelectionLegacy(PncpayTravelCardInfo travelCardInfo, PncpayTravelAddCardView view) {
        if (travelCardInfo.cardId.equalsIgnoreCase(selectedPaymentCard.cardId)) {
            view.toggle();
            getItinerary().setSelection(travelCardInfo, view.getCheckedTextView().isChecked());
        }
    }

    /**
     * In MDM mode the travel card's contract identifier, not its cardId, is matched
     * case-insensitively against the payment card's id.
     */
    public final void applyCardSelectionMdm(PncpayTravelCardInfo travelCardInfo, PncpayTravelAddCardView view) {
        if (travelCardInfo.mdmContractIdentifier.equalsIgnoreCase(selectedPaymentCard.getCardId())) {
            view.toggle();
            getItinerary().setSelection(travelCardInfo, view.getCheckedTextView().isChecked());
        }
    }

    @Override
    public int getToolbarType() {
        return 4;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * An existing itinerary id means editing, so the edit title is used; otherwise the add title.
     */
    @Override
    public String getTitleText() {
        int resId;
        if (getItinerary() != null && getItinerary().getItineraryId() != null) {
            resId = R.string.pncpay_travel_notifications_edit_page_title;
        } else {
            resId = R.string.pncpay_travel_notifications_add_page_title;
        }
        return getContext().getString(resId);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // pageView must point at the inflated root, since the page host takes its view from that
        // field.
        binding = TravelAddPageBinding.inflate(inflater);
        pageView = binding.getRoot();
        // The toolbar's left action goes through the same unsaved-changes check as the back
        // button.
        setLeftAction(() -> confirmExit());

        destinationsList = binding.addInfo.destinationList;
        binding.addInfo.departureDate.setOnClickListener(this::onDepartureClick);
        binding.addInfo.returnDate.setOnClickListener(this::onReturnClick);
        binding.addInfo.destinationPrompt.setOnClickListener(this::onAddDestinationClick);
        binding.addTravel.setOnClickListener(this::onSaveClick);
        binding.deleteTravel.setOnClickListener(this::onDeleteClick);
        binding.addInfo.addDestinationButton.setOnClickListener(this::onAddDestinationViewClick);

        ViewUtils2.setAccessibilityHeading(binding.addCards.cardsTitle, true);
        ViewUtils2.setAccessibilityHeading(binding.addInfo.infoTitle, true);
        // Initial content descriptions are built from the label and the current, possibly empty,
        // text; setDateText rebuilds them whenever a date is shown.
        setDateDescription(binding.addInfo.departureDate, binding.addInfo.departureLabel.getText().toString());
        setDateDescription(binding.addInfo.returnDate, binding.addInfo.returnLabel.getText().toString());
        setDateDescription(binding.addInfo.destinationPrompt, binding.addInfo.pncpayTravelAddInfoTravellingToLabel.getText().toString());

    }

    private void onDepartureClick(View v) {
        showDepartureDatePicker();
    }

    private void onReturnClick(View v) {
        showReturnDatePicker();
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    private void onAddDestinationClick(View v) {
        openDestinationPicker();

    }

    public final void onAddDestinationViewClick(View v) {
        showDestinationPicker();
    }

    private void onSaveClick(View v) {
        saveItinerary();
    }

    private void onDeleteClick(View view) {
        showDeleteConfirmation();
    }

    /**
     * The picker is limited to the span from now to two years ahead. Its default is the stored
     * start date, or now when none is stored.
     */
    public void showDepartureDatePicker() {

        OffsetDateTime today = OffsetDateTime.of(LocalDate.now(), LocalTime.now(), OffsetDateTime.now().getOffset());
        OffsetDateTime twoYears = OffsetDateTime.of(LocalDate.now().plusYears(2), LocalTime.now(), OffsetDateTime.now().getOffset());

        StatementQuery query = createDatePickerRequest(
                DateTimeUtils.toOffsetDateTimeOrNow(getItinerary().getStartDate()),
                this::onDepartureDateSelected,
                getActivity().getString(R.string.pncpay_travel_departure_date),
                getActivity().getString(R.string.pncpay_travel_date_disclaimer),
                false, // No receipt
                false, //No Download option
                today,
                twoYears);

        showDatePicker(query);

    }

    public void openDestinationPicker() {
        showDestinationPicker();
    }

    /**
     * With no return date but a departure set, the default is the departure date, moved on one
     * month when the departure falls on the last day of its month. For example, a departure on the
     * 30th of a 30-day month defaults to the 30th of the next month. Otherwise the default is the
     * stored end date, or now.
     */
    public void showReturnDatePicker() {

        OffsetDateTime today = OffsetDateTime.of(LocalDate.now(), LocalTime.now(), OffsetDateTime.now().getOffset());
        OffsetDateTime twoYears = OffsetDateTime.of(LocalDate.now().plusYears(2), LocalTime.now(), OffsetDateTime.now().getOffset());
        OffsetDateTime defaultSelection;

        if (getItinerary().getEndDate() == 0 && getItinerary().getStartDate() != 0) {

            // Formatting and reparsing with the same formatter reduces the stored millis to a
            // LocalDate, dropping time and offset before the end-of-month test.
            String start = DateUtils2.dateFormatter().format(Objects.requireNonNull(DateTimeUtils.toOffsetDateTimeOrNull(getItinerary().getStartDate())));
            LocalDate parsedDate = LocalDate.parse(start, DateUtils2.dateFormatter());
            if (parsedDate.withDayOfMonth(parsedDate.lengthOfMonth()).equals(parsedDate)) {
                // plusMonths clamps to the target month's length, so a departure on the 31st
                // before a 30-day month yields the 30th.
                defaultSelection = OffsetDateTime.of(parsedDate.plusMonths(1), LocalTime.now(), OffsetDateTime.now().getOffset());
            } else {
                defaultSelection = OffsetDateTime.of(parsedDate, LocalTime.now(), OffsetDateTime.now().getOffset());
            }
        } else {
            defaultSelection = DateTimeUtils.toOffsetDateTimeOrNow(getItinerary().getEndDate());
        }

        StatementQuery query = createDatePickerRequest(
                defaultSelection,
                this::onReturnDateSelected,
                getActivity().getString(R.string.pncpay_travel_returning_date),
                getActivity().getString(R.string.pncpay_travel_date_disclaimer),
                false, // No receipt
                false, //No Download option
                today,
                twoYears);

        showDatePicker(query);
    }

    /**
     * Deletion happens only through onDeleteConfirmed. showCancelToast only records the
     * delete-prompt analytics state.
     */
    public void showDeleteConfirmation() {
        dialogs.showDialog(PaymentDialogs.travelDeleteConfirmDialog(getContext(), this::onDeleteConfirmed));
        showCancelToast();
    }

    /**
     * Disposes pending subscriptions first, then returns true so the host does not also handle
     * back, leaving navigation to confirmExit.
     */
    @Override
    public boolean onBackPressed() {
        disposeAll();
        confirmExit();
        return true;
    }

    /**
     * Returns from child pages can arrive here too. Only an animated arrival reads the selected
     * card, clears the error banner and retakes the snapshot, so the baseline for
     * hasUnsavedChanges is not reset by coming back from a picker.
     */
    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean animated) {

        super.onAnimationPrepared(pageData, animated);
        PncpayFlowData flowData = getFlowData();
        // A non-animated call leaves selectedPaymentCard null, so updateCards skips preselection
        // on that pass.
        selectedPaymentCard = flowData != null && animated ? ((PncpayPaymentDetails)flowData).getSelectedPaymentCard() : null;
        dialogs = new PaymentDialogs();
        initViews();

        if (animated) {
            showError(0);
            loadItinerary();
        }
    }

    /**
     * The anonymous presenter overrides onChanged to refresh the save button.
     */
    public final LoadingView getListener() {
        if (navigationListener == null) {
            navigationListener = new LoadingPresenterBase() {
                @Override
                public void onChanged() {
                    updateSaveButton();
                }
            };
        }
        return navigationListener;
    }

    /**
     * Enabled only when an itinerary exists, passes validateItinerary, and the singleton reports
     * it as modified.
     */
    public final void updateSaveButton() {
        binding.addTravel.setEnabled(getItinerary() != null && !(!getItinerary().validateItinerary()
                || !PncpayItineraryInfo.getInstance().isModified()));
    }

    /**
     * The adapter wraps the itinerary's own destination list, so removeDestination and
     * addDestination change the adapter's data directly and refreshDestinations only has to
     * notify.
     */
    public final void setupDestinationList() {

        if (getItinerary() != null) {
            List<PncpayLocation> destinations = getItinerary().getDestinations();
            DestinationAdapter adapter = new DestinationAdapter(destinations,
                    (location, index) -> removeDestination(location, index));
            destinationsList.setAdapter(adapter);
            destinationsList.setLayoutManager(new LinearLayoutManager(getContext()));
            destinationsList.setHasFixedSize(true);
        }

        // Runs even with no itinerary, where refreshDestinations returns at once.
        refreshDestinations(INITIAL_INDEX, false);
    }

    /**
     * Redraws the list and switches between the empty-state prompt and the add button. With focus
     * true, it moves accessibility focus to the row at index, or to the prompt when the list is
     * now empty.
     */
    public final void refreshDestinations(int index, boolean focus) {
        if (getItinerary() == null) {
            return;
        }
        List<PncpayLocation> destinations = getItinerary().getDestinations();
        RecyclerView.Adapter<?> adapter = destinationsList.getAdapter();
        // The adapter is set in setupDestinationList, which must run before this method is reached
        // with an itinerary present.
        Objects.requireNonNull(adapter).notifyDataSetChanged();
        destinationsList.invalidate();

        // The prompt and the add button are mutually exclusive. 0 destinations shows the prompt, 1
        // to 9 shows the button, and 10 shows neither.
        setVisible(binding.addInfo.destinationPrompt, destinations == null || !(destinations.size() > 0));
        setVisible(binding.addInfo.addDestinationButton, destinations != null && destinations.size() > 0 && destinations.size() < MAX_TRAVEL_CARDS);
        if (focus && destinations != null && destinations.size() > 0) {
            // After removing the last row, index equals the new size, so focus moves one row up.
            // For example, removing index 2 from 3 destinations leaves size 2, and row 1 is
            // focused.
            int indexToUse = index == destinations.size() ? index - 1 : index;
            // A Handler built with no arguments posts to the current thread's looper; the scroll
            // is deferred by DELAY_MS rather than run at once.
            new Handler().postDelayed(() -> scrollToDestination(indexToUse), DELAY_MS);
        } else if (focus) {
            binding.addInfo.destinationPrompt.sendAccessibilityEvent(8);

        }

    }

    public final void scrollToDestination(int index) {
        destinationsList.getChildAt(index).sendAccessibilityEvent(8);
    }

    public final void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds the spoken text as the label, a space, then the field's current text.
     */
    public final void setDateDescription(AppCompatTextView textView, String label) {
        textView.setContentDescription(String.format("%s %s", label, textView.getText()));
    }

    /**
     * A null date shows as empty text, which keeps the select-a-date hint; a non-null date is
     * shown with the display formatter and the hint is cleared.
     */
    public final void setDateText(@Nonnull AppCompatTextView textView, String label,
                             @Nullable OffsetDateTime date) {
        String value = date == null ? "" : DateUtils2.displayFormatter().format(date);
        textView.setText(value);
        clearHintIfFilled(textView);
        setDateDescription(textView, label);
    }

    /**
     * A resource id of 0 hides the error banner; any other id shows it with that string.
     */
    public final void showError(int messageRes) {
        if (messageRes == 0) {
            binding.addInfo.errorContainer.setVisibility(View.GONE);
            return;
        }
        binding.addInfo.errorContainer.setVisibility(View.VISIBLE);
        binding.addInfo.errorText.setText(messageRes);
    }

    /**
     * Only reports the analytics action; the on-screen message is set by showError in
     * validateDuration.
     */
    public final void showDifferenceError() {
        AdobeAnalytics.trackAction(TravelErrorEvent.createDepartureBeforeReturnError(null));
    }

    public final void showDurationError() {
        AdobeAnalytics.trackAction(TravelErrorEvent.createTripLengthExceededError(null));
    }

    public final void showCancelToast() {
        AdobeAnalytics.trackState(TravelRoute.deletePromptRoute(null));
    }

    /**
     * Removes by equality from the live list, then refreshes with focus so accessibility lands
     * next to the removed row.
     */
    public final void removeDestination(@Nonnull PncpayLocation destination, int index) {
        getItinerary().getDestinations().remove(destination);
        getListener().notifyDestinationsChanged();
        refreshDestinations(index, true);
    }

    /**
     * No focus on add, so refreshDestinations only redraws and toggles the prompt and button.
     */
    public final void addDestination(@Nonnull PncpayLocation destination) {
        getItinerary().addDestination(destination);
        getListener().notifyDestinationsChanged();
        refreshDestinations(INITIAL_INDEX, false);
    }

    public final void onDeleteConfirmed(DialogInterface dialog, int which) {
        deleteItinerary();
    }

    /**
     * A return date before the start of today or after two years from it is ignored, leaving the
     * stored end date and listeners unchanged.
     */
    public final void onReturnDateSelected(OffsetDateTime returnDateTime) {
        if (!returnDateTime.isBefore(DateTimeUtils.todayStartOffsetDateTime()) &&
                !returnDateTime.isAfter(DateTimeUtils.todayStartOffsetDateTime().plusYears(2))) {
            getItinerary().setEndDate(DateTimeUtils.toEpochMillis(returnDateTime));
            getListener().notifyEndDateChanged();
        }
    }

    /**
     * Only the lower bound is checked here; the picker itself is limited to two years ahead by
     * showDepartureDatePicker.
     */
    public final void onDepartureDateSelected(OffsetDateTime startDateTime) {
        if (!startDateTime.isBefore(DateTimeUtils.todayStartOffsetDateTime())) {
            getItinerary().setStartDate(DateTimeUtils.toEpochMillis(startDateTime));
            getListener().notifyStartDateChanged();
        }
    }

    /**
     * Leaves at once when nothing changed; otherwise asks first, with dismiss doing nothing and
     * confirm calling onExitConfirmed.
     */
    public final void confirmExit() {
        if (hasUnsavedChanges()) {
            new GenericDialog.Builder(getContext())
                    .setTitleRes(R.string.data_lost_dialog_title)
                    .setTitleLayoutType(1)
                    .setMessageRes2(R.string.data_loss_warning_msg)
                    .setNegativeButton(R.string.pncpay_dismiss, null)
                    .setPositiveButton(R.string.confirm_btn, this::onExitConfirmed)
                    .setButtonMode(1)
                    .show();

        } else {
            navigateBack();
        }
    }

    public final void onExitConfirmed(GenericDialog dialog) {
        dialog.dismiss();
        navigateBack();
    }

    /**
     * Starts a navigation action without animation.
     */
    private void navigateBack() {
        NavigationEngine.newAction().withoutAnimation().start();
    }

    /**
     * The minimum-duration check comes first, so a trip failing both checks shows only the
     * departure-before-return message. Passing both clears the banner.
     */
    public final void validateDuration() {

        if (!getItinerary().ensureMinimumDuration()) {
            showError(R.string.pncpay_travel_add_info_error_difference);
            showDifferenceError();
        } else if (!getItinerary().ensureMaximumDuration()) {
            showError(R.string.pncpay_travel_add_info_error_duration);
            showDurationError();
        } else {
            showError(0);
        }
    }

    public final void showSaveError() {
        AdobeAnalytics.trackAction(TravelErrorEvent.createDuplicateTripError(null));
    }

    /**
     * Order-insensitive comparison: equal sizes, and every element of a found in b. For example,
     * [X, Y] against [Y, X] counts 2 of 2 and matches, while [X, Y] against [X, Z] counts 1 of 2
     * and does not. Both null counts as equal and exactly one null as different.
     */
    public boolean sameDestinations(List<PncpayLocation> a, List<PncpayLocation> b) {
        if (a == null && b == null) {
            return true;
        } else if ((a == null && b != null) || (a != null && b == null)) {
            return false;
        } else if (a.size() != b.size()) {
            return false;
        }
        int count = 0;
        for (PncpayLocation trDestination : a) {
            if (b.contains(trDestination)) {
                count++;
            }
        }
        return count == a.size();
    }

    /**
     * Maps the arguments onto the builder: the default selection to setStartDate, the callback to
     * setAccountFilter, the receipt and download flags to setSigned and setDownloadable, and the
     * range to setFromDate and setToDate. setPrinted is always true.
     */
    public final StatementQuery createDatePickerRequest(OffsetDateTime defaultSelection,
                                                   PaymentDatePickerFragment.DateSelectionListener callback,
                                                   String label, String disclaimer,
                                                   boolean showReceiptButton,
                                                   boolean allowDownload,
                                                   OffsetDateTime startDate,
                                                   OffsetDateTime endDate) {

        return new StatementQuery.StatementQueryBuilder(label, disclaimer)
                .setStartDate(defaultSelection)
                .setAccountFilter(callback)
                .setSigned(showReceiptButton)
                .setDownloadable(allowDownload)
                .setFromDate(startDate)
                .setToDate(endDate)
                .setPrinted(true)
                .build();
    }

    /**
     * The picker comes from the plugin registry, receives the query before it is shown, and opens
     * as an animated page within the current flow.
     */
    public final void showDatePicker(StatementQuery query) {
        PaymentDatePickerFragment fragment = PluginRegistry.getPlugin(PaymentDatePickerFragment.class);
        fragment.bindModel(query);
        NavigationEngine.newAction().withFlow().addPage(fragment).setAnimated(true).start();
    }

    /**
     * The picker receives the current destination list and calls addDestination with each location
     * the user picks.
     */
    public void showDestinationPicker() {
        LocationSelectionFragment fragment = PluginRegistry.getPlugin(LocationSelectionFragment.class);
        fragment.configure(
                getContext().getString(R.string.pncpay_travel_add_info_traveling_to_title),
                getItinerary().getDestinations(),
                (l) -> addDestination(l));

        PncpayFlowNavigator.getInstance().newFlowBuilder()
                .withPageStack()
                .addPage(fragment)
                .start();
    }

    /**
     * Shows the processing overlay, then calls the delete interactor. Success and failure both go
     * to the delete controller page with the back stack cleared, differing only in the action
     * string stored on the singleton.
     */
    public void deleteItinerary() {
        showProcessing();
        DisposableCompletableObserver observer = new DisposableCompletableObserver() {
            @Override
            public void onComplete() {

                PncpayItineraryInfo.getInstance().setAction("COMPLETED");
                PncpayFlowNavigator.getInstance().newFlowBuilder()
                        .addPage(PncpayTravelDeleteController.class)
                        .clearStack()
                        .start();
            }

            @Override
            public void onError(Throwable error) {
                PncpayItineraryInfo.getInstance().setAction("ERROR");
                PncpayFlowNavigator.getInstance().newFlowBuilder()
                        .addPage(PncpayTravelDeleteController.class)
                        .clearStack()
                        .start();
            }
        };

        PncpayHttpClient httpClient = PncpayHttpClient.getHttpClientInstance();
        PncpayNetworkModule.getNetworkModule()
                .getPncpayItineraryInteractor()
                .deleteItinerary(httpClient, PncpayTravelItineraryFragment::isAuthenticated, getItinerary())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideProcessing)
                .subscribe(observer);
    }

    /**
     * Passed to the interactor as a method reference; it returns the session's MDM flag.
     */
    public static Boolean isAuthenticated() throws Throwable {
        return SessionStorage.getSessionStorage().isMdmEnabled();
    }

    /**
     * Nothing happens unless the connectivity check passes and the itinerary validates. Neither
     * path saves here; saving goes on to the review page.
     */
    public final void saveItinerary() {
        if (PncpayFlowNavigator.getInstance().
                checkInternetAndShowError(getContext(), false, 0) &&
                getItinerary().validateItinerary()) {

            // With no existing trip on the singleton, the action becomes CREATE for an itinerary
            // without an id and UPDATE for one with an id, and the review page is pushed. An
            // existing trip instead shows the already-exists dialog and the duplicate-trip
            // analytics event.
            if (PncpayItineraryInfo.getInstance().getExistingTrip() == null) {
                PncpayItineraryInfo.getInstance().setAction(getItinerary().getItineraryId() == null ? "CREATE" : "UPDATE");
                PncpayFlowNavigator.getInstance().newFlowBuilder()
                        .withPageStack()
                        .addPage(ItineraryReviewFragment.class)
                        .setAnimated(true)
                        .start();
            } else {
                dialogs.showDialog(PaymentDialogs.travelAlreadyExistsDialog(getContext()));
                showSaveError();
            }

        }
    }

}
