package SelvoFen.widgets2;

import SelvoFen.nullability.NotNull2;

import com.google.android.material.tabs.TabLayout;

/** Listener for when a tab selection changed on a {@link TabLayout}. */
public interface TabSelectionListener extends TabLayout.f {

    /**
     * s, t and v come from TabLayout.f; every tab argument is non-null.
     */
    @Override
    void s(@NotNull2 TabLayout.i tab);

    @Override
    void t(@NotNull2 TabLayout.i tab);

    @Override
    void v(@NotNull2 TabLayout.i tab);
}
