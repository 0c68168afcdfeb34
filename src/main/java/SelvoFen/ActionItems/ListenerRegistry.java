/*
 * Maps names to Listener callbacks and remembers a target class, acting as a row of kind ONE with
 * activity type 1.
 */
package SelvoFen.ActionItems;

import java.util.HashMap;
import java.util.Map;

public class ListenerRegistry
        implements ItemType {
   public final Map<String, Listener> listeners = new HashMap<>();
   public final Class<?> targetType;

   public ListenerRegistry(Class<?> targetType) {
      this.targetType = targetType;
   }

   /**
    * put replaces any listener already stored under the same name, and the HashMap also accepts a
    * null name.
    */
   public void addListener(String name, Listener listener) {
      this.listeners.put(name, listener);
   }

   public Class<?> getTargetType() {
      return this.targetType;
   }

   /**
    * Returns null when no listener was added under that name.
    */
   public Listener getListener(String what) {
      return this.listeners.get(what);
   }

   @Override
   public int getKind() {
      return ItemType.Kinds.ONE;
   }

   @Override
   public int getActivityType() {
      return 1;
   }

   public interface Listener {
      void onEvent(String string);
   }
}
