/*
 * Handles the two clicks on a to-do card row. A call click goes straight to the view's dialer. An
 * activate click fetches the payment card for the row's account, switches to the main thread, and
 * then either opens activation with that card or shows the activation error. The loading indicator
 * is shown before the fetch and hidden on either outcome.
 */
package SelvoFen.todo.activation;

import androidx.annotation.NonNull;
import SelvoFen.listcontracts.ViewBinder;
import SelvoFen.pncpaycard.PncpayCardFetcher;
import SelvoFen.session.SessionStorageKt;

import com.sytarix.mbl.android.module.pncpay.model.PncpayPaymentCard;
import com.sytarix.mbl.android.module.todonotifications.model.VWCard;
import com.sytarix.mbl.pncpay.dao.client.PncpayBaseSubscriber;
import com.sytarix.mbl.pncpay.dao.client.PncpayHttpClient;
import com.sytarix.mbl.pncpay.model.PncpayPaymentDetails;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.Objects;

public class ActivateCardPresenter extends ViewBinder implements TodoCardContract.TodoCardPresenter {

    public final TodoCardContract.TodoCardView view;

    public ActivateCardPresenter(TodoCardContract.TodoCardView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void onCallClick() {
        view.dialPhone();
    }

    @Override
    public void onActivateClicked(@NonNull VWCard card) {
        // This check runs before showLoading, so a card with no account never opens the loading
        // dialog. It also means the requireNonNull below cannot throw.
        if (card.getAccountId() == null) {
            view.showActivationError();
            return;
        }
        view.showLoading();

        PncpayHttpClient httpClient = PncpayHttpClient.getHttpClientInstance();
        // A card without an account id was answered above with the activation error. The
        // feature check is passed as a supplier, so it is read only when the fetcher calls it.
        PncpayCardFetcher
                .fetchPaymentCard(httpClient, () -> SessionStorageKt.getSessionStorage().isFeatureEnabled(), Objects.requireNonNull(card.getAccountId()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PncpayBaseSubscriber<PncpayPaymentCard>() {
                    // Runs on the main thread because of observeOn, so the view calls below can
                    // touch UI.
                    @Override
                    public void onSuccess(@NonNull PncpayPaymentCard pncpayPaymentCard) {
                        view.hideLoading();
                        // Flags the card as started from the to-do list before it is wrapped in
                        // the payment details sent to the activation page.
                        pncpayPaymentCard.setCardActivationOriginFromTodo(true);
                        view.navigateToPaymentDetails(new PncpayPaymentDetails().setSelectedPaymentCard(pncpayPaymentCard));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Loading is hidden first so the progress dialog does not stay under the
                        // error dialog.
                        view.hideLoading();
                        view.showActivationError();
                    }
                });
    }
}
