/*
 * Parses response packets from a card reader. validateResponse checks that a raw buffer starts
 * with a known PacketType code, is long enough and ends in a matching table-driven check byte. On
 * success it returns a copy cut to the expected length; otherwise it returns a one-byte error
 * code, which getDecodeError turns into a ReaderFacade.DecodeResult. For swipe data, fillCardData
 * uses the first byte as a format code to pull hex and digit fields into a caller-supplied map
 * under the static key strings, and hasRequiredFields then checks that map against the fields each
 * format needs, so fill is expected to run before check on the same buffer. Every parser reads
 * resultBuffer[0] without a length check, so an empty array throws ArrayIndexOutOfBoundsException.
 */
package SelvoFen.reader;

import java.util.HashMap;

public final class CardDataParser {
    /**
     * These key strings are public and not final; fillCardData writes under them and
     * hasRequiredFields reads under them, so both see any reassignment made between calls.
     */
    public static String formatIdKey = "formatID";
    public static String ksnKey = "ksn";
    public static String encTracksKey = "encTracks";
    public static String encTrack1Key = "encTrack1";
    public static String encTrack2Key = "encTrack2";
    public static String track1LengthKey = "track1Length";
    public static String track2LengthKey = "track2Length";
    public static String maskedPanKey = "maskedPAN";
    public static String expiryDateKey = "expiryDate";
    public static String serviceCodeKey = "serviceCode";
    public static String cardholderNameKey = "cardholderName";

    /**
     * Returned by validateResponse for a null buffer, so callers get an array rather than null.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * Each constant pairs a response's first byte (code) with its expected total packet length,
     * and the last byte of that length is the check byte tested by validateResponse.
     * COMMAND_GET_KSN's stored length is not used for validation, because getPacketLength takes
     * that length from the packet itself.
     */
    public enum PacketType {
        COMMAND_GET_FIRMWARE(0x00, 0x07),
        COMMAND_GET_BATTERY_VOLTAGE(0x09, 0x05),
        COMMAND_GET_KSN(0x02, 0x0D),
        COMMAND_ENABLE_SWIPE(0xf1, 0x05),
        FORMAT_ID_6(0x06, 0xA8),
        FORMAT_ID_8(0x08, 0xA8),
        FORMAT_ID_31(0x31, 0xB0),
        FORMAT_ID_32(0x32, 0xA8),
        FORMAT_ID_36(0x36, 0xA8),
        FORMAT_ID_37(0x37, 0xA8),
        FORMAT_ID_38(0x38, 0xA8),
        FORMAT_ID_45(0x45, 0x8E),
        FORMAT_ID_49(0x49, 0xA8),
        FORMAT_ID_52(0x52, 0xAA);

        private final int code;

        private final int length;

        public final int getCode() {
            return this.code;
        }

        /**
         * Static form of getCode; the parsers use it to compare a buffer's unsigned first byte
         * against each format.
         */
        public static int codeOf(PacketType packetType) {
            return packetType.code;
        }

        public final int getLength() {
            return this.length;
        }

        PacketType(int code, int length) {
            this.code = code;
            this.length = length;
        }

        /**
         * Addition binds tighter than the shift, so this computes (length + 18) * 8 / 2000. For
         * example, FORMAT_ID_6 with length 0xA8 = 168 gives 186 << 3 = 1488, then 0.744.
         */
        public final double getTimeout() {
            return (getLength() + 18 << 3) / 2000.0;
        }
    }

    /**
     * Returns the key serial number as lowercase hex, or null when the format has no KSN or the
     * buffer is too short.
     */
    public static String getKsn(byte[] resultBuffer) {
        int formatCode = resultBuffer[0] & 255;
        int startIndex = 1;
        int count;
        // KSN command responses take the count from byte 1 and start at byte 2, so a length byte
        // of 10 copies bytes 2..11.
        if (CardDataParser.PacketType.codeOf(CardDataParser.PacketType.COMMAND_GET_KSN) == formatCode) {
            // the KSN response carries its own length in the second byte
            count = resultBuffer[1] & 255;
            startIndex = 2;
            // A declared length of 16 is cut to 8 bytes before copying.
            if (count == 16) {
                count = 8;
            }
        } else {
            // Only formats 6, 8, 31, 32, 36, 38, 49 and 52 reach the else branch, which reads from
            // byte 35. Format 45 skips the null return and keeps startIndex 1, and any other code
            // returns null.
            if (CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_6) != formatCode &&
                    CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_8) != formatCode &&
                    CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_31) != formatCode &&
                    CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_32) != formatCode &&
                    CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_36) != formatCode &&
                    CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_38) != formatCode &&
                    CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_49) != formatCode &&
                    CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_52) != formatCode) {
                if (CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_45) != formatCode) {
                    return null;
                }
            } else {
                startIndex = 35;
            }
            // Both swipe-format paths copy 10 bytes, for example bytes 35..44 for format 6.
            count = 10;
        }
        int endIndex = startIndex + count;
        // Returns null instead of throwing when the slice would run past the buffer.
        if (endIndex > resultBuffer.length) {
            return null;
        } else {
            byte[] ksn = new byte[count];

            for (int i = startIndex; i < endIndex; ++i) {
                ksn[i - startIndex] = resultBuffer[i];
            }

            return byteArray2Hex(ksn);
        }
    }

    /**
     * The cast keeps the low eight bits, so 240 is stored as -16, and readers mask with & 255 to
     * get 240 back.
     */
    public static byte[] singleByte(int value) {
        byte[] data = new byte[]{(byte) value};
        return data;
    }

    /**
     * 255 is the byte validateResponse returns for a failed swipe and the one getDecodeError maps
     * to DECODE_SWIPE_FAIL.
     */
    public static boolean isSwipeFail(byte[] resultBuffer) {
        return (resultBuffer[0] & 255) == 255;
    }

    /**
     * 240 is the byte validateResponse returns, after its packet search fails, for a buffer that
     * starts with 240.
     */
    public static boolean isSwipeDenied(byte[] resultBuffer) {
        return (resultBuffer[0] & 255) == 240;
    }

    /**
     * Only COMMAND_GET_KSN has a variable length: declared byte count plus 3. For example, a byte
     * 1 of 10 gives 13. Buffers of two bytes or fewer give -1, which validateResponse treats as no
     * match; every other type returns its fixed length.
     */
    public static int getPacketLength(CardDataParser.PacketType packetType, byte[] resultBuffer) {
        return CardDataParser.PacketType.codeOf(packetType) == CardDataParser.PacketType.codeOf(
                CardDataParser.PacketType.COMMAND_GET_KSN) ? (
                resultBuffer.length > 2 ? (resultBuffer[1] & 255) + 3 : -1) : packetType.getLength();
    }

    /**
     * Tries every PacketType in declaration order and returns the first one whose code, length and
     * check byte all match. The error bytes are 240 or 255 echoed from the first byte, 254 when
     * some type matched by code and length but failed its check, and 253 otherwise, including an
     * empty buffer.
     */
    public static byte[] validateResponse(byte[] resultBuffer) {
        if (resultBuffer == null) {
            return EMPTY_BYTES;
        } else {
            int errorCode;
            if (resultBuffer.length > 0) {
                // set when a known packet type matched but its checksum did not
                boolean crcMismatch = false;
                CardDataParser.PacketType[] packetTypes = CardDataParser.PacketType.values();

                for (int typeIndex = 0; typeIndex < packetTypes.length; ++typeIndex) {
                    CardDataParser.PacketType packetType = packetTypes[typeIndex];
                    int packetLength = getPacketLength(packetType, resultBuffer);
                    if (packetLength >= 0) {
                        boolean packetCodeGood = (resultBuffer[0] & 255) == packetType.getCode();
                        // Extra trailing bytes are allowed here; the copy below drops them.
                        boolean packetLengthEnough = resultBuffer.length >= packetLength;
                        if (packetCodeGood && packetLengthEnough) {
                            // This gives the same value as packetLength, because the buffer has
                            // not changed, so the range test passes whenever packetLengthEnough
                            // held.
                            int crcIndex = getPacketLength(packetType, resultBuffer);
                            if (crcIndex >= 0 && crcIndex <= resultBuffer.length) {
                                // The last byte of the packet holds the check value and is left
                                // out of the running calculation.
                                --crcIndex;
                                byte crc_table_value = 0;

                                for (int i = 0; i < crcIndex; ++i) {
                                    // Each step XORs the running value with the next byte, masks
                                    // the result to an index of 0..255 (this also undoes sign
                                    // extension of negative bytes), and looks the new value up in
                                    // the table. The running value starts at 0, so after the first
                                    // byte it is CRC_TABLE[b0 & 255].
                                    crc_table_value = CardDataParser.CCITT_CRC.CRC_TABLE[(crc_table_value ^ resultBuffer[i]) & 255];
                                }

                                if (crc_table_value == resultBuffer[crcIndex]) {
                                    int copyLength = getPacketLength(packetType, resultBuffer);
                                    // Copying exactly the packet length trims any bytes the reader
                                    // sent after the check byte.
                                    byte[] temp_result_buffer = new byte[copyLength];
                                    System.arraycopy(resultBuffer, 0, temp_result_buffer, 0, copyLength);
                                    return temp_result_buffer;
                                }
                            }

                            // Reached only when code and length matched but the check byte
                            // differed; the loop then goes on to test the remaining types.
                            crcMismatch = true;
                        }
                    }
                }

                // These tests run only after no packet type validated, so a buffer starting with
                // 240 or 255 is reported as that byte alone.
                if (isSwipeDenied(resultBuffer)) {
                    return singleByte(240);
                }
                if (isSwipeFail(resultBuffer)) {
                    return singleByte(255);
                }
                // 254 means the check failed on a packet that otherwise fit; 253 means no type
                // matched by code and length at all.
                errorCode = crcMismatch ? 254 : 253;
            } else {
                errorCode = 253;
            }

            return singleByte(errorCode);
        }
    }

    /**
     * Expects the single-byte error result of validateResponse. 255 gives swipe fail, 254 gives
     * CRC error and 253 gives communication error; any other first byte, 240 included, falls to
     * DECODE_UNKNOWN_ERROR.
     */
    public static ReaderFacade.DecodeResult getDecodeError(byte[] resultBuffer) {
        if (isSwipeFail(resultBuffer)) {
            return ReaderFacade.DecodeResult.DECODE_SWIPE_FAIL;
        } else if ((resultBuffer[0] & 255) == 254) {
            return ReaderFacade.DecodeResult.DECODE_CRC_ERROR;
        } else {
            return (resultBuffer[0] & 255) == 253 ? ReaderFacade.DecodeResult.DECODE_COMM_ERROR : ReaderFacade.DecodeResult.DECODE_UNKNOWN_ERROR;
        }
    }

    /**
     * Reads the track 1 length byte, unsigned, from index 45 for formats 6, 8, 31, 32, 36, 38, 49
     * and 52, and from index 11 for format 45. It returns 0 for any other format or when that
     * index lies past the end.
     */
    public static int getTrack1Length(byte[] resultBuffer) {
        int dataIndex = CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_6) != (
                resultBuffer[0] & 255) &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_8) != (
                        resultBuffer[0] & 255) &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_31) != (
                        resultBuffer[0] & 255) &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_32) != (
                        resultBuffer[0] & 255) &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_36) != (
                        resultBuffer[0] & 255) &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_38) != (
                        resultBuffer[0] & 255) &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_49) != (
                        resultBuffer[0] & 255) &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_52) != (
                        resultBuffer[0] & 255) ? (
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_45) != (
                        resultBuffer[0] & 255) ? -1 : 11) : 45;
        // dataIndex + 1 <= length is the bounds test for reading resultBuffer[dataIndex].
        if (dataIndex != -1 && dataIndex + 1 <= resultBuffer.length) {
            return resultBuffer[dataIndex] & 255;
        } else {
            return 0;
        }
    }

    /**
     * Works like getTrack1Length one byte further on: index 46 for the listed formats and 12 for
     * format 45, with 0 for an unknown format or a short buffer.
     */
    public static int getTrack2Length(byte[] resultBuffer) {
        int dataIndex = CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_6) != (
                resultBuffer[0] & 255) &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_8) != (
                        resultBuffer[0] & 255) &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_31) != (
                        resultBuffer[0] & 255) &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_32) != (
                        resultBuffer[0] & 255) &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_36) != (
                        resultBuffer[0] & 255) &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_38) != (
                        resultBuffer[0] & 255) &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_49) != (
                        resultBuffer[0] & 255) &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_52) != (
                        resultBuffer[0] & 255) ? (
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_45) != (
                        resultBuffer[0] & 255) ? -1 : 12) : 46;
        if (dataIndex != -1 && dataIndex + 1 <= resultBuffer.length) {
            return resultBuffer[dataIndex] & 255;
        } else {
            return 0;
        }
    }

    /**
     * Builds a masked card number: six leading digits from bytes 2..4, then byte 1 minus 10 'X'
     * characters, then four trailing digits from bytes 5..6. For example, a byte 1 of 16 gives 6 +
     * 6 + 4 = 16 characters. Format 45 and unlisted formats return null.
     */
    public static String getMaskedPan(byte[] resultBuffer) {
        int formatCode = resultBuffer[0] & 255;
        if (CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_6) != formatCode &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_8) != formatCode &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_31) != formatCode &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_32) != formatCode &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_36) != formatCode &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_38) != formatCode &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_49) != formatCode &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_52) != formatCode) {
            return null;
        } else if (5 <= resultBuffer.length && 7 <= resultBuffer.length) {
            String maskedPan = new String();
            // When byte 1 is below 10 this is negative and the masking loop adds no 'X'.
            int toMask = (resultBuffer[1] & 255) - 10;

            int i;
            for (i = 0; i < 3; ++i) {
                // Each byte gives two characters, high nibble first, by adding '0' (48) to each
                // nibble. A nibble above 9 gives a character after '9' rather than a letter.
                maskedPan = (new StringBuilder(maskedPan)).append((char) (((resultBuffer[i + 2] & 240) >> 4) + 48)).toString();
                maskedPan = (new StringBuilder(maskedPan)).append((char) ((resultBuffer[i + 2] & 15) + 48)).toString();
            }

            for (i = 0; i < toMask; ++i) {
                maskedPan = (new StringBuilder(maskedPan)).append('X').toString();
            }

            for (i = 0; i < 2; ++i) {
                maskedPan = (new StringBuilder(maskedPan)).append((char) (((resultBuffer[i + 5] & 240) >> 4) + 48)).toString();
                maskedPan = (new StringBuilder(maskedPan)).append((char) ((resultBuffer[i + 5] & 15) + 48)).toString();
            }

            return maskedPan;
        } else {
            return null;
        }
    }

    /**
     * Reads 26 bytes at offsets 9..34 as characters and returns the text before the first '^', or
     * all 26 characters when there is none. For example, "AB/C^" followed by padding returns
     * "AB/C". It needs at least 35 bytes and one of the eight listed formats; otherwise it returns
     * null.
     */
    public static String getCardholderName(byte[] resultBuffer) {
        int formatCode = resultBuffer[0] & 255;
        if (CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_6) != formatCode &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_8) != formatCode &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_31) != formatCode &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_32) != formatCode &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_36) != formatCode &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_38) != formatCode &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_49) != formatCode &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_52) != formatCode) {
            return null;
        } else if (35 > resultBuffer.length) {
            return null;
        } else {
            String name = new String();

            for (int i = 0; i < 26; ++i) {
                name = (new StringBuilder(name)).append((char) resultBuffer[i + 9]).toString();
            }

            int stopperIndex = name.indexOf("^");
            return stopperIndex != -1 ? name.substring(0, stopperIndex) : name;
        }
    }

    /**
     * Returns count bytes from start as hex, or null when start + count passes the end. A count of
     * 0 gives an empty string, not null.
     */
    public static String hexSlice(byte[] resultBuffer, int start, int count) {
        int stop = start + count;
        if (stop > resultBuffer.length) {
            return null;
        } else {
            byte[] slice = new byte[count];

            for (int i = start; i < stop; ++i) {
                slice[i - start] = resultBuffer[i];
            }

            return byteArray2Hex(slice);
        }
    }

    /**
     * Two lowercase hex digits per byte. Adding 256 to the unsigned value always yields three hex
     * digits, and substring(1) drops the leading 1: 0x0A gives 266, then "10a", then "0a". A null
     * array gives null.
     */
    public static String byteArray2Hex(byte[] bytes) {
        if (bytes == null) {
            return null;
        } else {
            // The capacity is only an initial size; the builder grows to the 2 characters per byte
            // it receives.
            StringBuilder builder = new StringBuilder(bytes.length);

            for (byte value : bytes) {
                builder.append((new String(Integer.toString(256 + (value & 255), 16))).substring(1));
            }

            return builder.toString();
        }
    }

    /**
     * Writes each field under its key, with null values where the format or buffer length does not
     * supply the field. Existing map entries are not cleared, so a key not written for this format
     * (encTracks for format 49, encTrack1/encTrack2 for others, serviceCode except for format 52)
     * keeps any value the caller left in the map.
     */
    public static void fillCardData(byte[] resultBuffer, HashMap<String, String> cardData) {
        String key = formatIdKey;
        int formatCode = resultBuffer[0] & 255;
        // The same 256-offset trick as byteArray2Hex gives a two-digit lowercase hex code; formats
        // 06 and 08 are then stored as "36" and "38".
        String formatID = new String(Integer.toString(256 + formatCode, 16).substring(1));
        String formatIdHex = formatID.equalsIgnoreCase("06") ? "36" : (formatID.equalsIgnoreCase("08") ? "38" : formatID);
        cardData.put(key, formatIdHex);
        cardData.put(ksnKey, getKsn(resultBuffer));
        cardData.put(track1LengthKey, Integer.toString(getTrack1Length(resultBuffer)));
        cardData.put(track2LengthKey, Integer.toString(getTrack2Length(resultBuffer)));
        cardData.put(maskedPanKey, getMaskedPan(resultBuffer));
        key = expiryDateKey;
        formatCode = resultBuffer[0] & 255;
        String expiryDate = null;
        String formattedDateString;
        // The expiry date comes from byte 8 then byte 7, high nibble first within each, only for
        // the eight listed formats with at least 9 bytes. For example, byte 7 = 0x12 and byte 8 =
        // 0x34 give "3412".
        if (
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_6) == formatCode ||
                        CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_8) == formatCode ||
                        CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_31) == formatCode ||
                        CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_32) == formatCode ||
                        CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_36) == formatCode ||
                        CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_38) == formatCode ||
                        CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_49) == formatCode ||
                        CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_52) == formatCode) {
            if (9 <= resultBuffer.length) {
                formattedDateString = (new String()) + (char) (((resultBuffer[8] & 240) >> 4) + 48);
                formattedDateString = formattedDateString + (char) ((resultBuffer[8] & 15) + 48);
                formattedDateString = formattedDateString + (char) (((resultBuffer[7] & 240) >> 4) + 48);
                formattedDateString = formattedDateString + (char) ((resultBuffer[7] & 15) + 48);
                expiryDate = formattedDateString;
            }
        }

        cardData.put(key, expiryDate);
        cardData.put(cardholderNameKey, getCardholderName(resultBuffer));
        String encTrack1 = null;
        String encTrack2 = null;
        String encTracks = null;
        formatCode = resultBuffer[0] & 255;
        int trackLength;
        // The repeated format test inside each branch is always true here; the real filter is a
        // track length of 255, which stores null.
        if (CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_49) == formatCode) {
            // format 49 carries the two encrypted tracks separately
            if ((resultBuffer[0] & 255) == CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_49) &&
                    (trackLength = getTrack1Length(resultBuffer)) != 255) {
                // The hex length is the track length rounded up to a multiple of 8 bytes, since
                // division runs before the shift: a length of 37 gives 44 / 8 = 5, then 40 bytes
                // from offset 47. A length of 0 stores an empty string. hexSlice stores null if
                // the buffer is too short.
                encTrack1 = hexSlice(resultBuffer, 47, (trackLength + 7) / 8 << 3);
            } else {
                encTrack1 = null;
            }

            cardData.put(encTrack1Key, encTrack1);

            if ((resultBuffer[0] & 255) == CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_49) &&
                    (trackLength = getTrack2Length(resultBuffer)) != 255) {
                // Track 2 uses the same rounding from offset 127, so a length of 20 copies 24
                // bytes.
                encTrack2 = hexSlice(resultBuffer, 127, (trackLength + 7) / 8 << 3);
            } else {
                encTrack2 = null;
            }

            cardData.put(encTrack2Key, encTrack2);
        } else {
            formatCode = resultBuffer[0] & 255;
            int idx;
            int idLength;
            // The single encrypted block is 120 bytes from offset 47 for formats 6, 8, 32, 36, 38
            // and 52, 128 bytes from 47 for format 31, and 128 bytes from 13 for format 45. Any
            // other format stores null.
            if (CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_6) != formatCode &&
                    CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_8) != formatCode &&
                    CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_32) != formatCode &&
                    CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_36) != formatCode &&
                    CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_38) != formatCode &&
                    CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_52) != formatCode) {
                if (CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_31) == formatCode) {
                    idx = 47;
                    idLength = 128;
                } else if (CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_45) == formatCode) {
                    idx = 13;
                    idLength = 128;
                } else {
                    idx = -1;
                    idLength = -1;
                }
            } else {
                idx = 47;
                idLength = 120;
            }

            encTracks = idx != -1 ? hexSlice(resultBuffer, idx, idLength) : null;
            cardData.put(encTracksKey, encTracks);
        }

        formatCode = resultBuffer[0] & 255;
        int idx;
        int idLength;
        String serviceCode = null;
        // Only format 52 writes a service code: three digits from the high and low nibbles of byte
        // 167 and the high nibble of byte 168. For example, 0x20 and 0x1F give "201". A buffer
        // shorter than 169 bytes stores null.
        if (CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_52) == formatCode) {
            idx = 167;
            idLength = 2;
            if ((resultBuffer[0] & 255) == CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_52) &&
                    idx + idLength <= resultBuffer.length) {
                String buffer = new String();
                buffer = (new StringBuilder(buffer)).append((char) (((resultBuffer[idx] & 240) >> 4) + 48)).toString();
                buffer = (new StringBuilder(buffer)).append((char) ((resultBuffer[idx] & 15) + 48)).toString();
                buffer = (new StringBuilder(buffer)).append((char) (((resultBuffer[idx + 1] & 240) >> 4) + 48)).toString();
                serviceCode = buffer;
            }

            cardData.put(serviceCodeKey, serviceCode);
        }
    }

    /**
     * Checks the map filled by fillCardData, using resultBuffer only for its format byte. Formats
     * 6, 8, 31, 32, 36, 37 and 38 need KSN, encrypted block, masked PAN, expiry and name. Format
     * 45 needs only KSN and encrypted block. Format 49 needs KSN, both encrypted tracks, PAN,
     * expiry and name. Format 52 needs the same five as the first group plus the service code. Any
     * other format fails. A key that is absent counts the same as one stored as null.
     */
    public static boolean hasRequiredFields(byte[] resultBuffer, HashMap<String, String> cardData) {
        String ksn = cardData.get(ksnKey);
        String encTracks = cardData.get(encTracksKey);
        String encTrack1 = cardData.get(encTrack1Key);
        String encTrack2 = cardData.get(encTrack2Key);
        String maskedPan = cardData.get(maskedPanKey);
        String expiryString = cardData.get(expiryDateKey);
        String serviceCode = cardData.get(serviceCodeKey);
        String cardholderName = cardData.get(cardholderNameKey);
        int formatCode = resultBuffer[0] & 255;
        boolean hasFields = CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_6) != formatCode &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_8) != formatCode &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_31) != formatCode &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_32) != formatCode &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_36) != formatCode &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_37) != formatCode &&
                CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_38) != formatCode ?
                (CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_45) == formatCode ?
                        ksn != null && encTracks != null :
                        (CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_49) != formatCode ?
                                (CardDataParser.PacketType.codeOf(CardDataParser.PacketType.FORMAT_ID_52) == formatCode ?
                                        ksn != null && encTracks != null && maskedPan != null && expiryString !=
                                        null && cardholderName != null && serviceCode != null :
                                        false) :
                                ksn != null && encTrack1 != null && encTrack2 != null && maskedPan !=
                                null && expiryString != null && cardholderName != null)) :
                ksn != null && encTracks != null && maskedPan != null && expiryString != null && cardholderName !=
                null;
        return hasFields;
    }

    public static class CCITT_CRC {
        /**
         * 256 entries, one per masked index, read only by the check-byte loop in validateResponse;
         * changing any entry changes which packets pass validation.
         */
        public static final byte[] CRC_TABLE = new byte[]{
                0,
                7,
                14,
                9,
                28,
                27,
                18,
                21,
                56,
                63,
                54,
                49,
                36,
                35,
                42,
                45,
                112,
                119,
                126,
                121,
                108,
                107,
                98,
                101,
                72,
                79,
                70,
                65,
                84,
                83,
                90,
                93,
                -32,
                -25,
                -18,
                -23,
                -4,
                -5,
                -14,
                -11,
                -40,
                -33,
                -42,
                -47,
                -60,
                -61,
                -54,
                -51,
                -112,
                -105,
                -98,
                -103,
                -116,
                -117,
                -126,
                -123,
                -88,
                -81,
                -90,
                -95,
                -76,
                -77,
                -70,
                -67,
                -57,
                -64,
                -55,
                -50,
                -37,
                -36,
                -43,
                -46,
                -1,
                -8,
                -15,
                -10,
                -29,
                -28,
                -19,
                -22,
                -73,
                -80,
                -71,
                -66,
                -85,
                -84,
                -91,
                -94,
                -113,
                -120,
                -127,
                -122,
                -109,
                -108,
                -99,
                -102,
                39,
                32,
                41,
                46,
                59,
                60,
                53,
                50,
                31,
                24,
                17,
                22,
                3,
                4,
                13,
                10,
                87,
                80,
                89,
                94,
                75,
                76,
                69,
                66,
                111,
                104,
                97,
                102,
                115,
                116,
                125,
                122,
                -119,
                -114,
                -121,
                -128,
                -107,
                -110,
                -101,
                -100,
                -79,
                -74,
                -65,
                -72,
                -83,
                -86,
                -93,
                -92,
                -7,
                -2,
                -9,
                -16,
                -27,
                -30,
                -21,
                -20,
                -63,
                -58,
                -49,
                -56,
                -35,
                -38,
                -45,
                -44,
                105,
                110,
                103,
                96,
                117,
                114,
                123,
                124,
                81,
                86,
                95,
                88,
                77,
                74,
                67,
                68,
                25,
                30,
                23,
                16,
                5,
                2,
                11,
                12,
                33,
                38,
                47,
                40,
                61,
                58,
                51,
                52,
                78,
                73,
                64,
                71,
                82,
                85,
                92,
                91,
                118,
                113,
                120,
                127,
                106,
                109,
                100,
                99,
                62,
                57,
                48,
                55,
                34,
                37,
                44,
                43,
                6,
                1,
                8,
                15,
                26,
                29,
                20,
                19,
                -82,
                -87,
                -96,
                -89,
                -78,
                -75,
                -68,
                -69,
                -106,
                -111,
                -104,
                -97,
                -118,
                -115,
                -124,
                -125,
                -34,
                -39,
                -48,
                -41,
                -62,
                -59,
                -52,
                -53,
                -26,
                -31,
                -24,
                -17,
                -6,
                -3,
                -12,
                -13,
        };

        public CCITT_CRC() {
        }
    }
}
