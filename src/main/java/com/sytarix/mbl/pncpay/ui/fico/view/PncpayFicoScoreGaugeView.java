/*
 * Draws a gauge whose arrow image rotates to point at a FICO score. setValue stores the score and
 * calls updateArrowRotation, which returns early until the arrow has a size; onLayout then
 * retries. The score maps piecewise: each of five bands gets 18 degrees, so 300 to 850 spans 0 to
 * 90 degrees, offset by -34. A running sweep is cancelled before a new one starts from the arrow's
 * current angle.
 */
package com.sytarix.mbl.pncpay.ui.fico.view;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

public class PncpayFicoScoreGaugeView extends FrameLayout {

    /**
     * Only the first entry is read, as the starting score; the band limits in updateArrowRotation
     * are written as literals, so editing this array does not move them.
     */
    int [] scoreBreakpoints = {
            300, 580, 670, 740, 800, 850
    };
    private int currentScore = scoreBreakpoints[0];
    private int previousScore = scoreBreakpoints[0];

    /**
     * Null until the first sweep starts; onLayout treats null as the score not yet applied.
     */
    private ObjectAnimator rotationAnimator;
    @BindView(R.id.arrow)
    /* package */ ImageView arrow;

    public PncpayFicoScoreGaugeView(Context context) {
        super(context);
        initView(context);
    }

    public PncpayFicoScoreGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PncpayFicoScoreGaugeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PncpayFicoScoreGaugeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.pncpay_fico_score_gauge_view, this);
        ButterKnife.bind(this);
    }

    public int dpToPx(int dp) {
        // Uses the density bucket. For example, densityDpi 320 gives a factor of 2, so 10 dp
        // becomes 20 px.
        return Math.round(dp * ((float) getContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Inverse of dpToPx: at densityDpi 320, 20 px gives 10 dp.
     */
    public int pxToDp(int px) {
        return Math.round(px / ((float) getContext().getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Applies the score once the arrow has a size, and again only when the layout changes.
        if (changed || rotationAnimator == null) {
            updateArrowRotation();
        }
    }

    private void updateArrowRotation() {
        int w = pxToDp(arrow.getWidth());
        int h = pxToDp(arrow.getHeight());

        // Layout isn't finished yet. Do nothing.
        if (w == 0 && h == 0) {
            return;
        }

        // The pivot sits 40 dp in from the arrow's right and bottom edges; for a 100 by 100 dp
        // arrow that is 60,60 dp, turned back into pixels.
        arrow.setPivotX(dpToPx(w - 40));
        arrow.setPivotY(dpToPx(h - 40));

        if (rotationAnimator != null) {
            rotationAnimator.cancel();
        } else {
            // Only before the first sweep is the arrow placed at -34 degrees, the angle for a
            // score of 300.
            arrow.setRotation(-34);
        }
        // Scores outside 300 to 850 match no band and keep degree 0, so they point like 300.
        float degree = 0;
        if (currentScore >= 300 && currentScore <= 580) {
            degree = (float) (currentScore - 300) / 280f * 18f;
        }
        if (currentScore > 580 && currentScore <= 670) {
            // Each band spans 18 degrees. For 625: 18 + 45 / 90 * 18 = 27, so the target rotation
            // is 27 - 34 = -7.
            degree = (float) 18 + (currentScore - 580) / 90f * 18f;
        }
        if (currentScore > 670 && currentScore <= 740) {
            degree = (float) 36 + (currentScore - 670) / 70f * 18f;
        }
        if (currentScore > 740 && currentScore <= 800) {
            degree = (float) 54 + (currentScore - 740) / 60f * 18f;
        }
        if (currentScore > 800 && currentScore <= 850) {
            degree = (float) 72 + (currentScore - 800) / 50f * 18f;
        }
        // With one value, ObjectAnimator starts from the current rotation, which is -34 on the
        // first sweep, and sweeps over 1000 ms.
        rotationAnimator = ObjectAnimator.ofFloat(arrow, "rotation", degree - 34);
        rotationAnimator.setDuration(1000);
        rotationAnimator.start();
    }

    /**
     * May be called before layout; the early return leaves rotationAnimator null, so the next
     * onLayout applies the stored score.
     */
    public void setValue(int score) {
        currentScore = score;
        updateArrowRotation();
    }
}
