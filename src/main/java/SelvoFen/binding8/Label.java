/*
 * Runtime-retained annotation with a single string value that must always be supplied.
 */
package SelvoFen.binding8;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
    public String value();
}
