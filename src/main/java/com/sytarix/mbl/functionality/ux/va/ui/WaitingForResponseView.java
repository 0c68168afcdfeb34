/*
 * Shows a row of five loading dots, where one dot at a time is drawn with the active drawable and
 * the rest with the inactive one. setup inflates the layout, collects the dots and builds a
 * DotAnimator. startLoading posts that runnable to the view's Handler, and each run reschedules
 * itself every 250 ms until stopLoading removes it. ButterKnife injects the dot drawables before
 * the animator is first built.
 */
package com.sytarix.mbl.functionality.ux.va.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindDrawable;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.utils.KeyboardUtils;

/**
 * This view is used to display a temporary "loader" for the chat bot while it waits for a
 * response.
 */
public class WaitingForResponseView extends LinearLayout implements LoadingIndicator {
    @BindDrawable(R.drawable.shape_loading_dot_active)
    Drawable activeDrawable;
    @BindDrawable(R.drawable.shape_loading_dot_inactive)
    Drawable inactiveDrawable;

    /**
     * Created during construction, so it posts to the looper of the thread that builds the view.
     */
    private final Handler handler = new Handler();
    /**
     * The length is fixed at five; the loop in setup and the wrap-around in DotAnimator both
     * follow it.
     */
    private ImageView[] dots = new ImageView[5];
    private DotAnimator dotAnimator;

    public WaitingForResponseView(Context context) {
        super(context);
        setup(context);
    }

    public WaitingForResponseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public WaitingForResponseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    public WaitingForResponseView(Context context, AttributeSet attrs, int defStyleAttr,
                                  int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context);
    }

    private void setup(Context context) {
        // Binding only sets the two drawable fields and needs no child views, so it can run before
        // inflation. It must come before the DotAnimator is built, because that constructor marks
        // its first dot with activeDrawable.
        ButterKnife.bind(this);

        inflate(context, R.layout.response_loader, this);
        ViewGroup container = (ViewGroup) findViewById(R.id.va_response_loader_root);

        // Takes the loader root's first five children in order, so the response_loader layout
        // needs at least that many ImageView children.
        for (int i = 0; i < dots.length; i++) {
            dots[i] = (ImageView) container.getChildAt(i);
        }

        dotAnimator = new DotAnimator(dots);
    }

    @Override
    public void startLoading() {
        handler.post(dotAnimator);
    }

    @Override
    public void stopLoading() {
        // Removes every pending post of the animator, so the dots stay as they were last drawn
        // rather than being reset.
        handler.removeCallbacks(dotAnimator);
    }

    private final class DotAnimator implements Runnable {
        private final ImageView[] dots;
        private int activeIndex = 0;

        private DotAnimator(ImageView[] dots) {
            this.dots = dots;
            // Marks the first dot active when the animator is created, before any run.
            activate(this.dots[activeIndex]);
        }

        private void activate(final ImageView dot) {
            KeyboardUtils.execute(new Runnable() {
                @Override
                public void run() {
                    applyActive(dot);
                }
            });
        }

        private void deactivate(final ImageView dot) {
            KeyboardUtils.execute(new Runnable() {
                @Override
                public void run() {
                    applyInactive(dot);
                }
            });
        }

        private void applyInactive(ImageView dot) {
            dot.setImageDrawable(inactiveDrawable);
        }

        private void applyActive(ImageView dot) {
            dot.setImageDrawable(activeDrawable);
        }

        @Override
        public void run() {
            for (ImageView dot : dots) {
                deactivate(dot);
            }

            // Advances with wrap-around: from index 4 the next run moves to 5, which equals the
            // length, and resets to 0.
            activeIndex++;
            if (activeIndex == dots.length) {
                activeIndex = 0;
            }

            activate(dots[activeIndex]);

            // The self-post keeps the cycle going. stopLoading drops this pending post, and
            // activeIndex is kept, so a restart continues from the next dot.
            handler.postDelayed(this, 250L);
        }
    }
}
