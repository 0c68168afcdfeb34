/*
 * Page for entering an external bank account number. createPageView builds the view and its
 * presenter, and binds the toolbar's left and right actions to two backward navigations. When the
 * page animates, the presenter is started; if the page data is an XtAddAccount, that account is
 * kept and handed to the presenter. A flow change disposes the presenter. createPageView must run
 * before the animation and flow callbacks, since both call into the presenter it creates.
 */
package SelvoFen.externaltransfer6;

import SelvoFen.navigation.PageData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.gs.NavigationEngine.NavigationAction;
import SelvoFen.transfer3.TransferLandingFragment;
import SelvoFen.Transfer.ExternalAddAccountPresenter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.transfer.externaltransfer.XtAddAccount;
import com.sytarix.mbl.functionality.ux.transfer.external_transfer.XTAddAccountTypePageController;
import com.sytarix.mbl.functionality.ux.transfer.view.XTAddAccountNumberView;

/**
 * Page Controller to house Add External bank account flow.
 */
public class AddAccountNumberPage extends BasePage {

    public ExternalAddAccountPresenter presenter;

    public XTAddAccountNumberView accountNumberView;

    /**
     * Set only from XtAddAccount page data in onAnimationPrepared. navigateToReview and
     * onBackPressed read it, and so does the branch of navigateToAccountType where the hub module
     * is not 4, so in those places it is null if no such data arrived.
     */
    public XtAddAccount externalAccount;

    /**
     * Goes back one step and carries externalAccount as page data.
     */
    private void navigateToReview() {
        NavigationAction navigationAction = NavigationEngine.newAction();
        navigationAction.withPageData(this.externalAccount).asBackward().navigate();
    }

    private void navigateToAccountType() {
        NavigationAction navigationAction = NavigationEngine.newAction().asBackward();
        Class page = TransferLandingFragment.class;
        // The target defaults to the transfer landing page. When the hub module is not 4, the
        // account's origin page is used if it is set; otherwise the landing page is used and hub
        // module 4 is forced on the action.
        if (NavigationEngine.getInstance().ensureHubModule() == 4) {
            page = TransferLandingFragment.class;
        } else {
            if (externalAccount.getOriginPage() != null) {
                page = externalAccount.getOriginPage();
            } else {
                page = TransferLandingFragment.class;
                navigationAction.withHubModule(4);
            }
        }

        // Back navigation stops at Account Type Page
        navigationAction.withToPageControllerClass(page).setClearStackWithDataToExclusivePageControllerClass(XTAddAccountTypePageController.class).navigate();
    }

    @Override
    public void createPageView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        accountNumberView = new XTAddAccountNumberView(getContext());
        presenter = new ExternalAddAccountPresenter(accountNumberView);
        accountNumberView.setPresenter(presenter);
        // The left action returns to the previous page with the account data; the right action
        // goes back to the origin page or the landing page.
        setLeftAction(this::navigateToReview);
        setRightAction(this::navigateToAccountType);
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public ViewGroup getPageView() {
        return accountNumberView;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public String getTitleText() {
        return getContext().getResources().getString(R.string.add_external_account);
    }

    @Override
    public int getLayoutType() {
        return 1;
    }

    @Override
    public boolean isDismissable() {
        return false;
    }

    @Override
    public boolean onBackPressed() {
        // Valid input returns true without navigating; otherwise the page itself navigates
        // backward with the account data and returns false.
        if (accountNumberView.isInputValid()) {
            return true;
        } else {
            NavigationAction navigationAction = NavigationEngine.newAction();
            navigationAction.withPageData(this.externalAccount).asBackward().navigate();
            return false;
        }
    }

    @Override
    public void onFlowChanged(final NavigationAction mNavigationAction) {
        super.onFlowChanged(mNavigationAction);
        presenter.dispose();
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData mPageData, boolean mEntering) {
        super.onAnimationPrepared(mPageData, mEntering);
        presenter.onStart();
        if (mPageData instanceof XtAddAccount) {
            externalAccount = (XtAddAccount) mPageData;
            presenter.onAccountAdded(externalAccount);
        }
    }
}
