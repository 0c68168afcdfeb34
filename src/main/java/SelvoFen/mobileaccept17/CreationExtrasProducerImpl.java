/*
 * Builds and holds every dependency the MobileAcceptRouter exposes, then writes them into the
 * module's MutableCreationExtras when invoke is called. The constructor creates the pieces that do
 * not depend on an account (the FAQ repository and the terms use cases) and registers fragment
 * callbacks that hold a pairing service while a MobileAcceptPageFragment is attached. bindAccount
 * looks up the account model and rebuilds the tax, tip, history, task and payment use cases from
 * it, replacing any earlier ones. invoke therefore needs at least one bindAccount first: it copies
 * each field under its key and throws UninitializedPropertyAccessException for any account-bound
 * field that is still unset.
 */
package SelvoFen.mobileaccept17;

import SelvoFen.mobileaccept12.MobileAcceptAccountStore;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import SelvoFen.tax.TaxesSubmitter;
import SelvoFen.mobileaccept.credit.CreditCancelUseCase;
import SelvoFen.taxes2.TaxCallback;
import SelvoFen.flow.FlowDefinition;
import SelvoFen.faq2.FaqRepository;
import SelvoFen.mobileaccept.faq.MobileAcceptFAQProvider;
import SelvoFen.PaymentHistory.PaymentHistoryUseCase;
import SelvoFen.transactionhistory.TransactionHistoryRepository;
import SelvoFen.creationextras.ApiCreationExtrasKey.DefaultKey;
import SelvoFen.creationextras.ApiCreationExtrasKey.ScopedKey.ScopedDefaultKey;
import SelvoFen.creationextras.ApiCreationExtrasKey.ScopedKey.ScopedGenericKey;
import SelvoFen.creationextras.ApiCreationExtrasKey.ScopedKey.ScopedThirdKey;
import SelvoFen.Taxes.TaxesDataSource;
import SelvoFen.Pi.TipsFlowSource;
import SelvoFen.paymentcenter.PaymentCenterProvider;
import SelvoFen.taxes4.TaxesModifier;
import SelvoFen.tips.TipAmountUpdater;
import SelvoFen.mobileaccept.module.MobileAcceptModule.ModuleParams;
import SelvoFen.metadata.MobileAcceptMetaDataUseCase;
import SelvoFen.payment2.MetaDataTask;
import SelvoFen.taxusecase.LoadPaymentTaxesUseCase;
import SelvoFen.paymenttips.LoadPaymentTipsUseCase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.mobileaccept20.MobileAcceptTasks.PaymentTasks.PaymentTask;
import SelvoFen.mobileaccept20.MobileAcceptTasks.PaymentTasks.ReceiptLookupTask;
import SelvoFen.mobileaccept20.MobileAcceptTasks.PaymentTasks.CreditTasks.CreditPaymentTask;
import SelvoFen.mobileaccept20.MobileAcceptTasks.PaymentTasks.CreditTasks.ReversePaymentTask;
import SelvoFen.mobileaccept20.MobileAcceptTasks.PrepareLibServiceUseCase;
import SelvoFen.taxes3.TaxesRepository;
import SelvoFen.mobileaccepttips2.TipsRepository;
import SelvoFen.toggletips.MobileAcceptToggleTipsUseCase;
import SelvoFen.cancelrepo.MobileAcceptTransactionService;
import androidx.lifecycle.viewmodel.MutableCreationExtras;
import androidx.lifecycle.viewmodel.CreationExtras;
import SelvoFen.reversepayment.ReverseTransactionUseCase;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.data.shared.account.MobileAcceptAccountModel;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.terms.MobileAcceptMarkTermsAcceptedUseCase;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.usecase.terms.MobileAcceptReadTermsAcceptedUseCase;
import com.sytarix.mbl.android.feature.mobileaccept.module.ui.page.MobileAcceptPageFragment;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.pairing.MobileAcceptApiPairingService;
import com.sytarix.mbl.android.feature.mobileaccept.tempuslib.api.task.service.MobileAcceptApiTaskService;

/**
 * Each non-final field stays null until bindAccount sets it, except pairingService, which the
 * fragment callbacks set. invoke checks each required field before use instead of relying on the
 * field's type.
 */
@SourceDebugExtension("SMAP\nMobileAcceptCreationExtrasProducerImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptCreationExtrasProducerImpl.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/internal/framework/di/creationextras/MobileAcceptCreationExtrasProducerImpl\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,323:1\n1#2:324\n*E\n")
public final class CreationExtrasProducerImpl implements MobileAcceptRouter {

    public TaxesDataSource loadTaxesUseCase;

    /**
     * Non-null only between the attach and detach of a MobileAcceptPageFragment. While it is null,
     * invoke skips the pairing key.
     */
    @Nullable
    public MobileAcceptApiPairingService pairingService;

    public TaxesModifier modifyTaxUseCase;

    @Nonnull

    public final FaqRepository faqRepository;

    @Nonnull

    public final MobileAcceptMarkTermsAcceptedUseCase markTermsAcceptedUseCase;

    @Nonnull

    public final MobileAcceptReadTermsAcceptedUseCase readTermsAcceptedUseCase;

    public TaxesSubmitter createTaxUseCase;

    /**
     * FlowDefinition from the latest bindAccount. Its view model provider becomes the result-key
     * value.
     */
    public FlowDefinition destinations;

    public TaxCallback deleteTaxUseCase;

    public PrepareLibServiceUseCase prepareLibServiceUseCase;

    public PaymentHistoryUseCase paymentHistoryUseCase;

    /**
     * Set in initPaymentTasks from the task service, account model, device service and metadata
     * use case.
     */
    public PaymentTask acceptPaymentUseCase;

    public TipsFlowSource loadTipsUseCase;

    public ReceiptLookupTask receiptLookupUseCase;

    public PaymentCenterProvider merchantIdUseCase;

    /**
     * Built in initTaskUseCases. The void-transaction use case receives its own ReversePaymentTask
     * from a separate create call, not this field.
     */
    public ReversePaymentTask reversePaymentUseCase;

    public TipAmountUpdater modifyTipUseCase;

    public CreditPaymentTask creditPaymentUseCase;

    public MobileAcceptToggleTipsUseCase toggleTipsUseCase;

    /**
     * Source of the API provider, activity, device service, feature switch and the CreationExtras
     * that invoke fills.
     */
    @Nonnull

    public final ModuleParams params;

    /**
     * Resolves an accountId to its account model and supplies the refresh use case used to build
     * the task service.
     */
    @Nonnull

    public final MobileAcceptAccountStore accountRepository;

    public LoadPaymentTaxesUseCase paymentLoadTaxesUseCase;

    public LoadPaymentTipsUseCase paymentLoadTipsUseCase;

    public CreditCancelUseCase creditTransactionUseCase;

    /**
     * Assigned twice per bindAccount, first in initPaymentTasks and then in
     * initVoidTransactionUseCase. The second assignment is the one kept.
     */
    public ReverseTransactionUseCase voidTransactionUseCase;

    /**
     * Both arguments must be non-null. checkNotNullParameter stops construction with the parameter
     * name before any field is set.
     */
    public CreationExtrasProducerImpl(@Nonnull ModuleParams moduleParams, @Nonnull MobileAcceptAccountStore mobileAcceptAccountStore) {
        Intrinsics.checkNotNullParameter(moduleParams, "params");
        Intrinsics.checkNotNullParameter(mobileAcceptAccountStore, "accountRepository");
        this.params = moduleParams;
        this.accountRepository = mobileAcceptAccountStore;
        // Built once here from the API provider and an FAQ provider over the activity, so it
        // outlives account changes.
        this.faqRepository = FaqRepository.FACTORY.create(moduleParams.getApiProvider(), new MobileAcceptFAQProvider(moduleParams.getAppCompatActivity()));
        // Both terms use cases depend only on the activity, so they are created once and never
        // rebuilt by bindAccount.
        this.markTermsAcceptedUseCase = MobileAcceptMarkTermsAcceptedUseCase.Companion.newInstance(moduleParams.getAppCompatActivity());
        this.readTermsAcceptedUseCase = MobileAcceptReadTermsAcceptedUseCase.Companion.newInstance(moduleParams.getAppCompatActivity());
        // The pairing service lives only while a page fragment is attached.
        moduleParams.getAppCompatActivity().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public final void onFragmentAttached(@Nonnull FragmentManager fragmentManager, @Nonnull Fragment fragment, @Nonnull Context context) {
                Intrinsics.checkNotNullParameter(fragmentManager, "fm");
                Intrinsics.checkNotNullParameter(fragment, "f");
                Intrinsics.checkNotNullParameter(context, "context");
                // Each attach creates a new pairing service tied to that fragment instance and
                // replaces any earlier one.
                if (fragment instanceof MobileAcceptPageFragment) {
                    CreationExtrasProducerImpl.this.pairingService = MobileAcceptApiPairingService.Companion.newInstance(fragment);
                }
            }

            @Override
            public final void onFragmentDetached(@Nonnull FragmentManager fragmentManager, @Nonnull Fragment fragment) {
                Intrinsics.checkNotNullParameter(fragmentManager, "fm");
                Intrinsics.checkNotNullParameter(fragment, "f");
                // Detaching any MobileAcceptPageFragment clears the field, after which invoke
                // stops writing the pairing key.
                if (fragment instanceof MobileAcceptPageFragment) {
                    CreationExtrasProducerImpl.this.pairingService = null;
                }
            }
        }, false);
    }

    /**
     * Builds the accept-payment, credit-cancel, void and credit-payment use cases for one account.
     * The same task service, account model and metadata use case feed each task. It is called only
     * from initTaskUseCases.
     */
    public final void initPaymentTasks(MobileAcceptMetaDataUseCase paymentRepository, MobileAcceptApiTaskService mobileAcceptApiTaskService, MobileAcceptAccountModel mobileAcceptAccountModel) {
        // The device service comes from params rather than from the account, so it is the same for
        // every bound account.
        this.acceptPaymentUseCase = PaymentTask.FACTORY.create(mobileAcceptApiTaskService, mobileAcceptAccountModel, this.params.getApiDeviceService(), paymentRepository);
        CreditCancelUseCase.Factory creditCancelFactory = CreditCancelUseCase.FACTORY;
        MobileAcceptTransactionService.Factory transactionServiceFactory = MobileAcceptTransactionService.FACTORY;
        // This transaction service feeds only the credit-cancel use case; the void use case below
        // gets its own from a second createService call.
        MobileAcceptTransactionService transactionService = transactionServiceFactory.createService(this.params.getApiProvider(), mobileAcceptAccountModel);
        CreditPaymentTask.Factory creditPaymentFactory = CreditPaymentTask.FACTORY;
        // The credit-cancel use case wraps a CreditPaymentTask from this create call, while
        // creditPaymentUseCase below comes from a separate create call with the same arguments.
        this.creditTransactionUseCase = creditCancelFactory.create(transactionService, creditPaymentFactory.create(mobileAcceptApiTaskService, mobileAcceptAccountModel, paymentRepository), this.params.getMobileAcceptFeatureSwitch());
        // This value is overwritten by initVoidTransactionUseCase, which initTaskUseCases calls
        // right after this method returns.
        this.voidTransactionUseCase = ReverseTransactionUseCase.FACTORY.createUseCase(transactionServiceFactory.createService(this.params.getApiProvider(), mobileAcceptAccountModel),
                ReversePaymentTask.FACTORY.create(mobileAcceptApiTaskService, mobileAcceptAccountModel), this.params.getMobileAcceptFeatureSwitch());
        this.creditPaymentUseCase = creditPaymentFactory.create(mobileAcceptApiTaskService, mobileAcceptAccountModel, paymentRepository);
    }

    /**
     * All five tax use cases share the one TaxesRepository built for the bound account.
     */
    public final void initTaxUseCases(TaxesRepository taxService) {
        this.paymentLoadTaxesUseCase = LoadPaymentTaxesUseCase.COMPANION.create(taxService);
        this.loadTaxesUseCase = TaxesDataSource.FACTORY.create(taxService);
        this.createTaxUseCase = TaxesSubmitter.FACTORY.create(taxService);
        this.deleteTaxUseCase = TaxCallback.FACTORY.create(taxService);
        this.modifyTaxUseCase = TaxesModifier.FACTORY.invoke(taxService);
    }

    /**
     * All four tip use cases share one TipsRepository, which is built from the merchant id rather than
     * the whole account model.
     */
    public final void initTipUseCases(TipsRepository tipService) {
        this.paymentLoadTipsUseCase = LoadPaymentTipsUseCase.FACTORY.create(tipService);
        this.loadTipsUseCase = TipsFlowSource.FACTORY.createSource(tipService);
        this.toggleTipsUseCase = MobileAcceptToggleTipsUseCase.FACTORY.create(tipService);
        this.modifyTipUseCase = TipAmountUpdater.FACTORY.create(tipService);
    }

    /**
     * Rebinds every account-scoped dependency to accountId, and calling it again replaces all of
     * them, while the FAQ, terms and pairing objects stay as they are. The destination is stored
     * first, so if any later step throws, destinations already points at the new flow while some
     * use cases still belong to the previous account.
     */
    @Override
    public void bindAccount(@Nonnull String accountId, @Nonnull FlowDefinition destination) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(destination, "destination");
        this.destinations = destination;
        // The model returned here feeds every repository and task below, so they all describe the
        // same account.
        MobileAcceptAccountModel mobileAcceptAccountModel = this.accountRepository.get((Object) accountId);
        initTaxUseCases(TaxesRepository.FACTORY.create(this.params.getApiProvider(), mobileAcceptAccountModel));
        initTipUseCases(TipsRepository.Companion.createRepository(this.params.getApiProvider(), mobileAcceptAccountModel.getMobileAcceptMerchantId()));
        // The history repository also receives the feature switch, unlike the tax and tip
        // repositories.
        initPaymentHistoryUseCase(TransactionHistoryRepository.FACTORY.createRepository(this.params.getApiProvider(), mobileAcceptAccountModel, this.params.getMobileAcceptFeatureSwitch()));
        // The task service is built from the activity and the account store's refresh use case
        // applied to this accountId. Every task-based use case is then derived from that one
        // service.
        initTaskUseCases(MobileAcceptApiTaskService.Companion.newInstance(this.params.getAppCompatActivity(), this.accountRepository.getRefreshUseCase().invoke(accountId)), mobileAcceptAccountModel);
        // Set last, so a failure earlier in this method leaves the previous account's provider in
        // place.
        this.merchantIdUseCase = PaymentCenterProvider.FACTORY.create(mobileAcceptAccountModel);
    }

    /**
     * Builds the void use case from the given transaction service and a new ReversePaymentTask.
     * Because it runs last in initTaskUseCases, its value replaces the one initPaymentTasks
     * stored.
     */
    public final void initVoidTransactionUseCase(MobileAcceptTransactionService transactionService, MobileAcceptApiTaskService mobileAcceptApiTaskService, MobileAcceptAccountModel mobileAcceptAccountModel) {
        this.voidTransactionUseCase = ReverseTransactionUseCase.FACTORY.createUseCase(transactionService, ReversePaymentTask.FACTORY.create(mobileAcceptApiTaskService, mobileAcceptAccountModel), this.params.getMobileAcceptFeatureSwitch());
    }

    public final void initPaymentHistoryUseCase(TransactionHistoryRepository paymentHistoryService) {
        this.paymentHistoryUseCase = PaymentHistoryUseCase.FACTORY.create(paymentHistoryService);
    }

    /**
     * Order matters here: initPaymentTasks must run before initVoidTransactionUseCase, because
     * both assign voidTransactionUseCase and the last write is kept.
     */
    public final void initTaskUseCases(MobileAcceptApiTaskService mobileAcceptApiTaskService, MobileAcceptAccountModel mobileAcceptAccountModel) {
        this.prepareLibServiceUseCase = PrepareLibServiceUseCase.FACTORY.create(mobileAcceptApiTaskService, mobileAcceptAccountModel);
        this.receiptLookupUseCase = ReceiptLookupTask.FACTORY.create(mobileAcceptApiTaskService, mobileAcceptAccountModel);
        this.reversePaymentUseCase = ReversePaymentTask.FACTORY.create(mobileAcceptApiTaskService, mobileAcceptAccountModel);
        // One metadata use case, built from a MetaDataTask for this account, is shared by the
        // accept-payment and credit-payment tasks.
        initPaymentTasks(MobileAcceptMetaDataUseCase.Companion.createUseCase(MetaDataTask.Factory.create(this.params.getApiProvider(), mobileAcceptAccountModel)), mobileAcceptApiTaskService, mobileAcceptAccountModel);
        initVoidTransactionUseCase(MobileAcceptTransactionService.FACTORY.createService(this.params.getApiProvider(), mobileAcceptAccountModel), mobileAcceptApiTaskService, mobileAcceptAccountModel);
    }

    /**
     * Writes every dependency into the extras from params and returns that object. The pairing and
     * result keys are optional; every other field is required. Called before bindAccount, it
     * writes the FAQ and terms keys and then throws at prepareLibServiceUseCase, the first unset
     * field.
     */
    @Override
    @Nonnull
    public CreationExtras invoke() {
        // The extras are modified in place rather than rebuilt, so keys written by earlier calls
        // remain in this object.
        MutableCreationExtras creationExtras = this.params.getCreationExtras();
        MobileAcceptApiPairingService mobileAcceptApiPairingService = this.pairingService;
        // The pairing key is written only when a page fragment is attached. This method never
        // removes it.
        if (mobileAcceptApiPairingService != null) {
            creationExtras.set(CreationExtrasKeys.ServiceKeys.PairingServiceKey.INSTANCE, mobileAcceptApiPairingService);
        }
        FlowDefinition flowDefinition = this.destinations;
        TipAmountUpdater tipAmountUpdater2 = null;
        // Null until the first bindAccount, in which case the result key is skipped and no
        // exception is raised.
        if (flowDefinition != null) {
            CreationExtrasKeys.ResultKey resultKey = CreationExtrasKeys.ResultKey.INSTANCE;
            if (flowDefinition == null) {
                Intrinsics.throwUninitializedPropertyAccessException("_destinations");
                flowDefinition = null;
            }
            creationExtras.set(resultKey, flowDefinition.getViewModelProvider());
        }
        creationExtras.set(CreationExtrasKeys.ApiClientKeys.ApiClientKey.INSTANCE, this.faqRepository);
        creationExtras.set(CreationExtrasKeys.UseCaseKeys.TermsKeys.MarkTermsAcceptedKey.INSTANCE, this.markTermsAcceptedUseCase);
        creationExtras.set(CreationExtrasKeys.UseCaseKeys.TermsKeys.ReadTermsAcceptedKey.INSTANCE, this.readTermsAcceptedUseCase);
        // These five task keys come from the shared ApiCreationExtrasKey hierarchy rather than
        // CreationExtrasKeys. DefaultKey holds the prepare-lib use case, ScopedDefaultKey the
        // accept-payment task, the first and second generic keys the credit and reverse tasks, and
        // ScopedThirdKey the receipt lookup.
        DefaultKey defaultKey = DefaultKey.INSTANCE;
        PrepareLibServiceUseCase prepareLibServiceUseCase = this.prepareLibServiceUseCase;
        // throwUninitializedPropertyAccessException always throws, so a missing field ends invoke
        // here with the field named in the message. Every following block uses the same check.
        if (prepareLibServiceUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prepareLibServiceUseCase");
            prepareLibServiceUseCase = null;
        }
        creationExtras.set(defaultKey, prepareLibServiceUseCase);
        ScopedDefaultKey scopedDefaultKey = ScopedDefaultKey.INSTANCE;
        PaymentTask paymentTask = this.acceptPaymentUseCase;
        if (paymentTask == null) {
            Intrinsics.throwUninitializedPropertyAccessException("acceptPaymentUseCase");
            paymentTask = null;
        }
        creationExtras.set(scopedDefaultKey, paymentTask);
        ScopedGenericKey.ScopedGenericFirstKey scopedGenericFirstKey = ScopedGenericKey.ScopedGenericFirstKey.INSTANCE;
        CreditPaymentTask creditPaymentTask = this.creditPaymentUseCase;
        if (creditPaymentTask == null) {
            Intrinsics.throwUninitializedPropertyAccessException("creditPaymentUseCase");
            creditPaymentTask = null;
        }
        creationExtras.set(scopedGenericFirstKey, creditPaymentTask);
        ScopedGenericKey.ScopedGenericSecondKey scopedGenericSecondKey = ScopedGenericKey.ScopedGenericSecondKey.INSTANCE;
        ReversePaymentTask reversePaymentTask = this.reversePaymentUseCase;
        if (reversePaymentTask == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reversePaymentUseCase");
            reversePaymentTask = null;
        }
        creationExtras.set(scopedGenericSecondKey, reversePaymentTask);
        ScopedThirdKey scopedThirdKey = ScopedThirdKey.INSTANCE;
        ReceiptLookupTask receiptLookupTask = this.receiptLookupUseCase;
        if (receiptLookupTask == null) {
            Intrinsics.throwUninitializedPropertyAccessException("receiptLookupUseCase");
            receiptLookupTask = null;
        }
        creationExtras.set(scopedThirdKey, receiptLookupTask);
        // Both transaction use cases are set by initTaskUseCases during bindAccount, so they are
        // present whenever the task keys above passed.
        CreationExtrasKeys.UseCaseKeys.PaymentKeys.TransactionKeys.CreditTransactionKey creditTransactionKey = CreationExtrasKeys.UseCaseKeys.PaymentKeys.TransactionKeys.CreditTransactionKey.INSTANCE;
        CreditCancelUseCase creditCancelUseCase = this.creditTransactionUseCase;
        if (creditCancelUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("creditTransactionUseCase");
            creditCancelUseCase = null;
        }
        creationExtras.set(creditTransactionKey, creditCancelUseCase);
        CreationExtrasKeys.UseCaseKeys.PaymentKeys.TransactionKeys.VoidTransactionKey voidTransactionKey = CreationExtrasKeys.UseCaseKeys.PaymentKeys.TransactionKeys.VoidTransactionKey.INSTANCE;
        ReverseTransactionUseCase reverseTransactionUseCase = this.voidTransactionUseCase;
        if (reverseTransactionUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("voidTransactionUseCase");
            reverseTransactionUseCase = null;
        }
        creationExtras.set(voidTransactionKey, reverseTransactionUseCase);
        // Set as the last step of bindAccount, so it is the field most likely to be missing if
        // that method failed partway through.
        CreationExtrasKeys.UseCaseKeys.MerchantIdKey merchantIdKey = CreationExtrasKeys.UseCaseKeys.MerchantIdKey.INSTANCE;
        PaymentCenterProvider paymentCenterProvider = this.merchantIdUseCase;
        if (paymentCenterProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("merchantIdUseCase");
            paymentCenterProvider = null;
        }
        creationExtras.set(merchantIdKey, paymentCenterProvider);
        CreationExtrasKeys.UseCaseKeys.PaymentHistoryKey paymentHistoryKey = CreationExtrasKeys.UseCaseKeys.PaymentHistoryKey.INSTANCE;
        PaymentHistoryUseCase paymentHistoryUseCase = this.paymentHistoryUseCase;
        if (paymentHistoryUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentHistoryUseCase");
            paymentHistoryUseCase = null;
        }
        creationExtras.set(paymentHistoryKey, paymentHistoryUseCase);
        // Payment-flow views over the same tax and tip repositories as the full tax and tip use
        // cases written below.
        CreationExtrasKeys.UseCaseKeys.PaymentKeys.PaymentLoadTaxesKey paymentLoadTaxesKey = CreationExtrasKeys.UseCaseKeys.PaymentKeys.PaymentLoadTaxesKey.INSTANCE;
        LoadPaymentTaxesUseCase loadPaymentTaxesUseCase = this.paymentLoadTaxesUseCase;
        if (loadPaymentTaxesUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentLoadTaxesUseCase");
            loadPaymentTaxesUseCase = null;
        }
        creationExtras.set(paymentLoadTaxesKey, loadPaymentTaxesUseCase);
        CreationExtrasKeys.UseCaseKeys.PaymentKeys.PaymentLoadTipsKey paymentLoadTipsKey = CreationExtrasKeys.UseCaseKeys.PaymentKeys.PaymentLoadTipsKey.INSTANCE;
        LoadPaymentTipsUseCase loadPaymentTipsUseCase = this.paymentLoadTipsUseCase;
        if (loadPaymentTipsUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paymentLoadTipsUseCase");
            loadPaymentTipsUseCase = null;
        }
        creationExtras.set(paymentLoadTipsKey, loadPaymentTipsUseCase);
        CreationExtrasKeys.UseCaseKeys.TaxKeys.LoadTaxesKey loadTaxesKey = CreationExtrasKeys.UseCaseKeys.TaxKeys.LoadTaxesKey.INSTANCE;
        TaxesDataSource taxesDataSource = this.loadTaxesUseCase;
        if (taxesDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadTaxesUseCase");
            taxesDataSource = null;
        }
        creationExtras.set(loadTaxesKey, taxesDataSource);
        CreationExtrasKeys.UseCaseKeys.TaxKeys.CreateTaxKey createTaxKey = CreationExtrasKeys.UseCaseKeys.TaxKeys.CreateTaxKey.INSTANCE;
        TaxesSubmitter taxesSubmitter = this.createTaxUseCase;
        if (taxesSubmitter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("createTaxUseCase");
            taxesSubmitter = null;
        }
        creationExtras.set(createTaxKey, taxesSubmitter);
        CreationExtrasKeys.UseCaseKeys.TaxKeys.DeleteTaxKey deleteTaxKey = CreationExtrasKeys.UseCaseKeys.TaxKeys.DeleteTaxKey.INSTANCE;
        TaxCallback taxCallback = this.deleteTaxUseCase;
        if (taxCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deleteTaxUseCase");
            taxCallback = null;
        }
        creationExtras.set(deleteTaxKey, taxCallback);
        CreationExtrasKeys.UseCaseKeys.TaxKeys.ModifyTaxKey modifyTaxKey = CreationExtrasKeys.UseCaseKeys.TaxKeys.ModifyTaxKey.INSTANCE;
        TaxesModifier taxesModifier = this.modifyTaxUseCase;
        if (taxesModifier == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modifyTaxUseCase");
            taxesModifier = null;
        }
        creationExtras.set(modifyTaxKey, taxesModifier);
        CreationExtrasKeys.UseCaseKeys.TipKeys.LoadTipsKey loadTipsKey = CreationExtrasKeys.UseCaseKeys.TipKeys.LoadTipsKey.INSTANCE;
        TipsFlowSource tipsFlowSource = this.loadTipsUseCase;
        if (tipsFlowSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loadTipsUseCase");
            tipsFlowSource = null;
        }
        creationExtras.set(loadTipsKey, tipsFlowSource);
        CreationExtrasKeys.UseCaseKeys.TipKeys.ToggleTipsKey toggleTipsKey = CreationExtrasKeys.UseCaseKeys.TipKeys.ToggleTipsKey.INSTANCE;
        MobileAcceptToggleTipsUseCase mobileAcceptToggleTipsUseCase = this.toggleTipsUseCase;
        if (mobileAcceptToggleTipsUseCase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toggleTipsUseCase");
            mobileAcceptToggleTipsUseCase = null;
        }
        creationExtras.set(toggleTipsKey, mobileAcceptToggleTipsUseCase);
        CreationExtrasKeys.UseCaseKeys.TipKeys.ModifyTipKey modifyTipKey = CreationExtrasKeys.UseCaseKeys.TipKeys.ModifyTipKey.INSTANCE;
        // tipAmountUpdater2, declared null near the top, only receives the field when it is set;
        // otherwise the check throws before the set call.
        TipAmountUpdater tipAmountUpdater = this.modifyTipUseCase;
        if (tipAmountUpdater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("modifyTipUseCase");
        } else {
            tipAmountUpdater2 = tipAmountUpdater;
        }
        creationExtras.set(modifyTipKey, tipAmountUpdater2);
        // Returns the same extras object obtained from params, now holding every required key.
        return creationExtras;
    }
}
