/*
 * Loads check images for a wallet transaction and decides what the view shows. onLoaded first
 * shows the empty state, then checks the transaction details and asks the wallet account activity
 * interactor for the check images, with results delivered on the main thread. A missing currency
 * or last-updated time, a failed call or a response without prime checks all end in the error
 * dialog. Otherwise the first prime check's images are shown with the formatted date, and the
 * toolbar is set up only when there is at least one image.
 */
package SelvoFen.checkimage;

import SelvoFen.Helpers.DateUtils2;
import androidx.annotation.NonNull;
import SelvoFen.accountactivity.WalletAccountDetails;
import SelvoFen.navigation.PageData;
import SelvoFen.checkimage2.TransactionCheckImageContract;

import com.sytarix.mbl.android.module.models.account.model.vw.VWAACheckImageResponse;
import com.sytarix.mbl.android.module.models.account.model.vw.VWAAPrimeCheck;
import com.sytarix.mbl.android.module.models.account.model.vw.VWBaseResponse;
import com.sytarix.mbl.functionality.model.account.TransactionCheckImage;
import com.sytarix.mbl.vwallet.dao.client.VWBaseSubscriber;
import com.sytarix.mbl.vwallet.dao.module.VWNetworkModule;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.time.ZoneOffset;

import java.util.Collections;
import java.util.List;

public class CheckImagePresenter implements TransactionCheckImageContract.Presenter {

    public static final String TYPE_CODE_CHECK = "C";
    public final CheckImageContract.CheckImageView view;

    /**
     * Registers itself with the view at once, so the view must be ready to accept setPresenter
     * here.
     */
    public CheckImagePresenter(CheckImageContract.CheckImageView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void onLoaded(@NonNull PageData data) {
        view.showEmptyState();
        WalletAccountDetails details = (WalletAccountDetails) data;
        // Both values feed the request, so either missing stops the load before any call is made.
        if (details.getCurrency() == null || details.getLastUpdated() == null) {
            view.showErrorDialog();
            return;
        }
        // A currency of "C" in any letter case sends the institution; any other currency sends the
        // owner id as text.
        String string = "C".equalsIgnoreCase(details.getCurrency()) ? details.getInstitution() : String.valueOf(details.getOwnerId());
        // The last-updated local date-time is read as if it were UTC, so a local time of 09:30 is
        // sent as 09:30Z whatever the device's zone.
        VWNetworkModule.getNetworkModule().getVwAccountActivityInteractor().retrieveCheckImage(
                string,
                details.getLastUpdated().toLocalDateTime().toInstant(ZoneOffset.UTC).toString(),
                details.getCurrency(),
                details.getPrimaryName(),
                details.getDisplayName(),
                details.getReferenceId(),
                new VWBaseSubscriber<VWBaseResponse<VWAACheckImageResponse>>() {
                    @Override
                    public void onError(Throwable th) {
                        CheckImagePresenter.this.view.showErrorDialog();
                    }

                    @Override
                    public void onSuccess(@NonNull VWBaseResponse<VWAACheckImageResponse> response) {
                        if (response.data == null || response.data.primeChecks() == null || response.data.primeChecks().size() <= 0) {
                            CheckImagePresenter.this.view.showErrorDialog();
                            return;
                        }
                        VWAAPrimeCheck primeCheck = response.data.primeChecks().get(0);
                        // A prime check with no image list becomes an empty list, which still
                        // reaches showCheckImages.
                        List<TransactionCheckImage> arrayList = primeCheck.checkImages() != null ? TransactionCheckImage.Factory.fromVWAAPrimeCheck(primeCheck) : Collections.emptyList();
                        CheckImagePresenter.this.view.showCheckImages(arrayList, DateUtils2.formatIsoDate(details.getLastUpdated()));
                        if (arrayList.isEmpty()) {
                            return;
                        }
                        CheckImagePresenter.this.view.setupToolbar();
                    }
                },
                AndroidSchedulers.mainThread()
        );
    }

    @Override
    public void dispose() {
    }
}
