package com.mitetia.sdk.common.configuration;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the feedback-survey SDK's configuration contract (IConfiguration), the members its
 * first-commit classes call. A configuration loaded from JSON (Configuration) answers them from its
 * JSON; the one used before loading (ConfigurationStub) keeps the logging switches only, and the
 * defaults here are what it answers for the rest: no CPPs, no invite, no feedback, no contact.
 */
public interface IConfiguration {

    /** How the configuration in use was obtained. */
    enum ConfigSource {
        NotSet, Default, File, JsonString, Remote;

        public String getName() {
            return name();
        }
    }

    Boolean shouldSkipPoolingCheck();

    void setSkipPooling(Boolean skip);

    Boolean isDebugLoggingEnabled();

    void setDebugLoggingEnabled(Boolean enabled);

    Boolean isPerfLoggingEnabled();

    void setPerfLoggingEnabled(Boolean enabled);

    String getConfigurationContainer();

    void setConfigurationContainer(String container);

    default Map<String, String> getCpps() {
        return Collections.emptyMap();
    }

    default void addCpp(String key, String value, boolean persist) {
    }

    default void appendCPPValue(String key, String value, boolean persist) {
    }

    default void setCPPValueFromArray(String key, String[] values, boolean persist) {
    }

    default void removeCpp(String key) {
    }

    default void loadPersistedCPPs() {
    }

    default String getCustomLogoPath() {
        return null;
    }

    default String getCustomerId() {
        return null;
    }

    default Invite getInvite() {
        return null;
    }

    default List<String> getAllAvailableFeedbackNames() {
        return Collections.emptyList();
    }

    default String getDefaultFeedbackName() {
        return null;
    }

    default String getFeedbackIdForName(String name) {
        return null;
    }

    default double getCompletionPageDelayForName(String name) {
        return 0;
    }

    default String getContactDetails(ContactType type) {
        return null;
    }

    default String getContactDetails() {
        return getContactDetails(getPreferredContactType());
    }

    default void setContactDetails(ContactType type, String details) {
    }

    default void setContactDetails(String details) {
        setContactDetails(getPreferredContactType(), details);
    }

    default Map<ContactType, String> getAllContactDetails() {
        return Collections.emptyMap();
    }

    default ContactType getPreferredContactType() {
        return ContactType.Email;
    }

    default void setPreferredContactType(ContactType type) {
    }
}
