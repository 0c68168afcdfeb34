package com.sytarix.mbl.framework.ux.components.material.bottomsheet;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet with two stages only, collapsed and expanded (no half-expanded stop), that the
 * user can drag once its page has sized it: until setLayoutReady(true) the sheet stays where it
 * is.
 */
public class TwoStageBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    private boolean layoutReady;

    public TwoStageBottomSheetBehavior() {
        super();
        init();
    }

    public TwoStageBottomSheetBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setFitToContents(true);
        setDraggable(false);
    }

    /**
     * The sheet of the given view, a child of a CoordinatorLayout. A child without a behavior of
     * its own gets one.
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <V extends View> TwoStageBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) params;
        CoordinatorLayout.Behavior<?> behavior = coordinatorParams.getBehavior();
        if (behavior == null) {
            TwoStageBottomSheetBehavior<V> sheetBehavior = new TwoStageBottomSheetBehavior<>();
            coordinatorParams.setBehavior(sheetBehavior);
            return sheetBehavior;
        }
        if (!(behavior instanceof TwoStageBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with TwoStageBottomSheetBehavior");
        }
        return (TwoStageBottomSheetBehavior<V>) behavior;
    }

    public boolean isLayoutReady() {
        return layoutReady;
    }

    /** Lets the user drag the sheet once the page has sized it. */
    public void setLayoutReady(boolean layoutReady) {
        this.layoutReady = layoutReady;
        setDraggable(layoutReady);
    }

    /** Only the two stages: a half-expanded request settles expanded. */
    @Override
    public void setState(int state) {
        super.setState(state == STATE_HALF_EXPANDED ? STATE_EXPANDED : state);
    }

    /** The callback the sheet reports its slides and settled states to. */
    public abstract static class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    }
}
