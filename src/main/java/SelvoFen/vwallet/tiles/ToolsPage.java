/*
 * A page that lays out a fixed list of four tiles on a canvas. onCreateView inflates the layout,
 * builds the tile list and a LIST-layout Canvas adapter, then populates the canvas with this page
 * as its config source, which reads layout and tiles back from that adapter through
 * getCanvasConfig and getTiles. Each page animation tells the canvas adapter to rebind, clearing
 * the calendar cache first when moving forward.
 */
package SelvoFen.vwallet.tiles;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.canvas.CanvasUIConfiguration;
import SelvoFen.canvas.TileProvider;
import SelvoFen.binding3.VwDynamicCanvasBinding;
import SelvoFen.lookup.LookupResult;
import SelvoFen.navigation.PageData;
import SelvoFen.gs.BasePage;
import SelvoFen.virtualwallet.VirtualWalletCacheManager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.canvas.CanvasComponent;
import com.sytarix.mbl.android.module.uicomponents.tile.Tile;
import com.sytarix.mbl.android.module.uicomponents.tile.canvas.Canvas;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

public class ToolsPage extends BasePage implements TileProvider {

    /**
     * Assigned in onCreateView and returned as both the child container and the page view; null
     * before that.
     */
    public ViewGroup pageView7;
    /**
     * getCanvasConfig and getTiles read it, so they must not run before onCreateView.
     */
    public Canvas tileAdapter;
    public CanvasComponent canvas;

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.vw_tools_page_title);
    }

    @Override
    @Nonnull
    public ViewGroup getChildContainer() {
        return pageView7;
    }

    @Override
    public ViewGroup getPageView() {
        return pageView7;
    }

    @Override
    public LookupResult resolveKey(final String key) {
        // No key resolves to a result on this page.
        return null;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public CanvasUIConfiguration getCanvasConfig() {
        return CanvasUIConfiguration.builder()
                .setLayout(tileAdapter.getLayout())
                .build();
    }

    @Override
    public List<Tile> getTiles() {
        return tileAdapter.getTiles();
    }

    @Override
    public void onCreateView(
            final LayoutInflater layoutInflater,
            final ViewGroup container,
            final Bundle savedInstanceState) {
        VwDynamicCanvasBinding vwDynamicCanvasBinding = VwDynamicCanvasBinding.inflate(layoutInflater);
        pageView7 = vwDynamicCanvasBinding.getRoot();
        canvas = vwDynamicCanvasBinding.canvas;
        // The calendar, money bar and savings rules names match the keys TileDisplayManager passes
        // to TileRegistry.
        List<Tile> tiles = new ArrayList<Tile>() {{
            add(Tile.create("AccountListTile", 1));
            add(Tile.create("CalendarTile", 2));
            add(Tile.create("MoneyBarTile", 3));
            add(Tile.create("SavingsRulesTile", 3));
        }};
        tileAdapter = Canvas.create(tiles, "LIST");
        // populate comes after tileAdapter is set, since this page hands its layout and tiles to
        // the canvas.
        canvas.withConfig(this)
                .populate();
    }

    @Override
    public void onAnimationPrepared(
            @Nullable final PageData oldPageData,
            final boolean forward) {
        super.onAnimationPrepared(oldPageData, forward);
        if (forward) {
            // Only forward navigation clears the cache, so returning backward keeps cached
            // calendar data.
            VirtualWalletCacheManager.cleanCalendar();
        }
        // Throws NullPointerException if the canvas has no adapter at this point.
        Objects.requireNonNull(canvas.getAdapter()).notifyDataSetChanged();
    }
}
