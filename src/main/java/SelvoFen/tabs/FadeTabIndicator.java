package SelvoFen.tabs;

import SelvoFen.animation.AnimationUtils;
import javax.annotation.Nonnull;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

/**
 * Custom TabIndicatorInterpolator that displays a fade animation.
 *
 * <ul>
 *   <li>The tab indicator snaps to the next tab position.
 *   <li>The tab indicator fades out from the initial tab position within the first half of the
 *       transition.
 *   <li>The tab indicator fades in to the target tab position within the second half of the
 *       transition.
 * </ul>
 */
public class FadeTabIndicator extends TabIndicatorInterpolator {

  /**
   * The fraction at which the indicator jumps from the start tab to the end tab.
   */
  public static final float MIDPOINT = 0.5f;

  @Override
  public void updateIndicatorForOffset(
      TabLayout tabLayout,
      View startTitle,
      View endTitle,
      float fraction,
      @Nonnull Drawable tabIndicator) {

    // A fraction of exactly 0.5 already counts as the second half, so the indicator is placed on
    // the end tab.
    RectF fadingIndicator =
        calculateIndicatorWidthForTab(tabLayout, (fraction < MIDPOINT) ? startTitle : endTitle);

    // Alpha falls from 1 to 0 over the first half and rises from 0 to 1 over the second. It is 0
    // at the jump, so the jump itself is not seen.
    float alpha =
        (fraction < MIDPOINT)
            ? AnimationUtils.lerpBetweenFractions(1f, 0f, 0f, MIDPOINT, fraction)
            : AnimationUtils.lerpBetweenFractions(0f, 1f, MIDPOINT, 1f, fraction);

    tabIndicator.setBounds(
        (int) fadingIndicator.left,
        tabIndicator.getBounds().top,
        (int) fadingIndicator.right,
        tabIndicator.getBounds().bottom);
    // Drawable alpha runs from 0 to 255. The cast truncates, so 0.5 becomes 127.
    tabIndicator.setAlpha((int) (alpha * 255));
  }
}
