/*
 * Row that shows a message timestamp and refreshes its text and content description from
 * formatTimestamp. The refresh interval is the time left until a day has passed since the
 * timestamp. isRefreshDue allows refreshes only for a visible timestamp from today or tomorrow
 * while the R flag is off.
 */
package SelvoFen.ams;

import SelvoFen.config.FeatureFlags;
import SelvoFen.auth3.DateUtils2;
import SelvoFen.viewholders.ShortTimeViewHolder;

import android.content.Context;
import android.view.View;

import java.util.concurrent.TimeUnit;

/**
 * Shows the formatted timestamp of a message.
 */
public final class TimeoutViewHolder extends ShortTimeViewHolder {

    public static final Companion COMPANION = new Companion();
    public static final long ONE_DAY_MILLIS;

    public static final class Companion {
        public Companion() {
        }

    }

    static {
        TimeUnit timeUnit = TimeUnit.DAYS;
        // One day is 86,400,000 ms.
        ONE_DAY_MILLIS = timeUnit.toMillis(1);
    }

    public TimeoutViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindDetails() {
        // no op
    }

    // Time left until one day has passed since the timestamp
    public long getRemainingTime() {
        // For a timestamp one hour old this gives 86,400,000 - 3,600,000 = 82,800,000 ms; once a
        // full day has passed the result is negative.
        return ONE_DAY_MILLIS + this.timestamp - System.currentTimeMillis();
    }

    @Override
    public Long getRefreshInterval() {
        return getRemainingTime();
    }

    public void onRefresh() {
        onTextRestored();
    }

    @Override
    public void setAccessibilityLabel(String str) {
        View view = this.itemView;
        view.setContentDescription(str);
    }

    @Override
    public boolean isRefreshDue() {
        boolean featureEnabled = FeatureFlags.getBoolean(com.evdedex.infra.messaging_ui.R.bool.R);
        boolean isRecent = DateUtils2.isSameDay(this.timestamp) || DateUtils2.isTomorrow(this.timestamp);
        if (!isTimestampVisible() || featureEnabled || !isRecent)
        {
            return false;
        }
        return true;
    }

    @Override
    public void onTextRestored() {
        View view = this.itemView;
        Context context = view.getContext();
        String formattedTimestamp = formatTimestamp(this.timestamp);
        setMessageText(formattedTimestamp);
        // The visible text and the item's content description get the same formatted string.
        setAccessibilityLabel(formattedTimestamp);
    }
}
