/*
 * Runs the account nickname screen as a navigation page. onCreateView builds the NicknamesView and
 * an AccountNicknamePresenter over a repository chain on the shared ApiClient. The presenter calls
 * back through the Navigator methods here for analytics, account reloading and back navigation.
 * Nicknames load from onAnimationPrepared on forward entry, or on a return after a
 * "HIDEMORE_PREFERENCE_UPDATED" string arrives on the default EventBus. The page registers with
 * EventBus on forward entry and unregisters when the flow reports an explicit backward action, so
 * the event is only collected between those two points. onCreateView must run before
 * onAnimationPrepared or onBackPressed, because both dereference presenter without a null check.
 */
package SelvoFen.nicknames;

import SelvoFen.adobeanalytics.AdobeAnalytics;
import SelvoFen.nickname.NicknameContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import org.greenrobot.eventbus.EventBus;
import SelvoFen.analytics.NicknamesEvent;
import SelvoFen.api2.ApiClient;
import org.greenrobot.eventbus.Subscribe;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.nickname.AccountNicknamePresenter;
import SelvoFen.nickname2.NicknameRepositoryImpl;
import SelvoFen.routes.ProfileRoute2;
import SelvoFen.rxobserver.LoggingSingleObserver;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sytarix.ecommerce.mobile.R;
import com.sytarix.mbl.android.module.accounts.data.repository.AccountDetailRepositoryImpl;
import com.sytarix.mbl.android.module.models.account.model.Account;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.functionality.ux.settings.controlhub.accountpreference.nickname.view.NicknamesView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NicknamesFragment extends BasePage implements NicknameContract.Navigator {

    /**
     * Assigned in onCreateView and null before it.
     */
    public NicknameContract.Presenter presenter;

    public NicknameContract.ViewContract view;

    /**
     * Raised by onEvent and consumed in onAnimationPrepared, so one preference update causes one
     * reload when the page is shown again.
     */
    public boolean hideMoreUpdated;

    @Override
    public int getLayoutType() {
        return 2;
    }

    @Override
    public void trackNicknameSaved() {
        AdobeAnalytics.trackState(ProfileRoute2.ofNicknames(null));
    }

    @Override
    public void trackNicknameChanges(
        final int nicknamesAdded,
        final int nicknamesChanged,
        final int nicknamesRemoved,
        final boolean hasErrors
    ) {
        final Map<String, Object> contextData = new HashMap<>();

        // Packs all three counts into one comma-separated "v12" value, in an order that differs
        // from the parameters. For example, 2 added, 1 changed and 0 removed gives
        // "nicknames-added=2,nicknames-removed=0,nicknames-changed=1".
        contextData.put("v12", "nicknames-added=" + nicknamesAdded
            + ",nicknames-removed=" + nicknamesRemoved
            + ",nicknames-changed=" + nicknamesChanged);

        AdobeAnalytics.trackAction(NicknamesEvent.submitEvent(contextData));

        // The partial-success action is sent in addition to the submit action, never instead of
        // it.
        if (hasErrors) {
            AdobeAnalytics.trackAction(NicknamesEvent.partialSuccessEvent(null));
        }
    }

    @Override
    public boolean isDismissable() {
        return true;
    }

    @Override
    public void configureToolbar(final Toolbar toolbar, final PageData pageData) {
        super.configureToolbar(toolbar, pageData);
    }

    @Override
    public void onAnimationPrepared(@Nullable final PageData pageData, final boolean isForward) {
        super.onAnimationPrepared(pageData, isForward);

        // Forward entry always loads; a backward return loads only when the flag was raised.
        // Clearing the flag first stops one event from causing repeated reloads.
        if (isForward || hideMoreUpdated) {
            hideMoreUpdated = false;
            presenter.loadNicknames();
            // Registers only on forward entry; registering the same subscriber again on a backward
            // return would make EventBus throw.
            if (isForward) {
                EventBus.getDefault().register(this);
            }
        }
    }

    @Override
    public void onCreateView(
        final LayoutInflater inflater, final ViewGroup container,
        final Bundle savedInstanceState
    ) {
        // The view must exist before the presenter, which receives it, and before getPageView,
        // which returns null while it is missing.
        view = new NicknamesView(getContext());

        final NicknameRepositoryImpl nicknamesRepository =
            new NicknameRepositoryImpl(new AccountDetailRepositoryImpl(ApiClient.getInstance()));

        presenter = new AccountNicknamePresenter(this, view, nicknamesRepository);
    }

    @NonNull
    @Override
    public ViewGroup getChildContainer() {
        return getPageView();
    }

    @Override
    public Runnable getLeftAction() {
        return this::handleBack;
    }

    @Override
    public int getToolbarType() {
        return 2;
    }

    /**
     * Gives the presenter the first chance to consume back; the page pops from the navigation
     * stack only when the presenter returns false.
     */
    private void handleBack() {
        if (!onBackPressed()) {
            navigateBack();
        }
    }

    @Override
    public ViewGroup getPageView() {
        return view == null ? null : view.getView();
    }

    @Override
    public String getTitleText() {
        return getContext().getString(R.string.nicknames_title);
    }

    @Override
    public void loadAccounts(final Runnable callback) {
        // The fetched list is ignored, and the callback runs on the main thread after either
        // success or failure, so the caller always continues.
        ApiClient.getInstance().apiExtended().getAccounts()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new LoggingSingleObserver<List<Account>>() {
                @Override
                public void onSuccess(final List<Account> listOfAccounts) {
                    callback.run();
                }

                @Override
                public void onError(final Throwable e) {
                    callback.run();
                }
            });
    }

    @Override
    public boolean onBackPressed() {
        return presenter.onBackPressed();
    }

    @Override
    public boolean shouldHideToolbar() {
        return false;
    }

    /**
     * Receives every String posted to the default EventBus while registered; only the exact
     * preference-updated string raises the flag.
     */
    @Subscribe
    public void onEvent(final String event) {
        if ("HIDEMORE_PREFERENCE_UPDATED".equals(event)) {
            hideMoreUpdated = true;
        }
    }

    @Override
    public void trackNicknameDeleted() {
        AdobeAnalytics.trackState(ProfileRoute2.ofNicknamesUnavailable(null));
    }

    @Override
    public void trackScreenView() {
        // Sends the changes-not-saved action event, not a screen state.
        AdobeAnalytics.trackAction(NicknamesEvent.changesNotSavedEvent(null));
    }

    @Override
    public void onFlowChanged(final NavigationEngine.NavigationAction action) {
        super.onFlowChanged(action);
        // Only an explicit FALSE forward flag unregisters; a null or TRUE flag keeps the
        // subscription.
        if (Boolean.FALSE.equals(action.getForwardFlag())) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void navigateBack() {
        NavigationEngine.getInstance().asBackward().navigate();
    }
}
