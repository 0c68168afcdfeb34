/*
 * Wraps a select-card page whose GlobalPage root holds a LinearLayout list and a TextView title.
 * Both inflate methods inflate the layout, attach it by hand when asked, and pass the root to
 * bind. bind casts the root, then finds the two children by id in order. The first absent child
 * ends binding with a NullPointerException naming it, so a returned binding never has a null
 * field.
 */
package SelvoFen.binding3;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public final class ControlhubSelectCardBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull public final GlobalPage rootView;

  @androidx.annotation.NonNull public final GlobalPage rootPage;

  @androidx.annotation.NonNull public final LinearLayout enrolledCardsList;

  @androidx.annotation.NonNull public final TextView selectCardTitle;

  public ControlhubSelectCardBinding(@androidx.annotation.NonNull GlobalPage rootView, @androidx.annotation.NonNull GlobalPage rootPage,
      @androidx.annotation.NonNull LinearLayout enrolledCardsList, @androidx.annotation.NonNull TextView selectCardTitle) {
    this.rootView = rootView;
    this.rootPage = rootPage;
    this.enrolledCardsList = enrolledCardsList;
    this.selectCardTitle = selectCardTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public GlobalPage getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ControlhubSelectCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ControlhubSelectCardBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.controlhub_select_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ControlhubSelectCardBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a GlobalPage fails with
      // ClassCastException rather than the missing-view message. rootPage and rootView end up as
      // the same object.
      GlobalPage rootPage = (GlobalPage) rootView;

      id = R.id.enrolled_cards_list;
      // The list is checked first. When both children are absent, only enrolled_cards_list is
      // reported.
      LinearLayout enrolledCardsList = ViewBindings.findChildViewById(rootView, id);
      if (enrolledCardsList == null) {
        break missingId;
      }

      id = R.id.selectcard_title;
      TextView selectCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectCardTitle == null) {
        break missingId;
      }

      return new ControlhubSelectCardBinding((GlobalPage) rootView, rootPage, enrolledCardsList,
          selectCardTitle);
    }
    // For example, if the list exists but the title does not, id is R.id.selectcard_title here,
    // and the message ends with that resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
