/*
 * Implements the RewardsApi calls for rewards summaries, offers, redemption, SSO tokens, card art,
 * images and locations on top of RewardsRepositoryImpl and MassMarketApi, and joins reward data
 * with the user's accounts and debit cards to produce display names and masked numbers. Three
 * calls zip a rewards request with the accounts, taken from AccountsCache when it already holds
 * accounts and otherwise from cardConfig.accountsSummary(); two of them also zip in debit cards,
 * which are only requested when the rewards flag is off. The flag is read once per instance
 * through a lazy property and decides both which requests run and whether data is joined on
 * contract ids or on account ids and numbers. Void methods subscribe at once with one of this
 * package's observers; Single-returning methods leave subscription to the caller.
 */
package SelvoFen.rewards4;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.accountdetail.AccountRepository;
import SelvoFen.api2.ApiClient;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.Common.Consumer2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import SelvoFen.rewards9.RewardsRepositoryImpl;
import kotlin.collections.CollectionsKt;
import SelvoFen.rewards7.RewardsCardInfo;
import SelvoFen.session.SessionStorage;

import android.text.TextUtils;

import com.sytarix.mbl.android.module.models.account.cache.AccountsCache;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.models.account.model.Accounts;
import com.sytarix.mbl.android.module.models.account.model.VirtualWalletAccount;
import com.sytarix.mbl.android.module.models.app.model.account.DebitCard;
import com.sytarix.mbl.android.module.models.app.model.account.DebitCards;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsConversionResponse;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsEligibleAccount;
import com.sytarix.mbl.android.module.models.app.model.rewards.RedeemRewardsSsoResponse;
import com.sytarix.mbl.android.module.models.app.model.rewards.cardartoffers.RewardsOffersCardArtResponse;
import com.sytarix.mbl.android.module.models.rewards.RewardOfferResponse;
import com.sytarix.mbl.android.module.models.rewards.RewardsResponse;
import com.sytarix.mbl.android.module.models.rewards.TopNewOffersResponse;
import com.sytarix.mbl.android.module.rewards.model.EligibleRedeemAccounts;
import com.sytarix.mbl.android.module.rewards.model.RewardsLocationResponse;
import com.sytarix.mbl.android.module.rewards.model.RewardsSsoToken;
import com.sytarix.mbl.android.module.rewards.model.RewardsSummaryModel;
import com.sytarix.mbl.android.module.rewards.model.TopNewOffersImages;
import com.sytarix.mbl.functionality.model.ModelViewUtil;
import com.sytarix.mbl.functionality.model.rewards.RewardsMappedResponse;
import com.sytarix.mbl.functionality.model.rewards.payback.TopNewOffersMappedData;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Function3;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@SourceDebugExtension({"SMAP\nRewardsServiceHandler.kt\nKotlin\n*S Kotlin\n*F\n+ 1 RewardsServiceHandler.kt\ncom/pnc/mbl/functionality/ux/rewards/service/RewardsServiceHandler\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 Maps.kt\nkotlin/collections/MapsKt__MapsKt\n*L\n1#1,718:1\n288#2,2:719\n3190#2,10:721\n288#2,2:731\n288#2,2:733\n3190#2,10:742\n1477#2:752\n1502#2,3:753\n1505#2,3:763\n1477#2:766\n1502#2,3:767\n1505#2,3:777\n1477#2:780\n1502#2,3:781\n1505#2,3:791\n1477#2:794\n1502#2,3:795\n1505#2,3:805\n1477#2:808\n1502#2,3:809\n1505#2,3:819\n1549#2:822\n1620#2,3:823\n372#3,7:735\n372#3,7:756\n372#3,7:770\n372#3,7:784\n372#3,7:798\n372#3,7:812\n*S KotlinDebug\n*F\n+ 1 RewardsServiceHandler.kt\ncom/pnc/mbl/functionality/ux/rewards/service/RewardsServiceHandler\n*L\n227#1:719,2\n230#1:721,10\n232#1:731,2\n239#1:733,2\n484#1:742,10\n485#1:752\n485#1:753,3\n485#1:763,3\n487#1:766\n487#1:767,3\n487#1:777,3\n489#1:780\n489#1:781,3\n489#1:791,3\n492#1:794\n492#1:795,3\n492#1:805,3\n494#1:808\n494#1:809,3\n494#1:819,3\n497#1:822\n497#1:823,3\n440#1:735,7\n485#1:756,7\n487#1:770,7\n489#1:784,7\n492#1:798,7\n494#1:812,7\n*E\n"})
public final class RewardsServiceHandler implements RewardsApi {

    // Also serves as a sentinel: the same text is compared against in buildTopNewOffersData to
    // tell whether a better label has been found, and is the starting name in combineTopOffers and
    // buildRewardOffers when the rewards flag is off.
    @NotNull
    public static final String DEFAULT_CARD_NAME = "Visa™ Debit Card";

    // Its only member exposes the static cardConfig.
    @NotNull
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    // Created once when the class is initialised, using the rewards flag as it is at that moment,
    // and shared by all handler instances; its accountsSummary() supplies accounts whenever the
    // AccountsCache list is empty.
    @NotNull
    public static final AccountRepository cardConfig = AccountRepository.Companion.create(SessionStorage.SHARED.getInstance().isRewardsEnabled());

    // Wraps RewardsEnabledSupplier so the session flag is read on first use and then cached for
    // the lifetime of this handler; later changes to the session flag are not seen by this
    // instance.
    @NotNull
    public final Lazy rewardsEnabled = LazyKt.lazy(RewardsEnabledSupplier.INSTANCE);

    // Defers ApiClient.getInstance() to the first getApiProvider() call and caches the result
    // afterwards.
    @NotNull
    public final Lazy apiProvider = LazyKt.lazy(ApiProviderSupplier.INSTANCE);

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final AccountRepository getCardConfig() {
            return RewardsServiceHandler.getCardConfig();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Applies a default argument: when bit 2 of defaultsMask is set the given fallback is ignored
    // and a single space is used instead. addRedeemAccounts passes mask 2 with a null fallback, so
    // an account with neither display name nor product description is labelled " ". The marker
    // argument is not read.
    public static String accountDisplayName(RewardsServiceHandler handler, Account account, String fallback, int defaultsMask, Object marker) {
        return handler.getAccountLabel(account, (defaultsMask & 2) != 0 ? " " : fallback);
    }

    // This and the other rewardsEnabledFor… methods each hand the same cached value of
    // isRewardsEnabled() to one RewardsRepositoryImpl as a lambda, one method per kind of request.
    public static final Boolean rewardsEnabledForSummaries(RewardsServiceHandler this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return Boolean.valueOf(this$0.isRewardsEnabled());
    }

    public static final Boolean rewardsEnabledForAccounts(RewardsServiceHandler this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return Boolean.valueOf(this$0.isRewardsEnabled());
    }

    public static final Boolean rewardsEnabledForImages(RewardsServiceHandler this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return Boolean.valueOf(this$0.isRewardsEnabled());
    }

    public static final Boolean rewardsEnabledForOffers(RewardsServiceHandler this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return Boolean.valueOf(this$0.isRewardsEnabled());
    }

    public static final Boolean rewardsEnabledForLocations(RewardsServiceHandler this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return Boolean.valueOf(this$0.isRewardsEnabled());
    }

    public static final Boolean rewardsEnabledForSso(RewardsServiceHandler this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return Boolean.valueOf(this$0.isRewardsEnabled());
    }

    public static final Boolean rewardsEnabledForTopOffers(RewardsServiceHandler this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return Boolean.valueOf(this$0.isRewardsEnabled());
    }

    // Zip function for fetchTopNewOffersMapped. The starting card name is the response's product
    // name joined with its masked card number when the rewards flag is on, or the default
    // debit-card name when it is off; buildTopNewOffersData may then replace it with a name from a
    // matching account, credit wallet or debit card.
    public static final TopNewOffersMappedData combineTopOffers(RewardsServiceHandler this$0, TopNewOffersResponse topOfferResponse, DebitCards debitCards, Accounts accounts) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(topOfferResponse, "topOfferResponse");
        Intrinsics.checkNotNullParameter(debitCards, "debitCards");
        Intrinsics.checkNotNullParameter(accounts, "accounts");
        String cardName = this$0.isRewardsEnabled() ? ModelViewUtil.joinNameAndMask(topOfferResponse.productName(), topOfferResponse.maskedCardNumber()) : "Visa™ Debit Card";
        // A null joined name throws here, which fails the zipped Single instead of producing a
        // result.
        Intrinsics.checkNotNull(cardName);
        return this$0.buildTopNewOffersData(debitCards, topOfferResponse, accounts, cardName);
    }

    public static final AccountRepository getCardConfig() {
        return cardConfig;
    }

    // Bridges the zip function in fetchEligibleAccounts to buildRedeemAccounts.
    public static final List mapRedeemAccounts(RewardsServiceHandler this$0, List redeemAccounts, List accounts) {
        return this$0.buildRedeemAccounts(redeemAccounts, accounts);
    }

    // Bridges the zip function in fetchRewardsList to buildRewardOffers.
    public static final List mapRewardsOffers(RewardsServiceHandler this$0, List rewardsResponse, List cards, List accounts) {
        return this$0.buildRewardOffers(rewardsResponse, cards, accounts);
    }

    public static final Boolean rewardsEnabledForActivation(RewardsServiceHandler this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        return Boolean.valueOf(this$0.isRewardsEnabled());
    }

    // Adds up to four redeem entries for one virtual-wallet account, checking its spend, reserve,
    // growth and credit sub-accounts in that order and appending each one that has a matching
    // eligible entry. With the rewards flag on, an eligible entry matches when its contract id
    // equals the sub-account's contract id; with it off, its account number must equal the
    // sub-account's id. Only the first match in eligibleAccounts is used per sub-account, and null
    // or unmatched sub-accounts add nothing. All entries from one wallet share the wallet-level
    // display name.
    public final void addRedeemAccounts(List<EligibleRedeemAccounts> eligibleAccounts, Account account, List<RedeemRewardsEligibleAccount> result) {
        VirtualWalletAccount credit = account.credit();
        VirtualWalletAccount growth = account.growth();
        VirtualWalletAccount reserve = account.reserve();
        VirtualWalletAccount spend = account.spend();
        // Mask 2 selects the " " fallback in accountDisplayName, so the name is the stripped
        // display name, else the product description, else a single space.
        String accountDisplayName = accountDisplayName(this, account, null, 2, null);
        if (spend != null) {
            // With the rewards flag on, accounts are matched by contract id, otherwise by account number
            Iterator<EligibleRedeemAccounts> spendIterator = eligibleAccounts.iterator();
            EligibleRedeemAccounts spendEligible;
            while (true) {
                if (!spendIterator.hasNext()) {
                    spendEligible = null;
                    break;
                }
                spendEligible = spendIterator.next();
                if (Intrinsics.areEqual(isRewardsEnabled() ? spendEligible.getContractId() : spendEligible.getAccountNumber(), isRewardsEnabled() ? spend.contractId() : spend.id())) {
                    break;
                }
            }
            if (spendEligible != null) {
                // With the flag on the account type comes from the eligible entry, otherwise from
                // the sub-account itself.
                String spendAccount = isRewardsEnabled() ? spendEligible.getAccountType().toString() : spend.accountType();
                String accountIdentifier = spend.getAccountIdentifier();
                // Spend and reserve use getAccountIdentifier() as the entry id, while growth and
                // credit below use id(); a null value throws here and fails the whole mapping, not
                // just this entry.
                Intrinsics.checkNotNull(accountIdentifier);
                // The boolean argument is true for wallet sub-accounts, against false for plain
                // accounts in buildRedeemAccounts, and the sub-account type value goes alongside;
                // the null fourth argument is filled only for the credit sub-account.
                RedeemRewardsEligibleAccount spendRedeemAccount = RedeemRewardsEligibleAccount.create(accountIdentifier, accountDisplayName, spend.maskedAccountNumber(), (String) null, spend.balance(), spendAccount, true, VirtualWalletAccount.Type.SPEND.getValue(), spendEligible.getBankId(), spendEligible.getContractId());
                Intrinsics.checkNotNullExpressionValue(spendRedeemAccount, "create(...)");
                result.add(spendRedeemAccount);
            }
        }
        if (reserve != null) {
            Iterator<EligibleRedeemAccounts> reserveIterator = eligibleAccounts.iterator();
            EligibleRedeemAccounts reserveEligible;
            while (true) {
                if (!reserveIterator.hasNext()) {
                    reserveEligible = null;
                    break;
                }
                reserveEligible = reserveIterator.next();
                if (Intrinsics.areEqual(isRewardsEnabled() ? reserveEligible.getContractId() : reserveEligible.getAccountNumber(), isRewardsEnabled() ? reserve.contractId() : reserve.id())) {
                    break;
                }
            }
            if (reserveEligible != null) {
                String reserveAccount = isRewardsEnabled() ? reserveEligible.getAccountType().toString() : reserve.accountType();
                String reserveIdentifier = reserve.getAccountIdentifier();
                Intrinsics.checkNotNull(reserveIdentifier);
                RedeemRewardsEligibleAccount reserveRedeemAccount = RedeemRewardsEligibleAccount.create(reserveIdentifier, accountDisplayName, reserve.maskedAccountNumber(), (String) null, reserve.balance(), reserveAccount, true, VirtualWalletAccount.Type.RESERVE.getValue(), reserveEligible.getBankId(), reserveEligible.getContractId());
                Intrinsics.checkNotNullExpressionValue(reserveRedeemAccount, "create(...)");
                result.add(reserveRedeemAccount);
            }
        }
        if (growth != null) {
            Iterator<EligibleRedeemAccounts> growthIterator = eligibleAccounts.iterator();
            EligibleRedeemAccounts growthEligible;
            while (true) {
                if (!growthIterator.hasNext()) {
                    growthEligible = null;
                    break;
                }
                growthEligible = growthIterator.next();
                if (Intrinsics.areEqual(isRewardsEnabled() ? growthEligible.getContractId() : growthEligible.getAccountNumber(), isRewardsEnabled() ? growth.contractId() : growth.id())) {
                    break;
                }
            }
            if (growthEligible != null) {
                String growthAccount = isRewardsEnabled() ? growthEligible.getAccountType().toString() : growth.accountType();
                String growthId = growth.id();
                Intrinsics.checkNotNull(growthId);
                RedeemRewardsEligibleAccount growthRedeemAccount = RedeemRewardsEligibleAccount.create(growthId, accountDisplayName, growth.maskedAccountNumber(), (String) null, growth.balance(), growthAccount, true, VirtualWalletAccount.Type.GROWTH.getValue(), growthEligible.getBankId(), growthEligible.getContractId());
                Intrinsics.checkNotNullExpressionValue(growthRedeemAccount, "create(...)");
                result.add(growthRedeemAccount);
            }
        }
        if (credit != null) {
            Iterator<EligibleRedeemAccounts> creditIterator = eligibleAccounts.iterator();
            EligibleRedeemAccounts creditEligible;
            while (true) {
                if (!creditIterator.hasNext()) {
                    creditEligible = null;
                    break;
                }
                creditEligible = creditIterator.next();
                if (Intrinsics.areEqual(isRewardsEnabled() ? creditEligible.getContractId() : creditEligible.getAccountNumber(), isRewardsEnabled() ? credit.contractId() : credit.id())) {
                    break;
                }
            }
            if (creditEligible != null) {
                // Only the credit sub-account gets a combined name-and-mask label, and it may be
                // null when the sub-account lacks a mask or both names.
                String virtualWalletLabel = buildVirtualWalletLabel(credit);
                String creditAccount = isRewardsEnabled() ? creditEligible.getAccountType().toString() : credit.accountType();
                String creditId = credit.id();
                Intrinsics.checkNotNull(creditId);
                RedeemRewardsEligibleAccount creditRedeemAccount = RedeemRewardsEligibleAccount.create(creditId, accountDisplayName, credit.maskedAccountNumber(), virtualWalletLabel, credit.balance(), creditAccount, true, VirtualWalletAccount.Type.CREDIT.getValue(), creditEligible.getBankId(), creditEligible.getContractId());
                Intrinsics.checkNotNullExpressionValue(creditRedeemAccount, "create(...)");
                result.add(creditRedeemAccount);
            }
        }
    }

    // Picks the label shown for a top-new-offers result by trying sources in priority order. A
    // non-wallet account whose id equals the response's accountId is tried first, and its
    // upper-cased display name joined with its mask replaces cardName. If the label is then still
    // the default debit-card name, a credit virtual wallet whose credit id matches supplies its
    // product description and mask, and failing that the debit card with the same accountId does.
    // Example: flag on and no matching account, so the label stays the response's product name and
    // mask and the later checks are skipped.
    public final TopNewOffersMappedData buildTopNewOffersData(DebitCards debitCards, TopNewOffersResponse topNewOffersResponse, Accounts accounts, String cardName) {
        String label = cardName;
        Object matchingCard;
        // The matching debit card is found here but only used at the end, after the account and
        // wallet checks.
        List<DebitCard> cards = debitCards.cards();
        Intrinsics.checkNotNullExpressionValue(cards, "cards(...)");
        Iterator cardIterator = cards.iterator();
        while (true) {
            if (cardIterator.hasNext()) {
                matchingCard = cardIterator.next();
                if (Intrinsics.areEqual(((DebitCard) matchingCard).accountId(), topNewOffersResponse.accountId())) {
                    break;
                }
            } else {
                matchingCard = null;
                break;
            }
        }
        DebitCard debitCard = (DebitCard) matchingCard;
        List<Account> accountList = accounts.accounts();
        Intrinsics.checkNotNullExpressionValue(accountList, "accounts(...)");
        Iterable iterable = (Iterable) accountList;
        ArrayList creditWallets = new ArrayList();
        ArrayList otherAccountsList = new ArrayList();
        // Credit virtual wallets are split off because they are matched through their credit
        // sub-account's id, while other accounts are matched on their own id.
        for (Object item : iterable) {
            Account account = (Account) item;
            if (account.isVirtualWallet() && account.credit() != null) {
                creditWallets.add(item);
            } else {
                otherAccountsList.add(item);
            }
        }
        Pair<List, List> pair = new Pair<>(creditWallets, otherAccountsList);
        List creditWalletAccounts = pair.getFirst();
        Iterator accountIterator = pair.getSecond().iterator();
        Object matchingAccount;
        while (true) {
            if (accountIterator.hasNext()) {
                matchingAccount = accountIterator.next();
                if (Intrinsics.areEqual(((Account) matchingAccount).id(), topNewOffersResponse.accountId())) {
                    break;
                }
            } else {
                matchingAccount = null;
                break;
            }
        }
        Account foundAccount = (Account) matchingAccount;
        if (foundAccount != null) {
            String displayName = foundAccount.displayName();
            Intrinsics.checkNotNullExpressionValue(displayName, "displayName(...)");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
            // Upper-casing uses the device's default locale, so the label can differ between
            // locales for letters with locale-specific case rules.
            String upperCase = displayName.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            label = ModelViewUtil.joinNameAndMask(upperCase, foundAccount.maskedAccountNumber());
            Intrinsics.checkNotNullExpressionValue(label, "maskAccountNumber(...)");
        }
        // Reaching the default text here means no plain account matched and the incoming cardName
        // was the default, which happens when the rewards flag is off.
        if (Intrinsics.areEqual(label, "Visa™ Debit Card")) {
            Iterator walletIterator = creditWalletAccounts.iterator();
            Object matchingWallet;
            while (true) {
                if (walletIterator.hasNext()) {
                    matchingWallet = walletIterator.next();
                    VirtualWalletAccount credit = ((Account) matchingWallet).credit();
                    if (Intrinsics.areEqual(credit != null ? credit.id() : null, topNewOffersResponse.accountId())) {
                        break;
                    }
                } else {
                    matchingWallet = null;
                    break;
                }
            }
            Account walletAccount = (Account) matchingWallet;
            if (walletAccount != null) {
                VirtualWalletAccount walletCredit = walletAccount.credit();
                String productDescription = walletCredit != null ? walletCredit.productDescription() : null;
                VirtualWalletAccount walletCreditForMask = walletAccount.credit();
                label = ModelViewUtil.joinNameAndMask(productDescription, walletCreditForMask != null ? walletCreditForMask.maskedAccountNumber() : null);
                Intrinsics.checkNotNullExpressionValue(label, "maskAccountNumber(...)");
            }
        }
        // The debit card is the last resort and only applies while the label is still the default;
        // with the flag on, fetchTopNewOffersMapped passes an empty card list, so debitCard is
        // null there.
        if (debitCard != null && Intrinsics.areEqual(label, "Visa™ Debit Card")) {
            label = ModelViewUtil.joinNameAndMask(debitCard.productDescription(), debitCard.maskedAccountNumber());
            Intrinsics.checkNotNullExpressionValue(label, "maskAccountNumber(...)");
        }
        return new TopNewOffersMappedData(label, topNewOffersResponse);
    }

    // Copies one summary's metadata into a new RewardsMappedResponse. The rewards list starts
    // empty and is filled by groupRewardsByContract, and the account id is set to the contract id,
    // the same value buildRewardOffers joins on.
    public final RewardsMappedResponse mapRewardsSummary(RewardsSummaryModel rewardsSummaryModel) {
        RewardsMappedResponse rewardsMappedResponse = new RewardsMappedResponse();
        rewardsMappedResponse.setContractId(rewardsSummaryModel.getContractId());
        rewardsMappedResponse.setCardType(rewardsSummaryModel.getCardType());
        rewardsMappedResponse.setRewards(new ArrayList());
        rewardsMappedResponse.setAccountId(rewardsSummaryModel.getContractId());
        rewardsMappedResponse.setPurchasePaybackOptedIn(rewardsSummaryModel.getPurchasePaybackOptedIn());
        rewardsMappedResponse.setPrimaryPLK(rewardsSummaryModel.getPrimaryPLK());
        rewardsMappedResponse.setCreditCardCategory(rewardsSummaryModel.getCardCategory());
        rewardsMappedResponse.setRewardsSummaryType(rewardsSummaryModel.getRewardsSummaryType());
        rewardsMappedResponse.setNewOffers(rewardsSummaryModel.getNewOffers());
        rewardsMappedResponse.setCashReward(rewardsSummaryModel.getCashRewardsInfo());
        rewardsMappedResponse.setCardImageUrl(rewardsSummaryModel.getImagePath());
        rewardsMappedResponse.setConversionFactor(rewardsSummaryModel.getConversionFactor());
        rewardsMappedResponse.setMaskedAccountNumber(rewardsSummaryModel.getMaskedAccountNumber());
        rewardsMappedResponse.setDisplayName(rewardsSummaryModel.getDisplayName());
        rewardsMappedResponse.setCashRedemptionEligible(rewardsSummaryModel.isCashRedemptionEligible());
        rewardsMappedResponse.setShopTheCatalogEligible(rewardsSummaryModel.isShopTheCatalogEligible());
        return rewardsMappedResponse;
    }

    // Returns the display name with stripSpendSuffix applied when it is non-empty, else the
    // product description when non-empty, else the fallback unchanged, which may be null.
    // TextUtils.isEmpty treats null and "" alike.
    public final String getAccountLabel(Account account, String fallback) {
        String label;
        String expression;
        if (!TextUtils.isEmpty(account.displayName())) {
            label = ModelViewUtil.stripSpendSuffix(account.displayName());
            expression = "stripSpendFromVirtualWalletPackageName(...)";
        } else if (TextUtils.isEmpty(account.productDescription())) {
            return fallback;
        } else {
            label = account.productDescription();
            expression = "productDescription(...)";
        }
        // Throws if the chosen value is null, with the expression text picked above as the
        // message.
        Intrinsics.checkNotNullExpressionValue(label, expression);
        return label;
    }

    public final ApiClient getApiProvider() {
        return (ApiClient) this.apiProvider.getValue();
    }

    // Merges summaries that share a contract id into one entry per contract, keeping first-seen
    // order. Metadata comes from the first summary of a contract; later ones only append their
    // rewards. Example: summaries C1 (2 rewards), C2 (1), C1 (3) give two entries, C1 with 5
    // rewards and the first C1's metadata, then C2 with 1. A null contract id is grouped under the
    // null key, which LinkedHashMap allows.
    public final Map<String, RewardsMappedResponse> groupRewardsByContract(List<RewardsSummaryModel> summaries) {
        Map<String, RewardsMappedResponse> linkedHashMap = new LinkedHashMap<>();
        for (RewardsSummaryModel summary : summaries) {
            String contractId = summary.getContractId();
            RewardsMappedResponse rewardsMappedResponse = (RewardsMappedResponse) linkedHashMap.get(contractId);
            if (rewardsMappedResponse == null) {
                rewardsMappedResponse = mapRewardsSummary(summary);
                linkedHashMap.put(contractId, rewardsMappedResponse);
            }
            // addAll throws NullPointerException if a summary returns a null rewards list, failing
            // the whole mapping.
            rewardsMappedResponse.rewards.addAll(summary.getRewards());
        }
        return linkedHashMap;
    }

    // Builds the redeem-account list in the order of accounts. Virtual wallets are expanded by
    // addRedeemAccounts into per-sub-account entries; any other account contributes one entry when
    // an eligible entry matches it on contract id (flag on) or on account number against account
    // id (flag off), using the first match. Unmatched accounts are left out, so an empty eligible
    // list yields an empty result.
    public final List<RedeemRewardsEligibleAccount> buildRedeemAccounts(List<EligibleRedeemAccounts> eligibleAccounts, List<? extends Account> accounts) {
        List<RedeemRewardsEligibleAccount> result = new ArrayList<>();
        for (Account next : accounts) {
            if (next.isVirtualWallet()) {
                addRedeemAccounts(eligibleAccounts, next, result);
            } else {
                Iterator<EligibleRedeemAccounts> iterator = eligibleAccounts.iterator();
                EligibleRedeemAccounts eligibleRedeemAccounts;
                while (true) {
                    if (!iterator.hasNext()) {
                        eligibleRedeemAccounts = null;
                        break;
                    }
                    eligibleRedeemAccounts = iterator.next();
                    if (Intrinsics.areEqual(isRewardsEnabled() ? eligibleRedeemAccounts.getContractId() : eligibleRedeemAccounts.getAccountNumber(), isRewardsEnabled() ? next.contractId() : next.id())) {
                        break;
                    }
                }
                if (eligibleRedeemAccounts != null) {
                    String accountType = isRewardsEnabled() ? eligibleRedeemAccounts.getAccountType().toString() : next.accountType();
                    String id = next.id();
                    Intrinsics.checkNotNull(id);
                    String displayName = next.displayName();
                    String maskedAccountNumber = next.maskedAccountNumber();
                    String accountNameAndSecondary = ModelViewUtil.getAccountNameAndSecondary(next);
                    // Plain accounts keep their raw display name without spend-suffix stripping,
                    // use getAccountNameAndSecondary as the secondary label, pass false for the
                    // boolean and no sub-account type.
                    RedeemRewardsEligibleAccount create = RedeemRewardsEligibleAccount.create(id, displayName, maskedAccountNumber, accountNameAndSecondary, next.balance(), accountType, false, (Integer) null, eligibleRedeemAccounts.getBankId(), eligibleRedeemAccounts.getContractId());
                    Intrinsics.checkNotNullExpressionValue(create, "create(...)");
                    result.add(create);
                }
            }
        }
        return result;
    }

    // Produces one RewardsCardInfo per contract found in the summaries, in first-seen order,
    // attaching a name and masked number. Accounts are split into credit virtual wallets and
    // others, and debit cards, wallets and other accounts are each indexed in insertion-ordered
    // maps. For each contract the debit-card index is checked first, then wallets, then other
    // accounts; the first index holding the contract key supplies the name and mask from its first
    // element. When none holds it, the defaults chosen from the rewards flag are kept.
    public final List<RewardsCardInfo> buildRewardOffers(List<RewardsSummaryModel> summaries, List<? extends DebitCard> debitCards, List<? extends Account> accounts) {
        Map<String, RewardsMappedResponse> groupRewardsByContract = groupRewardsByContract(summaries);
        Iterable accountIterable = (Iterable) accounts;
        ArrayList creditWallets = new ArrayList();
        ArrayList otherAccountsList = new ArrayList();
        for (Object item : accountIterable) {
            Account account = (Account) item;
            if (account.isVirtualWallet() && account.credit() != null) {
                creditWallets.add(item);
            } else {
                otherAccountsList.add(item);
            }
        }
        Pair<List, List> pair = new Pair<>(creditWallets, otherAccountsList);
        List creditWalletAccounts = pair.getFirst();
        List otherAccounts = pair.getSecond();
        Iterable cardIterable = debitCards;
        // Debit cards are keyed by accountId; with the rewards flag on, fetchRewardsList passes an
        // empty card list, so this map stays empty.
        Map cardsByAccountId = new LinkedHashMap();
        for (Object card : cardIterable) {
            String accountId = ((DebitCard) card).accountId();
            Object group = cardsByAccountId.get(accountId);
            if (group == null) {
                group = new ArrayList();
                cardsByAccountId.put(accountId, group);
            }
            ((List) group).add(card);
        }
        Map walletsByKey;
        // The wallet key follows the flag: the credit sub-account's contract id when on, its id
        // when off. The null-key branch cannot be reached in practice because the partition above
        // only keeps wallets that have a credit sub-account.
        if (isRewardsEnabled()) {
            Iterable walletIterable = creditWalletAccounts;
            walletsByKey = new LinkedHashMap();
            for (Object wallet : walletIterable) {
                VirtualWalletAccount credit = ((Account) wallet).credit();
                String key;
                if (credit != null) {
                    key = credit.contractId();
                } else {
                    key = null;
                }
                Object group = walletsByKey.get(key);
                if (group == null) {
                    group = new ArrayList();
                    walletsByKey.put(key, group);
                }
                ((List) group).add(wallet);
            }
        } else {
            Iterable walletIterable = creditWalletAccounts;
            walletsByKey = new LinkedHashMap();
            for (Object wallet : walletIterable) {
                VirtualWalletAccount credit = ((Account) wallet).credit();
                String key;
                if (credit != null) {
                    key = credit.id();
                } else {
                    key = null;
                }
                Object group = walletsByKey.get(key);
                if (group == null) {
                    group = new ArrayList();
                    walletsByKey.put(key, group);
                }
                ((List) group).add(wallet);
            }
        }
        Map accountsByKey;
        // Other accounts are keyed the same way: contract id with the flag on, account id with it
        // off.
        if (isRewardsEnabled()) {
            Iterable otherIterable = otherAccounts;
            accountsByKey = new LinkedHashMap();
            for (Object other : otherIterable) {
                String contractId = ((Account) other).contractId();
                Object group = accountsByKey.get(contractId);
                if (group == null) {
                    group = new ArrayList();
                    accountsByKey.put(contractId, group);
                }
                ((List) group).add(other);
            }
        } else {
            Iterable otherIterable = otherAccounts;
            accountsByKey = new LinkedHashMap();
            for (Object other : otherIterable) {
                String id = ((Account) other).id();
                Object group = accountsByKey.get(id);
                if (group == null) {
                    group = new ArrayList();
                    accountsByKey.put(id, group);
                }
                ((List) group).add(other);
            }
        }
        Iterable<Map.Entry<String, RewardsMappedResponse>> entrySet = groupRewardsByContract.entrySet();
        // Presized to the number of contracts; collectionSizeOrDefault falls back to 10 only when
        // the size is unknown.
        ArrayList<RewardsCardInfo> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entrySet, 10));
        for (Map.Entry<String, RewardsMappedResponse> entry : entrySet) {
            // Defaults: with the flag on, the summary's own display name and mask; with it off,
            // the default debit-card name and an empty mask.
            String name = isRewardsEnabled() ? entry.getValue().displayName : "Visa™ Debit Card";
            String maskedNumber = isRewardsEnabled() ? entry.getValue().maskedAccountNumber : "";
            String contractKey = entry.getKey();
            // Example with the flag off: a contract key that equals a debit card's accountId takes
            // that card's product description and mask, and the wallet and account indexes are not
            // consulted.
            if (cardsByAccountId.keySet().contains(contractKey)) {
                List cardGroup = (List) cardsByAccountId.get(entry.getKey());
                DebitCard debitCard;
                if (cardGroup != null) {
                    debitCard = (DebitCard) CollectionsKt.firstOrNull(cardGroup);
                } else {
                    debitCard = null;
                }
                if (debitCard != null) {
                    name = debitCard.productDescription();
                } else {
                    name = null;
                }
                // If the matched element lacks a name or mask, checkNotNull throws and fails the
                // whole zipped Single, not just this entry.
                Intrinsics.checkNotNull(name);
                maskedNumber = debitCard.maskedAccountNumber();
                Intrinsics.checkNotNull(maskedNumber);
            } else if (walletsByKey.keySet().contains(contractKey)) {
                List walletGroup = (List) walletsByKey.get(entry.getKey());
                Account walletAccount;
                VirtualWalletAccount walletCredit;
                if (walletGroup != null && (walletAccount = (Account) CollectionsKt.firstOrNull(walletGroup)) != null) {
                    walletCredit = walletAccount.credit();
                } else {
                    walletCredit = null;
                }
                if (walletCredit != null) {
                    name = walletCredit.productDescription();
                } else {
                    name = null;
                }
                Intrinsics.checkNotNull(name);
                maskedNumber = walletCredit.maskedAccountNumber();
                Intrinsics.checkNotNull(maskedNumber);
            } else if (accountsByKey.keySet().contains(contractKey)) {
                List accountGroup = (List) accountsByKey.get(entry.getKey());
                Account account;
                if (accountGroup != null) {
                    account = (Account) CollectionsKt.firstOrNull(accountGroup);
                } else {
                    account = null;
                }
                if (account != null) {
                    name = account.displayName();
                } else {
                    name = null;
                }
                Intrinsics.checkNotNull(name);
                maskedNumber = account.maskedAccountNumber();
                Intrinsics.checkNotNull(maskedNumber);
            }
            // An entry is added for every contract, whether or not any index matched it.
            result.add(new RewardsCardInfo(entry.getValue(), name, maskedNumber));
        }
        return result;
    }

    // Returns the value cached by the rewardsEnabled lazy property; the first call triggers the
    // SessionStorage read.
    public final boolean isRewardsEnabled() {
        return ((Boolean) this.rewardsEnabled.getValue()).booleanValue();
    }

    // Builds a name-and-mask label for a wallet sub-account. A non-empty mask is required; the
    // display name is preferred, then the product description, and null is returned when the mask
    // is empty or both names are. Example: empty display name, product description "Credit" and a
    // non-empty mask give joinNameAndMask("Credit", mask).
    public final String buildVirtualWalletLabel(VirtualWalletAccount virtualWalletAccount) {
        String name;
        if (!TextUtils.isEmpty(virtualWalletAccount.displayName()) && !TextUtils.isEmpty(virtualWalletAccount.maskedAccountNumber())) {
            name = virtualWalletAccount.displayName();
        } else if (TextUtils.isEmpty(virtualWalletAccount.productDescription()) || TextUtils.isEmpty(virtualWalletAccount.maskedAccountNumber())) {
            return null;
        } else {
            name = virtualWalletAccount.productDescription();
        }
        return ModelViewUtil.joinNameAndMask(name, virtualWalletAccount.maskedAccountNumber());
    }

    @Override
    @NotNull
    public Single<TopNewOffersMappedData> fetchTopNewOffersMapped(int i, @NotNull String channel, @NotNull String location) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(location, "location");
        Object api = ApiClient.getInstance().api(MassMarketApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "api(...)");
        MassMarketApi massMarketApi = (MassMarketApi) api;
        AccountsCache.Companion companion = AccountsCache.Companion;
        // The cache is checked once, when the Single is assembled, not when it is subscribed.
        List accounts = companion.getInstance().getAccounts();
        Single subscribeOn = Single.zip(new RewardsRepositoryImpl(getApiProvider(), () -> rewardsEnabledForTopOffers(this)).getTopNewOffers(i, channel, location), !isRewardsEnabled() ? massMarketApi.getDebitCards() : Single.just(DebitCards.createDebitCards(CollectionsKt.emptyList())), !accounts.isEmpty() ? companion.getInstance().getAccountsSingle() : cardConfig.accountsSummary(), (TopNewOffersResponse response, DebitCards cards, Accounts accountsResult) -> combineTopOffers(this, response, cards, accountsResult)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    public void loadOfferImages(@NotNull String imageId, @Nullable Consumer2<TopNewOffersImages> successConsumer, @Nullable Consumer2<Throwable> errorConsumer) {
        Intrinsics.checkNotNullParameter(imageId, "imageId");
        fetchOfferImages(imageId).subscribe(new TopNewOffersImagesObserver(successConsumer, errorConsumer));
    }

    @Override
    public void fetchRewardsList(@Nullable Consumer2<List<RewardsCardInfo>> successConsumer, @Nullable Consumer2<Throwable> errorConsumer) {
        Object api = ApiClient.getInstance().api(MassMarketApi.class);
        Intrinsics.checkNotNullExpressionValue(api, "api(...)");
        MassMarketApi massMarketApi = (MassMarketApi) api;
        AccountsCache.Companion companion = AccountsCache.Companion;
        List<Account> accounts = companion.getInstance().getAccounts();
        Single.zip(new RewardsRepositoryImpl(getApiProvider(), () -> rewardsEnabledForSummaries(this)).getRewardsSummaries(), !isRewardsEnabled() ? massMarketApi.getDebitCards() : Single.just(DebitCards.createDebitCards(CollectionsKt.emptyList())), !accounts.isEmpty() ? companion.getInstance().getAccountsSingle() : cardConfig.accountsSummary(), new Function3() {
            @NotNull
            public final List<RewardsCardInfo> combineRewards(@NotNull List<RewardsSummaryModel> rewardsResponses, @NotNull DebitCards debitCards, @NotNull Accounts accounts) {
                Intrinsics.checkNotNullParameter(rewardsResponses, "rewardsResponses");
                Intrinsics.checkNotNullParameter(debitCards, "debitCards");
                Intrinsics.checkNotNullParameter(accounts, "accounts");
                RewardsServiceHandler rewardsServiceHandler = RewardsServiceHandler.this;
                List<DebitCard> cards = debitCards.cards();
                Intrinsics.checkNotNullExpressionValue(cards, "cards(...)");
                List<Account> accountList = accounts.accounts();
                Intrinsics.checkNotNullExpressionValue(accountList, "accounts(...)");
                return RewardsServiceHandler.mapRewardsOffers(rewardsServiceHandler, rewardsResponses, cards, accountList);
            }

            @Override
            public Object apply(Object rewardsResult, Object cardsResult, Object accountsResult) {
                return combineRewards((List) rewardsResult, (DebitCards) cardsResult, (Accounts) accountsResult);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new RewardsPairObserver(successConsumer, errorConsumer));
    }

    @Override
    @NotNull
    public Single<RewardsSsoToken> fetchRewardsSsoToken(@NotNull String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        return new RewardsRepositoryImpl(getApiProvider(), () -> rewardsEnabledForSso(this)).getRewardsSsoToken(accountId);
    }

    @Override
    public void fetchRewardOffers(@Nullable String primaryKey, @Nullable String secondaryKey, @NotNull RewardsOfferRequest rewardsOfferRequest, @Nullable Consumer2<Pair<List<RewardOfferResponse>, List<RewardOfferResponse>>> successConsumer, @Nullable Consumer2<Throwable> errorConsumer) {
        Intrinsics.checkNotNullParameter(rewardsOfferRequest, "rewardsOfferRequest");
        new RewardsRepositoryImpl(getApiProvider(), () -> rewardsEnabledForOffers(this)).getRewardOffers(primaryKey, secondaryKey, rewardsOfferRequest.getAccountId(), rewardsOfferRequest.getPlkNumber(), rewardsOfferRequest.getOfferStatus(), rewardsOfferRequest.getOrderBy(), rewardsOfferRequest.getOrder(), rewardsOfferRequest.getChannel(), rewardsOfferRequest.getLocation(), rewardsOfferRequest.getOfferCategory(), rewardsOfferRequest.getMonths()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new RewardOffersObserver(successConsumer, errorConsumer));
    }

    @Override
    public void fetchRedeemSsoResponse(@NotNull String accountId, @Nullable Consumer2<RedeemRewardsSsoResponse> successConsumer, @Nullable Consumer2<Throwable> errorConsumer) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        ApiClient.getInstance().api(MassMarketApi.class).getRedeemRewardsSso(accountId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new RedeemSsoObserver(successConsumer, errorConsumer));
    }

    @Override
    @NotNull
    public Single<RedeemRewardsConversionResponse> redeemRewardsConversion(@NotNull String accountId, @NotNull String conversionType, @NotNull String conversionValue) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(conversionType, "conversionType");
        Intrinsics.checkNotNullParameter(conversionValue, "conversionValue");
        Single<RedeemRewardsConversionResponse> subscribeOn = ApiClient.getInstance().api(MassMarketApi.class).convertRewards(accountId, conversionType, conversionValue).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    @NotNull
    public Single<RewardsOffersCardArtResponse> fetchCardArtOffers() {
        Single<RewardsOffersCardArtResponse> map = ApiClient.getInstance().api(MassMarketApi.class).getRewardsCardArt().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).map(CardArtCacher.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        return map;
    }

    @Override
    @NotNull
    public Single<List<RedeemRewardsEligibleAccount>> fetchEligibleAccounts(@NotNull String accountId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        RewardsRepositoryImpl rewardsRepository = new RewardsRepositoryImpl(getApiProvider(), () -> rewardsEnabledForAccounts(this));
        AccountsCache.Companion companion = AccountsCache.Companion;
        List<Account> accounts = companion.getInstance().getAccounts();
        Single subscribeOn = Single.zip(rewardsRepository.getEligibleRedeemAccounts(accountId), !accounts.isEmpty() ? companion.getInstance().getAccountsSingle() : cardConfig.accountsSummary(), new BiFunction() {
            @NotNull
            public final List<RedeemRewardsEligibleAccount> combineRedeemAccounts(@NotNull List<EligibleRedeemAccounts> redeemRewardsEligibleAccounts, @NotNull Accounts accounts) {
                Intrinsics.checkNotNullParameter(redeemRewardsEligibleAccounts, "redeemRewardsEligibleAccounts");
                Intrinsics.checkNotNullParameter(accounts, "accounts");
                RewardsServiceHandler rewardsServiceHandler = RewardsServiceHandler.this;
                List<Account> accountList = accounts.accounts();
                Intrinsics.checkNotNullExpressionValue(accountList, "accounts(...)");
                return RewardsServiceHandler.mapRedeemAccounts(rewardsServiceHandler, redeemRewardsEligibleAccounts, accountList);
            }

            @Override
            public Object apply(Object eligibleResult, Object accountsResult) {
                return combineRedeemAccounts((List) eligibleResult, (Accounts) accountsResult);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    public void fetchRewards(@Nullable Consumer2<List<RewardsResponse>> successConsumer, @Nullable Consumer2<Throwable> errorConsumer) {
        ApiClient.getInstance().api(MassMarketApi.class).getRewardsSummary().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new RewardsResponsesObserver(successConsumer, errorConsumer));
    }

    @Override
    @NotNull
    public Single<TopNewOffersImages> fetchOfferImages(@NotNull String imageId) {
        Intrinsics.checkNotNullParameter(imageId, "imageId");
        Single<TopNewOffersImages> subscribeOn = new RewardsRepositoryImpl(getApiProvider(), () -> rewardsEnabledForImages(this)).getTopNewOffersImages(imageId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
        return subscribeOn;
    }

    @Override
    public void fetchRewardOffer(@NotNull ActivateOfferRequest activateOfferRequest, @Nullable String primaryKey, @Nullable String secondaryKey, @Nullable Consumer2<RewardOfferResponse> successConsumer, @Nullable Consumer2<Throwable> errorConsumer) {
        Intrinsics.checkNotNullParameter(activateOfferRequest, "activateOfferRequest");
        new RewardsRepositoryImpl(getApiProvider(), () -> rewardsEnabledForActivation(this)).getRewardOffer(activateOfferRequest.getAccountId(), activateOfferRequest.getPlkNumber(), primaryKey, activateOfferRequest.getOfferId(), secondaryKey, activateOfferRequest.getChannel(), activateOfferRequest.getLocation()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new ActivateOfferObserver(successConsumer, errorConsumer));
    }

    @Override
    @NotNull
    public Single<RewardsLocationResponse> fetchRewardsLocations(boolean flag, @Nullable String firstText, @Nullable String secondText, @Nullable String thirdText, double latitude, double longitude, double distance, @Nullable String lastText) {
        ApiClient instance = ApiClient.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        return new RewardsRepositoryImpl(instance, () -> rewardsEnabledForLocations(this)).getRewardsLocations(flag, firstText, secondText, thirdText, latitude, longitude, distance, lastText);
    }
}
