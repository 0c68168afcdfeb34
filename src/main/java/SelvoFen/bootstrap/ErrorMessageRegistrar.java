/*
 * Fills a shared error-message registry with fixed pairs of error-code strings and Android string
 * resource ids, so that a code returned by a service or raised locally can be shown to the user as
 * localized text. registerGeneralErrors registers the full set. It calls registerAuthErrors,
 * registerWireTransferErrors, registerMbfServiceErrors and registerForecastedBalanceErrors,
 * invokes the register methods of several feature packages, and then adds many more pairs inline.
 * The only state touched is the registry reached through the static registerCustomMessage import;
 * no method here returns or reads back a value. Many keys share one generic resource such as
 * mbl_general_service_unavailable, and some keys are passed more than once, so the order of calls
 * decides which pair is passed last.
 */
package SelvoFen.bootstrap;

import static com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry.registerCustomMessage;

import SelvoFen.acls.AclsErrorRegistrar;
import SelvoFen.errorcodes.AddPhoneErrorCode;
import SelvoFen.cardfreeatm2.CardFreeAtmErrorRegistrar;
import SelvoFen.overdraft5.OverdraftErrorCode;
import SelvoFen.errorcode.PncErrorCode;
import SelvoFen.mobileaccept.errors.MobileAcceptErrorRegistrar;
import SelvoFen.otp2.OtpErrorMessages;
import SelvoFen.zelle10.ZelleErrorMessages;

import com.sytarix.ecommerce.mobile.R;

/**
 * Maps service error codes to the string resources shown to the user.
 */
public class ErrorMessageRegistrar {

    /**
     * Maps account-summary, current-account-actions, relationship-rates, credit card, FICO and
     * document-statement failure codes to a single service-unavailable resource. The method is
     * public and static, and registerGeneralErrors also calls it, so calling both passes these
     * pairs twice. Key shapes differ from service to service. Some end in a four-digit number such
     * as 3000 and others in a dotted pair such as 2.000 or 4.300. Each string is passed exactly as
     * written, with no formatting or normalization here.
     */
    public static void registerMbfServiceErrors() {
        // Every pair in this method uses mbl_general_service_unavailable, so the user sees the
        // same text whichever of these services failed. Giving one code its own wording means
        // swapping the resource on that single call.
        registerCustomMessage("mbf.account-summary.1000", R.string.mbl_general_service_unavailable);
        // Current-account-actions passes 1000, 3000, 3100, 3400 and 3500. Neighbouring numbers
        // such as 3200 or 3300 are not registered by this method.
        registerCustomMessage("mbf.current-account-actions.1000",
                R.string.mbl_general_service_unavailable);
        // Each call adds one exact key, so ranges cannot be expressed. A new
        // current-account-actions code needs its own call with the full prefixed string.
        registerCustomMessage("mbf.current-account-actions.3000",
                R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.current-account-actions.3100",
                R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.current-account-actions.3400",
                R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.current-account-actions.3500",
                R.string.mbl_general_service_unavailable);
        // Relationship-rates keys put a category word such as application or missing-header before
        // a dotted number. The whole string, category included, is the key. For example,
        // mbf.relationship-rates.missing-header.4.300 and a hypothetical
        // mbf.relationship-rates.application.4.300 would be two unrelated entries.
        registerCustomMessage("mbf.relationship-rates.application.2.000",
                R.string.mbl_general_service_unavailable);
        // This missing-header key ends in 4.300, while the FICO and FICO-eligibility
        // missing-header keys below end in 4.400 and 3.400. The trailing numbers are not shared
        // between services.
        registerCustomMessage("mbf.relationship-rates.missing-header.4.300",
                R.string.mbl_general_service_unavailable);

        //Credit Card Details
        registerCustomMessage("mbf.credit-card-details.3000",
                R.string.mbl_general_service_unavailable);
        // The four-digit credit-card-details keys 3000 and 3100 are different strings from the
        // dotted 3.000 and 3.100 keys passed in registerAuthErrors. Both spellings lead to the
        // same general resource, but changing the resource for one spelling leaves the other
        // unchanged.
        registerCustomMessage("mbf.credit-card-details.3100",
                R.string.mbl_general_service_unavailable);

        //CC transactions
        registerCustomMessage("mbf.credit-card-transactions.3000",
                R.string.mbl_general_service_unavailable);
        // The four-digit credit-card-transactions keys use mbl_general_service_unavailable. The
        // dotted credit-card-transactions keys in registerAuthErrors use
        // general_unavailable_error, which is a different resource. As a result, the text shown
        // depends on which key shape arrives.
        registerCustomMessage("mbf.credit-card-transactions.3100",
                R.string.mbl_general_service_unavailable);
        //Fico
        registerCustomMessage("mbf.fico.generic.1.000",
                R.string.mbl_general_service_unavailable);
        // FICO and FICO eligibility both end a key in 1.000, but their prefixes keep the keys
        // distinct. The bare "1.000" passed in registerGeneralErrors is a third, separate string.
        registerCustomMessage("mbf.fico.missing-header.4.400",
                R.string.mbl_general_service_unavailable);
        // The category word in each FICO key (generic, missing-header, invalid-content-type) is
        // part of the key. A new FICO code must be added as its full text: prefix, category and
        // number.
        registerCustomMessage("mbf.fico.invalid-content-type.4.500",
                R.string.mbl_general_service_unavailable);
        //Fico Eligibility
        registerCustomMessage("mbf.fico-eligibility.generic.1.000",
                R.string.mbl_general_service_unavailable);
        // The FICO-eligibility missing-header key ends in 3.400, which also appears as the bare
        // key "3.400" in registerGeneralErrors. The two are still separate registry entries.
        registerCustomMessage("mbf.fico-eligibility.missing-header.3.400",
                R.string.mbl_general_service_unavailable);
        // invalid-parameter.3.500 likewise shares its numeric tail with the bare "3.500" key
        // passed later. Both point at the same generic resource, so changing one without the other
        // would split their wording.
        registerCustomMessage("mbf.fico-eligibility.invalid-parameter.3.500",
                R.string.mbl_general_service_unavailable);
        //Document Statements
        registerCustomMessage("mbf.documents-statements.5.100",
                R.string.mbl_general_service_unavailable);
        // Document statements pass 5.100 and 5.200 only. Other document failures are mapped in
        // registerGeneralErrors, for example mbl.account.0031 and mbl.customer.0701, and those use
        // document-specific resources rather than the generic one used here.
        registerCustomMessage("mbf.documents-statements.5.200",
                R.string.mbl_general_service_unavailable);
    }

    /**
     * Registers the full catalogue in a fixed order. It starts with the network key, then auth,
     * wire, the PncErrorCode set, MBF services and forecasted balance. Inline groups follow for
     * password reset, user, bill pay and account, then the feature-package registrars, then FTU,
     * privacy, transfers, OTP, phone, documents and the generic fallback. It has no guard or flag,
     * so every call repeats all of these registrations, including those made by the helpers it
     * invokes.
     */
    public static void registerGeneralErrors() {
        // This key uses network_error_check_connection, as do UKN010000 and
        // mbl.authentication.0032 further on. All three show one connectivity message, and editing
        // that string resource changes all of them.
        registerCustomMessage("mbl.network.connectivity.99999", R.string.network_error_check_connection);
        //Auth
        registerAuthErrors();
        // Wire transfer
        registerWireTransferErrors();

        // Error codes
        PncErrorCode.register();
        // These two helpers run after PncErrorCode.register and before every inline group below.
        // If any key they pass is also passed elsewhere in this method, the relative position of
        // the calls decides which one is passed last.
        registerMbfServiceErrors();
        // The forecasted-balance pairs are passed at this point, before the password-reset group,
        // and every one uses the generic unavailable resource.
        registerForecastedBalanceErrors();
        // Reset Password
        registerCustomMessage("mbl.passwordreset.9999", R.string.mbl_passwordreset_9999);
        // Each password-reset code maps to a resource named with the same number. A new code here
        // usually needs a matching mbl_passwordreset string resource, or the R.string reference
        // will not compile.
        registerCustomMessage("mbl.passwordreset.0100", R.string.mbl_passwordreset_0100);
        registerCustomMessage("mbl.passwordreset.0101", R.string.mbl_passwordreset_0101);
        registerCustomMessage("mbl.passwordreset.0102", R.string.mbl_passwordreset_0102);
        // The catch-all mbl.passwordreset.9999 is passed first in this group, ahead of the
        // numbered codes. Call order within the group does not alter any individual pair.
        registerCustomMessage("mbl.passwordreset.0103", R.string.mbl_passwordreset_0103);
        registerCustomMessage("mbl.passwordreset.0104", R.string.mbl_passwordreset_0104);
        registerCustomMessage("mbl.passwordreset.0105", R.string.mbl_passwordreset_0105);
        registerCustomMessage("mbl.passwordreset.0106", R.string.mbl_passwordreset_0106);
        registerCustomMessage("mbl.passwordreset.0107", R.string.mbl_passwordreset_0107);
        registerCustomMessage("mbl.passwordreset.0108", R.string.mbl_passwordreset_0108);
        registerCustomMessage("mbl.passwordreset.0109", R.string.mbl_passwordreset_0109);
        registerCustomMessage("mbl.passwordreset.0110", R.string.mbl_passwordreset_0110);
        registerCustomMessage("mbl.passwordreset.0111", R.string.mbl_passwordreset_0111);
        registerCustomMessage("mbl.passwordreset.0112", R.string.mbl_passwordreset_0112);
        registerCustomMessage("mbl.passwordreset.0113", R.string.mbl_passwordreset_0113);
        // The run moves from 0113 straight to 0115, so mbl.passwordreset.0114 is not registered by
        // this method.
        registerCustomMessage("mbl.passwordreset.0115", R.string.mbl_passwordreset_0115);
        registerCustomMessage("mbl.passwordreset.0116", R.string.mbl_passwordreset_0116);
        registerCustomMessage("mbl.passwordreset.0117", R.string.mbl_passwordreset_0117);
        registerCustomMessage("mbl.passwordreset.0118", R.string.mbl_passwordreset_0118);
        registerCustomMessage("mbl.passwordreset.0119", R.string.mbl_passwordreset_0119);
        registerCustomMessage("mbl.passwordreset.0120", R.string.mbl_passwordreset_0120);
        // 0121 is the highest numbered password-reset code passed here. Codes above it have no
        // pair from this class.
        registerCustomMessage("mbl.passwordreset.0121", R.string.mbl_passwordreset_0121);

        // User
        registerCustomMessage("mbl.user.0115", R.string.mbl_user_0115);
        // User codes are listed out of numeric order, with 0115–0120 before 0101–0114. Position
        // within this block only changes the sequence of calls, not the pairs themselves.
        registerCustomMessage("mbl.user.0116", R.string.mbl_user_0116);
        registerCustomMessage("mbl.user.0117", R.string.mbl_user_0117);
        registerCustomMessage("mbl.user.0118", R.string.mbl_user_0118);
        registerCustomMessage("mbl.user.0119", R.string.mbl_user_0119);
        registerCustomMessage("mbl.user.0120", R.string.mbl_user_0120);
        // From 0101 onward most user codes have a resource of the same number. The exception is
        // 9999, which is mapped below.
        registerCustomMessage("mbl.user.0101", R.string.mbl_user_0101);
        registerCustomMessage("mbl.user.0102", R.string.mbl_user_0102);
        registerCustomMessage("mbl.user.0103", R.string.mbl_user_0103);
        registerCustomMessage("mbl.user.0104", R.string.mbl_user_0104);
        registerCustomMessage("mbl.user.0105", R.string.mbl_user_0105);
        registerCustomMessage("mbl.user.0106", R.string.mbl_user_0106);
        registerCustomMessage("mbl.user.0107", R.string.mbl_user_0107);
        registerCustomMessage("mbl.user.0108", R.string.mbl_user_0108);
        // The sequence jumps from 0108 to 0110, so mbl.user.0109 is not passed.
        registerCustomMessage("mbl.user.0110", R.string.mbl_user_0110);
        registerCustomMessage("mbl.user.0111", R.string.mbl_user_0111);
        registerCustomMessage("mbl.user.0112", R.string.mbl_user_0112);
        registerCustomMessage("mbl.user.0113", R.string.mbl_user_0113);
        registerCustomMessage("mbl.user.0114", R.string.mbl_user_0114);
        // mbl.user.9999 reuses mbl_user_0101 instead of a 9999 resource, so this user code shows
        // the same text as 0101. Editing the mbl_user_0101 string changes both.
        registerCustomMessage("mbl.user.9999", R.string.mbl_user_0101);
        // The 015x user codes also skip values: 0151 and 0153 are absent, and 0152 is listed
        // before 0150.
        registerCustomMessage("mbl.user.0152", R.string.mbl_user_0152);
        registerCustomMessage("mbl.user.0150", R.string.mbl_user_0150);
        registerCustomMessage("mbl.user.0154", R.string.mbl_user_0154);
        registerCustomMessage("mbl.user.0155", R.string.mbl_user_0155);
        registerCustomMessage("mbl.user.0156", R.string.mbl_user_0156);
        registerCustomMessage("mbl.user.0157", R.string.mbl_user_0157);
        registerCustomMessage("mbl.user.0158", R.string.mbl_user_0158);
        // mbl.user.9992 has its own resource, unlike 9999 above, which borrows the 0101 text.
        registerCustomMessage("mbl.user.9992", R.string.mbl_user_9992);


        // 0166 stands alone after the blank lines and is not part of the 015x run. It maps to its
        // own same-numbered resource.
        registerCustomMessage("mbl.user.0166", R.string.mbl_user_0166);

        // BillPay
        registerCustomMessage("mbl.billpay.0003",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_no_payees_info_text);
        // The fully qualified com.sytarix.ecommerce.mobile.R names the same R class imported at
        // the top. These ids therefore come from the same resource set as the short R.string
        // references elsewhere in the file.
        registerCustomMessage("mbl.billpay.0004",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_unavailable_message);
        // Codes 0004–0007, 0009, 0010, 0019, 0062 and 0064 all map to
        // bill_pay_unavailable_message, so the user cannot tell them apart. Splitting one out
        // means changing only its call.
        registerCustomMessage("mbl.billpay.0005",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_unavailable_message);
        registerCustomMessage("mbl.billpay.0006",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_unavailable_message);
        registerCustomMessage("mbl.billpay.0007",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_unavailable_message);
        // 0008 uses bill_pay_not_enrolled_text, while 0027 below uses bill_pay_not_enrolled. These
        // are two different resources, so not-enrolled failures can show two different texts
        // depending on the code.
        registerCustomMessage("mbl.billpay.0008",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_not_enrolled_text);
        registerCustomMessage("mbl.billpay.0009",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_unavailable_message);
        registerCustomMessage("mbl.billpay.0010",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_unavailable_message);
        // Both 0011 and 0099 show bill_pay_cancel_fail, even though their numbers are far apart.
        registerCustomMessage("mbl.billpay.0011",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_cancel_fail);
        registerCustomMessage("mbl.billpay.0099",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_cancel_fail);
        // 0012 maps to bill_pay_submission_error, while 0024 and 0025 use
        // bill_pay_submission_general_error. These are separate resources for submission failures.
        registerCustomMessage("mbl.billpay.0012",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_submission_error);
        // 0013 and 0018 share bill_pay_submission_date_error. 0014 instead uses the early-date
        // resource, which is shared with the payment-initiation 1036 key below.
        registerCustomMessage("mbl.billpay.0013",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_submission_date_error);
        // The resource name is referenced exactly as it is declared in the string resources.
        // Renaming it means updating this call and the payment-initiation 1036 call together.
        registerCustomMessage("mbl.billpay.0014",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_submission_ealy_date_error);
        registerCustomMessage("mbl.billpay.0018",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_submission_date_error);
        registerCustomMessage("mbl.billpay.0019",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_unavailable_message);
        registerCustomMessage("mbl.billpay.0024",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_submission_general_error);
        registerCustomMessage("mbl.billpay.0025",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_submission_general_error);
        // 0062 and 0064 sit after 0024 and 0025 and map to the unavailable message. 0063 is not
        // passed here.
        registerCustomMessage("mbl.billpay.0062",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_unavailable_message);
        registerCustomMessage("mbl.billpay.0064",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_unavailable_message);
        registerCustomMessage("mbl.billpay.0027",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_not_enrolled);
        // 0043, 0066 and 0067 all map to pay_payee_detail_delete_error, so payee deletion failures
        // share one message.
        registerCustomMessage("mbl.billpay.0043",
                com.sytarix.ecommerce.mobile.R.string.pay_payee_detail_delete_error);
        registerCustomMessage("mbl.billpay.0066",
                com.sytarix.ecommerce.mobile.R.string.pay_payee_detail_delete_error);
        registerCustomMessage("mbl.billpay.0067",
                com.sytarix.ecommerce.mobile.R.string.pay_payee_detail_delete_error);
        // Keys from the bill-pay outer APIs carry an mbf prefix, but they are grouped here with
        // the mbl.billpay codes. 1036 shows the same early-date text as mbl.billpay.0014.
        registerCustomMessage("mbf.mbf-bill-pay-payment-initiation-outer-api.1036",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_submission_ealy_date_error);
        // The payee-initiation 1009 key maps to the duplicate-payee message. The
        // payment-initiation 1002 key on the next call maps to the duplicate-payment message. The
        // two APIs differ only by payee versus payment in the key.
        registerCustomMessage("mbf.mbf-bill-pay-payee-initiation-outer-api.1009",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_duplicate_payee_error_message);
        registerCustomMessage("mbf.mbf-bill-pay-payment-initiation-outer-api.1002",
                com.sytarix.ecommerce.mobile.R.string.bill_pay_duplicate_payment_error_message);
        // Account
        registerCustomMessage("mbl.account.0003", R.string.mbl_account_0003);
        // Account codes 0003–0019 each have a resource of the same number. Gaps such as 0004 or
        // 0009 are not registered. Further account codes appear later with the generic resource.
        registerCustomMessage("mbl.account.0007", R.string.mbl_account_0007);
        registerCustomMessage("mbl.account.0008", R.string.mbl_account_0008);
        registerCustomMessage("mbl.account.0012", R.string.mbl_account_0012);
        registerCustomMessage("mbl.account.0013", R.string.mbl_account_0013);
        registerCustomMessage("mbl.account.0014", R.string.mbl_account_0014);
        registerCustomMessage("mbl.account.0015", R.string.mbl_account_0015);
        registerCustomMessage("mbl.account.0017", R.string.mbl_account_0017);
        // 0019 is the last account code with its own resource. After it, the feature-package
        // registrars are called before the FTU group.
        registerCustomMessage("mbl.account.0019", R.string.mbl_account_0019);

        // Zelle
        ZelleErrorMessages.registerMessages();

        // xTcardless
        CardFreeAtmErrorRegistrar.registerAll();

        //ACLS
        AclsErrorRegistrar.registerErrorMessages();

        // MC accept
        MobileAcceptErrorRegistrar.registerMessages();

        // OTP
        OtpErrorMessages.registerOtpErrorMessages();

        // Like PncErrorCode and AddPhoneErrorCode, OverdraftErrorCode adds its pairs through its
        // own register method. Those keys and resources are not listed in this class, even though
        // they are passed during this method.
        OverdraftErrorCode.register();

        // Wallet
        SelvoFen.errors4.ErrorMessageRegistrar.registerErrorMessages();

        // FTU Service error messages
        registerCustomMessage("mbl.ftu.0100", R.string.ftu_generic_error_message);
        // The FTU service codes 0100–0112 and 0199 all map to ftu_generic_error_message, except
        // 0106. These failures are therefore shown identically.
        registerCustomMessage("mbl.ftu.0101", R.string.ftu_generic_error_message);
        registerCustomMessage("mbl.ftu.0102", R.string.ftu_generic_error_message);
        registerCustomMessage("mbl.ftu.0103", R.string.ftu_generic_error_message);
        registerCustomMessage("mbl.ftu.0104", R.string.ftu_generic_error_message);
        registerCustomMessage("mbl.ftu.0105", R.string.ftu_generic_error_message);
        // 0106 alone in the 01xx FTU range maps to ftu_user_registered_message, which
        // distinguishes it from its generic neighbours.
        registerCustomMessage("mbl.ftu.0106", R.string.ftu_user_registered_message);
        registerCustomMessage("mbl.ftu.0107", R.string.ftu_generic_error_message);
        registerCustomMessage("mbl.ftu.0108", R.string.ftu_generic_error_message);
        registerCustomMessage("mbl.ftu.0109", R.string.ftu_generic_error_message);
        registerCustomMessage("mbl.ftu.0110", R.string.ftu_generic_error_message);
        registerCustomMessage("mbl.ftu.0111", R.string.ftu_generic_error_message);
        registerCustomMessage("mbl.ftu.0112", R.string.ftu_generic_error_message);
        registerCustomMessage("mbl.ftu.0199", R.string.ftu_generic_error_message);
        // The 02xx FTU codes map to field-specific messages: user ID required, password required,
        // invalid length, user ID in use, invalid password, invalid user ID, and matching user ID
        // and password.
        registerCustomMessage("mbl.ftu.0201", R.string.ftu_userid_required);
        registerCustomMessage("mbl.ftu.0202", R.string.ftu_password_required);
        // 0202 and 0203 both map to ftu_password_required, so they show identical text.
        registerCustomMessage("mbl.ftu.0203", R.string.ftu_password_required);
        registerCustomMessage("mbl.ftu.0204", R.string.ftu_invalid_length);
        registerCustomMessage("mbl.ftu.0205", R.string.ftu_userid_used);
        registerCustomMessage("mbl.ftu.0206", R.string.ftu_invalid_password);
        registerCustomMessage("mbl.ftu.0207", R.string.ftu_invalid_userid);
        // 0208 is not passed between 0207 and 0209. 0299 then maps to the generic user message
        // rather than the generic error message used for 0199.
        registerCustomMessage("mbl.ftu.0209", R.string.ftu_same_userid_password);
        registerCustomMessage("mbl.ftu.0299", R.string.ftu_generic_user_message);
        // UKN010000 sits among the FTU codes but uses a different key format with no dotted
        // prefix. It reuses the connectivity resource, and its position here does not tie it to
        // FTU.
        registerCustomMessage("UKN010000", R.string.network_error_check_connection);
        // The 03xx FTU codes map to security question and image failures. Each one has its own
        // resource, so these errors are distinguishable to the user.
        registerCustomMessage("mbl.ftu.0300", R.string.ftu_error_get_security_questions);
        registerCustomMessage("mbl.ftu.0301", R.string.ftu_invalid_caption);
        registerCustomMessage("mbl.ftu.0302", R.string.ftu_invalid_questions);
        registerCustomMessage("mbl.ftu.0303", R.string.ftu_invalid_number_questions);
        registerCustomMessage("mbl.ftu.0304", R.string.ftu_invalid_question_id);
        registerCustomMessage("mbl.ftu.0305", R.string.ftu_invalid_answer);
        registerCustomMessage("mbl.ftu.0306", R.string.ftu_error_security_questions);
        registerCustomMessage("mbl.ftu.0307", R.string.ftu_error_security_images);
        registerCustomMessage("mbl.ftu.0308", R.string.ftu_error_updating_image);
        // 0406 maps to ftu_service_error_msg. The neighbouring 0402–0405 and 0407 codes map to
        // ftu_enroll_account_failed, so 0406 is the one code in that run with different text.
        registerCustomMessage("mbl.ftu.0406", R.string.ftu_service_error_msg);
        // Verification codes carry an mbl.verification prefix but are grouped with FTU. 0301 and
        // 0302 report email delivery failure and the resend limit.
        registerCustomMessage("mbl.verification.0301", R.string.ftu_email_delivery_failure);
        registerCustomMessage("mbl.verification.0302", R.string.ftu_email_resend_limit_reached);
        // Verification 0200 and 0300 both map to ftu_code_confirmation_failed, although their
        // numbers are in different hundreds.
        registerCustomMessage("mbl.verification.0200", R.string.ftu_code_confirmation_failed);
        registerCustomMessage("mbl.verification.0300", R.string.ftu_code_confirmation_failed);
        // 0402–0405 and 0407 share ftu_enroll_account_failed. 0501 below uses ftu_enroll_failed,
        // which is a different resource.
        registerCustomMessage("mbl.ftu.0402", R.string.ftu_enroll_account_failed);
        registerCustomMessage("mbl.ftu.0403", R.string.ftu_enroll_account_failed);
        registerCustomMessage("mbl.ftu.0404", R.string.ftu_enroll_account_failed);
        registerCustomMessage("mbl.ftu.0405", R.string.ftu_enroll_account_failed);
        registerCustomMessage("mbl.ftu.0407", R.string.ftu_enroll_account_failed);
        registerCustomMessage("mbl.ftu.0501", R.string.ftu_enroll_failed);
        // Customer codes 0607–0611 cover security answers. 0607 and 0608 both show the invalid
        // credential message, while 0609 shows account locked.
        registerCustomMessage("mbl.customer.0611", R.string.security_answer_update_failed);
        registerCustomMessage("mbl.customer.0610", R.string.security_answer_get_failed);
        registerCustomMessage("mbl.customer.0609", R.string.security_answer_account_locked);
        registerCustomMessage("mbl.customer.0607", R.string.security_answer_invalid_credential);
        registerCustomMessage("mbl.customer.0608", R.string.security_answer_invalid_credential);

        // Privacy Optout
        registerCustomMessage("mbl.service.0001", R.string.privacy_optout_generic_error);
        // The privacy opt-out message is shared by mbl.service.0001 and the customer codes 0500,
        // 0501, 9991 and 9992. mbl.service.0000, further down, maps to an OTP message, so these
        // mbl.service keys are not grouped by feature.
        registerCustomMessage("mbl.customer.0500", R.string.privacy_optout_generic_error);
        registerCustomMessage("mbl.customer.0501", R.string.privacy_optout_generic_error);
        registerCustomMessage("mbl.customer.9991", R.string.privacy_optout_generic_error);
        registerCustomMessage("mbl.customer.9992", R.string.privacy_optout_generic_error);

        // External Transfer errors
        registerCustomMessage("mbl.transfer.external.0001", R.string.mbl_transfer_external_0001);
        // Most external transfer codes map to an mbl_transfer_external resource with the same
        // number. The exceptions are 0005, 0813, 0803 and the groups below that point at the
        // general service-unavailable text.
        registerCustomMessage("mbl.transfer.external.0002", R.string.mbl_transfer_external_0002);
        // 0005 uses insufficient_accounts_msg, which is the resource also given to
        // local.insufficient.account.error at the end of this method. Both keys show the same
        // text.
        registerCustomMessage("mbl.transfer.external.0005", R.string.insufficient_accounts_msg);
        registerCustomMessage("mbl.transfer.external.0006", R.string.mbl_transfer_external_0006);
        registerCustomMessage("mbl.transfer.external.0007", R.string.mbl_transfer_external_0007);
        registerCustomMessage("mbl.transfer.external.0013", R.string.mbl_transfer_external_0013);
        registerCustomMessage("mbl.transfer.external.0014", R.string.mbl_transfer_external_0014);
        registerCustomMessage("mbl.transfer.external.0015", R.string.mbl_transfer_external_0015);
        registerCustomMessage("mbl.transfer.external.0016", R.string.mbl_transfer_external_0016);
        registerCustomMessage("mbl.transfer.external.0017", R.string.mbl_transfer_external_0017);
        registerCustomMessage("mbl.transfer.external.0018", R.string.mbl_transfer_external_0018);
        registerCustomMessage("mbl.transfer.external.0019", R.string.mbl_transfer_external_0019);
        registerCustomMessage("mbl.transfer.external.0020", R.string.mbl_transfer_external_0020);
        registerCustomMessage("mbl.transfer.external.0021", R.string.mbl_transfer_external_0021);
        registerCustomMessage("mbl.transfer.external.0101", R.string.mbl_transfer_external_0101);
        registerCustomMessage("mbl.transfer.external.0201", R.string.mbl_transfer_external_0201);
        registerCustomMessage("mbl.transfer.external.0202", R.string.mbl_transfer_external_0202);
        registerCustomMessage("mbl.transfer.external.0203", R.string.mbl_transfer_external_0203);
        // The 03xx run continues up to 0324. 0312 is skipped between 0311 and 0313.
        registerCustomMessage("mbl.transfer.external.0301", R.string.mbl_transfer_external_0301);
        registerCustomMessage("mbl.transfer.external.0302", R.string.mbl_transfer_external_0302);
        registerCustomMessage("mbl.transfer.external.0303", R.string.mbl_transfer_external_0303);
        registerCustomMessage("mbl.transfer.external.0304", R.string.mbl_transfer_external_0304);
        registerCustomMessage("mbl.transfer.external.0305", R.string.mbl_transfer_external_0305);
        registerCustomMessage("mbl.transfer.external.0306", R.string.mbl_transfer_external_0306);
        registerCustomMessage("mbl.transfer.external.0307", R.string.mbl_transfer_external_0307);
        registerCustomMessage("mbl.transfer.external.0308", R.string.mbl_transfer_external_0308);
        registerCustomMessage("mbl.transfer.external.0309", R.string.mbl_transfer_external_0309);
        registerCustomMessage("mbl.transfer.external.0310", R.string.mbl_transfer_external_0310);
        registerCustomMessage("mbl.transfer.external.0311", R.string.mbl_transfer_external_0311);
        registerCustomMessage("mbl.transfer.external.0313", R.string.mbl_transfer_external_0313);
        registerCustomMessage("mbl.transfer.external.0314", R.string.mbl_transfer_external_0314);
        registerCustomMessage("mbl.transfer.external.0315", R.string.mbl_transfer_external_0315);
        registerCustomMessage("mbl.transfer.external.0316", R.string.mbl_transfer_external_0316);
        registerCustomMessage("mbl.transfer.external.0317", R.string.mbl_transfer_external_0317);
        registerCustomMessage("mbl.transfer.external.0318", R.string.mbl_transfer_external_0318);
        registerCustomMessage("mbl.transfer.external.0319", R.string.mbl_transfer_external_0319);
        registerCustomMessage("mbl.transfer.external.0320", R.string.mbl_transfer_external_0320);
        registerCustomMessage("mbl.transfer.external.0321", R.string.mbl_transfer_external_0321);
        registerCustomMessage("mbl.transfer.external.0322", R.string.mbl_transfer_external_0322);
        registerCustomMessage("mbl.transfer.external.0323", R.string.mbl_transfer_external_0323);
        registerCustomMessage("mbl.transfer.external.0324", R.string.mbl_transfer_external_0324);
        // The 04xx run goes from 0401 to 0421, with 0408 absent, and then jumps to 0499.
        registerCustomMessage("mbl.transfer.external.0401", R.string.mbl_transfer_external_0401);
        registerCustomMessage("mbl.transfer.external.0402", R.string.mbl_transfer_external_0402);
        registerCustomMessage("mbl.transfer.external.0403", R.string.mbl_transfer_external_0403);
        registerCustomMessage("mbl.transfer.external.0404", R.string.mbl_transfer_external_0404);
        registerCustomMessage("mbl.transfer.external.0405", R.string.mbl_transfer_external_0405);
        registerCustomMessage("mbl.transfer.external.0406", R.string.mbl_transfer_external_0406);
        registerCustomMessage("mbl.transfer.external.0407", R.string.mbl_transfer_external_0407);
        registerCustomMessage("mbl.transfer.external.0409", R.string.mbl_transfer_external_0409);
        registerCustomMessage("mbl.transfer.external.0410", R.string.mbl_transfer_external_0410);
        registerCustomMessage("mbl.transfer.external.0411", R.string.mbl_transfer_external_0411);
        registerCustomMessage("mbl.transfer.external.0412", R.string.mbl_transfer_external_0412);
        registerCustomMessage("mbl.transfer.external.0413", R.string.mbl_transfer_external_0413);
        registerCustomMessage("mbl.transfer.external.0414", R.string.mbl_transfer_external_0414);
        registerCustomMessage("mbl.transfer.external.0415", R.string.mbl_transfer_external_0415);
        registerCustomMessage("mbl.transfer.external.0416", R.string.mbl_transfer_external_0416);
        registerCustomMessage("mbl.transfer.external.0417", R.string.mbl_transfer_external_0417);
        registerCustomMessage("mbl.transfer.external.0418", R.string.mbl_transfer_external_0418);
        registerCustomMessage("mbl.transfer.external.0419", R.string.mbl_transfer_external_0419);
        registerCustomMessage("mbl.transfer.external.0420", R.string.mbl_transfer_external_0420);
        registerCustomMessage("mbl.transfer.external.0421", R.string.mbl_transfer_external_0421);
        registerCustomMessage("mbl.transfer.external.0499", R.string.mbl_transfer_external_0499);
        // The 05xx codes pass 0501–0503 and then 0599, each with its own resource.
        registerCustomMessage("mbl.transfer.external.0501", R.string.mbl_transfer_external_0501);
        registerCustomMessage("mbl.transfer.external.0502", R.string.mbl_transfer_external_0502);
        registerCustomMessage("mbl.transfer.external.0503", R.string.mbl_transfer_external_0503);
        registerCustomMessage("mbl.transfer.external.0599", R.string.mbl_transfer_external_0599);
        // The 06xx codes are sparse: 0603, 0605, 0610, 0611, 0613–0615 and 0620–0622. Any other
        // 06xx code is not passed.
        registerCustomMessage("mbl.transfer.external.0603", R.string.mbl_transfer_external_0603);
        registerCustomMessage("mbl.transfer.external.0605", R.string.mbl_transfer_external_0605);
        registerCustomMessage("mbl.transfer.external.0610", R.string.mbl_transfer_external_0610);
        registerCustomMessage("mbl.transfer.external.0611", R.string.mbl_transfer_external_0611);
        registerCustomMessage("mbl.transfer.external.0613", R.string.mbl_transfer_external_0613);
        registerCustomMessage("mbl.transfer.external.0614", R.string.mbl_transfer_external_0614);
        registerCustomMessage("mbl.transfer.external.0615", R.string.mbl_transfer_external_0615);
        registerCustomMessage("mbl.transfer.external.0620", R.string.mbl_transfer_external_0620);
        registerCustomMessage("mbl.transfer.external.0621", R.string.mbl_transfer_external_0621);
        registerCustomMessage("mbl.transfer.external.0622", R.string.mbl_transfer_external_0622);
        // The 07xx codes are only 0711, 0717, 0798 and 0799.
        registerCustomMessage("mbl.transfer.external.0711", R.string.mbl_transfer_external_0711);
        registerCustomMessage("mbl.transfer.external.0717", R.string.mbl_transfer_external_0717);
        registerCustomMessage("mbl.transfer.external.0798", R.string.mbl_transfer_external_0798);
        registerCustomMessage("mbl.transfer.external.0799", R.string.mbl_transfer_external_0799);
        // 9994–9999 each have their own same-numbered resource, unlike the catch-all codes in
        // other groups that fall back to the general service-unavailable text.
        registerCustomMessage("mbl.transfer.external.9994", R.string.mbl_transfer_external_9994);
        registerCustomMessage("mbl.transfer.external.9995", R.string.mbl_transfer_external_9995);
        registerCustomMessage("mbl.transfer.external.9996", R.string.mbl_transfer_external_9996);
        registerCustomMessage("mbl.transfer.external.9997", R.string.mbl_transfer_external_9997);
        registerCustomMessage("mbl.transfer.external.9998", R.string.mbl_transfer_external_9998);
        registerCustomMessage("mbl.transfer.external.9999", R.string.mbl_transfer_external_9999);
        // This key uses an mbl.xt.transfer prefix rather than mbl.transfer.external. It is a
        // separate key, mapped to the generic resource.
        registerCustomMessage("mbl.xt.transfer.0999", R.string.mbl_general_service_unavailable);

// External Transfer errors
        registerCustomMessage("mbl.transfer.external.0810", R.string.mbl_transfer_external_0810);
        // The 081x codes have their own resources, except 0813, which is mapped below.
        registerCustomMessage("mbl.transfer.external.0811", R.string.mbl_transfer_external_0811);
        registerCustomMessage("mbl.transfer.external.0812", R.string.mbl_transfer_external_0812);
        // 0813 uses trial_deposit_initiation_error, which is also used by 0803 and by outer-api
        // 1006. These three keys show the same trial-deposit text.
        registerCustomMessage("mbl.transfer.external.0813", R.string.trial_deposit_initiation_error);
        registerCustomMessage("mbl.transfer.external.0814", R.string.mbl_transfer_external_0814);
        registerCustomMessage("mbl.transfer.external.0815", R.string.mbl_transfer_external_0815);
        registerCustomMessage("mbl.transfer.external.0816", R.string.mbl_transfer_external_0816);
        // 0899 is passed again later in this method with mbl_general_service_unavailable. Two
        // different resources are therefore sent for this key, and changing its message means
        // looking at both calls.
        registerCustomMessage("mbl.transfer.external.0899", R.string.mbl_transfer_external_0899);

        // 0801, 0802 and 0804 use the generic resource, while 0803 uses the trial-deposit message.
        registerCustomMessage("mbl.transfer.external.0801", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.external.0802", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.external.0803", R.string.trial_deposit_initiation_error);
        registerCustomMessage("mbl.transfer.external.0804", R.string.mbl_general_service_unavailable);

        // For the external-transfers accounts outer API, 1008 and 1009 reuse the 0861 and 0862
        // resources, and 1003 and 1007 reuse 0814 and 0815. Each outer-API key shows the same text
        // as its matching mbl code. 1006 reuses the trial-deposit text. 1004 is the only one with
        // a resource of its own.
        registerCustomMessage("mbf.mbf-external-transfers-accounts-outer-api.1006", R.string.trial_deposit_initiation_error);
        registerCustomMessage("mbf.mbf-external-transfers-accounts-outer-api.1008", R.string.mbl_transfer_external_0861);
        registerCustomMessage("mbf.mbf-external-transfers-accounts-outer-api.1009", R.string.mbl_transfer_external_0862);
        registerCustomMessage("mbf.mbf-external-transfers-accounts-outer-api.1003", R.string.mbl_transfer_external_0814);
        registerCustomMessage("mbf.mbf-external-transfers-accounts-outer-api.1007", R.string.mbl_transfer_external_0815);
        // This resource name is derived from the full outer-API key, and no other call in this
        // file uses it.
        registerCustomMessage("mbf.mbf-external-transfers-accounts-outer-api.1004", R.string.mbf_mbf_external_transfers_accounts_outer_api_1004);


        // 0851–0855 all map to the generic unavailable resource.
        registerCustomMessage("mbl.transfer.external.0851", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.external.0852", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.external.0853", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.external.0854", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.external.0855", R.string.mbl_general_service_unavailable);

        // 0861 and 0862 have their own resources, which are shared with outer-api 1008 and 1009
        // above.
        registerCustomMessage("mbl.transfer.external.0861", R.string.mbl_transfer_external_0861);
        registerCustomMessage("mbl.transfer.external.0862", R.string.mbl_transfer_external_0862);


        // 0898 maps to the generic resource on its own, separate from the 0899 calls.
        registerCustomMessage("mbl.transfer.external.0898", R.string.mbl_general_service_unavailable);

        // 0999 is passed here and again at the end of the next group, both times with the generic
        // resource, so repeating it leaves the wording unchanged.
        registerCustomMessage("mbl.transfer.external.0901", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.external.0902", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.external.0904", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.external.0998", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.external.0999", R.string.mbl_general_service_unavailable);

        // 0820–0825 all map to the generic unavailable resource.
        registerCustomMessage("mbl.transfer.external.0820", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.external.0821", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.external.0822", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.external.0823", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.external.0824", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.external.0825", R.string.mbl_general_service_unavailable);
        // This is the second call for 0899. Unlike the earlier call, it passes the generic
        // resource, and it comes later in the method.
        registerCustomMessage("mbl.transfer.external.0899", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.external.0999", R.string.mbl_general_service_unavailable);

        // mbl.payments.1000 maps to the generic resource, while 1007 maps to a duplicate-payment
        // resource of its own.
        registerCustomMessage("mbl.payments.1000", R.string.mbl_general_service_unavailable);

        registerCustomMessage("mbl.payments.1007", R.string.onyx_duplicate_payment);

        // OTP
        registerCustomMessage("mbl.customer.1999", R.string.otp_generate_error_message);
        // mbl.service.0000 shares the OTP generation failure text with mbl.customer.1999. These
        // inline OTP pairs are passed after OtpErrorMessages.registerOtpErrorMessages has run.
        registerCustomMessage("mbl.service.0000", R.string.otp_generate_error_message);
        // 1103 maps to an inline invalid-passcode message, 1104 to the max-failed-attempts
        // message, and 1106 to the expired-code message.
        registerCustomMessage("mbl.customer.1103", R.string.otp_error_inline_invalid_passcode);
        registerCustomMessage("mbl.customer.1104", R.string.otp_verify_error_reached_max_failed_attempts);
        registerCustomMessage("mbl.customer.1106", R.string.otp_verify_error_expired);
        // The enrollment codes are 0401 for an invalid number, 1105 for already enrolled and 1993
        // for being unable to add the number. Their customer-code numbers do not follow one range.
        registerCustomMessage("mbl.customer.0401", R.string.otp_enroll_invalid_number_msg);
        registerCustomMessage("mbl.customer.1105", R.string.otp_enroll_error_already_enrolled_msg);
        registerCustomMessage("mbl.customer.1993", R.string.otp_enroll_error_unable_to_add_number);

        // These account codes, including 0000, are listed out of order, and all map to the generic
        // resource. This differs from the account block above, where each code has its own
        // resource.
        registerCustomMessage("mbl.account.0021", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.account.0033", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.account.0020", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.account.0052", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.account.0000", R.string.mbl_general_service_unavailable);

        // AddPhoneErrorCode.register runs after the account pairs and before the bare numeric
        // keys. Its pairs are not listed in this class.
        AddPhoneErrorCode.register();

        // "3.500", "3.400" and "1.000" are bare keys with no service prefix. They are distinct
        // strings from the prefixed keys that end in the same numbers, such as
        // mbf.fico-eligibility.missing-header.3.400.
        registerCustomMessage("3.500", R.string.mbl_general_service_unavailable);
        registerCustomMessage("3.400", R.string.mbl_general_service_unavailable);
        registerCustomMessage("1.000", R.string.mbl_general_service_unavailable);
        // Customer codes 1101, 1107 and 1108, together with mbl.account.1992, share
        // delete_ph_error_message, so phone-deletion failures from both prefixes show one message.
        registerCustomMessage("mbl.customer.1101", R.string.delete_ph_error_message);
        registerCustomMessage("mbl.customer.1107", R.string.delete_ph_error_message);
        registerCustomMessage("mbl.customer.1108", R.string.delete_ph_error_message);
        registerCustomMessage("mbl.account.1992", R.string.delete_ph_error_message);

        // Most mbl.transfer codes from 0003 to 0028 map to the generic resource. The exceptions
        // are 0011 (less than one dollar), 0012, 0013 (card insufficient funds) and 0014 (greater
        // than allowed).
        registerCustomMessage("mbl.transfer.0003", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.0004", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.0005", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.0006", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.0007", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.0008", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.0009", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.0010", R.string.mbl_general_service_unavailable);
        // 0011 and 0063, plus mbf.transfers.0063, all show the less-than-one-dollar message.
        registerCustomMessage("mbl.transfer.0011", R.string.mbl_transfer_amount_less_than_one_dollar);
        registerCustomMessage("mbl.transfer.0012", R.string.mbl_transfer_0012);
        registerCustomMessage("mbl.transfer.0013", R.string.transfer_cc_insufficient_funds);
        // 0014 and 0064, plus mbf.transfers.0064, all show the greater-than-allowed message.
        registerCustomMessage("mbl.transfer.0014", R.string.mbl_transfer_greater_than_allowed);
        registerCustomMessage("mbl.transfer.0015", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.0016", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.0017", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.0018", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.0019", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.0020", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.0021", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.0022", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.0023", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.0024", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.0025", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.0026", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.0027", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.0028", R.string.mbl_general_service_unavailable);
        // 0040–0065 use resources with the same number, except 0063 and 0064, which reuse the
        // amount-limit messages.
        registerCustomMessage("mbl.transfer.0040", R.string.mbl_transfer_0040);
        registerCustomMessage("mbl.transfer.0051", R.string.mbl_transfer_0051);
        registerCustomMessage("mbl.transfer.0052", R.string.mbl_transfer_0052);
        registerCustomMessage("mbl.transfer.0056", R.string.mbl_transfer_0056);
        registerCustomMessage("mbl.transfer.0057", R.string.mbl_transfer_0057);
        registerCustomMessage("mbl.transfer.0061", R.string.mbl_transfer_0061);
        registerCustomMessage("mbl.transfer.0062", R.string.mbl_transfer_0062);
        registerCustomMessage("mbl.transfer.0063", R.string.mbl_transfer_amount_less_than_one_dollar);
        registerCustomMessage("mbl.transfer.0064", R.string.mbl_transfer_greater_than_allowed);
        registerCustomMessage("mbl.transfer.0065", R.string.mbl_transfer_0065);
        // 9998 and 9999 map to the generic resource.
        registerCustomMessage("mbl.transfer.9998", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbl.transfer.9999", R.string.mbl_general_service_unavailable);

        // mbf.transfers 0201–0209 map to the generic resource. 0206–0208 are not passed.
        registerCustomMessage("mbf.transfers.0201", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.transfers.0202", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.transfers.0203", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.transfers.0204", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.transfers.0205", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.transfers.0209", R.string.mbl_general_service_unavailable);
        // mbf.transfers 0051–0065 use the same resources as mbl.transfer codes with the same
        // number. Both prefixes show identical text, and changing one resource affects both.
        registerCustomMessage("mbf.transfers.0051", R.string.mbl_transfer_0051);
        registerCustomMessage("mbf.transfers.0052", R.string.mbl_transfer_0052);
        registerCustomMessage("mbf.transfers.0056", R.string.mbl_transfer_0056);
        registerCustomMessage("mbf.transfers.0057", R.string.mbl_transfer_0057);
        registerCustomMessage("mbf.transfers.0061", R.string.mbl_transfer_0061);
        registerCustomMessage("mbf.transfers.0062", R.string.mbl_transfer_0062);
        registerCustomMessage("mbf.transfers.0063", R.string.mbl_transfer_amount_less_than_one_dollar);
        registerCustomMessage("mbf.transfers.0064", R.string.mbl_transfer_greater_than_allowed);
        registerCustomMessage("mbf.transfers.0065", R.string.mbl_transfer_0065);
        // The 021x–023x mbf.transfers codes all map to the generic resource.
        registerCustomMessage("mbf.transfers.0211", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.transfers.0222", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.transfers.0223", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.transfers.0224", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.transfers.0229", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.transfers.0231", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.transfers.0232", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.transfers.0233", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.transfers.0234", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.transfers.0239", R.string.mbl_general_service_unavailable);


        // "1013" and "1014" are bare numeric keys with no prefix, so they are separate entries
        // from every prefixed key ending in those digits, such as the wire keys ending in .1013
        // and .1014.
        registerCustomMessage("1013", R.string.mbl_general_service_unavailable);
        registerCustomMessage("1014", R.string.mbl_general_service_unavailable);


        // mbl.account.0031 maps to the statements and documents generic error, and
        // mbl.customer.0701 maps to a separate documents error message.
        registerCustomMessage("mbl.account.0031", R.string.statements_documents_generic_error);
        registerCustomMessage("mbl.customer.0701", R.string.documents_error_message);
        // local.insufficient.account.error uses a local prefix rather than an mbl or mbf one. It
        // shares insufficient_accounts_msg with external transfer 0005.
        registerCustomMessage("local.insufficient.account.error", R.string.insufficient_accounts_msg);
        // mbl.error.generic is the last pair this method passes, and it maps to the generic
        // service-unavailable resource.
        registerCustomMessage("mbl.error.generic", R.string.mbl_general_service_unavailable);
    }

    /**
     * Covers authentication codes, the AUTH2xxx range, touch ID, FIDO, biometrics and the block
     * message. It also registers dotted credit card detail and transaction codes and the rewards
     * codes. It is public and static, and registerGeneralErrors calls it right after the network
     * key, so it can also be called on its own.
     */
    public static void registerAuthErrors() {
        // Each mbl.authentication code maps to a resource of the same number, except 0032, which
        // reuses the connectivity message.
        registerCustomMessage("mbl.authentication.0000", R.string.mbl_authentication_0000);
        registerCustomMessage("mbl.authentication.0001", R.string.mbl_authentication_0001);
        registerCustomMessage("mbl.authentication.0002", R.string.mbl_authentication_0002);
        registerCustomMessage("mbl.authentication.0003", R.string.mbl_authentication_0003);
        registerCustomMessage("mbl.authentication.0004", R.string.mbl_authentication_0004);
        registerCustomMessage("mbl.authentication.0005", R.string.mbl_authentication_0005);
        registerCustomMessage("mbl.authentication.0006", R.string.mbl_authentication_0006);
        registerCustomMessage("mbl.authentication.0007", R.string.mbl_authentication_0007);
        registerCustomMessage("mbl.authentication.0008", R.string.mbl_authentication_0008);
        registerCustomMessage("mbl.authentication.0009", R.string.mbl_authentication_0009);
        // 0032 shows network_error_check_connection instead of an authentication resource.
        registerCustomMessage("mbl.authentication.0032", R.string.network_error_check_connection);
        registerCustomMessage("mbl.authentication.0038", R.string.mbl_authentication_0038);
        registerCustomMessage("mbl.authentication.9999", R.string.mbl_authentication_9999);

        //Auth
        registerCustomMessage("mbl.auth.0000", R.string.mbl_auth_0000);
        // mbl.auth codes mostly map to same-numbered resources. Gaps such as 0012 and 0014–0016
        // are not passed.
        registerCustomMessage("mbl.auth.0001", R.string.mbl_auth_0001);
        registerCustomMessage("mbl.auth.0002", R.string.mbl_auth_0002);
        registerCustomMessage("mbl.auth.0003", R.string.mbl_auth_0003);
        registerCustomMessage("mbl.auth.0004", R.string.mbl_auth_0004);
        registerCustomMessage("mbl.auth.0005", R.string.mbl_auth_0005);
        registerCustomMessage("mbl.auth.0006", R.string.mbl_auth_0006);
        registerCustomMessage("mbl.auth.0007", R.string.mbl_auth_0007);
        registerCustomMessage("mbl.auth.0008", R.string.mbl_auth_0008);
        registerCustomMessage("mbl.auth.0009", R.string.mbl_auth_0009);
        registerCustomMessage("mbl.auth.0010", R.string.mbl_auth_0010);
        registerCustomMessage("mbl.auth.0011", R.string.mbl_auth_0011);
        registerCustomMessage("mbl.auth.0013", R.string.mbl_auth_0013);
        registerCustomMessage("mbl.auth.0017", R.string.mbl_auth_0017);
        registerCustomMessage("mbl.auth.0020", R.string.mbl_auth_0020);
        registerCustomMessage("mbl.auth.0021", R.string.mbl_auth_0021);
        registerCustomMessage("mbl.auth.0022", R.string.mbl_auth_0022);
        registerCustomMessage("mbl.auth.0023", R.string.mbl_auth_0023);
        registerCustomMessage("mbl.auth.0024", R.string.mbl_auth_0024);
        registerCustomMessage("mbl.auth.0025", R.string.mbl_auth_0025);
        registerCustomMessage("mbl.auth.0026", R.string.mbl_auth_0026);
        registerCustomMessage("mbl.auth.0027", R.string.mbl_auth_0027);
        registerCustomMessage("mbl.auth.0028", R.string.mbl_auth_0028);
        registerCustomMessage("mbl.auth.0029", R.string.mbl_auth_0029);
        registerCustomMessage("mbl.auth.0030", R.string.mbl_auth_0030);
        registerCustomMessage("mbl.auth.0040", R.string.mbl_auth_0040);
        registerCustomMessage("mbl.auth.0043", R.string.mbl_auth_0043);
        // mbl.auth.0050 and 0051 both map to mbl_auth_0052. No mbl.auth.0052 key is passed here,
        // but AUTH2025 also uses that resource.
        registerCustomMessage("mbl.auth.0050", R.string.mbl_auth_0052);
        registerCustomMessage("mbl.auth.0051", R.string.mbl_auth_0052);
        registerCustomMessage("mbl.auth.0062", R.string.mbl_auth_0062);
        registerCustomMessage("mbl.auth.0100", R.string.mbl_auth_0100);
        registerCustomMessage("mbl.auth.0113", R.string.mbl_auth_0113);
        registerCustomMessage("mbl.auth.0114", R.string.mbl_auth_0114);
        registerCustomMessage("mbl.auth.9991", R.string.mbl_auth_9991);
        registerCustomMessage("mbl.auth.9992", R.string.mbl_auth_9992);
        registerCustomMessage("mbl.auth.9993", R.string.mbl_auth_9993);
        registerCustomMessage("mbl.auth.9994", R.string.mbl_auth_9994);
        registerCustomMessage("mbl.auth.9995", R.string.mbl_auth_9995);
        registerCustomMessage("mbl.auth.9996", R.string.mbl_auth_9996);
        registerCustomMessage("mbl.auth.9999", R.string.mbl_auth_9999);

        // The AUTH2xxx codes reuse mbl_auth and mbl_biometrics resources and have none of their
        // own. For example, AUTH2006 shows the mbl.auth.0000 text, AUTH2007 the 0001 text, and
        // AUTH2012 the 0100 text. AUTH2000 shows mbl_auth_9996. Editing one of those resources
        // changes both the mbl.auth code and the AUTH code that share it.
        registerCustomMessage("AUTH2000", R.string.mbl_auth_9996);
        registerCustomMessage("AUTH2001", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2002", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2003", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2004", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2005", R.string.mbl_auth_9999);
        // AUTH2006, 2007 and 2008 map in order to mbl_auth_0000, 0001 and 0002. After that the
        // mapping stops following number order: AUTH2010 maps to 0007 and AUTH2011 to 0003.
        registerCustomMessage("AUTH2006", R.string.mbl_auth_0000);
        registerCustomMessage("AUTH2007", R.string.mbl_auth_0001);
        registerCustomMessage("AUTH2008", R.string.mbl_auth_0002);
        registerCustomMessage("AUTH2009", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2010", R.string.mbl_auth_0007);
        registerCustomMessage("AUTH2011", R.string.mbl_auth_0003);
        registerCustomMessage("AUTH2012", R.string.mbl_auth_0100);
        registerCustomMessage("AUTH2013", R.string.mbl_auth_0010);
        registerCustomMessage("AUTH2014", R.string.mbl_auth_0011);
        registerCustomMessage("AUTH2015", R.string.mbl_auth_0020);
        registerCustomMessage("AUTH2016", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2017", R.string.mbl_auth_0021);
        registerCustomMessage("AUTH2018", R.string.mbl_auth_0022);
        registerCustomMessage("AUTH2019", R.string.mbl_auth_0023);
        registerCustomMessage("AUTH2020", R.string.mbl_auth_0024);
        registerCustomMessage("AUTH2021", R.string.mbl_auth_0025);
        registerCustomMessage("AUTH2022", R.string.mbl_auth_0026);
        registerCustomMessage("AUTH2023", R.string.mbl_auth_0027);
        registerCustomMessage("AUTH2024", R.string.mbl_auth_0028);
        registerCustomMessage("AUTH2025", R.string.mbl_auth_0052);
        // AUTH2026 uses mbl_auth_0053. It is the only call in this file that references that
        // resource.
        registerCustomMessage("AUTH2026", R.string.mbl_auth_0053);
        registerCustomMessage("AUTH2027", R.string.mbl_auth_0029);
        registerCustomMessage("AUTH2028", R.string.mbl_auth_0030);
        registerCustomMessage("AUTH2029", R.string.mbl_auth_0040);
        // AUTH2030–2032, 2036 and 2039–2052 all fall back to mbl_auth_9999, the same text as
        // mbl.auth.9999.
        registerCustomMessage("AUTH2030", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2031", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2032", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2033", R.string.mbl_auth_9995);
        registerCustomMessage("AUTH2034", R.string.mbl_auth_9994);
        registerCustomMessage("AUTH2035", R.string.mbl_auth_0017);
        registerCustomMessage("AUTH2036", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2037", R.string.mbl_auth_9992);
        registerCustomMessage("AUTH2038", R.string.mbl_auth_9993);
        registerCustomMessage("AUTH2039", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2040", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2041", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2042", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2043", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2044", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2045", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2046", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2047", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2048", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2049", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2050", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2051", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2052", R.string.mbl_auth_9999);
        // AUTH2053–2065 map to biometrics resources, with 2053, 2063, 2064 and 2065 using
        // mbl_biometrics_9999. The mapping matches mbl.biometrics codes registered below, so each
        // AUTH code shows the same text as its biometrics counterpart. For example, AUTH2054 and
        // mbl.biometrics.0011 share mbl_biometrics_0011.
        registerCustomMessage("AUTH2053", R.string.mbl_biometrics_9999);
        registerCustomMessage("AUTH2054", R.string.mbl_biometrics_0011);
        registerCustomMessage("AUTH2055", R.string.mbl_biometrics_0100);
        registerCustomMessage("AUTH2056", R.string.mbl_biometrics_0012);
        registerCustomMessage("AUTH2057", R.string.mbl_biometrics_0013);
        registerCustomMessage("AUTH2058", R.string.mbl_biometrics_0014);
        registerCustomMessage("AUTH2059", R.string.mbl_biometrics_0015);
        registerCustomMessage("AUTH2060", R.string.mbl_biometrics_0016);
        registerCustomMessage("AUTH2061", R.string.mbl_biometrics_0017);
        registerCustomMessage("AUTH2062", R.string.mbl_biometrics_0028);
        registerCustomMessage("AUTH2063", R.string.mbl_biometrics_9999);
        registerCustomMessage("AUTH2064", R.string.mbl_biometrics_9999);
        registerCustomMessage("AUTH2065", R.string.mbl_biometrics_9999);
        registerCustomMessage("AUTH2066", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2067", R.string.mbl_auth_9999);
        // AUTH2068 and 2069 map to mbl_auth_0113 and 0114, and AUTH2072 maps to mbl_auth_9991. The
        // remaining codes up to 2074 use 9999.
        registerCustomMessage("AUTH2068", R.string.mbl_auth_0113);
        registerCustomMessage("AUTH2069", R.string.mbl_auth_0114);
        registerCustomMessage("AUTH2070", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2071", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2072", R.string.mbl_auth_9991);
        registerCustomMessage("AUTH2073", R.string.mbl_auth_9999);
        registerCustomMessage("AUTH2074", R.string.mbl_auth_9999);

        // Touch ID
        registerCustomMessage("mbl.touchid.0001", R.string.mbl_touchid_0001);
        // Touch ID codes 0001–0007 and 0017 each have their own resource. 0002 is also the target
        // of every FIDO registration and unenrollment key below.
        registerCustomMessage("mbl.touchid.0002", R.string.mbl_touchid_0002);
        registerCustomMessage("mbl.touchid.0003", R.string.mbl_touchid_0003);
        registerCustomMessage("mbl.touchid.0004", R.string.mbl_touchid_0004);
        registerCustomMessage("mbl.touchid.0005", R.string.mbl_touchid_0005);
        registerCustomMessage("mbl.touchid.0006", R.string.mbl_touchid_0006);
        registerCustomMessage("mbl.touchid.0007", R.string.mbl_touchid_0007);
        registerCustomMessage("mbl.touchid.0017", R.string.mbl_touchid_0017);

        // FIDO (Touch ID)
        registerCustomMessage("mbl.fido.registration.0201", R.string.mbl_touchid_0002);
        registerCustomMessage("mbl.fido.registration.0202", R.string.mbl_touchid_0002);
        registerCustomMessage("mbl.fido.registration.0203", R.string.mbl_touchid_0002);
        registerCustomMessage("mbl.fido.registration.0204", R.string.mbl_touchid_0002);
        registerCustomMessage("mbl.fido.registration.9990", R.string.mbl_touchid_0002);
        registerCustomMessage("mbl.fido.registration.9991", R.string.mbl_touchid_0002);
        registerCustomMessage("mbl.fido.registration.9992", R.string.mbl_touchid_0002);
        registerCustomMessage("mbl.fido.registration.9993", R.string.mbl_touchid_0002);
        registerCustomMessage("mbl.fido.registration.9994", R.string.mbl_touchid_0002);
        registerCustomMessage("mbl.fido.registration.9995", R.string.mbl_touchid_0002);
        registerCustomMessage("mbl.fido.registration.9996", R.string.mbl_touchid_0002);
        registerCustomMessage("mbl.fido.unenrollment.0302", R.string.mbl_touchid_0002);
        registerCustomMessage("mbl.fido.unenrollment.0303", R.string.mbl_touchid_0002);
        registerCustomMessage("mbl.fido.unenrollment.0306", R.string.mbl_touchid_0002);
        registerCustomMessage("mbl.fido.unenrollment.0307", R.string.mbl_touchid_0002);
        registerCustomMessage("mbl.fido.unenrollment.0308", R.string.mbl_touchid_0002);

        // New FIDO
        registerCustomMessage("FIDO2000", R.string.mbl_touchid_0002);
        // FIDO2000–2038 map to mbl_touchid_0002. FIDO2010–2012 and FIDO2024 are not passed.
        registerCustomMessage("FIDO2001", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2002", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2003", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2004", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2005", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2006", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2007", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2008", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2009", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2013", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2014", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2015", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2016", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2017", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2018", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2019", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2020", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2021", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2022", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2023", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2025", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2026", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2027", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2028", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2029", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2030", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2031", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2032", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2033", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2034", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2035", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2036", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2037", R.string.mbl_touchid_0002);
        registerCustomMessage("FIDO2038", R.string.mbl_touchid_0002);
        // FIDO2039 alone maps to ftu_invalid_caption instead of the touch ID message, which makes
        // it the one FIDO code that shares text with FTU.
        registerCustomMessage("FIDO2039", R.string.ftu_invalid_caption);

        // Biometrics
        registerCustomMessage("mbl.touchid.0011", R.string.mbl_touchid_0011);
        // Touch ID 0011–0016, 9998 and 9999 have their own resources. These are separate from the
        // mbl.biometrics keys with the same numbers below.
        registerCustomMessage("mbl.touchid.0012", R.string.mbl_touchid_0012);
        registerCustomMessage("mbl.touchid.0013", R.string.mbl_touchid_0013);
        registerCustomMessage("mbl.touchid.0014", R.string.mbl_touchid_0014);
        registerCustomMessage("mbl.touchid.0015", R.string.mbl_touchid_0015);
        registerCustomMessage("mbl.touchid.0016", R.string.mbl_touchid_0016);
        registerCustomMessage("mbl.touchid.9998", R.string.mbl_touchid_9998);
        registerCustomMessage("mbl.touchid.9999", R.string.mbl_touchid_9999);

        // The mbl.biometrics codes map to same-numbered biometrics resources, and the
        // AUTH2053–2065 codes share these resources.
        registerCustomMessage("mbl.biometrics.0011", R.string.mbl_biometrics_0011);
        registerCustomMessage("mbl.biometrics.0012", R.string.mbl_biometrics_0012);
        registerCustomMessage("mbl.biometrics.0013", R.string.mbl_biometrics_0013);
        registerCustomMessage("mbl.biometrics.0014", R.string.mbl_biometrics_0014);
        registerCustomMessage("mbl.biometrics.0015", R.string.mbl_biometrics_0015);
        registerCustomMessage("mbl.biometrics.0016", R.string.mbl_biometrics_0016);
        registerCustomMessage("mbl.biometrics.0017", R.string.mbl_biometrics_0017);
        registerCustomMessage("mbl.biometrics.0028", R.string.mbl_biometrics_0028);
        registerCustomMessage("mbl.biometrics.0100", R.string.mbl_biometrics_0100);
        registerCustomMessage("mbl.biometrics.9999", R.string.mbl_biometrics_9999);

        //FIDO
        registerCustomMessage("mbl.auth.fido.0006", R.string.mbl_auth_fido_0006);
        // The mbl.auth.fido keys 0006 and 0007 have their own resources and do not use the touch
        // ID message given to the other FIDO keys.
        registerCustomMessage("mbl.auth.fido.0007", R.string.mbl_auth_fido_0007);


        //Akamai Block
        registerCustomMessage("mbl.akamai.block.0001", R.string.mbl_akamai_block_message);

        //credit cards
        registerCustomMessage("mbf.credit-card-details.2.000", R.string.mbl_general_service_unavailable);
        // These dotted credit-card-details keys (2.000 up to 5.100) are separate from the
        // four-digit 3000 and 3100 keys in registerMbfServiceErrors. All of them map to the
        // generic resource.
        registerCustomMessage("mbf.credit-card-details.3.000", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.credit-card-details.3.100", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.credit-card-details.3.200", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.credit-card-details.3.300", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.credit-card-details.3.400", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.credit-card-details.3.500", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.credit-card-details.4.000", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.credit-card-details.4.100", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.credit-card-details.4.200", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.credit-card-details.4.300", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.credit-card-details.4.400", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.credit-card-details.4.500", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.credit-card-details.4.600", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.credit-card-details.4.700", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.credit-card-details.4.800", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.credit-card-details.4.900", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.credit-card-details.5.100", R.string.mbl_general_service_unavailable);

        //credit card transactions

        registerCustomMessage("mbf.credit-card-transactions.2.000", R.string.general_unavailable_error);
        // Dotted credit-card-transactions keys use general_unavailable_error rather than
        // mbl_general_service_unavailable. 4.600 is not in the list between 4.500 and 4.700.
        registerCustomMessage("mbf.credit-card-transactions.3.000", R.string.general_unavailable_error);
        registerCustomMessage("mbf.credit-card-transactions.3.100", R.string.general_unavailable_error);
        registerCustomMessage("mbf.credit-card-transactions.3.200", R.string.general_unavailable_error);
        registerCustomMessage("mbf.credit-card-transactions.3.300", R.string.general_unavailable_error);
        registerCustomMessage("mbf.credit-card-transactions.3.400", R.string.general_unavailable_error);
        registerCustomMessage("mbf.credit-card-transactions.3.500", R.string.general_unavailable_error);
        registerCustomMessage("mbf.credit-card-transactions.3.600", R.string.general_unavailable_error);
        registerCustomMessage("mbf.credit-card-transactions.4.000", R.string.general_unavailable_error);
        registerCustomMessage("mbf.credit-card-transactions.4.100", R.string.general_unavailable_error);
        registerCustomMessage("mbf.credit-card-transactions.4.200", R.string.general_unavailable_error);
        registerCustomMessage("mbf.credit-card-transactions.4.300", R.string.general_unavailable_error);
        registerCustomMessage("mbf.credit-card-transactions.4.400", R.string.general_unavailable_error);
        registerCustomMessage("mbf.credit-card-transactions.4.500", R.string.general_unavailable_error);
        registerCustomMessage("mbf.credit-card-transactions.4.700", R.string.general_unavailable_error);
        registerCustomMessage("mbf.credit-card-transactions.4.800", R.string.general_unavailable_error);
        registerCustomMessage("mbf.credit-card-transactions.4.900", R.string.general_unavailable_error);

        //Rewards
        registerCustomMessage("mbf.rewards.3.000", R.string.mbl_general_service_unavailable);
        // Rewards passes 3.000, 3.100 and 4.600. 4.600 is absent from the transactions list above
        // but present here.
        registerCustomMessage("mbf.rewards.3.100", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.rewards.4.600", R.string.mbl_general_service_unavailable);

        //Rewards Purchase Payback
        registerCustomMessage("mbf.rewards-purchase-payback.5.000", R.string.mbl_general_service_unavailable);
        // Rewards purchase payback passes 5.000 first, then 3.000 and 4.600, all to the generic
        // resource.
        registerCustomMessage("mbf.rewards-purchase-payback.3.000", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.rewards-purchase-payback.4.600", R.string.mbl_general_service_unavailable);
    }

    public static void registerWireTransferErrors() {
        // Public and also called from registerGeneralErrors. It first sends field-level resources
        // for the international wire codes, then sends a subset of the same keys again with
        // broader messages. Within this method, the later call for a key is the one passed last.
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1002", R.string.missing_swift_code);
        // 1003, 1004, 1005, 1006, 1014, 1021 and 1022 get field-specific resources here and are
        // passed again in the invalid-details block below.
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1003", R.string.invalid_swift_code);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1004", R.string.invalid_iban);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1005", R.string.invalid_clabe);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1006", R.string.invalid_account_number);
        // 1010–1013 and 1015–1020 are passed only in this first block and keep their specific
        // resources.
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1010", R.string.purpose_not_recognized);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1011", R.string.invalid_amount);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1012", R.string.incorrect_payment);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1013", R.string.currency_not_recognized);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1014", R.string.bank_not_found);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1015", R.string.incorrect_transfer_details);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1019", R.string.incorrect_transfer_currency);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1020", R.string.incorrect_amount);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1021", R.string.incorrect_account_swift);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1022", R.string.incorrect_swift_bic);
        // This key is spelled internation-transfers-out-api rather than
        // international-transfers-outer-api, so it is a separate entry. The later re-registration
        // of the outer-api 1006 key does not touch it.
        registerCustomMessage("mbf.mbf-wire-internation-transfers-out-api.1006", R.string.invalid_account_number);
        // 1032 is passed here with invalid_recipient_name and again in the recipient-info block
        // below.
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1032", R.string.invalid_recipient_name);

        //Invalid transfer details; these override some of the messages above.
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1014",R.string.international_wire_invalid_transfer_details_message);
        // 1008 appears only in this block and not in the first one. Both 1006 and 1008 are each
        // passed twice here with the same resource.
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1008",R.string.international_wire_invalid_transfer_details_message);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1006",R.string.international_wire_invalid_transfer_details_message);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1003",R.string.international_wire_invalid_transfer_details_message);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1004",R.string.international_wire_invalid_transfer_details_message);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1005",R.string.international_wire_invalid_transfer_details_message);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1006",R.string.international_wire_invalid_transfer_details_message);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1008",R.string.international_wire_invalid_transfer_details_message);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1021",R.string.international_wire_invalid_transfer_details_message);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1022",R.string.international_wire_invalid_transfer_details_message);
        // 1033 is passed only in this block.
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1033",R.string.international_wire_invalid_transfer_details_message);
        //invalid transfer details end

        //Recipient info not available
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1032",R.string.international_wire_recipient_info_not_available_message);
        // 1023–1028, 1001, 1032 and the wire 9999 code all show the recipient-info-not-available
        // message.
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1023",R.string.international_wire_recipient_info_not_available_message);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1024",R.string.international_wire_recipient_info_not_available_message);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1025",R.string.international_wire_recipient_info_not_available_message);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1026",R.string.international_wire_recipient_info_not_available_message);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1027",R.string.international_wire_recipient_info_not_available_message);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1028",R.string.international_wire_recipient_info_not_available_message);
        // The international wire 9999 code maps to the recipient-info message, not to a generic
        // service message.
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.9999",R.string.international_wire_recipient_info_not_available_message);
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.1001",R.string.international_wire_recipient_info_not_available_message);

        //Duplicate wire transfers Error Modal
        registerCustomMessage("mbf.mbf-wire-international-transfers-outer-api.2106", R.string.wire_duplicate_modal_message);
        // The domestic and international wire APIs both map code 2106 to
        // wire_duplicate_modal_message, so the duplicate text is the same for both wire types.
        registerCustomMessage("mbf.mbf-wire-domestic-transfers-outer-api.2106", R.string.wire_duplicate_modal_message);
        //Duplicate wire transfers Error Modal End

    }

    public static void registerForecastedBalanceErrors() {
        // Forecasted-balance codes 1000, 1002, 1003, 2000–2007, 3001 and 3002 all map to the
        // generic resource. 1001 is not passed.
        registerCustomMessage("mbf.vw-forecasted-balance.1000", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.vw-forecasted-balance.1002", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.vw-forecasted-balance.1003", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.vw-forecasted-balance.2000", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.vw-forecasted-balance.2001", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.vw-forecasted-balance.2002", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.vw-forecasted-balance.2003", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.vw-forecasted-balance.2004", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.vw-forecasted-balance.2005", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.vw-forecasted-balance.2006", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.vw-forecasted-balance.2007", R.string.mbl_general_service_unavailable);
        // 3001 and 3002 are the last forecasted-balance pairs, and no 3000 key is passed.
        registerCustomMessage("mbf.vw-forecasted-balance.3001", R.string.mbl_general_service_unavailable);
        registerCustomMessage("mbf.vw-forecasted-balance.3002", R.string.mbl_general_service_unavailable);
    }
}
