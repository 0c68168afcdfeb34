/*
 * Hosts the check image page: creates the check image layout and its presenter, and sends layout
 * and error calls to that layout. onCreateView must run first, because later calls use layout and
 * presenter. When the page's data is ready, onAnimationPrepared hands it to the presenter, which
 * calls back into this fragment to show images, an empty state or an error dialog. Leaving the
 * flow disposes the presenter and closes any open options sheet.
 */
package SelvoFen.checkimage;

import SelvoFen.PageBase.BasePage;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.checkimage2.TransactionCheckImageContract;
import SelvoFen.checkimage2.TransactionCheckImageView;
import SelvoFen.viewhelpers.ViewHelper;
import SelvoFen.widgets.GenericDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.model.account.TransactionCheckImage;

import java.util.List;
import java.util.Objects;

public class CheckImageFragment extends BasePage implements CheckImageContract.CheckImageView {

    /**
     * Created in onCreateView; the methods that forward to it assume that has already run.
     */
    public TransactionCheckImageView layout;
    public TransactionCheckImageContract.Presenter presenter;
    /**
     * Built on first use and then reused, so repeated errors show the same dialog.
     */
    public GenericDialog errorDialog = null;
    public String titleText;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void showCheckImages(@NonNull List<TransactionCheckImage> list, @NonNull String formattedDate) {
        layout.showCheckImages(list, formattedDate);
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        toolbar.setTitleEnabled(true);
        toolbar.setTitle(getTitleText());
    }

    @Override
    public String getString(int resourceId, Object... args) {
        return ViewHelper.getString(this, resourceId, args);
    }

    @Override
    public void setupToolbar() {
        layout.setupToolbar();
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean isAnimation) {
        // The presenter cannot load without page data, so a null value fails here with a
        // NullPointerException.
        Objects.requireNonNull(data, "data == null");
        presenter.onLoaded(data);
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return layout.getContainer();
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return layout;
    }

    @Override
    public String getTitleText() {
        return titleText;
    }

    @Override
    public void showEmptyState() {
        layout.showEmptyState();
    }

    @Override
    public void dismissOptionsSheet() {
        layout.dismissOptionsSheet();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The layout must exist before the presenter is made, because the presenter's constructor
        // calls setPresenter, which forwards to this layout.
        layout = new TransactionCheckImageView(parent.getContext());

        CheckImagePresenter presenter2 = new CheckImagePresenter(this);
        presenter = presenter2;
        layout.setPresenter(presenter2);
    }

    @Override
    public void showError() {
        layout.showError();
    }

    public final void onDialogOkClicked(GenericDialog dialog) {
        // Closing the error navigates back out of the page before the dialog is dismissed.
        NavigationEngine.newAction().asBackward().navigate();
        errorDialog.dismiss();
    }

    @Override
    public void setPresenter(@NonNull TransactionCheckImageContract.Presenter presenter) {
        layout.setPresenter(presenter);
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    @Override
    public void showErrorDialog() {
        // The dialog cannot be cancelled by back or outside touches, so its single OK button is
        // the only way out, and that button navigates back.
        if (errorDialog == null) {
            errorDialog = new GenericDialog.Builder(getContext())
                    .setMessage(getContext().getString(R.string.vw_generic_service_error_text))
                    .setButtonMode(1)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setPositiveButton(getContext().getString(R.string.vw_ok), dialog -> onDialogOkClicked(dialog))
                    .build();
        }
        errorDialog.show();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction action) {
        super.onFlowChanged(action);
        presenter.dispose();
        layout.dismissOptionsSheet();
    }
}
