/*
 * Binds a ZelleSplitReviewView's eight child views and its resource colors and strings, and
 * releases the views on unbind. The one-argument constructor uses the view itself as the lookup
 * root, since the layout was inflated into it. Each lookup uses findRequiredViewAsType and fails
 * when an id is missing or has another type. Strings and colors are read once from the source
 * view's Context.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.transaction.review.split;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;

public class ZelleSplitReviewView_ViewBinding implements Unbinder {
  public ZelleSplitReviewView target;

  @UiThread
  public ZelleSplitReviewView_ViewBinding(ZelleSplitReviewView target) {
    this(target, target);
  }

  @UiThread
  public ZelleSplitReviewView_ViewBinding(ZelleSplitReviewView target, View source) {
    this.target = target;

    // Lookups run in field order; a failure on any of them stops binding and leaves the remaining
    // view fields null.
    target.mainHeaderView = Utils.findRequiredViewAsType(source, R.id.zelle_review_split_main_header, "field 'mainHeaderView'", TextView.class);
    target.subHeaderView = Utils.findRequiredViewAsType(source, R.id.zelle_review_split_sub_header, "field 'subHeaderView'", TextView.class);
    target.recipientListView = Utils.findRequiredViewAsType(source, R.id.zelle_review_split_recycler, "field 'recipientListView'", RecyclerView.class);
    target.optionNoteView = Utils.findRequiredViewAsType(source, R.id.zelle_review_split_optional_note, "field 'optionNoteView'", EditText.class);
    target.instructionsView = Utils.findRequiredViewAsType(source, R.id.zelle_review_split_send_instructions, "field 'instructionsView'", TextView.class);
    target.splitButton = Utils.findRequiredViewAsType(source, R.id.zelle_review_split_send_money, "field 'splitButton'", RippleButton.class);
    target.zelleMemoInlineErrorView = Utils.findRequiredViewAsType(source, R.id.zelle_split_memo_inline_error_view, "field 'zelleMemoInlineErrorView'", InlineErrorView.class);
    target.zelleMemoCountdownText = Utils.findRequiredViewAsType(source, R.id.zelle_split_memo_countdown_text, "field 'zelleMemoCountdownText'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // These are the two countdown colors the memo watcher switches between, red only at zero
    // remaining.
    target.zelleMemoCountdownMessageDefaultTextColor = ContextCompat.getColor(context, R.color.pnc_grey_sub_title_text);
    target.zelleMemoCountdownMessageRedTextColor = ContextCompat.getColor(context, R.color.pnc_red_countdown);
    // Format strings are stored raw here; the view fills in their arguments with String.format.
    target.mainHeaderString = res.getString(R.string.zelle_review_split_main_header);
    target.subHeaderStringMultiple = res.getString(R.string.zelle_review_split_sub_header_multiple);
    target.subHeaderStringSingle = res.getString(R.string.zelle_review_split_sub_header_single);
    target.buttonString = res.getString(R.string.zelle_review_split_button);
    target.instructionsString = res.getString(R.string.zelle_review_request_split_money_instructions);
    target.insufficientAmountString = res.getString(R.string.zelle_review_split_amount_low);
    // Unlike the other strings, the OK label comes from another module's R class.
    target.okString = res.getString(com.qualevik.fidosdklib.R.string.ok);
    target.zelleMemoCountdownMessage = res.getString(R.string.zelle_review_memo_countdown_message);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZelleSplitReviewView target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eight views are nulled; resource strings and colors stay set, and the view's own
    // listeners and adapter are left untouched.
    target.mainHeaderView = null;
    target.subHeaderView = null;
    target.recipientListView = null;
    target.optionNoteView = null;
    target.instructionsView = null;
    target.splitButton = null;
    target.zelleMemoInlineErrorView = null;
    target.zelleMemoCountdownText = null;
  }
}
