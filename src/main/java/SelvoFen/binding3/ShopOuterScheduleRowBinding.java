package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * View binding for shop_outer_schedule_row: the shop tab's row under the offers, with the "start"
 * product (icon, caption) and the schedule-an-appointment product (icon, caption, description),
 * each a button, and the alternative appointment button.
 */
public final class ShopOuterScheduleRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appointmentAltButton;

  @NonNull
  public final LinearLayout appointmentButton;

  @NonNull
  public final AppCompatTextView appointmentCaption;

  @NonNull
  public final AppCompatTextView appointmentDescription;

  @NonNull
  public final AppCompatImageView appointmentIcon;

  @NonNull
  public final LinearLayout startButton;

  @NonNull
  public final AppCompatTextView startCaption;

  @NonNull
  public final AppCompatImageView startIcon;

  public ShopOuterScheduleRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appointmentAltButton, @NonNull LinearLayout appointmentButton,
      @NonNull AppCompatTextView appointmentCaption, @NonNull AppCompatTextView appointmentDescription,
      @NonNull AppCompatImageView appointmentIcon, @NonNull LinearLayout startButton,
      @NonNull AppCompatTextView startCaption, @NonNull AppCompatImageView startIcon) {
    this.rootView = rootView;
    this.appointmentAltButton = appointmentAltButton;
    this.appointmentButton = appointmentButton;
    this.appointmentCaption = appointmentCaption;
    this.appointmentDescription = appointmentDescription;
    this.appointmentIcon = appointmentIcon;
    this.startButton = startButton;
    this.startCaption = startCaption;
    this.startIcon = startIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOuterScheduleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOuterScheduleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_outer_schedule_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOuterScheduleRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appointment_alt_button;
      AppCompatTextView appointmentAltButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentAltButton == null) {
        break missingId;
      }

      id = R.id.appointment_button;
      LinearLayout appointmentButton = ViewBindings.findChildViewById(rootView, id);
      if (appointmentButton == null) {
        break missingId;
      }

      id = R.id.appointment_caption;
      AppCompatTextView appointmentCaption = ViewBindings.findChildViewById(rootView, id);
      if (appointmentCaption == null) {
        break missingId;
      }

      id = R.id.appointment_description;
      AppCompatTextView appointmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDescription == null) {
        break missingId;
      }

      id = R.id.appointment_icon;
      AppCompatImageView appointmentIcon = ViewBindings.findChildViewById(rootView, id);
      if (appointmentIcon == null) {
        break missingId;
      }

      id = R.id.start_button;
      LinearLayout startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.start_caption;
      AppCompatTextView startCaption = ViewBindings.findChildViewById(rootView, id);
      if (startCaption == null) {
        break missingId;
      }

      id = R.id.start_icon;
      AppCompatImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      return new ShopOuterScheduleRowBinding((LinearLayout) rootView, appointmentAltButton,
          appointmentButton, appointmentCaption, appointmentDescription, appointmentIcon, startButton,
          startCaption, startIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
