/*
 * Binds a tutorial layout with two RippleButtons, a page indicator and a ViewPager under a
 * LinearLayout root. inflate builds the layout detached, attaches it to the parent only when
 * asked, and passes it to bind. bind performs four id lookups in a fixed order and throws at the
 * first one that finds nothing. This class does not connect the pager to the indicator; it only
 * exposes both as fields.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.pncpay.ui.view.PncpayCirclePageIndicator;

public final class LcmTutorialViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RippleButton lcmTutorialPrimaryBtn;

  @NonNull
  public final RippleButton lcmTutorialSecondaryBtn;

  @NonNull
  public final PncpayCirclePageIndicator viewPageIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the four children and the root as given, with no lookups or checks.
   */
  public LcmTutorialViewBinding(@NonNull LinearLayout rootView,
      @NonNull RippleButton lcmTutorialPrimaryBtn, @NonNull RippleButton lcmTutorialSecondaryBtn,
      @NonNull PncpayCirclePageIndicator viewPageIndicator, @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.lcmTutorialPrimaryBtn = lcmTutorialPrimaryBtn;
    this.lcmTutorialSecondaryBtn = lcmTutorialSecondaryBtn;
    this.viewPageIndicator = viewPageIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LcmTutorialViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LcmTutorialViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflated root is returned, and addView below attaches it only
    // when requested.
    View root = inflater.inflate(R.layout.lcm_tutorial_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LcmTutorialViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run primary button, secondary button, indicator, then pager, and that order
      // decides which id is reported when several are missing.
      id = R.id.lcm_tutorial_primary_btn;
      RippleButton lcmTutorialPrimaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (lcmTutorialPrimaryBtn == null) {
        break missingId;
      }

      id = R.id.lcm_tutorial_secondary_btn;
      RippleButton lcmTutorialSecondaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (lcmTutorialSecondaryBtn == null) {
        break missingId;
      }

      id = R.id.view_page_indicator;
      PncpayCirclePageIndicator viewPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPageIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The field type is the androidx ViewPager, so a view with this id of an incompatible type
      // would fail at the assignment.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all four children were found.
      return new LcmTutorialViewBinding((LinearLayout) rootView, lcmTutorialPrimaryBtn,
          lcmTutorialSecondaryBtn, viewPageIndicator, viewPager);
    }
    // For example, if both buttons exist but the indicator does not, id still holds
    // view_page_indicator and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
