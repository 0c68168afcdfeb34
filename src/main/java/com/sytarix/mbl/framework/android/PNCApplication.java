package com.sytarix.mbl.framework.android;

import SelvoFen.authentication2.SessionManager;
import SelvoFen.lifecycle.LifecycleMonitors;
import SelvoFen.logging.ErrorLogger;
import SelvoFen.rxerrors.RxErrorHandler;
import SelvoFen.sessionTimeout.AppBootstrap;
import SelvoFen.sessionTimeout.TimeoutServiceFactory;
import SelvoFen.widgets.AppConfigManager;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.sytarix.mbl.vwallet.dao.client.VWHttpClient;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * Main application class.
 */
public class PNCApplication extends Application {

    /**
     * Assigned in onCreate, after preCreateSetup runs, so overrides of preCreateSetup cannot rely
     * on getInstance().
     */
    public static PNCApplication instance;

    public static final String TAG = "PNCApplication";

    /** Set by a screen that turns the sign-in view's automatic biometric prompt off. */
    public boolean biometricPromptDisabled;

    public boolean initialized = false;

    static {
        // Runs at class load, so RxJava errors are routed before onCreate or any subscription
        // starts.
        RxJavaPlugins.setErrorHandler( RxErrorHandler.errorConsumer());
    }

    /**
     * Gets the single instance of PNCApplication.
     *
     * @return single instance of PNCApplication
     */
    public static PNCApplication getInstance() {
        return instance;
    }

    public void initializeDependencies() {
        AppConfigManager.setInstance( new AppConfigManager() );
    }

    public final void setUpUncaughtExceptionHandler(){
        // Wraps any default handler already installed for all threads; this handler logs the
        // throwable and then passes it on to that handler.
        final Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler( (thread, exception) -> {
            handleUncaughtException( thread, exception );
            if ( previousHandler != null ) {
                previousHandler.uncaughtException( thread, exception );
            }
        } );
    }

    public static void handleUncaughtException( Thread thread, Throwable e ){
        ErrorLogger.logError( e );
    }

    /*
    Override this function if there is something special that needs to happen here
     */
    public void preCreateSetup(){

    }

    public void setBaseUrl( String baseUrl ) {
        // The base URL is stored first so the client is rebuilt after the new value is in place.
        VWHttpClient.BASE_URL = baseUrl;
        VWHttpClient.getInstance().setUpHttpClient();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void attachBaseContext( final Context context ) {
        super.attachBaseContext( context );
        // Runs after super so the base context is already attached when MultiDex installs.
        MultiDex.install( this );
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onCreate() {
        super.onCreate();
        preCreateSetup();
        instance = this;

        // Session data is cleared before any dependency or timeout setup runs.
        SessionManager.clearSessionData();
        initializeDependencies();
        setUpUncaughtExceptionHandler();
        AppBootstrap appBootstrap = TimeoutServiceFactory.create();
        appBootstrap.attachApplicationInfo(getApplicationInfo() );
        appBootstrap.onStartup();
        appBootstrap.setUpNetwork(this);
        appBootstrap.initAnalytics();
        // The timer's config comes from the bootstrap, so this must follow the bootstrap startup
        // and network steps.
        SelvoFen.sessionTimeout.SessionManager.getInstance().setTimer(appBootstrap.createSessionConfig() );
        SelvoFen.sessionTimeout.SessionManager.getInstance().setLifecycleMonitor(LifecycleMonitors.create(this) );
    }


}
