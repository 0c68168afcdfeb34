/*
 * Attaches the views and resource values of a RewardsOffersView. The views are a location prompt,
 * the map with its recenter button, tabs with their pager, a search bar with its error view, a
 * bottom sheet with its header, arrows and scrollable card list, and a payback text. The
 * constructor also resolves a grey color, tab and marker sizes, tab titles, empty-list messages
 * and accessibility status texts. Unbind clears only the view fields and may run once.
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

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.GlobalMapView;

public class RewardsOffersView_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value means the bindings are cleared.
     */
    public RewardsOffersView target;

    @UiThread
    public RewardsOffersView_ViewBinding(RewardsOffersView target, View source) {
        this.target = target;

        // Every lookup throws if the id is missing under source or the view has another type, with
        // the quoted field name in the message.
        target.enableLocationText = Utils.<TextView>findRequiredViewAsType(source, R.id.enable_location_text, "field 'enableLocationText'", TextView.class);
        target.mapView = Utils.<GlobalMapView>findRequiredViewAsType(source, R.id.offers_map_view, "field 'mapView'", GlobalMapView.class);
        target.tabLayout = Utils.<TabLayout>findRequiredViewAsType(source, R.id.sliding_tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.<ViewPager>findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
        target.searchBar = Utils.<PNCEditText>findRequiredViewAsType(source, R.id.search_bar_edit_text, "field 'searchBar'", PNCEditText.class);
        target.searchErrorText = Utils.<InlineErrorView>findRequiredViewAsType(source, R.id.search_error, "field 'searchErrorText'", InlineErrorView.class);
        target.mapRecenter = Utils.<ImageView>findRequiredViewAsType(source, R.id.map_recenter, "field 'mapRecenter'", ImageView.class);
        // These two use the untyped lookup, which only requires the id to exist.
        target.showListHeaderLayout = Utils.findRequiredView(source, R.id.show_list_header_layout, "field 'showListHeaderLayout'");
        target.bottomSheet = Utils.findRequiredView(source, R.id.offers_list_bottom_sheet, "field 'bottomSheet'");
        target.showListText = Utils.<TextView>findRequiredViewAsType(source, R.id.map_show_list, "field 'showListText'", TextView.class);
        target.showMapArrowUp = Utils.<ImageView>findRequiredViewAsType(source, R.id.map_show_arrow_up, "field 'showMapArrowUp'", ImageView.class);
        target.showMapArrowDown = Utils.<ImageView>findRequiredViewAsType(source, R.id.map_show_arrow_down, "field 'showMapArrowDown'", ImageView.class);
        target.offerCardDetailsScrollView = Utils.<NestedScrollView>findRequiredViewAsType(source, R.id.card_summary_list_scroll_view, "field 'offerCardDetailsScrollView'", NestedScrollView.class);
        target.offerCardDetailsList = Utils.<RecyclerView>findRequiredViewAsType(source, R.id.card_summary_list, "field 'offerCardDetailsList'", RecyclerView.class);
        target.searchBarContainer = Utils.<ViewGroup>findRequiredViewAsType(source, R.id.search_bar_container, "field 'searchBarContainer'", ViewGroup.class);
        target.purchasePaybackText = Utils.<TextView>findRequiredViewAsType(source, R.id.purchase_payback_text, "field 'purchasePaybackText'", TextView.class);
        // Resource values come from the source view's context, so they match its density, theme
        // and locale.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.activeOfferColor = ContextCompat.getColor(context, R.color.pnc_grey_base);
        // getDimensionPixelSize converts a dimension to whole pixels by rounding, and it keeps any
        // non-zero size at one pixel or more; for example, 10dp at density 1.5 gives 15 px.
        target.tabMargin = res.getDimensionPixelSize(R.dimen.tab_margin);
        // Marker width, marker height and the marker image size are kept as pixel values.
        target.markerWidth = res.getDimensionPixelSize(R.dimen.width_height_39);
        target.markerHeight = res.getDimensionPixelSize(R.dimen.width_height_44);
        target.markerImageWidthHeight = res.getDimensionPixelSize(R.dimen.width_height_25);
        // The empty-list messages and tab titles are plain strings read once here, so a later
        // locale change needs a new binding.
        target.noNewOffers = res.getString(R.string.reward_offers_no_new_offers);
        target.noActiveOffers = res.getString(R.string.reward_offers_no_active_offers);
        target.activeTabTitle = res.getString(R.string.rewards_active_tab_title);
        target.newTabTitle = res.getString(R.string.rewards_new_tab_title);
        target.currentlyActive = res.getString(R.string.currently_active);
        target.rewardsOfferNewStatusText = res.getString(R.string.rewards_offer_new_status_accessibility);
        target.rewardsOfferActiveStatusText = res.getString(R.string.rewards_offer_active_status_accessibility);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Unbind works once; a second call throws IllegalStateException.
        RewardsOffersView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view fields are nulled; the color, sizes and strings stay, since they hold no
        // views.
        target.enableLocationText = null;
        target.mapView = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.searchBar = null;
        target.searchErrorText = null;
        target.mapRecenter = null;
        target.showListHeaderLayout = null;
        target.bottomSheet = null;
        target.showListText = null;
        target.showMapArrowUp = null;
        target.showMapArrowDown = null;
        target.offerCardDetailsScrollView = null;
        target.offerCardDetailsList = null;
        target.searchBarContainer = null;
        target.purchasePaybackText = null;
    }
}
