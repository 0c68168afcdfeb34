/*
 * A single shared function used by clearPages through PredicateWrapper; it returns true only for
 * password pages, so removeIf drops only those.
 */
package SelvoFen.PasswordReset2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.view.View;

public final class FormPageFilter extends Lambda<Boolean> implements kotlin.jvm.functions.Function1<View, Boolean> {
    public static final FormPageFilter instance = new FormPageFilter();

    public FormPageFilter() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final Boolean invoke(@org.jetbrains.annotations.NotNull View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it instanceof NewCredentialsPasswordView;
    }
}
