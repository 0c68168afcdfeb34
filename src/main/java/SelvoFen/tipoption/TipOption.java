/*
 * Read-only description of a tip option: an id, a name, a decimal value and a preferred-tax flag.
 */
package SelvoFen.tipoption;

import org.jetbrains.annotations.NotNull;

import java.math.BigDecimal;

public interface TipOption {
	@NotNull
	String getId();

	@NotNull
	String getName();

	@NotNull
	BigDecimal getValue();

	boolean getPreferredTax();
}
