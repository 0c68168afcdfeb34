/*
 * Holds a string pool chunk read through DataReader: a byte offset for each string into a packed
 * UTF-16 data block, plus optional style runs per string. read checks the chunk type through
 * ChunkAssert and loads the offsets and data as ints. getString decodes a string as a length unit
 * followed by that many code units. getStyledString combines getString with getStyleSpans to wrap
 * styled ranges in tag markers, and indexOfString scans the pool linearly for an exact match.
 */
package com.talratia.otrf.stream;

import java.io.IOException;

public class StringPool {
    /**
     * String bytes packed four to an int and addressed by the byte offsets in stringOffsets.
     */
    private int[] stringData;
    /**
     * styleOffsets are byte offsets into styleData, whose entries form triples ended by -1.
     */
    private int[] styleOffsets;
    private int[] styleData;

    public int getStringCount() {
        return this.stringOffsets != null ? this.stringOffsets.length : 0;
    }

    private static final int STRING_POOL_TYPE = 1835009;
    /**
     * Byte offset of each string's length unit within stringData.
     */
    private int[] stringOffsets;

    /**
     * Linear search that compares the stored length first and then each code unit. Returns the
     * first matching index, or -1 when nothing matches or the value is null.
     */
    public int indexOfString(String value) {
        if (value == null) {
            return -1;
        } else {
            int index = 0;

            while(index != this.stringOffsets.length) {
                int charIndex = 0;
                int offset = this.stringOffsets[index];
                int length = readUtf16Unit(this.stringData, offset);
                if (length == value.length()) {
                    for(charIndex = 0; charIndex != length; ++charIndex) {
                        offset += 2;
                        if (value.charAt(charIndex) != readUtf16Unit(this.stringData, offset)) {
                            break;
                        }
                    }

                    if (charIndex == length) {
                        return index;
                    }
                }

                ++index;
            }

            return -1;
        }
    }

    /**
     * Picks the int that holds byteOffset and returns its low 16 bits for offsets 0 or 1 mod 4,
     * and its high 16 bits otherwise. Example: offset 6 reads the high half of word 1.
     */
    private static final int readUtf16Unit(int[] data, int byteOffset) {
        int word = data[byteOffset / 4];
        int half = byteOffset % 4 / 2;
        return half == 0 ? word & '\uffff' : word >>> 16;
    }

    public static StringPool read(DataReader reader) throws IOException {
        // The chunk type is checked through ChunkAssert before any header fields are read.
        ChunkAssert.expectChunk(reader, STRING_POOL_TYPE);

        int chunkSize = reader.readInt();
        int stringCount = reader.readInt();
        int styleCount = reader.readInt();
        // One header word is read only to move past it.
        reader.readInt();
        int stringsStart = reader.readInt();
        int stylesStart = reader.readInt();

        StringPool pool = new StringPool();
        pool.stringOffsets = reader.readIntArray(stringCount);
        if (styleCount != 0) {
            pool.styleOffsets = reader.readIntArray(styleCount);
        }

        // String data runs up to the style data if there is any, otherwise to the chunk end.
        // Example: stringsStart 100 and chunkSize 180 without styles give 80 bytes, read as 20
        // ints. A size not divisible by 4 cannot be read as ints and throws.
        int stringDataEnd = stylesStart != 0 ? stylesStart : chunkSize;
        int stringDataSize = stringDataEnd - stringsStart;
        if ((stringDataSize & 3) != 0) {
            throw new IOException("String data size is not multiple of 4 (" + stringDataSize + ").");
        }

        pool.stringData = reader.readIntArray(stringDataSize / 4);
        if (stylesStart != 0) {
            int styleDataSize = chunkSize - stylesStart;
            if ((styleDataSize & 3) != 0) {
                throw new IOException("Style data size is not multiple of 4 (" + styleDataSize + ").");
            }

            pool.styleData = reader.readIntArray(styleDataSize / 4);
        }

        return pool;
    }

    public CharSequence getCharSequence(int index) {
        return this.getString(index);
    }

    private StringPool() {
    }

    /**
     * Copies the ints from this string's style offset up to the -1 terminator. Returns null when
     * styles are absent, the index has no entry, or the run is empty or not made of whole triples
     * (tag string index, start, end). Because the copy is fresh, getStyledString can mark entries
     * as used without changing the pool.
     */
    private int[] getStyleSpans(int index) {
        int[] spans = null;
        if (this.styleOffsets != null && this.styleData != null && index < this.styleOffsets.length) {
            int cursor = this.styleOffsets[index] / 4;

            int count;
            for(count = 0; cursor < this.styleData.length && this.styleData[cursor] != -1; ++cursor) {
                ++count;
            }

            if (count == 0 || count % 3 != 0) {
                return spans;
            }

            spans = new int[count];
            int target = 0;

            for(int source = this.styleOffsets[index] / 4; source < this.styleData.length && this.styleData[source] != -1; ++target) {
                spans[target] = this.styleData[source];
                ++source;
            }
        }

        return spans;
    }

    /**
     * Rebuilds the string with markup. Each span's tag name is looked up in this same pool, opened
     * as <name> at its start and closed as </name> after its inclusive end. Example: "hello" with
     * span (b, 1, 2) becomes "h<b>el</b>lo".
     */
    public String getStyledString(int index) {
        String text = this.getString(index);
        if (text == null) {
            return text;
        } else {
            int[] spans = this.getStyleSpans(index);
            if (spans == null) {
                return text;
            } else {
                StringBuilder builder = new StringBuilder(text.length() + 32);
                int position = 0;

                while(true) {
                    // Finds the unopened span with the smallest start; when none remain, the rest
                    // of the text is flushed to the end.
                    int nextSpan = -1;

                    int start;
                    for(int span = 0; span != spans.length; span += 3) {
                        start = spans[span + 1];
                        if (start != -1 && (nextSpan == -1 || spans[nextSpan + 1] > start)) {
                            nextSpan = span;
                        }
                    }

                    if (nextSpan != -1) {
                        start = spans[nextSpan + 1];
                    } else {
                        start = text.length();
                    }

                    // Closes every open span that ends before the next opening, appending text
                    // through its inclusive end first, then marks it closed with -1.
                    for(int span = 0; span != spans.length; span += 3) {
                        int end = spans[span + 2];
                        if (end != -1 && end < start) {
                            if (position <= end) {
                                builder.append(text, position, end + 1);
                                position = end + 1;
                            }

                            spans[span + 2] = -1;
                            builder.append('<');
                            builder.append('/');
                            builder.append(this.getString(spans[span]));
                            builder.append('>');
                        }
                    }

                    if (position < start) {
                        builder.append(text, position, start);
                        position = start;
                    }

                    if (nextSpan == -1) {
                        return builder.toString();
                    }

                    // Opens the chosen span and marks its start -1, so the next pass picks the
                    // following span.
                    builder.append('<');
                    builder.append(this.getString(spans[nextSpan]));
                    builder.append('>');
                    spans[nextSpan + 1] = -1;
                }
            }
        }
    }

    /**
     * Returns null for an out-of-range index or a pool without offsets. Otherwise reads the length
     * unit at the string's offset and then that many following units. Example: units 3, 'a', 'b',
     * 'c' starting at the offset give "abc".
     */
    public String getString(int index) {
        if (index >= 0 && this.stringOffsets != null && index < this.stringOffsets.length) {
            int offset = this.stringOffsets[index];
            int length = readUtf16Unit(this.stringData, offset);
            StringBuilder builder = new StringBuilder(length);

            while(length != 0) {
                offset += 2;
                builder.append((char)readUtf16Unit(this.stringData, offset));
                --length;
            }

            return builder.toString();
        } else {
            return null;
        }
    }
}
