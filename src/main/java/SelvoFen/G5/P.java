package SelvoFen.G5;

import android.animation.TimeInterpolator;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

/**
 * androidx.transition.TransitionSet under its shortened names: g1 setOrdering, S0 addTransition,
 * W0 getTransitionCount, V0 getTransitionAt, A0 setDuration, C0 setInterpolator, J getDuration,
 * M getInterpolator. The library's own calls of the duration and interpolator go through the
 * shortened names, so a set that overrides them (the app's sequential set) is asked as well.
 */
public class P extends TransitionSet implements J {

    public P g1(int ordering) {
        super.setOrdering(ordering);
        return this;
    }

    public P S0(J transition) {
        super.addTransition((Transition) transition);
        return this;
    }

    public int W0() {
        return getTransitionCount();
    }

    public J V0(int index) {
        return (J) getTransitionAt(index);
    }

    @Override
    public P A0(long duration) {
        super.setDuration(duration);
        return this;
    }

    @Override
    public P C0(TimeInterpolator interpolator) {
        super.setInterpolator(interpolator);
        return this;
    }

    public long J() {
        return super.getDuration();
    }

    public TimeInterpolator M() {
        return super.getInterpolator();
    }

    @Override
    public TransitionSet setDuration(long duration) {
        return A0(duration);
    }

    @Override
    public TransitionSet setInterpolator(TimeInterpolator interpolator) {
        return C0(interpolator);
    }

    @Override
    public long getDuration() {
        return J();
    }

    @Override
    public TimeInterpolator getInterpolator() {
        return M();
    }
}
