/*
 * Collects the result of one card read in public string fields that reader callbacks fill in.
 * onDataReceived copies values from a ReaderController, while onBlockReceived parses a
 * tag-length-value block with ReaderDataUtils, stores the tags it finds and sends the controller a
 * packet made by buildPacket. onDataStateChanged and onReaderStatusChanged turn states into text
 * in status, and clear resets the read fields before the next card. isFallbackSwipe works only on
 * its arguments.
 */
package SelvoFen.cardperipheral;

import SelvoFen.activation.Logger2;
import SelvoFen.cardreader.DataState;
import SelvoFen.cardreader.ReaderController;
import SelvoFen.cardreader.ReaderStatus;

import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;

public class CardData
{
  
  public String ksn;
  public String pinBlock;
  public String track1;
  public String track2;
  public String entryMode;
  public String cardholderName;
  public String readerModel;
  public String serviceCode;
  public String cardSequence;
  public String maskedPan;
  public String emvData;
  public String emvTags;
  public String note;
  public String status;
  // Read by SyviviaCardPeripheral into the card event; this reader's data gives no value for them.
  public String sessionId;
  public String deviceSerial;
  public String mpData;
  public String mpStatus;
  public String encryptedBlock;
  public String tlvBlockEncoding;
  
  
  public CardData()
  {
	  
  }
  
  /**
   * Empties the thirteen read fields so an earlier card's values do not carry into the next read;
   * status and the fields from sessionId onward keep their values.
   */
  public void clear() 
  {
	Logger2.log(0, "Syvivia.ClearSyviviaData", "");
	track1 = "";
	ksn = "";
	track2 = "";
	entryMode = "";
	cardholderName = "";
	serviceCode = "";
	cardSequence = "";
	maskedPan = "";
	emvData = "";
	emvTags = "";
	pinBlock = "";
	readerModel = "";
	note = "";
  }
  
  /**
   * A null state changes nothing and logs nothing; an ordinal past 2 sets status to an empty
   * string.
   */
  public void onDataStateChanged(DataState state)
  {
	String statemessage = "";
    if (state != null) {
      // cases follow the declaration order of the state enum
      switch (state.ordinal()) {
      case 0: 
    	  statemessage = "Card Swiped...";
    	  break;
      case 1:  
    	  statemessage = "Processing Swipe...";
    	  break;
      case 2: 
    	  statemessage = "Card swipe error...";
    	  break;
      default:
    	  statemessage = "";
    	  break;
      }
      status=statemessage;
      Logger2.log(0, "Syvivia.SyviviaOnCardDataStateChanged", statemessage);
    }  
  }
  
  /**
   * maskedPan, emvData and the success status are written only when the PAN length is positive, so
   * a failed read keeps the earlier maskedPan and emvData and only changes status.
   */
  public void onDataReceived(ReaderController controller) 
  {
	track1 = controller.getTrack1(); 
	track2 = controller.getTrack2();
	entryMode = controller.getEntryMode();
	cardholderName = controller.getCardholderName();
	ksn = controller.getKsn();
	serviceCode = controller.getServiceCode();
	cardSequence = controller.getCardSequence();
	int panLength = controller.getCardPanLength();
    String pan = "";
	if(panLength > 0)
	  {
		// mask all but the last four digits
		int maskLength = panLength - 4;
		// A 16-digit PAN gets 12 X characters before the last four, as in XXXXXXXXXXXX1234; a
		// length under 4 adds no X at all.
		for(int i = 0; i< maskLength; i++)
		  {
			pan = pan + "X";
		  }
		maskedPan = pan + controller.getCardLast4();
		emvData = controller.getEmvData();
		status = "Read Successful";
	  }
	else
	  {
		  status = "Error: please swipe card again";
	  }
	  Logger2.log(0, "Syvivia.SyviviaDataReceived", ""+status);
  }
  
  /**
   * Maps DFDF56 to track1, DFDF59 to pinBlock and the text of DFDF25 to ksn, then answers the
   * controller with buildPacket. The local emvTags hides the field until it is stored near the
   * end.
   */
  public void onBlockReceived(byte[] data, ReaderController value)
  {
    String emvTags = "";
    
    List<HashMap<String, String>> tagList = ReaderDataUtils.parseTlv(data, true, "");
    if (tagList != null)
    {
      String ta56 = ReaderDataUtils.findTagValue(tagList, "DFDF56");
      String labels = ReaderDataUtils.findTagValue(tagList, "DFDF59");
      String blockKsn = ReaderDataUtils.toAscii(ReaderDataUtils.hexToBytes(ReaderDataUtils.findTagValue(tagList, "DFDF25")), 0);
      // The DFDF4D value is read as text from its second byte on.
      String byteData = ReaderDataUtils.toAscii(ReaderDataUtils.hexToBytes(ReaderDataUtils.findTagValue(tagList, "DFDF4D")), 1);
      
      if (byteData != null)
      {
        // Only the text before the first = is masked: characters 6 to 11 become XXXXXX, so
        // 4111111111111111 becomes 411111XXXXXX1111.
        String[] byteStr2 = byteData.split("=");
        String panData = byteStr2[0];
        maskedPan = panData.substring(0, 6) + "XXXXXX" + panData.substring(12);
      }
      ListIterator<HashMap<String, String>> localIterator = tagList.listIterator();
      while (localIterator.hasNext())
      {
    	  HashMap<String, String> tag = localIterator.next();
    	  // only the 5F30 and 5F20 tags are collected as tag + length + value
    	  if (!tag.get("tag").contains("DF") && !tag.get("tag").contains("F8")
    			  && !tag.get("tag").contains("F9") && !tag.get("tag").contains("FA")
    			  && !tag.get("tag").contains("F7") && !tag.get("tag").startsWith("F")
    			  && !tag.get("tag").startsWith("2") && tag.get("tag").startsWith("5F")
    			  && (tag.get("tag").contains("5F30") || tag.get("tag").contains("5F20")))
    	  {
    		  // An unparsable length counts as 0; a kept tag adds its tag, a two-digit hex length
    		  // and its value, so 5F20 of length 3 and value 414243 adds 5F2003414243.
    		  int len = 0;
    		  try {
    			  len = Integer.parseInt(tag.get("len"));
    		  } catch (Exception e) {}
    		  emvTags = emvTags + tag.get("tag") + String.format("%02X", len) + tag.get("value");
    	  }
      }
      pinBlock = labels;
      track1 = ta56;
      ksn = blockKsn;
      readerModel = "eDynamo";
      note = "BLOCK";
      this.emvTags = emvTags;
      status = "Read Successful";
      // The KSN text is read again as hex digit pairs to give the bytes that are sent.
      value.sendData(buildPacket(ReaderDataUtils.hexToBytes(ReaderDataUtils.findTagValue(tagList, "DFDF54")), 
    		  ReaderDataUtils.hexToBytes(ReaderDataUtils.findTagValue(tagList, "DFDF55")), 
    		  ReaderDataUtils.hexToBytes(blockKsn)));
    }
  }
  
/**
 * Takes the fifth character of the third ^ field of track1 and of the second = field of track2 and
 * returns true if either is 2 or 6, so a track2 of 4111=2512201 gives true. A missing or short
 * field, or an exception while splitting, rules that track out.
 */
public boolean isFallbackSwipe(String track1, String track2)
  {
    boolean track1fb = false;
    boolean track2fb = false;
    
    String track1FB = null;
    String track2FB = null;
    try
    {
      if ((track1 != null) && (!track1.equals("")))
      {
        String track1Array = track1;
        String[] arrayStr = track1Array.split("\\^");
        if (arrayStr.length > 2) {
          track1FB = arrayStr[2];
        }
        if ((track1FB != null) && (track1FB.length() > 4)) {
          track1FB = track1FB.substring(4, 5);
        } else {
          track1FB = null;
        }
      }
      else
      {
        track1FB = null;
      }
    }
    catch (Exception e)
    {
      track1FB = null;
    }
    try
    {
      if ((track2 != null) && (!track2.equals("")))
      {
        String track2Array = track2;
        String[] arrayStr = track2Array.split("=");
        if (arrayStr.length > 1) {
          track2FB = arrayStr[1];
        }
        if ((track2FB != null) && (track2FB.length() > 4)) {
          track2FB = track2FB.substring(4, 5);
        } else {
          track2FB = null;
        }
      }
      else
      {
        track2FB = null;
      }
    }
    catch (Exception e)
    {
      track2FB = null;
    }
    if (track1FB != null) {
      if ((track1FB.equals("2")) || (track1FB.equals("6"))) {
        track1fb = true;
      }
    }
    if (track2FB != null) {
      if ((track2FB.equals("2")) || (track2FB.equals("6"))) {
        track2fb = true;
      }
    }
    return (track1fb) || (track2fb);
  }
    /**
     * Writes a two-byte big-endian count, 0xF9 and a length byte, then t1, t2 and t3 each behind a
     * DFDF54, DFDF55 or DFDF25 header with a one-byte length, then a fixed eight-byte trailer. A
     * null value gets length 0, and each length is cast to one byte.
     */
    public final byte[] buildPacket(byte[] t1, byte[] t2, byte[] t3){

     int len1 = (t1 == null)?0:t1.length;
     int len2 = (t2 == null)?0:t2.length;
     int len3 = (t3 == null)?0:t3.length;
     byte[] sb = {((byte)0xDF), ((byte)0xDF), ((byte)0x54), ((byte)len1)};
     byte[] sc = {((byte)0xDF), ((byte)0xDF), ((byte)0x55), ((byte)len2)};
     byte[] sd = {((byte)0xDF), ((byte)0xDF), ((byte)0x25), ((byte)len3)};
     byte[] sk = {((byte)0xFA), ((byte)0x06), ((byte)0x70), ((byte)0x04), ((byte)0x8A), ((byte)0x02), ((byte)0x5A), ((byte)0x033)};
     int sbandt5len = len1 + sb.length + len2 + sc.length + len3 + sd.length + 4;

     // padded to a multiple of 8 bytes
     int pjlen = (sbandt5len + sk.length);
     int masklen = pjlen % 8;
     // With 10, 20 and 10 byte values, sbandt5len is 56 and pjlen 64, already a multiple of 8, so
     // endlen is 64, the array holds 68 bytes, the header reads 00 42 F9 3C and the bytes past the
     // trailer stay zero.
     int endlen = pjlen + (masklen > 0 ? 8 - masklen : 0);
     byte[] byteblock = new byte[endlen+4];

     byteblock[0] = (byte)(((endlen + 2) >> 8) & 0xFF);
     byteblock[1] = (byte)((endlen + 2) & 0xFF);
     byteblock[2] = ((byte)0xF9);
     byteblock[3] = (byte)(sbandt5len + 4);

     int spos = 4;
     System.arraycopy(sb, 0, byteblock, spos, sb.length);
     spos += sb.length;

     if(t1 != null)
       System.arraycopy(t1, 0, byteblock, spos, len1);
     spos += len1;

     System.arraycopy(sc, 0, byteblock, spos, sc.length);
     spos += sc.length;

     if(t2 != null)
       System.arraycopy(t2, 0, byteblock, spos, len2);
     spos += len2;

     System.arraycopy(sd, 0, byteblock, spos , sd.length);
     spos += sd.length;

     if(t3 != null)
       System.arraycopy(t3, 0, byteblock, spos, len3);
     spos += len3;

     System.arraycopy(sk, 0, byteblock, spos , sk.length);
     return byteblock;
 }
 
  /**
   * Sets status for ordinals 0 to 4 and leaves it unchanged for any other; the state is logged and
   * returned as given.
   */
  public ReaderStatus onReaderStatusChanged(ReaderStatus state) 
  {
	String statemessage = "";
	// cases follow the declaration order of the status enum
	switch(state.ordinal())
	{
	case 0: 
		statemessage = "Disconnected from reader";
	    status=statemessage;
	    break;
	case 1: 
		statemessage = "Waiting for Swipe";
	    status=statemessage;
	    break;
	case 2:
		statemessage = "Error communicating with reader";
	    status=statemessage;
		break;
	case 3: 
		statemessage = "Connecting to Reader...";
	    status=statemessage;
		break;
	case 4:  
		statemessage = "Disconnecting from reader";
	    status=statemessage;
	    break;

	}
	  Logger2.log(0, "Syvivia.HandleConnectionState", "Connection state: " + state);
	  return state;
  }
}
