package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

/**
 * rootView and rootPage always refer to the same GlobalPage object, so anything done through one
 * is seen through the other.
 */
public final class ControlhubSelectCardBinding implements SelvoFen.M5.b {
  @SelvoFen.W.O public final GlobalPage rootView;

  @SelvoFen.W.O public final GlobalPage rootPage;

  @SelvoFen.W.O public final LinearLayout enrolledCardsList;

  @SelvoFen.W.O public final TextView selectCardTitle;

  public ControlhubSelectCardBinding(@SelvoFen.W.O GlobalPage rootView, @SelvoFen.W.O GlobalPage rootPage,
      @SelvoFen.W.O LinearLayout enrolledCardsList, @SelvoFen.W.O TextView selectCardTitle) {
    this.rootView = rootView;
    this.rootPage = rootPage;
    this.enrolledCardsList = enrolledCardsList;
    this.selectCardTitle = selectCardTitle;
  }

  @Override
  @SelvoFen.W.O
  public GlobalPage getRoot() {
    return rootView;
  }

  @SelvoFen.W.O
  public static ControlhubSelectCardBinding inflate(@SelvoFen.W.O LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SelvoFen.W.O
  public static ControlhubSelectCardBinding inflate(@SelvoFen.W.O LayoutInflater inflater,
      @SelvoFen.W.Q ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent only when attachToParent is true, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.controlhub_select_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SelvoFen.W.O
  public static ControlhubSelectCardBinding bind(@SelvoFen.W.O View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root itself doubles as rootPage. This cast runs before any lookup, so a root that is
      // not a GlobalPage throws ClassCastException before missing children are checked.
      GlobalPage rootPage = (GlobalPage) rootView;

      id = R.id.enrolled_cards_list;
      LinearLayout enrolledCardsList = SelvoFen.M5.c.a(rootView, id);
      if (enrolledCardsList == null) {
        break missingId;
      }

      // The resource is named selectcard_title, without the separator the field name suggests.
      id = R.id.selectcard_title;
      TextView selectCardTitle = SelvoFen.M5.c.a(rootView, id);
      if (selectCardTitle == null) {
        break missingId;
      }

      return new ControlhubSelectCardBinding((GlobalPage) rootView, rootPage, enrolledCardsList,
          selectCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
