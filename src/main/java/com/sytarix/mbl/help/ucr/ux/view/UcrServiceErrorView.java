/*
 * Shows the service error result page by supplying the layout and title to its result-page base
 * class and adapting texts and buttons to the reported error state. initResultContent must run
 * before onResultStateChanged, because the latter uses buttonGroup, which is set only there.
 * getTitle returns the callPncTitle field, which a handled state overwrites, so the title reflects
 * the last such state.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import androidx.annotation.Nullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.helpcenter.util.UcrCallResultState;
import com.sytarix.mbl.android.module.uicomponents.buttons.VerticalButtons;

public class UcrServiceErrorView extends UcrCallResultPageView {
    public VerticalButtons buttonGroup;

    public UcrServiceErrorView(Context context) {
        super(context);
    }

    public UcrServiceErrorView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public UcrServiceErrorView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public UcrServiceErrorView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public VerticalButtons getBtnGrp() {
        return buttonGroup;
    }

    @Override
    public View getResultView() {
        // Inflated unattached; buttonGroup is looked up in this view's hierarchy, so the view must
        // be added before initResultContent runs.
        return LayoutInflater.from(getContext()).inflate(R.layout.ucr_service_error, this, false);
    }

    @Override
    public String getTitle() {
        return callPncTitle;
    }

    @Override
    public ViewGroup getView() {
        return this;
    }

    @Override
    public void initResultContent() {
        buttonGroup = findViewById(R.id.vertical_btn);
    }

    @Override
    public void onResultStateChanged(final UcrCallResultState state) {
        switch (state) {
            case QUEUE_CLOSED:
                callPncTitle = this.getContext().getString(R.string.ucr_error_title_request_fail);
                primaryTextView.setText(R.string.ucr_error_description_queue_closed);
                subTextView.setText(R.string.ucr_error_description_call_us_directly);
                break;
            case CANCEL_FAILED:
                callPncTitle = this.getContext().getString(R.string.ucr_error_title_cancel_fail);
                primaryTextView.setText(R.string.ucr_error_description_cancel_fail);
                subTextView.setText(R.string.ucr_error_description_cancel_fail_try_again);
                break;
            // Any other state keeps the previous title and texts, but still gets the visibility
            // and button labels below.
            default:
                break;
        }
        primaryTextView.setVisibility(View.VISIBLE);
        // The negative button gets the call label and the positive one an OK label in every state.
        buttonGroup.getNegativeBtn().setText(R.string.call_pnc);
        buttonGroup.getPositiveBtn().setText(com.qualevik.fidosdklib.R.string.ok);
    }
}
