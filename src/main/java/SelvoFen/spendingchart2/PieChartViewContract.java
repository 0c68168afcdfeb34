package SelvoFen.spendingchart2;

/**
 * What the pie chart view offers its owners: settings applied once, then data or an empty state.
 */
public interface PieChartViewContract {

    void setPieChartConfigurations(PieChartConfig pieChartConfig);

    void setPieChartDataValues(PieChartData pieChartData);

    void setPieChartWhenNoDataAvailable(PieChartData pieChartData);
}
