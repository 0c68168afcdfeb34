package SelvoFen.G5;

import android.animation.TimeInterpolator;

import androidx.transition.ChangeBounds;
import androidx.transition.Transition;

/**
 * androidx.transition.ChangeBounds under its shortened name: the header's bounds move while its
 * content fades out and in (HeaderFadeTransitionKt.createFadeTransition).
 */
public class g extends ChangeBounds implements J {

    @Override
    public Transition A0(long duration) {
        return setDuration(duration);
    }

    @Override
    public Transition C0(TimeInterpolator interpolator) {
        return setInterpolator(interpolator);
    }
}
