/*
 * Declares how a page gets its AccountCallback from an activity;
 * MortgageViewModelLoader.getViewModel, taking a controller and an activity, returns the
 * activity's MortgageAccountViewModel for this role.
 */
package SelvoFen.mortgage5;

import androidx.annotation.CallSuper;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nMortgageAccountsPageController.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MortgageAccountsPageController.kt\ncom/examplebank/mbl/android/module/mortgage/ui/accountdetail/MortgageAccountsPageController\n+ 2 ActivityViewModelLazy.kt\nandroidx/activity/ActivityViewModelLazyKt\n*L\n1#1,34:1\n79#2,9:35\n*S KotlinDebug\n*F\n+ 1 MortgageAccountsPageController.kt\ncom/examplebank/mbl/android/module/mortgage/ui/accountdetail/MortgageAccountsPageController\n*L\n25#1:35,9\n*E\n")
public interface AccountsPageController {
    /**
     * The result may be null, so callers must check it before reporting accounts through it.
     */
    @CallSuper
    @Nullable
    AccountCallback createAccountController(@NotNull AppCompatActivity appCompatActivity);
}
