/*
 * Extends the base page binding, which receives only the source's context, with the canvas view
 * lookup and the page title string for VWToolsPageController. Unbind rejects a second call, then
 * clears the subclass's own field before it delegates to the base unbind.
 */
package com.sytarix.mbl.vwallet.ui.widget;

import android.view.View;

import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.canvas.CanvasComponent;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController_ViewBinding;

public class VWToolsPageController_ViewBinding extends VWBasePageController_ViewBinding {
  private VWToolsPageController target;

  public VWToolsPageController_ViewBinding(VWToolsPageController target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.canvasComponent = Utils.findRequiredViewAsType(source, R.id.vw_widget_dynamic_canvas, "field 'canvasComponent'", CanvasComponent.class);

    target.toolsTitle = source.getContext().getResources().getString(R.string.vw_tools_page_title);
  }

  @Override
  public void unbind() {
    VWToolsPageController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.canvasComponent = null;

    super.unbind();
  }
}
