package SelvoFen.fts;

import androidx.annotation.RequiresApi;
import javax.annotation.Nonnull;

/**
 * Constants used for configuring FTS tables
 */
public final class FtsConstants {

    /**
     * Specifies the FTS version
     */
    public enum FtsVersion {
        /**
         * Indicates the use of FTS3
         */
        FTS3,

        /**
         * Indicates the use of FTS4
         */
        FTS4
    }

    /**
     * Order to sort the results in
     */
    public enum SortOrder {
        /**
         * Ascending order
         */
        ASC,
        /**
         * Descending order
         */
        DESC
    }

    /**
     * This is the default tokenizer() value of FtsTokenizer. Changing it changes that default
     * everywhere.
     */
    @Nonnull
    public static final String TOKENIZER_SIMPLE = "simple";

    @Nonnull
    public static final String TOKENIZER_PORTER = "porter";

    @Nonnull
    public static final String TOKENIZER_ICU = "icu";

    /**
     * Only this tokenizer carries its own API level requirement of 21, above the 16 on
     * FtsTokenizer.
     */
    @RequiresApi(21)
    @Nonnull
    public static final String TOKENIZER_UNICODE61 = "unicode61";

    /**
     * Created eagerly when the class loads.
     */
    @Nonnull
    public static final FtsConstants INSTANCE = new FtsConstants();
}
