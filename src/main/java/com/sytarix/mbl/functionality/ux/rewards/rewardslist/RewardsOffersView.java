/*
 * Drives a rewards offers screen with two pager pages of offer cards (page 0 new offers, page 1
 * active ones) and a map whose merchant markers match a card list in a bottom sheet. The
 * constructor inflates the layout and binds the widgets once. Page data, merchant offers, logo
 * loading, offer fetches and user location all come from a presenter that is set afterwards.
 * mapMode moves between a small preview map, a full map with search and a draggable sheet, and a
 * list state, and setupBottomSheet rebuilds the markers and cards on each of these changes.
 * Selecting a marker moves its card to the top and records the old index so that resetCardList can
 * move it back.
 */
package com.sytarix.mbl.functionality.ux.rewards.rewardslist;

import androidx.core.content.ContextCompat;
import SelvoFen.analytics.OfferTapAction;
import SelvoFen.routes.OffersRoute;
import SelvoFen.accessibility.AnimationUtil;
import SelvoFen.accessibility.MarginUtils;
import SelvoFen.accessibility.ThemeColors;
import SelvoFen.accessibility.ViewUtil;
import SelvoFen.Helpers.BitmapUtils;
import SelvoFen.customtabs.LocationUtils;
import SelvoFen.customtabs.PhoneUtils;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.widgets.BottomSheetDialogs;
import SelvoFen.widgets.GenericDialog;
import SelvoFen.accordion2.AccordionState;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.adapter.ItemListAdapter;
import SelvoFen.adapter.BaseViewHolder;
import SelvoFen.rewards8.RewardsOfferItem;
import SelvoFen.tracking.DeviceInfoReporter;
import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.text.TextWatcherAdapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Address;
import android.text.Editable;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.tabs.TabLayout;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.models.app.ux.rewards.rewardslist.RewardsMerchantOfferData;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;
import com.sytarix.mbl.android.module.uicomponents.textview.InlineErrorView;
import com.sytarix.mbl.framework.ux.components.GlobalMapView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sytarix.mbl.framework.ux.layouts.UniformColumnGridLayout;
import com.sytarix.mbl.functionality.model.rewards.RewardOffersPageData;

import java.util.Objects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public class RewardsOffersView implements RewardsOffersContract.View2 {
    /**
     * Map mode for the small map without gestures. Markers show one logo per merchant and carry no
     * tag, so tapping a marker expands the map instead of selecting it.
     */
    public static final int                                  MODE_MAP_PREVIEW      = 1;
    /**
     * Factor applied to the marker bitmap's width and height on selection. For example, a 100 by
     * 120 pixel marker image is redrawn at 125 by 150.
     */
    public static final float                                MARKER_SELECTED_SCALE = 1.25f;
    /**
     * Starting mapMode. centerMap(true) promotes it to MODE_MAP_PREVIEW.
     */
    public static final int                                  MODE_DEFAULT          = 0;
    /**
     * MODE_LIST has the value 0 like MODE_DEFAULT, and MODE_MAP_SELECTED has the value 1 like
     * MODE_MAP_PREVIEW, so a comparison against either name matches both. centerMap(false) sets
     * MODE_LIST, and a later centerMap(true) reads it as the default and starts in preview.
     */
    public static final int                                  MODE_LIST             = 0, MODE_MAP_SELECTED = 1, MODE_MAP_FULL = 2;
    /**
     * ButterKnife.bind in initViews fills these widget and resource fields before the constructor
     * returns, so later methods use them without null checks.
     */
    @BindView(R.id.sliding_tabs)
    TabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @BindString(R.string.rewards_new_tab_title)
    String newTabTitle;

    @BindString(R.string.rewards_active_tab_title)
    String activeTabTitle;

    /**
     * populatePage shows one of these two texts when a page's offer list is empty: noNewOffers for
     * page 0 and noActiveOffers for page 1.
     */
    @BindString(R.string.reward_offers_no_new_offers)
    String noNewOffers;

    @BindString(R.string.reward_offers_no_active_offers)
    String noActiveOffers;

    @BindString(R.string.currently_active)
    String currentlyActive;

    /**
     * Format strings that take the merchant name. bindOfferImage uses them as the logo's content
     * description, the first for page 0 cards and the second for page 1 cards.
     */
    @BindString(R.string.rewards_offer_new_status_accessibility)
    String rewardsOfferNewStatusText;

    @BindString(R.string.rewards_offer_active_status_accessibility)
    String rewardsOfferActiveStatusText;

    /**
     * Text color that onNewOfferDetailsLoaded applies to a card's status, together with the
     * currentlyActive text, once a new offer has been fetched.
     */
    @BindColor(666)
    @ColorInt
    int activeOfferColor;

    @BindView(R.id.map_recenter)
    ImageView mapRecenter;
    /**
     * Tapping this prompt asks the presenter to reload. setListVisible animates it.
     */
    @BindView(R.id.enable_location_text)
    TextView enableLocationText;
    /**
     * Only one of the two arrows is visible at a time: showCollapsedUi shows the up arrow and
     * showExpandedUi shows the down arrow.
     */
    @BindView(R.id.map_show_arrow_up)
    ImageView showMapArrowUp;
    @BindView(R.id.map_show_arrow_down)
    ImageView showMapArrowDown;

    @BindView(R.id.offers_map_view)
    GlobalMapView mapView;

    @BindView(R.id.map_show_list)
    TextView showListText;

    /**
     * Address search for the full map. The editor action geocodes the text, and the text watcher
     * swaps the recenter button for a clear state while the field has text.
     */
    @BindView(R.id.search_bar_edit_text)
    PNCEditText searchBar;

    @BindView(R.id.search_bar_container)
    ViewGroup searchBarContainer;

    @BindDimen(R.dimen.tab_margin)
    int tabMargin;

    @BindView(R.id.purchase_payback_text)
    TextView purchasePaybackText;

    /**
     * Sheet that holds the card list. setupBottomSheet fetches its BottomSheetBehavior again on
     * every call, and rebuildMapMarkers hides the sheet when there are no merchants.
     */
    @BindView(R.id.offers_list_bottom_sheet)
    View bottomSheet;

    @BindView(R.id.search_error)
    InlineErrorView searchErrorText;

    /**
     * Side length of the square the logo is scaled to inside a marker. markerWidth and
     * markerHeight size the bordered background behind it.
     */
    @BindDimen(1088)
    int markerImageWidthHeight;

    @BindView(R.id.show_list_header_layout)
    View showListHeaderLayout;

    @BindDimen(1105)
    int markerWidth;

    @BindDimen(1109)
    int markerHeight;

    /**
     * Nested scrolling is turned off in initViews, so the surrounding NestedScrollView scrolls
     * this list as one block.
     */
    @BindView(R.id.card_summary_list)
    RecyclerView offerCardDetailsList;

    @BindView(R.id.card_summary_list_scroll_view)
    NestedScrollView offerCardDetailsScrollView;

    private final Context                                    context;
    private       ViewGroup                                  rootView;
    private       String[]                                   tabTitles;
    /**
     * Holds one inflated view per pager page, created by instantiateItem on first request.
     * refreshAllPages reads both entries, so both pages must have been instantiated first.
     */
    private View[] pageViews = new View[2];
    private RewardsOffersContract.Presenter presenter;

    private OffersAdapter offerCardAdapter;
    /**
     * Original index of the card that was moved to the top for a selected marker. resetCardList
     * moves the card back only when this is above 0 and then sets it to 0.
     */
    private int movedOfferIndex = 0;

    /**
     * Base peek height read in setupBottomSheet. showSelectedOfferCard raises the peek by the top
     * card's height, and the reset paths set it back to this value.
     */
    private int                                              peekHeight;
    private GenericDialog                                    locationDialog;
    private GenericDialog                                    loadingDialog;
    private int                                              mapMode               = MODE_DEFAULT;
    private BottomSheetBehavior<View>                bottomSheetBehavior;
    /**
     * Offers of all merchants flattened into one list and sorted nearest first. It backs the card
     * list and clearMarkerSelection, and rebuildMapMarkers rebuilds it.
     */
    private List<RewardsMerchantOfferData>                   merchantOffers        = new ArrayList<>();
    /**
     * selectMarker sets this so that the sheet state change it causes does not clear the new
     * selection at once. The sheet callback clears it when the sheet settles.
     */
    private boolean                                          selectionActive       = false;
    private DeviceInfoReporter                               reporter;


    /**
     * Everything is inflated and bound here. The presenter is not set yet, so nothing that reads
     * it may run before setPresenter.
     */
    public RewardsOffersView(Context context) {
        this.context = context;
        initViews();
    }

    private void initViews() {
        // The layout is inflated against a throwaway LinearLayout parent with attachToRoot false,
        // so the root's layout params resolve but the root stays unattached. getView hands it to
        // the caller.
        rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.reward_offers_page, new LinearLayout(getContext()), false);
        ButterKnife.bind(this, rootView);
        reporter = new DeviceInfoReporter(getContext());
        // Lets taps on links inside the payback text work.
        purchasePaybackText.setMovementMethod(LinkMovementMethod.getInstance());

        // The titles have to be read after bind, because ButterKnife fills the string fields. The
        // array's length of 2 also sets the page count.
        tabTitles = new String[] { newTabTitle, activeTabTitle };
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            @NonNull
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A page is inflated and filled only the first time it is requested. Passing false
                // makes populatePage record pre-message impressions for the cards on this first
                // fill.
                if (pageViews[position] == null) {
                    pageViews[position] = LayoutInflater.from(getContext()).inflate(R.layout.rewards_offers_items_view, container, false);
                    container.addView(pageViews[position]);
                    populatePage(position, false);
                }
                return pageViews[position];
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Only detaches the view from the pager. The entry in pageViews is kept.
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });

        // The tabs take their titles from getPageTitle above.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setSelectedTabIndicatorColor(ThemeColors.colorL3);
        ViewUtil.setTabMargins(tabLayout, tabMargin);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // While location is off or not permitted and mapMode is 0, the prompt is toggled
                // by whether the current tab has offers. The page state is tracked on every scroll
                // state change.
                boolean isLocationEnabled = LocationUtils.isLocationEnabled() && LocationUtils.hasLocationPermission();
                if (!isLocationEnabled && mapMode == MODE_DEFAULT) {
                    List<RewardOfferResponse> offersList = viewPager.getCurrentItem() == 0 ?
                            presenter.getPageData().getNewRewardOffers() :
                            presenter.getPageData().getActiveRewardOffers();
                    setListVisible(!offersList.isEmpty());
                }
                // Page 0 is tracked as the new offers list and any other page as the active list.
                trackPageState(viewPager.getCurrentItem() == 0 ? true : false);
            }

            @Override
            public void onPageSelected(int arg0) {
                // no-op
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                // no-op
            }
        });

        // When location is already on and permitted, setListVisible(false) runs once at startup.
        // The page listener skips that call in this case.
        if (LocationUtils.isLocationEnabled() && LocationUtils.hasLocationPermission()) {
            setListVisible(false);
        }
        enableLocationText.setOnClickListener(v -> onLocationClick(v));
        offerCardAdapter = new OffersAdapter();
        offerCardDetailsList.setAdapter(offerCardAdapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        offerCardDetailsList.setLayoutManager(mLayoutManager);
        offerCardDetailsList.setNestedScrollingEnabled(false);
        // animateMove returns true without queuing a move or calling super, so DefaultItemAnimator
        // does not animate cards moved by moveItemToTop or moveTopItemTo.
        offerCardDetailsList.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public boolean animateMove(RecyclerView.ViewHolder viewHolder, int fromX, int fromY, int toX, int toY) {
                return true;
            }
        });
        // The map and search listeners are wired last, after the card adapter exists, because they
        // feed it.
        initMapView();
    }

    private void onLocationClick(View view) {
        presenter.reload();
    }

    public ViewGroup getView() {
        return rootView;
    }

    @Override
    public void setCurrentItem(int index) {
        if (viewPager != null) {
            viewPager.setCurrentItem(index);
        }
    }

    public int getMapMode() {
        return mapMode;
    }

    /**
     * Locks or unlocks swiping between the new and active offers pages; while locked the pager
     * consumes its touch events, so only setCurrentItem changes the page.
     */
    public void setPagingEnabled(final boolean enabled) {
        if (viewPager != null) {
            viewPager.setOnTouchListener((v, event) -> !enabled);
        }
    }

    @Override
    public void setPresenter(@NonNull RewardsOffersContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public GlobalMapView getMapView() {
        return mapView;
    }

    @Override
    public void showLocationError() {
        new GenericDialog.Builder(getContext()).setMessageRes2(R.string.mbl_general_service_unavailable)
                .setPositiveButton(com.qualevik.fidosdklib.R.string.ok, null)
                .setButtonMode(1)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    @Override
    public void showMapView() {
        locationDialog = new GenericDialog.Builder(getContext()).setTitleRes(R.string.location_permission_dialog_title)
                .setTitleLayoutType(1)
                .setMessageRes2(R.string.location_permission_dialog_message)
                .setButtonMode(1)
                .setNegativeButton(getContext().getString(R.string.location_permission_dialog_not_now_button), v -> {
                    onLocationDialogNotNow(v);
                })
                .setPositiveButton(R.string.location_permission_dialog_settings_button, v -> onLocationDialogSettings(v))
                .setButtonOrientation(LinearLayout.HORIZONTAL)
                .setCancelable2(false)
                .setCanceledOnTouchOutside(false)
                .build();
    }

    private void onLocationDialogNotNow(GenericDialog v) {
        locationDialog.dismiss();
    }

    private void onLocationDialogSettings(GenericDialog v) {
        locationDialog.dismiss();
        PhoneUtils.openAppSettings(NavigationEngine.getInstance().getActivity(), 100);
    }

    @Override
    public String getString2(int resId, Object... formatArgs) {
        return ViewHelper.getString10(this, resId, formatArgs);
    }

    @Override
    public void setLoading(boolean loading) {
        ViewHelper.setLoading(this, loading);
    }

    /**
     * Show the map focused at the current location.
     *
     * @param show   If this is true then, instead of a list, load a map centered at the specified location and allow the
     *               user to browse offers.
     * @param center The location to center the map on; nothing is loaded when it is null.
     */
    @Override
    public void centerMap(boolean show, LatLng center) {
        mapView.setVisibility(show ? View.VISIBLE : View.GONE);
        // Showing the map keeps an existing preview or full mode and only promotes 0 to preview.
        // Hiding it always sets MODE_LIST. For example, show true with mapMode 2 keeps the map
        // full and its gestures enabled.
        mapMode = show ? (mapMode == MODE_DEFAULT ? MODE_MAP_PREVIEW : mapMode) : MODE_LIST;
        // The map is set up only when a center is given. With show true and a null center the map
        // becomes visible, but markers and the sheet are left as they were.
        if (show && center != null) {
            mapView.setMyLocationEnabled(true);
            setupBottomSheet();
            mapView.setAllGesturesEnabled(mapMode == MODE_MAP_FULL);
            mapView.setMyLocationButtonEnabled(false);
            mapView.centerMapOnPoint(center, 5.0d);
        }
    }

    private void initMapView() {
        // The preview map takes 35 percent of the physical display height, so a 2000 pixel display
        // gives 700 pixels. exitMapMode applies the same fraction when it returns to preview.
        int screenHeight = (int) (Resources.getSystem().getDisplayMetrics().heightPixels * .35);
        mapView.getLayoutParams().height = screenHeight;
        // A tap on the map toggles the mode. In preview a marker tap is treated as a map tap, so
        // the first tap on a preview marker expands the map.
        mapView.setUpMapViewListener(new GlobalMapView.MapInteractionListener() {
            @Override
            public void onMapClicked() {
                toggleMapMode();
            }

            @Override
            public void onMarkerClick(Marker marker) {
                if (mapMode == MODE_MAP_PREVIEW) {
                    onMapClicked();
                } else {
                    selectMarker(marker);
                }
            }
        });
        mapRecenter.setOnClickListener(view -> onRecenterClick(view));
        searchBar.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        searchBar.setOnFocusChangeListener((v, hasFocus) -> onSearchFocusChanged(v, hasFocus));
        searchBar.addTextWatcher(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable editText) {
                // Any edit clears the search error. Text in the field shows the clear state and
                // hides recenter, an empty field brings recenter back, and the caret is kept at
                // the end of the text.
                searchErrorText.hideError();
                if (searchBar.getText().length() > 0) {
                    searchBar.setState(PNCEditText.State2.Clear.INSTANCE);
                    mapRecenter.setVisibility(View.GONE);
                } else {
                    searchBar.setState(PNCEditText.State2.None.INSTANCE);
                    mapRecenter.setVisibility(View.VISIBLE);
                }
                searchBar.setSelection(searchBar.getText().length());
            }
        });
        mapView.setupAccessibility();
    }

    /**
     * Empties the card list so that the preview does not show stale cards. Only exitMapMode calls
     * it.
     */
    private void resetCardAdapter() {
        offerCardAdapter.clearItems();
        offerCardAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the markers and cards for the current mapMode, resets the search UI, and attaches
     * new layout and state callbacks to the sheet. Each call on show, toggle, summary or exit
     * replaces the state callback and adds another one-shot layout listener.
     */
    private void setupBottomSheet() {
        // Clear any errors.
        searchErrorText.hideError();

        rebuildMapMarkers();
        searchBar.clearEditFocus();
        searchBar.setState(PNCEditText.State2.None.INSTANCE);
        mapRecenter.setVisibility(View.VISIBLE);

        // In full mode the selection is dropped and the sheet is reset before the behavior is
        // fetched again. resetToListView uses bottomSheetBehavior, so a behavior from an earlier
        // call must already exist.
        if (mapMode == MODE_MAP_FULL) {
            clearMarkerSelection();
            resetToListView();
        }

        showCollapsedUi();

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        // The peek height on the behavior at this moment becomes the base. In full mode
        // resetToListView has just restored it, so a peek raised by a selection is not captured.
        peekHeight = bottomSheetBehavior.getPeekHeight();

        final ViewTreeObserver layoutObserver = bottomSheet.getViewTreeObserver();
        layoutObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // After the next layout pass, a sheet taller than half the root is stretched to
                // match its parent with fitToContents off, and a shorter sheet wraps its content
                // with fitToContents on. For example, with a 1600 pixel root a 900 pixel sheet
                // becomes full height. The listener then removes itself.
                if (bottomSheet.getHeight() > rootView.getHeight() / 2) {
                    MarginUtils.setHeight(ViewGroup.LayoutParams.MATCH_PARENT, bottomSheet);
                    rootView.requestLayout();
                    bottomSheetBehavior.setFitToContents(false);
                } else {
                    MarginUtils.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT, bottomSheet);
                    rootView.requestLayout();
                    bottomSheetBehavior.setFitToContents(true);
                }
                layoutObserver.removeOnGlobalLayoutListener(this);
            }
        });

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            // Last settled state of the sheet (4, 3 or 6).
            int lastState = 4;

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                //NO OP
            }

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // Unless this change came from selecting a marker, any enlarged marker is
                // restored.
                if (!selectionActive) {
                    clearMarkerSelection();
                }

                // Any change reported while the last settled state was 4 moves a moved card back,
                // scrolls the list to the top and restores the base peek.
                if (lastState == 4) {
                    resetCardList();
                    bottomSheetBehavior.setPeekHeight(peekHeight);
                }
                // Only states 4, 3 and 6 are recorded. Other states leave lastState and
                // selectionActive unchanged.
                if (newState == 4 || newState == 3 || newState == 6) {
                    lastState = newState;
                    selectionActive = false;

                }

                // State 4 shows the show-list header and state 3 shows the hide-list header. State
                // 6 keeps whichever header is currently showing.
                if (newState == 4) {
                    showCollapsedUi();
                } else if (newState == 3) {
                    showExpandedUi();
                }
            }
        });
    }

    /**
     * From preview, the map is made to fill its parent with gestures and search enabled, and the
     * markers are rebuilt with tags so they can be selected. From any other mode the selection is
     * cleared and the sheet reset, and mapMode is left unchanged.
     */
    private void toggleMapMode() {
        if (mapMode == MODE_MAP_PREVIEW) {
            mapMode = MODE_MAP_FULL;

            mapView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            mapView.setAllGesturesEnabled(true);
            searchBarContainer.setVisibility(View.VISIBLE);
            setupBottomSheet();
        } else {
            clearMarkerSelection();
            resetToListView();
        }
    }

    /**
     * Returns the sheet to state 4 with the base peek, moves back any moved card and shows the
     * collapsed header. selectionActive is cleared first, so the state callback that follows also
     * clears the marker selection.
     */
    private void resetToListView() {
        setListHeaderState(R.string.map_show_list_text, AccordionState.COLLAPSED);
        selectionActive = false;
        bottomSheetBehavior.setState(4);
        bottomSheetBehavior.setPeekHeight(peekHeight);
        resetCardList();
        showCollapsedUi();
    }

    /**
     * Sets only the header's content description: the label and the accordion state text joined
     * with a comma. showCollapsedUi and showExpandedUi set the visible text.
     */
    private void setListHeaderState(int text, AccordionState state) {
        String listHeaderContentDesc = String.format("%s, %s", getContext().getString(text), getContext().getString(state.getStateDescriptionStringRes()));
        showListHeaderLayout.setContentDescription(listHeaderContentDesc);
    }

    /**
     * Makes the map reachable by accessibility services again and sends header taps to
     * onSheetHeaderClick.
     */
    private void showCollapsedUi() {
        showListText.setText(R.string.map_show_list_text);
        mapView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        showMapArrowUp.setVisibility(View.VISIBLE);
        showMapArrowDown.setVisibility(View.GONE);
        showListHeaderLayout.setOnClickListener(v -> onSheetHeaderClick(v));
    }

    /**
     * Each tap opens the sheet one more stop: from state 4 it goes to 6 and announces the header,
     * and from 6 it goes to 3 with the expanded header. In any other state the tap only resets the
     * peek and the card list.
     */
    private void onSheetHeaderClick(View v) {
        bottomSheetBehavior.setPeekHeight(peekHeight);
        selectionActive = false;
        resetCardList();
        if (bottomSheetBehavior.getState() == 4) {
            setListHeaderState(R.string.map_show_list_text, AccordionState.COLLAPSED);
            showListHeaderLayout.announceForAccessibility(showListHeaderLayout.getContentDescription());
            bottomSheetBehavior.setState(6);
        } else if (bottomSheetBehavior.getState() == 6) {
            bottomSheetBehavior.setState(3);
            showExpandedUi();
        }
    }

    /**
     * Hides the map and its markers from accessibility services while the list covers them, and
     * switches header taps to collapsing the sheet.
     */
    private void showExpandedUi() {
        setListHeaderState(R.string.map_hide_list_text, AccordionState.EXPANDED);
        selectionActive = false;
        showListText.setText(R.string.map_hide_list_text);
        showMapArrowUp.setVisibility(View.GONE);
        showMapArrowDown.setVisibility(View.VISIBLE);
        showListHeaderLayout.setOnClickListener(v -> onCollapseHeaderClick(v));
        mapView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    /**
     * Undoes the move made by showSelectedOfferCard: a card moved from index 3 goes back to index
     * 3, and movedOfferIndex becomes 0 so that a second call does nothing. Both the scroll view
     * and the list are then scrolled to the top.
     */
    private void resetCardList() {
        if (movedOfferIndex > 0) {
            offerCardAdapter.moveTopItemTo(movedOfferIndex);
            offerCardAdapter.notifyItemMoved(0, movedOfferIndex);
            movedOfferIndex = 0;
        }
        offerCardDetailsScrollView.fullScroll(View.FOCUS_UP);
        offerCardDetailsList.scrollToPosition(0);
    }

    @Override
    public void showListView() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @Override
    public void hideListView() {
        loadingDialog = new GenericDialog.Builder(getContext()).asProgress().setCanceledOnTouchOutside(false).setCancelable2(false).build();
    }

    private void onRecenterClick(View view) {
        recenterMapOnLocation();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        return onSearchAction(actionId);
    }

    private void onSearchFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            // Losing focus hides the keyboard. The cast requires the context to be an Activity.
            PhoneUtils.hideKeyboard((Activity) getContext());
        }
    }

    /**
     * Search, next and done are all handled the same way: the map view geocodes the text. On a
     * match the field shows the first address line and the presenter receives the coordinates,
     * otherwise an inline error is shown. Returning true marks these actions as consumed, and any
     * other action returns false.
     */
    private boolean onSearchAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
            Address address = searchBar.getText() != null ? mapView.geocodeAddress(searchBar.getText().toString()) : null;

            if (address != null) {
                searchBar.setText(address.getAddressLine(0));
                presenter.setUserLocation(new LatLng(address.getLatitude(), address.getLongitude()));
            } else {
                searchErrorText.setErrorResId(R.string.enter_valid_address);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Moves the map back to the map view's last location, reports that location to the presenter
     * as the user location, and empties the search field. getLastLocation must be non-null here.
     */
    private void recenterMapOnLocation() {
        mapView.centerMapAt(mapView.getLastLocation().getLatitude(), mapView.getLastLocation().getLongitude(), 5.0);
        presenter.setUserLocation(new LatLng(mapView.getLastLocation().getLatitude(), mapView.getLastLocation().getLongitude()));
        if (searchBar.getText() != null) {
            searchBar.getText().clear();
        }
        searchBar.clearEditFocus();
    }

    /**
     * Orders offers by ascending merchant distance, so the nearest merchant's cards come first.
     * Equal distances compare as 0.
     */
    private static int compareByDistance(RewardsMerchantOfferData lhs, RewardsMerchantOfferData rhs) {
        return Double.compare(lhs.merchantLocation().distance(), rhs.merchantLocation().distance());
    }

    /**
     * Removes every marker and empties the flattened list, then adds markers per merchant. Preview
     * mode loads one logo per merchant, while other modes load every offer's logo and show the
     * sheet. Markers appear as the logos arrive, but the card list is refreshed right away.
     */
    private void rebuildMapMarkers() {
        mapView.getGoogleMap().clear();

        merchantOffers.clear();
        Set<String> merchantNames = presenter.getMerchantOffers().keySet();

        // With no merchants, the card list is emptied, a no-offers error is shown and the sheet is
        // hidden.
        if (merchantNames.isEmpty()) {
            searchErrorText.setErrorResId(R.string.no_offers_at_location);
            refreshCardList(merchantOffers);
            bottomSheet.setVisibility(View.GONE);
            return;
        }

        for (String merchantName : merchantNames) {
            List<RewardsMerchantOfferData> offers = presenter.getMerchantOffers().get(merchantName);
            if (offers == null || offers.isEmpty()) {
                return;
            }

            merchantOffers.addAll(offers);

            if (mapMode == MODE_MAP_PREVIEW) {
                loadMarkerLogo(offers.get(0));
            } else {
                for (final RewardsMerchantOfferData offer : offers) {
                    loadMarkerLogo(offer);
                }
                bottomSheet.setVisibility(View.VISIBLE);
            }
        }

        // Sorting runs once all merchants are flattened. Distances 2.1, 0.4 and 1.0 come out as
        // 0.4, 1.0 and 2.1.
        Collections.sort(merchantOffers, (lhs, rhs) -> compareByDistance(lhs, rhs));
        refreshCardList(merchantOffers);
    }

    private void loadMarkerLogo(final RewardsMerchantOfferData offerData) {
        presenter.loadMerchantLogo(logo -> addMarkerForOffer(offerData, logo), offerData.imageId());
    }

    /**
     * No marker is added for an offer whose logo is null. mapMode is read when the logo arrives,
     * not when it was requested.
     */
    private void addMarkerForOffer(RewardsMerchantOfferData offerData, Bitmap tradeName) {
        if (tradeName == null) {
            return;
        }

        // NEW offers, matched ignoring case, get a different border drawable from the other
        // offers.
        Bitmap markerBitmap = createMarkerBitmap(tradeName, "NEW".equalsIgnoreCase(offerData.offerStatus()));
        Marker marker = mapView.addMarkerAt(offerData.merchantLocation().latitude(), offerData.merchantLocation().longitude(), "", markerBitmap);

        // The offer is linked to its marker only in full mode. The z-index of 5 minus distance
        // draws nearer merchants on top: a distance of 0.5 gives 4.5 and 2.0 gives 3.0.
        if (mapMode == MODE_MAP_FULL) {
            offerData.logo = tradeName;
            offerData.markerImage = markerBitmap;
            marker.setTag(offerData);
            marker.setZIndex((float) (5.0 - offerData.merchantLocation().distance()));
            offerData.mapMarker = marker;
        }
    }

    /**
     * Only tagged markers, added in full mode, can be selected, and tapping the already selected
     * marker does nothing. The previous selection is cleared, the marker is enlarged and raised to
     * z-index 5, above any unselected marker with a distance over 0, and its card is brought to
     * the top.
     */
    private void selectMarker(Marker marker) {
        selectionActive = true;
        final RewardsMerchantOfferData offerData = (RewardsMerchantOfferData) marker.getTag();

        if (offerData != null && !offerData.isSelected()) {
            clearMarkerSelection();
            offerData.setSelected(true);
            if (offerData.markerImage != null) {
                Bitmap newBitmap = BitmapUtils.scaleBitmap(offerData.markerImage, (int) (offerData.markerImage.getWidth() * MARKER_SELECTED_SCALE),
                        (int) (offerData.markerImage.getHeight() * MARKER_SELECTED_SCALE));
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(newBitmap));
                marker.setZIndex(5);
            }
            showSelectedOfferCard(offerData);
        }
    }

    /**
     * Shows progress and fetches the offer with the Summary label. Clearing the listener makes the
     * card ignore further taps, and refreshAllPages later rebuilds the cards with new listeners.
     */
    private void openOfferSummary(@NonNull RewardOfferResponse offerResponse, @NonNull View detailsView) {
        hideListView();
        presenter.fetchOffer(offerResponse.offerId(), response -> showOfferSummary(detailsView, response), "Summary");
        detailsView.setOnClickListener(null);
    }

    /**
     * After the fetch, both pages are rebuilt from presenter data and the sheet is set up again.
     * The details then show with the tapped card's logo bitmap, if any, before progress is
     * dismissed and the activation tracked.
     */
    private void showOfferSummary(final @NonNull View detailsView, final RewardOfferResponse offerResponse) {
        ImageView offerImageView = detailsView.findViewById(R.id.rewards_offer_image);
        refreshAllPages();
        setupBottomSheet();
        BottomSheetDialogs.showOfferDetailsSimple(getContext(), offerResponse.merchantName(), offerResponse.expirationDate(), offerResponse.offerDescription(),
                offerImageView.getDrawable() == null ? null : ((BitmapDrawable) offerImageView.getDrawable()).getBitmap());
        showListView();
        trackOffersActivate();
    }

    /**
     * Moves back any earlier moved card, then moves the selected card to the top, matched by
     * RewardsOfferItem equality. An old index above 0 is reported as a move, -1 as an insert, and
     * 0 needs no change. The peek then grows by the first child's height so the card shows above
     * the sheet in state 4.
     */
    private void showSelectedOfferCard(final RewardsMerchantOfferData offerData) {
        resetCardList();
        movedOfferIndex = offerCardAdapter.moveItemToTop(new RewardsOfferItem(offerData));
        if (movedOfferIndex > 0) {
            offerCardAdapter.notifyItemMoved(movedOfferIndex, 0);
        } else if (movedOfferIndex < 0) {
            offerCardAdapter.notifyItemInserted(0);
        }

        bottomSheetBehavior.setPeekHeight(peekHeight + offerCardDetailsList.getChildAt(0).getHeight());
        bottomSheetBehavior.setState(4);
    }

    /**
     * Replaces all cards with one per offer, in list order. A null list leaves the list empty.
     */
    private void refreshCardList(List<RewardsMerchantOfferData> offerDataList) {
        offerCardAdapter.clearItems();
        if (offerDataList != null) {
            for (RewardsMerchantOfferData offerData : offerDataList) {
                offerCardAdapter.addItem(new RewardsOfferItem(offerData));
            }
        }
        offerCardAdapter.notifyDataSetChanged();
    }

    private void trackOffersActivate() {
        AdobeAnalytics.trackAction(OfferTapAction.offersActivate(null));
    }

    private void onCollapseHeaderClick(View view) {
        resetToListView();
    }

    /**
     * Card adapter for the sheet that can move a card to and from the top. The move methods change
     * only the backing list, so callers must send the matching notify calls.
     */
    public class OffersAdapter extends ItemListAdapter {

        public OffersAdapter() {
            // Empty constructor.
        }

        public void moveTopItemTo(int toIndex) {
            // Inverse of moveItemToTop: removing the top card shifts the others up, so inserting
            // at toIndex puts the card back at its original position.
            RewardsOfferItem item = (RewardsOfferItem) getItems().remove(0);
            getItems().add(toIndex, item);
        }

        public int moveItemToTop(RewardsOfferItem item) {
            // Returns the index before the move, or -1 if the item was absent. In that case remove
            // changes nothing and the item is added as a new top card.
            int itemIndex = getItems().indexOf(item);
            getItems().remove(item);
            getItems().add(0, item);
            return itemIndex;
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, final int position) {
            super.onBindViewHolder(holder, position);
            final RewardsOfferItem offerItem = (RewardsOfferItem) getItems().get(position);
            // The NEW match here is case-sensitive. NEW cards fetch the offer when tapped, and all
            // other cards open their stored details at once.
            if ("NEW".equals(offerItem.getModel().offerStatus())) {
                ((RewardsCardViewHolder) holder).rootLayout.setOnClickListener(v -> onNewOfferClick(offerItem, holder, v));
            } else {
                ((RewardsCardViewHolder) holder).rootLayout.setOnClickListener(v -> onActiveOfferClick(offerItem, v));
            }
        }

        /**
         * Records the post-message impression, shows progress and fetches the offer. The request
         * is labelled Map while the sheet is in state 4 and Summary otherwise. The card ignores
         * taps until it is bound again.
         */
        private void onNewOfferClick(final RewardsOfferItem offerItem, final BaseViewHolder holder, final View v) {
            reporter.trackImpression(offerItem.getModel().postMessageImpression());
            hideListView();
            presenter.fetchOffer(offerItem.getModel().offerId(), response -> onNewOfferDetailsLoaded(offerItem, holder, response),
                    bottomSheetBehavior.getState() == 4 ? "Map" : "Summary");
            v.setOnClickListener(null);
        }

        /**
         * Shows the details without fetching. The coordinates stay null when the offer has no
         * merchant location, and the logo is the one addMarkerForOffer stores, which it sets only
         * in full mode.
         */
        private void onActiveOfferClick(final RewardsOfferItem offerItem, View v) {
            reporter.trackImpression(offerItem.getModel().postMessageImpression());
            Double lat = null;
            Double lon = null;
            if (offerItem.getModel().merchantLocation() != null) {
                lat = offerItem.getModel().merchantLocation().latitude();
                lon = offerItem.getModel().merchantLocation().longitude();
            }
            BottomSheetDialogs.showOfferDetails(RewardsOffersView.this.getContext(), offerItem.getModel().merchantName(), offerItem.getModel().expirationDate(),
                    offerItem.getModel().offerDescription(), lat, lon, offerItem.getModel().logo);
        }

        /**
         * Rebuilds the pages and markers from the refreshed presenter data and shows the fetched
         * details with the stored location and logo. The tapped card's status is then set to
         * currently active in the active color.
         */
        private void onNewOfferDetailsLoaded(final RewardsOfferItem offerItem, final BaseViewHolder holder, RewardOfferResponse offerResponse) {
            refreshAllPages();
            rebuildMapMarkers();
            Double lat = null;
            Double lon = null;
            if (offerItem.getModel().merchantLocation() != null) {
                lat = offerItem.getModel().merchantLocation().latitude();
                lon = offerItem.getModel().merchantLocation().longitude();
            }
            BottomSheetDialogs.showOfferDetails(RewardsOffersView.this.getContext(), offerResponse.merchantName(), offerResponse.expirationDate(), offerResponse.offerDescription(), lat, lon,
                    offerItem.getModel().logo);
            ((RewardsCardViewHolder) holder).offerStatusText.setText(currentlyActive);
            ((RewardsCardViewHolder) holder).offerStatusText.setTextColor(activeOfferColor);
            showListView();
            trackOffersActivate();
        }

        @NonNull
        @Override
        public RewardsCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view;
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_details_row, parent, false);
            return new RewardsCardViewHolder(view);
        }

    }

    /**
     * Passes true to populatePage, so the rebuilt cards do not record pre-message impressions
     * again.
     */
    private void refreshAllPages() {
        populatePage(0, true);
        populatePage(1, true);
    }

    public void trackPageState(boolean isNewOffersTab) {
        AdobeAnalytics.trackState(isNewOffersTab ? OffersRoute.listNew(null) : OffersRoute.listActive(null));
    }

    /**
     * Handles taps on page 0 cards: records the impression, then fetches the offer and shows its
     * summary.
     */
    private void onOfferTapped(final RewardOfferResponse offerResponse, final View offerCardLayout) {
        reporter.trackImpression(offerResponse.postMessageImpression());
        openOfferSummary(offerResponse, offerCardLayout);
    }

    /**
     * Handles taps on page 1 cards: shows the details straight from the response, with the card's
     * current logo and without a fetch.
     */
    private void onOfferDetailTapped(final RewardOfferResponse offerResponse, final View view) {
        reporter.trackImpression(offerResponse.postMessageImpression());
        ImageView offerImageView = view.findViewById(R.id.rewards_offer_image);
        // Pop up the offer details.
        BottomSheetDialogs.showOfferDetailsSimple(getContext(), offerResponse.merchantName(), offerResponse.expirationDate(), offerResponse.offerDescription(),
                offerImageView.getDrawable() == null ? null : ((BitmapDrawable) offerImageView.getDrawable()).getBitmap());
        showListView();
    }

    @Override
    public void setListVisible(boolean listVisible) {
        // Acts only when the prompt's current visibility differs from listVisible. It then calls
        // runExpandOrCollapse with isExpanding set to !listVisible.
        boolean isHidden = enableLocationText.getVisibility() == View.VISIBLE;
        if (isHidden != listVisible) {
            boolean isExpanding = !listVisible;
            AnimationUtil.runExpandOrCollapse(enableLocationText, isExpanding);

        }

    }

    /**
     * Logo callback from the presenter. The logo may be null, and it is passed on to
     * bindOfferImage as it is.
     */
    private void onLogoLoaded(final int position, final RewardOfferResponse offerResponse, final View offerCardLayout, final Bitmap logo) {
        bindOfferImage(position, offerResponse, offerCardLayout, logo);
    }

    /**
     * Restores the plain marker image and the distance-based z-index of each selected offer that
     * has a stored marker image, then clears its flag.
     */
    private void clearMarkerSelection() {
        for (RewardsMerchantOfferData offerData : merchantOffers) {
            if (offerData.isSelected() && offerData.markerImage != null) {
                if (offerData.mapMarker != null) {
                    offerData.mapMarker.setIcon(BitmapDescriptorFactory.fromBitmap(offerData.markerImage));
                    offerData.mapMarker.setZIndex((float) (5.0 - offerData.merchantLocation().distance()));
                }
                offerData.setSelected(false);
            }
        }
    }

    private void setTextView(TextView textView, String text) {
        textView.setText(text);
    }

    /**
     * Empties the page's grid and rebuilds it from the presenter's current data: page 0 lists new
     * offers and page 1 active ones, with the empty-state text when the list is empty.
     * pageViews[position] must already be inflated.
     */
    private void populatePage(int position, boolean refreshImpressionCallbacks) {
        TextView noOffersTextView = pageViews[position].findViewById(R.id.no_offers_text);
        UniformColumnGridLayout uniformColumnGridLayout = pageViews[position]
                .findViewById(R.id.rewards_grid_layout);
        uniformColumnGridLayout.removeAllViews();

        RewardOffersPageData rewardsPageData = presenter.getPageData();
        List<RewardOfferResponse> pageOffers = position == 0 ? rewardsPageData.getNewRewardOffers() : rewardsPageData.getActiveRewardOffers();

        if (pageOffers.isEmpty()) {
            noOffersTextView.setVisibility(View.VISIBLE);
            setTextView(noOffersTextView, position == 0 ? noNewOffers : noActiveOffers);
        } else {
            noOffersTextView.setVisibility(View.GONE);
            bindOfferCards(position, refreshImpressionCallbacks, uniformColumnGridLayout, pageOffers);
        }
    }

    /**
     * Adds one card per offer, in order, and records pre-message impressions only on a first fill.
     * Page 0 cards open the fetched summary and page 1 cards show the details directly. Each logo
     * loads asynchronously and is bound when the presenter calls back.
     */
    private void bindOfferCards(int position, boolean refreshImpressionCallbacks, UniformColumnGridLayout uniformColumnGridLayout, List<RewardOfferResponse> pageOffers) {
        for (final RewardOfferResponse offerResponse : pageOffers) {
            final View offerCardLayout = ViewFactory.createRewardOfferCard(uniformColumnGridLayout, offerResponse);
            uniformColumnGridLayout.addView(offerCardLayout);

            if (!refreshImpressionCallbacks) {
                reporter.trackImpression(offerResponse.preMessageImpression());
            }

            offerCardLayout.setOnClickListener(position == 0 ? (v) -> onOfferTapped(offerResponse, offerCardLayout) : (v) -> onOfferDetailTapped(offerResponse, offerCardLayout));

            presenter.loadMerchantLogo(logo -> onLogoLoaded(position, offerResponse, offerCardLayout, logo), offerResponse.imageId());
        }
    }

    /**
     * A null logo leaves the card's image unchanged, but the content description is always set
     * from the page's status text and the merchant name.
     */
    private void bindOfferImage(int position, RewardOfferResponse offerResponse, View offerCardLayout, Bitmap logo) {
        ImageView offerImageView = offerCardLayout.findViewById(R.id.rewards_offer_image);
        if (logo != null) {
            offerImageView.setImageBitmap(logo);
        }
        String imgContentDescription = position == 0 ?
                String.format(rewardsOfferNewStatusText, offerResponse.merchantName()) :
                String.format(rewardsOfferActiveStatusText, offerResponse.merchantName());
        offerImageView.setContentDescription(imgContentDescription);
    }

    @Nullable
    private Bitmap createMarkerBitmap(@NonNull final Bitmap logo, final boolean isNewOffer) {
        int borderDrawableId = isNewOffer ? R.drawable.ic_maps_orange_border_bgd : R.drawable.ic_maps_grey_border_bgd;
        Bitmap borderBitmap = BitmapUtils.drawableToBitmap(
                Objects.requireNonNull(ContextCompat.getDrawable(getContext(), borderDrawableId)), logo.getWidth(), logo.getHeight(),
                (int) getContext().getResources().getDimension(R.dimen.rewards_offer_marker_padding));
        Bitmap markerBackground = BitmapUtils.scaleBitmap(borderBitmap, markerWidth, markerHeight);
        Bitmap markerImageLogo = BitmapUtils.scaleBitmap(logo, markerImageWidthHeight, markerImageWidthHeight);

        int padding = (markerBackground.getWidth() - markerImageLogo.getWidth()) / 2;

        return BitmapUtils.overlayBitmap(markerBackground, markerImageLogo, padding, padding);
    }

    private Context getContext() {
        return context;
    }

    /**
     * Acts only in full mode: it clears the search and errors and resets the sheet. If the sheet
     * was not in state 3, the map returns to a 35 percent preview with gestures and search off,
     * the cards cleared, the map recentered and preview markers rebuilt. In state 3 the map stays
     * full and only the list collapses.
     */
    public void exitMapMode() {
        if (mapMode == MODE_MAP_FULL) {
            if (searchBar.getText() != null) {
                searchBar.getText().clear();
            }
            searchBar.clearEditFocus();
            searchErrorText.hideError();
            int prevState = bottomSheetBehavior.getState();
            resetToListView();
            if (prevState != 3) {
                mapMode = MODE_MAP_PREVIEW;

                mapView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (Resources.getSystem().getDisplayMetrics().heightPixels * .35)));
                mapView.setAllGesturesEnabled(false);
                searchBarContainer.setVisibility(View.GONE);
                resetCardAdapter();
                recenterMapOnLocation();
                setupBottomSheet();
            }
        }
    }

}
