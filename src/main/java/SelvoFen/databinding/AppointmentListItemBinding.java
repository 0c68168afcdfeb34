package SelvoFen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * View binding for appointment_list_item, a row of the chat's appointment list: the slot's image,
 * title, description and time.
 */
public final class AppointmentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appointmentDescription;

  @NonNull
  public final ImageView appointmentImage;

  @NonNull
  public final TextView appointmentTime;

  @NonNull
  public final TextView appointmentTitle;

  private AppointmentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appointmentDescription, @NonNull ImageView appointmentImage,
      @NonNull TextView appointmentTime, @NonNull TextView appointmentTitle) {
    this.rootView = rootView;
    this.appointmentDescription = appointmentDescription;
    this.appointmentImage = appointmentImage;
    this.appointmentTime = appointmentTime;
    this.appointmentTitle = appointmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppointmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppointmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.appointment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppointmentListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appointment_description;
      TextView appointmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (appointmentDescription == null) {
        break missingId;
      }

      id = R.id.appointment_image;
      ImageView appointmentImage = ViewBindings.findChildViewById(rootView, id);
      if (appointmentImage == null) {
        break missingId;
      }

      id = R.id.appointment_time;
      TextView appointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTime == null) {
        break missingId;
      }

      id = R.id.appointment_title;
      TextView appointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentTitle == null) {
        break missingId;
      }

      return new AppointmentListItemBinding((ConstraintLayout) rootView, appointmentDescription,
          appointmentImage, appointmentTime, appointmentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
