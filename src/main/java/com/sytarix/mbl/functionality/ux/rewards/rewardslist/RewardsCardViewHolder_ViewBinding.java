/*
 * Attaches the card's views and resource values to a RewardsCardViewHolder and later detaches the
 * views. The constructor looks up each view in the given row by id and writes it into the holder's
 * fields. It then resolves colors and strings from the row's context. Unbind clears the view
 * fields once and refuses a second call.
 */
package com.sytarix.mbl.functionality.ux.rewards.rewardslist;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class RewardsCardViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as cleared.
     */
    public RewardsCardViewHolder target;

    @UiThread
    public RewardsCardViewHolder_ViewBinding(RewardsCardViewHolder target, View source) {
        this.target = target;

        // Each lookup requires the id to exist under source with the stated type; otherwise it
        // throws, naming the field in the message.
        target.rootLayout = Utils.<ViewGroup>findRequiredViewAsType(source, R.id.card_details_root_layout, "field 'rootLayout'", ViewGroup.class);
        target.merchantLogo = Utils.<ImageView>findRequiredViewAsType(source, R.id.location_view, "field 'merchantLogo'", ImageView.class);
        target.merchantNameText = Utils.<TextView>findRequiredViewAsType(source, R.id.location_name_view, "field 'merchantNameText'", TextView.class);
        target.addressText = Utils.<TextView>findRequiredViewAsType(source, R.id.location_address_view, "field 'addressText'", TextView.class);
        target.stateText = Utils.<TextView>findRequiredViewAsType(source, R.id.location_state_view, "field 'stateText'", TextView.class);
        target.timingView = Utils.<TextView>findRequiredViewAsType(source, R.id.location_timing_view, "field 'timingView'", TextView.class);
        target.expireDate = Utils.<TextView>findRequiredViewAsType(source, R.id.location_expire_date, "field 'expireDate'", TextView.class);
        target.distanceText = Utils.<TextView>findRequiredViewAsType(source, R.id.location_distance_view, "field 'distanceText'", TextView.class);
        target.offerStatusText = Utils.<TextView>findRequiredViewAsType(source, R.id.offer_status, "field 'offerStatusText'", TextView.class);
        // Colors and strings come from the row's own context, so they follow its theme and
        // configuration.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.activateColor = ContextCompat.getColor(context, R.color.pnc_blue_base);
        target.activeOfferColor = ContextCompat.getColor(context, R.color.pnc_grey_base);
        target.activateNow = res.getString(R.string.activate_now);
        target.currentlyActive = res.getString(R.string.currently_active);
        target.miles = res.getString(R.string.miles);
        target.expireString = res.getString(R.string.offer_expiration_text);
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardsCardViewHolder target = this.target;
        // Unbind works once; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are cleared, so the holder stops keeping the view tree reachable; the
        // int colors and the strings stay set.
        target.rootLayout = null;
        target.merchantLogo = null;
        target.merchantNameText = null;
        target.addressText = null;
        target.stateText = null;
        target.timingView = null;
        target.expireDate = null;
        target.distanceText = null;
        target.offerStatusText = null;
    }
}
