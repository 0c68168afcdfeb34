/*
 * Registers a custom error message for each Mobile Accept error code with the shared
 * ErrorMessagesRegistry, keyed by the code's network error code. The static method hands off to
 * the Companion singleton.
 */
package SelvoFen.mobileaccept.errors;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

import com.sytarix.mbl.android.feature.mobileaccept.internalshared.di.error.MobileAcceptErrorCode;
import com.sytarix.mbl.android.module.models.error.ErrorMessagesRegistry;

public final class MobileAcceptErrorRegistrar
{
   @NotNull
   public static final Companion Companion = new Companion( null );

   /**
    * Should run before any lookup of these messages; registry lookups made earlier find none of
    * these custom messages.
    */
   @JvmStatic
   public static final void registerMessages ()
   {
      Companion.registerMessages();
   }

   public static final class Companion
   {
      public Companion ()
      {
      }

      /**
       * Registers the custom error message of every Mobile Accept error code under its network error code.
       */
      @JvmStatic
      public final void registerMessages ()
      {
         // Iterates every enum constant; if two constants share a network error code, what the
         // registry keeps depends on its own handling of repeated keys.
         for ( MobileAcceptErrorCode error : MobileAcceptErrorCode.values() )
         {
            ErrorMessagesRegistry.registerCustomMessage( error.getNetworkErrorCode(),
                  error.getErrorMessageRegisterResource() );
         }
      }

      /**
       * Constructor taking Kotlin's default-argument marker; the marker is ignored.
       */
      public Companion ( DefaultConstructorMarker marker )
      {
         this();
      }
   }


}
