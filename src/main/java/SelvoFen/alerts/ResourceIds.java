/*
 * Holds Android resource ids as int constants, grouped into layouts, view ids, strings and
 * dimensions. Members given literal values are fixed at compile time and do not follow changes to
 * the generated R class. Members that reference R take whatever ids the build generates.
 */
package SelvoFen.alerts;

import com.sytarix.ecommerce.mobile.R;

public final class ResourceIds {

    public static final class Layouts {
        public static final int layoutOne = 2131492999;
        public static final int layoutTwo = 2131493002;

        public static final int check_box_row = R.layout.check_box_row;

        public static final int constraint_card = R.layout.constraint_card;
    }

    /**
     * Mixes literal ids with ids taken from R. Only the R-backed members move with layout changes.
     */
    public static final class Ids {
        public static final int idOne = 2131296712;
        public static final int idTwo = 2131296726;
        public static final int idThree = 2131296727;
        public static final int idFour = 2131296756;
        public static final int idFive = 2131296757;
        public static final int idSix = 2131296780;
        public static final int idSeven = 2131298809;
        public static final int idEight = 2131301373;

        public static final int cardView = R.id.cardView;

        public static final int checkBox = R.id.checkBox;

        public static final int contentLayout = R.id.contentLayout;

        public static final int rowTitleView = R.id.rowTitleView;

        public static final int subtitleView = R.id.subtitleView;

        public static final int titleView = R.id.titleView;

        public static final int valueView = R.id.valueView;
    }

    /**
     * stringTwo, stringThree and stringFour supply the dialog content and the neutral and positive
     * button labels in CustomAlertDialog, so changing them changes that dialog's text.
     */
    public static final class Strings2 {
        public static final int stringOne = 2131952253;
        public static final int stringTwo = 2131952254;
        public static final int stringThree = 2131952255;
        public static final int stringFour = 2131952256;
        public static final int stringFive = 2131952257;
        public static final int stringSix = 2131952258;
        public static final int stringSeven = 2131952272;
        public static final int stringEight = 2131952324;
    }

    /**
     * Every dimension here is a literal, with no R-backed members.
     */
    public static final class Dimensions {
        public static final int dimensionOne = 2131165342;
        public static final int dimensionTwo = 2131165549;
        public static final int dimensionThree = 2131166484;
        public static final int dimensionFour = 2131166486;
        public static final int dimensionFive = 2131166657;
    }
}
