package SelvoFen.PageBase;

/**
 * Implemented by pages that open and close a blocking dialog. BasePage is one of them.
 */
public interface  DialogHost {

    void showDialog();

    void dismissDialog3();

    /** dismissDialog3, under the name the pages and presenters call it. */
    default void dismissDialog() {
        dismissDialog3();
    }

}
