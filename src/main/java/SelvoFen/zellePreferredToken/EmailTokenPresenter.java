package SelvoFen.zellePreferredToken;

import SelvoFen.gs.NavigationEngine;
import SelvoFen.zelle.landing.ZelleLandingFragment;
import SelvoFen.zelle.preferences.ZellePreferenceFragment;
import SelvoFen.zelle.preferences.ZelleRepository;
import SelvoFen.zelle8.ZelleEligibility;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.sytarix.mbl.android.module.models.zelle.ZelleToken;

/**
 * The preferred-token page for e-mail tokens. A tapped token that is not the active one is checked
 * with Zelle (registered with another institution?) before the save button takes it.
 */
public final class EmailTokenPresenter extends ZellePreferredTokenPresenter {

    public EmailTokenPresenter(@NotNull ZellePreferredTokenContract.View view, @NotNull String profileType,
                               @NotNull ZelleRepository repository, @Nullable ZelleEligibility accountDestination) {
        super(view, profileType, repository, accountDestination);
    }

    @Override
    public void start() {
        loadTokensForType("Email");
    }

    /** E-mail tokens are not added on this page: loadTokensForType shows the add button for "Mobile" only. */
    @Override
    public void onAddTokenClicked() {
    }

    /** The add-US-number dialog belongs to the phone page. */
    @Override
    public void onAddTokenConfirmed() {
    }

    @Override
    public void setBusy(boolean busy) {
        getView().setLoading(busy);
    }

    @Override
    public void activateToken(@NotNull ZelleToken zelleToken) {
        handleTokenTap(zelleToken);
    }

    @Override
    public void onEnrollmentComplete() {
        completeEnrollment(getAccountDestination());
    }

    /**
     * After a saved token: the flow that opened the page continues; without one, and with no
     * preferences page to return to (a deep link opened the page), the Zelle landing page opens.
     */
    static void completeEnrollment(@Nullable ZelleEligibility accountDestination) {
        if (accountDestination != null) {
            accountDestination.onContinue();
        } else if (!NavigationEngine.getInstance().hasPageInStack(ZellePreferenceFragment.class)) {
            NavigationEngine.newAction().forward().page(ZelleLandingFragment.class).transition(7).start();
        }
    }
}
