/*
 * Fetches the activity-scoped MortgageAccountViewModel and returns it as an AccountCallback. It
 * builds the three producers a ViewModelLazy needs, the activity's ViewModelStore, a factory and
 * creation extras copied from the activity's defaults, then reads the lazy value at once. Calling
 * it twice on the same activity returns the same view model, since the store keeps one instance
 * per class.
 */
package SelvoFen.mortgage5;

import androidx.annotation.CallSuper;
import SelvoFen.mortgageviewmodel.MortgageAccountViewModel;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MortgageViewModelLoader {
    @CallSuper
    @Nullable
    public static AccountCallback getViewModel(AccountsPageController accountsPageController, @NotNull AppCompatActivity appCompatActivity) {
        // Throws at once on a null activity, before any producer is built.
        Intrinsics.checkNotNullParameter(appCompatActivity, "appCompatActivity");
        // Copies the activity's default extras into a MutableCreationExtras, so additions to the
        // copy leave the activity's own extras untouched.
        final class ExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
            public ExtrasProducer() {
                super(0);
            }

            @Override
            @NotNull
            public final CreationExtras invoke() {
                CreationExtras defaultViewModelCreationExtras = appCompatActivity.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                return new MutableCreationExtras(defaultViewModelCreationExtras);
            }
        }
        Function0 extrasProducer = new ExtrasProducer();
        // Always DefaultFactoryProvider.INSTANCE, so ViewModelFactory.instance builds the model
        // instead of the activity's default factory.
        Function0 factoryOverride = DefaultFactoryProvider.INSTANCE;
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            public FactoryProducer() {
                super(0);
            }

            @Override
            @NotNull
            public final ViewModelProvider.Factory invoke() {
                return ((ComponentActivity) appCompatActivity).getDefaultViewModelProviderFactory();
            }
        }
        // Falls back to the activity's default factory when no override is given
        Function0 factoryProducer = factoryOverride == null ? new FactoryProducer() : factoryOverride;
        // Scopes the model to the activity's ViewModelStore, so the same instance survives
        // configuration changes until the activity finishes for good.
        final class StoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
            public StoreProducer() {
                super(0);
            }

            @Override
            @NotNull
            public final ViewModelStore invoke() {
                return ((ComponentActivity) appCompatActivity).getViewModelStore();
            }
        }
        // Uses the activity's default extras only if extrasProducer or its result is null; with
        // ExtrasProducer set above, the copied extras are always used.
        final class ExtrasFallbackProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
            public ExtrasFallbackProducer() {
                super(0);
            }

            @Override
            @NotNull
            public final CreationExtras invoke() {
                Function0 producer = extrasProducer;
                CreationExtras extras;
                if (producer != null) {
                    extras = (CreationExtras) producer.invoke();
                    if (extras != null) {
                        return extras;
                    }
                }
                extras = ((ComponentActivity) appCompatActivity).getDefaultViewModelCreationExtras();
                return extras;
            }
        }
        // getValue runs at once, so nothing is deferred: the first call creates the model through
        // the factory, and later calls for the same activity get the stored instance.
        return (MortgageAccountViewModel) new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MortgageAccountViewModel.class), new StoreProducer(), factoryProducer, new ExtrasFallbackProducer()).getValue();
    }
}
