/*
 * Fills a ZelleHubView's fields. Views are looked up by id in the source view and cast to their
 * declared types, while colors, pixel sizes, drawables and strings are read from the source's
 * context resources. The one-argument constructor uses the target itself as the source, so the
 * layout must already be inflated into it. unbind clears only the view fields and refuses a second
 * call, while the resource-backed fields keep their values.
 */
package com.sytarix.mbl.functionality.ux.zelle.hub;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.ActionTile;
import com.sytarix.mbl.framework.ux.components.HorizontalMenuBar;
import com.sytarix.mbl.framework.ux.components.TitleCardView;

public class ZelleHubView_ViewBinding implements Unbinder {
    private ZelleHubView target;

    public ZelleHubView_ViewBinding(ZelleHubView target) {
        this(target, target);
    }

    public ZelleHubView_ViewBinding(ZelleHubView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException that names the field when the id
        // is missing or the view has a different type.
        target.sendView = Utils.findRequiredViewAsType(source, R.id.zelle_hub_send, "field 'sendView'", Button.class);
        target.requestView = Utils.findRequiredViewAsType(source, R.id.zelle_hub_request, "field 'requestView'", Button.class);
        target.splitView = Utils.findRequiredViewAsType(source, R.id.zelle_hub_split, "field 'splitView'", Button.class);
        target.activityView = Utils.findRequiredViewAsType(source, R.id.activity_recycler_view, "field 'activityView'", RecyclerView.class);
        target.titleCardView = Utils.findRequiredViewAsType(source, R.id.zelle_hub_events, "field 'titleCardView'", TitleCardView.class);
        target.noRecentActivity = Utils.findRequiredViewAsType(source, R.id.zelle_hub_no_recent_activity, "field 'noRecentActivity'", TextView.class);
        target.zelleSettingTile = Utils.findRequiredViewAsType(source, R.id.zelle_setting_tile, "field 'zelleSettingTile'", ActionTile.class);
        target.contextualActionsView = Utils.findRequiredViewAsType(source, R.id.zelle_hub_contextual_actions, "field 'contextualActionsView'", HorizontalMenuBar.class);

        Context context = source.getContext();
        Resources resources = context.getResources();
        target.eventCountBackgroundColor = ContextCompat.getColor(context, R.color.pnc_blue_base);
        target.painWhiteColor = ContextCompat.getColor(context, R.color.pnc_white);
        // getDimensionPixelSize rounds each dimension to whole pixels; these values size the count
        // badge and its text.
        target.eventCountDrawableSize = resources.getDimensionPixelSize(R.dimen.zelle_hub_event_count_drawable_size);
        target.eventCountFontSize = resources.getDimensionPixelSize(R.dimen.zelle_activity_event_medium_size);

        target.hubButtonGradient = ContextCompat.getDrawable(context, R.drawable.zelle_hub_button_gradient);
        target.borderShadow = ContextCompat.getDrawable(context, R.drawable.box_with_borders);
        target.zelleActivityTitleSmSupscript = resources.getString(R.string.zelle_hub_activity_sm_supscript);
        target.manyOffersString = resources.getString(R.string.rewards_badge_offers);
    }

    @Override
    public void unbind() {
        ZelleHubView target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.sendView = null;
        target.requestView = null;
        target.splitView = null;
        target.activityView = null;
        target.titleCardView = null;
        target.noRecentActivity = null;
        target.zelleSettingTile = null;
        target.contextualActionsView = null;
    }
}
