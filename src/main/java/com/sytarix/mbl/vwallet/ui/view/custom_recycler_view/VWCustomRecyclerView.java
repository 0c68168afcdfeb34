/*
 * A vertical RecyclerView that sets itself up in every constructor. It gets a LinearLayoutManager
 * that never scrolls sideways, the default item animator and one item decoration. The decoration
 * puts a 2-pixel grey bar below an item only when both that item and the next one have view type
 * 4. getItemOffsets reserves the space for the bar and onDraw paints into that space, so the two
 * must keep the same rule. The decoration reads view types and the item count straight from the
 * attached adapter.
 */
package com.sytarix.mbl.vwallet.ui.view.custom_recycler_view;

import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;

public class VWCustomRecyclerView extends RecyclerView {

    public VWCustomRecyclerView(final Context context) {
        super(context);
        setUpRecyclerView();
    }

    public VWCustomRecyclerView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        setUpRecyclerView();
    }

    public VWCustomRecyclerView(final Context context,
                                @Nullable final AttributeSet attrs,
                                final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUpRecyclerView();
    }

    private void setUpRecyclerView() {
        // Returning false from canScrollHorizontally keeps the list from scrolling sideways,
        // whatever its orientation.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // Auto-measure lets the layout manager size the RecyclerView from its laid-out items, for
        // example when its height is wrap_content.
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        setLayoutManager(layoutManager);
        setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());

        final Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(getContext(), R.color.pnc_grey_dark_background));
        // Both offsets are 0, so the divider spans from the child's bottom to bottom +
        // dividerHeight. For example, a bottom of 300 gives a bar from 300 to 302, matching the
        // gap reserved in getItemOffsets.
        final int spaceAbove = 0;
        final int spaceBelow = 0;
        // Raw pixels, not scaled by screen density, so the bar is 2 px thick on every screen.
        final int dividerHeight = 2;

        addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull final Rect outRect,
                          @NonNull final View view,
                          @NonNull final RecyclerView parent,
                          @NonNull final State state) {
                // NO_POSITION is -1, so only views bound to a real adapter position (0 or more)
                // can get a gap.
                final int currentPos = parent.getChildAdapterPosition(view);
                // Starting from an empty rect means every case that doesn't match below returns a
                // zero offset.
                outRect.setEmpty();
                if (currentPos > RecyclerView.NO_POSITION) {
                    final int currentItemViewType = parent.getAdapter().getItemViewType(currentPos); //Current Item type
                    final int itemCount = parent.getAdapter().getItemCount();
                    // The last item has no next item, and this check also keeps getItemViewType
                    // from being asked for position itemCount. With types [4, 4, 4, 2], positions
                    // 0 and 1 get a gap, 2 does not because the next type is 2, and 3 is last.
                    if (currentPos < (itemCount - 1)) { //checking for last item
                        final int nextItem = currentPos + 1;
                        final int nextItemViewType = parent.getAdapter().getItemViewType(nextItem); //Next Item type

                        if (currentItemViewType == 4
                                && nextItemViewType == 4) {
                            // Only the bottom edge is offset, which opens a gap of dividerHeight
                            // between this item and the next.
                            outRect.set(0, 0, 0, dividerHeight);
                        }
                    }

                }
            }

            @Override
            public void onDraw(@NonNull final Canvas c,
                          @NonNull final RecyclerView parent,
                          @NonNull final State state) {
                // Uses the same view-type rule as getItemOffsets, so each drawn bar sits inside the gap
                // reserved below that child.
                for (int i = 0; i < parent.getChildCount(); i++) {
                    // Only the currently attached children are visited, so bars are drawn only for
                    // items on screen.
                    final View child = parent.getChildAt(i);
                    final int currentPos = parent.getChildAdapterPosition(child);
                    if (currentPos > RecyclerView.NO_POSITION) {
                        if (currentPos != (parent.getAdapter().getItemCount() - 1)) {
                            final int currentItemViewType = parent.getAdapter().getItemViewType(currentPos);
                            final int nextItemViewType = parent.getAdapter().getItemViewType(currentPos + 1);
                            if (currentItemViewType == 4
                                    && nextItemViewType == 4) {
                                // The bar spans the child's own left and right edges, not the
                                // parent's full width.
                                c.drawRect(child.getLeft(),
                                        child.getBottom() + spaceAbove,
                                        child.getRight(),
                                        child.getBottom() + spaceBelow + dividerHeight,
                                        paint);
                            }
                        }
                    }
                }
            }
        });
    }

}
