/*
 * Shows a countdown as formatted text, updated once per tick, and reports the end through an
 * optional callback. startTimer always cancels any running timer before it creates a new one, so
 * only one CountDownTimer writes to the text at a time. cancelTimer stops and drops the timer, and
 * after that no final text or callback follows.
 */
package com.sytarix.mbl.android.module.uicomponents.textview;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.sytarix.mbl.android.module.uicomponents.R;

public class TimerTextView extends androidx.appcompat.widget.AppCompatTextView {
    public static final int TICK_INTERVAL_MS = 1000;

    public CompleteCallback completeCallback;

    /**
     * Null when no countdown has been started, or after cancelTimer.
     */
    public CountDownTimer countDownTimer;

    public TimerTextView( Context context ) {
        super( context );
    }

    public TimerTextView( Context context, AttributeSet attrs ) {
        super( context, attrs );
    }

    public TimerTextView( Context context, AttributeSet attrs, int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
    }

    public void startTimer( final int timeMs ) {
        cancelTimer();
        countDownTimer = new CountDownTimer( timeMs * 1000, TICK_INTERVAL_MS ) {
            @Override
            public void onTick( long millisUntilFinished ) {
                // The remaining time is shown in whole seconds by integer division; for example,
                // 4500 ms left shows "4".
                setText( String.format( getContext()
                                                .getString( R.string.send_money_failure_hint ),
                                        String.valueOf( millisUntilFinished / 1000 )
                                      ) );
            }

            @Override
            public void onFinish() {
                setText( String.format( getContext()
                                                .getString( R.string.send_money_failure_hint ),
                                        "0"
                                      ) );
                // The callback is read when the countdown ends, so one set after startTimer still
                // fires.
                if( completeCallback != null ) {
                    completeCallback.onFinish();
                }
            }
        }.start();
    }

    public void cancelTimer() {
        if( countDownTimer != null ) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setCompleteCallBack( @Nullable CompleteCallback callback ) {
        this.completeCallback = callback;
    }

    public interface CompleteCallback {
        void onFinish();
    }
}
