/*
 * Small helpers for the mobile-accept module: two of them build Editable text by running a builder
 * function, and one finds the page fragment shown in the module's fragment container.
 * buildEditable starts from EditableHelper.newEmptyEditable and passes it to applyBuilder, which
 * runs the builder on the object returned by EditableHelper.copyEditable and returns that object.
 */
package com.sytarix.mbl.android.feature.mobileaccept.module;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.common.EditableHelper;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

import android.text.Editable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sytarix.mbl.android.feature.mobileaccept.module.ui.page.MobileAcceptPageFragment;

public final class MobileAcceptExtensionsKt {
    @NotNull
    public static final Editable applyBuilder(@NotNull Editable editable, @NotNull kotlin.jvm.functions.Function1<? super Editable, Unit> function1) {
        Intrinsics.checkNotNullParameter(editable, "<this>");
        Intrinsics.checkNotNullParameter(function1, "builder");
        // The builder receives the Editable returned by copyEditable, not the receiver, and that
        // same object is what the method returns.
        Editable copyEditable = EditableHelper.INSTANCE.copyEditable(editable);
        function1.invoke(copyEditable);
        return copyEditable;
    }

    @Nullable
    public static final MobileAcceptPageFragment findPageFragment(@NotNull FragmentActivity fragmentActivity) {
        Intrinsics.checkNotNullParameter(fragmentActivity, "<this>");
        // Returns null both when the container holds no fragment and when it holds a fragment of
        // another type.
        Fragment findFragmentById = fragmentActivity.getSupportFragmentManager().findFragmentById(R.id.mobile_accept_fragment_container);
        if (findFragmentById instanceof MobileAcceptPageFragment) {
            return (MobileAcceptPageFragment) findFragmentById;
        }
        return null;
    }

    @NotNull
    public static final Editable buildEditable(@NotNull kotlin.jvm.functions.Function1<? super Editable, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "builder");
        return applyBuilder(EditableHelper.INSTANCE.newEmptyEditable(), function1);
    }
}
