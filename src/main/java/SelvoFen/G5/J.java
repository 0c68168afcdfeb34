package SelvoFen.G5;

import android.animation.TimeInterpolator;

import androidx.transition.Transition;

/**
 * androidx.transition.Transition as the app's transition sets call it, under its shortened names:
 * A0 is setDuration, C0 is setInterpolator. The transitions the app builds (P, g, n) are the
 * library's own classes with these names, which hand on to the library's setters.
 */
public interface J {
    default Transition A0(long duration) {
        return ((Transition) this).setDuration(duration);
    }

    default Transition C0(TimeInterpolator interpolator) {
        return ((Transition) this).setInterpolator(interpolator);
    }
}
