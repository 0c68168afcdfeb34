/*
 * View binding for a page whose root is a GlobalPage. bind looks up each required child by id,
 * wraps the included scam-warning layout in its own binding, and builds the binding only when
 * every lookup succeeds. Both inflate overloads inflate without attaching, add the root to the
 * parent when asked, then call bind, so inflation and binding share one failure path. A missing
 * view ends in a NullPointerException naming the resource that was not found.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;
import com.sytarix.mbl.cfa.cardfree.view.CardFreeAtmCodeView;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;

/**
 * Binding for the CFA generate complete page layout.
 */
public final class CfaGenerateCompleteBinding implements ViewBinding {
  @NonNull
  public final GlobalPage rootView;

  @NonNull
  public final AvoidScamsLayoutBinding avoidScamLayout;

  @NonNull
  public final AppCompatTextView accessCodeHeaderText;

  @NonNull
  public final RippleButton backToCards;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final RippleButton locateAtm;

  @NonNull
  public final PncpayCardInfoSmallView tokenDashSmallCardView;

  @NonNull
  public final CardFreeAtmCodeView expirationView;

  public CfaGenerateCompleteBinding(@NonNull GlobalPage rootView,
      @NonNull AvoidScamsLayoutBinding avoidScamLayout,
      @NonNull AppCompatTextView accessCodeHeaderText, @NonNull RippleButton backToCards,
      @NonNull AppCompatImageView headerImage, @NonNull RippleButton locateAtm,
      @NonNull PncpayCardInfoSmallView tokenDashSmallCardView,
      @NonNull CardFreeAtmCodeView expirationView) {
    this.rootView = rootView;
    this.avoidScamLayout = avoidScamLayout;
    this.accessCodeHeaderText = accessCodeHeaderText;
    this.backToCards = backToCards;
    this.headerImage = headerImage;
    this.locateAtm = locateAtm;
    this.tokenDashSmallCardView = tokenDashSmallCardView;
    this.expirationView = expirationView;
  }

  @Override
  @NonNull
  public GlobalPage getRoot() {
    return rootView;
  }

  @NonNull
  public static CfaGenerateCompleteBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id in id first, so a break out of this block leaves the id of the
    // first missing view for the message after it. For example, if pncpay_back_to_cards is absent,
    // id holds R.id.pncpay_back_to_cards and the later views are never searched.
    missingId: {
      id = R.id.avoid_scam_layout;
      View avoidScamLayout = ViewBindings.findChildViewById(rootView, id);
      if (avoidScamLayout == null) {
        break missingId;
      }
      // The included layout is checked by its own bind, which can throw for its own children
      // before the views below are looked up.
      AvoidScamsLayoutBinding binding_avoidScamLayout = AvoidScamsLayoutBinding.bind(avoidScamLayout);

      id = R.id.pnc_access_code_header_view_text;
      AppCompatTextView accessCodeHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (accessCodeHeaderText == null) {
        break missingId;
      }

      id = R.id.pncpay_back_to_cards;
      RippleButton backToCards = ViewBindings.findChildViewById(rootView, id);
      if (backToCards == null) {
        break missingId;
      }

      id = R.id.pncpay_header_view_image;
      AppCompatImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.pncpay_locate_atm;
      RippleButton locateAtm = ViewBindings.findChildViewById(rootView, id);
      if (locateAtm == null) {
        break missingId;
      }

      id = R.id.pncpay_token_dash_small_card_view;
      PncpayCardInfoSmallView tokenDashSmallCardView = ViewBindings.findChildViewById(rootView, id);
      if (tokenDashSmallCardView == null) {
        break missingId;
      }

      id = R.id.pncpaycfa_expiration_view;
      CardFreeAtmCodeView expirationView = ViewBindings.findChildViewById(rootView, id);
      if (expirationView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a GlobalPage throws
      // ClassCastException here instead of the missing-view error.
      return new CfaGenerateCompleteBinding((GlobalPage) rootView, binding_avoidScamLayout,
          accessCodeHeaderText, backToCards, headerImage, locateAtm, tokenDashSmallCardView,
          expirationView);
    }
    // getResourceName turns the numeric id back into its resource name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CfaGenerateCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CfaGenerateCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params only; attaching is done by addView below.
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.cfa_generate_complete_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
