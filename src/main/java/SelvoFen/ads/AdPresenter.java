/*
 * UI hooks for launching ads: a link filter and a progress dialog.
 */
package SelvoFen.ads;

public interface AdPresenter {
    boolean isProceedOnError(String link);
    
    void dismissDialog();

    void showDialog();
}
