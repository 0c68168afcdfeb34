package com.talratia.otrf.stream;

import java.io.IOException;

/** Checks the chunk header that a binary resource reader (StringPool.read) expects next. */
public final class ChunkAssert {
    private ChunkAssert() {
    }

    /** Reads the next word and fails when it is not the expected chunk type. */
    public static void expectChunk(DataReader reader, int expectedType) throws IOException {
        int type = reader.readInt();
        if (type != expectedType) {
            throw new IOException("Expected chunk of type 0x" + Integer.toHexString(expectedType)
                    + ", read 0x" + Integer.toHexString(type));
        }
    }
}
