/*
 * Binds the lcm_dashboard_help_center_view layout. bind looks up six views below the root by id:
 * two text views, an icon, a loading indicator and two LinearLayouts. It then builds an instance
 * in which the root LinearLayout fills both rootLayout and containerLayout. inflate inflates the
 * layout, attaches it to the parent only on request, then calls bind. The first id that cannot be
 * found ends the lookups and is reported by resource name in a NullPointerException.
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
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public final class LcmDashboardHelpCenterBinding implements ViewBinding  {
      @NonNull()
    public final LinearLayout rootLayout;
    
        @NonNull()
    public final TextView helpCenterSubtext;
    
        @NonNull()
    public final TextView helpCenterText;
    
        /**
         * Filled from the constructor parameter helpCenterCarrot, which bind looks up under
         * lcm_dashboard_help_center_carrot.
         */
        @NonNull()
    public final ImageView carrot;
    
        /**
         * Filled from the constructor parameter helpCenterTileLoader, found under
         * lcm_dashboard_help_center_tile_loader.
         */
        @NonNull()
    public final InlineLoadingIndicator loader;
    
        @NonNull()
    public final LinearLayout containerLayout;
    
        @NonNull()
    public final LinearLayout textLayout;
    
        @NonNull()
    public final LinearLayout titleLayout;
    
    /**
     * Two parameter names differ from their fields: helpCenterCarrot goes to carrot and
     * helpCenterTileLoader to loader. The other parameters map one to one by name.
     */
    public LcmDashboardHelpCenterBinding(@NonNull() LinearLayout rootLayout,
            @NonNull() TextView helpCenterSubtext, @NonNull() TextView helpCenterText,
            @NonNull() ImageView helpCenterCarrot,
            @NonNull() InlineLoadingIndicator helpCenterTileLoader,
            @NonNull() LinearLayout containerLayout, @NonNull() LinearLayout textLayout,
            @NonNull() LinearLayout titleLayout) {
      this.rootLayout = rootLayout;
      this.helpCenterSubtext = helpCenterSubtext;
      this.helpCenterText = helpCenterText;
      this.carrot = helpCenterCarrot;
      this.loader = helpCenterTileLoader;
      this.containerLayout = containerLayout;
      this.textLayout = textLayout;
      this.titleLayout = titleLayout;
    }
    
    @Override
    @NonNull()
    public LinearLayout getRoot() {
      return rootLayout;
    }
    
    @NonNull()
    public static LcmDashboardHelpCenterBinding inflate(@NonNull() LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }
    
    @NonNull()
    public static LcmDashboardHelpCenterBinding inflate(@NonNull() LayoutInflater inflater,
        @Nullable() ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false lets the parent supply layout parameters while
      // addView below does the attaching, so attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.lcm_dashboard_help_center_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }
    
    @NonNull()
    public static LcmDashboardHelpCenterBinding bind(@NonNull() View rootView) {
      int id; 
      // Every failed check breaks out to the throw with id left at the missing view. For example,
      // id is R.id.text_layout if the first four views were found.
      missingId: {
        id = R.id.help_center_subtext;
        TextView helpCenterSubtext = ViewBindings.findChildViewById(rootView, id);
        if (helpCenterSubtext == null) {
          break missingId;
        }
        id = R.id.help_center_text;
        TextView helpCenterText = ViewBindings.findChildViewById(rootView, id);
        if (helpCenterText == null) {
          break missingId;
        }
        id = R.id.lcm_dashboard_help_center_carrot;
        ImageView helpCenterCarrot = ViewBindings.findChildViewById(rootView, id);
        if (helpCenterCarrot == null) {
          break missingId;
        }
        id = R.id.lcm_dashboard_help_center_tile_loader;
        InlineLoadingIndicator helpCenterTileLoader = ViewBindings.findChildViewById(rootView, id);
        if (helpCenterTileLoader == null) {
          break missingId;
        }
        // Taken from rootView itself between lookups, so it has no id check. The cast fails with a
        // ClassCastException if the top view is not a LinearLayout.
        LinearLayout containerLayout = (LinearLayout) rootView;
        id = R.id.text_layout;
        LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
        if (textLayout == null) {
          break missingId;
        }
        id = R.id.title_layout;
        LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
        if (titleLayout == null) {
          break missingId;
        }
        // rootView is passed as both the root and containerLayout, so getRoot and containerLayout
        // return the same view.
        return new LcmDashboardHelpCenterBinding((LinearLayout) rootView, helpCenterSubtext,
            helpCenterText, helpCenterCarrot, helpCenterTileLoader, containerLayout, textLayout,
            titleLayout);
      }
      // The message carries the full resource name, which makes the missing id readable; an id
      // these resources do not know makes getResourceName throw instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
