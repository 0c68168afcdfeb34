package com.mitetia.sdk.common.configuration;

import android.content.Context;

import com.mitetia.sdk.common.Logging;
import com.mitetia.sdk.common.constants.LogTags;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the feedback-survey SDK's configuration loader: reads the configuration JSON from
 * the app's assets (by default {@value #DEFAULT_CONFIG_FILE}) or from a string, into a
 * Configuration tagged with the source the start named.
 */
public class ConfigurationLoader {
    public static final String DEFAULT_CONFIG_FILE = "foresee_configuration.json";

    private static final ConfigurationLoader instance = new ConfigurationLoader();

    private IConfiguration.ConfigSource configSource = IConfiguration.ConfigSource.NotSet;

    public static ConfigurationLoader getInstance() {
        return instance;
    }

    public ConfigurationLoader setConfigSource(IConfiguration.ConfigSource source) {
        configSource = source;
        return this;
    }

    /** The default file; null when the app has none or it is not valid JSON. */
    public Configuration loadFromConfigFile(Context context) {
        try {
            return loadFromConfigFile(context, DEFAULT_CONFIG_FILE);
        } catch (IOException | JsonSyntaxException e) {
            Logging.alwaysLog(Logging.LogLevel.ERROR, LogTags.CONFIG, "Could not load " + DEFAULT_CONFIG_FILE + ": " + e.getMessage());
            return null;
        }
    }

    public Configuration loadFromConfigFile(Context context, String filename) throws IOException {
        try (InputStream in = context.getAssets().open(filename)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return loadFromJSON(out.toString(StandardCharsets.UTF_8.name()));
        }
    }

    public Configuration loadFromJSON(String configJSON) {
        JsonObject json;
        try {
            json = JsonParser.parseString(configJSON).getAsJsonObject();
        } catch (IllegalStateException e) {
            throw new JsonSyntaxException(e);
        }
        Configuration configuration = new Configuration(configJSON, json);
        configuration.setConfigSource(configSource);
        return configuration;
    }

    /** The configuration the SDK starts with when none could be loaded: no surveys to offer. */
    public Configuration loadWithoutMeasures() {
        return loadFromJSON("{\"measures\":[]}");
    }
}
