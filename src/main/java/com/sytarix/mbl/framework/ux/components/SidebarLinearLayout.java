/*
 * A LinearLayout that draws a FocusHighlight over itself and shows it when the layout or a
 * focusable descendant gains focus or is clicked. Each view added through addView is walked
 * depth-first by attachListeners. That method hooks focus, touch and click callbacks onto each
 * focusable view and remembers the first one found. With FOCUS_BEFORE_DESCENDANTS the layout takes
 * focus first, and onFocusChanged then passes focus to that remembered view. Item clicks also
 * request focus for the clicked view and show the keyboard through KeyboardUtils.
 */
package com.sytarix.mbl.framework.ux.components;

import SelvoFen.Helpers.KeyboardUtils;
import SelvoFen.accessibility.FocusHighlight;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public class SidebarLinearLayout extends LinearLayout {

    /**
     * Created and enabled at construction and drawn in onDraw. setEnabled forwards the layout's
     * enabled state to it.
     */
    public final FocusHighlight sidebar = (new FocusHighlight(this)).enable();
    /**
     * The first focusable view that attachListeners meets, taken in the order children are added.
     * Once set it never changes.
     */
    public View firstFocusable;
    public OnFocusChangeListener focusChangeListener = (v, hasFocus) -> onFocusChange(v, hasFocus);

    public SidebarLinearLayout(Context context) {
        super(context);
        configure();
    }

    public SidebarLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        configure();
    }

    public SidebarLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        configure();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SidebarLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        configure();
    }

    public final void configure() {
        // Lets the layout itself take focus before its children, so onFocusChanged can redirect
        // it.
        setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        setClickable(true);
        setFocusableInTouchMode(true);
        // Replaced by the item click listener as soon as a focusable child is attached.
        setOnClickListener(this::onSelfClick);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void attachListeners(View child) {
        // Only focusable views get listeners, but groups are still walked below whether or not
        // they are focusable.
        if (child.isFocusable()) {
            child.setOnFocusChangeListener(focusChangeListener);
            if (firstFocusable == null) {
                firstFocusable = child;
            }

            OnClickListener itemClick = SidebarLinearLayout.this::onItemClick;
            child.setOnTouchListener(this::onViewTouch);
            // This replaces the focus listener set above, so the child is left with
            // onChildFocusChange.
            child.setOnFocusChangeListener(this::onChildFocusChange);
            setOnFocusChangeListener(this::onSelfFocusChange);
            child.setOnClickListener(itemClick);
            setOnClickListener(itemClick);
        }

        // Recurses into nested groups, so focusable views at any depth that are already inside the
        // added view are covered.
        if (ViewGroup.class.isAssignableFrom(child.getClass())) {
            ViewGroup viewGroup = ((ViewGroup) child);
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                attachListeners(viewGroup.getChildAt(i));
            }
        }
    }

    @NonNull
    public FocusHighlight getSidebar() {
        return sidebar;
    }

    public final boolean onViewTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_UP){
            onItemClick(view);
        }
        // Returning false leaves the event to the view's normal handling, so its click listener
        // still runs.
        return false;
    }

    public final void onChildFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            getSidebar().show();
        }
    }

    public final void onSelfFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            getSidebar().show();
        }
    }

    public final void onSelfClick(View view) {
        sidebar.show();
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        sidebar.show();
    }

    public final void onItemClick(View v) {
        getSidebar().show();
        KeyboardUtils.requestFocusAndShowKeyboard(v, getContext());
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        attachListeners(child);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        sidebar.draw(canvas);
    }

    // When the layout itself gains focus, hand it on to the first focusable child.
    @Override
    public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        if (gainFocus) {
            sidebar.show();
            // Skips the redirect when a child already holds focus, for example when focus arrived
            // through that child.
            if (getFocusedChild() == null && firstFocusable != null) {
                firstFocusable.requestFocus();
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        getSidebar().setEnabled(enabled);
    }
}
