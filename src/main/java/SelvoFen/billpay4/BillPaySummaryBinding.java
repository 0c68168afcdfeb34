/*
 * View binding for bill_pay_summary, wrapping a LinearLayout top view and three EllipsizeTextView
 * children. bind looks up each child by id and returns the binding only when all three exist;
 * otherwise it reports the first missing id by resource name. inflate builds the tree detached,
 * adds it to a parent on request, and then calls bind.
 */
package SelvoFen.billpay4;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sytarix.mbl.android.module.billpay.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

public final class BillPaySummaryBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EllipsizeTextView titleView;

  @NonNull
  public final EllipsizeTextView subtitleView;

  @NonNull
  public final EllipsizeTextView amountView;

  public BillPaySummaryBinding(@NonNull final LinearLayout root,
      @NonNull final EllipsizeTextView titleView,
      @NonNull final EllipsizeTextView subtitleView,
      @NonNull final EllipsizeTextView amountView) {
    this.root = root;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.amountView = amountView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BillPaySummaryBinding bind(@NonNull final View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each failed lookup jumps past the block to the error below; only complete success returns
    // from inside it. For example, a missing subtitle_view leaves id at R.id.subtitle_view, and
    // the message names that view.
    missingId: {
      id = R.id.title_view;
      final EllipsizeTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView != null) {
        id = R.id.subtitle_view;
        final EllipsizeTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
        if (subtitleView != null) {
          id = R.id.amount_view;
          final EllipsizeTextView amountView = ViewBindings.findChildViewById(rootView, id);
          if (amountView != null) {
            // The cast assumes the top view is a LinearLayout.
            return new BillPaySummaryBinding((LinearLayout) rootView, titleView, subtitleView, amountView
            );
          }
          break missingId;
        }
        break missingId;
      }
      break missingId;
    }
    final String resourceId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceId));
  }

  @NonNull
  public static BillPaySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillPaySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root = inflater.inflate(R.layout.bill_pay_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
