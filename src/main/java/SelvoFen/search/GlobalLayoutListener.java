/*
 * One-shot layout callback that updateFilters registers after its expand animation. On the next
 * global layout it calls setDisplayChildCount(-1, true) on the holder's filter group, then
 * unregisters itself.
 */
package SelvoFen.search;

import android.view.ViewTreeObserver;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final FilterViewHolder holder;

    public GlobalLayoutListener(FilterViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onGlobalLayout() {
        FilterViewHolder.access$getFilterGroup$p(this.holder).setDisplayChildCount(-1, true);
        FilterViewHolder.access$getFilterGroup$p(this.holder).getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
