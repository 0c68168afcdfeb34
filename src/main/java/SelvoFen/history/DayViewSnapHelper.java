/*
 * Snaps a horizontal list so that the chosen item's start edge lines up with the start padding,
 * instead of centering it as LinearSnapHelper does. findSnapView picks the first visible item when
 * at least half of it is still showing and the next item otherwise, and it returns no target once
 * the last item is fully visible. The OrientationHelper is created lazily from the first layout
 * manager seen and reused after that.
 */
package SelvoFen.history;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;

public class DayViewSnapHelper extends LinearSnapHelper {
    /**
     * Cached after first use and never rebuilt, so the helper assumes one layout manager for its
     * whole life.
     */
    public OrientationHelper orientationHelper;

    private OrientationHelper getOrientationHelper(RecyclerView.LayoutManager layoutManager) {
        if (orientationHelper == null) {
            orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return orientationHelper;
    }

    @Override
    public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(
            @NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        // A layout that cannot scroll horizontally gets no snap movement, so both components stay
        // 0.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getOrientationHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        out[1] = 0;
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if ((layoutManager instanceof LinearLayoutManager) && layoutManager.canScrollHorizontally()) {
            return findCenterItem(layoutManager, getOrientationHelper(layoutManager));
        }
        return super.findSnapView(layoutManager);
    }

    public final int distanceToStart(View targetView, OrientationHelper helper) {
        // Positive when the view starts past the padding, negative when it is partly scrolled off.
        // For example, a start of -40 with padding 16 gives -56.
        return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
    }

    public final View findCenterItem(
            RecyclerView.LayoutManager layoutManager, OrientationHelper
                    helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisibleViewIndex = linearLayoutManager.findFirstVisibleItemPosition();
            // True when the last item is fully visible. In that case the method falls through and
            // returns no snap view.
            boolean islastVisible =
                    linearLayoutManager.findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;

            if (firstVisibleViewIndex != -1 && !islastVisible) {
                View firstView = layoutManager.findViewByPosition(firstVisibleViewIndex);

                int width = helper.getDecoratedMeasurement(firstView);
                int widthTaken = helper.getDecoratedEnd(firstView);

                // widthTaken is the first view's end edge, which shows how much of it is still on
                // screen. For example, with a width of 300, an end of 160 keeps that view while an
                // end of 140 snaps to the next item.
                if (widthTaken >= width / 2 && widthTaken > 0) {
                    return firstView;
                } else if (((LinearLayoutManager)layoutManager)
                        .findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    return null;
                } else {
                    return layoutManager.findViewByPosition(firstVisibleViewIndex + 1);
                }
            }
            return null;
        }
        return super.findSnapView(layoutManager);
    }
}
