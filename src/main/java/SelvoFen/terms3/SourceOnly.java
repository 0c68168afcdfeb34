/*
 * Marker annotation kept only in source, absent from compiled classes.
 */
package SelvoFen.terms3;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SourceOnly {}
