/*
 * Loads the check images for one transaction and hands them to the view. onLoaded shows the empty
 * state, reads identifiers from AccountTransactionPageData and requests the images from the
 * repository, delivering results on the Android main thread. The subscription is stored so that
 * dispose can cancel it; dispose also deletes temporary files.
 */
package SelvoFen.accounttransaction;

import SelvoFen.customtabs.FileUtils;
import SelvoFen.Helpers.DateUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import SelvoFen.api2.ApiClient;
import SelvoFen.navigation.PageData;
import SelvoFen.checkimage2.TransactionCheckImageContract;

import com.sytarix.mbl.android.module.accounts.data.repository.AccountTransactionRepositoryImpl;
import com.sytarix.mbl.android.module.models.account.model.TransactionImagesResponse;
import com.sytarix.mbl.functionality.model.account.AccountTransactionPageData;
import com.sytarix.mbl.functionality.model.account.TransactionCheckImage;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.time.OffsetDateTime;

import java.util.List;

public class TransactionCheckImagePresenter implements TransactionCheckImageContract.Presenter {
    public static final String TAG = "p";
    public final TransactionCheckImageContract.View view;
    @Nullable
    public Disposable disposable;

    public TransactionCheckImagePresenter(@NonNull TransactionCheckImageContract.View view) {
        this.view = view;
        // The presenter registers itself with the view during construction.
        this.view.setPresenter(this);
    }

    @Override
    public void onLoaded(@NonNull PageData data) {
        view.showEmptyState();
        // The cast requires AccountTransactionPageData; any other PageData throws
        // ClassCastException.
        AccountTransactionPageData accountData = (AccountTransactionPageData) data;
        String accountId = accountData.getAccount().id();
        OffsetDateTime date = accountData.getTransaction().date();
        String refNumber = accountData.getTransaction().referenceNumber();
        String indicator = accountData.getTransaction().debitCreditIndicator();
        String contractId = accountData.getAccount().contractId();
        String checkNumber = String.valueOf(accountData.getTransaction().checkNumber());
        String externalTransactionIdentifier = accountData.getTransaction()
                .externalTransactionIdentifier();

        // The subscription is kept in disposable so that dispose can cancel it if the page is left
        // before the request finishes.
        disposable = new AccountTransactionRepositoryImpl(ApiClient.getInstance())
                .transactionsImage(accountId, false, date, refNumber, indicator, contractId,
                        externalTransactionIdentifier, checkNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<TransactionImagesResponse>() {
                    @Override
                    public void onSuccess(TransactionImagesResponse response) {
                        // The response is turned into a list of TransactionCheckImage, then shown
                        // together with the transaction date formatted by DateUtils.
                        List<TransactionCheckImage> checkImages = TransactionCheckImage.Factory
                                .fromTransactionImagesResponse(response);

                        view.showCheckImages(checkImages,
                                DateUtils.formatDate(accountData.getTransaction().date()));

                        // The toolbar is set up only when at least one image came back.
                        if (!checkImages.isEmpty()) {
                            view.setupToolbar();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure leads to the same generic error view, and the Throwable is
                        // not inspected.
                        view.showError();
                    }
                });
    }

    @Override
    public void dispose() {
        // Clearing the field makes a repeated dispose skip cancellation, but the temporary files
        // are deleted on every call.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        FileUtils.deleteTempFiles();
    }
}
