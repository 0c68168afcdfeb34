package SelvoFen.animation;

import android.view.animation.Animation;

/** An Animation.AnimationListener for callers that act on any one of its events (all three do nothing here). */
public abstract class AnimationEndListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
