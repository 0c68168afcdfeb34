package SelvoFen.tabs;

import SelvoFen.animation.AnimationUtils;
import androidx.annotation.FloatRange;
import javax.annotation.Nonnull;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

/**
 * Custom TabIndicatorInterpolator that displays an ease in/ease out animation.
 *
 * <ul>
 *   <li>The edge of the tab indicator that leads toward the target moves with an ease-out motion.
 *   <li>The trailing edge of the tab indicator follows with an ease-in motion.
 * </ul>
 */
public class TabIndicatorEaseInterpolator extends TabIndicatorInterpolator {

  /**
   * Maps 0..1 onto 0..1, starting slowly. For example, 0.5 gives 1 - cos(pi/4), about 0.29.
   */
  public static float easeIn(@FloatRange(from = 0.0f, to = 1.0f) float input) {
    return (float) (1 - Math.cos(input * Math.PI / 2));
  }

  /**
   * Maps 0..1 onto 0..1, starting quickly. For example, 0.5 gives sin(pi/4), about 0.71.
   */
  public static float easeOut(@FloatRange(from = 0.0f, to = 1.0f) float input) {
    return (float) Math.sin(input * Math.PI / 2);
  }

  @Override
  public void updateIndicatorForOffset(
      TabLayout tabLayout,
      View startTitle,
      View endTitle,
      float fraction,
      @Nonnull Drawable tabIndicator) {
    RectF startIndicator = calculateIndicatorWidthForTab(tabLayout, startTitle);
    RectF endIndicator = calculateIndicatorWidthForTab(tabLayout, endTitle);

    float leftFraction;
    float rightFraction;

    // Equal left edges take the else branch.
    if (startIndicator.left < endIndicator.left) {
      // Start tab is left of end tab. Indicator expands right to end, contracts left to end.
      leftFraction = easeIn(fraction);
      rightFraction = easeOut(fraction);
    } else {
      // Start tab is right of end tab. Indicator contracts right to end, expands left to end.
      leftFraction = easeOut(fraction);
      rightFraction = easeIn(fraction);
    }

    // Only the left and right edges move. Top and bottom keep the current bounds. The int casts
    // drop fractional pixels. Example: when moving right from left 0 to left 100 at fraction 0.5,
    // the left edge is at 29 while the right edge has covered 71% of its way, so the indicator
    // stretches.
    tabIndicator.setBounds(
        AnimationUtils.lerp((int) startIndicator.left, (int) endIndicator.left, leftFraction),
        tabIndicator.getBounds().top,
        AnimationUtils.lerp((int) startIndicator.right, (int) endIndicator.right, rightFraction),
        tabIndicator.getBounds().bottom);
  }
}
