/*
 * Connects a TransactionImagesView to the layout it inflated into itself. The constructor finds
 * the four required views by id, casting each to its declared type, and reads the tooltip color,
 * two pixel sizes and two strings from the source view's resources. unbind then releases only the
 * view references, and only once.
 */
package com.sytarix.mbl.functionality.ux.transactionimage;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import androidx.core.content.ContextCompat;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.ImagePagerView;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;

public class TransactionImagesView_ViewBinding implements Unbinder {
  private TransactionImagesView target;

  public TransactionImagesView_ViewBinding(TransactionImagesView target) {
    // The view serves as both target and source, since its layout is inflated as its own children.
    this(target, target);
  }

  public TransactionImagesView_ViewBinding(TransactionImagesView target, View source) {
    this.target = target;

    target.containerView = Utils.findRequiredViewAsType(source, R.id.transaction_imageview_container, "field 'containerView'", LinearLayout.class);
    target.imagePagerView = Utils.findRequiredViewAsType(source, R.id.transaction_image_pager_view, "field 'imagePagerView'", ImagePagerView.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.view_page_indicator, "field 'pageIndicator'", PncpayCirclePageIndicator.class);
    target.imageToolTipTextView = Utils.findRequiredViewAsType(source, R.id.image_tooltip_textview, "field 'imageToolTipTextView'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.toolTipColor = ContextCompat.getColor(context, R.color.pnc_blue_base);
    // getDimensionPixelSize converts the dimension to whole pixels for the current display
    // density, so these fields hold pixel counts.
    target.toolTipSize = res.getDimensionPixelSize(R.dimen.transaction_image_tooltip_size);
    target.toolTipFontSize = res.getDimensionPixelSize(R.dimen.transaction_image_tooltip_font_size);
    target.imageDisclaimerTooltipString = res.getString(R.string.image_view_disclaimer_tooltip);
    target.fileDownloadFailed = res.getString(R.string.file_download_failed);
  }

  @Override
  public void unbind() {
    TransactionImagesView target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resource fields such as toolTipColor and fileDownloadFailed are left as they were read.
    target.containerView = null;
    target.imagePagerView = null;
    target.pageIndicator = null;
    target.imageToolTipTextView = null;
  }
}
