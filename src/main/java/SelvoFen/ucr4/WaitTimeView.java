/*
 * Builds the wait-time page in code on top of UcrCallDetailsView. initViews creates a full-size
 * GlobalPage and fills it from top to bottom: header, wait-time card, account info, sub-header,
 * call-back button, then the call text and button. The page is then added to this view. The two
 * button fields are created inside initViews, so their getters return null until it has run.
 * Callers use those getters to attach listeners.
 */
package SelvoFen.ucr4;

import android.view.View;
import SelvoFen.accessibility.ThemeColors;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.theme2.ThemeUtilsKt;
import SelvoFen.ucr3.UcrCallViewFactory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.android.module.uicomponents.layout.GlobalPage;

public class WaitTimeView extends UcrCallDetailsView
{
    /**
     * Created by addCallBackSection.
     */
    public Button callBackBtn;
    /**
     * Created by addCallPncSection.
     */
    public Button callPncBtn;

    public WaitTimeView(@NonNull final Context context) {
        super(context, 0);
    }

    public WaitTimeView(@NonNull final Context context, @Nullable final AttributeSet set) {
        super(context, set);
    }

    public WaitTimeView(@NonNull final Context context, @Nullable final AttributeSet set, final int n) {
        super(context, set, n);
    }

    public WaitTimeView(@NonNull final Context context, @Nullable final AttributeSet set, final int n, final int n2) {
        super(context, set, n, n2);
    }

    public final void addCallBackSection(final Context context, final ViewGroup viewGroup) {
        (this.callBackBtn = new RippleButton(this.getContext(), null, R.attr.buttonBlueRoundedStyle)).setText(R.string.request_call_back);
        this.callBackBtn.setAllCaps(true);
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // Dimensions are truncated to whole pixels by the int cast.
        final int n = (int)context.getResources().getDimension(R.dimen.page_horizontal_margin);
        final int n2 = (int)context.getResources().getDimension(R.dimen.material_margin_large);
        // The top margin uses the horizontal-margin dimension, and both sides use
        // material_margin_large.
        layoutParams.topMargin = n;
        layoutParams.leftMargin = n2;
        layoutParams.rightMargin = n2;
        this.callBackBtn.setLayoutParams(layoutParams);
        viewGroup.addView(this.callBackBtn);
    }

    public final void addCallPncSection(final Context context, final ViewGroup viewGroup) {
        final TextView textView = new TextView(this.getContext());
        // Gravity 1 is CENTER_HORIZONTAL.
        textView.setGravity(1);
        final int n = (int)this.getContext().getResources().getDimension(R.dimen.page_vertical_margin);
        final int n2 = (int)context.getResources().getDimension(R.dimen.page_horizontal_margin);
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        layoutParams.topMargin = n2;
        layoutParams.leftMargin = n;
        layoutParams.rightMargin = n;
        textView.setText(R.string.wait_time_call_pnc_text);
        // The text view gets its layout params as an argument to addView, while the button below
        // has them set beforehand.
        viewGroup.addView(textView, layoutParams);
        (this.callPncBtn = new RippleButton(this.getContext(), null, R.attr.buttonLightBlueBorderStyle)).setText(R.string.call_pnc_number);
        this.callPncBtn.setAllCaps(true);
        final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
        final int n3 = (int)context.getResources().getDimension(R.dimen.material_margin_large);
        final int n4 = (int)context.getResources().getDimension(R.dimen.text_padding);
        layoutParams2.topMargin = n4;
        layoutParams2.leftMargin = n3;
        layoutParams2.rightMargin = n3;
        this.callPncBtn.setLayoutParams(layoutParams2);
        viewGroup.addView(this.callPncBtn);
    }

    public final void addHeader() {
        final TextView textView = new TextView(this.getContext());
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        textView.setGravity(1);
        final int n = (int)this.getContext().getResources().getDimension(R.dimen.text_padding);
        final int n2 = (int)this.getContext().getResources().getDimension(R.dimen.page_vertical_margin);
        textView.setPadding(n, n2, n, n2);
        // Reads the text color from the theme attribute, with ThemeColors.colorResourceA2 passed
        // as the fallback.
        textView.setTextColor(ThemeUtilsKt.getColorAttr(this.getContext(), R.attr.pncBlueBaseTextViewColor, ThemeColors.colorResourceA2));
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the dimension is applied as raw pixels.
        textView.setTextSize(0, this.getContext().getResources().getDimension(R.dimen.text_size_20));
        textView.setText(this.getContext().getResources().getString(R.string.wait_time_header_txt));
        textView.setLayoutParams(layoutParams);
        // pageLayout must already exist, so addHeader and addSubHeader only work after initViews
        // has created it.
        this.pageLayout.addView(textView);
    }

    public final void addSubHeader() {
        final TextView textView = new TextView(this.getContext());
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        textView.setGravity(1);
        final int n = (int)this.getContext().getResources().getDimension(R.dimen.text_padding);
        final int n2 = (int)this.getContext().getResources().getDimension(R.dimen.page_vertical_margin);
        // Left padding uses text_padding, and top, right and bottom use page_vertical_margin.
        textView.setPadding(n, n2, n2, n2);
        textView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.pnc_grey_text));
        textView.setTextSize(0, this.getContext().getResources().getDimension(R.dimen.text_size_17));
        textView.setText(this.getContext().getResources().getString(R.string.wait_time_header_sub_txt));
        textView.setLayoutParams(layoutParams);
        this.pageLayout.addView(textView);
    }

    public Button getCallBackBtn() {
        return this.callBackBtn;
    }

    public Button getCallPncBtn() {
        return this.callPncBtn;
    }

    public ViewGroup getView() {
        return this;
    }

    @Override
    public void initViews(final int n) {
        (this.pageLayout = new GlobalPage(this.getContext())).setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        final int dimension = (int)this.getResources().getDimension(R.dimen.page_vertical_margin);
        this.pageLayout.setPadding(dimension, dimension, dimension, dimension);
        // Resets the hub page's toolbar to its default style while the page is being built.
        NavigationEngine.getInstance().getCurrentHubPage().getToolbar().setDefaultStyle();
        this.addHeader();
        this.waitTimeView = UcrCallViewFactory.addWaitTimeCard(this.getContext(), this.pageLayout);
        // The card's title is hidden because addHeader already supplies the heading.
        this.waitTimeView.getCardView().getTitleView().setVisibility(View.GONE);
        this.accountInfoView = UcrCallViewFactory.addAccountInfoView(this.getContext(), this.pageLayout);
        // The phone row of the account info is hidden on this page.
        this.accountInfoView.getPhoneView().setVisibility(View.GONE);
        this.addSubHeader();
        this.addCallBackSection(this.getContext(), this.pageLayout);
        this.addCallPncSection(this.getContext(), this.pageLayout);
        // Value 2 is IMPORTANT_FOR_ACCESSIBILITY_NO for the container itself.
        this.pageLayout.setImportantForAccessibility(2);
        this.addView(this.pageLayout);
    }
}
