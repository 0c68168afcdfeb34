package SelvoFen.tipoption

import java.math.BigDecimal

/**
 * A tip or tax option: its id, name and value. The same interface as TipOption.java, declared in
 * Kotlin so that Kotlin classes implement it with properties (Java callers see the same getters).
 */
interface TipOption {
    val id: String

    val name: String

    val value: BigDecimal

    /** No code here reads this flag. */
    val preferredTax: Boolean
}
