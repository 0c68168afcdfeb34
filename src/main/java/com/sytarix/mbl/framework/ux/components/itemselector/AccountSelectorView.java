/*
 * Lays out a selector row of four children (label, selected-item frame, arrow button and hint) in
 * one of three states, and animates between those states. For a given state, computeLayout fills a
 * SelectorState with target rectangles inside contentBounds. onLayout computes the start and end
 * states, blends them by progress and places each child in the blended rectangles. setState either
 * snaps both states to the new value or runs a 0-to-1 ValueAnimator whose updates drive
 * setProgress and so requestLayout. The frozen flag keeps the displayed layout of an interrupted
 * transition as the start of the next one.
 */
package com.sytarix.mbl.framework.ux.components.itemselector;

import SelvoFen.accessibility.ViewUtil;
import SelvoFen.Helpers.MathUtils;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import SelvoFen.accountselector.DropdownAccountRow;
import SelvoFen.animation.RotatingArcDrawable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.theme2.ThemeUtilsKt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindDimen;
import butterknife.BindInt;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.resources.Styleables;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.functionality.model.deposit.DepositFlowModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AccountSelectorView extends ItemSelectorView<BaseSelectorItem>
        implements ItemSelectorAccordionView.ItemSelectorContract<BaseSelectorItem> {
    public static final String TAG = "AccountSelectorView";

    /**
     * Scratch rect shared by every instance; computeLayout overwrites it with the frame's vertical
     * band before placing the frame, so its contents only mean something within one computeLayout
     * call.
     */
    public static final Rect TEMP_RECT = new Rect();

    /**
     * State codes compared against SelectorState.state; parseState maps attribute values onto
     * them, and computeLayout throws for any other value.
     */
    public static final int STATE_COLLAPSED = 0;
    public static final int STATE_SELECTING = 1;
    public static final int STATE_EXPANDED = 2;

    /**
     * Width and height in pixels of the arrow drawable built in initView; the generated binding
     * fills it during ButterKnife.bind.
     */
    @Px
    @BindDimen(R.dimen.account_selector_button_drawable_size)
    /*package*/ int buttonDrawableSize;

    /**
     * Duration of each animated setState transition, taken from the platform's long animation
     * time.
     */
    @BindInt(android.R.integer.config_longAnimTime)
    public int stateChangeDuration;

    /*package*/ @BindView(R.id.item_selector_view_button) ImageButton buttonView;

    /**
     * Theme color for the arrow, white when the theme does not define dropDownArrowColor.
     */
    public @ColorInt int arrowColor;
    /**
     * Layout at progress 0 of the current transition; onLayout recomputes it unless
     * startStateFrozen is set.
     */
    public SelectorState startState;
    /**
     * Target layout; its state field is the state the view is in or heading to, and setState
     * compares against it to skip repeated requests.
     */
    public SelectorState endState;
    /**
     * Blend of start and end that onLayout applies to the children; it is copied into startState
     * when a running transition is interrupted.
     */
    public SelectorState interpolatedState;
    /**
     * Last animator from createStateAnimator, kept so setState can cancel it.
     */
    public ValueAnimator stateAnimator;
    public @FloatRange(from = 0.0, to = 1.0) float progress;
    /**
     * View size minus padding, set in onSizeChanged; every child rectangle is computed inside it.
     */
    public Rect contentBounds;
    /**
     * True while startState holds a snapshot of an interrupted transition, so onLayout must not
     * recompute it; cleared when an animation ends or a state is set without animation.
     */
    private boolean startStateFrozen;

    public AccountSelectorView(Context context) {
        super(context);
    }

    public AccountSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AccountSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AccountSelectorView(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returns the vertical space a child takes: measured height plus top and bottom margins, or 0
     * when GONE so hidden children reserve nothing. It reads measured sizes, so it only gives
     * current values after the child was measured.
     */
    @Px
    public static int getHeightWithMargins(@NonNull View view) {
        if (view.getVisibility() == View.GONE) {
            return 0;
        }

        ViewGroup.MarginLayoutParams marginLayoutParams =
                ViewUtil.getTypedLayoutParams(view);

        return marginLayoutParams.topMargin
                + view.getMeasuredHeight()
                + marginLayoutParams.bottomMargin;
    }

    /**
     * Horizontal counterpart of getHeightWithMargins; for example a 48 px button with 8 px left
     * and right margins gives 64, or 0 when GONE.
     */
    @Px
    public static int getWidthWithMargins(@NonNull View view) {
        if (view.getVisibility() == View.GONE) {
            return 0;
        }

        ViewGroup.MarginLayoutParams marginLayoutParams =
                ViewUtil.getTypedLayoutParams(view);

        return marginLayoutParams.leftMargin
                + view.getMeasuredWidth()
                + marginLayoutParams.rightMargin;
    }

    public static void layoutInRect(@NonNull View view, @NonNull Rect bounds) {
        view.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Fills output with the four rectangles and alpha of a point between start and end, each
     * passed through MathUtils.lerp with the same progress; output's state field is left
     * unchanged.
     */
    public static void interpolateStates(@NonNull SelectorState start,
                                         @NonNull SelectorState end,
                                         @NonNull SelectorState output,
                                         @FloatRange(from = 0.0, to = 1.0) float progress) {
        interpolateRects(start.labelBounds, end.labelBounds, output.labelBounds, progress);
        interpolateRects(start.frameBounds, end.frameBounds, output.frameBounds, progress);
        interpolateRects(start.buttonBounds, end.buttonBounds, output.buttonBounds, progress);
        interpolateRects(start.hintBounds, end.hintBounds, output.hintBounds, progress);
        output.alpha = MathUtils.lerp(progress, start.alpha, end.alpha);
    }

    /**
     * Blends each edge separately through MathUtils.lerp; the int cast drops the fractional part,
     * so a blended edge moves in whole pixels.
     */
    public static void interpolateRects(@NonNull Rect start,
                                        @NonNull Rect end,
                                        @NonNull Rect output,
                                        @FloatRange(from = 0.0, to = 1.0) float progress) {
        output.top = (int) MathUtils.lerp(progress, start.top, end.top);
        output.right = (int) MathUtils.lerp(progress, start.right, end.right);
        output.bottom = (int) MathUtils.lerp(progress, start.bottom, end.bottom);
        output.left = (int) MathUtils.lerp(progress, start.left, end.left);
    }

    /**
     * Maps a raw attribute value to a state code: 1 gives STATE_SELECTING, 2 gives STATE_EXPANDED,
     * and anything else, such as 0 or 5, gives STATE_COLLAPSED.
     */
    public static int parseState(int state) {
        switch (state) {
            case 1:
                return STATE_SELECTING;
            case 2:
                return STATE_EXPANDED;
            default:
                return STATE_COLLAPSED;
        }
    }

    @Override
    public void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.global_account_selector_view, this);
        // Binding fills buttonView, buttonDrawableSize and stateChangeDuration; the drawable built
        // below needs the size, so binding has to come first.
        ButterKnife.bind(this);

        arrowColor = ThemeUtilsKt.getColorAttr(getContext(),
                R.attr.dropDownArrowColor, Color.WHITE);

        // setState below reads endState, so the state objects must exist first.
        initStates();

        RotatingArcDrawable arrowDrawable = new RotatingArcDrawable(buttonDrawableSize, buttonDrawableSize);
        arrowDrawable.setRotation(90.0f);
        arrowDrawable.setColor(arrowColor);
        buttonView.setImageDrawable(arrowDrawable);

        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.AccountSelectorView);

        String label = a.getString(1);
        String text = a.getString(2);
        String subText = a.getString(3);
        int state = parseState(a.getInt(4, STATE_COLLAPSED));

        a.recycle();

        // The attributes' text and sub-text become an initial DropdownAccountRow selection.
        setSelection(new DropdownAccountRow(null, text, subText, null, 0));
        setLabelText(label);
        // Applied without animation. endState.state starts at 0, which is STATE_COLLAPSED, so a
        // collapsed attribute hits the early return in setState and the visibilities stay as
        // inflated.
        setState(state, false);
    }

    @NonNull
    public ValueAnimator createStateAnimator(int nextState) {
        stateAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);

        stateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Runs on normal completion and also during cancel; it clears the freeze and
                // applies the final state's visibilities.
                startStateFrozen = false;
                setVisibilityForState(endState.state);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                // All three children are shown during a transition so both the outgoing and
                // incoming layouts stay visible while they move.
                labelView.setVisibility(View.VISIBLE);
                selectedItemFrame.setVisibility(View.VISIBLE);
                buttonView.setVisibility(View.VISIBLE);

                // The previous target becomes the start and nextState the new target; onLayout
                // then computes both from these codes.
                startState.setState(endState.state);
                endState.setState(nextState);
            }
        });

        stateAnimator.addUpdateListener(this::onProgressUpdate);

        return stateAnimator;
    }

    public final void initStates() {
        interpolatedState = new SelectorState();
        startState = new SelectorState();
        endState = new SelectorState();
        contentBounds = new Rect();
    }

    public final void onProgressUpdate(ValueAnimator valueAnimator) {
        setProgress((Float) valueAnimator.getAnimatedValue());
    }

    /**
     * Moves to nextState, with or without animation. A request matching endState.state is ignored,
     * including while that state is still being animated to.
     */
    public void setState(int nextState, boolean animate) {
        if (nextState == endState.state) {
            new StringBuilder().append("State already set to ").append(nextState);
            return;
        }

        // A running transition restarts from the currently displayed layout
        if (stateAnimator != null && stateAnimator.isRunning()) {
            // cancel triggers the end listener, which clears startStateFrozen and sets the
            // visibilities for the interrupted target, so the snapshot and the freeze must come
            // after it.
            stateAnimator.cancel();
            startState.copyFrom(interpolatedState);
            startStateFrozen = true;
            // copyFrom does not copy the state code, so the interrupted target is recorded here as
            // the start's state.
            startState.setState(endState.state);
        }

        if (animate) {
            createStateAnimator(nextState).setDuration(stateChangeDuration).start();
        } else {
            // Start and end both get nextState, so onLayout shows the target layout at once
            // without an animator.
            progress = 0.0f;
            startStateFrozen = false;
            startState.setState(nextState);
            endState.setState(nextState);
            setVisibilityForState(nextState);
            requestLayout();
        }
    }

    public void computeLayout(@NonNull SelectorState state) {
        // Fills state with target rectangles and frame alpha for state.state, all within
        // contentBounds. It needs measured children and contentBounds from onSizeChanged, and
        // throws IllegalStateException for an unknown state code.
        int actualGravityF = Gravity.END;

        /* Lay out controls */
        layoutChild(labelView, Gravity.CENTER_VERTICAL | Gravity.LEFT, actualGravityF, contentBounds, state.labelBounds);
        // Label is anchored left, hint and button right. Each of these calls also sets the inner
        // container's gravity to END, but only the final frame call decides the gravity it keeps.
        layoutChild(hintView, Gravity.CENTER_VERTICAL | Gravity.RIGHT, actualGravityF, contentBounds, state.hintBounds);
        layoutChild(buttonView, Gravity.FILL_VERTICAL | Gravity.RIGHT, actualGravityF, contentBounds, state.buttonBounds);

        /* Lay out frame */
        int frameHeight = getHeightWithMargins(selectedItemFrame);
        int frameGravity;
        int frameAnchor;

        // Puts into TEMP_RECT a band as wide as contentBounds and as tall as the frame, centred
        // vertically; the frame is then placed inside this band.
        GravityCompat.apply(Gravity.CENTER_VERTICAL,
                contentBounds.width(),
                frameHeight,
                contentBounds,
                TEMP_RECT, 0);

        switch (state.state) {
            case STATE_COLLAPSED:
                // Label is pushed one content width to the left, out of view; for example, with
                // contentBounds 16..284 a label at left 16 moves to -252.
                state.labelBounds.offset(-contentBounds.width(), 0);
                state.alpha = 1.0f;
                frameAnchor = Gravity.LEFT;
                frameGravity = Gravity.START;
                break;
            case STATE_SELECTING:
                // Frame fades out fully in the selecting state.
                state.alpha = 0.0f;
                frameAnchor = Gravity.RIGHT;
                frameGravity = actualGravityF;
                break;
            case STATE_EXPANDED:
                frameAnchor = Gravity.RIGHT;
                frameGravity = actualGravityF;
                // Button is pushed one content width to the right, out of view, while the frame
                // sits at the right.
                state.buttonBounds.offset(contentBounds.width(), 0);
                state.alpha = 1.0f;
                break;
            default:
                throw new IllegalStateException("Unknown state: " + state.state);
        }

        // This is the last layoutChild call, so frameGravity is the gravity the inner container
        // keeps; onLayout computes endState after startState, so the target state's gravity wins.
        layoutChild(selectedItemFrame, frameAnchor, frameGravity, TEMP_RECT, state.frameBounds);
    }

    /**
     * Places view by anchor inside containerRect and writes its bounds, margins excluded, to
     * outputRect. It also sets the gravity of the frame's selector_container_layout to
     * parentGravity, whichever view is placed. Example: container 0..300, anchor RIGHT, a 48 px
     * view with 8 px side margins takes 64 px, giving 236..300 and then 244..292.
     */
    public final void layoutChild(@NonNull View view, int anchor, final int parentGravity,
                                  @NonNull Rect containerRect,
                                  @NonNull Rect outputRect) {
        LinearLayout layout = selectedItemFrame.findViewById(R.id.selector_container_layout);
        if (layout != null) {
            layout.setGravity(parentGravity);
        }

        ViewGroup.MarginLayoutParams marginLayoutParams =
                ViewUtil.getTypedLayoutParams(view);

        int width = marginLayoutParams.leftMargin
                + view.getMeasuredWidth()
                + marginLayoutParams.rightMargin;

        int height = marginLayoutParams.topMargin
                + view.getMeasuredHeight()
                + marginLayoutParams.bottomMargin;

        // Layout direction 0 is passed, so START and END resolve as in left-to-right.
        GravityCompat.apply(anchor, width, height, containerRect, outputRect, 0);

        outputRect.left += marginLayoutParams.leftMargin;
        outputRect.top += marginLayoutParams.topMargin;
        outputRect.right -= marginLayoutParams.rightMargin;
        outputRect.bottom -= marginLayoutParams.bottomMargin;
    }

    /**
     * Sets which children show once a state is settled: collapsed hides the label, selecting hides
     * the frame, expanded hides the button. Collapsed and selecting fall through to showing the
     * button; an unknown code changes nothing.
     */
    public void setVisibilityForState(int state) {
        switch (state) {
            case STATE_COLLAPSED:
                labelView.setVisibility(View.INVISIBLE);
                selectedItemFrame.setVisibility(View.VISIBLE);
                break;
            case STATE_SELECTING:
                labelView.setVisibility(View.VISIBLE);
                selectedItemFrame.setVisibility(View.INVISIBLE);
                break;
            case STATE_EXPANDED:
                labelView.setVisibility(View.VISIBLE);
                selectedItemFrame.setVisibility(View.VISIBLE);
                buttonView.setVisibility(View.INVISIBLE);
                return;
            default:
                return;
        }

        buttonView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only margin layout params are accepted, because measuring and layout add the children's
        // margins.
        return p instanceof ViewGroup.MarginLayoutParams;
    }

    @Override
    public CharSequence getLabelText() {
        return labelView.getText();
    }

    public ImageButton getButtonView() {
        return buttonView;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Both endpoints are recomputed before blending, so they reflect the latest measured sizes
        // and contentBounds; a start taken from an interrupted transition's displayed layout is kept.
        if (!startStateFrozen) {
            computeLayout(startState);
        }
        computeLayout(endState);
        interpolateStates(startState, endState, interpolatedState, progress);

        // Alpha applies to the frame alone; the other children are only moved.
        selectedItemFrame.setAlpha(interpolatedState.alpha);

        layoutInRect(labelView, interpolatedState.labelBounds);
        layoutInRect(selectedItemFrame, interpolatedState.frameBounds);
        layoutInRect(buttonView, interpolatedState.buttonBounds);
        layoutInRect(hintView, interpolatedState.hintBounds);
    }

    /**
     * Measures the fixed children with the full specs, then measures the frame with room left for
     * whichever child shares its row in the target state.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        measureChildWithMargins(labelView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        measureChildWithMargins(buttonView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        measureChildWithMargins(hintView, widthMeasureSpec, 0, heightMeasureSpec, 0);

        int frameWidthUsed = 0, frameHeightUsed = 0;

        // Collapsed reserves the button's width and expanded reserves the label's; selecting
        // reserves nothing, so the frame may use the full width.
        switch (endState.state) {
            case STATE_COLLAPSED:
                frameWidthUsed = getWidthWithMargins(buttonView);
                frameHeightUsed = getHeightWithMargins(buttonView);
                break;
            case STATE_EXPANDED:
                frameWidthUsed = getWidthWithMargins(labelView);
                frameHeightUsed = getHeightWithMargins(labelView);
                break;
            case STATE_SELECTING:
                break;
            default:
                break;
        }

        measureChildWithMargins(selectedItemFrame, widthMeasureSpec, frameWidthUsed, heightMeasureSpec, 0);

        int wantedHeight = getHeightWithMargins(selectedItemFrame);
        // Wanted width is the reserved width plus the frame plus horizontal padding; for example,
        // a 64 px button, a 200 px frame and 8 px padding on each side give 280. The hint's size
        // is not counted.
        int wantedWidth = frameWidthUsed + getWidthWithMargins(selectedItemFrame)
                + getPaddingLeft() + getPaddingRight();
        int heightUsed = Math.max(frameHeightUsed, wantedHeight) + getPaddingTop() + getPaddingBottom();

        wantedWidth = Math.max(wantedWidth, ViewCompat.getMinimumWidth(this));
        heightUsed = Math.max(heightUsed, ViewCompat.getMinimumHeight(this));

        // Only EXACTLY takes the given size; AT_MOST and UNSPECIFIED both use the wanted size
        // without clamping it.
        widthSize = widthMode == MeasureSpec.EXACTLY ? widthSize : wantedWidth;
        heightSize = heightMode == MeasureSpec.EXACTLY ? heightSize : heightUsed;

        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // View size minus padding; for example, 300 x 56 with 16 px padding all round gives 16,16
        // to 284,40.
        contentBounds.set(0, 0, w, h);

        contentBounds.left += getPaddingLeft();
        contentBounds.right -= getPaddingRight();
        contentBounds.top += getPaddingTop();
        contentBounds.bottom -= getPaddingBottom();
    }

    @Override
    public void setHintText(CharSequence hintText) {
        // Every call makes the hint visible, even for empty text.
        hintView.setVisibility(View.VISIBLE);
        hintView.setText(hintText);
    }

    @Override
    public void setLabelText(@Nullable CharSequence text) {
        labelView.setText(text);
    }

    @Deprecated
    public void setPrimaryText(@Nullable CharSequence text) {
        // The account text changes in place only when a selection exists; the redraw and relayout
        // run either way.
        if (selection != null) {
            selection.setAccountText(text);
        }
        invalidate();
        requestLayout();
    }

    public void setProgress(@FloatRange(from = 0.0, to = 1.0) float progress) {
        // Only a changed value triggers requestLayout, so repeated animator values cause no extra
        // layout passes.
        if (this.progress != progress) {
            this.progress = progress;
            requestLayout();
        }
    }

    @Deprecated
    public void setSecondaryText(@Nullable CharSequence text) {
        if (selection != null) {
            selection.setTextViewText(text);
        }
        invalidate();
        requestLayout();
    }

    @Override
    public void setSelection(@NonNull BaseSelectorItem baseSelectorItem) {
        super.setSelection(baseSelectorItem);
        invalidate();
        requestLayout();
    }

    /**
     * Returns the navigation engine's current flow model when it is a DepositFlowModel. Otherwise
     * it creates an empty one and installs it in the engine, replacing the model that was there,
     * so later calls return that same object.
     */
    public DepositFlowModel getFlowData() {
        FlowModel model = NavigationEngine.getInstance().getFlowModel();

        if (model instanceof DepositFlowModel) {
            return (DepositFlowModel) model;
        }

        DepositFlowModel deposits = new DepositFlowModel();
        NavigationEngine.getInstance().setFlowModel(deposits);
        return deposits;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface StateDef {}

    /**
     * One layout snapshot: a rectangle per child, the frame alpha and the state code. The
     * rectangles are final and reused, so each layout pass overwrites them instead of allocating.
     */
    public static class SelectorState {
        public final Rect labelBounds;
        public final Rect frameBounds;
        public final Rect buttonBounds;
        public final Rect hintBounds;
        public int state;
        public float alpha;

        public SelectorState() {
            labelBounds = new Rect();
            frameBounds = new Rect();
            buttonBounds = new Rect();
            hintBounds = new Rect();
        }

        /**
         * Copies the rectangles and alpha but not state; callers set state separately.
         */
        public void copyFrom(SelectorState other) {
            labelBounds.set(other.labelBounds);
            frameBounds.set(other.frameBounds);
            buttonBounds.set(other.buttonBounds);
            hintBounds.set(other.hintBounds);
            alpha = other.alpha;
        }

        public void setState(int state) {
            if (this.state != state) {
                this.state = state;
            }
        }
    }
}
