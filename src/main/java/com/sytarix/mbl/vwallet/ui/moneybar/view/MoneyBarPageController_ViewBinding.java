/*
 * Binds MoneyBarPageController to its layout on top of the base page binding. The base class
 * receives only the context. This class then looks up the banner, content container and recycler
 * by id, and copies the vertical margin and the title string into the controller. unbind() nulls
 * the three view fields before handing off to the base unbind, and a second call throws.
 */
package com.sytarix.mbl.vwallet.ui.moneybar.view;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController_ViewBinding;
import com.sytarix.mbl.vwallet.ui.dangerday.DangerDayBannerView;

public class MoneyBarPageController_ViewBinding extends VWBasePageController_ViewBinding {
  private MoneyBarPageController target;

  public MoneyBarPageController_ViewBinding(MoneyBarPageController target, View source) {
    super(target, source.getContext());

    this.target = target;

    // A missing id or a wrong view class throws, so these ids must match the layout inflated in
    // onCreateView.
    target.bannerDanger = Utils.findRequiredViewAsType(source, R.id.danger_banner_view, "field 'bannerDanger'", DangerDayBannerView.class);
    target.pageContentsView = Utils.findRequiredViewAsType(source, R.id.page_contents, "field 'pageContentsView'", LinearLayout.class);
    target.vwCustomRecyclerView = Utils.findRequiredViewAsType(source, R.id.money_bar_page_view, "field 'vwCustomRecyclerView'", MoneyBarRecyclerView.class);

    Resources resources = source.getContext().getResources();
    target.pageContentVerticalMargin = resources.getDimensionPixelSize(R.dimen.page_vertical_margin);
    // These values duplicate the controller's @BindDimen and @BindString fields and are read from
    // the source view's context.
    target.moneyBarTitle = resources.getString(R.string.vw_money_bar);
  }

  @Override
  public void unbind() {
    MoneyBarPageController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerDanger = null;
    target.pageContentsView = null;
    target.vwCustomRecyclerView = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
