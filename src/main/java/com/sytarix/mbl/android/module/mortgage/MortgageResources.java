/*
 * Gathers the integer resource ids of the mortgage module into nested classes by kind: drawables,
 * view ids, layouts, a style, dimens, plurals, two string tables and a navigation graph. Fields
 * come in two sorts, which sit side by side in several of these classes. Some are given a literal
 * number in this source, and others are copied from the imported R class. A literal field keeps
 * its number whatever R holds, while an R-backed field takes the value that R gives it when the
 * module is built. The class and its nested classes declare only static final int fields, with no
 * methods and no other state.
 */
package com.sytarix.mbl.android.module.mortgage;

import com.sytarix.ecommerce.mobile.R;

/**
 * Resource ids of the mortgage module.
 */
public final class MortgageResources {

    /**
     * Holds three literal ids and one id read from R.drawable.
     */
    public static final class Drawables {
        /**
         * A static final int set from a literal is a compile-time constant in Java. Each class
         * that reads it gets the number copied in when that class is compiled, so after an edit
         * here every reader must be recompiled to see the new value.
         */
        public static final int res_0x7f0803e7 = 2131231719;
        public static final int res_0x7f0805b8 = 2131232184;
        public static final int res_0x7f0805b9 = 2131232185;
        /**
         * Read from R.drawable, so it follows whatever id R assigns. The three literals above are
         * not tied to R anywhere in this code.
         */
        public static final int cancelIcon = R.drawable.cancelIcon;
    }

    /**
     * Lists literal res_ fields sorted by value, then R-backed ids in two alphabetically sorted
     * groups.
     */
    public static final class Ids {
        /**
         * Literal values rise through the block, from 2131297092 up to 2131301721.
         */
        public static final int res_0x7f090344 = 2131297092;
        public static final int res_0x7f090373 = 2131297139;
        public static final int res_0x7f090656 = 2131297878;
        public static final int res_0x7f090667 = 2131297895;
        public static final int res_0x7f0907f5 = 2131298293;
        /**
         * From here down to res_0x7f090af4, the values rise by exactly one per field, from
         * 2131299052 to 2131299060.
         */
        public static final int res_0x7f090aec = 2131299052;
        public static final int res_0x7f090aed = 2131299053;
        public static final int res_0x7f090aee = 2131299054;
        public static final int res_0x7f090aef = 2131299055;
        public static final int res_0x7f090af0 = 2131299056;
        public static final int res_0x7f090af1 = 2131299057;
        public static final int res_0x7f090af2 = 2131299058;
        public static final int res_0x7f090af3 = 2131299059;
        public static final int res_0x7f090af4 = 2131299060;
        /**
         * Starts a longer unbroken run. Values go from 2131299661 through 2131299757, one apart,
         * and end at res_0x7f090dad.
         */
        public static final int res_0x7f090d4d = 2131299661;
        public static final int res_0x7f090d4e = 2131299662;
        public static final int res_0x7f090d4f = 2131299663;
        public static final int res_0x7f090d50 = 2131299664;
        public static final int res_0x7f090d51 = 2131299665;
        public static final int res_0x7f090d52 = 2131299666;
        public static final int res_0x7f090d53 = 2131299667;
        public static final int res_0x7f090d54 = 2131299668;
        public static final int res_0x7f090d55 = 2131299669;
        public static final int res_0x7f090d56 = 2131299670;
        public static final int res_0x7f090d57 = 2131299671;
        public static final int res_0x7f090d58 = 2131299672;
        public static final int res_0x7f090d59 = 2131299673;
        public static final int res_0x7f090d5a = 2131299674;
        public static final int res_0x7f090d5b = 2131299675;
        public static final int res_0x7f090d5c = 2131299676;
        public static final int res_0x7f090d5d = 2131299677;
        public static final int res_0x7f090d5e = 2131299678;
        public static final int res_0x7f090d5f = 2131299679;
        public static final int res_0x7f090d60 = 2131299680;
        public static final int res_0x7f090d61 = 2131299681;
        public static final int res_0x7f090d62 = 2131299682;
        public static final int res_0x7f090d63 = 2131299683;
        public static final int res_0x7f090d64 = 2131299684;
        public static final int res_0x7f090d65 = 2131299685;
        public static final int res_0x7f090d66 = 2131299686;
        public static final int res_0x7f090d67 = 2131299687;
        public static final int res_0x7f090d68 = 2131299688;
        public static final int res_0x7f090d69 = 2131299689;
        public static final int res_0x7f090d6a = 2131299690;
        public static final int res_0x7f090d6b = 2131299691;
        public static final int res_0x7f090d6c = 2131299692;
        public static final int res_0x7f090d6d = 2131299693;
        public static final int res_0x7f090d6e = 2131299694;
        public static final int res_0x7f090d6f = 2131299695;
        public static final int res_0x7f090d70 = 2131299696;
        public static final int res_0x7f090d71 = 2131299697;
        public static final int res_0x7f090d72 = 2131299698;
        public static final int res_0x7f090d73 = 2131299699;
        public static final int res_0x7f090d74 = 2131299700;
        public static final int res_0x7f090d75 = 2131299701;
        public static final int res_0x7f090d76 = 2131299702;
        public static final int res_0x7f090d77 = 2131299703;
        public static final int res_0x7f090d78 = 2131299704;
        public static final int res_0x7f090d79 = 2131299705;
        public static final int res_0x7f090d7a = 2131299706;
        public static final int res_0x7f090d7b = 2131299707;
        public static final int res_0x7f090d7c = 2131299708;
        public static final int res_0x7f090d7d = 2131299709;
        public static final int res_0x7f090d7e = 2131299710;
        public static final int res_0x7f090d7f = 2131299711;
        public static final int res_0x7f090d80 = 2131299712;
        public static final int res_0x7f090d81 = 2131299713;
        public static final int res_0x7f090d82 = 2131299714;
        public static final int res_0x7f090d83 = 2131299715;
        public static final int res_0x7f090d84 = 2131299716;
        public static final int res_0x7f090d85 = 2131299717;
        public static final int res_0x7f090d86 = 2131299718;
        public static final int res_0x7f090d87 = 2131299719;
        public static final int res_0x7f090d88 = 2131299720;
        public static final int res_0x7f090d89 = 2131299721;
        public static final int res_0x7f090d8a = 2131299722;
        public static final int res_0x7f090d8b = 2131299723;
        public static final int res_0x7f090d8c = 2131299724;
        public static final int res_0x7f090d8d = 2131299725;
        public static final int res_0x7f090d8e = 2131299726;
        public static final int res_0x7f090d8f = 2131299727;
        public static final int res_0x7f090d90 = 2131299728;
        public static final int res_0x7f090d91 = 2131299729;
        public static final int res_0x7f090d92 = 2131299730;
        public static final int res_0x7f090d93 = 2131299731;
        public static final int res_0x7f090d94 = 2131299732;
        public static final int res_0x7f090d95 = 2131299733;
        public static final int res_0x7f090d96 = 2131299734;
        public static final int res_0x7f090d97 = 2131299735;
        public static final int res_0x7f090d98 = 2131299736;
        public static final int res_0x7f090d99 = 2131299737;
        public static final int res_0x7f090d9a = 2131299738;
        public static final int res_0x7f090d9b = 2131299739;
        public static final int res_0x7f090d9c = 2131299740;
        public static final int res_0x7f090d9d = 2131299741;
        public static final int res_0x7f090d9e = 2131299742;
        public static final int res_0x7f090d9f = 2131299743;
        public static final int res_0x7f090da0 = 2131299744;
        public static final int res_0x7f090da1 = 2131299745;
        public static final int res_0x7f090da2 = 2131299746;
        public static final int res_0x7f090da3 = 2131299747;
        public static final int res_0x7f090da4 = 2131299748;
        public static final int res_0x7f090da5 = 2131299749;
        public static final int res_0x7f090da6 = 2131299750;
        public static final int res_0x7f090da7 = 2131299751;
        public static final int res_0x7f090da8 = 2131299752;
        public static final int res_0x7f090da9 = 2131299753;
        public static final int res_0x7f090daa = 2131299754;
        public static final int res_0x7f090dab = 2131299755;
        public static final int res_0x7f090dac = 2131299756;
        public static final int res_0x7f090dad = 2131299757;
        /**
         * The last four literals sit apart from the runs above, at 2131300449, 2131301311,
         * 2131301430 and 2131301721.
         */
        public static final int res_0x7f091061 = 2131300449;
        public static final int res_0x7f0913bf = 2131301311;
        public static final int res_0x7f091436 = 2131301430;
        public static final int res_0x7f091559 = 2131301721;
        /**
         * The first sorted group of R-backed ids runs from actionButton to scrollView. Each field
         * has the same name as the R.id field it reads, so a search for an R.id name finds its
         * copy here.
         */
        public static final int actionButton = R.id.actionButton;
        public static final int actionMortgageConfirmation = R.id.actionMortgageConfirmation;
        public static final int back_disabled_destination = R.id.back_disabled_destination;
        public static final int back_excluded_destination = R.id.back_excluded_destination;
        public static final int content = R.id.content;
        public static final int itemImage = R.id.itemImage;
        /**
         * Sorting is by text, so labelText10 to labelText13 come before labelText2. labelText1 to
         * labelText13 are in this group, and labelText14 to labelText25 are in the next one.
         */
        public static final int labelText1 = R.id.labelText1;
        public static final int labelText10 = R.id.labelText10;
        public static final int labelText11 = R.id.labelText11;
        public static final int labelText12 = R.id.labelText12;
        public static final int labelText13 = R.id.labelText13;
        public static final int labelText2 = R.id.labelText2;
        public static final int labelText3 = R.id.labelText3;
        public static final int labelText4 = R.id.labelText4;
        public static final int labelText5 = R.id.labelText5;
        public static final int labelText6 = R.id.labelText6;
        public static final int labelText7 = R.id.labelText7;
        public static final int labelText8 = R.id.labelText8;
        public static final int labelText9 = R.id.labelText9;
        public static final int paymentDestination = R.id.paymentDestination;
        public static final int reviewPaymentDestination = R.id.reviewPaymentDestination;
        public static final int scrollView = R.id.scrollView;
        /**
         * The second sorted group starts the alphabet again after scrollView and runs to
         * termLayout. A new name could fit either group by sort order alone, so check both groups
         * before adding one: a second field with the same name in this class does not compile.
         */
        public static final int accordionTitle = R.id.accordionTitle;
        public static final int checkBox = R.id.checkBox;
        public static final int container = R.id.container;
        public static final int detailText = R.id.detailText;
        public static final int feeLayout = R.id.feeLayout;
        public static final int firstAccordion = R.id.firstAccordion;
        public static final int labelText14 = R.id.labelText14;
        public static final int labelText15 = R.id.labelText15;
        public static final int labelText16 = R.id.labelText16;
        public static final int labelText17 = R.id.labelText17;
        public static final int labelText18 = R.id.labelText18;
        public static final int labelText19 = R.id.labelText19;
        public static final int labelText20 = R.id.labelText20;
        public static final int labelText21 = R.id.labelText21;
        public static final int labelText22 = R.id.labelText22;
        public static final int labelText23 = R.id.labelText23;
        public static final int labelText24 = R.id.labelText24;
        public static final int labelText25 = R.id.labelText25;
        public static final int makePaymentAccordion = R.id.makePaymentAccordion;
        public static final int makePaymentButton = R.id.makePaymentButton;
        public static final int makePaymentTitle = R.id.makePaymentTitle;
        public static final int paymentLayout = R.id.paymentLayout;
        public static final int rateLayout = R.id.rateLayout;
        public static final int rowLayout = R.id.rowLayout;
        public static final int secondAccordion = R.id.secondAccordion;
        public static final int termLayout = R.id.termLayout;
    }

    /**
     * Holds literal values from 2131493577 to 2131493598, rising by one per field, six of which
     * have readable names. Six fields read from R.layout follow them.
     */
    public static final class Layouts {
        public static final int res_0x7f0c02c9 = 2131493577;
        public static final int res_0x7f0c02ca = 2131493578;
        /**
         * This is a literal, not a reference to R. It is a separate field from mortgageMakePayment
         * below, and nothing in this code makes the two equal. DataBinderMapperImpl registers
         * R.layout.mortgageMakePayment, so only the R-backed field is sure to be a key that its
         * getDataBinder accepts.
         */
        public static final int mortgage_make_payment_fragment = 2131493579;
        public static final int res_0x7f0c02cc = 2131493580;
        public static final int res_0x7f0c02cd = 2131493581;
        /**
         * DataBinderMapperImpl gives its code 2 a constant with a matching name. That code is
         * keyed to R.layout.mortgage_details, though, not to this number, and its code 6 is
         * likewise keyed to R.layout.mortgage. Match layouts by the R fields that the mapper's
         * static block uses.
         */
        public static final int mortgage_payment_confirmation_layout = 2131493582;
        public static final int res_0x7f0c02cf = 2131493583;
        public static final int res_0x7f0c02d0 = 2131493584;
        public static final int res_0x7f0c02d1 = 2131493585;
        public static final int res_0x7f0c02d2 = 2131493586;
        public static final int res_0x7f0c02d3 = 2131493587;
        public static final int res_0x7f0c02d4 = 2131493588;
        public static final int res_0x7f0c02d5 = 2131493589;
        public static final int res_0x7f0c02d6 = 2131493590;
        public static final int mortgage_payment_review_payment_fragment = 2131493591;
        public static final int res_0x7f0c02d8 = 2131493592;
        public static final int mortgage_payment_scheduled_fragment = 2131493593;
        public static final int res_0x7f0c02da = 2131493594;
        public static final int res_0x7f0c02db = 2131493595;
        public static final int mortgage_processing_fragment = 2131493596;
        public static final int res_0x7f0c02dd = 2131493597;
        public static final int mortgaget_page_fragment = 2131493598;
        /**
         * From here on, each field reads R.layout. mortgageServiceDetails reads
         * R.layout.mortgage_service_details under a different name, so a text search for one name
         * will not turn up the other.
         */
        public static final int fragment_mortgage_page = R.layout.fragment_mortgage_page;
        /**
         * mortgageDetails and mortgageMakePayment are among the six layouts that
         * DataBinderMapperImpl registers. fragment_mortgage_page, mortgage_service_details,
         * mortgageAccordion and mortgageTitleDetail are not in its tables, so its getDataBinder
         * returns null for them.
         */
        public static final int mortgageDetails = R.layout.mortgageDetails;
        public static final int mortgageServiceDetails = R.layout.mortgage_service_details;
        public static final int mortgageAccordion = R.layout.mortgageAccordion;
        public static final int mortgageMakePayment = R.layout.mortgageMakePayment;
        public static final int mortgageTitleDetail = R.layout.mortgageTitleDetail;
    }

    /**
     * Holds a single literal style id, with no R-backed field beside it.
     */
    public static final class Styles {
        public static final int res_0x7f100011 = 2131755025;
    }

    /**
     * Holds one literal and one field read from R.dimen.
     */
    public static final class Dimens {
        public static final int res_0x7f11000c = 2131820556;

        /**
         * Shares its name with Plurals.paymentCount but reads R.dimen rather than R.plurals, so
         * the two are distinct resources. Refer to each through its nested class to keep them
         * apart.
         */
        public static final int paymentCount = R.dimen.paymentCount;
    }

    public static final class Plurals {
        /**
         * A plurals id is read with Resources.getQuantityString, which takes a count to pick the
         * form, rather than with getString.
         */
        public static final int paymentCount = R.plurals.paymentCount;
    }

    /**
     * Holds two outlying literals around an unbroken run of 111 literal ids, followed by fields
     * read from R.string.
     */
    public static final class Strings2 {
        public static final int res_0x7f1302c4 = 2131952324;
        /**
         * From here down to res_0x7f13114b, the values rise by one per field, from 2131955933
         * through 2131956043. res_0x7f1302c4 at 2131952324 and res_0x7f131969 at 2131958121 sit
         * outside that run.
         */
        public static final int res_0x7f1310dd = 2131955933;
        public static final int res_0x7f1310de = 2131955934;
        public static final int res_0x7f1310df = 2131955935;
        public static final int res_0x7f1310e0 = 2131955936;
        public static final int res_0x7f1310e1 = 2131955937;
        public static final int res_0x7f1310e2 = 2131955938;
        public static final int res_0x7f1310e3 = 2131955939;
        public static final int res_0x7f1310e4 = 2131955940;
        public static final int res_0x7f1310e5 = 2131955941;
        public static final int res_0x7f1310e6 = 2131955942;
        public static final int res_0x7f1310e7 = 2131955943;
        public static final int res_0x7f1310e8 = 2131955944;
        public static final int res_0x7f1310e9 = 2131955945;
        public static final int res_0x7f1310ea = 2131955946;
        public static final int res_0x7f1310eb = 2131955947;
        public static final int res_0x7f1310ec = 2131955948;
        public static final int res_0x7f1310ed = 2131955949;
        public static final int res_0x7f1310ee = 2131955950;
        public static final int res_0x7f1310ef = 2131955951;
        public static final int res_0x7f1310f0 = 2131955952;
        public static final int res_0x7f1310f1 = 2131955953;
        public static final int res_0x7f1310f2 = 2131955954;
        public static final int res_0x7f1310f3 = 2131955955;
        public static final int res_0x7f1310f4 = 2131955956;
        public static final int res_0x7f1310f5 = 2131955957;
        public static final int res_0x7f1310f6 = 2131955958;
        public static final int res_0x7f1310f7 = 2131955959;
        public static final int res_0x7f1310f8 = 2131955960;
        public static final int res_0x7f1310f9 = 2131955961;
        public static final int res_0x7f1310fa = 2131955962;
        public static final int res_0x7f1310fb = 2131955963;
        public static final int res_0x7f1310fc = 2131955964;
        public static final int res_0x7f1310fd = 2131955965;
        public static final int res_0x7f1310fe = 2131955966;
        public static final int res_0x7f1310ff = 2131955967;
        public static final int res_0x7f131100 = 2131955968;
        public static final int res_0x7f131101 = 2131955969;
        public static final int res_0x7f131102 = 2131955970;
        public static final int res_0x7f131103 = 2131955971;
        public static final int res_0x7f131104 = 2131955972;
        public static final int res_0x7f131105 = 2131955973;
        public static final int res_0x7f131106 = 2131955974;
        public static final int res_0x7f131107 = 2131955975;
        public static final int res_0x7f131108 = 2131955976;
        public static final int res_0x7f131109 = 2131955977;
        public static final int res_0x7f13110a = 2131955978;
        public static final int res_0x7f13110b = 2131955979;
        public static final int res_0x7f13110c = 2131955980;
        public static final int res_0x7f13110d = 2131955981;
        public static final int res_0x7f13110e = 2131955982;
        public static final int res_0x7f13110f = 2131955983;
        public static final int res_0x7f131110 = 2131955984;
        public static final int res_0x7f131111 = 2131955985;
        public static final int res_0x7f131112 = 2131955986;
        public static final int res_0x7f131113 = 2131955987;
        public static final int res_0x7f131114 = 2131955988;
        public static final int res_0x7f131115 = 2131955989;
        public static final int res_0x7f131116 = 2131955990;
        public static final int res_0x7f131117 = 2131955991;
        public static final int res_0x7f131118 = 2131955992;
        public static final int res_0x7f131119 = 2131955993;
        public static final int res_0x7f13111a = 2131955994;
        public static final int res_0x7f13111b = 2131955995;
        public static final int res_0x7f13111c = 2131955996;
        public static final int res_0x7f13111d = 2131955997;
        public static final int res_0x7f13111e = 2131955998;
        public static final int res_0x7f13111f = 2131955999;
        public static final int res_0x7f131120 = 2131956000;
        public static final int res_0x7f131121 = 2131956001;
        public static final int res_0x7f131122 = 2131956002;
        public static final int res_0x7f131123 = 2131956003;
        public static final int res_0x7f131124 = 2131956004;
        public static final int res_0x7f131125 = 2131956005;
        public static final int res_0x7f131126 = 2131956006;
        public static final int res_0x7f131127 = 2131956007;
        public static final int res_0x7f131128 = 2131956008;
        public static final int res_0x7f131129 = 2131956009;
        public static final int res_0x7f13112a = 2131956010;
        public static final int res_0x7f13112b = 2131956011;
        public static final int res_0x7f13112c = 2131956012;
        public static final int res_0x7f13112d = 2131956013;
        public static final int res_0x7f13112e = 2131956014;
        public static final int res_0x7f13112f = 2131956015;
        public static final int res_0x7f131130 = 2131956016;
        public static final int res_0x7f131131 = 2131956017;
        public static final int res_0x7f131132 = 2131956018;
        public static final int res_0x7f131133 = 2131956019;
        public static final int res_0x7f131134 = 2131956020;
        public static final int res_0x7f131135 = 2131956021;
        public static final int res_0x7f131136 = 2131956022;
        public static final int res_0x7f131137 = 2131956023;
        public static final int res_0x7f131138 = 2131956024;
        public static final int res_0x7f131139 = 2131956025;
        public static final int res_0x7f13113a = 2131956026;
        public static final int res_0x7f13113b = 2131956027;
        public static final int res_0x7f13113c = 2131956028;
        public static final int res_0x7f13113d = 2131956029;
        public static final int res_0x7f13113e = 2131956030;
        public static final int res_0x7f13113f = 2131956031;
        public static final int res_0x7f131140 = 2131956032;
        public static final int res_0x7f131141 = 2131956033;
        public static final int res_0x7f131142 = 2131956034;
        public static final int res_0x7f131143 = 2131956035;
        public static final int res_0x7f131144 = 2131956036;
        public static final int res_0x7f131145 = 2131956037;
        public static final int res_0x7f131146 = 2131956038;
        public static final int res_0x7f131147 = 2131956039;
        public static final int res_0x7f131148 = 2131956040;
        public static final int res_0x7f131149 = 2131956041;
        public static final int res_0x7f13114a = 2131956042;
        public static final int res_0x7f13114b = 2131956043;
        public static final int res_0x7f131969 = 2131958121;
        /**
         * The R-backed strings start here. Each takes its name from the R.string field it reads.
         */
        public static final int cancelDialogMessage = R.string.cancelDialogMessage;
        public static final int cancelDialogTitle = R.string.cancelDialogTitle;
        public static final int cancelDialogNegative = R.string.cancelDialogNegative;
        public static final int cancelDialogPositive = R.string.cancelDialogPositive;
        public static final int cancelIconDescription = R.string.cancelIconDescription;
        public static final int confirmationMessage = R.string.confirmationMessage;
        public static final int paymentErrorMessage = R.string.paymentErrorMessage;
        public static final int paymentErrorTitle = R.string.paymentErrorTitle;
        public static final int reviewPaymentFooter = R.string.reviewPaymentFooter;
        public static final int reviewPaymentTitle = R.string.reviewPaymentTitle;
        public static final int serviceDialogButton = R.string.serviceDialogButton;
        public static final int serviceDialogMessage = R.string.serviceDialogMessage;
        /**
         * serviceUnavailableMessage and serviceUnavailableTitle are declared again in Strings and
         * read the same R.string fields, so both copies hold the same value. The names don't clash
         * because each nested class has its own scope.
         */
        public static final int serviceUnavailableMessage = R.string.serviceUnavailableMessage;
        public static final int serviceUnavailableTitle = R.string.serviceUnavailableTitle;
    }


    /**
     * mortgage_graph is read from R.xml, so its id belongs to the xml resource type, whatever this
     * nested class is called.
     */
    public static final class Navigation {
        public static final int mortgage_graph = R.xml.mortgage_graph;
    }

    /**
     * Every field here reads R.string and none is a literal, unlike Strings2. Each field name
     * matches its R.string name exactly.
     */
    public static final class Strings {
        /**
         * accountTypeNotice and noticeAccountType read two separate R.string entries, even though
         * their names share words.
         */
        public static final int accountTypeNotice = R.string.accountTypeNotice;
        public static final int accountTypeNoticeLink = R.string.accountTypeNoticeLink;
        public static final int amountDueNoteLabel = R.string.amountDueNoteLabel;
        public static final int amountTooHighError = R.string.amountTooHighError;
        public static final int availableBalanceFormat = R.string.availableBalanceFormat;
        public static final int collapsedDescription = R.string.collapsedDescription;
        public static final int defaultSelectionMessage = R.string.defaultSelectionMessage;
        public static final int disclosureDialogClose = R.string.disclosureDialogClose;
        public static final int disclosureDialogTitle = R.string.disclosureDialogTitle;
        public static final int duePaymentLabel = R.string.duePaymentLabel;
        public static final int expandedDescription = R.string.expandedDescription;
        public static final int ineligibleMessage = R.string.ineligibleMessage;
        public static final int ineligibleTitle = R.string.ineligibleTitle;
        public static final int insufficientFundsError = R.string.insufficientFundsError;
        public static final int makePaymentLayout = R.string.makePaymentLayout;
        public static final int mortgageProcessing = R.string.mortgageProcessing;
        public static final int paymentScheduledTitle = R.string.paymentScheduledTitle;
        public static final int noticeAccountType = R.string.noticeAccountType;
        public static final int pastDueNotMadeLabel = R.string.pastDueNotMadeLabel;
        public static final int payeeBalanceFormat = R.string.payeeBalanceFormat;
        public static final int paymentDateLabel = R.string.paymentDateLabel;
        public static final int paymentOrderTextPrimary = R.string.paymentOrderTextPrimary;
        public static final int paymentOrderTextSecondary = R.string.paymentOrderTextSecondary;
        public static final int selectionContentDescription = R.string.selectionContentDescription;
        /**
         * These read the same two R.string fields that Strings2 declares, so either copy gives the
         * same id.
         */
        public static final int serviceUnavailableMessage = R.string.serviceUnavailableMessage;
        public static final int serviceUnavailableTitle = R.string.serviceUnavailableTitle;
        public static final int zeroBalanceError = R.string.zeroBalanceError;
    }
}
