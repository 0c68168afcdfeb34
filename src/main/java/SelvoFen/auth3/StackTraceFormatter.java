/*
 * Renders a throwable's full stack trace, including the cause chain that printStackTrace writes,
 * into a String for logging.
 */
package SelvoFen.auth3;

import kotlin.jvm.internal.Intrinsics;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StackTraceFormatter {
    public static final StackTraceFormatter INSTANCE = new StackTraceFormatter();

    @org.jetbrains.annotations.NotNull
    public final String format(@org.jetbrains.annotations.NotNull Throwable exception) {
        Intrinsics.checkParameterIsNotNull(exception, "exception");
        StringWriter stringWriter = new StringWriter();
        // The leading newline makes the trace start on its own line when it is appended after a
        // log message.
        stringWriter.write("\n");
        exception.printStackTrace(new PrintWriter(stringWriter));
        String trace = stringWriter.toString();
        Intrinsics.checkExpressionValueIsNotNull(trace, "traceWriter.toString()");
        return trace;
    }
}
