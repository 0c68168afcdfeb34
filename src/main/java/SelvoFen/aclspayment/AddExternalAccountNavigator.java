/*
 * Acts as the add-account presenter by forwarding submitted form values to the next page, without
 * doing any work of its own.
 */
package SelvoFen.aclspayment;

import SelvoFen.Acls2.AddExternalAccountFragment;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import SelvoFen.gs.NavigationEngine;

import com.sytarix.mbl.android.module.acls.data.model.navigation.AddExternalAccountPageData;

public final class AddExternalAccountNavigator implements AddExternalAccountContract.AddAccountPresenter {

    @Override
    public void submit(@NotNull final String nickname, @NotNull final String accountType) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        // Moves forward to AddExternalAccountFragment with page data holding the nickname, the
        // account code and an empty third value.
        NavigationEngine.newAction()
                .forward()
                .page(AddExternalAccountFragment.class)
                .data(new AddExternalAccountPageData(nickname, accountType, ""))
                .start();
    }
}
