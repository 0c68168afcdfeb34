package SelvoFen.todo2;

import com.sytarix.mbl.android.module.todonotifications.model.VWStudentConversionAccount;

import java.util.function.Function;

/**
 * Takes the account id of a student conversion account, for the dismiss request that names the
 * accounts whose student waiver message is dismissed.
 */
public final class AccountIdMapper implements Function<VWStudentConversionAccount, String> {
    @Override
    public String apply(VWStudentConversionAccount account) {
        return account.getWbbAccountId();
    }
}
