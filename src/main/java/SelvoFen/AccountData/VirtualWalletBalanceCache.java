package SelvoFen.AccountData;

import javax.annotation.Nonnull;
import SelvoFen.rxobserver.ResultSubject;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;
import com.sytarix.mbl.vwallet.dao.interactor.VWFreeBalanceInteractor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.Subject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 *
 *         Simple account balance cache with ability to evict and check an
 *         account.
 *
 *
 */
public final class VirtualWalletBalanceCache {

    /**
     * Holds one subject per account id. Only clearAll, getBalanceOrError and subscribeBalance hold
     * the class lock. The other methods read and write this map without it.
     */
    public static final Map< String, ResultSubject< VWBaseResponse<VirtualWalletBalance> > > balanceSubjects = new HashMap< String, ResultSubject< VWBaseResponse<VirtualWalletBalance> > >();

    /**
     * Does nothing for an unknown id. A known subject is disposed before its entry is removed.
     */
    public static void evict( String accountId ) {
        ResultSubject< VWBaseResponse<VirtualWalletBalance> > subject = balanceSubjects.get( accountId );
        if ( subject != null ) {
            subject.dispose();
            balanceSubjects.remove( accountId );
        }
    }

    /**
     * Clear all balances.
     */
    public static synchronized void clearAll() {
        // Every subject is disposed before the map is emptied, so no entry is dropped undisposed.
        for ( ResultSubject< VWBaseResponse<VirtualWalletBalance> > cache : balanceSubjects.values() ) {
            cache.dispose();
        }
        balanceSubjects.clear();
    }

    @Nonnull
    public static ResultSubject< VWBaseResponse<VirtualWalletBalance> > createBalanceSubject( @Nonnull String accountId ) {
        ResultSubject< VWBaseResponse<VirtualWalletBalance> > subject = new ResultSubject< VWBaseResponse<VirtualWalletBalance> >();
        // The request starts as soon as the subject is created. The main-thread scheduler is
        // handed to the interactor.
        VWFreeBalanceInteractor.getInstance().virtualWalletBalance( accountId, subject.createObserver(),
                AndroidSchedulers.mainThread() );
        return subject;
    }

    /**
     * A cached subject is reused only while it is still loading. A finished one always triggers a
     * fresh request.
     */
    public static Subject< VWBaseResponse<VirtualWalletBalance> > getBalanceSubject( @Nonnull String accountId ) {
        ResultSubject< VWBaseResponse<VirtualWalletBalance> > subject = balanceSubjects.get( accountId );
        // If the subject is not set up or if the subject has finished loading
        // set up a new subject
        if ( ( subject == null ) || !subject.isLoading() ) {
            subject = VirtualWalletBalanceCache.createBalanceSubject( accountId );
            balanceSubjects.put( accountId, subject );
        }
        return subject.getSubject();
    }

    public static synchronized Observable< VWBaseResponse<VirtualWalletBalance> > getBalanceOrError( String accountId ) {
        // Any stream error is replaced by this ERROR response with null data and an empty error
        // list. VirtualWalletBalanceObserver reports it as a failure.
        final VWBaseResponse< VirtualWalletBalance > response = new VWBaseResponse<>( "ERROR", null, new ArrayList<>() );
        return getBalanceSubject( accountId ).onErrorReturn( error -> response );
    }

    public static boolean hasBalanceSubject( String accountId ) {
        return ( balanceSubjects.get( accountId ) != null );
    }

    /**
     * Subscribe to balance subject. Initiates call to get balance if balance
     * subject has not been setup or if subject has finished loading
     */
    public static synchronized VirtualWalletBalanceObserver subscribeBalance( @Nonnull String accountId, VirtualWalletBalanceObserver observer ) {
        // Uses the same reuse rule as getBalanceSubject. It returns the observer it was given so
        // the caller can dispose it.
        ResultSubject<VWBaseResponse<VirtualWalletBalance>> subject = balanceSubjects.get( accountId );

        // If the subject is not set up or if the subject has finished loading
        // set up a new subject
        if ( ( subject == null ) || !subject.isLoading() ) {
            subject = createBalanceSubject( accountId );
            balanceSubjects.put( accountId, subject );
        }

        subject.observe( observer );
        return observer;
    }



}
