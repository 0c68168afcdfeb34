package SelvoFen.transferflow;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;

import java.util.function.UnaryOperator;

/**
 * The Gson set-up TransferFlows.toHttpError writes a PncError with into a made-up error body: the
 * shared configuration, leaving out fields that hold a Throwable (the error's local cause), so the
 * body carries the error code, message and nested errors a server error would.
 */
public final class ErrorGsonConfig implements UnaryOperator<GsonBuilder> {

    @Override
    public GsonBuilder apply(GsonBuilder builder) {
        return builder.addSerializationExclusionStrategy(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes field) {
                return Throwable.class.isAssignableFrom(field.getDeclaredClass());
            }

            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        });
    }
}
