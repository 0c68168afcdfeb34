package com.sytarix.mbl.vwallet.ui.moneybar.view;

import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;

/** RecyclerView for MoneyBarFlow. Used to disable the auto-scrolling functionality of the recyclerview */
public class MoneyBarRecyclerView extends VWCustomRecyclerView {
  public MoneyBarRecyclerView(Context context) {
    super(context);
    disableItemAnimations();
  }

  /**
   * Every constructor calls this after super, so it acts on the animator the parent already
   * attached. A null item animator makes this throw.
   */
  private void disableItemAnimations() {
    getItemAnimator().setChangeDuration(0);
    getItemAnimator().setMoveDuration(0);
  }

  public MoneyBarRecyclerView(
      Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    disableItemAnimations();
  }

  public MoneyBarRecyclerView(
      Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    disableItemAnimations();
  }

  /**
   * This method disables the auto-scroll spring back behavior caused by focus changes within the
   * RecyclerView.
   *
   * @return false
   */
  @Override
  public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
    // Super is never consulted, so a child gaining focus never scrolls the list.
    return false;
  }
}
