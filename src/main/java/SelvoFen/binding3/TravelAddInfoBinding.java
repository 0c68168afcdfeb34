/*
 * Binds a travel-information form under a LinearLayout root. It covers a destination picker and
 * list, departure and return labels and pickers, an error area, and an information card. Several
 * fields are named differently from the layout ids they come from, and the constructor maps each
 * id-named parameter onto its field. Both inflate overloads end in bind, which checks every child
 * in a fixed order and passes them all to the constructor, so a missing child stops construction
 * with an exception that names it.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.sytarix.ecommerce.mobile.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TravelAddInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the FrameLayout found by pncpay_travel_add_another_destination.
   */
  @NonNull
  public final FrameLayout addDestinationButton;

  /**
   * Holds the view found by pncpay_travel_add_info_destination_picker, not the text found by
   * pncpay_travel_add_another_destination_text.
   */
  @NonNull
  public final AppCompatTextView destinationPrompt;

  @NonNull
  public final RecyclerView destinationList;

  @NonNull
  public final AppCompatTextView departureLabel;

  /**
   * Holds the picker found by pncpay_travel_add_info_departing_picker; departureLabel holds the
   * label beside it.
   */
  @NonNull
  public final AppCompatTextView departureDate;

  /**
   * This is the same object as pncpayTravelAddInfoReturningPicker. The constructor sets both
   * fields from one argument, so a change made through either field appears on one view.
   */
  @NonNull
  public final AppCompatTextView returnDate;

  /**
   * Holds the LinearLayout found by pncpay_travel_add_info_error_layout; errorText holds the view
   * found by pncpay_travel_add_info_error_view.
   */
  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final AppCompatTextView errorText;

  @NonNull
  public final AppCompatTextView returnLabel;

  @NonNull
  public final AppCompatTextView pncpayTravelAddInfoReturningPicker;

  @NonNull
  public final AppCompatTextView pncpayTravelAddInfoTravellingToLabel;

  @NonNull
  public final CardView pncpayTravelInfoCardView;

  /**
   * Holds the text found by pncpay_travel_info_title_view inside the card, and infoContent holds
   * the LinearLayout found by pncpay_travel_info_view.
   */
  @NonNull
  public final AppCompatTextView infoTitle;

  @NonNull
  public final LinearLayout infoContent;

  /**
   * Parameters follow the layout ids, not the field names. Many share the type AppCompatTextView,
   * so swapping two arguments here or in bind would still compile yet attach fields to the wrong
   * views.
   */
  public TravelAddInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout pncpayTravelAddAnotherDestination,
      @NonNull AppCompatTextView pncpayTravelAddAnotherDestinationText,
      @NonNull RecyclerView pncpayTravelAddDestinationList,
      @NonNull AppCompatTextView pncpayTravelAddInfoDepartingLabel,
      @NonNull AppCompatTextView pncpayTravelAddInfoDepartingPicker,
      @NonNull AppCompatTextView pncpayTravelAddInfoDestinationPicker,
      @NonNull LinearLayout pncpayTravelAddInfoErrorLayout,
      @NonNull AppCompatTextView pncpayTravelAddInfoErrorView,
      @NonNull AppCompatTextView pncpayTravelAddInfoReturningLabel,
      @NonNull AppCompatTextView pncpayTravelAddInfoReturningPicker,
      @NonNull AppCompatTextView pncpayTravelAddInfoTravellingToLabel,
      @NonNull CardView pncpayTravelInfoCardView,
      @NonNull AppCompatTextView pncpayTravelInfoTitleView, @NonNull LinearLayout pncpayTravelInfoView) {
    this.rootView = rootView;
    // Each assignment maps a parameter onto a field with a different name. Check this mapping
    // before renaming either side.
    this.addDestinationButton = pncpayTravelAddAnotherDestination;
    // The "travelling to" picker opens the destinations; the returning picker, the return date.
    this.destinationPrompt = pncpayTravelAddInfoDestinationPicker;
    this.destinationList = pncpayTravelAddDestinationList;
    this.departureLabel = pncpayTravelAddInfoDepartingLabel;
    this.departureDate = pncpayTravelAddInfoDepartingPicker;
    this.returnDate = pncpayTravelAddInfoReturningPicker;
    this.errorContainer = pncpayTravelAddInfoErrorLayout;
    this.errorText = pncpayTravelAddInfoErrorView;
    this.returnLabel = pncpayTravelAddInfoReturningLabel;
    this.pncpayTravelAddInfoReturningPicker = pncpayTravelAddInfoReturningPicker;
    this.pncpayTravelAddInfoTravellingToLabel = pncpayTravelAddInfoTravellingToLabel;
    this.pncpayTravelInfoCardView = pncpayTravelInfoCardView;
    this.infoTitle = pncpayTravelInfoTitleView;
    this.infoContent = pncpayTravelInfoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelAddInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the form with no parent and leaves it unattached; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelAddInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so bind always receives the form's own root.
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.pncpay_travel_add_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelAddInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pncpay_travel_add_another_destination;
      // This is the first lookup. The search stops at the first id that is not found, so later ids
      // are not checked in that case.
      FrameLayout pncpayTravelAddAnotherDestination = ViewBindings.findChildViewById(rootView, id);
      if (pncpayTravelAddAnotherDestination == null) {
        break missingId;
      }

      id = R.id.pncpay_travel_add_another_destination_text;
      // This view is required like the rest, so a layout without it fails bind.
      AppCompatTextView pncpayTravelAddAnotherDestinationText = ViewBindings.findChildViewById(rootView, id);
      if (pncpayTravelAddAnotherDestinationText == null) {
        break missingId;
      }

      id = R.id.pncpay_travel_add_destination_list;
      RecyclerView pncpayTravelAddDestinationList = ViewBindings.findChildViewById(rootView, id);
      if (pncpayTravelAddDestinationList == null) {
        break missingId;
      }

      id = R.id.pncpay_travel_add_info_departing_label;
      AppCompatTextView pncpayTravelAddInfoDepartingLabel = ViewBindings.findChildViewById(rootView, id);
      if (pncpayTravelAddInfoDepartingLabel == null) {
        break missingId;
      }

      id = R.id.pncpay_travel_add_info_departing_picker;
      AppCompatTextView pncpayTravelAddInfoDepartingPicker = ViewBindings.findChildViewById(rootView, id);
      if (pncpayTravelAddInfoDepartingPicker == null) {
        break missingId;
      }

      id = R.id.pncpay_travel_add_info_destination_picker;
      // It is found under the destination picker id, and the constructor stores it in
      // destinationPrompt.
      AppCompatTextView pncpayTravelAddInfoDestinationPicker = ViewBindings.findChildViewById(rootView, id);
      if (pncpayTravelAddInfoDestinationPicker == null) {
        break missingId;
      }

      id = R.id.pncpay_travel_add_info_error_layout;
      LinearLayout pncpayTravelAddInfoErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pncpayTravelAddInfoErrorLayout == null) {
        break missingId;
      }

      id = R.id.pncpay_travel_add_info_error_view;
      AppCompatTextView pncpayTravelAddInfoErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pncpayTravelAddInfoErrorView == null) {
        break missingId;
      }

      id = R.id.pncpay_travel_add_info_returning_label;
      AppCompatTextView pncpayTravelAddInfoReturningLabel = ViewBindings.findChildViewById(rootView, id);
      if (pncpayTravelAddInfoReturningLabel == null) {
        break missingId;
      }

      id = R.id.pncpay_travel_add_info_returning_picker;
      // One reference is passed once as an argument, yet the constructor stores it in two fields.
      AppCompatTextView pncpayTravelAddInfoReturningPicker = ViewBindings.findChildViewById(rootView, id);
      if (pncpayTravelAddInfoReturningPicker == null) {
        break missingId;
      }

      id = R.id.pncpay_travel_add_info_travelling_to_label;
      AppCompatTextView pncpayTravelAddInfoTravellingToLabel = ViewBindings.findChildViewById(rootView, id);
      if (pncpayTravelAddInfoTravellingToLabel == null) {
        break missingId;
      }

      id = R.id.pncpay_travel_info_card_view;
      // The last three lookups cover the info card. For example, with only pncpay_travel_info_view
      // absent, all thirteen earlier lookups succeed and the message names
      // pncpay_travel_info_view.
      CardView pncpayTravelInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (pncpayTravelInfoCardView == null) {
        break missingId;
      }

      id = R.id.pncpay_travel_info_title_view;
      AppCompatTextView pncpayTravelInfoTitleView = ViewBindings.findChildViewById(rootView, id);
      if (pncpayTravelInfoTitleView == null) {
        break missingId;
      }

      id = R.id.pncpay_travel_info_view;
      LinearLayout pncpayTravelInfoView = ViewBindings.findChildViewById(rootView, id);
      if (pncpayTravelInfoView == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. The root is cast
      // to LinearLayout only after every child has been found.
      return new TravelAddInfoBinding((LinearLayout) rootView, pncpayTravelAddAnotherDestination,
          pncpayTravelAddAnotherDestinationText, pncpayTravelAddDestinationList,
          pncpayTravelAddInfoDepartingLabel, pncpayTravelAddInfoDepartingPicker,
          pncpayTravelAddInfoDestinationPicker, pncpayTravelAddInfoErrorLayout,
          pncpayTravelAddInfoErrorView, pncpayTravelAddInfoReturningLabel,
          pncpayTravelAddInfoReturningPicker, pncpayTravelAddInfoTravellingToLabel,
          pncpayTravelInfoCardView, pncpayTravelInfoTitleView, pncpayTravelInfoView);
    }
    // getResourceName turns the id left by the failing lookup into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
