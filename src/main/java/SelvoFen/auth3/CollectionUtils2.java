/*
 * Filters a collection into a new ArrayList holding the elements the predicate accepts, in
 * iteration order, leaving the input unchanged.
 */
package SelvoFen.auth3;

import java.util.ArrayList;
import java.util.Collection;

public class CollectionUtils2 {
    public interface Predicate2<T> {
        boolean test(T t);
    }

    public static <T> ArrayList<T> filter(Collection<T> collection, Predicate2<T> predicate) {
        ArrayList<T> arrayList = new ArrayList<>();
        for (T t : collection) {
            if (predicate.test(t)) {
                arrayList.add(t);
            }
        }
        return arrayList;
    }
}
