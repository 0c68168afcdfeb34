/*
 * Fragment hosting the incoming deposits page. It creates the view and presenter and links them;
 * once the page animation is ready, it hands the page data to the presenter so one list per date
 * is built.
 */
package SelvoFen.incomingdeposits;

import SelvoFen.navigation.PageData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.lowcashmode2.BaseProgressFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;

public class IncomingDepositsFragment extends BaseProgressFragment {
    public IncomingDepositsContract.View view;
    public IncomingDepositsContract.Presenter presenter;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void onAnimationPrepared(@Nullable PageData data, boolean animate) {
        super.onAnimationPrepared(data, animate);
        // setPageData must come before expandAll, which reads the stored deposits and would hit a
        // null field otherwise. loadData does not touch the deposits.
        presenter.loadData();
        presenter.setPageData(data);
        presenter.expandAll();
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return (ViewGroup)view;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    @Override
    public ViewGroup getPageView() {
        return (ViewGroup)view;
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.incoming_deposits).toUpperCase();
    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The presenter takes the view in its constructor, and the view needs the presenter before
        // any list is added, so both are wired here.
        view = new IncomingDepositsView(getContext());
        presenter = new IncomingDepositsPresenter(view);
        view.setPresenter(presenter);
    }
}
