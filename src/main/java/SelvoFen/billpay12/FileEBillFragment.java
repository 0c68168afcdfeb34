/*
 * Hosts the File eBill worksheet as a navigation page. `onCreateView` creates the content view and
 * a presenter that attaches itself to that view. The page reports toolbar, layout and title
 * settings to the base page. Each time the page's animation is prepared, it logs an analytics
 * state and renders the reminder only when the page comes from the stack. The flow model comes
 * from the navigation engine and is cast to `PayFlowModel`.
 */
package SelvoFen.billpay12;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.routes.BillPayPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

public class FileEBillFragment extends BasePage {

    public FileEBillContentView contentView;

    @Override
    public void onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        contentView = new FileEBillContentView(getContext());
        // The presenter is not stored here; its constructor calls `setPresenter`, so the view
        // holds the only reference.
        new FileEBillPresenter(contentView);
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        // Child views go into the worksheet's content container inside the scroll view.
        return contentView.getContainerView();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    /**
     * Gets the {@link PayFlowModel} that is associated with this page.
     *
     * @return The page's flow model.
     */
    @Override
    public PayFlowModel getFlowModel() {
        // Returns null when the navigation engine has no flow model; otherwise the model is cast
        // to `PayFlowModel`.
        return NavigationEngine.getInstance().getFlowModel()!= null ?
                (PayFlowModel) NavigationEngine.getInstance().getFlowModel() : null;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public ViewGroup getPageView() {
        return contentView;
    }

    @Override
    public int getToolbarType() {
        final PayFlowModel flowModel = getFlowModel();
        // Type 4 is used only when a flow model exists and asks for the right exit icon. A missing
        // model falls back to 2.
        if(flowModel != null && flowModel.isRequireRightExitIconForBillPay()) {
            return 4;
        }
        return 2;
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString(R.string.file_bill_caps);
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData payload, final boolean fromStack) {
        super.onAnimationPrepared(payload, fromStack);
        trackPageView();
        // `showReminder` clears and rebuilds the dynamic views, so running it on every stack
        // arrival refreshes them without duplicates.
        if (fromStack) {
            contentView.showReminder();
        }
    }

    private void trackPageView() {
        AdobeAnalytics.trackState(BillPayPage.fileEbill(null));
    }
}
