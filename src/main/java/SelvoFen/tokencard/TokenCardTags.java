/*
 * Declares nothing inside its body; it is a final class with only the implicit constructor.
 */
package SelvoFen.tokencard;

public final class TokenCardTags {

}
