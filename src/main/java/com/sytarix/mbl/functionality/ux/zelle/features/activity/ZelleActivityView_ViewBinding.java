/*
 * Binds the ZelleActivityView fields that carry ButterKnife annotations. Views are looked up by id
 * under source and cast where a type is required, while the color, sizes, drawable and string are
 * read through source's context. unbind clears only the view references and drops target, so a
 * second unbind throws IllegalStateException.
 */
package com.sytarix.mbl.functionality.ux.zelle.features.activity;

import androidx.core.content.ContextCompat;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.sytarix.ecommerce.mobile.R;

public class ZelleActivityView_ViewBinding implements Unbinder {
    public ZelleActivityView target;

    @UiThread
    public ZelleActivityView_ViewBinding(ZelleActivityView target) {
        // Uses the target itself as the root to search, which fits a view that inflated its layout
        // into itself.
        this(target, target);
    }

    @UiThread
    public ZelleActivityView_ViewBinding(ZelleActivityView target, View source) {
        this.target = target;

        // Each lookup searches source by id; the quoted field name is used in the error when a
        // required view is missing.
        target.searchTitle = Utils.findRequiredView(source , R.id.activity_search_title, "field 'searchTitle'");
        target.noResultsFound = Utils.findRequiredView(source , R.id.no_results_found_text, "field 'noResultsFound'");
        target.pendingView = Utils.findRequiredViewAsType(source , R.id.zelle_activity_pending, "field 'pendingView'", LinearLayout.class);
        target.pendingBubble = Utils.findRequiredViewAsType(source , R.id.zelle_pending_bubble, "field 'pendingBubble'", ImageView.class);
        target.eventsList = Utils.findRequiredViewAsType(source , R.id.zelle_event_list, "field 'eventsList'", RecyclerView.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        target.eventCountBackgroundColor = ContextCompat.getColor(context, R.color.pnc_blue_base);
        // getDimensionPixelSize turns the dimensions into whole pixel sizes, matching the @Px
        // fields they fill.
        target.eventInitialsDrawableSize = res.getDimensionPixelSize(R.dimen.zelle_activity_circle_drawable_size);
        target.eventCountFontSize = res.getDimensionPixelSize(R.dimen.zelle_activity_event_count_font_size);
        target.borderShadow = ContextCompat.getDrawable(context, R.drawable.box_with_borders);
        target.manyOffersString = res.getString(R.string.rewards_badge_offers);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZelleActivityView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the views marks this binding as used, which is what makes
        // a second call fail at the check above.
        this.target = null;

        target.searchTitle = null;
        target.noResultsFound = null;
        target.pendingView = null;
        target.pendingBubble = null;
        target.eventsList = null;
    }
}
