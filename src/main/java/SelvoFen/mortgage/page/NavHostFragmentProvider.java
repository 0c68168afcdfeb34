/*
 * Supplies a NavHostFragment built for the mortgage_graph navigation resource each time invoke
 * runs; INSTANCE is the shared no-argument function that MortgagePageFragment passes to lazy, so
 * there it runs once per page fragment.
 */
package SelvoFen.mortgage.page;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.navigation.fragment.NavHostFragment;

import com.sytarix.mbl.android.module.mortgage.MortgageResources;

public final class NavHostFragmentProvider extends Lambda<NavHostFragment> implements Function0<NavHostFragment> {
    public static final NavHostFragmentProvider INSTANCE = new NavHostFragmentProvider();

    public NavHostFragmentProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final NavHostFragment invoke() {
        return NavHostFragment.create(MortgageResources.Navigation.mortgage_graph);
    }
}
