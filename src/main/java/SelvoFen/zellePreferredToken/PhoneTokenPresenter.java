package SelvoFen.zellePreferredToken;

import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.api2.ApiClient;
import SelvoFen.api2.ErrorMapper;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.network.ApiResponse;
import SelvoFen.phonetoken.PhoneTokenService;
import SelvoFen.zelle.preferences.ZelleRepository;
import SelvoFen.zelle8.ZelleEligibility;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.functionality.ux.zelle.data.model.ZelleUserTokenData;
import com.sytarix.mbl.functionality.ux.zelle.features.enroll.phone.add.ZelleAddNewPhoneFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * The preferred-token page for mobile numbers. A number that cannot take SMS yet is activated for
 * SMS first (after the user continues from the inactive-SMS dialog); then, as for e-mail, a token
 * that is not the active one is checked with Zelle before the save button takes it. New US numbers
 * are added on the add-phone page.
 */
public final class PhoneTokenPresenter extends ZellePreferredTokenPresenter {

    @NotNull
    private final PhoneTokenService phoneTokenService;

    public PhoneTokenPresenter(@NotNull ZellePreferredTokenContract.View view, @NotNull String profileType,
                               @NotNull ZelleRepository repository, @Nullable ZelleEligibility accountDestination,
                               @NotNull PhoneTokenService phoneTokenService) {
        super(view, profileType, repository, accountDestination);
        this.phoneTokenService = phoneTokenService;
    }

    @Override
    public void start() {
        loadTokensForType("Mobile");
    }

    @Override
    public void onAddTokenClicked() {
        getView().showAddUsNumberDialog();
    }

    /** Opens the add-phone page with the tokens this page holds; the flow's listener goes with it. */
    @Override
    public void onAddTokenConfirmed() {
        List<ZelleToken> emailTokens = new ArrayList<>();
        List<ZelleToken> phoneTokens = new ArrayList<>();
        for (ZelleToken token : allTokens) {
            if (token.isEmail()) {
                emailTokens.add(token);
            } else if (token.isMobile()) {
                phoneTokens.add(token);
            }
        }
        ZelleAddNewPhoneFragment fragment = PluginRegistry.getPlugin(ZelleAddNewPhoneFragment.class);
        fragment.setListener(getAccountDestination());
        NavigationEngine.newAction()
                .asForward()
                .withPageData(new ZelleUserTokenData(emailTokens, phoneTokens))
                .withToPageController(fragment)
                .navigate();
    }

    @Override
    public void setBusy(boolean busy) {
        getView().setLoading(busy);
    }

    @Override
    public void activateToken(@NotNull ZelleToken zelleToken) {
        if (zelleToken.activeToken()) {
            handleTokenTap(zelleToken);
        } else {
            getView().showInactiveSmsDialog(zelleToken);
        }
    }

    /** Continue on the inactive-SMS dialog: the number is activated for SMS, then checked as any other. */
    @Override
    public void onTokenRemoveConfirmed(@NotNull ZelleToken token) {
        super.onTokenRemoveConfirmed(token);
        getView().setLoading(true);
        phoneTokenService.activateSms(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<ApiResponse<ResponseBody>>() {
                    @Override
                    public void onSuccess(@NotNull ApiResponse<ResponseBody> response) {
                        getView().setLoading(false);
                        // An error body arrives here too; it is mapped to a PncError.
                        if (response.errorBody() != null) {
                            try {
                                showError(ErrorMapper.fromRetrofitResponse(ApiClient.getInstance().retrofit(), response));
                            } catch (IOException e) {
                                showError(ErrorMapper.fromThrowableDefaultContext(e));
                            }
                            return;
                        }
                        onSmsActivated(token);
                    }

                    @Override
                    public void onError(@NotNull Throwable error) {
                        getView().setLoading(false);
                        showError(ErrorMapper.fromThrowableDefaultContext(error));
                    }
                });
    }

    /** The list shows the number as SMS-active (the fifth flag of create), then it is checked. */
    public final void onSmsActivated(@NotNull ZelleToken token) {
        ZelleToken activated = ZelleToken.create(token.tokenType(), token.token(), token.verified(), token.isActive(), true,
                token.hasPendingPayment(), token.profileType(), token.registeredOrgName(), token.tokenTakeOver(),
                token.getTokenTakeOverConsent(), token.registeredToSelf(), token.isEnrolled(), token.isNewR2SType());
        activated.setSelected(token.isSelected());
        List<ZelleToken> tokens = new ArrayList<>(getTokens());
        int index = tokens.indexOf(token);
        if (index >= 0) {
            tokens.set(index, activated);
            setTokens(tokens);
        }
        handleTokenTap(activated);
    }

    @Override
    public void onEnrollmentComplete() {
        EmailTokenPresenter.completeEnrollment(getAccountDestination());
    }

    private void showError(@NotNull PncError error) {
        ZellePreferredTokenViewDefaults.showErrorDefaults(getView(), error, null, 2, null);
    }
}
