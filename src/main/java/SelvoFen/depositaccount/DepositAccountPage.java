package SelvoFen.depositaccount;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.contractsetup.ContractSetupPresenter;
import SelvoFen.deposits.ApiServicesKt;
import SelvoFen.gs.BasePage;
import SelvoFen.navigation.PageData;
import SelvoFen.terms5.TermsView;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

/**
 * The mobile deposit terms page that the deposit flow opens before the first deposit: it loads the
 * terms text into a TermsView; accepting submits the acceptance and goes on with the pending
 * navigation, declining leaves with it.
 */
public class DepositAccountPage extends BasePage {
    public TermsView view;
    public ContractSetupPresenter presenter;

    @Override
    public int getLayoutType() {
        return 0;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.terms_and_conditions);
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = new TermsView(getContext(), null);
        presenter = new ContractSetupPresenter(view, ApiServicesKt.createLoanRepository());
        view.setPresenter(presenter);
    }

    @Override
    public ViewGroup getPageView() {
        return view;
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return view;
    }

    /** Each time the page is shown, the terms text is loaded again. */
    @Override
    public void onAnimationPrepared(@Nullable PageData navData, boolean forward) {
        presenter.onNext();
    }
}
