/*
 * Shows an estimated wait as a rounded time band and, for a caller in the queue, the time the
 * request was made. updateWaitTime turns seconds into a localized band string, and when in the
 * queue it stamps the current local time through setActualTime. That method drops a leading zero
 * before inserting the time into the request-time string.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.TitleCardView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class UcrWaitTimeCardView extends LinearLayout {
    @BindView(R.id.estimatedTimeView)
    TextView estimatedTimeView;
    @BindView(R.id.actualTimeView)
    TextView actualTimeView;
    @BindView(R.id.container)
    TitleCardView cardView;

    public UcrWaitTimeCardView(Context context) {
        super(context);
        initViews(context);
    }

    public UcrWaitTimeCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);

    }

    public UcrWaitTimeCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    // wait is given in seconds
    private String formatWaitTime(long wait) {
        String formatterStr;
        Object[] arg;
        // Bands are inclusive: 0–299 s gives "less than" 5, 300–600 and 601–1200 give the ranges
        // "5-10" and "10-20", and anything else, including negative values, gives "more than" 20;
        // for example, 450 s gives "5-10".
        if (wait >= 0L && wait <= 299L) {
            formatterStr = getContext().getResources().getString(R.string.ucr_less_than_time);
            arg = new Object[]{5};
        } else if (wait >= 300L && wait <= 600L) {
            formatterStr = getContext().getResources().getString(R.string.ucr_with_in_time);
            arg = new Object[]{"5-10"};
        } else if (wait >= 601L && wait <= 1200L) {
            formatterStr = getContext().getResources().getString(R.string.ucr_with_in_time);
            arg = new Object[]{"10-20"};
        } else {
            formatterStr = getContext().getResources().getString(R.string.ucr_more_than_time);
            arg = new Object[]{20};
        }
        return String.format(formatterStr, arg);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.ucr_wait_time_card_view, this);
        ButterKnife.bind(this);
    }

    private String getCallRequestTime() {
        // Uses a 12-hour clock with an AM/PM marker and a zone name, with English locale so the
        // marker text stays fixed, for example "09:05 PM" followed by the zone.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a z", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(new Date());
    }

    public void updateWaitTime(int waitTime, boolean isInQueue) {

        // The int seconds widen to long for formatWaitTime.
        estimatedTimeView.setText(formatWaitTime(waitTime));
        // When the caller is not in the queue, the actual-time text is left as it was.
        if (isInQueue) {
            setActualTime(getCallRequestTime());

        }
    }

    public TextView getActualTimeView() {
        return actualTimeView;
    }

    public TitleCardView getCardView() {
        return cardView;
    }

    public TextView getEstimatedTimeView() {
        return estimatedTimeView;
    }

    public void setActualTime(String str) {
        // Null or one-character input is ignored and leaves the previous text.
        if (str != null && str.length() > 1) {
            // Strips the hour's leading zero, so "09:05 PM" is shown as "9:05 PM".
            if (str.startsWith("0")) {
                str = str.substring(1, str.length());
            }
            actualTimeView.setText(String.format(getContext().getString(R.string.ucr_call_req_txt), str));
        }

    }
}
