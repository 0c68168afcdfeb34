/*
 * Lets the user pinch-zoom a child image, double-tap to zoom it, and drag it once it is zoomed in.
 * The image is looked up by id after inflation. Every touch is intercepted and handled in onTouch,
 * which updates the drag mode and translation and then feeds the event to a scale detector and a
 * double-tap detector. It then either clamps the translation and applies scale and translation to
 * the image through constrainAndDispatch, or forwards the event to the image unchanged. Scale,
 * translation and mode are fields shared by all of these callbacks.
 */
package com.sytarix.mbl.android.module.uicomponents.pdf;

import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sytarix.mbl.android.module.uicomponents.R;

/**
 * Custom view class to display a pdf.
 *
 */
public class PdfView extends FrameLayout implements ScaleGestureDetector.OnScaleGestureListener, View.OnTouchListener {

    public static final float MIN_SCALE = 1.f;
    public static final float MAX_SCALE = 4.f;
    public static final float DOUBLE_TAP_SCALE = 2.5f;

    public ScaleGestureDetector scaleDetector;
    public GestureDetector gestureDetector;

    public TouchMode mode = TouchMode.NONE;

    public float scale = 1.f;
    public float lastScaleFactor = 0;

    public ImageView imageView;

    /**
     * Holds the touch position minus the translation at the start of the drag, so that translate =
     * current touch − dragStart. For example, lastTranslateX 40 and a down at x=100 give 60, and
     * moving to x=130 then gives translateX 70.
     */
    public float dragStartX = 0F;
    public float dragStartY = 0F;

    public float translateX = 0F;
    public float translateY = 0F;

    /**
     * Translation saved on ACTION_UP. The next ACTION_DOWN builds its drag start from it, so a new
     * drag continues from where the last one left the image.
     */
    public float lastTranslateX = 0F;
    public float lastTranslateY = 0F;

    @SuppressWarnings("unused")
    public int dpi; // initialize in onFinishInflate.

    public final void applyTransform() {
        getImageView().setScaleX(scale);
        getImageView().setScaleY(scale);
        getImageView().setTranslationX(translateX);
        getImageView().setTranslationY(translateY);
    }

    public final View getImageView() {
        return imageView;
    }

    /**
     * Simple constructor for pdf view.
     *
     * @param context Context from view.
     */
    public PdfView(Context context) {
        super(context);
    }

    /**
     * Simple constructor for pdf view.
     *
     * @param context Context from view.
     * @param attrs   Attrs passed in from xml.
     */
    public PdfView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Simple constructor for pdf view.
     *
     * @param context  Context from view.
     * @param attrs    Attrs passed in from xml.
     * @param defStyle Style object.
     */
    public PdfView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        imageView = (ImageView) findViewById(R.id.pdfImage);
        dpi = this.getResources().getDisplayMetrics().densityDpi;
        imageView.setDrawingCacheEnabled(true);
        imageView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);

        scaleDetector = new ScaleGestureDetector(getContext(), this);
        gestureDetector = new GestureDetector(getContext(), new DoubleTapListener());

        setOnTouchListener(this);
        setFocusable(true);
    }

    /**
     * Returning true sends every touch to this view's onTouch, including touches over the child
     * image, and onTouch decides what reaches the image.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    /**
     * Multiplies the detector's ratio since its last event into scale and clamps the result, so
     * 3.5 × 1.2 = 4.2 becomes 4. A factor whose sign differs from the previous one is skipped and
     * clears lastScaleFactor. Nothing is drawn here; onTouch applies the new scale afterwards.
     */
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();

        if (lastScaleFactor == 0 || (Math.signum(scaleFactor) == Math.signum(lastScaleFactor))) {
            scale *= scaleFactor;
            scale = Math.max(MIN_SCALE, Math.min(scale, MAX_SCALE));
            lastScaleFactor = scaleFactor;
        } else {
            lastScaleFactor = 0;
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
    public boolean onTouch(View v, MotionEvent event) {

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // A single finger only starts a drag when zoomed in. At MIN_SCALE the mode stays
                // NONE and the event is passed straight to the image.
                if (scale > MIN_SCALE) {
                    mode = TouchMode.DRAG;
                    dragStartX = event.getX() - lastTranslateX;
                    dragStartY = event.getY() - lastTranslateY;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == TouchMode.DRAG) {
                    translateX = event.getX() - dragStartX;
                    translateY = event.getY() - dragStartY;
                }
                break;
            case MotionEvent.ACTION_UP:
                mode = TouchMode.NONE;
                lastTranslateX = translateX;
                lastTranslateY = translateY;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mode = TouchMode.ZOOM;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mode = TouchMode.DRAG;
                // The finger still down takes over: index 1 if pointer 0 went up, otherwise 0. Its
                // drag start is rebased on the current translation so the image does not jump.
                int remainingIndex = event.getActionIndex() == 0 ? 1 : 0;
                dragStartX = event.getX(remainingIndex) - translateX;
                dragStartY = event.getY(remainingIndex) - translateY;
                break;
        }

        // The detectors run after the switch so that constrainAndDispatch below clamps the
        // translation against the scale they have just set.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);

        if ((mode == TouchMode.DRAG && scale >= MIN_SCALE) || mode == TouchMode.ZOOM) {
            constrainAndDispatch(event);
        } else {
            mode = TouchMode.NONE;
            imageView.dispatchTouchEvent(event);
        }

        return true;
    }

    /**
     * Alternates between zooming in and out on each double tap. The flag ignores pinch zooming:
     * from scale 1 a double tap gives 2.5 and the next gives 1, but after a pinch to 2 a double
     * tap gives 4 (clamped from 5) and the next gives 1.6.
     */
    public class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
        public boolean doubleTapToggled = false;

        @Override
        public boolean onDoubleTap(MotionEvent ev) {
            zoom(ev, doubleTapToggled);
            if (!doubleTapToggled) {
                doubleTapToggled = true;
            } else {
                doubleTapToggled = false;
            }
            return true;
        }
    }

    /**
     * Method for scaling the view back or forth.
     *
     * @param ev MotionEvent from onDoubleTap
     * @param be boolean for determining whether to scale back or forward.
     */
    public final void zoom(MotionEvent ev, boolean be) {
        scale = !be ? scale * DOUBLE_TAP_SCALE : scale / DOUBLE_TAP_SCALE;
        scale = Math.max(MIN_SCALE, Math.min(scale, MAX_SCALE));
        constrainAndDispatch(ev);
    }

    public final void constrainAndDispatch(MotionEvent ev) {
        // Stops the parent from intercepting the rest of this gesture, so a scrolling container
        // cannot take it over.
        getParent().requestDisallowInterceptTouchEvent(true);

        // The image is scaled about its center, so it overhangs each side by width × (scale − 1) /
        // 2, which is what this expression equals. For example, width 1000 at scale 2 gives 500.
        // Clamping the translation to ± that value keeps the image's edges from moving inside the
        // view, and at scale 1 it forces the translation to 0.
        float maxTranslateX = ((getImageView().getWidth() - getImageView().getWidth() / scale) / 2 * scale);
        float maxTranslateY = ((getImageView().getHeight() - getImageView().getHeight() / scale) / 2 * scale);

        translateX = Math.min(Math.max(translateX, -maxTranslateX), maxTranslateX);
        translateY = Math.min(Math.max(translateY, -maxTranslateY), maxTranslateY);
        applyTransform();

        imageView.dispatchTouchEvent(ev);
    }

    public enum TouchMode {
        NONE,
        DRAG,
        ZOOM
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }
}
