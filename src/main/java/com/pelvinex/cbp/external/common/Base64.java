/*
 * Static Base64 helpers that hand all work to one shared Encoder instance. Stream variants write
 * to the caller's OutputStream and return the encoder's count. Array variants collect output in a
 * ByteArrayOutputStream sized from the input length, and wrap any failure in DecoderException or
 * EncoderException whose message is a prefix from decodeString followed by the cause's message.
 * Each public method also advances the static counters flowCounter and flowParity modulo 128, and
 * some methods branch on their parity.
 */
package com.pelvinex.cbp.external.common;

import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.textcodec.state.DecoderState;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class Base64
{
  /**
   * Subtracted from every table character that decodeString looks up; initCharTable sets it to 65.
   */
  private static int charShift;
  /**
   * Lookup table that decodeString indexes with each input element, offset by its int argument.
   */
  private static char[] charTable;
  // Counters that only drive the obfuscated control flow
  private static int flowCounter = 1;
  /**
   * Selects the char-array input in decodeString; it is only consulted when decodeFromBytes is
   * false.
   */
  private static boolean decodeFromChars;
  private static boolean decodeFromBytes;
  /**
   * Shared by every public method, so all calls use this one instance.
   */
  private static final Encoder encoder;
  private static int flowParity;

  static
  {
    // Runs before the encoder is created, so the table, shift and flags are set before any method
    // can call decodeString.
    initCharTable();
    encoder = new Base64Encoder();
    // flowCounter's initializer runs first in textual order, so this gives (1 + 99) % 128 = 100.
    flowParity = (flowCounter + 99) % 128;
  }

  public static int decode(String paramString, OutputStream paramOutputStream)
    throws IOException
  {
    flowParity = (flowCounter + 91) % 128;
    int i = encoder.decode(paramString, paramOutputStream);
    flowCounter = (flowParity + 55) % 128;
    return i;
  }

  public static int encode(byte[] paramArrayOfByte, int paramInt1, int paramInt2, OutputStream paramOutputStream)
    throws IOException
  {
    int i = flowParity + 23;
    flowCounter = i % 128;
    if (i % 2 == 0)
    {
      encoder.encode(paramArrayOfByte, paramInt1, paramInt2, paramOutputStream);
      throw null;
    }
    int j = encoder.encode(paramArrayOfByte, paramInt1, paramInt2, paramOutputStream);
    int k = flowCounter + 111;
    flowParity = k % 128;
    if (k % 2 != 0)
    {
      throw null;
    }
    return j;
  }

  public static byte[] decode(String paramString)
  {
    // Initial capacity only; the stream grows if needed. For example, 8 input characters give 3 *
    // 2 = 6 bytes, the decoded size of two unpadded four-character groups.
    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream(3 * (paramString.length() / 4));
    try
    {
      encoder.decode(paramString, localByteArrayOutputStream);
    }
    catch (Exception localException)
    {
      // Any exception, checked or not, becomes a DecoderException that keeps the original as its
      // cause.
      throw new DecoderException(decodeString(null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), null, "").intern() + localException.getMessage(), localException);
    }
    flowCounter = (flowParity + 113) % 128;
    flowParity = (flowCounter + 17) % 128;
    return localByteArrayOutputStream.toByteArray();
  }

  /**
   * The offset comes from the parity of flowCounter + 45: an odd sum gives 1 and an even sum gives
   * 0. For example, flowCounter = 1 gives 46, so the offset is 0. The length is always the full
   * array length.
   */
  public static int encode(byte[] paramArrayOfByte, OutputStream paramOutputStream)
    throws IOException
  {
    int i = flowCounter + 45;
    flowParity = i % 128;
    int offset;
    if (i % 2 != 0)
      offset = 1;
    else
      offset = 0;
    int j = encoder.encode(paramArrayOfByte, offset, paramArrayOfByte.length, paramOutputStream);
    flowParity = (flowCounter + 85) % 128;
    return j;
  }

  public static byte[] decode(byte[] paramArrayOfByte)
  {
    // Uses the same three-bytes-per-four sizing as the String overload.
    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream(3 * (paramArrayOfByte.length / 4));
    try
    {
      encoder.decode(paramArrayOfByte, 0, paramArrayOfByte.length, localByteArrayOutputStream);
    }
    catch (Exception localException)
    {
      throw new DecoderException(decodeString(null, 127 - ExpandableListView.getPackedPositionType(0L), null, "").intern() + localException.getMessage(), localException);
    }
    flowCounter = (flowParity + 89) % 128;
    int i = flowCounter + 123;
    flowParity = i % 128;
    byte[] arrayOfByte;
    if (i % 2 != 0)
    {
      arrayOfByte = localByteArrayOutputStream.toByteArray();
      int j = 76 / 0;
    }
    else
    {
      arrayOfByte = localByteArrayOutputStream.toByteArray();
    }
    return arrayOfByte;
  }

  public static byte[] encode(byte[] paramArrayOfByte)
  {
    // Division binds tighter than the shift, so this is ceil(n / 3) * 4, the padded Base64 length.
    // For example, n = 5 gives 7 / 3 = 2, and 2 << 2 = 8 characters.
    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream((2 + paramArrayOfByte.length) / 3 << 2);
    try
    {
      encoder.encode(paramArrayOfByte, 0, paramArrayOfByte.length, localByteArrayOutputStream);
    }
    catch (Exception localException)
    {
      // Wraps the failure in EncoderException, with the cause preserved.
      throw new EncoderException(decodeString(null, KeyEvent.normalizeMetaState(0) + 127, null, "").intern() + localException.getMessage(), localException);
    }
    int i = flowParity;
    flowCounter = (i + 13) % 128;
    int j = i + 57;
    flowCounter = j % 128;
    if (j % 2 == 0)
    {
      byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
      int k = 43 / 0;
      return arrayOfByte;
    }
    return localByteArrayOutputStream.toByteArray();
  }

  // Decodes an obfuscated string by looking its characters up in the character table, in reverse order
  private static String decodeString(String paramString1, int paramInt, int[] paramArrayOfInt, String paramString2)
  {
    try
    {
      byte[] arrayOfByte = paramString2 != null ? paramString2.getBytes("") : null;
      char[] arrayOfChar1 = paramString1 != null ? paramString1.toCharArray() : null;
      String str;
      // Holds the lock while the loops run, because they keep their position in the shared static
      // fields DecoderState.index and DecoderState.length.
      synchronized (DecoderState.lock)
      {
        char[] arrayOfChar2 = charTable;
        int i = charShift;
        // The byte source is checked first. With both flags left true by initCharTable, this path
        // is taken and the method returns from inside the lock.
        if (decodeFromBytes)
        {
          char[] arrayOfChar3 = new char[DecoderState.length = arrayOfByte.length];
          DecoderState.index = 0;
          while (DecoderState.index < DecoderState.length)
          {
            int j = DecoderState.index;
            int k = DecoderState.length - 1;
            int m = DecoderState.index;
            // Output position j reads the input in reverse, from position length - 1 - j. The
            // element plus paramInt is the table index, and charShift is subtracted from the table
            // character. For example, with length 3, output 0 comes from input element 2.
            arrayOfChar3[j] = (char)(arrayOfChar2[arrayOfByte[k - m] + paramInt] - i);
            DecoderState.index = m + 1;
          }
          return new String(arrayOfChar3);
        }
        if (decodeFromChars)
        {
          char[] arrayOfChar3 = new char[DecoderState.length = arrayOfChar1.length];
          DecoderState.index = 0;
          while (DecoderState.index < DecoderState.length)
          {
            int j = DecoderState.index;
            int k = DecoderState.length - 1;
            int m = DecoderState.index;
            // Same reversal as the byte path, but here paramInt is subtracted from the index
            // rather than added.
            arrayOfChar3[j] = (char)(arrayOfChar2[arrayOfChar1[k - m] - paramInt] - i);
            DecoderState.index = m + 1;
          }
          return new String(arrayOfChar3);
        }
        // The int-array source is used only when both flags are false.
        char[] arrayOfChar3 = new char[DecoderState.length = paramArrayOfInt.length];
        DecoderState.index = 0;
        while (DecoderState.index < DecoderState.length)
        {
          int j = DecoderState.index;
          int k = DecoderState.length - 1;
          int m = DecoderState.index;
          arrayOfChar3[j] = (char)(arrayOfChar2[paramArrayOfInt[k - m] - paramInt] - i);
          DecoderState.index = m + 1;
        }
        str = new String(arrayOfChar3);
      }
      return str;
    }
    catch (Throwable localThrowable)
    {
      // Any Throwable, including a checked encoding exception from getBytes, escapes without being
      // declared.
      throw rethrow(localThrowable);
    }
  }

  /**
   * Public and unsynchronized. Calling it again resets the table, the shift and both source flags.
   */
  public static void initCharTable()
  {
    charShift = 65;
    decodeFromChars = true;
    charTable = new char[]{};
    decodeFromBytes = true;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable)
    throws T
  {
    // The cast to T is erased, so checked exceptions propagate unchanged. The RuntimeException
    // return type lets callers write "throw rethrow(t)".
    throw (T) paramThrowable;
  }
}
