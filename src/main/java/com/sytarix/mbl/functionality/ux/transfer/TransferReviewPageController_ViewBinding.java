/*
 * Binds a TransferReviewPageController to its view tree and later releases it. The constructor
 * fills ten view fields of the controller from ids under the source view, which must be visible in
 * this package, and then sets a background color, three pixel margins and the TITLE string from
 * the source view's resources. unbind() may be called once; it drops the controller and nulls the
 * ten view fields, leaving the resource values in place.
 */
package com.sytarix.mbl.functionality.ux.transfer;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.HorizontalButtonBar;
import com.sytarix.mbl.framework.ux.components.TooltipTextView;
import com.sytarix.mbl.framework.util.transfer.TransferDetailCardView;

public class TransferReviewPageController_ViewBinding implements Unbinder {
  private TransferReviewPageController target;

  public TransferReviewPageController_ViewBinding(TransferReviewPageController target,
      View source) {
    this.target = target;

    target.instructionalView = Utils.findRequiredViewAsType(source, R.id.instructional_text, "field 'instructionalView'", TextView.class);
    // Two fields share the TransferDetailCardView type but come from different ids, so exchanging
    // the ids review_contents and review_contents_frequency in the layout would exchange which
    // card each field holds.
    target.transferDetailsCard = Utils.findRequiredViewAsType(source, R.id.review_contents, "field 'transferDetailsCard'", TransferDetailCardView.class);
    target.reviewFrequencyCard = Utils.findRequiredViewAsType(source, R.id.review_contents_frequency, "field 'reviewFrequencyCard'", TransferDetailCardView.class);
    target.horizontalButtonBar = Utils.findRequiredViewAsType(source, R.id.review_horizontal_button_bar, "field 'horizontalButtonBar'", HorizontalButtonBar.class);
    target.pageContents = Utils.findRequiredViewAsType(source, R.id.page_contents, "field 'pageContents'", ViewGroup.class);
    target.indicatorAlertButton = Utils.findRequiredViewAsType(source, R.id.indicator_alert_button, "field 'indicatorAlertButton'", ImageView.class);
    target.paperBillerTextLayout = Utils.findRequiredViewAsType(source, R.id.paper_biller_text_layout, "field 'paperBillerTextLayout'", ViewGroup.class);
    target.transferDisclaimerView = Utils.findRequiredViewAsType(source, R.id.transfer_disclaimer_view, "field 'transferDisclaimerView'", ViewGroup.class);
    // The disclaimer container and its text are each looked up from the source view, so this code
    // does not require the text view to sit inside the container.
    target.transferDisclaimerTextView = Utils.findRequiredViewAsType(source, R.id.disclaimer_text, "field 'transferDisclaimerTextView'", TextView.class);
    target.iraInvFooter = Utils.findRequiredViewAsType(source, R.id.ira_inv_footer, "field 'iraInvFooter'", TooltipTextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();

    target.backgroundColor = ContextCompat.getColor(context, R.color.pnc_grey_background);
    // The margins are whole pixel sizes for the current density, read once at bind time.
    target.pageHorizontalMargin = res.getDimensionPixelSize(R.dimen.page_horizontal_margin);
    target.cardViewHorizontalMargin = res.getDimensionPixelSize(R.dimen.cardview_horizontal_margin);
    target.pageVerticalMargin = res.getDimensionPixelSize(R.dimen.page_vertical_margin);
    target.TITLE = res.getString(R.string.transfer_review);
  }

  @Override
  public void unbind() {
    TransferReviewPageController target = this.target;
// Calling unbind() a second time throws here.
if (target == null) throw new IllegalStateException("Bindings already cleared.");
this.target = null;

    // Only view references are cleared; backgroundColor, the margins and TITLE keep their values.
    target.instructionalView = null;
    target.transferDetailsCard = null;
    target.reviewFrequencyCard = null;
    target.horizontalButtonBar = null;
    target.pageContents = null;
    target.indicatorAlertButton = null;
    target.paperBillerTextLayout = null;
    target.transferDisclaimerView = null;
    target.transferDisclaimerTextView = null;
    target.iraInvFooter = null;
  }
}
