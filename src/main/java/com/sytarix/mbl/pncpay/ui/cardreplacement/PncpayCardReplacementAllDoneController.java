/*
 * Confirms a submitted card replacement by showing the card, the mailing address on the card and
 * security notes numbered for the card type. inflateView reads the card from the
 * PncpayCardReplacementUsersInfo page data and fills the views once; onShow only records the
 * analytics view. The OK button and the toolbar's right icon both reset navigation to the root and
 * open the card action page with the same card.
 */
package com.sytarix.mbl.pncpay.ui.cardreplacement;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsTracker;
import com.sytarix.analytics.events.PncpayEvents;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.components.RippleButton;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.pncpay.dao.client.dto.PncpayCardReplacementUsersInfo;
import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.pncpay.model.PncpayPaymentCardPageData;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;
import com.sytarix.mbl.pncpay.ui.cardsettings.PncpayCardActionPageController;
import com.sytarix.mbl.pncpay.ui.view.PncpayCardInfoSmallView;

public class PncpayCardReplacementAllDoneController extends PncpayBaseController {

    @BindView(R.id.pncpay_card_replacement_ok_btn_done)
    RippleButton mOk;

    @BindView(R.id.address_line1_done)
    TextView mLine1;

    @BindView(R.id.address_line2_done)
    TextView mLine2;

    @BindView(R.id.address_city_done)
    TextView mCity;

    @BindView(R.id.address_state_done)
    TextView mState;

    @BindView(R.id.address_zipcode_done)
    TextView mZipCode;

    @BindView(R.id.address_country_done)
    TextView mCountry;

    @BindView(R.id.pncpay_card_replacement_info)
    PncpayCardInfoSmallView pncpayCardInfoSmallView;

    @BindView(R.id.security_box_point1)
    TextView mSecurityPoint1;

    @BindView(R.id.security_point3)
    LinearLayout mSecurityPoint3LayoutView;

    @BindView(R.id.security_point_number4)
    TextView mSecurityPointNumber4View;

    /**
     * Set in inflateView from the page data's payment details; stays null when those details are
     * absent, and then no card details are shown.
     */
    private PncpayPaymentCard paymentCard;
    
    /**
     * Only null or empty values count as missing here; unlike the review page, a value made only
     * of spaces is still shown.
     */
    private boolean isValidAddressLine(String line) {
        return !TextUtils.isEmpty(line);
    }

    /*
    * Bind views with the security notes and the card's address
    * */
    private void populateCardDetails() {

        // Credit cards show security point 3 and label the last point "4"; debit cards hide point
        // 3 and relabel the last point "3" so the visible list stays consecutive. The first
        // point's text also differs by card type.
        if (paymentCard.isCreditCard()) {
            mSecurityPoint1.setText(getContext().getResources().getString(R.string.card_replacement_security_text1_credit));
            mSecurityPoint3LayoutView.setVisibility(View.VISIBLE);
            mSecurityPointNumber4View.setText("4");
        } else {
            mSecurityPoint1.setText(getContext().getResources().getString(R.string.card_replacement_security_text1_debit));
            mSecurityPoint3LayoutView.setVisibility(View.GONE);
            mSecurityPointNumber4View.setText("3");
        }

        // hide empty address fields
        mLine1.setVisibility(isValidAddressLine(paymentCard.address.line1)?View.VISIBLE:View.GONE);
        mLine2.setVisibility(isValidAddressLine(paymentCard.address.line2)?View.VISIBLE:View.GONE);
        mCity.setVisibility(isValidAddressLine(paymentCard.address.city)?View.VISIBLE:View.GONE);
        mState.setVisibility(isValidAddressLine(paymentCard.address.state)?View.VISIBLE:View.GONE);
        mCountry.setVisibility(isValidAddressLine(paymentCard.address.country)?View.VISIBLE:View.GONE);
        mZipCode.setVisibility(isValidAddressLine(paymentCard.address.zipCode)?View.VISIBLE:View.GONE);

        pncpayCardInfoSmallView.setPaymentCard(paymentCard, 15f);

        // Text is set only on visible lines. State and country get a leading ", " and the zip a
        // leading space, so state "AB" and zip "12345" read ", AB" and " 12345" beside the city.
        if (mLine1.getVisibility() == View.VISIBLE) {
            mLine1.setText(paymentCard.address.line1);
        }

        if (mLine2.getVisibility() == View.VISIBLE) {
            mLine2.setText(paymentCard.address.line2);
        }

        if (mCity.getVisibility() == View.VISIBLE) {
            mCity.setText(paymentCard.address.city);
        }

        if (mState.getVisibility() == View.VISIBLE) {
            mState.setText(String.format(", %s", paymentCard.address.state));
        }

        if (mCountry.getVisibility() == View.VISIBLE) {
            mCountry.setText(String.format(", %s", paymentCard.address.country));
        }

        if (mZipCode.getVisibility() == View.VISIBLE) {
            mZipCode.setText(String.format(" %s", paymentCard.address.zipCode));  
        }
    }

    @OnClick(R.id.pncpay_card_replacement_ok_btn_done)
    void OnClickOk() {

        // Resets navigation to the root with the card action page, passing the card back in new
        // payment details; the toolbar close icon does the same.
        PncpayPaymentCardPageData pncpayPaymentCardPageData = new PncpayPaymentCardPageData(new PncpayPaymentDetails().setSelectedPaymentCard(paymentCard));
        Navigator.getInstance().root().setPage(PncpayCardActionPageController.class).setData(pncpayPaymentCardPageData).go();
    }

    @Override
    public boolean isTitleBarHidden() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 3;
    }

    @Override
    public int getNavigationType() {
        return 1;
    }

    @Override
    public void inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = (ViewGroup) inflater.inflate(R.layout.pncpay_card_replacement_all_done_view, container, false);
        ButterKnife.bind(this, view);
        // The page data must be a PncpayCardReplacementUsersInfo, the type both branches of the
        // review page send. Filling happens here, once per inflation, after ButterKnife has bound
        // the views it writes to.
        PncpayCardReplacementUsersInfo usersInfo = (PncpayCardReplacementUsersInfo)getPageData();
        if (usersInfo.paymentCard != null) {
            paymentCard = usersInfo.paymentCard.getSelectedPaymentCard();
            populateCardDetails();
        }
    }

    /**
     * Setup close button in toolbar
     */
    @Override
    public void setupToolbar(Toolbar toolbar, Page page) {
        // Only the right icon is wired, and it leaves the flow the same way as OK.
        toolbar.getRightIconView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PncpayPaymentCardPageData pncpayPaymentCardPageData = new PncpayPaymentCardPageData(new PncpayPaymentDetails().setSelectedPaymentCard(paymentCard));
                Navigator.getInstance().root().setPage(PncpayCardActionPageController.class).setData(pncpayPaymentCardPageData).go();
            }
        });
    }

    @Override
    public void onShow(Page page, boolean reverse) {
        super.onShow(page, reverse);
        // Tracked on every show, including a return to this page.
        trackAllDoneView();
    }

    @Override
    public String getScreenTitle() {
        return getContext().getResources().getString(R.string.pncpay_all_done);
    }

    private void trackAllDoneView() {
        AnalyticsTracker.track(PncpayEvents.cardReplacementAllDoneViewed(null));
    }

}
