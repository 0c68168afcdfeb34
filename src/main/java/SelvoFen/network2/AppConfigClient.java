/*
 * Builds the two configuration requests, app version info and user config. Each is sent with the
 * platform, the app version, the device type, the device model and the OS release. Schedulers set
 * through the chained setters apply to every Single built afterwards, and a null scheduler leaves
 * that stage out. fetchUserConfig also passes the features block to a callback on success, before
 * the result reaches subscribers.
 */
package SelvoFen.network2;

import SelvoFen.AppComponent.ApplicationAccessor;
import SelvoFen.api3.MassMarketApi;
import SelvoFen.Common.Consumer2;

import android.os.Build;

import com.sytarix.mbl.android.module.models.app.model.configfeatures.Features;
import com.sytarix.mbl.android.module.models.app.model.version.AppVersionInfo;
import com.sytarix.mbl.android.module.models.app.model.version.UserConfig;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;

public class AppConfigClient {

    public final MassMarketApi apiService;
    public Scheduler observeScheduler;
    public Scheduler subscribeScheduler;

    public AppConfigClient(MassMarketApi apiService) {
        this.apiService = apiService;
    }

    public Single<AppVersionInfo> fetchAppVersionInfo() {
        Single<AppVersionInfo> obs = apiService.getAppVersionInfo("Android",
                ApplicationAccessor.getApplicationComponent().getAppInfo().getVersion(),
                "Phone", Build.MODEL, Build.VERSION.RELEASE, "Example-Mobile-Android");
        // observeOn is added before subscribeOn, but their order does not matter: subscribeOn
        // moves the upstream subscription and observeOn moves downstream delivery.
        if (observeScheduler != null) {
            obs = obs.observeOn(observeScheduler);
        }
        if (subscribeScheduler != null) {
            obs = obs.subscribeOn(subscribeScheduler);
        }
        return obs;
    }

    public Single<UserConfig> fetchUserConfig(Consumer2<Features> cb) {
        Single<UserConfig> obs = apiService.getUserConfig("Android",
                ApplicationAccessor.getApplicationComponent().getAppInfo().getVersion(),
                "Phone", Build.MODEL, Build.VERSION.RELEASE, "Example-Mobile-Android")
                .doOnSuccess((o) -> { if (o.features() != null) cb.accept(o.features()); });
        if (observeScheduler != null) {
            obs = obs.observeOn(observeScheduler);
        }
        if (subscribeScheduler != null) {
            obs = obs.subscribeOn(subscribeScheduler);
        }
        return obs;
    }

    /**
     * Returns this for chaining; it must be called before a fetch method for the scheduler to
     * reach the Single that method returns.
     */
    public AppConfigClient setObserveScheduler(Scheduler s) {
        this.observeScheduler = s;
        return this;
    }

    public AppConfigClient setSubscribeScheduler(Scheduler s) {
        this.subscribeScheduler = s;
        return this;
    }
}
