/*
 * Base page for the first-time enrollment screens: it supplies the shared flow model, a
 * CompositeDisposable that subclasses hand to their presenters, toolbar click and accessibility
 * wiring, and back and quit handling. Toolbar clicks read the icon codes from the current hub
 * page's toolbar, not from the toolbar passed to configureToolbar. Quitting, whether confirmed in
 * a dialog or taken directly on the identity page, goes through exitToWelcome, which resets terms
 * acceptance and trims enrollment entries from the navigation stack before it leaves. A flow
 * change clears and nulls the disposable container, and only the constructor ever creates one.
 */
package SelvoFen.ftu;

import androidx.core.view.ViewCompat;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import SelvoFen.navigation.PageData;
import SelvoFen.preferences4.FtuTermsSettings;
import SelvoFen.widgets.GenericDialog;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.qualevik.fidosdklib.R;
import com.sytarix.mbl.android.module.models.navigation.FlowModel;
import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;
import com.sytarix.mbl.authentication.ux.base.SignInFragment;
import com.sytarix.mbl.functionality.model.ftu.FtuFlowModel;
import com.sytarix.mbl.functionality.ux.openaccount.welcome.OpenAccountWelcomeFragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Collections;

public abstract class FtuBaseFragment extends BasePage {

    /**
     * Handed to subclass presenters in onCreateView; disposeSubscriptions sets it to null, so a
     * later reader on the same instance gets null.
     */
    public CompositeDisposable disposables;

    public FtuBaseFragment() {
        disposables = new CompositeDisposable();
    }

    /**
     * The null check makes a second call a no-op, and clear() first disposes every subscription
     * still held.
     */
    private void disposeSubscriptions() {
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }

    /**
     * Acts only when the hub toolbar's left icon code is 2; any other code ignores the click. The
     * page's own entry is removed first so the backward move does not return to it.
     */
    private void onLeftIconClicked(View view) {
        if (NavigationEngine.getInstance().getCurrentHubPage().getToolbar().getLeftIcon() == 2) {
            NavigationEngine.getInstance().clearEntryOfClass(this.getClass());
            NavigationEngine.newAction().asBackward().navigate();
        }
    }

    /**
     * Acts only for right icon code 1: on the identity page it exits at once, elsewhere it asks
     * first with a dialog that cannot be cancelled by touch or back, and only "yes" exits.
     */
    private void onRightIconClicked(View view) {
        if (NavigationEngine.getInstance().getCurrentHubPage().getToolbar().getRightIcon() == 1) {
            if (NavigationEngine.getInstance().getCurrentPageController() instanceof FtuVerifyIdentityFragment) {
                exitToWelcome();
            } else {
                new GenericDialog.Builder(this.getContext())
                        .setMessageRes(com.sytarix.ecommerce.mobile.R.string.ftu_quit_message)
                        .setNegativeButton(R.string.no, null)
                        .setPositiveButton(R.string.yes, dialog -> onQuitConfirmed(dialog))
                        .setButtonMode(1)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .show();
            }
        }
    }

    /**
     * Order matters: the terms flag is reset and email entries are dropped, then the stack is
     * popped down to the identity page, whose own entry is cleared too. If sign-in is already in
     * the stack, or no welcome page is, it goes forward to sign-in. Otherwise it steps back, for
     * example to a welcome page left under the popped identity page.
     */
    public final void exitToWelcome() {
        FtuTermsSettings.setAccepted(false);
        NavigationEngine.getInstance().clearEntryOfClass(FtuEmailEntryFragment.class);
        NavigationEngine.getInstance().clearEntryOfClass(FtuEmailVerificationFragment.class);

        if (NavigationEngine.getInstance().hasPageInStack(FtuVerifyIdentityFragment.class)) {
            NavigationEngine.getInstance().popAndCleanUntil(FtuVerifyIdentityFragment.class);
            NavigationEngine.getInstance().clearEntryOfClass(FtuVerifyIdentityFragment.class);
        }

        if (NavigationEngine.getInstance().hasPageInStack(SignInFragment.class)
                || !NavigationEngine.getInstance().hasPageInStack(OpenAccountWelcomeFragment.class)) {
            NavigationEngine.newAction().asForward()
                    .setPopPageControllerClasses(Collections.singletonList(FtuVerifyIdentityFragment.class))
                    .withEnterAnimationFlag(true)
                    .withToPageControllerClass(SignInFragment.class)
                    .navigate();
        } else {
            NavigationEngine.newAction().asBackward().navigate();
        }
    }

    @Override
    public void configureToolbar(Toolbar toolbar, PageData pageData) {
        super.configureToolbar(toolbar, pageData);
        // Listeners are set again each time a toolbar is configured, so the latest page's handlers
        // win.
        toolbar.getLeftIconView().setOnClickListener(this::onLeftIconClicked);
        toolbar.getRightIconView().setOnClickListener(this::onRightIconClicked);
        // Left icon code 3 moves accessibility focus to the title and marks it as a heading; any
        // other code sends focus to the left icon instead.
        if (toolbar.getLeftIcon() == 3) {
            // Announce the label to TalkBack.
            toolbar.getTitleTextView().performAccessibilityAction(
                    AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
            ViewCompat.setAccessibilityHeading(toolbar.getTitleTextView(), true);
        } else {
            toolbar.sendLeftIconFocusEvent();
        }
    }

    @Override
    public boolean onBackPressed() {
        // The entry is cleared and backward navigation starts before the superclass result is
        // returned.
        NavigationEngine.getInstance().clearEntryOfClass(this.getClass());
        NavigationEngine.newAction().asBackward().navigate();
        return super.onBackPressed();
    }

    @Override
    public FtuFlowModel getFlowModel() {
        // Reuses an enrollment flow model if one is installed; any other type, or none, is
        // replaced by a fresh FtuFlowModel installed in the engine, so later calls return that
        // same object.
        FlowModel flowModel = NavigationEngine.getInstance().getFlowModel();
        if (flowModel instanceof FtuFlowModel) {
            return (FtuFlowModel) flowModel;
        } else {
            FtuFlowModel ftuFlowModel = new FtuFlowModel();
            NavigationEngine.getInstance().setFlowModel(ftuFlowModel);
            return ftuFlowModel;
        }
    }

    public final void onQuitConfirmed(GenericDialog dialog) {
        exitToWelcome();
    }

    @Override
    public void onFlowChanged(NavigationEngine.NavigationAction navigationAction) {
        super.onFlowChanged(navigationAction);
        // Runs after the superclass hook, so disposal follows its handling of the navigation
        // action.
        disposeSubscriptions();
    }

}
