package com.mitetia.sdk.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.mitetia.sdk.common.configuration.IConfiguration;

import java.util.Objects;
import java.util.UUID;

/** Stand-in for the feedback-survey SDK's helpers, the ones its classes call. */
public final class Util {
    private Util() {
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static boolean compareIntegers(Integer a, Integer b) {
        return Objects.equals(a, b);
    }

    public static boolean compareStrings(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean checkClassExistence(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static Object createInstanceByClassName(String className) {
        try {
            return Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The template with the argument put in, or the template as it is when it takes none. */
    public static String formatStringIfPossible(String template, String argument) {
        return template != null && template.contains("%s") ? String.format(template, argument) : template;
    }

    public static int getColorFromResource(Context context, int colorId) {
        return context.getResources().getColor(colorId, null);
    }

    /** The app's name as the invite shows it: the strings' own, else the app's label. */
    public static String getPredefinedAppName(Context context, IConfiguration configuration, StringsProvider strings) {
        String name = strings == null ? null : strings.getAppName();
        return !isBlank(name) ? name : String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }

    /** A new id for one person answering a survey. */
    public static String newRespondentId() {
        return UUID.randomUUID().toString();
    }

    /** The message without line breaks, as one log line. */
    public static String sanitize(String message) {
        return TextUtils.isEmpty(message) ? message : message.replace('\n', ' ').replace('\r', ' ');
    }
}
