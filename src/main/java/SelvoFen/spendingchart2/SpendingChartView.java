/*
 * Drives a pie chart bound from a layout. The constructor applies the chart configuration and
 * attaches itself to the presenter; loadSpending sets the loading state and asks the data source
 * for spending, and each response goes to the presenter along with the requested date. The
 * ChartView callbacks showChartData and showEmptyState hand data to the chart and end the loading
 * state, while a fetch error ends it directly.
 */
package SelvoFen.spendingchart2;

import androidx.annotation.NonNull;
import SelvoFen.binding3.PieChartViewBinding;
import SelvoFen.spendingchart2.PieChartData;

import android.view.View;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.app.vwallet.dao.client.dto.VWSpendingAndBudgetsResponse;
import com.sytarix.mbl.android.module.uicomponents.loading.InlineLoadingIndicator;
import com.sytarix.mbl.vwallet.ui.view.piechart.PieChartView;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.time.LocalDate;

public class SpendingChartView implements SpendingChartContract.ChartView {

    public final PieChartView pieChartView;
    public final InlineLoadingIndicator loadingIndicator;
    public final SpendingDataSource dataSource;
    public final SpendingChartContract.SpendingChartPresenter presenter;

    public interface SpendingDataSource {

        void fetchSpending(DisposableObserver<VWBaseResponse<VWSpendingAndBudgetsResponse>> observer);
    }

    public SpendingChartView(View root, SpendingDataSource dataSource,
            SpendingChartContract.SpendingChartPresenter presenter,
            PieChartConfig pieChartConfigurations) {
        // View binding looks up the chart and loading indicator inside root, so root must contain
        // that layout.
        final PieChartViewBinding binding = PieChartViewBinding.bind(root);
        pieChartView = binding.pieChart;
        loadingIndicator = binding.loadingIndicator;

        // Configuration is applied before any data arrives, so the first render already uses it.
        pieChartView.setPieChartConfigurations(pieChartConfigurations);

        this.dataSource = dataSource;
        this.presenter = presenter;
        // attachView comes last, after every field is assigned, so a presenter that calls back
        // into this view finds it fully set up.
        this.presenter.attachView(this);
    }

    @Override
    public void showChartData(PieChartData spendingChartData) {
        pieChartView.setPieChartDataValues(spendingChartData);
        setLoading(false);
    }

    @Override
    public void showEmptyState(PieChartData spendingChartData) {
        pieChartView.setPieChartWhenNoDataAvailable(spendingChartData);
        setLoading(false);
    }

    /**
     * While loading, the chart is made INVISIBLE, keeping its layout space, whereas the finished
     * indicator is GONE and takes no space.
     */
    public final void setLoading(boolean isLoading) {
        if (isLoading) {
            loadingIndicator.setVisibility(View.VISIBLE);
            pieChartView.setVisibility(View.INVISIBLE);
        } else {
            loadingIndicator.setVisibility(View.GONE);
            pieChartView.setVisibility(View.VISIBLE);
        }
    }

    public void loadSpending(LocalDate dateToDisplay, boolean isLoadingDate) {
        // Loading state is set here; the chart callbacks or onError clear it.
        setLoading(isLoadingDate);
        // A new observer is created per call, so overlapping loads each forward their own response
        // paired with their own date.
        dataSource.fetchSpending(new DisposableObserver<VWBaseResponse<VWSpendingAndBudgetsResponse>>() {
            @Override
            public void onNext(@NonNull VWBaseResponse<VWSpendingAndBudgetsResponse> spendingAndBudgetsResponse) {
                presenter.onSpendingLoaded(spendingAndBudgetsResponse, dateToDisplay);
            }

            // On failure only the loading state is cleared; the chart keeps whatever it showed
            // before.
            @Override
            public void onError(@NonNull Throwable e) {
                setLoading(false);
            }

            // Nothing is done on completion, because loading is cleared by the data callbacks.
            @Override
            public void onComplete() {
            }
        });
    }
}
