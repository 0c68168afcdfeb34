/*
 * Binds VWCalendarDayViewModalController to its inflated modal layout. The parent binding gets
 * only the context, then this binding finds the view-more and cancel buttons and routes their
 * clicks to onViewMore and onCancel. It also assigns the recycler view and both backdrop layouts,
 * and loads the transparent and dark backdrop colors. Each required lookup throws if the id is
 * missing or has the wrong type, so a broken layout fails when bound rather than on first use.
 * unbind clears every view field and click listener, then lets the parent unbind, and throws if it
 * is called twice.
 */
package com.sytarix.mbl.vwallet.ui.dayview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController_ViewBinding;
import com.sytarix.mbl.vwallet.ui.view.custom_recycler_view.VWCustomRecyclerView;

public class VWCalendarDayViewModalController_ViewBinding extends VWBasePageController_ViewBinding {
  private VWCalendarDayViewModalController target;

  private View viewMoreButtonView;

  private View cancelButtonView;

  public VWCalendarDayViewModalController_ViewBinding(VWCalendarDayViewModalController target,
      View source) {
    // The parent binding receives only the context, so it can bind resources but not views.
    super(target, source.getContext());

    this.target = target;

    View view;
    // The description string ends up in the exception message if the button id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.vw_calendar_day_view_modal_view_more_button, "field 'viewMoreButton' and method 'onViewMore'");
    target.viewMoreButton = Utils.castView(view, R.id.vw_calendar_day_view_modal_view_more_button, "field 'viewMoreButton'", RippleButton.class);
    viewMoreButtonView = view;
    // Debouncing drops rapid repeat taps, so onViewMore runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewMore();
      }
    });
    // The cancel button routes to onCancel, which runs the same close path as back.
    view = Utils.findRequiredView(source, R.id.vw_calendar_day_view_modal_cancel_button, "field 'cancelButton' and method 'onCancel'");
    target.cancelButton = Utils.castView(view, R.id.vw_calendar_day_view_modal_cancel_button, "field 'cancelButton'", RippleButton.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    // These fields are assigned here, before onCreateView creates the adapter and touches the
    // backdrops.
    target.mVWDayViewActivityViewLinearLayout = Utils.findRequiredViewAsType(source, R.id.vw_calendar_day_view_modal_day_view, "field 'mVWDayViewActivityViewLinearLayout'", VWCustomRecyclerView.class);
    target.mCalendarDayViewModalBgLayout = Utils.findRequiredViewAsType(source, R.id.vw_calendar_day_view_modal_bg, "field 'mCalendarDayViewModalBgLayout'", LinearLayout.class);
    target.mCalendarDayViewModalBgLayout2 = Utils.findRequiredViewAsType(source, R.id.vw_calendar_day_view_modal_bg2, "field 'mCalendarDayViewModalBgLayout2'", LinearLayout.class);

    // The colors are resolved once at bind time. The controller's background methods only apply
    // the stored ints.
    Context context = source.getContext();
    target.backgroundTransparentColor = ContextCompat.getColor(context, R.color.transparent);
    target.backgroundDarkTransparentColor = ContextCompat.getColor(context, R.color.background_dark_transparent);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes a repeat call throw instead of
    // clearing twice.
    VWCalendarDayViewModalController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewMoreButton = null;
    target.cancelButton = null;
    target.mVWDayViewActivityViewLinearLayout = null;
    target.mCalendarDayViewModalBgLayout = null;
    target.mCalendarDayViewModalBgLayout2 = null;

    // Listeners are removed before the view references are dropped, so stale buttons cannot call
    // into the closed controller.
    viewMoreButtonView.setOnClickListener(null);
    viewMoreButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;

    // The parent unbinds last, after this class's own bindings are gone.
    super.unbind();
  }
}
