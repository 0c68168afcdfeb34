/*
 * Pairs the add-account presenter, which receives the entered nickname and account code, with a
 * view that gets setPresenter and setLoading through LoadableView.
 */
package SelvoFen.aclspayment;

import org.jetbrains.annotations.NotNull;
import SelvoFen.viewhelpers.LoadableView;

public interface AddExternalAccountContract {
    public static interface AddAccountPresenter {
        void submit(@NotNull String nickname, @NotNull String accountType);
    }

    public static interface AddExternalAccountView extends LoadableView<AddAccountPresenter> {

    }
}
