/*
 * View binding for layout wire_title_with_edit_icon_layout: a LinearLayout root holding an edit
 * image button, a container for rows and a title text view. Both inflate overloads delegate to
 * bind. bind looks up the button, then the rows container, then the title, and throws a
 * NullPointerException naming the first one it cannot find.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;

public final class TitleWithEditIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton editImageButton;

  @NonNull
  public final LinearLayout rowsContainer;

  @NonNull
  public final TextView titleText;

  public TitleWithEditIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton editImageButton, @NonNull LinearLayout rowsContainer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.editImageButton = editImageButton;
    this.rowsContainer = rowsContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleWithEditIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleWithEditIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the view is attached afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.wire_title_with_edit_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWithEditIconBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_image_button;
      ImageButton editImageButton = ViewBindings.findChildViewById(rootView, id);
      if (editImageButton == null) {
        break missingId;
      }

      // rowsContainer is a LinearLayout found inside the root, not the root itself.
      id = R.id.rows_container;
      LinearLayout rowsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rowsContainer == null) {
        break missingId;
      }

      // The title's id comes from butterknife.R rather than the app's R, so the layout must tag
      // the title with that id; if the view is missing, the message uses that id's resource name.
      id = butterknife.R.id.B;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a LinearLayout fails with
      // ClassCastException only once all three children are found.
      return new TitleWithEditIconBinding((LinearLayout) rootView, editImageButton, rowsContainer,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
