/*
 * Declares a security-check module and its construction parameters, each with a process-wide
 * factory that keeps the last object it built in a volatile static field. Callers build params
 * from an activity with ParamsFactory.createParams and pass them to ModuleFactory.create, which
 * builds an AdditionalSignOnSecurityModuleImpl and stores it. Later callers fetch the stored
 * module through ModuleFactory.getActivity. getActivity throws if create has not run yet, so
 * create must come first. Params get their ApiFactory through ApiProviders, from the activity's
 * view-model creation extras.
 */
package SelvoFen.uk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.CallSuper;
import SelvoFen.network6.ApiFactory;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.UninitializedPropertyAccessException;
import SelvoFen.additionalsignonsecurity.AdditionalSignOnSecurityModuleImpl;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

/**
 * Provides an interface for the Additional security verification module
 */
public interface SignOnSecurityModule {
    /**
     * Points at the single shared ModuleFactory, so callers reach it through the interface.
     */
    @NotNull
    ModuleFactory FACTORY = ModuleFactory.INSTANCE;

    boolean isSecurityCheckRequired();

    @NotNull
    Function0<ViewModelProvider.Factory> getViewModelFactory();

    final class ModuleFactory {
        /**
         * The last module built by create; it is volatile so other threads see the write, and each
         * call to create overwrites it.
         */
        public static volatile SignOnSecurityModule instance;

        public static final ModuleFactory INSTANCE = new ModuleFactory();

        /**
         * When this is called on INSTANCE, the method lock and the inner block both lock INSTANCE,
         * so the nested lock is reentrant and adds no extra exclusion.
         */
        @NotNull
        public final synchronized SignOnSecurityModule create(@NotNull AsosModuleParams params) {
            Intrinsics.checkNotNullParameter(params, "params");
            synchronized (INSTANCE) {
                // A new implementation is built on every call; an existing instance is never
                // reused.
                AdditionalSignOnSecurityModuleImpl instance2 = new AdditionalSignOnSecurityModuleImpl(params);
                instance = instance2;
                return instance2;
            }
        }

        @NotNull
        public final synchronized SignOnSecurityModule getActivity() throws UninitializedPropertyAccessException {
            SignOnSecurityModule signOnSecurityModule;
            synchronized (INSTANCE) {
                signOnSecurityModule = instance;
                // Kotlin's throwUninitializedPropertyAccessException always throws, so the null
                // assignment after it is never reached and the method never returns null.
                if (signOnSecurityModule == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    signOnSecurityModule = null;
                }
            }
            return signOnSecurityModule;
        }
    }

    interface AsosModuleParams {
        @NotNull
        ParamsFactory FACTORY = ParamsFactory.INSTANCE;

        boolean isPrimaryPhoneNumberEmpty();

        @NotNull
        AppCompatActivity getActivity();

        @CallSuper
        @NotNull
        ApiFactory getApiProvider();

        /**
         * Value-style holder of an activity and a flag, with copy, equals, hashCode and toString
         * all built from those two fields.
         */
        final class AsosModuleParamsImpl implements AsosModuleParams {
            @NotNull
            public final AppCompatActivity appCompatActivity;
            public final boolean isPrimaryPhoneNumberEmpty;

            public AsosModuleParamsImpl(@NotNull AppCompatActivity appCompatActivity, boolean isPrimaryPhoneNumberEmpty) {
                Intrinsics.checkNotNullParameter(appCompatActivity, "appCompatActivity");
                this.appCompatActivity = appCompatActivity;
                this.isPrimaryPhoneNumberEmpty = isPrimaryPhoneNumberEmpty;
            }

            @Override
            @NotNull
            public AppCompatActivity getActivity() {
                return appCompatActivity;
            }

            @Override
            public boolean isPrimaryPhoneNumberEmpty() {
                return isPrimaryPhoneNumberEmpty;
            }

            @NotNull
            public final AppCompatActivity getAppCompatActivity() {
                return appCompatActivity;
            }

            public final boolean getIsPrimaryPhoneNumberEmpty() {
                return isPrimaryPhoneNumberEmpty;
            }

            @NotNull
            public final AsosModuleParamsImpl copy(@NotNull AppCompatActivity appCompatActivity, boolean isPrimaryPhoneNumberEmpty) {
                Intrinsics.checkNotNullParameter(appCompatActivity, "appCompatActivity");
                return new AsosModuleParamsImpl(appCompatActivity, isPrimaryPhoneNumberEmpty);
            }

            /**
             * Bit 1 of i keeps this object's activity and bit 2 keeps its flag. For example, i = 2
             * uses the passed activity with the original flag, and i = 3 returns an equal copy.
             */
            public static AsosModuleParamsImpl copyDefault(AsosModuleParamsImpl asosModuleParamsImpl, AppCompatActivity appCompatActivity, boolean z, int i, Object obj) {
                if ((i & 1) != 0) {
                    appCompatActivity = asosModuleParamsImpl.appCompatActivity;
                }
                if ((i & 2) != 0) {
                    z = asosModuleParamsImpl.isPrimaryPhoneNumberEmpty;
                }
                return asosModuleParamsImpl.copy(appCompatActivity, z);
            }

            @Override
            public ApiFactory getApiProvider() {
                // The factory is derived from the activity on each call rather than stored.
                return ApiProviders.getApiProvider(this);
            }

            @Override
            @NotNull
            public String toString() {
                AppCompatActivity appCompatActivity = this.appCompatActivity;
                boolean z = this.isPrimaryPhoneNumberEmpty;
                return "AsosModuleParamsImpl(appCompatActivity=" + appCompatActivity + ", isPrimaryPhoneNumberEmpty=" + z + ")";
            }

            @Override
            public int hashCode() {
                // Combines the two fields as 31 × activity hash + Boolean.hashCode, which is 1231
                // for true and 1237 for false; for example, an activity hash of 10 with true gives
                // 310 + 1231 = 1541.
                return (this.appCompatActivity.hashCode() * 31) + Boolean.hashCode(this.isPrimaryPhoneNumberEmpty);
            }

            @Override
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                }
                // Because the class is final, this check accepts only exact AsosModuleParamsImpl
                // instances.
                if (!(other instanceof AsosModuleParamsImpl)) {
                    return false;
                }
                AsosModuleParamsImpl asosModuleParamsImpl = (AsosModuleParamsImpl) other;
                // Equal only when both the activity (compared with equals) and the flag match,
                // which keeps equals in line with hashCode.
                return Intrinsics.areEqual(this.appCompatActivity, asosModuleParamsImpl.appCompatActivity) && this.isPrimaryPhoneNumberEmpty == asosModuleParamsImpl.isPrimaryPhoneNumberEmpty;
            }
        }

        final class ParamsFactory {
            /**
             * The last params built by createParams, overwritten on each call.
             */
            public static volatile AsosModuleParamsImpl instance;

            public static final ParamsFactory INSTANCE = new ParamsFactory();

            @NotNull
            public final synchronized AsosModuleParams createParams(@NotNull AppCompatActivity appCompatActivity, boolean isPrimaryPhoneNumberDefined) {
                Intrinsics.checkNotNullParameter(appCompatActivity, "appCompatActivity");
                AsosModuleParamsImpl instance2;
                synchronized (INSTANCE) {
                    // Each call builds new params; an earlier object stays usable by whoever holds
                    // it but is no longer the one in instance.
                    instance2 = new AsosModuleParamsImpl(appCompatActivity, isPrimaryPhoneNumberDefined);
                    instance = instance2;
                }
                return instance2;
            }
        }
    }
}
