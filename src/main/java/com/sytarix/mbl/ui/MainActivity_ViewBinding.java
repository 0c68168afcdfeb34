/*
 * Fills the MainActivity fields for its hub page, sign-on button, account and greeting areas, both
 * menu bars, hover layout, profile link, logo and badge by looking up each id under a root view.
 * It also resolves one color int for the sign-on button. Unbind nulls the view fields and the
 * stored target, and a second unbind throws. The color field keeps its value after unbind, since
 * it holds no view.
 */
package com.sytarix.mbl.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.VerticalMenuBar;
import com.sytarix.mbl.framework.ux.layouts.SlidingHoverViewLayout;
import com.sytarix.mbl.framework.ux.navigation.HubPage;

/**
 * Provides easy access to views from the Main layout.
 */
public class MainActivity_ViewBinding implements Unbinder {

  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view is the root, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each quoted field name is used only in the exception message when its view is absent or has
    // another type.
    target.initialHubPage = Utils.findRequiredViewAsType(source, R.id.hub_page, "field 'initialHubPage'", HubPage.class);
    target.authenticationView = Utils.findRequiredViewAsType(source, R.id.main_authentication, "field 'authenticationView'", Button.class);
    target.userAccountView = Utils.findRequiredViewAsType(source, R.id.main_user_account, "field 'userAccountView'", LinearLayout.class);
    target.verticalMenuView = Utils.findRequiredViewAsType(source, R.id.main_vertical_menu, "field 'verticalMenuView'", VerticalMenuBar.class);
    target.horizontalMenuView = Utils.findRequiredViewAsType(source, R.id.main_horizontal_menu, "field 'horizontalMenuView'", HorizontalMenuBar.class);
    target.slidingHoverView = Utils.findRequiredViewAsType(source, R.id.hover_layout, "field 'slidingHoverView'", SlidingHoverViewLayout.class);
    target.greetingMessage = Utils.findRequiredViewAsType(source, R.id.main_greeting_message, "field 'greetingMessage'", TextView.class);
    target.greetingMessageLayout = Utils.findRequiredViewAsType(source, R.id.main_greeting_message_layout, "field 'greetingMessageLayout'", LinearLayout.class);
    target.viewProfile = Utils.findRequiredViewAsType(source, R.id.view_profile, "field 'viewProfile'", TextView.class);
    target.pncLogo = Utils.findRequiredViewAsType(source, R.id.pnc_logo, "field 'pncLogo'", ImageView.class);
    target.ftuOrangeBadge = Utils.findRequiredViewAsType(source, R.id.orange_badge, "field 'ftuOrangeBadge'", TextView.class);

		// Read from a color resource through the source view's context once, at bind time, and
		// later changes to that context do not update it.
		target.signOnButtonColor = ContextCompat.getColor(
				source.getContext(),
				R.color.pnc_blue_dark
		);
  }

	@Override
	public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeated call hits the exception above instead of
    // touching the fields again.
    this.target = null;

    target.initialHubPage = null;
    target.authenticationView = null;
    target.userAccountView = null;
    target.verticalMenuView = null;
    target.horizontalMenuView = null;
    target.slidingHoverView = null;
    target.greetingMessage = null;
    target.greetingMessageLayout = null;
    target.viewProfile = null;
    target.pncLogo = null;
    target.ftuOrangeBadge = null;
	}
}
