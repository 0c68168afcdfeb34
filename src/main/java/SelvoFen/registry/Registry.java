package SelvoFen.registry;

import java.util.HashMap;

/**
 * An in-memory store of values under string keys (a token or response per category); callers
 * make one as an anonymous subclass.
 */
public abstract class Registry<V> extends HashMap<String, V> {
}
