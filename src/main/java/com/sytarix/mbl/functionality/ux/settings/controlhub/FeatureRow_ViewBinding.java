/*
 * ButterKnife binding for FeatureRow. It looks up the six child views by id in a source view and
 * assigns them to the row's fields, failing when one is missing or of the wrong type. The
 * one-argument constructor uses the row itself as the source. unbind nulls the target and every
 * bound field, and a repeat call throws IllegalStateException because the target is already
 * cleared.
 */
package com.sytarix.mbl.functionality.ux.settings.controlhub;

import androidx.annotation.CallSuper;
import androidx.annotation.Keep;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public class FeatureRow_ViewBinding implements Unbinder {
   public FeatureRow target;

   @Keep
   public FeatureRow_ViewBinding(FeatureRow target) {
      // The row is its own source, because its layout is inflated directly into it.
      this(target, target);
   }

   @Keep
   public FeatureRow_ViewBinding(FeatureRow target, View source) {
      this.target = target;
      // Each lookup names its field, so the failure for a missing view says which binding broke.
      target.featureName = Utils.findRequiredViewAsType(source, R.id.controlhub_feature_name, "field 'featureName'", TextView.class);
      target.featureInfo = Utils.findRequiredViewAsType(source, R.id.controlhub_feature_info, "field 'featureInfo'", TextView.class);
      target.featureStatus = Utils.findRequiredViewAsType(source, R.id.controlhub_feature_status, "field 'featureStatus'", TextView.class);
      target.rightIconView = Utils.findRequiredViewAsType(source, R.id.controlhub_right_arrow, "field 'rightIconView'", ImageView.class);
      target.inlineLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.controlhub_dcm_dot_loader, "field 'inlineLoadingIndicator'", InlineLoadingIndicator.class);
      target.leftIconView = Utils.findRequiredViewAsType(source, R.id.controlhub_feature_icon_view, "field 'leftIconView'", ImageView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      FeatureRow target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The target is cleared before the fields, so a second unbind finds null and throws.
         this.target = null;
         target.featureName = null;
         target.featureInfo = null;
         target.featureStatus = null;
         target.rightIconView = null;
         target.inlineLoadingIndicator = null;
         target.leftIconView = null;
      }
   }
}
