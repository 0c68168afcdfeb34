/*
 * Wraps the inflated main screen layout, which has a FrameLayout root, and exposes each of its
 * required child views as a final field. Callers get an instance from inflate or
 * inflateWithParent, which inflate the layout resource and hand the root to bind, or by calling
 * bind directly on a view tree they already hold. bind looks up every child by ID in a fixed order
 * and throws a NullPointerException naming the first ID it cannot find, so it never returns a
 * binding with a missing view.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.navigation.hub.HubPage;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.VerticalMenuBar;
import com.sytarix.mbl.framework.ux.layouts.SlidingHoverViewLayout;

public final class MainLayoutBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final SlidingHoverViewLayout hoverLayout;

  @NonNull
  public final HubPage hubPage;

  /**
   * Holds the same FrameLayout object as rootView, because bind passes the root view for both of
   * those constructor arguments.
   */
  @NonNull
  public final FrameLayout main;

  @NonNull
  public final RippleButton mainAuthentication;

  @NonNull
  public final TextView mainGreetingMessage;

  @NonNull
  public final LinearLayout mainGreetingMessageLayout;

  @NonNull
  public final HorizontalMenuBar mainHorizontalMenu;

  @NonNull
  public final LinearLayout mainUserAccount;

  @NonNull
  public final VerticalMenuBar mainVerticalMenu;

  @NonNull
  public final TextView orangeBadge;

  @NonNull
  public final AppCompatImageView pncLogo;

  @NonNull
  public final TextView viewProfile;

  /**
   * Stores each argument as given, so callers must keep this positional order. The two
   * FrameLayouts, two LinearLayouts and three TextViews share types, so swapping them would
   * compile yet bind the wrong views.
   */
  public MainLayoutBinding(@NonNull FrameLayout frameLayout,
      @NonNull RelativeLayout relativeLayout,
      @NonNull SlidingHoverViewLayout slidingHoverViewLayout,
      @NonNull HubPage hubPage,
      @NonNull FrameLayout frameLayout2,
      @NonNull RippleButton rippleButton,
      @NonNull TextView textView,
      @NonNull LinearLayout linearLayout,
      @NonNull HorizontalMenuBar horizontalMenuBar,
      @NonNull LinearLayout linearLayout2,
      @NonNull VerticalMenuBar verticalMenuBar,
      @NonNull TextView textView2,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull TextView textView3) {
    this.rootView = frameLayout;
    this.contentView = relativeLayout;
    this.hoverLayout = slidingHoverViewLayout;
    this.hubPage = hubPage;
    this.main = frameLayout2;
    this.mainAuthentication = rippleButton;
    this.mainGreetingMessage = textView;
    this.mainGreetingMessageLayout = linearLayout;
    this.mainHorizontalMenu = horizontalMenuBar;
    this.mainUserAccount = linearLayout2;
    this.mainVerticalMenu = verticalMenuBar;
    this.orangeBadge = textView2;
    this.pncLogo = appCompatImageView;
    this.viewProfile = textView3;
  }

  @NonNull
  public static MainLayoutBinding bind(@NonNull View view) {
    // i always holds the ID of the lookup in progress, so when a null result falls through to the
    // throw below, the message still names the view that was missing.
    int i = R.id.content_view;
    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
    if (relativeLayout != null) {
      i = R.id.hover_layout;
      SlidingHoverViewLayout slidingHoverViewLayout = (SlidingHoverViewLayout) ViewBindings.findChildViewById(view, i);
      if (slidingHoverViewLayout != null) {
        i = R.id.hub_page;
        HubPage hubPage = (HubPage) ViewBindings.findChildViewById(view, i);
        if (hubPage != null) {
          // The root itself is cast here, only after the first three lookups succeed; a root that
          // is not a FrameLayout raises ClassCastException instead of the missing-view exception.
          FrameLayout frameLayout = (FrameLayout) view;
          i = R.id.main_authentication;
          RippleButton rippleButton = (RippleButton) ViewBindings.findChildViewById(view, i);
          if (rippleButton != null) {
            i = R.id.main_greeting_message;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
              i = R.id.main_greeting_message_layout;
              LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
              if (linearLayout != null) {
                i = R.id.main_horizontal_menu;
                HorizontalMenuBar horizontalMenuBar = (HorizontalMenuBar) ViewBindings.findChildViewById(view, i);
                if (horizontalMenuBar != null) {
                  i = R.id.main_user_account;
                  LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                  if (linearLayout2 != null) {
                    i = R.id.main_vertical_menu;
                    VerticalMenuBar verticalMenuBar = (VerticalMenuBar) ViewBindings.findChildViewById(view, i);
                    if (verticalMenuBar != null) {
                      i = R.id.orange_badge;
                      TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                      if (textView2 != null) {
                        i = R.id.pnc_logo;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                        if (appCompatImageView != null) {
                          i = R.id.view_profile;
                          TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                          if (textView3 != null) {
                            // frameLayout fills both the rootView and main parameters.
                            return new MainLayoutBinding(frameLayout, relativeLayout, slidingHoverViewLayout, hubPage, frameLayout, rippleButton, textView, linearLayout, horizontalMenuBar, linearLayout2, verticalMenuBar, textView2, appCompatImageView, textView3);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null. For example, if only the badge text view is
    // absent, every earlier check passes, i equals R.id.orange_badge, and getResourceName turns
    // that ID into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left detached.
    return inflateWithParent(layoutInflater, null, false);
  }

  @NonNull
  public static MainLayoutBinding inflateWithParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent, and the
    // parent only supplies layout params. Attaching is done by hand when z is true, which then
    // requires a non-null viewGroup.
    View inflate = layoutInflater.inflate(R.layout.main, viewGroup, false);
    if (z) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the outer FrameLayout, the same object as main.
    return this.rootView;
  }
}
