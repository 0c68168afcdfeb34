/*
 * Holds typed references to the views of a layout whose root is a ScrollView. inflate builds the
 * layout and passes its root to bind. bind looks up nine required child views in a fixed order,
 * wraps the selector view in its own nested binding, and builds the binding from the results. The
 * first view not found stops the lookups and raises a NullPointerException naming that view's
 * resource id.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * DisplayOrHideAccountsBinding implementation.
 */
public final class DisplayOrHideAccountsBinding implements ViewBinding {

  @NonNull
  public final ScrollView rootScrollView;

  /**
   * A nested binding for the included selector view, built by bind from the view found under
   * account_preference_selector_view, rather than the raw view.
   */
  @NonNull
  public final AccountPreferenceSelectorViewBinding accountPreferenceSelector;

  @NonNull
  public final RippleButton confirmButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout digitalAdvisorAccountsContainer;

  @NonNull
  public final ImageView disclaimerIcon;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final LinearLayout investmentAccountsContainer;

  @NonNull
  public final ConstraintLayout learnMoreDisclaimer;

  @NonNull
  public final LinearLayout selectableAccountsContainer;

  public DisplayOrHideAccountsBinding(@NonNull ScrollView rootScrollView,
      @NonNull AccountPreferenceSelectorViewBinding accountPreferenceSelector,
      @NonNull RippleButton confirmButton, @NonNull TextView title,
      @NonNull LinearLayout digitalAdvisorAccountsContainer,
      @NonNull ImageView disclaimerIcon, @NonNull TextView disclaimerText,
      @NonNull LinearLayout investmentAccountsContainer,
      @NonNull ConstraintLayout learnMoreDisclaimer,
      @NonNull LinearLayout selectableAccountsContainer) {
    this.rootScrollView = rootScrollView;
    this.accountPreferenceSelector = accountPreferenceSelector;
    this.confirmButton = confirmButton;
    this.title = title;
    this.digitalAdvisorAccountsContainer = digitalAdvisorAccountsContainer;
    this.disclaimerIcon = disclaimerIcon;
    this.disclaimerText = disclaimerText;
    this.investmentAccountsContainer = investmentAccountsContainer;
    this.learnMoreDisclaimer = learnMoreDisclaimer;
    this.selectableAccountsContainer = selectableAccountsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootScrollView;
  }

  @NonNull
  public static DisplayOrHideAccountsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root has no parent to derive
    // layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisplayOrHideAccountsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only supplies layout parameters. The explicit
    // addView below does the attaching, and it needs parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.display_or_hide_accounts_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisplayOrHideAccountsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking up the view, so breaking out of this block leaves id
    // holding the first missing view. For example, if every view up to da_title is found but
    // da_title is not, the message names da_title and the later views are never searched.
    missingId:
    {
      id = R.id.account_preference_selector_view;
      View accountPreferenceSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (accountPreferenceSelectorView == null) {
        break missingId;
      }
      AccountPreferenceSelectorViewBinding accountPreferenceSelector;
      // Wraps the found view so its children are reached through the nested binding's own fields.
      accountPreferenceSelector = AccountPreferenceSelectorViewBinding.bind(accountPreferenceSelectorView);

      id = R.id.account_preferences_confirm_button;
      RippleButton confirmButton = (RippleButton) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.da_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.digital_advisor_accounts_container;
      LinearLayout digitalAdvisorAccountsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (digitalAdvisorAccountsContainer == null) {
        break missingId;
      }

      id = R.id.disclaimer_icon;
      ImageView disclaimerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerIcon == null) {
        break missingId;
      }

      id = R.id.disclaimer_text;
      TextView disclaimerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.investment_accounts_container;
      LinearLayout investmentAccountsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (investmentAccountsContainer == null) {
        break missingId;
      }

      id = R.id.learn_more_disclaimer_view;
      ConstraintLayout learnMoreDisclaimer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (learnMoreDisclaimer == null) {
        break missingId;
      }

      id = R.id.vw_selectable_accounts_container;
      LinearLayout selectableAccountsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectableAccountsContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. rootView is cast to ScrollView, so a layout
      // with another root type fails here with ClassCastException.
      return new DisplayOrHideAccountsBinding((ScrollView) rootView, accountPreferenceSelector,
          confirmButton, title, digitalAdvisorAccountsContainer, disclaimerIcon,
          disclaimerText, investmentAccountsContainer, learnMoreDisclaimer,
          selectableAccountsContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
