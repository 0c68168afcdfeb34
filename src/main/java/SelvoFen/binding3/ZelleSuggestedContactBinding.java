/*
 * Wraps one suggested-contact entry: a ConstraintLayout root holding a readiness badge image, a
 * contact circle image and an ellipsizing recipient name text view. The inflate methods create the
 * entry and pass it to bind. bind requires all three children and throws a NullPointerException
 * naming the first one it cannot find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeRecipientNameTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

// View binding for layout zelle_suggested_contacts_contact
public final class ZelleSuggestedContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView zelleReadyBadge;

  @NonNull
  public final AppCompatImageView contactCircle;

  @NonNull
  public final EllipsizeRecipientNameTextView contactName;

  public ZelleSuggestedContactBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView zelleReadyBadge, @NonNull AppCompatImageView contactCircle,
      @NonNull EllipsizeRecipientNameTextView contactName) {
    this.root = root;
    this.zelleReadyBadge = zelleReadyBadge;
    this.contactCircle = contactCircle;
    this.contactName = contactName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ZelleSuggestedContactBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // The badge is looked up first, so an entry missing every child reports only
      // zelle_ready_badge.
      id = R.id.zelle_ready_badge;
      AppCompatImageView zelleReadyBadge = ViewBindings.findChildViewById(rootView, id);
      if (zelleReadyBadge == null) {
        break missingId;
      }

      id = R.id.zelle_suggested_contacts_contact_circle;
      AppCompatImageView contactCircle = ViewBindings.findChildViewById(rootView, id);
      if (contactCircle == null) {
        break missingId;
      }

      id = R.id.zelle_suggested_contacts_contact_name;
      EllipsizeRecipientNameTextView contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind must receive the layout's top ConstraintLayout.
      return new ZelleSuggestedContactBinding((ConstraintLayout) rootView, zelleReadyBadge,
          contactCircle, contactName);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ZelleSuggestedContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the entry with no parent, so it gets no parent layout params until a container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZelleSuggestedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens in the addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.zelle_suggested_contacts_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
