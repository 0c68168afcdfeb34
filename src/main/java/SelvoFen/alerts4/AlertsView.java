/*
 * A view contract for showing cards, showing alert settings and turning the loading indicator on
 * or off.
 */
package SelvoFen.alerts4;

public interface AlertsView {

    void showCards();

    void showAlertSettings();

    void setLoadingIndicator(boolean active);

}
