package SelvoFen.virtualwallet.bbva.freebalance;

import SelvoFen.gs.FlowInitiators;
import SelvoFen.navigation.PageData;
import SelvoFen.nullness.KotlinNotNull;
import SelvoFen.nullness.KotlinNullable;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;

import java.math.BigDecimal;

/**
 * FreeBalanceModalContract holds the interfaces implemented by the Presenter and View2.
 */
public final class FreeBalanceModalContract {

    /**
     * Callbacks from the modal view to its presenter. Balance arguments must not be null; the page
     * data may be null or of another type.
     */
    public interface Presenter {

        void onBalanceLoaded(@KotlinNotNull VirtualWalletBalance virtualWalletBalance);

        void onBalanceRefreshed(@KotlinNotNull VirtualWalletBalance virtualWalletBalance);

        void onBalanceShowRequested(@KotlinNotNull VirtualWalletBalance virtualWalletBalance);

        void onModalPageDataChanged(@KotlinNullable PageData pageData);

        boolean hasZeroFreeBalance(final @KotlinNotNull VirtualWalletBalance virtualWalletBalance);
    }

    /**
     * Display side: shows the modal from the page data fields and hides it once the presenter is
     * done.
     */
    public interface View2 extends LoadableView<Presenter> {

        /**
         * The last argument receives the account detail page data and may be null.
         */
        void showFreeBalanceModal(@KotlinNotNull BigDecimal availableBalance,
                                  @KotlinNotNull VirtualWalletBalance virtualWalletBalance,
                                  @KotlinNotNull CharSequence accountTitle,
                                  @KotlinNotNull FlowInitiators.FlowOrigin flowInitiator,
                                  @KotlinNullable PageData freeBalancePageData);

        void hideModal();
    }

}
