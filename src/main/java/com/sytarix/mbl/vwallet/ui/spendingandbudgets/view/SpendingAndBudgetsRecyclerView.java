/*
 * A RecyclerView subclass that turns off change and move animations in every constructor and
 * refuses requests to bring a child rectangle on screen, so item updates do not animate and child
 * requests do not scroll the list.
 */
package com.sytarix.mbl.vwallet.ui.spendingandbudgets.view;

import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;

import java.util.Objects;

public class SpendingAndBudgetsRecyclerView extends VWCustomRecyclerView {

    public SpendingAndBudgetsRecyclerView( final Context context ) {
        super( context );
        disableItemAnimations();
    }

    /**
     * Sets the change and move durations to zero on the current animator. requireNonNull throws if
     * the superclass constructor left no animator, so each constructor calls this only after
     * super.
     */
    private void disableItemAnimations() {
        Objects.requireNonNull( getItemAnimator() ).setChangeDuration( 0 );
        getItemAnimator().setMoveDuration( 0 );
    }

    public SpendingAndBudgetsRecyclerView( final Context context, @Nullable final AttributeSet attrs ) {
        super( context, attrs );
        disableItemAnimations();
    }

    public SpendingAndBudgetsRecyclerView( final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr ) {
        super( context, attrs, defStyleAttr );
        disableItemAnimations();
    }

    @Override
    public boolean requestChildRectangleOnScreen( final View child, final Rect rect, final boolean immediate ) {
        return false;
    }
}
