/*
 * Maps integer result codes to fixed English messages. The named constants give each code a name,
 * and getErrorMessage turns any int into a message. The first six special values (65535 to 65539
 * and 69633) are tested by an if-chain. Every other value falls through a series of nested switch
 * statements, each covering one block of nearby codes. A value that no branch matches produces
 * "unknown error[" plus the number. There is no state: the method is a pure static function of its
 * argument.
 */
package SelvoFen.system;

/**
 * Holds only static constants and one static method, so callers never need an instance.
 */
public class ErrorCodes {
    /**
     * The constants are listed alphabetically, not by value. Related codes share a numeric block,
     * for example 458753 to 458759 or 176129 to 176133, and each block maps to one switch in
     * getErrorMessage.
     */
    public static final int ERROR_AFFIX_LENGTH_EXCEEDED = 458759;
    public static final int ERROR_APK_NOT_FOUND = 135171;
    public static final int ERROR_APN_EXISTS = 143371;
    public static final int ERROR_APN_NOT_EXIST = 143372;
    public static final int ERROR_APN_PREFERRED_NOT_SET = 143373;
    public static final int ERROR_APP_DATABASE_SET = 139270;
    /**
     * This constant has the same value as ERROR_APP_NOT_INSTALLED, 135170. getErrorMessage cannot
     * tell the two apart and returns "App not installed" for both.
     */
    public static final int ERROR_APP_MISSING = 135170;
    public static final int ERROR_APP_NOT_INSTALLED = 135170;
    public static final int ERROR_APP_NOT_RUNNING = 135169;
    public static final int ERROR_APP_NOT_SIGNED = 135172;
    public static final int ERROR_APP_RESOURCE_MISSING = 172033;
    /**
     * The five values 65535 to 65539 are not in any switch. They are matched by the outer if-chain
     * in getErrorMessage, and each returns a longer explanatory message.
     */
    public static final int ERROR_AUTH_CONFIG_VERSION_LOW = 65535;
    public static final int ERROR_AUTH_SERVICE_NOT_RUNNING = 65536;
    public static final int ERROR_BOOT_ANIMATION_COPY = 139266;
    public static final int ERROR_BOOT_ANIMATION_MISSING = 139265;
    public static final int ERROR_BOOT_FILE_PERMISSION = 139267;
    public static final int ERROR_BT_HID_CONNECT = 167945;
    public static final int ERROR_BT_HID_DISCONNECT = 167944;
    public static final int ERROR_BT_HID_HANDSHAKE = 167943;
    public static final int ERROR_BT_HID_INSTANTIATE = 167939;
    public static final int ERROR_BT_HID_OCCUPIED = 167938;
    public static final int ERROR_BT_HID_REGISTER_APP = 167940;
    public static final int ERROR_BT_HID_REPLY_REPORT = 167942;
    public static final int ERROR_BT_HID_SEND_REPORT = 167941;
    public static final int ERROR_BT_HID_UNSUPPORTED = 167937;
    public static final int ERROR_CERT_ALIAS_NOT_EXIST = 155649;
    /**
     * 200704 and 200705 share a switch in getErrorMessage, but only 200704 returns from its own
     * case. 200705 takes a separate path through a break.
     */
    public static final int ERROR_COLLECTION_ANALYSIS = 200704;
    public static final int ERROR_COLLECTION_SERVICE_NOT_RUNNING = 204800;
    public static final int ERROR_COLLECTION_SERVICE_STATE = 200705;
    public static final int ERROR_DATA_ADD = 163845;
    public static final int ERROR_DATA_CLEAR = 163848;
    public static final int ERROR_DATA_DECRYPT = 163850;
    public static final int ERROR_DATA_DELETE = 163846;
    public static final int ERROR_DATA_ENCRYPT = 163849;
    public static final int ERROR_DATA_EXISTS = 163843;
    public static final int ERROR_DATA_NOT_EXISTS = 163844;
    public static final int ERROR_DATA_NO_PERMISSION = 163851;
    /**
     * 393217 is handled in the same switch as the shortcut codes 393218 to 393220, because the
     * four values are consecutive.
     */
    public static final int ERROR_DATA_PROCESSING = 393217;
    public static final int ERROR_DATA_SELF_DESTRUCT_UNSUPPORTED = 163852;
    public static final int ERROR_DATA_STORAGE_UNKNOWN = 163841;
    public static final int ERROR_DATA_UPDATE = 163847;
    public static final int ERROR_DEVICE_ATTACKED = 163842;
    public static final int ERROR_DEVICE_NOT_SUPPORTED = 65539;
    public static final int ERROR_ENCODING_UNSUPPORTED = 458756;
    public static final int ERROR_EVENT_CALLBACK_NOT_REGISTERED = 196864;
    public static final int ERROR_FACTORY_RESUME_APP_LIST = 327682;
    public static final int ERROR_FACTORY_RESUME_IN_PROGRESS = 327681;
    /**
     * No case or if matches 1, so getErrorMessage(ERROR_GENERIC) returns "unknown error[1]".
     */
    public static final int ERROR_GENERIC = 1;
    public static final int ERROR_INPUT_METHOD_NOT_INSTALLED = 139269;
    public static final int ERROR_INPUT_METHOD_NOT_SET = 139268;
    /**
     * Shares 69633 with ERROR_PARAMETER. Both names reach the same "Parameter error" message.
     */
    public static final int ERROR_INVALID_PARAMETER = 69633;
    public static final int ERROR_LAYOUT_MISSING = 172034;
    public static final int ERROR_LMK = 176129;
    public static final int ERROR_LMK_CONFLICT = 176132;
    public static final int ERROR_LMK_EXISTS = 176130;
    public static final int ERROR_LMK_NOT_EXISTS = 176131;
    public static final int ERROR_LMK_STORAGE_EXCEEDED = 176133;
    public static final int ERROR_NETWORK_PREF_SET = 143362;
    public static final int ERROR_NETWORK_PREF_UNKNOWN = 143363;
    public static final int ERROR_PARAMETER = 69633;
    public static final int ERROR_PERMISSION_NOT_DECLARED = 65537;
    public static final int ERROR_PROMPT_MODE_UNSUPPORTED = 458757;
    public static final int ERROR_RECOVERY_PREPARE = 327683;
    /**
     * The three scanner codes appear as plain literals in getErrorMessage rather than by name.
     * Changing one of these values would leave the message lookup on the old number.
     */
    public static final int ERROR_SCANNER_BUSY = 458753;
    public static final int ERROR_SCANNER_DRIVER = 458754;
    public static final int ERROR_SCANNER_EXCEPTION = 458755;
    public static final int ERROR_SETTING_NOT_EXIST = 139271;
    public static final int ERROR_SHORTCUT_EXISTS = 393220;
    public static final int ERROR_SHORTCUT_LOCATION_CONFLICT = 393219;
    public static final int ERROR_SHORTCUT_NOT_IN_LIST = 393218;
    public static final int ERROR_SIM_STATUS = 143361;
    public static final int ERROR_STORAGE_MOUNT_ILLEGAL = 159745;
    public static final int ERROR_SYSTEM_NOT_SUPPORTED = 65538;
    public static final int ERROR_SYSTEM_PROPERTY_SET = 151553;
    public static final int ERROR_SYSTEM_TIME_SET = 139272;
    public static final int ERROR_VIBRATION_UNSUPPORTED = 458758;
    public static final int ERROR_WIDGET_MISSING = 172035;
    /**
     * getErrorMessage has no branch for 0, so SUCCESS yields "unknown error[0]". Callers wanting a
     * message only for failures should test for 0 first.
     */
    public static final int SUCCESS = 0;

    /**
     * Each if tests for inequality and nests the rest of the lookup inside itself. When a code
     * equals one of those six values, control skips every nested block and lands on the return
     * statement after that if's closing brace. For example, 65537 fails the third test and returns
     * the "App hasn't declared permission" message near the end of the method. Any value that
     * passes all six tests continues into the chain of switches.
     */
    public static final String getErrorMessage(int i) {
        // Because the tests are inverted, the message for 65535 is the very last statement in the
        // method. The message for 65536 is the one just before it, and so on outward.
        if (i != 65535) {
            if (i != 65536) {
                if (i != 65537) {
                    if (i != 65538) {
                        if (i != 65539) {
                            if (i != 69633) {
                                // Each switch's default hands the value to the next switch. Every
                                // case value appears exactly once across all the switches, so
                                // reordering the switches would change only how many comparisons
                                // run, not which message comes back.
                                switch (i) {
                                    // Case labels mix named constants and bare literals of equal
                                    // value. For example, 163843 here is the value of
                                    // ERROR_DATA_EXISTS, so either form matches the same input.
                                    case ERROR_DATA_STORAGE_UNKNOWN /*163841*/:
                                        return "Persist data storage happens unknown error";
                                    case ERROR_DEVICE_ATTACKED /*163842*/:
                                        return "Device in attacked status";
                                    case 163843:
                                        return "Data has exist";
                                    case 163844:
                                        return "Data hasn't exist";
                                    case 163845:
                                        return "Add data failed";
                                    case 163846:
                                        return "Delete data failed";
                                    case ERROR_DATA_UPDATE /*163847*/:
                                        return "Update data failed";
                                    case 163848:
                                        return "Clear own data failed";
                                    case ERROR_DATA_ENCRYPT /*163849*/:
                                        return "Encrypt data error";
                                    case 163850:
                                        return "Decrypt data error";
                                    case ERROR_DATA_NO_PERMISSION /*163851*/:
                                        return "No permission to operate data";
                                    case ERROR_DATA_SELF_DESTRUCT_UNSUPPORTED /*163852*/:
                                        return "Device doesn't support data self destruction";
                                    default:
                                        // Covers the app codes 135169 to 135172. 135170 answers
                                        // for both ERROR_APP_MISSING and ERROR_APP_NOT_INSTALLED.
                                        switch (i) {
                                            case 135169:
                                                return "App is not running";
                                            case 135170:
                                                return "App not installed";
                                            case 135171:
                                                return "Apk file not found";
                                            case 135172:
                                                return "App not signed";
                                            default:
                                                // Covers 139265 to 139272, from boot animation
                                                // through input method, app database, settings and
                                                // system time.
                                                switch (i) {
                                                    case ERROR_BOOT_ANIMATION_MISSING /*139265*/:
                                                        return "Boot animation zip package does not exist";
                                                    case ERROR_BOOT_ANIMATION_COPY /*139266*/:
                                                        return "Copy boot animation zip package to the specified path failed";
                                                    case ERROR_BOOT_FILE_PERMISSION /*139267*/:
                                                        return "Modify boot file permissions failed";
                                                    case ERROR_INPUT_METHOD_NOT_SET /*139268*/:
                                                        return "The current input method is not set";
                                                    case ERROR_INPUT_METHOD_NOT_INSTALLED /*139269*/:
                                                        return "Input method is not installed";
                                                    case ERROR_APP_DATABASE_SET /*139270*/:
                                                        return "Error setting application database";
                                                    case ERROR_SETTING_NOT_EXIST /*139271*/:
                                                        return "Setting does not exist";
                                                    case ERROR_SYSTEM_TIME_SET /*139272*/:
                                                        return "Set system time failed";
                                                    default:
                                                        // Covers only 143361 to 143363. The next switch
                                                        // handles 143371 to 143373, so a value in the gap,
                                                        // such as 143365, passes through both and ends at
                                                        // "unknown error[143365]".
                                                        switch (i) {
                                                            case 143361:
                                                                return "SIM card status error";
                                                            case 143362:
                                                                return "Failed to set network preferences";
                                                            case 143363:
                                                                return "Unknown type of network preferences";
                                                            default:
                                                                switch (i) {
                                                                    case ERROR_APN_EXISTS /*143371*/:
                                                                        return "APN already exists";
                                                                    case ERROR_APN_NOT_EXIST /*143372*/:
                                                                        return "APN does not exist";
                                                                    case ERROR_APN_PREFERRED_NOT_SET /*143373*/:
                                                                        return "Preferred APN is not set";
                                                                    default:
                                                                        // The BT HID cases run from 167945 down to 167937.
                                                                        // Case order inside a switch does not affect which
                                                                        // label matches.
                                                                        switch (i) {
                                                                            case ERROR_BT_HID_CONNECT /*167945*/:
                                                                                return "Failed to connect virtual server";
                                                                            case ERROR_BT_HID_DISCONNECT /*167944*/:
                                                                                return "Failed to disconnect virtual connection";
                                                                            case ERROR_BT_HID_HANDSHAKE /*167943*/:
                                                                                return "Failed to send handshake error message";
                                                                            case ERROR_BT_HID_REPLY_REPORT /*167942*/:
                                                                                return "Failed to reply report";
                                                                            case ERROR_BT_HID_SEND_REPORT /*167941*/:
                                                                                return "Failed to send report to host";
                                                                            case ERROR_BT_HID_REGISTER_APP /*167940*/:
                                                                                return "Bluetooth HID device regist app failed";
                                                                            case ERROR_BT_HID_INSTANTIATE /*167939*/:
                                                                                return "Unable to instantiate Bluetooth HID device";
                                                                            case ERROR_BT_HID_OCCUPIED /*167938*/:
                                                                                return "Bluetooth HID device has occupied";
                                                                            case ERROR_BT_HID_UNSUPPORTED /*167937*/:
                                                                                return "Bluetooth HID not supported";
                                                                            default:
                                                                                // Covers the resource, layout and widget codes
                                                                                // 172033 to 172035.
                                                                                switch (i) {
                                                                                    case ERROR_APP_RESOURCE_MISSING /*172033*/:
                                                                                        return "App resource doesn't exist";
                                                                                    case ERROR_LAYOUT_MISSING /*172034*/:
                                                                                        return "Layout file doesn't exist";
                                                                                    case ERROR_WIDGET_MISSING /*172035*/:
                                                                                        return "Widget doesn't exist";
                                                                                    default:
                                                                                        // Covers the LMK codes 176129 to 176133. For
                                                                                        // example, 176131 returns "LMK item doesn't exist".
                                                                                        switch (i) {
                                                                                            case ERROR_LMK /*176129*/:
                                                                                                return "LMK error";
                                                                                            case ERROR_LMK_EXISTS /*176130*/:
                                                                                                return "LMK item has exist";
                                                                                            case ERROR_LMK_NOT_EXISTS /*176131*/:
                                                                                                return "LMK item doesn't exist";
                                                                                            case ERROR_LMK_CONFLICT /*176132*/:
                                                                                                return "LMK item conflict";
                                                                                            case ERROR_LMK_STORAGE_EXCEEDED /*176133*/:
                                                                                                return "Exceed LMK item configuration storage";
                                                                                            default:
                                                                                                // 458753 to 458755 are the values of
                                                                                                // ERROR_SCANNER_BUSY, ERROR_SCANNER_DRIVER and
                                                                                                // ERROR_SCANNER_EXCEPTION, written here as literals.
                                                                                                switch (i) {
                                                                                                    case 458753:
                                                                                                        return "InnerScanner is busy";
                                                                                                    case 458754:
                                                                                                        return "InnerScanner driver is error";
                                                                                                    case 458755:
                                                                                                        return "InnerScanner has happens exception";
                                                                                                    case ERROR_ENCODING_UNSUPPORTED /*458756*/:
                                                                                                        return "Encoding not supported";
                                                                                                    case ERROR_PROMPT_MODE_UNSUPPORTED /*458757*/:
                                                                                                        return "Prompt mode not supported";
                                                                                                    case ERROR_VIBRATION_UNSUPPORTED /*458758*/:
                                                                                                        return "Vibration not supported";
                                                                                                    case ERROR_AFFIX_LENGTH_EXCEEDED /*458759*/:
                                                                                                        return "Affix length exceeds maximum length";
                                                                                                    default:
                                                                                                        // Groups three unrelated single codes, 159745,
                                                                                                        // 155649 and 151553. They share a switch only
                                                                                                        // because each forms a block of one.
                                                                                                        switch (i) {
                                                                                                            case ERROR_STORAGE_MOUNT_ILLEGAL /*159745*/:
                                                                                                                return "Storage device mount status is illegal";
                                                                                                            case ERROR_CERT_ALIAS_NOT_EXIST /*155649*/:
                                                                                                                return "Certificate alias does not exist";
                                                                                                            case ERROR_SYSTEM_PROPERTY_SET /*151553*/:
                                                                                                                return "Setting system properties failed";
                                                                                                            default:
                                                                                                                // 196864 and 204800 are far apart in value but
                                                                                                                // handled in one switch. Each returns its own
                                                                                                                // message.
                                                                                                                switch (i) {
                                                                                                                    case ERROR_EVENT_CALLBACK_NOT_REGISTERED /*196864*/:
                                                                                                                        return "Not regist event callback";
                                                                                                                    case ERROR_COLLECTION_SERVICE_NOT_RUNNING /*204800*/:
                                                                                                                        return "Collection service is not running";
                                                                                                                    default:
                                                                                                                        // Covers 327681 to 327683, the factory-resume and
                                                                                                                        // recovery codes.
                                                                                                                        switch (i) {
                                                                                                                            case ERROR_FACTORY_RESUME_APP_LIST /*327682*/:
                                                                                                                                return "Failed to get resume factory app list";
                                                                                                                            case ERROR_FACTORY_RESUME_IN_PROGRESS /*327681*/:
                                                                                                                                return "Resume factory service in progress";
                                                                                                                            case ERROR_RECOVERY_PREPARE /*327683*/:
                                                                                                                                return "Prepare recovery failed";
                                                                                                                            default:
                                                                                                                                // This is the only switch where a case ends in break
                                                                                                                                // instead of return. It is also the last switch
                                                                                                                                // before the final default.
                                                                                                                                switch (i) {
                                                                                                                                    case ERROR_COLLECTION_ANALYSIS /*200704*/:
                                                                                                                                        return "Collection data analysis failed";
                                                                                                                                    case ERROR_COLLECTION_SERVICE_STATE /*200705*/:
                                                                                                                                        // 200705 leaves this switch without returning.
                                                                                                                                        // Control goes to the return just after its closing
                                                                                                                                        // brace, so getErrorMessage(200705) gives "Unable to
                                                                                                                                        // get state component status".
                                                                                                                                        break;
                                                                                                                                    default:
                                                                                                                                        // This is the last switch in the chain. Any value
                                                                                                                                        // not matched here has missed every earlier branch
                                                                                                                                        // as well.
                                                                                                                                        switch (i) {
                                                                                                                                            case ERROR_DATA_PROCESSING /*393217*/:
                                                                                                                                                return "Data processing failed";
                                                                                                                                            case ERROR_SHORTCUT_NOT_IN_LIST /*393218*/:
                                                                                                                                                return "The app is not in the dive ball shortcut list";
                                                                                                                                            case ERROR_SHORTCUT_LOCATION_CONFLICT /*393219*/:
                                                                                                                                                return "Other shortcut menus already exist in the same location";
                                                                                                                                            case ERROR_SHORTCUT_EXISTS /*393220*/:
                                                                                                                                                return "The same shortcut menu already exists";
                                                                                                                                            default:
                                                                                                                                                // The fallback appends the raw number in brackets.
                                                                                                                                                // For example, 2 gives "unknown error[2]" and -5
                                                                                                                                                // gives "unknown error[-5]".
                                                                                                                                                return "unknown error[" + i + "]";
                                                                                                                                        }
                                                                                                                                }
                                                                                                                                // Reached only through the break for
                                                                                                                                // ERROR_COLLECTION_SERVICE_STATE. Every other path
                                                                                                                                // inside the switches has already returned.
                                                                                                                                return "Unable to get state component status";
                                                                                                                        }
                                                                                                                }
                                                                                                        }
                                                                                                }
                                                                                        }
                                                                                }
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                }
                            }
                            // Reached only when the value is 69633. That value skips the whole
                            // switch chain, and both ERROR_INVALID_PARAMETER and ERROR_PARAMETER
                            // end here.
                            return "Parameter error";
                        }
                        // Reached only for 65539, ERROR_DEVICE_NOT_SUPPORTED.
                        return "The device does not support. Generally, there is no hardware module in the terminal, such as a battery, an NFC chip, and other hardware modules.";
                    }
                    // Reached only for 65538, ERROR_SYSTEM_NOT_SUPPORTED.
                    return "The system does not support, generally because the system software function does not exist or the version is too low.";
                }
                // Reached only for 65537, ERROR_PERMISSION_NOT_DECLARED.
                return "No Permisson: App hasn't declared permission or unsigned titan permission.";
            }
            // Reached only for 65536, ERROR_AUTH_SERVICE_NOT_RUNNING.
            return "No Permisson: Authentication service is not running.";
        }
        // Reached only for 65535, ERROR_AUTH_CONFIG_VERSION_LOW, the first value the if-chain
        // tests.
        return "No Permisson: Authentication configuration version is lower. Authentication service does not recognize API, it needs to update titan_conf.";
    }
}
