// Stand-in for the vendor messaging SDK's internals: the step before a push registration, which
// needs the brand's account with a valid session with the messaging service. tryExecute goes on
// (the callback's success) when it has one, and answers false otherwise, so that the caller
// connects the brand first.
package SelvoFen.Conversation;

import SelvoFen.Infra.ResultCallback2;

public class RegisterPusherTask {

    public final AccountStore accounts;
    public final String brandId;
    public final ResultCallback2<Void, Exception> callback;

    public RegisterPusherTask(AccountStore accounts, String brandId, ResultCallback2<Void, Exception> callback) {
        this.accounts = accounts;
        this.brandId = brandId;
        this.callback = callback;
    }

    public boolean tryExecute() {
        AmsAccount account = accounts.getAmsAccount(brandId);
        if (account == null || !account.hasValidSession()) {
            return false;
        }
        callback.onSuccess(null);
        return true;
    }
}
