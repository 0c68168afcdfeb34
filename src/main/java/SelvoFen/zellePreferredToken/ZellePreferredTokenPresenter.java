/*
 * Shows one profile's email or mobile tokens and turns taps, dismissal, retries and the primary
 * action into repository requests and view updates. fetchTokens loads the tokens of a type and
 * stores the unfiltered result in allTokens. It then passes the type-filtered list to a callback,
 * which normally stores it through setTokens; the observable delegate carries the previous
 * selection over and refreshes the view. isEnrolled2 picks between two paths: selectToken or
 * selectLegacyToken when a token is selected, and showDifferentInstitutionDialog or
 * checkTokenRegistration when it is tapped. Subclasses supply activateToken and
 * onEnrollmentComplete, and every flow that turns the loading indicator on turns it off again in
 * both its success and error handlers.
 */
package SelvoFen.zellePreferredToken;

import SelvoFen.Helpers.TextFormatter;
import SelvoFen.Plugins.PluginRegistry;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.collections.CollectionsKt;
import SelvoFen.zelle8.ZelleEligibility;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Unit;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle.preferences2.PreferredAccountsFragment;
import kotlin.properties.ObservableProperty;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import SelvoFen.zelle.preferences.ZellePreferenceDefaultsKt;
import SelvoFen.zelle.preferences.ZellePreferenceFragment;
import SelvoFen.zelle.preferences.ZelleRepository;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.component.network.error.PncError;
import com.sytarix.mbl.android.module.models.transfer.TransferDestination;
import com.sytarix.mbl.android.module.models.zelle.ZelleCustomerStatus;
import com.sytarix.mbl.android.module.models.zelle.ZelleToken;
import com.sytarix.mbl.functionality.ux.zelle.data.model.v3.token.status.ZelleTokenStatusResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

@SourceDebugExtension({"SMAP\nZellePreferredTokenPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZellePreferredTokenPresenter.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/tokens/ZellePreferredTokenPresenter\n+ 2 Delegates.kt\nkotlin/properties/Delegates\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,421:1\n33#2,3:422\n766#3:425\n857#3,2:426\n1855#3,2:428\n1855#3,2:430\n288#3,2:432\n288#3,2:434\n1855#3,2:436\n288#3,2:438\n288#3,2:440\n288#3,2:442\n288#3,2:444\n288#3,2:446\n1855#3,2:448\n*S KotlinDebug\n*F\n+ 1 ZellePreferredTokenPresenter.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/tokens/ZellePreferredTokenPresenter\n*L\n23#1:422,3\n81#1:425\n81#1:426,2\n89#1:428,2\n147#1:430,2\n175#1:432,2\n176#1:434,2\n220#1:436,2\n221#1:438,2\n235#1:440,2\n260#1:442,2\n266#1:444,2\n376#1:446,2\n402#1:448,2\n*E\n"})
public abstract class ZellePreferredTokenPresenter implements ZellePreferredTokenContract.Presenter {

    // The only property reference, used at index 0 as the key whenever tokensDelegate is read or
    // written.
    public static final KProperty<Object>[] tokenListProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(ZellePreferredTokenPresenter.class, "tokens", "getTokens()Ljava/util/List;", 0))
    };

    // Receives every UI update; the nested handlers reach it through getView().
    @NotNull
    public final ZellePreferredTokenContract.View view;

    // Compared with each token's profileType() to decide whether a token belongs to this profile;
    // the value "PERSONAL" also selects which profile label the duplicate dialog shows.
    @NotNull
    public final String profileType;

    @NotNull
    public final ZelleRepository repository;

    // Kept only to be returned by getAccountDestination.
    @Nullable
    public final ZelleEligibility accountDestination;

    // Every token of the last loaded response, before filtering by type
    @NotNull
    public List<? extends ZelleToken> allTokens;

    // Holds the type-filtered list that getTokens returns; each write goes through
    // TokenSelectionObservable.afterChange.
    @NotNull
    public final ReadWriteProperty tokensDelegate;

    // Callback for checkAlternateTokenRegistered that reduces a loaded token list to a yes or no
    // answer and hands it to onResult.
    @SourceDebugExtension({"SMAP\nZellePreferredTokenPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZellePreferredTokenPresenter.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/tokens/ZellePreferredTokenPresenter$isAnyAlternateTokenRegistered$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,421:1\n1747#2,3:422\n*S KotlinDebug\n*F\n+ 1 ZellePreferredTokenPresenter.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/tokens/ZellePreferredTokenPresenter$isAnyAlternateTokenRegistered$1\n*L\n417#1:422,3\n*E\n"})
    public static final class AlternateTokenRegisteredCheck extends Lambda implements Function1 {

        public final Function1<Boolean, Unit> onResult;

        public final ZellePreferredTokenPresenter presenter;

        public AlternateTokenRegisteredCheck(Function1<? super Boolean, Unit> onResult,
                                             ZellePreferredTokenPresenter presenter) {
            super(1);
            this.onResult = (Function1<Boolean, Unit>) onResult;
            this.presenter = presenter;
        }

        // Reports true as soon as one token is both active and of this presenter's profile type;
        // an empty list or a list of only inactive or other-profile tokens reports false.
        public final void onTokensLoaded(@NotNull List<? extends ZelleToken> tokens) {
            Intrinsics.checkNotNullParameter(tokens, "tokens");
            boolean registered = false;
            for (ZelleToken token : tokens) {
                if (token.isActive() && Intrinsics.areEqual(access$getProfileType$p(presenter), token.profileType())) {
                    registered = true;
                    break;
                }
            }
            this.onResult.invoke(registered);
        }

        @Override
        public Object invoke(Object tokens) {
            // The loader hands over an untyped object, so anything that is not a List fails here
            // with a ClassCastException.
            onTokensLoaded((List) tokens);
            return Unit.INSTANCE;
        }
    }

    // Shared do-nothing callback that resume$default uses when no onResumed action is given.
    public static final class NoOpAction extends Lambda implements Function0 {
        public static final NoOpAction INSTANCE = new NoOpAction();

        public NoOpAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            doNothing();
            return Unit.INSTANCE;
        }

        public final void doNothing() {
        }
    }

    // Delegate behind the tokens property: after each assignment it moves the old selection onto
    // the new list and pushes the new list to the view.
    @SourceDebugExtension({"SMAP\nDelegates.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Delegates.kt\nkotlin/properties/Delegates$observable$1\n+ 2 ZellePreferredTokenPresenter.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/tokens/ZellePreferredTokenPresenter\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,73:1\n27#2:74\n30#2,2:77\n32#2:80\n33#2,6:82\n288#3,2:75\n223#3:79\n224#3:81\n*S KotlinDebug\n*F\n+ 1 ZellePreferredTokenPresenter.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/tokens/ZellePreferredTokenPresenter\n*L\n27#1:75,2\n31#1:79\n31#1:81\n*E\n"})
    public static final class TokenSelectionObservable extends ObservableProperty {

        public final ZellePreferredTokenPresenter presenter;

        public TokenSelectionObservable(Object initialValue, ZellePreferredTokenPresenter presenter) {
            super(initialValue);
            this.presenter = presenter;
        }

        // Carries the selection of the old list over to the matching token of the new list
        @Override
        public void afterChange(@NotNull KProperty property, Object oldValue, Object newValue) {
            Intrinsics.checkNotNullParameter(property, "property");
            List newList = (List) newValue;
            ZelleToken selectedToken = null;
            // Only the first selected token of the old list is carried over; an old list with no
            // selection skips straight to the view refresh.
            for (Object candidate : (List) oldValue) {
                if (((ZelleToken) candidate).isSelected()) {
                    selectedToken = (ZelleToken) candidate;
                    break;
                }
            }
            if (selectedToken != null) {
                Iterator iterator = newList.iterator();
                ZelleToken matchingToken;
                // Searches the new list with equalsToken, not equals. If no token matches, this
                // throws NoSuchElementException, so setTokens fails whenever a reload drops the
                // token that was selected; for example, an old list with a selected email X and a
                // new list without X throws.
                do {
                    if (!iterator.hasNext()) {
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    matchingToken = (ZelleToken) iterator.next();
                } while (!matchingToken.equalsToken(selectedToken));
                matchingToken.setSelected(true);
            }
            // The refresh happens on every assignment, including one with an empty list.
            ZellePreferredTokenViewDefaults.updateViewDefaults(this.presenter.getView(), newList, null, null, 6, null);
        }
    }

    // Both lists start empty, so getTokens and selectToken never see null before the first load.
    public ZellePreferredTokenPresenter(@NotNull ZellePreferredTokenContract.View view, @NotNull String profileType,
                                        @NotNull ZelleRepository repository, @Nullable ZelleEligibility accountDestination) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(profileType, "profileType");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.view = view;
        this.profileType = profileType;
        this.repository = repository;
        this.accountDestination = accountDestination;
        this.allTokens = CollectionsKt.emptyList();
        List initialValue = CollectionsKt.emptyList();
        this.tokensDelegate = new TokenSelectionObservable(initialValue, this);
    }

    // Constructor used when the account destination is left to its default
    public ZellePreferredTokenPresenter(ZellePreferredTokenContract.View view, String profileType, ZelleRepository repository,
                                        ZelleEligibility accountDestination, int mask, DefaultConstructorMarker marker) {
        // Bit 8 of the mask marks the fourth argument as omitted, so the mask value 8 gives a null
        // accountDestination whatever was passed.
        this(view, profileType, repository, (mask & 8) != 0 ? null : accountDestination);
    }

    // A non-null last argument is rejected. Bit 2 of the mask means onResumed was omitted, and
    // NoOpAction stands in; for example, i = 2 resumes with no follow-up action.
    public static void resume$default(ZellePreferredTokenPresenter zellePreferredTokenPresenter, String tokenType, Function0 function0, int i, Object object) {
        if (object != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resume");
        }
        zellePreferredTokenPresenter.resume(tokenType, (i & 2) != 0 ? NoOpAction.INSTANCE : function0);
    }

    // Static bridge that lets the fetch handler call filterTokensByType on the outer presenter.
    public static final List<ZelleToken> access$filterTokensByType(ZellePreferredTokenPresenter presenter, String tokenType, List<? extends ZelleToken> tokenList) {
        return presenter.filterTokensByType(tokenType, tokenList);
    }

    public static final String access$getProfileType$p(ZellePreferredTokenPresenter presenter) {
        return presenter.profileType;
    }

    // Lets the fetch handler replace allTokens before it hands the filtered list on.
    public static final void access$setAllTokens$p(ZellePreferredTokenPresenter presenter, List tokenList) {
        presenter.allTokens = tokenList;
    }

    // Reloads tokens of the given type, stores them when the load succeeds, and then always runs
    // onResumed, including after a failed load.
    public final void resume(@NotNull String tokenType, @NotNull Function0<Unit> onResumed) {
        Intrinsics.checkNotNullParameter(tokenType, "tokenType");
        Intrinsics.checkNotNullParameter(onResumed, "onResumed");
        final class ResumeCallback extends Lambda implements Function1 {
            public ResumeCallback() {
                super(1);
            }

            public final void onTokensLoaded(@Nullable List<? extends ZelleToken> tokens) {
                // A null list means the fetch failed (TokensErrorHandler passes null), so the
                // current list and selection are kept.
                if (tokens != null) {
                    setTokens(tokens);
                }
                onResumed.invoke();
            }

            @Override
            public Object invoke(Object tokens) {
                onTokensLoaded((List) tokens);
                return Unit.INSTANCE;
            }
        }

        fetchTokens(tokenType, new ResumeCallback());
    }

    // Goes through the delegate rather than a field so the selection carry-over and view refresh
    // run; the null check rejects a null list before the delegate sees it.
    public final void setTokens(@NotNull List<? extends ZelleToken> tokens) {
        Intrinsics.checkNotNullParameter(tokens, "<set-?>");
        this.tokensDelegate.setValue(this, tokenListProperties[0], tokens);
    }

    // Loads and shows tokens of one type. Both the header string and the flag use exact,
    // case-sensitive comparisons, while filtering ignores case. So "email" shows email tokens but
    // gets the phone info string and a false flag.
    public final void loadTokensForType(@NotNull String tokenType) {
        Intrinsics.checkNotNullParameter(tokenType, "tokenType");
        int headerResId = Intrinsics.areEqual(tokenType, "Email")
                ? R.string.zelle_preferences_email_header
                : R.string.zelle_preferences_phone_info;
        this.view.updateAddTokenSection(Intrinsics.areEqual(tokenType, "Mobile"), headerResId);

        final class SetTokensOnlyCallback extends Lambda implements Function1 {
            public SetTokensOnlyCallback() {
                super(1);
            }

            /**
             * Unlike resume, nothing runs after the load, and a failed load leaves the current
             * list in place.
             */
            public final void onTokensLoaded(@Nullable List<? extends ZelleToken> tokens) {
                if (tokens != null) {
                    setTokens(tokens);
                }
            }

            @Override
            public Object invoke(Object tokens) {
                onTokensLoaded((List) tokens);
                return Unit.INSTANCE;
            }
        }
        fetchTokens(tokenType, new SetTokensOnlyCallback());
    }

    // Restores the list to what is stored: clears every selection, then reselects the first active
    // token if there is one, and refreshes the view with FALSE.
    @Override
    public void onDismiss() {
        for (ZelleToken zelleToken : getTokens()) {
            zelleToken.setSelected(false);
        }
        ZelleToken activeToken = null;
        for (ZelleToken token : getTokens()) {
            if (token.isActive()) {
                activeToken = token;
                break;
            }
        }
        if (activeToken != null) {
            activeToken.setSelected(true);
        }
        ZellePreferredTokenViewDefaults.updateViewDefaults(this.view, null, Boolean.FALSE, null, 5, null);
    }

    // The first active token is the one being replaced and the first selected token is its
    // replacement; either may be null here.
    @Override
    public void onPrimaryActionClicked() {
        ZelleToken activeToken = null;
        for (ZelleToken token : getTokens()) {
            if (token.isActive()) {
                activeToken = token;
                break;
            }
        }
        ZelleToken selectedToken = null;
        for (ZelleToken token : getTokens()) {
            if (token.isSelected()) {
                selectedToken = token;
                break;
            }
        }

        // The account comes from the repository's transfer destination for this profile. Without
        // an id, the account selection dialog opens instead of the update, and a selected token is
        // required or checkNotNull throws NullPointerException.
        TransferDestination destination = this.repository.getTransferDestination(this.profileType);
        String accountId = destination != null ? destination.id() : null;

        if (accountId == null) {
            Intrinsics.checkNotNull(selectedToken);
            this.view.showSelectAccountDialog(selectedToken);
            return;
        }

        // Loading stays on until one of the two handlers below turns it off.
        this.view.setLoading(true);
        final class UpdateSuccessAction extends Lambda implements Function0 {
            public UpdateSuccessAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onSuccess();
                return Unit.INSTANCE;
            }

            public final void onSuccess() {
                getView().setLoading(false);
                // Navigation pops back to the preference fragment only if that page is on the
                // stack; onEnrollmentComplete runs either way.
                if (NavigationEngine.getInstance().hasPageInStack(ZellePreferenceFragment.class)) {
                    NavigationEngine.getInstance().popAndCleanUntil(ZellePreferenceFragment.class);
                }
                onEnrollmentComplete();
            }
        }

        final class UpdateErrorHandler extends Lambda implements Function1 {
            public UpdateErrorHandler() {
                super(1);
            }

            public final void onError(@NotNull PncError it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // On failure the view is refreshed with TRUE, loading is turned off, and the error
                // is shown; the token list itself is not changed.
                ZellePreferredTokenViewDefaults.updateViewDefaults(getView(), null, Boolean.TRUE, null, 5, null);
                getView().setLoading(false);
                ZellePreferredTokenViewDefaults.showErrorDefaults(getView(), it, null, 2, null);
            }

            @Override
            public Object invoke(Object error) {
                onError((PncError) error);
                return Unit.INSTANCE;
            }
        }

        // Sends the replacement as old active token, new selected token and account id, with the
        // success and error handlers above.
        ZellePreferenceDefaultsKt.updateToken$default(this.repository, activeToken, selectedToken, accountId, new UpdateSuccessAction(), new UpdateErrorHandler(), null, 32, null);
    }

    // Opens the preferred accounts page for the confirmed token; the fragment from PluginRegistry
    // gets its presenter inputs before the navigation action starts it.
    @Override
    public void onTokenConfirmed(@NotNull ZelleToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        PreferredAccountsFragment fragment = PluginRegistry.getPlugin(PreferredAccountsFragment.class);
        fragment.initPresenterInputs(this.profileType, this.repository, token);
        NavigationEngine.newAction().prepare().page(fragment).start();
    }

    // When isEnrolled2 is true, the first selected token is marked with tokenTakeOverConsent TRUE,
    // which takes effect only on a later update; the view is refreshed with TRUE in every case.
    @Override
    public void onRetry() {
        if (getRepository().isEnrolled2()) {
            ZelleToken selectedToken = null;
            for (ZelleToken token : getTokens()) {
                if (token.isSelected()) {
                    selectedToken = token;
                    break;
                }
            }
            if (selectedToken != null) {
                selectedToken.tokenTakeOverConsent = Boolean.TRUE;
            }
        }
        ZellePreferredTokenViewDefaults.updateViewDefaults(this.view, null, Boolean.TRUE, null, 5, null);
    }

    @Override
    public void onTokenRemoveConfirmed(@NotNull ZelleToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
    }

    // isEnrolled2 decides the path: selectToken for enrolled customers, selectLegacyToken
    // otherwise.
    @Override
    public void onTokenSelected(@NotNull ZelleToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        boolean isEnrolled = getRepository().isEnrolled2();
        if (isEnrolled) {
            selectToken(token);
        } else {
            selectLegacyToken(token);
        }
    }

    // Shows a dialog and returns true when the active token of this type belongs to the other profile
    public final boolean showDuplicateTokenDialog(ZelleToken zelleToken) {
        ZelleRepository repository = this.repository;
        String tokenType = zelleToken.tokenType();
        Intrinsics.checkNotNullExpressionValue(tokenType, "tokenType(...)");
        // Looks up the account's tokens of the tapped token's type; a null result makes
        // checkNotNull throw NullPointerException.
        List<ZelleToken> tokensForAccount = repository.getTokensForAccount(tokenType);
        Intrinsics.checkNotNull(tokensForAccount);
        ZelleToken activeToken = null;
        for (ZelleToken token : tokensForAccount) {
            if (token.isActive()) {
                activeToken = token;
                break;
            }
        }
        // Label of the other profile: "PERSONAL" gets the business label, and any other profile
        // type gets the personal label.
        int nameToDisplay = Intrinsics.areEqual(this.profileType, "PERSONAL")
                ? R.string.zelle_preferences_profile_business
                : R.string.zelle_preferences_profile_personal;
        // No dialog when no token of this type is active or when the active one already belongs to
        // this profile.
        if (activeToken == null) {
            return false;
        }
        String activeTokenProfileType = activeToken.profileType();
        Intrinsics.checkNotNull(activeTokenProfileType);
        if (Intrinsics.areEqual(activeTokenProfileType, this.profileType)) {
            return false;
        }
        List<TransferDestination> allDestinations = this.repository.getAllTransferDestinations();
        TransferDestination preferredDestination = null;
        if (allDestinations != null) {
            for (TransferDestination destination : allDestinations) {
                if (destination.isPreferredAccount()) {
                    preferredDestination = destination;
                    break;
                }
            }
        }
        // preferredCount counts lists, not destinations: each of the two destination lists adds 1
        // if it holds any preferred account. So it ranges from 0 to 2, and one preferred account
        // in each list gives 2.
        int count = preferredDestination == null ? 0 : 1;
        List<TransferDestination> destinations = this.repository.getTransferDestinations();
        TransferDestination otherPreferredDestination = null;
        if (destinations != null) {
            for (TransferDestination destination : destinations) {
                if (destination.isPreferredAccount()) {
                    otherPreferredDestination = destination;
                    break;
                }
            }
        }
        int preferredCount = count + (otherPreferredDestination != null ? 1 : 0);

        boolean twoTokensOnSameAccount = false;
        if (this.repository.getCustomerStatus() != null) {
            ZelleCustomerStatus customerStatus = this.repository.getCustomerStatus();
            Intrinsics.checkNotNull(customerStatus);
            Integer num = customerStatus.activeTokenCount();
            // The two-token message applies only when customer status reports exactly 2 active
            // tokens and exactly one list has a preferred account; a missing status or count keeps
            // it false.
            twoTokensOnSameAccount = num != null && num.intValue() == 2 && preferredCount == 1;
        }

        String[] listOf;
        String title;
        String message;
        if (twoTokensOnSameAccount) {
            // The two-token message gets the other profile's label twice as its format arguments.
            listOf = new String[]{this.view.getString(nameToDisplay), this.view.getString(nameToDisplay)};
            title = this.view.getString(R.string.zelle_enrollment_information_title);
            message = this.view.getString(R.string.zelle_preferences_two_tokens_enrolled_with_same_account);
        } else {
            // An active mobile token is shown formatted and masked; any other token is shown as
            // its raw value.
            boolean mobile = activeToken.isMobile();
            String account = activeToken.token();
            String expression;
            if (mobile) {
                account = TextFormatter.formatAndMaskPhoneNumber(account);
                expression = "formatAndMaskPhoneNumber(...)";
            } else {
                expression = "token(...)";
            }
            Intrinsics.checkNotNullExpressionValue(account, expression);
            int accountName;
            int primaryDestinationId;
            // Title and type label follow the tapped token's type, which may differ from how the
            // active token was formatted above.
            if (zelleToken.isMobile()) {
                accountName = R.string.zelle_preferences_token_mobile_title;
                primaryDestinationId = R.string.zelle_preferences_token_mobile;
            } else {
                accountName = R.string.zelle_preferences_token_email_title;
                primaryDestinationId = R.string.zelle_preferences_token_email;
            }
            // Format arguments in order: the active token value, the other profile label, the
            // token type label, and the other profile label again.
            listOf = new String[]{account, this.view.getString(nameToDisplay), this.view.getString(primaryDestinationId), this.view.getString(nameToDisplay)};
            title = this.view.getString(accountName);
            message = this.view.getString(R.string.zelle_preferences_token_type_enrolled);
        }
        ZellePreferredTokenContract.View view = this.view;
        Object[] objArr = Arrays.copyOf(listOf, listOf.length);
        String format = String.format(message, Arrays.copyOf(objArr, objArr.length));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        view.showMessageDialog(title, format);
        // True tells selectLegacyToken to stop, because the dialog replaces the selection.
        return true;
    }

    // Asks the repository whether the token value is registered elsewhere, with loading on until
    // either handler runs.
    public final void checkTokenRegistration(ZelleToken zelleToken) {
        this.view.setLoading(true);
        ZelleRepository zelleRepository = this.repository;
        String token = zelleToken.token();
        Intrinsics.checkNotNullExpressionValue(token, "token(...)");

        final class StatusSuccessHandler extends Lambda implements Function1 {
            public StatusSuccessHandler() {
                super(1);
            }

            public final void onStatus(@NotNull ZelleTokenStatusResponse.IBody iBodyStatus) {
                Intrinsics.checkNotNullParameter(iBodyStatus, "status");
                getView().setLoading(false);
                // A token registered with another institution gets a confirmation dialog with that
                // institution's name, or an empty name when none is given. Otherwise the view is
                // refreshed with TRUE.
                if (iBodyStatus.registeredWithOtherBank()) {
                    ZellePreferredTokenContract.View view = getView();
                    String registeredOrgName = iBodyStatus.getRegisteredOrgName();
                    if (registeredOrgName == null) {
                        registeredOrgName = "";
                    }
                    String str;
                    // Masking depends on isMobile but the message depends on isEmail, so a token
                    // that is neither shows its raw value with the phone message.
                    if (zelleToken.isMobile()) {
                        str = TextFormatter.formatAndMaskPhoneNumber(zelleToken.token());
                    } else {
                        str = zelleToken.token();
                    }
                    Intrinsics.checkNotNull(str);
                    view.showTokenConfirmationDialog(registeredOrgName, str,
                            zelleToken.isEmail() ? R.string.zelle_select_email_different_institution : R.string.zelle_select_phone_different_institution,
                            R.string.zelle_select_phone_email_different_institution_title);
                } else {
                    ZellePreferredTokenViewDefaults.updateViewDefaults(getView(), null, Boolean.TRUE, null, 5, null);
                }
            }

            @Override
            public Object invoke(Object status) {
                onStatus((ZelleTokenStatusResponse.IBody) status);
                return Unit.INSTANCE;
            }
        }

        final class StatusErrorHandler extends Lambda implements Function1 {
            public StatusErrorHandler() {
                super(1);
            }

            public final void onError(@NotNull PncError pncError) {
                Intrinsics.checkNotNullParameter(pncError, "it");
                getView().setLoading(false);
                ZellePreferredTokenViewDefaults.showErrorDefaults(getView(), pncError, null, 2, null);
            }

            @Override
            public Object invoke(Object error) {
                onError((PncError) error);
                return Unit.INSTANCE;
            }
        }

        zelleRepository.fetchTokenStatus(token, new StatusSuccessHandler(), new StatusErrorHandler());
    }

    // Shows the same confirmation dialog as checkTokenRegistration but from the tokenTakeOver and
    // registeredOrgName already on the token, with no request.
    public final void showDifferentInstitutionDialog(ZelleToken zelleToken) {
        if (zelleToken.tokenTakeOver()) {
            ZellePreferredTokenContract.View view = this.view;
            String str = zelleToken.registeredOrgName();
            if (str == null) {
                str = "";
            }
            String tokenValue = zelleToken.isMobile()
                    ? TextFormatter.formatAndMaskPhoneNumber(zelleToken.token())
                    : zelleToken.token();
            Intrinsics.checkNotNull(tokenValue);
            view.showTokenConfirmationDialog(
                    str, tokenValue,
                    zelleToken.isEmail()
                            ? R.string.zelle_select_email_different_institution
                            : R.string.zelle_select_phone_different_institution,
                    R.string.zelle_select_phone_email_different_institution_title
            );
        } else {
            ZellePreferredTokenViewDefaults.updateViewDefaults(this.view, null, Boolean.TRUE, null, 5, null);
        }
    }

    // Keeps tokens whose type equals tokenType ignoring case, so "mobile" matches "Mobile", and
    // returns a new read-only list; empty input gives an empty list.
    public final List<ZelleToken> filterTokensByType(String tokenType, List<? extends ZelleToken> list) {
        List<ZelleToken> matchingTokens = new ArrayList<>();
        for (ZelleToken token : list) {
            if (StringsKt.equals(token.tokenType(), tokenType, true)) {
                matchingTokens.add(token);
            }
        }
        return CollectionsKt.toList(matchingTokens);
    }

    @NotNull
    public final ZelleRepository getRepository() {
        return this.repository;
    }

    // Enrolled customers are checked from data already on the token; others go through a status
    // request.
    public final void handleTokenTap(@NotNull ZelleToken token) {
        Intrinsics.checkNotNullParameter(token, "token");
        boolean isEnrolled = getRepository().isEnrolled2();
        if (isEnrolled) {
            showDifferentInstitutionDialog(token);
        } else {
            checkTokenRegistration(token);
        }
    }

    @NotNull
    public final List<ZelleToken> getTokens() {
        // Reads the current filtered list through the delegate, keyed by tokenListProperties[0].
        return (List) this.tokensDelegate.getValue(this, tokenListProperties[0]);
    }

    // Loads tokens of a type with loading on. On success it stores the full result in allTokens
    // and passes the filtered list to onLoaded. On failure it shows the error and passes null, so
    // every onLoaded must accept null.
    public final void fetchTokens(String tokenType, Function1<? super List<? extends ZelleToken>, Unit> onLoaded) {
        this.view.setLoading(true);
        final class TokensLoadedHandler extends Lambda implements Function1 {
            public TokensLoadedHandler() {
                super(1);
            }

            public final void onTokens(@NotNull List<? extends ZelleToken> tokens) {
                Intrinsics.checkNotNullParameter(tokens, "tokens");
                getView().setLoading(false);
                // allTokens is replaced before onLoaded runs, so selectToken's count of active
                // tokens sees the fresh load; a failed load leaves allTokens as it was.
                access$setAllTokens$p(ZellePreferredTokenPresenter.this, tokens);
                onLoaded.invoke(access$filterTokensByType(ZellePreferredTokenPresenter.this, tokenType, tokens));
            }

            @Override
            public Object invoke(Object tokens) {
                onTokens((List) tokens);
                return Unit.INSTANCE;
            }
        }

        final class TokensErrorHandler extends Lambda implements Function1 {
            public TokensErrorHandler() {
                super(1);
            }

            public final void onError(@NotNull PncError error) {
                Intrinsics.checkNotNullParameter(error, "error");
                getView().setLoading(false);
                ZellePreferredTokenViewDefaults.showErrorDefaults(getView(), error, null, 2, null);
                onLoaded.invoke(null);
            }

            @Override
            public Object invoke(Object error) {
                onError((PncError) error);
                return Unit.INSTANCE;
            }
        }

        ZellePreferenceDefaultsKt.getTokens$default(this.repository, tokenType, false, new TokensLoadedHandler(), new TokensErrorHandler(), 2, null);
    }

    @NotNull
    public final ZellePreferredTokenContract.View getView() {
        return this.view;
    }

    @Nullable
    public final ZelleEligibility getAccountDestination() {
        return this.accountDestination;
    }

    // Checks whether an active token of the other type is registered for this profile
    public final void checkAlternateTokenRegistered(ZelleToken zelleToken, Function1<? super Boolean, Unit> function1, Function1<? super PncError, Unit> function12) {
        // An email token checks for "Mobile"; any other token checks for "Email". Load errors go
        // straight to function12 without a result.
        String oppositeTokenType = zelleToken.isEmail() ? "Mobile" : "Email";
        ZellePreferenceDefaultsKt.getTokens$default(this.repository, oppositeTokenType, false, new AlternateTokenRegisteredCheck(function1, this), function12, 2, null);
    }

    // Legacy selection. A duplicate-profile dialog ends the flow first. Tapping the selected token
    // deselects it only if an active token of the other type exists. Tapping any other token makes
    // it the only selection and activates it when inactive.
    public final void selectLegacyToken(ZelleToken zelleToken) {
        if (showDuplicateTokenDialog(zelleToken)) {
            return;
        }
        if (zelleToken.isSelected()) {
            this.view.setLoading(true);

            @SourceDebugExtension({"SMAP\nZellePreferredTokenPresenter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ZellePreferredTokenPresenter.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/tokens/ZellePreferredTokenPresenter$onSelectLegacy$1\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,421:1\n288#2,2:422\n*S KotlinDebug\n*F\n+ 1 ZellePreferredTokenPresenter.kt\ncom/pnc/mbl/functionality/ux/zelle/features/preferences/tokens/ZellePreferredTokenPresenter$onSelectLegacy$1\n*L\n130#1:422,2\n*E\n"})
            final class SelectLegacyResultHandler extends Lambda implements Function1 {
                public SelectLegacyResultHandler() {
                    super(1);
                }

                public final void onResult(boolean z) {
                    getView().setLoading(false);
                    // True means the other type is still covered, so the token is deselected, the
                    // full list is shown with FALSE, and the first active token in the list is
                    // passed to activateToken; that can be the same token just deselected.
                    if (z) {
                        zelleToken.setSelected(false);
                        ZellePreferredTokenViewDefaults.updateViewDefaults(getView(), getTokens(), Boolean.FALSE, null, 4, null);
                        ZelleToken activeToken = null;
                        for (ZelleToken token : getTokens()) {
                            if (token.isActive()) {
                                activeToken = token;
                                break;
                            }
                        }
                        if (activeToken != null) {
                            activateToken(activeToken);
                        }
                        return;
                    }
                    // False keeps the selection and sends TRUE as the view's third argument.
                    ZellePreferredTokenViewDefaults.updateViewDefaults(getView(), null, null, Boolean.TRUE, 3, null);
                }

                @Override
                public Object invoke(Object result) {
                    onResult((Boolean) result);
                    return Unit.INSTANCE;
                }
            }

            final class SelectLegacyErrorHandler extends Lambda implements Function1 {
                public SelectLegacyErrorHandler() {
                    super(1);
                }

                public final void onError(@NotNull PncError it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    getView().setLoading(false);
                    ZellePreferredTokenViewDefaults.showErrorDefaults(getView(), it, null, 2, null);
                }

                @Override
                public Object invoke(Object error) {
                    onError((PncError) error);
                    return Unit.INSTANCE;
                }
            }

            checkAlternateTokenRegistered(zelleToken, new SelectLegacyResultHandler(), new SelectLegacyErrorHandler());
        } else {
            // Selection is exclusive: every token is cleared before the tapped one is selected.
            for (ZelleToken token : getTokens()) {
                token.setSelected(false);
            }
            zelleToken.setSelected(true);
            ZellePreferredTokenContract.View view = this.view;
            List<ZelleToken> tokens = getTokens();
            Boolean notSet = Boolean.FALSE;
            view.updateView(tokens, notSet, notSet);
            // Only inactive tokens are passed to activateToken; selecting the already active token
            // just updates the view.
            if (!zelleToken.isActive()) {
                activateToken(zelleToken);
            }
        }
    }

    // Enrolled selection. Deselecting is allowed only while more than one token is active across
    // allTokens, which holds every type, not just this list. For example, one active email and one
    // active mobile count 2, so the tap deselects; with one active token the selection stays and
    // the view gets false.
    public final void selectToken(ZelleToken zelleToken) {
        boolean selected = zelleToken.isSelected();
        boolean updatedOnDismiss = true;
        if (selected) {
            List<ZelleToken> activeTokens = new ArrayList<>();
            for (ZelleToken token : this.allTokens) {
                if (token.isActive()) {
                    activeTokens.add(token);
                }
            }
            if (activeTokens.size() > 1) {
                zelleToken.setSelected(false);
            } else {
                updatedOnDismiss = false;
            }
        } else {
            // The token is activated before the selections are moved onto it.
            activateToken(zelleToken);
            for (ZelleToken selectedToken : getTokens()) {
                selectedToken.setSelected(false);
            }
            zelleToken.setSelected(true);
        }

        // updatedOnDismiss stays true except when a deselect was refused because only one token
        // was active.
        this.view.updateView(getTokens(), Boolean.valueOf(updatedOnDismiss), Boolean.FALSE);
    }

    // Called by both selection paths when a token should become the active one.
    public abstract void activateToken(@NotNull ZelleToken zelleToken);

    // Called after a successful token update, once any pop back to the preference page has been
    // done.
    public abstract void onEnrollmentComplete();
}
