/*
 * Drives a shape drawable's interpolation from where an anchor view sits inside a scroll view.
 * After attachListener registers the scroll listener, each scroll change calls
 * updateInterpolation. That method reads the window positions of the scroll view and its first
 * child and finds the anchor's top relative to the visible area. It sets 1 when the anchor fits
 * fully, a clamped fraction when it is cut off at the top or bottom, and then invalidates the
 * anchor. detachListener needs the same observer to remove the listener.
 */
package SelvoFen.shape;

import androidx.annotation.NonNull;

import com.google.android.material.shape.MaterialShapeDrawable;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

/**
 * Updates a shape's interpolation from the position of its anchor view inside a scroll view.
 */
public class ScrollAttachedHelper
{
    public ScrollView scrollView;

    /**
     * Reused buffers for window coordinates, where index 1 is the y value; each update overwrites
     * them.
     */
    public final int[] parentLocation = new int[2];
    public final int[] childLocation = new int[2];

    public MaterialShapeDrawable progressListener;
    public View anchorView;

    public final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener()
    {
        @Override
        public void onScrollChanged()
        {
            updateInterpolation();
        }
    };

    public ScrollAttachedHelper(View anchorView, MaterialShapeDrawable progressListener, ScrollView scrollView)
    {
        this.anchorView = anchorView;
        this.progressListener = progressListener;
        this.scrollView = scrollView;
    }

    public void setScrollView(ScrollView scrollView)
    {
        this.scrollView = scrollView;
    }

    public void setProgressListener(MaterialShapeDrawable progressListener)
    {
        this.progressListener = progressListener;
    }

    public void attachListener(@NonNull ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnScrollChangedListener(this.scrollListener);
    }

    public void detachListener(@NonNull ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.removeOnScrollChangedListener(this.scrollListener);
    }

    public void updateInterpolation()
    {
        if (this.scrollView == null) {
            return;
        }

        // Throws rather than returning, because the first child's location is needed below.
        if (this.scrollView.getChildCount() == 0) {
            throw new IllegalStateException("Scroll bar must contain a child to calculate interpolation.");
        }

        ScrollView scrollView = this.scrollView;
        scrollView.getLocationInWindow(this.parentLocation);
        scrollView.getChildAt(0).getLocationInWindow(this.childLocation);
        // Example: anchor top 50, scroll view y 100 and child y 80 give 50 - 100 + 80 = 30.
        int anchorViewTopPositionFromScrollViewTop = this.anchorView.getTop() - this.parentLocation[1] + this.childLocation[1];
        int anchorViewHeight = this.anchorView.getHeight();
        int scrollViewParentHeight = scrollView.getHeight();

        if (anchorViewTopPositionFromScrollViewTop < 0) {
            // Cut off above: with top -10 and height 40, 1 + (-10 / 40) = 0.75.
            this.progressListener.setInterpolation(Math.max(0.0F, Math.min(1.0F, (float) 1 + (float) anchorViewTopPositionFromScrollViewTop / (float) anchorViewHeight)));
        } else if (anchorViewTopPositionFromScrollViewTop + anchorViewHeight <= scrollViewParentHeight) {
            // When the drawable is already at 1, this returns early and skips both the set and the
            // invalidate.
            if (this.progressListener.getInterpolation() == 1.0F) {
                return;
            }
            this.progressListener.setInterpolation(1.0F);
        } else {
            // Cut off below: with top 30, height 40 and viewport 60, the overflow is 10, so 1 - 10
            // / 40 = 0.75.
            this.progressListener.setInterpolation(Math.max(0.0F, Math.min(1.0F, 1.0F - (float) (anchorViewTopPositionFromScrollViewTop + anchorViewHeight - scrollViewParentHeight) / anchorViewHeight)));
        }

        this.anchorView.invalidate();
    }
}
