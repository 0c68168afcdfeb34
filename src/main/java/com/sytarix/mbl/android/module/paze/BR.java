/*
 * Integer ids for data binding variables, used as compile-time constants and matched by
 * DataBinderMapperImpl, whose BrIdStrings table turns ids 0 to 4 back into names. The ids with
 * names are 0 to 4: allBindingId, pazeEligibleCardId, pazeEnrolledCardId, pazeViewModelId and
 * viewModelId. In that table they are "_all", "pazeEligibleCard", "pazeEnrolledCard",
 * "pazeViewModel" and "viewModel". The other constants carry their number in their name, and
 * enrolledPazeCard is 114. Because the fields are static final ints with literal values, Java
 * inlines them into each class that reads them, so a changed value only takes effect where those
 * classes are recompiled.
 */
package com.sytarix.mbl.android.module.paze;

/**
 * Declares only constants, so it has no state or behaviour. The field order is unsorted and has no
 * effect, since each reference resolves by field name to its value.
 */
public class BR {

    /**
     * Each bindingVariableN constant holds N, so bindingVariable104 is 104. None of these numbered
     * ids has an entry in DataBinderMapperImpl.BrIdStrings, so convertBrIdToString returns null
     * for them.
     */
    public static final int bindingVariable104 = 104;

    public static final int bindingVariable103 = 103;

    public static final int bindingVariable102 = 102;

    public static final int bindingVariable108 = 108;

    public static final int bindingVariable107 = 107;

    public static final int bindingVariable106 = 106;

    public static final int bindingVariable105 = 105;

    /**
     * Id 0 maps to the name "_all" in BrIdStrings. Ids must stay unique across the class, since
     * two variables sharing a value could not be told apart by anything keyed on the id.
     */
    public static final int allBindingId = 0;

    public static final int bindingVariable100 = 100;

    public static final int bindingVariable112 = 112;

    public static final int bindingVariable101 = 101;

    public static final int bindingVariable110 = 110;

    public static final int bindingVariable111 = 111;

    public static final int bindingVariable109 = 109;

    public static final int bindingVariable67 = 67;

    public static final int bindingVariable66 = 66;

    public static final int bindingVariable69 = 69;

    public static final int bindingVariable68 = 68;

    public static final int bindingVariable62 = 62;

    public static final int bindingVariable97 = 97;

    public static final int bindingVariable63 = 63;

    public static final int bindingVariable98 = 98;

    public static final int bindingVariable64 = 64;

    public static final int bindingVariable99 = 99;

    public static final int bindingVariable65 = 65;

    public static final int bindingVariable70 = 70;

    public static final int bindingVariable61 = 61;

    public static final int bindingVariable96 = 96;

    public static final int bindingVariable58 = 58;

    public static final int bindingVariable93 = 93;

    public static final int bindingVariable59 = 59;

    public static final int bindingVariable94 = 94;

    public static final int bindingVariable60 = 60;

    public static final int bindingVariable95 = 95;

    public static final int bindingVariable71 = 71;

    public static final int bindingVariable113 = 113;

    public static final int bindingVariable88 = 88;

    public static final int bindingVariable53 = 53;

    public static final int bindingVariable89 = 89;

    public static final int bindingVariable54 = 54;

    public static final int bindingVariable86 = 86;

    public static final int bindingVariable51 = 51;

    public static final int bindingVariable87 = 87;

    public static final int bindingVariable52 = 52;

    public static final int bindingVariable57 = 57;

    public static final int bindingVariable92 = 92;

    public static final int bindingVariable90 = 90;

    public static final int bindingVariable55 = 55;

    public static final int bindingVariable91 = 91;

    public static final int bindingVariable56 = 56;

    public static final int bindingVariable75 = 75;

    public static final int bindingVariable76 = 76;

    public static final int bindingVariable77 = 77;

    public static final int bindingVariable78 = 78;

    public static final int bindingVariable44 = 44;

    public static final int bindingVariable79 = 79;

    public static final int bindingVariable45 = 45;

    public static final int bindingVariable42 = 42;

    public static final int bindingVariable46 = 46;

    public static final int bindingVariable43 = 43;

    public static final int bindingVariable80 = 80;

    public static final int bindingVariable81 = 81;

    public static final int bindingVariable82 = 82;

    public static final int bindingVariable83 = 83;

    public static final int bindingVariable48 = 48;

    public static final int bindingVariable84 = 84;

    public static final int bindingVariable49 = 49;

    public static final int bindingVariable47 = 47;

    public static final int bindingVariable85 = 85;

    public static final int bindingVariable50 = 50;

    public static final int bindingVariable72 = 72;

    public static final int bindingVariable73 = 73;

    public static final int bindingVariable74 = 74;

    public static final int bindingVariable39 = 39;

    public static final int bindingVariable38 = 38;

    public static final int bindingVariable33 = 33;

    public static final int bindingVariable32 = 32;

    public static final int bindingVariable35 = 35;

    public static final int bindingVariable34 = 34;

    public static final int bindingVariable37 = 37;

    public static final int bindingVariable36 = 36;

    public static final int bindingVariable31 = 31;

    public static final int bindingVariable30 = 30;

    /**
     * Id 4, which BrIdStrings names "viewModel". It is a different id from pazeViewModelId at 3,
     * so anything keyed by id treats the two as distinct variables.
     */
    public static final int viewModelId = 4;

    public static final int bindingVariable26 = 26;

    public static final int bindingVariable27 = 27;

    public static final int bindingVariable28 = 28;

    public static final int bindingVariable29 = 29;

    public static final int bindingVariable40 = 40;

    public static final int bindingVariable23 = 23;

    public static final int bindingVariable24 = 24;

    public static final int bindingVariable25 = 25;

    public static final int bindingVariable41 = 41;

    /**
     * Id 1, named "pazeEligibleCard" in BrIdStrings. Like ids 0, 2, 3 and 4, it must keep the
     * value that table pairs with its name, or convertBrIdToString would report the wrong name.
     */
    public static final int pazeEligibleCardId = 1;

    public static final int bindingVariable22 = 22;

    public static final int bindingVariable19 = 19;

    public static final int bindingVariable17 = 17;

    public static final int bindingVariable18 = 18;

    /**
     * Id 2, named "pazeEnrolledCard" in BrIdStrings. It is a separate id from enrolledPazeCard,
     * which is 114 and has no name there.
     */
    public static final int pazeEnrolledCardId = 2;

    public static final int bindingVariable15 = 15;

    public static final int bindingVariable16 = 16;

    public static final int bindingVariable13 = 13;

    public static final int bindingVariable14 = 14;

    /**
     * Id 3, named "pazeViewModel" in BrIdStrings.
     */
    public static final int pazeViewModelId = 3;

    public static final int bindingVariable11 = 11;

    public static final int bindingVariable12 = 12;

    public static final int bindingVariable21 = 21;

    public static final int bindingVariable20 = 20;

    public static final int bindingVariable9 = 9;

    public static final int bindingVariable8 = 8;

    public static final int bindingVariable7 = 7;

    public static final int bindingVariable6 = 6;

    public static final int bindingVariable5 = 5;

    public static final int bindingVariable10 = 10;
    /**
     * The highest id in the class. Like the numbered ones it has no entry in BrIdStrings, so
     * convertBrIdToString(114) gives null.
     */
    public static final int enrolledPazeCard = 114;
}
