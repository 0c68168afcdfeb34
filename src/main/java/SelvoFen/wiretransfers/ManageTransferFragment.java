package SelvoFen.wiretransfers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.managetransfer.ManageTransferCallbacks;
import SelvoFen.managetransfer.ManageTransferPresenter;
import SelvoFen.managetransfer.ManageTransferPresenterImpl;
import SelvoFen.managetransfer.ManageTransferViewImpl;
import SelvoFen.navigation.PageData;
import SelvoFen.navigation.PageDataBundle;
import SelvoFen.payee2.AddPayeeController;
import SelvoFen.recipientlist2.WireRecipientsController;
import SelvoFen.wire4.WireRecipientService;
import SelvoFen.wire6.RecipientDetailWithTransfers;
import SelvoFen.wire6.WireRecipientDetailsPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.transfer.wire.model.WireRecipient;

import java.util.List;

/**
 * The wire recipients landing page: the saved recipients with buttons to add one or see them all.
 * The presenter reports where to go through ManageTransferCallbacks: add a recipient (the add-payee
 * flow), one recipient's detail with its transfers, or the full recipient list.
 */
public final class ManageTransferFragment extends BasePage implements ManageTransferCallbacks {

    public ManageTransferViewImpl manageView;

    public ManageTransferPresenter presenter;

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        manageView = new ManageTransferViewImpl(getContext());
        presenter = new ManageTransferPresenterImpl(manageView, WireRecipientService.getService(), this);
        manageView.setPresenter(presenter);
    }

    @Override
    public ViewGroup getPageView() {
        return manageView;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return manageView;
    }

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.manage_recipient_title);
    }

    // The recipients are loaded again each time the page is shown.
    @Override
    public void onAnimationPrepared(@Nullable PageData pageData, boolean firstBuild) {
        super.onAnimationPrepared(pageData, firstBuild);
        presenter.onRefreshRequested(firstBuild);
    }

    /** Add recipient: the add-payee flow. */
    @Override
    public void onFetchStarted() {
        NavigationEngine.newAction().asForward().withToPageControllerClass(AddPayeeController.class).navigate();
    }

    /** A recipient was chosen: its detail with pending and posted transfers. */
    @Override
    public void onFailure(@NonNull RecipientDetailWithTransfers recipientDetailWithTransfers) {
        NavigationEngine.getInstance().newRequest()
                .withData(new PageDataBundle("wire_recipient", recipientDetailWithTransfers))
                .toPage(WireRecipientDetailsPage.class).navigate();
    }

    /** See all: the full recipient list, which loads the recipients itself. */
    @Override
    public void onRecipientsLoaded(@NonNull List<WireRecipient> list) {
        NavigationEngine.newAction().asForward().withToPageControllerClass(WireRecipientsController.class).navigate();
    }
}
