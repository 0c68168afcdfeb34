package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

/**
 * View binding for growth_interest_included, the growth page's footer progress: five colour bars for the months, the progress text and its icon.
 */
public final class GrowthInterestIncludedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View colorBar1;

  @NonNull
  public final View colorBar2;

  @NonNull
  public final View colorBar3;

  @NonNull
  public final View colorBar4;

  @NonNull
  public final View colorBar5;

  @NonNull
  public final ImageView progressIcon;

  @NonNull
  public final TextView progressText;

  public GrowthInterestIncludedBinding(@NonNull LinearLayout rootView, @NonNull View colorBar1, @NonNull View colorBar2, @NonNull View colorBar3, @NonNull View colorBar4, @NonNull View colorBar5, @NonNull ImageView progressIcon, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.colorBar1 = colorBar1;
    this.colorBar2 = colorBar2;
    this.colorBar3 = colorBar3;
    this.colorBar4 = colorBar4;
    this.colorBar5 = colorBar5;
    this.progressIcon = progressIcon;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GrowthInterestIncludedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GrowthInterestIncludedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.growth_interest_included, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GrowthInterestIncludedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.color_bar_1;
      View colorBar1 = ViewBindings.findChildViewById(rootView, id);
      if (colorBar1 == null) {
        break missingId;
      }

      id = R.id.color_bar_2;
      View colorBar2 = ViewBindings.findChildViewById(rootView, id);
      if (colorBar2 == null) {
        break missingId;
      }

      id = R.id.color_bar_3;
      View colorBar3 = ViewBindings.findChildViewById(rootView, id);
      if (colorBar3 == null) {
        break missingId;
      }

      id = R.id.color_bar_4;
      View colorBar4 = ViewBindings.findChildViewById(rootView, id);
      if (colorBar4 == null) {
        break missingId;
      }

      id = R.id.color_bar_5;
      View colorBar5 = ViewBindings.findChildViewById(rootView, id);
      if (colorBar5 == null) {
        break missingId;
      }

      id = R.id.progress_icon;
      ImageView progressIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressIcon == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      return new GrowthInterestIncludedBinding((LinearLayout) rootView, colorBar1, colorBar2, colorBar3, colorBar4, colorBar5, progressIcon, progressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
