/*
 * Tile for the FICO feature with two states chosen by setFirstTime. In the first-time state it
 * shows an activate button that opens the tutorial. Otherwise the card itself is clickable and
 * opens the score loading screen with an opted-in status. Each path tracks an analytics event
 * after it navigates.
 */
package com.sytarix.mbl.pncpay.ui.fico.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.actions.AnalyticsEvent;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.pncpay.util.PncpayNavigator;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayFicoEligibilityStatus;
import SelvoFen.ficoscore.FicoScoreLoadingController;
import SelvoFen.ficotutorial.PncPayFicoTutorialPageController;

public class PncpayFicoView extends LinearLayout {

    @BindView(R.id.pncpay_fico_view)
    CardView mCardView;
    @BindView(R.id.pncpay_fico_ic_link_arrow)
    ImageView mArrow;
    @BindView(R.id.pncpay_fico_activate_btn)
    RippleButton mActivate;

    /**
     * Defaults to false, so a newly built tile is in the clickable-card state.
     */
    private boolean firstTime;

    public PncpayFicoView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Runs from the constructor and again from setFirstTime. mCardView is null only before the
     * first bind, so the layout is inflated once, and later calls only rebind and reapply the
     * state.
     */
    private void initView(Context context) {
        if (mCardView == null) {
            inflate(context, R.layout.pncpay_fico_view_tile, this);
        }
        ButterKnife.bind(this);

        // The first-time state hides the arrow, shows the activate button and makes the card not
        // clickable; the other state does the reverse.
        if (firstTime) {
            mArrow.setVisibility(View.GONE);
            mActivate.setVisibility(View.VISIBLE);
            mCardView.setClickable(false);
        } else {
            mArrow.setVisibility(View.VISIBLE);
            mActivate.setVisibility(View.GONE);
            mCardView.setClickable(true);
        }
    }

    @OnClick(R.id.pncpay_fico_activate_btn)
    public void handleFicoActivate() {
        PncpayNavigator.getInstance().getRouter().forController(PncPayFicoTutorialPageController.class).navigate();
        trackActivate();
    }

    private void trackActivate() {
        AnalyticsTracker.track(AnalyticsEvent.ficoActivate(null));
    }

    @OnClick(R.id.pncpay_fico_view)
    public void handleFicoView() {
        // The loading controller always receives a status of "OPTED_IN" from this tile.
        PncpayFicoEligibilityStatus status = new PncpayFicoEligibilityStatus("OPTED_IN");
        PncpayNavigator.getInstance().getRouter().forController(FicoScoreLoadingController.class).withData(status).navigate();
        trackViewScore();
    }

    private void trackViewScore() {
        AnalyticsTracker.track(AnalyticsEvent.ficoView(null));
    }

    /**
     * Setting the flag reapplies the visibility and clickable state right away through initView.
     */
    public void setFirstTime(boolean firstTime) {
        this.firstTime = firstTime;
        initView(getContext());
    }

}
