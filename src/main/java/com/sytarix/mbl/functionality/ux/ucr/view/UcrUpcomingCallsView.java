/*
 * Shows the queued calls as rows inside a card and opens the call request screen for a tapped
 * call. The constructor inflates the shared card layout, binds its fields, and sets equal margins
 * on the card from one dimension. Each showCalls call replaces every row with one row per
 * QueuedCall. The stored presenter is not read anywhere in this class.
 */
package com.sytarix.mbl.functionality.ux.ucr.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.functionality.model.ucr.CallQueue;
import com.sytarix.mbl.functionality.model.ucr.QueuedCall;
import com.sytarix.mbl.functionality.ux.ucr.contract.CallPresenter;
import com.sytarix.mbl.functionality.ux.ucr.contract.CallView;
import com.sytarix.mbl.functionality.ux.ucr.controller.CallRequestController;

public class UcrUpcomingCallsView extends LinearLayout implements CallView {
    @BindView(R.id.container_view)
    LinearLayout mCallList;
    @BindView(R.id.card_view)
    CardView cardView;
    @BindDimen(R.dimen.ucr_call_back_card_view)
    int cardviewHorizontalMargin;
    private CallPresenter presenter;

    public UcrUpcomingCallsView(Context context) {
        super(context);
        initView();
    }

    public void initView() {
        inflate(getContext(), R.layout.global_card_view, this);
        ButterKnife.bind(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // One dimension is used for all four sides, so the card gets the same margin all round.
        layoutParams.setMargins(cardviewHorizontalMargin, cardviewHorizontalMargin, cardviewHorizontalMargin, cardviewHorizontalMargin);
        cardView.setLayoutParams(layoutParams);

    }

    @Override
    public void showCalls(CallQueue callQueue) {
        // Clearing first means repeated updates never duplicate rows, and a null queue or a null
        // call list leaves the card empty.
        mCallList.removeAllViews();
        if (callQueue == null || callQueue.getCalls() == null) {
            return;
        }
        for (final QueuedCall call : callQueue.getCalls()) {
            // The loop variable is final so that each click listener captures its own call.
            UcrCallQueueRowView row = ViewFactory.createCallRowView(getContext(), call);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigates forward, with animation, to CallRequestController and passes the
                    // tapped call as the screen's data.
                    Navigator.create()
                            .withData(call)
                            .forward()
                            .to(CallRequestController.class)
                            .setAnimated(true)
                            .navigate();

                }

            });

            mCallList.addView(row);
        }
    }

    @Override
    public void setPresenter(CallPresenter presenter) {
        this.presenter = presenter;
    }
}
