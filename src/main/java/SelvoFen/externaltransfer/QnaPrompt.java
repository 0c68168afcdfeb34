/*
 * Holds the text for one MFA question prompt as immutable public fields with matching getters,
 * taking each question pair's first element as its answer and its second as its hint.
 */
package SelvoFen.externaltransfer;

import androidx.core.util.Pair;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public final class QnaPrompt {

    @NonNull
    public final String primaryAnswer;
    @Nullable
    public final String secondaryAnswer;
    @Nullable
    public final String primaryHint;
    @Nullable
    public final String secondaryHint;
    @NonNull
    public final String title;
    @NonNull
    public final String subtitle;
    @NonNull
    public final String footnote;

    public QnaPrompt(@NonNull final String title,
              @NonNull final String subtitle,
              @NonNull final String footnote,
              @NonNull final Pair<String, String> primaryMfa,
              @Nullable final Pair<String, String> secondaryMfa) {
        this.title = title;
        this.subtitle = subtitle;
        this.footnote = footnote;
        // The primary pair must carry a first element, or requireNonNull throws
        // NullPointerException while constructing; its second element, the primary hint, may stay
        // null.
        this.primaryAnswer = Objects.requireNonNull(primaryMfa.first);
        // When no secondary pair is given, this and the secondary hint below become empty strings
        // rather than null; a supplied pair passes its elements through, nulls included.
        this.secondaryAnswer = secondaryMfa != null ? secondaryMfa.first : "";
        this.primaryHint = primaryMfa.second;
        this.secondaryHint = secondaryMfa != null ? secondaryMfa.second : "";
    }

    @NonNull
    public String getTitle() {
        return title;
    }

    @NonNull
    public String getSubtitle() {
        return subtitle;
    }

    @NonNull
    public String getFootnote() {
        return footnote;
    }

    @Nullable
    public String getPrimaryHint() {
        return primaryHint;
    }

    @Nullable
    public String getSecondaryHint() {
        return secondaryHint;
    }

    @NonNull
    public String getPrimaryAnswer() {
        return primaryAnswer;
    }

    @Nullable
    public String getSecondaryAnswer() {
        return secondaryAnswer;
    }
}
