/*
 * Immutable value for one transaction that can be decided on. It holds a description, status,
 * amount, check flag, posted date, identifier, image URL and a NewDisposition, and every one of
 * them is nullable. Instances come from create, or from the adapter that typeAdapter returns when
 * JSON is parsed.
 */
package com.sytarix.mbl.android.module.models.app.model.lowcashmode;

import com.google.auto.value.AutoValue;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.sytarix.mbl.android.module.models.app.lowcashmode.NewDisposition;

import java.math.BigDecimal;

/**
 * AutoValue implements the abstract accessors and derives equals, hashCode and toString from them.
 */
@AutoValue
public abstract class DecisionableTransactions {

    /**
     * BigDecimal equals is scale-sensitive, so two otherwise equal transactions with amounts 1.0
     * and 1.00 are not equal.
     */
    @Nullable
    public abstract BigDecimal amount();

    /**
     * Arguments go to the generated constructor in its order (the image URL before the posted
     * date), so a new property needs a matching parameter here.
     */
    public static DecisionableTransactions create(@Nullable String transactionDescription, @Nullable String status, @Nullable BigDecimal amount,
                                                  @Nullable Boolean isCheck, @Nullable String transactionPostedDate, @Nullable String transactionIdentifier, @Nullable String transactionImageURL,
                                                  @Nullable NewDisposition newDisposition) {
        return new AutoValue_DecisionableTransactions(transactionDescription,
                status,
                amount,
                isCheck,
                transactionImageURL,
                transactionIdentifier,
                transactionPostedDate,
                newDisposition);
    }

    /**
     * Returns a new adapter on each call, bound to the given Gson.
     */
    public static TypeAdapter<DecisionableTransactions> typeAdapter(final Gson gson) {
        return new AutoValue_DecisionableTransactions.GsonTypeAdapter(gson);
    }

    /**
     * Boxed, so an absent value (null) stays distinct from false; callers must null-check before
     * unboxing.
     */
    @Nullable
    public abstract Boolean isCheck();

    @Nullable
    public abstract String transactionDescription();

    @Nullable
    public abstract String status();

    /**
     * Kept as the raw string; nothing here parses the date or checks its format.
     */
    @Nullable
    public abstract String transactionPostedDate();

    @Nullable
    public abstract String transactionIdentifier();

    @Nullable
    public abstract String transactionImageURL();

    @Nullable
    public abstract NewDisposition newDisposition();
}
