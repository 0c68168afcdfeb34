package com.mitetia.sdk;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitetia.sdk.common.CoreContext;
import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.concurrent.TaskExecutor2;
import com.mitetia.sdk.common.configuration.ABTests;
import com.mitetia.sdk.common.configuration.Configuration;
import com.mitetia.sdk.common.configuration.ConfigurationLoader;
import com.mitetia.sdk.common.configuration.ConfigurationStub;
import com.mitetia.sdk.common.configuration.CoreConfigurationValidator;
import com.mitetia.sdk.common.configuration.FCPManager;
import com.mitetia.sdk.common.configuration.IConfiguration;
import com.mitetia.sdk.common.configuration.LocaleManagerFacade;
import com.mitetia.sdk.common.constants.LogTags;
import com.mitetia.sdk.common.constants.SdkConstants;
import com.mitetia.sdk.common.environment.Environment;
import com.mitetia.sdk.common.environment.EnvironmentSource;
import com.mitetia.sdk.common.exception.CrashHandler;
import com.mitetia.sdk.common.ingestion.model.AnalyticsEvent;
import com.mitetia.sdk.common.events2.EventLogger;
import com.mitetia.sdk.common.network.FetchCallback;
import com.mitetia.sdk.common.network.RequestError;
import com.mitetia.sdk.common.product.ForeSeeProduct;
import com.mitetia.sdk.common.utils.Util;
import com.mitetia.sdk.internal.ForeSeeFacade;
import com.mitetia.sdk.internal.ForeSeeFacadeStub;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Public entry point of the ForeSee SDK.
 */
public class ForeSee extends ForeSeeBase {

	/**
	* Error types that can be reported by the SDK
	* during its startup.
	*/
	public enum ForeSeeError {
		NetworkError,
		ClientError,
		ServerError,
		ConfigurationError,
		UnknownError;

		/**
		 * Any RequestError other than the three named ones maps to UnknownError.
		 * ConfigurationError is never produced here.
		 */
		public static ForeSeeError fromRequestCallbackError(RequestError error) {
			switch (error) {
				case NetworkError:
					return ForeSeeError.NetworkError;
				case ClientError:
					return ForeSeeError.ClientError;
				case ServerError:
					return ForeSeeError.ServerError;
				default:
					return ForeSeeError.UnknownError;
			}
		}
	}

	/**
	* (DEPRECATED - See VerintSDKListener) SDK Configuration Listener Callback 
	*/
	@Deprecated
	public interface ForeSeeSDKConfigurationListener {
		public void onSDKStarted();
		public void onSDKFailedToStart(@NonNull ForeSeeError error);
	}

	/**
	* SDK Callback interface
	*/
	public interface VerintSDKListener {
		public void onSDKStarted();
		public void onSDKStarted(@NonNull ForeSeeError error, @NonNull String message);
		public void onSDKFailedToStart(@NonNull ForeSeeError error, @NonNull String message);
	}

	/**
	 * Created once by prepare. It is a stub facade on unsupported API levels.
	 */
	protected static ForeSeeFacade instance;
	protected static boolean productsPrepared = false;
	private static boolean skipPoolingCheckFlag = false;
	private static ABTests tests;

	/**
	 * Shared by every start path. Each path sets it before loading so the loaded config records
	 * how it was obtained.
	 */
	static IConfiguration.ConfigSource configSource = IConfiguration.ConfigSource.NotSet;

	private static boolean failedToLoadConfiguration = false;

	/**
	 * DEPRECATED - See VerintSDKListener interface.
	 */
	@Deprecated
	private static ForeSeeSDKConfigurationListener configurationLoaderListener;

	/**
	 * Listener used by SDK users to get notified of start up success and failure
	 */
	private static VerintSDKListener verintSDKListener;

	// default remote configuration version and container
	private static String DEFAULT_REMOTE_CONFIGURATION_VERSION = "1";
	/**
	 * Used by getConfigurationContainer while no config exists.
	 */
	private static String DEFAULT_REMOTE_CONFIGURATION_CONTAINER = "production";

	/**
	 * Initialization methods
	 */

	public static void start(Application application) {
		ForeSee.start(application, null);
	}

	public static void startWithAppId(@NonNull Application application, @NonNull String appId) {
		ForeSee.startWithAppId(application, appId, DEFAULT_REMOTE_CONFIGURATION_VERSION, null);
	}

	public static void startWithConfiguration(@NonNull Application application, @NonNull String configPath) {
		ForeSee.startWithConfiguration(application, configPath, null);
	}

	public static void startWithConfigurationJSON(@NonNull Application application, @NonNull String configJSON) {
		ForeSee.startWithConfigurationJSON(application, configJSON, null);
	}

	@Deprecated
	public static void start(final Application application, final ForeSeeSDKConfigurationListener theConfigurationLoaderListener) {
		Logging.verintLog(Logging.LogLevel.INFO,
							LogTags.TRIGGER_CODE,
							"Starting SDK...");
		// If preparation fails, start returns without notifying any listener.
		if (!prepareAllProductsIfNecessary(application))
			return;

		setConfigSource(IConfiguration.ConfigSource.Default);

		// Load the configuration file. After getting it, call each product's completeInitialization method asynchronously.
		configurationLoaderListener = theConfigurationLoaderListener;
		TaskExecutor2.getExecutor().submit(new Runnable() {
			@Override
			public void run() {
				// With no file name, the loader reads its default config file.
				Configuration newConfig = (Configuration) ConfigurationLoader.getInstance().setConfigSource(configSource).loadFromConfigFile(application);

				completeInitialization(application, newConfig);
				EventLogger.logEvent(newConfig == null ?
									 new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.SDKNotStarted).addProperty("fs_reason", "Invalid configuration") :
									 new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.SDKStarted).addProperty("fs_configurationMethod", configSource.getName()));
			}
		});
	}

	public static void startWithAppId(@NonNull final Application application,
		@NonNull final String appId, @NonNull final String versionId, 
		@Nullable final ForeSeeSDKConfigurationListener theConfigurationLoaderListener) {
		// The locale is read at call time and passed to the container fetch.
		Locale locale = application.getResources().getConfiguration().locale;
		setConfigSource(IConfiguration.ConfigSource.Remote);
		configurationLoaderListener = theConfigurationLoaderListener;
		
		CoreContext.init(application);
		FCPManager fcpManager = new FCPManager(application, appId, versionId);
		// Passes the AB tests registered so far with addABTest.
		fcpManager.setABTests(tests);
		fcpManager.setLocaleManager(getLocaleManager());

		fcpManager.fetchContainer(getConfigurationContainer(), locale,  new FetchCallback(){
			@Override
			public void onCachedResult(String jsonConfig) {
				// A cached container starts the SDK through the same path as a fresh one. Only the
				// analytics event differs.
				startWithConfigurationJSON(application, jsonConfig, theConfigurationLoaderListener, configSource);
				EventLogger.logEvent(new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.StartWithCachedConfig));
			}

			@Override
			public void onSuccess(String jsonConfig) {
				// configSource is already Remote here, so the JSON path keeps that label.
				startWithConfigurationJSON(application, jsonConfig, theConfigurationLoaderListener, configSource);
				EventLogger.logEvent(new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.StartWithRemoteConfig));
			}

			@Override
			public void onFailure(final int statusCode, final RequestError error) {
				// On fetch failure the deprecated listener wins over the one from setSDKListener.
				// completeInitialization checks them in the opposite order. Callbacks are posted
				// to the main looper.
				if (configurationLoaderListener != null) {
					new Handler(Looper.getMainLooper()).post(new Runnable() {
 						@Override
 						public void run() {
							configurationLoaderListener.onSDKFailedToStart(ForeSeeError.fromRequestCallbackError(error));	
				 		}
					});
				} else if (verintSDKListener != null) {
					new Handler(Looper.getMainLooper()).post(new Runnable() {
 						@Override
 						public void run() {
							verintSDKListener.onSDKFailedToStart(ForeSeeError.fromRequestCallbackError(error), "Failed to fetch FCP container");	
				 		}
					});
				}

				// The reason carries the HTTP status, for example 503 gives "Server error code:
				// 503".
				EventLogger.logEvent(
					new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.StartWithRemoteConfigFailure).addProperty("fs_reason", "Server error code: " + statusCode));
				EventLogger.logEvent(
					new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.SDKNotStarted).addProperty("fs_reason", "Couldn't retrieve remote config"));
			}
		});
	}

	@Deprecated
	public static void startWithConfiguration(@NonNull final Application application, @NonNull final String filename, final ForeSeeSDKConfigurationListener theConfigurationLoaderListener) {
		if (!prepareAllProductsIfNecessary(application))
			return;

		setConfigSource(IConfiguration.ConfigSource.File);

		// Load the configuration file. After getting it, call each product's completeInitialization method asynchronously.
		configurationLoaderListener = theConfigurationLoaderListener;
		TaskExecutor2.getExecutor().submit(new Runnable() {
			@Override
			public void run() {
				Configuration newConfig = null;
				try {
					newConfig = (Configuration) ConfigurationLoader.getInstance().setConfigSource(configSource).loadFromConfigFile(application, filename);
				} catch (IOException e) {
					Logging.alwaysLog(
						Logging.LogLevel.ERROR,
						LogTags.CONFIG,
						"Configuration file " + filename + " not found");
					newConfig = null;
				} catch (JsonSyntaxException e) {
					// Json file was malformed, fall back to default file to validate
					newConfig = fallBackToLocalConfig(application, "Malformed JSON supplied");
				}

				// Applied to every result, including a fallback config that was already validated.
				newConfig = validateConfiguration(newConfig);

				completeInitialization(application, newConfig);
				EventLogger.logEvent(newConfig == null ?
									 new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.SDKNotStarted).addProperty("fs_reason", "Invalid configuration") :
									 new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.SDKStarted).addProperty("fs_configurationMethod", configSource.getName()));
			}
		});
	}

	@Deprecated
	public static void startWithConfigurationJSON(@NonNull Application application, @NonNull String configJSON, @Nullable ForeSeeSDKConfigurationListener theConfigurationLoaderListener) {
		startWithConfigurationJSON(application, configJSON, theConfigurationLoaderListener, null);
	}

	private static void startWithConfigurationJSON(final @NonNull Application application, 
		final @NonNull String configJSON, final @Nullable ForeSeeSDKConfigurationListener theConfigurationLoaderListener, final IConfiguration.ConfigSource fallbackSource) {
		if (!prepareAllProductsIfNecessary(application))
			return;

		// The source is set to JsonString only while it is still NotSet. The remote path sets
		// Remote first and relies on this check to keep that label. After a start() call the
		// source stays Default.
		if (IConfiguration.ConfigSource.NotSet.equals(configSource)) {
			setConfigSource(IConfiguration.ConfigSource.JsonString);
		}

		// Parse the configuration JSON. After getting it, call each product's completeInitialization method asynchronously.
		configurationLoaderListener = theConfigurationLoaderListener;
		TaskExecutor2.getExecutor().submit(new Runnable() {
			@Override
			public void run() {
				Configuration newConfig = null;

				try {
					newConfig = (Configuration) ConfigurationLoader.getInstance().setConfigSource(configSource).loadFromJSON(configJSON);
				} catch (Exception e) {
					// A remote JSON that fails to parse gets no local fallback: newConfig stays
					// null and the SDK is reported as not started. Any other source falls back to
					// the bundled config file.
					if (IConfiguration.ConfigSource.Remote.equals(configSource)) {
						//Remote JSON syntax error
						EventLogger.logEvent(
							new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.StartWithRemoteConfigFailure).addProperty("fs_reason", "Invalid configuration"));
					} else {
						// Json file was malformed, fall back to default file to validate
						newConfig = fallBackToLocalConfig(application, "Malformed JSON supplied");
					}
				}
				completeInitialization(application, newConfig);
				EventLogger.logEvent(newConfig == null ?
									 new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.SDKNotStarted).addProperty("fs_reason", "Invalid configuration") :
									 new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.SDKStarted).addProperty("fs_configurationMethod", configSource.getName()));
			}
		});
	}

	public static void activityPaused(Activity activity) {
		showLifecycleWarning();
	}

	public static void activityResumed(Activity activity) {
		showLifecycleWarning();
	}

	public static void activityStarted(Activity activity) {
		showLifecycleWarning();
	}

	public static void addABTest(@NonNull String testName, int variant) {
		getABTests().addTest(testName, variant);
	}

	public static void addCPPValue(@NonNull final String key, @NonNull final String value) {
		// Before the SDK has started, the change is queued. completeInitialization runs the queue
		// on success and drops it on failure.
		ForeSeeBase.submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
			@Override
			public void run() {
				ForeSeeBase.config.addCpp(key, value, true);
			}
		});
	}

	public static void appendCPPValue(@NonNull final String key, @NonNull final String value)
	{
		ForeSeeBase.submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
			@Override
			public void run() {
				ForeSeeBase.config.appendCPPValue(key,value,true);
				EventLogger.logEvent(new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.CustomCPPAppended));
			}
		});
	}

	/**
	 * Updates the configuration object and re-initializes each product.
	 * @param app The Android application instance.
	 * @param newConfig Configuration object to apply to the SDK.
	 */
	public static void completeInitialization(@NonNull final Application app, @Nullable final Configuration newConfig) {
		// This runs on the executor thread of the start methods, and that thread keeps the new
		// name.
		Thread.currentThread().setName("ForeSee sequential tasks");

		updateConfig(app, newConfig);

		Logging.alwaysLog(Logging.LogLevel.INFO,
						  LogTags.SDK_COMMON,
						  String.format(Locale.CANADA, "Loaded configuration and state for ForeSee SDK v%s", instance.getVersion()));

		// Notify listener from the main thread
		new Handler(Looper.getMainLooper()).post(new Runnable() {
 			@Override
 			public void run() {
				// The listener from setSDKListener takes precedence. The deprecated listener is
				// called only when it is null.
				if (verintSDKListener != null) {
					if (isForeSeeStarted()) {
						// validateConfiguration sets this flag when a null config was replaced by
						// the no-measures config. It is cleared after being reported, so a later
						// start reports success cleanly.
						if (failedToLoadConfiguration) {
							verintSDKListener.onSDKStarted(
								ForeSeeError.ConfigurationError,
								"Failed to load the specified configuration due to one or more errors (see logs). SDK will be started using a minimal fallback configuration.");
							failedToLoadConfiguration = false;
						} else {
							verintSDKListener.onSDKStarted();
						}
					} else {
						verintSDKListener.onSDKFailedToStart(ForeSeeError.ConfigurationError, 
							"Could not load fallback configuration");
					}
				} else if (configurationLoaderListener != null) {
	 				if (isForeSeeStarted()) {
	 					configurationLoaderListener.onSDKStarted();
	 				} else {
	 					configurationLoaderListener.onSDKFailedToStart(ForeSeeError.ConfigurationError);
	 				}
				}
	 		}
	 	});


		// After a successful start, the crash handler is installed and queued calls such as CPP
		// changes made before start are run. After a failure the queue is discarded and those
		// calls are lost.
		if (isForeSeeStarted()) {
			// use the SDK's crash handler for uncaught exceptions
			Thread.setDefaultUncaughtExceptionHandler(CrashHandler.getInstance());
			ForeSeeBase.submitUnsubmittedRunnableQueue();
		} else {
			ForeSeeBase.clearUnsubmittedRunnableQueue();
		}
	}
	
	/**
	 * Loads the bundled default config file. If that also fails, the no-measures config is used.
	 */
	private static Configuration fallBackToLocalConfig(Application application, String reason){
		Logging.alwaysLog(
			Logging.LogLevel.ERROR,
			LogTags.SDK_LIB,
			reason + "; Attempting to fall back to local configuration file.");
		Configuration localNewConfig = ConfigurationLoader.getInstance().loadFromConfigFile(application);
		return validateConfiguration(localNewConfig);
	}

	private static Configuration updateConfig(@NonNull Application app, @Nullable final Configuration newConfig){
		if (newConfig != null) {
			Logging.verintLog(Logging.LogLevel.INFO,
					LogTags.CONFIG,
					"New configuration valid");

			newConfig.setConfigSource(configSource);

			// When the current config is still the stub made by prepare, its skip-pooling, debug
			// and perf logging values always replace the new config's, because they hold settings
			// made before any config was loaded. Otherwise each value is carried over only when
			// the new config leaves it null.
			boolean wasStubConfig = config instanceof ConfigurationStub;
			// manually copy properties from the existing stub configuration fields that can be
			// overwritten by a real config file.
			Boolean skipPooling = config.shouldSkipPoolingCheck();
			if (wasStubConfig) {
				newConfig.setSkipPooling(skipPooling);
				newConfig.setDebugLoggingEnabled(config.isDebugLoggingEnabled());
				newConfig.setPerfLoggingEnabled(config.isPerfLoggingEnabled());
			} else {
				// copy skip pooling check settings from previous configuration if the new
				// configuration contains none
				if (skipPooling != null && newConfig.shouldSkipPoolingCheck() == null) {
					newConfig.setSkipPooling(config.shouldSkipPoolingCheck());
				}
				//copy debug logging settings if the new config contains none
				if (config.isDebugLoggingEnabled() != null 
					&& newConfig.isDebugLoggingEnabled() == null) 
				{
					newConfig.setDebugLoggingEnabled(config.isDebugLoggingEnabled());
				}
				//copy perf logging settings if the new config contains none
				if (config.isPerfLoggingEnabled() != null 
						&& newConfig.isPerfLoggingEnabled() == null) 
				{
					newConfig.setPerfLoggingEnabled(config.isPerfLoggingEnabled());
				}
			}


			// The previous config is kept so each product can compare old and new values in
			// completeProductInitialization.
			IConfiguration oldConfig = config;
			config = newConfig;
			CoreContext.getInstance().setConfiguration(config);
			// Persisted CPPs are loaded only after the swap, so they attach to the config now in
			// use.
			config.loadPersistedCPPs();

			// validate the new configuration as a whole
			CoreConfigurationValidator v = new CoreConfigurationValidator();
			// A failed whole-config validation only logs a warning; the new config stays applied.
			if (!v.validate(newConfig.getRawJSON())) {
				Logging.alwaysLog(
					Logging.LogLevel.WARN,
					LogTags.SDK_LIB,
					"JSON string contains some errors in the settings.");
			}

			for (ForeSeeProduct foreSeeProduct : productList) {
				ForeSeeBase product = (ForeSeeBase) foreSeeProduct;

				// Don't re-start the product if the new configuration is invalid
				if (!product.validateConfig(newConfig.getRawJSON()))
					continue;

				product.completeProductInitialization(app, oldConfig, newConfig);
				product.logFeatures(app,newConfig);
			}
			
		}

		// Returns the active config whether or not it was replaced; a null newConfig leaves
		// everything unchanged.
		return ForeSee.getSDKConfiguration();
	}

	/**
	 * Gets all current CPPs
	 * @return {@code Map} with key value pairs as set by the user
	 */
	public static Map<String, String> getAllCPPs() {
        // Returns null until the SDK has started.
        if (!isForeSeeStarted()) {
			return null;
		}

		return ForeSeeBase.config.getCpps();
	}

	/**
	 * Gets a specified CPP. Returns null if CPP doesn't exist
	 */
	public static String getCPPValue(String key) {
		// Returns null before start, for a null key, or when the key is absent.
		if (!isForeSeeStarted()) {
			return null;
		}

		String value = null;
		if (key != null) {
			value = ForeSeeBase.config.getCpps().get(key);
		}

		return value;
	}

	public static String getConfigurationContainer() {
		// Before prepare has installed a config, the remote container defaults to "production".
		return config != null ? config.getConfigurationContainer() : DEFAULT_REMOTE_CONFIGURATION_CONTAINER;
	}

	/**
	 * Created lazily so AB tests can be added before the SDK is prepared.
	 */
	public static ABTests getABTests() {
		if (tests == null) {
			tests = new ABTests();
		}
		return tests;
	}

	/**
	 * Returns the most up-to-date, detected or specified locale
	 * @return {@code String} with local expressed as a language tag string (e.g. en-UK, zh-cn)
	 */
	public static String getDefaultConfigLocale() {
		return getLocaleManager().getDefaultLocale();
	}

	/**
	 * Returns the supported locales added through setSupportedConfigLocales
	 * @return {@code Set<String>} of locales
	 */
	public static Set<String> getSupportedConfigLocales() {
		return getLocaleManager().getSupportedLocales();
	}

	/**
	 * Returns the SDK's current version semantic version string
	 * @return {@code String} representing the SDK's version
	 */
	public static String getVersion() {
		return Environment.getAsString(EnvironmentSource.ConfigKey.FORESEE_SDK_VERSION);
	}

	/**
	 * Returns the curent Configuration object.
	 * @return {@code Configuration} instance
	 */
	public static Configuration getSDKConfiguration() {
		return ForeSeeBase.getSDKConfiguration();
	}

	/**
	 * Returns true if the SDK has started
	 * @return {@code boolean} - <code>true</code> if the SDK started; <code>false</code> otherwise
	 */
	public static boolean isForeSeeStarted() {
		return ForeSeeBase.isForeSeeStarted();
	}

	/**
	 * Returns indication of whether or not SDK is running in debug logging mode
	 * Debug logging mode determines whether or not the SDK will display debug log messages to the console
	 * @return {@code boolean} - <code>true</code> if SDK is operating in debug log mode; <code>false</code> otherwise
	 */
	public static boolean isDebugLogEnabled() {
		return CoreContext.getInstance().getIsDebugLogEnabled();
	}

	/**
	 * Installs a stub config first so that setters and CPP calls have a config before a real one
	 * loads. The static skip-pooling flag and the debug flag from CoreContext are copied into it.
	 */
	public static boolean prepare(@NonNull final Application app) {
		if (!proguardSanityCheck()) {
			return false;
		}

		boolean prepared = false;

		config = new ConfigurationStub();
		CoreContext.init(app).setConfiguration(config);
		ConfigurationStub tempConfig = (ConfigurationStub) config;
		tempConfig.setSkipPooling(skipPoolingCheckFlag);
		tempConfig.setDebugLoggingEnabled(
			CoreContext.getInstance().getIsDebugLogEnabled());
		//Default performance logging to false if not set
		if (tempConfig.isPerfLoggingEnabled() == null) {
			tempConfig.setPerfLoggingEnabled(false);
		}

		if (app == null) {
			throw new IllegalArgumentException();
		}

		CoreContext.init(app);

		// Make sure that only a single facade instance is created.
		if (instance == null) {
			int sdkVersion = Build.VERSION.SDK_INT;
			if (sdkVersion < SdkConstants.MIN_SUPPORTED_API_LEVEL) {
				// alwaysLog our displeasure and bail out.
				Logging.alwaysLog(Logging.LogLevel.ERROR,
						LogTags.SDK_LIB,
						"Not initializing ForeSee SDK; Android API level " + sdkVersion + " is not supported");
				instance = new ForeSeeFacadeStub();
				for (ForeSeeProduct product : productList) {
					((ForeSeeBase) product).initStubInstance();
				}
			} else {
				//Initialize modules
				prepared = true;
				for (ForeSeeProduct foreSeeProduct : productList) {
					ForeSeeBase product = (ForeSeeBase) foreSeeProduct;
					// Preparation succeeds only if every product's prepareProduct returns true.
					prepared &= product.prepareProduct(app, tempConfig);
				}
				EventLogger.initialize(app);
				instance = new ForeSeeFacade(app);
				app.registerActivityLifecycleCallbacks(new ForeSeeLifecycleCallbacks());
			}
		}
		// The locale is recorded on every prepare call, even when the facade already exists.
		ForeSeeFacade.prevLocale = app.getResources().getConfiguration().locale;

		if (prepared) {
			Logging.alwaysLog(Logging.LogLevel.INFO, LogTags.SDK_COMMON, "Initialized ForeSee SDK");
		} else {
			Logging.verintLog(
				Logging.LogLevel.DEBUG, 
				LogTags.TRIGGER_CODE, 
				"Couldn't start using default configuration");
		}

		return prepared;
	}

	/**
	 * A false result leaves productsPrepared false. The next start call then runs addProducts and
	 * prepare again.
	 */
	public static boolean prepareAllProductsIfNecessary(Application application) {
		if (!productsPrepared) {
			ForeSeeBase.addProducts();
			productsPrepared = prepare(application);
		}
		return productsPrepared;
	}

	/**
	 * Uses the class names as strings so that renamed classes are detected at run time.
	 */
	private static boolean proguardSanityCheck() {
		String[] classNames = {"com.mitetia.sdk.ForeSee", "com.mitetia.sdk.common.configuration.Configuration"};
		boolean result = false;
		// Stops at the first missing class name and reports failure.
		for (int index = 0; index < 2; index++) {
			if (!Util.checkClassExistence(classNames[index])) {
				Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.SDK_LIB,
						"It appears your Proguard settings for the ForeSee SDK are not set correctly. To fix this, please follow the instructions described in https://developer.mitetia.com/docs/proguard.");
				return result;
			}
		}
		result = true;
		return result;
	}

	@Override
	public void completeProductInitialization(Application a, IConfiguration oldConfig, IConfiguration newConfig) {
		Logging.alwaysLog(
			Logging.LogLevel.INFO,
			LogTags.SDK_COMMON,
			"ForeSee.completeProductInitialization - empty method. We shouldn't be here.");
	}

	@Override
	public void initStubInstance() {
		Logging.alwaysLog(
			Logging.LogLevel.INFO,
			LogTags.SDK_COMMON,
			"ForeSee.initStubInstance - empty method. We shouldn't be here.");
	}

	@Override
	public void logFeatures(Application app, IConfiguration newConfig){
		Logging.alwaysLog(
			Logging.LogLevel.INFO,
			LogTags.SDK_COMMON,
			"ForeSee.initStubInstance - empty method. We shouldn't be here.");
	}

	/**
	 * Returns whether the SDK pooling check is skipped
	 * @return boolean - <code>true</code> if the pooling check is skipped; <code>false</code> otherwise
	 */
	public boolean shouldSkipPoolingCheck() {
		return skipPoolingCheckFlag;
	}

	/**
	 * Not used for the core SDK object; logs a message and returns <code>false</code>.
	 * @return <code>boolean</code> - always <code>false</code>
	 */
    @Override
	public boolean prepareProduct(Application app, IConfiguration tempConfig) {
		Logging.alwaysLog(
			Logging.LogLevel.INFO,
			LogTags.SDK_COMMON,
			"ForeSee.prepareProduct - empty method. We shouldn't be here.");
		// Always false for the core object.
		return false;
	}

	/**
	 * The core object accepts any configuration JSON.
	 */
	@Override
	public boolean validateConfig(String rawJSON) {
		return true;
	}

	public static void registerFragmentView(android.view.View view) {
		//This call is no longer needed.
	}

	public static void removeCPPValue(@NonNull final String key) {
		ForeSeeBase.submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
			@Override
			public void run() {
				ForeSeeBase.config.removeCpp(key);
			}
		});
	}

	/**
	 * Resets SDK state -- resets the state of every product
	 */
	public static void resetState(){
		// Does nothing before start.
		if (!isForeSeeStarted()){
			return;
		}
		EventLogger.logEvent(new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.TrackerReset));

		// Reset all product states individually, if applicable
		for (ForeSeeProduct foreSeeProduct : productList) {
			((ForeSeeBase) foreSeeProduct).resetProductState();
		}
	}

	@Override
	public void resetProductState(){
		Logging.alwaysLog(
			Logging.LogLevel.INFO,
			LogTags.SDK_COMMON,
			"ForeSee.resetProductState - empty method. We shouldn't be here.");
	}

	public static void setCPPValueFromArray(@NonNull final String key, @NonNull final String[] values) {
		ForeSeeBase.submitRunnableOrAddToQueueIfSdkNotStarted(new Runnable() {
			@Override
			public void run() {
				config.setCPPValueFromArray(key, values, true);
				EventLogger.logEvent(new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.CustomCPPSetFromArray));
			}
		});
 	}

	private static void setConfigSource(IConfiguration.ConfigSource source) {
		configSource = source;
	}

	public static void setConfigurationContainer(String containerKey) {
		if (config != null) {
			config.setConfigurationContainer(containerKey);
		}
	}

	/**
	 * Turns on/off debug logging
	 * @param isEnabled <code>true</code> to enable debug logging <code>false</code> to disable debug logging
	 */
	public static void setDebugLogEnabled(boolean isEnabled) {
		CoreContext.setIsDebugLogEnabled(isEnabled);
		// Update the config if we're already initialized
		if (config != null) {
			config.setDebugLoggingEnabled(isEnabled);
		}
	}

	public static void setSDKListener(VerintSDKListener listener) {
		verintSDKListener = listener;
	}

	/**
	 * Disables SDK pooling check.
	 *
	 * @param skip <code>false</code> to enable performing the SDK pooling check <code>true</code> to disable performing the SDK pooling check
	 */
	public static void setSkipPoolingCheck(boolean skip) {
		// An analytics event is logged only when skipping is turned on.
		if(skip)
			EventLogger.logEvent(new AnalyticsEvent(AnalyticsEvent.DiagnosticKind.SkipPoolingCheck));
		// The static flag is copied into the stub config by prepare, so this setting also works
		// before start.
		skipPoolingCheckFlag = skip;
		if (config != null) {
			config.setSkipPooling(skipPoolingCheckFlag);
		}
	}

	public static void setSupportedConfigLocales(Set<String> locales, String defaultLocale) {
		getLocaleManager().setSupportedLocales(locales, defaultLocale);
	}

	private static LocaleManagerFacade localeManager;
	public static LocaleManagerFacade getLocaleManager()  {
		if (localeManager == null) {
			localeManager =  new LocaleManagerFacade();
		}
		return localeManager;
	}

	private static void showLifecycleWarning() {
		Logging.alwaysLog(Logging.LogLevel.WARN,
			LogTags.SDK_LIB,
			"Lifecycle hooks are no longer required. Please remove all references to activityStarted, activityResumed and activityPaused");
	}

	/**
	 * Same as ForeSee.start() but disables the SDK first.
	 */
	public static void startWithLateEnableFlag(final Application application, final ForeSeeSDKConfigurationListener listener) {
		Logging.verintLog(Logging.LogLevel.DEBUG,
			LogTags.TRIGGER_CODE,
			"Starting SDK with a late enable flag...");

		// The SDK is disabled before start, so it starts in the disabled state.
		ForeSee.disable();
		start(application, listener);
	}

	/**
	 * Replaces current configuration with the local configuration file
	 * If no valid local configuration can be loaded, an error will be logged and
	 * the previous configuration will be maintained
	 * @param context Context of application
	 */
	public static Configuration useLocalConfig(@NonNull Application context){
        // Returns null before start. If the bundled file cannot be loaded, the current config is
        // returned unchanged.
        if (!isForeSeeStarted()){
            return null;
        }
		Configuration newConfig =  (Configuration) ConfigurationLoader.getInstance()
			.setConfigSource(configSource)
			.loadFromConfigFile(context);
		if (newConfig == null){
			Logging.alwaysLog(
				Logging.LogLevel.ERROR,
				LogTags.CONFIG,
				"Unable to load local configuration file. Reverting to previous configuration.");
			return getSDKConfiguration();
		}
		else {
			return updateConfig(context, newConfig);
		}
	}

	/**
	 * Updates the current configuration with the JSON string provided after validation
	 * If provided JSON is syntactically invalid, an error will be logged and the previous configuration will be maintained
	 * @param context Context of application
	 * @param newConfigJSON JSON String. Needs to be valid JSON syntax, but might not be valid configuration contents.
	 * @return The current configuration object at the end of the method. May or may not have been overwritten.
	 */
	public static Configuration updateConfig(@NonNull Application context, @NonNull String newConfigJSON){
        if (!isForeSeeStarted()) {
			return null;
		}

		try {
			Configuration newConfig = (Configuration) ConfigurationLoader
				.getInstance()
				.setConfigSource(configSource)
				.loadFromJSON(newConfigJSON);
		// Only a JSON syntax error is caught. A null result from the loader leaves the current
		// config in place.
		return updateConfig(context,newConfig);
		} catch (JsonSyntaxException e) {
			Logging.alwaysLog(
				Logging.LogLevel.ERROR,
				LogTags.CONFIG,
				"Malformed JSON supplied. Reverting to previous configuration.");
			return getSDKConfiguration();
		}
	}

	/**
	 * Returns null only when the no-measures config also fails to parse. In that case the SDK does
	 * not start.
	 */
	private static Configuration validateConfiguration(Configuration configuration) {
		if (configuration == null) {
			failedToLoadConfiguration = true;

			Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, 
				"Unable to load local configuration file. Starting SDK with no measures.");
		
			try {
				configuration = ConfigurationLoader.getInstance().loadWithoutMeasures();
			} catch (JsonSyntaxException e) {
				Logging.alwaysLog(
					Logging.LogLevel.ERROR,
					LogTags.CONFIG,
					"Unable to load configuration file with no measures.");
			}
		}

		return configuration;
	}

}
