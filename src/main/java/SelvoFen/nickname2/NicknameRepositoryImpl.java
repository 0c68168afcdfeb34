/*
 * Implements fetching and updating nicknames over two back ends, chosen by the session's new-API
 * flag read in the constructor. With the flag on, both operations go through the account detail
 * repository on the IO scheduler and deliver on the Android main thread; NicknamesResponseMapper
 * maps fetch responses and UpdateNicknamesSuccessConsumer acknowledges updates. With it off,
 * updates go through the API client and UpdateNicknameResponseConsumer. Fetches are then built
 * synchronously from the cached accounts, unless the app config disables the nickname service.
 * Results reach callers only through the passed callbacks.
 */
package SelvoFen.nickname2;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.widgets.AppConfigManager;
import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import SelvoFen.api2.ApiClient;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.session.SessionStorage;

import android.annotation.SuppressLint;

import com.sytarix.mbl.android.module.accounts.data.repository.AccountDetailRepository;
import com.sytarix.mbl.android.module.accounts.model.AccountNickNamesDetails;
import com.sytarix.mbl.android.module.accounts.model.NicknameDetails;
import com.sytarix.mbl.android.module.accounts.model.UpdateNicknameData;
import com.sytarix.mbl.android.module.accounts.model.UpdateNicknameParams;
import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.app.model.nickname.AccountNickname;
import com.sytarix.mbl.android.module.models.app.model.nickname.AccountNicknameUpdateRequest;
import com.sytarix.mbl.functionality.model.ModelViewUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class NicknameRepositoryImpl implements NicknameRepository {
    @NotNull
    public final AccountDetailRepository accountDetailRepository;
    public final boolean useNewApi;

    public NicknameRepositoryImpl(@NotNull AccountDetailRepository accountDetailRepository) {
        Intrinsics.checkNotNullParameter(accountDetailRepository, "accountDetailRepository");
        this.accountDetailRepository = accountDetailRepository;
        // Read once here, so a later change to the session flag does not switch this instance's
        // back end.
        this.useNewApi = SessionStorage.SHARED.getInstance().isNewApiEnabled();
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void updateNicknames(@NotNull List<? extends AccountNickname> request, @NotNull Function0<Unit> onSuccess, @NotNull Consumer<Throwable> onError) {
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        if (this.useNewApi) {
            List<? extends AccountNickname> list = request;
            // Presized to the request's length.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (AccountNickname accountNickname : list) {
                String accountId = accountNickname.accountId();
                // A null account id throws here, before any request is sent.
                Intrinsics.checkNotNullExpressionValue(accountId, "accountId(...)");
                // The nickname is passed on without a null check.
                String nickname = accountNickname.nickname();
                arrayList.add(new UpdateNicknameParams(accountId, nickname));
            }
            // Runs the call on the IO scheduler and delivers on the main thread. onSuccess runs
            // only after the response arrives; errors go to onError.
            this.accountDetailRepository.updateNicknames(new UpdateNicknameData(arrayList)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdateNicknamesSuccessConsumer(onSuccess), onError);
            return;
        }
        // This path hands the request list to AccountNicknameUpdateRequest.create unchanged and
        // only moves delivery to the main thread.
        ApiClient.getInstance().api(MassMarketApi.class).updateAccountNickname(AccountNicknameUpdateRequest.create((List) request)).observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdateNicknameResponseConsumer(onSuccess), onError);
    }

    @Override
    @SuppressLint({"CheckResult"})
    public void fetchNicknames(@NotNull Consumer<List<AccountNickNamesDetails>> onSuccess, @NotNull Consumer<Throwable> onError) {
        // Consumer.accept declares Throwable, so the whole body is wrapped and anything thrown is
        // rethrown without being declared.
        try {
            NicknameDetails nicknameDetails;
            String str2;
            String str3;
            String str4;
            String str5;
            Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
            Intrinsics.checkNotNullParameter(onError, "onError");
            if (this.useNewApi) {
                // Replaces the response with its nickname details list before delivery.
                this.accountDetailRepository.getNicknames().map(NicknamesResponseMapper.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, onError);
            } else {
                // When the service is disabled, the error consumer gets
                // FeatureUnavailableException and onSuccess is not called.
                if (!AppConfigManager.getInstance().getFeatures().isAccountNicknameServiceEnabled()) {
                    onError.accept(new FeatureUnavailableException());
                    return;
                }
                // This branch runs on the calling thread, and onSuccess is invoked before the
                // method returns.
                Iterable<Account> accounts = AccountsCache.Companion.getInstance().getAccounts();
                ArrayList arrayList = new ArrayList();
                for (Account account : accounts) {
                    // Accounts for which onyxIsEligibleToDisplay returns false, under the current
                    // card-switch flag, yield null and are skipped below.
                    if (account.onyxIsEligibleToDisplay(AppConfigManager.getInstance().getFeatures().isOnyxCardSwitchEnabledOnAccounts())) {
                        // Virtual wallet accounts use their spend account's id; if there is no
                        // spend account, the id ends up as an empty string.
                        if (account.isVirtualWallet()) {
                            VirtualWalletAccount virtualWalletAccount = account.spend();
                            if (virtualWalletAccount != null) {
                                str5 = virtualWalletAccount.id();
                            } else {
                                str5 = null;
                            }
                        } else {
                            str5 = account.id();
                        }
                        String displayName = account.displayName();
                        Intrinsics.checkNotNullExpressionValue(displayName, "displayName(...)");
                        String maskedAccountNumber = account.maskedAccountNumber();
                        // A missing masked number, id, nickname or account type each becomes an
                        // empty string, so NicknameDetails gets no null for these.
                        if (maskedAccountNumber == null) {
                            maskedAccountNumber = "";
                        }
                        Intrinsics.checkNotNull(maskedAccountNumber);
                        if (str5 != null) {
                            str3 = str5;
                        } else {
                            str3 = "";
                        }
                        String nickname = account.nickname();
                        if (nickname != null) {
                            str4 = nickname;
                        } else {
                            str4 = "";
                        }
                        Intrinsics.checkNotNull(str4);
                        String productDescription = ModelViewUtil.getProductDescriptionText(account);
                        // A null product description or display name throws here; it is rethrown,
                        // not passed to onError.
                        Intrinsics.checkNotNullExpressionValue(productDescription, "getProductDescriptionText(...)");
                        String accountType = account.accountType();
                        if (accountType != null) {
                            str2 = accountType;
                        } else {
                            str2 = "";
                        }
                        Intrinsics.checkNotNull(str2);
                        nicknameDetails = new NicknameDetails(displayName, maskedAccountNumber, str3, str4, productDescription, str2);
                    } else {
                        nicknameDetails = null;
                    }
                    if (nicknameDetails != null) {
                        arrayList.add(nicknameDetails);
                    }
                }
                String str6 = "";
                // All entries go into one AccountNickNamesDetails inside a one-element list. With
                // no eligible accounts, the inner list is empty but onSuccess is still called.
                onSuccess.accept(CollectionsKt.listOf(new AccountNickNamesDetails(arrayList, str6)));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Passes on what Consumer.accept throws without declaring it as checked
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
