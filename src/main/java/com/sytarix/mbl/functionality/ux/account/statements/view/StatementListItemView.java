/*
 * A single row type used for both group headers and statement rows in the statements list. Each
 * constructor inflates statement_list_item_view into itself and binds the divider, group
 * indicator, loading dots and text through ButterKnife, so those fields are usable only after
 * initView. showLoading swaps the text and indicator for five loading dots and remembers the
 * indicator's visibility. restoreIndicatorState puts the text and indicator back and hides the
 * dots. showIndicator and hideIndicator update the remembered value too, so a later restore
 * matches the last explicit choice.
 */
package com.sytarix.mbl.functionality.ux.account.statements.view;

import SelvoFen.viewbuilder.TextViewBuilder;
import androidx.annotation.RequiresApi;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.android.module.uicomponents.textview.EllipsizeTextView;

public class StatementListItemView extends RelativeLayout {
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.groupIndicator)
    ImageView groupIndicator;
    @BindDrawable(R.drawable.ic_baseline_collapsed_24px)
    Drawable icBaselineCollapsed;
    @BindDrawable(R.drawable.ic_baseline_expanded_24px)
    Drawable icBaselineExpanded;
    /**
     * Holds a View visibility constant (0 is VISIBLE, 4 is INVISIBLE) that restoreIndicatorState
     * applies to the group indicator.
     */
    public int previousIndicatorVisibility;
    @BindView(R.id.loading_indicator)
    InlineLoadingIndicator loadingIndicator;
    /**
     * This id comes from the com.qualevik.fidosdklib R class. The binding looks the view up under that
     * same id, so the inflated layout must use it.
     */
    @BindView(com.qualevik.fidosdklib.R.id.textView)
    EllipsizeTextView textView;

    public StatementListItemView(Context context) {
        super(context);
        initView();
    }

    public void hideIndicator() {
        groupIndicator.setVisibility(View.INVISIBLE);
        // Recorded so that a restore after loading keeps a child row's indicator hidden.
        previousIndicatorVisibility = 4;
    }

    public void restoreIndicatorState() {
        textView.setVisibility(View.VISIBLE);
        groupIndicator.setVisibility(previousIndicatorVisibility);
        loadingIndicator.setVisibility(View.INVISIBLE);
    }

    public void showCollapsedIcon() {
        groupIndicator.setImageDrawable(icBaselineCollapsed);
    }

    public void showExpandedIcon() {
        groupIndicator.setImageDrawable(icBaselineExpanded);
    }

    public void showIndicator() {
        groupIndicator.setVisibility(View.VISIBLE);
        previousIndicatorVisibility = 0;
    }

    public void showLoading() {
        textView.setVisibility(View.INVISIBLE);
        // Captured before hiding so restoreIndicatorState can undo this; two showLoading calls
        // without a restore record the already hidden state.
        previousIndicatorVisibility = groupIndicator.getVisibility();
        groupIndicator.setVisibility(View.INVISIBLE);
        loadingIndicator.setNumberOfDots(5);
        loadingIndicator.setVisibility(View.VISIBLE);
    }

    public TextViewBuilder<StatementListItemView, TextView> getTextHelper() {
        // A new builder is made on every call, wrapping this row and its text view for chained
        // text settings.
        return new TextViewBuilder<>(this, textView, getContext());
    }

    public final void initView() {
        // attachToRoot true adds the layout's views under this RelativeLayout, which must happen
        // before ButterKnife looks them up.
        LayoutInflater.from(getContext()).inflate(R.layout.statement_list_item_view, this, true);
        ButterKnife.bind(this);
    }

    public StatementListItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    public StatementListItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView();
    }

    @RequiresApi(api = 21)
    public StatementListItemView(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        initView();
    }
}
