/*
 * Two themes, each tied to an Android style resource id, with the entries exposed as a fixed list
 * built once from values().
 */
package SelvoFen.theme3;

import androidx.annotation.StyleRes;
import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.sytarix.mbl.android.component.ui.R;

public enum BankingTheme {
    RETAIL(R.style.RetailTheme),
    PRIVATE_BANK(R.style.PrivateBankTheme);

    private static final EnumEntries<BankingTheme> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Holds an integer style resource id, not a string.
     */
    private final int styleName;

    BankingTheme(@StyleRes int i) {
        this.styleName = i;
    }

    @NotNull
    public static EnumEntries<BankingTheme> getEntries() {
        return ENTRIES;
    }

    public final int getStyleName() {
        return this.styleName;
    }
}
