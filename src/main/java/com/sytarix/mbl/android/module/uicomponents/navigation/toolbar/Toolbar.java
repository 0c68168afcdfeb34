/*
 * Draws a title bar with a left and a right icon whose states are int constants, and animates
 * changes between them. transitionTo and its aliases ask animateLeftIcon and animateRightIcon for
 * ValueAnimators, which drive the progress of the morphing drawables through
 * onLeftIconAnimationUpdate and onRightIconAnimationUpdate; it plays them together and then sets
 * the title. The leftIcon and rightIcon fields take the requested state as soon as the animator is
 * built, not when it ends, so a second request during a run compares against the new state.
 * Colours come from theme attributes, read in each constructor and again by applyDefaultColors, or
 * from colour resources in applyThemeColors.
 */
package com.sytarix.mbl.android.module.uicomponents.navigation.toolbar;

import SelvoFen.Helpers.TextFormatter;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.ColorInt;
import androidx.core.content.res.ResourcesCompat;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.Interpolators;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.animation.CrossMorphDrawable;
import SelvoFen.animation.IconMorphDrawable;
import SelvoFen.binding2.AutoResizeImageBinding;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.toolbar.ToolbarTitleWatcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.sytarix.mbl.android.module.uicomponents.R;

/**
 * This is a Toolbar to animate icons and title.
 */

public class Toolbar extends ConstraintLayout {
    /**
     * Left icon states; LEFT_ICON_3 hides the left icon.
     */
    public static final int LEFT_ICON_0 = 0;
    /**
     * In toLeftIconLevel, LEFT_ICON_0 to LEFT_ICON_2 map to drawable levels 0 to 2.
     * animateLeftIcon never animates LEFT_ICON_3; it only hides the view.
     */
    public static final int LEFT_ICON_1 = 1;
    public static final int LEFT_ICON_2 = 2;
    public static final int LEFT_ICON_3 = 3;

    /**
     * Right icon states; RIGHT_ICON_2 hides the right icon.
     */
    public static final int RIGHT_ICON_0 = 0;
    /**
     * RIGHT_ICON_1, 3 and 4 show the cross morph drawable at a level from toRightIconLevel. States
     * 0, 5, 6 and 7 swap in a fixed drawable instead, and RIGHT_ICON_2 hides the view.
     */
    public static final int RIGHT_ICON_1 = 1;
    public static final int RIGHT_ICON_2 = 2;
    public static final int RIGHT_ICON_3 = 3;
    public static final int RIGHT_ICON_4 = 4;
    public static final int RIGHT_ICON_5 = 5;
    public static final int RIGHT_ICON_6 = 6;
    public static final int RIGHT_ICON_7 = 7;
    /**
     * Current left icon
     */
    public int leftIcon = LEFT_ICON_0;
    /**
     * Current right icon
     */
    public int rightIcon = RIGHT_ICON_2;
    /**
     * The drawable animation for the left icon.
     */
    public IconMorphDrawable leftIconDrawable;
    /**
     * The drawable animation for the right icon.
     */
    public CrossMorphDrawable rightIconDrawable;
    /**
     * Read from theme attributes in each constructor, with white as the fallback.
     * applyDefaultColors reads them again and pushes them into the drawables.
     */
    @ColorInt
    public int leftIconColor;
    @ColorInt
    public int rightIconColor;
    /**
     * Set only by readThemeColors. applyDefaultColors paints the container from a local copy and
     * leaves this field as it was, and getToolbarColor falls back to it.
     */
    @ColorInt
    public int backgroundColor;
    /**
     * Loaded once per instance with the context's theme. animateRightIcon swaps these into the
     * right icon view for states 0, 5, 6 and 7, and backDrawable gets a colour filter from
     * applyDefaultColors and applyThemeColors.
     */
    public final Drawable backDrawable = ResourcesCompat.getDrawable(getResources(),
            R.drawable.ic_toolbar_back,
            getContext().getTheme());
    public final Drawable closeDrawable = ResourcesCompat.getDrawable(getResources(),
            R.drawable.ic_toolbar_close,
            getContext().getTheme());
    public final Drawable helpDrawable = ResourcesCompat.getDrawable(getResources(),
            R.drawable.ic_toolbar_help,
            getContext().getTheme());
    public final Drawable menuDrawable = ResourcesCompat.getDrawable(getResources(),
            R.drawable.ic_toolbar_menu,
            getContext().getTheme());

    /**
     * Field initializers run right after super() in every constructor, so the layout is inflated
     * and attached before readThemeColors and initToolbar touch binding.
     */
    public final AutoResizeImageBinding binding = AutoResizeImageBinding.inflateWithAttach(
            LayoutInflater.from(getContext()),
            this,
            true
    );

    /**
     * Every constructor reads the theme colors leftIconColor, rightIconColor and backgroundColor
     * before initToolbar.
     */
    public Toolbar(final Context context) {
        // The colours must be read before initToolbar, because it paints the container with
        // backgroundColor and builds the icon drawables with leftIconColor and rightIconColor.
        super(context);
        readThemeColors(context);
        initToolbar();
    }

    @SuppressWarnings("unused")
    public Toolbar(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        readThemeColors(context);
        initToolbar();
    }

    @SuppressWarnings("unused")
    public Toolbar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readThemeColors(context);
        initToolbar();
    }

    @SuppressWarnings("unused")
    public Toolbar(final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        readThemeColors(context);
        initToolbar();
    }

    /**
     * Shared by all four constructors. It only fills the three fields and paints nothing itself.
     */
    private void readThemeColors(final Context context) {
        leftIconColor = ThemeUtilsKt.getColorAttr(context, R.attr.toolbarLeftIconColor, Color.WHITE);
        rightIconColor = ThemeUtilsKt.getColorAttr(context, R.attr.toolbarRightIconColor, Color.WHITE);
        backgroundColor = ThemeUtilsKt.getColorAttr(
                context, R.attr.toolbarBackgroundColor, ThemeColors.colorResourceA2);
    }

    /**
     * Static getter used from the anonymous end listener in animateLeftIcon. It reads the field
     * when the listener runs, so it sees whatever drawable the field holds at that moment.
     */
    public static IconMorphDrawable leftDrawableOf(final Toolbar toolbar) {
        return toolbar.leftIconDrawable;
    }

    /**
     * Set the state of the toolbars left icon
     *
     * @param toolbarLeftIcon The desired toolbar left icon position. See this classes constants.
     * @return The animation corresponding to the change.
     */
    @Nullable
    public Animator animateLeftIcon(@LeftIconState final int toolbarLeftIcon) {
        // The content description is updated on every call, even when the state does not change
        // and no animation is made.
        setAccessibilityToLeftIconView(toolbarLeftIcon);
        Animator leftAnimation = null;
        // Asking for the current state returns null, so transitionTo then plays only the right
        // icon animation, or nothing.
        if (leftIcon != toolbarLeftIcon) {
            // Hiding takes effect at once and yields no animator. The drawable keeps its old
            // levels, and leftIcon still records LEFT_ICON_3.
            if (toolbarLeftIcon == LEFT_ICON_3) {
                binding.leftIcon.setVisibility(View.INVISIBLE);
                binding.leftIcon.setClickable(false);
            } else {
                binding.leftIcon
                        .setVisibility(View.VISIBLE);
                binding.leftIcon.setClickable(true);
                // Progress 0 to 1 morphs the drawable from its start state to endLevel. For
                // example, going from LEFT_ICON_0 to LEFT_ICON_2 sets the end state to level 2,
                // and the start state is whatever the last finished run left.
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
                animator.addUpdateListener(
                        animation -> Toolbar.this.onLeftIconAnimationUpdate(animation));
                final int endLevel = toLeftIconLevel(toolbarLeftIcon);
                leftIconDrawable.setEndState(endLevel);
                // After the run the drawable is rebased: the reached level becomes the start state
                // and progress returns to 0, so the drawable still shows endLevel and the next
                // animation starts from there. The next call replaces end state 1 with its own
                // before running.
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(final Animator animation) {
                        leftDrawableOf(Toolbar.this).setProgress(0f);
                        leftDrawableOf(Toolbar.this).setStartState(endLevel);
                        leftDrawableOf(Toolbar.this).setEndState(1);
                    }
                });
                leftAnimation = animator;
            }
            // Recorded here, before the caller starts the animator.
            leftIcon = toolbarLeftIcon;
        }
        return leftAnimation;
    }

    /**
     * Set state of the toolbars right icon
     *
     * @param toolbarRightIcon The desired toolbar right icon position. See this classes constants.
     * @return The animation corresponding to the change.
     */
    @Nullable
    public Animator animateRightIcon(@RightIconState final int toolbarRightIcon) {
        // only animate the icon if it has changed
        Animator rightAnimation = null;

        // The three lines below make the icon visible, clickable and accessible for every new
        // state. The cases that hide it, RIGHT_ICON_2 and default, undo this.
        if (rightIcon != toolbarRightIcon) {
            binding.rightIcon.setVisibility(View.VISIBLE);
            binding.rightIcon.setClickable(true);
            binding.rightIcon.setImportantForAccessibility(
                    IMPORTANT_FOR_ACCESSIBILITY_YES);

            // By default progress runs from 1 to 0, which RIGHT_ICON_1, 3, 4 and 7 keep. The other
            // cases flip it to run from 0 to 1.
            float startState = 1f;
            float endState = 0f;
            switch (toolbarRightIcon) {
                case RIGHT_ICON_0 -> {
                    // The back drawable carries the title colour through the colour filter that
                    // applyDefaultColors or applyThemeColors set on it.
                    binding.rightIcon.setImageDrawable(backDrawable);

                    binding.rightIcon
                            .setContentDescription(getContext().getString(R.string.toolbar_back_description));

                    startState = 0f;
                    endState = 1f;
                }
                // Both states share one branch, and toRightIconLevel gives level 0 for both. They
                // look alike and differ only in the stored rightIcon value.
                case RIGHT_ICON_1, RIGHT_ICON_4 -> {
                    binding.rightIcon.setImageDrawable(rightIconDrawable);
                    rightIconDrawable.setTint(rightIconColor);
                    rightIconDrawable.setStartState(toRightIconLevel(toolbarRightIcon));
                    binding.rightIcon.setContentDescription(
                            getContext().getString(R.string.toolbar_cross_description));
                }
                case RIGHT_ICON_2 -> {
                    hideIconView(binding.rightIcon);
                    startState = 0f;
                    endState = 1f;
                }
                // Takes level 1 from toRightIconLevel and is tinted like states 1 and 4, but gets
                // the cross-menu description.
                case RIGHT_ICON_3 -> {
                    binding.rightIcon.setImageDrawable(rightIconDrawable);
                    rightIconDrawable.setTint(rightIconColor);
                    rightIconDrawable.setStartState(toRightIconLevel(toolbarRightIcon));
                    binding.rightIcon.setContentDescription(
                            getContext().getString(R.string.toolbar_cross_menu_description));
                }
                // The close drawable is coloured with rightIconColor through the view's colour
                // filter. The help and menu drawables get no colour here.
                case RIGHT_ICON_5 -> {
                    binding.rightIcon.setImageDrawable(closeDrawable);
                    binding.rightIcon
                            .setColorFilter(rightIconColor);
                    binding.rightIcon
                            .setContentDescription(getContext().getString(R.string.toolbar_close_description));

                    startState = 0f;
                    endState = 1f;
                }
                case RIGHT_ICON_6 -> {
                    binding.rightIcon.setImageDrawable(helpDrawable);
                    binding.rightIcon
                            .setContentDescription(getContext().getString(R.string.toolbar_help_description));

                    startState = 0f;
                    endState = 1f;
                }
                case RIGHT_ICON_7 -> {
                    binding.rightIcon.setImageDrawable(menuDrawable);
                    binding.rightIcon
                            .setContentDescription(getContext().getString(R.string.toolbar_menu_description));
                }
                // Any value outside 0 to 7 lands here. toRightIconLevel throws a RuntimeException
                // for it after the view has been made invisible, so rightIcon keeps its previous
                // value.
                default -> {
                    binding.rightIcon
                            .setVisibility(View.INVISIBLE);
                    binding.rightIcon.setClickable(false);
                    rightIconDrawable.setStartState(toRightIconLevel(toolbarRightIcon));
                    binding.rightIcon.setImportantForAccessibility(
                            IMPORTANT_FOR_ACCESSIBILITY_NO);
                    binding.rightIcon
                            .setContentDescription(getContext().getString(R.string.toolbar_hidden_icon_description));
                    startState = 0f;
                    endState = 1f;
                }
            }
            // The animator always drives rightIconDrawable's progress, even in cases where the
            // view shows a fixed drawable instead.
            ValueAnimator drawableAnimation = ValueAnimator.ofFloat(startState, endState);
            drawableAnimation
                    .addUpdateListener(animation -> Toolbar.this.onRightIconAnimationUpdate(animation));

            rightAnimation = drawableAnimation;
            rightIcon = toolbarRightIcon;
        }

        return rightAnimation;
    }

    /**
     * It only clears accessibility focus from the left icon and sends no click.
     */
    public void performLeftIconAction() {
        binding.leftIcon.performAccessibilityAction(AccessibilityNodeInfo.ACTION_CLEAR_ACCESSIBILITY_FOCUS, null);
    }

    /**
     * Passes the flag to the title view's setAutoResize. No other title state changes.
     */
    public void setTitleEnabled(final boolean isTitleEnabled) {
        binding.text.setAutoResize(isTitleEnabled);
    }

    /**
     * @param toolbarLeftIcon The desired toolbar left icon position. See this classes constants.
     * @return The icon level.
     */
    public final int toLeftIconLevel(@LeftIconState final int toolbarLeftIcon) {
        // Worked values: 0→0, 1→1, 2→2, LEFT_ICON_3→4 and 4→3; anything else throws a
        // RuntimeException. animateLeftIcon never asks for LEFT_ICON_3, because it hides the view
        // instead.
        return switch (toolbarLeftIcon) {
            case LEFT_ICON_0 -> 0;
            case LEFT_ICON_1 -> 1;
            case LEFT_ICON_2 -> 2;
            case LEFT_ICON_3 -> 4;
            // State 4, which the card forms' pages give (getLayoutType), is the drawable's one
            // level that no other state takes: down.
            case 4 -> 3;
            default -> throw new RuntimeException(
                    "Unexpected state. toolbarLeftIcon:" + toolbarLeftIcon);
        };
    }

    /**
     * @param toolbarRightIcon The desired toolbar right icon position. See this classes constants.
     * @return The icon level.
     */
    public final int toRightIconLevel(@RightIconState final int toolbarRightIcon) {
        // RIGHT_ICON_1 and 4 give 0, 3 and 7 give 1, and 2 gives 2; states 0, 5 and 6 throw.
        // animateRightIcon asks only for 1, 3 and 4, plus unknown values in its default branch.
        return switch (toolbarRightIcon) {
            case RIGHT_ICON_1, RIGHT_ICON_4 -> 0;
            case RIGHT_ICON_2 -> 2;
            case RIGHT_ICON_3, RIGHT_ICON_7 -> 1;
            default -> throw new RuntimeException(
                    "Unexpected state. toolbarRightIcon:" + toolbarRightIcon);
        };
    }

    /**
     * INVISIBLE keeps the view's space in the layout. The hidden-icon description is still set on
     * the view, although accessibility skips it.
     */
    public final void hideIconView(final View iconView) {
        iconView.setVisibility(
                View.INVISIBLE
        );
        iconView.setClickable(false);
        iconView.setImportantForAccessibility(
                IMPORTANT_FOR_ACCESSIBILITY_NO
        );
        iconView.setContentDescription(getContext().getString(R.string.toolbar_hidden_icon_description));
    }

    /**
     * Every construction marks the title as a heading and creates a ToolbarTitleWatcher for this
     * toolbar. In the layout editor no icon drawables are made, so leftIconDrawable and
     * rightIconDrawable stay null there.
     */
    public void initToolbar() {
        ViewCompat.setAccessibilityHeading(binding.text, true);
        ToolbarTitleWatcher.createWatcher(this);

        // Skipped in the layout editor
        if (!isInEditMode()) {
            //Set style
            binding.container.setBackgroundColor(backgroundColor);

            //init icons
            initRightIconDrawable();
            initLeftIconDrawable();
        }
    }

    /**
     * Called on each frame of the animator from animateLeftIcon. The animated value is a Float
     * from ofFloat, and invalidate redraws the toolbar with the new progress.
     */
    public final void onLeftIconAnimationUpdate(ValueAnimator updatedAnimation) {
        leftIconDrawable.setProgress((float) updatedAnimation.getAnimatedValue());
        Toolbar.this.invalidate();
    }

    /**
     * Does the same for the right icon, driven by the animator from animateRightIcon.
     */
    public final void onRightIconAnimationUpdate(ValueAnimator updatedAnimation) {
        rightIconDrawable.setProgress((float) updatedAnimation.getAnimatedValue());
        Toolbar.this.invalidate();
    }

    /**
     * When the left icon is hidden, focus goes to the title. Otherwise the traversal order is set
     * so the icon comes before the title, and then the icon takes accessibility focus.
     */
    public void focusLeftIcon() {
        final View leftIcon;
        if (getLeftIcon() == LEFT_ICON_3) {
            leftIcon = binding.text;
        } else {
            binding.leftIcon.setAccessibilityTraversalBefore(R.id.toolbar_title);
            binding.text.setAccessibilityTraversalAfter(R.id.toolbar_left_icon);
            leftIcon = binding.leftIcon;
        }
        leftIcon.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
    }

    /**
     * This method and sendLeftIconClickEvent only send accessibility events; neither changes focus
     * or click state.
     */
    public void sendLeftIconFocusEvent() {
        binding.leftIcon.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    public void sendLeftIconClickEvent() {
        binding.leftIcon.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED);
    }

    /**
     * Get the left icon drawable (can be used to animate it manually, or set a different one)
     *
     * @return Left icon drawable
     */
    @NonNull
    public IconMorphDrawable getLeftIconDrawable() {
        // Null in the layout editor, where initToolbar skips initLeftIconDrawable.
        return leftIconDrawable;
    }

    public void announceTitle() {
        // 1 is the value of IMPORTANT_FOR_ACCESSIBILITY_YES. The title is made accessible before
        // the focus event is sent from it.
        ViewCompat.setImportantForAccessibility(binding.text, 1);
        binding.text.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    public void enableTitleAccessibility() {
        // Only sets the heading flag, which initToolbar already set. Accessibility importance is
        // left as setTitle made it.
        ViewCompat.setAccessibilityHeading(binding.text, true);
    }

    /** The toolbar's default look: its theme's default colours. */
    public void setDefaultStyle() {
        applyDefaultColors();
    }

    public void applyDefaultColors() {
        // Reads the theme attributes afresh, so it follows the context's current theme. The
        // background goes to the container and the status bar, and the title colour goes to the
        // text and the back drawable.
        final int backgroundColor = ThemeUtilsKt.getColorAttr(
                getContext(), R.attr.toolbarBackgroundColor, ThemeColors.colorResourceA2
        );
        final int textColor = ThemeUtilsKt.getColorAttr(
                getContext(), R.attr.toolbarTitleColor, ThemeColors.colorWhite
        );
        // These two overwrite the fields, so later tints in animateRightIcon use the new right
        // colour.
        leftIconColor = ThemeUtilsKt.getColorAttr(getContext(), R.attr.toolbarLeftIconColor, Color.WHITE);
        rightIconColor = ThemeUtilsKt.getColorAttr(getContext(), R.attr.toolbarRightIconColor, Color.WHITE);

        binding.container.setBackgroundColor(backgroundColor);

        binding.text.setTextColor(textColor);

        leftIconDrawable.setColor(leftIconColor);
        rightIconDrawable.setColor(rightIconColor);

        // SRC_ATOP paints the title colour over the drawable's opaque pixels, so the back arrow
        // matches the title.
        backDrawable.setColorFilter(new PorterDuffColorFilter(textColor, PorterDuff.Mode.SRC_ATOP));

        // The toolbar's context must be an Activity; any other context throws ClassCastException
        // here.
        ViewUtil.setStatusBarColor((Activity) getContext(), backgroundColor, false);
    }

    public final void initLeftIconDrawable() {
        // Width and height both come from the toolbar_icon_size dimension, truncated to int. End
        // state 1 and progress 0 match what animateLeftIcon's end listener sets after each run.
        leftIconDrawable = new IconMorphDrawable(
                (int) getResources().getDimension(R.dimen.toolbar_icon_size),
                (int) getResources().getDimension(R.dimen.toolbar_icon_size));
        leftIconDrawable.setEndState(1);
        leftIconDrawable.setProgress(0f);
        leftIconDrawable.setColor(leftIconColor);
        binding.leftIcon.setImageDrawable(leftIconDrawable);
    }

    public final void initRightIconDrawable() {
        // A new drawable replaces any old one and starts at progress 1. resetMenu relies on this
        // to drop the previous state.
        rightIconDrawable = new CrossMorphDrawable(
                (int) getResources().getDimension(R.dimen.toolbar_icon_size),
                (int) getResources().getDimension(R.dimen.toolbar_icon_size));
        binding.rightIcon.setImageDrawable(rightIconDrawable);
        rightIconDrawable.setProgress(1f);
        rightIconDrawable.setColor(rightIconColor);
        binding.rightIcon.setImageDrawable(rightIconDrawable);
    }

    public void setTitle(@Nullable final SpannableString title) {
        SelvoFen.zM.b.q(ToolbarTitleWatcher.class.getSimpleName())
                .j("Toolbar Title Set with SpannableString %s", title);

        // A null or empty title clears the text and hides it from accessibility, so an empty title
        // is not announced. Any other title is shown and made accessible.
        if (TextFormatter.isNullOrEmpty(title)) {
            binding.text.setText("");
            binding.text.setImportantForAccessibility(
                    IMPORTANT_FOR_ACCESSIBILITY_NO
            );
        } else {
            binding.text.setText(title);
            binding.text.setImportantForAccessibility(
                    IMPORTANT_FOR_ACCESSIBILITY_YES
            );
        }
    }

    public void applyThemeColors() {
        // Colours here come from fixed colour resources rather than theme attributes.
        // leftIconColor and rightIconColor are left unchanged, so applyDefaultColors or a later
        // right-icon state can bring the theme colours back.
        binding.container.setBackgroundColor(getResources().getColor(
                R.color.toolbar_theme_background, null));

        int headlineColor = getResources().getColor(R.color.toolbar_theme_title, null);
        binding.text.setTextColor(headlineColor);

        leftIconDrawable.setColor(getResources().getColor(R.color.toolbar_theme_left_icon, null));
        // The right drawable takes the title colour as a tint; the left one is recoloured with
        // setColor instead.
        rightIconDrawable.setTint(headlineColor);

        backDrawable.setColorFilter(new PorterDuffColorFilter(headlineColor, PorterDuff.Mode.SRC_ATOP));

        ViewUtil.setStatusBarColor((Activity) getContext(), backgroundColor, false);
    }

    @NonNull
    public AnimatorSet transitionTo(final String title,
            @LeftIconState final int leftIcon,
            @RightIconState final int rightIcon) {
        // Both animators are built first, which also updates leftIcon and rightIcon.
        // playTogetherIgnoringNull skips null ones.
        final Animator leftIconAnimation = animateLeftIcon(leftIcon);
        final Animator rightIconAnimation = animateRightIcon(rightIcon);

        final AnimatorSet animationSet = AnimationUtil.playTogetherIgnoringNull(leftIconAnimation,
                rightIconAnimation);
        // The set runs for the platform's long animation time with an ease-in-out curve, and it is
        // already started when returned.
        animationSet.setDuration(
                getResources().getInteger(android.R.integer.config_longAnimTime));
        animationSet.setInterpolator(Interpolators.easeInOutQuad);
        animationSet.start();

        // The title is set right after the animations start and is not animated.
        setTitle(title);
        return animationSet;
    }

    /** A new title with the left and right icon states, as a page sets it after its work is done. */
    @NonNull
    public AnimatorSet setTitleText(@Nullable final String title,
            @LeftIconState final int leftIcon,
            @RightIconState final int rightIcon) {
        return transitionTo(title, leftIcon, rightIcon);
    }

    /** The page's title and icons as the engine sets them when a page enters. */
    @NonNull
    public AnimatorSet setPageTitle(@Nullable final CharSequence title,
            @LeftIconState final int leftIcon,
            @RightIconState final int rightIcon) {
        // The CharSequence is turned into a plain String, so any spans it carried are dropped
        // before setTitle(String) converts it again.
        return transitionTo(title == null ? null : title.toString(), leftIcon, rightIcon);
    }

    /** The same transition under the name the e-bill confirmation page uses. */
    @NonNull
    public AnimatorSet setTitleWithStyle(@Nullable final String title,
            @LeftIconState final int leftIcon,
            @RightIconState final int rightIcon) {
        return transitionTo(title, leftIcon, rightIcon);
    }

    /** configure (below) under the name the bill-pay edit overlay uses. */
    public AnimatorSet setup(@Nullable final String title, final int layoutType, final int toolbarType) {
        return configure(title, layoutType, toolbarType);
    }

    /**
     * Sets up the toolbar for a page: its title and the icons of its layout and toolbar types, as
     * the engine does when it shows a page.
     */
    public AnimatorSet configure(@Nullable final String title, final int layoutType, final int toolbarType) {
        // layoutType goes in as the left icon state and toolbarType as the right one. Both must be
        // values that toLeftIconLevel and animateRightIcon accept, such as 4 for the left icon.
        return setPageTitle(title, layoutType, toolbarType);
    }

    public int getLeftIcon() {
        return leftIcon;
    }

    @NonNull
    public ImageView getLeftIconView() {
        return binding.leftIcon;
    }

    public int getRightIcon() {
        return rightIcon;
    }

    @NonNull
    public View getRightIconView() {
        return binding.rightIcon;
    }

    @Nullable
    public String getTitle() {
        // Returns the text without spans. After a blank title has been set this is an empty
        // string.
        return binding.text.getText() != null ? binding.text
                .getText().toString() : null;
    }

    /**
     * @return TextView of this toolbar
     */
    @NonNull
    public TextView getTitleTextView() {
        return binding.text;
    }

    /**
     * Checks this view's own background, while initToolbar and the colour methods paint
     * binding.container. When this view has no ColorDrawable background, the theme colour read at
     * construction is returned.
     */
    public int getToolbarColor() {
        int toolbarColor = backgroundColor;
        Drawable background = getBackground();

        if (background instanceof ColorDrawable) {
            toolbarColor = ((ColorDrawable) background).getColor();
        }

        return toolbarColor;
    }

    public void setAccessibilityToLeftIconView(@LeftIconState int toolbarLeftIcon) {
        // LEFT_ICON_2 gets the close description and LEFT_ICON_1 the back one. Every other state,
        // including the hidden LEFT_ICON_3 and 4, gets the menu description.
        switch (toolbarLeftIcon) {
            case Toolbar.LEFT_ICON_2 ->
                    binding.leftIcon.setContentDescription(
                            getContext().getString(R.string.toolbar_left_close_description));
            case Toolbar.LEFT_ICON_1 ->
                    binding.leftIcon.setContentDescription(
                            getContext().getString(R.string.toolbar_left_back_description));
            default -> binding.leftIcon
                    .setContentDescription(getContext().getString(R.string.toolbar_left_menu_description));
        }
    }

    public void setContentDescriptionForTitle(String contentDescription) {
        binding.text.setContentDescription(contentDescription);
    }

    public void setMaskedTextLength(final int size) {
        // Passed straight to the title view's setMaskedTextLength.
        binding.text.setMaskedTextLength(size);
    }

    public void setTitle(@Nullable final String title) {
        SpannableString spannable = null;
        // A blank title leaves spannable null, and setTitle(SpannableString) then clears the bar.
        // Any other text is converted by TextFormatter.fromHtml first, so markup in it becomes
        // spans.
        if (!TextFormatter.isBlank(title)) {
            spannable = SpannableString.valueOf(TextFormatter.fromHtml(title));
        }

        SelvoFen.zM.b.q(ToolbarTitleWatcher.class.getSimpleName())
                .j("Toolbar Title Set with String %s\nMapped to %s", title, spannable);

        setTitle(spannable);
    }

    public void setTitleRes(@NonNull @StringRes int title) {
        // The resource is resolved with the view's context and then takes the same path as a
        // String title.
        setTitle(getContext().getString(title));
    }

    /**
     * Shows the current title again (re-set, so the title watcher and the masked length apply to
     * it) and lays the bar out anew, after the page changed what it shows.
     */
    public void refresh() {
        binding.text.setText(binding.text.getText());
        requestLayout();
    }

    /** Puts the right-hand (menu) icon back to its initial state, as the toolbar starts. */
    public void resetMenu() {
        // Only the right side is reset; leftIcon and the title keep their values. The new drawable
        // takes rightIconColor, so a tint from applyThemeColors is not carried over.
        rightIcon = RIGHT_ICON_2;
        initRightIconDrawable();
    }

    /** Clears the title and puts the menu icon back, for a page that then sets its own title. */
    public void reset() {
        // The empty String goes through setTitle(String), which treats it as blank and clears the
        // text.
        setTitle("");
        resetMenu();
    }

    /** The same as refresh(), under the name the hub pages call it. */
    public void update() {
        refresh();
    }

    /**
     * Source-only markers that list no allowed values. They document the expected constants, but
     * nothing checks the arguments against them.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LeftIconState {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface RightIconState {
    }

    /**
     * HubPage implements this, and ToolbarAccessorsKt casts an activity to it to reach that
     * activity's toolbar.
     */
    @FunctionalInterface
    public interface ToolbarProvider {
        Toolbar getToolbar();
    }
}
