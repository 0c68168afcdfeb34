package SelvoFen.transfer3;

import SelvoFen.internaltransfers.InternalTransferFactory;

import android.view.View;

import com.sytarix.mbl.framework.ux.recyclerview.PaginatedRecyclerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Helper class for loading additional transactions
 *
 */
public class InternalTransferPageLoader extends PaginatedRecyclerView.FetchMoreItemsRunnable {

    final InternalTransferFragment fragment;
    final PaginatedRecyclerView view;
    final String type;
    final String sortOrder;

    /**
     * Constructs a new instance of InternalTransferPageLoader.
     * @param fragment  the view creating this loader.
     * @param view      the list the loaded transfers are added to.
     * @param type      the type of card to load.
     * @param sortOrder ASC or DESC
     */
    public InternalTransferPageLoader(InternalTransferFragment fragment, final PaginatedRecyclerView view, String type, String sortOrder) {
        this.fragment = fragment;
        this.view = view;
        this.type = type;
        this.sortOrder = sortOrder;
    }

    /**
     * Marks the list as loading and shows the loading row before requesting the page. Results are
     * delivered on the main thread because the observer updates views.
     */
    @Override
    public void fetchMore(final int page) {

        view.setLoading(true);
        fragment.setLoadingVisibility(view, View.VISIBLE);

        InternalTransferFactory.createTransferRepository()
            .getInternalTransferActivity(type, "DATE", sortOrder, page, InternalTransferFragment.PAGE_SIZE)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new TransferPageResultObserver(this));
    }
}
