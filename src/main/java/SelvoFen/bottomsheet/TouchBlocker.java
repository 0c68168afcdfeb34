/*
 * Touch listener that consumes every event it receives by always returning true.
 */
package SelvoFen.bottomsheet;

import javax.annotation.Nullable;

import android.view.MotionEvent;
import android.view.View;

public final class TouchBlocker implements View.OnTouchListener {
    @Override
    public boolean onTouch(@Nullable View view, @Nullable MotionEvent motionEvent) {
        return true;
    }
}
