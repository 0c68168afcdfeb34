/*
 * Declares a contract for a library wrapper that reports a name, an IXUAF client and a Bundle of
 * options, and keeps one shared instance in a Companion. Callers must run create or
 * Companion.createInstance with an application Context before getInstance, which throws until
 * then. Each later create replaces the stored instance with a new DaonFidoClient. The Companion
 * also computes the interface's simple name once, when the class first loads.
 */
package com.sytarix.mbl.android.feature.authentication.daonlib;

import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import SelvoFen.daon.DaonFidoClient;
import org.jetbrains.annotations.NotNull;

import android.content.Context;
import android.os.Bundle;

import com.qualevik.fido.client.ixuaf.IXUAF;

public interface AuthenticationDaonLib {

	@NotNull
	String getLibraryName();

	@NotNull
	IXUAF getDaonClient();

	@NotNull
	Bundle getOptions();

	@NotNull
	Companion companion = Companion.INSTANCE;

	/** Companion.createInstance, as the start-up initializer calls it. */
	@NotNull
	static AuthenticationDaonLib create( @NotNull Context applicationContext ) {
		return Companion.INSTANCE.createInstance( applicationContext );
	}

	@SourceDebugExtension("SMAP\nAuthenticationDaonLib.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AuthenticationDaonLib.kt\ncom/pnc/mbl/android/feature/authentication/daonlib/AuthenticationDaonLib$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,48:1\n1#2:49\n*E\n")
	final class Companion {
		@NotNull
		public final static String simpleName;
		public static AuthenticationDaonLib instance;

		public final static Companion INSTANCE = new Companion();

		// Fails with an uninitialized-property error until createInstance has been called.
		@JvmStatic
		@NotNull
		public final AuthenticationDaonLib getInstance() {

			AuthenticationDaonLib lib = instance;
			if ( lib != null ) {
				return lib;
			} else {
				Intrinsics.throwUninitializedPropertyAccessException( "instance" );
				// Never reached, because the preceding call always throws; the return exists only
				// to satisfy the compiler.
				return null;
			}
		}

		@NotNull
		public final AuthenticationDaonLib createInstance( @NotNull Context applicationContext ) {

			Intrinsics.checkNotNullParameter( applicationContext, "applicationContext" );
			AuthenticationDaonLib lib = new DaonFidoClient( applicationContext );
			// Stored before returning, so any later getInstance sees this object.
			instance = lib;
			return lib;
		}

		static {
			String name = Reflection.getOrCreateKotlinClass( AuthenticationDaonLib.class ).getSimpleName();
			// Throws if the Kotlin class reports no simple name, which keeps simpleName non-null.
			Intrinsics.checkNotNull( name );
			simpleName = name;
		}
	}
}
