/*
 * A header bar with a title, an optional logo, a left navigation icon and a right action icon,
 * where both icons morph between integer states through animations. Each constructor calls
 * initViews, which inflates the layout, binds the fields and, outside edit mode, creates the two
 * morph drawables that the animate and colour methods need. animateLeftIcon and animateRightIcon
 * each remember the last state requested, so a repeated state yields no animator.
 * animateTransition runs both and sets the title. Every colour scheme goes through applyColors,
 * which tints the background, the title, both morph drawables and the magnifier.
 */
package com.sytarix.mbl.framework.ux.navigation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.accessibility.Interpolators;
import com.sytarix.mbl.framework.util.AnimatorUtils;
import com.sytarix.mbl.framework.utils.KeyboardUtils;
import SelvoFen.animation.IconMorphDrawable;
import SelvoFen.animation.CrossMorphDrawable;
import com.sytarix.mbl.android.module.uicomponents.textview.AutoResizeTextView;

public class Toolbar extends RelativeLayout {
    static final String TAG = "Toolbar";

    /**
     * Last left state requested. It starts at 0, so a first request for state 0 returns no
     * animator.
     */
    private int leftIconState = 0;
    /**
     * Last right state requested. It starts at 2, so a first request for state 2 returns no
     * animator.
     */
    private int rightIconState = 2;

    @BindView(R.id.toolbar_title_logo)
    ImageView  toolBarLogo;
    @BindView(R.id.toolbar_title_text)
    TextView toolBarTextView;
    @BindView(R.id.image_navigation)
    ImageView leftIconView;
    @BindView(R.id.modal_close)
    ImageView rightIconView;

    /**
     * Dark colour, used as the default background, as the foreground in the light scheme and as
     * the fallback in getToolbarColor.
     */
    @BindColor(R.color.persistent_selector_background_dark)
    int backgroundColor;

    @BindColor(R.color.pnc_white_background)
    int lightBackgroundColor;

    @BindColor(R.color.pnc_gradient_end)
    int gradientBackgroundColor;

    @BindColor(R.color.pnc_ucr_background)
    int darkBlueColor;

    @BindDimen(R.dimen.navigation_icon_size)
    int navigationIconSize;

    @BindDrawable(R.drawable.ic_magnifier)
    Drawable magnifier;
    /**
     * Created in initLeftIconDrawable and replaced whenever that method is called again.
     */
    private IconMorphDrawable leftIconDrawable;
    CrossMorphDrawable         rightIconDrawable;

    public Toolbar(Context context) {
        super(context);
        initViews();
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Runs on each animation frame. It copies the animator's Float value (0 to 1) into the
     * drawable's morph progress and redraws the view.
     */
    private void updateLeftIcon(ValueAnimator valueAnimator) {
        final float percentAnimComplete = (Float)valueAnimator.getAnimatedValue();
        leftIconDrawable.setProgress(percentAnimComplete);
        invalidate();
    }

    /**
     * Same per-frame step as updateLeftIcon, applied to the right cross drawable.
     */
    private void updateRightIcon(ValueAnimator valueAnimator) {
        final float percentAnimComplete = (Float)valueAnimator.getAnimatedValue();
        rightIconDrawable.setProgress(percentAnimComplete);
        invalidate();
    }

    // Maps a toolbar right icon state to the state of the right icon drawable
    private int mapRightIconState(final int toStateConstant) {
        // Example: toolbar state 3 maps to drawable state 1 and state 1 maps to 0. State 0 is not
        // handled here and would throw, which is why animateRightIcon skips this call for state 0.
        int toState;
        switch (toStateConstant) {
            case 1:
                toState = 0;
                break;
            case 2:
                toState = 2;
                break;
            case 3:
                toState = 1;
                break;
            default:
                throw new RuntimeException("Unexpected state. rightIcon:" + toStateConstant);
        }
        return toState;
    }


    // Maps a toolbar left icon state to the state of the left icon drawable
    private int mapLeftIconState(final int toStateConstant) {
        // States 0 to 2 pass through unchanged and state 3 becomes 4. animateLeftIcon never calls
        // this with 3, because it hides the icon for that state instead.
        int toState;
        switch (toStateConstant) {
            case 0:
                toState = 0;
                break;
            case 1:
                toState = 1;
                break;
            case 2:
                toState = 2;
                break;
            case 3:
                toState = 4;
                break;
            default:
                throw new RuntimeException("Unexpected state. leftIcon:" + toStateConstant);

        }
        return toState;
    }

    /**
     * Returns null when toState equals the stored state. Otherwise it returns an animator that the
     * caller must start. States 1 and 3 show the cross drawable and run its progress backwards
     * from 1 to 0. State 0 shows the magnifier, which the progress updates do not draw. Any other
     * state hides the icon and disables clicks. The stored state is updated whether or not an
     * animator is built.
     */
    public Animator animateRightIcon(final int toState) {
        ValueAnimator valueAnimator = null;
        // only animate if the state has actually changed
        if (rightIconState != toState) {
            float startVal = 0;
            float endVal = 1;
            switch (toState) {
                case 1:
                case 3:
                    rightIconView.setImageDrawable(rightIconDrawable);
                    rightIconView.setVisibility(View.VISIBLE);
                    rightIconView.setClickable(true);
                    startVal = 1;
                    endVal = 0;
                    break;
                case 0:
                    rightIconView.setImageDrawable(magnifier);
                    rightIconView.setVisibility(View.VISIBLE);
                    rightIconView.setClickable(true);
                    break;
                default:
                    rightIconView.setVisibility(View.INVISIBLE);
                    rightIconView.setClickable(false);
                    break;

            }
            // Every state except 0 sets the cross drawable's start state. For example, 2 maps to
            // drawable state 2, while 5 hides the icon in the switch above and then throws in
            // mapRightIconState.
            if (toState != 0) {
                int rightIconEndState = mapRightIconState(toState);
                rightIconDrawable.setStartState(rightIconEndState);
            }
            valueAnimator = ValueAnimator.ofFloat(startVal, endVal);
            valueAnimator.addUpdateListener((ValueAnimator animation) -> updateRightIcon(animation));

        }
        rightIconState = toState;
        return valueAnimator;
    }

    /**
     * Gives both icon animators a shared 500 ms duration and the default interpolator, then starts
     * them before setting the title. Either animator may be null when its state is unchanged, and
     * both are passed to AnimatorUtils.combine as they are. The returned set has already been
     * started.
     */
    public AnimatorSet animateTransition(final String title, final int toStateLeft, final int toStateRight) {
        AnimatorSet animatorSet = AnimatorUtils.combine(new Animator[]{animateLeftIcon(toStateLeft), animateRightIcon(toStateRight)});
        animatorSet.setDuration(500L);
        animatorSet.setInterpolator(Interpolators.DEFAULT);
        animatorSet.start();
        setTitle(title);
        return animatorSet;
    }

    /**
     * The fields must be bound before they are used. In the layout editor the drawables are not
     * created and stay null.
     */
    public void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.toolbar, this);
        ButterKnife.bind(this);

        if (!isInEditMode()) {
            setBackgroundColor(backgroundColor);

            // Progress 1 is the start value of the reversed animation used for right states 1 and
            // 3.
            rightIconDrawable = new CrossMorphDrawable(navigationIconSize, navigationIconSize);
            rightIconView.setImageDrawable(rightIconDrawable);
            rightIconDrawable.setProgress(1.0F);
            initLeftIconDrawable();
        }
    }

    /**
     * Applies one foreground colour to the title and all three icons. The magnifier is a bound
     * resource drawable rather than a morph drawable, so it is tinted through a SRC_ATOP colour
     * filter instead of setColor.
     */
    public void applyColors(final int backgroundColor, final int foregroundColor) {
        // change background color
        setBackgroundColor(backgroundColor);
        // change text color
        toolBarTextView.setTextColor(foregroundColor);
        // change back arrow color
        leftIconDrawable.setColor(foregroundColor);
        rightIconDrawable.setColor(foregroundColor);
        magnifier.setColorFilter(new PorterDuffColorFilter(foregroundColor, PorterDuff.Mode.SRC_ATOP));

    }

    /**
     * Sets the text as given, without the KeyboardUtils.format step that setTitle applies.
     */
    public void setTitleAndLogo(final String title, final int resId) {
        toolBarTextView.setText(title);
        toolBarLogo.setImageResource(resId);
    }

    public void setAutoResize(boolean autoResize) {
        // Throws ClassCastException if the layout's title view is not an AutoResizeTextView.
        AutoResizeTextView autoResizeTextView = (AutoResizeTextView) toolBarTextView;
        autoResizeTextView.setAutoResize(autoResize);
    }

    /**
     * Returns null when toState equals the stored state, and also for state 3, which only hides
     * the icon and disables clicks. Otherwise the drawable morphs from its current start state to
     * the mapped end state as progress goes from 0 to 1. The end listener then makes the reached
     * state the new start, resets progress to 0 and sets the end back to 1, so the drawable looks
     * the same but is ready for the next morph. Example: from 0 to 2, the end is set to 2; after
     * the run, start is 2, end is 1 and progress is 0. The listener fires only if the caller
     * starts the animator.
     */
    public Animator animateLeftIcon(final int toState) {
        // only animate if the state has actually changed
        ValueAnimator animator = null;
        if (this.leftIconState != toState) {
            if (toState == 3) {
                leftIconView.setVisibility(INVISIBLE);
                leftIconView.setClickable(false);
            } else {
                leftIconView.setVisibility(VISIBLE);
                leftIconView.setClickable(true);
                animator = ValueAnimator.ofFloat(0, 1);
                animator.addUpdateListener((ValueAnimator animation) -> updateLeftIcon(animation));
                final int mappedState = mapLeftIconState(toState);
                leftIconDrawable.setEndState(mappedState);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        leftIconDrawable.setProgress(0.0F);
                        leftIconDrawable.setStartState(mappedState);
                        leftIconDrawable.setEndState(1);
                    }
                });
            }
            // The state is recorded before the animation runs, so a repeat call with the same
            // state during the animation returns null.
            this.leftIconState = toState;

        }
        return animator;
    }

    /**
     * Rests at progress 0 with end state 1, the same configuration the end listener in
     * animateLeftIcon restores. It does not change leftIconState.
     */
    public void initLeftIconDrawable() {
        leftIconDrawable = new IconMorphDrawable(navigationIconSize, navigationIconSize);
        leftIconDrawable.setEndState(1);
        leftIconDrawable.setProgress(0.0F);
        leftIconView.setImageDrawable(leftIconDrawable);
    }

    public void setLogoVisible(final boolean visible) {
        toolBarLogo.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Light background with the dark colour as foreground, the reverse of setDarkScheme.
     */
    public void setLightScheme() {
        applyColors(lightBackgroundColor, backgroundColor);
    }

    public void setDarkScheme() {
        applyColors(backgroundColor, lightBackgroundColor);
    }

    /**
     * Same light foreground as setDarkScheme, with a gradient-end colour as the background.
     */
    public void setGradientScheme() {
        applyColors(gradientBackgroundColor, lightBackgroundColor);
    }

    public int getLeftIcon() {
        return leftIconState;
    }

    public IconMorphDrawable getLeftIconDrawable() {
        return leftIconDrawable;
    }

    public ImageView getLeftIconView() {
        return leftIconView;
    }

    public int getRightIcon() {
        return rightIconState;
    }

    public View getRightIconView() {
        return rightIconView;
    }

    public ImageView getTitleLogo() {
        return toolBarLogo;
    }

    public TextView getTitleTextView() {
        return toolBarTextView;
    }

    /**
     * Returns the live colour when the background is a ColorDrawable, which setBackgroundColor
     * installs. Any other background falls back to the bound dark colour.
     */
    public int getToolbarColor() {
        int color = backgroundColor;
        final Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            color = ((ColorDrawable) background).getColor();
        }
        return color;
    }

    /**
     * The title passes through KeyboardUtils.format before display, unlike setTitleAndLogo.
     */
    public void setTitle(final String title) {
        toolBarTextView.setText(KeyboardUtils.format(title));
    }

    public void setTitleLogo(final Bitmap iconBitmap) {
        toolBarLogo.setImageBitmap(iconBitmap);
    }

    /**
     * Like setGradientScheme, but the background colour is supplied by the caller.
     */
    public void setToolbarCustomColorScheme(final int backgroundColor) {
        applyColors(backgroundColor, lightBackgroundColor);
    }
}
