/*
 * Fills the modal edit controller's two colour fields and its toolbar height from resources, after
 * the edit page binding has bound the inherited views. It adds no views or listeners, so the
 * inherited unbind is enough.
 */
package com.sytarix.mbl.vwallet.ui.savingsrules.edit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;

public class SavingsRulesEditModelPageController_ViewBinding extends SavingsRulesEditPageController_ViewBinding {
  public SavingsRulesEditModelPageController_ViewBinding(SavingsRulesEditModelPageController target, View source) {
    super(target, source);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.backgroundTransparentColor = ContextCompat.getColor(context, R.color.transparent);
    target.backgroundDarkTransparentColor = ContextCompat.getColor(context, R.color.background_dark_transparent);
    // Pixel size, so hideDialog can use it directly as the toolbar's layout height.
    target.toolbarHeight = res.getDimensionPixelSize(R.dimen.tool_bar_height);
  }
}
