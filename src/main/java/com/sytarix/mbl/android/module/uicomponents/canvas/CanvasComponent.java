/*
 * A RecyclerView that shows the tiles from a TileProvider. After withConfig stores the provider,
 * populate picks a layout manager from the provider's canvas layout type, sorts the tiles and
 * installs a TileAdapter over them. refresh then redraws through that adapter. Without a config,
 * populate only installs the item animator.
 */
package com.sytarix.mbl.android.module.uicomponents.canvas;

import androidx.annotation.Nullable;
import SelvoFen.canvas.TileAdapter;
import SelvoFen.canvas.TileProvider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.Collections;
import java.util.List;

public class CanvasComponent extends RecyclerView {

    /**
     * Set through withConfig; the layout and adapter setup do nothing while it is null.
     */
    public TileProvider config;

    public CanvasComponent(Context context) {
        super(context);
    }

    public CanvasComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CanvasComponent(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public final void updateLayoutManager() {
        if (config != null) {
            LayoutManager layoutManager;
            String layoutType = config.getCanvasConfig().getLayout();
            // "GRID" gives a two-column vertical staggered grid; "LIST" and any other value give a
            // vertical, non-reversed list.
            switch(layoutType) {
                case "GRID":
                    StaggeredGridLayoutManager gridManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    // Lets the grid move items between columns to close gaps left by tiles of
                    // uneven height.
                    gridManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
                    layoutManager = gridManager;
                break;
                case "LIST":
                    default:
                    layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
                break;
            }
            setLayoutManager(layoutManager);
        }
    }

    public final void initLayout() {
        updateLayoutManager();
        setItemAnimator(new DefaultItemAnimator());
    }

    public void populate() {
        initLayout();
        if (config != null) {
            List sortedList = config.getTiles();
            // Sorts the list returned by getTiles in place by the tiles' natural order, so the
            // tiles must be mutually Comparable. The adapter then gets that same sorted list.
            Collections.sort(sortedList);
            setAdapter(new TileAdapter(sortedList, config));
        }
    }

    public void refresh() {
        // Needs populate to have set an adapter first; notifyDataSetChanged rebinds every visible
        // tile.
        getAdapter().notifyDataSetChanged();
    }

    /**
     * Returns this so calls can be chained, for example withConfig(provider).populate().
     */
    public CanvasComponent withConfig(TileProvider config) {
        this.config = config;
        return this;
    }

}
