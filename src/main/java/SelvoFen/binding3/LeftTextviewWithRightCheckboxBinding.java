/*
 * Binds a layout that places a text view on the left and a CheckBox on the right inside a
 * RelativeLayout root. Both inflate overloads route through bind. bind resolves the two children
 * by id and either returns a fully populated binding or throws, naming the first missing id.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;

public final class LeftTextviewWithRightCheckboxBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;

  @androidx.annotation.NonNull
  public final TextView leftText;

  @androidx.annotation.NonNull
  public final CheckBox rightCheckbox;

  public LeftTextviewWithRightCheckboxBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull TextView leftText, @androidx.annotation.NonNull CheckBox rightCheckbox) {
    this.rootView = rootView;
    this.leftText = leftText;
    this.rightCheckbox = rightCheckbox;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static LeftTextviewWithRightCheckboxBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LeftTextviewWithRightCheckboxBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned view the layout
    // root, which bind needs; an attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.left_textview_with_right_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static LeftTextviewWithRightCheckboxBinding bind(@androidx.annotation.NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // left_textview is looked up first, so if both children are missing the message names
      // left_textview.
      id = R.id.left_textview;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right_checkbox;
      CheckBox rightCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rightCheckbox == null) {
        break missingId;
      }

      return new LeftTextviewWithRightCheckboxBinding((RelativeLayout) rootView, leftText,
          rightCheckbox);
    }
    // getResourceName gives the package:type/entry form of the id and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
