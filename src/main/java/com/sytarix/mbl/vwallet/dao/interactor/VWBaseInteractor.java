/*
 * Holds the session check and the session account lookups shared by the wallet interactors.
 * executeSessionValidation decides whether SessionHolder must create a session and reports the
 * outcome to a listener; subclasses call it before network requests and turn false into a
 * NetworkException. The id getters read the current account from AccountState.
 */
package com.sytarix.mbl.vwallet.dao.interactor;

import SelvoFen.vwallet.AccountState;
import SelvoFen.virtualwallet5.SessionCompleteListener;
import SelvoFen.virtualwallet5.SessionObserver;
import SelvoFen.virtualwallet5.SessionHolder;
import SelvoFen.session.SessionStorage;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class VWBaseInteractor {

    /**
     * A session is ensured only when the user is not logged in and no checkout session exists. In
     * every other case the listener gets true at once, on the calling thread.
     */
    public void executeSessionValidation(SessionCompleteListener sessionStatusListener) {
        boolean checkoutSessionExists = AccountState.getInstance().isLoggedIn() == false;
        boolean needToReauthenticate = !SessionStorage.getInstance().checkoutSessionExists();

        if (checkoutSessionExists && needToReauthenticate) {
            SessionHolder.ensureSession(new SessionObserver(){

                @Override
                public void onSessionCreationFailure(final Throwable e) {
                    // On creation failure the held session is cleared before the listener receives
                    // false.
                    SessionHolder.clearSession();
                    sessionStatusListener.onSessionComplete(false);
                }

                @Override
                public void onSessionComplete(final boolean sessionStatus) {
                    sessionStatusListener.onSessionComplete(sessionStatus);
                }
            });
        } else {
            sessionStatusListener.onSessionComplete(true);
        }
    }

    public String getSessionGrowthAccountId() {
        // The empty string is always replaced: the result is the growth id, or null when there is
        // no account or no growth sub-account. The spend and reserve getters follow the same rule.
        String growthAccountId = "";
        if (AccountState.getInstance().getAccount() != null
                && AccountState.getInstance().getAccount().growth() != null) {
            growthAccountId = AccountState.getInstance().getAccount().growth().id();
        } else {
            growthAccountId = null;
        }
        return growthAccountId;
    }

    public String getSessionSpendAccountId() {
        String spendAccountId = "";

        if (AccountState.getInstance().getAccount() != null
                && AccountState.getInstance().getAccount().spend() != null) {
            spendAccountId = AccountState.getInstance().getAccount().spend().id();
        } else {
            spendAccountId = null;
        }

        return spendAccountId;
    }

    public String getSessionReserveAccountId() {
        String reserveId = "";

        if (AccountState.getInstance().getAccount() != null
                && AccountState.getInstance().getAccount().reserve() != null) {
            reserveId = AccountState.getInstance().getAccount().reserve().id();
        } else {
            reserveId = null;
        }

        return reserveId;
    }

    public boolean isSessionValid() {
        // Returns only what the listener set before executeSessionValidation returned, and false
        // if validation completes later. For example, when a session is already usable the
        // listener runs at once and true is returned.
        final AtomicBoolean isSessionValid = new AtomicBoolean(false);
        executeSessionValidation(isSessionValid::set);
        return isSessionValid.get();
    }
}
