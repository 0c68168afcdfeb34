/*
 * Static helpers that turn bytes into hex or character text, turn hex text back into bytes, and
 * parse a tag-length-value block into a flat list of maps. parseTlv stores each element under the
 * keys tag, len and value, and findTagValue searches that list by tag; CardData.onBlockReceived
 * chains these with hexToBytes and toAscii to read tag values as text.
 */
package SelvoFen.cardperipheral;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

public class ReaderDataUtils 
{
	public static String toHex(byte[] data) 
	{
		return toHexWithSeparator(data, 0, "");
	}
	public static String toAscii(byte[] data, int offset)
	{
		String ret = "";
		if ((data != null) && (data.length > 0))
		{
			ret = toAsciiRange(data, offset, data.length);
		}
		return ret;
	}

	/**
	 * Emits one character per byte from index from up to to; a byte String.format cannot print as
	 * a character, such as any value of 0x80 or above, adds <?> instead. Null or empty data gives
	 * an empty string.
	 */
	public static String toAsciiRange(byte[] data, int from, int to)
	{
		String ret = "";
		if ((data != null) && (data.length > 0))
		{
			StringBuilder sbu = new StringBuilder(1 + data.length);
			for (int i = from; i < to; i++)
			{
				try
				{
					sbu.append(String.format("%c", data[i]));
				}
				catch (Exception ex)
				{
					sbu.append("<?>");
				}
			}
			ret = sbu.toString();
		}
		return ret;
	}

	/**
	 * Writes each byte from offset on as two uppercase hex digits followed by the separator, the
	 * last byte included, so {0x0A, 0xFF} with a space gives "0A FF ".
	 */
	public static String toHexWithSeparator(byte[] data, int offset, String separator)
	{
		String ret = "";
		if ((data != null) && (data.length > 0))
		{
			int coef = ((separator != null) ? separator.length() : 0) + 2;
			StringBuilder sbu = new StringBuilder(1 + (data.length * coef));
			for (int i = offset; i < data.length; i++)
			{
				try
				{
					sbu.append(String.format("%02X", data[i]));
				}
				catch (Exception ex)
				{
					sbu.append("  ");
				}
				if (separator != null)
				{
					sbu.append(separator);
				}
			}
			ret = sbu.toString();
		}
		return ret;
	}
	/**
	 * Returns an empty list, never null, for null or input shorter than two bytes. Each entry's
	 * len is the declared length in decimal, and value is cut where the data ends.
	 */
	public static List<HashMap<String, String>> parseTlv(byte[] inData, boolean hasLengthIndicator, String separator)
	{
		List<HashMap<String, String>> result = new ArrayList<HashMap<String, String>>();
		if ((inData != null) && (inData.length >= 2))
		{
			byte[] data = inData;
			if (hasLengthIndicator)
			{
				if (data.length >= 2)
				{
					// The two-byte big-endian prefix gives the body length, so 00 05 means the
					// next five bytes. A larger value is cut to what follows.
					int len = 0xFFFF & (int)(((data[0] & 0xFF) << 8) + (data[1] & 0xFF));
					if (len > inData.length - 2)
					{
						len = inData.length - 2;
					}
					data = new byte[len];
					System.arraycopy(inData, 2, data, 0, len);
				}                
			}

			byte[] tagBytes = new byte[50];

			int pos = 0;
			boolean tagSet = false; 

			byte[] tag = null;
			int valLen = 0;
			while (pos < data.length)
			{
				byte val = data[pos];
				
				// A tag runs on while its first byte has all five low bits set and each later byte
				// has its top bit set: DF DF 56 makes a three-byte tag because 56 has the top bit
				// clear.
				if (!tagSet)
				{
					int bc = 0;
					boolean isTag = true;
					while (isTag && (pos < data.length))
					{
						val = data[pos++];
						tagBytes[bc] = val;
						if (bc == 0)
						{
							isTag = ((val & 31) == 31);
						}
						else
						{
							isTag = ((val & ~0x7F) == -128);
						}
						bc++;
					}
					tag = new byte[bc];
					System.arraycopy(tagBytes, 0, tag, 0, bc);
					tagSet = true;
				} 
				else
				{
					valLen = 0;
					// A length byte with the top bit set gives the count of length bytes that
					// follow, read big-endian, so 82 01 00 means 256; otherwise the byte is the
					// length itself.
					if ((val & ~0x7F) == -128)
					{
						int valByteCount = val & 0x7F;
						val = data[pos++];
						for (int i = 0; (i < valByteCount) && (pos < data.length); i++)
						{
							val = data[pos++];
							valLen = (int)(((valLen & 0xFF) << 8) + (val &0xFF));
						}
					} else
					{
						valLen = val & 0x7F;
						val = data[pos++];
					}
					if ((tag != null))
					{
						// A first tag byte with bit 0x20 marks a container: it is listed with the
						// value [Container] and pos is not moved past it, so its inner elements
						// are parsed next as entries of the same flat list.
						if ((tag[0] & 0x20) == 0x20)
						{
							HashMap<String, String> info = new HashMap<String, String>();
							info.put("tag", toHexWithSeparator(tag, 0, separator));
							info.put("len", String.format("%s", valLen));
							info.put("value", "[Container]");
							result.add(info);                    
						}
						else
						{
							int valueEnd = pos + valLen;
							if (valueEnd > data.length)
							{
								valueEnd = data.length;
							}
							byte[] value = null;
							int actualLength = valueEnd - pos;
							if (actualLength > 0)
							{
								value = new byte[actualLength];
								System.arraycopy(data, pos, value, 0, actualLength);
							}
							HashMap<String, String> info = new HashMap<String, String>();
							info.put("tag", toHexWithSeparator(tag, 0, separator));
							info.put("len", String.format("%s", valLen));
							if (value != null)
							{
								info.put("value", toHexWithSeparator(value, 0, separator));
							}
							else
							{
								info.put("value", "");
							}
							result.add(info);
							pos = valueEnd;
						}
					}
					tagSet = false;
				}
			}
		}
		return result;
	}
	
	
	public static byte[] hexToBytes(String data) {
		return hexToBytes(data, "");
	}
	/**
	 * Reads hex pairs spaced by the separator's length, so 0A1B gives {0x0A, 0x1B}; a pair that is
	 * not hex leaves its byte 0, and null input gives null.
	 */
	public static byte[] hexToBytes(String data, String separator)
	{
		int d = 0;
		byte[] ret = null;
		int vs = 2;
		if (separator != null)
		{
			vs += separator.length();
		}
		
		
		if (data != null)
		{
			ret = new byte[data.length() / vs];
			char[] chars = data.toUpperCase().toCharArray();
			for (int i = 0; i < ret.length; i++)
			{
				int ii = i * vs;
				String sd = new StringBuffer("")
					.append(String.valueOf(chars[ii++]))
					.append(String.valueOf(chars[ii])).toString();
				try
				{
					d = (byte)Integer.parseInt(sd,16);
					ret[i] = (byte)d;
				} catch (Exception ex)
				{
					// ignore
				}
				
			}
		}

		return ret;
	}	
	/**
	 * Matches tags ignoring case and returns the value of the last match, or an empty string when
	 * none matches.
	 */
	public static String findTagValue(List<HashMap<String, String>> list, String tag)
	{
		String value = "";
		ListIterator<HashMap<String, String>> it = list.listIterator();
		while (it.hasNext())
		{
			HashMap<String, String> entry = it.next();
			if (entry.get("tag").equalsIgnoreCase(tag))
			{
				value = entry.get("value");
			}
		}
		return value;
	}
	
}
