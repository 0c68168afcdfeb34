/*
 * Turns a layout resource id and an inflated root view into the matching ViewDataBinding object,
 * serving as the lookup table that the androidx data binding runtime calls. LAYOUT_RES_TO_ID first
 * converts the resource id into a small local id. getDataBinder switches on that local id, checks
 * that the root view's tag names the same layout with a "_0" suffix, and only then builds that
 * layout's binding class. getLayoutId runs the mapping the other way, from such a tag string back
 * to the resource id, and convertBrIdToString turns a numeric binding property id into its name.
 * Static initializers fill all three tables when the class loads, so they are complete before any
 * method reads them.
 */
package com.sytarix.mbl.android.component.ui;

import com.sytarix.ecommerce.mobile.R;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import SelvoFen.binding5.AccountActionsBinding;
import SelvoFen.binding5.AccountSummaryBinding;
import SelvoFen.binding5.AccountTileWidgetBindingImpl;
import SelvoFen.binding5.ButtonTextBindingImpl;
import SelvoFen.binding5.CheckBoxItemBindingImpl;
import SelvoFen.binding5.CheckBoxRowBinding;
import SelvoFen.binding5.ClickableItemDetailsBinding;
import SelvoFen.binding5.ClickableRowBindingImpl;
import SelvoFen.binding5.ConstraintTextPairBindingImpl;
import SelvoFen.binding5.IconTextBinding;
import SelvoFen.binding5.ImageLabelBinding;
import SelvoFen.binding5.ImageRowBindingImpl;
import SelvoFen.binding5.LabelValueBindingImpl;
import SelvoFen.binding5.ListItemBindingImpl;
import SelvoFen.binding5.ListItemBindingImpl2;
import SelvoFen.binding5.MotionButtonBindingImpl;
import SelvoFen.binding5.PaymentAccountTileBindingImpl;
import SelvoFen.binding5.PaymentDueTileBindingImpl;
import SelvoFen.binding5.RadioButtonItemBindingImpl;
import SelvoFen.binding5.RadioGroupBindingImpl;
import SelvoFen.binding5.TextPairColorBindingImpl;
import SelvoFen.binding5.ReviewFieldAmountBindingImpl;
import SelvoFen.binding5.ReviewFieldTileBindingImpl;
import SelvoFen.binding5.SelectableToolItemBinding;
import SelvoFen.binding5.SwitchRowBindingImpl;
import SelvoFen.binding5.TextPairBindingImpl;
import SelvoFen.binding5.TextRowBindingImpl;
import SelvoFen.binding5.ToolSetBinding;
import SelvoFen.binding5.ToolSetTabBinding;
import SelvoFen.binding5.ToolSetTabsBindingImpl;
import SelvoFen.binding5.TransferDetailBindingImpl;
import SelvoFen.binding5.TransferItemBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps no instance state, since every field is static. Its lookups give a neutral
 * result for unknown input (a null binding, layout id 0, or a null name) rather than throwing.
 * They throw only when a known layout arrives with a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids must be unique and greater than zero, because 0 is the "not found" value of
   * LAYOUT_RES_TO_ID. Only the numbers matter, not the order the constants are declared in, so 27
   * to 32 can sit ahead of 1.
   */
  public static final int LAYOUT_TILE_PAYMENT_ACTIVITY = 27;

  /**
   * Ids 28 to 31 form the vw_tool_set group, and each is paired below with one of the four
   * vw_tool_set_* layouts.
   */
  public static final int LAYOUT_VW_TOOL_SET = 28;

  public static final int LAYOUT_VW_TOOL_SET_LIST = 29;

  public static final int LAYOUT_VW_TOOL_SET_TAB_ITEM = 30;

  public static final int LAYOUT_VW_TOOL_SET_TABS = 31;

  /**
   * 32 is the highest local id, so the ids in use run from 1 to 32 with no gaps, one for each of
   * the 32 puts below.
   */
  public static final int LAYOUT_ACCOUNT_TILE_WIDGET_LABEL_VALUE_PAIR = 32;

  public static final int LAYOUT_ACCOUNT_TILE = 1;

  public static final int LAYOUT_ACCOUNT_TILE_LABEL_VALUE_PAIR = 2;

  public static final int LAYOUT_ACCOUNT_TILE_PAYMENT_DUE = 3;

  public static final int LAYOUT_ACCOUNT_TILE_PRICING_UPDATES = 4;

  public static final int LAYOUT_ACCOUNT_TILE_RATE_CHANGE = 5;

  public static final int LAYOUT_ACCOUNT_TRANSACTIONS_TILE = 6;

  public static final int LAYOUT_EMPHASIZED_LIST_ITEM = 7;

  public static final int LAYOUT_FRAGMENT_GENERIC_MODAL = 8;

  public static final int LAYOUT_IMAGE_TILE = 9;

  public static final int LAYOUT_LIST_ACTIONS = 10;

  public static final int LAYOUT_LIST_ITEM_WITH_CHECK_BOX = 11;

  public static final int LAYOUT_LIST_ITEM_WITH_ICON = 12;

  public static final int LAYOUT_LIST_ITEM_WITH_RADIO_BUTTON = 13;

  public static final int LAYOUT_LIST_ITEM_WITH_RADIO_GROUP = 14;

  public static final int LAYOUT_LIST_ITEM_WITH_STATUS = 15;

  public static final int LAYOUT_LIST_ITEM_WITH_SWITCH = 16;

  public static final int LAYOUT_MODAL_HEADER = 17;

  public static final int LAYOUT_MODAL_HEADER_WITH_ICON = 18;

  public static final int LAYOUT_PAYMENT_ACCOUNT_TILE_LABEL_VALUE_PAIR = 19;

  public static final int LAYOUT_PAYMENT_ACCOUNT_TILE = 20;

  public static final int LAYOUT_PAYMENT_ACCOUNT_TILE_PAYMENT_DUE = 21;

  public static final int LAYOUT_PAYMENT_ACCOUNT_TILE_PAYMENT_DUE_DATE = 22;

  public static final int LAYOUT_PAYMENTS_ACCOUNT_TILE_HEADER = 23;

  public static final int LAYOUT_SIMPLE_LIST_ITEM = 24;

  public static final int LAYOUT_SLIDER_COMPONENT = 25;

  /**
   * 26 ends the run that counts up from 1, and ids 27 to 32 are declared at the top of the class.
   */
  public static final int LAYOUT_TILE_DEPOSIT_ACTIVITY = 26;

  /**
   * The capacity of 32 matches the 32 layouts put into the array below. Going past it only makes
   * the array grow.
   */
  public static final SparseIntArray LAYOUT_RES_TO_ID = new SparseIntArray(32);

  static {
    // Each put pairs an R.layout resource id with a local id. SparseIntArray keeps its keys
    // sorted, so the order of these lines does not affect lookups. Example:
    // R.layout.account_tile_widget maps to 1, which selects case LAYOUT_ACCOUNT_TILE in
    // getDataBinder.
    LAYOUT_RES_TO_ID.put(R.layout.account_tile_widget, LAYOUT_ACCOUNT_TILE);
    LAYOUT_RES_TO_ID.put(R.layout.info_box, LAYOUT_ACCOUNT_TILE_LABEL_VALUE_PAIR);
    LAYOUT_RES_TO_ID.put(R.layout.review_field_due_status, LAYOUT_ACCOUNT_TILE_PAYMENT_DUE);
    // Only the number ties a layout to its case: text_pair maps to 4, and case 4 in getDataBinder
    // is the one that checks for the "layout/text_pair_0" tag and builds TextPairBindingImpl.
    LAYOUT_RES_TO_ID.put(R.layout.text_pair, LAYOUT_ACCOUNT_TILE_PRICING_UPDATES);
    LAYOUT_RES_TO_ID.put(R.layout.text_pair_color, LAYOUT_ACCOUNT_TILE_RATE_CHANGE);
    LAYOUT_RES_TO_ID.put(R.layout.transfer_detail, LAYOUT_ACCOUNT_TRANSACTIONS_TILE);
    LAYOUT_RES_TO_ID.put(R.layout.vw_tool_item, LAYOUT_EMPHASIZED_LIST_ITEM);
    LAYOUT_RES_TO_ID.put(R.layout.checkable_content, LAYOUT_FRAGMENT_GENERIC_MODAL);
    LAYOUT_RES_TO_ID.put(R.layout.item_detail, LAYOUT_IMAGE_TILE);
    LAYOUT_RES_TO_ID.put(R.layout.vw_divider_text, LAYOUT_LIST_ACTIONS);
    LAYOUT_RES_TO_ID.put(R.layout.check_box_item, LAYOUT_LIST_ITEM_WITH_CHECK_BOX);
    LAYOUT_RES_TO_ID.put(R.layout.list_item, LAYOUT_LIST_ITEM_WITH_ICON);
    LAYOUT_RES_TO_ID.put(R.layout.radio_button_item, LAYOUT_LIST_ITEM_WITH_RADIO_BUTTON);
    LAYOUT_RES_TO_ID.put(R.layout.radio_group, LAYOUT_LIST_ITEM_WITH_RADIO_GROUP);
    LAYOUT_RES_TO_ID.put(R.layout.card_item, LAYOUT_LIST_ITEM_WITH_STATUS);
    LAYOUT_RES_TO_ID.put(R.layout.switch_row, LAYOUT_LIST_ITEM_WITH_SWITCH);
    LAYOUT_RES_TO_ID.put(R.layout.text_row, LAYOUT_MODAL_HEADER);
    LAYOUT_RES_TO_ID.put(R.layout.image_row, LAYOUT_MODAL_HEADER_WITH_ICON);
    LAYOUT_RES_TO_ID.put(R.layout.label_value, LAYOUT_PAYMENT_ACCOUNT_TILE_LABEL_VALUE_PAIR);
    LAYOUT_RES_TO_ID.put(R.layout.review_field_tile, LAYOUT_PAYMENT_ACCOUNT_TILE);
    // If two puts used the same resource id, the later one would replace the earlier, leaving one
    // local id with no way to reach its case.
    LAYOUT_RES_TO_ID.put(R.layout.payment_account_tile_widget_payment_due, LAYOUT_PAYMENT_ACCOUNT_TILE_PAYMENT_DUE);
    LAYOUT_RES_TO_ID.put(R.layout.constraint_text_pair, LAYOUT_PAYMENT_ACCOUNT_TILE_PAYMENT_DUE_DATE);
    LAYOUT_RES_TO_ID.put(R.layout.button_text, LAYOUT_PAYMENTS_ACCOUNT_TILE_HEADER);
    LAYOUT_RES_TO_ID.put(R.layout.transfer_item, LAYOUT_SIMPLE_LIST_ITEM);
    LAYOUT_RES_TO_ID.put(R.layout.motion_buttons, LAYOUT_SLIDER_COMPONENT);
    LAYOUT_RES_TO_ID.put(R.layout.tile_deposit_activity_layout, LAYOUT_TILE_DEPOSIT_ACTIVITY);
    LAYOUT_RES_TO_ID.put(R.layout.item_details, LAYOUT_TILE_PAYMENT_ACTIVITY);
    LAYOUT_RES_TO_ID.put(R.layout.vw_tool_set_layout, LAYOUT_VW_TOOL_SET);
    LAYOUT_RES_TO_ID.put(R.layout.vw_tool_set_list_layout, LAYOUT_VW_TOOL_SET_LIST);
    LAYOUT_RES_TO_ID.put(R.layout.vw_tool_set_tab_item, LAYOUT_VW_TOOL_SET_TAB_ITEM);
    LAYOUT_RES_TO_ID.put(R.layout.vw_tool_set_tabs_layout, LAYOUT_VW_TOOL_SET_TABS);
    // A new layout needs a put here, a case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup. A put without a case makes getDataBinder return null for that layout
    // once its tag check passes.
    LAYOUT_RES_TO_ID.put(R.layout.account_tile_widget_label_value_pair, LAYOUT_ACCOUNT_TILE_WIDGET_LABEL_VALUE_PAIR);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: layoutId R.layout.switch_row
   * gives local id 16, the tag must equal "layout/switch_row_0", and a SwitchRowBindingImpl is
   * returned. The same layout with tag "layout/switch_row_1" throws IllegalArgumentException
   * instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put. No layout has local id 0,
    // so such ids skip every check below.
    int localizedLayoutId = LAYOUT_RES_TO_ID.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view whose layout is unknown
      // returns null rather than throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a string literal, so a tag of another type, or a string naming
      // another layout, fails the match. It then reaches the throw, whose message names the
      // expected layout and shows the tag actually received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNT_TILE: {
          if ("layout/account_tile_widget_0".equals(tag)) {
            return new AccountTileWidgetBindingImpl(component, view);
          }
          // The tag exists here but is not account_tile_widget's; printing it in the message shows
          // which layout the view really came from.
          throw new IllegalArgumentException("The tag for account_tile_widget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNT_TILE_LABEL_VALUE_PAIR: {
          if ("layout/info_box_0".equals(tag)) {
            return new AccountSummaryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for info_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNT_TILE_PAYMENT_DUE: {
          if ("layout/review_field_due_status_0".equals(tag)) {
            // review_field_due_status is built as ReviewFieldTileBindingImpl, while
            // review_field_tile (case 20) gets PaymentAccountTileBindingImpl. The pairing of
            // layout to class is set by these lines alone.
            return new ReviewFieldTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_field_due_status is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNT_TILE_PRICING_UPDATES: {
          if ("layout/text_pair_0".equals(tag)) {
            return new TextPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNT_TILE_RATE_CHANGE: {
          if ("layout/text_pair_color_0".equals(tag)) {
            return new TextPairColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_pair_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNT_TRANSACTIONS_TILE: {
          if ("layout/transfer_detail_0".equals(tag)) {
            return new TransferDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transfer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPHASIZED_LIST_ITEM: {
          if ("layout/vw_tool_item_0".equals(tag)) {
            return new SelectableToolItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vw_tool_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENT_GENERIC_MODAL: {
          if ("layout/checkable_content_0".equals(tag)) {
            return new CheckBoxRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for checkable_content is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGE_TILE: {
          if ("layout/item_detail_0".equals(tag)) {
            return new ImageLabelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ACTIONS: {
          if ("layout/vw_divider_text_0".equals(tag)) {
            return new IconTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vw_divider_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_WITH_CHECK_BOX: {
          if ("layout/check_box_item_0".equals(tag)) {
            return new CheckBoxItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for check_box_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_WITH_ICON: {
          if ("layout/list_item_0".equals(tag)) {
            return new ListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_WITH_RADIO_BUTTON: {
          if ("layout/radio_button_item_0".equals(tag)) {
            return new RadioButtonItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for radio_button_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_WITH_RADIO_GROUP: {
          if ("layout/radio_group_0".equals(tag)) {
            return new RadioGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for radio_group is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_WITH_STATUS: {
          if ("layout/card_item_0".equals(tag)) {
            return new ClickableRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LIST_ITEM_WITH_SWITCH: {
          if ("layout/switch_row_0".equals(tag)) {
            return new SwitchRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for switch_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MODAL_HEADER: {
          if ("layout/text_row_0".equals(tag)) {
            return new TextRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_row is invalid. Received: " + tag);
        }
        case  LAYOUT_MODAL_HEADER_WITH_ICON: {
          if ("layout/image_row_0".equals(tag)) {
            return new ImageRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_row is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENT_ACCOUNT_TILE_LABEL_VALUE_PAIR: {
          if ("layout/label_value_0".equals(tag)) {
            return new LabelValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for label_value is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENT_ACCOUNT_TILE: {
          if ("layout/review_field_tile_0".equals(tag)) {
            return new PaymentAccountTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for review_field_tile is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENT_ACCOUNT_TILE_PAYMENT_DUE: {
          if ("layout/payment_account_tile_widget_payment_due_0".equals(tag)) {
            return new PaymentDueTileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for payment_account_tile_widget_payment_due is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENT_ACCOUNT_TILE_PAYMENT_DUE_DATE: {
          if ("layout/constraint_text_pair_0".equals(tag)) {
            return new ConstraintTextPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for constraint_text_pair is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYMENTS_ACCOUNT_TILE_HEADER: {
          if ("layout/button_text_0".equals(tag)) {
            return new ButtonTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for button_text is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMPLE_LIST_ITEM: {
          if ("layout/transfer_item_0".equals(tag)) {
            return new TransferItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for transfer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SLIDER_COMPONENT: {
          if ("layout/motion_buttons_0".equals(tag)) {
            return new MotionButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for motion_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_TILE_DEPOSIT_ACTIVITY: {
          if ("layout/tile_deposit_activity_layout_0".equals(tag)) {
            return new ClickableItemDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tile_deposit_activity_layout is invalid. Received: " + tag);
        }
        // item_details (27) and item_detail (case 9) are separate layouts with separate tags and
        // binding classes. A tag for one never matches the other's case.
        case  LAYOUT_TILE_PAYMENT_ACTIVITY: {
          if ("layout/item_details_0".equals(tag)) {
            return new AccountActionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_details is invalid. Received: " + tag);
        }
        case  LAYOUT_VW_TOOL_SET: {
          if ("layout/vw_tool_set_layout_0".equals(tag)) {
            return new ToolSetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vw_tool_set_layout is invalid. Received: " + tag);
        }
        // vw_tool_set_list_layout is bound with ListItemBindingImpl2, a different class from the
        // ListItemBindingImpl that case 12 builds for list_item.
        case  LAYOUT_VW_TOOL_SET_LIST: {
          if ("layout/vw_tool_set_list_layout_0".equals(tag)) {
            return new ListItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for vw_tool_set_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VW_TOOL_SET_TAB_ITEM: {
          if ("layout/vw_tool_set_tab_item_0".equals(tag)) {
            return new ToolSetTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for vw_tool_set_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VW_TOOL_SET_TABS: {
          if ("layout/vw_tool_set_tabs_layout_0".equals(tag)) {
            return new ToolSetTabsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vw_tool_set_tabs_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACCOUNT_TILE_WIDGET_LABEL_VALUE_PAIR: {
          if ("layout/account_tile_widget_label_value_pair_0".equals(tag)) {
            return new ReviewFieldAmountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for account_tile_widget_label_value_pair is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layouts and for a known local id that has no case, so callers get null
    // instead of an exception.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views; only the first view's tag is
   * checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same resource-to-local mapping as in the single-view method; unknown ids give 0 and fall
    // through to null.
    int localizedLayoutId = LAYOUT_RES_TO_ID.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so every registered layout whose first view has a tag comes out
      // as null. Only a null tag on views[0] throws.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its layout resource id, for example
   * "layout/radio_group_0" to R.layout.radio_group.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without consulting the map, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives null from the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, so an unknown tag returns 0 instead of raising a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0 to 10 are filled, so any other id, such as 11 or -1, gets null from SparseArray.get and
   * is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, sized for its single entry. That entry is a fresh instance of
   * the data binding library's base-adapters mapper, handed back alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps numeric binding property ids to their names; after "_all" at 0, the names sit in
   * alphabetical order by id.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 11 matches the 11 puts for ids 0 through 10.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 holds "_all", and ids 1 to 10 each hold one name. An id must stay paired with the
      // same name wherever it is used, or convertBrIdToString reports the wrong property.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "dataItem");
      sKeys.put(3, "dataModel");
      sKeys.put(4, "dividerVisibility");
      sKeys.put(5, "feature");
      sKeys.put(6, "imageTile");
      sKeys.put(7, "listActionsData");
      sKeys.put(8, "modalData");
      sKeys.put(9, "model");
      sKeys.put(10, "tileData");
    }
  }

  /**
   * Maps tag strings to layout resource ids, the inverse of the tags tested in getDataBinder. Each
   * key is the layout name with a "layout/" prefix and a "_0" suffix.
   */
  public static class InnerLayoutIdLookup {
    /**
     * 32 is only a capacity hint. HashMap rounds it up to 32 buckets with a resize threshold of 24
     * at the default 0.75 load factor, so the 32 entries grow the table once.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Example: "layout/account_tile_widget_0" resolves to R.layout.account_tile_widget, whose
      // local id 1 in turn leads getDataBinder to AccountTileWidgetBindingImpl.
      sKeys.put("layout/account_tile_widget_0", R.layout.account_tile_widget);
      sKeys.put("layout/info_box_0", R.layout.info_box);
      sKeys.put("layout/review_field_due_status_0", R.layout.review_field_due_status);
      sKeys.put("layout/text_pair_0", R.layout.text_pair);
      sKeys.put("layout/text_pair_color_0", R.layout.text_pair_color);
      sKeys.put("layout/transfer_detail_0", R.layout.transfer_detail);
      sKeys.put("layout/vw_tool_item_0", R.layout.vw_tool_item);
      sKeys.put("layout/checkable_content_0", R.layout.checkable_content);
      sKeys.put("layout/item_detail_0", R.layout.item_detail);
      sKeys.put("layout/vw_divider_text_0", R.layout.vw_divider_text);
      sKeys.put("layout/check_box_item_0", R.layout.check_box_item);
      sKeys.put("layout/list_item_0", R.layout.list_item);
      sKeys.put("layout/radio_button_item_0", R.layout.radio_button_item);
      sKeys.put("layout/radio_group_0", R.layout.radio_group);
      sKeys.put("layout/card_item_0", R.layout.card_item);
      sKeys.put("layout/switch_row_0", R.layout.switch_row);
      sKeys.put("layout/text_row_0", R.layout.text_row);
      sKeys.put("layout/image_row_0", R.layout.image_row);
      sKeys.put("layout/label_value_0", R.layout.label_value);
      sKeys.put("layout/review_field_tile_0", R.layout.review_field_tile);
      sKeys.put("layout/payment_account_tile_widget_payment_due_0", R.layout.payment_account_tile_widget_payment_due);
      sKeys.put("layout/constraint_text_pair_0", R.layout.constraint_text_pair);
      sKeys.put("layout/button_text_0", R.layout.button_text);
      sKeys.put("layout/transfer_item_0", R.layout.transfer_item);
      sKeys.put("layout/motion_buttons_0", R.layout.motion_buttons);
      sKeys.put("layout/tile_deposit_activity_layout_0", R.layout.tile_deposit_activity_layout);
      sKeys.put("layout/item_details_0", R.layout.item_details);
      sKeys.put("layout/vw_tool_set_layout_0", R.layout.vw_tool_set_layout);
      sKeys.put("layout/vw_tool_set_list_layout_0", R.layout.vw_tool_set_list_layout);
      sKeys.put("layout/vw_tool_set_tab_item_0", R.layout.vw_tool_set_tab_item);
      sKeys.put("layout/vw_tool_set_tabs_layout_0", R.layout.vw_tool_set_tabs_layout);
      // Keys must match the literals in getDataBinder character for character. Otherwise
      // getLayoutId returns 0 for a tag that getDataBinder accepts, or returns an id for a tag
      // that getDataBinder rejects.
      sKeys.put("layout/account_tile_widget_label_value_pair_0", R.layout.account_tile_widget_label_value_pair);
    }
  }
}
