/*
 * Holds Android resource identifiers as int constants in static nested classes, so other code can
 * name a resource through a field. Nearly every value is a literal whose constant name is that
 * value written in hexadecimal; LayoutIds and ViewIds take theirs from the generated R class
 * instead. Styleable pairs each int[] of attribute values with index constants that give each
 * value's position in its array, and most Array2 values reappear inside those arrays.
 */
package SelvoFen.res;

import com.sytarix.ecommerce.mobile.R;

/**
 * A container for nested constant classes only, with no instance state or methods.
 */
public final class ResourceIds
{
    /**
     * Every value here shares the top bytes 0x7F09. Android packs a resource id as a package byte,
     * a type byte and a 16-bit entry, so entries in one class differ only in the low four hex
     * digits.
     */
    public static final class Id
    {
        /**
         * The naming rule, worked out: 0x7F090140 = 0x7F000000 (2130706432) + 0x90000 (589824) +
         * 0x140 (320) = 2131296576. A literal does not follow the build when the resource table is
         * regenerated, so a value that no longer matches shows up only at run time, as a wrong or
         * unknown resource.
         */
        public static final int ID_7F090140 = 2131296576;
        public static final int ID_7F090143 = 2131296579;
        public static final int ID_7F090144 = 2131296580;
        public static final int ID_7F090154 = 2131296596;
        public static final int ID_7F090155 = 2131296597;
        public static final int ID_7F090277 = 2131296887;
        public static final int ID_7F090326 = 2131297062;
        public static final int ID_7F09032A = 2131297066;
        public static final int ID_7F090498 = 2131297432;
        public static final int ID_7F0906C5 = 2131297989;
        public static final int ID_7F09077D = 2131298173;
        public static final int ID_7F090867 = 2131298407;
        public static final int ID_7F09086A = 2131298410;
        public static final int ID_7F0908A0 = 2131298464;
        public static final int ID_7F0908DE = 2131298526;
        public static final int ID_7F0909C5 = 2131298757;
        public static final int ID_7F0909D3 = 2131298771;
        public static final int ID_7F0909D4 = 2131298772;
        public static final int ID_7F090E23 = 2131299875;
        public static final int ID_7F090E24 = 2131299876;
        public static final int ID_7F090E29 = 2131299881;
        public static final int ID_7F090E2A = 2131299882;
        public static final int ID_7F090E2B = 2131299883;
        public static final int ID_7F0913DA = 2131301338;
        public static final int ID_7F0913DF = 2131301343;
        public static final int ID_7F0913E3 = 2131301347;

        public static final int ID_7F09152D = 2131301677;
        public static final int ID_7F091580 = 2131301760;
        public static final int ID_7F091581 = 2131301761;
        public static final int ID_7F091582 = 2131301762;

        public static final int ID_7F0915A2 = 2131301794;
        public static final int ID_7F0915A3 = 2131301795;
        public static final int ID_7F0915DE = 2131301854;
        public static final int ID_7F0915E1 = 2131301857;
        public static final int ID_7F09162A = 2131301930;
    }

    /**
     * Entries share the prefix 0x7F0C, for example 0x7F0C0306 is 2131493638; the six come as three
     * pairs of adjacent entries.
     */
    public static final class Layout2
    {
        public static final int ID_7F0C0306 = 2131493638;
        public static final int ID_7F0C0307 = 2131493639;
        public static final int ID_7F0C030E = 2131493646;
        public static final int ID_7F0C030F = 2131493647;
        public static final int ID_7F0C0313 = 2131493651;
        public static final int ID_7F0C0314 = 2131493652;
    }

    /**
     * Single entry: 0x7F0A0079 is 2131361913.
     */
    public static final class Menu2
    {
        public static final int ID_7F0A0079 = 2131361913;
    }

    /**
     * Single entry: 0x7F131AB3 is 2131958451.
     */
    public static final class StringRes
    {
        public static final int ID_7F131AB3 = 2131958451;
    }

    /**
     * Prefix 0x7F06; the first two entries are consecutive values, 2131100776 and 2131100777.
     */
    public static final class Color2
    {
        public static final int ID_7F060468 = 2131100776;
        public static final int ID_7F060469 = 2131100777;
        public static final int ID_7F06058A = 2131101066;

        public static final int ID_7F06059C = 2131101084;
    }

    /**
     * Two runs of consecutive entries: 0x7F0700EA through 0x7F0700F0 (seven values, 2131165418 to
     * 2131165424) and 0x7F0704D9 through 0x7F0704E7 (fifteen values, 2131166425 to 2131166439).
     */
    public static final class Dimen
    {
        public static final int ID_7F0700EA = 2131165418;
        public static final int ID_7F0700EB = 2131165419;
        public static final int ID_7F0700EC = 2131165420;
        public static final int ID_7F0700ED = 2131165421;
        public static final int ID_7F0700EE = 2131165422;
        public static final int ID_7F0700EF = 2131165423;
        public static final int ID_7F0700F0 = 2131165424;
        public static final int ID_7F0704D9 = 2131166425;
        public static final int ID_7F0704DA = 2131166426;
        public static final int ID_7F0704DB = 2131166427;
        public static final int ID_7F0704DC = 2131166428;
        public static final int ID_7F0704DD = 2131166429;
        public static final int ID_7F0704DE = 2131166430;
        public static final int ID_7F0704DF = 2131166431;
        public static final int ID_7F0704E0 = 2131166432;
        public static final int ID_7F0704E1 = 2131166433;
        public static final int ID_7F0704E2 = 2131166434;
        public static final int ID_7F0704E3 = 2131166435;
        public static final int ID_7F0704E4 = 2131166436;
        public static final int ID_7F0704E5 = 2131166437;
        public static final int ID_7F0704E6 = 2131166438;
        public static final int ID_7F0704E7 = 2131166439;
    }

    /**
     * Prefix 0x7F08, with entries running from 0x05E3 (2131232227) up to 0x05EF (2131232239).
     */
    public static final class Drawable2
    {
        public static final int ID_7F0805E3 = 2131232227;
        public static final int ID_7F0805E4 = 2131232228;
        public static final int ID_7F0805E5 = 2131232229;
        public static final int ID_7F0805E6 = 2131232230;
        public static final int ID_7F0805E7 = 2131232231;
        public static final int ID_7F0805E8 = 2131232232;
        public static final int ID_7F0805E9 = 2131232233;
        public static final int ID_7F0805EA = 2131232234;

        public static final int ID_7F0805EC = 2131232236;
        public static final int ID_7F0805ED = 2131232237;
        public static final int ID_7F0805EE = 2131232238;
        public static final int ID_7F0805EF = 2131232239;
    }

    /**
     * Prefix 0x7F14; for example 0x7F14037A is 2132018042.
     */
    public static final class Style
    {
        public static final int ID_7F14037A = 2132018042;
        public static final int ID_7F14037B = 2132018043;
        public static final int ID_7F14037D = 2132018045;
        public static final int ID_7F140380 = 2132018048;
        public static final int ID_7F140382 = 2132018050;
        public static final int ID_7F140510 = 2132018448;
        public static final int ID_7F140511 = 2132018449;
        public static final int ID_7F14063F = 2132018751;
    }

    /**
     * Prefix 0x7F04. Every constant here except ID_7F040204 also appears as an element of a
     * Styleable array. If one of those values changes, change it in both places so they stay
     * equal.
     */
    public static final class Array2
    {
        public static final int ID_7F040050 = 2130968656;
        public static final int ID_7F040204 = 2130969092;
        public static final int ID_7F04032B = 2130969387;
        public static final int ID_7F04032D = 2130969389;

        public static final int ID_7F04032E = 2130969390;
        public static final int ID_7F04032F = 2130969391;
        public static final int ID_7F040330 = 2130969392;
        public static final int ID_7F040331 = 2130969393;
        public static final int ID_7F040332 = 2130969394;
        public static final int ID_7F040334 = 2130969396;
        public static final int ID_7F040335 = 2130969397;
        public static final int ID_7F040336 = 2130969398;
        public static final int ID_7F0403D0 = 2130969552;
        public static final int ID_7F0403E8 = 2130969576;
        public static final int ID_7F0403E9 = 2130969577;
        public static final int ID_7F0403EB = 2130969579;
        public static final int ID_7F04041F = 2130969631;
        public static final int ID_7F04042B = 2130969643;
        public static final int ID_7F04042C = 2130969644;
        public static final int ID_7F04071A = 2130970394;
        public static final int ID_7F04084C = 2130970700;
    }

    // Attribute arrays and the index of each attribute inside its array
    public static final class Styleable
    {
        /**
         * Each array is in ascending order and is named after its last, largest element. Each
         * ATTRS_<array>_<value> constant gives the position of that value in the array: here
         * 16843173 (0x010101A5) sits at index 0 and 2130969553 (0x7F0403D1) at index 4, which is
         * why ATTRS_7F0403D1_7F0403D1 is 4. Inserting or removing an element shifts every later
         * index, so the index constants have to be renumbered along with it.
         */
        public static final int[] ATTRS_7F0403D1 = {16843173, 16843551, 16844359, 2130968656, 2130969553};
        public static final int ATTRS_7F0403D1_010101A5 = 0;
        public static final int ATTRS_7F0403D1_0101031F = 1;
        public static final int ATTRS_7F0403D1_01010647 = 2;
        public static final int ATTRS_7F0403D1_7F040050 = 3;
        public static final int ATTRS_7F0403D1_7F0403D1 = 4;

        /**
         * Both elements equal Array2 constants: 2130969552 is ID_7F0403D0 and 2130970394 is
         * ID_7F04071A.
         */
        public static final int[] ATTRS_7F04071A = {2130969552, 2130970394};
        public static final int ATTRS_7F04071A_7F0403D0 = 0;
        public static final int ATTRS_7F04071A_7F04071A = 1;

        /**
         * Index 0 holds the only 0x01-prefixed value, 16842931 (0x010100B3); the six 0x7F04 values
         * follow it because the array is sorted.
         */
        public static final int[] ATTRS_7F04042C = {16842931, 2130969576, 2130969577, 2130969579, 2130969631, 2130969643, 2130969644};
        public static final int ATTRS_7F04042C_010100B3 = 0;
        public static final int ATTRS_7F04042C_7F0403E8 = 1;
        public static final int ATTRS_7F04042C_7F0403E9 = 2;
        public static final int ATTRS_7F04042C_7F0403EB = 3;
        public static final int ATTRS_7F04042C_7F04041F = 4;
        public static final int ATTRS_7F04042C_7F04042B = 5;
        public static final int ATTRS_7F04042C_7F04042C = 6;

        /**
         * The seven values run consecutively from 2130969389 to 2130969395, so each index is the
         * value minus 2130969389. For example, 0x7F040330 (2130969392) sits at 3. The last value,
         * 0x7F040333, gives the array its name and is not among the Array2 constants.
         */
        public static final int[] ATTRS_7F040333 = {2130969389, 2130969390, 2130969391, 2130969392, 2130969393, 2130969394, 2130969395};
        public static final int ATTRS_7F040333_7F04032D = 0;
        public static final int ATTRS_7F040333_7F04032E = 1;
        public static final int ATTRS_7F040333_7F04032F = 2;
        public static final int ATTRS_7F040333_7F040330 = 3;
        public static final int ATTRS_7F040333_7F040331 = 4;
        public static final int ATTRS_7F040333_7F040332 = 5;
        public static final int ATTRS_7F040333_7F040333 = 6;

        /**
         * The five 0x0101-prefixed values sort before the five 0x7F04 ones, so the 0x7F04 indices
         * start at 5.
         */
        public static final int[] ATTRS_7F04084C = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969387, 2130969396, 2130969397, 2130969398, 2130970700};
        public static final int ATTRS_7F04084C_01010532 = 0;
        public static final int ATTRS_7F04084C_01010533 = 1;
        public static final int ATTRS_7F04084C_0101053F = 2;
        public static final int ATTRS_7F04084C_0101056F = 3;
        public static final int ATTRS_7F04084C_01010570 = 4;
        public static final int ATTRS_7F04084C_7F04032B = 5;
        public static final int ATTRS_7F04084C_7F040334 = 6;
        public static final int ATTRS_7F04084C_7F040335 = 7;
        public static final int ATTRS_7F04084C_7F040336 = 8;
        public static final int ATTRS_7F04084C_7F04084C = 9;
        /**
         * These index constants come before their array and are not in index order. Sorted,
         * 0x0101019D to 0x010101A4 take 0 to 5, 0x01010201 is 6, 0x0101020B is 7, and 0x01010510
         * to 0x01010512 are 8 to 10.
         */
        public static final int ATTRS_01010513_0101019D = 0;
        public static final int ATTRS_01010513_01010201 = 6;
        public static final int ATTRS_01010513_0101020B = 7;
        public static final int ATTRS_01010513_01010510 = 8;
        public static final int ATTRS_01010513_01010511 = 9;

        public static final int ATTRS_01010513_01010512 = 10;
        public static final int ATTRS_01010513_0101019E = 1;
        public static final int ATTRS_01010513_010101A1 = 2;
        public static final int ATTRS_01010513_010101A2 = 3;
        public static final int ATTRS_01010513_010101A3 = 4;
        public static final int ATTRS_01010513_010101A4 = 5;

        /**
         * Twelve values, all with top byte 0x01 and in ascending order; the final element,
         * 16844051, is 0x01010513, the array's name, at index 11.
         */
        public static final int[] ATTRS_01010513 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

        /**
         * Its first element, 16843173 (0x010101A5), is also element 0 of ATTRS_7F0403D1, so both
         * arrays give it index 0.
         */
        public static final int[] ATTRS_01010514 = {16843173, 16844052};
        public static final int ATTRS_01010514_010101A5 = 0;
        public static final int ATTRS_01010514_01010514 = 1;
    }

    /**
     * Unlike the literals above, these read R fields, so they take whatever values the build
     * assigns to payment_banner and payment_banner_text.
     */
    public static final class LayoutIds {
        public static final int payment_banner = R.layout.payment_banner;
    }

    public static final class ViewIds {
        public static final int payment_banner_text = R.id.payment_banner_text;
    }
}
