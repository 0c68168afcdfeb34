/*
 * Parses a binary resource table from a stream and stops once one property, named like
 * type-suffix/name, has been read. parseWith turns the target into a type filter and a
 * configuration suffix. readStringPool reads the leading chunk and global string pool, then
 * readPackage, readTypeSpec and readEntry walk packages, types and configurations, building Types,
 * Keys, Entries and Properties in the given ResourceStore. The chunkHeader field is the shared
 * cursor: each reader leaves the next header there for its caller's loop, while currentId carries
 * the package, type and entry index bytes.
 */
package com.talratia.otrf.appinfo;

import com.talratia.otrf.error.ParseException2;
import com.talratia.otrf.io.CountingInputStream;
import com.talratia.otrf.model.Configuration;
import com.talratia.otrf.model.Entry;
import com.talratia.otrf.model.Key;
import com.talratia.otrf.model.Property;
import com.talratia.otrf.model.ResourceId;
import com.talratia.otrf.model.ResourcePackage;
import com.talratia.otrf.model.ResourceStore;
import com.talratia.otrf.model.Type;
import com.talratia.otrf.pool.StringPool;
import com.talratia.otrf.stream.CaseinsensitiveInputStream;
import com.talratia.otrf.text.Strings2;
import com.talratia.otrf.util.BagValue;
import com.talratia.otrf.stream.DataReader;
import com.talratia.otrf.value.Bag;
import com.talratia.otrf.value.FileRef;
import com.talratia.otrf.value.RawValue;
import com.talratia.otrf.value.ResourceValueFactory;
import com.talratia.otrf.value.SimpleValue;
import com.talratia.otrf.value.StringValue;
import com.talratia.otrf.value.Value;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResourceParser {

	private static final short CURRENT_VERSION = 0x0001;
	private static final int HEADER_SIZE = 0x30;

    /**
     * Extract only a single value by name. This will return null if
     * the target can't be found.
     */
	public static Property parse(InputStream stream, String targetName) throws ParseException2
    {
		return parseWith(stream, false, true, new ResourceStore(), targetName);
    }

	/**
	 * Wraps any exception, I/O or runtime, in ParseException2. With includeOffsets a position is
	 * also recorded for each type chunk, but only the matching property is returned.
	 */
	public static Property parseWith(InputStream stream, boolean includeOffsets, boolean keepEmptyEntries,
			ResourceStore store, String targetName) throws ParseException2
	{
		try
		{
			ResourceParser parser = new ResourceParser(stream, store, includeOffsets, keepEmptyEntries);
			parser.targetName = targetName;
			// the part before '/' is the type name, optionally followed by a '-' suffix
			parser.targetPackage = targetName.split("/")[0];
			// For example "string-en/app_name" gives the type filter "string" and the suffix
			// "-en". With no '-' the suffix stays the empty string, and only configurations whose
			// suffix equals it are read.
			String[] parts = parser.targetPackage.split("-");
			if (parts.length > 0)
				parser.targetPackage = parts[0];
			if (parts.length > 1)
				parser.targetSuffix = "-" + parts[1];
			parser.readStringPool();
			return parser.foundEntry;
		}
		catch (Exception e)
		{
			throw new ParseException2(Strings2.PARSE_FAILED.get(), e);
		}
	}

	private ResourcePackage readPackage() throws IOException, ParseException2
	{
		checkChunkType(ChunkHeader.TYPE_PACKAGE);
		
		// The id is read as an int and kept as one byte; an id of 0 is replaced by 2.
		byte packageId = (byte)reader.readInt();
		if (packageId == 0) {
			packageId = 2;
		}
		String name = reader.readNullEndedString(0x80, true);
		reader.skipInt();
		reader.skipInt();
		reader.skipInt();
		reader.skipInt();
		
	    // The type pool must come before the key pool: readTypeSpec looks names up in the first,
	    // readEntryValue in the second.
	    typeStrings = StringPool.parse(reader);
	    keyStrings = StringPool.parse(reader);
	    
	    // The package byte fills the top eight bits, e.g. id 0x7f gives 0x7f000000; the type and
	    // the entry index are filled in below it later.
	    currentId = packageId << 24;
	    
	    resourcePackage = new ResourcePackage(resources, packageId, name);
	    
	    // Primes chunkHeader for the loops below; each library or type reader leaves the header
	    // that follows its own chunks there.
	    readChunkHeader();
	    
	    // libs
	    while (chunkHeader.type == ChunkHeader.TYPE_LIBRARY)
	    {
			readKeyNames();
		}
	    // Read all type specs in the package
		while (chunkHeader.type == ChunkHeader.TYPE_TYPE)
		{
			readTypeSpec();
		}
		
		return resourcePackage;
	}
	
	private Type readTypeSpec() throws ParseException2, IOException
	{
	    checkChunkType(ChunkHeader.TYPE_TYPE);
	    
	    int typeId = reader.readByte();
	    reader.skipBytes(3); // res0 res1 flags
	    int entryCount = reader.readInt();

	    // One flag per entry, cleared in readEntry for each index that has a value.
	    entryFlags = new boolean[entryCount];
	    Arrays.fill(entryFlags, true);
	    
	    // Records the counting stream's position after the type header, together with the entry
	    // count.
	    if (offsets != null)
	    	offsets.add(new IndexEntry((int)countingStream.getPosition(), entryCount));
	    
	    // skip offsets of the indices -- we will just go through the entries in turn
	    reader.skipBytes(entryCount * 4);
	    
	    // Keeps the package byte and sets the type byte, e.g. 0x7f000000 with type 3 becomes
	    // 0x7f030000.
	    currentId = (currentId & 0xff000000) | (typeId << 16);
	    // Type ids start at 1 while the type pool is indexed from 0.
	    currentType = new Type(typeStrings.getName(typeId - 1), resources, resourcePackage);
	    resourcePackage.addType(currentType);
	    
	    boolean isParsing = true;
	    // A substring match: any type whose name contains the filter is parsed, and the others
	    // have their entry chunks skipped.
	    if (targetPackage != null)
	    	isParsing = currentType.getName().contains(targetPackage);
	    
	    // The next header is read before foundEntry is tested, so one header past a match is
	    // consumed. The loop also ends at any non-entry chunk, including the end-of-stream header.
	    while (((readChunkHeader()).type == ChunkHeader.TYPE_ENTRY) && foundEntry == null)
	    {
	    	if (isParsing)
	    		readEntry();
	    	else
	    		reader.skipBytes(chunkHeader.size - 8);
	    }
	    return currentType;
	}
	
	private Entry readEntry() throws IOException, ParseException2 
	{
		// read the header
		checkChunkType(ChunkHeader.TYPE_ENTRY);
		reader.skipInt();
		int entryCount = reader.readInt();
		reader.skipInt();
		// offset counts the bytes of this chunk taken so far; readConfig adds to it, and the skip
		// below uses the chunk size minus it.
		offset = 34;

		Configuration config = readConfig();
		// A configuration with any other suffix is skipped whole, and the previous currentEntry is
		// returned unchanged.
		if (!config.getSuffix().equals(targetSuffix))
		{
			reader.skipBytes(chunkHeader.size - offset);
			return currentEntry;
		}
		// An index holding -1 has no value. Other offsets are not followed, so values must come in
		// index order.
		int[] offsetTable = reader.readIntArray(entryCount);
        // With an invalid configuration and keepEmptyEntries off, currentEntry is null. Values are
        // still read, so the stream stays aligned, but readEntryValue drops them.
        currentEntry = (config.isInvalid && !keepEmptyEntries) ? null : resourcePackage.getEntry(config);
        for (int i = 0; i < offsetTable.length && foundEntry == null; i++)
        {
        	if (offsetTable[i] != -1)
        	{
        		entryFlags[i] = false;
        		// Replaces the low 16 bits with the index, e.g. 0x7f030000 with index 5 gives
        		// 0x7f030005.
        		currentId = currentId & 0xffff0000;
        		currentId = currentId | i;
        		readEntryValue();
        	}
        }
        
        return currentEntry;
	}

	private Configuration readConfig() throws IOException, ParseException2 
	{
		int size = reader.readInt();
		// Fewer than 0x1C bytes cannot hold the fixed fields read next.
		if (size < 0x1C)
			throw new ParseException2(Strings2.CONFIG_TOO_SMALL.get());

		short mcc = reader.readShort();
		short mnc = reader.readShort();
		
		// get the language bytes and convert them to characters
		byte[] languageBytes = new byte[2];
        languageBytes[0] = reader.readByte();
		languageBytes[1] = reader.readByte();
		// Language codes use 'a' as the base and the country code below uses '0'; the base matters
		// only for three-character packed codes.
		char[] languageChars = decodePackedLocale(languageBytes[0], languageBytes[1], (char)'a');
		
		// get the country bytes and convert them to characters
		byte[] countryBytes = new byte[2];
		countryBytes[0] = reader.readByte();
		countryBytes[1] = reader.readByte();
		char[] countryChars = decodePackedLocale(countryBytes[0], countryBytes[1], (char)'0');
		
		byte orientation = reader.readByte();
		byte touchscreen = reader.readByte();
		int density = reader.readUnsignedShort();
		byte keyboard = reader.readByte();
		byte navigation = reader.readByte();
		byte inputFlags = reader.readByte();
		
		// skip inputPad0
		reader.skipBytes(1);
		
		short screenWidth = reader.readShort();
		short screenHeight = reader.readShort();
		
		short majorVersion = reader.readShort();		// sdkVersion
		reader.skipBytes(2);	// minorVersion
		offset += 26;
		
		// bytes of the configuration accounted for so far
		int readSize = 0x1C;
		
		// "If the length of the ResTable_config is defined to be 28 bytes, these
		// fields are not present."
		byte screenLayout = 0;
		byte uiMode = 0;
		short smallestScreenWidthDp = 0;
		if (size >= 0x20)
		{
			screenLayout = reader.readByte();
			uiMode = reader.readByte();
			smallestScreenWidthDp = reader.readShort();
			offset += 1 + 1 + 2;
			readSize = 0x20;
		}

		short screenWidthDp = 0;
		short screenHeightDp = 0;
		
		if (size >= 0x24)
		{
			screenWidthDp = reader.readShort();
			screenHeightDp = reader.readShort();
			offset += 2 + 2;
			readSize = 0x24;
		}
		
		char[] localeScript = null;
		char[] localeVariant = null;

        if (size >= 0x30)
        {
			// The script takes 4 bytes and the variant 8, each read up to its first zero byte.
			localeScript = readString(4).toCharArray();
			localeVariant = readString(8).toCharArray();
			readSize = 0x30;
		}
		
		boolean isRawData = false;
		// Bytes past 0x30 are read in full, e.g. size 0x34 reads four extra bytes, and any
		// non-zero one marks the configuration as raw data.
		if ((size - 0x30 > 0))
		{
			final int rawSize = size - 0x30;
			byte[] rawData = new byte[rawSize];

			reader.readFully(rawData);
			offset += rawSize;
			readSize += rawSize;
			
			// A BigInteger with signum 1 equals zero only when every byte is zero.
			if (!(new BigInteger(1, rawData).equals(BigInteger.ZERO)))
			{
				isRawData = true;
			}
		}
		// skip anything that remains on the stream
		int toSkip = size - readSize;
        if (toSkip > 0)
        {
        	reader.skipBytes(toSkip);
        	offset += toSkip;
        }
        
		Configuration config = new Configuration(
				mcc, mnc, languageChars, countryChars, orientation, touchscreen, density,
                keyboard, navigation, inputFlags, screenWidth, screenHeight, majorVersion, screenLayout, uiMode,
                smallestScreenWidthDp, screenWidthDp, screenHeightDp, localeScript, localeVariant, isRawData
				);


		
		return config;
	}
	
	/**
	 * Reads a library chunk: skips each listed package's id and name, then reads the entry chunks
	 * that follow until a non-entry header, without testing foundEntry.
	 */
	private void readKeyNames() throws ParseException2, IOException
	{
		checkChunkType(ChunkHeader.TYPE_LIBRARY);

		int packageCount = reader.readInt();
		
		// skip the library package ids and names
		for (int i = 0; i < packageCount; i++)
		{
			reader.readInt();
			reader.readNullEndedString(0x80, true);
		}
		
		// read in entries
	    while (((readChunkHeader()).type == ChunkHeader.TYPE_ENTRY))
	    {
	    	readEntry();
	    }
	}

	/**
	 * When bit 7 of the first byte is set, the code has three characters, packed as three 5-bit
	 * offsets from start; otherwise the two bytes are the characters themselves. For example, with
	 * start 'a' the bytes 0x99 and 0xA4 give 4, 13 and 6, which is "eng".
	 */
	private char[] decodePackedLocale(byte first, byte second, char start) throws ParseException2
	{
		int isLengthThree = ((first >> 7) & 1);

		// 3 character code
		if (isLengthThree == 1)
		{			
			char firstChar = (char)((second & 0x001F) + start);
			char secondChar = (char)(((second & 0x00E0) >> 5) + ((first & 0x0003) << 3) + start);
			char thirdChar = (char)(((first & 0x007C) >> 2) + start);
			
			return new char[] { firstChar, secondChar, thirdChar };
		}
		// 2 character code
		else
		{
			char firstChar = (char)first;
			char secondChar = (char)second;
			
			return new char[] { firstChar, secondChar};
		}
	}
	
	/**
	 * Requires a string chunk first. The int after its header sizes the package array and bounds
	 * the package loop, and slots after a match stay null.
	 */
	private ResourcePackage[] readStringPool() throws IOException, ParseException2
	{
		readChunkOfType(ChunkHeader.TYPE_STRING);

		int stringCount = reader.readInt();

		stringPool = StringPool.parse(reader);

		ResourcePackage[] packages = new ResourcePackage[stringCount];

		readChunkHeader();

		// read in each package
		for (int i = 0; i < stringCount && foundEntry == null; i++)
		{
			packages[i] = readPackage();
		}
		return packages;
	}
	
	/**
	 * Every header read goes through here, so chunkHeader always holds the latest one.
	 */
	private ChunkHeader readChunkHeader() throws IOException
	{
		chunkHeader = ChunkHeader.read(reader);
		return chunkHeader;
	}

	private void readChunkOfType(int expectedType) throws IOException, ParseException2
	{
		readChunkHeader();		
		checkChunkType(expectedType);
		
	}
	/**
	 * Compares the header last read, not the next one in the stream.
	 */
	private void checkChunkType(int expected) throws ParseException2
	{
		if (chunkHeader.type != expected)
			throw new ParseException2(Strings2.UNEXPECTED_CHUNK.get());
	}
	/**
	 * Reads at most length bytes, stopping at a zero byte and skipping the rest. For length 4 and
	 * bytes 'L', 'a', 0, x it returns "La" and consumes all four.
	 */
	private String readString(int length) throws ParseException2, IOException
	{
		StringBuilder buffy = new StringBuilder(16);
		
		while (length-- != 0)
		{
			short ch = (short)reader.readByte();

			if (ch == 0)
				break;

			buffy.append((char)ch);
		}

		reader.skipBytes(length);

		return buffy.toString();
	}
	
	// 2-byte chunk_type, 2-byte header_size, 4-byte chunk_size
	public static class ChunkHeader
	{
		public static final short TYPE_NONE = -1;
		public static final short TYPE_STRING = 0x0002;
		public static final short TYPE_PACKAGE = 0x0200;
		public static final short TYPE_TYPE = 0x0202;
		public static final short TYPE_ENTRY = 0x0201;
		public static final short TYPE_LIBRARY = 0x0203;

		public final short type;
		public final int size;
		
		public ChunkHeader(short type, int size)
		{
			this.type = type;
			this.size = size;
		}
		
		/**
		 * An end of stream before the type gives TYPE_NONE with size 0, which ends every header
		 * loop; an end later in the header still throws. The 2-byte header size is skipped.
		 */
		public static ChunkHeader read(DataReader reader) throws IOException
		{
			short type;
			
			try {
				type = reader.readShort();
			}
			catch (EOFException e) {
				return new ChunkHeader(TYPE_NONE, 0);
			}
			
			reader.skipBytes(2);
			
			int size = reader.readInt();
			return new ChunkHeader(type, size);
		}
	}
	
	/**
	 * key holds a stream position and value an entry count, as filled in by readTypeSpec.
	 */
	public static class IndexEntry
	{
		public final int key;
		public final int value;
		
		public IndexEntry(int key, int value)
		{
			this.key = key;
			this.value = value;
		}
	}
	

	private final DataReader reader;
	private final ResourceStore resources;
	private final boolean keepEmptyEntries;

	private final List<IndexEntry> offsets;
	private StringPool keyStrings;
	private StringPool typeStrings;
	private StringPool stringPool;
	private boolean[] entryFlags;
	private ResourcePackage resourcePackage;
	private Type currentType;
	private Entry currentEntry;
	private int currentId;
	private ChunkHeader chunkHeader;

	private final CountingInputStream countingStream;
	private Property foundEntry = null;
	private String targetName = null;
	private String targetPackage = null;
	private String targetSuffix = "";
	/**
	 * With includeOffsets the counter wraps the raw stream first, so positions count bytes taken
	 * from it. The reader always sits on the case-insensitive wrapper.
	 */
	private ResourceParser(InputStream stream, ResourceStore resources, boolean includeOffsets, boolean keepEmptyEntries)
	{
	    if (includeOffsets)
	    {
	        this.countingStream = new CountingInputStream(stream);
	        this.offsets = new ArrayList<ResourceParser.IndexEntry>();
	        stream = this.countingStream;
	    }
	    else 
	    {
            this.countingStream = null;
            this.offsets = null;
	    }

        CaseinsensitiveInputStream caseinsensitiveInputStream = new CaseinsensitiveInputStream(stream);
        this.reader = new DataReader(caseinsensitiveInputStream);
	    this.resources = resources;
	    this.keepEmptyEntries = keepEmptyEntries;
	}
	
	int offset = 0;
	
	/**
	 * Each value starts with a size of 8 and a zero byte, checked by expectShort and expectByte
	 * before the type and data are read.
	 */
	private SimpleValue readValue() throws IOException, ParseException2
	{
		reader.expectShort((short)8);
		reader.expectByte((byte)0);
		byte dataType = reader.readByte();
		int data = reader.readInt();

		final SimpleValue value;
		// data type 3 is a string pool reference
		if (dataType == 3)
		{
			ResourceValueFactory resourceFactory = resourcePackage.getValueFactory();
    		String someStr = stringPool.getString(data);
    		// Strings beginning with "res/" become file references and the rest plain strings;
    		// both keep the pool index as data.
    		value = (someStr.startsWith("res/")) ?
    		        new FileRef(someStr, data) :
    		        new StringValue(someStr, data, "string");
		}
		else
		{
            // Every other data type goes to the package's value factory.
            value = resourcePackage.getValueFactory().createValue(dataType, data, null);
		}
		return value;
	}

    private void readEntryValue() throws IOException, ParseException2
	{
	    reader.skipBytes(2); // ResTable_entry size
	    short flags = reader.readShort();
		// key indexes the key string pool and gives the property its name; flag bit 0 selects a
		// bag instead of a single value.
		int key = reader.readInt();
		
		Value value;
		
		// value is not an array
		
		if ((flags & 0x01) == 0)
		{
			value = readValue();
		}
		else
		{
			value = readBag();
		}
	    // In a type marked raw, file references are kept as plain strings with the same data.
	    if (currentType.isRaw() && (value instanceof FileRef)) {
	        FileRef ref = (FileRef) value;
	        value = new StringValue(value.toString(), ref.getData(), "string"); //convert FileRef to a string value
	    }
		
		// Reached only after the value is read, so the stream stays in step even when nothing is
		// stored.
		if (currentEntry == null)
		    return;
		final ResourceId key2 = new ResourceId(currentId);
		
		final Key ke;
		
		// One Key per resource id, shared by the properties of every configuration of that
		// resource.
		if (resourcePackage.hasKey(key2))
		{
			ke = resourcePackage.getKey(key2);
		}
		else
		{
		    ke = new Key(key2, keyStrings.getName(key), resourcePackage, currentType);
			resourcePackage.addKey(ke);
			currentType.addKey(ke);
		}

		Property property = new Property(currentEntry, ke, value);
		currentEntry.addProperty(property);
		ke.addProperty(property);
	    // Setting foundEntry stops the entry, type and package loops.
	    if (property.getFullName().equals(targetName))
		    foundEntry = property;
	}
	
	/**
	 * Reads the parent id and the item count, then for each item a type int and a value. Raw
	 * values are kept and the others become strings of their text.
	 */
	private Bag readBag() throws IOException, ParseException2
	{
	    int parentId = reader.readInt();
		int valueCount = reader.readInt();

		ResourceValueFactory resourceFactory = resourcePackage.getValueFactory();
		
		BagValue[] arrayValues = new BagValue[valueCount];

		for (int i = 0; i < valueCount; i++)
		{
			int type = reader.readInt();
			
			SimpleValue value = readValue();
			
			if (value instanceof RawValue)
			{
				arrayValues[i] = new BagValue<>(type, (RawValue)value);
			}
			else
			{
				StringValue stringValue = new StringValue(value.toString(), value.getData(), "string");
				arrayValues[i] = new BagValue<>(type, stringValue);
			}
		}
		
		return resourceFactory.createBag(parentId, arrayValues);
	}
}
