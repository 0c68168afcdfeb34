package SelvoFen.history;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t;
import androidx.recyclerview.widget.u;

public class DayViewSnapHelper extends u {
    public t orientationHelper;

    /**
     * Created from the first layout manager seen and reused for every later one, so one instance
     * serves a single list.
     */
    private t getOrientationHelper(RecyclerView.p layoutManager) {
        if (orientationHelper == null) {
            orientationHelper = t.a(layoutManager);
        }
        return orientationHelper;
    }

    @Override
    public void b(@Nullable RecyclerView recyclerView) throws IllegalStateException {
        super.b(recyclerView);
    }

    @Override
    public int[] c(
            @NonNull RecyclerView.p layoutManager, @NonNull View targetView) {
        // The second offset is always 0. The first is set only in the branch below.
        int[] out = new int[2];
        if (layoutManager.H()) {
            out[0] = distanceToStart(targetView, getOrientationHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        out[1] = 0;
        return out;
    }

    @Override
    public View h(RecyclerView.p layoutManager) {
        if ((layoutManager instanceof LinearLayoutManager) && layoutManager.H()) {
            return findCenterItem(layoutManager, getOrientationHelper(layoutManager));
        }
        return super.h(layoutManager);
    }

    public final int distanceToStart(View targetView, t helper) {
        return helper.g(targetView) - helper.n();
    }

    public final View findCenterItem(
            RecyclerView.p layoutManager, t
                    helper) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int firstVisibleViewIndex = linearLayoutManager.t();
            boolean islastVisible =
                    linearLayoutManager.n() == layoutManager.d() - 1;

            // Returns null when nothing is visible or when the checked last position is reached.
            if (firstVisibleViewIndex != -1 && !islastVisible) {
                View firstView = layoutManager.d0(firstVisibleViewIndex);

                int width = helper.e(firstView);
                int widthTaken = helper.d(firstView);

                // Picks the first view when at least half of it is taken. For example, with width
                // 400, 200 keeps it and 199 moves to the next view. Integer division makes 401
                // need only 200.
                if (widthTaken >= width / 2 && widthTaken > 0) {
                    return firstView;
                } else if (((LinearLayoutManager)layoutManager)
                        .n() == layoutManager.d() - 1) {
                    return null;
                } else {
                    return layoutManager.d0(firstVisibleViewIndex + 1);
                }
            }
            return null;
        }
        // Layout managers that are not linear fall back to the base behaviour.
        return super.h(layoutManager);
    }
}
