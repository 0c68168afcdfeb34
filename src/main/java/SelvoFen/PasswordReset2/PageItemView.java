/*
 * Pages that bindPage can give the presenter and user ID; a non-null back action takes priority
 * over goBack.
 */
package SelvoFen.PasswordReset2;

public interface PageItemView {
    @org.jetbrains.annotations.Nullable
    Runnable getBackAction();

    void setUserID(@org.jetbrains.annotations.NotNull String str);

    void setBaseViewPresenter(@org.jetbrains.annotations.Nullable NewCredentialsContract.Presenter presenter);
}
