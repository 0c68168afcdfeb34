/*
 * Wraps the rewards payback summary layout, whose root is a CardView holding a horizontal scroll
 * view, a linear layout, a tooltip text view and a button. Both inflate methods create the layout
 * and then hand it to bind. Callers that already have the inflated view can call bind directly.
 * bind looks up each child by id and throws before any binding object exists if one is missing, so
 * a returned binding has all four child fields set.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.textview.TooltipTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// View binding for layout accounts_rewards_payback_summary
public final class AccountsRewardsPaybackSummaryBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final HorizontalScrollView accountsRewardsScrollView;

  @NonNull
  public final LinearLayout accountsRewardsSummary;

  @NonNull
  public final TooltipTextView offerTitleTooltipCap;

  @NonNull
  public final RippleButton seeAllButton;

  public AccountsRewardsPaybackSummaryBinding(@NonNull CardView root,
      @NonNull HorizontalScrollView accountsRewardsScrollView,
      @NonNull LinearLayout accountsRewardsSummary,
      @NonNull TooltipTextView offerTitleTooltipCap, @NonNull RippleButton seeAllButton) {
    this.root = root;
    this.accountsRewardsScrollView = accountsRewardsScrollView;
    this.accountsRewardsSummary = accountsRewardsSummary;
    this.offerTitleTooltipCap = offerTitleTooltipCap;
    this.seeAllButton = seeAllButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static AccountsRewardsPaybackSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the id that was just
    // searched, so the code after the block reports exactly that view. The block ends in a return,
    // so control only reaches the throw through a break.
    missingId: {
      id = R.id.accounts_rewards_scroll_view;
      HorizontalScrollView accountsRewardsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (accountsRewardsScrollView == null) {
        break missingId;
      }

      id = R.id.accounts_rewards_summary;
      LinearLayout accountsRewardsSummary = ViewBindings.findChildViewById(rootView, id);
      if (accountsRewardsSummary == null) {
        break missingId;
      }

      id = R.id.offer_pnc_title_tooltip_cap;
      TooltipTextView offerTitleTooltipCap = ViewBindings.findChildViewById(rootView, id);
      if (offerTitleTooltipCap == null) {
        break missingId;
      }

      id = R.id.see_all_button;
      RippleButton seeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (seeAllButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind must receive the layout's top CardView and
      // not one of its children.
      return new AccountsRewardsPaybackSummaryBinding((CardView) rootView, accountsRewardsScrollView,
          accountsRewardsSummary, offerTitleTooltipCap, seeAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AccountsRewardsPaybackSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsRewardsPaybackSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted: the parent still supplies
    // layout params, and the addView below does the attaching. A null parent with attachToParent
    // true reaches addView on null.
    View root = inflater.inflate(R.layout.accounts_rewards_payback_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
