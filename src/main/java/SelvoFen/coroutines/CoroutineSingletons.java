package SelvoFen.coroutines;

import org.jetbrains.annotations.NotNull;
import SelvoFen.iI.a0;
import SelvoFen.iI.g0;
import SelvoFen.vI.EnumEntries;
import SelvoFen.vI.EnumEntriesKt;

@a0
@g0(
   version = "1.3"
)
public enum CoroutineSingletons {
   COROUTINE_SUSPENDED,
   UNDECIDED,
   RESUMED;

   /**
    * Built once from values(), so getEntries returns the same instance on every call.
    */
   private static final EnumEntries<CoroutineSingletons> ENTRIES = EnumEntriesKt.c(values());

   @NotNull
   public static EnumEntries<CoroutineSingletons> getEntries() {
      return ENTRIES;
   }
}
