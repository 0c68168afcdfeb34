/*
 * Holds a banner tile whose icon, title, subtitle and two container views come from its inflated
 * layout and are bound in initView. The view sets no content itself; its protected fields are
 * reachable from subclasses and from code in the same package.
 */
package com.sytarix.mbl.pncpay.ui.paypal.view;

import androidx.annotation.NonNull;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;

public class PncpayPaypalBannerTileView extends LinearLayout {

    @BindView(R.id.paypal_banner_icon)
    protected ImageView imageView;
    @BindView(R.id.paypal_banner_title)
    protected TextView titleView;
    @BindView(R.id.paypay_banner_subtitle)
    protected TextView textView;
    @BindView(R.id.paypal_banner_tile_main_layout)
    protected View viewLayout;
    @BindView(R.id.paypal_banner_text_layout)
    protected View textLayout;
    public PncpayPaypalBannerTileView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PncpayPaypalBannerTileView(@NonNull Context context, @NonNull AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(@NonNull Context context) {
        // Inflating with this as root attaches the tile's children to this LinearLayout, and it
        // must come before bind, whose lookups search those children.
        inflate(context, R.layout.pncpay_paypal_banner_tile, this);
        ButterKnife.bind(this);
    }

}
