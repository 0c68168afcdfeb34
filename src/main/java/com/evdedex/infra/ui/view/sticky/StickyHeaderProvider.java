package com.evdedex.infra.ui.view.sticky;

import org.jetbrains.annotations.Nullable;

import android.view.View;

public interface StickyHeaderProvider {

    /**
     * header may be null in both callbacks.
     */
    public interface StickyHeaderCallback {
        void bindHeader(@Nullable View header, int headerPosition);

        void recycleHeader(@Nullable View header);
    }

    /**
     * Returns true if the item at the given position is a sticky header.
     */
    boolean isStickyPosition(int position);
}
