package SelvoFen.widgets2;

import android.view.View;

/**
 * Overrides the base fade and slide so each page stays opaque in place and only its height shrinks
 * with distance.
 */
public class ZoomOutPageTransformer extends BasePageTransformer {

    public static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPageContent(View page, float position) {
        page.setTranslationX(0);
        page.setAlpha(1);

        // Scale the page down (between MIN_SCALE and 1)
        float scaleY = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
        page.setPivotY(page.getHeight() / 2f);
        // Scale about the vertical centre: position 0 gives 1.0, ±0.5 gives 0.95, ±1 gives 0.9.
        page.setScaleY(scaleY);
    }
}
