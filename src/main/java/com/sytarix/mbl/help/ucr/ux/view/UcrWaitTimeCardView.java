/*
 * A card that shows an estimated wait as a range of minutes and, once a call is requested, the
 * time of the request. updateTimes buckets the wait in seconds through formatWaitTime and, when a
 * call was requested, stamps the current device time through setActualTime. setActualTime can also
 * be called directly with a preformatted time. initView, run by every constructor, inflates the
 * layout and binds the two text views and the title card.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class UcrWaitTimeCardView extends LinearLayout {
    @BindView(R.id.estimatedTimeView)
    TextView estimatedTimeView;
    @BindView(R.id.actualTimeView)
    TextView actualTimeView;
    @BindView(com.qualtrics.R.id.container)
    TitleCardView cardView;

    public UcrWaitTimeCardView(Context context) {
        super(context);
        this.initView();
    }

    public UcrWaitTimeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public UcrWaitTimeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    public final String formatWaitTime(final long waitTimeInSeconds) {
        String time;
        // Buckets: 0–299 s is under 5 minutes, 300–600 s is 5-10, 601–1200 s is 10-20, and
        // anything else, including negative values, falls to more than 20; 450 s gives the 5-10
        // text.
        if (waitTimeInSeconds >= 0L && waitTimeInSeconds <= 299L) {
            time = String.format(this.getContext()
                                     .getResources()
                                     .getString(R.string.ucr_less_than_time), 5);
        } else if (waitTimeInSeconds >= 300L && waitTimeInSeconds <= 600L) {
            time = String.format(this.getContext()
                                     .getResources()
                                     .getString(R.string.ucr_with_in_time), "5-10");
        } else if (waitTimeInSeconds >= 601L && waitTimeInSeconds <= 1200L) {
            time = String.format(this.getContext()
                                     .getResources()
                                     .getString(R.string.ucr_with_in_time), "10-20");
        } else {
            time = String.format(this.getContext()
                                     .getResources()
                                     .getString(R.string.ucr_more_than_time), 20);
        }
        return time;
    }

    public final void initView() {
        inflate(getContext(), R.layout.ucr_wait_time_card_view, this);
        // IMPORTANT_FOR_ACCESSIBILITY_NO: the card itself is not announced, its children still are
        this.setImportantForAccessibility(2);
        // Binding happens after inflation, and all three bound fields are null until this runs.
        ButterKnife.bind(this);
    }

    public void updateTimes(int waitTimeInSeconds, boolean isCallRequested) {
        estimatedTimeView.setText(this.formatWaitTime(waitTimeInSeconds));
        // When no call was requested, the previous request time stays as it was.
        if (isCallRequested) setActualTime(this.getCallRequestTime());
    }

    private String getCallRequestTime() {
        // Uses the device locale and time zone; lower-casing turns "9:05 PM" into "9:05 pm".
        DateFormat sdf = new SimpleDateFormat("h:mm a", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getDefault());
        String currentDateTimeString = sdf.format(new Date());
        return currentDateTimeString.toLowerCase();
    }

    public TextView getActualTimeView() {
        return actualTimeView;
    }

    public TitleCardView getCardView() {
        return this.cardView;
    }

    public void setActualTime(String actualTime) {
        // Null values and values shorter than two characters are ignored, leaving the old text; a
        // single leading zero is dropped, so "09:05 am" shows as "9:05 am".
        if (actualTime != null && actualTime.length() > 1) {
            actualTimeView.setText(String.format(getContext().getString(R.string.ucr_call_req_txt),
                    actualTime.startsWith("0") ? actualTime.subSequence(1, actualTime.length()) : actualTime));
        }
    }
}
