/*
 * Wraps Android's CountDownTimer so each tick and the final finish are passed to listener objects.
 * Builder collects the duration, the interval and both listeners. build creates the timer and then
 * assigns the listeners through the static setters. Nothing here starts the timer; the inherited
 * start() must be called.
 */
package SelvoFen.lowcashmode4;

import android.os.CountDownTimer;

public class CountdownTimer extends CountDownTimer {

    /**
     * Both listeners are called without a null check, so a timer built without one throws
     * NullPointerException when that callback fires.
     */
    public TickListener tickListener;
    public FinishListener finishListener;

    public CountdownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public static void setFinishListener(CountdownTimer countdownTimer, FinishListener finishListener1) {
        countdownTimer.finishListener = finishListener1;
    }

    public static void setTickListener(CountdownTimer countdownTimer, TickListener tickListener1) {
        countdownTimer.tickListener = tickListener1;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void onFinish() {
        finishListener.onFinish();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The remaining time from the platform timer is passed through unchanged.
        tickListener.onTick(millisUntilFinished);
    }

    public static class Builder {
        public long millisInFuture;
        public long countDownInterval;
        public TickListener tickListener;
        public FinishListener finishListener;

        public CountdownTimer build() {
            // Any Builder field left unset passes 0 or null here.
            CountdownTimer countdownTimer = new CountdownTimer(this.millisInFuture, this.countDownInterval);
            CountdownTimer.setTickListener(countdownTimer, this.tickListener);
            CountdownTimer.setFinishListener(countdownTimer, this.finishListener);
            return countdownTimer;
        }

        public Builder setCountDownInterval(long countDownInterval) {
            this.countDownInterval = countDownInterval;
            return this;
        }

        public Builder setMillisInFuture(long millisInFuture) {
            this.millisInFuture = millisInFuture;
            return this;
        }

        public Builder setFinishListener(FinishListener finishListener) {
            this.finishListener = finishListener;
            return this;
        }

        public Builder setTickListener(TickListener tickListener) {
            this.tickListener = tickListener;
            return this;
        }
    }
}
