package SelvoFen.widgets2;

import org.jetbrains.annotations.NotNull;

import com.google.android.material.tabs.TabLayout;

/** Listener for when a tab selection changed on a {@link TabLayout}. */
public interface TabSelectionListener extends TabLayout.f {

    /**
     * s, t and v come from TabLayout.f; every tab argument is non-null.
     */
    @Override
    void s(@NotNull TabLayout.i tab);

    @Override
    void t(@NotNull TabLayout.i tab);

    @Override
    void v(@NotNull TabLayout.i tab);
}
