/*
 * Pairs the presenter and view of the free balance modal. The presenter receives page data and
 * balance results and tells the view to show the modal or hide it.
 */
package SelvoFen.virtualwallet.bbva.freebalance;

import SelvoFen.gs.FlowInitiators;
import SelvoFen.navigation.PageData;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.models.account.model.vw.VirtualWalletBalance;

import java.math.BigDecimal;

/**
 * FreeBalanceModalContract holds the interfaces implemented by the Presenter and View2.
 */
public final class FreeBalanceModalContract {

    public interface Presenter {

        /**
         * The presenter computes the zero free balance flag here.
         */
        void onBalanceLoaded(@NotNull VirtualWalletBalance virtualWalletBalance);

        /**
         * The presenter always treats a refreshed balance as not zero free balance.
         */
        void onBalanceRefreshed(@NotNull VirtualWalletBalance virtualWalletBalance);

        void onBalanceShowRequested(@NotNull VirtualWalletBalance virtualWalletBalance);

        /**
         * The presenter ignores anything that is not a ModalPageData.
         */
        void onModalPageDataChanged(@Nullable PageData pageData);

        /**
         * The presenter returns true only when the balance has danger days and a free balance
         * numerically equal to zero.
         */
        boolean hasZeroFreeBalance(final @NotNull VirtualWalletBalance virtualWalletBalance);
    }

    public interface View2 extends LoadableView<Presenter> {

        void showFreeBalanceModal(@NotNull BigDecimal availableBalance,
                                  @NotNull VirtualWalletBalance virtualWalletBalance,
                                  @NotNull CharSequence accountTitle,
                                  @NotNull FlowInitiators.FlowOrigin flowInitiator,
                                  @Nullable PageData freeBalancePageData);

        /**
         * Called when the balance does not have a zero free balance, once checklist and tile
         * events are posted.
         */
        void hideModal();
    }

}
