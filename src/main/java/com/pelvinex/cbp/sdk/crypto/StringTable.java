/*
 * Holds two string constants whose values are rebuilt during class initialisation by decodeString
 * from private tables, plus two boolean flags fixed at false. The static block runs initTables
 * first, because decodeString reads seed, offsetBase, byteTable and charSeed and would otherwise
 * see default zeros and null tables. It then decodes the primary and secondary labels and interns
 * them. decodeString uses the same delta-and-XOR scheme as the decoder in CryptoHelper and the
 * same DecoderState lock, but with this class's own tables and offsets.
 */
package com.pelvinex.cbp.sdk.crypto;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.support.decoder.DecoderState;

public final class StringTable {
  private static short[] shortTable;

  /**
   * Added to the requested length in decodeString; a sum of -1 switches to reading the length from
   * the table.
   */
  private static int seed;

  /**
   * Added to every table index that decodeString uses.
   */
  private static int offsetBase;

  private static int counter;

  /**
   * Added to the first-character argument to form the first decoded character.
   */
  private static int charSeed;

  private static byte[] byteTable;

  public static final boolean DEBUG_ENABLED = false;

  public static final boolean TRACE_ENABLED = false;

  public static final String TEXT_LABEL_PRIMARY;

  public static final String TEXT_LABEL_SECONDARY;

  private static int tokenState;

  static {
    tokenState = 1;
    initTables();
    int primaryIndex = -1018490492 - Color.alpha(0);
    long duration = ViewConfiguration.getZoomControlsTimeout();
    float minVolume = AudioTrack.getMinVolume();
    float pathEffect = TypedValue.complexToFloat(0);
    TEXT_LABEL_PRIMARY = decodeString(primaryIndex, (short) (124 - (duration < 0L ? -1 : duration == 0L ? 0 : 1)),
        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 661235515,
        (byte) (-1 - (pathEffect > 0.0F ? 1 : pathEffect == 0.0F ? 0 : -1)),
        TextUtils.indexOf("", '0', 0, 0) - 73).intern();
    int secondaryIndex = (android.os.Process.myPid() >> 22) - 1018490486;
    short addend = (short) (KeyEvent.getDeadChar(0, 0) + 62);
    int firstChar = (android.os.Process.myPid() >> 22) + 661235500;
    byte mask = (byte) (35 - TextUtils.indexOf("", ""));
    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    TEXT_LABEL_SECONDARY = decodeString(secondaryIndex, addend, firstChar, mask,
        -58 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)).intern();
    int next = counter + 111;
    tokenState = next % 128;
    if (next % 2 == 0) {
      int ignored = 43 / 0;
    }
  }

  /**
   * Public and callable later, but it only resets the same fixed values, so repeated calls leave
   * decoding unchanged, and the labels have already been decoded by then.
   */
  public static void initTables() {
    seed = 81;
    offsetBase = 1018490492;
    byteTable = new byte[]{};
    charSeed = -661235401;
  }

  /** Decodes a string from the encoded tables. */
  private static String decodeString(int paramInt1, short paramShort, int paramInt2, byte paramByte, int paramInt3) {
    String result;
    // Shares DecoderState.lock with other decoders because the cursor fields advanced here are
    // static fields of DecoderState.
    synchronized (DecoderState.lock) {
      StringBuilder localStringBuilder = new StringBuilder();
      int base = seed;
      int i3 = paramInt3 + base;
      int j = 0;
      if (i3 == -1)
        j = 1;
      if (j != 0) {
        byte[] bytes = byteTable;
        if (bytes != null) {
          i3 = (byte) (bytes[offsetBase + paramInt1] + base);
        } else {
          i3 = (short) (shortTable[offsetBase + paramInt1] + base);
        }
      }
      if (i3 > 0) {
        // The cursor starts at the last entry and reads backwards, and j shifts it past a length
        // that was read from the table.
        DecoderState.index = paramInt1 + i3 - 2 + offsetBase + j;
        localStringBuilder.append(DecoderState.current = (char) (paramInt2 + charSeed));
        DecoderState.previous = DecoderState.current;
        DecoderState.position = 1;
        while (DecoderState.position < i3) {
          byte[] bytes = byteTable;
          if (bytes != null) {
            byte value = bytes[DecoderState.index--];
            DecoderState.current = (char) (DecoderState.previous + ((byte) (value + paramShort) ^ paramByte));
          } else {
            short value = shortTable[DecoderState.index--];
            DecoderState.current = (char) (DecoderState.previous + ((short) (value + paramShort) ^ paramByte));
          }
          localStringBuilder.append(DecoderState.current);
          DecoderState.previous = DecoderState.current;
          DecoderState.position++;
        }
      }
      result = localStringBuilder.toString();
    }
    return result;
  }
}
