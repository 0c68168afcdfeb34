/*
 * Collects Android resource identifiers as int constants, grouped into nested holder classes by
 * resource kind: drawables, view ids, layouts, dimensions, strings, integers, styles, one
 * navigation action id and plurals. Two sorts of field sit side by side: ones set from a fixed
 * decimal literal and ones that alias the same-named field of the imported R class. Nothing here
 * has methods or mutable state, so there is no call order to keep, and code elsewhere reads the
 * constants statically, as in BillPayResources.Layouts.bill_pay_form. A literal keeps its value
 * however resources are renumbered, while an alias takes whatever the resource compiler writes
 * into R.
 */
package com.sytarix.mbl.android.module.billpay;

import com.sytarix.ecommerce.mobile.R;

/**
 * Declared final, so it cannot be subclassed. It has no fields of its own and acts only as the
 * namespace for the nested holders, so every constant is reached through two levels, such as
 * BillPayResources.Ids.page. It declares no constructor, so Java supplies a public no-argument
 * one, but an instance carries no state.
 */
public final class BillPayResources {

    /**
     * Drawable identifiers, all of them literals and none an alias of R.drawable, so none follows
     * a renumbering of drawables in the resource build. An id like these becomes an image through
     * Resources.getDrawable or ContextCompat.getDrawable, and Resources.getDrawable throws
     * Resources.NotFoundException when no drawable has that id.
     */
    public static final class Drawables {
        /**
         * A static final field with a literal initializer is a compile-time constant, so javac
         * copies 2131231138 into every class that reads it. Changing the value here has no effect
         * on those classes until they are recompiled, and the same holds for every literal field
         * below.
         */
        public static final int RES_7F0801A2 = 2131231138;
        public static final int RES_7F080227 = 2131231271;
        public static final int RES_7F080275 = 2131231349;
        public static final int RES_7F0802B1 = 2131231409;
        public static final int RES_7F08037A = 2131231610;
        public static final int RES_7F080387 = 2131231623;
        public static final int RES_7F0803F6 = 2131231734;
        public static final int RES_7F08067E = 2131232382;
    }

    /**
     * View and other R.id identifiers. The first block is literals declared in interleaved pairs
     * rather than in numeric order. Declaration order does not matter, because each initializer is
     * a standalone constant, so entries can be reordered or regrouped without changing any value.
     * The second block aliases R.id fields by name.
     */
    public static final class Ids {
        /**
         * Literal values in this group run from 2131296578 (RES_7F090142) up to 2131302214
         * (RES_7F091746). Being compile-time constants, they can serve as switch case labels. An R
         * alias below can do so only if the R field it names is itself a constant.
         */
        public static final int RES_7F0902F4 = 2131297012;
        public static final int RES_7F090F1F = 2131300127;
        public static final int RES_7F0902F5 = 2131297013;
        public static final int RES_7F090F34 = 2131300148;
        public static final int RES_7F0902F6 = 2131297014;
        public static final int RES_7F090F35 = 2131300149;
        public static final int RES_7F0902F7 = 2131297015;
        public static final int RES_7F090F41 = 2131300161;
        public static final int RES_7F0902F8 = 2131297016;
        public static final int RES_7F090F4E = 2131300174;
        public static final int RES_7F0902F9 = 2131297017;
        public static final int RES_7F090F73 = 2131300211;
        public static final int RES_7F0902FA = 2131297018;
        public static final int RES_7F090F76 = 2131300214;
        public static final int RES_7F0902FC = 2131297020;
        public static final int RES_7F090F77 = 2131300215;
        public static final int RES_7F0902FD = 2131297021;
        public static final int RES_7F091075 = 2131300469;
        public static final int RES_7F0902FE = 2131297022;
        public static final int RES_7F09107F = 2131300479;
        public static final int RES_7F0902FF = 2131297023;
        public static final int RES_7F091080 = 2131300480;
        public static final int RES_7F090300 = 2131297024;
        public static final int RES_7F091364 = 2131301220;
        public static final int RES_7F090301 = 2131297025;
        public static final int RES_7F091365 = 2131301221;
        public static final int RES_7F090302 = 2131297026;
        public static final int RES_7F0913A9 = 2131301289;
        public static final int RES_7F090303 = 2131297027;
        public static final int RES_7F091746 = 2131302214;
        public static final int RES_7F090304 = 2131297028;
        public static final int RES_7F090305 = 2131297029;
        public static final int RES_7F090306 = 2131297030;
        public static final int RES_7F090307 = 2131297031;
        public static final int RES_7F090308 = 2131297032;
        public static final int RES_7F090309 = 2131297033;
        public static final int RES_7F09030A = 2131297034;
        public static final int RES_7F09030B = 2131297035;
        public static final int RES_7F09030C = 2131297036;
        public static final int RES_7F09030D = 2131297037;
        public static final int RES_7F09030E = 2131297038;
        public static final int RES_7F090142 = 2131296578;
        public static final int RES_7F09030F = 2131297039;
        public static final int RES_7F09014E = 2131296590;
        public static final int RES_7F090311 = 2131297041;
        public static final int RES_7F09014F = 2131296591;
        public static final int RES_7F090312 = 2131297042;
        public static final int RES_7F090150 = 2131296592;
        public static final int RES_7F090313 = 2131297043;
        public static final int RES_7F090151 = 2131296593;
        public static final int RES_7F090314 = 2131297044;
        public static final int RES_7F0902DF = 2131296991;
        public static final int RES_7F090315 = 2131297045;
        public static final int RES_7F0902E0 = 2131296992;
        public static final int RES_7F090316 = 2131297046;
        public static final int RES_7F0902E1 = 2131296993;
        public static final int RES_7F090317 = 2131297047;
        public static final int RES_7F0902E2 = 2131296994;
        public static final int RES_7F090318 = 2131297048;
        public static final int RES_7F0902E3 = 2131296995;
        public static final int RES_7F090319 = 2131297049;
        public static final int RES_7F0902E4 = 2131296996;
        public static final int RES_7F090327 = 2131297063;
        public static final int RES_7F0902E5 = 2131296997;
        public static final int RES_7F0905C7 = 2131297735;
        public static final int RES_7F0902E6 = 2131296998;
        public static final int RES_7F0905C8 = 2131297736;
        public static final int RES_7F0902E7 = 2131296999;
        public static final int RES_7F0905C9 = 2131297737;
        public static final int RES_7F0902E8 = 2131297000;
        public static final int RES_7F0905CA = 2131297738;
        public static final int RES_7F0902E9 = 2131297001;
        public static final int RES_7F0905CB = 2131297739;
        public static final int RES_7F0902EA = 2131297002;
        public static final int RES_7F090832 = 2131298354;
        public static final int RES_7F0902EB = 2131297003;
        public static final int RES_7F090834 = 2131298356;
        public static final int RES_7F0902EC = 2131297004;
        public static final int RES_7F0908A8 = 2131298472;
        public static final int RES_7F0902ED = 2131297005;
        public static final int RES_7F0908AA = 2131298474;
        public static final int RES_7F0902EE = 2131297006;
        public static final int RES_7F090DE3 = 2131299811;
        public static final int RES_7F0902EF = 2131297007;
        public static final int RES_7F090DE4 = 2131299812;
        public static final int RES_7F0902F0 = 2131297008;
        public static final int RES_7F090DE5 = 2131299813;
        public static final int RES_7F0902F1 = 2131297009;
        public static final int RES_7F090DE6 = 2131299814;
        public static final int RES_7F0902F2 = 2131297010;
        public static final int RES_7F090EE3 = 2131300067;
        public static final int RES_7F0902F3 = 2131297011;
        public static final int RES_7F090F1E = 2131300126;
        /**
         * From here on, each id aliases the identically named field of the imported R class, so
         * its value is assigned by the resource compiler. If the R entry is renamed or removed,
         * this line fails to compile instead of failing at run time.
         */
        public static final int account_constraint_layout = R.id.account_constraint_layout;
        public static final int account_ellipsize_account_text = R.id.account_ellipsize_account_text;
        public static final int account_ellipsize_text = R.id.account_ellipsize_text;
        public static final int account_labeled_text_1 = R.id.account_labeled_text_1;
        public static final int account_labeled_text_2 = R.id.account_labeled_text_2;
        public static final int account_labeled_text_4 = R.id.account_labeled_text_4;
        public static final int account_labeled_text_5 = R.id.account_labeled_text_5;
        public static final int account_labeled_text_6 = R.id.account_labeled_text_6;
        public static final int account_linear_layout_1 = R.id.account_linear_layout_1;
        public static final int account_linear_layout_2 = R.id.account_linear_layout_2;
        public static final int account_ripple_button = R.id.account_ripple_button;
        public static final int account_ripple_button_2 = R.id.account_ripple_button_2;
        public static final int account_text_1 = R.id.account_text_1;
        public static final int account_text_2 = R.id.account_text_2;
        public static final int account_text_3 = R.id.account_text_3;
        public static final int account_text_4 = R.id.account_text_4;
        public static final int billPayNavGraph = R.id.billPayNavGraph;
        public static final int constraint_image = R.id.constraint_image;
        public static final int constraint_text = R.id.constraint_text;
        public static final int declineSuccessDestination = R.id.declineSuccessDestination;
        public static final int firstButtonAction = R.id.firstButtonAction;
        public static final int form_app_compat_text = R.id.form_app_compat_text;
        public static final int form_frame = R.id.form_frame;
        public static final int form_image = R.id.form_image;
        public static final int form_labeled_text_1 = R.id.form_labeled_text_1;
        public static final int form_labeled_text_2 = R.id.form_labeled_text_2;
        public static final int form_labeled_text_3 = R.id.form_labeled_text_3;
        public static final int form_labeled_text_5 = R.id.form_labeled_text_5;
        public static final int form_labeled_text_6 = R.id.form_labeled_text_6;
        public static final int form_linear_layout_1 = R.id.form_linear_layout_1;
        public static final int form_linear_layout_2 = R.id.form_linear_layout_2;
        public static final int form_reverse_z_order_layout = R.id.form_reverse_z_order_layout;
        public static final int form_ripple_button = R.id.form_ripple_button;
        public static final int form_text = R.id.form_text;
        public static final int frame_image = R.id.frame_image;
        public static final int page = R.id.page;
        public static final int pageStart = R.id.pageStart;
        public static final int recentPage = R.id.recentPage;
        public static final int recentPageStart = R.id.recentPageStart;
        public static final int secondButtonAction = R.id.secondButtonAction;
        public static final int shared_labeled_text = R.id.shared_labeled_text;
    }

    /**
     * Layout identifiers, of the kind passed to LayoutInflater.inflate or setContentView to build
     * a view tree. Literals come first, then aliases of R.layout. Each alias keeps the exact
     * R.layout field name, so replacing BillPayResources.Layouts.x with R.layout.x at a call site
     * keeps the same value.
     */
    public static final class Layouts {
        /**
         * The literals climb by one from 2131493019 to 2131493035 but skip 2131493025 and
         * 2131493030, then jump to 2131493576. They therefore form no contiguous range, and a
         * simple bounds test cannot tell whether a value belongs to this group.
         */
        public static final int RES_7F0C009B = 2131493019;
        public static final int RES_7F0C009C = 2131493020;
        public static final int RES_7F0C009D = 2131493021;
        public static final int RES_7F0C009E = 2131493022;
        public static final int RES_7F0C009F = 2131493023;
        public static final int RES_7F0C00A0 = 2131493024;
        public static final int RES_7F0C00A2 = 2131493026;
        public static final int RES_7F0C00A3 = 2131493027;
        public static final int RES_7F0C00A4 = 2131493028;
        public static final int RES_7F0C00A5 = 2131493029;
        public static final int RES_7F0C00A7 = 2131493031;
        public static final int RES_7F0C00A8 = 2131493032;
        public static final int RES_7F0C00A9 = 2131493033;
        public static final int RES_7F0C00AA = 2131493034;
        public static final int RES_7F0C00AB = 2131493035;
        public static final int RES_7F0C02C8 = 2131493576;
        /**
         * How an alias gets its value depends on R. If the R field is a compile-time constant,
         * javac inlines it just as it does a literal. Otherwise, the value is read from R when
         * this nested class is initialized.
         */
        public static final int LAYOUT_BILL_PAY_DECLINE_PAYMENT = R.layout.LAYOUT_BILL_PAY_DECLINE_PAYMENT;
        public static final int LAYOUT_BILL_PAY_DECLINE_SUBMITTED = R.layout.LAYOUT_BILL_PAY_DECLINE_SUBMITTED;
        public static final int LAYOUT_BILL_PAY_GRAPH = R.layout.LAYOUT_BILL_PAY_GRAPH;
        public static final int LAYOUT_BILL_PAY_PAYMENT_SUBMITTED = R.layout.LAYOUT_BILL_PAY_PAYMENT_SUBMITTED;
        public static final int LAYOUT_BILL_PAY_REQUEST_FOR_PAYMENT = R.layout.LAYOUT_BILL_PAY_REQUEST_FOR_PAYMENT;
        public static final int LAYOUT_BILL_PAY_REVIEW_PAYMENT = R.layout.LAYOUT_BILL_PAY_REVIEW_PAYMENT;
        public static final int LAYOUT_BILL_PAY_RFP = R.layout.LAYOUT_BILL_PAY_RFP;
        public static final int LAYOUT_BILL_PAY_RFP_RECENT_PAYMENT_DETAILS = R.layout.LAYOUT_BILL_PAY_RFP_RECENT_PAYMENT_DETAILS;
        public static final int LAYOUT_BILL_PAY_RTP_PAYMENT = R.layout.LAYOUT_BILL_PAY_RTP_PAYMENT;
        /**
         * billPayPage is in camel case while the neighbouring aliases use underscores. Each
         * right-hand side must still name an existing R.layout field exactly, or compilation
         * fails, so the Java field name follows R and not a local naming rule.
         */
        public static final int billPayPage = R.layout.billPayPage;
        public static final int bill_pay_account = R.layout.bill_pay_account;
        public static final int bill_pay_confirm = R.layout.bill_pay_confirm;
        public static final int bill_pay_form = R.layout.bill_pay_form;
        public static final int constraint_text_image = R.layout.constraint_text_image;
        public static final int frame_image_view = R.layout.frame_image_view;
        public static final int infoIcon = R.layout.infoIcon;
    }

    /**
     * Dimension identifiers. An id here only names a dimension; the size comes from
     * Resources.getDimension, getDimensionPixelSize or getDimensionPixelOffset, which differ in
     * rounding. For example, 10.6 px is returned as 11 by getDimensionPixelSize and as 10 by
     * getDimensionPixelOffset.
     */
    public static final class Dimens {
        public static final int RES_7F0700AB = 2131165355;
        public static final int RES_7F0700AC = 2131165356;
        public static final int RES_7F0700AD = 2131165357;
        public static final int RES_7F0704D7 = 2131166423;
        public static final int RES_7F070615 = 2131166741;
        /**
         * The only alias in this group, so this padding's size is set by the R.dimen resource and
         * not by anything in this class.
         */
        public static final int confirmationContentPadding = R.dimen.confirmationContentPadding;
    }

    /**
     * String identifiers, kept apart from the Strings holder further down, although both reference
     * R.string. A caller must name the right holder: BillPayResources.Strings2.billPayTitle
     * compiles, but BillPayResources.Strings.billPayTitle does not. Resources.getString turns an
     * id into text, and getString(id, args) fills in format arguments.
     */
    public static final class Strings2 {
        /**
         * The largest literal in the group, 2131958749, is still below Integer.MAX_VALUE
         * (2147483647), so every value fits an int literal without an L suffix. A literal past
         * that bound would be a compile error, not a silent wraparound.
         */
        public static final int RES_7F130410 = 2131952656;
        public static final int RES_7F130453 = 2131952723;
        public static final int RES_7F130414 = 2131952660;
        public static final int RES_7F130454 = 2131952724;
        public static final int RES_7F130419 = 2131952665;
        public static final int RES_7F130455 = 2131952725;
        public static final int RES_7F13041E = 2131952670;
        public static final int RES_7F130456 = 2131952726;
        public static final int RES_7F13041F = 2131952671;
        public static final int RES_7F130457 = 2131952727;
        public static final int RES_7F130420 = 2131952672;
        public static final int RES_7F130458 = 2131952728;
        public static final int RES_7F130422 = 2131952674;
        public static final int RES_7F130459 = 2131952729;
        public static final int RES_7F130423 = 2131952675;
        public static final int RES_7F13045A = 2131952730;
        public static final int RES_7F130424 = 2131952676;
        public static final int RES_7F13045B = 2131952731;
        public static final int RES_7F130425 = 2131952677;
        public static final int RES_7F13045C = 2131952732;
        public static final int RES_7F130426 = 2131952678;
        public static final int RES_7F13045D = 2131952733;
        public static final int RES_7F130427 = 2131952679;
        public static final int RES_7F13045E = 2131952734;
        public static final int RES_7F130428 = 2131952680;
        public static final int RES_7F13045F = 2131952735;
        public static final int RES_7F130429 = 2131952681;
        public static final int RES_7F130460 = 2131952736;
        public static final int RES_7F13042A = 2131952682;
        public static final int RES_7F130461 = 2131952737;
        public static final int RES_7F13042C = 2131952684;
        public static final int RES_7F130462 = 2131952738;
        public static final int RES_7F13042D = 2131952685;
        public static final int RES_7F130463 = 2131952739;
        public static final int RES_7F13042E = 2131952686;
        public static final int RES_7F130464 = 2131952740;
        public static final int RES_7F13042F = 2131952687;
        public static final int RES_7F130465 = 2131952741;
        public static final int RES_7F130430 = 2131952688;
        public static final int RES_7F130466 = 2131952742;
        public static final int RES_7F130431 = 2131952689;
        public static final int RES_7F130467 = 2131952743;
        public static final int RES_7F130433 = 2131952691;
        public static final int RES_7F130468 = 2131952744;
        public static final int RES_7F130434 = 2131952692;
        public static final int RES_7F130469 = 2131952745;
        public static final int RES_7F130435 = 2131952693;
        public static final int RES_7F13046A = 2131952746;
        public static final int RES_7F130436 = 2131952694;
        public static final int RES_7F13046B = 2131952747;
        public static final int RES_7F130438 = 2131952696;
        public static final int RES_7F13046C = 2131952748;
        /**
         * From here on, the literals are interleaved in groups of three, so neighbouring lines are
         * not neighbouring values, and an entry must be located by name or by value.
         */
        public static final int RES_7F1302AF = 2131952303;
        public static final int RES_7F130439 = 2131952697;
        public static final int RES_7F13046D = 2131952749;
        public static final int RES_7F1302C4 = 2131952324;
        public static final int RES_7F13043A = 2131952698;
        public static final int RES_7F13046E = 2131952750;
        public static final int RES_7F13034A = 2131952458;
        public static final int RES_7F13043B = 2131952699;
        public static final int RES_7F13046F = 2131952751;
        public static final int RES_7F1303E7 = 2131952615;
        public static final int RES_7F13043C = 2131952700;
        public static final int RES_7F130470 = 2131952752;
        public static final int RES_7F1303E8 = 2131952616;
        public static final int RES_7F13043D = 2131952701;
        public static final int RES_7F130471 = 2131952753;
        public static final int RES_7F1303E9 = 2131952617;
        public static final int RES_7F13043E = 2131952702;
        public static final int RES_7F130472 = 2131952754;
        public static final int RES_7F1303ED = 2131952621;
        public static final int RES_7F13043F = 2131952703;
        public static final int RES_7F130473 = 2131952755;
        public static final int RES_7F1303F3 = 2131952627;
        public static final int RES_7F130440 = 2131952704;
        public static final int RES_7F130474 = 2131952756;
        public static final int RES_7F1303F5 = 2131952629;
        public static final int RES_7F130441 = 2131952705;
        public static final int RES_7F130475 = 2131952757;
        public static final int RES_7F1303F6 = 2131952630;
        public static final int RES_7F130442 = 2131952706;
        public static final int RES_7F130476 = 2131952758;
        public static final int RES_7F1303F7 = 2131952631;
        public static final int RES_7F130443 = 2131952707;
        public static final int RES_7F130477 = 2131952759;
        public static final int RES_7F1303F8 = 2131952632;
        public static final int RES_7F130444 = 2131952708;
        public static final int RES_7F130478 = 2131952760;
        public static final int RES_7F1303F9 = 2131952633;
        public static final int RES_7F130445 = 2131952709;
        public static final int RES_7F13047F = 2131952767;
        public static final int RES_7F1303FA = 2131952634;
        public static final int RES_7F130446 = 2131952710;
        public static final int RES_7F130481 = 2131952769;
        public static final int RES_7F1303FB = 2131952635;
        public static final int RES_7F130447 = 2131952711;
        public static final int RES_7F130485 = 2131952773;
        public static final int RES_7F1303FC = 2131952636;
        public static final int RES_7F130448 = 2131952712;
        public static final int RES_7F130487 = 2131952775;
        public static final int RES_7F1303FD = 2131952637;
        public static final int RES_7F130449 = 2131952713;
        public static final int RES_7F130605 = 2131953157;
        public static final int RES_7F1303FF = 2131952639;
        public static final int RES_7F13044A = 2131952714;
        public static final int RES_7F13065D = 2131953245;
        public static final int RES_7F130407 = 2131952647;
        public static final int RES_7F13044B = 2131952715;
        public static final int RES_7F13082D = 2131953709;
        public static final int RES_7F130409 = 2131952649;
        public static final int RES_7F13044C = 2131952716;
        public static final int RES_7F13082E = 2131953710;
        public static final int RES_7F13040A = 2131952650;
        public static final int RES_7F13044D = 2131952717;
        public static final int RES_7F1308DB = 2131953883;
        public static final int RES_7F13040B = 2131952651;
        public static final int RES_7F13044E = 2131952718;
        public static final int RES_7F1308E4 = 2131953892;
        public static final int RES_7F13040C = 2131952652;
        public static final int RES_7F13044F = 2131952719;
        public static final int RES_7F1310DA = 2131955930;
        public static final int RES_7F13040D = 2131952653;
        public static final int RES_7F130450 = 2131952720;
        public static final int RES_7F1311D2 = 2131956178;
        public static final int RES_7F13040E = 2131952654;
        public static final int RES_7F130451 = 2131952721;
        public static final int RES_7F1311F1 = 2131956209;
        public static final int RES_7F13040F = 2131952655;
        public static final int RES_7F130452 = 2131952722;
        public static final int RES_7F131212 = 2131956242;
        /**
         * The remaining literals are in ascending order, unlike the interleaved blocks above.
         */
        public static final int RES_7F131356 = 2131956566;
        public static final int RES_7F13135F = 2131956575;
        public static final int RES_7F131363 = 2131956579;
        public static final int RES_7F131365 = 2131956581;
        public static final int RES_7F131367 = 2131956583;
        public static final int RES_7F131368 = 2131956584;
        public static final int RES_7F13136A = 2131956586;
        public static final int RES_7F13136B = 2131956587;
        public static final int RES_7F1318E8 = 2131957992;
        public static final int RES_7F131946 = 2131958086;
        public static final int RES_7F131AC0 = 2131958464;
        public static final int RES_7F131AFD = 2131958525;
        public static final int RES_7F131B01 = 2131958529;
        public static final int RES_7F131BD9 = 2131958745;
        public static final int RES_7F131BDB = 2131958747;
        public static final int RES_7F131BDC = 2131958748;
        public static final int RES_7F131BDD = 2131958749;
        /**
         * Aliases of R.string begin here, in alphabetical order. Each keeps the R field's name, so
         * searching the string resources for that name finds the entry it resolves to.
         */
        public static final int billPayTitle = R.string.billPayTitle;
        public static final int declineAmount = R.string.declineAmount;
        public static final int declineErrorTitle = R.string.declineErrorTitle;
        public static final int declinePayee = R.string.declinePayee;
        public static final int noAccountsError = R.string.noAccountsError;
        public static final int noCharactersLeft = R.string.noCharactersLeft;
        public static final int otherReasonContentDescription = R.string.otherReasonContentDescription;
        public static final int otherReasonEmptyContentDescription = R.string.otherReasonEmptyContentDescription;
    }

    /**
     * Integer resource identifiers, whose integer values are read with Resources.getInteger. The
     * two literals are adjacent values, 2131755009 and 2131755010.
     */
    public static final class Integers {
        public static final int RES_7F100001 = 2131755009;
        public static final int RES_7F100002 = 2131755010;
        /**
         * Both fields alias R.integer entries, so the numbers they lead to are defined in
         * resources; the names here only mirror R.
         */
        public static final int pageGraph = R.integer.pageGraph;
        public static final int recentPageGraph = R.integer.recentPageGraph;
    }

    /**
     * Style identifiers, one literal and one alias, of the kind applied through
     * TextView.setTextAppearance or the style argument of a view constructor.
     */
    public static final class Styles {
        public static final int RES_7F110003 = 2131820547;
        public static final int charactersLeft = R.style.charactersLeft;
    }

    /**
     * Holds a single id taken from R.id, placed here instead of in Ids. It is therefore reached as
     * BillPayResources.Navigation.actionStartPaymentNext, and Ids has no field of that name.
     */
    public static final class Navigation {
        public static final int actionStartPaymentNext = R.id.actionStartPaymentNext;
    }

    /**
     * Quantity-string identifiers, read with Resources.getQuantityString(id, quantity, args),
     * which picks the form for the device language. In English, a quantity of 1 selects the "one"
     * form, while 0 or 2 select "other". The number appears in the text only if it is also passed
     * as a format argument.
     */
    public static final class Plurals {
        public static final int charactersRemaining = R.plurals.charactersRemaining;
    }

    /**
     * Further R.string aliases with no literals, in alphabetical order. No name here repeats one
     * in Strings2, so moving a field between the two holders changes only how callers qualify it,
     * not its value.
     */
    public static final class Strings {
        public static final int dialogPositiveButton = R.string.dialogPositiveButton;
        public static final int pastDueContentDescription = R.string.pastDueContentDescription;
        public static final int pastDueText = R.string.pastDueText;
        public static final int payeeAmountContentDescription = R.string.payeeAmountContentDescription;
        public static final int paymentProcessedMessage = R.string.paymentProcessedMessage;
        public static final int paymentProcessingMessage = R.string.paymentProcessingMessage;
        public static final int paymentSubmittedTitle = R.string.paymentSubmittedTitle;
        public static final int requestDetailDescription = R.string.requestDetailDescription;
        public static final int requestExpirationInfoContentDescription = R.string.requestExpirationInfoContentDescription;
        public static final int requestExpirationInfoMessage = R.string.requestExpirationInfoMessage;
        public static final int requestExpirationInfoTitle = R.string.requestExpirationInfoTitle;
        public static final int requestForPaymentTitle = R.string.requestForPaymentTitle;
        public static final int startPaymentAccountLabel = R.string.startPaymentAccountLabel;
        public static final int startPaymentAmountDueOption = R.string.startPaymentAmountDueOption;
        public static final int startPaymentErrorTitle = R.string.startPaymentErrorTitle;
        public static final int startPaymentInfoMessage = R.string.startPaymentInfoMessage;
        public static final int startPaymentLimitsButton = R.string.startPaymentLimitsButton;
        public static final int startPaymentLimitsMessage = R.string.startPaymentLimitsMessage;
        public static final int startPaymentLimitsTitle = R.string.startPaymentLimitsTitle;
        public static final int startPaymentMemoDescription = R.string.startPaymentMemoDescription;
        public static final int startPaymentMemoMaxLengthDescription = R.string.startPaymentMemoMaxLengthDescription;
        /**
         * This alias and noCharactersLeft in Strings2 point at two distinct R.string fields, so
         * swapping one for the other changes which resource is shown.
         */
        public static final int startPaymentNoCharactersRemaining = R.string.startPaymentNoCharactersRemaining;
        public static final int startPaymentPastDueDescription = R.string.startPaymentPastDueDescription;
        public static final int startPaymentPastDueMessage = R.string.startPaymentPastDueMessage;
        public static final int startPaymentTitle = R.string.startPaymentTitle;
        public static final int startPaymentTooltipDescription = R.string.startPaymentTooltipDescription;
    }
}
