package SelvoFen.G5;

import android.animation.TimeInterpolator;

import androidx.transition.Fade;
import androidx.transition.Transition;

/**
 * androidx.transition.Fade under its shortened name; the mode is Fade.IN (1) or Fade.OUT (2).
 */
public class n extends Fade implements J {

    public n(int fadingMode) {
        super(fadingMode);
    }

    @Override
    public Transition A0(long duration) {
        return setDuration(duration);
    }

    @Override
    public Transition C0(TimeInterpolator interpolator) {
        return setInterpolator(interpolator);
    }
}
