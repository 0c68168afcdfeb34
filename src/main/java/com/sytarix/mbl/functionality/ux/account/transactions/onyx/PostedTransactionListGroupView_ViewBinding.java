/*
 * Performs the ButterKnife binding for PostedTransactionListGroupView. It finds the five required
 * child views by id in the source view and loads the expanded and collapsed drawables through
 * ContextCompat. unbind nulls only the view fields, keeps the drawables, and throws if called a
 * second time.
 */
package com.sytarix.mbl.functionality.ux.account.transactions.onyx;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

public class PostedTransactionListGroupView_ViewBinding implements Unbinder {
  public PostedTransactionListGroupView target;

  @UiThread
  public PostedTransactionListGroupView_ViewBinding(PostedTransactionListGroupView target) {
    // The target is also the view searched, matching a layout inflated into the group view itself.
    this(target, target);
  }

  @UiThread
  public PostedTransactionListGroupView_ViewBinding(PostedTransactionListGroupView target,
      View source) {
    this.target = target;

    // The dividers are looked up without a type cast because their fields are plain View.
    target.topDivider = Utils.findRequiredView(source, R.id.top_divider, "field 'topDivider'");
    target.textView = Utils.findRequiredViewAsType(source, com.qualevik.fidosdklib.R.id.textView, "field 'textView'", EllipsizeTextView.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingIndicator'", InlineLoadingIndicator.class);
    target.groupIndicator = Utils.findRequiredViewAsType(source, R.id.groupIndicator, "field 'groupIndicator'", ImageView.class);
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottom_divider, "field 'bottomDivider'");
    Context context = source.getContext();
    // Both drawables are loaded from the source view's context.
    target.icBaselineCollapsed = ContextCompat.getDrawable(context, R.drawable.ic_baseline_collapsed_24px);
    target.icBaselineExpanded = ContextCompat.getDrawable(context, R.drawable.ic_baseline_expanded_24px);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostedTransactionListGroupView target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topDivider = null;
    target.textView = null;
    target.loadingIndicator = null;
    target.groupIndicator = null;
    target.bottomDivider = null;
  }
}
