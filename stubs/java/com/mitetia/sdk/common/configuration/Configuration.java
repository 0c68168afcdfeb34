package com.mitetia.sdk.common.configuration;

import com.mitetia.sdk.common.CoreContext;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the feedback-survey SDK's loaded configuration (Configuration), read from its JSON
 * (ConfigurationLoader): "customerId", "customLogoPath", "invite", "container", the logging switches
 * ("skipPoolingCheck", "debugLogging", "perfLogging"), "measures" (the surveys the tracker may
 * offer) and "feedback"."feedbackSurveys" ({"name", "feedbackId", "completionPageDelay"}, the
 * first the default). It also keeps the app's custom passed parameters (CPPs) and the customer's
 * contact details.
 */
public class Configuration implements IConfiguration {
    private final String rawJSON;
    private final JsonObject json;
    private ConfigSource configSource = ConfigSource.NotSet;
    private Boolean skipPooling;
    private Boolean debugLogging;
    private Boolean perfLogging;
    private String container;
    private final Map<String, String> cpps = new HashMap<>();
    private final Map<ContactType, String> contactDetails = new EnumMap<>(ContactType.class);
    private ContactType preferredContactType = ContactType.Email;

    public Configuration(String rawJSON, JsonObject json) {
        this.rawJSON = rawJSON;
        this.json = json;
        skipPooling = bool("skipPoolingCheck");
        debugLogging = bool("debugLogging");
        perfLogging = bool("perfLogging");
        container = string("container");
    }

    private Boolean bool(String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsBoolean();
    }

    private String string(String key) {
        JsonElement value = json.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    public String getRawJSON() {
        return rawJSON;
    }

    /** The surveys the tracker may offer; none when the configuration names none. */
    public int getMeasureCount() {
        return json.has("measures") ? json.getAsJsonArray("measures").size() : 0;
    }

    public void setConfigSource(ConfigSource source) {
        configSource = source;
    }

    public ConfigSource getConfigSource() {
        return configSource;
    }

    @Override
    public Boolean shouldSkipPoolingCheck() {
        return skipPooling;
    }

    @Override
    public void setSkipPooling(Boolean skip) {
        skipPooling = skip;
    }

    @Override
    public Boolean isDebugLoggingEnabled() {
        return debugLogging;
    }

    @Override
    public void setDebugLoggingEnabled(Boolean enabled) {
        debugLogging = enabled;
    }

    @Override
    public Boolean isPerfLoggingEnabled() {
        return perfLogging;
    }

    @Override
    public void setPerfLoggingEnabled(Boolean enabled) {
        perfLogging = enabled;
    }

    @Override
    public String getConfigurationContainer() {
        return container;
    }

    @Override
    public void setConfigurationContainer(String container) {
        this.container = container;
    }

    @Override
    public Map<String, String> getCpps() {
        return cpps;
    }

    @Override
    public void addCpp(String key, String value, boolean persist) {
        cpps.put(key, value);
    }

    @Override
    public void appendCPPValue(String key, String value, boolean persist) {
        String current = cpps.get(key);
        cpps.put(key, current == null || current.isEmpty() ? value : current + "," + value);
    }

    @Override
    public void setCPPValueFromArray(String key, String[] values, boolean persist) {
        cpps.put(key, String.join(",", values));
    }

    @Override
    public void removeCpp(String key) {
        cpps.remove(key);
    }

    @Override
    public void loadPersistedCPPs() {
        Map<String, String> persisted = CoreContext.getInstance().getPersistedCPPs();
        if (persisted != null) {
            cpps.putAll(persisted);
        }
    }

    @Override
    public String getCustomLogoPath() {
        return string("customLogoPath");
    }

    @Override
    public String getCustomerId() {
        return string("customerId");
    }

    @Override
    public Invite getInvite() {
        return json.has("invite") ? new Gson().fromJson(json.get("invite"), Invite.class) : null;
    }

    private List<JsonObject> feedbackSurveys() {
        List<JsonObject> surveys = new ArrayList<>();
        JsonObject feedback = json.has("feedback") ? json.getAsJsonObject("feedback") : null;
        if (feedback != null && feedback.has("feedbackSurveys")) {
            for (JsonElement survey : feedback.getAsJsonArray("feedbackSurveys")) {
                surveys.add(survey.getAsJsonObject());
            }
        }
        return surveys;
    }

    private JsonObject feedbackSurvey(String name) {
        for (JsonObject survey : feedbackSurveys()) {
            if (survey.has("name") && survey.get("name").getAsString().equals(name)) {
                return survey;
            }
        }
        return null;
    }

    @Override
    public List<String> getAllAvailableFeedbackNames() {
        List<String> names = new ArrayList<>();
        for (JsonObject survey : feedbackSurveys()) {
            names.add(survey.get("name").getAsString());
        }
        return names;
    }

    @Override
    public String getDefaultFeedbackName() {
        List<String> names = getAllAvailableFeedbackNames();
        return names.isEmpty() ? null : names.get(0);
    }

    @Override
    public String getFeedbackIdForName(String name) {
        JsonObject survey = feedbackSurvey(name);
        return survey == null || !survey.has("feedbackId") ? null : survey.get("feedbackId").getAsString();
    }

    @Override
    public double getCompletionPageDelayForName(String name) {
        JsonObject survey = feedbackSurvey(name);
        return survey == null || !survey.has("completionPageDelay") ? 0 : survey.get("completionPageDelay").getAsDouble();
    }

    @Override
    public String getContactDetails(ContactType type) {
        return contactDetails.get(type);
    }

    @Override
    public void setContactDetails(ContactType type, String details) {
        contactDetails.put(type, details);
    }

    @Override
    public Map<ContactType, String> getAllContactDetails() {
        return contactDetails;
    }

    @Override
    public ContactType getPreferredContactType() {
        return preferredContactType;
    }

    @Override
    public void setPreferredContactType(ContactType type) {
        preferredContactType = type;
    }
}
