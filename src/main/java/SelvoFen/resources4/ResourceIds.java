/*
 * Holds integer resource identifiers in thirteen nested final classes, one per resource kind, each
 * field a public static final int tagged with the matching androidx resource annotation. There are
 * no methods and no changing state, so no call order matters. Across the classes the literal
 * values form one unbroken run from 1 to 2096 with no number used twice, and the later a class is
 * declared, the lower its numbers. Within a class the values rise by one through a to z, then A to
 * Z, then the same letters with suffix 0, 1 and so on. One field, layoutId1, reads its value from
 * the imported R class instead.
 */
package SelvoFen.resources4;

import com.sytarix.ecommerce.mobile.R;

import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Serves only as a namespace: it declares no fields or methods of its own, so callers name a value
 * through two levels, as in ResourceIds.ColorIds.a. Each literal-initialised field below is a
 * constant variable in the Java sense. javac copies such values into the class files of the code
 * that reads them. A number changed here therefore reaches other classes only after they are
 * recompiled, and stale copies can disagree with this file until then.
 */
public final class ResourceIds {
    public static final class StyleableIds {
        /**
         * A is 1599 because the capitals start right after z = 1598, the last of the 26 bare
         * lowercase names that begin at 1573. Declarations are sorted by name, capitals before
         * lowercase and each letter's suffixes kept together, so neighbouring lines differ by 52
         * rather than one: A, A0 and A1 read 1599, 1651 and 1703.
         */
        @StyleableRes
        public static final int A = 1599;
        /**
         * A0 = 1651 sits 52 above A, because each suffix level adds one full pass of 26 lowercase
         * and 26 capital names. The lowercase a0 to z0, 1625 to 1650, fill the slots between A's
         * neighbour Z = 1624 and A0.
         */
        @StyleableRes
        public static final int A0 = 1651;
        @StyleableRes
        public static final int A1 = 1703;
        @StyleableRes
        public static final int A2 = 1755;
        @StyleableRes
        public static final int A3 = 1807;
        @StyleableRes
        public static final int A4 = 1859;
        @StyleableRes
        public static final int A5 = 1911;
        @StyleableRes
        public static final int A6 = 1963;
        @StyleableRes
        public static final int A7 = 2015;
        /**
         * A8 = 2067 = 1573 + 52 × 9 + 26 opens the last complete capital block of this class,
         * which runs to Z8 = 2092. Suffix 8 is the highest any capital styleable name carries
         * here, so no A9 or later capital exists.
         */
        @StyleableRes
        public static final int A8 = 2067;
        /**
         * B = 1600 is one above A. Each following capital adds one, so the bare capitals cover
         * 1599 for A to 1624 for Z without a gap, and B's suffixed forms step by 52 from there: B0
         * = 1652, B1 = 1704.
         */
        @StyleableRes
        public static final int B = 1600;
        @StyleableRes
        public static final int B0 = 1652;
        @StyleableRes
        public static final int B1 = 1704;
        @StyleableRes
        public static final int B2 = 1756;
        @StyleableRes
        public static final int B3 = 1808;
        @StyleableRes
        public static final int B4 = 1860;
        @StyleableRes
        public static final int B5 = 1912;
        @StyleableRes
        public static final int B6 = 1964;
        @StyleableRes
        public static final int B7 = 2016;
        @StyleableRes
        public static final int B8 = 2068;
        @StyleableRes
        public static final int C = 1601;
        @StyleableRes
        public static final int C0 = 1653;
        @StyleableRes
        public static final int C1 = 1705;
        @StyleableRes
        public static final int C2 = 1757;
        @StyleableRes
        public static final int C3 = 1809;
        @StyleableRes
        public static final int C4 = 1861;
        @StyleableRes
        public static final int C5 = 1913;
        @StyleableRes
        public static final int C6 = 1965;
        @StyleableRes
        public static final int C7 = 2017;
        @StyleableRes
        public static final int C8 = 2069;
        @StyleableRes
        public static final int D = 1602;
        @StyleableRes
        public static final int D0 = 1654;
        @StyleableRes
        public static final int D1 = 1706;
        @StyleableRes
        public static final int D2 = 1758;
        @StyleableRes
        public static final int D3 = 1810;
        @StyleableRes
        public static final int D4 = 1862;
        @StyleableRes
        public static final int D5 = 1914;
        @StyleableRes
        public static final int D6 = 1966;
        @StyleableRes
        public static final int D7 = 2018;
        @StyleableRes
        public static final int D8 = 2070;
        @StyleableRes
        public static final int E = 1603;
        @StyleableRes
        public static final int E0 = 1655;
        @StyleableRes
        public static final int E1 = 1707;
        @StyleableRes
        public static final int E2 = 1759;
        @StyleableRes
        public static final int E3 = 1811;
        @StyleableRes
        public static final int E4 = 1863;
        @StyleableRes
        public static final int E5 = 1915;
        @StyleableRes
        public static final int E6 = 1967;
        @StyleableRes
        public static final int E7 = 2019;
        @StyleableRes
        public static final int E8 = 2071;
        @StyleableRes
        public static final int F = 1604;
        @StyleableRes
        public static final int F0 = 1656;
        @StyleableRes
        public static final int F1 = 1708;
        @StyleableRes
        public static final int F2 = 1760;
        @StyleableRes
        public static final int F3 = 1812;
        @StyleableRes
        public static final int F4 = 1864;
        @StyleableRes
        public static final int F5 = 1916;
        @StyleableRes
        public static final int F6 = 1968;
        @StyleableRes
        public static final int F7 = 2020;
        /**
         * F8 = 2072 = A8 + 5, because F is index 5 among the capitals. The same offset gives F =
         * 1599 + 5 = 1604 and F0 = 1651 + 5 = 1656. Any capital with suffix n can be checked this
         * way against A with suffix n.
         */
        @StyleableRes
        public static final int F8 = 2072;
        @StyleableRes
        public static final int G = 1605;
        @StyleableRes
        public static final int G0 = 1657;
        @StyleableRes
        public static final int G1 = 1709;
        @StyleableRes
        public static final int G2 = 1761;
        @StyleableRes
        public static final int G3 = 1813;
        @StyleableRes
        public static final int G4 = 1865;
        @StyleableRes
        public static final int G5 = 1917;
        @StyleableRes
        public static final int G6 = 1969;
        @StyleableRes
        public static final int G7 = 2021;
        @StyleableRes
        public static final int G8 = 2073;
        @StyleableRes
        public static final int H = 1606;
        @StyleableRes
        public static final int H0 = 1658;
        @StyleableRes
        public static final int H1 = 1710;
        @StyleableRes
        public static final int H2 = 1762;
        @StyleableRes
        public static final int H3 = 1814;
        @StyleableRes
        public static final int H4 = 1866;
        @StyleableRes
        public static final int H5 = 1918;
        @StyleableRes
        public static final int H6 = 1970;
        @StyleableRes
        public static final int H7 = 2022;
        @StyleableRes
        public static final int H8 = 2074;
        @StyleableRes
        public static final int I = 1607;
        @StyleableRes
        public static final int I0 = 1659;
        @StyleableRes
        public static final int I1 = 1711;
        @StyleableRes
        public static final int I2 = 1763;
        @StyleableRes
        public static final int I3 = 1815;
        @StyleableRes
        public static final int I4 = 1867;
        @StyleableRes
        public static final int I5 = 1919;
        @StyleableRes
        public static final int I6 = 1971;
        @StyleableRes
        public static final int I7 = 2023;
        @StyleableRes
        public static final int I8 = 2075;
        @StyleableRes
        public static final int J = 1608;
        @StyleableRes
        public static final int J0 = 1660;
        @StyleableRes
        public static final int J1 = 1712;
        @StyleableRes
        public static final int J2 = 1764;
        @StyleableRes
        public static final int J3 = 1816;
        @StyleableRes
        public static final int J4 = 1868;
        @StyleableRes
        public static final int J5 = 1920;
        @StyleableRes
        public static final int J6 = 1972;
        @StyleableRes
        public static final int J7 = 2024;
        @StyleableRes
        public static final int J8 = 2076;
        @StyleableRes
        public static final int K = 1609;
        @StyleableRes
        public static final int K0 = 1661;
        @StyleableRes
        public static final int K1 = 1713;
        @StyleableRes
        public static final int K2 = 1765;
        /**
         * K3 = 1817 works out as 1573 + 52 × 4 + 26 + 10: four suffix levels counting the bare
         * one, the 26 lowercase names at suffix 3, and K's index of 10.
         */
        @StyleableRes
        public static final int K3 = 1817;
        @StyleableRes
        public static final int K4 = 1869;
        @StyleableRes
        public static final int K5 = 1921;
        @StyleableRes
        public static final int K6 = 1973;
        @StyleableRes
        public static final int K7 = 2025;
        @StyleableRes
        public static final int K8 = 2077;
        @StyleableRes
        public static final int L = 1610;
        @StyleableRes
        public static final int L0 = 1662;
        @StyleableRes
        public static final int L1 = 1714;
        @StyleableRes
        public static final int L2 = 1766;
        @StyleableRes
        public static final int L3 = 1818;
        @StyleableRes
        public static final int L4 = 1870;
        @StyleableRes
        public static final int L5 = 1922;
        @StyleableRes
        public static final int L6 = 1974;
        @StyleableRes
        public static final int L7 = 2026;
        @StyleableRes
        public static final int L8 = 2078;
        @StyleableRes
        public static final int M = 1611;
        @StyleableRes
        public static final int M0 = 1663;
        @StyleableRes
        public static final int M1 = 1715;
        @StyleableRes
        public static final int M2 = 1767;
        @StyleableRes
        public static final int M3 = 1819;
        @StyleableRes
        public static final int M4 = 1871;
        @StyleableRes
        public static final int M5 = 1923;
        @StyleableRes
        public static final int M6 = 1975;
        @StyleableRes
        public static final int M7 = 2027;
        @StyleableRes
        public static final int M8 = 2079;
        @StyleableRes
        public static final int N = 1612;
        @StyleableRes
        public static final int N0 = 1664;
        @StyleableRes
        public static final int N1 = 1716;
        @StyleableRes
        public static final int N2 = 1768;
        @StyleableRes
        public static final int N3 = 1820;
        @StyleableRes
        public static final int N4 = 1872;
        @StyleableRes
        public static final int N5 = 1924;
        @StyleableRes
        public static final int N6 = 1976;
        @StyleableRes
        public static final int N7 = 2028;
        /**
         * N8 = 2080 = A8 + 13, N being index 13. It is also N7 + 52 = 2028 + 52. Moving from a
         * suffix to the next is the same +52 step in every full block of this class.
         */
        @StyleableRes
        public static final int N8 = 2080;
        @StyleableRes
        public static final int O = 1613;
        @StyleableRes
        public static final int O0 = 1665;
        @StyleableRes
        public static final int O1 = 1717;
        @StyleableRes
        public static final int O2 = 1769;
        @StyleableRes
        public static final int O3 = 1821;
        @StyleableRes
        public static final int O4 = 1873;
        @StyleableRes
        public static final int O5 = 1925;
        @StyleableRes
        public static final int O6 = 1977;
        @StyleableRes
        public static final int O7 = 2029;
        @StyleableRes
        public static final int O8 = 2081;
        @StyleableRes
        public static final int P = 1614;
        @StyleableRes
        public static final int P0 = 1666;
        @StyleableRes
        public static final int P1 = 1718;
        @StyleableRes
        public static final int P2 = 1770;
        @StyleableRes
        public static final int P3 = 1822;
        @StyleableRes
        public static final int P4 = 1874;
        /**
         * P5 = 1926 = 1573 + 52 × 6 + 26 + 15, with P at index 15. The capital block at suffix 5
         * therefore spans A5 = 1911 to Z5 = 1936.
         */
        @StyleableRes
        public static final int P5 = 1926;
        @StyleableRes
        public static final int P6 = 1978;
        @StyleableRes
        public static final int P7 = 2030;
        @StyleableRes
        public static final int P8 = 2082;
        @StyleableRes
        public static final int Q = 1615;
        @StyleableRes
        public static final int Q0 = 1667;
        @StyleableRes
        public static final int Q1 = 1719;
        @StyleableRes
        public static final int Q2 = 1771;
        @StyleableRes
        public static final int Q3 = 1823;
        @StyleableRes
        public static final int Q4 = 1875;
        @StyleableRes
        public static final int Q5 = 1927;
        @StyleableRes
        public static final int Q6 = 1979;
        @StyleableRes
        public static final int Q7 = 2031;
        @StyleableRes
        public static final int Q8 = 2083;
        @StyleableRes
        public static final int R = 1616;
        @StyleableRes
        public static final int R0 = 1668;
        @StyleableRes
        public static final int R1 = 1720;
        @StyleableRes
        public static final int R2 = 1772;
        @StyleableRes
        public static final int R3 = 1824;
        @StyleableRes
        public static final int R4 = 1876;
        @StyleableRes
        public static final int R5 = 1928;
        @StyleableRes
        public static final int R6 = 1980;
        @StyleableRes
        public static final int R7 = 2032;
        @StyleableRes
        public static final int R8 = 2084;
        @StyleableRes
        public static final int S = 1617;
        @StyleableRes
        public static final int S0 = 1669;
        @StyleableRes
        public static final int S1 = 1721;
        @StyleableRes
        public static final int S2 = 1773;
        @StyleableRes
        public static final int S3 = 1825;
        @StyleableRes
        public static final int S4 = 1877;
        @StyleableRes
        public static final int S5 = 1929;
        @StyleableRes
        public static final int S6 = 1981;
        @StyleableRes
        public static final int S7 = 2033;
        @StyleableRes
        public static final int S8 = 2085;
        @StyleableRes
        public static final int T = 1618;
        @StyleableRes
        public static final int T0 = 1670;
        @StyleableRes
        public static final int T1 = 1722;
        @StyleableRes
        public static final int T2 = 1774;
        @StyleableRes
        public static final int T3 = 1826;
        @StyleableRes
        public static final int T4 = 1878;
        @StyleableRes
        public static final int T5 = 1930;
        @StyleableRes
        public static final int T6 = 1982;
        @StyleableRes
        public static final int T7 = 2034;
        @StyleableRes
        public static final int T8 = 2086;
        @StyleableRes
        public static final int U = 1619;
        @StyleableRes
        public static final int U0 = 1671;
        @StyleableRes
        public static final int U1 = 1723;
        @StyleableRes
        public static final int U2 = 1775;
        @StyleableRes
        public static final int U3 = 1827;
        @StyleableRes
        public static final int U4 = 1879;
        @StyleableRes
        public static final int U5 = 1931;
        @StyleableRes
        public static final int U6 = 1983;
        @StyleableRes
        public static final int U7 = 2035;
        @StyleableRes
        public static final int U8 = 2087;
        @StyleableRes
        public static final int V = 1620;
        @StyleableRes
        public static final int V0 = 1672;
        @StyleableRes
        public static final int V1 = 1724;
        @StyleableRes
        public static final int V2 = 1776;
        @StyleableRes
        public static final int V3 = 1828;
        @StyleableRes
        public static final int V4 = 1880;
        @StyleableRes
        public static final int V5 = 1932;
        @StyleableRes
        public static final int V6 = 1984;
        @StyleableRes
        public static final int V7 = 2036;
        @StyleableRes
        public static final int V8 = 2088;
        @StyleableRes
        public static final int W = 1621;
        @StyleableRes
        public static final int W0 = 1673;
        @StyleableRes
        public static final int W1 = 1725;
        @StyleableRes
        public static final int W2 = 1777;
        @StyleableRes
        public static final int W3 = 1829;
        @StyleableRes
        public static final int W4 = 1881;
        @StyleableRes
        public static final int W5 = 1933;
        /**
         * W6 = 1985 = 1963 + 22, where A6 = 1963 starts the capital block at suffix 6 and W is
         * index 22.
         */
        @StyleableRes
        public static final int W6 = 1985;
        @StyleableRes
        public static final int W7 = 2037;
        @StyleableRes
        public static final int W8 = 2089;
        @StyleableRes
        public static final int X = 1622;
        @StyleableRes
        public static final int X0 = 1674;
        @StyleableRes
        public static final int X1 = 1726;
        @StyleableRes
        public static final int X2 = 1778;
        @StyleableRes
        public static final int X3 = 1830;
        @StyleableRes
        public static final int X4 = 1882;
        @StyleableRes
        public static final int X5 = 1934;
        @StyleableRes
        public static final int X6 = 1986;
        @StyleableRes
        public static final int X7 = 2038;
        @StyleableRes
        public static final int X8 = 2090;
        @StyleableRes
        public static final int Y = 1623;
        @StyleableRes
        public static final int Y0 = 1675;
        @StyleableRes
        public static final int Y1 = 1727;
        @StyleableRes
        public static final int Y2 = 1779;
        @StyleableRes
        public static final int Y3 = 1831;
        @StyleableRes
        public static final int Y4 = 1883;
        @StyleableRes
        public static final int Y5 = 1935;
        @StyleableRes
        public static final int Y6 = 1987;
        @StyleableRes
        public static final int Y7 = 2039;
        @StyleableRes
        public static final int Y8 = 2091;
        /**
         * Z = 1624 is the largest bare styleable value, and 1625 already belongs to a0. Because
         * the ranges here are packed with no spare slots, a new name placed between them would
         * need a number not yet used, such as one above 2096, to avoid duplicating an existing
         * value.
         */
        @StyleableRes
        public static final int Z = 1624;
        @StyleableRes
        public static final int Z0 = 1676;
        @StyleableRes
        public static final int Z1 = 1728;
        @StyleableRes
        public static final int Z2 = 1780;
        @StyleableRes
        public static final int Z3 = 1832;
        @StyleableRes
        public static final int Z4 = 1884;
        @StyleableRes
        public static final int Z5 = 1936;
        @StyleableRes
        public static final int Z6 = 1988;
        @StyleableRes
        public static final int Z7 = 2040;
        /**
         * Z8 = 2092 = 2067 + 25 closes the capital side. The four numbers after it, 2093 to 2096,
         * go to a9, b9, c9 and d9. These four are the only names in the whole file with suffix 9.
         */
        @StyleableRes
        public static final int Z8 = 2092;
        /**
         * a = 1573 is the lowest styleable value and the base of the formula above. It is one
         * above StyleIds.b1 = 1572, the highest style value, so the two classes meet with no gap
         * and no overlap.
         */
        @StyleableRes
        public static final int a = 1573;
        @StyleableRes
        public static final int a0 = 1625;
        @StyleableRes
        public static final int a1 = 1677;
        @StyleableRes
        public static final int a2 = 1729;
        @StyleableRes
        public static final int a3 = 1781;
        @StyleableRes
        public static final int a4 = 1833;
        @StyleableRes
        public static final int a5 = 1885;
        @StyleableRes
        public static final int a6 = 1937;
        @StyleableRes
        public static final int a7 = 1989;
        /**
         * a8 = 2041 = 1573 + 52 × 9 opens the lowercase block at suffix 8. That block ends at z8 =
         * 2066, and A8 = 2067 follows directly.
         */
        @StyleableRes
        public static final int a8 = 2041;
        /**
         * a9 = 2093 starts a block of only four names, a9 to d9. The run that would continue with
         * e9 stops here, so the class holds 20 full blocks of 26 plus these four: 20 × 26 + 4 =
         * 524.
         */
        @StyleableRes
        public static final int a9 = 2093;
        @StyleableRes
        public static final int b = 1574;
        @StyleableRes
        public static final int b0 = 1626;
        @StyleableRes
        public static final int b1 = 1678;
        @StyleableRes
        public static final int b2 = 1730;
        @StyleableRes
        public static final int b3 = 1782;
        @StyleableRes
        public static final int b4 = 1834;
        @StyleableRes
        public static final int b5 = 1886;
        @StyleableRes
        public static final int b6 = 1938;
        @StyleableRes
        public static final int b7 = 1990;
        @StyleableRes
        public static final int b8 = 2042;
        @StyleableRes
        public static final int b9 = 2094;
        @StyleableRes
        public static final int c = 1575;
        @StyleableRes
        public static final int c0 = 1627;
        @StyleableRes
        public static final int c1 = 1679;
        @StyleableRes
        public static final int c2 = 1731;
        @StyleableRes
        public static final int c3 = 1783;
        @StyleableRes
        public static final int c4 = 1835;
        @StyleableRes
        public static final int c5 = 1887;
        @StyleableRes
        public static final int c6 = 1939;
        @StyleableRes
        public static final int c7 = 1991;
        @StyleableRes
        public static final int c8 = 2043;
        @StyleableRes
        public static final int c9 = 2095;
        @StyleableRes
        public static final int d = 1576;
        @StyleableRes
        public static final int d0 = 1628;
        @StyleableRes
        public static final int d1 = 1680;
        @StyleableRes
        public static final int d2 = 1732;
        @StyleableRes
        public static final int d3 = 1784;
        @StyleableRes
        public static final int d4 = 1836;
        @StyleableRes
        public static final int d5 = 1888;
        @StyleableRes
        public static final int d6 = 1940;
        @StyleableRes
        public static final int d7 = 1992;
        @StyleableRes
        public static final int d8 = 2044;
        /**
         * d9 = 2096 = 2093 + 3 is the largest literal anywhere in the file. The lowest number
         * above every declared literal is 2097.
         */
        @StyleableRes
        public static final int d9 = 2096;
        /**
         * e = 1577 = 1573 + 4. The e row ends at e8 = 2045, while a to d go on to suffix 9, so a
         * reference to e9 does not compile.
         */
        @StyleableRes
        public static final int e = 1577;
        @StyleableRes
        public static final int e0 = 1629;
        @StyleableRes
        public static final int e1 = 1681;
        @StyleableRes
        public static final int e2 = 1733;
        @StyleableRes
        public static final int e3 = 1785;
        @StyleableRes
        public static final int e4 = 1837;
        @StyleableRes
        public static final int e5 = 1889;
        @StyleableRes
        public static final int e6 = 1941;
        @StyleableRes
        public static final int e7 = 1993;
        /**
         * e8 = 2045 = a8 + 4 = 2041 + 4. It is the last of the e row, whose nine members, e and e0
         * to e8, lie 52 apart from 1577 up to 2045.
         */
        @StyleableRes
        public static final int e8 = 2045;
        @StyleableRes
        public static final int f = 1578;
        @StyleableRes
        public static final int f0 = 1630;
        @StyleableRes
        public static final int f1 = 1682;
        @StyleableRes
        public static final int f2 = 1734;
        @StyleableRes
        public static final int f3 = 1786;
        @StyleableRes
        public static final int f4 = 1838;
        @StyleableRes
        public static final int f5 = 1890;
        @StyleableRes
        public static final int f6 = 1942;
        @StyleableRes
        public static final int f7 = 1994;
        @StyleableRes
        public static final int f8 = 2046;
        @StyleableRes
        public static final int g = 1579;
        @StyleableRes
        public static final int g0 = 1631;
        @StyleableRes
        public static final int g1 = 1683;
        @StyleableRes
        public static final int g2 = 1735;
        @StyleableRes
        public static final int g3 = 1787;
        @StyleableRes
        public static final int g4 = 1839;
        @StyleableRes
        public static final int g5 = 1891;
        @StyleableRes
        public static final int g6 = 1943;
        @StyleableRes
        public static final int g7 = 1995;
        @StyleableRes
        public static final int g8 = 2047;
        @StyleableRes
        public static final int h = 1580;
        @StyleableRes
        public static final int h0 = 1632;
        @StyleableRes
        public static final int h1 = 1684;
        @StyleableRes
        public static final int h2 = 1736;
        @StyleableRes
        public static final int h3 = 1788;
        @StyleableRes
        public static final int h4 = 1840;
        @StyleableRes
        public static final int h5 = 1892;
        @StyleableRes
        public static final int h6 = 1944;
        @StyleableRes
        public static final int h7 = 1996;
        @StyleableRes
        public static final int h8 = 2048;
        @StyleableRes
        public static final int i = 1581;
        @StyleableRes
        public static final int i0 = 1633;
        @StyleableRes
        public static final int i1 = 1685;
        @StyleableRes
        public static final int i2 = 1737;
        @StyleableRes
        public static final int i3 = 1789;
        @StyleableRes
        public static final int i4 = 1841;
        @StyleableRes
        public static final int i5 = 1893;
        @StyleableRes
        public static final int i6 = 1945;
        @StyleableRes
        public static final int i7 = 1997;
        @StyleableRes
        public static final int i8 = 2049;
        @StyleableRes
        public static final int j = 1582;
        @StyleableRes
        public static final int j0 = 1634;
        @StyleableRes
        public static final int j1 = 1686;
        @StyleableRes
        public static final int j2 = 1738;
        @StyleableRes
        public static final int j3 = 1790;
        @StyleableRes
        public static final int j4 = 1842;
        @StyleableRes
        public static final int j5 = 1894;
        @StyleableRes
        public static final int j6 = 1946;
        /**
         * j7 = 1998 = 1573 + 52 × 8 + 9, with j at index 9. The lowercase block at suffix 7
         * therefore starts at a7 = 1989.
         */
        @StyleableRes
        public static final int j7 = 1998;
        @StyleableRes
        public static final int j8 = 2050;
        @StyleableRes
        public static final int k = 1583;
        @StyleableRes
        public static final int k0 = 1635;
        @StyleableRes
        public static final int k1 = 1687;
        @StyleableRes
        public static final int k2 = 1739;
        @StyleableRes
        public static final int k3 = 1791;
        @StyleableRes
        public static final int k4 = 1843;
        @StyleableRes
        public static final int k5 = 1895;
        @StyleableRes
        public static final int k6 = 1947;
        @StyleableRes
        public static final int k7 = 1999;
        @StyleableRes
        public static final int k8 = 2051;
        @StyleableRes
        public static final int l = 1584;
        @StyleableRes
        public static final int l0 = 1636;
        @StyleableRes
        public static final int l1 = 1688;
        @StyleableRes
        public static final int l2 = 1740;
        @StyleableRes
        public static final int l3 = 1792;
        @StyleableRes
        public static final int l4 = 1844;
        @StyleableRes
        public static final int l5 = 1896;
        @StyleableRes
        public static final int l6 = 1948;
        @StyleableRes
        public static final int l7 = 2000;
        @StyleableRes
        public static final int l8 = 2052;
        @StyleableRes
        public static final int m = 1585;
        @StyleableRes
        public static final int m0 = 1637;
        @StyleableRes
        public static final int m1 = 1689;
        @StyleableRes
        public static final int m2 = 1741;
        @StyleableRes
        public static final int m3 = 1793;
        @StyleableRes
        public static final int m4 = 1845;
        @StyleableRes
        public static final int m5 = 1897;
        @StyleableRes
        public static final int m6 = 1949;
        @StyleableRes
        public static final int m7 = 2001;
        @StyleableRes
        public static final int m8 = 2053;
        @StyleableRes
        public static final int n = 1586;
        @StyleableRes
        public static final int n0 = 1638;
        @StyleableRes
        public static final int n1 = 1690;
        @StyleableRes
        public static final int n2 = 1742;
        @StyleableRes
        public static final int n3 = 1794;
        @StyleableRes
        public static final int n4 = 1846;
        @StyleableRes
        public static final int n5 = 1898;
        @StyleableRes
        public static final int n6 = 1950;
        @StyleableRes
        public static final int n7 = 2002;
        @StyleableRes
        public static final int n8 = 2054;
        @StyleableRes
        public static final int o = 1587;
        @StyleableRes
        public static final int o0 = 1639;
        @StyleableRes
        public static final int o1 = 1691;
        @StyleableRes
        public static final int o2 = 1743;
        @StyleableRes
        public static final int o3 = 1795;
        @StyleableRes
        public static final int o4 = 1847;
        @StyleableRes
        public static final int o5 = 1899;
        @StyleableRes
        public static final int o6 = 1951;
        @StyleableRes
        public static final int o7 = 2003;
        @StyleableRes
        public static final int o8 = 2055;
        @StyleableRes
        public static final int p = 1588;
        @StyleableRes
        public static final int p0 = 1640;
        @StyleableRes
        public static final int p1 = 1692;
        @StyleableRes
        public static final int p2 = 1744;
        @StyleableRes
        public static final int p3 = 1796;
        @StyleableRes
        public static final int p4 = 1848;
        @StyleableRes
        public static final int p5 = 1900;
        @StyleableRes
        public static final int p6 = 1952;
        @StyleableRes
        public static final int p7 = 2004;
        @StyleableRes
        public static final int p8 = 2056;
        @StyleableRes
        public static final int q = 1589;
        @StyleableRes
        public static final int q0 = 1641;
        @StyleableRes
        public static final int q1 = 1693;
        @StyleableRes
        public static final int q2 = 1745;
        @StyleableRes
        public static final int q3 = 1797;
        @StyleableRes
        public static final int q4 = 1849;
        /**
         * q5 = 1901 = a5 + 16 = 1885 + 16, q being index 16 in the alphabet counted from zero.
         */
        @StyleableRes
        public static final int q5 = 1901;
        @StyleableRes
        public static final int q6 = 1953;
        @StyleableRes
        public static final int q7 = 2005;
        @StyleableRes
        public static final int q8 = 2057;
        @StyleableRes
        public static final int r = 1590;
        @StyleableRes
        public static final int r0 = 1642;
        @StyleableRes
        public static final int r1 = 1694;
        @StyleableRes
        public static final int r2 = 1746;
        @StyleableRes
        public static final int r3 = 1798;
        @StyleableRes
        public static final int r4 = 1850;
        @StyleableRes
        public static final int r5 = 1902;
        @StyleableRes
        public static final int r6 = 1954;
        @StyleableRes
        public static final int r7 = 2006;
        @StyleableRes
        public static final int r8 = 2058;
        @StyleableRes
        public static final int s = 1591;
        @StyleableRes
        public static final int s0 = 1643;
        @StyleableRes
        public static final int s1 = 1695;
        @StyleableRes
        public static final int s2 = 1747;
        @StyleableRes
        public static final int s3 = 1799;
        @StyleableRes
        public static final int s4 = 1851;
        @StyleableRes
        public static final int s5 = 1903;
        @StyleableRes
        public static final int s6 = 1955;
        @StyleableRes
        public static final int s7 = 2007;
        @StyleableRes
        public static final int s8 = 2059;
        @StyleableRes
        public static final int t = 1592;
        @StyleableRes
        public static final int t0 = 1644;
        @StyleableRes
        public static final int t1 = 1696;
        /**
         * t2 = 1748 = 1573 + 52 × 3 + 19. The lowercase block at suffix 2 covers a2 = 1729 to z2 =
         * 1754.
         */
        @StyleableRes
        public static final int t2 = 1748;
        @StyleableRes
        public static final int t3 = 1800;
        @StyleableRes
        public static final int t4 = 1852;
        @StyleableRes
        public static final int t5 = 1904;
        @StyleableRes
        public static final int t6 = 1956;
        @StyleableRes
        public static final int t7 = 2008;
        @StyleableRes
        public static final int t8 = 2060;
        @StyleableRes
        public static final int u = 1593;
        @StyleableRes
        public static final int u0 = 1645;
        @StyleableRes
        public static final int u1 = 1697;
        @StyleableRes
        public static final int u2 = 1749;
        @StyleableRes
        public static final int u3 = 1801;
        @StyleableRes
        public static final int u4 = 1853;
        @StyleableRes
        public static final int u5 = 1905;
        @StyleableRes
        public static final int u6 = 1957;
        @StyleableRes
        public static final int u7 = 2009;
        @StyleableRes
        public static final int u8 = 2061;
        @StyleableRes
        public static final int v = 1594;
        @StyleableRes
        public static final int v0 = 1646;
        @StyleableRes
        public static final int v1 = 1698;
        @StyleableRes
        public static final int v2 = 1750;
        @StyleableRes
        public static final int v3 = 1802;
        @StyleableRes
        public static final int v4 = 1854;
        @StyleableRes
        public static final int v5 = 1906;
        @StyleableRes
        public static final int v6 = 1958;
        @StyleableRes
        public static final int v7 = 2010;
        @StyleableRes
        public static final int v8 = 2062;
        @StyleableRes
        public static final int w = 1595;
        @StyleableRes
        public static final int w0 = 1647;
        @StyleableRes
        public static final int w1 = 1699;
        @StyleableRes
        public static final int w2 = 1751;
        @StyleableRes
        public static final int w3 = 1803;
        @StyleableRes
        public static final int w4 = 1855;
        @StyleableRes
        public static final int w5 = 1907;
        @StyleableRes
        public static final int w6 = 1959;
        @StyleableRes
        public static final int w7 = 2011;
        @StyleableRes
        public static final int w8 = 2063;
        @StyleableRes
        public static final int x = 1596;
        @StyleableRes
        public static final int x0 = 1648;
        @StyleableRes
        public static final int x1 = 1700;
        @StyleableRes
        public static final int x2 = 1752;
        @StyleableRes
        public static final int x3 = 1804;
        @StyleableRes
        public static final int x4 = 1856;
        @StyleableRes
        public static final int x5 = 1908;
        @StyleableRes
        public static final int x6 = 1960;
        @StyleableRes
        public static final int x7 = 2012;
        @StyleableRes
        public static final int x8 = 2064;
        @StyleableRes
        public static final int y = 1597;
        @StyleableRes
        public static final int y0 = 1649;
        @StyleableRes
        public static final int y1 = 1701;
        @StyleableRes
        public static final int y2 = 1753;
        @StyleableRes
        public static final int y3 = 1805;
        @StyleableRes
        public static final int y4 = 1857;
        @StyleableRes
        public static final int y5 = 1909;
        @StyleableRes
        public static final int y6 = 1961;
        @StyleableRes
        public static final int y7 = 2013;
        @StyleableRes
        public static final int y8 = 2065;
        @StyleableRes
        public static final int z = 1598;
        @StyleableRes
        public static final int z0 = 1650;
        @StyleableRes
        public static final int z1 = 1702;
        @StyleableRes
        public static final int z2 = 1754;
        @StyleableRes
        public static final int z3 = 1806;
        @StyleableRes
        public static final int z4 = 1858;
        @StyleableRes
        public static final int z5 = 1910;
        @StyleableRes
        public static final int z6 = 1962;
        @StyleableRes
        public static final int z7 = 2014;
        /**
         * z8 = 2066 is the last styleable field in source order, but the largest value, d9 = 2096,
         * appears much earlier. The fields are sorted by letter first and suffix second, so source
         * position says nothing about numeric order.
         */
        @StyleableRes
        public static final int z8 = 2066;
    }

    public static final class StyleIds {
        /**
         * A = 1493 = 1467 + 26: the base plus the 26 lowercase slots that come before any capital.
         */
        @StyleRes
        public static final int A = 1493;
        /**
         * A0 = 1545 = 1467 + 52 + 26. Capitals in this class go no further than suffix 0, so A0 to
         * Z0 is the last capital run, and each capital row has just two members.
         */
        @StyleRes
        public static final int A0 = 1545;
        @StyleRes
        public static final int B = 1494;
        @StyleRes
        public static final int B0 = 1546;
        @StyleRes
        public static final int C = 1495;
        @StyleRes
        public static final int C0 = 1547;
        @StyleRes
        public static final int D = 1496;
        @StyleRes
        public static final int D0 = 1548;
        @StyleRes
        public static final int E = 1497;
        @StyleRes
        public static final int E0 = 1549;
        @StyleRes
        public static final int F = 1498;
        @StyleRes
        public static final int F0 = 1550;
        @StyleRes
        public static final int G = 1499;
        @StyleRes
        public static final int G0 = 1551;
        @StyleRes
        public static final int H = 1500;
        @StyleRes
        public static final int H0 = 1552;
        @StyleRes
        public static final int I = 1501;
        @StyleRes
        public static final int I0 = 1553;
        @StyleRes
        public static final int J = 1502;
        @StyleRes
        public static final int J0 = 1554;
        @StyleRes
        public static final int K = 1503;
        @StyleRes
        public static final int K0 = 1555;
        @StyleRes
        public static final int L = 1504;
        @StyleRes
        public static final int L0 = 1556;
        @StyleRes
        public static final int M = 1505;
        @StyleRes
        public static final int M0 = 1557;
        @StyleRes
        public static final int N = 1506;
        @StyleRes
        public static final int N0 = 1558;
        @StyleRes
        public static final int O = 1507;
        @StyleRes
        public static final int O0 = 1559;
        @StyleRes
        public static final int P = 1508;
        @StyleRes
        public static final int P0 = 1560;
        @StyleRes
        public static final int Q = 1509;
        @StyleRes
        public static final int Q0 = 1561;
        @StyleRes
        public static final int R = 1510;
        @StyleRes
        public static final int R0 = 1562;
        @StyleRes
        public static final int S = 1511;
        @StyleRes
        public static final int S0 = 1563;
        @StyleRes
        public static final int T = 1512;
        @StyleRes
        public static final int T0 = 1564;
        @StyleRes
        public static final int U = 1513;
        @StyleRes
        public static final int U0 = 1565;
        @StyleRes
        public static final int V = 1514;
        /**
         * V0 = 1566 = A0 + 21 = 1545 + 21, with V at index 21. Its bare partner V = 1514 lies
         * exactly 52 below.
         */
        @StyleRes
        public static final int V0 = 1566;
        @StyleRes
        public static final int W = 1515;
        @StyleRes
        public static final int W0 = 1567;
        @StyleRes
        public static final int X = 1516;
        @StyleRes
        public static final int X0 = 1568;
        @StyleRes
        public static final int Y = 1517;
        @StyleRes
        public static final int Y0 = 1569;
        @StyleRes
        public static final int Z = 1518;
        /**
         * Z0 = 1570 = 1545 + 25. The two numbers above it, 1571 and 1572, go to a1 and b1, which
         * are declared later in the source under the lowercase names.
         */
        @StyleRes
        public static final int Z0 = 1570;
        /**
         * a = 1467 is the lowest style value, one above StringIds.Q0 = 1466.
         */
        @StyleRes
        public static final int a = 1467;
        @StyleRes
        public static final int a0 = 1519;
        /**
         * a1 = 1571 = 1467 + 52 × 2 opens suffix level 1. In this class that level holds only a1
         * and b1, so c1 and later names are not declared.
         */
        @StyleRes
        public static final int a1 = 1571;
        @StyleRes
        public static final int b = 1468;
        @StyleRes
        public static final int b0 = 1520;
        /**
         * b1 = 1572 = a1 + 1 is the highest style value. The next number, 1573, already belongs to
         * StyleableIds.a, so any further style name needs a number outside 1 to 2096 to stay
         * unique.
         */
        @StyleRes
        public static final int b1 = 1572;
        @StyleRes
        public static final int c = 1469;
        @StyleRes
        public static final int c0 = 1521;
        @StyleRes
        public static final int d = 1470;
        @StyleRes
        public static final int d0 = 1522;
        @StyleRes
        public static final int e = 1471;
        @StyleRes
        public static final int e0 = 1523;
        @StyleRes
        public static final int f = 1472;
        @StyleRes
        public static final int f0 = 1524;
        @StyleRes
        public static final int g = 1473;
        @StyleRes
        public static final int g0 = 1525;
        @StyleRes
        public static final int h = 1474;
        @StyleRes
        public static final int h0 = 1526;
        @StyleRes
        public static final int i = 1475;
        @StyleRes
        public static final int i0 = 1527;
        @StyleRes
        public static final int j = 1476;
        @StyleRes
        public static final int j0 = 1528;
        @StyleRes
        public static final int k = 1477;
        @StyleRes
        public static final int k0 = 1529;
        @StyleRes
        public static final int l = 1478;
        @StyleRes
        public static final int l0 = 1530;
        @StyleRes
        public static final int m = 1479;
        /**
         * m0 = 1531 = 1519 + 12: a0 = 1519 begins the lowercase suffix-0 run, and m is index 12.
         */
        @StyleRes
        public static final int m0 = 1531;
        @StyleRes
        public static final int n = 1480;
        @StyleRes
        public static final int n0 = 1532;
        @StyleRes
        public static final int o = 1481;
        @StyleRes
        public static final int o0 = 1533;
        @StyleRes
        public static final int p = 1482;
        @StyleRes
        public static final int p0 = 1534;
        @StyleRes
        public static final int q = 1483;
        @StyleRes
        public static final int q0 = 1535;
        @StyleRes
        public static final int r = 1484;
        @StyleRes
        public static final int r0 = 1536;
        @StyleRes
        public static final int s = 1485;
        @StyleRes
        public static final int s0 = 1537;
        @StyleRes
        public static final int t = 1486;
        @StyleRes
        public static final int t0 = 1538;
        @StyleRes
        public static final int u = 1487;
        @StyleRes
        public static final int u0 = 1539;
        @StyleRes
        public static final int v = 1488;
        @StyleRes
        public static final int v0 = 1540;
        @StyleRes
        public static final int w = 1489;
        @StyleRes
        public static final int w0 = 1541;
        @StyleRes
        public static final int x = 1490;
        @StyleRes
        public static final int x0 = 1542;
        @StyleRes
        public static final int y = 1491;
        @StyleRes
        public static final int y0 = 1543;
        @StyleRes
        public static final int z = 1492;
        /**
         * z0 = 1544 = 1519 + 25 closes the lowercase suffix-0 block. It is the last field of this
         * class in source order, and A0 = 1545 continues the count.
         */
        @StyleRes
        public static final int z0 = 1544;
    }

    public static final class StringIds {
        /**
         * A = 1398 = 1372 + 26. The capitals from here run one by one to Z = 1423.
         */
        @StringRes
        public static final int A = 1398;
        /**
         * A0 = 1450 = 1372 + 52 + 26. Each following capital adds one, so K0 = 1450 + 10 = 1460,
         * as declared below.
         */
        @StringRes
        public static final int A0 = 1450;
        @StringRes
        public static final int B = 1399;
        @StringRes
        public static final int B0 = 1451;
        @StringRes
        public static final int C = 1400;
        @StringRes
        public static final int C0 = 1452;
        @StringRes
        public static final int D = 1401;
        @StringRes
        public static final int D0 = 1453;
        @StringRes
        public static final int E = 1402;
        @StringRes
        public static final int E0 = 1454;
        @StringRes
        public static final int F = 1403;
        @StringRes
        public static final int F0 = 1455;
        @StringRes
        public static final int G = 1404;
        @StringRes
        public static final int G0 = 1456;
        @StringRes
        public static final int H = 1405;
        @StringRes
        public static final int H0 = 1457;
        @StringRes
        public static final int I = 1406;
        @StringRes
        public static final int I0 = 1458;
        @StringRes
        public static final int J = 1407;
        @StringRes
        public static final int J0 = 1459;
        @StringRes
        public static final int K = 1408;
        @StringRes
        public static final int K0 = 1460;
        @StringRes
        public static final int L = 1409;
        @StringRes
        public static final int L0 = 1461;
        /**
         * M = 1410 = A + 12 = 1398 + 12, and M0 = 1462 = 1410 + 52, following the same 52 spacing
         * as the other classes.
         */
        @StringRes
        public static final int M = 1410;
        @StringRes
        public static final int M0 = 1462;
        @StringRes
        public static final int N = 1411;
        @StringRes
        public static final int N0 = 1463;
        @StringRes
        public static final int O = 1412;
        @StringRes
        public static final int O0 = 1464;
        @StringRes
        public static final int P = 1413;
        @StringRes
        public static final int P0 = 1465;
        @StringRes
        public static final int Q = 1414;
        /**
         * Q0 = 1466 = 1450 + 16 is the highest string value. The next number, 1467, is StyleIds.a,
         * so the two classes are packed end to end.
         */
        @StringRes
        public static final int Q0 = 1466;
        /**
         * R = 1415 = 1398 + 17. Capitals R to Z have no suffix-0 partner in this class, which is
         * why each of them appears as a single declaration.
         */
        @StringRes
        public static final int R = 1415;
        @StringRes
        public static final int S = 1416;
        @StringRes
        public static final int T = 1417;
        @StringRes
        public static final int U = 1418;
        @StringRes
        public static final int V = 1419;
        @StringRes
        public static final int W = 1420;
        @StringRes
        public static final int X = 1421;
        @StringRes
        public static final int Y = 1422;
        @StringRes
        public static final int Z = 1423;
        /**
         * a = 1372 is the lowest string value, one above LayoutIds.A = 1371.
         */
        @StringRes
        public static final int a = 1372;
        /**
         * a0 = 1424 = 1372 + 52 begins the lowercase suffix-0 run, which ends at z0 = 1449.
         */
        @StringRes
        public static final int a0 = 1424;
        @StringRes
        public static final int b = 1373;
        @StringRes
        public static final int b0 = 1425;
        @StringRes
        public static final int c = 1374;
        @StringRes
        public static final int c0 = 1426;
        @StringRes
        public static final int d = 1375;
        @StringRes
        public static final int d0 = 1427;
        @StringRes
        public static final int e = 1376;
        @StringRes
        public static final int e0 = 1428;
        @StringRes
        public static final int f = 1377;
        @StringRes
        public static final int f0 = 1429;
        @StringRes
        public static final int g = 1378;
        /**
         * g0 = 1430 = a0 + 6. Its bare partner g = 1378 is 52 lower, matching the spacing used
         * throughout.
         */
        @StringRes
        public static final int g0 = 1430;
        @StringRes
        public static final int h = 1379;
        @StringRes
        public static final int h0 = 1431;
        @StringRes
        public static final int i = 1380;
        @StringRes
        public static final int i0 = 1432;
        @StringRes
        public static final int j = 1381;
        @StringRes
        public static final int j0 = 1433;
        @StringRes
        public static final int k = 1382;
        @StringRes
        public static final int k0 = 1434;
        @StringRes
        public static final int l = 1383;
        @StringRes
        public static final int l0 = 1435;
        @StringRes
        public static final int m = 1384;
        @StringRes
        public static final int m0 = 1436;
        @StringRes
        public static final int n = 1385;
        @StringRes
        public static final int n0 = 1437;
        @StringRes
        public static final int o = 1386;
        @StringRes
        public static final int o0 = 1438;
        @StringRes
        public static final int p = 1387;
        @StringRes
        public static final int p0 = 1439;
        @StringRes
        public static final int q = 1388;
        @StringRes
        public static final int q0 = 1440;
        @StringRes
        public static final int r = 1389;
        @StringRes
        public static final int r0 = 1441;
        @StringRes
        public static final int s = 1390;
        @StringRes
        public static final int s0 = 1442;
        @StringRes
        public static final int t = 1391;
        @StringRes
        public static final int t0 = 1443;
        @StringRes
        public static final int u = 1392;
        @StringRes
        public static final int u0 = 1444;
        @StringRes
        public static final int v = 1393;
        @StringRes
        public static final int v0 = 1445;
        @StringRes
        public static final int w = 1394;
        @StringRes
        public static final int w0 = 1446;
        @StringRes
        public static final int x = 1395;
        @StringRes
        public static final int x0 = 1447;
        @StringRes
        public static final int y = 1396;
        @StringRes
        public static final int y0 = 1448;
        @StringRes
        public static final int z = 1397;
        /**
         * z0 = 1449 is the last string field in source order. A0 = 1450, declared near the top of
         * the class, picks up the count.
         */
        @StringRes
        public static final int z0 = 1449;
    }

    public static final class LayoutIds {
        /**
         * A = 1371 = 1345 + 26 is the only capital in this class and the highest literal layout
         * value.
         */
        @LayoutRes
        public static final int A = 1371;
        /**
         * a = 1345 is the base of the layout run. The step shows in m = 1357 = 1345 + 12, m being
         * index 12.
         */
        @LayoutRes
        public static final int a = 1345;
        @LayoutRes
        public static final int b = 1346;
        @LayoutRes
        public static final int c = 1347;
        @LayoutRes
        public static final int d = 1348;
        @LayoutRes
        public static final int e = 1349;
        @LayoutRes
        public static final int f = 1350;
        @LayoutRes
        public static final int g = 1351;
        @LayoutRes
        public static final int h = 1352;
        @LayoutRes
        public static final int i = 1353;
        @LayoutRes
        public static final int j = 1354;
        @LayoutRes
        public static final int k = 1355;
        @LayoutRes
        public static final int l = 1356;
        @LayoutRes
        public static final int m = 1357;
        @LayoutRes
        public static final int n = 1358;
        @LayoutRes
        public static final int o = 1359;
        @LayoutRes
        public static final int p = 1360;
        @LayoutRes
        public static final int q = 1361;
        @LayoutRes
        public static final int r = 1362;
        @LayoutRes
        public static final int s = 1363;
        @LayoutRes
        public static final int t = 1364;
        @LayoutRes
        public static final int u = 1365;
        @LayoutRes
        public static final int v = 1366;
        @LayoutRes
        public static final int w = 1367;
        @LayoutRes
        public static final int x = 1368;
        @LayoutRes
        public static final int y = 1369;
        /**
         * z = 1370 = 1345 + 25 closes the lowercase run. A = 1371 follows it in value, though it
         * is declared first.
         */
        @LayoutRes
        public static final int z = 1370;
        /**
         * Unlike every other field in the file, it takes its value from R.layout.layoutId1 rather
         * than an int literal. Its number is whatever R assigns there, not a slot in the 1 to 2096
         * run described above. Under Java's rules it counts as a constant expression, usable as a
         * switch label or copied into callers at compile time, only if that R field is itself a
         * constant variable.
         */
        public static final int layoutId1 = R.layout.layoutId1;
    }

    public static final class IntegerIds {
        /**
         * a = 1341 is one above IdIds.C1 = 1340, so the id and integer ranges touch without
         * overlapping.
         */
        @IntegerRes
        public static final int a = 1341;
        @IntegerRes
        public static final int b = 1342;
        @IntegerRes
        public static final int c = 1343;
        /**
         * d = 1344 = 1341 + 3 is the last integer value. The next number, 1345, is LayoutIds.a.
         */
        @IntegerRes
        public static final int d = 1344;
    }

    public static final class IdIds {
        /**
         * A = 1234 = 1208 + 26, the first capital after the 26 bare lowercase names.
         */
        @IdRes
        public static final int A = 1234;
        @IdRes
        public static final int A0 = 1286;
        /**
         * A1 = 1338 = 1208 + 52 × 2 + 26 opens a capital suffix-1 run that stops after C1, three
         * names in. The A, B and C rows therefore have three suffixed forms, while D to Z have
         * two.
         */
        @IdRes
        public static final int A1 = 1338;
        @IdRes
        public static final int B = 1235;
        @IdRes
        public static final int B0 = 1287;
        @IdRes
        public static final int B1 = 1339;
        @IdRes
        public static final int C = 1236;
        @IdRes
        public static final int C0 = 1288;
        /**
         * C1 = 1340 = 1338 + 2 is the highest id value. IntegerIds.a takes 1341, so no free number
         * lies between them.
         */
        @IdRes
        public static final int C1 = 1340;
        @IdRes
        public static final int D = 1237;
        @IdRes
        public static final int D0 = 1289;
        @IdRes
        public static final int E = 1238;
        @IdRes
        public static final int E0 = 1290;
        @IdRes
        public static final int F = 1239;
        @IdRes
        public static final int F0 = 1291;
        @IdRes
        public static final int G = 1240;
        @IdRes
        public static final int G0 = 1292;
        @IdRes
        public static final int H = 1241;
        @IdRes
        public static final int H0 = 1293;
        @IdRes
        public static final int I = 1242;
        @IdRes
        public static final int I0 = 1294;
        @IdRes
        public static final int J = 1243;
        @IdRes
        public static final int J0 = 1295;
        @IdRes
        public static final int K = 1244;
        @IdRes
        public static final int K0 = 1296;
        @IdRes
        public static final int L = 1245;
        @IdRes
        public static final int L0 = 1297;
        @IdRes
        public static final int M = 1246;
        @IdRes
        public static final int M0 = 1298;
        @IdRes
        public static final int N = 1247;
        @IdRes
        public static final int N0 = 1299;
        @IdRes
        public static final int O = 1248;
        @IdRes
        public static final int O0 = 1300;
        @IdRes
        public static final int P = 1249;
        /**
         * P0 = 1301 = 1286 + 15: A0 = 1286 begins the capital suffix-0 block, and P is index 15.
         */
        @IdRes
        public static final int P0 = 1301;
        @IdRes
        public static final int Q = 1250;
        @IdRes
        public static final int Q0 = 1302;
        @IdRes
        public static final int R = 1251;
        @IdRes
        public static final int R0 = 1303;
        @IdRes
        public static final int S = 1252;
        @IdRes
        public static final int S0 = 1304;
        @IdRes
        public static final int T = 1253;
        @IdRes
        public static final int T0 = 1305;
        @IdRes
        public static final int U = 1254;
        @IdRes
        public static final int U0 = 1306;
        @IdRes
        public static final int V = 1255;
        @IdRes
        public static final int V0 = 1307;
        @IdRes
        public static final int W = 1256;
        @IdRes
        public static final int W0 = 1308;
        @IdRes
        public static final int X = 1257;
        @IdRes
        public static final int X0 = 1309;
        @IdRes
        public static final int Y = 1258;
        @IdRes
        public static final int Y0 = 1310;
        @IdRes
        public static final int Z = 1259;
        /**
         * Z0 = 1311 = 1286 + 25 ends the capital suffix-0 block, and a1 = 1312 follows it.
         */
        @IdRes
        public static final int Z0 = 1311;
        /**
         * a = 1208 is the lowest id value, one above DrawableIds.t0 = 1207.
         */
        @IdRes
        public static final int a = 1208;
        @IdRes
        public static final int a0 = 1260;
        /**
         * a1 = 1312 = 1208 + 52 × 2 opens the lowercase suffix-1 block, the last full 26-name
         * block of this class.
         */
        @IdRes
        public static final int a1 = 1312;
        @IdRes
        public static final int b = 1209;
        @IdRes
        public static final int b0 = 1261;
        @IdRes
        public static final int b1 = 1313;
        @IdRes
        public static final int c = 1210;
        @IdRes
        public static final int c0 = 1262;
        @IdRes
        public static final int c1 = 1314;
        @IdRes
        public static final int d = 1211;
        @IdRes
        public static final int d0 = 1263;
        @IdRes
        public static final int d1 = 1315;
        @IdRes
        public static final int e = 1212;
        @IdRes
        public static final int e0 = 1264;
        @IdRes
        public static final int e1 = 1316;
        @IdRes
        public static final int f = 1213;
        @IdRes
        public static final int f0 = 1265;
        @IdRes
        public static final int f1 = 1317;
        @IdRes
        public static final int g = 1214;
        @IdRes
        public static final int g0 = 1266;
        @IdRes
        public static final int g1 = 1318;
        @IdRes
        public static final int h = 1215;
        @IdRes
        public static final int h0 = 1267;
        /**
         * h1 = 1319 = a1 + 7 = 1312 + 7, with h at index 7.
         */
        @IdRes
        public static final int h1 = 1319;
        @IdRes
        public static final int i = 1216;
        @IdRes
        public static final int i0 = 1268;
        @IdRes
        public static final int i1 = 1320;
        @IdRes
        public static final int j = 1217;
        @IdRes
        public static final int j0 = 1269;
        @IdRes
        public static final int j1 = 1321;
        @IdRes
        public static final int k = 1218;
        @IdRes
        public static final int k0 = 1270;
        @IdRes
        public static final int k1 = 1322;
        @IdRes
        public static final int l = 1219;
        @IdRes
        public static final int l0 = 1271;
        @IdRes
        public static final int l1 = 1323;
        @IdRes
        public static final int m = 1220;
        @IdRes
        public static final int m0 = 1272;
        @IdRes
        public static final int m1 = 1324;
        @IdRes
        public static final int n = 1221;
        @IdRes
        public static final int n0 = 1273;
        @IdRes
        public static final int n1 = 1325;
        @IdRes
        public static final int o = 1222;
        @IdRes
        public static final int o0 = 1274;
        @IdRes
        public static final int o1 = 1326;
        @IdRes
        public static final int p = 1223;
        @IdRes
        public static final int p0 = 1275;
        @IdRes
        public static final int p1 = 1327;
        @IdRes
        public static final int q = 1224;
        @IdRes
        public static final int q0 = 1276;
        @IdRes
        public static final int q1 = 1328;
        @IdRes
        public static final int r = 1225;
        @IdRes
        public static final int r0 = 1277;
        @IdRes
        public static final int r1 = 1329;
        @IdRes
        public static final int s = 1226;
        /**
         * s0 = 1278 = 1260 + 18, where a0 = 1260 = 1208 + 52 starts the lowercase suffix-0 run.
         */
        @IdRes
        public static final int s0 = 1278;
        @IdRes
        public static final int s1 = 1330;
        @IdRes
        public static final int t = 1227;
        @IdRes
        public static final int t0 = 1279;
        @IdRes
        public static final int t1 = 1331;
        @IdRes
        public static final int u = 1228;
        @IdRes
        public static final int u0 = 1280;
        @IdRes
        public static final int u1 = 1332;
        @IdRes
        public static final int v = 1229;
        @IdRes
        public static final int v0 = 1281;
        @IdRes
        public static final int v1 = 1333;
        @IdRes
        public static final int w = 1230;
        @IdRes
        public static final int w0 = 1282;
        @IdRes
        public static final int w1 = 1334;
        @IdRes
        public static final int x = 1231;
        @IdRes
        public static final int x0 = 1283;
        @IdRes
        public static final int x1 = 1335;
        @IdRes
        public static final int y = 1232;
        @IdRes
        public static final int y0 = 1284;
        @IdRes
        public static final int y1 = 1336;
        @IdRes
        public static final int z = 1233;
        @IdRes
        public static final int z0 = 1285;
        /**
         * z1 = 1337 = 1312 + 25 is the last id field in source order. The values just above it,
         * 1338 to 1340, belong to A1, B1 and C1, which are declared near the top of the class.
         */
        @IdRes
        public static final int z1 = 1337;
    }

    public static final class DrawableIds {
        /**
         * A = 1162 = 1136 + 26. With no suffixed capitals, the capital declarations here are
         * simply one apart in value.
         */
        @DrawableRes
        public static final int A = 1162;
        @DrawableRes
        public static final int B = 1163;
        @DrawableRes
        public static final int C = 1164;
        @DrawableRes
        public static final int D = 1165;
        @DrawableRes
        public static final int E = 1166;
        @DrawableRes
        public static final int F = 1167;
        @DrawableRes
        public static final int G = 1168;
        @DrawableRes
        public static final int H = 1169;
        @DrawableRes
        public static final int I = 1170;
        @DrawableRes
        public static final int J = 1171;
        @DrawableRes
        public static final int K = 1172;
        @DrawableRes
        public static final int L = 1173;
        @DrawableRes
        public static final int M = 1174;
        /**
         * N = 1175 = 1162 + 13, with N at index 13.
         */
        @DrawableRes
        public static final int N = 1175;
        @DrawableRes
        public static final int O = 1176;
        @DrawableRes
        public static final int P = 1177;
        @DrawableRes
        public static final int Q = 1178;
        @DrawableRes
        public static final int R = 1179;
        @DrawableRes
        public static final int S = 1180;
        @DrawableRes
        public static final int T = 1181;
        @DrawableRes
        public static final int U = 1182;
        @DrawableRes
        public static final int V = 1183;
        @DrawableRes
        public static final int W = 1184;
        @DrawableRes
        public static final int X = 1185;
        @DrawableRes
        public static final int Y = 1186;
        /**
         * Z = 1187 = 1162 + 25. The next value, 1188, is a0, so in number the suffixed lowercase
         * names follow all the capitals, though in source they are listed after them under their
         * own letters.
         */
        @DrawableRes
        public static final int Z = 1187;
        /**
         * a = 1136 is the lowest drawable value, one above DimenIds.Q4 = 1135.
         */
        @DrawableRes
        public static final int a = 1136;
        /**
         * a0 = 1188 = 1136 + 52 starts the partial suffix-0 run, which holds twenty names, a0 to
         * t0.
         */
        @DrawableRes
        public static final int a0 = 1188;
        @DrawableRes
        public static final int b = 1137;
        @DrawableRes
        public static final int b0 = 1189;
        @DrawableRes
        public static final int c = 1138;
        @DrawableRes
        public static final int c0 = 1190;
        @DrawableRes
        public static final int d = 1139;
        @DrawableRes
        public static final int d0 = 1191;
        @DrawableRes
        public static final int e = 1140;
        @DrawableRes
        public static final int e0 = 1192;
        @DrawableRes
        public static final int f = 1141;
        @DrawableRes
        public static final int f0 = 1193;
        @DrawableRes
        public static final int g = 1142;
        @DrawableRes
        public static final int g0 = 1194;
        @DrawableRes
        public static final int h = 1143;
        @DrawableRes
        public static final int h0 = 1195;
        @DrawableRes
        public static final int i = 1144;
        @DrawableRes
        public static final int i0 = 1196;
        @DrawableRes
        public static final int j = 1145;
        @DrawableRes
        public static final int j0 = 1197;
        @DrawableRes
        public static final int k = 1146;
        /**
         * k0 = 1198 = 1188 + 10. Its bare partner k = 1146 lies 52 below.
         */
        @DrawableRes
        public static final int k0 = 1198;
        @DrawableRes
        public static final int l = 1147;
        @DrawableRes
        public static final int l0 = 1199;
        @DrawableRes
        public static final int m = 1148;
        @DrawableRes
        public static final int m0 = 1200;
        @DrawableRes
        public static final int n = 1149;
        @DrawableRes
        public static final int n0 = 1201;
        @DrawableRes
        public static final int o = 1150;
        @DrawableRes
        public static final int o0 = 1202;
        @DrawableRes
        public static final int p = 1151;
        @DrawableRes
        public static final int p0 = 1203;
        @DrawableRes
        public static final int q = 1152;
        @DrawableRes
        public static final int q0 = 1204;
        @DrawableRes
        public static final int r = 1153;
        @DrawableRes
        public static final int r0 = 1205;
        @DrawableRes
        public static final int s = 1154;
        @DrawableRes
        public static final int s0 = 1206;
        @DrawableRes
        public static final int t = 1155;
        /**
         * t0 = 1207 = 1188 + 19 is the highest drawable value. Names u0 onward are not declared,
         * and IdIds.a uses 1208.
         */
        @DrawableRes
        public static final int t0 = 1207;
        @DrawableRes
        public static final int u = 1156;
        @DrawableRes
        public static final int v = 1157;
        @DrawableRes
        public static final int w = 1158;
        @DrawableRes
        public static final int x = 1159;
        @DrawableRes
        public static final int y = 1160;
        /**
         * z = 1161 = 1136 + 25 is the last drawable field in source order. It is also the last of
         * the lowercase letters, which have a suffix-0 partner only from a to t.
         */
        @DrawableRes
        public static final int z = 1161;
    }

    public static final class DimenIds {
        /**
         * A = 859 = 833 + 26, the first capital, followed one by one to Z = 884.
         */
        @DimenRes
        public static final int A = 859;
        @DimenRes
        public static final int A0 = 911;
        @DimenRes
        public static final int A1 = 963;
        @DimenRes
        public static final int A2 = 1015;
        @DimenRes
        public static final int A3 = 1067;
        /**
         * A4 = 1119 = 833 + 52 × 5 + 26 begins a partial capital block that ends at Q4 = 1135, so
         * only the rows A to Q have a suffix-4 capital.
         */
        @DimenRes
        public static final int A4 = 1119;
        @DimenRes
        public static final int B = 860;
        @DimenRes
        public static final int B0 = 912;
        @DimenRes
        public static final int B1 = 964;
        @DimenRes
        public static final int B2 = 1016;
        @DimenRes
        public static final int B3 = 1068;
        @DimenRes
        public static final int B4 = 1120;
        @DimenRes
        public static final int C = 861;
        @DimenRes
        public static final int C0 = 913;
        @DimenRes
        public static final int C1 = 965;
        @DimenRes
        public static final int C2 = 1017;
        @DimenRes
        public static final int C3 = 1069;
        @DimenRes
        public static final int C4 = 1121;
        @DimenRes
        public static final int D = 862;
        @DimenRes
        public static final int D0 = 914;
        @DimenRes
        public static final int D1 = 966;
        @DimenRes
        public static final int D2 = 1018;
        @DimenRes
        public static final int D3 = 1070;
        @DimenRes
        public static final int D4 = 1122;
        @DimenRes
        public static final int E = 863;
        @DimenRes
        public static final int E0 = 915;
        @DimenRes
        public static final int E1 = 967;
        @DimenRes
        public static final int E2 = 1019;
        @DimenRes
        public static final int E3 = 1071;
        @DimenRes
        public static final int E4 = 1123;
        @DimenRes
        public static final int F = 864;
        @DimenRes
        public static final int F0 = 916;
        @DimenRes
        public static final int F1 = 968;
        @DimenRes
        public static final int F2 = 1020;
        @DimenRes
        public static final int F3 = 1072;
        @DimenRes
        public static final int F4 = 1124;
        @DimenRes
        public static final int G = 865;
        @DimenRes
        public static final int G0 = 917;
        @DimenRes
        public static final int G1 = 969;
        /**
         * G2 = 1021 = 833 + 52 × 3 + 26 + 6. The capital suffix-2 block therefore runs from A2 =
         * 1015 to Z2 = 1040.
         */
        @DimenRes
        public static final int G2 = 1021;
        @DimenRes
        public static final int G3 = 1073;
        @DimenRes
        public static final int G4 = 1125;
        @DimenRes
        public static final int H = 866;
        @DimenRes
        public static final int H0 = 918;
        @DimenRes
        public static final int H1 = 970;
        @DimenRes
        public static final int H2 = 1022;
        @DimenRes
        public static final int H3 = 1074;
        @DimenRes
        public static final int H4 = 1126;
        @DimenRes
        public static final int I = 867;
        @DimenRes
        public static final int I0 = 919;
        @DimenRes
        public static final int I1 = 971;
        @DimenRes
        public static final int I2 = 1023;
        @DimenRes
        public static final int I3 = 1075;
        @DimenRes
        public static final int I4 = 1127;
        @DimenRes
        public static final int J = 868;
        @DimenRes
        public static final int J0 = 920;
        @DimenRes
        public static final int J1 = 972;
        @DimenRes
        public static final int J2 = 1024;
        @DimenRes
        public static final int J3 = 1076;
        @DimenRes
        public static final int J4 = 1128;
        @DimenRes
        public static final int K = 869;
        @DimenRes
        public static final int K0 = 921;
        @DimenRes
        public static final int K1 = 973;
        @DimenRes
        public static final int K2 = 1025;
        @DimenRes
        public static final int K3 = 1077;
        @DimenRes
        public static final int K4 = 1129;
        @DimenRes
        public static final int L = 870;
        @DimenRes
        public static final int L0 = 922;
        @DimenRes
        public static final int L1 = 974;
        @DimenRes
        public static final int L2 = 1026;
        @DimenRes
        public static final int L3 = 1078;
        @DimenRes
        public static final int L4 = 1130;
        @DimenRes
        public static final int M = 871;
        @DimenRes
        public static final int M0 = 923;
        @DimenRes
        public static final int M1 = 975;
        @DimenRes
        public static final int M2 = 1027;
        @DimenRes
        public static final int M3 = 1079;
        @DimenRes
        public static final int M4 = 1131;
        @DimenRes
        public static final int N = 872;
        @DimenRes
        public static final int N0 = 924;
        @DimenRes
        public static final int N1 = 976;
        @DimenRes
        public static final int N2 = 1028;
        @DimenRes
        public static final int N3 = 1080;
        @DimenRes
        public static final int N4 = 1132;
        @DimenRes
        public static final int O = 873;
        @DimenRes
        public static final int O0 = 925;
        @DimenRes
        public static final int O1 = 977;
        @DimenRes
        public static final int O2 = 1029;
        @DimenRes
        public static final int O3 = 1081;
        @DimenRes
        public static final int O4 = 1133;
        @DimenRes
        public static final int P = 874;
        @DimenRes
        public static final int P0 = 926;
        @DimenRes
        public static final int P1 = 978;
        @DimenRes
        public static final int P2 = 1030;
        @DimenRes
        public static final int P3 = 1082;
        @DimenRes
        public static final int P4 = 1134;
        @DimenRes
        public static final int Q = 875;
        @DimenRes
        public static final int Q0 = 927;
        @DimenRes
        public static final int Q1 = 979;
        @DimenRes
        public static final int Q2 = 1031;
        @DimenRes
        public static final int Q3 = 1083;
        /**
         * Q4 = 1135 = 1119 + 16 is the highest dimension value. Q is the last capital with a
         * suffix-4 form, and DrawableIds.a takes 1136.
         */
        @DimenRes
        public static final int Q4 = 1135;
        /**
         * R = 876 = 859 + 17. Rows R to Z end at suffix 3 (R3 = 1084), giving five declarations
         * each, against six for A to Q.
         */
        @DimenRes
        public static final int R = 876;
        @DimenRes
        public static final int R0 = 928;
        @DimenRes
        public static final int R1 = 980;
        @DimenRes
        public static final int R2 = 1032;
        @DimenRes
        public static final int R3 = 1084;
        @DimenRes
        public static final int S = 877;
        @DimenRes
        public static final int S0 = 929;
        @DimenRes
        public static final int S1 = 981;
        @DimenRes
        public static final int S2 = 1033;
        @DimenRes
        public static final int S3 = 1085;
        @DimenRes
        public static final int T = 878;
        @DimenRes
        public static final int T0 = 930;
        @DimenRes
        public static final int T1 = 982;
        @DimenRes
        public static final int T2 = 1034;
        @DimenRes
        public static final int T3 = 1086;
        @DimenRes
        public static final int U = 879;
        @DimenRes
        public static final int U0 = 931;
        @DimenRes
        public static final int U1 = 983;
        @DimenRes
        public static final int U2 = 1035;
        @DimenRes
        public static final int U3 = 1087;
        @DimenRes
        public static final int V = 880;
        @DimenRes
        public static final int V0 = 932;
        @DimenRes
        public static final int V1 = 984;
        @DimenRes
        public static final int V2 = 1036;
        @DimenRes
        public static final int V3 = 1088;
        @DimenRes
        public static final int W = 881;
        @DimenRes
        public static final int W0 = 933;
        @DimenRes
        public static final int W1 = 985;
        @DimenRes
        public static final int W2 = 1037;
        @DimenRes
        public static final int W3 = 1089;
        @DimenRes
        public static final int X = 882;
        @DimenRes
        public static final int X0 = 934;
        @DimenRes
        public static final int X1 = 986;
        @DimenRes
        public static final int X2 = 1038;
        @DimenRes
        public static final int X3 = 1090;
        @DimenRes
        public static final int Y = 883;
        @DimenRes
        public static final int Y0 = 935;
        @DimenRes
        public static final int Y1 = 987;
        @DimenRes
        public static final int Y2 = 1039;
        @DimenRes
        public static final int Y3 = 1091;
        @DimenRes
        public static final int Z = 884;
        @DimenRes
        public static final int Z0 = 936;
        @DimenRes
        public static final int Z1 = 988;
        @DimenRes
        public static final int Z2 = 1040;
        /**
         * Z3 = 1092 = 1067 + 25 closes the capital suffix-3 block, and a4 = 1093 starts the next
         * one.
         */
        @DimenRes
        public static final int Z3 = 1092;
        /**
         * a = 833 is the lowest dimension value, one above ColorIds.R5 = 832.
         */
        @DimenRes
        public static final int a = 833;
        @DimenRes
        public static final int a0 = 885;
        @DimenRes
        public static final int a1 = 937;
        @DimenRes
        public static final int a2 = 989;
        @DimenRes
        public static final int a3 = 1041;
        /**
         * a4 = 1093 = 833 + 52 × 5 begins the last full block of this class, running to z4 = 1118.
         */
        @DimenRes
        public static final int a4 = 1093;
        @DimenRes
        public static final int b = 834;
        @DimenRes
        public static final int b0 = 886;
        @DimenRes
        public static final int b1 = 938;
        @DimenRes
        public static final int b2 = 990;
        @DimenRes
        public static final int b3 = 1042;
        @DimenRes
        public static final int b4 = 1094;
        @DimenRes
        public static final int c = 835;
        @DimenRes
        public static final int c0 = 887;
        @DimenRes
        public static final int c1 = 939;
        @DimenRes
        public static final int c2 = 991;
        @DimenRes
        public static final int c3 = 1043;
        @DimenRes
        public static final int c4 = 1095;
        @DimenRes
        public static final int d = 836;
        @DimenRes
        public static final int d0 = 888;
        @DimenRes
        public static final int d1 = 940;
        @DimenRes
        public static final int d2 = 992;
        @DimenRes
        public static final int d3 = 1044;
        @DimenRes
        public static final int d4 = 1096;
        @DimenRes
        public static final int e = 837;
        @DimenRes
        public static final int e0 = 889;
        @DimenRes
        public static final int e1 = 941;
        @DimenRes
        public static final int e2 = 993;
        @DimenRes
        public static final int e3 = 1045;
        @DimenRes
        public static final int e4 = 1097;
        @DimenRes
        public static final int f = 838;
        @DimenRes
        public static final int f0 = 890;
        @DimenRes
        public static final int f1 = 942;
        @DimenRes
        public static final int f2 = 994;
        @DimenRes
        public static final int f3 = 1046;
        @DimenRes
        public static final int f4 = 1098;
        @DimenRes
        public static final int g = 839;
        @DimenRes
        public static final int g0 = 891;
        @DimenRes
        public static final int g1 = 943;
        @DimenRes
        public static final int g2 = 995;
        @DimenRes
        public static final int g3 = 1047;
        @DimenRes
        public static final int g4 = 1099;
        @DimenRes
        public static final int h = 840;
        @DimenRes
        public static final int h0 = 892;
        @DimenRes
        public static final int h1 = 944;
        @DimenRes
        public static final int h2 = 996;
        @DimenRes
        public static final int h3 = 1048;
        @DimenRes
        public static final int h4 = 1100;
        @DimenRes
        public static final int i = 841;
        @DimenRes
        public static final int i0 = 893;
        @DimenRes
        public static final int i1 = 945;
        @DimenRes
        public static final int i2 = 997;
        @DimenRes
        public static final int i3 = 1049;
        @DimenRes
        public static final int i4 = 1101;
        @DimenRes
        public static final int j = 842;
        @DimenRes
        public static final int j0 = 894;
        @DimenRes
        public static final int j1 = 946;
        @DimenRes
        public static final int j2 = 998;
        @DimenRes
        public static final int j3 = 1050;
        @DimenRes
        public static final int j4 = 1102;
        @DimenRes
        public static final int k = 843;
        @DimenRes
        public static final int k0 = 895;
        @DimenRes
        public static final int k1 = 947;
        @DimenRes
        public static final int k2 = 999;
        @DimenRes
        public static final int k3 = 1051;
        @DimenRes
        public static final int k4 = 1103;
        @DimenRes
        public static final int l = 844;
        @DimenRes
        public static final int l0 = 896;
        @DimenRes
        public static final int l1 = 948;
        /**
         * l2 = 1000 = a2 + 11 = 989 + 11, where a2 = 833 + 52 × 3. The round figure comes purely
         * from the sequence.
         */
        @DimenRes
        public static final int l2 = 1000;
        @DimenRes
        public static final int l3 = 1052;
        @DimenRes
        public static final int l4 = 1104;
        @DimenRes
        public static final int m = 845;
        @DimenRes
        public static final int m0 = 897;
        @DimenRes
        public static final int m1 = 949;
        @DimenRes
        public static final int m2 = 1001;
        @DimenRes
        public static final int m3 = 1053;
        @DimenRes
        public static final int m4 = 1105;
        @DimenRes
        public static final int n = 846;
        @DimenRes
        public static final int n0 = 898;
        @DimenRes
        public static final int n1 = 950;
        @DimenRes
        public static final int n2 = 1002;
        @DimenRes
        public static final int n3 = 1054;
        @DimenRes
        public static final int n4 = 1106;
        @DimenRes
        public static final int o = 847;
        @DimenRes
        public static final int o0 = 899;
        @DimenRes
        public static final int o1 = 951;
        @DimenRes
        public static final int o2 = 1003;
        @DimenRes
        public static final int o3 = 1055;
        @DimenRes
        public static final int o4 = 1107;
        @DimenRes
        public static final int p = 848;
        @DimenRes
        public static final int p0 = 900;
        @DimenRes
        public static final int p1 = 952;
        @DimenRes
        public static final int p2 = 1004;
        @DimenRes
        public static final int p3 = 1056;
        @DimenRes
        public static final int p4 = 1108;
        @DimenRes
        public static final int q = 849;
        @DimenRes
        public static final int q0 = 901;
        @DimenRes
        public static final int q1 = 953;
        @DimenRes
        public static final int q2 = 1005;
        @DimenRes
        public static final int q3 = 1057;
        @DimenRes
        public static final int q4 = 1109;
        @DimenRes
        public static final int r = 850;
        @DimenRes
        public static final int r0 = 902;
        @DimenRes
        public static final int r1 = 954;
        @DimenRes
        public static final int r2 = 1006;
        @DimenRes
        public static final int r3 = 1058;
        @DimenRes
        public static final int r4 = 1110;
        @DimenRes
        public static final int s = 851;
        @DimenRes
        public static final int s0 = 903;
        @DimenRes
        public static final int s1 = 955;
        @DimenRes
        public static final int s2 = 1007;
        @DimenRes
        public static final int s3 = 1059;
        @DimenRes
        public static final int s4 = 1111;
        @DimenRes
        public static final int t = 852;
        @DimenRes
        public static final int t0 = 904;
        @DimenRes
        public static final int t1 = 956;
        @DimenRes
        public static final int t2 = 1008;
        @DimenRes
        public static final int t3 = 1060;
        @DimenRes
        public static final int t4 = 1112;
        @DimenRes
        public static final int u = 853;
        @DimenRes
        public static final int u0 = 905;
        @DimenRes
        public static final int u1 = 957;
        @DimenRes
        public static final int u2 = 1009;
        @DimenRes
        public static final int u3 = 1061;
        @DimenRes
        public static final int u4 = 1113;
        @DimenRes
        public static final int v = 854;
        @DimenRes
        public static final int v0 = 906;
        @DimenRes
        public static final int v1 = 958;
        @DimenRes
        public static final int v2 = 1010;
        /**
         * v3 = 1062 = 1041 + 21: a3 = 1041 starts the lowercase suffix-3 run, and v is index 21.
         */
        @DimenRes
        public static final int v3 = 1062;
        @DimenRes
        public static final int v4 = 1114;
        @DimenRes
        public static final int w = 855;
        @DimenRes
        public static final int w0 = 907;
        @DimenRes
        public static final int w1 = 959;
        @DimenRes
        public static final int w2 = 1011;
        @DimenRes
        public static final int w3 = 1063;
        @DimenRes
        public static final int w4 = 1115;
        @DimenRes
        public static final int x = 856;
        @DimenRes
        public static final int x0 = 908;
        @DimenRes
        public static final int x1 = 960;
        @DimenRes
        public static final int x2 = 1012;
        @DimenRes
        public static final int x3 = 1064;
        @DimenRes
        public static final int x4 = 1116;
        @DimenRes
        public static final int y = 857;
        @DimenRes
        public static final int y0 = 909;
        @DimenRes
        public static final int y1 = 961;
        @DimenRes
        public static final int y2 = 1013;
        @DimenRes
        public static final int y3 = 1065;
        @DimenRes
        public static final int y4 = 1117;
        @DimenRes
        public static final int z = 858;
        @DimenRes
        public static final int z0 = 910;
        @DimenRes
        public static final int z1 = 962;
        @DimenRes
        public static final int z2 = 1014;
        @DimenRes
        public static final int z3 = 1066;
        /**
         * z4 = 1118 = 1093 + 25 is the last dimension field in source order. The seventeen numbers
         * above it belong to A4 to Q4.
         */
        @DimenRes
        public static final int z4 = 1118;
    }

    public static final class ColorIds {
        /**
         * A = 503 = 477 + 26. Capitals rise by one from here to Z = 528.
         */
        @ColorRes
        public static final int A = 503;
        @ColorRes
        public static final int A0 = 555;
        @ColorRes
        public static final int A1 = 607;
        @ColorRes
        public static final int A2 = 659;
        @ColorRes
        public static final int A3 = 711;
        @ColorRes
        public static final int A4 = 763;
        /**
         * A5 = 815 = 477 + 52 × 6 + 26 begins the partial capital suffix-5 block, which stops at
         * R5.
         */
        @ColorRes
        public static final int A5 = 815;
        @ColorRes
        public static final int B = 504;
        @ColorRes
        public static final int B0 = 556;
        @ColorRes
        public static final int B1 = 608;
        @ColorRes
        public static final int B2 = 660;
        @ColorRes
        public static final int B3 = 712;
        @ColorRes
        public static final int B4 = 764;
        @ColorRes
        public static final int B5 = 816;
        @ColorRes
        public static final int C = 505;
        @ColorRes
        public static final int C0 = 557;
        @ColorRes
        public static final int C1 = 609;
        @ColorRes
        public static final int C2 = 661;
        @ColorRes
        public static final int C3 = 713;
        @ColorRes
        public static final int C4 = 765;
        @ColorRes
        public static final int C5 = 817;
        @ColorRes
        public static final int D = 506;
        @ColorRes
        public static final int D0 = 558;
        @ColorRes
        public static final int D1 = 610;
        @ColorRes
        public static final int D2 = 662;
        @ColorRes
        public static final int D3 = 714;
        @ColorRes
        public static final int D4 = 766;
        @ColorRes
        public static final int D5 = 818;
        @ColorRes
        public static final int E = 507;
        @ColorRes
        public static final int E0 = 559;
        @ColorRes
        public static final int E1 = 611;
        @ColorRes
        public static final int E2 = 663;
        @ColorRes
        public static final int E3 = 715;
        @ColorRes
        public static final int E4 = 767;
        @ColorRes
        public static final int E5 = 819;
        @ColorRes
        public static final int F = 508;
        @ColorRes
        public static final int F0 = 560;
        @ColorRes
        public static final int F1 = 612;
        @ColorRes
        public static final int F2 = 664;
        @ColorRes
        public static final int F3 = 716;
        @ColorRes
        public static final int F4 = 768;
        @ColorRes
        public static final int F5 = 820;
        @ColorRes
        public static final int G = 509;
        @ColorRes
        public static final int G0 = 561;
        @ColorRes
        public static final int G1 = 613;
        @ColorRes
        public static final int G2 = 665;
        @ColorRes
        public static final int G3 = 717;
        @ColorRes
        public static final int G4 = 769;
        @ColorRes
        public static final int G5 = 821;
        @ColorRes
        public static final int H = 510;
        @ColorRes
        public static final int H0 = 562;
        @ColorRes
        public static final int H1 = 614;
        @ColorRes
        public static final int H2 = 666;
        @ColorRes
        public static final int H3 = 718;
        @ColorRes
        public static final int H4 = 770;
        @ColorRes
        public static final int H5 = 822;
        @ColorRes
        public static final int I = 511;
        @ColorRes
        public static final int I0 = 563;
        @ColorRes
        public static final int I1 = 615;
        @ColorRes
        public static final int I2 = 667;
        @ColorRes
        public static final int I3 = 719;
        @ColorRes
        public static final int I4 = 771;
        @ColorRes
        public static final int I5 = 823;
        @ColorRes
        public static final int J = 512;
        @ColorRes
        public static final int J0 = 564;
        @ColorRes
        public static final int J1 = 616;
        @ColorRes
        public static final int J2 = 668;
        @ColorRes
        public static final int J3 = 720;
        @ColorRes
        public static final int J4 = 772;
        @ColorRes
        public static final int J5 = 824;
        @ColorRes
        public static final int K = 513;
        @ColorRes
        public static final int K0 = 565;
        @ColorRes
        public static final int K1 = 617;
        /**
         * K2 = 669 = 477 + 52 × 3 + 26 + 10, the capital suffix-2 block starting at A2 = 659.
         */
        @ColorRes
        public static final int K2 = 669;
        @ColorRes
        public static final int K3 = 721;
        @ColorRes
        public static final int K4 = 773;
        @ColorRes
        public static final int K5 = 825;
        @ColorRes
        public static final int L = 514;
        @ColorRes
        public static final int L0 = 566;
        @ColorRes
        public static final int L1 = 618;
        @ColorRes
        public static final int L2 = 670;
        @ColorRes
        public static final int L3 = 722;
        @ColorRes
        public static final int L4 = 774;
        @ColorRes
        public static final int L5 = 826;
        @ColorRes
        public static final int M = 515;
        @ColorRes
        public static final int M0 = 567;
        @ColorRes
        public static final int M1 = 619;
        @ColorRes
        public static final int M2 = 671;
        @ColorRes
        public static final int M3 = 723;
        @ColorRes
        public static final int M4 = 775;
        @ColorRes
        public static final int M5 = 827;
        @ColorRes
        public static final int N = 516;
        @ColorRes
        public static final int N0 = 568;
        @ColorRes
        public static final int N1 = 620;
        @ColorRes
        public static final int N2 = 672;
        @ColorRes
        public static final int N3 = 724;
        @ColorRes
        public static final int N4 = 776;
        @ColorRes
        public static final int N5 = 828;
        @ColorRes
        public static final int O = 517;
        @ColorRes
        public static final int O0 = 569;
        @ColorRes
        public static final int O1 = 621;
        @ColorRes
        public static final int O2 = 673;
        @ColorRes
        public static final int O3 = 725;
        @ColorRes
        public static final int O4 = 777;
        @ColorRes
        public static final int O5 = 829;
        @ColorRes
        public static final int P = 518;
        @ColorRes
        public static final int P0 = 570;
        @ColorRes
        public static final int P1 = 622;
        @ColorRes
        public static final int P2 = 674;
        @ColorRes
        public static final int P3 = 726;
        @ColorRes
        public static final int P4 = 778;
        @ColorRes
        public static final int P5 = 830;
        @ColorRes
        public static final int Q = 519;
        @ColorRes
        public static final int Q0 = 571;
        @ColorRes
        public static final int Q1 = 623;
        @ColorRes
        public static final int Q2 = 675;
        @ColorRes
        public static final int Q3 = 727;
        @ColorRes
        public static final int Q4 = 779;
        @ColorRes
        public static final int Q5 = 831;
        @ColorRes
        public static final int R = 520;
        @ColorRes
        public static final int R0 = 572;
        @ColorRes
        public static final int R1 = 624;
        @ColorRes
        public static final int R2 = 676;
        @ColorRes
        public static final int R3 = 728;
        @ColorRes
        public static final int R4 = 780;
        /**
         * R5 = 832 = 815 + 17 is the highest color value. DimenIds.a takes 833.
         */
        @ColorRes
        public static final int R5 = 832;
        /**
         * S = 521 = 503 + 18. Rows S to Z end at suffix 4 (S4 = 781), one level short of rows A to
         * R.
         */
        @ColorRes
        public static final int S = 521;
        @ColorRes
        public static final int S0 = 573;
        @ColorRes
        public static final int S1 = 625;
        @ColorRes
        public static final int S2 = 677;
        @ColorRes
        public static final int S3 = 729;
        @ColorRes
        public static final int S4 = 781;
        @ColorRes
        public static final int T = 522;
        @ColorRes
        public static final int T0 = 574;
        @ColorRes
        public static final int T1 = 626;
        @ColorRes
        public static final int T2 = 678;
        @ColorRes
        public static final int T3 = 730;
        @ColorRes
        public static final int T4 = 782;
        @ColorRes
        public static final int U = 523;
        @ColorRes
        public static final int U0 = 575;
        @ColorRes
        public static final int U1 = 627;
        @ColorRes
        public static final int U2 = 679;
        @ColorRes
        public static final int U3 = 731;
        @ColorRes
        public static final int U4 = 783;
        @ColorRes
        public static final int V = 524;
        @ColorRes
        public static final int V0 = 576;
        @ColorRes
        public static final int V1 = 628;
        @ColorRes
        public static final int V2 = 680;
        @ColorRes
        public static final int V3 = 732;
        @ColorRes
        public static final int V4 = 784;
        @ColorRes
        public static final int W = 525;
        @ColorRes
        public static final int W0 = 577;
        @ColorRes
        public static final int W1 = 629;
        @ColorRes
        public static final int W2 = 681;
        @ColorRes
        public static final int W3 = 733;
        @ColorRes
        public static final int W4 = 785;
        @ColorRes
        public static final int X = 526;
        @ColorRes
        public static final int X0 = 578;
        @ColorRes
        public static final int X1 = 630;
        @ColorRes
        public static final int X2 = 682;
        @ColorRes
        public static final int X3 = 734;
        @ColorRes
        public static final int X4 = 786;
        @ColorRes
        public static final int Y = 527;
        @ColorRes
        public static final int Y0 = 579;
        @ColorRes
        public static final int Y1 = 631;
        @ColorRes
        public static final int Y2 = 683;
        @ColorRes
        public static final int Y3 = 735;
        @ColorRes
        public static final int Y4 = 787;
        @ColorRes
        public static final int Z = 528;
        @ColorRes
        public static final int Z0 = 580;
        @ColorRes
        public static final int Z1 = 632;
        @ColorRes
        public static final int Z2 = 684;
        @ColorRes
        public static final int Z3 = 736;
        /**
         * Z4 = 788 = 763 + 25, where A4 = 763. The next value, 789, is a5, the start of the last
         * full block.
         */
        @ColorRes
        public static final int Z4 = 788;
        /**
         * a = 477 is the lowest color value, one above BoolIds.b = 476.
         */
        @ColorRes
        public static final int a = 477;
        @ColorRes
        public static final int a0 = 529;
        @ColorRes
        public static final int a1 = 581;
        @ColorRes
        public static final int a2 = 633;
        @ColorRes
        public static final int a3 = 685;
        @ColorRes
        public static final int a4 = 737;
        /**
         * a5 = 789 = 477 + 52 × 6 opens the lowercase suffix-5 block, which runs to z5 = 814.
         */
        @ColorRes
        public static final int a5 = 789;
        @ColorRes
        public static final int b = 478;
        @ColorRes
        public static final int b0 = 530;
        @ColorRes
        public static final int b1 = 582;
        @ColorRes
        public static final int b2 = 634;
        @ColorRes
        public static final int b3 = 686;
        @ColorRes
        public static final int b4 = 738;
        @ColorRes
        public static final int b5 = 790;
        @ColorRes
        public static final int c = 479;
        @ColorRes
        public static final int c0 = 531;
        @ColorRes
        public static final int c1 = 583;
        @ColorRes
        public static final int c2 = 635;
        @ColorRes
        public static final int c3 = 687;
        @ColorRes
        public static final int c4 = 739;
        @ColorRes
        public static final int c5 = 791;
        @ColorRes
        public static final int d = 480;
        @ColorRes
        public static final int d0 = 532;
        @ColorRes
        public static final int d1 = 584;
        @ColorRes
        public static final int d2 = 636;
        @ColorRes
        public static final int d3 = 688;
        @ColorRes
        public static final int d4 = 740;
        @ColorRes
        public static final int d5 = 792;
        @ColorRes
        public static final int e = 481;
        @ColorRes
        public static final int e0 = 533;
        @ColorRes
        public static final int e1 = 585;
        @ColorRes
        public static final int e2 = 637;
        @ColorRes
        public static final int e3 = 689;
        @ColorRes
        public static final int e4 = 741;
        @ColorRes
        public static final int e5 = 793;
        @ColorRes
        public static final int f = 482;
        @ColorRes
        public static final int f0 = 534;
        @ColorRes
        public static final int f1 = 586;
        @ColorRes
        public static final int f2 = 638;
        @ColorRes
        public static final int f3 = 690;
        @ColorRes
        public static final int f4 = 742;
        @ColorRes
        public static final int f5 = 794;
        @ColorRes
        public static final int g = 483;
        @ColorRes
        public static final int g0 = 535;
        @ColorRes
        public static final int g1 = 587;
        @ColorRes
        public static final int g2 = 639;
        @ColorRes
        public static final int g3 = 691;
        @ColorRes
        public static final int g4 = 743;
        @ColorRes
        public static final int g5 = 795;
        @ColorRes
        public static final int h = 484;
        @ColorRes
        public static final int h0 = 536;
        @ColorRes
        public static final int h1 = 588;
        @ColorRes
        public static final int h2 = 640;
        @ColorRes
        public static final int h3 = 692;
        @ColorRes
        public static final int h4 = 744;
        @ColorRes
        public static final int h5 = 796;
        @ColorRes
        public static final int i = 485;
        @ColorRes
        public static final int i0 = 537;
        @ColorRes
        public static final int i1 = 589;
        @ColorRes
        public static final int i2 = 641;
        @ColorRes
        public static final int i3 = 693;
        @ColorRes
        public static final int i4 = 745;
        @ColorRes
        public static final int i5 = 797;
        @ColorRes
        public static final int j = 486;
        @ColorRes
        public static final int j0 = 538;
        @ColorRes
        public static final int j1 = 590;
        @ColorRes
        public static final int j2 = 642;
        @ColorRes
        public static final int j3 = 694;
        @ColorRes
        public static final int j4 = 746;
        @ColorRes
        public static final int j5 = 798;
        @ColorRes
        public static final int k = 487;
        @ColorRes
        public static final int k0 = 539;
        @ColorRes
        public static final int k1 = 591;
        @ColorRes
        public static final int k2 = 643;
        @ColorRes
        public static final int k3 = 695;
        @ColorRes
        public static final int k4 = 747;
        @ColorRes
        public static final int k5 = 799;
        @ColorRes
        public static final int l = 488;
        @ColorRes
        public static final int l0 = 540;
        @ColorRes
        public static final int l1 = 592;
        @ColorRes
        public static final int l2 = 644;
        @ColorRes
        public static final int l3 = 696;
        @ColorRes
        public static final int l4 = 748;
        /**
         * l5 = 800 = a5 + 11 = 789 + 11.
         */
        @ColorRes
        public static final int l5 = 800;
        @ColorRes
        public static final int m = 489;
        @ColorRes
        public static final int m0 = 541;
        @ColorRes
        public static final int m1 = 593;
        @ColorRes
        public static final int m2 = 645;
        @ColorRes
        public static final int m3 = 697;
        @ColorRes
        public static final int m4 = 749;
        @ColorRes
        public static final int m5 = 801;
        @ColorRes
        public static final int n = 490;
        @ColorRes
        public static final int n0 = 542;
        @ColorRes
        public static final int n1 = 594;
        @ColorRes
        public static final int n2 = 646;
        @ColorRes
        public static final int n3 = 698;
        @ColorRes
        public static final int n4 = 750;
        @ColorRes
        public static final int n5 = 802;
        @ColorRes
        public static final int o = 491;
        @ColorRes
        public static final int o0 = 543;
        @ColorRes
        public static final int o1 = 595;
        @ColorRes
        public static final int o2 = 647;
        @ColorRes
        public static final int o3 = 699;
        @ColorRes
        public static final int o4 = 751;
        @ColorRes
        public static final int o5 = 803;
        @ColorRes
        public static final int p = 492;
        @ColorRes
        public static final int p0 = 544;
        @ColorRes
        public static final int p1 = 596;
        @ColorRes
        public static final int p2 = 648;
        @ColorRes
        public static final int p3 = 700;
        @ColorRes
        public static final int p4 = 752;
        @ColorRes
        public static final int p5 = 804;
        @ColorRes
        public static final int q = 493;
        @ColorRes
        public static final int q0 = 545;
        @ColorRes
        public static final int q1 = 597;
        @ColorRes
        public static final int q2 = 649;
        @ColorRes
        public static final int q3 = 701;
        @ColorRes
        public static final int q4 = 753;
        @ColorRes
        public static final int q5 = 805;
        @ColorRes
        public static final int r = 494;
        @ColorRes
        public static final int r0 = 546;
        @ColorRes
        public static final int r1 = 598;
        @ColorRes
        public static final int r2 = 650;
        @ColorRes
        public static final int r3 = 702;
        @ColorRes
        public static final int r4 = 754;
        @ColorRes
        public static final int r5 = 806;
        @ColorRes
        public static final int s = 495;
        @ColorRes
        public static final int s0 = 547;
        @ColorRes
        public static final int s1 = 599;
        @ColorRes
        public static final int s2 = 651;
        @ColorRes
        public static final int s3 = 703;
        @ColorRes
        public static final int s4 = 755;
        @ColorRes
        public static final int s5 = 807;
        @ColorRes
        public static final int t = 496;
        @ColorRes
        public static final int t0 = 548;
        @ColorRes
        public static final int t1 = 600;
        @ColorRes
        public static final int t2 = 652;
        @ColorRes
        public static final int t3 = 704;
        @ColorRes
        public static final int t4 = 756;
        @ColorRes
        public static final int t5 = 808;
        @ColorRes
        public static final int u = 497;
        @ColorRes
        public static final int u0 = 549;
        @ColorRes
        public static final int u1 = 601;
        @ColorRes
        public static final int u2 = 653;
        /**
         * u3 = 705 = 685 + 20, with a3 = 685 = 477 + 52 × 4 and u at index 20.
         */
        @ColorRes
        public static final int u3 = 705;
        @ColorRes
        public static final int u4 = 757;
        @ColorRes
        public static final int u5 = 809;
        @ColorRes
        public static final int v = 498;
        @ColorRes
        public static final int v0 = 550;
        @ColorRes
        public static final int v1 = 602;
        @ColorRes
        public static final int v2 = 654;
        @ColorRes
        public static final int v3 = 706;
        @ColorRes
        public static final int v4 = 758;
        @ColorRes
        public static final int v5 = 810;
        @ColorRes
        public static final int w = 499;
        @ColorRes
        public static final int w0 = 551;
        @ColorRes
        public static final int w1 = 603;
        @ColorRes
        public static final int w2 = 655;
        @ColorRes
        public static final int w3 = 707;
        @ColorRes
        public static final int w4 = 759;
        @ColorRes
        public static final int w5 = 811;
        @ColorRes
        public static final int x = 500;
        @ColorRes
        public static final int x0 = 552;
        @ColorRes
        public static final int x1 = 604;
        @ColorRes
        public static final int x2 = 656;
        @ColorRes
        public static final int x3 = 708;
        @ColorRes
        public static final int x4 = 760;
        @ColorRes
        public static final int x5 = 812;
        @ColorRes
        public static final int y = 501;
        @ColorRes
        public static final int y0 = 553;
        @ColorRes
        public static final int y1 = 605;
        @ColorRes
        public static final int y2 = 657;
        @ColorRes
        public static final int y3 = 709;
        @ColorRes
        public static final int y4 = 761;
        @ColorRes
        public static final int y5 = 813;
        @ColorRes
        public static final int z = 502;
        @ColorRes
        public static final int z0 = 554;
        @ColorRes
        public static final int z1 = 606;
        @ColorRes
        public static final int z2 = 658;
        @ColorRes
        public static final int z3 = 710;
        @ColorRes
        public static final int z4 = 762;
        /**
         * z5 = 814 = 789 + 25 is the last color field in source order. Eighteen capitals with
         * suffix 5, from 815 to 832, sit above it.
         */
        @ColorRes
        public static final int z5 = 814;
    }

    /**
     * Holds two boolean-resource identifiers, 475 and 476, between AttrIds, which ends at 474, and
     * ColorIds, which starts at 477. It writes androidx.annotation.BoolRes in full instead of
     * importing it; the annotation is the same either way.
     */
    public static final class BoolIds {
        /**
         * a = 475 is one above AttrIds.X7 = 474.
         */
        @androidx.annotation.BoolRes
        public static final int a = 475;
        /**
         * b = 476 = a + 1 is the last boolean value, directly below ColorIds.a = 477.
         */
        @androidx.annotation.BoolRes
        public static final int b = 476;
    }

    /**
     * Holds 466 attribute identifiers, 9 to 474. Sixteen full 26-name blocks, the bare names plus
     * suffixes 0 to 6, cover 9 to 424. After them come a7 to z7 at 425 to 450 and A7 to X7 at 451
     * to 474. The annotation, written in full as androidx.annotation.AttrRes, marks these for lint
     * as attribute references.
     */
    public static final class AttrIds {
        /**
         * A = 35 = 9 + 26, the first capital after the 26 bare lowercase names.
         */
        @androidx.annotation.AttrRes
        public static final int A = 35;
        @androidx.annotation.AttrRes
        public static final int A0 = 87;
        @androidx.annotation.AttrRes
        public static final int A1 = 139;
        @androidx.annotation.AttrRes
        public static final int A2 = 191;
        @androidx.annotation.AttrRes
        public static final int A3 = 243;
        @androidx.annotation.AttrRes
        public static final int A4 = 295;
        @androidx.annotation.AttrRes
        public static final int A5 = 347;
        @androidx.annotation.AttrRes
        public static final int A6 = 399;
        /**
         * A7 = 451 = 9 + 52 × 8 + 26 opens the last capital block, which runs to X7 = 474.
         */
        @androidx.annotation.AttrRes
        public static final int A7 = 451;
        @androidx.annotation.AttrRes
        public static final int B = 36;
        @androidx.annotation.AttrRes
        public static final int B0 = 88;
        @androidx.annotation.AttrRes
        public static final int B1 = 140;
        @androidx.annotation.AttrRes
        public static final int B2 = 192;
        @androidx.annotation.AttrRes
        public static final int B3 = 244;
        @androidx.annotation.AttrRes
        public static final int B4 = 296;
        @androidx.annotation.AttrRes
        public static final int B5 = 348;
        @androidx.annotation.AttrRes
        public static final int B6 = 400;
        @androidx.annotation.AttrRes
        public static final int B7 = 452;
        @androidx.annotation.AttrRes
        public static final int C = 37;
        @androidx.annotation.AttrRes
        public static final int C0 = 89;
        @androidx.annotation.AttrRes
        public static final int C1 = 141;
        @androidx.annotation.AttrRes
        public static final int C2 = 193;
        @androidx.annotation.AttrRes
        public static final int C3 = 245;
        @androidx.annotation.AttrRes
        public static final int C4 = 297;
        @androidx.annotation.AttrRes
        public static final int C5 = 349;
        @androidx.annotation.AttrRes
        public static final int C6 = 401;
        @androidx.annotation.AttrRes
        public static final int C7 = 453;
        @androidx.annotation.AttrRes
        public static final int D = 38;
        @androidx.annotation.AttrRes
        public static final int D0 = 90;
        @androidx.annotation.AttrRes
        public static final int D1 = 142;
        @androidx.annotation.AttrRes
        public static final int D2 = 194;
        @androidx.annotation.AttrRes
        public static final int D3 = 246;
        @androidx.annotation.AttrRes
        public static final int D4 = 298;
        @androidx.annotation.AttrRes
        public static final int D5 = 350;
        @androidx.annotation.AttrRes
        public static final int D6 = 402;
        @androidx.annotation.AttrRes
        public static final int D7 = 454;
        @androidx.annotation.AttrRes
        public static final int E = 39;
        @androidx.annotation.AttrRes
        public static final int E0 = 91;
        @androidx.annotation.AttrRes
        public static final int E1 = 143;
        @androidx.annotation.AttrRes
        public static final int E2 = 195;
        @androidx.annotation.AttrRes
        public static final int E3 = 247;
        @androidx.annotation.AttrRes
        public static final int E4 = 299;
        @androidx.annotation.AttrRes
        public static final int E5 = 351;
        @androidx.annotation.AttrRes
        public static final int E6 = 403;
        @androidx.annotation.AttrRes
        public static final int E7 = 455;
        @androidx.annotation.AttrRes
        public static final int F = 40;
        @androidx.annotation.AttrRes
        public static final int F0 = 92;
        @androidx.annotation.AttrRes
        public static final int F1 = 144;
        @androidx.annotation.AttrRes
        public static final int F2 = 196;
        @androidx.annotation.AttrRes
        public static final int F3 = 248;
        @androidx.annotation.AttrRes
        public static final int F4 = 300;
        @androidx.annotation.AttrRes
        public static final int F5 = 352;
        @androidx.annotation.AttrRes
        public static final int F6 = 404;
        @androidx.annotation.AttrRes
        public static final int F7 = 456;
        @androidx.annotation.AttrRes
        public static final int G = 41;
        @androidx.annotation.AttrRes
        public static final int G0 = 93;
        @androidx.annotation.AttrRes
        public static final int G1 = 145;
        @androidx.annotation.AttrRes
        public static final int G2 = 197;
        @androidx.annotation.AttrRes
        public static final int G3 = 249;
        @androidx.annotation.AttrRes
        public static final int G4 = 301;
        @androidx.annotation.AttrRes
        public static final int G5 = 353;
        @androidx.annotation.AttrRes
        public static final int G6 = 405;
        @androidx.annotation.AttrRes
        public static final int G7 = 457;
        @androidx.annotation.AttrRes
        public static final int H = 42;
        @androidx.annotation.AttrRes
        public static final int H0 = 94;
        @androidx.annotation.AttrRes
        public static final int H1 = 146;
        @androidx.annotation.AttrRes
        public static final int H2 = 198;
        @androidx.annotation.AttrRes
        public static final int H3 = 250;
        /**
         * H4 = 302 = 9 + 52 × 5 + 26 + 7. The capital suffix-4 block spans A4 = 295 to Z4 = 320.
         */
        @androidx.annotation.AttrRes
        public static final int H4 = 302;
        @androidx.annotation.AttrRes
        public static final int H5 = 354;
        @androidx.annotation.AttrRes
        public static final int H6 = 406;
        @androidx.annotation.AttrRes
        public static final int H7 = 458;
        @androidx.annotation.AttrRes
        public static final int I = 43;
        @androidx.annotation.AttrRes
        public static final int I0 = 95;
        @androidx.annotation.AttrRes
        public static final int I1 = 147;
        @androidx.annotation.AttrRes
        public static final int I2 = 199;
        @androidx.annotation.AttrRes
        public static final int I3 = 251;
        @androidx.annotation.AttrRes
        public static final int I4 = 303;
        @androidx.annotation.AttrRes
        public static final int I5 = 355;
        @androidx.annotation.AttrRes
        public static final int I6 = 407;
        @androidx.annotation.AttrRes
        public static final int I7 = 459;
        @androidx.annotation.AttrRes
        public static final int J = 44;
        @androidx.annotation.AttrRes
        public static final int J0 = 96;
        @androidx.annotation.AttrRes
        public static final int J1 = 148;
        @androidx.annotation.AttrRes
        public static final int J2 = 200;
        @androidx.annotation.AttrRes
        public static final int J3 = 252;
        @androidx.annotation.AttrRes
        public static final int J4 = 304;
        @androidx.annotation.AttrRes
        public static final int J5 = 356;
        @androidx.annotation.AttrRes
        public static final int J6 = 408;
        @androidx.annotation.AttrRes
        public static final int J7 = 460;
        @androidx.annotation.AttrRes
        public static final int K = 45;
        @androidx.annotation.AttrRes
        public static final int K0 = 97;
        @androidx.annotation.AttrRes
        public static final int K1 = 149;
        @androidx.annotation.AttrRes
        public static final int K2 = 201;
        @androidx.annotation.AttrRes
        public static final int K3 = 253;
        @androidx.annotation.AttrRes
        public static final int K4 = 305;
        @androidx.annotation.AttrRes
        public static final int K5 = 357;
        @androidx.annotation.AttrRes
        public static final int K6 = 409;
        @androidx.annotation.AttrRes
        public static final int K7 = 461;
        @androidx.annotation.AttrRes
        public static final int L = 46;
        @androidx.annotation.AttrRes
        public static final int L0 = 98;
        @androidx.annotation.AttrRes
        public static final int L1 = 150;
        @androidx.annotation.AttrRes
        public static final int L2 = 202;
        @androidx.annotation.AttrRes
        public static final int L3 = 254;
        @androidx.annotation.AttrRes
        public static final int L4 = 306;
        @androidx.annotation.AttrRes
        public static final int L5 = 358;
        @androidx.annotation.AttrRes
        public static final int L6 = 410;
        @androidx.annotation.AttrRes
        public static final int L7 = 462;
        @androidx.annotation.AttrRes
        public static final int M = 47;
        @androidx.annotation.AttrRes
        public static final int M0 = 99;
        @androidx.annotation.AttrRes
        public static final int M1 = 151;
        @androidx.annotation.AttrRes
        public static final int M2 = 203;
        @androidx.annotation.AttrRes
        public static final int M3 = 255;
        @androidx.annotation.AttrRes
        public static final int M4 = 307;
        @androidx.annotation.AttrRes
        public static final int M5 = 359;
        @androidx.annotation.AttrRes
        public static final int M6 = 411;
        @androidx.annotation.AttrRes
        public static final int M7 = 463;
        @androidx.annotation.AttrRes
        public static final int N = 48;
        /**
         * N0 = 100 = 9 + 52 + 26 + 13. The capital suffix-0 block starts at A0 = 87.
         */
        @androidx.annotation.AttrRes
        public static final int N0 = 100;
        @androidx.annotation.AttrRes
        public static final int N1 = 152;
        @androidx.annotation.AttrRes
        public static final int N2 = 204;
        @androidx.annotation.AttrRes
        public static final int N3 = 256;
        @androidx.annotation.AttrRes
        public static final int N4 = 308;
        @androidx.annotation.AttrRes
        public static final int N5 = 360;
        @androidx.annotation.AttrRes
        public static final int N6 = 412;
        @androidx.annotation.AttrRes
        public static final int N7 = 464;
        @androidx.annotation.AttrRes
        public static final int O = 49;
        @androidx.annotation.AttrRes
        public static final int O0 = 101;
        @androidx.annotation.AttrRes
        public static final int O1 = 153;
        @androidx.annotation.AttrRes
        public static final int O2 = 205;
        @androidx.annotation.AttrRes
        public static final int O3 = 257;
        @androidx.annotation.AttrRes
        public static final int O4 = 309;
        @androidx.annotation.AttrRes
        public static final int O5 = 361;
        @androidx.annotation.AttrRes
        public static final int O6 = 413;
        @androidx.annotation.AttrRes
        public static final int O7 = 465;
        @androidx.annotation.AttrRes
        public static final int P = 50;
        @androidx.annotation.AttrRes
        public static final int P0 = 102;
        @androidx.annotation.AttrRes
        public static final int P1 = 154;
        @androidx.annotation.AttrRes
        public static final int P2 = 206;
        @androidx.annotation.AttrRes
        public static final int P3 = 258;
        @androidx.annotation.AttrRes
        public static final int P4 = 310;
        @androidx.annotation.AttrRes
        public static final int P5 = 362;
        @androidx.annotation.AttrRes
        public static final int P6 = 414;
        @androidx.annotation.AttrRes
        public static final int P7 = 466;
        @androidx.annotation.AttrRes
        public static final int Q = 51;
        @androidx.annotation.AttrRes
        public static final int Q0 = 103;
        @androidx.annotation.AttrRes
        public static final int Q1 = 155;
        @androidx.annotation.AttrRes
        public static final int Q2 = 207;
        @androidx.annotation.AttrRes
        public static final int Q3 = 259;
        @androidx.annotation.AttrRes
        public static final int Q4 = 311;
        @androidx.annotation.AttrRes
        public static final int Q5 = 363;
        @androidx.annotation.AttrRes
        public static final int Q6 = 415;
        @androidx.annotation.AttrRes
        public static final int Q7 = 467;
        @androidx.annotation.AttrRes
        public static final int R = 52;
        @androidx.annotation.AttrRes
        public static final int R0 = 104;
        @androidx.annotation.AttrRes
        public static final int R1 = 156;
        @androidx.annotation.AttrRes
        public static final int R2 = 208;
        @androidx.annotation.AttrRes
        public static final int R3 = 260;
        @androidx.annotation.AttrRes
        public static final int R4 = 312;
        @androidx.annotation.AttrRes
        public static final int R5 = 364;
        @androidx.annotation.AttrRes
        public static final int R6 = 416;
        @androidx.annotation.AttrRes
        public static final int R7 = 468;
        @androidx.annotation.AttrRes
        public static final int S = 53;
        @androidx.annotation.AttrRes
        public static final int S0 = 105;
        @androidx.annotation.AttrRes
        public static final int S1 = 157;
        @androidx.annotation.AttrRes
        public static final int S2 = 209;
        @androidx.annotation.AttrRes
        public static final int S3 = 261;
        @androidx.annotation.AttrRes
        public static final int S4 = 313;
        @androidx.annotation.AttrRes
        public static final int S5 = 365;
        @androidx.annotation.AttrRes
        public static final int S6 = 417;
        @androidx.annotation.AttrRes
        public static final int S7 = 469;
        @androidx.annotation.AttrRes
        public static final int T = 54;
        @androidx.annotation.AttrRes
        public static final int T0 = 106;
        @androidx.annotation.AttrRes
        public static final int T1 = 158;
        @androidx.annotation.AttrRes
        public static final int T2 = 210;
        @androidx.annotation.AttrRes
        public static final int T3 = 262;
        @androidx.annotation.AttrRes
        public static final int T4 = 314;
        @androidx.annotation.AttrRes
        public static final int T5 = 366;
        @androidx.annotation.AttrRes
        public static final int T6 = 418;
        @androidx.annotation.AttrRes
        public static final int T7 = 470;
        @androidx.annotation.AttrRes
        public static final int U = 55;
        @androidx.annotation.AttrRes
        public static final int U0 = 107;
        @androidx.annotation.AttrRes
        public static final int U1 = 159;
        @androidx.annotation.AttrRes
        public static final int U2 = 211;
        @androidx.annotation.AttrRes
        public static final int U3 = 263;
        @androidx.annotation.AttrRes
        public static final int U4 = 315;
        @androidx.annotation.AttrRes
        public static final int U5 = 367;
        @androidx.annotation.AttrRes
        public static final int U6 = 419;
        @androidx.annotation.AttrRes
        public static final int U7 = 471;
        @androidx.annotation.AttrRes
        public static final int V = 56;
        @androidx.annotation.AttrRes
        public static final int V0 = 108;
        @androidx.annotation.AttrRes
        public static final int V1 = 160;
        @androidx.annotation.AttrRes
        public static final int V2 = 212;
        @androidx.annotation.AttrRes
        public static final int V3 = 264;
        @androidx.annotation.AttrRes
        public static final int V4 = 316;
        @androidx.annotation.AttrRes
        public static final int V5 = 368;
        @androidx.annotation.AttrRes
        public static final int V6 = 420;
        @androidx.annotation.AttrRes
        public static final int V7 = 472;
        @androidx.annotation.AttrRes
        public static final int W = 57;
        @androidx.annotation.AttrRes
        public static final int W0 = 109;
        @androidx.annotation.AttrRes
        public static final int W1 = 161;
        @androidx.annotation.AttrRes
        public static final int W2 = 213;
        @androidx.annotation.AttrRes
        public static final int W3 = 265;
        @androidx.annotation.AttrRes
        public static final int W4 = 317;
        @androidx.annotation.AttrRes
        public static final int W5 = 369;
        @androidx.annotation.AttrRes
        public static final int W6 = 421;
        @androidx.annotation.AttrRes
        public static final int W7 = 473;
        @androidx.annotation.AttrRes
        public static final int X = 58;
        @androidx.annotation.AttrRes
        public static final int X0 = 110;
        @androidx.annotation.AttrRes
        public static final int X1 = 162;
        @androidx.annotation.AttrRes
        public static final int X2 = 214;
        @androidx.annotation.AttrRes
        public static final int X3 = 266;
        @androidx.annotation.AttrRes
        public static final int X4 = 318;
        @androidx.annotation.AttrRes
        public static final int X5 = 370;
        @androidx.annotation.AttrRes
        public static final int X6 = 422;
        /**
         * X7 = 474 = 451 + 23 is the highest attribute value. BoolIds.a takes 475.
         */
        @androidx.annotation.AttrRes
        public static final int X7 = 474;
        /**
         * Y = 59 = 35 + 24. Rows Y and Z end at Y6 = 423 and Z6 = 424, so they have eight
         * declarations each, where rows A to X have nine.
         */
        @androidx.annotation.AttrRes
        public static final int Y = 59;
        @androidx.annotation.AttrRes
        public static final int Y0 = 111;
        @androidx.annotation.AttrRes
        public static final int Y1 = 163;
        @androidx.annotation.AttrRes
        public static final int Y2 = 215;
        @androidx.annotation.AttrRes
        public static final int Y3 = 267;
        @androidx.annotation.AttrRes
        public static final int Y4 = 319;
        @androidx.annotation.AttrRes
        public static final int Y5 = 371;
        @androidx.annotation.AttrRes
        public static final int Y6 = 423;
        @androidx.annotation.AttrRes
        public static final int Z = 60;
        @androidx.annotation.AttrRes
        public static final int Z0 = 112;
        @androidx.annotation.AttrRes
        public static final int Z1 = 164;
        @androidx.annotation.AttrRes
        public static final int Z2 = 216;
        @androidx.annotation.AttrRes
        public static final int Z3 = 268;
        @androidx.annotation.AttrRes
        public static final int Z4 = 320;
        @androidx.annotation.AttrRes
        public static final int Z5 = 372;
        /**
         * Z6 = 424 = 399 + 25, where A6 = 399. It closes the last full block, and a7 = 425
         * follows.
         */
        @androidx.annotation.AttrRes
        public static final int Z6 = 424;
        /**
         * a = 9 is the lowest attribute value, directly above ArrayIds.a = 8.
         */
        @androidx.annotation.AttrRes
        public static final int a = 9;
        @androidx.annotation.AttrRes
        public static final int a0 = 61;
        @androidx.annotation.AttrRes
        public static final int a1 = 113;
        @androidx.annotation.AttrRes
        public static final int a2 = 165;
        @androidx.annotation.AttrRes
        public static final int a3 = 217;
        @androidx.annotation.AttrRes
        public static final int a4 = 269;
        @androidx.annotation.AttrRes
        public static final int a5 = 321;
        @androidx.annotation.AttrRes
        public static final int a6 = 373;
        /**
         * a7 = 425 = 9 + 52 × 8 begins the lowercase suffix-7 block, which runs to z7 = 450.
         */
        @androidx.annotation.AttrRes
        public static final int a7 = 425;
        @androidx.annotation.AttrRes
        public static final int b = 10;
        @androidx.annotation.AttrRes
        public static final int b0 = 62;
        @androidx.annotation.AttrRes
        public static final int b1 = 114;
        @androidx.annotation.AttrRes
        public static final int b2 = 166;
        @androidx.annotation.AttrRes
        public static final int b3 = 218;
        @androidx.annotation.AttrRes
        public static final int b4 = 270;
        @androidx.annotation.AttrRes
        public static final int b5 = 322;
        @androidx.annotation.AttrRes
        public static final int b6 = 374;
        @androidx.annotation.AttrRes
        public static final int b7 = 426;
        @androidx.annotation.AttrRes
        public static final int c = 11;
        @androidx.annotation.AttrRes
        public static final int c0 = 63;
        @androidx.annotation.AttrRes
        public static final int c1 = 115;
        @androidx.annotation.AttrRes
        public static final int c2 = 167;
        @androidx.annotation.AttrRes
        public static final int c3 = 219;
        @androidx.annotation.AttrRes
        public static final int c4 = 271;
        @androidx.annotation.AttrRes
        public static final int c5 = 323;
        @androidx.annotation.AttrRes
        public static final int c6 = 375;
        @androidx.annotation.AttrRes
        public static final int c7 = 427;
        @androidx.annotation.AttrRes
        public static final int d = 12;
        @androidx.annotation.AttrRes
        public static final int d0 = 64;
        @androidx.annotation.AttrRes
        public static final int d1 = 116;
        @androidx.annotation.AttrRes
        public static final int d2 = 168;
        @androidx.annotation.AttrRes
        public static final int d3 = 220;
        @androidx.annotation.AttrRes
        public static final int d4 = 272;
        @androidx.annotation.AttrRes
        public static final int d5 = 324;
        @androidx.annotation.AttrRes
        public static final int d6 = 376;
        @androidx.annotation.AttrRes
        public static final int d7 = 428;
        @androidx.annotation.AttrRes
        public static final int e = 13;
        @androidx.annotation.AttrRes
        public static final int e0 = 65;
        @androidx.annotation.AttrRes
        public static final int e1 = 117;
        @androidx.annotation.AttrRes
        public static final int e2 = 169;
        @androidx.annotation.AttrRes
        public static final int e3 = 221;
        @androidx.annotation.AttrRes
        public static final int e4 = 273;
        @androidx.annotation.AttrRes
        public static final int e5 = 325;
        @androidx.annotation.AttrRes
        public static final int e6 = 377;
        @androidx.annotation.AttrRes
        public static final int e7 = 429;
        @androidx.annotation.AttrRes
        public static final int f = 14;
        @androidx.annotation.AttrRes
        public static final int f0 = 66;
        @androidx.annotation.AttrRes
        public static final int f1 = 118;
        @androidx.annotation.AttrRes
        public static final int f2 = 170;
        @androidx.annotation.AttrRes
        public static final int f3 = 222;
        @androidx.annotation.AttrRes
        public static final int f4 = 274;
        @androidx.annotation.AttrRes
        public static final int f5 = 326;
        @androidx.annotation.AttrRes
        public static final int f6 = 378;
        @androidx.annotation.AttrRes
        public static final int f7 = 430;
        @androidx.annotation.AttrRes
        public static final int g = 15;
        @androidx.annotation.AttrRes
        public static final int g0 = 67;
        @androidx.annotation.AttrRes
        public static final int g1 = 119;
        @androidx.annotation.AttrRes
        public static final int g2 = 171;
        @androidx.annotation.AttrRes
        public static final int g3 = 223;
        @androidx.annotation.AttrRes
        public static final int g4 = 275;
        @androidx.annotation.AttrRes
        public static final int g5 = 327;
        @androidx.annotation.AttrRes
        public static final int g6 = 379;
        @androidx.annotation.AttrRes
        public static final int g7 = 431;
        @androidx.annotation.AttrRes
        public static final int h = 16;
        @androidx.annotation.AttrRes
        public static final int h0 = 68;
        @androidx.annotation.AttrRes
        public static final int h1 = 120;
        @androidx.annotation.AttrRes
        public static final int h2 = 172;
        @androidx.annotation.AttrRes
        public static final int h3 = 224;
        @androidx.annotation.AttrRes
        public static final int h4 = 276;
        @androidx.annotation.AttrRes
        public static final int h5 = 328;
        @androidx.annotation.AttrRes
        public static final int h6 = 380;
        @androidx.annotation.AttrRes
        public static final int h7 = 432;
        @androidx.annotation.AttrRes
        public static final int i = 17;
        @androidx.annotation.AttrRes
        public static final int i0 = 69;
        @androidx.annotation.AttrRes
        public static final int i1 = 121;
        @androidx.annotation.AttrRes
        public static final int i2 = 173;
        @androidx.annotation.AttrRes
        public static final int i3 = 225;
        @androidx.annotation.AttrRes
        public static final int i4 = 277;
        @androidx.annotation.AttrRes
        public static final int i5 = 329;
        @androidx.annotation.AttrRes
        public static final int i6 = 381;
        @androidx.annotation.AttrRes
        public static final int i7 = 433;
        @androidx.annotation.AttrRes
        public static final int j = 18;
        @androidx.annotation.AttrRes
        public static final int j0 = 70;
        @androidx.annotation.AttrRes
        public static final int j1 = 122;
        @androidx.annotation.AttrRes
        public static final int j2 = 174;
        @androidx.annotation.AttrRes
        public static final int j3 = 226;
        @androidx.annotation.AttrRes
        public static final int j4 = 278;
        @androidx.annotation.AttrRes
        public static final int j5 = 330;
        @androidx.annotation.AttrRes
        public static final int j6 = 382;
        @androidx.annotation.AttrRes
        public static final int j7 = 434;
        @androidx.annotation.AttrRes
        public static final int k = 19;
        @androidx.annotation.AttrRes
        public static final int k0 = 71;
        @androidx.annotation.AttrRes
        public static final int k1 = 123;
        @androidx.annotation.AttrRes
        public static final int k2 = 175;
        @androidx.annotation.AttrRes
        public static final int k3 = 227;
        @androidx.annotation.AttrRes
        public static final int k4 = 279;
        @androidx.annotation.AttrRes
        public static final int k5 = 331;
        @androidx.annotation.AttrRes
        public static final int k6 = 383;
        @androidx.annotation.AttrRes
        public static final int k7 = 435;
        @androidx.annotation.AttrRes
        public static final int l = 20;
        @androidx.annotation.AttrRes
        public static final int l0 = 72;
        @androidx.annotation.AttrRes
        public static final int l1 = 124;
        @androidx.annotation.AttrRes
        public static final int l2 = 176;
        @androidx.annotation.AttrRes
        public static final int l3 = 228;
        @androidx.annotation.AttrRes
        public static final int l4 = 280;
        @androidx.annotation.AttrRes
        public static final int l5 = 332;
        @androidx.annotation.AttrRes
        public static final int l6 = 384;
        @androidx.annotation.AttrRes
        public static final int l7 = 436;
        @androidx.annotation.AttrRes
        public static final int m = 21;
        @androidx.annotation.AttrRes
        public static final int m0 = 73;
        @androidx.annotation.AttrRes
        public static final int m1 = 125;
        @androidx.annotation.AttrRes
        public static final int m2 = 177;
        @androidx.annotation.AttrRes
        public static final int m3 = 229;
        @androidx.annotation.AttrRes
        public static final int m4 = 281;
        @androidx.annotation.AttrRes
        public static final int m5 = 333;
        @androidx.annotation.AttrRes
        public static final int m6 = 385;
        @androidx.annotation.AttrRes
        public static final int m7 = 437;
        @androidx.annotation.AttrRes
        public static final int n = 22;
        @androidx.annotation.AttrRes
        public static final int n0 = 74;
        @androidx.annotation.AttrRes
        public static final int n1 = 126;
        @androidx.annotation.AttrRes
        public static final int n2 = 178;
        /**
         * n3 = 230: suffix 3 puts the lowercase block 52 × 4 = 208 above the base, so 9 + 208 + 13
         * = 230, with n at index 13.
         */
        @androidx.annotation.AttrRes
        public static final int n3 = 230;
        @androidx.annotation.AttrRes
        public static final int n4 = 282;
        @androidx.annotation.AttrRes
        public static final int n5 = 334;
        @androidx.annotation.AttrRes
        public static final int n6 = 386;
        @androidx.annotation.AttrRes
        public static final int n7 = 438;
        @androidx.annotation.AttrRes
        public static final int o = 23;
        @androidx.annotation.AttrRes
        public static final int o0 = 75;
        @androidx.annotation.AttrRes
        public static final int o1 = 127;
        @androidx.annotation.AttrRes
        public static final int o2 = 179;
        @androidx.annotation.AttrRes
        public static final int o3 = 231;
        @androidx.annotation.AttrRes
        public static final int o4 = 283;
        @androidx.annotation.AttrRes
        public static final int o5 = 335;
        @androidx.annotation.AttrRes
        public static final int o6 = 387;
        @androidx.annotation.AttrRes
        public static final int o7 = 439;
        @androidx.annotation.AttrRes
        public static final int p = 24;
        @androidx.annotation.AttrRes
        public static final int p0 = 76;
        @androidx.annotation.AttrRes
        public static final int p1 = 128;
        @androidx.annotation.AttrRes
        public static final int p2 = 180;
        @androidx.annotation.AttrRes
        public static final int p3 = 232;
        @androidx.annotation.AttrRes
        public static final int p4 = 284;
        @androidx.annotation.AttrRes
        public static final int p5 = 336;
        /**
         * p6 = 388 = 9 + 52 × 7 + 15. The lowercase suffix-6 block spans a6 = 373 to z6 = 398.
         */
        @androidx.annotation.AttrRes
        public static final int p6 = 388;
        @androidx.annotation.AttrRes
        public static final int p7 = 440;
        @androidx.annotation.AttrRes
        public static final int q = 25;
        @androidx.annotation.AttrRes
        public static final int q0 = 77;
        @androidx.annotation.AttrRes
        public static final int q1 = 129;
        @androidx.annotation.AttrRes
        public static final int q2 = 181;
        @androidx.annotation.AttrRes
        public static final int q3 = 233;
        @androidx.annotation.AttrRes
        public static final int q4 = 285;
        @androidx.annotation.AttrRes
        public static final int q5 = 337;
        @androidx.annotation.AttrRes
        public static final int q6 = 389;
        @androidx.annotation.AttrRes
        public static final int q7 = 441;
        @androidx.annotation.AttrRes
        public static final int r = 26;
        @androidx.annotation.AttrRes
        public static final int r0 = 78;
        @androidx.annotation.AttrRes
        public static final int r1 = 130;
        @androidx.annotation.AttrRes
        public static final int r2 = 182;
        @androidx.annotation.AttrRes
        public static final int r3 = 234;
        @androidx.annotation.AttrRes
        public static final int r4 = 286;
        @androidx.annotation.AttrRes
        public static final int r5 = 338;
        @androidx.annotation.AttrRes
        public static final int r6 = 390;
        @androidx.annotation.AttrRes
        public static final int r7 = 442;
        @androidx.annotation.AttrRes
        public static final int s = 27;
        @androidx.annotation.AttrRes
        public static final int s0 = 79;
        @androidx.annotation.AttrRes
        public static final int s1 = 131;
        @androidx.annotation.AttrRes
        public static final int s2 = 183;
        @androidx.annotation.AttrRes
        public static final int s3 = 235;
        @androidx.annotation.AttrRes
        public static final int s4 = 287;
        @androidx.annotation.AttrRes
        public static final int s5 = 339;
        @androidx.annotation.AttrRes
        public static final int s6 = 391;
        @androidx.annotation.AttrRes
        public static final int s7 = 443;
        @androidx.annotation.AttrRes
        public static final int t = 28;
        @androidx.annotation.AttrRes
        public static final int t0 = 80;
        @androidx.annotation.AttrRes
        public static final int t1 = 132;
        @androidx.annotation.AttrRes
        public static final int t2 = 184;
        @androidx.annotation.AttrRes
        public static final int t3 = 236;
        @androidx.annotation.AttrRes
        public static final int t4 = 288;
        @androidx.annotation.AttrRes
        public static final int t5 = 340;
        @androidx.annotation.AttrRes
        public static final int t6 = 392;
        @androidx.annotation.AttrRes
        public static final int t7 = 444;
        @androidx.annotation.AttrRes
        public static final int u = 29;
        @androidx.annotation.AttrRes
        public static final int u0 = 81;
        @androidx.annotation.AttrRes
        public static final int u1 = 133;
        @androidx.annotation.AttrRes
        public static final int u2 = 185;
        @androidx.annotation.AttrRes
        public static final int u3 = 237;
        @androidx.annotation.AttrRes
        public static final int u4 = 289;
        @androidx.annotation.AttrRes
        public static final int u5 = 341;
        @androidx.annotation.AttrRes
        public static final int u6 = 393;
        @androidx.annotation.AttrRes
        public static final int u7 = 445;
        @androidx.annotation.AttrRes
        public static final int v = 30;
        @androidx.annotation.AttrRes
        public static final int v0 = 82;
        @androidx.annotation.AttrRes
        public static final int v1 = 134;
        @androidx.annotation.AttrRes
        public static final int v2 = 186;
        @androidx.annotation.AttrRes
        public static final int v3 = 238;
        @androidx.annotation.AttrRes
        public static final int v4 = 290;
        @androidx.annotation.AttrRes
        public static final int v5 = 342;
        @androidx.annotation.AttrRes
        public static final int v6 = 394;
        @androidx.annotation.AttrRes
        public static final int v7 = 446;
        @androidx.annotation.AttrRes
        public static final int w = 31;
        @androidx.annotation.AttrRes
        public static final int w0 = 83;
        @androidx.annotation.AttrRes
        public static final int w1 = 135;
        @androidx.annotation.AttrRes
        public static final int w2 = 187;
        @androidx.annotation.AttrRes
        public static final int w3 = 239;
        @androidx.annotation.AttrRes
        public static final int w4 = 291;
        @androidx.annotation.AttrRes
        public static final int w5 = 343;
        @androidx.annotation.AttrRes
        public static final int w6 = 395;
        @androidx.annotation.AttrRes
        public static final int w7 = 447;
        @androidx.annotation.AttrRes
        public static final int x = 32;
        @androidx.annotation.AttrRes
        public static final int x0 = 84;
        @androidx.annotation.AttrRes
        public static final int x1 = 136;
        @androidx.annotation.AttrRes
        public static final int x2 = 188;
        @androidx.annotation.AttrRes
        public static final int x3 = 240;
        @androidx.annotation.AttrRes
        public static final int x4 = 292;
        @androidx.annotation.AttrRes
        public static final int x5 = 344;
        @androidx.annotation.AttrRes
        public static final int x6 = 396;
        @androidx.annotation.AttrRes
        public static final int x7 = 448;
        @androidx.annotation.AttrRes
        public static final int y = 33;
        @androidx.annotation.AttrRes
        public static final int y0 = 85;
        @androidx.annotation.AttrRes
        public static final int y1 = 137;
        @androidx.annotation.AttrRes
        public static final int y2 = 189;
        @androidx.annotation.AttrRes
        public static final int y3 = 241;
        @androidx.annotation.AttrRes
        public static final int y4 = 293;
        @androidx.annotation.AttrRes
        public static final int y5 = 345;
        @androidx.annotation.AttrRes
        public static final int y6 = 397;
        @androidx.annotation.AttrRes
        public static final int y7 = 449;
        @androidx.annotation.AttrRes
        public static final int z = 34;
        @androidx.annotation.AttrRes
        public static final int z0 = 86;
        @androidx.annotation.AttrRes
        public static final int z1 = 138;
        @androidx.annotation.AttrRes
        public static final int z2 = 190;
        @androidx.annotation.AttrRes
        public static final int z3 = 242;
        @androidx.annotation.AttrRes
        public static final int z4 = 294;
        @androidx.annotation.AttrRes
        public static final int z5 = 346;
        @androidx.annotation.AttrRes
        public static final int z6 = 398;
        /**
         * z7 = 450 = 425 + 25 is the last attribute field in source order. The largest value, X7 =
         * 474, appears earlier among the capitals.
         */
        @androidx.annotation.AttrRes
        public static final int z7 = 450;
    }

    /**
     * Holds a single array-resource identifier, 8, the only number between AnimIds (1 to 7) and
     * AttrIds (from 9). Its annotation is spelled out as androidx.annotation.ArrayRes.
     */
    public static final class ArrayIds {
        /**
         * a = 8 = AnimIds.g + 1. Because AttrIds.a is 9, this is the only free slot between the
         * two classes, and it is taken.
         */
        @androidx.annotation.ArrayRes
        public static final int a = 8;
    }

    /**
     * Holds seven animation identifiers, a to g at 1 to 7, the lowest numbers in the file. No
     * field here or in any other class is 0, so a zero int never equals one of the literals
     * declared in this file.
     */
    public static final class AnimIds {
        /**
         * a = 1 starts the file-wide run. Each class declared above this one continues where the
         * class below it ends: ArrayIds at 8, AttrIds at 9, BoolIds at 475.
         */
        @androidx.annotation.AnimRes
        public static final int a = 1;
        @androidx.annotation.AnimRes
        public static final int b = 2;
        @androidx.annotation.AnimRes
        public static final int c = 3;
        @androidx.annotation.AnimRes
        public static final int d = 4;
        @androidx.annotation.AnimRes
        public static final int e = 5;
        @androidx.annotation.AnimRes
        public static final int f = 6;
        /**
         * g = 7 = 1 + 6, g being index 6. ArrayIds.a continues the sequence at 8.
         */
        @androidx.annotation.AnimRes
        public static final int g = 7;
    }
}
