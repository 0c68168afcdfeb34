/*
 * Shows the details of one linked external account as labelled rows on a scrolling page.
 * onCreateView inflates the scroll view and binds the row container inside it. Each time
 * onAnimationPrepared runs with OtherAccountPageData, it records an analytics state and rebuilds
 * the rows from that account. The scroll view serves as both page view and child container.
 */
package com.sytarix.mbl.functionality.ux.transfer.external_transfer.manageaccounts;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.widgets.ViewFactory;
import SelvoFen.gs.BasePage;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.ExternalTransferRoute;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.OtherAccountPageData;

public class XTManageAccountDetailsController extends BasePage {
    @BindView(R.id.xt_account_detail_container)
    LinearLayout accountDetailContainer;
    public ScrollView scrollView;

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean isTabBeingSelected) {
        super.onAnimationPrepared(data, isTabBeingSelected);
        applyPageSettings();
        // Other page data types, or null, leave whatever rows are already in the container, though
        // analytics is still tracked above.
        if (data instanceof OtherAccountPageData) {
            OtherAccountPageData pageData = (OtherAccountPageData) data;
            // Clearing first keeps repeated preparations from stacking duplicate rows.
            accountDetailContainer.removeAllViews();
            // TextUtils.isEmpty treats null and "" alike, so the nickname row is skipped in either
            // case, leaving two rows instead of three.
            if (!TextUtils.isEmpty(pageData.getOtherAccount().getNickname())) {
                accountDetailContainer.addView(ViewFactory
                        .createAccountValueRow(accountDetailContainer
                                , getContext().getString(R.string.xt_account_details_nickname)
                                , pageData.getOtherAccount().getNickname(), false));
            }
            // The name part joins bank name and account type with a space before ModelViewUtil
            // adds the masked number. For example, "First Bank" and "Checking" give "First Bank
            // Checking". A null part appears as the text "null".
            accountDetailContainer.addView(ViewFactory
                    .createAccountValueRow(accountDetailContainer
                            , getContext().getString(R.string.xt_account_details_account)
                            , ModelViewUtil.joinNameAndMask(pageData.getOtherAccount().getBankName() + " "
                                            + pageData.getOtherAccount().getAccountType()
                                    , pageData.getOtherAccount().getMaskedAccountNumber()), true));
            // The routing number row is always added, even when the value is empty.
            accountDetailContainer.addView(ViewFactory
                    .createAccountValueRow(accountDetailContainer
                            , getContext().getString(R.string.xt_account_details_routing_number)
                            , pageData.getOtherAccount().getRoutingNumber(), false));
        }
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public ViewGroup getPageView() {
        return scrollView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.manage_external_accounts);
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    @NonNull
    public ViewGroup getChildContainer() {
        return scrollView;
    }

    public final void applyPageSettings() {
        AdobeAnalytics.trackState(ExternalTransferRoute.manageAccountsDetails(null));
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup containerView, Bundle savedInstanceState) {
        // Passing false inflates with the container's layout parameters but without attaching the
        // scroll view to it.
        scrollView = (ScrollView) inflater.inflate(R.layout.xt_manage_external_accounts_detail_screen_layout
                , containerView
                , false);
        // Binding against the scroll view fills accountDetailContainer, which onAnimationPrepared
        // needs before it can add rows.
        ButterKnife.bind(this, scrollView);
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }
}
