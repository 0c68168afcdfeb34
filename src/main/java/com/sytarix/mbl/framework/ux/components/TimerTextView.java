/*
 * Shows a countdown in seconds as text formatted from a string resource and calls an optional
 * callback when it reaches zero. startCountdown cancels any running timer before starting a new
 * CountDownTimer that ticks every second, and cancelTimer stops it. The callback is read when the
 * countdown ends, so it may be set before or after starting.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.ecommerce.mobile.R;

public class TimerTextView extends AppCompatTextView {
    private final int tickInterval = 1000; //milliseconds

    private CountDownTimer timer;
    private FinishCallback callback;

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public void startCountdown(int seconds) {
        // Cancelling first keeps at most one timer writing to this view.
        cancelTimer();
        // The total length is seconds times 1000 milliseconds, with a tick each second; for
        // example, 30 starts a 30000 ms countdown.
        timer = new CountDownTimer(seconds * tickInterval, tickInterval) {
            @Override
            public void onFinish() {
                // Writes 0 explicitly on finish, then calls the callback if one is set.
                TimerTextView.this.setText(String.format(getContext().getString(R.string.xt_timer), "0"));
                FinishCallback callback = TimerTextView.this.callback;
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onTick(long remainingDuration) {
                // Integer division drops the fraction, so 2999 ms remaining shows as 2.
                TimerTextView.this.setText(String.format(getContext().getString(R.string.xt_timer), String.valueOf(remainingDuration / tickInterval)));
            }
        }.start();
    }

    public void setCompleteCallBack(FinishCallback callback) {
        this.callback = callback;
    }

    public interface FinishCallback {
        void onFinish();
    }
}
