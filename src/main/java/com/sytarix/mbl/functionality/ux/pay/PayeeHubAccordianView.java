/*
 * A collapsible header row for the payee hub. On construction it inflates its own layout, binds
 * the chevron button, header and label into fields, gives the button a rotatable chevron drawable,
 * and adds the inflated layout as a vertically stacked child. Callers rotate the chevron with
 * animateChevron and attach their own handling to the views returned by the getters.
 */
package com.sytarix.mbl.functionality.ux.pay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.util.Colors;
import com.sytarix.mbl.framework.ux.graphics.drawables.ChevronDrawable;
import com.sytarix.mbl.framework.ux.layouts.ExpandableLinearLayout;

public class PayeeHubAccordianView extends ExpandableLinearLayout {
  @BindView(R.id.item_selector_view_button) ImageButton chevronButton;
  @BindView(R.id.item_selector_view) RelativeLayout headerLayout;
  @BindView(R.id.item_selector_view_hint) TextView labelText;

  @BindDimen(R.dimen.account_selector_button_drawable_size) int chevronButtonSize;
  @BindColor(R.color.transparent) int chevronBackgroundColor;
  ChevronDrawable chevronDrawable;

  private View inflatedView;

  public PayeeHubAccordianView(Context context) {
    super(context);
    initView(context);
  }

  private void initView(Context context) {
    // The layout is inflated without a parent, so addView below gives it this layout's default
    // params. Binding has to come before the drawable setup, because it fills chevronButtonSize
    // and chevronBackgroundColor.
    inflatedView = LayoutInflater.from(context).inflate(R.layout.payeehub_accordian, null);
    ButterKnife.bind(this, inflatedView);

    setOrientation(VERTICAL);

    chevronDrawable = new ChevronDrawable(chevronButtonSize, chevronButtonSize);
    chevronDrawable.setAngle(0);
    chevronButton.setImageDrawable(chevronDrawable);
    chevronButton.setBackgroundColor(chevronBackgroundColor);

    addView(inflatedView);
  }

  public void animateChevron(float degrees) {
    // Animates the chevron to the given angle over 200 ms; after construction it starts at 0
    // degrees.
    chevronDrawable.animateTo(degrees, 200);
  }

  public ImageButton getChevron() {
    return chevronButton;
  }

  public View getParentView() {
    return headerLayout;
  }

  public void setLabelText(String text) {
    // The primary text color is applied again on every call along with the text.
    labelText.setText(text);
    labelText.setTextColor(Colors.textPrimary);
  }

}
