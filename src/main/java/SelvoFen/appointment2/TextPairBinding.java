/*
 * Binds a layout whose root is a single CustomTextView, with no children to look up. inflate
 * creates the view and bind casts the root, exposing that one view under both fields.
 */
package SelvoFen.appointment2;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evdedex.lpappointmentscheduler.views.CustomTextView;

import SelvoFen.appointmentscheduler.R;
import androidx.viewbinding.ViewBinding;

public final class TextPairBinding implements ViewBinding {

  @Nonnull public final CustomTextView rootView;

  @Nonnull public final CustomTextView firstText;

  public TextPairBinding(
      @Nonnull CustomTextView rootView, @Nonnull CustomTextView firstText) {
    this.rootView = rootView;
    this.firstText = firstText;
  }

  @Override
  @Nonnull
  public CustomTextView getRoot() {
    return rootView;
  }

  @Nonnull
  public static TextPairBinding inflate(@Nonnull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Nonnull
  public static TextPairBinding inflate(
      @Nonnull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.textPairLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Nonnull
  public static TextPairBinding bind(@Nonnull View rootView) {
    // Without this check a null root would pass the cast, since casting null never throws, and
    // would end up stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomTextView second = (CustomTextView) rootView;

    // The same object is passed twice, so rootView and firstText are identical.
    return new TextPairBinding(second, second);
  }
}
