/*
 * Handles a push-notification deep link by choosing a screen from its key and payload, then
 * navigating on the UI thread. execute sends a null key, or any key other than VISA_NOTIFICATION,
 * to the accounts summary page. VISA_NOTIFICATION fetches card details and matches the payload's
 * last four digits against debit cards, then credit cards. A debit match also fetches account
 * detail to find the funded account id. A resolved id opens AccountsSummaryFragment carrying
 * DelayedDeeplinkData, while request errors and empty ids fall back to the default page. Every
 * page opened goes through runDeepLinkAction.
 */
package SelvoFen.deeplink2;

import SelvoFen.Plugins.Plugin;
import SelvoFen.Plugins.PluginRegistry;
import SelvoFen.accountdetail.AccountsSummaryFragment;
import org.jetbrains.annotations.NotNull;
import SelvoFen.network6.ApiFactory;
import SelvoFen.cards2.CardDetailsApi;
import SelvoFen.deeplink.DeepLink;
import SelvoFen.deeplink.ScreenKey;
import SelvoFen.deeplink3.CardLast4Extras;
import SelvoFen.deeplink3.DelayedDeeplinkData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.gs.Page;

import androidx.appcompat.app.AppCompatActivity;

import com.sytarix.mbl.android.module.accounts.data.api.AccountDetailApi;
import com.sytarix.mbl.android.module.models.account.model.AccountDetail;
import com.sytarix.mbl.framework.services.helper.pushnotifications.model.CardDetails;
import com.sytarix.mbl.ui.MainActivity;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Iterator;
import java.util.List;

@SourceDebugExtension({"SMAP\nPushNotificationsDeepLink.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PushNotificationsDeepLink.kt\ncom/pnc/mbl/functionality/deeplink/pushnotifications/PushNotificationsDeepLink\n+ 2 Runnable.kt\nkotlinx/coroutines/RunnableKt\n*L\n1#1,126:1\n17#2:127\n*S KotlinDebug\n*F\n+ 1 PushNotificationsDeepLink.kt\ncom/pnc/mbl/functionality/deeplink/pushnotifications/PushNotificationsDeepLink\n*L\n115#1:127\n*E\n"})
public final class PushNotificationsDeepLink extends DeepLink<ScreenKey, CardLast4Extras> {
    // Builds the API clients by interface class: AccountDetailApi for account detail and
    // CardDetailsApi for the card list.
    @NotNull
    public final ApiFactory apiProvider;

    public PushNotificationsDeepLink(@NotNull ScreenKey screenKey, @NotNull ApiFactory apiFactory) {
        // The key passed up here is what execute later reads back through getKey to pick a branch.
        super(screenKey);
        Intrinsics.checkNotNullParameter(screenKey, "key");
        Intrinsics.checkNotNullParameter(apiFactory, "apiProvider");
        this.apiProvider = apiFactory;
    }

    // Second step of the debit path. It is reached only from the card-details callback after a
    // debit card with a non-null account id matched.
    public final void loadAccountDetail(String accountId, AppCompatActivity appCompatActivity) {
        this.apiProvider.api(AccountDetailApi.class).accountDetail(accountId).doOnSuccess(new Consumer() {
            @Override // io.reactivex.rxjava3.functions.Consumer
            public void accept(Object obj) {
                accept((AccountDetail) obj);
            }

            public final void accept(@NotNull AccountDetail accountDetail) {
                Intrinsics.checkNotNullParameter(accountDetail, "accountDetail");
                String fundedAccountId = accountDetail.fundedAccountId();
                // A null funded account id opens nothing here, while an empty one reaches
                // openVisaAccount and falls back to the default page there.
                if (fundedAccountId != null) {
                    openVisaAccount(fundedAccountId, appCompatActivity);
                }
            }
        }).doOnError(new Consumer() {
            @Override // io.reactivex.rxjava3.functions.Consumer
            public void accept(Object obj) {
                accept((Throwable) obj);
            }

            public final void accept(@NotNull Throwable th) {
                Intrinsics.checkNotNullParameter(th, "it");
                // Passes mask 2 with a null page, so a failed account-detail request lands on the
                // accounts summary page.
                PushNotificationsDeepLink.openDefault$default(PushNotificationsDeepLink.this, appCompatActivity, null, 2, null);
            }
        }).observeOn(Schedulers.io()).subscribe(result -> { }, error -> { });
    }

    /** Opens the given page, or the accounts summary page when bit 2 of the mask is set. */
    public static void openDefault$default(PushNotificationsDeepLink pushNotificationsDeepLink, AppCompatActivity appCompatActivity, Page page, int mask, Object handler) {
        // Mirrors a Kotlin default argument. With mask 2, 2 & 2 = 2, so the page is replaced by a
        // new AccountsSummaryFragment. With mask 0, the page passed in is used unchanged. Every
        // call shown passes 2 and null.
        if ((mask & 2) != 0) {
            page = new AccountsSummaryFragment();
        }
        pushNotificationsDeepLink.runDeepLinkAction(appCompatActivity, page);
    }

    public final void openVisaAccount(String accountId, AppCompatActivity appCompatActivity) {
        // An empty id cannot be looked up, so it goes to the default page instead of the plugin
        // fragment.
        if (accountId.length() > 0) {
            // Takes the fragment from PluginRegistry rather than constructing it, unlike
            // openDefault$default. The checkNotNull makes a missing registration fail here with an
            // exception.
            Plugin plugin = PluginRegistry.getPlugin(AccountsSummaryFragment.class);
            Intrinsics.checkNotNullExpressionValue(plugin, "getPlugin(...)");
            AccountsSummaryFragment accountsSummaryFragment = (AccountsSummaryFragment) ((Page) plugin);
            // The delayed deep-link data is attached before navigation, so the fragment already
            // holds the account id when the transition shows it.
            accountsSummaryFragment.setPaybackOffers(new DelayedDeeplinkData("VISA_NOTIFICATION", accountId));
            runDeepLinkAction(appCompatActivity, accountsSummaryFragment);
            return;
        }
        openDefault$default(this, appCompatActivity, null, 2, null);
    }

    public final void openVisaNotification(AppCompatActivity appCompatActivity) {
        // The digits are read once, before the request, and the success callback compares every
        // card against this captured value.
        String lastFourDigits = getPayload().getLastFourDigits();
        this.apiProvider.api(CardDetailsApi.class).getCardDetails().doOnSuccess(new Consumer() {
            @Override // io.reactivex.rxjava3.functions.Consumer
            public void accept(Object obj) {
                accept((CardDetails) obj);
            }

            public final void accept(@NotNull CardDetails cardDetails) {
                CardDetails.DebitCards matchedDebitCard;
                CardDetails.CreditCards matchedCreditCard;
                String creditAccountId;
                String debitAccountId;
                Intrinsics.checkNotNullParameter(cardDetails, "cardDetails");
                List<CardDetails.DebitCards> debitCards = cardDetails.getDebitCards();
                boolean creditCardsEmpty = true;
                // A null or empty debit list skips straight to the credit search.
                if (!(debitCards == null || debitCards.isEmpty())) {
                    Iterator<CardDetails.DebitCards> it = cardDetails.getDebitCards().iterator();
                    while (true) {
                        // Reset on every pass, so debitAccountId stays null unless a card matched
                        // and that card has an account id.
                        debitAccountId = null;
                        if (!it.hasNext()) {
                            matchedDebitCard = null;
                            break;
                        }
                        matchedDebitCard = it.next();
                        // Intrinsics.areEqual is null-safe: a card whose last four digits are null
                        // matches only when lastFourDigits is also null. The first match wins, so
                        // duplicate digits resolve to the earlier card.
                        if (Intrinsics.areEqual(matchedDebitCard.getLast4Digits(), lastFourDigits)) {
                            break;
                        }
                    }
                    CardDetails.DebitCards debitCard = matchedDebitCard;
                    if (debitCard != null) {
                        debitAccountId = debitCard.getAccountId();
                    }
                    // A matched debit card with a null account id does not return here. It falls
                    // through to the credit search, just like no debit match at all.
                    if (debitAccountId != null) {
                        loadAccountDetail(debitAccountId, appCompatActivity);
                        return;
                    }
                }
                List<CardDetails.CreditCards> creditCards = cardDetails.getCreditCards();
                if (creditCards != null && !creditCards.isEmpty()) {
                    creditCardsEmpty = false;
                }
                // Credit cards are searched only when the list is non-null and non-empty. For
                // example, last four "1234" with no debit match but a credit card "1234" holding
                // account id "A1" calls openVisaAccount("A1") directly, skipping the
                // account-detail request.
                if (!creditCardsEmpty) {
                    Iterator<CardDetails.CreditCards> it2 = cardDetails.getCreditCards().iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            matchedCreditCard = null;
                            break;
                        }
                        matchedCreditCard = it2.next();
                        if (Intrinsics.areEqual(matchedCreditCard.getLast4Digits(), lastFourDigits)) {
                            break;
                        }
                    }
                    CardDetails.CreditCards creditCard = matchedCreditCard;
                    // A missing card and a card with a null account id both become "", so the
                    // single length check below covers both cases.
                    if (creditCard == null || (creditAccountId = creditCard.getAccountId()) == null) {
                        creditAccountId = "";
                    }
                    if (creditAccountId.length() > 0) {
                        openVisaAccount(creditAccountId, appCompatActivity);
                    }
                }
            }
        }).doOnError(new Consumer() {
            @Override // io.reactivex.rxjava3.functions.Consumer
            public void accept(Object obj) {
                accept((Throwable) obj);
            }

            public final void accept(@NotNull Throwable th) {
                Intrinsics.checkNotNullParameter(th, "it");
                // A failed card-details request goes to the accounts summary page, the same
                // fallback as a failed account-detail request.
                PushNotificationsDeepLink.openDefault$default(PushNotificationsDeepLink.this, appCompatActivity, null, 2, null);
            }
        }).observeOn(Schedulers.io()).subscribe(result -> { }, error -> { });
    }

    // Every page change is routed through here. runOnUiThread runs the navigation on the
    // activity's UI thread whichever thread the request callbacks run on.
    public final void runDeepLinkAction(AppCompatActivity appCompatActivity, Page page) {
        appCompatActivity.runOnUiThread(new DeepLinkRunnable(page));
    }

    @Override
    public void execute(@NotNull MainActivity mainActivity) {
        Intrinsics.checkNotNullParameter(mainActivity, "activity");
        ScreenKey key = getKey();
        // A null key and any key other than VISA_NOTIFICATION both open the accounts summary page.
        // Only VISA_NOTIFICATION starts the network lookups.
        if (key == null) {
            openDefault$default(this, mainActivity, null, 2, null);
        } else if (key != ScreenKey.VISA_NOTIFICATION) {
            openDefault$default(this, mainActivity, null, 2, null);
        } else {
            openVisaNotification(mainActivity);
        }
    }
}
