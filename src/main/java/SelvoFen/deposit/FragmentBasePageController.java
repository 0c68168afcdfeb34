/*
 * Base page that hosts deposit fragments inside one container of the current activity and keeps
 * the shared toolbar and back handling in step with the visible fragment. navigateToFragment first
 * applies the fragment's toolbar title, style and left and right actions. It then replaces the
 * container and records whether the new fragment allows back navigation. Back presses go through
 * goBack and navigateBack. These pop one back-stack entry, or on the last entry pop it and then
 * run the pending navigation action, passing failures from popping to an error callback.
 * Subclasses supply the container id and view model creation.
 */
package SelvoFen.deposit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.reflect.KClass;
import androidx.annotation.IdRes;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import SelvoFen.gs.BasePage;
import SelvoFen.gs.NavigationEngine;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sytarix.mbl.android.module.uicomponents.navigation.toolbar.Toolbar;

@SourceDebugExtension({"SMAP\nFragmentBasePageController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentBasePageController.kt\ncom/pnc/mbl/functionality/ux/deposit/capture/ui/FragmentBasePageController\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,147:1\n1#2:148\n*E\n"})
public abstract class FragmentBasePageController extends BasePage {
    // Set by each navigateToFragment from the new fragment; onBackPressed ignores the back key
    // while it is false.
    public boolean backNavigationEnabled = true;

    // Taken from the current hub page when the controller is created, and may be null, which
    // applyToolbarFor checks.
    public Toolbar toolbar = NavigationEngine.getInstance().getCurrentHubPage().getToolbar();

    @NotNull
    public abstract <T extends ViewModel> T createViewModel(@NotNull KClass<T> viewModelClass);

    // Id of the view that navigateToFragment replaces with each fragment.
    @IdRes
    public abstract int getContainerId();

    public static void navigateToFragment$default(FragmentBasePageController controller, BaseDepositFragment fragment, String tag, boolean addToBackStack, String stackName, boolean execPendingTransactions, boolean synchronously, int mask, Object handler) {
        // A non-null handler throws. Otherwise each set mask bit applies a default: tag null (2),
        // addToBackStack true (4), stackName null (8), execPendingTransactions false (16) and
        // synchronously false (32).
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateToFragment");
        }
        controller.navigateToFragment(fragment, (mask & 2) != 0 ? null : tag, (mask & 4) != 0 ? true : addToBackStack, (mask & 8) != 0 ? null : stackName, (mask & 16) != 0 ? false : execPendingTransactions, (mask & 32) != 0 ? false : synchronously);
    }

    public static void popFragmentFromStack$default(FragmentBasePageController controller, FragmentManager fragmentManager, Function0 onFinished, Function1 onError, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: popFragmentFromStack");
        }
        // Bit 1 drops onFinished and bit 2 drops onError.
        controller.popFragmentFromStack(fragmentManager, (mask & 1) != 0 ? null : onFinished, (mask & 2) != 0 ? null : onError);
    }

    public static void navigateBack$default(FragmentBasePageController controller, boolean isSynchronously, Function1 onError, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: navigateBack");
        }
        // Bit 1 makes the call asynchronous, and bit 2 drops the error callback.
        if ((mask & 1) != 0) {
            isSynchronously = false;
        }
        if ((mask & 2) != 0) {
            onError = null;
        }
        controller.navigateBack(isSynchronously, onError);
    }

    public final void popAllFragments(@Nullable Function1<? super Throwable, Unit> onError) {
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        // The count is read once; popBackStack only queues each pop, so the count does not shrink
        // during the loop.
        int count = supportFragmentManager.getBackStackEntryCount();
        try {
            for (int i = 0; i < count; i++) {
                supportFragmentManager.popBackStack();
            }
        } catch (IllegalStateException e) {
            if (onError != null) {
                onError.invoke(e);
            }
        }
    }

    public final void popFragmentFromStack(FragmentManager fragmentManager, Function0<Unit> onFinished, Function1<? super Throwable, Unit> onError) {
        try {
            fragmentManager.popBackStack();
        } catch (IllegalStateException e) {
            if (onError != null) {
                onError.invoke(e);
            }
        } finally {
            if (onFinished != null) {
                onFinished.invoke();
            }
        }
    }

    public final void navigateBack(boolean isSynchronously, @Nullable Function1<? super Throwable, Unit> onError) {
        FragmentManager supportFragmentManager = getActivity().getSupportFragmentManager();
        // For example, with 3 entries one is popped; with exactly 1 it is popped and
        // PopToRootAction then runs the pending navigation; with 0 the pending navigation runs
        // directly.
        if (supportFragmentManager.getBackStackEntryCount() > 1) {
            Intrinsics.checkNotNull(supportFragmentManager);
            popFragmentFromStack(supportFragmentManager, null, onError);
        } else if (supportFragmentManager.getBackStackEntryCount() != 1) {
            NavigationEngine.newAction().getPendingAction().execute();
        } else {
            Intrinsics.checkNotNull(supportFragmentManager);
            popFragmentFromStack(supportFragmentManager, PopToRootAction.INSTANCE, onError);
        }
        // Forces the queued pops to complete before returning.
        if (isSynchronously) {
            supportFragmentManager.executePendingTransactions();
        }
    }

    public final void applyToolbarFor(@NotNull BaseDepositFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (this.toolbar != null) {
            // The title is resolved from the fragment's string resource, while the style and
            // message ids are passed as they are.
            this.toolbar.transitionTo(getActivity().getString(fragment.getTitleResId()), fragment.getStyleId(), fragment.getMessageResId());
        }
        final Function0<Unit> positiveAction = fragment.getPositiveAction();
        Runnable leftAction = null;
        // A positive action takes the left slot first; only without one does style 2 get a back
        // action, and otherwise the left action is null.
        if (positiveAction != null) {
            leftAction = () -> invokeCallback(positiveAction);
        } else if (fragment.getStyleId() == 2) {
            leftAction = () -> navigateBackOnClick(this);
        }
        setLeftAction(leftAction);
        final Function0<Unit> negativeAction = fragment.getNegativeAction();
        // The right slot holds the negative action, or null when the fragment has none.
        Runnable rightAction = negativeAction != null ? () -> invokeDismissCallback(negativeAction) : null;
        setRightAction(rightAction);
    }

    // Called from the left toolbar action built in applyToolbarFor.
    public static final void invokeCallback(Function0 function) {
        Intrinsics.checkNotNullParameter(function, "$it");
        function.invoke();
    }

    public static final void navigateBackOnClick(FragmentBasePageController controller) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        // Left-button back, with the same asynchronous pop and logging as a back press.
        controller.goBack();
    }

    // Called from the right toolbar action built in applyToolbarFor.
    public static final void invokeDismissCallback(Function0 function) {
        Intrinsics.checkNotNullParameter(function, "$it");
        function.invoke();
    }

    public final boolean isBackNavigationEnabled() {
        return this.backNavigationEnabled;
    }

    public final void goBack() {
        // Mask 1 replaces the false with the default, which is also false, so back navigation is
        // asynchronous, and errors go to ThrowableLogger.
        navigateBack$default(this, false, ThrowableLogger.INSTANCE, 1, null);
    }

    public final void navigateToFragment(@NotNull BaseDepositFragment fragment, @Nullable String tag, boolean addToBackStack, @Nullable String stackName, boolean execPendingTransactions, boolean synchronously) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        applyToolbarFor(fragment);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(getContainerId(), fragment, tag);
        // commitNow cannot be combined with addToBackStack, so immediate commits are used only for
        // transactions kept off the stack; synchronously picks the variant that tolerates state
        // loss.
        if (execPendingTransactions && !addToBackStack) {
            if (synchronously) {
                transaction.commitNowAllowingStateLoss();
            } else {
                transaction.commitNow();
            }
        } else {
            if (addToBackStack) {
                transaction.addToBackStack(stackName);
            }
            if (synchronously) {
                transaction.commitAllowingStateLoss();
            } else {
                transaction.commit();
            }
        }
        // Stacked transactions were committed asynchronously above, so this runs them at once when
        // immediate execution was requested. For example, addToBackStack true with
        // execPendingTransactions true commits normally and then executes here.
        if (execPendingTransactions && addToBackStack) {
            getActivity().getSupportFragmentManager().executePendingTransactions();
        }
        // Read after the commit, so the flag reflects the requested fragment even if the
        // transaction has not run yet.
        this.backNavigationEnabled = fragment.allowsBackNavigation();
    }

    // Hook with no default behaviour for subclasses to override.
    public void onCaptureReady() {
    }

    @Override
    public boolean onBackPressed() {
        if (isBackNavigationEnabled()) {
            goBack();
        }
        // Returns true even when back navigation is disabled, so the press is consumed without any
        // navigation.
        return true;
    }

    public static void popAllFragments$default(FragmentBasePageController controller, Function1 onError, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: popAllFragments");
        }
        // Bit 1 drops the error callback.
        if ((mask & 1) != 0) {
            onError = null;
        }
        controller.popAllFragments(onError);
    }
}
