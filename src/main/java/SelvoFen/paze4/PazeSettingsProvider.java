/*
 * Supplies the Paze storage as a no-argument function, so PazeSettings can wrap it in a Lazy and
 * build the store from the given context only when first needed.
 */
package SelvoFen.paze4;

import SelvoFen.PazeStorage.PazeStorageHolder;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

/**
 * Creates the Paze settings store on first use.
 */
public final class PazeSettingsProvider extends Lambda<PazeStorageHolder.PazeStorage>
      implements Function0<PazeStorageHolder.PazeStorage> {
   /**
    * Held until invoke runs; PazeSettings passes the context it was constructed with.
    */
   public final Context context;

   @Override
   @NotNull
   public final PazeStorageHolder.PazeStorage invoke() {
      // Every invoke call creates a store through DEFAULT.create; caching comes only from the Lazy
      // that wraps this provider.
      return PazeStorageHolder.PazeStorage.DEFAULT.create(this.context);
   }

   public PazeSettingsProvider(Context context) {
      super(0);
      this.context = context;
   }
}
