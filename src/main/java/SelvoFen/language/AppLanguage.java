package SelvoFen.language;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Enum class with supported application languages
 *
 * Instances:
 *   [EN] - English
 *   [ES] - Español
 */
public enum AppLanguage {

    /**
     * Constant names are the exact strings that parse accepts, so renaming one changes which
     * stored or passed values map to it.
     */
    EN, ES;

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the language with the given name, or [EN] if there is none.
         */
        @NotNull
        public final AppLanguage parse(@NotNull String str) {
            Intrinsics.checkNotNullParameter(str, "appLanguage");
            AppLanguage appLanguage;
            try {
                // valueOf matches constant names exactly and is case-sensitive, so "es" or any
                // unknown name falls to the catch and yields EN.
                appLanguage = AppLanguage.valueOf(str);
            } catch (Exception e) {
                appLanguage = AppLanguage.EN;
            }
            return appLanguage;
        }

        /**
         * Returns the language whose name is the given code ignoring case ("en", "ES"), or [EN] if
         * there is none, as parse does.
         */
        @NotNull
        public final AppLanguage fromLanguage(@NotNull String language) {
            Intrinsics.checkNotNullParameter(language, "language");
            for (AppLanguage appLanguage : AppLanguage.values()) {
                if (appLanguage.name().equalsIgnoreCase(language)) {
                    return appLanguage;
                }
            }
            return AppLanguage.EN;
        }
    }

    /**
     * Built once from values(), so the entries keep declaration order: EN, ES.
     */
    private static final EnumEntries<AppLanguage> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AppLanguage> getEntries() {
        return ENTRIES;
    }
}
