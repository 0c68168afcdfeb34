/*
 * Binds the change-user-id entry views, whose layout is inflated directly into a caller-supplied
 * parent, so the parent itself becomes the binding's root. bind finds the clear icon, the id
 * input, the name text and the loading indicator under that root in a fixed order. It fails on the
 * first one that is absent, throwing a NullPointerException with its resource name. Unlike
 * single-root bindings, only the parent-taking inflate exists here.
 */
package SelvoFen.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;

public final class ChangeUserIdNewUserBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText userIdInput;

  @NonNull
  public final TextView newUserName;

  @NonNull
  public final InlineLoadingIndicator loadingIndicator;

  public ChangeUserIdNewUserBinding(@NonNull View rootView, @NonNull ImageView clearIcon,
      @NonNull EditText userIdInput, @NonNull TextView newUserName,
      @NonNull InlineLoadingIndicator loadingIndicator) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.userIdInput = userIdInput;
    this.newUserName = newUserName;
    this.loadingIndicator = loadingIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeUserIdNewUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time. This guard makes a null parent fail
    // right here with the message "parent", rather than later inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind is then
    // given parent and not the view inflate returns.
    inflater.inflate(R.layout.change_userid_newuser, parent);
    return bind(parent);
  }

  @NonNull
  public static ChangeUserIdNewUserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Labeled block: id is set before each lookup, so after a break it names the view that was
    // missing.
    missingId: {
      id = R.id.clear_edit_text;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.enter_new_user_id;
      EditText userIdInput = ViewBindings.findChildViewById(rootView, id);
      if (userIdInput == null) {
        break missingId;
      }

      id = R.id.new_user_name;
      TextView newUserName = ViewBindings.findChildViewById(rootView, id);
      if (newUserName == null) {
        break missingId;
      }

      id = R.id.userid_loading_indicator;
      InlineLoadingIndicator loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // rootView is the parent passed to inflate, or whatever view a caller hands to bind
      // directly; all four children must sit somewhere beneath it.
      return new ChangeUserIdNewUserBinding(rootView, clearIcon, userIdInput, newUserName,
          loadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
