/*
 * Cycles three status labels through a timed highlight sequence while the view is attached. A
 * Handler reposts stepRunnable every 500 ms, advancing step from 0 to 4 and wrapping. Each tick
 * requests a redraw, and onDraw sets the label alphas from step. ButterKnife binds the labels
 * during construction; initView starts the loop, onAttachedToWindow restarts it and
 * onDetachedFromWindow cancels it.
 */
package com.sytarix.mbl.pncpay.ui.view;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

public class PncpayEnrollAnimatorView extends LinearLayout
{
    public static final String TAG = "PncpayEnrollAnimatorView";

    @BindView(R.id.tv_sendingCardInfo)
    TextView textView1;

    @BindView(R.id.tv_creatingDigitalCardNumber)
    TextView textView2;

    @BindView(R.id.tv_securingDigitalCard)
    TextView textView3;

    /**
     * Created with the constructing thread's Looper, so stepRunnable runs on that thread.
     */
    public final Handler animationHandler = new Handler();

    /**
     * Current phase, 0 to 4 during normal cycling; startSteps sets it to -1 so the first tick
     * lands on 0.
     */
    public int     step      = 0;
    public int     stepDelta = 1;
    public final Runnable stepRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            step += stepDelta;

            // Wrap rules: a negative value is reset to 1 and a value past 4 returns to 0, both
            // resuming forward movement. With stepDelta at 1 the sequence is 0,1,2,3,4,0..., one
            // step per 500 ms, so a full cycle takes 2.5 s.
            if (step < 0)
            {
                step = 1;
                stepDelta = 1;
            }
            else if (step > 4)
            {
                step = 0;
                stepDelta = 1;
            }

            // A LinearLayout without a background skips onDraw by default; clearing the
            // will-not-draw flag lets invalidate reach onDraw, where the alphas are set.
            setWillNotDraw(false);
            invalidate();
            // Reposting itself keeps the loop alive until stopSteps removes the pending callback.
            animationHandler.postDelayed(stepRunnable, 500);
        }
    };

    public PncpayEnrollAnimatorView(final Context context)
    {
        super(context);
        initView(context);
    }

    public PncpayEnrollAnimatorView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public PncpayEnrollAnimatorView(final Context context, final AttributeSet attrs, final int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        startSteps();
    }

    @Override
    public void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Cancelling here stops the posted runnable from keeping the view referenced and
        // invalidating after it leaves the window.
        stopSteps();
    }

    /**
     * Fades the step texts according to the current step.
     */
    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);

        // Labels light up cumulatively: step 0 shows the first at full alpha, 1 the first two and
        // 2 all three. Steps 3 and 4 both land in the default branch, which dims all three to 0.3,
        // giving a one-second dim pause before the cycle repeats.
        switch (step)
        {
            case 0:
                getTextView(0).setAlpha(1f);
                getTextView(1).setAlpha(.3f);
                getTextView(2).setAlpha(.3f);
                break;

            case 1:
                getTextView(0).setAlpha(1f);
                getTextView(1).setAlpha(1f);
                getTextView(2).setAlpha(.3f);
                break;

            case 2:
                getTextView(0).setAlpha(1f);
                getTextView(1).setAlpha(1f);
                getTextView(2).setAlpha(1f);
                break;

            case 3:
            default:
                getTextView(0).setAlpha(.3f);
                getTextView(1).setAlpha(.3f);
                getTextView(2).setAlpha(.3f);
                break;
        }
    }

    /**
     * Utility method to map numbers to the animator text views.
     */
    public final TextView getTextView(int step)
    {
        // Any index other than 0 or 1, including negatives, maps to the third label.
        switch (step)
        {
            case 0:
                return textView1;

            case 1:
                return textView2;

            default:
                return textView3;
        }
    }

    public final void initView(@NonNull final Context context)
    {
        inflate(context, R.layout.pncpay_enroll_animation_layout, this);
        ButterKnife.bind(this);

        // The loop already runs before the view is attached; onAttachedToWindow restarts it from
        // step 0.
        startSteps();
    }

    /**
     * Starts/restarts the fake step changes.
     */
    public final void startSteps()
    {
        step = -1;
        // Removing first keeps at most one callback pending, so repeated starts, such as
        // constructor then attach, never speed up the cycle.
        animationHandler.removeCallbacks(stepRunnable);
        animationHandler.post(stepRunnable);
    }

    /**
     * Stops fake step changes.
     */
    public final void stopSteps()
    {
        animationHandler.removeCallbacks(stepRunnable);
    }
}
