/*
 * Provides pan and zoom for the page image. It intercepts every touch, tracks drag, pinch and
 * double-tap gestures, and applies the result as scale and translation on the child image view.
 * Scale stays between 1 and 4, and translation is clamped in constrainAndDispatch so the scaled
 * image cannot be moved past its edges. Handled events are then forwarded to the image view. A
 * child with id pdf_image_view must exist once inflation finishes.
 */
package com.sytarix.mbl.framework.ux.components.pdf;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytarix.ecommerce.mobile.R;

public class PdfView extends FrameLayout implements
    ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {

    private enum TouchMode {
        NONE, DRAG, ZOOM;
    }

    private ImageView imageView;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;
    int densityDpi;
    /**
     * Factor for one double-tap step: zooming in from 1 gives 2.5, zooming out divides by it, and
     * both results are then clamped to 1..4.
     */
    private final float ZOOM_STEP = 2.5f;
    private TouchMode touchMode = TouchMode.NONE;
    private float scale = 1.0F;
    private float lastScaleFactor = 0F;
    private float dragStartX = 0F;
    private float dragStartY = 0F;
    private float translateX = 0F;
    private float translateY = 0F;
    /**
     * Translation at the end of the last gesture, used as the base for the next drag.
     */
    private float savedTranslateX = 0F;
    private float savedTranslateY = 0F;

    private void applyTransform() {
        getImageView().setScaleX(scale);
        getImageView().setScaleY(scale);
        getImageView().setTranslationX(translateX);
        getImageView().setTranslationY(translateY);
    }

    /**
     * Scaling pivots on the view centre, so the overflow on each side is w(scale-1)/2. For a 1000
     * px wide image at scale 2, maxX = (1000-500)/2*2 = 500, so translateX stays within -500..500.
     * At scale 1 both limits are 0, so no panning is possible. The parent is also told not to
     * intercept this gesture.
     */
    private void constrainAndDispatch(MotionEvent event) {
        getParent().requestDisallowInterceptTouchEvent(true);
        float maxX = ((getImageView().getWidth() - (getImageView().getWidth() / scale)) / 2) * scale;
        float maxY = (getImageView().getHeight() - (getImageView().getHeight() / scale)) / 2 * scale;
        translateX = Math.min(Math.max(translateX, -maxX), maxX);
        translateY = Math.min(Math.max(translateY, -maxY), maxY);
        applyTransform();
        imageView.dispatchTouchEvent(event);
    }

    private void applyZoom(MotionEvent event, boolean zoomOut) {
        scale = zoomOut ? scale / ZOOM_STEP : scale * ZOOM_STEP;
        scale = Math.max(1.0f, Math.min(scale, 4.0f));
        constrainAndDispatch(event);
    }

    public PdfView(Context context) {
        super(context);
    }

    public PdfView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PdfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private View getImageView() {
        return imageView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        imageView = findViewById(R.id.pdf_image_view);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        densityDpi = metrics.densityDpi;
        imageView.setDrawingCacheEnabled(true);
        imageView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        scaleDetector = new ScaleGestureDetector(getContext(), this);
        gestureDetector = new GestureDetector(getContext(), new DoubleTapListener());
        setOnTouchListener(this);
        setClickable(true);
        setFocusable(true);
    }

    /**
     * Claims every touch so all gestures reach onTouch; the image view receives events only
     * through the forwarding there.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * Multiplies the live pinch factor into scale and clamps the result to 1..4. A step whose
     * factor sign differs from the last stored one is skipped and clears the stored factor. The
     * new scale takes effect when onTouch calls constrainAndDispatch.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float factor = detector.getScaleFactor();
        if (lastScaleFactor != 0.0f && Math.signum(factor) != Math.signum(lastScaleFactor)) {
            lastScaleFactor = 0.0f;
        } else {
            scale *= factor;
            scale = Math.max(1.0f, Math.min(scale, 4.0f));
            lastScaleFactor = factor;
        }
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Dragging only starts when zoomed in. Subtracting the saved offset makes later
                // moves add the finger's travel: with a saved 100 and a touch down at x=300, start
                // is 200, and a move to 350 gives translateX 150.
                if (scale > 1) {
                    touchMode = TouchMode.DRAG;
                    dragStartX = event.getX() - savedTranslateX;
                    dragStartY = event.getY() - savedTranslateY;
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                touchMode = TouchMode.ZOOM;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                touchMode = TouchMode.DRAG;
                // Rebases the drag on the finger still down (index 1 if pointer 0 lifted, else 0)
                // and the current translation, so the image does not jump when one finger of a
                // pinch leaves.
                dragStartX = event.getX(event.getActionIndex() == 0 ? 1 : 0) - translateX;
                dragStartY = event.getY(event.getActionIndex() == 0 ? 1 : 0) - translateY;
                break;

            case MotionEvent.ACTION_UP:
                touchMode = TouchMode.NONE;
                // Saved after the latest clamp, so the next drag starts from a position inside the
                // limits.
                savedTranslateX = translateX;
                savedTranslateY = translateY;
                break;

            case MotionEvent.ACTION_MOVE:
                if (touchMode == TouchMode.DRAG) {
                    translateX = event.getX() - dragStartX;
                    translateY = event.getY() - dragStartY;
                }
                break;
            default:
                break;
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Drags and pinches are clamped, applied and forwarded. Anything else, such as a tap at
        // scale 1, resets the mode and reaches the image view unchanged.
        if ((touchMode == TouchMode.DRAG && (scale >= 1)) || (touchMode == TouchMode.ZOOM)) {
            constrainAndDispatch(event);
        } else {
            touchMode = TouchMode.NONE;
            imageView.dispatchTouchEvent(event);
        }
        return true;
    }

    /**
     * Alternates between zooming in and zooming out on successive double taps, starting with a
     * zoom in by ZOOM_STEP. The flag ignores pinch changes, so after a pinch to 4, a zooming-out
     * tap gives 4/2.5 = 1.6.
     */
    private class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
        boolean zoomed = false;

        @Override
        public boolean onDoubleTap(MotionEvent event) {
            if (!zoomed) {
                zoomed = true;
            } else {
                zoomed = false;
            }
            applyZoom(event, !zoomed);
            return true;
        }
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }
}
