/*
 * Draws a round indicator from two stacked ovals: an inner filled circle and an outer stroked
 * ring. Their colors come from a four-value state, and a highlight flag overrides that state. The
 * create factory builds the two layers and the constructor takes their paints, so every later
 * color or alpha change draws directly. Changing the state starts or cancels an endless fill-alpha
 * pulse, schedules a delayed restartPulse through a Handler, and then recolors. animateTransition
 * separately runs a shrink, fade and recolor all at once.
 */
package SelvoFen.drawables;

import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Handler;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.List;

public class PulseDrawable extends LayerDrawable {

    /**
     * PULSING uses the same colors as NOT_ENTERED and differs only in that pulseAnimator runs.
     */
    public enum State { ENTERED, NOT_ENTERED, PULSING, DISABLED }
    public static final int PULSE_DELAY_MS = 5 * 1000;

    /**
     * Both paints belong to the layer ShapeDrawables, so changing them changes what is drawn
     * without rebuilding any layer.
     */
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final ValueAnimator pulseAnimator;

    public boolean highlighted;
    public Handler handler;
    public State state = State.NOT_ENTERED;

    public PulseDrawable(Drawable[] drawables){
        super(drawables);

        // Assumes layer 0 is the fill and layer 1 the stroke, both ShapeDrawables; any other
        // drawable here throws ClassCastException.
        fillPaint = ((ShapeDrawable) drawables[0]).getPaint();
        strokePaint = ((ShapeDrawable) drawables[1]).getPaint();

        // Fill alpha swings between 51 and 255 (20% to full opacity) and reverses each cycle,
        // forever, until cancelled.
        pulseAnimator = ValueAnimator.ofInt(51, 255);
        pulseAnimator.addUpdateListener(this::updateFillAlpha);
        pulseAnimator.setRepeatMode(ValueAnimator.REVERSE);
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);

        // Sets the NOT_ENTERED colors, because state starts as NOT_ENTERED and highlighted starts
        // false.
        updateColors();
    }

    public static PulseDrawable create(Context context){
        ShapeDrawable fillDrawable = new ShapeDrawable(new OvalShape());
        ShapeDrawable strokeDrawable = new ShapeDrawable(new OvalShape());

        fillDrawable.getPaint().setStyle(Paint.Style.FILL);
        fillDrawable.getPaint().setColor(Color.BLACK);
        fillDrawable.getPaint().setAntiAlias(true);

        strokeDrawable.getPaint().setStyle(Paint.Style.STROKE);
        strokeDrawable.getPaint().setColor(Color.BLACK);
        strokeDrawable.getPaint().setAntiAlias(true);

        // Insets shrink each layer from the drawable's bounds on every side. With 50 dp square
        // bounds, the fill spans 50 - 2*15 = 20 dp and the ring spans 50 - 2*2 = 46 dp.
        int fillInset = (int) ViewUtil.dpToPx(context, 12 + 3);
        int strokeInset = (int) ViewUtil.dpToPx(context, 2);

        int intrinsicSize = (int) ViewUtil.dpToPx(context, 50);
        fillDrawable.setIntrinsicHeight(intrinsicSize);
        fillDrawable.setIntrinsicWidth(intrinsicSize);

        strokeDrawable.setIntrinsicHeight(intrinsicSize);
        strokeDrawable.setIntrinsicWidth(intrinsicSize);
        strokeDrawable.getPaint().setStrokeWidth(ViewUtil.dpToPx(context, 2.3f));

        PulseDrawable drawable = new PulseDrawable(new Drawable[]{ fillDrawable, strokeDrawable });
        drawable.setLayerInset(0, fillInset, fillInset, fillInset, fillInset);
        drawable.setLayerInset(1, strokeInset, strokeInset, strokeInset, strokeInset);
        return drawable;
    }

    /**
     * Each create*Animator helper returns an unstarted linear animator that animateTransition
     * plays together with the others; add=true fades the stroke alpha from 255 to 0.
     */
    public final Animator createStrokeAlphaAnimator(boolean add, long duration){
        ValueAnimator strokeAlphaAnimator = ValueAnimator.ofInt(add ? 255 : 0, add ? 0 : 255);
        strokeAlphaAnimator.setDuration(duration);
        strokeAlphaAnimator.setInterpolator(new LinearInterpolator());
        strokeAlphaAnimator.addUpdateListener(this::updateStrokeAlpha);

        return strokeAlphaAnimator;
    }

    public final Animator createFillColorAnimator(boolean add, long duration){
        // With add=true the fill goes from ENTERED_COLOR to DISABLED_FILL_COLOR; with add=false it
        // runs the reverse.
        ValueAnimator fillColorAnimator = ValueAnimator.ofArgb(
                add ? ThemeColors.ENTERED_COLOR : ThemeColors.DISABLED_FILL_COLOR,
                add ? ThemeColors.DISABLED_FILL_COLOR : ThemeColors.ENTERED_COLOR);
        fillColorAnimator.setDuration(duration);
        fillColorAnimator.setInterpolator(new LinearInterpolator());
        fillColorAnimator.addUpdateListener(this::updateFillColor);

        return fillColorAnimator;
    }

    public final Animator createStrokeColorAnimator(boolean add, long duration){
        ValueAnimator strokeColorAnimator = ValueAnimator.ofArgb(
                add ? ThemeColors.ENTERED_COLOR : ThemeColors.DISABLED_STROKE_COLOR,
                add ? ThemeColors.DISABLED_STROKE_COLOR : ThemeColors.ENTERED_COLOR);
        strokeColorAnimator.setDuration(duration);
        strokeColorAnimator.setInterpolator(new LinearInterpolator());
        strokeColorAnimator.addUpdateListener(this::updateStrokeColor);

        return strokeColorAnimator;
    }

    public final Animator createSizeAnimator(Context context, boolean add, long duration){
        // These values repeat the sizes used in create, so a transition scales from the same
        // geometry the factory set up.
        int baseSize = (int) ViewUtil.dpToPx(context, 50);
        int[] originalInsets = new int[]{
                (int) ViewUtil.dpToPx(context, 12 + 3),
                (int) ViewUtil.dpToPx(context, 2)
        };
        // add=true shrinks from full scale to half scale; add=false grows back from half to full.
        ValueAnimator sizeAnimator = ValueAnimator.ofFloat(
                add ? 1 : 0.5f,
                add ? 0.5f : 1);
        sizeAnimator.setDuration(duration);
        sizeAnimator.setInterpolator(new LinearInterpolator());
        // The lambda captures baseSize and originalInsets once, and each frame recomputes from
        // them, so scaling never builds on the previous frame.
        sizeAnimator.addUpdateListener((animation) -> updateSize(baseSize, originalInsets, animation));

        return sizeAnimator;
    }

    public State getPulseState() {
        return state;
    }

    // While pulsing, stops the pulse again after a delay
    public final void updatePulseCallback(){
        // new Handler() binds to the calling thread's Looper, so the first call has to come from a
        // thread that has one.
        if(handler == null){
            handler = new Handler();
        }
        if(state == State.PULSING){
            // Each entry into PULSING queues one restartPulse 5000 ms later.
            handler.postDelayed(this::restartPulse, PULSE_DELAY_MS);
        }
        else{
            // Passing null removes every pending callback and message on this handler, including a
            // queued restartPulse.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public final void updateStrokeAlpha(ValueAnimator valueAnimator){
        int value = (int) valueAnimator.getAnimatedValue();
        strokePaint.setAlpha(value);
        invalidateSelf();
    }

    public final void updateFillColor(ValueAnimator valueAnimator){
        int value = (int)valueAnimator.getAnimatedValue();
        fillPaint.setColor(value);
        invalidateSelf();
    }

    public final void updateStrokeColor(ValueAnimator valueAnimator){
        int value = (int)valueAnimator.getAnimatedValue();
        strokePaint.setColor(value);
        invalidateSelf();
    }

    public final void updateSize(int baseSize, int[] originalInsets, ValueAnimator valueAnimator){
        float value = (float) valueAnimator.getAnimatedValue();
        // Expects one ShapeDrawable per layer and one original inset per layer; create supplies
        // two of each.
        for(int i = 0; i < getNumberOfLayers(); i++){
            ShapeDrawable drawable = (ShapeDrawable) getDrawable(i);
            int width = (int) (baseSize * value);
            drawable.setIntrinsicWidth(width);
            drawable.setIntrinsicHeight(width);
            // The inset grows as the scale falls. At value 0.5 the intrinsic size is 25 dp and the
            // fill inset doubles from 15 dp to 30 dp. Value stays between 0.5 and 1, so the
            // division never hits zero.
            int inset = (int) (originalInsets[i] * (1.f / value));
            setLayerInset(i, inset, inset, inset, inset);
        }
        invalidateSelf();
    }

    public final void restartPulse(){
        // Cancelling stops the alpha changes. updateColors then calls setColor, which also
        // replaces the alpha, so the fill drops the alpha from the pulse's last frame.
        pulseAnimator.cancel();
        updateColors();
    }

    public final void updateFillAlpha(ValueAnimator valueAnimator){
        int value = (int) valueAnimator.getAnimatedValue();
        fillPaint.setAlpha(value);
        invalidateSelf();
    }

    public void setHighlighted(boolean highlighted) {
        // Setting the same value again does nothing, so repeated calls never recolor or redraw.
        if(this.highlighted != highlighted){
            this.highlighted = highlighted;
            updateColors();
            invalidateSelf();
        }
    }

    public void setPulseState(State state){
        if(this.state != state){
            this.state = state;
            // The pulse is started before updateColors. The color reset only sets the starting
            // alpha, and the animator overwrites it on its next frame.
            if(state == State.PULSING){
                pulseAnimator.start();
            } else{
                pulseAnimator.cancel();
            }
            // Runs after the state is assigned, so the callback sees the new state when it picks
            // between scheduling and clearing.
            updatePulseCallback();
            updateColors();
            invalidateSelf();
        }
    }

    public void animateTransition(Context context, boolean add, long duration){

        List<Animator> animators = new ArrayList<>();
        animators.add(createStrokeAlphaAnimator(add, duration));
        animators.add(createSizeAnimator(context, add, duration));
        animators.add(createFillColorAnimator(add, duration));
        animators.add(createStrokeColorAnimator(add, duration));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Sets the final colors when the set ends: the disabled pair after add, otherwise
                // NOT_ENTERED_COLOR for both. Neither state nor highlighted changes.
                fillPaint.setColor(add ? ThemeColors.DISABLED_FILL_COLOR : ThemeColors.NOT_ENTERED_COLOR);
                strokePaint.setColor(add ? ThemeColors.DISABLED_STROKE_COLOR : ThemeColors.NOT_ENTERED_COLOR);
                invalidateSelf();
            }
        });
        // The set's duration applies to every child animator, and here it matches the value each
        // child was already given.
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.playTogether(animators);
        animatorSet.start();
    }

    public final void updateColors(){
        // Each state picks a fill and stroke color, and setColor also resets both paints' alpha
        // from those colors.
        switch (state){
            case ENTERED:
                fillPaint.setColor(ThemeColors.ENTERED_COLOR);
                strokePaint.setColor(ThemeColors.ENTERED_COLOR);
                break;
            case NOT_ENTERED:
            case PULSING:
                fillPaint.setColor(ThemeColors.NOT_ENTERED_COLOR);
                strokePaint.setColor(ThemeColors.NOT_ENTERED_COLOR);
                break;
            case DISABLED:
                fillPaint.setColor(ThemeColors.DISABLED_FILL_COLOR);
                strokePaint.setColor(ThemeColors.DISABLED_STROKE_COLOR);
                break;
        }
        // Highlight is applied last, so it overrides whatever color the state chose.
        if(highlighted){
            fillPaint.setColor(ThemeColors.HIGHLIGHT_FILL_COLOR);
            strokePaint.setColor(ThemeColors.HIGHLIGHT_STROKE_COLOR);

        }
    }
}
