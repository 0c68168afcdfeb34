/*
 * Binds an item layout that holds an image, a subtext line and a title under a LinearLayout root.
 * Callers either use one of the two inflate overloads, which both end in bind, or call bind
 * directly on a view that is already inflated. bind checks the children in the order image,
 * subtext, title and either returns a complete binding or throws for the first one it cannot find.
 */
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

public final class ControlhubSecurityContentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView title;

  public ControlhubSecurityContentItemBinding(@NonNull LinearLayout root,
      @NonNull ImageView contentImage, @NonNull TextView subtext, @NonNull TextView title) {
    this.root = root;
    this.contentImage = contentImage;
    this.subtext = subtext;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ControlhubSecurityContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ControlhubSecurityContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the root's layout attributes resolve against
    // that parent without adding the view; addView runs only when asked.
    View root = inflater.inflate(R.layout.controlhub_security_content_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ControlhubSecurityContentItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.content_image_view;
      ImageView contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.subtext_view;
      TextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      // If the image and subtext are found but the title is not, id holds the title id when the
      // block breaks, so the exception names title_textview.
      id = R.id.title_textview;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ControlhubSecurityContentItemBinding((LinearLayout) rootView, contentImage,
          subtext, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
