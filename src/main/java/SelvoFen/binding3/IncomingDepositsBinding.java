/*
 * Holds typed references to the views of a dashboard tile layout with a LinearLayout root: two
 * text views, two images, the tile, a loading indicator and a header title. inflate builds the
 * layout and hands its root to bind. bind checks seven child ids in order and throws a
 * NullPointerException naming the first one not found. The root view fills two fields, rootLayout
 * and containerLayout.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Incoming deposits binding.
 */
public final class IncomingDepositsBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView incomingDepositText;

  @NonNull
  public final AppCompatTextView incomingDepositTransactionCount;

  @NonNull
  public final AppCompatImageView incomingDepositsDivider;

  @NonNull
  public final AppCompatImageView incomingDepositsCarrot;

  /**
   * The same object as rootLayout: bind assigns the root view itself here instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ConstraintLayout incomingDepositsTile;

  @NonNull
  public final InlineLoadingIndicator tileLoader;

  @NonNull
  public final AppCompatTextView headerTitle;

  /**
   * Stores the given views as they are. When bind supplies them, rootLayout and containerLayout
   * are the same view.
   */
  public IncomingDepositsBinding(
      @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView incomingDepositText,
      @NonNull AppCompatTextView incomingDepositTransactionCount,
      @NonNull AppCompatImageView incomingDepositsDivider,
      @NonNull AppCompatImageView incomingDepositsCarrot,
      @NonNull LinearLayout containerLayout,
      @NonNull ConstraintLayout incomingDepositsTile,
      @NonNull InlineLoadingIndicator tileLoader,
      @NonNull AppCompatTextView headerTitle) {
    this.rootLayout = rootLayout;
    this.incomingDepositText = incomingDepositText;
    this.incomingDepositTransactionCount = incomingDepositTransactionCount;
    this.incomingDepositsDivider = incomingDepositsDivider;
    this.incomingDepositsCarrot = incomingDepositsCarrot;
    this.containerLayout = containerLayout;
    this.incomingDepositsTile = incomingDepositsTile;
    this.tileLoader = tileLoader;
    this.headerTitle = headerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static IncomingDepositsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomingDepositsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the parent only provides layout parameters. The addView below
    // attaches the root when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.lcm_dashboard_incoming_deposits_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomingDepositsBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // id is updated before every lookup, so a break leaves the first missing view's id for the
      // message. For example, if the divider is absent, lookups stop at incoming_deposits_divider,
      // and the carrot, tile, loader and title are never searched.
      id = R.id.incoming_deposit_text;
      AppCompatTextView incomingDepositText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (incomingDepositText == null) {
        break missingId;
      }

      id = R.id.incoming_deposit_transaction_count;
      AppCompatTextView incomingDepositTransactionCount =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (incomingDepositTransactionCount == null) {
        break missingId;
      }

      id = R.id.incoming_deposits_divider;
      AppCompatImageView incomingDepositsDivider = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (incomingDepositsDivider == null) {
        break missingId;
      }

      id = R.id.lcm_dashboard_incoming_deposits_carrot;
      AppCompatImageView incomingDepositsCarrot = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (incomingDepositsCarrot == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused as the container. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.lcm_incoming_deposits_tile;
      ConstraintLayout incomingDepositsTile = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (incomingDepositsTile == null) {
        break missingId;
      }

      id = R.id.lcm_incoming_deposits_tile_loader;
      InlineLoadingIndicator tileLoader = (InlineLoadingIndicator) ViewBindings.findChildViewById(rootView, id);
      if (tileLoader == null) {
        break missingId;
      }

      id = R.id.lcm_settings_section_header_title_text;
      AppCompatTextView headerTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. rootView is passed twice, once cast here as
      // rootLayout and once, already cast, as containerLayout.
      return new IncomingDepositsBinding(  (LinearLayout) rootView, incomingDepositText, incomingDepositTransactionCount, incomingDepositsDivider,
          incomingDepositsCarrot, containerLayout, incomingDepositsTile, tileLoader, headerTitle);
    }
    // getResourceName turns the stored id into its full resource name for the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
