package SelvoFen.tutorial;

import SelvoFen.cache.AccountsCacheProvider;
import SelvoFen.helpers.WalletUtils;
import SelvoFen.vwallet.AuthTokenCache;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.vwallet.dao.repository.VirtualWalletTutorialRepository;
import com.sytarix.mbl.vwallet.model.VWPreferenceConfigKey;

/**
 * Gates the wallet calendar behind its tutorial: the tutorial is shown until the user has finished or
 * skipped it once (the repository's HAS_SKIPPED_OR_COMPLETED_CALENDAR_TUTORIAL flag, which the
 * tutorial page sets).
 */
public class TutorialFlow {

    /** Told whether to show the tutorial now or to go on as if it were dismissed. */
    public interface TutorialListener {
        void onTutorialShown();

        void onTutorialDismissed();
    }

    /** Where the money bar's "see all" goes: its tutorial (keyed by the tutorial type) until seen, then its page. */
    public interface NavigationListener {
        void openDangerDayScreen(@DangerDayScreen.Argument String tutorialKey);

        void openMoneyBarPage();
    }

    /**
     * The money bar tutorial is shown until it is skipped or completed, in its spend-only form for
     * a spend-only wallet; after that the money bar page opens.
     */
    public void start(NavigationListener listener) {
        boolean seen = VirtualWalletTutorialRepository.getInstance()
                .getBoolean(VWPreferenceConfigKey.Key.HAS_SKIPPED_OR_COMPLETED_MONEYBAR_TUTORIAL);
        if (seen) {
            listener.openMoneyBarPage();
            return;
        }
        Account account = AccountsCacheProvider.getAccountsCache()
                .getAccountWithId(AuthTokenCache.getInstance().getToken());
        listener.openDangerDayScreen(WalletUtils.isSpendOnlyAccount(account)
                ? "MONEYBAR_TUTORIAL_FOR_SPEND_ONLY_ACCOUNT" : "MONEYBAR_TUTORIAL SELECT");
    }

    public void start(TutorialListener listener) {
        boolean seen = VirtualWalletTutorialRepository.getInstance()
                .getBoolean(VWPreferenceConfigKey.Key.HAS_SKIPPED_OR_COMPLETED_CALENDAR_TUTORIAL);
        if (seen) {
            listener.onTutorialDismissed();
        } else {
            listener.onTutorialShown();
        }
    }
}
