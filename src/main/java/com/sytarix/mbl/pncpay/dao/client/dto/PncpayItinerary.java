/*
 * Models a travel itinerary made of an optional id, start and end times in epoch milliseconds, a
 * destination list and a list of selected cards. Callers build it empty or from lists, add
 * destinations, toggle cards with setSelection and set the dates. They then check it with
 * validateItinerary or compare it with isDuplicateOf. Card lookups for isSelected, setSelection
 * and the duplicate check all go through getCardFromList, whose match key depends on a session
 * storage flag read on each call. So whether two cards match can change with that flag.
 */
package com.sytarix.mbl.pncpay.dao.client.dto;

import SelvoFen.Helpers.DateUtils;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.dates.DateTimeUtils;
import SelvoFen.session.SessionStorageKt;

import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;

import java.time.OffsetDateTime;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PncpayItinerary implements PncpayFlowData {
    private final List<PncpayTravelCardInfo> cards;
    private long endDate;
    private final List<PncpayLocation> destinations;
    private final String itineraryId;
    private long startDate;

    public PncpayItinerary() {
        this.cards = new ArrayList();
        this.destinations = new ArrayList();
        this.itineraryId = null;
        this.startDate = 0;
        this.endDate = 0;
    }

    /**
     * Copies the given lists into its own lists, so later changes to the arguments do not reach
     * this itinerary, though the card and location objects are shared. A null list throws from
     * addAll.
     */
    public PncpayItinerary(@Nullable String itineraryId, long startDate, long endDate, @Nonnull List<PncpayLocation> destinationList, @Nonnull List<PncpayTravelCardInfo> cardList) {
        this.cards = new ArrayList();
        this.destinations = new ArrayList();
        this.itineraryId = itineraryId;
        this.startDate = startDate;
        this.endDate = endDate;
        setDestinations(destinationList);
        setCards(cardList);
    }

    /**
     * True when every card in the list finds a match here through getCardFromList; an empty list
     * gives true.
     */
    private boolean containsAllCards(List<PncpayTravelCardInfo> list) {
        for (PncpayTravelCardInfo pncpayTravelCardInfo : list) {
            if (getCardFromList(pncpayTravelCardInfo) == null) {
                return false;
            }
        }
        return true;
    }

    private boolean containsAllDestination(List<PncpayLocation> list) {
        for (PncpayLocation pncpayLocation : list) {
            if (getLocationFromList(pncpayLocation) == null) {
                return false;
            }
        }
        return true;
    }

    // Cards are matched by contract identifier when the flag is on, otherwise by card id.
    private PncpayTravelCardInfo getCardFromList(@Nonnull PncpayTravelCardInfo pncpayTravelCardInfo) {
        return SessionStorageKt.getSessionStorage().isOuterCardMatchingEnabled() ? getCardFromListOuter(pncpayTravelCardInfo) : getCardFromListLegacy(pncpayTravelCardInfo);
    }

    private PncpayTravelCardInfo getCardFromListLegacy(@Nonnull PncpayTravelCardInfo pncpayTravelCardInfo) {
        for (PncpayTravelCardInfo pncpayTravelCardInfo2 : this.cards) {
            // A stored card with a null cardId throws here, while a null id on the argument just
            // fails to match.
            if (pncpayTravelCardInfo2.cardId.equals(pncpayTravelCardInfo.cardId)) {
                return pncpayTravelCardInfo2;
            }
        }
        return null;
    }

    private PncpayTravelCardInfo getCardFromListOuter(@Nonnull PncpayTravelCardInfo pncpayTravelCardInfo) {
        for (PncpayTravelCardInfo pncpayTravelCardInfo2 : this.cards) {
            if (pncpayTravelCardInfo2.mdmContractIdentifier.equals(pncpayTravelCardInfo.mdmContractIdentifier)) {
                return pncpayTravelCardInfo2;
            }
        }
        return null;
    }

    /**
     * Null yields a fresh empty itinerary. Otherwise the constructor copies both lists, so the
     * clone's lists can change without touching the source, while the items inside are shared.
     */
    public static PncpayItinerary getClone(@Nullable PncpayItinerary pncpayItinerary) {
        if (pncpayItinerary == null) {
            return new PncpayItinerary();
        }
        return new PncpayItinerary(pncpayItinerary.itineraryId, pncpayItinerary.startDate, pncpayItinerary.endDate, pncpayItinerary.destinations, pncpayItinerary.cards);
    }

    /**
     * Like getClone but drops the id and has no null check, so a null argument throws.
     */
    public static PncpayItinerary getCloneR2s(PncpayItinerary pncpayItinerary) {
        return new PncpayItinerary(null, pncpayItinerary.startDate, pncpayItinerary.endDate, pncpayItinerary.destinations, pncpayItinerary.cards);
    }

    private PncpayLocation getDestinationByLocation(@Nullable PncpayLocation pncpayLocation) {
        if (pncpayLocation != null) {
            for (PncpayLocation pncpayLocation2 : this.destinations) {
                // Compares area exactly and area code ignoring case, unlike getLocationFromList,
                // which compares both exactly. So codes "ab" and "AB" count as one destination
                // when adding but as different ones in the duplicate check.
                if (pncpayLocation2.area.equals(pncpayLocation.area) && pncpayLocation2.areaCode.equalsIgnoreCase(pncpayLocation.areaCode)) {
                    return pncpayLocation2;
                }
            }
        }
        return null;
    }

    private PncpayLocation getLocationFromList(@Nonnull PncpayLocation pncpayLocation) {
        for (PncpayLocation pncpayLocation2 : this.destinations) {
            if (pncpayLocation2.areaCode.equals(pncpayLocation.areaCode) && pncpayLocation2.area.equals(pncpayLocation.area)) {
                return pncpayLocation2;
            }
        }
        return null;
    }

    private String getPresentableDate(long millis) {
        OffsetDateTime offsetDateTimeOrNull = DateTimeUtils.toOffsetDateTimeOrNull(millis);
        // Falls back to the literal "UNDEFINED" when DateTimeUtils gives no date for the millis.
        return offsetDateTimeOrNull == null ? "UNDEFINED" : DateUtils.getLongMonthDayYearFormatter().format(offsetDateTimeOrNull);
    }

    private long getTravelDuration() {
        // Counts whole days, truncated toward zero. An end 36 hours after the start gives 1, an
        // end 23 hours after gives 0, and an end before the start gives a negative count.
        return TimeUnit.DAYS.convert(this.endDate - this.startDate, TimeUnit.MILLISECONDS);
    }

    private boolean matchesCards(PncpayItinerary pncpayItinerary) {
        // Checks equal size and that every card of the other list is found here, so repeats can
        // pass. With A and B distinct, this list [A, B] matches another list [A, A].
        return this.cards.size() == pncpayItinerary.cards.size() && containsAllCards(pncpayItinerary.cards);
    }

    private boolean matchesDestinations(PncpayItinerary pncpayItinerary) {
        return this.destinations.size() == pncpayItinerary.destinations.size() && containsAllDestination(pncpayItinerary.destinations);
    }

    private boolean matchesEndDates(PncpayItinerary pncpayItinerary) {
        // Compares the times after DateTimeUtils.truncateToDay rather than the raw millis.
        return DateTimeUtils.truncateToDay(this.endDate).toEpochMilli() == DateTimeUtils.truncateToDay(pncpayItinerary.endDate).toEpochMilli();
    }

    private boolean matchesStartDates(PncpayItinerary pncpayItinerary) {
        return DateTimeUtils.truncateToDay(this.startDate).toEpochMilli() == DateTimeUtils.truncateToDay(pncpayItinerary.startDate).toEpochMilli();
    }

    private PncpayItinerary setCards(@Nonnull List<PncpayTravelCardInfo> list) {
        this.cards.clear();
        this.cards.addAll(list);
        return this;
    }

    private PncpayItinerary setDestinations(@Nonnull List<PncpayLocation> list) {
        this.destinations.clear();
        this.destinations.addAll(list);
        return this;
    }

    private boolean validateCards() {
        return this.cards.size() > 0 && this.cards.size() <= 10;
    }

    private boolean validateDestinations() {
        // Both list checks allow 1 to 10 entries inclusive.
        return this.destinations.size() > 0 && this.destinations.size() <= 10;
    }

    public void addDestination(@Nullable PncpayLocation pncpayLocation) {
        // Adds only when no destination with the same area and area code is already present. A
        // null argument skips the search and is added to the list.
        if (getDestinationByLocation(pncpayLocation) == null) {
            this.destinations.add(pncpayLocation);
        }
    }

    public boolean ensureMaximumDuration() {
        // Inclusive bound on truncated days, so an end 30 days and 23 hours after the start still
        // passes.
        return getTravelDuration() <= 30;
    }

    public boolean ensureMinimumDuration() {
        // Same-day or reversed dates give 0 or less and fail.
        return getTravelDuration() >= 1;
    }

    public List<PncpayTravelCardInfo> getCards() {
        // Returns the live list, so changes made through it skip setSelection's match check.
        return this.cards;
    }

    public List<PncpayLocation> getDestinations() {
        return this.destinations;
    }

    public String getDestinationsAsString() {
        StringBuilder sb = new StringBuilder();
        List<PncpayLocation> list = this.destinations;
        if (list != null) {
            for (PncpayLocation pncpayLocation : list) {
                // The comma goes before every name but the first. Because this tests the builder
                // length, an empty first name leaves the next name without a comma.
                sb.append(sb.length() == 0 ? "" : ", ");
                sb.append(pncpayLocation.getExpandedName());
            }
        }
        return sb.toString();
    }

    public long getEndDate() {
        return this.endDate;
    }

    public OffsetDateTime getEndOffsetDateTime() {
        return DateTimeUtils.toOffsetDateTimeOrNull(this.endDate);
    }

    public String getItineraryId() {
        return this.itineraryId;
    }

    public String getPresentableEndDate() {
        return getPresentableDate(this.endDate);
    }

    public String getPresentableStartDate() {
        return getPresentableDate(this.startDate);
    }

    public long getStartDate() {
        return this.startDate;
    }

    public OffsetDateTime getStartOffsetDateTime() {
        return DateTimeUtils.toOffsetDateTimeOrNull(this.startDate);
    }

    public String getTravelDurationAsString(@Nonnull DateFormat dateFormat) {
        return DateUtils.getLongMonthDayYearFormatter().format(getStartOffsetDateTime()) + " - " + DateUtils.getLongMonthDayYearFormatter().format(getEndOffsetDateTime());
    }

    public boolean isDuplicateOf(@Nonnull PncpayItinerary pncpayItinerary) {
        // The id is not compared; both dates, the card list and the destination list must all
        // match.
        return matchesStartDates(pncpayItinerary) && matchesEndDates(pncpayItinerary) && matchesCards(pncpayItinerary) && matchesDestinations(pncpayItinerary);
    }

    public boolean isSelected(@Nonnull PncpayTravelCardInfo pncpayTravelCardInfo) {
        return getCardFromList(pncpayTravelCardInfo) != null;
    }

    public PncpayItinerary setEndDate(long endDate) {
        this.endDate = endDate;
        return this;
    }

    public void setSelection(PncpayTravelCardInfo pncpayTravelCardInfo, boolean selected) {
        // Adds the card only when no match exists and removes the stored match rather than the
        // argument, so getCardFromList's key decides both cases.
        PncpayTravelCardInfo cardFromList = getCardFromList(pncpayTravelCardInfo);
        if (selected && cardFromList == null) {
            this.cards.add(pncpayTravelCardInfo);
        } else if (cardFromList != null && !selected) {
            this.cards.remove(cardFromList);
        }
    }

    public PncpayItinerary setStartDate(long startDate) {
        this.startDate = startDate;
        return this;
    }

    public boolean unExpiredNotifications() {
        // Strict comparison: an end equal to todayStartMillis counts as expired.
        return this.endDate > DateTimeUtils.todayStartMillis();
    }

    public boolean validateItinerary() {
        // Checks the card count first, then both duration bounds, then the destination count, and
        // stops at the first failure.
        return validateCards() && ensureMinimumDuration() && ensureMaximumDuration() && validateDestinations();
    }
}
