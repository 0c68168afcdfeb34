/*
 * Linkify transform filter that turns a match into its link text by returning the whole matched
 * text as is; the second, nullable argument is never read.
 */
package SelvoFen.linkify;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import android.text.util.Linkify;

import java.util.regex.Matcher;

public final class UrlTransformFilter implements Linkify.TransformFilter {
    @Override
    @NotNull
    public String transformUrl(@NotNull Matcher matcher, @Nullable String s) {
        Intrinsics.checkParameterIsNotNull(matcher, "match");
        String string = matcher.group();
        Intrinsics.checkExpressionValueIsNotNull(string, "match.group()");
        return string;
    }
}
