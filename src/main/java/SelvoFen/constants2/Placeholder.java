/*
 * Declares an empty final class with no members, which nothing can extend.
 */
package SelvoFen.constants2;

public final class Placeholder {


}
