/*
 * Mutable data holder for one row of the scheduled rules list, with plain getters and setters and
 * no validation. getKind reports SCHEDULED_ITEM_TYPE, which is 5, while getActivityType reports 3,
 * the same value TextItem returns.
 */
package SelvoFen.scheduledrules;

import SelvoFen.rulesmenu.EBillPayAction;

import com.sytarix.ecommerce.mobile.R;

import java.util.Map;

/**
 * The list item for packaging the data used on the scheduled rules list.
 *
 */

public class ScheduledRuleItem extends BaseListItem {


    /**
     * Drawable resource ids offered as icon choices; nothing in this class links them to
     * iconResId, which callers set directly.
     */
    public static final int GREY_BG_ICON = R.drawable.ic_sr_grey_bg;
    public static final int BILLPAY_ICON = R.drawable.ic_sr_billpay;
    public static final int INTERVAL_ICON = R.drawable.ic_sr_interval;
    public static final int PAYDAYRULE_ICON = R.drawable.ic_sr_paydayrule;
    public static final int BLUE_BG_ICON = R.drawable.ic_sr_blue_bg;
    public static final int BLUE_BG_PAUSED_ICON = R.drawable.ic_sr_blue_bg_paused;
    public static final int GREEN_BG_ICON = R.drawable.ic_sr_green_bg;
    public static final int GREEN_BG_PAUSED_ICON = R.drawable.ic_sr_green_bg_paused;

    /**
     * The title exists both as a string and as a resource id; the two fields are independent and
     * default to null and 0.
     */
    public String title;
    public int titleResId;
    public String statusText;
    public String subtitle;
    public int iconResId;
    public boolean enabled;
    /**
     * Map from string keys to EBillPayAction; setFields stores the given reference, and it stays
     * null until set.
     */
    public Map<String, EBillPayAction> fields;
    public String frequency;
    /**
     * paused and enabled are separate flags, both false by default.
     */
    public boolean paused;

    public ScheduledRuleItem() {
    }

    public Map<String, EBillPayAction> getFields() {
        return fields;
    }


    public String getFrequency() {
        return frequency;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getKind() {
        return ItemTypes.SCHEDULED_ITEM_TYPE;
    }

    @Override
    public int getActivityType() {
        return 3;
    }

    public String getStatusText() {
        return statusText;
    }

    public boolean isPaused() {
        return  paused;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setFields( final Map<String, EBillPayAction> fields ) {
        this.fields = fields;
    }

    public void setFrequency(final String frequency) {
        this.frequency = frequency;
    }

    public void setTitleResId(final int titleResId) {
        this.titleResId = titleResId;
    }

    public void setIconResId(final int iconResId) {
        this.iconResId = iconResId;
    }

    public void setSubtitle(final String subtitle) {
        this.subtitle = subtitle;
    }

    public void setPaused(final boolean paused) {
        this.paused = paused;
    }

    public void setTitle(final String title) {
        this.title = title;
    }

    public void setStatusText(final String statusText) {
        this.statusText = statusText;
    }

    public void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }
}
