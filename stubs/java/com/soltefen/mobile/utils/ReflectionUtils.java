package com.soltefen.mobile.utils;

/** Stand-in for the session-recording SDK's reflection helpers: a class asked for by name, which the app may not have. */
public final class ReflectionUtils {

    private static final ReflectionUtils INSTANCE = new ReflectionUtils();

    private ReflectionUtils() {
    }

    public static ReflectionUtils getInstance() {
        return INSTANCE;
    }

    /** Whether the object is of the named class or a subclass; false when the app has no such class. */
    public boolean instanceOf(String className, Object object) {
        Class<?> type = classFor(className);
        return type != null && type.isInstance(object);
    }

    public Class<?> classFor(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
