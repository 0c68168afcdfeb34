/*
 * Shared singleton factory that chooses how to create a ViewModel by the requested class. The
 * mortgage account and terms-and-conditions view models go to their own factories along with the
 * creation extras, and anything else falls to a default helper. The overload without extras skips
 * that routing and goes straight to a default helper.
 */
package SelvoFen.ViewModels;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.ViewModel;
import SelvoFen.lifecycle.ViewModelFactoryDefaults;
import SelvoFen.mortgageviewmodel.MortgageAccountViewModel;
import SelvoFen.mortgageviewmodel.TermsAndConditionsViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

import android.annotation.SuppressLint;

import androidx.lifecycle.ViewModelProvider;

@SuppressLint({"UNCHECKED_CAST"})
public final class ViewModelFactory implements ViewModelProvider.Factory {
    @NotNull
    public static final ViewModelFactory INSTANCE = new ViewModelFactory();

    @Override
    @NotNull
    public <T extends ViewModel> T create(@NotNull Class<T> modelClass, @NotNull CreationExtras extras) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        Intrinsics.checkNotNullParameter(extras, "extras");
        // isAssignableFrom is true when the requested class is this view model or one of its
        // supertypes, so a request for ViewModel itself also takes this branch.
        if (modelClass.isAssignableFrom(MortgageAccountViewModel.class)) {
            return MortgageAccountViewModel.factory.create(modelClass, extras);
        }
        return modelClass.isAssignableFrom(TermsAndConditionsViewModel.class) ? TermsAndConditionsViewModel.Companion.getFactory().create(modelClass, extras) : (T) ViewModelFactoryDefaults.createDefaultWithExtras(this, modelClass, extras);
    }

    @Override
    public ViewModel create(Class cls) {
        return ViewModelFactoryDefaults.createDefault(this, cls);
    }
}
