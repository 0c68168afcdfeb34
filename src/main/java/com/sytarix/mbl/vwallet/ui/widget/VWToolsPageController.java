/*
 * Lays out a navigation page as a canvas of tiles. onCreateView inflates the container and binds
 * the title string and the canvas view. It then builds a tile provider from four tile descriptors
 * and a list layout type before it populates the canvas, which reads getLayout and getTiles from
 * this controller as its config. Both of those methods read tileProvider, so they work only after
 * onCreateView has run. Each time the page is navigated to, the canvas adapter is told its data
 * changed, so the tiles rebind.
 */
package com.sytarix.mbl.vwallet.ui.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import SelvoFen.canvas.TileProvider;
import com.sytarix.mbl.framework.core.tile.TileDescriptor;
import com.sytarix.mbl.framework.services.registry.ServiceRegistry;
import com.sytarix.mbl.framework.ux.components.tile.ComponentData;
import com.sytarix.mbl.framework.ux.components.canvas.CanvasComponent;
import com.sytarix.mbl.framework.ux.components.canvas.CanvasConfig;
import com.sytarix.mbl.framework.ux.components.canvas.CanvasLayout;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.vwallet.ui.base.VWBasePageController;

import java.util.ArrayList;
import java.util.List;

public class VWToolsPageController extends VWBasePageController implements CanvasConfig {

  @BindString(R.string.vw_tools_page_title)
  public String toolsTitle;

  @BindView(R.id.vw_widget_dynamic_canvas)
  public CanvasComponent canvasComponent;
  private ViewGroup containerView;
  private TileProvider tileProvider;

  @Override
  public String getTitle() {
    return toolsTitle;
  }

  @Override
  public int getNavigationScope() {
    return 2;
  }

  @Override
  public boolean isFullScreen() {
    return false;
  }

  @Override
  public int getPageId() {
    return 2;
  }

  @Override
  public void onCreateView(LayoutInflater inflater, ViewGroup navViewContainer, Bundle savedInstanceState) {
    containerView = (ViewGroup) inflater.inflate(R.layout.vw_dynamic_canvas, navViewContainer, false);
    ButterKnife.bind(this, containerView);
    // The double-brace list is an anonymous ArrayList subclass filled in its initializer. Each
    // descriptor pairs a tile name with a number, and the last two share a number. The "LIST"
    // argument is the layout type that getLayout reads back.
    tileProvider = TileProvider.create(new ArrayList<TileDescriptor>() {{
      add(TileDescriptor.create("AccountListTile", 1));
      add(TileDescriptor.create("CalendarTile", 2));
      add(TileDescriptor.create("MoneyBarTile", 3));
      add(TileDescriptor.create("SavingsRulesTile", 3));
    }}, "LIST");
    // Must follow the provider assignment, since populating asks this config for its layout and
    // tiles.
    canvasComponent.withConfig(this).populate();
  }

  @Override
  public CanvasLayout getLayout() {
    return CanvasLayout
      .builder()
      .layoutType(tileProvider.getLayoutType())
      .build();
  }

  @Override
  public List<TileDescriptor> getTiles() {
    return tileProvider.getTiles();
  }

  @Override
  public ViewGroup getContentView() {
    return containerView;
  }

  @Override
  public ViewGroup getRootView() {
    return containerView;
  }

  @Override
  public void onNavigatedTo(Page page, boolean isOnTop) {
    super.onNavigatedTo(page, isOnTop);
    // User activity is recorded only when the page is on top, but the adapter refresh below runs
    // on every navigation.
    if (isOnTop) {
      ServiceRegistry.notifyUserActivity();
    }
    canvasComponent.getAdapter().notifyDataSetChanged();
  }

  @Override
  public ComponentData.ComponentPageData getPageData(String dataId) {
    return null;
  }
}
