/*
 * Integer status, flag, command, response and error constants, layered on the ResultCodes class
 * that StatusCodes extends. The nested groups reuse values: for example, 0xE7 appears in every
 * group, and 0x8F appears four times among the command codes.
 */
package SelvoFen.cardreader2;

import SelvoFen.base.ResultCodes;

public class StatusCodes extends ResultCodes {
   public static final int CODE_1 = 1;
   /**
    * The three 0xFFxx codes need more than one byte, unlike the other codes here, which fit in
    * 0x00 to 0xFF.
    */
   public static final int CODE_65280 = 0xFF00;
   public static final int CODE_65281 = 0xFF01;
   public static final int CODE_65282 = 0xFF02;
   public static final int CODE_137 = 0x89;
   public static final int CODE_138 = 0x8A;
   public static final int CODE_139 = 0x8B;
   public static final int CODE_141 = 0x8D;
   public static final int CODE_143 = 0x8F;
   public static final int CODE_162 = 0xA2;
   public static final int CODE_178 = 0xB2;
   public static final int CODE_193 = 0xC1;
   public static final int CODE_194 = 0xC2;
   public static final int CODE_226 = 0xE2;
   public static final int CODE_227 = 0xE3;
   public static final int CODE_230 = 0xE6;
   public static final int CODE_231 = 0xE7;
   public static final int CODE_251 = 0xFB;

   /**
    * Inner classes may still declare static final int fields because these are compile-time
    * constants, and they are read as StatusCodes.SlotFlags.FLAG_1 without any instance.
    */
   public class SlotFlags {
      public static final int FLAG_139 = 0x8B;
      public static final int FLAG_194 = 0xC2;
      public static final int FLAG_1 = 1;
      public static final int FLAG_251 = 0xFB;
      public static final int FLAG_227 = 0xE3;
      public static final int FLAG_231 = 0xE7;
      public static final int FLAG_143 = 0x8F;
   }
   /**
    * CMD_143, CMD_143_B, CMD_143_C and CMD_143_D all equal 0x8F, and CMD_81 equals CMD_81_B. These
    * names cannot share one switch as separate case labels, and a received 0x8F cannot tell them
    * apart.
    */
   public class CommandCodes {
      public static final int CMD_210 = 0xD2;
      public static final int CMD_143 = 0x8F;
      public static final int CMD_84 = 0x54;
      public static final int CMD_220 = 0xDC;
      public static final int CMD_218 = 0xDA;
      public static final int CMD_231 = 0xE7;
      public static final int CMD_83 = 0x53;
      public static final int CMD_143_B = 0x8F;
      public static final int CMD_219 = 0xDB;
      public static final int CMD_212 = 0xD4;
      public static final int CMD_223 = 0xDF;
      public static final int CMD_81 = 0x51;
      public static final int CMD_81_B = 0x51;
      public static final int CMD_222 = 0xDE;
      public static final int CMD_221 = 0xDD;
      public static final int CMD_213 = 0xD5;
      public static final int CMD_143_C = 0x8F;
      public static final int CMD_85 = 0x55;
      public static final int CMD_209 = 0xD1;
      public static final int CMD_217 = 0xD9;
      public static final int CMD_214 = 0xD6;
      public static final int CMD_143_D = 0x8F;
      public static final int CMD_80 = 0x50;
   }
   public class ResponseCodes {
      public static final int RESP_231 = 0xE7;

   }
   public class ErrorCodes {
      public static final int ERR_68 = 0x44;
      public static final int ERR_231 = 0xE7;
   }
}
