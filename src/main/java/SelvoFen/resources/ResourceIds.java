/*
 * Holds Android resource ids as int constants, grouped by resource kind into nested classes, so
 * other code can name attributes, dimensions, views, layouts, strings and styles through fields.
 * Most fields carry numbers written into the source, but the last field of Bool, the arrays at the
 * end of Styleable and every field of the last four classes take their values from the app's
 * generated R class. Styleable pairs each literal attribute array with index constants giving each
 * attribute's position in that array, and many array entries are the same numbers as Attr fields.
 */
package SelvoFen.resources;

import com.sytarix.ecommerce.mobile.R;

/**
 * Fields set from a literal number are compile-time constants, so classes that use them have the
 * number copied in when they are compiled, and a changed value here reaches them only after they
 * are recompiled too.
 */
public final class ResourceIds
{
	public static final class Attr
	{
		/**
		 * Many of these numbers reappear as entries of the Styleable arrays: attr_7f040050's
		 * 2130968656 is entry 3 of attrs_7f0403d1, matching the index constant
		 * attrs_7f0403d1_7f040050 = 3, so changing a value here without changing that entry leaves
		 * the two out of step.
		 */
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

	public static final class Bool
	{
		public static final int bool_7f060468 = 2131100776;
		public static final int bool_7f060469 = 2131100777;
		public static final int bool_7f06058a = 2131101066;
		public static final int bool_7f06059c = 2131101084;
	    /**
	     * Unlike the four literal ids above, this one is read from R.bool.linkAction, so it
	     * follows the resource table the app is built with rather than a number fixed in this
	     * file.
	     */
	    public static final int linkAction = R.bool.linkAction;
	}

	public static final class Dimen
	{
		/**
		 * Two unbroken runs: dimen_7f0700ea to dimen_7f0700f0 cover the seven values 2131165418 to
		 * 2131165424, and dimen_7f0704d9 to dimen_7f0704e7 cover the fifteen values 2131166425 to
		 * 2131166439.
		 */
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



	public static final class Drawable2
	{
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

	public static final class Id
	{
		/**
		 * Listed in ascending value with no repeats: the first 33 fields run without gaps from
		 * 2131296333 to 2131296365, and the rest are spread from 2131296576 up to 2131301930, so a
		 * new id keeps the order by going where its value falls.
		 */
		public static final int id_7f09004d = 2131296333;
		public static final int id_7f09004e = 2131296334;
		public static final int id_7f09004f = 2131296335;
		public static final int id_7f090050 = 2131296336;
		public static final int id_7f090051 = 2131296337;
		public static final int id_7f090052 = 2131296338;
		public static final int id_7f090053 = 2131296339;
		public static final int id_7f090054 = 2131296340;
		public static final int id_7f090055 = 2131296341;
		public static final int id_7f090056 = 2131296342;
		public static final int id_7f090057 = 2131296343;
		public static final int id_7f090058 = 2131296344;
		public static final int id_7f090059 = 2131296345;
		public static final int id_7f09005a = 2131296346;
		public static final int id_7f09005b = 2131296347;
		public static final int id_7f09005c = 2131296348;
		public static final int id_7f09005d = 2131296349;
		public static final int id_7f09005e = 2131296350;
		public static final int id_7f09005f = 2131296351;
		public static final int id_7f090060 = 2131296352;
		public static final int id_7f090061 = 2131296353;
		public static final int id_7f090062 = 2131296354;
		public static final int id_7f090063 = 2131296355;
		public static final int id_7f090064 = 2131296356;
		public static final int id_7f090065 = 2131296357;
		public static final int id_7f090066 = 2131296358;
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
		public static final int id_7f090e23 = 2131299875;
		public static final int id_7f090e24 = 2131299876;
		public static final int id_7f090e29 = 2131299881;
		public static final int id_7f090e2a = 2131299882;
		public static final int id_7f090e2b = 2131299883;
		public static final int id_7f0913da = 2131301338;
		public static final int id_7f0913df = 2131301343;
		public static final int id_7f0913e3 = 2131301347;
		public static final int id_7f09152d = 2131301677;
		public static final int id_7f091577 = 2131301751;
		public static final int id_7f091578 = 2131301752;
		public static final int id_7f091579 = 2131301753;
		public static final int id_7f09157a = 2131301754;
		public static final int id_7f09157e = 2131301758;
		public static final int id_7f091580 = 2131301760;
		public static final int id_7f091581 = 2131301761;
		public static final int id_7f091582 = 2131301762;
		public static final int id_7f0915a2 = 2131301794;
		public static final int id_7f0915a3 = 2131301795;
		public static final int id_7f0915de = 2131301854;
		public static final int id_7f0915e1 = 2131301857;
		public static final int id_7f09162a = 2131301930;
	}

	public static final class Animation2
	{
		public static final int anim_7f0a001f = 2131361823;
		public static final int anim_7f0a0079 = 2131361913;
	}

	public static final class Layout2
	{
		public static final int layout_7f0c00f4 = 2131493108;
		public static final int layout_7f0c0306 = 2131493638;
		public static final int layout_7f0c0307 = 2131493639;
		public static final int layout_7f0c030e = 2131493646;
		public static final int layout_7f0c030f = 2131493647;
		public static final int layout_7f0c0313 = 2131493651;
		public static final int layout_7f0c0314 = 2131493652;
	}



	public static final class Menu2
	{
		public static final int menu_7f120000 = 2131886080;
	}



	/**
	 * Inside ResourceIds the simple name String means this nested class, not java.lang.String, so
	 * any code added to ResourceIds that needs text must write java.lang.String in full.
	 */
	public static final class String
	{
		public static final int string_7f13062b = 2131953195;
		public static final int string_7f131ab3 = 2131958451;
	}

	public static final class Style
	{
		public static final int style_7f14037a = 2132018042;
		public static final int style_7f14037b = 2132018043;
		public static final int style_7f14037d = 2132018045;
		public static final int style_7f140380 = 2132018048;
		public static final int style_7f140382 = 2132018050;
		public static final int style_7f140510 = 2132018448;
		public static final int style_7f140511 = 2132018449;
		public static final int style_7f14063f = 2132018751;
	}

	/**
	 * Attribute arrays and, for each array, the index of every attribute within it.
	 */
	public static final class Styleable
	{
		/**
		 * Index names are the array name plus the attribute: attrs_7f04084c_7f04032b = 5 says
		 * attr_7f04032b, value 2130969387, is entry 5 of attrs_7f04084c, and that array does hold
		 * 2130969387 at position 5; indices 0 to 4 point at the array's five entries that have no
		 * field in Attr.
		 */
		public static final int attrs_7f04084c_01010532 = 0;
		public static final int attrs_7f04084c_01010533 = 1;
		public static final int attrs_7f04084c_0101053f = 2;
		public static final int attrs_7f04084c_0101056f = 3;
		public static final int attrs_7f04084c_01010570 = 4;
		public static final int attrs_7f04084c_7f04032b = 5;
		public static final int attrs_7f04084c_7f040334 = 6;
		public static final int attrs_7f04084c_7f040335 = 7;
		public static final int attrs_7f04084c_7f040336 = 8;
		/**
		 * Each group ends with the index of the attribute whose name matches its array, here 9 for
		 * 2130970700, the value of Attr.attr_7f04084c, and each group has exactly as many indices
		 * as its array has entries, ten here.
		 */
		public static final int attrs_7f04084c_7f04084c = 9;
		/**
		 * These indices run 0 to 11 over the twelve entries of attrs_01010513, none of which is an
		 * Attr value; an index means something only with its own array, so index 0 here names
		 * 16843165 while index 0 of attrs_01010514 names 16843173.
		 */
		public static final int attrs_01010513_0101019d = 0;
		public static final int attrs_01010513_0101019e = 1;
		public static final int attrs_01010513_010101a1 = 2;
		public static final int attrs_01010513_010101a2 = 3;
		public static final int attrs_01010513_010101a3 = 4;
		public static final int attrs_01010513_010101a4 = 5;
		public static final int attrs_01010513_01010201 = 6;
		public static final int attrs_01010513_0101020b = 7;
		public static final int attrs_01010513_01010510 = 8;
		public static final int attrs_01010513_01010511 = 9;
		public static final int attrs_01010513_01010512 = 10;
		public static final int attrs_01010513_01010513 = 11;
		public static final int attrs_01010514_010101a5 = 0;
		public static final int attrs_01010514_01010514 = 1;
		public static final int attrs_7f0403d1_010101a5 = 0;
		public static final int attrs_7f0403d1_0101031f = 1;
		public static final int attrs_7f0403d1_01010647 = 2;
		public static final int attrs_7f0403d1_7f040050 = 3;
		public static final int attrs_7f0403d1_7f0403d1 = 4;
		public static final int attrs_7f04071a_7f0403d0 = 0;
		public static final int attrs_7f04071a_7f04071a = 1;
		public static final int attrs_7f04042c_010100b3 = 0;
		public static final int attrs_7f04042c_7f0403e8 = 1;
		public static final int attrs_7f04042c_7f0403e9 = 2;
		public static final int attrs_7f04042c_7f0403eb = 3;
		public static final int attrs_7f04042c_7f04041f = 4;
		public static final int attrs_7f04042c_7f04042b = 5;
		public static final int attrs_7f04042c_7f04042c = 6;
		/**
		 * attrs_7f040333 holds seven consecutive numbers, 2130969389 to 2130969395, so indices 0
		 * to 6 follow the values in step, and the first six equal Attr.attr_7f04032d through
		 * Attr.attr_7f040332.
		 */
		public static final int attrs_7f040333_7f04032d = 0;
		public static final int attrs_7f040333_7f04032e = 1;
		public static final int attrs_7f040333_7f04032f = 2;
		public static final int attrs_7f040333_7f040330 = 3;
		public static final int attrs_7f040333_7f040331 = 4;
		public static final int attrs_7f040333_7f040332 = 5;
		public static final int attrs_7f040333_7f040333 = 6;

		/**
		 * Each literal array is in ascending numeric order, and its positions are what the index
		 * constants above refer to; inserting or removing an entry shifts every later position, so
		 * the matching index constants must change with it.
		 */
		public static final int[] attrs_7f0403d1 =
		{
			16843173,
			16843551,
			16844359,
			2130968656,
			2130969553
		};

		public static final int[] attrs_7f04071a =
		{
			2130969552,
			2130970394
		};

		/**
		 * The final reference cannot be reassigned but the elements can; writing into
		 * attrs_7f04042c[1], for example, would change what index attrs_7f04042c_7f0403e8 refers
		 * to for every reader of this array.
		 */
		public static final int[] attrs_7f04042c =
		{
			16842931,
			2130969576,
			2130969577,
			2130969579,
			2130969631,
			2130969643,
			2130969644
		};

		public static final int[] attrs_7f040333 =
		{
			2130969389,
			2130969390,
			2130969391,
			2130969392,
			2130969393,
			2130969394,
			2130969395
		};

		public static final int[] attrs_7f04084c =
		{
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

		public static final int[] attrs_01010513 =
		{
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

		public static final int[] attrs_01010514 =
		{
			16843173,
			16844052
		};
	    /**
	     * Assigning an array field copies only the reference, so these are the very arrays held in
	     * R.styleable, and positions within them are the ones R defines, not the index constants
	     * above.
	     */
	    public static final int[] ActionTile = R.styleable.ActionTile;
	    public static final int[] CimAdView = R.styleable.CimAdView;
	    public static final int[] EditableTextView = R.styleable.EditableTextView;
	    public static final int[] ExpandableLinearLayout = R.styleable.ExpandableLinearLayout;
	    public static final int[] ExpandableTextView = R.styleable.ExpandableTextView;
	    public static final int[] HorizontalButtonBar = R.styleable.HorizontalButtonBar;
	    public static final int[] InlineErrorView = R.styleable.InlineErrorView;
	    public static final int[] InlineLoadingIndicator = R.styleable.InlineLoadingIndicator;
	    public static final int[] ItemSelectorAccordionView = R.styleable.ItemSelectorAccordionView;
	    public static final int[] LabelWithTextView = R.styleable.LabelWithTextView;
	    public static final int[] LabeledSwitch = R.styleable.LabeledSwitch;
	    public static final int[] LabeledTextView = R.styleable.LabeledTextView;
	    public static final int[] MaskingEditText = R.styleable.MaskingEditText;
	    public static final int[] MovableFloatingActionButton = R.styleable.MovableFloatingActionButton;
	    public static final int[] PinEntryLayout = R.styleable.PinEntryLayout;
	    public static final int[] SearchEditText = R.styleable.SearchEditText;
	    public static final int[] SimpleEntryEditText = R.styleable.SimpleEntryEditText;
	    public static final int[] SubmitEditText = R.styleable.SubmitEditText;
	    public static final int[] TextSelectionAccordionView = R.styleable.TextSelectionAccordionView;
	    public static final int[] TitleCardView = R.styleable.TitleCardView;
	    /**
	     * The field is named TooltipTextView but holds R.styleable.TooltipTextRow, so the
	     * attributes behind it are found in R under the latter name.
	     */
	    public static final int[] TooltipTextView = R.styleable.TooltipTextRow;
	    public static final int[] TransactionView = R.styleable.TransactionView;
	}

    /**
     * Like the three classes after it, this names resources through R, so deleting or renaming a
     * referenced layout, string or view id makes this file fail to compile instead of leaving a
     * stale number.
     */
    public static final class LayoutIds {
        public static final int detailRow = R.layout.detailRow;
        public static final int webCard = R.layout.webCard;
    }

    public static final class LayoutResources {
        public static final int layoutResource = R.layout.layoutResource;
    }

    public static final class StringIds {
        public static final int digitalMessageLinkAction = R.string.digitalMessageLinkAction;
        public static final int invalidNumberError = R.string.invalidNumberError;
        public static final int numberMismatchError = R.string.numberMismatchError;
    }

    public static final class ViewIds {
        public static final int detailRowArrow = R.id.detailRowArrow;
        public static final int detailRowBadge = R.id.detailRowBadge;
        public static final int detailRowCaption = R.id.detailRowCaption;
        public static final int detailRowIcon = R.id.detailRowIcon;
        public static final int detailRowSubtitle = R.id.detailRowSubtitle;
        public static final int detailRowTitle = R.id.detailRowTitle;
        public static final int webCardIcon = R.id.webCardIcon;
        public static final int webCardWebView = R.id.webCardWebView;
    }
}
