/*
 * Defines the pipe-separated analytics paths for biometric sign-on, enroll, unenroll and
 * setup-prompt actions, and builds a BiometricEvent for each of them. Every static method hands
 * its optional data map to the shared FACTORY, and FACTORY's method of the same name constructs a
 * new event from the matching path constant and that map. The constructor forwards both values to
 * TrackableAction, so an event here is just a path plus a possibly null map. Nothing is cached or
 * counted between calls: each call makes a fresh object, and the path constants never change.
 */
package SelvoFen.analytics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import kotlin.jvm.JvmStatic;

/**
 * Declared final, so the path constants and both creation routes stay as written here. A new
 * biometric event takes three additions: a constant, a Factory method that builds it, and a static
 * method that delegates to that Factory method, which keeps the two routes alike.
 */
public final class BiometricEvent extends TrackableAction {
    /**
     * Enroll failures whose last segment ends in control-hub, one for the device side and one for
     * the server side. Each is the enroll prefix plus one more pipe-separated segment, returned by
     * enrollDeviceFailControlHub and enrollServerFailControlHub.
     */
    @NonNull
    public static final String ENROLL_DEVICE_FAIL_CONTROL_HUB =
            "app|mm|android|action|daon|biometric-enroll" + "|device-fail-control-hub";
    /**
     * Differs from the constant above only in the server word of its last segment.
     */
    @NonNull
    public static final String ENROLL_SERVER_FAIL_CONTROL_HUB =
            "app|mm|android|action|daon|biometric-enroll" + "|server-fail-control-hub";

    /**
     * Unenroll results for device and server. Their last segments are literals equal to
     * DEVICE_SUFFIX and SERVER_SUFFIX, so editing those suffixes changes ENROLL_DEVICE and
     * ENROLL_SERVER but leaves these two as they are.
     */
    @NonNull
    public static final String UNENROLL_DEVICE =
            "app|mm|android|action|daon|biometric-unenroll" + "|device";
    @NonNull
    public static final String UNENROLL_SERVER =
            "app|mm|android|action|daon|biometric-unenroll" + "|server";

    /**
     * Key-related unenroll paths, returned by unenrollDeviceRemoveKey and unenrollInvalidatedKey;
     * both write out the unenroll prefix in full.
     */
    @NonNull
    public static final String UNENROLL_DEVICE_REMOVE_KEY =
            "app|mm|android|action|daon|biometric-unenroll" + "|device-remove-key";
    @NonNull
    public static final String UNENROLL_INVALIDATED_KEY =
            "app|mm|android|action|daon|biometric-unenroll" + "|invalidated-key";

    /**
     * Unenroll failures are split twice, by side (device or server) and by phase (pre-auth or
     * post-auth). That gives these four constants on one prefix, and only the last segment tells
     * them apart.
     */
    @NonNull
    public static final String UNENROLL_DEVICE_FAIL_PRE_AUTH =
            "app|mm|android|action|daon|biometric-unenroll" + "|device-fail-pre-auth";
    /**
     * Same device side as the constant above, but the post-auth phase; returned by
     * unenrollDeviceFailPostAuth.
     */
    @NonNull
    public static final String UNENROLL_DEVICE_FAIL_POST_AUTH =
            "app|mm|android|action|daon|biometric-unenroll" + "|device-fail-post-auth";

    /**
     * Server-side pair of the two device failures above, returned by unenrollServerFailPreAuth and
     * unenrollServerFailPostAuth.
     */
    @NonNull
    public static final String UNENROLL_SERVER_FAIL_PRE_AUTH =
            "app|mm|android|action|daon|biometric-unenroll" + "|server-fail-pre-auth";
    @NonNull
    public static final String UNENROLL_SERVER_FAIL_POST_AUTH =
            "app|mm|android|action|daon|biometric-unenroll" + "|server-fail-post-auth";

    @NonNull
    public static final String DAON_SUFFIX = "|daon";

    /**
     * Base sign-on path. The sign-on sub-paths below repeat this text as a literal instead of
     * referencing the constant, so changing it alone leaves them unchanged.
     */
    @NonNull
    public static final String SIGN_ON = "app|mm|android|action|daon|biometric-sign-on";

    /**
     * Base enroll path. ENROLL_DEVICE, ENROLL_SERVER and the enroll failure paths each repeat this
     * literal rather than reading the constant.
     */
    @NonNull
    public static final String ENROLL = "app|mm|android|action|daon|biometric-enroll";

    /**
     * Base unenroll path, likewise repeated in full by every unenroll sub-path above.
     */
    @NonNull
    public static final String UNENROLL = "app|mm|android|action|daon|biometric-unenroll";

    /**
     * Setup-prompt path. Unlike the sign-on, enroll and unenroll paths, it has no segment between
     * action and the prompt name, so it sits one level nearer the root.
     */
    @NonNull
    public static final String SETUP_PROMPT = "app|mm|android|action|biometric-setup-prompt";
    /**
     * SETUP_PROMPT plus a go-to-settings segment, with the prefix typed out again rather than
     * built from SETUP_PROMPT.
     */
    @NonNull
    public static final String SETUP_PROMPT_GO_TO_SETTINGS =
            "app|mm|android|action|biometric-setup-prompt" + "|go-to-settings";

    /**
     * Sign-on error paths. Each adds one error-led segment to the sign-on prefix, and each has a
     * static method and a Factory method that return it, such as signOnErrorCallBank for this one.
     */
    @NonNull
    public static final String SIGN_ON_ERROR_CALL_BANK =
            "app|mm|android|action|daon|biometric-sign-on" + "|error-call-pnc";
    @NonNull
    public static final String SIGN_ON_ERROR_RESET_PWD =
            "app|mm|android|action|daon|biometric-sign-on" + "|error-reset-pwd";
    @NonNull
    public static final String SIGN_ON_ERROR_INVALID_CRED_REVOKED =
            "app|mm|android|action|daon|biometric-sign-on" + "|error-invalid-cred-revoked";
    /**
     * The two incomplete-enroll errors differ only in their final word, service or security, and
     * come from signOnErrorIncompleteEnrollService and signOnErrorIncompleteEnrollSecurity.
     */
    @NonNull
    public static final String SIGN_ON_ERROR_INCOMPLETE_ENROLL_SERVICE =
            "app|mm|android|action|daon|biometric-sign-on" + "|error-incomplete-enroll-service";
    @NonNull
    public static final String SIGN_ON_ERROR_INCOMPLETE_ENROLL_SECURITY =
            "app|mm|android|action|daon|biometric-sign-on" + "|error-incomplete-enroll-security";
    @NonNull
    public static final String SIGN_ON_ERROR_SERVICE_UNAVAILABLE =
            "app|mm|android|action|daon|biometric-sign-on" + "|error-service-unavailable";

    /**
     * Sign-on flow paths. The segment after the sign-on prefix starts with yes- on this path and
     * with no- on the four below, and that segment alone tells the five apart.
     */
    @NonNull
    public static final String SIGN_ON_YES_DAON_FLOW =
            "app|mm|android|action|daon|biometric-sign-on" + "|yes-daon-flow";
    /**
     * Ends in -silent-reg. Without that ending the text equals the path below, so a prefix match
     * on the shorter path would also match this one.
     */
    @NonNull
    public static final String SIGN_ON_NO_DAON_PING_FLOW_INSTEAD_SILENT_REG =
            "app|mm|android|action|daon|biometric-sign-on" + "|no-daon-ping-flow-instead-silent-reg";
    @NonNull
    public static final String SIGN_ON_NO_DAON_PING_FLOW_INSTEAD =
            "app|mm|android|action|daon|biometric-sign-on" + "|no-daon-ping-flow-instead";
    @NonNull
    public static final String SIGN_ON_NO_DAON_LEGACY_FLOW_INSTEAD_PW =
            "app|mm|android|action|daon|biometric-sign-on" + "|no-daon-legacy-flow-instead-pw";
    @NonNull
    public static final String SIGN_ON_NO_DAON_PING_LEGACY_FLOW_INVALIDATED =
            "app|mm|android|action|daon|biometric-sign-on" + "|no-daon-ping-legacy-flow-invalidated";

    /**
     * Suffixes joined to the enroll prefix below. Each path here is a constant expression, so
     * classes that read one get its text inlined and pick up a change only when they are rebuilt.
     */
    @NonNull
    public static final String DEVICE_SUFFIX = "|device";
    @NonNull
    public static final String SERVER_SUFFIX = "|server";

    /**
     * Example: the enroll literal followed by DEVICE_SUFFIX ends in biometric-enroll|device, the
     * same text as ENROLL + DEVICE_SUFFIX; enrollDevice returns an event on it.
     */
    @NonNull
    public static final String ENROLL_DEVICE =
            "app|mm|android|action|daon|biometric-enroll" + DEVICE_SUFFIX;
    /**
     * Built the same way with SERVER_SUFFIX; returned by enrollServer.
     */
    @NonNull
    public static final String ENROLL_SERVER =
            "app|mm|android|action|daon|biometric-enroll" + SERVER_SUFFIX;

    /**
     * Written as one literal, yet equal to ENROLL followed by |device-fail-silent-enroll; the
     * server variant below has the same form.
     */
    @NonNull
    public static final String ENROLL_DEVICE_FAIL_SILENT_ENROLL =
            "app|mm|android|action|daon|biometric-enroll|device-fail-silent-enroll";
    @NonNull
    public static final String ENROLL_SERVER_FAIL_SILENT_ENROLL =
            "app|mm|android|action|daon|biometric-enroll|server-fail-silent-enroll";

    /**
     * Public, so any path can be paired with data here; the static and Factory methods are the
     * routes that pick a path from the constants above. Neither argument is checked, so a null
     * path or map passes through.
     */
    public BiometricEvent(
            @Nullable final String path,
            @Nullable final Map<String, ? extends Object> data
    ) {
        // The raw Map cast turns the wildcard-typed map into one the superclass constructor
        // accepts; the other event classes call that constructor with Map<String, Object>. The
        // conversion is unchecked, and the cast neither copies nor inspects entries.
        super(path, (Map) data);
    }

    /**
     * Shared Factory that every static method below calls. Factory has no fields, so reusing one
     * instance carries no state from one call to the next.
     */
    @NonNull
    public static final Factory FACTORY = new Factory();

    /**
     * Static shortcut for FACTORY.signOnErrorServiceUnavailable. Each static method below mirrors
     * the Factory method of the same name in the same way, so both routes give events with the
     * same path and map.
     */
    @JvmStatic
    @NonNull
    public static final BiometricEvent signOnErrorServiceUnavailable(final
                                                                     @Nullable
                                                                     Map<String, ? extends Object> data) {
        // The data map is passed on untouched; a null map yields an event with this path and null
        // data.
        return FACTORY.signOnErrorServiceUnavailable(data);
    }

    /**
     * Returns a new event on SIGN_ON_ERROR_INVALID_CRED_REVOKED with the caller's map.
     */
    @JvmStatic
    @NonNull
    public static final BiometricEvent signOnErrorInvalidCredRevoked(final
                                                              @Nullable
                                                              Map<String, ? extends Object> data) {
        return FACTORY.signOnErrorInvalidCredRevoked(data);
    }

    /**
     * Same pattern, with SIGN_ON_ERROR_RESET_PWD as the path.
     */
    @JvmStatic
    @NonNull
    public static final BiometricEvent signOnErrorResetPwd(final
                                                    @Nullable
                                                    Map<String, ? extends Object> data) {
        return FACTORY.signOnErrorResetPwd(data);
    }

    /**
     * Events on SETUP_PROMPT; setupPromptGoToSettings below gives its one deeper path.
     */
    @JvmStatic
    @NonNull
    public static final BiometricEvent setupPrompt(final
                                    @Nullable
                                    Map<String, ? extends Object> data) {
        return FACTORY.setupPrompt(data);
    }

    /**
     * One of the four no- flow paths, the one ending in a -pw segment.
     */
    @JvmStatic
    @NonNull
    public static final BiometricEvent signOnNoDaonLegacyFlowInsteadPw(final
                                                            @Nullable
                                                            Map<String, ? extends Object> data) {
        return FACTORY.signOnNoDaonLegacyFlowInsteadPw(data);
    }

    /**
     * Path ENROLL_DEVICE, the enroll prefix plus DEVICE_SUFFIX.
     */
    @JvmStatic
    @NonNull
    public static final BiometricEvent enrollDevice(final
                                    @Nullable
                                    Map<String, ? extends Object> data) {
        return FACTORY.enrollDevice(data);
    }

    /**
     * Path ENROLL_DEVICE_FAIL_CONTROL_HUB; its server twin is enrollServerFailControlHub.
     */
    @JvmStatic
    @NonNull
    public static final BiometricEvent enrollDeviceFailControlHub(final
                                                                  @Nullable
                                                                  Map<String, ? extends Object> data) {
        return FACTORY.enrollDeviceFailControlHub(data);
    }

    /**
     * Path ENROLL_SERVER, the enroll prefix plus SERVER_SUFFIX.
     */
    @JvmStatic
    @NonNull
    public static final BiometricEvent enrollServer(final
                                    @Nullable
                                    Map<String, ? extends Object> data) {
        return FACTORY.enrollServer(data);
    }

    @JvmStatic
    @NonNull
    public static final BiometricEvent enrollServerFailControlHub(final
                                                                  @Nullable
                                                                  Map<String, ? extends Object> data) {
        return FACTORY.enrollServerFailControlHub(data);
    }

    /**
     * The only flow path whose last segment starts with yes-.
     */
    @JvmStatic
    @NonNull
    public static final BiometricEvent signOnYesDaonFlow(final
                                                 @Nullable
                                                 Map<String, ? extends Object> data) {
        return FACTORY.signOnYesDaonFlow(data);
    }

    /**
     * Its path is the path of the next no- method plus a -silent-reg ending, so the two share a
     * prefix.
     */
    @JvmStatic
    @NonNull
    public static final BiometricEvent signOnNoDaonPingFlowInsteadSilentReg(@Nullable final Map<String, ? extends Object> data) {
        return FACTORY.signOnNoDaonPingFlowInsteadSilentReg(data);
    }

    /**
     * Silent-enroll failure on the device side; enrollServerFailSilentEnroll is the server side.
     */
    @JvmStatic
    @NonNull
    public static final BiometricEvent enrollDeviceFailSilentEnroll(@Nullable final Map<String, ? extends Object> data) {
        return FACTORY.enrollDeviceFailSilentEnroll(data);
    }

    @JvmStatic
    @NonNull
    public static final BiometricEvent enrollServerFailSilentEnroll(@Nullable final Map<String, ? extends Object> data) {
        return FACTORY.enrollServerFailSilentEnroll(data);
    }

    /**
     * Path UNENROLL_DEVICE, whose last segment equals DEVICE_SUFFIX without referencing it.
     */
    @JvmStatic
    @NonNull
    public static final BiometricEvent unenrollDevice(final
                                                      @Nullable
                                                      Map<String, ? extends Object> data) {
        return FACTORY.unenrollDevice(data);
    }

    @JvmStatic
    @NonNull
    public static final BiometricEvent unenrollInvalidatedKey(final
                                                      @Nullable
                                                      Map<String, ? extends Object> data) {
        return FACTORY.unenrollInvalidatedKey(data);
    }

    @JvmStatic
    @NonNull
    public static final BiometricEvent unenrollDeviceRemoveKey(final
                                                      @Nullable
                                                      Map<String, ? extends Object> data) {
        return FACTORY.unenrollDeviceRemoveKey(data);
    }

    /**
     * Post-auth device failure. unenrollDeviceFailPreAuth below is the pre-auth one, and the
     * server pair follows after unenrollServer.
     */
    @JvmStatic
    @NonNull
    public static final BiometricEvent unenrollDeviceFailPostAuth(final
                                                           @Nullable
                                                           Map<String, ? extends Object> data) {
        return FACTORY.unenrollDeviceFailPostAuth(data);
    }

    @JvmStatic
    @NonNull
    public static final BiometricEvent unenrollDeviceFailPreAuth(final
                                                          @Nullable
                                                          Map<String, ? extends Object> data) {
        return FACTORY.unenrollDeviceFailPreAuth(data);
    }

    @JvmStatic
    @NonNull
    public static final BiometricEvent unenrollServer(final
                                      @Nullable
                                      Map<String, ? extends Object> data) {
        return FACTORY.unenrollServer(data);
    }

    @JvmStatic
    @NonNull
    public static final BiometricEvent unenrollServerFailPostAuth(final
                                                           @Nullable
                                                           Map<String, ? extends Object> data) {
        return FACTORY.unenrollServerFailPostAuth(data);
    }

    @JvmStatic
    @NonNull
    public static final BiometricEvent unenrollServerFailPreAuth(final
                                                          @Nullable
                                                          Map<String, ? extends Object> data) {
        return FACTORY.unenrollServerFailPreAuth(data);
    }

    /**
     * Path SETUP_PROMPT_GO_TO_SETTINGS, one segment below SETUP_PROMPT.
     */
    @JvmStatic
    @NonNull
    public static final BiometricEvent setupPromptGoToSettings(final
                                    @Nullable
                                    Map<String, ? extends Object> data) {
        return FACTORY.setupPromptGoToSettings(data);
    }

    /**
     * The two incomplete-enroll errors, security here and service next, differ only in the last
     * word.
     */
    @JvmStatic
    @NonNull
    public static final BiometricEvent signOnErrorIncompleteEnrollSecurity(final
                                                                    @Nullable
                                                                    Map<String, ? extends Object> data) {
        return FACTORY.signOnErrorIncompleteEnrollSecurity(data);
    }

    @JvmStatic
    @NonNull
    public static final BiometricEvent signOnErrorIncompleteEnrollService(final
                                                                   @Nullable
                                                                   Map<String, ? extends Object> data) {
        return FACTORY.signOnErrorIncompleteEnrollService(data);
    }

    @JvmStatic
    @NonNull
    public static final BiometricEvent signOnNoDaonPingLegacyFlowInvalidated(final
                                                                             @Nullable
                                                                             Map<String, ? extends Object> data) {
        return FACTORY.signOnNoDaonPingLegacyFlowInvalidated(data);
    }

    /**
     * Its path is a prefix of the silent-reg path above, so telling the two apart needs the whole
     * string.
     */
    @JvmStatic
    @NonNull
    public static final BiometricEvent signOnNoDaonPingFlowInstead(@Nullable final Map<String, ? extends Object> data) {
        return FACTORY.signOnNoDaonPingFlowInstead(data);
    }

    /**
     * Path SIGN_ON_ERROR_CALL_BANK; like every static method here, it returns what FACTORY builds.
     */
    @JvmStatic
    @NonNull
    public static final BiometricEvent signOnErrorCallBank(final
                                          @Nullable
                                          Map<String, ? extends Object> data) {
        return FACTORY.signOnErrorCallBank(data);
    }

    /**
     * Stateless builder that does the work behind each static method. Its implicit public
     * constructor lets callers make more instances, which act just like FACTORY since none keep
     * fields.
     */
    public static final class Factory {

        /**
         * Each method here makes a new BiometricEvent from one fixed path constant and the
         * caller's map, so two calls with the same map still give two distinct objects.
         */
        @JvmStatic
        @NonNull
        public final BiometricEvent signOnErrorServiceUnavailable(final
                                                                  @Nullable
                                                                  Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    SIGN_ON_ERROR_SERVICE_UNAVAILABLE,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent signOnErrorInvalidCredRevoked(final
                                                           @Nullable
                                                           Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    SIGN_ON_ERROR_INVALID_CRED_REVOKED,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent signOnErrorResetPwd(final
                                                 @Nullable
                                                 Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    SIGN_ON_ERROR_RESET_PWD,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent setupPrompt(final
                                 @Nullable
                                 Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    SETUP_PROMPT,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent signOnNoDaonLegacyFlowInsteadPw(final
                                                         @Nullable
                                                         Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    SIGN_ON_NO_DAON_LEGACY_FLOW_INSTEAD_PW,
                    data);
        }

        /**
         * ENROLL_DEVICE is the constant built from DEVICE_SUFFIX; the device and server enroll
         * paths are the only ones assembled from the suffix constants.
         */
        @JvmStatic
        @NonNull
        public final BiometricEvent enrollDevice(final
                                 @Nullable
                                 Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    ENROLL_DEVICE,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent enrollDeviceFailControlHub(final
                                                        @Nullable
                                                        Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    ENROLL_DEVICE_FAIL_CONTROL_HUB,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent enrollServer(final
                                 @Nullable
                                 Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    ENROLL_SERVER,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent enrollServerFailControlHub(final
                                                        @Nullable
                                                        Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    ENROLL_SERVER_FAIL_CONTROL_HUB,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent signOnYesDaonFlow(final
                                           @Nullable
                                           Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    SIGN_ON_YES_DAON_FLOW,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent signOnNoDaonPingFlowInsteadSilentReg(@Nullable final Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    SIGN_ON_NO_DAON_PING_FLOW_INSTEAD_SILENT_REG,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent enrollDeviceFailSilentEnroll(@Nullable final Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    ENROLL_DEVICE_FAIL_SILENT_ENROLL,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent enrollServerFailSilentEnroll(@Nullable final Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    ENROLL_SERVER_FAIL_SILENT_ENROLL,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent unenrollDevice(final
                                            @Nullable
                                            Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    UNENROLL_DEVICE,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent unenrollInvalidatedKey(final
                                                           @Nullable
                                                           Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    UNENROLL_INVALIDATED_KEY,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent unenrollDeviceRemoveKey(final
                                                            @Nullable
                                                            Map<String, ? extends Object> data) {
            return new BiometricEvent(
                UNENROLL_DEVICE_REMOVE_KEY,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent unenrollDeviceFailPostAuth(final
                                                        @Nullable
                                                        Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    UNENROLL_DEVICE_FAIL_POST_AUTH,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent unenrollDeviceFailPreAuth(final
                                                       @Nullable
                                                       Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    UNENROLL_DEVICE_FAIL_PRE_AUTH,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent unenrollServer(final
                                   @Nullable
                                   Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    UNENROLL_SERVER,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent unenrollServerFailPostAuth(final
                                                        @Nullable
                                                        Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    UNENROLL_SERVER_FAIL_POST_AUTH,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent unenrollServerFailPreAuth(final
                                                       @Nullable
                                                       Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    UNENROLL_SERVER_FAIL_PRE_AUTH,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent setupPromptGoToSettings(final
                                                            @Nullable
                                                            Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    SETUP_PROMPT_GO_TO_SETTINGS,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent signOnErrorIncompleteEnrollSecurity(final
                                                                        @Nullable
                                                                        Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    SIGN_ON_ERROR_INCOMPLETE_ENROLL_SECURITY,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent signOnErrorIncompleteEnrollService(final
                                                                       @Nullable
                                                                       Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    SIGN_ON_ERROR_INCOMPLETE_ENROLL_SERVICE,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent signOnNoDaonPingLegacyFlowInvalidated(final
                                                                          @Nullable
                                                                          Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    SIGN_ON_NO_DAON_PING_LEGACY_FLOW_INVALIDATED,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent signOnNoDaonPingFlowInstead(@Nullable final Map<String, ? extends Object> data) {
            return new BiometricEvent(
                    SIGN_ON_NO_DAON_PING_FLOW_INSTEAD,
                    data);
        }

        @JvmStatic
        @NonNull
        public final BiometricEvent signOnErrorCallBank(final
                                                       @Nullable
                                                       Map<String, ? extends Object> data) {
            // Last of the Factory methods; this method and the static signOnErrorCallBank give
            // events on the same path.
            return new BiometricEvent(
                    SIGN_ON_ERROR_CALL_BANK,
                    data);
        }
    }
}
