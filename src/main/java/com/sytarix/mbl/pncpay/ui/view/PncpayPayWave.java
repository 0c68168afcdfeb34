/*
 * Plays a looping wave animation around an icon and, on request, an exit sequence that ends in a
 * success tick. initView inflates the layout, binds the views and builds two rotations, which
 * playWaves starts on the four wave images. Each time the clockwise rotation ends, the view either
 * restarts all waves after RESTART_DELAY or, if stopWaves set exitRequested, runs
 * playExitAnimation. The exit fades and slides the wave container and icon, then hides them and
 * shows the tick, whose start calls the CompletionListener passed to stopWaves. startRequested,
 * exitRequested and completeListener carry the state between these steps.
 */
package com.sytarix.mbl.pncpay.ui.view;

import SelvoFen.animation.AnimationEndListener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

public class PncpayPayWave extends ConstraintLayout
{

    public static final float   ROTATE_START_DEGREES    = 0f;
    public static final float   ROTATE_END_DEGREES      = 360f;
    /**
     * Translations are in pixels: the icon moves right by 200 and the wave container left by 300.
     */
    public static final float   ICON_TRANSLATE_X        = 200f;
    public static final float   CONTAINER_TRANSLATE_X   = -300f;
    /**
     * Durations are in milliseconds; one rotation takes 600 ms and each loop then waits
     * RESTART_DELAY before restarting, so a cycle lasts about 1.1 s.
     */
    public static final int     ROTATE_DURATION         = 600;
    public static final int     CONTAINER_DURATION      = 200;
    public static final int     ICON_FADE_DURATION      = 100;
    public static final int     CONTAINER_FADE_DURATION = 100;
    public static final int     RESTART_DELAY           = 500;
    /**
     * True from playWaves until stopWaves; decides whether stopping waits for the current rotation
     * to end or exits at once.
     */
    public              boolean startRequested          = false;
    /**
     * Set when a stop arrives mid-loop; the clockwise rotation's end listener clears it and then
     * runs the exit.
     */
    public              boolean exitRequested           = false;

    @BindView(R.id.pncpay_icon_imageView)
    ImageView pncpayIconView;

    @BindView(R.id.wave_success_tick)
    ImageView waveSuccessTick;

    @BindView(R.id.pay_wave)
    ConstraintLayout payWaveContainer;

    @BindView(R.id.wave_one)
    ImageView waveOne;

    @BindView(R.id.wave_two)
    ImageView waveTwo;

    @BindView(R.id.wave_three)
    ImageView waveThree;

    @BindView(R.id.wave_four)
    ImageView waveFour;

    /**
     * Each rotation instance is shared by two wave images, so the waves alternate direction: one
     * and three turn clockwise, two and four counter-clockwise. Only clockwiseRotation carries the
     * loop listener.
     */
    public RotateAnimation clockwiseRotation;
    public RotateAnimation counterClockwiseRotation;

    /**
     * Supplied through stopWaves and invoked when the success tick animation starts.
     */
    public CompletionListener completeListener;

    public PncpayPayWave(Context context)
    {
        super(context);
        initView(context);
    }

    public PncpayPayWave(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public interface CompletionListener
    {
        void onComplete();
    }

    /**
     * A helper method to set values to the PayWave animation.
     */
    private void initView(final Context context)
    {
        inflate(context, R.layout.pncpay_paywave_anim, this);
        ButterKnife.bind(this);
        initAnimations();
    }

    public final void startWaveAnimations()
    {
        waveOne.startAnimation(clockwiseRotation);
        waveTwo.startAnimation(counterClockwiseRotation);
        waveThree.startAnimation(clockwiseRotation);
        waveFour.startAnimation(counterClockwiseRotation);
    }

    /**
     * A helper method to trigger the wave animation.
     */
    public void playWaves()
    {
        startRequested = true;
        startWaveAnimations();
    }

    /**
     * A helper method to trigger the exit animation.
     */
    public void stopWaves(CompletionListener completeListener)
    {
        // Stopping mid-loop only raises exitRequested, so the exit plays after the running
        // clockwise rotation ends; if waves were never started, it plays now.
        if (startRequested)
        {
            this.exitRequested = true;
        }
        else
        {
            playExitAnimation();
        }
        this.startRequested = false;
        // Assigned after a possible immediate exit, which is still in time because the listener is
        // read only when the tick animation starts, after the 100 ms fade has ended.
        this.completeListener = completeListener;
    }

    /**
     * Plays an exit animation where the wave fades and
     * the icon slides to the right.
     */
    public final void playExitAnimation()
    {
        ObjectAnimator waveTranslateAnimator = ObjectAnimator.ofFloat(payWaveContainer, "translationX",
                                                                      CONTAINER_TRANSLATE_X);
        waveTranslateAnimator.setDuration(CONTAINER_DURATION);

        ObjectAnimator iconTranslateAnimator = ObjectAnimator.ofFloat(pncpayIconView, "translationX",
                                                                      ICON_TRANSLATE_X);
        iconTranslateAnimator.setDuration(ICON_FADE_DURATION);

        waveTranslateAnimator.start();
        // The container fade lasts 100 ms, shorter than its 200 ms slide, so its end listener
        // hides the container and icon and shows the tick while the slide is still running.
        payWaveContainer.animate()
                .alpha(0f)
                .setDuration(CONTAINER_FADE_DURATION)
                .setListener(new AnimatorListenerAdapter()
                {
                    @Override
                    public void onAnimationEnd(Animator animation)
                    {
                        payWaveContainer.setVisibility(View.GONE);
                        pncpayIconView.setVisibility(GONE);
                        showSuccessTick();
                    }
                });

        iconTranslateAnimator.start();
        // The icon slides and fades over the same 100 ms as the container fade.
        pncpayIconView.animate().alpha(0f)
                .setDuration(ICON_FADE_DURATION);
    }

    /**
     * Helper method to initialize the wave animation.
     */
    public final void initAnimations()
    {
        this.waveSuccessTick.setVisibility(View.GONE);
        final ViewGroup.LayoutParams layoutParams = this.waveOne.getLayoutParams();
        final int height = layoutParams.height;
        final int width = layoutParams.width;
        // Pivots are absolute pixels taken from the first wave image's layout width and height,
        // divided as integers before conversion: a 201 x 201 layout gives a pivot of (100, 100).
        // The same pivot serves all four waves, so they rotate about their centres only if they
        // share that size.
        final float pivotX = width / 2;
        final float pivotY = height / 2;

        this.clockwiseRotation = new RotateAnimation(ROTATE_START_DEGREES,
                                                     ROTATE_END_DEGREES,
                                                     pivotX,
                                                     pivotY);

        this.clockwiseRotation.setDuration(ROTATE_DURATION);
        this.clockwiseRotation.setInterpolator(new AccelerateInterpolator());
        this.clockwiseRotation.setAnimationListener(new AnimationEndListener()
        {
            @Override
            public void onAnimationEnd(Animation animation)
            {
                super.onAnimationEnd(animation);
                // The loop lives here: an exit request ends it with the exit animation, otherwise
                // all four waves restart after RESTART_DELAY on a Handler bound to the thread
                // delivering this callback.
                if (PncpayPayWave.isExitRequested(PncpayPayWave.this))
                {
                    PncpayPayWave.setExitRequested(PncpayPayWave.this, false);
                    PncpayPayWave.runExitAnimation(PncpayPayWave.this);
                }
                else
                {
                    new Handler().postDelayed(this::restartWaves, RESTART_DELAY);
                }
            }

            private void restartWaves()
            {
                PncpayPayWave.restartWaves(PncpayPayWave.this);
            }
        });

        // Runs from 360 down to 0 degrees, so it turns the opposite way with the same duration and
        // easing, keeping both directions in step.
        this.counterClockwiseRotation = new RotateAnimation(ROTATE_END_DEGREES,
                                                            ROTATE_START_DEGREES,
                                                            pivotX,
                                                            pivotY);

        this.counterClockwiseRotation.setDuration(ROTATE_DURATION);
        this.counterClockwiseRotation.setInterpolator(new AccelerateInterpolator());
    }

    public final void showSuccessTick()
    {
        waveSuccessTick.setVisibility(View.VISIBLE);
        final Animation animation = AnimationUtils.loadAnimation(this.getContext(), R.anim.pncpay_paywave_success_anim);
        // The callback fires when the tick animation starts, not when it ends, and is skipped when
        // no listener was given.
        animation.setAnimationListener(new AnimationEndListener()
        {
            @Override
            public void onAnimationStart(Animation animation)
            {
                super.onAnimationStart(animation);
                if (PncpayPayWave.this.completeListener != null)
                {
                    PncpayPayWave.this.completeListener.onComplete();
                }
            }
        });

        this.waveSuccessTick.startAnimation(animation);
    }

    /**
     * Sets the boolean flag to let OnAnimationEnd know when to stop looping.
     */
    public static void setExitRequested(PncpayPayWave payWave, boolean requested)
    {
        payWave.exitRequested = requested;
    }

    /**
     * Restarts through startWaveAnimations without checking startRequested. A restart already
     * pending when stopWaves runs still fires, and the exit then follows at the next clockwise end
     * because exitRequested is set.
     */
    public static void restartWaves(PncpayPayWave payWave)
    {
        payWave.startWaveAnimations();
    }

    public static boolean isExitRequested(PncpayPayWave payWave)
    {
        return payWave.exitRequested;
    }

    public static void runExitAnimation(PncpayPayWave payWave)
    {
        payWave.playExitAnimation();
    }

    public static CompletionListener getCompleteListener(PncpayPayWave payWave)
    {
        return payWave.completeListener;
    }

    public static void showSuccess(PncpayPayWave payWave)
    {
        payWave.showSuccessTick();
    }
}
