package SelvoFen.acls2;

import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;
import androidx.annotation.Size;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

import com.sytarix.mbl.android.module.acls.data.model.ACLSTransferDestination;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.ux.account.acls.data.model.account.payee.ACLSPayeeAccount;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * AccountHandler provides a means to interact with a users accounts and check
 * if they are eligible to make payments and transfers.
 */
public interface AccountHandler {

    /**
     * Shared factory instance.
     */
    @NotNull
    Factory FACTORY = Factory.INSTANCE;

    /**
     * Returns if the [AccountHandler] is enabled.
     * The [AccountHandler] is considered to be enabled if it has eligible accounts.
     */
    boolean isEnabled();

    /**
     * Returns a list of [ACLSTransferDestination] from the eligible transfer accounts of this handler.
     */
    @NotNull List<ACLSTransferDestination> getTransferDestinations();

    /**
     * Finds and returns a [ACLSTransferDestination] Account.
     *
     * @param account The account in which we want to obtain a transfer destination from.
     */
    @Nullable ACLSTransferDestination getTransferDestination(@NotNull Account account);

    /**
     * Finds the payee account with the given account id.
     *
     * @param accountId The id of the payee account
     * @throws NullPointerException if the payee could not be found.
     */
    @NotNull ACLSPayeeAccount getPayeeAccount(@NonNull @NotNull String accountId);

    /**
     * Returns a [Single] which will emit whether the account is eligible.
     */
    @NotNull Single<Boolean> checkEligibility(@NotNull Account account);

    /**
     * This method will refresh the account handler.
     */
    @NotNull Single<Unit> refresh();

    /**
     * Factory that creates [AccountHandler] instances.
     */
    final class Factory {
        /**
         * The factory has no fields, so every caller of this single instance gets the same
         * behaviour.
         */
        public static final AccountHandler.Factory INSTANCE = new AccountHandler.Factory();

        /**
         * An empty list is accepted, since the minimum size is 0.
         */
        @JvmStatic
        @NotNull
        public final AccountHandler createHandler(@NonNull @Size(min = 0L) @NotNull List<? extends Account> accounts) {
            // Always a new handler. It keeps the given list itself, but its payee and transfer
            // filters are each built once, at construction, from their own filtered list.
            return new AclsAccountHandlerImpl(accounts);
        }
    }
}
