// Stand-in for javax.inject's Qualifier, as the text-recognition SDK's copy names it (javax.inject is not
// among the build's libraries): marks an annotation that tells apart two bindings of one type.
package SelvoFen.inject;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Qualifier {
}
