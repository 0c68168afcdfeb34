// Stand-in for the vendor messaging SDK's list layout manager (not in the first commit), with the
// members that the message list's adapter and StickyHeadersBehavior call, under the names they call:
// a LinearLayoutManager that pins the header row (a position that the adapter, as StickyHeaderProvider,
// calls sticky: the chat's date rows) of the first visible row's section to the list's top, pushed up
// by the next header as it arrives; the adapter, as StickyHeaderCallback, is told of each pinned and
// released header. The pinned header is a child of the list that the list's own counts leave out.
package com.evdedex.infra.ui.view.sticky;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.function.IntSupplier;

public class StickyHeadersLinearLayoutManager extends LinearLayoutManager {

    public StickyHeaderProvider headerProvider;
    public View stickyHeader;
    public int stickyHeaderPosition = RecyclerView.NO_POSITION;
    public float stickyHeaderTranslationY;

    public StickyHeadersLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        setHeaderProvider(view.getAdapter());
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        super.onAdapterChanged(oldAdapter, newAdapter);
        setHeaderProvider(newAdapter);
    }

    public final void setHeaderProvider(RecyclerView.Adapter adapter) {
        headerProvider = adapter instanceof StickyHeaderProvider ? (StickyHeaderProvider) adapter : null;
        if (stickyHeader != null) {
            stopIgnoringView(stickyHeader);
            removeView(stickyHeader);
            stickyHeader = null;
            stickyHeaderPosition = RecyclerView.NO_POSITION;
        }
    }

    /** The list moves by this much under a snackbar; the header moves back by it and stays in place. */
    public void setStickyHeaderTranslationY(float translationY) {
        stickyHeaderTranslationY = translationY;
        if (stickyHeader != null) {
            stickyHeader.setTranslationY(translationY);
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        withoutHeader(() -> {
            super.onLayoutChildren(recycler, state);
            return 0;
        });
        if (!state.isPreLayout()) {
            updateStickyHeader(recycler);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = withoutHeader(() -> super.scrollVerticallyBy(dy, recycler, state));
        updateStickyHeader(recycler);
        return scrolled;
    }

    /** The first visible row's position (the pinned header left out). */
    public int t() {
        return withoutHeader(this::findFirstVisibleItemPosition);
    }

    /** The last visible row's position. */
    public int j() {
        return withoutHeader(this::findLastVisibleItemPosition);
    }

    /** The rows laid out. */
    public int k0() {
        return withoutHeader(this::getChildCount);
    }

    /** The adapter's row count. */
    public int d() {
        return getItemCount();
    }

    public void q3(int position, int offset) {
        scrollToPositionWithOffset(position, offset);
    }

    public final int withoutHeader(IntSupplier operation) {
        if (stickyHeader == null || stickyHeader.getParent() == null) {
            return operation.getAsInt();
        }
        detachView(stickyHeader);
        try {
            return operation.getAsInt();
        } finally {
            attachView(stickyHeader);
        }
    }

    public final void updateStickyHeader(RecyclerView.Recycler recycler) {
        int first = withoutHeader(this::findFirstVisibleItemPosition);
        int headerPosition = RecyclerView.NO_POSITION;
        if (headerProvider != null && first != RecyclerView.NO_POSITION) {
            for (int position = first; position >= 0; position--) {
                if (headerProvider.isStickyPosition(position)) {
                    headerPosition = position;
                    break;
                }
            }
        }
        if (headerPosition != stickyHeaderPosition && stickyHeader != null) {
            if (headerProvider instanceof StickyHeaderProvider.StickyHeaderCallback) {
                ((StickyHeaderProvider.StickyHeaderCallback) headerProvider).recycleHeader(stickyHeader);
            }
            stopIgnoringView(stickyHeader);
            removeAndRecycleView(stickyHeader, recycler);
            stickyHeader = null;
        }
        stickyHeaderPosition = headerPosition;
        if (headerPosition == RecyclerView.NO_POSITION) {
            return;
        }
        if (stickyHeader == null) {
            stickyHeader = recycler.getViewForPosition(headerPosition);
            addView(stickyHeader);
            measureChildWithMargins(stickyHeader, 0, 0);
            ignoreView(stickyHeader);
            stickyHeader.setTranslationY(stickyHeaderTranslationY);
            if (headerProvider instanceof StickyHeaderProvider.StickyHeaderCallback) {
                ((StickyHeaderProvider.StickyHeaderCallback) headerProvider).bindHeader(stickyHeader, headerPosition);
            }
        }
        int height = getDecoratedMeasuredHeight(stickyHeader);
        int top = getPaddingTop();
        // The next section's header, once it reaches the pinned one, pushes it up.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = child == stickyHeader ? RecyclerView.NO_POSITION : getPosition(child);
            if (position > headerPosition && headerProvider.isStickyPosition(position)) {
                top = Math.min(top, getDecoratedTop(child) - height);
                break;
            }
        }
        layoutDecoratedWithMargins(stickyHeader, getPaddingLeft(), top,
                getPaddingLeft() + getDecoratedMeasuredWidth(stickyHeader), top + height);
    }
}
