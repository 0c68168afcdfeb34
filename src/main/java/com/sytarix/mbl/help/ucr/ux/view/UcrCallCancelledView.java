/*
 * Shows the result page for a cancelled call by supplying the layout, title and content to the
 * result-page base class it extends. That base class owns the image view, the primary and sub text
 * views and the title fields. The back button is found, and its label read from the active flow's
 * initiator content, only when initResultContent runs, so it stays null until then.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import androidx.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.buttons.RippleButton;
import com.sytarix.mbl.functionality.model.ucr.UcrAccountModel;

public class UcrCallCancelledView extends UcrCallResultPageView {
    public RippleButton backToHelpCenterButton;

    public UcrCallCancelledView(Context context) {
        super(context);
    }

    public UcrCallCancelledView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public UcrCallCancelledView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UcrCallCancelledView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public RippleButton getBackToHelpCenter() {
        return backToHelpCenterButton;
    }

    @Override
    public View getResultView() {
        // Inflated with attachToRoot false, so the caller must add the returned view; the button
        // lookup in initResultContent only succeeds once the view is in this view's hierarchy.
        return LayoutInflater.from(getContext()).inflate(R.layout.ucr_cancel_call, this, false);
    }

    @Override
    public String getTitle() {
        return this.callCancelledTitle;
    }

    @Override
    public ViewGroup getView() {
        return this;
    }

    @Override
    public void initResultContent() {
        backToHelpCenterButton = findViewById(R.id.pos_btn);
        // Assumes the flow currently held by the navigation engine is an account flow; any other
        // model type fails this cast.
        UcrAccountModel accountModel = (UcrAccountModel) NavigationEngine.getInstance().getFlowModel();
        String backText = (String) accountModel.getFlowInitiator().getContentMap().get("back_to_text");
        backToHelpCenterButton.setText(backText);
        resultImageView.setImageResource(R.drawable.ic_callcancelled_icon);
        primaryTextView.setText(R.string.ucr_call_cancel_primary_txt);
        subTextView.setText(R.string.ucr_call_cancel_sub_txt);
    }
}
