package SelvoFen.Infra;

import SelvoFen.chat.WelcomeMessage;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Helper class for conversation history logic
 */
@SuppressWarnings({"deprecation"})
public class DisplayFilter implements Parcelable {

    public boolean forced = false;
    public CampaignInfo campaignInfo;
    // -1 means no day limit; hasFilters treats any other value as an active filter.
    public int maxDays = -1;
    public ConversationDateType maxDaysType = ConversationDateType.startConversationDate;
    public ConversationStatus stateToDisplay = ConversationStatus.ALL;
    public WelcomeMessage payload;

    /**
     * Construct me
     */
    public DisplayFilter() {
        // init instance-member
        payload = new WelcomeMessage((String) null);
    }

    /**
     * Construct me
     *
     * @param forced display the conversation list or not
     */
    public DisplayFilter(boolean forced) {
        // Runs the default constructor first, so payload is created before forced is applied.
        this();
        setForced(forced);
    }

    /**
     * clear the campaign info
     */
    public void clearCampaignInfo() {
        campaignInfo = null;
    }

    /**
     * Get the campaign info
     *
     * @return CampaignInfo
     */
    public CampaignInfo getCampaignInfo() {
        return campaignInfo;
    }

    /**
     * get max days counter type
     *
     * @return ConversationDateType
     */
    public ConversationDateType getMaxDaysType() {
        return maxDaysType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * get count of days
     *
     * @return count of max days
     */
    public int getMaxDays() {
        return maxDays;
    }

    /**
     * get conversation state to display
     *
     * @return ConversationStatus
     */
    public ConversationStatus getStateToDisplay() {
        return stateToDisplay;
    }

    /**
     * Get the payload
     *
     * @return the payload
     */
    public WelcomeMessage getPayload() {
        return payload;
    }

    /**
     * true if there are any filters set
     *
     * @return
     */
    public boolean hasFilters() {
        // Looks only at state and day limit; campaign info, forced and payload do not count as
        // filters.
        return stateToDisplay != ConversationStatus.ALL || maxDays != -1;
    }

    /**
     * display the conversation list or not
     *
     * @return
     */
    public boolean isForced() {
        return forced;
    }

    /**
     * Set the campaign info
     *
     * @param info CampaignInfo
     * @return DisplayFilter
     */
    public DisplayFilter setCampaignInfo(CampaignInfo info) {
        this.campaignInfo = info;
        return this;
    }

    /**
     * Set the max days type to use
     *
     * @param type ConversationDateType
     * @return DisplayFilter
     */
    public DisplayFilter setMaxDaysType(ConversationDateType type) {
        maxDaysType = type;
        return this;
    }

    /**
     * Set how many days of conversations to display
     *
     * @param max count of max days
     * @return DisplayFilter
     */
    public DisplayFilter setMaxDays(int max) {
        // Values below -1 are ignored and the previous limit is kept; for example, setMaxDays(-5)
        // leaves maxDays unchanged.
        if (max >= -1) {    // -1 means all
            maxDays = max;
        }
        return this;
    }

    /**
     * Set what state of conversations to display
     *
     * @param stateToDisplay ConversationStatus
     * @return DisplayFilter
     */
    public DisplayFilter setStateToDisplay(ConversationStatus stateToDisplay) {
        this.stateToDisplay = stateToDisplay;

        // CLOSE always implies forced. Switching to another state later does not reset forced.
        if (stateToDisplay == ConversationStatus.CLOSE) {
            this.forced = true;
        }
        return this;
    }

    /**
     * Set the welcome message payload
     * @param payload payload to set
     */
    public void setPayload(WelcomeMessage payload) {
        this.payload = payload;
    }

    /**
     * Force the conversation list to be displayed
     *
     * @param force
     */
    public DisplayFilter setForced(boolean force) {
        forced = force;
        // forced cannot be turned off while the state is CLOSE; setForced(false) then leaves it
        // true.
        if (!forced && stateToDisplay == ConversationStatus.CLOSE) {
            forced = true;
        }
        return this;
    }

    @Override
    public String toString() {
        // Both enum fields must be non-null here, because name() is called on them.
        return "State To Display = " + stateToDisplay.name() + ", Max Days = " + maxDays + ", Max Days Type = " + maxDaysType.name();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeByte((byte) (this.forced ? 1 : 0));
        out.writeParcelable(this.campaignInfo, flags);
        out.writeInt(this.maxDays);
        // Enums travel as ordinals, so both sides must use the same constant order; reordering
        // ConversationDateType or ConversationStatus changes what a given number decodes to.
        out.writeInt(this.maxDaysType.ordinal());
        out.writeInt(this.stateToDisplay.ordinal());
        out.writeParcelable(this.payload, flags);
    }

    // Reads fields in exactly the order writeToParcel wrote them.
    public DisplayFilter(Parcel in) {
        this.forced = in.readByte() != 0;
        this.campaignInfo = in.readParcelable(CampaignInfo.class.getClassLoader());
        this.maxDays = in.readInt();
        this.maxDaysType = ConversationDateType.values()[in.readInt()];
        this.stateToDisplay = ConversationStatus.values()[in.readInt()];
        this.payload = in.readParcelable(DisplayFilter.class.getClassLoader());
    }

    public static final Creator<DisplayFilter> CREATOR = new Creator<DisplayFilter>() {
        @Override
        public DisplayFilter createFromParcel(Parcel source) {
            return new DisplayFilter(source);
        }

        @Override
        public DisplayFilter[] newArray(int size) {
            return new DisplayFilter[size];
        }
    };
}
