/*
 * Looks up each of the eight views of a ChildViewHolder in its item view by id and stores them in
 * the holder's public fields; unbind later releases them so the holder no longer references the
 * views. Each lookup throws an exception naming the field if the id is absent from the item view
 * or the view has another type, so a layout change shows up as soon as a row is bound.
 */
package com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class ChildViewHolder_ViewBinding implements Unbinder {
  private ChildViewHolder target;

  public ChildViewHolder_ViewBinding(ChildViewHolder target, View source) {
    this.target = target;

    target.mActivityIcon = Utils.findRequiredViewAsType(source, R.id.activityIconIv, "field 'mActivityIcon'", ImageView.class);
    target.mTopLeftTv = Utils.findRequiredViewAsType(source, R.id.topLeftTv, "field 'mTopLeftTv'", TextView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'mTopRightTv'", TextView.class);
    target.mBottomLeftTv = Utils.findRequiredViewAsType(source, R.id.bottomLeftTv, "field 'mBottomLeftTv'", TextView.class);
    target.mBottomRightTv = Utils.findRequiredViewAsType(source, R.id.bottomRightTv, "field 'mBottomRightTv'", TextView.class);
    target.mActivityRecurringIcon = Utils.findRequiredViewAsType(source, R.id.activityRecurringIconIv, "field 'mActivityRecurringIcon'", ImageView.class);
    target.mRightArrowIndicatorIcon = Utils.findRequiredViewAsType(source, R.id.dayviewRightArrowIndicatorIv, "field 'mRightArrowIndicatorIcon'", ImageView.class);
    target.mActivityMenu = Utils.findRequiredViewAsType(source, R.id.activityMenuIv, "field 'mActivityMenu'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields means any later unbind call throws instead of
    // clearing twice; after this, all eight view fields are null.
    this.target = null;

    target.mActivityIcon = null;
    target.mTopLeftTv = null;
    target.mTopRightTv = null;
    target.mBottomLeftTv = null;
    target.mBottomRightTv = null;
    target.mActivityRecurringIcon = null;
    target.mRightArrowIndicatorIcon = null;
    target.mActivityMenu = null;
  }
}
