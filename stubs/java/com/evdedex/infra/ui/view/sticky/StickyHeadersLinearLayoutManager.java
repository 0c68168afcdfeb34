// Stand-in for the vendor chat UI's list layout: a vertical linear layout (newest rows at the end)
// under the shortened names that the message list's adapter calls: q3 scrolls a position to an
// offset, t and j are the first and last visible positions, k0 the rows laid out, d the item count.
// The sticky-header behaviour moves its header by setStickyHeaderTranslationY (kept, no header drawn).
package com.evdedex.infra.ui.view.sticky;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class StickyHeadersLinearLayoutManager extends LinearLayoutManager {
    public float stickyHeaderTranslationY;

    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
        setStackFromEnd(true);
    }

    public void setStickyHeaderTranslationY(float translationY) {
        stickyHeaderTranslationY = translationY;
    }

    public void q3(int position, int offset) {
        scrollToPositionWithOffset(position, offset);
    }

    public int t() {
        return findFirstVisibleItemPosition();
    }

    public int j() {
        return findLastVisibleItemPosition();
    }

    public int k0() {
        return getChildCount();
    }

    public int d() {
        return getItemCount();
    }
}
