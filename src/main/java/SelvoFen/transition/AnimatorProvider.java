package SelvoFen.transition;

import SelvoFen.W.O;
import SelvoFen.W.Q;
import SelvoFen.W.X;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Either animator may be null, so callers must handle a view that appears or disappears with no
 * animation.
 */
@X(21)
public interface AnimatorProvider {

    /**
     * Returns the animator for {@code view} appearing in {@code sceneRoot}, or {@code null}.
     */
    @Q
    Animator createAppearAnimator(
            @O ViewGroup sceneRoot, @O View view);

    /**
     * Returns the animator for {@code view} disappearing from {@code sceneRoot}, or {@code null}.
     */
    @Q
    Animator createDisappearAnimator(
            @O ViewGroup sceneRoot, @O View view);

}
