/*
 * Connects the ButterKnife bindings for the pay-day grid page. The constructor looks up the grid
 * and the confirm button and sends confirm clicks to onConfirmationBtnClick, and unbind clears
 * them. Both lookups are required, so a layout without either view fails when binding.
 */
package com.sytarix.mbl.vwallet.ui.grid_days_selection;

import android.view.View;
import android.widget.GridView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController_ViewBinding;

/**
 * Butter Knife view binding for {@link VWSelectPayDayDatesController}.
 */
public class VWSelectPayDayDatesController_ViewBinding extends VWBasePageController_ViewBinding {
  private VWSelectPayDayDatesController target;

  private View confirmButtonView;


  public VWSelectPayDayDatesController_ViewBinding(final VWSelectPayDayDatesController target, View source) {
    super(target, source.getContext());
    this.target = target;

    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.vw_grid_day_selection_view, "field 'mCalendarView'", GridView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.vw_selection_confirmation_btn, "field 'mConfirmationBtn' and method 'onConfirmationBtnClick'");
    target.mConfirmationBtn = Utils.castView(view, R.id.vw_selection_confirmation_btn, "field 'mConfirmationBtn'", RippleButton.class);
    confirmButtonView = view;
    // Debounced, so a quick double tap on confirm runs onConfirmationBtnClick once; that method
    // hands off the dates and navigates.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
         target.onConfirmationBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    VWSelectPayDayDatesController target = this.target;
    // Unbinding twice throws, since the first call sets the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.mConfirmationBtn = null;

    // Detaching the listener drops the anonymous class's hold on the target.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;

    super.unbind();
  }
}
