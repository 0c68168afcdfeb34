package SelvoFen.pinpad;

/**
 * Various hardware and software parameters.
 *
 */
public interface ParamKeys {

    /**
     * Device description key
     */
    String DEV_DESC_KEY = "DevDesc";
    /**
     * Device name key
     */
    String DEV_NAME_KEY = "DevName";
    /**
     * Vendor serial number key
     */
    String VENDOR_SN_KEY = "VendorSn";
    /**
     * Serial number key
     */
    String SERIAL_NUM_KEY = "SerialNum";
    /**
     * Pin trigger mode key
     */
    String PIN_TRIGGER_MODE_KEY = "pin_trigger_mode";
    /**
     * Long key-down time in ms key
     */
    String T_LONG_DOWN_MS_KEY = "t_long_down_ms";
    /**
     * Key-up time in ms key
     */
    String T_UP_MS_KEY = "t_up_ms";
    /**
     * Key-down time in ms key
     */
    String T_DOWN_MS_KEY = "t_down_ms";
    /**
     * Hits number key
     */
    String HITS_NUM_KEY = "hits_num";
    /**
     * Sign algo key
     */
    String SIGN_ALG_KEY = "SignAlg";
    /**
     * Salt length key
     */
    String SALT_LEN_KEY = "SaltLen";
    /**
     * Cipher algo key
     */
    String CIPHER_ALG_KEY = "CipherAlg";
    /**
     * Sign data hash algo key
     */
    String SIGN_DATA_HASH_ALG_KEY = "SignDataHashAlg";
    /**
     * Sign MGF hash algo key
     */
    String SIGN_MGF_HASH_ALG_KEY = "SignMgfHashAlg";
    /**
     * Cipher data hash algo key
     */
    String CIPHER_DATA_HASH_ALG_KEY = "CipherDataHashAlg";
    /**
     * Cipher MGF hash algo key
     */
    String CIPHER_MGF_HASH_ALG_KEY = "CipherMgfHashAlg";
    /**
     * Sign data key
     */
    String SIGN_DATA_KEY = "SignData";
    /**
     * User data key
     */
    String USER_DATA_KEY = "UserData";
    /**
     * Cipher data key
     */
    String CIPHER_DATA_KEY = "CipherData";
    /**
     * Verify data key
     */
    String VERIFY_DATA_KEY = "VerifyData";
    /**
     * Simple X509 certificate data key
     */
    String SIMPLE_X509_CERT_KEY = "SimpleX509Cert";
    /**
     * Certificate subject public key info key
     */
    String CERT_SUBJECT_PUBLIC_KEY_INFO_KEY = "CertificateSubjectPublicKeyInfo";
    /**
     * Certificate SN key
     */
    String CERT_SN_KEY = "CertificateSN";
    /**
     * Certificate Start date key
     */
    String CERT_START_DATE_KEY = "CertificateStartDate";
    /**
     * Certificate End date data key
     */
    String CERT_END_DATE_KEY = "CertificateEndDate";
    /**
     * Certificate Subject key
     */
    String CERT_SUBJECT_KEY = "CertificateSubject";
    /**
     * Pin limit key
     */
    String PIN_LIMIT_KEY = "pinLimit";
    /**
     * Certificate Issuer key
     */
    String CERT_ISSUER_KEY = "CertificateIssuer";
    /**
     * Timeout key
     */
    String TIMEOUT_KEY = "timeout";
    /**
     * RSA material key
     */
    String RSA_MATERIAL_KEY = "rsaMaterial";
    /**
     * Between pin key timeout key
     */
    String BETWEEN_PIN_KEY_TIMEOUT_KEY = "betweenPinKeyTimeout";
    /**
     * Superior key handle key
     */
    String SUPERIOR_KEY_HANDLE_KEY = "SuperiorKeyHandle";
    /**
     * Pan Block key
     */
    String PAN_BLOCK_KEY = "panBlock";
    /**
     * Key number key
     */
    String KEY_NUM_KEY = "KeyNum";
    /**
     * Card number key
     */
    String CARD_NO_KEY = "cardNo";
    /**
     * Key configuration key
     */
    String KEY_CFGS_KEY = "KeyCfgs";
    /**
     * Pin block format key
     */
    String PIN_BLOCK_FORMAT_KEY = "pinBlockFormat";
    /**
     * Key handles key
     */
    String KEY_HANDLES_KEY = "KeyHandles";
    /**
     * Reaction mode key
     */
    String REACTION_MODE_KEY = "reactionMode";
    /**
     * RKI Message key
     */
    String RKI_MSG_KEY = "RkiMsg";
    /**
     * Is online key
     */
    @Deprecated
    String IS_ONLINE_KEY = "isOnline";
    /**
     * ASN1 DER X690 certificate key
     */
    String ASN1_DER_X690_CERT_KEY = "ASN1DERX690Cert";
    /**
     * Stored symmetric keys number key
     */
    String STORED_SYM_KEYS_NUM_KEY = "StoredSymmetricKeysNum";
    /**
     * OAEP label
     */
    String OAEP_LABEL_KEY = "OAEPLabel";
    /**
     * Stored asymmetric keys number key
     */
    String STORED_ASYM_KEYS_NUM_KEY = "StoredAsymmetricKeysNum";
    /**
     * Validation data key
     */
    String VALIDATION_DATA_KEY = "ValidationData";
    /**
     * Existent KAPs number key
     */
    String EXISTENT_KAPS_NUM_KEY = "ExistentKapsNum";
    /**
     * Max asymmetric Key number key
     */
    String MAX_ASYM_KEYS_NUM_KEY = "MaxAsymmetricKeysNum";
    /**
     * Max KAPs number key
     */
    String MAX_KAPS_NUM_KEY = "MaxKapsNum";
    /**
     * Max symmetric Key number key
     */
    String MAX_SYM_KEYS_NUM_KEY = "MaxSymmetricKeysNum";
    /**
     * Can support DUKPT key handling system key
     */
    String CAN_SUPPORT_DUKPT_KEY_SYS_KEY = "CanSupportDukptKeySys";
    /**
     * Can support fixed key handling system key
     */
    String CAN_SUPPORT_FIXED_KEY_KEY_SYS_KEY = "CanSupportFixedKeyKeySys";
    /**
     * Can support master key and session key handling system key
     */
    String CAN_SUPPORT_MK_SK_KEY_SYS_KEY = "CanSupportMkSkKeySys";
    /**
     * Boot version key
     */
    String BOOT_VER_KEY = "BootVer";
    /**
     * Control version key
     */
    String CTRL_VER_KEY = "CtrlVer";
    /**
     * Hardware version key
     */
    String HW_VER_KEY = "HwVer";
    /**
     * Pre-installed software version key
     */
    String PREINSTALLED_SW_VER_KEY = "PreInstalledSwVer";
    /**
     * User version key
     */
    String USER_VER_KEY = "UserVer";
    /**
     * Does enter key clear display key
     */
    String DOES_ENTER_KEY_CLEAR_DISPLAY_KEY = "DoesEnterKeyClearDisplay";
    /**
     * Enable key tone key
     */
    String ENABLE_KEY_TONE_KEY = "EnableKeyTone";
    /**
     * Hardware type key
     */
    String HW_TYPE_KEY = "HwType";
    /**
     * Pin entry way key
     */
    String PIN_ENTRY_WAY_KEY = "PinEntryWay";
}
