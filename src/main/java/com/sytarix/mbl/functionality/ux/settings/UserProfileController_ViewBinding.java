/*
 * Binds the profile controller's four views and four strings for ButterKnife. The constructor
 * looks up each required view by id, throwing if one is missing, and reads the strings from the
 * source view's resources. unbind nulls only the views and throws if called twice.
 */
package com.sytarix.mbl.functionality.ux.settings;

import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.TitleCardView;

public class UserProfileController_ViewBinding implements Unbinder {
  private UserProfileController target;

  public UserProfileController_ViewBinding(UserProfileController target, View source) {
    this.target = target;

    target.username = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'username'", TextView.class);
    target.personalInfoSection = Utils.findRequiredViewAsType(source, R.id.personal_info_section, "field 'personalInfoSection'", LinearLayout.class);
    target.securityLayout = Utils.findRequiredViewAsType(source, R.id.security_layout, "field 'securityLayout'", LinearLayout.class);
    target.titleCardView = Utils.findRequiredViewAsType(source, R.id.title_card_view, "field 'titleCardView'", TitleCardView.class);

    // The strings are read once here, so they keep the configuration in effect at bind time.
    Resources res = source.getContext().getResources();
    target.titleText = res.getString(R.string.settings_customer_profile_title);
    target.profileErrorText = res.getString(R.string.profile_information_is_temporarily_unavailable);
    target.profileErrorMessage = res.getString(R.string.failed_to_retrieve_customer_information_error);
    target.profileErrorCode = res.getString(R.string.customer_error_code);
  }

  @Override
  public void unbind() {
    UserProfileController target = this.target;
    // target is cleared before the fields, so a repeated call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.username = null;
    target.personalInfoSection = null;
    target.securityLayout = null;
    target.titleCardView = null;
  }
}
