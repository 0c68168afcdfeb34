/*
 * Binds one row of the lcm_incoming_deposit_detail_row_view layout: a LinearLayout root with seven
 * required children, including an image, payee and available texts, an amount and two dividers.
 * inflate creates the layout and passes its root to bind, which resolves the children by id one
 * after another. bind returns a binding only when every child is present; otherwise it throws,
 * naming the first id that was not found. All fields are final and set once, so a binding refers
 * to the views of a single inflated row.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/** The type Lcm incoming deposit detail row view binding. */
public final class LcmIncomingDepositDetailRowViewBinding implements ViewBinding {
  /**
   * Root of the row; getRoot returns it, and bind requires the root to be a LinearLayout.
   */
  @NonNull public final LinearLayout rootView;

  @NonNull public final ImageView incomingDepositCheck;

  @NonNull public final View incomingDepositChildDivider;

  @NonNull public final TextView incomingDepositPayeeName;

  @NonNull public final TextView incomingDepositRowAvailableText;

  @NonNull public final LinearLayout incomingDepositRowPayeeGroup;

  @NonNull public final View incomingDepositTileDivider;

  @NonNull public final TextView incomingDepositTransactionAmount;

  /**
   * Assigns by position; bind passes the children in the same order it looks them up.
   */
  public LcmIncomingDepositDetailRowViewBinding(
      @NonNull LinearLayout rootView,
      @NonNull ImageView incomingDepositCheck,
      @NonNull View incomingDepositChildDivider,
      @NonNull TextView incomingDepositPayeeName,
      @NonNull TextView incomingDepositRowAvailableText,
      @NonNull LinearLayout incomingDepositRowPayeeGroup,
      @NonNull View incomingDepositTileDivider,
      @NonNull TextView incomingDepositTransactionAmount) {
    this.rootView = rootView;
    this.incomingDepositCheck = incomingDepositCheck;
    this.incomingDepositChildDivider = incomingDepositChildDivider;
    this.incomingDepositPayeeName = incomingDepositPayeeName;
    this.incomingDepositRowAvailableText = incomingDepositRowAvailableText;
    this.incomingDepositRowPayeeGroup = incomingDepositRowPayeeGroup;
    this.incomingDepositTileDivider = incomingDepositTileDivider;
    this.incomingDepositTransactionAmount = incomingDepositTransactionAmount;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LcmIncomingDepositDetailRowViewBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If the first five children resolve but
    // incoming_deposit_tile_divider does not, the block is left with id equal to
    // R.id.incoming_deposit_tile_divider, the message names that resource, and the children
    // already found are discarded.
    int id = R.id.incoming_deposit_check;
    // Leaving this block means a required child view is missing.
    missing:
    {
      ImageView incomingDepositCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (incomingDepositCheck == null) {
        break missing;
      }
      id = R.id.incoming_deposit_child_divider;
      // No cast here, so any view type under this id is accepted, and this step fails only when
      // the view is absent.
      View incomingDepositChildDivider = ViewBindings.findChildViewById(rootView, id);
      if (incomingDepositChildDivider == null) {
        break missing;
      }
      id = R.id.incoming_deposit_payeeName;
      TextView incomingDepositPayeeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incomingDepositPayeeName == null) {
        break missing;
      }
      id = R.id.incoming_deposit_row_available_text;
      TextView incomingDepositRowAvailableText =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incomingDepositRowAvailableText == null) {
        break missing;
      }
      id = R.id.incoming_deposit_row_payee_group;
      // Cast to LinearLayout: a child with this id but of another type throws ClassCastException
      // instead of taking the missing-view path.
      LinearLayout incomingDepositRowPayeeGroup =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (incomingDepositRowPayeeGroup == null) {
        break missing;
      }
      id = R.id.incoming_deposit_tile_divider;
      // Uncast lookup, like the child divider above.
      View incomingDepositTileDivider = ViewBindings.findChildViewById(rootView, id);
      if (incomingDepositTileDivider == null) {
        break missing;
      }
      id = R.id.incoming_deposit_transaction_amount;
      TextView incomingDepositTransactionAmount =
          (TextView) ViewBindings.findChildViewById(rootView, id);
      if (incomingDepositTransactionAmount != null) {
        // The root is cast to LinearLayout only after all seven lookups succeed.
        return new LcmIncomingDepositDetailRowViewBinding(
            (LinearLayout) rootView,
            incomingDepositCheck,
            incomingDepositChildDivider,
            incomingDepositPayeeName,
            incomingDepositRowAvailableText,
            incomingDepositRowPayeeGroup,
            incomingDepositTileDivider,
            incomingDepositTransactionAmount);
      }
    }
    // Reached only through break missing; getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LcmIncomingDepositDetailRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the row's XML layout parameters are not resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcmIncomingDepositDetailRowViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only contributes layout parameters; attaching happens
    // below when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.lcm_incoming_deposit_detail_row_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
