package com.sytarix.mbl.android.module.additionalsignonsecurity.ui.page;

import kotlin.jvm.functions.Function1;
import SelvoFen.HI.L;
import SelvoFen.HI.N;

public final class ViewModelInitializer extends N<AdditionalSignonSecurityPageViewModel> implements Function1<androidx.lifecycle.viewmodel.CreationExtras, AdditionalSignonSecurityPageViewModel> {
    public static final ViewModelInitializer INSTANCE = new ViewModelInitializer();

    public ViewModelInitializer() {
        super(1);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public final AdditionalSignonSecurityPageViewModel invoke(@org.jetbrains.annotations.NotNull androidx.lifecycle.viewmodel.CreationExtras creationExtras) {
        L.p(creationExtras, "$this$initializer");
        return new AdditionalSignonSecurityPageViewModel();
    }
}
