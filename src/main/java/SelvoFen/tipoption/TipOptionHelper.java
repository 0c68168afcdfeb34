/*
 * Static helpers that take a TipOption but never read it: each returns a fixed result, and
 * getZeroAmount returns BigDecimal.ZERO after a non-null check.
 */
package SelvoFen.tipoption;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;

public final class TipOptionHelper {
	@NotNull
	public static String getDisplayName( TipOption tipOption ) {
		return "";
	}

	@NotNull
	public static String getDescription( TipOption tipOption ) {
		return "";
	}

	public static boolean isTaxable( TipOption tipOption ) {
		return false;
	}

	@NotNull
	public static BigDecimal getZeroAmount( TipOption tipOption ) {
		BigDecimal decimal = BigDecimal.ZERO;
		Intrinsics.checkNotNullExpressionValue( decimal , "ZERO" );
		return decimal;
	}
}
