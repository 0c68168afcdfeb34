package SelvoFen.depositflow;

import org.jetbrains.annotations.NotNull;
import SelvoFen.RemoteDeposit.DepositError;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.deposit4.DepositPage;
import SelvoFen.deposit6.DepositSubmitApi;
import SelvoFen.deposit8.DepositDetail;
import SelvoFen.depositcheck.DepositCheckContract;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.rxerrors.UndeliverableErrorLogger;
import SelvoFen.widgets.GenericDialog;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.functionality.model.deposit.RemoteDepositError;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.CheckDepositItem;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.CheckDepositOffer;
import com.sytarix.mbl.functionality.ux.deposit.capture.data.dto.DepositInitiationResponse;
import com.sytarix.mbl.functionality.ux.deposit.submit.data.dto.DepositSubmitRequest;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Submits the deposit the user confirmed (its initiation response, with the chosen funds offer
 * accepted) and moves the processing page to its confirmation or error state.
 */
public final class DepositSubmitPresenterImpl implements DepositCheckContract.DepositCheckPresenter {

    public final DepositCheckContract.DepositCheckView view;

    public final DepositSubmitApi submitApi;

    /** The deposit handed in. */
    public DepositDetail depositDetail;

    public Disposable submission;

    public DepositSubmitPresenterImpl(@NotNull DepositCheckContract.DepositCheckView view, @NotNull DepositSubmitApi submitApi) {
        this.view = view;
        this.submitApi = submitApi;
    }

    @Override
    public void onImageSelected(@NotNull DepositDetail depositDetail) {
        this.depositDetail = depositDetail;
        submit();
    }

    /** The confirmation's back-to-main button: the deposit page again, for the next check (as the account page opens it). */
    @Override
    public void onRetry() {
        NavigationEngine.newAction().asRoot().asForward().withToPageControllerClass(DepositPage.class).withHubModule(3).withEnterAnimationFlag(true).navigate();
    }

    public final void submit() {
        final DepositDetail detail = depositDetail;
        if (submission != null) {
            submission.dispose();
        }
        view.showProgress();
        submission = submitApi.submitDeposit(buildRequest(detail))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    view.hideProgress();
                    view.showCheckImage(detail, confirmationMessage(detail));
                    view.showConfirmation();
                    view.showRetakeButton();
                }, throwable -> {
                    UndeliverableErrorLogger.logUndeliverable(throwable);
                    view.hideProgress();
                    view.showError();
                    showRefusal(DepositError.from(NavigationEngine.getInstance().getActivity(), ErrorMapper.parseError(throwable)).getRemoteDepositError());
                });
    }

    /** The bank's refusal in DepositError's words for its code; its Ok returns to the deposit page. */
    public final void showRefusal(@NotNull RemoteDepositError refusal) {
        new GenericDialog.Builder(NavigationEngine.getInstance().getActivity())
                .setTitle(refusal.getDialogTitle())
                .setMessage(refusal.getDialogMessage() != null ? refusal.getDialogMessage() : refusal.getMessage())
                .setPositiveButton(R.string.ok, dialog -> {
                    dialog.dismiss();
                    onRetry();
                })
                .setCancelable(false)
                .show();
    }

    /** The initiation response's deposit, each check's offers accepted only for the chosen type. */
    public static DepositSubmitRequest buildRequest(@NotNull DepositDetail detail) {
        DepositInitiationResponse initiation = detail.getInitiationResponse();
        List<CheckDepositItem> items = new ArrayList<>();
        for (CheckDepositItem item : initiation.getCheckDepositItems()) {
            List<CheckDepositOffer> offers = new ArrayList<>();
            for (CheckDepositOffer offer : item.getCheckDepositOffers()) {
                offers.add(new CheckDepositOffer(offer.getOfferOriginator(), offer.getOfferIdentifier(), offer.getOfferType(),
                        offer.getOfferIndicator(), offer.getOfferType() == detail.getSelectedDepositOfferType(), offer.getFundsAvailability()));
            }
            items.add(new CheckDepositItem(item.getItemIdentifier(), item.getCheckType(), item.getCheckNumber(), item.getCheckEnteredAmount(),
                    item.getChannelItemIdentifier(), item.getCheckCourtesyAmount(), offers));
        }
        return new DepositSubmitRequest(initiation.getUuid(), initiation.getDepositIdentifier(), initiation.getChannelDepositIdentifier(),
                items, initiation.getLegacyResponse());
    }

    /** When the funds become available: the express text, or the standard one (with its date when known). */
    public final String confirmationMessage(@NotNull DepositDetail detail) {
        if (detail.isExpressFunds()) {
            return view.getString(R.string.deposit_express_funds_confirmation_text, detail.getFundAvailabilityDate());
        }
        String date = detail.getStandardFundAvailabilityDate();
        if (date == null || date.isEmpty()) {
            return view.getString(R.string.standard_funds_confirmation_no_date);
        }
        return view.getString(R.string.standard_funds_confirmation, date);
    }
}
