/*
 * Binds the incoming deposit detail layout, whose root is a `LinearLayout` holding a footer text
 * and a list container. The inflate overloads create the layout, attach it only on request, and
 * pass the root to `bind`. `bind` finds both children by id and throws `NullPointerException`
 * naming the first id that is missing.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncomingDepositDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView incomingDepositFooter;

  @NonNull
  public final LinearLayout incomingDepositListContainer;

  public IncomingDepositDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView incomingDepositFooter,
      @NonNull LinearLayout incomingDepositListContainer) {
    this.rootView = rootView;
    this.incomingDepositFooter = incomingDepositFooter;
    this.incomingDepositListContainer = incomingDepositListContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingDepositDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached layout with no parent, which the caller must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingDepositDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, which lets a non-null parent supply layout
    // parameters. It is added afterwards only when `attachToParent` is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.lcm_incoming_deposit_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingDepositDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.incoming_deposit_footer;
      TextView incomingDepositFooter = ViewBindings.findChildViewById(rootView, id);
      if (incomingDepositFooter == null) {
        break missingId;
      }

      id = R.id.incoming_deposit_list_container;
      LinearLayout incomingDepositListContainer = ViewBindings.findChildViewById(rootView, id);
      if (incomingDepositListContainer == null) {
        break missingId;
      }

      // The cast requires the view passed to `bind` to be a `LinearLayout`; a root of any other
      // type fails here with `ClassCastException`.
      return new IncomingDepositDetailBinding((LinearLayout) rootView, incomingDepositFooter,
          incomingDepositListContainer);
    }
    // The message carries the full resource name of the first missing id, so the footer is
    // reported before the list container when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
