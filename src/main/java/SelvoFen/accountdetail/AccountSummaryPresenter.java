package SelvoFen.accountdetail;

import androidx.annotation.NonNull;

import SelvoFen.lowcashmode.LcmServiceHandler;
import SelvoFen.personalinfo.PersonalInfoRepository;
import SelvoFen.rewards4.RewardsServiceHandler;

import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;
import com.sytarix.mbl.android.module.rewards.model.NewOfferImageModel;
import com.sytarix.mbl.functionality.model.pay.PayFlowModel;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * The presenter the accounts summary page builds, with the merge and match helpers its offer
 * streams use.
 */
public class AccountSummaryPresenter extends AccountSummaryPresenterImpl {

    public AccountSummaryPresenter(@NonNull AccountSummaryContract.AccountSummaryView view,
                                   @NonNull Scheduler scheduler,
                                   @NonNull RewardsServiceHandler rewardsServiceHandler,
                                   @NonNull LcmServiceHandler lcmServiceHandler,
                                   @NonNull PayFlowModel flowModel,
                                   @NonNull PersonalInfoRepository personalInfoRepository) {
        super(view, scheduler, rewardsServiceHandler, lcmServiceHandler, flowModel, personalInfoRepository);
    }

    /** Merges two values under one key by keeping the one that came first. */
    public static String chooseFirst(String first, String second) {
        return first;
    }

    /** True when the offer shows the image the model describes. */
    public static boolean matchesImage(@NonNull NewOfferImageModel model, @NonNull RewardOfferResponse rewardOfferResponse) {
        return model.getImageId().equals(rewardOfferResponse.imageId());
    }
}
