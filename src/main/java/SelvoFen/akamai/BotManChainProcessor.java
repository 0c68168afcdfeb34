/*
 * Declares the contract for handling a monitored request, and a shared factory that builds the
 * implementation from an application context.
 */
package SelvoFen.akamai;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public interface BotManChainProcessor {
    @NotNull
    public static final BotManChainProcessorFactory factory = BotManChainProcessorFactory.INSTANCE;
    @NotNull
    Response process(@NotNull Interceptor.Chain incomingChain) throws IOException;

    public static final class BotManChainProcessorFactory {
        public static final BotManChainProcessorFactory INSTANCE = new BotManChainProcessorFactory();
        @NotNull
        public final BotManChainProcessor create(@NotNull Context applicationContext) {
            Intrinsics.checkNotNullParameter((Object)applicationContext, "applicationContext");
            // Each call builds a new processor that holds the given context.
            return (BotManChainProcessor)new BotManChainProcessorImpl(applicationContext);
        }
    }
}
