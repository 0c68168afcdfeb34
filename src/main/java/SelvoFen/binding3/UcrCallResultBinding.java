/*
 * Ties a small call-result layout to typed fields. The root is a LinearLayout holding an image and
 * two text views. inflate builds the tree and passes it to bind. bind finds the three children by
 * id, casts the root, and stores all four in final fields, or throws naming the first missing
 * child.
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

public final class UcrCallResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ucrCallResultImg;

  @NonNull
  public final TextView ucrCallResultPrimaryTxt;

  @NonNull
  public final TextView ucrCallResultSubTxt;

  public UcrCallResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView ucrCallResultImg,
      @NonNull TextView ucrCallResultPrimaryTxt, @NonNull TextView ucrCallResultSubTxt) {
    this.rootView = rootView;
    this.ucrCallResultImg = ucrCallResultImg;
    this.ucrCallResultPrimaryTxt = ucrCallResultPrimaryTxt;
    this.ucrCallResultSubTxt = ucrCallResultSubTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcrCallResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcrCallResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. addView below attaches on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ucr_call_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcrCallResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // id is set before each of the three searches, so a break leaves it at the first missing child
    // in the order image, primary text, sub text.
    missingId: {
      id = R.id.ucr_call_result_img;
      ImageView ucrCallResultImg = ViewBindings.findChildViewById(rootView, id);
      if (ucrCallResultImg == null) {
        break missingId;
      }

      id = R.id.ucr_call_result_primary_txt;
      TextView ucrCallResultPrimaryTxt = ViewBindings.findChildViewById(rootView, id);
      if (ucrCallResultPrimaryTxt == null) {
        break missingId;
      }

      id = R.id.ucr_call_result_sub_txt;
      TextView ucrCallResultSubTxt = ViewBindings.findChildViewById(rootView, id);
      if (ucrCallResultSubTxt == null) {
        break missingId;
      }

      // Reached only when all three children exist. The LinearLayout cast is done here, after the
      // checks.
      return new UcrCallResultBinding((LinearLayout) rootView, ucrCallResultImg, ucrCallResultPrimaryTxt,
          ucrCallResultSubTxt);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
