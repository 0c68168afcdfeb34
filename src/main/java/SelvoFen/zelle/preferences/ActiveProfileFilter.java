/*
 * Predicate that accepts a Zelle token only when it is active and its profile type equals the
 * captured tab label.
 */
package SelvoFen.zelle.preferences;

import com.sytarix.mbl.android.module.models.zelle.ZelleToken;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class ActiveProfileFilter extends Lambda<Boolean> implements Function1<ZelleToken, Boolean> {
    public final String $tabLabel;

    public ActiveProfileFilter(String label) {
        super(1);
        this.$tabLabel = label;
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull ZelleToken token) {
        Intrinsics.checkNotNullParameter(token, "it");
        // The comparison ignores case, so "Personal" matches "PERSONAL"; an inactive token fails
        // before it is compared.
        return Boolean.valueOf(token.isActive() && StringsKt.equals(token.profileType(), this.$tabLabel, true));
    }
}
