/*
 * Hosts one child that slides horizontally between closedLeft and openLeft, optionally scaled by
 * its position. onMeasure sizes the layout to the child, netting out CardView compat padding, and
 * calls updateOpenPosition, which derives openLeft from the width and clamps slidePosition.
 * onLayout then places the child at slidePosition. Touches go through the helper built in
 * setDragSensitivity, whose ViewDragCallback clamps movement, records slidePosition and picks open
 * or closed on release. Listeners hear slide offset, open, close and state changes, and the open
 * flag survives save and restore through SavedState.
 */
package SelvoFen.expandable;

import kotlin.jvm.JvmField;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.core.view.ViewCompat;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import SelvoFen.uikit.R2;
import SelvoFen.util.MathUtils;
import SelvoFen.util.ViewUtil;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public final class SlidingHoverViewLayout2 extends ViewGroup {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int DEFAULT_LOCK_MODE = 0;
    /**
     * Defaults for the hover attributes; the constructor uses the same values when an attribute is
     * absent.
     */
    public static final float DEFAULT_DRAG_SENSITIVITY = 1.0f;
    public static final float DEFAULT_SLIDE_RANGE = 0.5f;
    public static final float DEFAULT_SLIDE_SCALE = 1.0f;
    /**
     * Lock modes: in 1 setDrawerLockMode slides the child closed, in 2 it slides it open, and in
     * both onTouchEvent skips tap-to-close and ViewDragCallback.m accepts nothing.
     */
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;
    public static final int LOCK_MODE_UNLOCKED = 0;
    @Nullable
    public View child;
    /**
     * Left edge when fully closed; 0 unless the child is a CardView, for which addView sets it to
     * minus the card's left compat padding.
     */
    public int closedLeft;
    /**
     * Replaced on each setDragSensitivity call; the constructor always calls it, so the field is
     * non-null once construction completes.
     */
    @Nullable
    public SelvoFen.H3.d dragHelper;
    /**
     * Last value handed to ViewDragCallback.j; onDrawerStateChanged is dispatched only when a new
     * value differs from it.
     */
    public int dragState;
    public int drawerLockMode;
    /**
     * Result of the latest onInterceptTouchEvent; ViewDragCallback.m accepts the child only while
     * it is true.
     */
    public boolean interceptedDrag;
    /**
     * Open state last reported to listeners. ViewDragCallback.j compares it with isChildOpen so
     * opened and closed fire once per transition. updateOpenPosition also sets it to true, without
     * notifying listeners, when it snaps the child open.
     */
    public boolean isOpen;
    @NotNull
    public final Lazy listenersLazy;
    /**
     * Recomputed by updateOpenPosition on every measure, so it follows width and slideRange
     * changes.
     */
    public int openLeft;
    /**
     * Left edge used by onLayout. MIN_VALUE starts the child closed and MAX_VALUE starts it open,
     * because updateOpenPosition clamps either extreme to closedLeft or openLeft.
     */
    public int slidePosition = Integer.MIN_VALUE;
    /**
     * Fraction of the measured width the child travels from closedLeft to openLeft.
     */
    public float slideRange;
    /**
     * Scale applied at openLeft; a value of 1 makes applySlideScale leave the child untouched.
     */
    public float slideScale;
    public boolean suppressScaling;
    /**
     * Cleared by every onInterceptTouchEvent call and set in onTouchEvent. While set, it blocks
     * tap-to-close on ACTION_UP, and it is passed as the flag to onDrawerOpened/onDrawerClosed.
     */
    public boolean touchDown;
    /**
     * Extra child that addView lets past the single-child check; set by setTransientView.
     */
    @Nullable
    public View transientView;
    /**
     * Copied from a CardView child in addView; when true, onLayout and ViewDragCallback.b pin the
     * child's top to minus its top compat padding.
     */
    public boolean useCompatPadding;

    /**
     * Source-only marker for ints that take the LOCK_MODE_* values.
     */
    @kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
    @Retention(RetentionPolicy.SOURCE)
    public @interface LockMode {
    }

    /**
     * Events from the layout: onDrawerSlide gets an offset from 0 at closedLeft to 1 at openLeft,
     * will-open/will-close come from open()/close() before sliding, and opened, closed and state
     * changes come from ViewDragCallback.
     */
    public interface SlideListener {
        void onDrawerClosed(@Nullable View view, boolean z);

        void onDrawerOpened(@Nullable View view, boolean z);

        void onDrawerSlide(@Nullable View view, float f);

        void onDrawerStateChanged(int i);

        void onDrawerWillClose(@Nullable View view);

        void onDrawerWillOpen(@Nullable View view);

        /**
         * No-op bodies for each callback that only null-check the listener.
         */
        final class DefaultImpls {
            public static void onDrawerClosed(@NotNull SlideListener slideListener, @Nullable View view, boolean z) {
                Intrinsics.checkNotNullParameter(slideListener, "this");
            }

            public static void onDrawerOpened(@NotNull SlideListener slideListener, @Nullable View view, boolean z) {
                Intrinsics.checkNotNullParameter(slideListener, "this");
            }

            public static void onDrawerSlide(@NotNull SlideListener slideListener, @Nullable View view, float f) {
                Intrinsics.checkNotNullParameter(slideListener, "this");
            }

            public static void onDrawerStateChanged(@NotNull SlideListener slideListener, int i) {
                Intrinsics.checkNotNullParameter(slideListener, "this");
            }

            public static void onDrawerWillClose(@NotNull SlideListener slideListener, @Nullable View view) {
                Intrinsics.checkNotNullParameter(slideListener, "this");
            }

            public static void onDrawerWillOpen(@NotNull SlideListener slideListener, @Nullable View view) {
                Intrinsics.checkNotNullParameter(slideListener, "this");
            }
        }
    }

    /**
     * Mask 14 (2|4|8) makes the defaulting constructor use a null attribute set and zero style
     * ids.
     */
    @JvmOverloads
    public SlidingHoverViewLayout2(@NotNull Context context) {
        this(context, null, 0, 0, 14, null);
    }

    /**
     * Static forwarders to the layout's dispatchers and fields; ViewDragCallback calls several of
     * them.
     */
    public static final void access$dispatchDrawerClosedInstance(SlidingHoverViewLayout2 slidingHoverViewLayout2, View view, boolean z) {
        slidingHoverViewLayout2.dispatchDrawerClosedInstance(view, z);
    }

    public static final void access$dispatchDrawerOpenedInstance(SlidingHoverViewLayout2 slidingHoverViewLayout2, View view, boolean z) {
        slidingHoverViewLayout2.dispatchDrawerOpenedInstance(view, z);
    }

    public static final void access$dispatchDrawerSlideInstance(SlidingHoverViewLayout2 slidingHoverViewLayout2, View view, float f) {
        slidingHoverViewLayout2.dispatchDrawerSlideInstance(view, f);
    }

    public static final void access$dispatchDrawerStateChangedInstance(SlidingHoverViewLayout2 slidingHoverViewLayout2, int i) {
        slidingHoverViewLayout2.dispatchDrawerStateChangedInstance(i);
    }

    public static final boolean access$getUseCompatPadding$p(SlidingHoverViewLayout2 slidingHoverViewLayout2) {
        return slidingHoverViewLayout2.useCompatPadding;
    }

    public static final SelvoFen.H3.d access$getDragHelper$p(SlidingHoverViewLayout2 slidingHoverViewLayout2) {
        return slidingHoverViewLayout2.dragHelper;
    }

    public static final int access$getDragState$p(SlidingHoverViewLayout2 slidingHoverViewLayout2) {
        return slidingHoverViewLayout2.dragState;
    }

    public static final int access$getDrawerLockMode$p(SlidingHoverViewLayout2 slidingHoverViewLayout2) {
        return slidingHoverViewLayout2.drawerLockMode;
    }

    public static final int access$getOpenLeft$p(SlidingHoverViewLayout2 slidingHoverViewLayout2) {
        return slidingHoverViewLayout2.openLeft;
    }

    public static final int access$getClosedLeft$p(SlidingHoverViewLayout2 slidingHoverViewLayout2) {
        return slidingHoverViewLayout2.closedLeft;
    }

    public static final boolean access$isOpen$p(SlidingHoverViewLayout2 slidingHoverViewLayout2) {
        return slidingHoverViewLayout2.isOpen;
    }

    public static final boolean access$getTouchDown$p(SlidingHoverViewLayout2 slidingHoverViewLayout2) {
        return slidingHoverViewLayout2.touchDown;
    }

    public static final boolean access$getInterceptedDrag$p(SlidingHoverViewLayout2 slidingHoverViewLayout2) {
        return slidingHoverViewLayout2.interceptedDrag;
    }

    public static final void access$setDragState$p(SlidingHoverViewLayout2 slidingHoverViewLayout2, int dragState) {
        slidingHoverViewLayout2.dragState = dragState;
    }

    public static final void access$setSlidePosition$p(SlidingHoverViewLayout2 slidingHoverViewLayout2, int slidePosition) {
        slidingHoverViewLayout2.slidePosition = slidePosition;
    }

    public static final void access$setOpen$p(SlidingHoverViewLayout2 slidingHoverViewLayout2, boolean isOpen) {
        slidingHoverViewLayout2.isOpen = isOpen;
    }

    public static final void access$applySlideScale(SlidingHoverViewLayout2 slidingHoverViewLayout2) {
        slidingHoverViewLayout2.applySlideScale();
    }

    /**
     * Scales the child from its current left through MathUtils.remap, with closedLeft..openLeft as
     * input bounds and 1..slideScale as output bounds. It is skipped when scaling is suppressed,
     * when slideScale is 1, or when there is no child.
     */
    public final void applySlideScale() {
        View view;
        if (!this.suppressScaling && this.slideScale != 1.0f && (view = this.child) != null) {
            float remap = MathUtils.instance.remap((float) view.getLeft(), (float) this.closedLeft, (float) this.openLeft, 1.0f, this.slideScale);
            // Pivot X moves to the left edge only when the scale differs from 1, while pivot Y is
            // always centred; isTouchOnChild relies on that centring when it recomputes the scaled
            // top.
            if (remap != 1.0f) {
                view.setPivotX(0.0f);
            }
            view.setPivotY(((float) view.getHeight()) / 2.0f);
            view.setScaleX(remap);
            view.setScaleY(remap);
        }
    }

    /**
     * Each dispatcher calls listeners in the order they were added; getListeners creates the list
     * on first use.
     */
    public final void dispatchDrawerClosedInstance(View view, boolean z) {
        for (SlideListener slideListener : getListeners()) {
            slideListener.onDrawerClosed(view, z);
        }
    }

    public final void dispatchDrawerOpenedInstance(View view, boolean z) {
        for (SlideListener slideListener : getListeners()) {
            slideListener.onDrawerOpened(view, z);
        }
    }

    public final void dispatchDrawerSlideInstance(View view, float f) {
        for (SlideListener slideListener : getListeners()) {
            slideListener.onDrawerSlide(view, f);
        }
    }

    public final void dispatchDrawerStateChangedInstance(int i) {
        for (SlideListener slideListener : getListeners()) {
            slideListener.onDrawerStateChanged(i);
        }
    }

    public final void dispatchDrawerWillClose(View view) {
        for (SlideListener slideListener : getListeners()) {
            slideListener.onDrawerWillClose(view);
        }
    }

    public final void dispatchDrawerWillOpen(View view) {
        for (SlideListener slideListener : getListeners()) {
            slideListener.onDrawerWillOpen(view);
        }
    }

    private final List<SlideListener> getListeners() {
        return (List) this.listenersLazy.getValue();
    }

    private static void getLockMode$annotations() {
    }

    /**
     * Open means the child's left equals openLeft exactly; any in-between position counts as not
     * open.
     */
    public final boolean isChildOpen() {
        View view = this.child;
        return view != null && view.getLeft() == this.openLeft;
    }

    /**
     * The hit test uses the child's unscaled left and right but its scaled height, and returns
     * false with no child.
     */
    public final boolean isTouchOnChild(MotionEvent motionEvent) {
        View view = this.child;
        if (view == null) {
            return false;
        }
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        // Vertical bounds follow the child's scaled height, centred on its layout box.
        int height = (int) (((float) view.getHeight()) * view.getScaleY());
        // Example: height 200, scaleY 0.8 gives a scaled height of 160 and top = getTop() + 20, so
        // y from getTop()+20 up to getTop()+180 hits.
        int top = ((view.getHeight() - height) / 2) + view.getTop();
        // Right and bottom edges are exclusive.
        if (x < view.getLeft() || x >= view.getRight() || y < top || y >= top + height) {
            return false;
        }
        return true;
    }

    /**
     * Called from onMeasure with the measured width. Example: width 1000, slideRange 0.5,
     * closedLeft -8 gives openLeft = 500 - 8 = 492. A slidePosition below -8 becomes -8, and one
     * at or above 492 becomes 492 and sets isOpen.
     */
    public final void updateOpenPosition(int i) {
        int i2 = this.closedLeft;
        this.openLeft = ((int) (this.slideRange * ((float) i))) + i2;
        int i3 = this.slidePosition;
        if (i3 < i2) {
            this.slidePosition = i2;
        } else if (i3 >= this.openLeft) {
            this.isOpen = true;
            this.slidePosition = this.openLeft;
        }
    }

    /**
     * Listeners are kept in a list, so one added twice is called twice.
     */
    public final void addListener(@NotNull SlideListener slideListener) {
        Intrinsics.checkNotNullParameter(slideListener, "listener");
        getListeners().add(slideListener);
    }

    /**
     * Only one regular child is allowed: a second one throws IllegalStateException, while
     * transientView bypasses the check.
     */
    @Override
    public void addView(@NotNull View view, int i, @NotNull ViewGroup.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(view, "child");
        Intrinsics.checkNotNullParameter(layoutParams, "params");
        if (view != this.transientView) {
            if (this.child != null) {
                throw new IllegalStateException(Intrinsics.stringPlus(SlidingHoverViewLayout2.class.getSimpleName(), " can only have one child view"));
            } else {
                this.child = view;
                if (view instanceof CardView) {
                    CardView cardView = (CardView) view;
                    this.useCompatPadding = cardView.getUseCompatPadding();
                    // Shifts the closed position left by the card's left compat padding, so that
                    // padding lies beyond the layout's left edge.
                    this.closedLeft = -ViewUtil.INSTANCE.getCompatPaddingLeft(cardView);
                }
            }
        }
        super.addView(view, i, layoutParams);
    }

    /**
     * Requests another animation frame whenever dragHelper.o(true) returns true; slideChildTo and
     * ViewDragCallback.l start this chain by posting or invalidating.
     */
    @Override
    public void computeScroll() {
        SelvoFen.H3.d viewDragHelper = this.dragHelper;
        if (viewDragHelper != null && viewDragHelper.o(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Nullable
    public final View getChild() {
        return this.child;
    }

    public final int getDrawerLockMode() {
        return this.drawerLockMode;
    }

    public final float getSlideRange() {
        return this.slideRange;
    }

    /**
     * Intercepts when the helper's W(event) returns true, or when the child is fully open and the
     * touch lands on it; the answer is kept in interceptedDrag for ViewDragCallback.m.
     */
    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent motionEvent) {
        SelvoFen.H3.d viewDragHelper = this.dragHelper;
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        this.touchDown = false;
        boolean z = true;
        if ((viewDragHelper == null || !viewDragHelper.W(motionEvent)) && (!isChildOpen() || !isTouchOnChild(motionEvent))) {
            z = false;
        }
        this.interceptedDrag = z;
        return z;
    }

    /**
     * Places each visible child at x = slidePosition with its measured size. A CardView using
     * compat padding is raised by its top padding, so the card's padded edge sits above y 0.
     */
    @Override
    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        int childCount = getChildCount();
        if (childCount > 0) {
            int i5 = 0;
            while (true) {
                int i6 = i5 + 1;
                View childAt = getChildAt(i5);
                // 8 is View.GONE; gone children are neither positioned nor scaled.
                if (childAt.getVisibility() != 8) {
                    int i7 = this.slidePosition;
                    int compatPaddingTop = (this.useCompatPadding && childAt instanceof CardView) ? -ViewUtil.INSTANCE.getCompatPaddingTop((CardView) childAt) : 0;
                    childAt.layout(i7, compatPaddingTop, childAt.getMeasuredWidth() + i7, childAt.getMeasuredHeight() + compatPaddingTop);
                    // Scale is reapplied after each layout because the child's left may have
                    // changed.
                    applySlideScale();
                }
                if (i6 >= childCount) {
                    return;
                }
                i5 = i6;
            }
        }
    }

    /**
     * Sizes the layout to the largest visible child. For a CardView, compat padding is added to
     * each non-UNSPECIFIED spec and then subtracted from the measured result. Example: an exact
     * width of 400 with 8+8 padding measures the card at 416, which contributes 400.
     */
    @Override
    public void onMeasure(int i, int i2) {
        int mode = View.MeasureSpec.getMode(i);
        int size = View.MeasureSpec.getSize(i);
        int mode2 = View.MeasureSpec.getMode(i2);
        int size2 = View.MeasureSpec.getSize(i2);
        int childCount = getChildCount();
        int i3 = 0;
        int i4 = 0;
        if (childCount > 0) {
            int i5 = 0;
            while (true) {
                int i6 = i3 + 1;
                View childAt = getChildAt(i3);
                if (childAt.getVisibility() != 8) {
                    if (childAt instanceof CardView) {
                        ViewUtil viewUtil = ViewUtil.INSTANCE;
                        Intrinsics.checkNotNullExpressionValue(childAt, "cardView");
                        CardView cardView = (CardView) childAt;
                        int compatPaddingLeft = viewUtil.getCompatPaddingLeft(cardView) + viewUtil.getCompatPaddingRight(cardView);
                        int compatPaddingTop = viewUtil.getCompatPaddingTop(cardView) + viewUtil.getCompatPaddingBottom(cardView);
                        int childHeight = mode2 != 0 ? size2 + compatPaddingTop : size2;
                        int childWidth = mode != 0 ? size + compatPaddingLeft : size;
                        measureChild(childAt, View.MeasureSpec.makeMeasureSpec(childWidth, mode), View.MeasureSpec.makeMeasureSpec(childHeight, mode2));
                        i4 = Math.max(i4, childAt.getMeasuredWidth() - compatPaddingLeft);
                        i5 = Math.max(i5, childAt.getMeasuredHeight() - compatPaddingTop);
                    } else {
                        measureChild(childAt, i, i2);
                        i4 = Math.max(i4, childAt.getMeasuredWidth());
                        i5 = Math.max(i5, childAt.getMeasuredHeight());
                    }
                }
                if (i6 >= childCount) {
                    break;
                }
                i3 = i6;
            }
            // i3 is reused as the height result; with no children, width and height stay 0 until
            // the minimum-size check.
            i3 = i5;
        }
        int max = Math.max(i4, ViewCompat.getMinimumWidth(this));
        setMeasuredDimension(max, Math.max(i3, ViewCompat.getMinimumHeight(this)));
        // The measured width drives openLeft, so the open position and slidePosition clamp are
        // refreshed on every measure.
        updateOpenPosition(max);
    }

    /**
     * The cast requires this class's SavedState. An open state is restored by setting
     * slidePosition to MAX_VALUE; the next measure clamps it to openLeft and sets isOpen.
     */
    @Override
    public void onRestoreInstanceState(@NotNull Parcelable parcelable) {
        Intrinsics.checkNotNullParameter(parcelable, "state");
        SavedState savedState = (SavedState) parcelable;
        super.onRestoreInstanceState(savedState.getSuperState());
        if (savedState.isOpened) {
            this.slidePosition = Integer.MAX_VALUE;
            requestLayout();
        }
    }

    @Override
    @NotNull
    public Parcelable onSaveInstanceState() {
        SavedState savedState = new SavedState(super.onSaveInstanceState());
        // Only a child sitting exactly at openLeft is saved as open; a partly slid child is saved
        // as not open.
        savedState.isOpened = isChildOpen();
        return savedState;
    }

    /**
     * Hands every event to the helper, then handles tap-to-close. If F() returns 1 and f(3) is
     * true, touchDown is set. Otherwise an ACTION_UP (action 1) without touchDown, while unlocked,
     * calls close(). The return value is whether the event lies on the child.
     */
    @Override
    public boolean onTouchEvent(@NotNull MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        SelvoFen.H3.d viewDragHelper = this.dragHelper;
        if (viewDragHelper != null) {
            viewDragHelper.M(motionEvent);
        }
        SelvoFen.H3.d viewDragHelper2 = this.dragHelper;
        boolean z = true ^ (viewDragHelper2 != null && viewDragHelper2.f(3));
        boolean z2 = motionEvent.getActionMasked() == 1;
        SelvoFen.H3.d viewDragHelper3 = this.dragHelper;
        if (viewDragHelper3 != null && viewDragHelper3.F() == 1 && !z) {
            this.touchDown = true;
        } else if (z2 && !this.touchDown && this.drawerLockMode == 0) {
            close();
        }
        return isTouchOnChild(motionEvent);
    }

    /**
     * Will-open is dispatched even if slideChildTo returns false; onDrawerOpened only comes later
     * from ViewDragCallback.j once the child sits at openLeft.
     */
    public final void open() {
        dispatchDrawerWillOpen(this.child);
        slideChildTo(this.openLeft);
    }

    /**
     * Clearing both references lets addView accept a new child afterwards.
     */
    @Override
    public void removeAllViewsInLayout() {
        this.child = null;
        this.transientView = null;
        super.removeAllViewsInLayout();
    }

    /**
     * List.remove drops only the first matching occurrence.
     */
    public final void removeListener(@NotNull SlideListener slideListener) {
        Intrinsics.checkNotNullParameter(slideListener, "listener");
        if (!getListeners().isEmpty()) {
            getListeners().remove(slideListener);
        }
    }

    /**
     * Clearing child when it is removed lets addView accept a replacement.
     */
    @Override
    public void removeView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (this.child == view) {
            this.child = null;
        }
        super.removeView(view);
    }

    /**
     * Takes the value as given, unlike the XML path through toLockMode. Any non-zero mode calls
     * c() on the helper first; then mode 1 runs close() and mode 2 runs open(), each dispatching
     * its will-close or will-open event.
     */
    public final void setDrawerLockMode(int i) {
        this.drawerLockMode = i;
        if (i != 0) {
            SelvoFen.H3.d viewDragHelper = this.dragHelper;
            if (viewDragHelper != null) {
                viewDragHelper.c();
            }
        }
        if (i == 1) {
            close();
        } else if (i == 2) {
            open();
        }
    }

    /**
     * Each call builds a new helper with a fresh ViewDragCallback and calls T(1) on it; the
     * previous helper is no longer referenced.
     */
    public final void setDragSensitivity(float f) {
        SelvoFen.H3.d create = SelvoFen.H3.d.p(this, f, new ViewDragCallback());
        this.dragHelper = create;
        Intrinsics.checkNotNull(create);
        create.T(1);
    }

    /**
     * Takes effect through requestLayout, where onMeasure's updateOpenPosition clamps the value
     * into closedLeft..openLeft before onLayout uses it.
     */
    public final void setSlidePosition(int i) {
        this.slidePosition = i;
        requestLayout();
    }

    /**
     * No layout is requested; the new range applies at the next measure.
     */
    public final void setSlideRange(float f) {
        this.slideRange = f;
    }

    /**
     * Applied on the next applySlideScale call, after a layout or a child move.
     */
    public final void setSlideScale(float f) {
        this.slideScale = f;
    }

    /**
     * While true, applySlideScale leaves the child's current scale unchanged.
     */
    public final void setSuppressScaling(boolean z) {
        this.suppressScaling = z;
    }

    /**
     * Any existing occurrence is removed first, and transientView is assigned before
     * super.addView, because ViewGroup routes that call into the overridden addView, where the
     * single-child check must see this view as transient.
     */
    public final void setTransientView(@NotNull View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        removeView(view);
        this.transientView = view;
        super.addView(view);
    }

    /**
     * Returns true only when there is a child and the helper's X(view, i, top) returns true; the
     * frame posted then lets computeScroll run. Top is passed unchanged, so only x is targeted.
     */
    public final boolean slideChildTo(int i) {
        View view = this.child;
        if (view != null) {
            int top = view.getTop();
            SelvoFen.H3.d viewDragHelper = this.dragHelper;
            if (viewDragHelper != null && viewDragHelper.X(view, i, top)) {
                ViewCompat.postInvalidateOnAnimation(this);
                return true;
            }
        }
        return false;
    }

    @JvmOverloads
    public SlidingHoverViewLayout2(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 12 (4|8) keeps the attribute set and defaults both style ids to 0.
        this(context, attributeSet, 0, 0, 12, null);
    }

    @JvmOverloads
    public SlidingHoverViewLayout2(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        // Mask 8 defaults only the style resource to 0.
        this(context, attributeSet, i, 0, 8, null);
    }

    @JvmOverloads
    public SlidingHoverViewLayout2(@NotNull Context context, @Nullable AttributeSet attributeSet, int i, int i2) {
        // Defaults are set before the attributes are read so each getFloat falls back to them; the
        // helper is built after parsing so it uses the parsed sensitivity.
        super(context, attributeSet, i, i2);
        this.listenersLazy = LazyKt.lazy(ListenerListFactory.INSTANCE);
        this.slideRange = 0.5f;
        float dragSensitivity = 1.0f;
        this.slideScale = 1.0f;
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R2.ResourceStyleable.SlidingHoverViewLayout);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.obtainStyledAttributes(attrs, R.styleable.PNC_UI_SlidingHoverViewLayout)");
            dragSensitivity = obtainStyledAttributes.getFloat(R2.ResourceStyleable.SlidingHoverViewLayout_hoverDragSensitivity, 1.0f);
            setSlideRange(obtainStyledAttributes.getFloat(R2.ResourceStyleable.SlidingHoverViewLayout_hoverSlideRangeFraction, getSlideRange()));
            this.slideScale = obtainStyledAttributes.getFloat(R2.ResourceStyleable.SlidingHoverViewLayout_hoverSlideScale, this.slideScale);
            // toLockMode maps any value outside 0..2 from XML to unlocked.
            this.drawerLockMode = Companion.access$toLockMode(Companion, obtainStyledAttributes.getInt(R2.ResourceStyleable.SlidingHoverViewLayout_hoverLockMode, DEFAULT_LOCK_MODE));
            obtainStyledAttributes.recycle();
        }
        setDragSensitivity(dragSensitivity);
        // A locked-open layout starts at MAX_VALUE so the first measure snaps the child to
        // openLeft and marks it open.
        if (this.drawerLockMode == 2) {
            this.slidePosition = Integer.MAX_VALUE;
        }
    }

    /**
     * Bit 2 replaces the attribute set with null, bit 4 the style attribute with 0, and bit 8 the
     * style resource with 0.
     */
    public SlidingHoverViewLayout2(Context context, AttributeSet attributeSet, int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i3 & 2) != 0 ? null : attributeSet, (i3 & 4) != 0 ? 0 : i, (i3 & 8) != 0 ? 0 : i2);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final int access$toLockMode(Companion companion, int i) {
            return companion.toLockMode(i);
        }

        public static void getDEFAULT_LOCK_MODE$annotations() {
        }

        /**
         * 0, 1 and 2 pass through unchanged; any other value, such as 5, becomes 0.
         */
        public final int toLockMode(int i) {
            return i != 0 ? i != 1 ? i != 2 ? 0 : 2 : 1 : 0;
        }
    }

    /**
     * Will-close is dispatched before sliding; onDrawerClosed only comes later from
     * ViewDragCallback.j once the child has left openLeft.
     */
    public final void close() {
        dispatchDrawerWillClose(this.child);
        slideChildTo(this.closedLeft);
    }

    /**
     * Callback for the drag helper; its methods read and update the enclosing layout's fields.
     */
    public final class ViewDragCallback extends SelvoFen.H3.d.c {
        public ViewDragCallback() {
            Intrinsics.checkNotNullParameter(SlidingHoverViewLayout2.this, "this$0");
        }

        /**
         * Clamps the proposed x into closedLeft..openLeft; with -8 and 492, a proposal of 600
         * returns 492 and -20 returns -8.
         */
        @Override
        public int a(@NotNull View view, int i, int i2) {
            Intrinsics.checkNotNullParameter(view, "child");
            return MathUtils.instance.clamp(i, SlidingHoverViewLayout2.this.closedLeft, SlidingHoverViewLayout2.this.openLeft);
        }

        /**
         * useCompatPadding is only set when the child is a CardView, which is what makes the cast
         * hold for the child; the returned top matches the offset used in onLayout.
         */
        @Override
        public int b(@NotNull View view, int i, int i2) {
            Intrinsics.checkNotNullParameter(view, "child");
            if (SlidingHoverViewLayout2.this.useCompatPadding) {
                return -ViewUtil.INSTANCE.getCompatPaddingTop((CardView) view);
            }
            return super.b(view, i, i2);
        }

        /**
         * Returns the horizontal span openLeft - closedLeft, 500 in the width-1000 example.
         */
        @Override
        public int d(@NotNull View view) {
            Intrinsics.checkNotNullParameter(view, "child");
            return SlidingHoverViewLayout2.this.openLeft - SlidingHoverViewLayout2.this.closedLeft;
        }

        /**
         * Only when the child is not fully open and the layout is unlocked are the child and the
         * second argument passed to the helper's d().
         */
        @Override
        public void f(int i, int i2) {
            View child;
            SelvoFen.H3.d dragHelper;
            if (!SlidingHoverViewLayout2.this.isChildOpen() && SlidingHoverViewLayout2.this.getDrawerLockMode() == 0 && (child = SlidingHoverViewLayout2.this.getChild()) != null && (dragHelper = SlidingHoverViewLayout2.this.dragHelper) != null) {
                dragHelper.d(child, i2);
            }
        }

        /**
         * On 0, compares the child's current openness with isOpen so opened or closed is
         * dispatched once per change, then syncs isOpen. Any value that differs from dragState is
         * then stored and dispatched.
         */
        @Override
        public void j(int i) {
            if (i == 0) {
                if (SlidingHoverViewLayout2.this.isChildOpen()) {
                    if (!SlidingHoverViewLayout2.this.isOpen) {
                        SlidingHoverViewLayout2.access$dispatchDrawerOpenedInstance(SlidingHoverViewLayout2.this, SlidingHoverViewLayout2.this.getChild(), SlidingHoverViewLayout2.this.touchDown);
                    }
                } else if (SlidingHoverViewLayout2.this.isOpen) {
                    SlidingHoverViewLayout2.access$dispatchDrawerClosedInstance(SlidingHoverViewLayout2.this, SlidingHoverViewLayout2.this.getChild(), SlidingHoverViewLayout2.this.touchDown);
                }
                SlidingHoverViewLayout2.access$setOpen$p(SlidingHoverViewLayout2.this, SlidingHoverViewLayout2.this.isChildOpen());
            }
            if (i != SlidingHoverViewLayout2.this.dragState) {
                SlidingHoverViewLayout2.access$setDragState$p(SlidingHoverViewLayout2.this, i);
                SlidingHoverViewLayout2.access$dispatchDrawerStateChangedInstance(SlidingHoverViewLayout2.this, i);
            }
        }

        /**
         * The first int is taken as the child's new left. It is stored as slidePosition without a
         * layout pass, the scale is reapplied, and the offset is sent to listeners. Example:
         * closedLeft -8, openLeft 492, left 242 gives 250/500 = 0.5. Equal bounds make the float
         * division give NaN or infinity rather than throw.
         */
        @Override
        public void k(@NotNull View view, int i, int i2, int i3, int i4) {
            Intrinsics.checkNotNullParameter(view, "changedView");
            SlidingHoverViewLayout2.access$setSlidePosition$p(SlidingHoverViewLayout2.this, i);
            SlidingHoverViewLayout2.this.applySlideScale();
            float slideOffset = ((float) (i - SlidingHoverViewLayout2.this.closedLeft)) / ((float) (SlidingHoverViewLayout2.this.openLeft - SlidingHoverViewLayout2.this.closedLeft));
            SlidingHoverViewLayout2.access$dispatchDrawerSlideInstance(SlidingHoverViewLayout2.this, view, slideOffset);
        }

        /**
         * Targets openLeft when the first float argument is positive, or when it is zero and the
         * offset exceeds 0.5; otherwise the target is closedLeft. Example: offset 0.6 with 0
         * opens, offset 0.5 with 0 closes, and offset 0.9 with -50 closes. The helper's V()
         * receives the target and current top.
         */
        @Override
        public void l(@NotNull View view, float f, float f2) {
            Intrinsics.checkNotNullParameter(view, "releasedChild");
            int left = view.getLeft();
            int top = view.getTop();
            float slideOffset = ((float) (left - SlidingHoverViewLayout2.this.closedLeft)) / ((float) (SlidingHoverViewLayout2.this.openLeft - SlidingHoverViewLayout2.this.closedLeft));
            int closedLeft = (f > 0.0f || (f == 0.0f && slideOffset > 0.5f)) ? SlidingHoverViewLayout2.this.openLeft : SlidingHoverViewLayout2.this.closedLeft;
            SelvoFen.H3.d dragHelper = SlidingHoverViewLayout2.this.dragHelper;
            Intrinsics.checkNotNull(dragHelper);
            dragHelper.V(closedLeft, top);
            SlidingHoverViewLayout2.this.invalidate();
        }

        /**
         * Acceptance needs an intercepted gesture, the managed child, the fully open position and
         * the unlocked mode together.
         */
        @Override
        public boolean m(@NotNull View view, int i) {
            Intrinsics.checkNotNullParameter(view, "child");
            return SlidingHoverViewLayout2.this.interceptedDrag && view == SlidingHoverViewLayout2.this.getChild() && SlidingHoverViewLayout2.this.isChildOpen() && SlidingHoverViewLayout2.this.getDrawerLockMode() == 0;
        }
    }

    /**
     * Adds one int, 1 when open and 0 otherwise, after the superclass state; the Parcel
     * constructor reads it back in the same order.
     */
    public static final class SavedState extends BaseSavedState {
        @NotNull
        public static final Companion companion = new Companion(null);
        @JvmField
        @NotNull
        public static final Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            @NotNull
            public SavedState createFromParcel(@NotNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "in");
                return new SavedState(parcel, null);
            }

            @Override
            @NotNull
            public SavedState[] newArray(int i) {
                return new SavedState[i];
            }
        };
        @JvmField
        public boolean isOpened;

        public static final class Companion {
            public Companion() {
            }

            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

        public SavedState(@Nullable Parcelable parcelable) {
            super(parcelable);
        }

        public SavedState(Parcel parcel) {
            super(parcel);
            this.isOpened = parcel.readInt() != 0;
        }

        @Override
        public void writeToParcel(@NotNull Parcel parcel, int i) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            super.writeToParcel(parcel, i);
            parcel.writeInt(this.isOpened ? 1 : 0);
        }

        public SavedState(Parcel parcel, DefaultConstructorMarker defaultConstructorMarker) {
            this(parcel);
        }
    }
}
