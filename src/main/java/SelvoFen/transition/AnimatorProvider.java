package SelvoFen.transition;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Either animator may be null, so callers must handle a view that appears or disappears with no
 * animation.
 */
@RequiresApi(21)
public interface AnimatorProvider {

    /**
     * Returns the animator for {@code view} appearing in {@code sceneRoot}, or {@code null}.
     */
    @Nullable
    Animator createAppearAnimator(
            @NonNull ViewGroup sceneRoot, @NonNull View view);

    /**
     * Returns the animator for {@code view} disappearing from {@code sceneRoot}, or {@code null}.
     */
    @Nullable
    Animator createDisappearAnimator(
            @NonNull ViewGroup sceneRoot, @NonNull View view);

}
