/*
 * Holds one encryption-scheme string. init() fills it with the interned result of decodeString,
 * and the setter overwrites it directly. decodeString builds text from a slice of charTable in up
 * to four stages, all done under SignatureState.lock. Each method also advances the static
 * counters flowCounter and flowParity modulo 128.
 */
package com.pelvinex.cbp.external.common;

import com.textcodec.state.SignatureState;

public class ChannelInfo
{
  // Counters that only drive the obfuscated control flow
  private static int flowCounter = 1;
  private static int flowParity;
  private static char[] charTable = {};
  /**
   * Null until init() or setEncryptionScheme assigns it.
   */
  private String encryptionScheme;

  // Decodes an obfuscated string from a slice of the character table: bit unpacking, rotation, optional reversal and shift
  private static String decodeString(boolean paramBoolean, String paramString, int[] paramArrayOfInt)
  {
    try
    {
      byte[] arrayOfByte = paramString != null ? paramString.getBytes("") : null;
      String str;
      synchronized (SignatureState.lock)
      {
        // Parameter layout: [0] start in charTable, [1] slice length, [2] amount subtracted from
        // each character, [3] left-rotation count.
        int i = paramArrayOfInt[0];
        int j = paramArrayOfInt[1];
        int n = paramArrayOfInt[2];
        int i1 = paramArrayOfInt[3];
        char[] arrayOfChar1 = charTable;
        char[] arrayOfChar2 = new char[j];
        // Throws if the start plus the length runs past charTable.
        System.arraycopy(arrayOfChar1, i, arrayOfChar2, 0, j);
        if (arrayOfByte != null)
        {
          char[] arrayOfChar3 = new char[j];
          SignatureState.index = 0;
          char c = '\0';
          while (true)
          {
            int k = SignatureState.index;
            if (k >= j)
              break;
            // Each output equals twice the table character, plus the input bit, minus the previous
            // output. For example, characters {3, 5} with bits {1, 0} give 6 + 1 - 0 = 7, then 10
            // - 7 = 3.
            if (arrayOfByte[k] == 1)
              arrayOfChar3[k] = (char)((arrayOfChar2[k] << 1) + 1 - c);
            else
              arrayOfChar3[k] = (char)((arrayOfChar2[k] << 1) - c);
            c = arrayOfChar3[k];
            k++;
            SignatureState.index = k;
          }
          arrayOfChar2 = arrayOfChar3;
        }
        // Rotates left by i1. For example, with j = 5 and i1 = 2, "abcde" becomes "cdeab".
        if (i1 > 0)
        {
          char[] arrayOfChar3 = new char[j];
          System.arraycopy(arrayOfChar2, 0, arrayOfChar3, 0, j);
          int i6 = j - i1;
          System.arraycopy(arrayOfChar3, 0, arrayOfChar2, i6, i1);
          System.arraycopy(arrayOfChar3, i1, arrayOfChar2, 0, i6);
        }
        // Reverses the characters when the flag is true; init() always passes false.
        if (paramBoolean)
        {
          char[] arrayOfChar3 = new char[j];
          SignatureState.index = 0;
          while (true)
          {
            int k = SignatureState.index;
            if (k >= j)
              break;
            arrayOfChar3[k] = arrayOfChar2[j - k - 1];
            k++;
            SignatureState.index = k;
          }
          arrayOfChar2 = arrayOfChar3;
        }
        if (n > 0)
        {
          SignatureState.index = 0;
          while (true)
          {
            int k = SignatureState.index;
            if (k >= j)
              break;
            // paramArrayOfInt[2] is the same value as n.
            arrayOfChar2[k] -= paramArrayOfInt[2];
            k++;
            SignatureState.index = k;
          }
        }
        str = new String(arrayOfChar2);
      }
      return str;
    }
    catch (Throwable localThrowable)
    {
      throw rethrow(localThrowable);
    }
  }

  public String getEncryptionScheme()
  {
    int i = flowCounter;
    int j = i + 7;
    flowParity = j % 128;
    String str;
    if (j % 2 != 0)
    {
      str = this.encryptionScheme;
      int k = 46 / 0;
    }
    else
    {
      str = this.encryptionScheme;
    }
    i += 111;
    flowParity = i % 128;
    return str;
  }

  public void init()
  {
    int i = flowCounter + 49;
    flowParity = i % 128;
    // Both branches make the same call, so the parity only affects the counters.
    this.encryptionScheme = (i % 2 != 0
        ? decodeString(false, "", new int[]{})
        : decodeString(false, "", new int[]{})).intern();
    int j = flowParity + 117;
    flowCounter = j % 128;
    if (j % 2 == 0)
    {
      int k = 81 / 0;
    }
  }

  /**
   * Any value, including null, is stored as given, with no interning.
   */
  public void setEncryptionScheme(String paramString)
  {
    int i = flowCounter = (flowParity + 7) % 128;
    this.encryptionScheme = paramString;
    flowParity = (i + 65) % 128;
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable paramThrowable)
    throws T
  {
    throw (T) paramThrowable;
  }
}
