/*
 * Shows upcoming callback requests as rows inside a card, acting as the view side of a call-list
 * contract. A presenter is handed in through setPresenter and pushes a list into showCallList,
 * which rebuilds the rows. Each row tap passes that row's model back to the presenter. initView,
 * run by every constructor, inflates the card layout, binds its views and margin, and sizes the
 * card.
 */
package com.sytarix.mbl.help.ucr.ux.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.ucrhelp.CallListContract;
import SelvoFen.ucr4.UcrViewFactory;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrCallListResponse;
import com.sytarix.mbl.android.module.helpcenter.ucr.data.pagedata.UcrCallRemainderModel;

public class UcrUpcomingCallsView extends LinearLayout implements CallListContract.View {
    @BindView(R.id.container_view)
    LinearLayout mCallList;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindDimen(R.dimen.ucr_call_back_card_view)
    int cardviewHorizontalMargin;
    public CallListContract.Presenter presenter;

    public UcrUpcomingCallsView(final Context context) {
        super(context);
        this.initView();
    }

    @Override
    public String getString(final int resId, final Object... formatArgs) {
        return ViewHelper.getString(this, resId, formatArgs);
    }

    @Override
    public void showCallList(final UcrCallListResponse upcomingCallList) {
        // Old rows are removed first, so a null response or null list leaves the card empty
        // instead of showing stale calls.
        this.mCallList.removeAllViews();
        if (upcomingCallList != null && upcomingCallList.getCallBackDetailList() != null) {
            for (final UcrCallRemainderModel remainderModel : upcomingCallList.getCallBackDetailList()) {
                final View view = UcrViewFactory.createCallQueueRow(this.getContext(), remainderModel);
                // Each lambda captures its own remainderModel, so a tap reports the model of that
                // row.
                view.setOnClickListener(v -> this.onCallClicked(remainderModel, v));
                this.mCallList.addView(view);
            }
        }
    }

    @Override
    public void setLoading(final boolean isLoading) {
        ViewHelper.setViewLoading(this, isLoading);
    }

    @Override
    public void setPresenter(@NonNull final CallListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void initView() {
        LayoutInflater.from(this.getContext())
                      .inflate(R.layout.global_card_view, this);
        // Bind before building the layout params, because cardviewHorizontalMargin is filled by
        // the binding and would otherwise still be 0.
        ButterKnife.bind(this);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and the same margin goes on
        // all four sides: 16 px left, top, right and bottom when the dimension resolves to 16 px.
        final LayoutParams layoutParams = new LayoutParams(-1, -2);
        layoutParams.setMargins(this.cardviewHorizontalMargin, this.cardviewHorizontalMargin, this.cardviewHorizontalMargin,
                                this.cardviewHorizontalMargin);
        this.cardView.setLayoutParams(layoutParams);
    }

    @Override
    public ViewGroup getPageView() {
        return this;
    }

    public final void onCallClicked(final UcrCallRemainderModel callItem, final View v) {
        // The presenter must have been set through setPresenter before any row is tapped.
        this.presenter.onCallRemainderLoaded(callItem);
    }

    public UcrUpcomingCallsView(final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public UcrUpcomingCallsView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }
}
