/*
 * Holds resource ids as int constants, grouped by kind in nested classes, plus a Styleable class
 * of attribute-id arrays with index constants into them. Each index constant's name joins an array
 * name to the id stored at that position, so code that reads values in array order can use the
 * constants instead of raw positions. The int fields have literal initializers, which makes them
 * compile-time constants that Java copies into the classes that use them, so a changed value
 * reaches those classes only after they are recompiled.
 */
package SelvoFen.interop;

// Field names carry the hexadecimal resource id they hold.
public final class ResourceIds {
  /**
   * Every id here has 0x04 as its second byte; the decimal value is the hex in the name, for
   * example 0x7f000000 (2130706432) plus 0x040050 (262224) gives 2130968656. Several of these ids
   * reappear as entries of the Styleable arrays below.
   */
  public static final class Attr {
    public static final int attr_7f040050 = 2130968656;
    public static final int attr_7f040204 = 2130969092;
    public static final int attr_7f04032b = 2130969387;
    public static final int attr_7f04032d = 2130969389;
    public static final int attr_7f04032e = 2130969390;
    public static final int attr_7f04032f = 2130969391;
    public static final int attr_7f040330 = 2130969392;
    public static final int attr_7f040331 = 2130969393;
    public static final int attr_7f040332 = 2130969394;
    public static final int attr_7f040334 = 2130969396;
    public static final int attr_7f040335 = 2130969397;
    public static final int attr_7f040336 = 2130969398;
    public static final int attr_7f0403d0 = 2130969552;
    public static final int attr_7f0403e8 = 2130969576;
    public static final int attr_7f0403e9 = 2130969577;
    public static final int attr_7f0403eb = 2130969579;
    public static final int attr_7f04041f = 2130969631;
    public static final int attr_7f04042b = 2130969643;
    public static final int attr_7f04042c = 2130969644;
    public static final int attr_7f04071a = 2130970394;
    public static final int attr_7f04084c = 2130970700;
  }

  /**
   * Every id here has 0x06 as its second byte; for example 0x7f060468 is 2130706432 plus 394344,
   * which gives 2131100776.
   */
  public static final class Color2 {
    public static final int color_7f060468 = 2131100776;
    public static final int color_7f060469 = 2131100777;
    public static final int color_7f06058a = 2131101066;
    public static final int color_7f06059c = 2131101084;
  }

  /**
   * Every id here has 0x07 as its second byte, and the values fall in two consecutive runs,
   * 0x7f0700ea to 0x7f0700f0 and 0x7f0704d9 to 0x7f0704e7; for example 0x7f0700ea works out to
   * 2131165418.
   */
  public static final class Dimen {
    public static final int dimen_7f0700ea = 2131165418;
    public static final int dimen_7f0700eb = 2131165419;
    public static final int dimen_7f0700ec = 2131165420;
    public static final int dimen_7f0700ed = 2131165421;
    public static final int dimen_7f0700ee = 2131165422;
    public static final int dimen_7f0700ef = 2131165423;
    public static final int dimen_7f0700f0 = 2131165424;
    public static final int dimen_7f0704d9 = 2131166425;
    public static final int dimen_7f0704da = 2131166426;
    public static final int dimen_7f0704db = 2131166427;
    public static final int dimen_7f0704dc = 2131166428;
    public static final int dimen_7f0704dd = 2131166429;
    public static final int dimen_7f0704de = 2131166430;
    public static final int dimen_7f0704df = 2131166431;
    public static final int dimen_7f0704e0 = 2131166432;
    public static final int dimen_7f0704e1 = 2131166433;
    public static final int dimen_7f0704e2 = 2131166434;
    public static final int dimen_7f0704e3 = 2131166435;
    public static final int dimen_7f0704e4 = 2131166436;
    public static final int dimen_7f0704e5 = 2131166437;
    public static final int dimen_7f0704e6 = 2131166438;
    public static final int dimen_7f0704e7 = 2131166439;
  }

  /**
   * Every id here has 0x08 as its second byte; 0x7f0805eb does not appear, so the run has a gap
   * between the ea and ec fields.
   */
  public static final class Drawable2 {
    public static final int drawable_7f0805e3 = 2131232227;
    public static final int drawable_7f0805e4 = 2131232228;
    public static final int drawable_7f0805e5 = 2131232229;
    public static final int drawable_7f0805e6 = 2131232230;
    public static final int drawable_7f0805e7 = 2131232231;
    public static final int drawable_7f0805e8 = 2131232232;
    public static final int drawable_7f0805e9 = 2131232233;
    public static final int drawable_7f0805ea = 2131232234;
    public static final int drawable_7f0805ec = 2131232236;
    public static final int drawable_7f0805ed = 2131232237;
    public static final int drawable_7f0805ee = 2131232238;
    public static final int drawable_7f0805ef = 2131232239;
  }

  /**
   * Every id here has 0x09 as its second byte. From id_7f09004d onward, declaration order is not
   * numeric order: low ids from 0x7f09004d to 0x7f090066 alternate with much higher ones, so
   * search by name rather than by neighbouring lines.
   */
  public static final class Id {
    public static final int id_7f090067 = 2131296359;
    public static final int id_7f090068 = 2131296360;
    public static final int id_7f090069 = 2131296361;
    public static final int id_7f09006a = 2131296362;
    public static final int id_7f09006b = 2131296363;
    public static final int id_7f09006c = 2131296364;
    public static final int id_7f09006d = 2131296365;
    public static final int id_7f090140 = 2131296576;
    public static final int id_7f090143 = 2131296579;
    public static final int id_7f090144 = 2131296580;
    public static final int id_7f090154 = 2131296596;
    public static final int id_7f090155 = 2131296597;
    public static final int id_7f090277 = 2131296887;
    public static final int id_7f090326 = 2131297062;
    public static final int id_7f09032a = 2131297066;
    public static final int id_7f090498 = 2131297432;
    public static final int id_7f09062e = 2131297838;
    public static final int id_7f0906c5 = 2131297989;
    public static final int id_7f09077d = 2131298173;
    public static final int id_7f090867 = 2131298407;
    public static final int id_7f09086a = 2131298410;
    public static final int id_7f0908a0 = 2131298464;
    public static final int id_7f0908de = 2131298526;
    public static final int id_7f0909c5 = 2131298757;
    public static final int id_7f0909d3 = 2131298771;
    public static final int id_7f0909d4 = 2131298772;
    public static final int id_7f09004d = 2131296333;
    public static final int id_7f090e23 = 2131299875;
    public static final int id_7f09004e = 2131296334;
    public static final int id_7f090e24 = 2131299876;
    public static final int id_7f09004f = 2131296335;
    public static final int id_7f090e29 = 2131299881;
    public static final int id_7f090050 = 2131296336;
    public static final int id_7f090e2a = 2131299882;
    public static final int id_7f090051 = 2131296337;
    public static final int id_7f090e2b = 2131299883;
    public static final int id_7f090052 = 2131296338;
    public static final int id_7f0913da = 2131301338;
    public static final int id_7f090053 = 2131296339;
    public static final int id_7f0913df = 2131301343;
    public static final int id_7f090054 = 2131296340;
    public static final int id_7f0913e3 = 2131301347;
    public static final int id_7f090055 = 2131296341;
    public static final int id_7f09152d = 2131301677;
    public static final int id_7f090056 = 2131296342;
    public static final int id_7f091577 = 2131301751;
    public static final int id_7f090057 = 2131296343;
    public static final int id_7f091578 = 2131301752;
    public static final int id_7f090058 = 2131296344;
    public static final int id_7f091579 = 2131301753;
    public static final int id_7f090059 = 2131296345;
    public static final int id_7f09157a = 2131301754;
    public static final int id_7f09005a = 2131296346;
    public static final int id_7f09157e = 2131301758;
    public static final int id_7f09005b = 2131296347;
    public static final int id_7f091580 = 2131301760;
    public static final int id_7f09005c = 2131296348;
    public static final int id_7f091581 = 2131301761;
    public static final int id_7f09005d = 2131296349;
    public static final int id_7f091582 = 2131301762;
    public static final int id_7f09005e = 2131296350;
    public static final int id_7f0915a2 = 2131301794;
    public static final int id_7f09005f = 2131296351;
    public static final int id_7f0915a3 = 2131301795;
    public static final int id_7f090060 = 2131296352;
    public static final int id_7f0915de = 2131301854;
    public static final int id_7f090061 = 2131296353;
    public static final int id_7f0915e1 = 2131301857;
    public static final int id_7f090062 = 2131296354;
    public static final int id_7f09162a = 2131301930;
    public static final int id_7f090063 = 2131296355;
    public static final int id_7f090064 = 2131296356;
    public static final int id_7f090065 = 2131296357;
    public static final int id_7f090066 = 2131296358;
  }

  /**
   * Inside ResourceIds, the simple name Integer refers to this nested class and not to
   * java.lang.Integer, so any code added to this file that needs the library class must write
   * java.lang.Integer in full.
   */
  public static final class Integer {
    public static final int integer_7f0a001f = 2131361823;
    public static final int integer_7f0a0079 = 2131361913;
  }

  /**
   * Every id here has 0x0c as its second byte; 0x7f0c00f4 works out to 2131493108.
   */
  public static final class Layout2 {
    public static final int layout_7f0c00f4 = 2131493108;
    public static final int layout_7f0c0306 = 2131493638;
    public static final int layout_7f0c0307 = 2131493639;
    public static final int layout_7f0c030e = 2131493646;
    public static final int layout_7f0c030f = 2131493647;
    public static final int layout_7f0c0313 = 2131493651;
    public static final int layout_7f0c0314 = 2131493652;
  }

  /**
   * Inside ResourceIds, the simple name String refers to this nested class, which shadows
   * java.lang.String, so code added to this file that needs text values must write
   * java.lang.String in full.
   */
  public static final class String {
    public static final int string_7f13062b = 2131953195;
    public static final int string_7f131ab3 = 2131958451;
  }

  /**
   * Every id here has 0x14 as its second byte; 0x7f14037a works out to 2132018042.
   */
  public static final class Style {
    public static final int style_7f14037a = 2132018042;
    public static final int style_7f14037b = 2132018043;
    public static final int style_7f14037d = 2132018045;
    public static final int style_7f140380 = 2132018048;
    public static final int style_7f140382 = 2132018050;
    public static final int style_7f140510 = 2132018448;
    public static final int style_7f140511 = 2132018449;
    public static final int style_7f14063f = 2132018751;
  }

  // Index constants are named after their array and the attribute at that index.
  public static final class Styleable {
    /**
     * The ContainerAttrs constants run from 0 to 9, matching the ten entries of the ContainerAttrs
     * array. For example, ContainerAttrs_attr_7f04032b is 5, and ContainerAttrs[5] is 2130969387,
     * which is 0x7f04032b, the value of Attr.attr_7f04032b. Likewise, android_1010532 at index 0
     * names 0x01010532, which is 16844082.
     */
    public static final int ContainerAttrs_android_1010532 = 0;
    public static final int ContainerAttrs_android_1010533 = 1;
    public static final int ContainerAttrs_android_101053f = 2;
    public static final int ContainerAttrs_android_101056f = 3;
    public static final int ContainerAttrs_android_1010570 = 4;
    public static final int ContainerAttrs_attr_7f04032b = 5;
    public static final int ContainerAttrs_attr_7f040334 = 6;
    public static final int ContainerAttrs_attr_7f040335 = 7;
    public static final int ContainerAttrs_attr_7f040336 = 8;
    public static final int ContainerAttrs_attr_7f04084c = 9;
    /**
     * The DialogAttrs constants run from 0 to 11, one for each of the twelve ids in the
     * DialogAttrs array, in the same order.
     */
    public static final int DialogAttrs_android_101019d = 0;
    public static final int DialogAttrs_android_101019e = 1;
    public static final int DialogAttrs_android_10101a1 = 2;
    public static final int DialogAttrs_android_10101a2 = 3;
    public static final int DialogAttrs_android_10101a3 = 4;
    public static final int DialogAttrs_android_10101a4 = 5;
    public static final int DialogAttrs_android_1010201 = 6;
    public static final int DialogAttrs_android_101020b = 7;
    public static final int DialogAttrs_android_1010510 = 8;
    public static final int DialogAttrs_android_1010511 = 9;
    public static final int DialogAttrs_android_1010512 = 10;
    public static final int DialogAttrs_android_1010513 = 11;
    /**
     * PreferenceAttrs and ActionBarAttrs both have 16843173 (0x010101a5) at index 0, so each array
     * has its own index constant for that shared id.
     */
    public static final int PreferenceAttrs_android_10101a5 = 0;
    public static final int PreferenceAttrs_android_1010514 = 1;
    /**
     * ActionBarAttrs_attr_7f0403d1 at index 4 names 2130969553, which has no field in Attr; only
     * its neighbour attr_7f0403d0 is declared there.
     */
    public static final int ActionBarAttrs_android_10101a5 = 0;
    public static final int ActionBarAttrs_android_101031f = 1;
    public static final int ActionBarAttrs_android_1010647 = 2;
    public static final int ActionBarAttrs_attr_7f040050 = 3;
    public static final int ActionBarAttrs_attr_7f0403d1 = 4;
    public static final int ActionBarBarAttrs_attr_7f0403d0 = 0;
    public static final int ActionBarBarAttrs_attr_7f04071a = 1;
    /**
     * ActionBarTheme_android_10100b3 names 0x010100b3, which is 16842931 and sits at index 0;
     * indices 1 to 6 follow the Attr ids in ascending order.
     */
    public static final int ActionBarTheme_android_10100b3 = 0;
    public static final int ActionBarTheme_attr_7f0403e8 = 1;
    public static final int ActionBarTheme_attr_7f0403e9 = 2;
    public static final int ActionBarTheme_attr_7f0403eb = 3;
    public static final int ActionBarTheme_attr_7f04041f = 4;
    public static final int ActionBarTheme_attr_7f04042b = 5;
    public static final int ActionBarTheme_attr_7f04042c = 6;
    /**
     * ButtonAttrs_attr_7f040333 at index 6 names 2130969395, an id that has no field in Attr.
     */
    public static final int ButtonAttrs_attr_7f04032d = 0;
    public static final int ButtonAttrs_attr_7f04032e = 1;
    public static final int ButtonAttrs_attr_7f04032f = 2;
    public static final int ButtonAttrs_attr_7f040330 = 3;
    public static final int ButtonAttrs_attr_7f040331 = 4;
    public static final int ButtonAttrs_attr_7f040332 = 5;
    public static final int ButtonAttrs_attr_7f040333 = 6;

    /**
     * Within each array, the ids are in ascending order, with 0x0101 ids before 0x7f ids, and the
     * matching index constants follow that order. Inserting an id therefore shifts every later
     * entry, and every index constant after it must be renumbered.
     */
    public static final int[] ActionBarAttrs = new int[] {
        16843173,
              16843551,
              16844359,
              2130968656,
              2130969553
    };

    /**
     * Holds two Attr ids, attr_7f0403d0 and attr_7f04071a, at indices 0 and 1.
     */
    public static final int[] ActionBarBarAttrs = new int[] {
        2130969552,
              2130970394
    };

    /**
     * Holds one 0x0101 id followed by six Attr ids; keep the index constants 0 to 6 in step with
     * this order.
     */
    public static final int[] ActionBarTheme = new int[] {
        16842931,
              2130969576,
              2130969577,
              2130969579,
              2130969631,
              2130969643,
              2130969644
    };

    /**
     * Holds seven consecutive ids, 0x7f04032d to 0x7f040333, so each index equals the id minus
     * 0x7f04032d.
     */
    public static final int[] ButtonAttrs = new int[] {
        2130969389,
              2130969390,
              2130969391,
              2130969392,
              2130969393,
              2130969394,
              2130969395
    };

    /**
     * Holds five 0x0101 ids at indices 0 to 4, then five Attr ids at indices 5 to 9, all in
     * ascending order.
     */
    public static final int[] ContainerAttrs = new int[] {
        16844082,
              16844083,
              16844095,
              16844143,
              16844144,
              2130969387,
              2130969396,
              2130969397,
              2130969398,
              2130970700
    };

    /**
     * Holds twelve 0x0101 ids, in ascending order, from 16843165 to 16844051.
     */
    public static final int[] DialogAttrs = new int[] {
        16843165,
              16843166,
              16843169,
              16843170,
              16843171,
              16843172,
              16843265,
              16843275,
              16844048,
              16844049,
              16844050,
              16844051
    };

    /**
     * Holds two ids, read through PreferenceAttrs_android_10101a5 at index 0 and
     * PreferenceAttrs_android_1010514 at index 1.
     */
    public static final int[] PreferenceAttrs = new int[] {
        16843173,
              16844052
    };
  }
}
