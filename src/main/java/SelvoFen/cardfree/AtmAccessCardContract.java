/*
 * Declares the view and presenter pair for the ATM access card screen. The presenter loads cards,
 * and the view answers with loading, error, retry, empty or card-list states. Card selection,
 * accepting or declining terms, and fast-cash requests go back to the presenter together with the
 * card and the navigation data.
 */
package SelvoFen.cardfree;

import SelvoFen.navigation.PageData;
import SelvoFen.viewhelpers.LoadableView;

import com.sytarix.mbl.android.module.models.app.cfa.model.AtmAccessCardDetails;
import com.sytarix.mbl.android.module.models.app.cfa.model.UserTermDetail;

import java.util.List;

public interface AtmAccessCardContract {
  interface AtmAccessCardView extends LoadableView<AtmAccessCardPresenter> {

    void showLoading();

    void hideLoading();


    void showError();

    void showTermsDialog();

    void showNoCards();

    void showCards(List<AtmAccessCardDetails> cards, PageData navData);

    void showRetry();
  }

  interface AtmAccessCardPresenter {

    void loadCards();

    void selectCard(PageData navData);

    void acceptTerms(
        AtmAccessCardDetails cardDetails,
        UserTermDetail userTermDetail,
        PageData atmAccessCardNavData);

    void declineTerms(
        AtmAccessCardDetails cardDetails,
        UserTermDetail userTermDetail,
        PageData atmAccessCardNavData);

    void requestFastCash(AtmAccessCardDetails cardDetails, PageData pageData);
  }
}
