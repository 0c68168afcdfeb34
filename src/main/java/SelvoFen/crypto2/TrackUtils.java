package SelvoFen.crypto2;

import javax.annotation.Nonnull;

import java.util.regex.Pattern;

public class TrackUtils {

    /**
     * Both tracks are reduced to the first service-code digit after the four-digit expiry. A 2 or
     * 6 in that position marks a chip card. A field of four characters or fewer is compared whole.
     */
    public static boolean matchesCardType(String track1, @Nonnull String track2) {
        // When track1 is absent, it is synthesised from track2 and parsed the same way.
        if (track1 == null) {
            track1 = TrackUtils.toFormatB(track2);
        }

        String[] track1Arr = track1.split(Pattern.quote("^"));
        if (track1Arr.length > 2) {
            track1 = track1Arr[2];
        }

        if (track1.length() > 4) {
            track1 = track1.substring(4, 5);
        }

        String[] track2Arr = track2.split(Pattern.quote("="));
        if (track2Arr.length > 1) {
            track2 = track2Arr[1];
        }

        if (track2.length() > 4) {
            track2 = track2.substring(4, 5);
        }

        return track1.equals("2") || track1.equals("6") || track2.equals("2") || track2.equals("6");
    }

    @Nonnull
    public static String toFormatB(@Nonnull String track2) {
        // Builds a track-1 string from track-2 data. The PAN is the digits before the first
        // non-digit, and the name is a placeholder padded to 26. For example, "4111=2512101"
        // becomes "%B4111^No/Name" plus 19 spaces, then "^2512101?".
        char[] chars = track2.toCharArray();
        int i = 0;

        while (i < chars.length) {
            String number = "" + chars[i];

            try {
                Integer.parseInt(number);
                i++;
            } catch (NumberFormatException e) {
                String pan = track2.substring(0, i);
                String dateAndCcValue = track2.substring(i + 1);
                String missedDigit = "No/Name";
                missedDigit = String.format("%-26s", missedDigit);
                return "%B" + pan + "^" + missedDigit + "^" + dateAndCcValue + "?";
            }
        }

        i = 0;
        String pan = track2.substring(0, i);
        String dateAndCcValue = track2.substring(i + 1);
        String missedDigit = "No/Name";
        missedDigit = String.format("%-26s", missedDigit);
        return "%B" + pan + "^" + missedDigit + "^" + dateAndCcValue + "?";
    }

    /**
     * Null-tolerant form of matchesCardType. A track that is null, empty, short or unparsable
     * counts as absent rather than throwing.
     */
    public static boolean hasCardType(String track1, String track2) {
        try {
            if (track1 != null && !track1.equals("")) {
                String[] track1Arr = track1.split("\\^");
                if (track1Arr.length > 2) {
                    track1 = track1Arr[2];
                } else {
                    track1 = null;
                }
            }

            if (track1 != null && track1.length() > 4) {
                track1 = track1.substring(4, 5);
            } else {
                track1 = null;
            }
        } catch (Exception e) {
            track1 = null;
        }

        try {
            if (track2 != null && !track2.equals("")) {
                String[] track2Arr = track2.split("=");
                if (track2Arr.length > 1) {
                    track2 = track2Arr[1];
                } else {
                    track2 = null;
                }
            }

            if (track2 != null && track2.length() > 4) {
                track2 = track2.substring(4, 5);
            } else {
                track2 = null;
            }
        } catch (Exception e) {
            track2 = null;
        }

        return track1 != null && (track1.equals("2") || track1.equals("6")) || track2 != null && (track2.equals("2") || track2.equals("6"));
    }

    @Nonnull
    public static String completeLuhn(@Nonnull String partialPan) {
        char[] bin = partialPan.substring(0, 6).toCharArray();
        char[] lastFour = partialPan.substring(partialPan.length() - 4).toCharArray();
        int pad = partialPan.length();
        int missedDigit = luhnSum(partialPan, bin);
        missedDigit += luhnSum(partialPan, lastFour);

        // smallest digit from 1 to 10 that makes the sum a multiple of ten
        int validationDigit;
        for(validationDigit = 1; (missedDigit + validationDigit) % 10 != 0; ++validationDigit) {
            ;
        }

        String validationDigit1;
        if (pad % 2 == 0) {
            validationDigit1 = "0" + validationDigit;
        } else {
            validationDigit1 = "" + validationDigit;
        }

        // The middle width is 6 for a 16-digit PAN.
        pad = pad - (6 + 4);
        String filler = StringUtils.padString(validationDigit1, '0', pad, 2);
        return new String(bin) + filler + new String(lastFour);
    }

    @Nonnull
    public static String maskTrack(@Nonnull String track) {
        String pan_string;
        String middlePortion;
        char[] chars;
        int i;
        String number;
        if (track.contains("^")) {
            if (!track.startsWith("%B")) {
                track = "%B" + track;
            }

            if (!track.endsWith("?")) {
                track = track + "?";
            }

            String[] splits = track.split(Pattern.quote("^"));
            // Drops the leading "%B".
            pan_string = splits[0].substring(2);
            middlePortion = splits[2];
            // Keeps the four-digit expiry and masks the rest, excluding the trailing '?'.
            middlePortion = StringUtils.padString(middlePortion.substring(0, 4), '*', middlePortion.length() - 1, 2);
            return "%B" + completeLuhn(pan_string) + "^" + splits[1] + "^" + middlePortion + "?";
        } else {
            if (!track.startsWith(";")) {
                track = ";" + track;
            }

            if (!track.endsWith("?")) {
                track = track + "?";
            }

            // scan the digits after the leading ';' up to the field separator
            chars = track.substring(1).toCharArray();
            i = 0;

            while(true) {
                if (i >= chars.length) {
                    i = 0;
                    break;
                }

                number = "" + chars[i];

                try {
                    Integer.parseInt(number);
                    ++i;
                } catch (NumberFormatException e) {
                    break;
                }
            }

            // chars starts after the ';', so index i in chars is i + 1 in track.
            String[] splits = track.split("" + track.charAt(i + 1));
            pan_string = splits[0].substring(1);
            middlePortion = splits[1];
            middlePortion = StringUtils.padString(middlePortion.substring(0, 4), '*', middlePortion.length() - 1, 2);
            return ";" + completeLuhn(pan_string) + "=" + middlePortion + "?";
        }
    }

    @Nonnull
    public static String normalize(@Nonnull String track) {
        boolean input_has_semicolon = track.startsWith(";") && track.endsWith("?");
        track = stripDelimiters(track);
        char[] chars = track.toCharArray();
        int i = 0;

        // the first non-digit is taken as the field separator
        while(true) {
            if (i >= chars.length) {
                i = 0;
                break;
            }

            String number = "" + chars[i];

            try {
                Integer.parseInt(number);
                ++i;
            } catch (NumberFormatException e) {
                break;
            }
        }

        if (track.charAt(i) != '=') {
            String[] parts = track.split("" + track.charAt(i));
            track = parts[0] + "=" + parts[1];
        }

        if (input_has_semicolon) {
            return ";" + track + "?";
        }
        return track;
    }

    @Nonnull
    public static String stripDelimiters(@Nonnull String track) {
        if (track.startsWith("%B") && track.endsWith("?")) {
            return track.substring(2, track.length() - 1);
        } else {
            return track.startsWith(";") && track.endsWith("?") ? track.substring(1, track.length() - 1) : track;
        }
    }

    /**
     * Walks right to left, doubling every other digit. A 6-digit segment starts doubled when the
     * PAN length is odd, which matches its position in the full number. For example, 7 doubled is
     * 14, which counts as 1 + 4 = 5.
     */
    public static int luhnSum(@Nonnull String partialPan, @Nonnull char[] segment) {
        boolean doubleNext = partialPan.length() % 2 != 0;
        doubleNext = doubleNext && segment.length == 6;
        int sum = 0;

        for(int i = segment.length - 1; i >= 0; --i) {
            char c = segment[i];
            int digit = Integer.parseInt("" + c);
            if (doubleNext) {
                digit *= 2;
                if (digit >= 10) {
                    int first = Integer.parseInt("" + ("" + digit).charAt(0));
                    int second = Integer.parseInt("" + ("" + digit).charAt(1));
                    digit = first + second;
                }
            }

            sum += digit;
            doubleNext = !doubleNext;
        }

        return sum;
    }
}
