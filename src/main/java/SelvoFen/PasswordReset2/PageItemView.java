package SelvoFen.PasswordReset2;

public interface PageItemView {
    /**
     * A null result means this page has no back behaviour of its own, and the caller falls back to
     * its default.
     */
    @SelvoFen.gM.m
    Runnable getBackAction();

    void setUserID(@SelvoFen.gM.l String str);

    void setBaseViewPresenter(@SelvoFen.gM.m NewCredentialsContract.Presenter presenter);
}
