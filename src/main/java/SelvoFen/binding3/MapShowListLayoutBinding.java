/*
 * Binds the map_show_list_layout hierarchy to typed fields: a RecyclerView inside a
 * NestedScrollView, a divider, two arrow images, a text label, an inner LinearLayout and a
 * RelativeLayout header. inflate builds the hierarchy and passes its root to bind, which looks up
 * eight child views by id in a fixed order and fails on the first one that is missing. The root
 * LinearLayout is stored twice, as root and as showListRootLayout, so after bind both fields point
 * at the same view object.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class MapShowListLayoutBinding implements ViewBinding {

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView cardSummaryList;

  @NonNull
  public final NestedScrollView cardSummaryListScrollView;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView showArrowDown;

  @NonNull
  public final AppCompatImageView showArrowUp;

  @NonNull
  public final AppCompatTextView showListText;

  @NonNull
  public final LinearLayout showListLayout;

  /**
   * Refers to the same object as root, because bind takes it from rootView instead of looking it
   * up by id.
   */
  @NonNull
  public final LinearLayout showListRootLayout;

  @NonNull
  public final RelativeLayout showListHeaderLayout;

  /**
   * Runs no checks on its arguments; root and showListRootLayout are the same view whenever the
   * binding is built through bind.
   */
  public MapShowListLayoutBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView cardSummaryList, @NonNull NestedScrollView cardSummaryListScrollView,
      @NonNull View divider, @NonNull AppCompatImageView showArrowDown,
      @NonNull AppCompatImageView showArrowUp, @NonNull AppCompatTextView showListText,
      @NonNull LinearLayout showListLayout, @NonNull LinearLayout showListRootLayout,
      @NonNull RelativeLayout showListHeaderLayout) {
    this.root = root;
    this.cardSummaryList = cardSummaryList;
    this.cardSummaryListScrollView = cardSummaryListScrollView;
    this.divider = divider;
    this.showArrowDown = showArrowDown;
    this.showArrowUp = showArrowUp;
    this.showListText = showListText;
    this.showListLayout = showListLayout;
    this.showListRootLayout = showListRootLayout;
    this.showListHeaderLayout = showListHeaderLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MapShowListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout params and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapShowListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root and not the parent; the parent is still
    // used to build matching layout params, and the view is attached manually below when
    // requested.
    View root = inflater.inflate(R.layout.map_show_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapShowListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id always holds the id being searched for when a break happens. For example, if
    // card_summary_list and card_summary_list_scroll_view are found but divider is not, id is
    // still R.id.divider at the break and the exception message names divider.
    missingId: {
      id = R.id.card_summary_list;
      RecyclerView cardSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (cardSummaryList == null) {
        break missingId;
      }

      id = R.id.card_summary_list_scroll_view;
      NestedScrollView cardSummaryListScrollView = ViewBindings.findChildViewById(rootView, id);
      if (cardSummaryListScrollView == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.map_show_arrow_down;
      AppCompatImageView showArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (showArrowDown == null) {
        break missingId;
      }

      id = R.id.map_show_arrow_up;
      AppCompatImageView showArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (showArrowUp == null) {
        break missingId;
      }

      id = R.id.map_show_list;
      AppCompatTextView showListText = ViewBindings.findChildViewById(rootView, id);
      if (showListText == null) {
        break missingId;
      }

      id = R.id.map_show_list_layout;
      LinearLayout showListLayout = ViewBindings.findChildViewById(rootView, id);
      if (showListLayout == null) {
        break missingId;
      }

      // This cast sits between the lookups. If the root is not a LinearLayout, ClassCastException
      // is thrown here, before show_list_header_layout is checked, so a missing header is not
      // reported in that case.
      LinearLayout showListRootLayout = (LinearLayout) rootView;

      id = R.id.show_list_header_layout;
      RelativeLayout showListHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (showListHeaderLayout == null) {
        break missingId;
      }

      return new MapShowListLayoutBinding((LinearLayout) rootView, cardSummaryList,
          cardSummaryListScrollView, divider, showArrowDown, showArrowUp, showListText,
          showListLayout, showListRootLayout, showListHeaderLayout);
    }
    // Converts the numeric id that caused the break into its resource name, so the message says
    // which view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
