package SelvoFen.mobileacceptlauncher;

import SelvoFen.flow.AccountCardContract;
import SelvoFen.flow.FlowDefinition;
import SelvoFen.mobileaccept.databinding.ActionButtonsBinding;
import SelvoFen.mobileaccept.module.MobileAcceptModule;
import SelvoFen.mobileaccept12.MobileAcceptAccountStore;
import SelvoFen.mobileaccept17.MobileAcceptRouter;
import SelvoFen.viewmodel2.ExtrasViewModelFactoryImpl;
import SelvoFen.visibility.ViewState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.sytarix.mbl.android.feature.mobileaccept.module.R;
import com.sytarix.mbl.android.feature.mobileaccept.module.ui.page.MobileAcceptPageFragment;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.Accounts;
import com.sytarix.mbl.android.module.uicomponents.card.TitleCardView;

import io.reactivex.rxjava3.core.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The mobile accept module's component: it loads the merchant accounts the accounts summary can
 * take card payments for, puts the accept-payment buttons on such an account's card, and opens the
 * mobile accept page for the flow a button stands for. As a factory provider it hands out the
 * feature's view model factory, whose creation extras carry the use cases of the page's account.
 */
public final class MobileAcceptPageLauncher implements AccountCardContract {

    @NonNull
    public static final Companion Companion = new Companion();

    /** Argument keys of the page: the merchant account and the flow (a FlowType name). */
    public static final String ACCOUNT_ID_KEY = "mobile_accept_account_id";
    public static final String FLOW_TYPE_KEY = "mobile_accept_flow_type";

    @NonNull
    public final MobileAcceptModule.ModuleParams params;

    /** Merchant accounts by account identifier, filled by loadAccounts. */
    @NonNull
    public final MobileAcceptAccountStore accountStore;

    /** The creation extras of the account and flow a page was opened for. */
    @NonNull
    public final MobileAcceptRouter router;

    @NonNull
    public final ViewModelProvider.Factory viewModelFactory;

    public MobileAcceptPageLauncher(@NonNull MobileAcceptModule.ModuleParams params) {
        this.params = params;
        this.accountStore = MobileAcceptAccountStore.Companion.create(params.getApiProvider(), params.getApiDeviceService());
        this.router = MobileAcceptRouter.FACTORY.create(params, accountStore);
        this.viewModelFactory = new ExtrasViewModelFactoryImpl(router);
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        return viewModelFactory;
    }

    /** The accounts pass through unchanged; the store now holds their merchant accounts. */
    @NonNull
    @Override
    public Single<Accounts> loadAccounts(@NonNull Accounts accounts) {
        return accountStore.updateAccounts(accounts);
    }

    @Override
    public boolean isAccountEligible(@NonNull Account account) {
        String accountId = account.getAccountIdentifier();
        return accountId != null && accountStore.containsKey(accountId);
    }

    /**
     * Adds the action buttons to the card. A button opens the page for its flow; onDismiss runs
     * when that page is closed, so the summary is built again.
     */
    @NonNull
    @Override
    public ActionButtonsBinding bindAccountCard(@NonNull TitleCardView titleCardView, @NonNull Account account,
                                                @NonNull Function0<Unit> onDismiss) {
        ActionButtonsBinding binding = ActionButtonsBinding.inflate(LayoutInflater.from(titleCardView.getContext()),
                titleCardView.getContentContainer(), true);
        // the wide card: its title with the enrollment and accept buttons (the standard state hides them all)
        binding.setVisibility(ViewState.Variant.Wide.INSTANCE);
        binding.setActions(flow -> openPage(account, flow, onDismiss));
        return binding;
    }

    public void openPage(@NonNull Account account, @NonNull FlowDefinition flow, @NonNull Function0<Unit> onDismiss) {
        AppCompatActivity activity = params.getAppCompatActivity();
        // The page goes into the feature's container, laid over the activity's content the first
        // time a page opens.
        if (activity.findViewById(R.id.mobile_accept_fragment_container) == null) {
            FrameLayout container = new FrameLayout(activity);
            container.setId(R.id.mobile_accept_fragment_container);
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        router.bindAccount(account.getAccountIdentifier(), flow);
        Bundle arguments = new Bundle();
        arguments.putString(ACCOUNT_ID_KEY, account.getAccountIdentifier());
        arguments.putString(FLOW_TYPE_KEY, flow.getFlowType().name());
        MobileAcceptPageFragment page = new MobileAcceptPageFragment();
        page.setArguments(arguments);
        page.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                onDismiss.invoke();
            }
        });
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.mobile_accept_fragment_container, page)
                .addToBackStack(flow.getFlowType().name())
                .commit();
    }

    public static final class Companion {

        private Companion() {
        }

        @NonNull
        public MobileAcceptPageLauncher create(@NonNull MobileAcceptModule.ModuleParams params) {
            return new MobileAcceptPageLauncher(params);
        }
    }
}
