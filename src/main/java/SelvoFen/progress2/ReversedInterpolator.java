/*
 * Mirrors another interpolator by returning 1 minus the delegate's value, so a linear delegate at
 * input 0.25 yields 0.75.
 */
package SelvoFen.progress2;

import android.view.animation.Interpolator;

public class ReversedInterpolator implements Interpolator
{
    public Interpolator delegate;

    public ReversedInterpolator(Interpolator delegate)
    {
        this.delegate = delegate;
    }

    @Override
    public float getInterpolation(float input)
    {
        return 1f - delegate.getInterpolation(input);
    }
}
