package SelvoFen.usersession;

import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.vwallet.dao.client.dto.VWSavingsRulesResponse;
import com.sytarix.mbl.vwallet.dao.repository.VWSavingsRulesRepository;

import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * The signed-in user's wallet data that the savings-rules pages load: the rules of a spend wallet,
 * from the wallet's savings-rules repository (its cache, or the server when a refresh is due).
 */
public class UserSessionProvider {

    private static final UserSessionProvider INSTANCE = new UserSessionProvider();

    public static UserSessionProvider getInstance() {
        return INSTANCE;
    }

    public static UserSessionProvider provide() {
        return INSTANCE;
    }

    public void getSavingsRules(String spendWalletId,
                                DisposableSingleObserver<VWBaseResponse<VWSavingsRulesResponse>> observer) {
        VWSavingsRulesRepository.getInstance().getAllSavingsRules(spendWalletId, observer);
    }
}
