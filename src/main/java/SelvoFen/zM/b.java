package SelvoFen.zM;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import timber.log.Timber;

/**
 * timber.log.Timber with the short names the code calls: q = tag (the tagged tree is c), and on it a and d =
 * d, j = i, w = w, e and f = e, p = log.
 */
public class b {

    protected b() {
    }

    /** Timber.tag */
    @NonNull
    public static c q(@NonNull String tag) {
        return new c(tag);
    }

    /** A debug line under the tag. */
    public static void b(@NonNull String tag, @Nullable String message) {
        Timber.tag(tag).d(message);
    }

    /** Timber.e */
    public static void e(@Nullable String message, Object... args) {
        Timber.e(message, args);
    }

    /** A tree whose lines carry one tag. */
    public static final class c {
        private final String tag;

        c(String tag) {
            this.tag = tag;
        }

        public void a(@Nullable String message, Object... args) {
            Timber.tag(tag).d(message, args);
        }

        public void d(@Nullable String message, Object... args) {
            Timber.tag(tag).d(message, args);
        }

        public void j(@Nullable String message, Object... args) {
            Timber.tag(tag).i(message, args);
        }

        public void w(@Nullable String message, Object... args) {
            Timber.tag(tag).w(message, args);
        }

        public void e(@Nullable String message, Object... args) {
            Timber.tag(tag).e(message, args);
        }

        public void e(@Nullable Throwable error) {
            Timber.tag(tag).e(error);
        }

        public void e(@Nullable Throwable error, @Nullable String message, Object... args) {
            Timber.tag(tag).e(error, message, args);
        }

        public void f(@Nullable String message, Object... args) {
            Timber.tag(tag).e(message, args);
        }

        public void f(@Nullable Throwable error) {
            Timber.tag(tag).e(error);
        }

        public void f(@Nullable Throwable error, @Nullable String message, Object... args) {
            Timber.tag(tag).e(error, message, args);
        }

        public void p(int priority, @Nullable String message, Object... args) {
            Timber.tag(tag).log(priority, message, args);
        }

        /* The same lines under the names the app's own log wrappers (Logger2.tag, TagLogger) give them. */
        public void log(@Nullable String message, Object... args) {
            d(message, args);
        }

        public void log(int priority, @Nullable String message, Object... args) {
            p(priority, message, args);
        }

        public void debug(@Nullable String message, Object... args) {
            d(message, args);
        }

        public void info(@Nullable String message, Object... args) {
            j(message, args);
        }

        public void warn(@Nullable String message, Object... args) {
            w(message, args);
        }

        public void error(@Nullable String message, Object... args) {
            e(message, args);
        }

        /** error(error, message): the message with the throwable's stack. */
        public void logException(@Nullable Throwable error, @Nullable String message, Object... args) {
            error(error, message, args);
        }

        public void error(@Nullable Throwable error, @Nullable String message, Object... args) {
            e(error, message, args);
        }
    }
}
