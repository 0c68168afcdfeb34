/*
 * Turns the fragment's PigCustomization models into validation results and saved customizations.
 * onStateChanged validates and renders on every call; for a save request it maps account labels to
 * identifiers, renders SAVING and sends the update. SAVED or SAVE_FAILED is rendered when the
 * request completes on the main thread. start loads the cached customization for the spend
 * account, or builds a default, converts it to labels and renders it as IDLE. start must run
 * first, because it fills the label-to-identifier map that saving reads.
 */
package SelvoFen.punchthepig3;

import SelvoFen.analytics.PunchThePigEvent;
import SelvoFen.vwallet.AccountState;
import SelvoFen.accountdetail.AccountUtils;
import androidx.annotation.NonNull;
import SelvoFen.savenow4.PunchThePigCache;
import SelvoFen.punchthepig.PunchThePigRequests;
import SelvoFen.toggle.ToggleState;
import SelvoFen.adobeanalytics.AdobeAnalytics;

import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigCustomization;
import com.sytarix.mbl.android.module.savenow.model.VWPunchThePigUpdateCustomizationRequest;
import com.sytarix.mbl.vwallet.ui.view.VWAccordionView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PunchThePigPresenter implements PunchThePigContract.Presenter {

    public SelvoFen.savenow.SaveNowApi repository;
    public final PunchThePigContract.View2 view;
    /**
     * Maps each AccountType label to the matching account identifier. It is null until start calls
     * buildAccountNames, and an entry's value is null when that account has no identifier.
     */
    public Map<String, String> accountNames = null;

    public PunchThePigPresenter(PunchThePigContract.View2 view, SelvoFen.savenow.SaveNowApi repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void onStateChanged(@NonNull final PigCustomization model) {
        validate(model);
        // Validation renders before submit, so the status shown before any SAVING is the
        // validation result.
        if (model.isSubmit()) {
            submit(model);
        }
    }

    @Override
    public ArrayList<VWAccordionView.AccordionItem<?>> getAccordionItems() {
        ArrayList<VWAccordionView.AccordionItem<?>> accordionItems = new ArrayList<>();
        // Only accounts that have an identifier become target options, Growth before Reserve, each
        // using the same string as label and value.
        if (AccountState.getInstance().getGrowthAccountIdentifier() != null) {
            accordionItems.add(new VWAccordionView.AccordionItem<>(PigCustomization.AccountType.GROWTH,
                                                                   PigCustomization.AccountType.GROWTH));
        }
        if (AccountState.getInstance().getReserveAccountIdentifier() != null) {
            accordionItems.add(new VWAccordionView.AccordionItem<>(PigCustomization.AccountType.RESERVE,
                                                                   PigCustomization.AccountType.RESERVE));
        }
        return accordionItems;
    }

    @Override
    public void start() {
        buildAccountNames();
        // The cache is looked up by the spend account identifier; onSuccess stores saved values
        // under the from account identifier.
        VWPunchThePigCustomization customization = PunchThePigCache.getInstance().findCustomization(AccountState.getInstance().getSpendAccountIdentifier());
        if (customization == null) {
            String growthAccountId = AccountState.getInstance().getGrowthAccountIdentifier();
            // Default values: sound on, amount 1, pattern Gold, from the spend account to Growth,
            // or to Reserve when there is no Growth account.
            String defaultToAccountId = growthAccountId != null ? growthAccountId : AccountState.getInstance().getReserveAccountIdentifier();
            String defaultFromAccountId = AccountState.getInstance().getSpendAccountIdentifier();
            customization = new VWPunchThePigCustomization(ToggleState.ON.name(),
                                                           BigDecimal.ONE,
                                                           defaultToAccountId,
                                                           defaultFromAccountId,
                                                           "Gold");

        }
        PigCustomization model = toState(customization);
        // toState returns null when the pattern or amount is missing, and then nothing is
        // rendered.
        if (model != null) {
            model.setStatus(PigCustomization.PigState.IDLE);
            view.render(model);
        }
    }

    public final String toAccountType(String accountId) {
        // Any identifier that is neither a growth nor a reserve wallet is labelled Spend.
        if (AccountUtils.isGrowthWallet(accountId)) {
            return PigCustomization.AccountType.GROWTH;
        } else if (AccountUtils.isReserveWallet(accountId)) {
            return PigCustomization.AccountType.RESERVE;
        }
        return PigCustomization.AccountType.SPEND;
    }

    public final boolean isBelowMinimum(@NonNull BigDecimal amount) {
        // True only for amounts under one. compareTo ignores scale, so 1.00 passes and 0.99 fails.
        return BigDecimal.ONE.compareTo(amount) > 0;
    }

    public final PigCustomization toState(VWPunchThePigCustomization customization) {
        if (customization.getPigPattern() != null
                && customization.getAmount() != null) {
            final String toType = toAccountType(customization.getToAccountId());
            final String fromType = toAccountType(customization.getFromAccountId());
            // Sound is on only when the stored value equals the ON name; any other value,
            // including null, gives false.
            final boolean playSound = ToggleState.ON.name().equals(customization.getPlayPigSound());
            return new PigCustomization(
                    customization.getPigPattern(),
                    fromType,
                    toType,
                    customization.getAmount(),
                    playSound,
                    false);
        }
        return null;
    }

    public final VWPunchThePigCustomization toCustomization(PigCustomization customization) {
        final String pigSound = (customization.isPlaySound() ? ToggleState.ON : ToggleState.OFF).name();
        // Reverses toState's labels. A label that is not a key, or an account without an
        // identifier, gives null here.
        final String toAccountId = accountNames.get(customization.getToAccountId());
        final String fromAccountId = accountNames.get(customization.getFromAccountId());
        return new VWPunchThePigCustomization(pigSound, customization.getAmount(), toAccountId, fromAccountId, customization.getPattern());
    }

    public final void submit(PigCustomization customization) {
        final VWPunchThePigCustomization vwPunchThePigCustomization = toCustomization(customization);
        // If any mapped field is null the save is skipped without a render, leaving the validation
        // status on screen.
        if (vwPunchThePigCustomization.getFromAccountId() != null
                && vwPunchThePigCustomization.getToAccountId() != null
                && vwPunchThePigCustomization.getAmount() != null
                && vwPunchThePigCustomization.getPlayPigSound() != null
                && vwPunchThePigCustomization.getPigPattern() != null) {
            customization.setStatus(PigCustomization.PigState.SAVING);
            view.render(customization);
            sendUpdate(vwPunchThePigCustomization, customization);
        }
    }

    public final void validate(PigCustomization customization) {
        final int errorStatus = isBelowMinimum(customization.getAmount())
                ? PigCustomization.PigState.MIN_AMOUNT_ERROR
                : PigCustomization.PigState.CLEARED;

        customization.setStatus(errorStatus);
        view.render(customization);
    }

    public final void sendUpdate(final VWPunchThePigCustomization vwPunchThePigCustomization, final PigCustomization customization) {
        // Despite the names, these hold the mapped account identifiers. They are passed to
        // updateCustomization and also placed in the request.
        final String fromAccountType = vwPunchThePigCustomization.getFromAccountId();
        final String toAccountType = vwPunchThePigCustomization.getToAccountId();
        final VWPunchThePigUpdateCustomizationRequest request =
                new VWPunchThePigUpdateCustomizationRequest(vwPunchThePigCustomization.getAmount(),
                                                            vwPunchThePigCustomization.getPlayPigSound(),
                                                            vwPunchThePigCustomization.getPigPattern(),
                                                            fromAccountType,
                                                            toAccountType);
        DisposableSingleObserver<VWPunchThePigCustomization> observer = new DisposableSingleObserver<VWPunchThePigCustomization>() {
            @Override
            public void onSuccess(@NonNull final VWPunchThePigCustomization result) {
                // Only logs the confirmation analytics action; leaving the screen happens when the
                // user confirms the success dialog.
                returnToHome();
                // The cache receives the values that were sent, keyed by the from identifier,
                // rather than the server's result. The cache is then disabled and pending requests
                // are cancelled before SAVED is rendered.
                PunchThePigCache.getInstance().updateCustomization(
                        vwPunchThePigCustomization.getFromAccountId(),
                        vwPunchThePigCustomization);
                PunchThePigCache.getInstance().setEnabled(false);
                PunchThePigRequests.cancelPending();
                customization.setStatus(PigCustomization.PigState.SAVED);
                view.render(customization);
            }

            @Override
            public void onError(final Throwable throwable) {
                customization.setStatus(PigCustomization.PigState.SAVE_FAILED);
                view.render(customization);
            }
        };
        if (fromAccountType != null && toAccountType != null) {
            // observeOn delivers both callbacks on the main thread, where they render to the view.
            repository.updateCustomization(fromAccountType, toAccountType, request)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer);
        }
    }

    public final void buildAccountNames() {
        accountNames = new HashMap<>();
        // Reads AccountState once, when start calls this, so later changes to the accounts are not
        // reflected until start runs again.
        accountNames.put(PigCustomization.AccountType.SPEND, AccountState.getInstance().getSpendAccountIdentifier());
        accountNames.put(PigCustomization.AccountType.GROWTH, AccountState.getInstance().getGrowthAccountIdentifier());
        accountNames.put(PigCustomization.AccountType.RESERVE, AccountState.getInstance().getReserveAccountIdentifier());
    }

    public final void returnToHome() {
        AdobeAnalytics.trackAction(PunchThePigEvent.punchToolCustomizeConfirmation(null));
    }

}
