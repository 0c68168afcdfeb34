/*
 * Two-tab header whose background ProgressDrawable and two optional content views follow one
 * progress value, 0 for the left tab and 1 for the right. A click calls animateTo, which either
 * sweeps an animator through onAnimationUpdate or sets the value at once. setProgress then slides
 * the views given to setLeftView and setRightView and hides the one that is fully off screen.
 * Every constructor runs init, so the tabs and drawable exist before any other call.
 */
package SelvoFen.widgets;

import SelvoFen.Helpers.MathUtils;
import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import SelvoFen.animation3.ProgressDrawable;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public class TabBarView extends LinearLayout {

    public TextView leftTab;
    public TextView rightTab;
    public ProgressDrawable progressDrawable;
    /**
     * Holds the target tab position, not the value currently on screen; it starts at 0, so
     * animateTo(0) does nothing until the right tab has been chosen.
     */
    public float progress;

    public View leftView;
    public View rightView;

    public TabBarView(Context context) {
        super(context);
        init();
    }

    public final void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.tab_bar, this);

        leftTab = (TextView) findViewById(R.id.left_tab);
        rightTab = (TextView) findViewById(R.id.right_tab);

        OnClickListener listener = view -> onTabClicked(view);

        leftTab.setOnClickListener(listener);
        rightTab.setOnClickListener(listener);

        progressDrawable = new ProgressDrawable();
        setBackground(progressDrawable);
    }

    /**
     * Any view other than the left tab counts as the right tab and maps to 1.
     */
    public final void onTabClicked(View view) {
        animateTo(leftTab.equals(view) ? 0f : 1f, true);
    }

    public final void onAnimationUpdate(ValueAnimator animation) {
        setProgress((float) animation.getAnimatedValue());
    }

    /**
     * An equal target returns early, so clicking the active tab does nothing. The animator always
     * spans 0 to 1: reverse plays 1 to 0 for the left tab, and start plays 0 to 1 otherwise, in
     * both cases from the end of the range. It uses the default duration.
     */
    public void animateTo(float position, boolean animate) {
        if (progress == position) {
            return;
        }
        progress = position;
        if (animate) {
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0F, 1F);
            valueAnimator.addUpdateListener(animation -> onAnimationUpdate(animation));
            if (position == 0f) {
                valueAnimator.reverse();
            } else {
                valueAnimator.start();
            }
        } else {
            setProgress(position);
        }
    }

    public TextView getLeftTab() {
        return leftTab;
    }

    public TextView getRightTab() {
        return rightTab;
    }

    public void setLeftView(@Nullable View leftView) {
        this.leftView = leftView;
    }

    /**
     * The background always follows t, but the content views move only once both are set. Their
     * parents must be Views, and their measured widths set the slide distance, so before layout
     * the offsets are 0. At t of exactly 0 the right view is GONE, at exactly 1 the left view is
     * GONE, and in between both are visible.
     */
    public void setProgress(@FloatRange(from = 0.0, to = 1.0) float t) {
        progressDrawable.setProgress(t);
        if (leftView == null || rightView == null) {
            return;
        }
        View leftShadowLayout = (View) leftView.getParent();
        View rightShadowLayout = (View) rightView.getParent();

        float leftScroll = MathUtils.lerp(t, 0f, -leftShadowLayout.getMeasuredWidth());
        float rightScroll = MathUtils.lerp(t, rightShadowLayout.getMeasuredWidth(), 0f);

        leftView.setTranslationX(leftScroll);
        rightView.setTranslationX(rightScroll);

        rightView.setVisibility(t == 0f ? GONE : VISIBLE);
        leftView.setVisibility(t == 1f ? GONE : VISIBLE);
    }

    public void setRightView(@Nullable View rightView) {
        this.rightView = rightView;
    }

    public TabBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TabBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public TabBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
}
