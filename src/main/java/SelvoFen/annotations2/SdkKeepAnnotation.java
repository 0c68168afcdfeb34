/*
 * Marker annotation for types, fields, methods and constructors that carries the Play services
 * KeepForSdk annotation.
 */
package SelvoFen.annotations2;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
@KeepForSdk
public @interface SdkKeepAnnotation {}
