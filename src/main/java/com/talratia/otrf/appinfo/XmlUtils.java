/*
 * Turns binary XML from bytes, a file path or a stream into lists of elements, and reads entries
 * from them. Every input path ends in parseFromStream, which decodes with BinaryXmlDecoder, runs
 * the decoder's processor over the document, and returns its elements, or logs and returns null.
 * buildXmlParser writes an entry back out as XML text and reopens it as an XmlPullParser.
 * getDisplayValue turns an entry's ResValue into text based on its concrete type.
 */
package com.talratia.otrf.appinfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

import com.talratia.otrf.decoder.BinaryXmlDecoder;
import com.talratia.otrf.error.ParseException2;
import com.talratia.otrf.model.XmlElement;
import com.talratia.otrf.model.XmlEntry;
import com.talratia.otrf.res.EnumResValue;
import com.talratia.otrf.res.FileResValue;
import com.talratia.otrf.res.FlagsResValue;
import com.talratia.otrf.res.IntResValue;
import com.talratia.otrf.res.NamedResValue;
import com.talratia.otrf.res.PlainStringResValue;
import com.talratia.otrf.res.ReferenceStringResValue;
import com.talratia.otrf.res.ResValue;
import com.talratia.otrf.res.StringResValue;
import com.talratia.otrf.res.StyledStringResValue;
import com.talratia.otrf.res.TextResValue;
import com.talratia.otrf.strings.Strings2;
import com.talratia.otrf.xml.SerializableValue;

/*
    Utility functions for parsing XML documents and reading their entries
 */
public class XmlUtils extends StatusBase {

    /**
     * A null list throws NullPointerException here, unlike getArrayLength, which returns 0.
     */
    public static int getListSize(List<XmlElement> list) {
        return
                list.size();
    }

    public static int getArrayLength(Object[] list) {
        if (list == null)
            return 0;
        return list.length;
    }

    public static XmlElement getItemAt(List<XmlElement> itemList, int index) {
        // Only the upper bound is checked: with size 3, index 3 gives null, but a negative index
        // reaches get and throws.
        if (itemList.size() <= index)
            return null;
        return itemList.get(index);
    }

    public static XmlEntry parseDocument(InputStream inputStream, String key) {
        XmlEntry document = null;
        try {
            // Any exception from ResourceParser is logged by message only and turns into a null
            // result.
            document = ResourceParser.parse(inputStream, key);
        } catch (Exception ex) {
            Logger2.log(ex.getMessage());
        }
        return document;
    }

    public static XmlEntry getElementAt(final Object[] list, int index) {
        // With length 2, index 2 gives null; a stored element that is not an XmlEntry fails the
        // cast.
        return (XmlEntry) ((list.length > index) ? list[index] : null);
    }

    public static String toStringOf(final XmlEntry entry) {
        return (entry == null) ? null : entry.getText();
    }

    public static List<XmlElement> parseFromStream(InputStream inputStream) {
        try {
            BinaryXmlDecoder.Result parser = BinaryXmlDecoder.decode(inputStream, false, true);
            // The processor runs on the document before getElements is read, so the returned list
            // reflects the processed document.
            parser.getProcessor().process(parser.getDocument(), true);
            return parser.getDocument().getElements();
        } catch (ParseException2 ex) {
            Logger2.log(
                    Strings2.DECODE_PARSE_ERROR.get() +
                    ex.toString());
        } catch (Exception ex) {
            Logger2.log(
                    Strings2.DECODE_ERROR.get() +
                            ex.toString());
        }
        return null;
    }

    public static List<XmlElement> parseFromFile(String path) {
        FileInputStream inputStream = null;

        try {
            File file = new File(path);
            inputStream = new FileInputStream(file);
        } catch (FileNotFoundException ex) {
        }
        // A missing file returns null before any decoding is attempted.
        if (inputStream == null)
            return null;
        try {
            return parseFromStream(inputStream);
        } finally {
            try {
                inputStream.close();
            } catch (IOException ex) {
            }
        }
    }

    public static List<XmlElement> parseFromBytes(byte[] data) {
        // Null or empty input skips the decoder and returns null.
        if ((data == null) || (data.length == 0))
            return null;
        ByteArrayInputStream bais = new ByteArrayInputStream(data);
        return parseFromStream(bais);
    }

    public static Object[] toArray2(XmlElement element) {
        if (element == null)
            return null;
        // The resulting Object array is what getElementAt and getArrayLength index into.
        return element.getEntries().toArray();
    }

    /*
        Method for creating parser from XML document
        Falls back to a parser over a default document in case of an error
     */
    public static XmlPullParser buildXmlParser(XmlEntry document) {
        XmlPullParser parser = null;

        try {
            XmlSerializer serializer = XmlPullParserFactory.newInstance().newSerializer();
            StringWriter writer = new StringWriter();
            serializer.setOutput(writer);
            serializer.startDocument(null, null);
            // The entry's value must be a SerializableValue; otherwise the ClassCastException is
            // not among the caught types and reaches the caller.
            SerializableValue value = (SerializableValue) document.getValue();
            value.serialize(serializer, document);
            serializer.endDocument();
            parser = XmlPullParserFactory.newInstance().newPullParser();
            // The serialized text is parsed again from the start, so the caller sees the entry as
            // a fresh XML document.
            parser.setInput(new StringReader(writer.toString()));
        } catch (ParseException2 ex) {
            Logger2.log(
                    Strings2.VALUE_PARSE_ERROR.get() +
                            ex.toString());
        } catch (IOException ex) {
            Logger2.log(
                    Strings2.SERIALIZE_IO_ERROR.get() + ex.toString());
        } catch (XmlPullParserException ex) {
            Logger2.log(
                    Strings2.SERIALIZE_XML_ERROR.get() +
                            ex.toString());
        }
        // Runs whenever a caught exception left parser null; if the fallback also fails, null is
        // returned.
        if (parser == null) {
            try {
                parser = XmlPullParserFactory.newInstance().newPullParser();
                parser.setInput(new StringReader(Strings2.FALLBACK_XML.get()));
            } catch (XmlPullParserException ex) {
                Logger2.log(Strings2.FALLBACK_PARSER_ERROR.get()
                        + ex.toString());
            }
        }
        return parser;
    }

    public static String getKey(XmlEntry entry) {
        return (entry == null) ? null : entry.getKeyInfo().getSpec().getName();
    }

    public static String getDisplayValue(XmlEntry entry) {
        // entry must be non-null; there is no guard here, unlike getKey and toStringOf.
        ResValue t = entry.getValue();
        String value = "";
        try {
            // The first matching instanceof wins. Int, flags and enum values print as decimal
            // text, so 16 becomes "16". A SerializableValue gives fixed text from Strings2, and
            // anything else uses toString.
            if (t instanceof TextResValue)
                value = ((TextResValue) t).getText();
            else if (t instanceof NamedResValue) {
                NamedResValue namedValue = (NamedResValue) t;
                value = namedValue.getName();
            } else if ((t instanceof PlainStringResValue) || (t instanceof FileResValue)) {
                // This cast assumes the plain and file value types extend StringResValue.
                StringResValue stringValue = (StringResValue) t;
                value = stringValue.getString();
            } else if (t instanceof IntResValue)
                value = Integer.toString(
                        ((IntResValue) t).getInt());
            else if (t instanceof FlagsResValue)
                value = Integer.toString(
                        ((FlagsResValue) t).getInt());
            else if (t instanceof EnumResValue)
                value =
                        Integer.toString(((EnumResValue) t).getInt());
            else if ((t instanceof StyledStringResValue) || (t instanceof ReferenceStringResValue)) {
                StringResValue stringValue = (StringResValue) t;
                value = stringValue.getString();
            } else if (t instanceof SerializableValue)
                value = Strings2.SERIALIZABLE_VALUE_TEXT.get();
            else
                value = t.toString();
        } catch (ParseException2 ex) {
            // If reading the value throws ParseException2, nothing has been assigned yet, so the
            // empty string is returned.
            Logger2.log(
                    Strings2.VALUE_PARSE_ERROR.get() +
                            ex.toString());
        }
        return value;
    }

}
