/*
 * Assigns ShopPNCOffersView's annotated fields without reflection. Required child views are looked
 * up by id from the source view with a type check. The colour, drawable and strings are resolved
 * from the source's context. The one-argument constructor uses the target itself as the source.
 * unbind clears the view fields and the target, and leaves the resource fields as they are.
 */
package com.sytarix.mbl.pncautoloan.ux;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.TitleCardView;

public class ShopPNCOffersView_ViewBinding implements Unbinder {
    private ShopPNCOffersView target;

    public ShopPNCOffersView_ViewBinding(ShopPNCOffersView target) {
        this(target, target);
    }

    public ShopPNCOffersView_ViewBinding(ShopPNCOffersView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given type;
        // the quoted field name is used in that message.
        target.pncProducts = Utils.findRequiredViewAsType(source, R.id.pnc_products_list_container,
                "field 'pncProducts'", TitleCardView.class);
        target.digitalAdvisor = Utils.findRequiredViewAsType(source, R.id.pnc_digital_advisor_container,
                "field 'digitalAdvisor'", TitleCardView.class);
        target.pncProductsScheduleAppointmentContainer = Utils.findRequiredViewAsType(source, R.id.pnc_products_schedule_appointment_container,
                "field 'pncProductsScheduleAppointmentContainer'", TitleCardView.class);
        target.pncOffers = Utils.findRequiredViewAsType(source, R.id.pnc_offers_list_container,
                "field 'pncOffers'", TitleCardView.class);
        target.morePncProdView = Utils.findRequiredViewAsType(source, R.id.tv_more_pnc_products,
                "field 'morePncProdView'", TextView.class);
        target.progressView = Utils.findRequiredViewAsType(source, R.id.progressIndicator,
                "field 'progressView'", ProgressBar.class);
        target.errorTextView = Utils.findRequiredViewAsType(source, R.id.error_text,
                "field 'errorTextView'", TextView.class);
        Context context = source.getContext();
        Resources res = context.getResources();

        // ContextCompat resolves the colour and drawable the same way on every API level.
        target.backgroundColor = ContextCompat.getColor(context, R.color.pnc_grey_background);
        target.digitalAdvisorPieChartIcon = ContextCompat.getDrawable(context, R.drawable.ic_pie_chart_icon);
        target.digitalAdvisorTitle = res.getString(R.string.digital_advisor_card_title);
        target.digitalAdvisorTileHeader = res.getString(R.string.digital_advisor_tile_header);
    }

    @Override
    public void unbind() {
        ShopPNCOffersView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind hits the check above and throws.
        this.target = null;

        target.pncProducts = null;
        target.digitalAdvisor = null;
        target.pncProductsScheduleAppointmentContainer = null;
        target.pncOffers = null;
        target.morePncProdView = null;
        target.progressView = null;
        target.errorTextView = null;
    }

}
