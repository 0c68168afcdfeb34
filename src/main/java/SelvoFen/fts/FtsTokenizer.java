package SelvoFen.fts;

import androidx.annotation.RequiresApi;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Tokenizer settings for an FTS table.
 */
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(allowedTargets = AnnotationTarget.CLASS)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@RequiresApi(16)
public @interface FtsTokenizer {
    /**
     * Specifies the tokenizer to use for the FTS table.
     *
     * The default is simple tokenizer.
     *
     * @return Tokenizer name. Value can be: `simple`, `porter`, `icu`, `unicode61`.
     */
    String tokenizer() default FtsConstants.TOKENIZER_SIMPLE;

    /**
     * Specifies the tokenizer arguments for the FTS table.
     *
     * The default is an empty array.
     *
     * @return An array of arguments.
     */

    String[] tokenizerArgs() default {};


}
