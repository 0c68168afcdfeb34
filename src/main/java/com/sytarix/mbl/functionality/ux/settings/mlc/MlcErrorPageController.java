/*
 * Controls the error page shown with EligiblePageData. onCreateView inflates the error screen and
 * binds its image and header, then onToolbarSet validates the page data and picks content from its
 * error code. The code "service not available" gets its own toolbar title, image and header; any
 * other code keeps the layout's defaults and only reports an error-page action. The OK button
 * starts a navigation request with no page set.
 */
package com.sytarix.mbl.functionality.ux.settings.mlc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sytarix.analytics.AnalyticsReporter;
import com.sytarix.analytics.actions.PageActions;
import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.framework.ux.navigation.Navigator;
import com.sytarix.mbl.framework.ux.navigation.Page;
import com.sytarix.mbl.framework.ux.navigation.Toolbar;
import com.sytarix.mbl.functionality.ux.settings.mlc.data.EligiblePageData;
import com.sytarix.mbl.pncpay.ui.base.PncpayBaseController;

public class MlcErrorPageController extends PncpayBaseController {

    @BindView(R.id.mlc_error_imageview)
    ImageView mErrorImage;

    @BindView(R.id.mlc_error_header)
    TextView mFailureHeader;

    private EligiblePageData pageData;

    @Override
    public boolean hasToolbarBack() {
        return false;
    }

    @Override
    public int getToolbarType() {
        return 3;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.pncpay_mlc_error_screen, container, false);

        ButterKnife.bind(this, rootView);
    }

    @Override
    public void onToolbarSet(Toolbar toolbar, Page pageData) {
        super.onToolbarSet(toolbar, pageData);

        // Validation happens here rather than in onPageDataSet: a page that is not
        // EligiblePageData, or null, throws with its class name or "null".
        if (!(pageData instanceof EligiblePageData)) {
            throw new IllegalArgumentException("pageData must be instance of MlcEligiblePageData, was "
                    + (pageData != null ? pageData.getClass().getSimpleName() : "null"));
        }
        this.pageData = (EligiblePageData) pageData;

        String addCardFailureCode = this.pageData.getErrorCode();

        // Matching uses exact string equality; for example, "Service not available" with a capital
        // S falls to the default branch.
        switch (addCardFailureCode) {
            case "service not available": {
                // Replaces the toolbar title with the service-unavailable one. The writes to
                // mErrorImage and mFailureHeader below depend on onCreateView having bound them
                // first.
                toolbar.setTitle(getContext().getResources().getString(R.string.control_hub_mlc_service_not_available_title));

                mErrorImage.setImageResource(R.drawable.pncpay_card_service_failure);
                mFailureHeader.setText(R.string.mlc_service_unavailable);
                break;
            }

            default:
                showDefaultError();
                break;
        }
    }

    /**
     * Only reports an analytics page action; the views keep their layout content.
     */
    private void showDefaultError() {
        AnalyticsReporter.report(PageActions.errorPage(null));
    }

    @OnClick(R.id.mlc_ok)
    void onClickOk() {
        Navigator.getInstance().newRequest().go();
    }

    @Override
    public String getTitle() {
        // This is the default title; onToolbarSet may replace the toolbar's title for the
        // service-unavailable code.
        return getContext().getResources().getString(R.string.control_hub_mlc_not_eligible_title);
    }
}
