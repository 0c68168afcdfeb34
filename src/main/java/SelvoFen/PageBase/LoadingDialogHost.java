/*
 * Dialog host contract extended with loading indicator and message display.
 */
package SelvoFen.PageBase;

public interface  LoadingDialogHost extends DialogHost {

    void showLoading();

    void showMessage( String message );

    void hideLoading();

}
