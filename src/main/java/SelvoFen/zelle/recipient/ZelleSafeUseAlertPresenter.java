package SelvoFen.zelle.recipient;

/**
 * The Zelle safe-use alert as its callers hold it: built from its model, then shown.
 */
public interface ZelleSafeUseAlertPresenter {
    void show();
}
