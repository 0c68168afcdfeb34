package SelvoFen.listener

import android.view.animation.Animation

/** An Animation.AnimationListener whose hooks do nothing unless a listener overrides them. */
interface AnimationListenerCompat : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
