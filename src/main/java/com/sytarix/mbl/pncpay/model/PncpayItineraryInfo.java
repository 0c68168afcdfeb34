/*
 * Keeps travel itinerary state in one lazily created static instance shared across pages: the
 * itinerary list, the current itinerary, the travel cards and the current action. Pages set the
 * action, then ask for string and drawable resource ids, each chosen by a switch on getAction.
 * getExistingTrip and isModified compare the current itinerary with the list. resetInstance drops
 * all of this, so the next getInstance starts empty.
 */
package com.sytarix.mbl.pncpay.model;

import javax.annotation.Nonnull;

import android.text.TextUtils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.pncpay.model.PncpayFlowData;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayItinerary;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayTravelCardInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class PncpayItineraryInfo implements PncpayFlowData {

    /**
     * SOURCE retention makes these values a tool hint only, so any string can reach setAction.
     * SUBMIT_ERROR holds "SUBMITERROR", so compare with the constant, because the literal
     * "SUBMIT_ERROR" matches no case.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {
        String UNDEFINED = "UNDEFINED";
        String CREATE =  "CREATE";
        String UPDATE =  "UPDATE";
        String ERROR =  "ERROR";
        String SUBMIT_ERROR =  "SUBMITERROR";
        String COMPLETED =  "COMPLETED";
    }

    private static final String TAG = PncpayItineraryInfo.class.getSimpleName();

    private List<PncpayItinerary> itineraries;
    private PncpayItinerary itinerary;
    private String action;
    private List<PncpayTravelCardInfo> cardList;
    private static PncpayItineraryInfo instance;

    private PncpayItineraryInfo() {
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards. After
     * resetInstance, the next call builds a fresh one with every field null.
     */
    public static PncpayItineraryInfo getInstance() {
        if (instance == null) {
            instance = new PncpayItineraryInfo();
        }

        return instance;
    }

    public static void resetInstance() {
        instance = null;
    }

    public String getAction() {
        // Turning null or empty into UNDEFINED keeps the string switches below from receiving
        // null, which would throw NullPointerException.
        if (action == null || action.isEmpty()) {
            return Action.UNDEFINED;
        }

        return action;
    }

    public List<PncpayTravelCardInfo> getCardList() {
        return cardList;
    }

    /**
     * CREATE, UPDATE and any other action share the default header. Only ERROR gets the
     * unable-to-submit text.
     */
    public int getCompletedPageHeader() {
        switch (getAction()) {
            case Action.CREATE:
            case Action.UPDATE:
            default:
                return R.string.pncpay_travel_notifications_completed_page_header;

            case Action.ERROR:
                return R.string.pncpay_unable_to_submit;
        }
    }

    public int getCompletedPageImageDrawable() {
        if (Action.ERROR.equals(getAction())) {
            return R.drawable.pncpay_travel_notification_service_error_icon;
        }
        return R.drawable.pncpay_travel_notification_success_icon;
    }

    public int getCompletedPageSubTitle() {
        switch (getAction()) {
            case Action.CREATE:
                return R.string.pncpay_travel_notifications_completed_page_create_subtitle;
            case Action.UPDATE:
                return R.string.pncpay_travel_notifications_completed_page_edit_subtitle;
            case Action.ERROR:
                return R.string.pncpay_travel_notifications_completed_page_error_subtitle;
            // Any other action, such as UNDEFINED or COMPLETED, gets -1 instead of a resource id,
            // so callers must check for -1.
            default:
                return -1;
        }
    }

    /**
     * Only CREATE and UPDATE yield a title. ERROR falls to -1, so an error completion page has a
     * subtitle id but no title id.
     */
    public int getCompletedPageTitle() {
        switch (getAction()) {
            case Action.CREATE:
                return R.string.pncpay_travel_notifications_completed_page_create_title;
            case Action.UPDATE:
                return R.string.pncpay_travel_notifications_completed_page_edit_title;
            case Action.ERROR:
            default:
                return -1;
        }
    }

    /**
     * Delete pages treat only ERROR specially. COMPLETED and every other action, UNDEFINED
     * included, get the normal header and the deleted icon.
     */
    public int getDeletePageHeader() {
        switch (getAction()) {
            case Action.ERROR:
                return R.string.pncpay_travel_delete_page_fail_header;
            case Action.COMPLETED:
            default:
                return R.string.pncpay_travel_delete_page_header;
        }
    }

    public int getDeletePageImageDrawable() {
        switch (getAction()) {
            case Action.ERROR:
                return R.drawable.pncpay_travel_notification_service_error_icon;
            case Action.COMPLETED:
            default:
                return R.drawable.pncpay_travel_notification_deleted_icon;
        }
    }

    /**
     * The subtitle exists for ERROR and COMPLETED, but the title below exists only for COMPLETED,
     * so a failed delete has a subtitle and no title id.
     */
    public int getDeletePageSubTitle() {
        switch (getAction()) {
            case Action.ERROR:
                return R.string.pncpay_travel_notifications_delete_page_fail_subtitle;
            case Action.COMPLETED:
                return R.string.pncpay_travel_notifications_delete_page_success_subtitle;
            default:
                return -1;
        }
    }

    public int getDeletePageTitle() {
        switch (getAction()) {
            case Action.COMPLETED:
                return R.string.pncpay_travel_notifications_delete_page_success_title;
            case Action.ERROR:
            default:
                return -1;
        }
    }

    /**
     * Returns the first stored itinerary that isDuplicateOf matches against the current one.
     * Returns null when the list is null, empty or has no match.
     */
    public PncpayItinerary getExistingTrip() {
        if ((itineraries != null) && (!itineraries.isEmpty())) {
            for (final PncpayItinerary it : itineraries) {
                if (it.isDuplicateOf(this.itinerary)) {
                    return it;
                }
            }
        }
        return null;
    }

    public List<PncpayItinerary> getItineraries() {
        return itineraries;
    }

    public PncpayItinerary getItinerary() {
        return itinerary;
    }

    /**
     * Only UPDATE gets the update header. CREATE and all other actions use the create header.
     */
    public int getReviewPageHeader() {
        switch (getAction()) {
            case Action.UPDATE:
                return R.string.pncpay_travel_review_update_page_header;
            case Action.CREATE:
            default:
                return R.string.pncpay_travel_review_create_page_header;
        }
    }

    /**
     * ERROR uses the card service failure drawable. Every other action, SUBMITERROR included, uses
     * the travel error icon.
     */
    public int getServiceErrorDrawable() {
        switch (getAction()) {
            case Action.ERROR:
                return R.drawable.pncpay_card_service_failure;
            default:
                return R.drawable.pncpay_travel_notification_service_error_icon;
        }
    }

    /**
     * SUBMITERROR switches both the header and the subtitle below to the unable-to-submit wording.
     * Every other action gets the generic service error text.
     */
    public int getServiceErrorPageHeader() {
        switch (getAction()) {
            case Action.SUBMIT_ERROR:
                return R.string.pncpay_unable_to_submit;
            case Action.CREATE:
            case Action.ERROR:
            default:
                return R.string.pncpay_travel_service_error_page_header;
        }
    }

    public int getServiceErrorSubTitleText() {
        switch (getAction()) {
            case Action.SUBMIT_ERROR:
                return R.string.pncpay_travel_notifications_completed_page_error_subtitle;
            case Action.CREATE:
            case Action.ERROR:
            default:
                return R.string.pncpay_travel_service_error_text;
        }
    }

    /**
     * Always the opposite of isCompletedPageToolBarXVisible: ERROR shows the button group and
     * hides the X, and every other action does the reverse.
     */
    public boolean isCompletedPageButtonGroup() {
        if (Action.ERROR.equals(getAction())) {
            return true;
        }
        return false;
    }

    public boolean isCompletedPageToolBarXVisible() {
        return !Action.ERROR.equals(getAction());
    }

    /**
     * Needs a non-null itinerary from setItinerary, because its id is read unconditionally.
     */
    public boolean isModified() {
        final PncpayItinerary existingTrip = this.getExistingTrip();

        // A current itinerary with no id, or with no duplicate in the list, counts as modified.
        // For example, a trip with an empty id returns true even when the list holds an identical
        // trip.
        if ((TextUtils.isEmpty(this.getItinerary().getItineraryId())) || (existingTrip == null)) {
            return true;
        }

        // With a duplicate found, the result is true only when the ids differ ignoring case. For
        // example, "ab12" and "AB12" give false.
        return !existingTrip.getItineraryId().equalsIgnoreCase(this.getItinerary().getItineraryId());
    }

    /**
     * Returns the argument itself, not the normalized value, so setAction(null) returns null while
     * getAction then gives UNDEFINED.
     */
    public String setAction(@Action String action) {
        this.action = action;
        return action;
    }

    public void setItineraries(List<PncpayItinerary> itineraries) {
        this.itineraries = itineraries;
    }

    /**
     * Returns this so the call can follow getInstance() in one chain.
     */
    public PncpayItineraryInfo setItinerary(PncpayItinerary itinerary) {
        this.itinerary = itinerary;
        return this;
    }

    public void setPncpayTravelCardInfo(@Nonnull List<PncpayTravelCardInfo> pncpayTravelCardInfo) {
        this.cardList = pncpayTravelCardInfo;
    }
}
