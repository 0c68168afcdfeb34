/*
 * Connects the annotated fields of PncpaySelectSchoolView to the views in its inflated layout and
 * to two search-icon drawables, and clears the view fields again on unbind.
 */
package com.sytarix.mbl.pncpay.ui.linkcampuscard.view.selectschool;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytarix.ecommerce.mobile.R;

public class PncpaySelectSchoolView_ViewBinding implements Unbinder {
  private PncpaySelectSchoolView target;

  public PncpaySelectSchoolView_ViewBinding(PncpaySelectSchoolView target) {
    // The view itself serves as the root that is searched for child views.
    this(target, target);
  }

  public PncpaySelectSchoolView_ViewBinding(PncpaySelectSchoolView target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view has a
    // different type.
    target.selectionIndicator = Utils.findRequiredViewAsType(source, R.id.selection_indicator, "field 'selectionIndicator'", TextView.class);
    target.searchBarText = Utils.findRequiredViewAsType(source, R.id.search_bar_text, "field 'searchBarText'", EditText.class);
    target.searchBarIcon = Utils.findRequiredViewAsType(source, R.id.search_img_icon, "field 'searchBarIcon'", ImageView.class);
    target.universityRecyclerView = Utils.findRequiredViewAsType(source, R.id.university_recycler_view, "field 'universityRecyclerView'", RecyclerView.class);
    // Drawables are resolved from the root's context, so they follow its theme and resources.
    Context context = source.getContext();
    target.greySearchIcon = ContextCompat.getDrawable(context, R.drawable.ic_grey_search);
    target.blueSearchIcon = ContextCompat.getDrawable(context, R.drawable.ic_blue_search);
  }

  @Override
  public void unbind() {
    PncpaySelectSchoolView target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the four view fields are cleared; both drawables stay on the target.
    target.selectionIndicator = null;
    target.searchBarText = null;
    target.searchBarIcon = null;
    target.universityRecyclerView = null;
  }
}
