/*
 * Fills the five protected fields of PncpayPaypalBannerTileView from its layout and nulls them on
 * unbind. The image and text fields are looked up with a type check, and the two container views
 * as plain Views. unbind reads and clears target first, so a second call throws
 * IllegalStateException instead of touching the fields again.
 */
package com.sytarix.mbl.pncpay.ui.paypal.view;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class PncpayPaypalBannerTileView_ViewBinding implements Unbinder {
    public PncpayPaypalBannerTileView target;

    @UiThread
    public PncpayPaypalBannerTileView_ViewBinding(PncpayPaypalBannerTileView target) {
        this(target, target);
    }

    @UiThread
    public PncpayPaypalBannerTileView_ViewBinding(PncpayPaypalBannerTileView target, View source) {
        this.target = target;

        target.imageView = Utils.findRequiredViewAsType(source, R.id.paypal_banner_icon, "field 'imageView'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.paypal_banner_title, "field 'titleView'", TextView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.paypay_banner_subtitle, "field 'textView'", TextView.class);
        // A missing id throws during construction, so the banner layout must define every id
        // looked up here.
        target.viewLayout = Utils.findRequiredView(source, R.id.paypal_banner_tile_main_layout, "field 'viewLayout'");
        target.textLayout = Utils.findRequiredView(source, R.id.paypal_banner_text_layout, "field 'textLayout'");
    }

    @Override
    @CallSuper
    public void unbind() {
        PncpayPaypalBannerTileView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the references to the view hierarchy, and the tile's fields
        // must not be used after this.
        target.imageView = null;
        target.titleView = null;
        target.textView = null;
        target.viewLayout = null;
        target.textLayout = null;
    }
}
