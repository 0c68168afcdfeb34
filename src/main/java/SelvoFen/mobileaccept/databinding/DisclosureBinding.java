/*
 * Gives typed access to the check box, two cards, button row and web view of the disclosure
 * layout, held in final fields that the constructor fills once. Each static bind or inflate helper
 * ends in ViewDataBinding's bind or inflateInternal with ResourceIds.layout.disclosure and casts
 * the result to this type. The helpers without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take a component.
 */
package SelvoFen.mobileaccept.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;

import com.sytarix.mbl.android.feature.mobileaccept.module.ResourceIds;
import com.sytarix.mbl.android.module.uicomponents.buttons.HorizontalButtons;
import com.sytarix.mbl.android.module.uicomponents.compoundbuttons.AppCompatCheckBoxA11y;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class DisclosureBinding extends ViewDataBinding {

   @NonNull
   public final AppCompatCheckBoxA11y checkBox;
   @NonNull
   public final CardView infoCard;
   @NonNull
   public final HorizontalButtons buttons;
   @NonNull
   public final WebView webView;
   @NonNull
   public final CardView footerCard;

   /**
    * Passes component, root and viewCount straight to ViewDataBinding and stores the five views as
    * given, so the NonNull marks on the fields hold only if the caller passes non-null views.
    */
   public DisclosureBinding(Object component, View root, int viewCount, AppCompatCheckBoxA11y checkBox, CardView infoCard, HorizontalButtons buttons, WebView webView, CardView footerCard) {
      super(component, root, viewCount);
      this.checkBox = checkBox;
      this.infoCard = infoCard;
      this.buttons = buttons;
      this.webView = webView;
      this.footerCard = footerCard;
   }

   /**
    * Binds with the default component from DataBindingUtil.getDefaultComponent().
    */
   public static DisclosureBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static DisclosureBinding bindWithComponent(@NonNull View view, @Nullable Object object) {
      // A null component is accepted here, while bind(View) always supplies the default component
      // instead.
      return (DisclosureBinding) bind(object, view, ResourceIds.layout.disclosure);
   }

   @NonNull
   public static DisclosureBinding inflate(@NonNull LayoutInflater inflater) {
      return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static DisclosureBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static DisclosureBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      return (DisclosureBinding) inflateInternal(inflater, ResourceIds.layout.disclosure, parent, attachToParent, component);
   }

   @Deprecated
   @NonNull
   public static DisclosureBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent is given, so the inflated root gets no layout params from a container and stays
      // unattached.
      return (DisclosureBinding) inflateInternal(inflater, ResourceIds.layout.disclosure, (ViewGroup) null, false, component);
   }
}
