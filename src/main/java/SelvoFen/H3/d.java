package SelvoFen.H3;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.customview.widget.ViewDragHelper;

/** androidx.customview's ViewDragHelper under its shortened name: the members the app calls. */
public final class d {
    private final ViewDragHelper v;

    private d(ViewDragHelper v) {
        this.v = v;
    }

    /** create(ViewGroup, float sensitivity, Callback) */
    public static d p(ViewGroup forParent, float sensitivity, c cb) {
        return new d(ViewDragHelper.create(forParent, sensitivity, cb.v));
    }

    /** cancel() */
    public void c() {
        v.cancel();
    }

    /** captureChildView(View, int activePointerId) */
    public void d(View childView, int activePointerId) {
        v.captureChildView(childView, activePointerId);
    }

    /** checkTouchSlop(int directions) */
    public boolean f(int directions) {
        return v.checkTouchSlop(directions);
    }

    /** getViewDragState() */
    public int F() {
        return v.getViewDragState();
    }

    /** processTouchEvent(MotionEvent) */
    public void M(MotionEvent ev) {
        v.processTouchEvent(ev);
    }

    /** continueSettling(boolean deferCallbacks) */
    public boolean o(boolean deferCallbacks) {
        return v.continueSettling(deferCallbacks);
    }

    /** setEdgeTrackingEnabled(int edgeFlags) */
    public void T(int edgeFlags) {
        v.setEdgeTrackingEnabled(edgeFlags);
    }

    /** settleCapturedViewAt(int finalLeft, int finalTop) */
    public boolean V(int finalLeft, int finalTop) {
        return v.settleCapturedViewAt(finalLeft, finalTop);
    }

    /** shouldInterceptTouchEvent(MotionEvent) */
    public boolean W(MotionEvent ev) {
        return v.shouldInterceptTouchEvent(ev);
    }

    /** smoothSlideViewTo(View, int finalLeft, int finalTop) */
    public boolean X(View child, int finalLeft, int finalTop) {
        return v.smoothSlideViewTo(child, finalLeft, finalTop);
    }

    /** ViewDragHelper.Callback under its shortened member names; the real callback hands each call on. */
    public abstract static class c {
        final ViewDragHelper.Callback v = new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return m(child, pointerId);
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return a(child, left, dx);
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return b(child, top, dy);
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return d(child);
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                f(edgeFlags, pointerId);
            }

            @Override
            public void onViewDragStateChanged(int state) {
                j(state);
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                k(changedView, left, top, dx, dy);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                l(releasedChild, xvel, yvel);
            }
        };

        /** clampViewPositionHorizontal */
        public int a(View child, int left, int dx) {
            return 0;
        }

        /** clampViewPositionVertical */
        public int b(View child, int top, int dy) {
            return 0;
        }

        /** getViewHorizontalDragRange */
        public int d(View child) {
            return 0;
        }

        /** onEdgeDragStarted */
        public void f(int edgeFlags, int pointerId) {
        }

        /** onViewDragStateChanged */
        public void j(int state) {
        }

        /** onViewPositionChanged */
        public void k(View changedView, int left, int top, int dx, int dy) {
        }

        /** onViewReleased */
        public void l(View releasedChild, float xvel, float yvel) {
        }

        /** tryCaptureView */
        public abstract boolean m(View child, int pointerId);
    }
}
