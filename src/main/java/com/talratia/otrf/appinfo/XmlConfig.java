package com.talratia.otrf.appinfo;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

import com.talratia.otrf.strings.Strings2;

/**
 * Flattened view of the package's manifest-named XML, parsed once in the constructor. values keys
 * are "<tag>.<attr>" or "<tag><index>.<attr>"; lists keys are "<tag><index>".
 */
public final class XmlConfig
{
	private HashMap<String,String> values = new HashMap<String, String>();
	private HashMap<String,ArrayList<String> > lists = new HashMap<String, ArrayList<String> >();
	private ConfigReader reader = new ConfigReader();
	private final String defaultValue = Strings2.defaultValue.get();
	
	private static final byte OP_LESS = 5;
	private static final byte OP_GREATER = 6;
	private static final byte OP_EQUAL = 7;
	
	/**
	 * Returns the live map, so changes made through it affect later lookups.
	 */
	public static HashMap getValueMap(XmlConfig cfg)
	{
		return cfg.values;
	}
	
	public static HashMap getListMap(XmlConfig cfg)
	{
		return cfg.lists;
	}
	
	/**
	 * Supplies a fallback only for the group tag's key attribute. Any other missing value stays
	 * null and never matches.
	 */
	private String resolveDefault(String group, String key) 
	{
		if (group == null || key == null) 
		{
			return null;
		}
		if (group.equals(ConfigReader.getGroupTag(reader)) && key.equals(ConfigReader.getKeyAttr(reader))) 
		{
			return defaultValue;
		}
		
		return null;
	}
	
	/**
	 * Counts held by the reader are kept. Later lookups iterate over indices whose entries are
	 * gone and match nothing.
	 */
	public void clear() 
	{
		ConfigReader.release(reader);
		values.clear();
		lists.clear();
	}
	
	/**
	 * "*x*" tests contains, "*x" a suffix, "x*" a prefix. A bare "*" or "**" matches nothing.
	 */
	private boolean matchWildcard(String wildString, String value)
	{
		if (wildString == null || value == null)
		{
			return false;
		}
		
		if (wildString.length() > 2 && wildString.charAt(0) == '*' && wildString.charAt(wildString.length() - 1) == '*')
		{
			if (value.contains(wildString.substring(1, wildString.length()-1))) 
			{
				return true;
			}
		}
		else if (wildString.length() > 1 && wildString.charAt(0) == '*' && wildString.charAt(wildString.length() - 1) != '*')
		{
			if (value.endsWith(wildString.substring(1))) 
			{
				return true;
			}
		}
		else if (wildString.length() > 1 && wildString.charAt(0) != '*' && wildString.charAt(wildString.length() - 1) == '*')
		{
			if (value.startsWith(wildString.substring(0, wildString.length()-1))) 
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * strValue1 is the reference, strValue2 the stored value, compared lexicographically. OP_LESS
	 * holds when the stored value sorts first, so "10" is less than "9".
	 */
	private boolean matchByOperator(String strValue1, String strValue2, int operation)
	{
		boolean ok = false;
		
		if (strValue1 == null || strValue2 == null)
		{
			return false;
		}
		
		if (operation == OP_EQUAL) 
		{
			// Wildcards apply only to OP_EQUAL, and only at either end: "*ab" uses suffix
			// matching, while "a*b" compares exactly.
			if (strValue1.length() > 1 && (strValue1.charAt(0) == '*' || strValue1.charAt(strValue1.length() - 1) == '*'))
			{
				return matchWildcard(strValue1, strValue2);
			}
		}
		
		switch (operation)
		{
		case OP_LESS:
			if (strValue2.compareTo(strValue1) < 0) 
			{
				ok = true;
			}
			break;
		case OP_GREATER:
			if (strValue2.compareTo(strValue1) > 0) 
			{
				ok = true;
			}
			break;
		case OP_EQUAL:
			if (strValue2.compareTo(strValue1) == 0) 
			{
				ok = true;
			}
			break;
		default:
			ok = false;
		}
		
		return ok;
	}
	
	/**
	 * With needActiveSelection, only the entry tag is supported. The check passes if any indexed
	 * entry's attribute satisfies the operator. Otherwise "<itemName>.<attributeName>" is looked
	 * up, with the default fallback. Exceptions give false.
	 */
	public boolean checkValue(String itemName, String attributeName, String checkValue, int operation, boolean needActiveSelection) 
	{
		if (itemName == null || attributeName == null || checkValue == null)
		{
			return false;
		}
		
		try
		{
			String item = itemName;
			boolean ok = false;
			String value = null; 
			
			if (needActiveSelection) 
			{
				int count = 0;
				
				item = null;
				
				if (itemName.equals(ConfigReader.getEntryTag(reader))) 
				{
					item = ConfigReader.getEntryTag(reader);
					count = ConfigReader.getEntryCount(reader);
				}
				
				if (item != null && count != 0) 
				{
					for (int i = 0; i < count; ++i) 
					{
						// Indices 0..count-1 mirror how startElement numbers entries. An entry
						// without the attribute yields null and fails.
						value = (String)getValueMap(this).get(item + i + "." + attributeName);
						ok = matchByOperator(checkValue, value, operation);
						
						if (ok) 
						{
							break;
						}
					}
				}
			} 
			else 
			{
				value = (String)getValueMap(this).get(item + "." + attributeName);
				
				if (value == null) 
				{
					value = resolveDefault(itemName, attributeName);
				}
				
				ok = matchByOperator(checkValue, value, operation);
			}
			
			return ok;
		}
		catch (Exception e)
		{
			Logger2.log(Strings2.genericError.get() + e.getMessage());
		}
		
		return false;
	}
	
	/**
	 * Only the section and option lists are searchable. A stored value matches when every string
	 * in matches equals it under OP_EQUAL, wildcards allowed. An empty matches array makes any
	 * stored value match.
	 */
	public boolean matchAnyList(String listName, String[] matches) 
	{
		if (listName == null || matches == null)
		{
			return false;
		}
		
		try
		{
			int count = 0;
			String list = null;
			
			if (listName.equals(ConfigReader.getSectionTag(reader))) {
				list = ConfigReader.getSectionTag(reader);
				count = ConfigReader.getSectionCount(reader);
			} else if (listName.equals(ConfigReader.getOptionTag(reader))) {
				list = ConfigReader.getOptionTag(reader);
				count = ConfigReader.getOptionCount(reader);
			}
			
			if (list == null || count == 0) 
			{
				return false;
			}
			
			boolean ok = false;
			ArrayList<String> listItem;
			for (int i = 0; i < count; ++i)
			{
				// An index has no list when its section held no items.
				listItem = (ArrayList<String>)getListMap(this).get(list + i);
				
				if (listItem != null) 
				{
					for (String value: listItem)
					{
						ok = true;
						for (String str: matches)
						{
							ok = matchByOperator(str, value, OP_EQUAL);
							
							if (!ok) 
							{
								break;
							}
						}
						if (ok) 
						{
							return true;
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			Logger2.log(Strings2.genericError.get() + e.getMessage());
		}
		
		return false;
	}

	/**
	 * Parsing happens here. A failure keeps whatever was stored before it.
	 */
	public XmlConfig(Context context, String packageName)
	{
		ConfigReader.load(reader, context, packageName);
	}
	
	/**
	 * Inner, not static, so the element handlers can write into the enclosing config's maps.
	 */
	public final class ConfigReader
	{
		private XmlPullParser parser = null;
		private String currentTag = "";
		private final String itemTag = Strings2.itemTag.get();
		private final String nameAttr = Strings2.nameAttr.get();
		private final String groupTag = Strings2.groupTag.get();
		private final String entryTag = Strings2.entryTag.get();
		private final String sectionTag = Strings2.sectionTag.get();
		private final String optionTag = Strings2.optionTag.get();
		private final String extraTag = Strings2.extraTag.get();
		private final String valueAttr = Strings2.valueAttr.get();
		private final String keyAttr = Strings2.keyAttr.get();
		private String current_section = "";
		private boolean in_section = false;
		private ArrayList<String> current_section_values = new ArrayList<String>();
		private int option_count = 0;
		private int section_count = 0;
		private int entry_count = 0;
		
		/**
		 * Getter for keyAttr
		 * @param reader
		 * @return keyAttr
		 */
		public static String getKeyAttr(ConfigReader reader)
		{
			return reader.keyAttr;
		}
		
		/**
		 * Getter for section_count
		 * @param reader
		 * @return section_count
		 */
		public static int getSectionCount(ConfigReader reader)
		{
			return reader.section_count;
		}
		
		/**
		 * Walks the whole document, storing through startElement and endElement. Nothing is parsed
		 * when the item or name constant is empty. The parser is dropped in finally so it is never
		 * retained.
		 */
		public static void load(ConfigReader reader, Context context, String packageName) 
		{
			try
			{
				reader.parser = PackageInfoUtils.openXmlParser(context, packageName, Strings2.manifestFileName.get());
			
				if (reader.parser != null && reader.itemTag.length() != 0 && reader.nameAttr.length() != 0)
				{
					int eventType = reader.parser.getEventType();
					
					while (eventType != XmlPullParser.END_DOCUMENT)
					{
						if (eventType == XmlPullParser.START_TAG)
						{
							reader.startElement();
						}
						else if (eventType == XmlPullParser.END_TAG)
						{
							reader.endElement();
						}
						
						eventType = reader.parser.next();
					}
				}
			} 
			catch (Exception e)
			{
				Logger2.log(Strings2.genericError.get() + e.getMessage());
			} 
			finally 
			{
				reader.parser = null;
			}
		}
		
		public static void release(ConfigReader reader)
		{
			reader.parser = null;
		}
		
		/**
		 * Item names are recorded only inside an open section or option, and only from the first
		 * attribute literally named "name".
		 */
		private void startElement ()
		{
			currentTag = parser.getName();
			
			if (currentTag.equals(itemTag))
			{
				if (!in_section || current_section.length() == 0) 
				{
					return;
				}
				
				for (int i = 0; i < parser.getAttributeCount(); ++i) 
				{
					if (parser.getAttributeName(i).equals("name"))
					{
						current_section_values.add(parser.getAttributeValue(i));
						return;
					}
				}
			}
			else if (currentTag.equals(groupTag))
			{
				for (int i = 0; i < parser.getAttributeCount(); ++i) 
				{	
					// A repeated group or extra attribute overwrites the earlier one: the last
					// value wins.
					getValueMap(XmlConfig.this).put(currentTag + "." + parser.getAttributeName(i), parser.getAttributeValue(i));
				}
			}
			else if (currentTag.equals(entryTag))
			{
				// Counts every entry, even one without a value attribute, so stored indices can
				// have gaps.
				++entry_count;
								
				for (int i = 0; i < parser.getAttributeCount(); ++i) 
				{
					if (parser.getAttributeName(i).equals(valueAttr)) 
					{
						getValueMap(XmlConfig.this).put(currentTag + (entry_count - 1) + "." + valueAttr, parser.getAttributeValue(i));
						return;
					}
				}
			}
			else if (currentTag.equals(sectionTag))
			{
				// Sections do not nest: starting one while another is open switches
				// current_section to the new tag.
				current_section = sectionTag;
				in_section = true;
				++section_count;
			}
			else if (currentTag.equals(optionTag))
			{
				current_section = optionTag;
				in_section = true;
				++option_count;
			}
			else if (currentTag.equals(extraTag))
			{
				for (int i = 0; i < parser.getAttributeCount(); ++i) 
				{	
					getValueMap(XmlConfig.this).put(currentTag + "." + parser.getAttributeName(i), parser.getAttributeValue(i));
				}
			}
		}
		
		private void endElement ()
		{
			// The nth section (counting from 1) is stored under "<tag>(n-1)", matching the indices
			// matchAnyList reads. A section with no items stores nothing.
			if (in_section && parser.getName().equals(current_section))
			{
				in_section = false;
				
				if (current_section_values.size() > 0) 
				{
					int count = 0;
					
					if (current_section.equals(entryTag))
					{
						count = entry_count;
					}
					else if (current_section.equals(sectionTag))
					{
						count = section_count;
					}
					else if (current_section.equals(optionTag))
					{
						count = option_count;
					}
					
					if (count > 0) 
					{
						// Stores a copy, because the collected values are cleared right after.
						getListMap(XmlConfig.this).put(current_section + (count - 1), new ArrayList<String>(current_section_values));
					}
				}
				
				current_section = "";
				current_section_values.clear();
			}
		}
		
		/**
		 * Getter for entryTag
		 * @param reader
		 * @return entryTag
		 */
		public static String getEntryTag(ConfigReader reader) 
		{
			return reader.entryTag;
		}
		
		/**
		 * Getter for groupTag
		 * @param reader
		 * @return groupTag
		 */
		public static String getGroupTag(ConfigReader reader)
		{
			return reader.groupTag;
		}
		
		/**
		 * Getter for optionTag
		 * @param reader
		 * @return optionTag
		 */
		public static String getOptionTag(ConfigReader reader)
		{
			return reader.optionTag;
		}
		
		/**
		 * Getter for entry_count
		 * @param reader
		 * @return entry_count 
		 */
		
		public static int getEntryCount(ConfigReader reader)
		{
			return reader.entry_count;
		}
		
		/**
		 * Getter for option_count
		 * @param reader
		 * @return option_count
		 */
		public static int getOptionCount(ConfigReader reader)
		{
			return reader.option_count;
		}
		
		/**
		 * Getter for sectionTag
		 * @param reader
		 * @return sectionTag
		 */
		public static String getSectionTag(ConfigReader reader) 
		{
			return reader.sectionTag;
		}
	}

}
