/*
 * Runs fragment changes inside one transaction that allows reordering and uses the shared UI
 * animations. The caller's modifier fills it in, and the changes are then committed synchronously
 * before the function returns.
 */
package SelvoFen.fragmenttx;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.sytarix.mbl.android.module.uicomponents.UiResources;

public final class FragmentExtensionsKt {
    // Opens a transaction with the shared enter/exit animations, lets the modifier fill it and finishes it.
    public static final void withTransaction(@org.jetbrains.annotations.NotNull FragmentManager fragmentManager, @org.jetbrains.annotations.NotNull Function1<? super FragmentTransaction, Unit> modifier) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<this>");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setReorderingAllowed(true);
        int enterAnimation = UiResources.Anim.enterAnimation;
        int exitAnimation = UiResources.Anim.exitAnimation;
        // The same pair is used for the pop enter and pop exit slots, so going back plays the same
        // animations as going forward.
        fragmentTransaction.setCustomAnimations(enterAnimation, exitAnimation, enterAnimation, exitAnimation);
        Intrinsics.checkNotNull(fragmentTransaction);
        modifier.invoke(fragmentTransaction);
        // commitNow cannot be combined with addToBackStack, so a modifier that adds the
        // transaction to the back stack makes this call throw.
        fragmentTransaction.commitNow();
    }
}
