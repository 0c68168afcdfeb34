/*
 * Holds Key objects in an ArrayList in insertion order, keeps duplicates, and supports iteration,
 * a count and a multi-line text form.
 */
package com.qualevik.fido.client.sdk.state;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Keys implements Iterable<Key> {

    private final List<Key> keys = new ArrayList<Key>();

    public void add(Key key) {
        keys.add(key);
    }

    @Override
    @NonNull
    public Iterator<Key> iterator() {
        return keys.iterator();
    }

    public int size() {
        return keys.size();
    }

    @Override
    public String toString() {

        StringBuilder s = new StringBuilder();
        s.append('[');
        // An empty list prints []; otherwise each key goes on its own indented line, so two keys
        // print [, then    [k1], then    [k2], then ].
        if (keys.size() == 0) {
            s.append(']');
        } else {
            for (Key key : keys) {
                s.append("\n    [");
                s.append(key.toString());
                s.append(']');
            }
            s.append("\n]");
        }
        return s.toString();
    }
}
