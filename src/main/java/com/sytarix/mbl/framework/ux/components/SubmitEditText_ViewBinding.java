/*
 * Fills in the SubmitEditText fields that carry binding annotations and clears the view fields
 * again on unbind. The two-argument constructor looks up each view under the given source by id
 * and checks its type. It then reads the action button color and the long animation time from
 * resources. unbind can run only once.
 */
package com.sytarix.mbl.framework.ux.components;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class SubmitEditText_ViewBinding implements Unbinder {
  private SubmitEditText target;

  public SubmitEditText_ViewBinding(SubmitEditText target) {
    // The view itself is the search root for its children.
    this(target, target);
  }

  public SubmitEditText_ViewBinding(SubmitEditText target, View source) {
    this.target = target;

    // Fails with an error naming the field when the id is missing or the view has a different
    // type.
    target.editText = Utils.findRequiredViewAsType(source, R.id.submit_edit_text_entry, "field 'editText'", MaskingEditText.class);
    target.errorDivider = Utils.findRequiredViewAsType(source, R.id.submit_edit_text_error_divider, "field 'errorDivider'", ImageView.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.submit_edit_text_error, "field 'errorTextView'", TextView.class);
    target.inlineLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.submit_edit_text_loading_indicator, "field 'inlineLoadingIndicator'", InlineLoadingIndicator.class);
    target.stateView = Utils.findRequiredViewAsType(source, R.id.submit_edit_text_state, "field 'stateView'", ImageView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.actionButtonColor = ContextCompat.getColor(context, R.color.submit_edit_text_action_button_color);
    target.showErrorDuration = res.getInteger(android.R.integer.config_longAnimTime);
  }

  @Override
  public void unbind() {
    SubmitEditText target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are released; actionButtonColor and showErrorDuration keep their
    // values.
    target.editText = null;
    target.errorDivider = null;
    target.errorTextView = null;
    target.inlineLoadingIndicator = null;
    target.stateView = null;
  }
}
