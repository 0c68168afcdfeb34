/*
 * A vertical menu that fills itself during construction from PluginRegistry entries registered for
 * SubNavTile, adding one inflated text row per NavigationItem with a divider between rows. Each
 * row shows the item's icon and HTML-formatted label and keeps the item as its tag. A tap first
 * tells the optional ContextualMenuClickListener, then runs the item's own click listener.
 */
package com.sytarix.mbl.vwallet.ui.view;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.Helpers.TextFormatter;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.tiles2.SubNavTile;
import SelvoFen.navigation4.NavigationItem;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

import java.util.List;

public class VerticalContextualMenuLayout extends LinearLayout {

    public interface ContextualMenuClickListener {
        void onItemSelected(NavigationItem navigationTile);
    }
    public ContextualMenuClickListener contextualMenuClickListener;

    public VerticalContextualMenuLayout(Context context) {
        super(context);
        // Each constructor calls init, so the menu items exist as soon as the view is created.
        init();
    }

    public VerticalContextualMenuLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VerticalContextualMenuLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public VerticalContextualMenuLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    public ContextualMenuClickListener getContextualMenuClickListener() {
        return contextualMenuClickListener;
    }

    public void setContextualMenuClickListener(ContextualMenuClickListener contextualMenuClickListener) {
        this.contextualMenuClickListener = contextualMenuClickListener;
    }

    /**
     * Add items to the menu from the Plugin system
     *
     * @param tileType the type of NavigationTile
     */
    public void addMenuItems(@Nonnull Class<?> tileType) {
        // Every plugin is cast to NavigationItem, so a registered plugin of any other type throws
        // ClassCastException.
        List<?> plugins = PluginRegistry.getPlugins(tileType);

        int maxIdx = plugins.size() - 1;

        for (int idx = 0; idx < plugins.size(); ++idx) {
            NavigationItem navigationItem = (NavigationItem) plugins.get(idx);
            addView(createMenuItem(navigationItem));

            // Dividers go only between rows: 3 items give item, divider, item, divider, item, and
            // an empty list gives maxIdx -1 and adds nothing.
            if (idx != maxIdx) {
                addView(createDivider(getContext()));
            }
        }
    }

    public final View createDivider(Context ctx) {
        ImageView imageView = new ImageView(ctx);
        imageView.setImageResource(R.drawable.vw_divider_horizontal);
        return imageView;
    }

    public final View createMenuItem(final NavigationItem navigationItem) {

        TextView tv = (TextView) LayoutInflater.from(getContext())
                .inflate((R.layout.vw_vertical_context_menu_item), this, false);
        Drawable icon = navigationItem.getIcon(getContext());
        if (icon == null) {
            // A missing icon stops menu construction with an exception naming the item's label.
            throw new Resources.NotFoundException("Icon for " + navigationItem.getLabel(getContext()) + " not found");
        }
        tv.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        tv.setText(TextFormatter.fromHtml(navigationItem.getLabel(getContext()).toString()));
        tv.setOnClickListener(v -> onMenuItemClick(navigationItem, v));
        tv.setTag(navigationItem);

        return tv;
    }

    /**
     * Overrideable init method for the menu
     */
    public void init() {
        setOrientation(LinearLayout.VERTICAL);
        addMenuItems(SubNavTile.class);
    }

    /**
     * Called when a menu item is clicked. Notifies the current listener, then calls through
     * to the navigation item's click listener
     *
     * @param navigationItem the navigation item that was clicked
     * @param view           the view responsible for causing the event to occur
     */
    public final void onMenuItemClick(final NavigationItem navigationItem, View view) {

        // The listener is notified before the item's own click listener; the item must supply a
        // non-null click listener.
        if (contextualMenuClickListener != null) {
            contextualMenuClickListener.onItemSelected(navigationItem);
        }

        navigationItem.getClickListener();
        navigationItem.getClickListener().onClick(view);
    }
}
