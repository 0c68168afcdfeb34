/*
 * Supplies one static factory per enrollment step. Each factory pairs a fixed path under
 * app|mm|android|ftu-enroll with the caller's context map and hands both to the superclass
 * constructor. All step paths are built from ROOT_PATH, so renaming FLOW_SEGMENT moves every step
 * path and the feature name together. Unlike the other route classes here, instances report that
 * no login is required.
 */
package SelvoFen.routes;

import java.util.Map;

/**
 *
 * Url: app | mm | android | ftu-enroll
 *
 * This class defines the URL
 */
public class EnrollmentRoute extends AbstractAnalyticsPage {
    
    public static final String FLOW_SEGMENT = "ftu-enroll";
    /*
     * Example of this page:
     * app|mm|android|ftu-enroll
     */
    public static final String ROOT_PATH = "app|mm|android|" + FLOW_SEGMENT;

    /**
     * Each step appends one pipe and a step name to ROOT_PATH, e.g.
     * app|mm|android|ftu-enroll|verify-identity. The literal pipe must stay, since ROOT_PATH has
     * no trailing separator.
     */
    public static final String VERIFY_IDENTITY_PATH = ROOT_PATH + "|verify-identity";
    public static final String CREATE_LOGIN_PATH = ROOT_PATH + "|create-login";
    public static final String SECURITY_QUESTIONS_PATH = ROOT_PATH + "|security-questions";
    public static final String EMAIL_PATH = ROOT_PATH + "|email";
    public static final String EMAIL_CODE_PATH = ROOT_PATH + "|email-code";
    public static final String STATEMENTS_PATH = ROOT_PATH + "|statements";
    public static final String TERMS_PATH = ROOT_PATH + "|terms";
    public static final String CONFIRMATION_PATH = ROOT_PATH + "|confirmation";
    public static final String MODERNIZED_FLOW_PATH = ROOT_PATH + "|modernized-flow";

    /**
     * Public, so callers can build a route for any path string, not just the constants here. The
     * feature name and login rule still come from this class whatever path is given.
     */
    public EnrollmentRoute(String destinationPath, Map<String, Object> destinationContext) {
        super(destinationPath, destinationContext);
    }

    public static EnrollmentRoute verifyIdentity(Map<String, Object> destinationContext) {
        return new EnrollmentRoute(EnrollmentRoute.VERIFY_IDENTITY_PATH, destinationContext);
    }

    public static EnrollmentRoute email(Map<String, Object> destinationContext) {
        return new EnrollmentRoute(EnrollmentRoute.EMAIL_PATH, destinationContext);
    }

    public static EnrollmentRoute terms(Map<String, Object> destinationContext) {
        return new EnrollmentRoute(EnrollmentRoute.TERMS_PATH, destinationContext);
    }

    public static EnrollmentRoute statements(Map<String, Object> destinationContext) {
        return new EnrollmentRoute(EnrollmentRoute.STATEMENTS_PATH, destinationContext);
    }

    public static EnrollmentRoute securityQuestions(Map<String, Object> destinationContext) {
        return new EnrollmentRoute(EnrollmentRoute.SECURITY_QUESTIONS_PATH, destinationContext);
    }

    public static EnrollmentRoute modernizedFlow(Map<String, Object> destinationContext) {
        return new EnrollmentRoute(EnrollmentRoute.MODERNIZED_FLOW_PATH, destinationContext);
    }

    public static EnrollmentRoute confirmation(Map<String, Object> destinationContext) {
        return new EnrollmentRoute(EnrollmentRoute.CONFIRMATION_PATH, destinationContext);
    }

    public static EnrollmentRoute emailCode(Map<String, Object> destinationContext) {
        return new EnrollmentRoute(EnrollmentRoute.EMAIL_CODE_PATH, destinationContext);
    }

    public static EnrollmentRoute createLogin(Map<String, Object> destinationContext) {
        return new EnrollmentRoute(EnrollmentRoute.CREATE_LOGIN_PATH, destinationContext);
    }

    @Override
    public String getFeatureName() {
        return FLOW_SEGMENT;
    }

    @Override
    public boolean requiresLogin() {
        // Returns false, unlike the activity, help, transfer and funding route classes alongside
        // it, which return true. Every enrollment step shares this one setting, so changing it
        // reclassifies all of them at once.
        return false;
    }
}
