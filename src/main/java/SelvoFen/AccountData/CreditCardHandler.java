package SelvoFen.AccountData;

import SelvoFen.gM.l;

import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.model.account.AccountDetailPageData;

import io.reactivex.rxjava3.core.Single;

/**
 * Loads the account detail and the credit card transactions together and delivers them as one page
 * result.
 */
public interface CreditCardHandler {

    @l
    Single<AccountDetailPageData> fetchAccountDetailPage(@l Account account, @l CharSequence accountTitle);
}
