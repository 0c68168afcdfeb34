/*
 * Fills the controller's resource fields: two colors through ContextCompat.getColor and seven
 * dimensions through getDimensionPixelSize, matching the @BindColor and @BindDimen annotations
 * there. It assigns only resource values and no views.
 */
package com.sytarix.mbl.functionality.ux.global;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

public class CalendarDatePickerPageController_ViewBinding implements Unbinder {
  /**
   * Uses only the source view's context, so binding against a view resolves the same resources as
   * binding against that view's context.
   */
  @Deprecated
  public CalendarDatePickerPageController_ViewBinding(CalendarDatePickerPageController target, View source) {
    this(target, source.getContext());
  }

  public CalendarDatePickerPageController_ViewBinding(CalendarDatePickerPageController target, Context context) {
    Resources res = context.getResources();
    target.backgroundColor = androidx.core.content.ContextCompat.getColor(context, com.sytarix.ecommerce.mobile.R.color.pnc_grey_background);
    target.dueDateTextColor = androidx.core.content.ContextCompat.getColor(context, com.sytarix.ecommerce.mobile.R.color.pnc_white);
    // getDimensionPixelSize rounds each dimension to whole pixels and keeps any non-zero size at
    // least one pixel.
    target.cardviewHorizontalMargin = res.getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.cardview_horizontal_margin);
    target.pageVerticalMargin = res.getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.page_vertical_margin);
    target.calendarViewSidesPadding = res.getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.calendar_view_sides_padding);
    target.calendarViewBottomPadding = res.getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.calendar_view_bottom_padding);
    target.instructionTextSize = res.getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.text_size_instruction);
    target.noteTextSize = res.getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.text_size_note);
    target.margin = res.getDimensionPixelSize(com.sytarix.ecommerce.mobile.R.dimen.material_margin_medium);
  }

  /**
   * Nothing to release, because the target holds only int values.
   */
  @Override
  public void unbind() {
  }
}
