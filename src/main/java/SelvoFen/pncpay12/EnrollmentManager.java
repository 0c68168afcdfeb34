/*
 * Builds and runs an ordered chain of routes and pop-ups. buildPipeline links a fixed series of
 * ChainNode steps, each constructed with the node that follows it. start hands that chain and the
 * SortOption listener to a FlowContext. getInstance keeps one manager in AppSessionState, so every
 * later caller gets the instance built from the first call's arguments. The manager field stays
 * null until start, and dispose and pause act only once it exists.
 */
package SelvoFen.pncpay12;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.accountdetail.AccountSummaryContract;
import SelvoFen.api2.ApiClient;
import SelvoFen.biometric4.BiometricAdapterProvider;
import SelvoFen.biometric4.BiometricComponentProvider;
import SelvoFen.chain.ChainNode;
import SelvoFen.chain.FlowContext;
import SelvoFen.frontdoor.AddMobileNumberRoute;
import SelvoFen.frontdoor.BiometricSetupRoute;
import SelvoFen.frontdoor.GrandfatheredAccountsPopup;
import SelvoFen.frontdoor.GrandfatheredPopupRoute;
import SelvoFen.frontdoor.HighYieldSavingsFundingPopup;
import SelvoFen.frontdoor.PaymentStepUpRoute;
import SelvoFen.frontdoor.PreMigrationPopup;
import SelvoFen.frontdoor.PresenterRoute;
import SelvoFen.frontdoor.TutorialRoute;
import SelvoFen.frontdoor.VirtualWalletFundingPopup;
import SelvoFen.frontdoor.ZelleOffersPopUp;
import SelvoFen.pazeintro.WalletIntroPopup;
import SelvoFen.preferences4.AppSessionState;
import SelvoFen.storage3.StorageProvider;
import SelvoFen.zellepopup.ZelleInAppMarketingPopup;
import SelvoFen.zellepopup.ZelleReadyContactsPopUp;

import android.content.Context;

import com.sytarix.mbl.android.component.storage.AppStorage;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.functionality.model.configfeatures.Feature;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.List;

/**
 * This class manages the logic between what pop up will be launched by " Home "
 *
 * If no pop ups apply then Home will launch normally.
 */
public class EnrollmentManager {

     @Nullable
     public FlowContext manager;

    public static final String TAG = "a";
    public final List<Account>                   accounts;
    public final Context                         context;
    public final Scheduler                       scheduler;
    public final SortOption finishListener;
    public final AccountSummaryContract.AccountSummaryPresenter            authCallback;
    public final ChainNode pipeline;

    public EnrollmentManager( @Nonnull Context context, @Nonnull AccountSummaryContract.AccountSummaryPresenter authCallback, @Nonnull Scheduler scheduler, @Nonnull List< Account > accounts, @Nonnull SortOption finishListener2 ) {
        this.context = context;
        this.authCallback = authCallback;
        this.scheduler = scheduler;
        this.accounts = accounts;
        this.finishListener = finishListener2;
        // This call must stay after the field assignments, because buildPipeline reads context,
        // authCallback, scheduler and accounts.
        pipeline = buildPipeline();
    }

    public static synchronized EnrollmentManager getInstance(
            @Nonnull Context context,
            @Nonnull AccountSummaryContract.AccountSummaryPresenter authCallback,
            @Nonnull Scheduler scheduler, @Nonnull List< Account > accounts, @Nonnull SortOption finishListener2 ) {
        // The first call creates the instance and stores it through setContactInfo. Later calls
        // return that instance and ignore their own arguments. Because the method is synchronized,
        // two threads cannot both create one.
        if ( AppSessionState.getInstance().getContactInfo() == null ) {
            AppSessionState.getInstance()
                    .setContactInfo( new EnrollmentManager( context, authCallback, scheduler, accounts, finishListener2 ) );
        }
        return AppSessionState.getInstance().getContactInfo();
    }

    @Nonnull
    public final ChainNode buildPipeline() {
        Context appContext = context;
        AccountSummaryContract.AccountSummaryPresenter presenter = authCallback;

        // === 1. Put all dependencies into local vars ===
        Context ctx = appContext;
        ApiClient api = ApiClient.getInstance();
        AppStorage storage = StorageProvider.getStorage();
        List<Account> accountList = accounts;

        // === 2. Now build pipeline using locals, from the last node to the first ===
        ChainNode leaf0 = new TutorialRoute(accountList, scheduler, ctx, null);
        // leaf0, the TutorialRoute above, gets null as its next node and is the last step; each
        // leaf from here on wraps the one before it.
        ChainNode leaf1 = new ZelleReadyContactsPopUp(ctx, leaf0);
        ChainNode leaf2 = new ZelleInAppMarketingPopup(ctx, leaf1);
        ChainNode leaf3 = new WalletIntroPopup(ctx, leaf2);
        ChainNode leaf4 = new ZelleOffersPopUp(ctx, leaf3);

        // ---- Tail logic ----

        ChainNode spacer = new GrandfatheredAccountsPopup(accountList, ctx, leaf4);
        // spacer and prev are reused as alternating holders. Read upward from the return, the
        // order from first to last is PaymentStepUpRoute, PresenterRoute, PreMigrationPopup,
        // AddMobileNumberRoute, an optional BiometricSetupRoute, HighYieldSavingsFundingPopup,
        // VirtualWalletFundingPopup, GrandfatheredPopupRoute and GrandfatheredAccountsPopup, then
        // the Zelle and wallet pop-ups and TutorialRoute.
        ChainNode prev = new GrandfatheredPopupRoute(accountList, ctx, spacer);

         spacer = new VirtualWalletFundingPopup( accountList, ctx , prev);
         // When the biometric setup step is added, it sits in front of
         // HighYieldSavingsFundingPopup, so AddMobileNumberRoute leads to it.
         prev = wrapWithBiometrics(new HighYieldSavingsFundingPopup(accountList, ctx, spacer));
         spacer = new AddMobileNumberRoute(prev);

        prev = new PreMigrationPopup(ctx, api, storage, spacer);

        spacer = new PresenterRoute(presenter, prev);
        return new PaymentStepUpRoute( presenter, ctx, spacer  );
    }

    public final ChainNode wrapWithBiometrics(ChainNode prev) {
        // This runs when buildPipeline runs, which the constructor does, so feature flags and
        // biometric state are read once for the stored pipeline. A ready adapter turns the prompt
        // off before shouldUseBiometrics is asked.
        if(BiometricAdapterProvider.forContext(context).isAdapterReady()) {
            BiometricComponentProvider.getComponent().setPromptEnabled(false);
        }
        if (BiometricComponentProvider.getComponent().shouldUseBiometrics(
                context,
                Feature.BIOMETRICS_PROMPT_UI.isEnabled(),
                Feature.MBL_DAON_BIOMETRICS_AUTH.isEnabled())) {
            return new BiometricSetupRoute(context, prev);
        }
        return prev;
    }


    public void dispose() {
        if ( manager != null ) {
            // Completes only the node that FlowContext currently holds; the manager itself is
            // kept, so a later start reuses it.
            manager.getCurrent().complete();
        }
    }

    public void start() {
        // The FlowContext is created once, and later calls start that same context again.
        if ( manager == null ) {
            manager = new FlowContext( pipeline, finishListener );
        }
        manager.start();
    }

    public void pause() {
        if ( manager != null ) {
            manager.moveToRoot();
        }
    }

    // =================== Callback Interface ====================

    /**
     * API for when the manager is done enrolling the user
     */
    public interface SortOption {
        void onFinish();
    }
}
