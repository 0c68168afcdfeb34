package SelvoFen.reader;

import java.io.ByteArrayOutputStream;

public final class AudioSignalEncoder {

    public enum Phase {
        IN_PHASE,
        ANTI_PHASE,
    }

    private static final int AUDIO_SAMPLE_RATE = 44100;

    public static final char[] inPhaseLow = {'\u0000', '\u0000'};
    public static final char[] inPhaseHigh = {'\u00ff', '\u00ff'};

    public static final char[] antiPhaseLow = {'\u0000', '\u00ff'};
    public static final char[] antiPhaseHigh = {'\u00ff', '\u0000'};

    public static boolean inverted;

    public enum Command {
        GET_KSN(0x90),
        ENABLE_SWIPE(0x90);

        Command(int code) {
        }
    }

    /**
     * Generates a tone of the specified length and frequency with the specified polarity.
     */
    public static byte[] generateTone(double durationInSeconds, Phase phase, double frequencyInKilohertz) {
        if (durationInSeconds <= 0d) return new byte[0];

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        try {
            char[] bytesLow = (phase == Phase.IN_PHASE ? inPhaseLow : antiPhaseLow);
            char[] bytesHigh = (phase == Phase.IN_PHASE ? inPhaseHigh : antiPhaseHigh);

            byte[] outputLow = new byte[2];
            byte[] outputHigh = new byte[2];
            int numSamples = (int) (durationInSeconds * AUDIO_SAMPLE_RATE);

            for (int i = 0; i < 2; i++) {
                outputLow[i] = (byte) bytesLow[i];
                outputHigh[i] = (byte) bytesHigh[i];
            }

            double samplesPerCycle = (AUDIO_SAMPLE_RATE / 2000d) / frequencyInKilohertz;

            for (int i = 0; i < numSamples; i++) {
                int nearestIntegerCycle = (int) Math.round(i / samplesPerCycle);
                if ((nearestIntegerCycle % 2) == 0) {
                    outputStream.write(outputLow);
                } else {
                    outputStream.write(outputHigh);
                }
            }
        } catch (Exception e) {
            return new byte[0];
        }

        return outputStream.toByteArray();
    }

    /**
     * Return audio signal bytes for a given command.
     */
    public static byte[] encodeCommand(final Command command, boolean inQuadrature) {
        byte[] output = new byte[0];

        double durationInSeconds = 0.2d;
        double frequencyInKilohertz = 0d;

        if (command == Command.ENABLE_SWIPE) {
            if (ReaderOptions.longTones) {
                durationInSeconds = 3 * 0.2;
            }

            if (inQuadrature) {
                frequencyInKilohertz = 45 * 0.2;
            } else {
                frequencyInKilohertz = 25 * 0.2;
            }
        } else if (command == Command.GET_KSN) {
            if (ReaderOptions.longTones) {
                durationInSeconds = 3 * 0.2;
            }

            frequencyInKilohertz = 100 * 0.005;
        }

        if (frequencyInKilohertz > 0) {
            output = buildInPhaseTone(durationInSeconds, frequencyInKilohertz);
        }

        return output;
    }

    /**
     * Generates an in-phase tone of the specified length and frequency.
     */
    public static byte[] buildInPhaseTone(double durationInSeconds, double frequencyInKilohertz) {
        return generateTone(durationInSeconds, Phase.IN_PHASE, frequencyInKilohertz);
    }

}
