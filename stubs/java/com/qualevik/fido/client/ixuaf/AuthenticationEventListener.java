package com.qualevik.fido.client.ixuaf;

import com.qualevik.fido.client.sdk.core.Error;
import com.qualevik.fido.client.sdk.core.INotifyUafResultCallback;
import com.qualevik.fido.client.sdk.model.AccountInfo;
import com.qualevik.fido.client.sdk.model.Authenticator;
import com.qualevik.fido.client.sdk.model.Transaction;

/**
 * Stand-in for the FIDO UAF client SDK's AuthenticationEventListener (com.qualevik.fido.client.ixuaf),
 * which no served package gives: the events of an interactive authentication. The app's listener
 * overrides each.
 */
public abstract class AuthenticationEventListener {
    public abstract void onAuthenticationComplete();

    public abstract void onAuthenticationFailed(Error error);

    public void onAccountListAvailable(AccountInfo[] accountInfos) {
    }

    public void onAuthConfirmationOTP(String confirmationOTP) {
    }

    public void onAuthDisplayTransaction(Transaction transaction) {
    }

    public void onAuthExpiryWarning(INotifyUafResultCallback.ExpiryWarning[] expiryWarnings) {
    }

    public void onAuthListAvailable(Authenticator[][] authenticators) {
    }

    public void onSubmitFailedAttemptComplete(Authenticator authenticator, String response) {
    }

    public void onSubmitFailedAttemptFailed(int code, String errorMessage) {
    }
}
