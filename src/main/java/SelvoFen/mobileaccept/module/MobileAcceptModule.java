/*
 * Keeps one current component and one current params object for the mobile-accept feature, each in
 * a companion singleton. ModuleParams.Companion.getOrCreate keeps one ModuleParamsImpl per
 * activity and swaps in new feature switches. Those params go to Companion.createComponent,
 * reached through initialize or createFactory, which builds a MobileAcceptPageHost and stores it
 * as the current module. getComponentOrNull and the static getComponent read that stored module
 * and return its AccountCardContract, or null before any component exists. Each companion writes
 * under its own monitor and publishes through a volatile field.
 */
package SelvoFen.mobileaccept.module;

import androidx.lifecycle.viewmodel.MutableCreationExtras;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.CallSuper;
import SelvoFen.network6.ApiFactory;
import SelvoFen.mobileaccept15.MobileAcceptPageHost;
import SelvoFen.flow.AccountCardContract;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.UninitializedPropertyAccessException;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.device.MobileAcceptApiDeviceService;
import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.MobileAcceptFeatureSwitch;

/**
 * The stored module exposes the account-card component and a supplier of
 * ViewModelProvider.Factory. MobileAcceptPageHost is assignable to this type, because
 * createComponent stores one in a MobileAcceptModule field.
 */
public interface MobileAcceptModule {

    @NotNull
    public static final Companion companion = Companion.INSTANCE;

    @NotNull
    AccountCardContract getComponent();

    @NotNull
    kotlin.jvm.functions.Function0<ViewModelProvider.Factory> getFactoryProvider();

    @SourceDebugExtension("SMAP\nMobileAcceptModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptModule.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/framework/di/MobileAcceptModule$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,110:1\n1#2:111\n*E\n")
    final class Companion {

        public static final Companion INSTANCE = new Companion();
        /**
         * The current module is null until the first createComponent call. The field is volatile,
         * so a read outside the lock, such as in getComponentOrNull, sees the most recently stored
         * host.
         */
        public static volatile MobileAcceptModule instance;

        @JvmStatic
        public static void reset() {
        }

        /**
         * Each call builds a new MobileAcceptPageHost and drops the previous one. Callers holding
         * the old component keep using it, but getComponentOrNull switches to the new one.
         */
        @NotNull
        public final synchronized MobileAcceptPageHost createComponent(@NotNull ModuleParams moduleParams) {
            MobileAcceptPageHost page;
            // A null params argument throws here, before anything is built, so the stored instance
            // stays as it was.
            Intrinsics.checkNotNullParameter(moduleParams, "params");
            // The method is already synchronized on this Companion, which is INSTANCE, so this
            // block re-enters the same monitor. Building the host and storing it happen under one
            // lock, so two concurrent calls cannot interleave their assignments.
            synchronized (INSTANCE) {
                page = new MobileAcceptPageHost(moduleParams);
                instance = page;
            }
            return page;
        }

        /**
         * Reads the stored module under the Companion lock. If no component has been created yet,
         * it throws UninitializedPropertyAccessException naming "instance" instead of returning
         * null.
         */
        @NotNull
        public final synchronized MobileAcceptModule getInstance() throws UninitializedPropertyAccessException {
            MobileAcceptModule mobileAcceptModule;
            synchronized (INSTANCE) {
                mobileAcceptModule = instance;
                if (mobileAcceptModule == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    mobileAcceptModule = null;
                }
            }
            return mobileAcceptModule;
        }

        /**
         * This read takes no lock. It returns null while no component exists, and otherwise asks
         * the stored module for its component. Each call re-reads the volatile field, so after a
         * second createComponent it returns the newer host's component.
         */
        @Nullable
        public final AccountCardContract getComponentOrNull() {
            if (instance == null) {
                return null;
            }
            MobileAcceptModule mobileAcceptModule = instance;
            if (mobileAcceptModule == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
            }
            return mobileAcceptModule.getComponent();
        }

        /** Builds the module's component for these params (the launcher's and account summary's names). */
        @NotNull
        public static MobileAcceptPageHost initialize(@NotNull ModuleParams moduleParams) {
            return INSTANCE.createComponent(moduleParams);
        }

        /**
         * This is another entry point to createComponent. It builds, stores and returns a
         * MobileAcceptPageHost exactly as initialize does.
         */
        @NotNull
        public static MobileAcceptPageHost createFactory(@NotNull ModuleParams moduleParams) {
            return INSTANCE.createComponent(moduleParams);
        }

        @Nullable
        public static AccountCardContract getComponent() {
            return INSTANCE.getComponentOrNull();
        }
    }

    /**
     * These are the inputs for building a component: the hosting activity, its device service and
     * its feature switches. The API factory and view-model creation extras are not stored;
     * ModuleParamsImpl derives them from the activity through ParamsExtensionsKt.
     */
    interface ModuleParams {

        @NotNull
        public static final Companion companion = Companion.INSTANCE;

        @CallSuper
        @NotNull
        ApiFactory getApiProvider();

        @CallSuper
        @NotNull
        MutableCreationExtras getCreationExtras();

        @NotNull
        AppCompatActivity getAppCompatActivity();

        @NotNull
        MobileAcceptApiDeviceService getApiDeviceService();

        @NotNull
        MobileAcceptFeatureSwitch getMobileAcceptFeatureSwitch();

        @SourceDebugExtension("SMAP\nMobileAcceptModule.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MobileAcceptModule.kt\ncom/pnc/mbl/android/feature/mobileaccept/module/framework/di/MobileAcceptModule$Params$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,110:1\n1#2:111\n*E\n")
        final class Companion {

            public static final Companion INSTANCE = new Companion();
            /**
             * Holds the last params handed out, and is null before the first getOrCreate. Its
             * activity is compared by identity to decide whether its device service is reused.
             */
            public static volatile ModuleParamsImpl instance;

            /** The params for this activity and switches, as the launcher names it. */
            @NotNull
            public static ModuleParams create(@NotNull AppCompatActivity appCompatActivity, @NotNull MobileAcceptFeatureSwitch mobileAcceptFeatureSwitch) {
                return INSTANCE.getOrCreate(appCompatActivity, mobileAcceptFeatureSwitch);
            }

            // Reuses the stored activity and device service while the same activity is passed; only the feature switches are replaced.
            @NotNull
            public final synchronized ModuleParams getOrCreate(@NotNull AppCompatActivity appCompatActivity, @NotNull MobileAcceptFeatureSwitch mobileAcceptFeatureSwitch) {
                ModuleParamsImpl moduleParamsImpl;
                Intrinsics.checkNotNullParameter(appCompatActivity, "appCompatActivity");
                Intrinsics.checkNotNullParameter(mobileAcceptFeatureSwitch, "featureSwitches");
                synchronized (INSTANCE) {
                    // The test is identity (==), not equals. A different activity object, even of
                    // the same class, always gets fresh params and a new device service.
                    if (instance != null && instance.activity == appCompatActivity) {
                        ModuleParamsImpl moduleParamsImpl2 = instance;
                        ModuleParamsImpl moduleParamsImpl3 = moduleParamsImpl2;
                        if (moduleParamsImpl2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("instance");
                            moduleParamsImpl3 = null;
                        }
                        // Mask 5 sets bits 1 and 4, so copy$default takes activity and
                        // deviceService from the stored params. Bit 2 is clear, so the passed
                        // feature switches replace the old ones.
                        moduleParamsImpl = ModuleParamsImpl.copy$default(moduleParamsImpl3, null, mobileAcceptFeatureSwitch, null, 5, null);
                    } else {
                        // Mask 4 marks the device-service argument as defaulted, so the synthetic
                        // constructor builds one with
                        // MobileAcceptApiDeviceService.Companion.newInstance for this activity.
                        moduleParamsImpl = new ModuleParamsImpl(appCompatActivity, mobileAcceptFeatureSwitch, null, 4, null);
                    }
                    // In either branch the new object replaces the stored one, so the next call
                    // compares against this activity.
                    instance = moduleParamsImpl;
                }
                return moduleParamsImpl;
            }
        }

        /**
         * An immutable holder for one activity, its feature switches and its device service;
         * changes go through copy. Each accessor pair, such as getActivity and
         * getAppCompatActivity, returns the same field.
         */
        final class ModuleParamsImpl implements ModuleParams {
            @NotNull
            public final AppCompatActivity activity;
            @NotNull
            public final MobileAcceptApiDeviceService deviceService;
            @NotNull
            public final MobileAcceptFeatureSwitch featureSwitches;

            public ModuleParamsImpl(@NotNull AppCompatActivity appCompatActivity, @NotNull MobileAcceptFeatureSwitch mobileAcceptFeatureSwitch, @NotNull MobileAcceptApiDeviceService mobileAcceptApiDeviceService) {
                Intrinsics.checkNotNullParameter(appCompatActivity, "appCompatActivity");
                Intrinsics.checkNotNullParameter(mobileAcceptFeatureSwitch, "featureSwitches");
                Intrinsics.checkNotNullParameter(mobileAcceptApiDeviceService, "deviceService");
                this.activity = appCompatActivity;
                this.featureSwitches = mobileAcceptFeatureSwitch;
                this.deviceService = mobileAcceptApiDeviceService;
            }

            public ModuleParamsImpl(AppCompatActivity appCompatActivity, MobileAcceptFeatureSwitch mobileAcceptFeatureSwitch, MobileAcceptApiDeviceService mobileAcceptApiDeviceService, int i, DefaultConstructorMarker defaultConstructorMarker) {
                // Bit 4 of i means the device service was left out, so one is created from the
                // activity. Bits 1 and 2 are not consulted here.
                this(appCompatActivity, mobileAcceptFeatureSwitch, (i & 4) != 0 ? MobileAcceptApiDeviceService.Companion.newInstance(appCompatActivity) : mobileAcceptApiDeviceService);
            }

            /**
             * Bit 1 keeps the activity, bit 2 the feature switches and bit 4 the device service
             * from the source object. The result is always a new instance built through copy.
             */
            public static ModuleParamsImpl copy$default(ModuleParamsImpl moduleParamsImpl, AppCompatActivity appCompatActivity, MobileAcceptFeatureSwitch mobileAcceptFeatureSwitch, MobileAcceptApiDeviceService mobileAcceptApiDeviceService, int i, Object obj) {
                if ((i & 1) != 0) {
                    appCompatActivity = moduleParamsImpl.activity;
                }
                if ((i & 2) != 0) {
                    mobileAcceptFeatureSwitch = moduleParamsImpl.featureSwitches;
                }
                if ((i & 4) != 0) {
                    mobileAcceptApiDeviceService = moduleParamsImpl.deviceService;
                }
                return moduleParamsImpl.copy(appCompatActivity, mobileAcceptFeatureSwitch, mobileAcceptApiDeviceService);
            }

            @NotNull
            public final AppCompatActivity getActivity() {
                return this.activity;
            }

            @Override
            @NotNull
            public AppCompatActivity getAppCompatActivity() {
                return this.activity;
            }

            @NotNull
            public final MobileAcceptFeatureSwitch getFeatureSwitches() {
                return this.featureSwitches;
            }

            @Override
            @NotNull
            public MobileAcceptFeatureSwitch getMobileAcceptFeatureSwitch() {
                return this.featureSwitches;
            }

            @NotNull
            public final MobileAcceptApiDeviceService getDeviceService() {
                return this.deviceService;
            }

            @Override
            @NotNull
            public MobileAcceptApiDeviceService getApiDeviceService() {
                return this.deviceService;
            }

            @Override
            public MutableCreationExtras getCreationExtras() {
                // Built anew on each call from the activity's current default extras, with the
                // feature switch and device service added under their keys.
                return ParamsExtensionsKt.getCreationExtras(this);
            }

            @Override
            public ApiFactory getApiProvider() {
                return ParamsExtensionsKt.getApiProvider(this);
            }

            @NotNull
            public final ModuleParamsImpl copy(@NotNull AppCompatActivity appCompatActivity, @NotNull MobileAcceptFeatureSwitch mobileAcceptFeatureSwitch, @NotNull MobileAcceptApiDeviceService mobileAcceptApiDeviceService) {
                Intrinsics.checkNotNullParameter(appCompatActivity, "appCompatActivity");
                Intrinsics.checkNotNullParameter(mobileAcceptFeatureSwitch, "featureSwitches");
                Intrinsics.checkNotNullParameter(mobileAcceptApiDeviceService, "deviceService");
                return new ModuleParamsImpl(appCompatActivity, mobileAcceptFeatureSwitch, mobileAcceptApiDeviceService);
            }

            /**
             * Equality is by value over all three fields, with Intrinsics.areEqual deferring to
             * each field's own equals. An identity check short-circuits first.
             */
            @Override
            public boolean equals(@Nullable Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ModuleParamsImpl)) {
                    return false;
                }
                ModuleParamsImpl moduleParams = (ModuleParamsImpl) obj;
                if (!Intrinsics.areEqual(this.activity, moduleParams.activity) || !Intrinsics.areEqual(this.featureSwitches, moduleParams.featureSwitches) || !Intrinsics.areEqual(this.deviceService, moduleParams.deviceService)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                // Combines the same three fields as equals with multiplier 31: (activity*31 +
                // switches)*31 + deviceService.
                return (((this.activity.hashCode() * 31) + this.featureSwitches.hashCode()) * 31) + this.deviceService.hashCode();
            }

            @Override
            @NotNull
            public String toString() {
                AppCompatActivity appCompatActivity = this.activity;
                MobileAcceptFeatureSwitch mobileAcceptFeatureSwitch = this.featureSwitches;
                MobileAcceptApiDeviceService mobileAcceptApiDeviceService = this.deviceService;
                return "MobileAcceptModuleParamsImpl(appCompatActivity=" + ((Object) appCompatActivity) + ", featureSwitches=" + ((Object) mobileAcceptFeatureSwitch) + ", deviceService=" + ((Object) mobileAcceptApiDeviceService) + ")";
            }
        }
    }
}
