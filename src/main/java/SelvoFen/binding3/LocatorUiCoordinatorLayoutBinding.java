/*
 * Binds a locator screen rooted at a CoordinatorLayout, combining plain views (text, image
 * buttons, a search field) with three included sub-layouts, each wrapped in its own binding class.
 * bind walks the ids in a fixed order. For an included layout it first finds the container view by
 * id, then passes that view to the nested binding's bind and keeps the nested binding. The root is
 * stored in both root and coordinatorRoot. Constructor parameter names differ from the names of
 * the fields they fill.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.input.PNCEditText;

public final class LocatorUiCoordinatorLayoutBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final NoLocationsBinding emptyLocations;

  @NonNull
  public final AppCompatTextView holidayMessage;

  @NonNull
  public final LocatorMapShowListLayoutBinding listSheet;

  @NonNull
  public final AppCompatImageView currentLocationButton;

  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final PNCEditText searchInput;

  @NonNull
  public final LocatorSearchUnavailableBinding searchUnavailable;

  @NonNull
  public final AppCompatTextView mapEditFilter;

  @NonNull
  public final AppCompatImageView searchButton;

  /**
   * Parameters map to fields as follows: emptyLocationsLayout to emptyLocations, mapListLayout to
   * listSheet, mapRecenterButton to currentLocationButton, searchBarEditText to searchInput,
   * searchUnavailableLayout to searchUnavailable, and mapSearchButton to searchButton.
   */
  public LocatorUiCoordinatorLayoutBinding(@NonNull CoordinatorLayout root,
      @NonNull NoLocationsBinding emptyLocationsLayout, @NonNull AppCompatTextView holidayMessage,
      @NonNull LocatorMapShowListLayoutBinding mapListLayout,
      @NonNull AppCompatImageView mapRecenterButton,
      @NonNull CoordinatorLayout coordinatorRoot, @NonNull PNCEditText searchBarEditText,
      @NonNull LocatorSearchUnavailableBinding searchUnavailableLayout,
      @NonNull AppCompatTextView mapEditFilter, @NonNull AppCompatImageView mapSearchButton) {
    this.root = root;
    this.emptyLocations = emptyLocationsLayout;
    this.holidayMessage = holidayMessage;
    this.listSheet = mapListLayout;
    this.currentLocationButton = mapRecenterButton;
    this.coordinatorRoot = coordinatorRoot;
    this.searchInput = searchBarEditText;
    this.searchUnavailable = searchUnavailableLayout;
    this.mapEditFilter = mapEditFilter;
    this.searchButton = mapSearchButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static LocatorUiCoordinatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocatorUiCoordinatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.locator_ui_coordinator_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocatorUiCoordinatorLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.locator_empty_locations_layout;
      // An included layout is looked up as a plain View, and the null check runs before the nested
      // bind, so a missing container is reported here by its own id.
      View emptyLocationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLocationsLayout == null) {
        break missingId;
      }
      // The underscore suffix keeps the nested binding apart from the raw view of the same name;
      // only the binding goes to the constructor.
      NoLocationsBinding emptyLocationsLayout_ = NoLocationsBinding.bind(emptyLocationsLayout);

      id = R.id.locator_holiday_message;
      AppCompatTextView holidayMessage = ViewBindings.findChildViewById(rootView, id);
      if (holidayMessage == null) {
        break missingId;
      }

      id = R.id.locator_map_list_layout;
      View mapListLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapListLayout == null) {
        break missingId;
      }
      LocatorMapShowListLayoutBinding mapListLayout_ = LocatorMapShowListLayoutBinding.bind(mapListLayout);

      id = R.id.locator_map_recenter;
      AppCompatImageView mapRecenterButton = ViewBindings.findChildViewById(rootView, id);
      if (mapRecenterButton == null) {
        break missingId;
      }

      // This cast comes after four successful lookups, so a root that is not a CoordinatorLayout
      // fails with a ClassCastException only when those earlier children exist.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.locator_search_bar_edit_text;
      PNCEditText searchBarEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchBarEditText == null) {
        break missingId;
      }

      id = R.id.locator_search_unavailable_layout;
      View searchUnavailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchUnavailableLayout == null) {
        break missingId;
      }
      LocatorSearchUnavailableBinding searchUnavailableLayout_ = LocatorSearchUnavailableBinding.bind(searchUnavailableLayout);

      id = R.id.map_edit_filter;
      AppCompatTextView mapEditFilter = ViewBindings.findChildViewById(rootView, id);
      if (mapEditFilter == null) {
        break missingId;
      }

      id = R.id.map_search;
      AppCompatImageView mapSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (mapSearchButton == null) {
        break missingId;
      }

      // If every view up to locator_search_unavailable_layout is found but map_edit_filter is
      // missing, id was last set to the filter id, so the exception names map_edit_filter.
      return new LocatorUiCoordinatorLayoutBinding((CoordinatorLayout) rootView, emptyLocationsLayout_, holidayMessage, mapListLayout_, mapRecenterButton, coordinatorRoot, searchBarEditText, searchUnavailableLayout_, mapEditFilter, mapSearchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
