/*
 * Hosts one child view and slides it horizontally between a closed and an open x position, using a
 * ViewDragHelper to handle edge drags, flings and animated settling. Measuring fixes both
 * positions from the layout width, and layout places the child at slidePosition. Drag callbacks
 * write slidePosition back, scale the child and notify PanelListeners. Open or closed is judged by
 * comparing the child's left edge with openPosition, and only that flag is saved across instance
 * state. A swipe listener also gets every touch and can trigger back navigation on the host
 * activity.
 */
package com.sytarix.mbl.framework.ux.layouts;

import androidx.customview.widget.ViewDragHelper;
import SelvoFen.Helpers.MathUtils;
import androidx.core.view.MotionEventCompat;
import SelvoFen.view.ViewUtils2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.swipe.SwipeGestureListener;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.sytarix.mbl.resources.Styleables;
import com.sytarix.mbl.ui.MainActivity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.List;

/**
 * A horizontally sliding hover view.
 */
public class SlidingHoverViewLayout extends ViewGroup {
    public static final float DEFAULT_DRAG_SENSITIVITY = 1f;
    /**
     * Fraction of the measured width between the closed and open positions, so 0.5 on a 1000 px
     * layout gives 500 px of travel.
     */
    public static final float DEFAULT_SLIDE_RANGE = 0.5f;
    /**
     * Scale at the closed position; applyScale returns early when the configured scale equals this
     * value.
     */
    public static final float DEFAULT_SLIDE_SCALE = 1f;

    /**
     * Unlocked lets drags and taps move the panel; either locked mode aborts the drag helper and
     * animates to the matching end.
     */
    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;
    public static final int LOCK_MODE_DEFAULT = LOCK_MODE_UNLOCKED;
    @Retention(RetentionPolicy.SOURCE)
    public @interface LockMode {
    }

    /**
     * The one sliding view, kept apart from transientView; many methods dereference it and so
     * expect a child to have been added.
     */
    private View child;
    private ViewDragHelper dragHelper;

    private int dragState;
    private float slideRange;
    /**
     * Sentinel that updateSlideBounds clamps to closedPosition on the first measure;
     * Integer.MAX_VALUE is used instead to force the open position.
     */
    private int slidePosition = Integer.MIN_VALUE;
    /**
     * Stays 0 unless the child is a CardView, in which case it is minus the card's left padding so
     * the card's content starts at x 0.
     */
    private int closedPosition;
    private int openPosition;

    private List<PanelListener> listeners;
    private int lockMode;

    /**
     * Set by onInterceptTouchEvent and read by tryCaptureView, so a view is captured only in a
     * gesture this layout intercepted.
     */
    private boolean intercepting;
    /**
     * Cleared at the start of each intercept pass and set once a non-edge drag is seen; it is
     * passed to listeners as userWarned.
     */
    private boolean dragging;
    /**
     * Open state at the last idle moment, so open and closed callbacks fire only on a change.
     */
    private boolean wasOpen;

    private boolean useCompatPadding;

    private float slideScale;
    private boolean suppressScaling;

    private SwipeGestureListener backListener;
    /**
     * Reused on each layout to hold the single full-size gesture exclusion rectangle.
     */
    List<Rect> exclusionRects = new ArrayList<>();

    /**
     * This transient view will always be drawn at the end of the child view list.
     */
    private @Nullable
    View transientView;

    /**
     * Interface to take action on panel sliding.
     */
    public interface PanelListener {
        /**
         * Called only when the helper's state differs from the last one reported.
         */
        void onDragStateChanged(int dragState);

        /**
         * userWarned carries the dragging flag from the gesture that ended.
         */
        void onPanelOpened(View panel, boolean userWarned);

        void onPanelClosed(View panel, boolean userWarned);

        void onCollapseStarted(View panel);

        void onPanelSlide(View panel, float slideOffset);

        void onExpandStarted(View panel);
    }

    /**
     * A panel listener that provides no-op implementations for its methods.
     */
    public abstract static class SimplePanelListener implements PanelListener {
        /**
         * Lets subclasses override just the callbacks they need.
         */
        @Override
        public void onDragStateChanged(int dragState) {

        }

        @Override
        public void onPanelOpened(View panel, boolean userWarned) {

        }

        @Override
        public void onPanelClosed(View panel, boolean userWarned) {

        }

        @Override
        public void onCollapseStarted(View panel) {

        }

        @Override
        public void onPanelSlide(View panel, float slideOffset) {

        }

        @Override
        public void onExpandStarted(View panel) {

        }
    }

    /**
     * Any value other than the two locked modes, including unknown ones, maps to unlocked.
     */
    private static int toLockMode(int flag) {
        switch (flag) {
            case LOCK_MODE_LOCKED_CLOSED:
                return LOCK_MODE_LOCKED_CLOSED;
            case LOCK_MODE_LOCKED_OPEN:
                return LOCK_MODE_LOCKED_OPEN;
            default:
                return LOCK_MODE_DEFAULT;
        }
    }

    /**
     * Reads styleable indices 0 to 3; setDragSensitivity runs first because it creates the
     * dragHelper that the rest of the class uses. Locked-open sets slidePosition to
     * Integer.MAX_VALUE so the first measure clamps it to openPosition. The swipe callback casts
     * the context to MainActivity, so the layout must be inflated with that activity.
     */
    private void initFromAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, Styleables.SlidingHoverViewLayout);
        setDragSensitivity(ta.getFloat(0, DEFAULT_DRAG_SENSITIVITY));
        setSlideRange(ta.getFloat(2, DEFAULT_SLIDE_RANGE));
        setSlideScale(ta.getFloat(3, DEFAULT_SLIDE_SCALE));
        lockMode = toLockMode(ta.getInt(1, LOCK_MODE_DEFAULT));
        if (lockMode == LOCK_MODE_LOCKED_OPEN) {
            slidePosition = Integer.MAX_VALUE;
        }
        ta.recycle();

        backListener = new SwipeGestureListener(context) {
            @Override
            public void onSwipe() {
                MainActivity activityContext = ((MainActivity) context);
                activityContext.onBackPressed();
                View contentContainer = activityContext.getContentContainer();
                // The int constant passed to performHapticFeedback is left as it stands.
                contentContainer.performHapticFeedback(8);
            }
        };
    }

    public SlidingHoverViewLayout(Context context) {
        super(context);
        initFromAttributes(context, null);
    }

    public SlidingHoverViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public SlidingHoverViewLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFromAttributes(context, attrs);
    }

    @TargetApi(21)
    public SlidingHoverViewLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initFromAttributes(context, attrs);
    }

    /**
     * The transient view skips the single-child check; any other second child throws. A CardView
     * child sets closedPosition and the compat-padding flag that measure, layout and vertical
     * clamping read later.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child != transientView) {
            if (this.child != null) {
                throw new IllegalStateException(getClass().getSimpleName() + " can only have one child view");
            }
            this.child = child;

            if (child instanceof CardView) {
                CardView cardView = (CardView) child;
                useCompatPadding = cardView.getUseCompatPadding();
                closedPosition = -ViewUtil.getCardLeftPadding(cardView);
            }
        }
        super.addView(child, index, params);
    }

    /**
     * Each frame advances the helper's settle animation, which moves the child through
     * onViewPositionChanged, and keeps going until the settle ends.
     */
    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewUtils2.postInvalidateOnAnimation(this);
        }
    }

    /**
     * Feeds every event to the swipe listener only when the current hub page's toolbar left icon
     * equals 2. An EmptyStackException from that lookup is logged, and the event is still
     * dispatched normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            NavigationEngine navigationEngine = NavigationEngine.getInstance();
            if (backListener != null && navigationEngine.getCurrentHubPage().getToolbar().getLeftIcon() == 2) {
                backListener.onTouch(this, event);
            }
        } catch (EmptyStackException emptyStackException) {
            UndeliverableErrorLogger.logUndeliverable(emptyStackException);
        }
        return super.dispatchTouchEvent(event);
    }

    public @Nullable
    View getChild() {
        return child;
    }

    public @LockMode
    int getDrawerLockMode() {
        return lockMode;
    }

    public float getSlideRange() {
        return slideRange;
    }

    /**
     * Exact comparison with openPosition, so a panel caught mid-slide counts as closed.
     */
    public boolean isOpen() {
        return child.getLeft() == openPosition;
    }

    /**
     * Horizontal bounds use the unscaled left and right, while vertical bounds follow the scale
     * about the centre: height 400 at scaleY 0.9 gives 360, so the hit band starts 20 px below the
     * top.
     */
    private boolean isTouchOnChild(MotionEvent ev) {
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        int height = (int) (child.getHeight() * child.getScaleY());
        int offsetY = child.getTop() + (child.getHeight() - height) / 2;
        return x >= child.getLeft() && x < child.getRight() && y >= offsetY && y < offsetY + height;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        dragging = false;
        // An open panel intercepts touches that land on it even when the helper would not, which
        // lets tryCaptureView capture it.
        intercepting = dragHelper.shouldInterceptTouchEvent(ev) || (isOpen() && isTouchOnChild(ev));
        return intercepting;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The local child shadows the field; every visible view, the transient one included, is
        // placed at slidePosition, but applyScale always scales the field child.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int offsetX = slidePosition;
                int offsetY = 0;

                if (useCompatPadding && child instanceof CardView) {
                    offsetY = -ViewUtil.getCardTopPadding((CardView) child);
                }

                child.layout(offsetX, offsetY, offsetX + child.getMeasuredWidth(), offsetY + child.getMeasuredHeight());
                applyScale();
            }
        }
        // From Android Q on, the whole view is excluded from system gestures so edge swipes reach
        // the drag helper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            exclusionRects.clear();
            Rect rect = new Rect(0, 0, r - l, b - t);
            exclusionRects.add(rect);
            setSystemGestureExclusionRects(exclusionRects);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int inWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int inWidth = MeasureSpec.getSize(widthMeasureSpec);
        int inHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int inHeight = MeasureSpec.getSize(heightMeasureSpec);

        int width = 0;
        int height = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // The card is measured with its shadow padding added, so its content area matches
                // the parent, and that padding is subtracted from the reported size. A 1000 px
                // exact width with 10 px of padding on each side measures the card at 1020 and
                // reports 1000.
                if (child instanceof CardView) {
                    CardView cardView = (CardView) child;
                    int hPadding = ViewUtil.getCardLeftPadding(cardView) + ViewUtil.getCardRightPadding(cardView);
                    int vPadding = ViewUtil.getCardTopPadding(cardView) + ViewUtil.getCardBottomPadding(cardView);
                    int wSpec = inWidthMode == MeasureSpec.UNSPECIFIED ? inWidth : inWidth + hPadding;
                    int hSpec = inHeightMode == MeasureSpec.UNSPECIFIED ? inHeight : inHeight + vPadding;
                    measureChild(child, MeasureSpec.makeMeasureSpec(wSpec, inWidthMode), MeasureSpec.makeMeasureSpec(hSpec, inHeightMode));
                    width = Math.max(width, child.getMeasuredWidth() - hPadding);
                    height = Math.max(height, child.getMeasuredHeight() - vPadding);
                } else {
                    measureChild(child, widthMeasureSpec, heightMeasureSpec);
                    width = Math.max(width, child.getMeasuredWidth());
                    height = Math.max(height, child.getMeasuredHeight());
                }
            }
        }
        width = Math.max(width, ViewUtils2.getMinimumWidth(this));
        height = Math.max(height, ViewUtils2.getMinimumHeight(this));
        setMeasuredDimension(width, height);
        // Runs on every measure, so range changes and saved or locked positions take effect here.
        updateSlideBounds(width);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState saved = ((SavedState) state);
        super.onRestoreInstanceState(saved.getSuperState());
        // A closed state needs no work because slidePosition starts at its sentinel, which clamps
        // to closedPosition.
        if (saved.open) {
            slidePosition = Integer.MAX_VALUE;
            requestLayout();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable parcelable = super.onSaveInstanceState();
        SavedState saved = new SavedState(parcelable);
        saved.open = isOpen();
        return saved;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);

        // Edge flags come from ViewDragHelper; a drag in progress that did not start from a
        // tracked edge counts as a user drag.
        boolean touchValid = !dragHelper.isEdgeTouched(3);
        boolean action_up = MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_UP;

        // drag state 1: the child is being dragged
        if ((dragHelper.getViewDragState() == 1) && !touchValid) {
            dragging = true;
        } else if (action_up && !dragging && lockMode == LOCK_MODE_UNLOCKED) {
            close();
        }
        // Returning false for ACTION_DOWN off the child stops the rest of that gesture from
        // reaching this method unless it is intercepted.
        return isTouchOnChild(event);
    }

    @Override
    public void removeAllViewsInLayout() {
        child = null;
        transientView = null;
        super.removeAllViewsInLayout();
    }

    @Override
    public void removeView(View view) {
        if (child == view) {
            child = null;
        }
        super.removeView(view);
    }

    /**
     * Replaces the helper and callback on each call, which drops any drag or settle in progress.
     * Edge flag 1 is ViewDragHelper.EDGE_LEFT.
     */
    public void setDragSensitivity(float sensitivity) {
        dragHelper = ViewDragHelper.create(this, sensitivity, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(1);
    }

    public void setDrawerLockMode(@LockMode int lockMode) {
        // The mode is stored before animating, so callbacks fired during the slide already see it.
        this.lockMode = lockMode;
        if (lockMode != LOCK_MODE_UNLOCKED) {
            dragHelper.abort();
        }
        switch (lockMode) {
            case LOCK_MODE_LOCKED_OPEN:
                open();
                break;
            case LOCK_MODE_LOCKED_CLOSED:
                close();
                break;
            default:
                break;
        }
    }

    /**
     * updateSlideBounds clamps this on the next measure, and a value at or past openPosition also
     * marks the panel as open.
     */
    public void setSlidePosition(int position) {
        slidePosition = position;
        requestLayout();
    }

    /**
     * Takes effect on the next measure, which this setter does not request.
     */
    public void setSlideRange(float slideRange) {
        this.slideRange = slideRange;
    }

    public void setSlideScale(float scale) {
        slideScale = scale;
    }

    public void setSuppressScaling(boolean suppressScaling) {
        this.suppressScaling = suppressScaling;
    }

    /**
     * Sets the specified view as a transient view. This means it is always drawn on top of the
     * children views, but always at the end.
     */
    public void setTransientView(@NonNull View view) {
        // Removing first lets the same view be set again without being added twice.
        removeView(view);
        transientView = view;
        super.addView(view);
    }

    public void addPanelListener(@NonNull PanelListener listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * Listeners get onCollapseStarted even when the child is already closed and nothing moves.
     */
    public void close() {
        dispatchCollapseStarted(child);
        smoothSlideTo(closedPosition);
    }

    /** close, as the transfer form calls it. */
    public void dismiss() {
        close();
    }

    public void open() {
        dispatchExpandStarted(child);
        smoothSlideTo(openPosition);
    }

    public void removePanelListener(@NonNull PanelListener listener) {
        // The list is dropped once empty so the dispatch methods skip their loops.
        if (listeners == null) return;
        listeners.remove(listener);
        if (listeners.isEmpty()) listeners = null;
    }

    private void dispatchPanelClosed(View panel, boolean userWarned) {
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onPanelClosed(panel, userWarned);
            }
        }
    }

    private void dispatchPanelOpened(View panel, boolean userWarned) {
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onPanelOpened(panel, userWarned);
            }
        }
    }

    private void dispatchDragStateChanged(int dragState) {
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onDragStateChanged(dragState);
            }
        }
    }

    private void dispatchCollapseStarted(View panel) {
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onCollapseStarted(panel);
            }
        }
    }

    private void dispatchExpandStarted(View panel) {
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onExpandStarted(panel);
            }
        }
    }

    private void dispatchPanelSlide(View panel, float slideOffset) {
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onPanelSlide(panel, slideOffset);
            }
        }
    }

    /**
     * Keeps the current top so only x animates, and posts an invalidate so computeScroll drives
     * the settle. It returns false when the helper has nothing to animate.
     */
    private boolean smoothSlideTo(int offset) {
        int startY = child.getTop();
        if (dragHelper.smoothSlideViewTo(child, offset, startY)) {
            ViewUtils2.postInvalidateOnAnimation(this);
            return true;
        }
        return false;
    }

    private void updateSlideBounds(int layoutWidth) {
        // With width 1000, range 0.5 and a card left padding of 12, closed is -12 and open is -12
        // + 500 = 488.
        openPosition = closedPosition + (int) (layoutWidth * slideRange);
        if (slidePosition < closedPosition) {
            slidePosition = closedPosition;
        } else if (slidePosition >= openPosition) {
            wasOpen = true;
            slidePosition = openPosition;
        }
    }

    private void applyScale() {
        if (suppressScaling || slideScale == DEFAULT_SLIDE_SCALE) {
            return;
        }
        // Maps the child's left from closed to open onto a scale from 1 to slideScale, with the
        // pivot at the left edge and vertical centre.
        float scale = MathUtils.remap(child.getLeft(), closedPosition, openPosition, DEFAULT_SLIDE_SCALE, slideScale);
        if (scale != DEFAULT_SLIDE_SCALE) {
            child.setPivotX(0);
        }
        child.setPivotY(child.getHeight() / 2);
        child.setScaleX(scale);
        child.setScaleY(scale);
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Keeps drags inside the slide range so the child never passes either end.
            return MathUtils.clamp(left, closedPosition, openPosition);
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // With compat padding the top is pinned where onLayout puts it; the cast holds because
            // only a CardView child sets that flag.
            return useCompatPadding ? -ViewUtil.getCardTopPadding((CardView) child) : super.clampViewPositionVertical(child, top, dy);
        }

        @Override
        public int getViewHorizontalDragRange(View child) {
            // A positive range makes the helper treat the child as horizontally draggable and also
            // scales the settle duration.
            return openPosition - closedPosition;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            try {
                // Edge drags only open the panel, so they are ignored once it is open.
                // captureChildView bypasses tryCaptureView, and it runs only when unlocked and the
                // toolbar left icon equals 0.
                if (isOpen()) {
                    return;
                }
                boolean userWarned = lockMode != LOCK_MODE_UNLOCKED;
                NavigationEngine navigationEngine = NavigationEngine.getInstance();
                if (!userWarned && navigationEngine.getCurrentHubPage().getToolbar().getLeftIcon() == 0)
                    dragHelper.captureChildView(child, pointerId);
            } catch (EmptyStackException emptyStackException) {
                UndeliverableErrorLogger.logUndeliverable(emptyStackException);
            }

        }

        @Override
        public void onViewDragStateChanged(int state) {
            // drag state 0: idle
            if (state == 0) {
                if (isOpen()) {
                    if (!wasOpen) {
                        dispatchPanelOpened(child, dragging);
                    }
                } else if (wasOpen) {
                    dispatchPanelClosed(child, dragging);
                }
                wasOpen = isOpen();
            }
            if (state != dragState) {
                dragState = state;
                dispatchDragStateChanged(state);
            }
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            slidePosition = left;
            applyScale();
            // Maps left to 0 at closed and 1 at open; when the range is zero the float division
            // yields NaN or infinity instead of throwing.
            float slideOffset = (float) (left - closedPosition) / (openPosition - closedPosition);
            dispatchPanelSlide(changedView, slideOffset);
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            int currentLeft = releasedChild.getLeft();
            int currentTop = releasedChild.getTop();
            int settling = closedPosition;

            float slideOffset = (float) (currentLeft - closedPosition) / (openPosition - closedPosition);

            // Any rightward fling opens and any leftward fling closes; with no velocity, the
            // half-way point decides. Left 300 of 0 to 500 gives 0.6, so the panel settles open.
            if (xvel > 0 || (xvel == 0 && (slideOffset > 0.5f))) {
                settling = openPosition;
            }

            dragHelper.settleCapturedViewAt(settling, currentTop);

            invalidate();
        }

        @Override
        public boolean tryCaptureView(View view, int pointerId) {
            // Only an open, unlocked panel touched in an intercepted gesture can be grabbed; drags
            // from closed start in onEdgeDragStarted instead.
            return intercepting && view == child && isOpen() && lockMode == LOCK_MODE_UNLOCKED;
        }
    }

    // SavedState

    public static class SavedState extends BaseSavedState {
        /**
         * The only field written to the parcel, as 1 or 0, right after the superclass state.
         */
        boolean open;

        SavedState(Parcel in) {
            super(in);
            open = in.readInt() != 0;
        }

        SavedState(Parcelable in) {
            super(in);
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(open ? 1 : 0);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }
}
