/*
 * One frame step for a GifDrawable: run gets a delay from q0.B(p0). A non-negative delay sets m0
 * to the uptime when the next step is due and, if the drawable is visible, l0 is set and v0 is
 * not, schedules this task again on k0, keeping the future in z0. A negative delay sets m0 to
 * Long.MIN_VALUE and clears l0. A visible drawable then gets a message -1 on w0 unless one is
 * already queued.
 */
package pl.droidsonroids.gif;

import SelvoFen.gif.FrameTask;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public class o extends FrameTask {
    public o(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public void run() {
        final long renderDelay = mGifDrawable.q0.B(mGifDrawable.p0);
        if (renderDelay >= 0) {
            mGifDrawable.m0 = SystemClock.uptimeMillis() + renderDelay;

            if (mGifDrawable.isVisible() && mGifDrawable.l0 && !mGifDrawable.v0) {
                mGifDrawable.k0.remove(this);
                mGifDrawable.z0 = mGifDrawable.k0.schedule(this, renderDelay, TimeUnit.MILLISECONDS);
            }

            // The l() message is posted for the same time m0 as the next step, and only when r0
            // has entries and k() equals q0.n() minus one.
            if (!mGifDrawable.r0.isEmpty() && mGifDrawable.k() == mGifDrawable.q0.n() - 1) {
                mGifDrawable.w0.sendEmptyMessageAtTime(mGifDrawable.l(), mGifDrawable.m0);
            }
        } else {
            mGifDrawable.m0 = Long.MIN_VALUE;
            mGifDrawable.l0 = false;
        }
        if (mGifDrawable.isVisible() && !mGifDrawable.w0.hasMessages(-1)) {
            // An uptime of 0 is already past, so the -1 message is handled as soon as w0 reaches
            // it in its queue.
            mGifDrawable.w0.sendEmptyMessageAtTime(-1, 0L);
        }
    }
}
