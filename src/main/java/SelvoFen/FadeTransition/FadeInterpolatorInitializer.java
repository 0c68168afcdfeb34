/*
 * Builds the fade interpolator as a cubic Bézier path with the control points (0.4, 0) and (0.2,
 * 1) taken from SequentialTransitionSet. The lazy fadeInterpolator in HeaderFadeTransitionKt calls
 * invoke on first access.
 */
package SelvoFen.FadeTransition;

import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

import android.view.animation.Interpolator;

/**
 * Creates the fade interpolator from four control values.
 *
 * @see HeaderFadeTransitionKt#getFadeInterpolator()
 */
public final class FadeInterpolatorInitializer extends Lambda<Interpolator>
        implements kotlin.jvm.functions.Function0<Interpolator> {

	public static final FadeInterpolatorInitializer INSTANCE = new FadeInterpolatorInitializer();

	public FadeInterpolatorInitializer() {
		// Arity 0, because invoke takes no arguments.
		super(0);
	}

	@Override
	@NotNull
	public final Interpolator invoke() {
		return androidx.core.view.animation.PathInterpolatorCompat.create(
			SequentialTransitionSet.CONTROL_X1,
			SequentialTransitionSet.CONTROL_Y1,
			SequentialTransitionSet.CONTROL_X2,
			SequentialTransitionSet.CONTROL_Y2
		);
	}
}
