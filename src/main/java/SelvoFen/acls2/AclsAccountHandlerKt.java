package SelvoFen.acls2;

import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;
import androidx.annotation.Size;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.module.models.account.model.Account;

import java.util.List;

/**
 * Java entry point for building account handlers; it only passes the list on to the shared
 * factory.
 */
public final class AclsAccountHandlerKt {
    // Reading the factory makes sure AccountHandler is initialised together with this class.
    static {
        AccountHandler.Factory factory = AccountHandler.FACTORY;
    }

    /**
     * Helper method to create an instance of {@link AccountHandler} from java.
     *
     * <p>Returns a new [AccountHandler]. The returned handler will handle returning eligible
     * accounts for making payments and transfers based on the accounts provided.
     *
     * @param accounts The accounts to check eligibility from
     */
    @JvmStatic
    @NotNull
    public static AccountHandler createAccountHandler(@NonNull @Size(min = 0L) @NotNull List<? extends Account> accounts) {
        // Each call builds a new handler and nothing is cached, so callers that need one shared
        // state must keep the returned instance.
        return AccountHandler.FACTORY.createHandler(accounts);
    }
}
