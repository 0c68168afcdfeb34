/*
 * Enum of three coroutine state markers whose entries list is built once from values() and
 * returned by getEntries.
 */
package SelvoFen.coroutines;

import org.jetbrains.annotations.NotNull;
import SelvoFen.iI.a0;
import kotlin.SinceKotlin;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

@a0
@SinceKotlin(
   version = "1.3"
)
public enum CoroutineSingletons {
   COROUTINE_SUSPENDED,
   UNDECIDED,
   RESUMED;

   /**
    * Built once when the class loads, so getEntries returns the same list on each call.
    */
   private static final EnumEntries<CoroutineSingletons> ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<CoroutineSingletons> getEntries() {
      return ENTRIES;
   }
}
