/*
 * Adds entry-set membership rules on top of h: contains and remove reject anything that is not a
 * Map.Entry and pass the rest to matchesEntry and the parent's remove.
 */
package SelvoFen.collections2;

import org.jetbrains.annotations.NotNull;
import SelvoFen.kI.h;

import java.util.Map;

public abstract class AbstractEntrySet<E extends Map.Entry<? extends K, ? extends V>, K, V> extends h<E> {
    public abstract boolean matchesEntry(@NotNull Map.Entry<? extends K, ? extends V> entry);

    @Override
    public final boolean contains(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        // Unchecked cast: only the Map.Entry type is checked, not the key and value types.
        return containsEntry((E) obj);
    }

    public final boolean containsEntry(@NotNull E e) {
        return matchesEntry(e);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        return removeEntry((Map.Entry) obj);
    }

    public boolean removeEntry(Map.Entry<?, ?> entry) {
        return super.remove(entry);
    }
}
