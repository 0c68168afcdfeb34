/*
 * Hosts the terms and conditions page. onCreateView builds the terms view and a presenter over the
 * injected terms action, links them to each other and fills the header text. The BasePage
 * overrides return that view as both page and child container and fix the layout, toolbar and
 * dismiss settings. setPageAction must be called before onCreateView, which throws otherwise.
 */
package SelvoFen.terms;

import androidx.annotation.NonNull;
import SelvoFen.gs.BasePage;
import SelvoFen.terms2.TermsPresenter;
import SelvoFen.terms6.TermsDialogHandler;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.ux.general.view.TermsView;

public class TermsPageController extends BasePage {

    /**
     * Null until onCreateView, so getChildContainer and getPageView return null before then.
     */
    public TermsView termsView;

    public TermsPresenter termsPresenter;

    public TermsDialogHandler termsPageAction;

    /**
     * Sets the action that provides the terms text; it must be set before the view is created.
     * @param action dialog handler/provider
     */
    public void setPageAction(TermsDialogHandler action) {
        termsPageAction = action;
    }

    @Override
    public int getLayoutType() {
        return 3;
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return termsView;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return termsView;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.terms_and_conditions);
    }

    @Override
    public void onCreateView(LayoutInflater inflater,
                             ViewGroup parent,
                             Bundle savedInstanceState) {
        if (termsPageAction == null) {
            // Thrown as an AssertionError whether or not Java assertions are enabled.
            throw new AssertionError("Should set TermsPageAction for this page controller to make action");
        }

        termsView = new TermsView(getContext());
        termsPresenter = new TermsPresenter(termsView, termsPageAction);
        // The view gets its presenter only after the presenter has been built around it, linking
        // them both ways.
        termsView.setPresenter(termsPresenter);

        // Progress is shown first, then the header is set to text the action resolves with the
        // current context.
        termsPresenter.showProgress();
        termsPresenter.setHeaderText(termsPageAction.getTermsText(getContext()));
    }
}
