package SelvoFen.PageBase;

/**
 * Implemented by pages that open and close a blocking dialog. BasePage is one of them.
 */
public interface  DialogHost {

    void showDialog();

    void dismissDialog3();

}
