package SelvoFen.widgets2;

import org.jetbrains.annotations.NotNull;

import com.google.android.material.tabs.TabLayout;

/** Listener for when a tab selection changed on a {@link TabLayout}. */
public interface TabSelectionListener extends TabLayout.OnTabSelectedListener {

    /**
     * Each callback defaults to TabDispatcher's handling, so a listener overrides only the ones it
     * needs; every tab argument is non-null.
     */
    @Override
    default void onTabSelected(@NotNull TabLayout.Tab tab) {
        TabDispatcher.dispatchTabSelected(this, tab);
    }

    @Override
    default void onTabUnselected(@NotNull TabLayout.Tab tab) {
        TabDispatcher.dispatchTabUnselected(this, tab);
    }

    @Override
    default void onTabReselected(@NotNull TabLayout.Tab tab) {
        TabDispatcher.dispatchTabReselected(this, tab);
    }
}
