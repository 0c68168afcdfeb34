/*
 * Binds a scrolling layout that holds a RecyclerView, two RippleButtons and two text views. bind
 * looks up each child in turn inside a labeled block and leaves the block at the first null, so
 * the shared tail can report which id was missing. Otherwise it returns a binding whose root is
 * the NestedScrollView.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;

public final class ZelleEnrollSelectPhoneBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RecyclerView recyclerViewPhoneNumbers;

  @NonNull
  public final RippleButton zelleEnrollAddNewPhone;

  @NonNull
  public final RippleButton zelleEnrollSelectPhoneSkip;

  @NonNull
  public final AppCompatTextView zellePhoneEnrollMsgOne;

  @NonNull
  public final AppCompatTextView zellePhoneEnrollMsgTwo;

  public ZelleEnrollSelectPhoneBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView recyclerViewPhoneNumbers, @NonNull RippleButton zelleEnrollAddNewPhone,
      @NonNull RippleButton zelleEnrollSelectPhoneSkip,
      @NonNull AppCompatTextView zellePhoneEnrollMsgOne,
      @NonNull AppCompatTextView zellePhoneEnrollMsgTwo) {
    this.rootView = rootView;
    this.recyclerViewPhoneNumbers = recyclerViewPhoneNumbers;
    this.zelleEnrollAddNewPhone = zelleEnrollAddNewPhone;
    this.zelleEnrollSelectPhoneSkip = zelleEnrollSelectPhoneSkip;
    this.zellePhoneEnrollMsgOne = zellePhoneEnrollMsgOne;
    this.zellePhoneEnrollMsgTwo = zellePhoneEnrollMsgTwo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZelleEnrollSelectPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZelleEnrollSelectPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the layout root as the returned view, so bind casts
    // that root and not the parent. addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.zelle_enroll_select_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZelleEnrollSelectPhoneBinding bind(@NonNull View rootView) {
    int id;
    // break missingId skips the return, so the code after the block runs only for a failed lookup,
    // with id naming the view not found. For example, if the list and the add button are found but
    // the skip button is not, the message carries the skip button's resource name.
    missingId: {
      id = R.id.recycler_view_phone_numbers;
      RecyclerView recyclerViewPhoneNumbers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhoneNumbers == null) {
        break missingId;
      }

      id = R.id.zelle_enroll_add_new_phone;
      RippleButton zelleEnrollAddNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (zelleEnrollAddNewPhone == null) {
        break missingId;
      }

      id = R.id.zelle_enroll_select_phone_skip;
      RippleButton zelleEnrollSelectPhoneSkip = ViewBindings.findChildViewById(rootView, id);
      if (zelleEnrollSelectPhoneSkip == null) {
        break missingId;
      }

      id = R.id.zelle_phone_enroll_msg_one;
      AppCompatTextView zellePhoneEnrollMsgOne = ViewBindings.findChildViewById(rootView, id);
      if (zellePhoneEnrollMsgOne == null) {
        break missingId;
      }

      id = R.id.zelle_phone_enroll_msg_two;
      AppCompatTextView zellePhoneEnrollMsgTwo = ViewBindings.findChildViewById(rootView, id);
      if (zellePhoneEnrollMsgTwo == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all five lookups succeed. A root of the wrong
      // type therefore surfaces as ClassCastException rather than the missing-view error.
      return new ZelleEnrollSelectPhoneBinding((NestedScrollView) rootView, recyclerViewPhoneNumbers,
          zelleEnrollAddNewPhone, zelleEnrollSelectPhoneSkip, zellePhoneEnrollMsgOne,
          zellePhoneEnrollMsgTwo);
    }
    // getResourceName needs id to be a defined resource. An unknown id throws
    // Resources.NotFoundException instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
