package SelvoFen.pncpay12;

import androidx.annotation.NonNull;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Masks every character except hyphens, so "1234-5678" shows as "••••-••••".
 */
public class DashPreservingPasswordTransformation extends PasswordTransformationMethod {

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return new MaskedSequence(source);
    }

    /**
     * This is a custom implementation that will take the string and not change any of the hyphens
     * We'll do this by going through each character, checking whether it is a hyphen, and either return the hyphen "-" or the bullet "•"
     *
     */
    public class MaskedSequence implements CharSequence {
        public final CharSequence source;

        public MaskedSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public char charAt(int index) {
            boolean isHyphen = Character.toString(source.charAt(index)).equals("-");
            return isHyphen ? '-' : '•';
        }

        @Override
        public int length() {
            // Length matches the source so that cursor and selection positions line up with the
            // real text.
            return source.length();
        }

        @NonNull
        @Override
        public CharSequence subSequence(int start, int end) {
            return new MaskedSequence(source.subSequence(start, end));
        }
    }

}
