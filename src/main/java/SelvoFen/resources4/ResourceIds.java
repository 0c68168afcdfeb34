package SelvoFen.resources4;

import SelvoFen.W.D;
import SelvoFen.W.H;
import SelvoFen.W.J;
import SelvoFen.W.g0;
import SelvoFen.W.h0;
import SelvoFen.W.i0;
import SelvoFen.W.n;
import SelvoFen.W.q;
import SelvoFen.W.v;

public final class ResourceIds {
    /**
     * StyleableIds holds 524 constants, 1573 to 2096, the top block of the file. Every nested
     * class names its fields by one rule: a to z, then A to Z, then the same 52 letters with
     * suffix 0, then with suffix 1, and so on, each step adding 1. A value is the class's lowest
     * value, plus 52 times the row, plus the letter's place. The bare letters are row 0 and suffix
     * d is row d+1; a to z are places 0 to 25 and A to Z are places 26 to 51. Here C5 is row 6,
     * place 28, so 1573 + 312 + 28 = 1913. Going from a number back to a name: 2000 − 1573 = 427 =
     * 8 × 52 + 11, which is row 8 (suffix 7), place 11 (l), so l7. Fields are listed in sorted
     * name order (A, A0, A1, …, B, …, a, a0, …), not in value order, so adjacent lines differ by
     * 52 or jump back.
     */
    public static final class StyleableIds {
        /**
         * A is listed first but is not the lowest value here: a, further down, is 1573, and A =
         * 1573 + 26 = 1599. Reading top to bottom, A, A0 … A8 climb by 52 each (1599, 1651, …
         * 2067) before B drops back to 1600.
         */
        @i0
        public static final int A = 1599;
        @i0
        public static final int A0 = 1651;
        @i0
        public static final int A1 = 1703;
        @i0
        public static final int A2 = 1755;
        @i0
        public static final int A3 = 1807;
        @i0
        public static final int A4 = 1859;
        @i0
        public static final int A5 = 1911;
        @i0
        public static final int A6 = 1963;
        @i0
        public static final int A7 = 2015;
        @i0
        public static final int A8 = 2067;
        @i0
        public static final int B = 1600;
        @i0
        public static final int B0 = 1652;
        @i0
        public static final int B1 = 1704;
        @i0
        public static final int B2 = 1756;
        @i0
        public static final int B3 = 1808;
        @i0
        public static final int B4 = 1860;
        @i0
        public static final int B5 = 1912;
        @i0
        public static final int B6 = 1964;
        @i0
        public static final int B7 = 2016;
        @i0
        public static final int B8 = 2068;
        @i0
        public static final int C = 1601;
        @i0
        public static final int C0 = 1653;
        @i0
        public static final int C1 = 1705;
        @i0
        public static final int C2 = 1757;
        @i0
        public static final int C3 = 1809;
        @i0
        public static final int C4 = 1861;
        @i0
        public static final int C5 = 1913;
        @i0
        public static final int C6 = 1965;
        @i0
        public static final int C7 = 2017;
        @i0
        public static final int C8 = 2069;
        @i0
        public static final int D = 1602;
        @i0
        public static final int D0 = 1654;
        @i0
        public static final int D1 = 1706;
        @i0
        public static final int D2 = 1758;
        @i0
        public static final int D3 = 1810;
        @i0
        public static final int D4 = 1862;
        @i0
        public static final int D5 = 1914;
        @i0
        public static final int D6 = 1966;
        @i0
        public static final int D7 = 2018;
        @i0
        public static final int D8 = 2070;
        @i0
        public static final int E = 1603;
        @i0
        public static final int E0 = 1655;
        @i0
        public static final int E1 = 1707;
        @i0
        public static final int E2 = 1759;
        @i0
        public static final int E3 = 1811;
        @i0
        public static final int E4 = 1863;
        @i0
        public static final int E5 = 1915;
        @i0
        public static final int E6 = 1967;
        @i0
        public static final int E7 = 2019;
        @i0
        public static final int E8 = 2071;
        @i0
        public static final int F = 1604;
        @i0
        public static final int F0 = 1656;
        @i0
        public static final int F1 = 1708;
        @i0
        public static final int F2 = 1760;
        @i0
        public static final int F3 = 1812;
        @i0
        public static final int F4 = 1864;
        @i0
        public static final int F5 = 1916;
        @i0
        public static final int F6 = 1968;
        @i0
        public static final int F7 = 2020;
        @i0
        public static final int F8 = 2072;
        @i0
        public static final int G = 1605;
        @i0
        public static final int G0 = 1657;
        @i0
        public static final int G1 = 1709;
        @i0
        public static final int G2 = 1761;
        @i0
        public static final int G3 = 1813;
        @i0
        public static final int G4 = 1865;
        @i0
        public static final int G5 = 1917;
        @i0
        public static final int G6 = 1969;
        @i0
        public static final int G7 = 2021;
        @i0
        public static final int G8 = 2073;
        @i0
        public static final int H = 1606;
        @i0
        public static final int H0 = 1658;
        @i0
        public static final int H1 = 1710;
        @i0
        public static final int H2 = 1762;
        @i0
        public static final int H3 = 1814;
        @i0
        public static final int H4 = 1866;
        @i0
        public static final int H5 = 1918;
        @i0
        public static final int H6 = 1970;
        @i0
        public static final int H7 = 2022;
        @i0
        public static final int H8 = 2074;
        @i0
        public static final int I = 1607;
        @i0
        public static final int I0 = 1659;
        @i0
        public static final int I1 = 1711;
        @i0
        public static final int I2 = 1763;
        @i0
        public static final int I3 = 1815;
        @i0
        public static final int I4 = 1867;
        @i0
        public static final int I5 = 1919;
        @i0
        public static final int I6 = 1971;
        @i0
        public static final int I7 = 2023;
        @i0
        public static final int I8 = 2075;
        @i0
        public static final int J = 1608;
        @i0
        public static final int J0 = 1660;
        @i0
        public static final int J1 = 1712;
        @i0
        public static final int J2 = 1764;
        @i0
        public static final int J3 = 1816;
        @i0
        public static final int J4 = 1868;
        @i0
        public static final int J5 = 1920;
        @i0
        public static final int J6 = 1972;
        @i0
        public static final int J7 = 2024;
        @i0
        public static final int J8 = 2076;
        @i0
        public static final int K = 1609;
        @i0
        public static final int K0 = 1661;
        @i0
        public static final int K1 = 1713;
        @i0
        public static final int K2 = 1765;
        @i0
        public static final int K3 = 1817;
        @i0
        public static final int K4 = 1869;
        @i0
        public static final int K5 = 1921;
        @i0
        public static final int K6 = 1973;
        @i0
        public static final int K7 = 2025;
        @i0
        public static final int K8 = 2077;
        @i0
        public static final int L = 1610;
        @i0
        public static final int L0 = 1662;
        @i0
        public static final int L1 = 1714;
        @i0
        public static final int L2 = 1766;
        @i0
        public static final int L3 = 1818;
        @i0
        public static final int L4 = 1870;
        @i0
        public static final int L5 = 1922;
        @i0
        public static final int L6 = 1974;
        @i0
        public static final int L7 = 2026;
        @i0
        public static final int L8 = 2078;
        @i0
        public static final int M = 1611;
        @i0
        public static final int M0 = 1663;
        @i0
        public static final int M1 = 1715;
        @i0
        public static final int M2 = 1767;
        @i0
        public static final int M3 = 1819;
        @i0
        public static final int M4 = 1871;
        @i0
        public static final int M5 = 1923;
        @i0
        public static final int M6 = 1975;
        @i0
        public static final int M7 = 2027;
        @i0
        public static final int M8 = 2079;
        @i0
        public static final int N = 1612;
        @i0
        public static final int N0 = 1664;
        @i0
        public static final int N1 = 1716;
        @i0
        public static final int N2 = 1768;
        @i0
        public static final int N3 = 1820;
        @i0
        public static final int N4 = 1872;
        @i0
        public static final int N5 = 1924;
        @i0
        public static final int N6 = 1976;
        @i0
        public static final int N7 = 2028;
        @i0
        public static final int N8 = 2080;
        @i0
        public static final int O = 1613;
        @i0
        public static final int O0 = 1665;
        @i0
        public static final int O1 = 1717;
        @i0
        public static final int O2 = 1769;
        @i0
        public static final int O3 = 1821;
        @i0
        public static final int O4 = 1873;
        @i0
        public static final int O5 = 1925;
        @i0
        public static final int O6 = 1977;
        @i0
        public static final int O7 = 2029;
        @i0
        public static final int O8 = 2081;
        @i0
        public static final int P = 1614;
        @i0
        public static final int P0 = 1666;
        @i0
        public static final int P1 = 1718;
        @i0
        public static final int P2 = 1770;
        @i0
        public static final int P3 = 1822;
        @i0
        public static final int P4 = 1874;
        @i0
        public static final int P5 = 1926;
        @i0
        public static final int P6 = 1978;
        @i0
        public static final int P7 = 2030;
        @i0
        public static final int P8 = 2082;
        @i0
        public static final int Q = 1615;
        @i0
        public static final int Q0 = 1667;
        @i0
        public static final int Q1 = 1719;
        @i0
        public static final int Q2 = 1771;
        @i0
        public static final int Q3 = 1823;
        @i0
        public static final int Q4 = 1875;
        @i0
        public static final int Q5 = 1927;
        @i0
        public static final int Q6 = 1979;
        @i0
        public static final int Q7 = 2031;
        @i0
        public static final int Q8 = 2083;
        @i0
        public static final int R = 1616;
        @i0
        public static final int R0 = 1668;
        @i0
        public static final int R1 = 1720;
        @i0
        public static final int R2 = 1772;
        @i0
        public static final int R3 = 1824;
        @i0
        public static final int R4 = 1876;
        @i0
        public static final int R5 = 1928;
        @i0
        public static final int R6 = 1980;
        @i0
        public static final int R7 = 2032;
        @i0
        public static final int R8 = 2084;
        @i0
        public static final int S = 1617;
        @i0
        public static final int S0 = 1669;
        @i0
        public static final int S1 = 1721;
        @i0
        public static final int S2 = 1773;
        @i0
        public static final int S3 = 1825;
        @i0
        public static final int S4 = 1877;
        @i0
        public static final int S5 = 1929;
        @i0
        public static final int S6 = 1981;
        @i0
        public static final int S7 = 2033;
        @i0
        public static final int S8 = 2085;
        @i0
        public static final int T = 1618;
        @i0
        public static final int T0 = 1670;
        @i0
        public static final int T1 = 1722;
        @i0
        public static final int T2 = 1774;
        @i0
        public static final int T3 = 1826;
        @i0
        public static final int T4 = 1878;
        @i0
        public static final int T5 = 1930;
        @i0
        public static final int T6 = 1982;
        @i0
        public static final int T7 = 2034;
        @i0
        public static final int T8 = 2086;
        @i0
        public static final int U = 1619;
        @i0
        public static final int U0 = 1671;
        @i0
        public static final int U1 = 1723;
        @i0
        public static final int U2 = 1775;
        @i0
        public static final int U3 = 1827;
        @i0
        public static final int U4 = 1879;
        @i0
        public static final int U5 = 1931;
        @i0
        public static final int U6 = 1983;
        @i0
        public static final int U7 = 2035;
        @i0
        public static final int U8 = 2087;
        @i0
        public static final int V = 1620;
        @i0
        public static final int V0 = 1672;
        @i0
        public static final int V1 = 1724;
        @i0
        public static final int V2 = 1776;
        @i0
        public static final int V3 = 1828;
        @i0
        public static final int V4 = 1880;
        @i0
        public static final int V5 = 1932;
        @i0
        public static final int V6 = 1984;
        @i0
        public static final int V7 = 2036;
        @i0
        public static final int V8 = 2088;
        @i0
        public static final int W = 1621;
        @i0
        public static final int W0 = 1673;
        @i0
        public static final int W1 = 1725;
        @i0
        public static final int W2 = 1777;
        @i0
        public static final int W3 = 1829;
        @i0
        public static final int W4 = 1881;
        @i0
        public static final int W5 = 1933;
        @i0
        public static final int W6 = 1985;
        @i0
        public static final int W7 = 2037;
        @i0
        public static final int W8 = 2089;
        @i0
        public static final int X = 1622;
        @i0
        public static final int X0 = 1674;
        @i0
        public static final int X1 = 1726;
        @i0
        public static final int X2 = 1778;
        @i0
        public static final int X3 = 1830;
        @i0
        public static final int X4 = 1882;
        @i0
        public static final int X5 = 1934;
        @i0
        public static final int X6 = 1986;
        @i0
        public static final int X7 = 2038;
        @i0
        public static final int X8 = 2090;
        @i0
        public static final int Y = 1623;
        @i0
        public static final int Y0 = 1675;
        @i0
        public static final int Y1 = 1727;
        @i0
        public static final int Y2 = 1779;
        @i0
        public static final int Y3 = 1831;
        @i0
        public static final int Y4 = 1883;
        @i0
        public static final int Y5 = 1935;
        @i0
        public static final int Y6 = 1987;
        @i0
        public static final int Y7 = 2039;
        @i0
        public static final int Y8 = 2091;
        @i0
        public static final int Z = 1624;
        @i0
        public static final int Z0 = 1676;
        @i0
        public static final int Z1 = 1728;
        @i0
        public static final int Z2 = 1780;
        @i0
        public static final int Z3 = 1832;
        @i0
        public static final int Z4 = 1884;
        @i0
        public static final int Z5 = 1936;
        @i0
        public static final int Z6 = 1988;
        @i0
        public static final int Z7 = 2040;
        /**
         * Z8 = 1573 + 9 × 52 + 51 = 2092 closes row 9, and the next value, 2093, belongs to a9 in
         * row 10. No uppercase name here goes past suffix 8.
         */
        @i0
        public static final int Z8 = 2092;
        /**
         * a = 1573 is the lowest value in StyleableIds and sits directly above StyleIds.b1 = 1572.
         * Lowering it, or inserting a value below it, makes the two blocks overlap.
         */
        @i0
        public static final int a = 1573;
        /**
         * a0 = 1573 + 52 = 1625 starts row 1, directly after Z = 1624; the bare uppercase letters
         * end exactly where suffix 0 begins.
         */
        @i0
        public static final int a0 = 1625;
        @i0
        public static final int a1 = 1677;
        @i0
        public static final int a2 = 1729;
        @i0
        public static final int a3 = 1781;
        @i0
        public static final int a4 = 1833;
        @i0
        public static final int a5 = 1885;
        @i0
        public static final int a6 = 1937;
        @i0
        public static final int a7 = 1989;
        @i0
        public static final int a8 = 2041;
        /**
         * a9 = 1573 + 10 × 52 = 2093 opens row 10, which holds only a9, b9, c9 and d9.
         */
        @i0
        public static final int a9 = 2093;
        @i0
        public static final int b = 1574;
        @i0
        public static final int b0 = 1626;
        @i0
        public static final int b1 = 1678;
        @i0
        public static final int b2 = 1730;
        @i0
        public static final int b3 = 1782;
        @i0
        public static final int b4 = 1834;
        @i0
        public static final int b5 = 1886;
        @i0
        public static final int b6 = 1938;
        @i0
        public static final int b7 = 1990;
        @i0
        public static final int b8 = 2042;
        @i0
        public static final int b9 = 2094;
        @i0
        public static final int c = 1575;
        @i0
        public static final int c0 = 1627;
        @i0
        public static final int c1 = 1679;
        @i0
        public static final int c2 = 1731;
        @i0
        public static final int c3 = 1783;
        @i0
        public static final int c4 = 1835;
        @i0
        public static final int c5 = 1887;
        @i0
        public static final int c6 = 1939;
        @i0
        public static final int c7 = 1991;
        @i0
        public static final int c8 = 2043;
        @i0
        public static final int c9 = 2095;
        @i0
        public static final int d = 1576;
        @i0
        public static final int d0 = 1628;
        @i0
        public static final int d1 = 1680;
        @i0
        public static final int d2 = 1732;
        @i0
        public static final int d3 = 1784;
        @i0
        public static final int d4 = 1836;
        @i0
        public static final int d5 = 1888;
        @i0
        public static final int d6 = 1940;
        @i0
        public static final int d7 = 1992;
        @i0
        public static final int d8 = 2044;
        /**
         * d9 = 1573 + 10 × 52 + 3 = 2096 is the highest value in the file, and row 9 holds only a9
         * to d9. The next name, e9, would be 2097, which no constant in this file uses. This is
         * the one class whose next name does not collide with a neighbouring block.
         */
        @i0
        public static final int d9 = 2096;
        @i0
        public static final int e = 1577;
        @i0
        public static final int e0 = 1629;
        @i0
        public static final int e1 = 1681;
        @i0
        public static final int e2 = 1733;
        @i0
        public static final int e3 = 1785;
        @i0
        public static final int e4 = 1837;
        @i0
        public static final int e5 = 1889;
        @i0
        public static final int e6 = 1941;
        @i0
        public static final int e7 = 1993;
        /**
         * e8 = 1573 + 9 × 52 + 4 = 2045. From e through z the lowercase letters stop at suffix 8,
         * as every uppercase letter does, while a to d go on to 9. A missing name still has a
         * fixed value under the naming rule (f9 would be 2098), not just the next free number.
         */
        @i0
        public static final int e8 = 2045;
        @i0
        public static final int f = 1578;
        @i0
        public static final int f0 = 1630;
        @i0
        public static final int f1 = 1682;
        @i0
        public static final int f2 = 1734;
        @i0
        public static final int f3 = 1786;
        @i0
        public static final int f4 = 1838;
        @i0
        public static final int f5 = 1890;
        @i0
        public static final int f6 = 1942;
        @i0
        public static final int f7 = 1994;
        @i0
        public static final int f8 = 2046;
        @i0
        public static final int g = 1579;
        @i0
        public static final int g0 = 1631;
        @i0
        public static final int g1 = 1683;
        @i0
        public static final int g2 = 1735;
        @i0
        public static final int g3 = 1787;
        @i0
        public static final int g4 = 1839;
        @i0
        public static final int g5 = 1891;
        @i0
        public static final int g6 = 1943;
        @i0
        public static final int g7 = 1995;
        @i0
        public static final int g8 = 2047;
        @i0
        public static final int h = 1580;
        @i0
        public static final int h0 = 1632;
        @i0
        public static final int h1 = 1684;
        @i0
        public static final int h2 = 1736;
        @i0
        public static final int h3 = 1788;
        @i0
        public static final int h4 = 1840;
        @i0
        public static final int h5 = 1892;
        @i0
        public static final int h6 = 1944;
        @i0
        public static final int h7 = 1996;
        @i0
        public static final int h8 = 2048;
        @i0
        public static final int i = 1581;
        /**
         * This field shares its simple name with the annotation on every field of this class. In
         * annotation position Java reads the name only as a type, so the field does not hide it.
         * i0 = 1573 + 52 + 8 = 1633.
         */
        @i0
        public static final int i0 = 1633;
        @i0
        public static final int i1 = 1685;
        @i0
        public static final int i2 = 1737;
        @i0
        public static final int i3 = 1789;
        @i0
        public static final int i4 = 1841;
        @i0
        public static final int i5 = 1893;
        @i0
        public static final int i6 = 1945;
        @i0
        public static final int i7 = 1997;
        @i0
        public static final int i8 = 2049;
        @i0
        public static final int j = 1582;
        @i0
        public static final int j0 = 1634;
        @i0
        public static final int j1 = 1686;
        @i0
        public static final int j2 = 1738;
        @i0
        public static final int j3 = 1790;
        @i0
        public static final int j4 = 1842;
        @i0
        public static final int j5 = 1894;
        @i0
        public static final int j6 = 1946;
        @i0
        public static final int j7 = 1998;
        @i0
        public static final int j8 = 2050;
        @i0
        public static final int k = 1583;
        @i0
        public static final int k0 = 1635;
        @i0
        public static final int k1 = 1687;
        @i0
        public static final int k2 = 1739;
        @i0
        public static final int k3 = 1791;
        @i0
        public static final int k4 = 1843;
        @i0
        public static final int k5 = 1895;
        @i0
        public static final int k6 = 1947;
        @i0
        public static final int k7 = 1999;
        @i0
        public static final int k8 = 2051;
        @i0
        public static final int l = 1584;
        @i0
        public static final int l0 = 1636;
        @i0
        public static final int l1 = 1688;
        @i0
        public static final int l2 = 1740;
        @i0
        public static final int l3 = 1792;
        @i0
        public static final int l4 = 1844;
        @i0
        public static final int l5 = 1896;
        @i0
        public static final int l6 = 1948;
        @i0
        public static final int l7 = 2000;
        @i0
        public static final int l8 = 2052;
        @i0
        public static final int m = 1585;
        @i0
        public static final int m0 = 1637;
        @i0
        public static final int m1 = 1689;
        @i0
        public static final int m2 = 1741;
        @i0
        public static final int m3 = 1793;
        @i0
        public static final int m4 = 1845;
        @i0
        public static final int m5 = 1897;
        @i0
        public static final int m6 = 1949;
        @i0
        public static final int m7 = 2001;
        @i0
        public static final int m8 = 2053;
        @i0
        public static final int n = 1586;
        @i0
        public static final int n0 = 1638;
        @i0
        public static final int n1 = 1690;
        @i0
        public static final int n2 = 1742;
        @i0
        public static final int n3 = 1794;
        @i0
        public static final int n4 = 1846;
        @i0
        public static final int n5 = 1898;
        @i0
        public static final int n6 = 1950;
        @i0
        public static final int n7 = 2002;
        @i0
        public static final int n8 = 2054;
        @i0
        public static final int o = 1587;
        @i0
        public static final int o0 = 1639;
        @i0
        public static final int o1 = 1691;
        @i0
        public static final int o2 = 1743;
        @i0
        public static final int o3 = 1795;
        @i0
        public static final int o4 = 1847;
        @i0
        public static final int o5 = 1899;
        @i0
        public static final int o6 = 1951;
        @i0
        public static final int o7 = 2003;
        @i0
        public static final int o8 = 2055;
        @i0
        public static final int p = 1588;
        @i0
        public static final int p0 = 1640;
        @i0
        public static final int p1 = 1692;
        @i0
        public static final int p2 = 1744;
        @i0
        public static final int p3 = 1796;
        @i0
        public static final int p4 = 1848;
        @i0
        public static final int p5 = 1900;
        @i0
        public static final int p6 = 1952;
        @i0
        public static final int p7 = 2004;
        @i0
        public static final int p8 = 2056;
        @i0
        public static final int q = 1589;
        @i0
        public static final int q0 = 1641;
        @i0
        public static final int q1 = 1693;
        @i0
        public static final int q2 = 1745;
        @i0
        public static final int q3 = 1797;
        @i0
        public static final int q4 = 1849;
        @i0
        public static final int q5 = 1901;
        @i0
        public static final int q6 = 1953;
        @i0
        public static final int q7 = 2005;
        @i0
        public static final int q8 = 2057;
        @i0
        public static final int r = 1590;
        @i0
        public static final int r0 = 1642;
        @i0
        public static final int r1 = 1694;
        @i0
        public static final int r2 = 1746;
        @i0
        public static final int r3 = 1798;
        @i0
        public static final int r4 = 1850;
        @i0
        public static final int r5 = 1902;
        @i0
        public static final int r6 = 1954;
        @i0
        public static final int r7 = 2006;
        @i0
        public static final int r8 = 2058;
        @i0
        public static final int s = 1591;
        @i0
        public static final int s0 = 1643;
        @i0
        public static final int s1 = 1695;
        @i0
        public static final int s2 = 1747;
        @i0
        public static final int s3 = 1799;
        @i0
        public static final int s4 = 1851;
        @i0
        public static final int s5 = 1903;
        @i0
        public static final int s6 = 1955;
        @i0
        public static final int s7 = 2007;
        @i0
        public static final int s8 = 2059;
        @i0
        public static final int t = 1592;
        @i0
        public static final int t0 = 1644;
        @i0
        public static final int t1 = 1696;
        @i0
        public static final int t2 = 1748;
        @i0
        public static final int t3 = 1800;
        @i0
        public static final int t4 = 1852;
        @i0
        public static final int t5 = 1904;
        @i0
        public static final int t6 = 1956;
        @i0
        public static final int t7 = 2008;
        @i0
        public static final int t8 = 2060;
        @i0
        public static final int u = 1593;
        @i0
        public static final int u0 = 1645;
        @i0
        public static final int u1 = 1697;
        @i0
        public static final int u2 = 1749;
        @i0
        public static final int u3 = 1801;
        @i0
        public static final int u4 = 1853;
        @i0
        public static final int u5 = 1905;
        @i0
        public static final int u6 = 1957;
        @i0
        public static final int u7 = 2009;
        @i0
        public static final int u8 = 2061;
        @i0
        public static final int v = 1594;
        @i0
        public static final int v0 = 1646;
        @i0
        public static final int v1 = 1698;
        @i0
        public static final int v2 = 1750;
        @i0
        public static final int v3 = 1802;
        @i0
        public static final int v4 = 1854;
        @i0
        public static final int v5 = 1906;
        @i0
        public static final int v6 = 1958;
        @i0
        public static final int v7 = 2010;
        @i0
        public static final int v8 = 2062;
        @i0
        public static final int w = 1595;
        @i0
        public static final int w0 = 1647;
        @i0
        public static final int w1 = 1699;
        @i0
        public static final int w2 = 1751;
        @i0
        public static final int w3 = 1803;
        @i0
        public static final int w4 = 1855;
        @i0
        public static final int w5 = 1907;
        @i0
        public static final int w6 = 1959;
        @i0
        public static final int w7 = 2011;
        @i0
        public static final int w8 = 2063;
        @i0
        public static final int x = 1596;
        @i0
        public static final int x0 = 1648;
        @i0
        public static final int x1 = 1700;
        @i0
        public static final int x2 = 1752;
        @i0
        public static final int x3 = 1804;
        @i0
        public static final int x4 = 1856;
        @i0
        public static final int x5 = 1908;
        @i0
        public static final int x6 = 1960;
        @i0
        public static final int x7 = 2012;
        @i0
        public static final int x8 = 2064;
        @i0
        public static final int y = 1597;
        @i0
        public static final int y0 = 1649;
        @i0
        public static final int y1 = 1701;
        @i0
        public static final int y2 = 1753;
        @i0
        public static final int y3 = 1805;
        @i0
        public static final int y4 = 1857;
        @i0
        public static final int y5 = 1909;
        @i0
        public static final int y6 = 1961;
        @i0
        public static final int y7 = 2013;
        @i0
        public static final int y8 = 2065;
        @i0
        public static final int z = 1598;
        @i0
        public static final int z0 = 1650;
        @i0
        public static final int z1 = 1702;
        @i0
        public static final int z2 = 1754;
        @i0
        public static final int z3 = 1806;
        @i0
        public static final int z4 = 1858;
        @i0
        public static final int z5 = 1910;
        @i0
        public static final int z6 = 1962;
        @i0
        public static final int z7 = 2014;
        /**
         * z8 = 1573 + 9 × 52 + 25 = 2066 ends the lowercase half of row 9, and A8 = 2067 follows
         * it by value, not by position in the file.
         */
        @i0
        public static final int z8 = 2066;
    }

    /**
     * StyleIds holds 106 constants, 1467 to 1572: the 52 bare letters, the 52 letters with suffix
     * 0, then a1 and b1. It sits between StringIds (ending at 1466) and StyleableIds (starting at
     * 1573) with no spare number on either side. Example: m0 is row 1, place 12, so 1467 + 52 + 12
     * = 1531. Going back, 1500 − 1467 = 33, which is row 0, place 33, so H.
     */
    public static final class StyleIds {
        @h0
        public static final int A = 1493;
        /**
         * A0 = 1467 + 52 + 26 = 1545. Uppercase letters here have only the bare and suffix-0
         * forms, and Z0 = 1570 is the last of them.
         */
        @h0
        public static final int A0 = 1545;
        @h0
        public static final int B = 1494;
        @h0
        public static final int B0 = 1546;
        @h0
        public static final int C = 1495;
        @h0
        public static final int C0 = 1547;
        @h0
        public static final int D = 1496;
        @h0
        public static final int D0 = 1548;
        @h0
        public static final int E = 1497;
        @h0
        public static final int E0 = 1549;
        @h0
        public static final int F = 1498;
        @h0
        public static final int F0 = 1550;
        @h0
        public static final int G = 1499;
        @h0
        public static final int G0 = 1551;
        @h0
        public static final int H = 1500;
        @h0
        public static final int H0 = 1552;
        @h0
        public static final int I = 1501;
        @h0
        public static final int I0 = 1553;
        @h0
        public static final int J = 1502;
        @h0
        public static final int J0 = 1554;
        @h0
        public static final int K = 1503;
        @h0
        public static final int K0 = 1555;
        @h0
        public static final int L = 1504;
        @h0
        public static final int L0 = 1556;
        @h0
        public static final int M = 1505;
        @h0
        public static final int M0 = 1557;
        @h0
        public static final int N = 1506;
        @h0
        public static final int N0 = 1558;
        @h0
        public static final int O = 1507;
        @h0
        public static final int O0 = 1559;
        @h0
        public static final int P = 1508;
        @h0
        public static final int P0 = 1560;
        @h0
        public static final int Q = 1509;
        @h0
        public static final int Q0 = 1561;
        @h0
        public static final int R = 1510;
        @h0
        public static final int R0 = 1562;
        @h0
        public static final int S = 1511;
        @h0
        public static final int S0 = 1563;
        @h0
        public static final int T = 1512;
        @h0
        public static final int T0 = 1564;
        @h0
        public static final int U = 1513;
        @h0
        public static final int U0 = 1565;
        @h0
        public static final int V = 1514;
        @h0
        public static final int V0 = 1566;
        @h0
        public static final int W = 1515;
        @h0
        public static final int W0 = 1567;
        @h0
        public static final int X = 1516;
        @h0
        public static final int X0 = 1568;
        @h0
        public static final int Y = 1517;
        @h0
        public static final int Y0 = 1569;
        @h0
        public static final int Z = 1518;
        @h0
        public static final int Z0 = 1570;
        /**
         * a = 1467 is the lowest value of the block, one above StringIds.Q0 = 1466.
         */
        @h0
        public static final int a = 1467;
        @h0
        public static final int a0 = 1519;
        /**
         * a1 = 1467 + 2 × 52 = 1571 begins row 2, which holds only a1 and b1.
         */
        @h0
        public static final int a1 = 1571;
        @h0
        public static final int b = 1468;
        @h0
        public static final int b0 = 1520;
        /**
         * b1 = 1572 is the top of the block. The next name, c1, would be 1573, which is
         * StyleableIds.a, so adding it means moving StyleableIds up first.
         */
        @h0
        public static final int b1 = 1572;
        /**
         * From c onward the lowercase letters have only the bare and suffix-0 forms; c0 = 1467 +
         * 52 + 2 = 1521.
         */
        @h0
        public static final int c = 1469;
        @h0
        public static final int c0 = 1521;
        @h0
        public static final int d = 1470;
        @h0
        public static final int d0 = 1522;
        @h0
        public static final int e = 1471;
        @h0
        public static final int e0 = 1523;
        @h0
        public static final int f = 1472;
        @h0
        public static final int f0 = 1524;
        @h0
        public static final int g = 1473;
        @h0
        public static final int g0 = 1525;
        @h0
        public static final int h = 1474;
        /**
         * The field h0 shares its simple name with the annotation on every field here. The
         * annotation position is read as a type name, so the two do not clash. h0 = 1467 + 52 + 7
         * = 1526.
         */
        @h0
        public static final int h0 = 1526;
        @h0
        public static final int i = 1475;
        @h0
        public static final int i0 = 1527;
        @h0
        public static final int j = 1476;
        @h0
        public static final int j0 = 1528;
        @h0
        public static final int k = 1477;
        @h0
        public static final int k0 = 1529;
        @h0
        public static final int l = 1478;
        @h0
        public static final int l0 = 1530;
        @h0
        public static final int m = 1479;
        @h0
        public static final int m0 = 1531;
        @h0
        public static final int n = 1480;
        @h0
        public static final int n0 = 1532;
        @h0
        public static final int o = 1481;
        @h0
        public static final int o0 = 1533;
        @h0
        public static final int p = 1482;
        @h0
        public static final int p0 = 1534;
        @h0
        public static final int q = 1483;
        @h0
        public static final int q0 = 1535;
        @h0
        public static final int r = 1484;
        @h0
        public static final int r0 = 1536;
        @h0
        public static final int s = 1485;
        @h0
        public static final int s0 = 1537;
        @h0
        public static final int t = 1486;
        @h0
        public static final int t0 = 1538;
        @h0
        public static final int u = 1487;
        @h0
        public static final int u0 = 1539;
        @h0
        public static final int v = 1488;
        @h0
        public static final int v0 = 1540;
        @h0
        public static final int w = 1489;
        @h0
        public static final int w0 = 1541;
        @h0
        public static final int x = 1490;
        @h0
        public static final int x0 = 1542;
        @h0
        public static final int y = 1491;
        @h0
        public static final int y0 = 1543;
        @h0
        public static final int z = 1492;
        @h0
        public static final int z0 = 1544;
    }

    /**
     * StringIds holds 95 constants, 1372 to 1466: all 52 bare letters, a0 to z0, and A0 to Q0.
     * Example: Q0 is row 1, place 42, so 1372 + 52 + 42 = 1466. Going back, 1440 − 1372 = 68 = 52
     * + 16, which is row 1, place 16, so q0.
     */
    public static final class StringIds {
        @g0
        public static final int A = 1398;
        @g0
        public static final int A0 = 1450;
        @g0
        public static final int B = 1399;
        @g0
        public static final int B0 = 1451;
        @g0
        public static final int C = 1400;
        @g0
        public static final int C0 = 1452;
        @g0
        public static final int D = 1401;
        @g0
        public static final int D0 = 1453;
        @g0
        public static final int E = 1402;
        @g0
        public static final int E0 = 1454;
        @g0
        public static final int F = 1403;
        @g0
        public static final int F0 = 1455;
        @g0
        public static final int G = 1404;
        @g0
        public static final int G0 = 1456;
        @g0
        public static final int H = 1405;
        @g0
        public static final int H0 = 1457;
        @g0
        public static final int I = 1406;
        @g0
        public static final int I0 = 1458;
        @g0
        public static final int J = 1407;
        @g0
        public static final int J0 = 1459;
        @g0
        public static final int K = 1408;
        @g0
        public static final int K0 = 1460;
        @g0
        public static final int L = 1409;
        @g0
        public static final int L0 = 1461;
        @g0
        public static final int M = 1410;
        @g0
        public static final int M0 = 1462;
        @g0
        public static final int N = 1411;
        @g0
        public static final int N0 = 1463;
        @g0
        public static final int O = 1412;
        @g0
        public static final int O0 = 1464;
        @g0
        public static final int P = 1413;
        @g0
        public static final int P0 = 1465;
        @g0
        public static final int Q = 1414;
        /**
         * Q0 = 1466 is the top of the block. R0 would be 1467, which is StyleIds.a, so it cannot
         * be added without shifting StyleIds and StyleableIds.
         */
        @g0
        public static final int Q0 = 1466;
        /**
         * From R to Z only the bare letters exist (R = 1372 + 43 = 1415, Z = 1423); the uppercase
         * suffix-0 forms end at Q0.
         */
        @g0
        public static final int R = 1415;
        @g0
        public static final int S = 1416;
        @g0
        public static final int T = 1417;
        @g0
        public static final int U = 1418;
        @g0
        public static final int V = 1419;
        @g0
        public static final int W = 1420;
        @g0
        public static final int X = 1421;
        @g0
        public static final int Y = 1422;
        @g0
        public static final int Z = 1423;
        /**
         * a = 1372 is the lowest value of this block, one above LayoutIds.A = 1371.
         */
        @g0
        public static final int a = 1372;
        /**
         * a0 = 1372 + 52 = 1424 starts row 1, directly after Z = 1423.
         */
        @g0
        public static final int a0 = 1424;
        @g0
        public static final int b = 1373;
        @g0
        public static final int b0 = 1425;
        @g0
        public static final int c = 1374;
        @g0
        public static final int c0 = 1426;
        @g0
        public static final int d = 1375;
        @g0
        public static final int d0 = 1427;
        @g0
        public static final int e = 1376;
        @g0
        public static final int e0 = 1428;
        @g0
        public static final int f = 1377;
        @g0
        public static final int f0 = 1429;
        @g0
        public static final int g = 1378;
        /**
         * This field has the same simple name as the annotation above it. Java reads the
         * annotation name only as a type, so renaming either one leaves the other intact. g0 =
         * 1372 + 52 + 6 = 1430.
         */
        @g0
        public static final int g0 = 1430;
        @g0
        public static final int h = 1379;
        @g0
        public static final int h0 = 1431;
        @g0
        public static final int i = 1380;
        @g0
        public static final int i0 = 1432;
        @g0
        public static final int j = 1381;
        @g0
        public static final int j0 = 1433;
        @g0
        public static final int k = 1382;
        @g0
        public static final int k0 = 1434;
        @g0
        public static final int l = 1383;
        @g0
        public static final int l0 = 1435;
        @g0
        public static final int m = 1384;
        @g0
        public static final int m0 = 1436;
        @g0
        public static final int n = 1385;
        @g0
        public static final int n0 = 1437;
        @g0
        public static final int o = 1386;
        @g0
        public static final int o0 = 1438;
        @g0
        public static final int p = 1387;
        @g0
        public static final int p0 = 1439;
        @g0
        public static final int q = 1388;
        @g0
        public static final int q0 = 1440;
        @g0
        public static final int r = 1389;
        @g0
        public static final int r0 = 1441;
        @g0
        public static final int s = 1390;
        @g0
        public static final int s0 = 1442;
        @g0
        public static final int t = 1391;
        @g0
        public static final int t0 = 1443;
        @g0
        public static final int u = 1392;
        @g0
        public static final int u0 = 1444;
        @g0
        public static final int v = 1393;
        @g0
        public static final int v0 = 1445;
        @g0
        public static final int w = 1394;
        @g0
        public static final int w0 = 1446;
        @g0
        public static final int x = 1395;
        @g0
        public static final int x0 = 1447;
        @g0
        public static final int y = 1396;
        @g0
        public static final int y0 = 1448;
        @g0
        public static final int z = 1397;
        @g0
        public static final int z0 = 1449;
    }

    /**
     * LayoutIds holds 27 constants, 1345 to 1371: a to z, then A. The bare lowercase letters fill
     * 1345 to 1370, and A = 1345 + 26 = 1371 is the top.
     */
    public static final class LayoutIds {
        /**
         * A is listed first but has the highest value here. The next name, B, would be 1372, which
         * is already StringIds.a.
         */
        @J
        public static final int A = 1371;
        /**
         * a = 1345 sits directly above IntegerIds.d = 1344.
         */
        @J
        public static final int a = 1345;
        @J
        public static final int b = 1346;
        @J
        public static final int c = 1347;
        @J
        public static final int d = 1348;
        @J
        public static final int e = 1349;
        @J
        public static final int f = 1350;
        @J
        public static final int g = 1351;
        @J
        public static final int h = 1352;
        @J
        public static final int i = 1353;
        @J
        public static final int j = 1354;
        @J
        public static final int k = 1355;
        @J
        public static final int l = 1356;
        @J
        public static final int m = 1357;
        @J
        public static final int n = 1358;
        @J
        public static final int o = 1359;
        @J
        public static final int p = 1360;
        @J
        public static final int q = 1361;
        @J
        public static final int r = 1362;
        @J
        public static final int s = 1363;
        @J
        public static final int t = 1364;
        @J
        public static final int u = 1365;
        @J
        public static final int v = 1366;
        @J
        public static final int w = 1367;
        @J
        public static final int x = 1368;
        @J
        public static final int y = 1369;
        @J
        public static final int z = 1370;
    }

    /**
     * IntegerIds holds four constants, a to d, taking 1341 to 1344. It lies between IdIds (ending
     * at 1340) and LayoutIds (starting at 1345) with no spare number on either side.
     */
    public static final class IntegerIds {
        /**
         * a = 1341 follows IdIds.C1 = 1340 with no gap.
         */
        @H
        public static final int a = 1341;
        @H
        public static final int b = 1342;
        @H
        public static final int c = 1343;
        /**
         * d = 1344 is the top. A fifth name, e, would be 1345, which is already LayoutIds.a.
         */
        @H
        public static final int d = 1344;
    }

    /**
     * IdIds holds 133 constants, 1208 to 1340: the 52 bare letters, all 52 with suffix 0, a1 to
     * z1, and A1 to C1. Example: C1 is row 2, place 28, so 1208 + 104 + 28 = 1340. Going back,
     * 1300 − 1208 = 92 = 52 + 40, which is row 1, place 40, so O0.
     */
    public static final class IdIds {
        /**
         * A = 1208 + 26 = 1234, even though it is listed first.
         */
        @D
        public static final int A = 1234;
        @D
        public static final int A0 = 1286;
        @D
        public static final int A1 = 1338;
        @D
        public static final int B = 1235;
        @D
        public static final int B0 = 1287;
        @D
        public static final int B1 = 1339;
        @D
        public static final int C = 1236;
        @D
        public static final int C0 = 1288;
        /**
         * C1 = 1340 is the top of the block. D1 would be 1341, which is IntegerIds.a, so a new
         * name here needs the higher blocks moved first.
         */
        @D
        public static final int C1 = 1340;
        /**
         * From D onward the uppercase letters stop at suffix 0 (D0 = 1208 + 52 + 29 = 1289); only
         * A, B and C reach suffix 1. This field also shares the name D with the annotation type.
         * The annotation position is read as a type, so it is unaffected, but a plain expression D
         * inside this class means the field.
         */
        @D
        public static final int D = 1237;
        @D
        public static final int D0 = 1289;
        @D
        public static final int E = 1238;
        @D
        public static final int E0 = 1290;
        @D
        public static final int F = 1239;
        @D
        public static final int F0 = 1291;
        @D
        public static final int G = 1240;
        @D
        public static final int G0 = 1292;
        @D
        public static final int H = 1241;
        @D
        public static final int H0 = 1293;
        @D
        public static final int I = 1242;
        @D
        public static final int I0 = 1294;
        @D
        public static final int J = 1243;
        @D
        public static final int J0 = 1295;
        @D
        public static final int K = 1244;
        @D
        public static final int K0 = 1296;
        @D
        public static final int L = 1245;
        @D
        public static final int L0 = 1297;
        @D
        public static final int M = 1246;
        @D
        public static final int M0 = 1298;
        @D
        public static final int N = 1247;
        @D
        public static final int N0 = 1299;
        @D
        public static final int O = 1248;
        @D
        public static final int O0 = 1300;
        @D
        public static final int P = 1249;
        @D
        public static final int P0 = 1301;
        @D
        public static final int Q = 1250;
        @D
        public static final int Q0 = 1302;
        @D
        public static final int R = 1251;
        @D
        public static final int R0 = 1303;
        @D
        public static final int S = 1252;
        @D
        public static final int S0 = 1304;
        @D
        public static final int T = 1253;
        @D
        public static final int T0 = 1305;
        @D
        public static final int U = 1254;
        @D
        public static final int U0 = 1306;
        @D
        public static final int V = 1255;
        @D
        public static final int V0 = 1307;
        @D
        public static final int W = 1256;
        @D
        public static final int W0 = 1308;
        @D
        public static final int X = 1257;
        @D
        public static final int X0 = 1309;
        @D
        public static final int Y = 1258;
        @D
        public static final int Y0 = 1310;
        @D
        public static final int Z = 1259;
        @D
        public static final int Z0 = 1311;
        /**
         * a = 1208 is the lowest value of the block, one above DrawableIds.t0 = 1207.
         */
        @D
        public static final int a = 1208;
        @D
        public static final int a0 = 1260;
        /**
         * a1 = 1208 + 104 = 1312 opens row 2, directly after Z0 = 1311. Every lowercase letter has
         * a suffix-1 form, ending with z1 = 1337.
         */
        @D
        public static final int a1 = 1312;
        @D
        public static final int b = 1209;
        @D
        public static final int b0 = 1261;
        @D
        public static final int b1 = 1313;
        @D
        public static final int c = 1210;
        @D
        public static final int c0 = 1262;
        @D
        public static final int c1 = 1314;
        @D
        public static final int d = 1211;
        @D
        public static final int d0 = 1263;
        @D
        public static final int d1 = 1315;
        @D
        public static final int e = 1212;
        @D
        public static final int e0 = 1264;
        @D
        public static final int e1 = 1316;
        @D
        public static final int f = 1213;
        @D
        public static final int f0 = 1265;
        @D
        public static final int f1 = 1317;
        @D
        public static final int g = 1214;
        @D
        public static final int g0 = 1266;
        @D
        public static final int g1 = 1318;
        @D
        public static final int h = 1215;
        @D
        public static final int h0 = 1267;
        @D
        public static final int h1 = 1319;
        @D
        public static final int i = 1216;
        @D
        public static final int i0 = 1268;
        @D
        public static final int i1 = 1320;
        @D
        public static final int j = 1217;
        @D
        public static final int j0 = 1269;
        @D
        public static final int j1 = 1321;
        @D
        public static final int k = 1218;
        @D
        public static final int k0 = 1270;
        @D
        public static final int k1 = 1322;
        @D
        public static final int l = 1219;
        @D
        public static final int l0 = 1271;
        @D
        public static final int l1 = 1323;
        @D
        public static final int m = 1220;
        @D
        public static final int m0 = 1272;
        @D
        public static final int m1 = 1324;
        @D
        public static final int n = 1221;
        @D
        public static final int n0 = 1273;
        @D
        public static final int n1 = 1325;
        @D
        public static final int o = 1222;
        @D
        public static final int o0 = 1274;
        @D
        public static final int o1 = 1326;
        @D
        public static final int p = 1223;
        @D
        public static final int p0 = 1275;
        @D
        public static final int p1 = 1327;
        @D
        public static final int q = 1224;
        @D
        public static final int q0 = 1276;
        @D
        public static final int q1 = 1328;
        @D
        public static final int r = 1225;
        @D
        public static final int r0 = 1277;
        @D
        public static final int r1 = 1329;
        @D
        public static final int s = 1226;
        @D
        public static final int s0 = 1278;
        @D
        public static final int s1 = 1330;
        @D
        public static final int t = 1227;
        @D
        public static final int t0 = 1279;
        @D
        public static final int t1 = 1331;
        @D
        public static final int u = 1228;
        @D
        public static final int u0 = 1280;
        @D
        public static final int u1 = 1332;
        @D
        public static final int v = 1229;
        @D
        public static final int v0 = 1281;
        @D
        public static final int v1 = 1333;
        @D
        public static final int w = 1230;
        @D
        public static final int w0 = 1282;
        @D
        public static final int w1 = 1334;
        @D
        public static final int x = 1231;
        @D
        public static final int x0 = 1283;
        @D
        public static final int x1 = 1335;
        @D
        public static final int y = 1232;
        @D
        public static final int y0 = 1284;
        @D
        public static final int y1 = 1336;
        @D
        public static final int z = 1233;
        @D
        public static final int z0 = 1285;
        @D
        public static final int z1 = 1337;
    }

    /**
     * DrawableIds holds 72 constants, 1136 to 1207: the 52 bare letters plus a0 to t0. Example: t0
     * is row 1, place 19, so 1136 + 52 + 19 = 1207. Going back, 1200 − 1136 = 64 = 52 + 12, which
     * is row 1, place 12, so m0.
     */
    public static final class DrawableIds {
        /**
         * Uppercase letters here exist only in bare form, A = 1162 up to Z = 1187; after that, a0
         * takes 1188.
         */
        @v
        public static final int A = 1162;
        @v
        public static final int B = 1163;
        @v
        public static final int C = 1164;
        @v
        public static final int D = 1165;
        @v
        public static final int E = 1166;
        @v
        public static final int F = 1167;
        @v
        public static final int G = 1168;
        @v
        public static final int H = 1169;
        @v
        public static final int I = 1170;
        @v
        public static final int J = 1171;
        @v
        public static final int K = 1172;
        @v
        public static final int L = 1173;
        @v
        public static final int M = 1174;
        @v
        public static final int N = 1175;
        @v
        public static final int O = 1176;
        @v
        public static final int P = 1177;
        @v
        public static final int Q = 1178;
        @v
        public static final int R = 1179;
        @v
        public static final int S = 1180;
        @v
        public static final int T = 1181;
        @v
        public static final int U = 1182;
        @v
        public static final int V = 1183;
        @v
        public static final int W = 1184;
        @v
        public static final int X = 1185;
        @v
        public static final int Y = 1186;
        @v
        public static final int Z = 1187;
        /**
         * a = 1136 follows DimenIds.Q4 = 1135 with no gap.
         */
        @v
        public static final int a = 1136;
        @v
        public static final int a0 = 1188;
        @v
        public static final int b = 1137;
        @v
        public static final int b0 = 1189;
        @v
        public static final int c = 1138;
        @v
        public static final int c0 = 1190;
        @v
        public static final int d = 1139;
        @v
        public static final int d0 = 1191;
        @v
        public static final int e = 1140;
        @v
        public static final int e0 = 1192;
        @v
        public static final int f = 1141;
        @v
        public static final int f0 = 1193;
        @v
        public static final int g = 1142;
        @v
        public static final int g0 = 1194;
        @v
        public static final int h = 1143;
        @v
        public static final int h0 = 1195;
        @v
        public static final int i = 1144;
        @v
        public static final int i0 = 1196;
        @v
        public static final int j = 1145;
        @v
        public static final int j0 = 1197;
        @v
        public static final int k = 1146;
        @v
        public static final int k0 = 1198;
        @v
        public static final int l = 1147;
        @v
        public static final int l0 = 1199;
        @v
        public static final int m = 1148;
        @v
        public static final int m0 = 1200;
        @v
        public static final int n = 1149;
        @v
        public static final int n0 = 1201;
        @v
        public static final int o = 1150;
        @v
        public static final int o0 = 1202;
        @v
        public static final int p = 1151;
        @v
        public static final int p0 = 1203;
        @v
        public static final int q = 1152;
        @v
        public static final int q0 = 1204;
        @v
        public static final int r = 1153;
        @v
        public static final int r0 = 1205;
        @v
        public static final int s = 1154;
        @v
        public static final int s0 = 1206;
        @v
        public static final int t = 1155;
        /**
         * t0 = 1207 is the top of the block. u0 would be 1208, which is IdIds.a.
         */
        @v
        public static final int t0 = 1207;
        /**
         * u to z have no suffix-0 form; their bare values run from 1156 to 1161.
         */
        @v
        public static final int u = 1156;
        /**
         * The field v shares its simple name with the annotation on every field here. In
         * annotation position the name is read as a type, so the two do not clash.
         */
        @v
        public static final int v = 1157;
        @v
        public static final int w = 1158;
        @v
        public static final int x = 1159;
        @v
        public static final int y = 1160;
        @v
        public static final int z = 1161;
    }

    /**
     * DimenIds holds 303 constants, 833 to 1135. Lowercase letters run from the bare form to
     * suffix 4 (z4 = 1118). Uppercase A to Q reach suffix 4, and R to Z stop at suffix 3. Example:
     * Q4 is row 5, place 42, so 833 + 260 + 42 = 1135. Going back, 1000 − 833 = 167 = 3 × 52 + 11,
     * which is row 3, place 11, so l2.
     */
    public static final class DimenIds {
        @q
        public static final int A = 859;
        @q
        public static final int A0 = 911;
        @q
        public static final int A1 = 963;
        @q
        public static final int A2 = 1015;
        @q
        public static final int A3 = 1067;
        /**
         * A4 = 833 + 5 × 52 + 26 = 1119, the first uppercase name in the last row.
         */
        @q
        public static final int A4 = 1119;
        @q
        public static final int B = 860;
        @q
        public static final int B0 = 912;
        @q
        public static final int B1 = 964;
        @q
        public static final int B2 = 1016;
        @q
        public static final int B3 = 1068;
        @q
        public static final int B4 = 1120;
        @q
        public static final int C = 861;
        @q
        public static final int C0 = 913;
        @q
        public static final int C1 = 965;
        @q
        public static final int C2 = 1017;
        @q
        public static final int C3 = 1069;
        @q
        public static final int C4 = 1121;
        @q
        public static final int D = 862;
        @q
        public static final int D0 = 914;
        @q
        public static final int D1 = 966;
        @q
        public static final int D2 = 1018;
        @q
        public static final int D3 = 1070;
        @q
        public static final int D4 = 1122;
        @q
        public static final int E = 863;
        @q
        public static final int E0 = 915;
        @q
        public static final int E1 = 967;
        @q
        public static final int E2 = 1019;
        @q
        public static final int E3 = 1071;
        @q
        public static final int E4 = 1123;
        @q
        public static final int F = 864;
        @q
        public static final int F0 = 916;
        @q
        public static final int F1 = 968;
        @q
        public static final int F2 = 1020;
        @q
        public static final int F3 = 1072;
        @q
        public static final int F4 = 1124;
        @q
        public static final int G = 865;
        @q
        public static final int G0 = 917;
        @q
        public static final int G1 = 969;
        @q
        public static final int G2 = 1021;
        @q
        public static final int G3 = 1073;
        @q
        public static final int G4 = 1125;
        @q
        public static final int H = 866;
        @q
        public static final int H0 = 918;
        @q
        public static final int H1 = 970;
        @q
        public static final int H2 = 1022;
        @q
        public static final int H3 = 1074;
        @q
        public static final int H4 = 1126;
        @q
        public static final int I = 867;
        @q
        public static final int I0 = 919;
        @q
        public static final int I1 = 971;
        @q
        public static final int I2 = 1023;
        @q
        public static final int I3 = 1075;
        @q
        public static final int I4 = 1127;
        @q
        public static final int J = 868;
        @q
        public static final int J0 = 920;
        @q
        public static final int J1 = 972;
        @q
        public static final int J2 = 1024;
        @q
        public static final int J3 = 1076;
        @q
        public static final int J4 = 1128;
        @q
        public static final int K = 869;
        @q
        public static final int K0 = 921;
        @q
        public static final int K1 = 973;
        @q
        public static final int K2 = 1025;
        @q
        public static final int K3 = 1077;
        @q
        public static final int K4 = 1129;
        @q
        public static final int L = 870;
        @q
        public static final int L0 = 922;
        @q
        public static final int L1 = 974;
        @q
        public static final int L2 = 1026;
        @q
        public static final int L3 = 1078;
        @q
        public static final int L4 = 1130;
        @q
        public static final int M = 871;
        @q
        public static final int M0 = 923;
        @q
        public static final int M1 = 975;
        @q
        public static final int M2 = 1027;
        @q
        public static final int M3 = 1079;
        @q
        public static final int M4 = 1131;
        @q
        public static final int N = 872;
        @q
        public static final int N0 = 924;
        @q
        public static final int N1 = 976;
        @q
        public static final int N2 = 1028;
        @q
        public static final int N3 = 1080;
        @q
        public static final int N4 = 1132;
        @q
        public static final int O = 873;
        @q
        public static final int O0 = 925;
        @q
        public static final int O1 = 977;
        @q
        public static final int O2 = 1029;
        @q
        public static final int O3 = 1081;
        @q
        public static final int O4 = 1133;
        @q
        public static final int P = 874;
        @q
        public static final int P0 = 926;
        @q
        public static final int P1 = 978;
        @q
        public static final int P2 = 1030;
        @q
        public static final int P3 = 1082;
        @q
        public static final int P4 = 1134;
        @q
        public static final int Q = 875;
        @q
        public static final int Q0 = 927;
        @q
        public static final int Q1 = 979;
        @q
        public static final int Q2 = 1031;
        @q
        public static final int Q3 = 1083;
        /**
         * Q4 = 1135 is the top of the block. R4 would be 1136, which is DrawableIds.a, so it
         * cannot be added without moving every higher block.
         */
        @q
        public static final int Q4 = 1135;
        /**
         * From R to Z the uppercase letters stop at suffix 3; R3 = 833 + 4 × 52 + 43 = 1084.
         */
        @q
        public static final int R = 876;
        @q
        public static final int R0 = 928;
        @q
        public static final int R1 = 980;
        @q
        public static final int R2 = 1032;
        @q
        public static final int R3 = 1084;
        @q
        public static final int S = 877;
        @q
        public static final int S0 = 929;
        @q
        public static final int S1 = 981;
        @q
        public static final int S2 = 1033;
        @q
        public static final int S3 = 1085;
        @q
        public static final int T = 878;
        @q
        public static final int T0 = 930;
        @q
        public static final int T1 = 982;
        @q
        public static final int T2 = 1034;
        @q
        public static final int T3 = 1086;
        @q
        public static final int U = 879;
        @q
        public static final int U0 = 931;
        @q
        public static final int U1 = 983;
        @q
        public static final int U2 = 1035;
        @q
        public static final int U3 = 1087;
        @q
        public static final int V = 880;
        @q
        public static final int V0 = 932;
        @q
        public static final int V1 = 984;
        @q
        public static final int V2 = 1036;
        @q
        public static final int V3 = 1088;
        @q
        public static final int W = 881;
        @q
        public static final int W0 = 933;
        @q
        public static final int W1 = 985;
        @q
        public static final int W2 = 1037;
        @q
        public static final int W3 = 1089;
        @q
        public static final int X = 882;
        @q
        public static final int X0 = 934;
        @q
        public static final int X1 = 986;
        @q
        public static final int X2 = 1038;
        @q
        public static final int X3 = 1090;
        @q
        public static final int Y = 883;
        @q
        public static final int Y0 = 935;
        @q
        public static final int Y1 = 987;
        @q
        public static final int Y2 = 1039;
        @q
        public static final int Y3 = 1091;
        @q
        public static final int Z = 884;
        @q
        public static final int Z0 = 936;
        @q
        public static final int Z1 = 988;
        @q
        public static final int Z2 = 1040;
        @q
        public static final int Z3 = 1092;
        /**
         * a = 833 follows ColorIds.R5 = 832 with no gap.
         */
        @q
        public static final int a = 833;
        @q
        public static final int a0 = 885;
        @q
        public static final int a1 = 937;
        @q
        public static final int a2 = 989;
        @q
        public static final int a3 = 1041;
        /**
         * a4 = 833 + 5 × 52 = 1093 opens row 5, where every lowercase letter has a suffix-4 form.
         */
        @q
        public static final int a4 = 1093;
        @q
        public static final int b = 834;
        @q
        public static final int b0 = 886;
        @q
        public static final int b1 = 938;
        @q
        public static final int b2 = 990;
        @q
        public static final int b3 = 1042;
        @q
        public static final int b4 = 1094;
        @q
        public static final int c = 835;
        @q
        public static final int c0 = 887;
        @q
        public static final int c1 = 939;
        @q
        public static final int c2 = 991;
        @q
        public static final int c3 = 1043;
        @q
        public static final int c4 = 1095;
        @q
        public static final int d = 836;
        @q
        public static final int d0 = 888;
        @q
        public static final int d1 = 940;
        @q
        public static final int d2 = 992;
        @q
        public static final int d3 = 1044;
        @q
        public static final int d4 = 1096;
        @q
        public static final int e = 837;
        @q
        public static final int e0 = 889;
        @q
        public static final int e1 = 941;
        @q
        public static final int e2 = 993;
        @q
        public static final int e3 = 1045;
        @q
        public static final int e4 = 1097;
        @q
        public static final int f = 838;
        @q
        public static final int f0 = 890;
        @q
        public static final int f1 = 942;
        @q
        public static final int f2 = 994;
        @q
        public static final int f3 = 1046;
        @q
        public static final int f4 = 1098;
        @q
        public static final int g = 839;
        @q
        public static final int g0 = 891;
        @q
        public static final int g1 = 943;
        @q
        public static final int g2 = 995;
        @q
        public static final int g3 = 1047;
        @q
        public static final int g4 = 1099;
        @q
        public static final int h = 840;
        @q
        public static final int h0 = 892;
        @q
        public static final int h1 = 944;
        @q
        public static final int h2 = 996;
        @q
        public static final int h3 = 1048;
        @q
        public static final int h4 = 1100;
        @q
        public static final int i = 841;
        @q
        public static final int i0 = 893;
        @q
        public static final int i1 = 945;
        @q
        public static final int i2 = 997;
        @q
        public static final int i3 = 1049;
        @q
        public static final int i4 = 1101;
        @q
        public static final int j = 842;
        @q
        public static final int j0 = 894;
        @q
        public static final int j1 = 946;
        @q
        public static final int j2 = 998;
        @q
        public static final int j3 = 1050;
        @q
        public static final int j4 = 1102;
        @q
        public static final int k = 843;
        @q
        public static final int k0 = 895;
        @q
        public static final int k1 = 947;
        @q
        public static final int k2 = 999;
        @q
        public static final int k3 = 1051;
        @q
        public static final int k4 = 1103;
        @q
        public static final int l = 844;
        @q
        public static final int l0 = 896;
        @q
        public static final int l1 = 948;
        @q
        public static final int l2 = 1000;
        @q
        public static final int l3 = 1052;
        @q
        public static final int l4 = 1104;
        @q
        public static final int m = 845;
        @q
        public static final int m0 = 897;
        @q
        public static final int m1 = 949;
        @q
        public static final int m2 = 1001;
        @q
        public static final int m3 = 1053;
        @q
        public static final int m4 = 1105;
        @q
        public static final int n = 846;
        @q
        public static final int n0 = 898;
        @q
        public static final int n1 = 950;
        @q
        public static final int n2 = 1002;
        @q
        public static final int n3 = 1054;
        @q
        public static final int n4 = 1106;
        @q
        public static final int o = 847;
        @q
        public static final int o0 = 899;
        @q
        public static final int o1 = 951;
        @q
        public static final int o2 = 1003;
        @q
        public static final int o3 = 1055;
        @q
        public static final int o4 = 1107;
        @q
        public static final int p = 848;
        @q
        public static final int p0 = 900;
        @q
        public static final int p1 = 952;
        @q
        public static final int p2 = 1004;
        @q
        public static final int p3 = 1056;
        @q
        public static final int p4 = 1108;
        /**
         * The field q shares its simple name with the annotation on every field here. The
         * annotation position is read only as a type name, so the field does not hide it. q = 833
         * + 16 = 849.
         */
        @q
        public static final int q = 849;
        @q
        public static final int q0 = 901;
        @q
        public static final int q1 = 953;
        @q
        public static final int q2 = 1005;
        @q
        public static final int q3 = 1057;
        @q
        public static final int q4 = 1109;
        @q
        public static final int r = 850;
        @q
        public static final int r0 = 902;
        @q
        public static final int r1 = 954;
        @q
        public static final int r2 = 1006;
        @q
        public static final int r3 = 1058;
        @q
        public static final int r4 = 1110;
        @q
        public static final int s = 851;
        @q
        public static final int s0 = 903;
        @q
        public static final int s1 = 955;
        @q
        public static final int s2 = 1007;
        @q
        public static final int s3 = 1059;
        @q
        public static final int s4 = 1111;
        @q
        public static final int t = 852;
        @q
        public static final int t0 = 904;
        @q
        public static final int t1 = 956;
        @q
        public static final int t2 = 1008;
        @q
        public static final int t3 = 1060;
        @q
        public static final int t4 = 1112;
        @q
        public static final int u = 853;
        @q
        public static final int u0 = 905;
        @q
        public static final int u1 = 957;
        @q
        public static final int u2 = 1009;
        @q
        public static final int u3 = 1061;
        @q
        public static final int u4 = 1113;
        @q
        public static final int v = 854;
        @q
        public static final int v0 = 906;
        @q
        public static final int v1 = 958;
        @q
        public static final int v2 = 1010;
        @q
        public static final int v3 = 1062;
        @q
        public static final int v4 = 1114;
        @q
        public static final int w = 855;
        @q
        public static final int w0 = 907;
        @q
        public static final int w1 = 959;
        @q
        public static final int w2 = 1011;
        @q
        public static final int w3 = 1063;
        @q
        public static final int w4 = 1115;
        @q
        public static final int x = 856;
        @q
        public static final int x0 = 908;
        @q
        public static final int x1 = 960;
        @q
        public static final int x2 = 1012;
        @q
        public static final int x3 = 1064;
        @q
        public static final int x4 = 1116;
        @q
        public static final int y = 857;
        @q
        public static final int y0 = 909;
        @q
        public static final int y1 = 961;
        @q
        public static final int y2 = 1013;
        @q
        public static final int y3 = 1065;
        @q
        public static final int y4 = 1117;
        @q
        public static final int z = 858;
        @q
        public static final int z0 = 910;
        @q
        public static final int z1 = 962;
        @q
        public static final int z2 = 1014;
        @q
        public static final int z3 = 1066;
        @q
        public static final int z4 = 1118;
    }

    /**
     * ColorIds holds 356 constants, 477 to 832. Lowercase letters run from the bare form to suffix
     * 5 (z5 = 814). Uppercase A to R reach suffix 5, and S to Z stop at suffix 4. Example: R5 is
     * row 6, place 43, so 477 + 312 + 43 = 832. Going back, 700 − 477 = 223 = 4 × 52 + 15, which
     * is row 4, place 15, so p3.
     */
    public static final class ColorIds {
        @n
        public static final int A = 503;
        @n
        public static final int A0 = 555;
        @n
        public static final int A1 = 607;
        @n
        public static final int A2 = 659;
        @n
        public static final int A3 = 711;
        @n
        public static final int A4 = 763;
        @n
        public static final int A5 = 815;
        @n
        public static final int B = 504;
        @n
        public static final int B0 = 556;
        @n
        public static final int B1 = 608;
        @n
        public static final int B2 = 660;
        @n
        public static final int B3 = 712;
        @n
        public static final int B4 = 764;
        @n
        public static final int B5 = 816;
        @n
        public static final int C = 505;
        @n
        public static final int C0 = 557;
        @n
        public static final int C1 = 609;
        @n
        public static final int C2 = 661;
        @n
        public static final int C3 = 713;
        @n
        public static final int C4 = 765;
        @n
        public static final int C5 = 817;
        @n
        public static final int D = 506;
        @n
        public static final int D0 = 558;
        @n
        public static final int D1 = 610;
        @n
        public static final int D2 = 662;
        @n
        public static final int D3 = 714;
        @n
        public static final int D4 = 766;
        @n
        public static final int D5 = 818;
        @n
        public static final int E = 507;
        @n
        public static final int E0 = 559;
        @n
        public static final int E1 = 611;
        @n
        public static final int E2 = 663;
        @n
        public static final int E3 = 715;
        @n
        public static final int E4 = 767;
        @n
        public static final int E5 = 819;
        @n
        public static final int F = 508;
        @n
        public static final int F0 = 560;
        @n
        public static final int F1 = 612;
        @n
        public static final int F2 = 664;
        @n
        public static final int F3 = 716;
        @n
        public static final int F4 = 768;
        @n
        public static final int F5 = 820;
        @n
        public static final int G = 509;
        @n
        public static final int G0 = 561;
        @n
        public static final int G1 = 613;
        @n
        public static final int G2 = 665;
        @n
        public static final int G3 = 717;
        @n
        public static final int G4 = 769;
        @n
        public static final int G5 = 821;
        @n
        public static final int H = 510;
        @n
        public static final int H0 = 562;
        @n
        public static final int H1 = 614;
        @n
        public static final int H2 = 666;
        @n
        public static final int H3 = 718;
        @n
        public static final int H4 = 770;
        @n
        public static final int H5 = 822;
        @n
        public static final int I = 511;
        @n
        public static final int I0 = 563;
        @n
        public static final int I1 = 615;
        @n
        public static final int I2 = 667;
        @n
        public static final int I3 = 719;
        @n
        public static final int I4 = 771;
        @n
        public static final int I5 = 823;
        @n
        public static final int J = 512;
        @n
        public static final int J0 = 564;
        @n
        public static final int J1 = 616;
        @n
        public static final int J2 = 668;
        @n
        public static final int J3 = 720;
        @n
        public static final int J4 = 772;
        @n
        public static final int J5 = 824;
        @n
        public static final int K = 513;
        @n
        public static final int K0 = 565;
        @n
        public static final int K1 = 617;
        @n
        public static final int K2 = 669;
        @n
        public static final int K3 = 721;
        @n
        public static final int K4 = 773;
        @n
        public static final int K5 = 825;
        @n
        public static final int L = 514;
        @n
        public static final int L0 = 566;
        @n
        public static final int L1 = 618;
        @n
        public static final int L2 = 670;
        @n
        public static final int L3 = 722;
        @n
        public static final int L4 = 774;
        @n
        public static final int L5 = 826;
        @n
        public static final int M = 515;
        @n
        public static final int M0 = 567;
        @n
        public static final int M1 = 619;
        @n
        public static final int M2 = 671;
        @n
        public static final int M3 = 723;
        @n
        public static final int M4 = 775;
        @n
        public static final int M5 = 827;
        @n
        public static final int N = 516;
        @n
        public static final int N0 = 568;
        @n
        public static final int N1 = 620;
        @n
        public static final int N2 = 672;
        @n
        public static final int N3 = 724;
        @n
        public static final int N4 = 776;
        @n
        public static final int N5 = 828;
        @n
        public static final int O = 517;
        @n
        public static final int O0 = 569;
        @n
        public static final int O1 = 621;
        @n
        public static final int O2 = 673;
        @n
        public static final int O3 = 725;
        @n
        public static final int O4 = 777;
        @n
        public static final int O5 = 829;
        @n
        public static final int P = 518;
        @n
        public static final int P0 = 570;
        @n
        public static final int P1 = 622;
        @n
        public static final int P2 = 674;
        @n
        public static final int P3 = 726;
        @n
        public static final int P4 = 778;
        @n
        public static final int P5 = 830;
        @n
        public static final int Q = 519;
        @n
        public static final int Q0 = 571;
        @n
        public static final int Q1 = 623;
        @n
        public static final int Q2 = 675;
        @n
        public static final int Q3 = 727;
        @n
        public static final int Q4 = 779;
        @n
        public static final int Q5 = 831;
        @n
        public static final int R = 520;
        @n
        public static final int R0 = 572;
        @n
        public static final int R1 = 624;
        @n
        public static final int R2 = 676;
        @n
        public static final int R3 = 728;
        @n
        public static final int R4 = 780;
        /**
         * R5 = 832 is the top of the block. S5 would be 833, which is DimenIds.a.
         */
        @n
        public static final int R5 = 832;
        /**
         * S to Z stop at suffix 4; S4 = 477 + 5 × 52 + 44 = 781.
         */
        @n
        public static final int S = 521;
        @n
        public static final int S0 = 573;
        @n
        public static final int S1 = 625;
        @n
        public static final int S2 = 677;
        @n
        public static final int S3 = 729;
        @n
        public static final int S4 = 781;
        @n
        public static final int T = 522;
        @n
        public static final int T0 = 574;
        @n
        public static final int T1 = 626;
        @n
        public static final int T2 = 678;
        @n
        public static final int T3 = 730;
        @n
        public static final int T4 = 782;
        @n
        public static final int U = 523;
        @n
        public static final int U0 = 575;
        @n
        public static final int U1 = 627;
        @n
        public static final int U2 = 679;
        @n
        public static final int U3 = 731;
        @n
        public static final int U4 = 783;
        @n
        public static final int V = 524;
        @n
        public static final int V0 = 576;
        @n
        public static final int V1 = 628;
        @n
        public static final int V2 = 680;
        @n
        public static final int V3 = 732;
        @n
        public static final int V4 = 784;
        @n
        public static final int W = 525;
        @n
        public static final int W0 = 577;
        @n
        public static final int W1 = 629;
        @n
        public static final int W2 = 681;
        @n
        public static final int W3 = 733;
        @n
        public static final int W4 = 785;
        @n
        public static final int X = 526;
        @n
        public static final int X0 = 578;
        @n
        public static final int X1 = 630;
        @n
        public static final int X2 = 682;
        @n
        public static final int X3 = 734;
        @n
        public static final int X4 = 786;
        @n
        public static final int Y = 527;
        @n
        public static final int Y0 = 579;
        @n
        public static final int Y1 = 631;
        @n
        public static final int Y2 = 683;
        @n
        public static final int Y3 = 735;
        @n
        public static final int Y4 = 787;
        @n
        public static final int Z = 528;
        @n
        public static final int Z0 = 580;
        @n
        public static final int Z1 = 632;
        @n
        public static final int Z2 = 684;
        @n
        public static final int Z3 = 736;
        @n
        public static final int Z4 = 788;
        /**
         * a = 477 follows BoolIds.b = 476 with no gap.
         */
        @n
        public static final int a = 477;
        @n
        public static final int a0 = 529;
        @n
        public static final int a1 = 581;
        @n
        public static final int a2 = 633;
        @n
        public static final int a3 = 685;
        @n
        public static final int a4 = 737;
        /**
         * a5 = 477 + 6 × 52 = 789 opens the last row, which holds a5 to z5 and A5 to R5.
         */
        @n
        public static final int a5 = 789;
        @n
        public static final int b = 478;
        @n
        public static final int b0 = 530;
        @n
        public static final int b1 = 582;
        @n
        public static final int b2 = 634;
        @n
        public static final int b3 = 686;
        @n
        public static final int b4 = 738;
        @n
        public static final int b5 = 790;
        @n
        public static final int c = 479;
        @n
        public static final int c0 = 531;
        @n
        public static final int c1 = 583;
        @n
        public static final int c2 = 635;
        @n
        public static final int c3 = 687;
        @n
        public static final int c4 = 739;
        @n
        public static final int c5 = 791;
        @n
        public static final int d = 480;
        @n
        public static final int d0 = 532;
        @n
        public static final int d1 = 584;
        @n
        public static final int d2 = 636;
        @n
        public static final int d3 = 688;
        @n
        public static final int d4 = 740;
        @n
        public static final int d5 = 792;
        @n
        public static final int e = 481;
        @n
        public static final int e0 = 533;
        @n
        public static final int e1 = 585;
        @n
        public static final int e2 = 637;
        @n
        public static final int e3 = 689;
        @n
        public static final int e4 = 741;
        @n
        public static final int e5 = 793;
        @n
        public static final int f = 482;
        @n
        public static final int f0 = 534;
        @n
        public static final int f1 = 586;
        @n
        public static final int f2 = 638;
        @n
        public static final int f3 = 690;
        @n
        public static final int f4 = 742;
        @n
        public static final int f5 = 794;
        @n
        public static final int g = 483;
        @n
        public static final int g0 = 535;
        @n
        public static final int g1 = 587;
        @n
        public static final int g2 = 639;
        @n
        public static final int g3 = 691;
        @n
        public static final int g4 = 743;
        @n
        public static final int g5 = 795;
        @n
        public static final int h = 484;
        @n
        public static final int h0 = 536;
        @n
        public static final int h1 = 588;
        @n
        public static final int h2 = 640;
        @n
        public static final int h3 = 692;
        @n
        public static final int h4 = 744;
        @n
        public static final int h5 = 796;
        @n
        public static final int i = 485;
        @n
        public static final int i0 = 537;
        @n
        public static final int i1 = 589;
        @n
        public static final int i2 = 641;
        @n
        public static final int i3 = 693;
        @n
        public static final int i4 = 745;
        @n
        public static final int i5 = 797;
        @n
        public static final int j = 486;
        @n
        public static final int j0 = 538;
        @n
        public static final int j1 = 590;
        @n
        public static final int j2 = 642;
        @n
        public static final int j3 = 694;
        @n
        public static final int j4 = 746;
        @n
        public static final int j5 = 798;
        @n
        public static final int k = 487;
        @n
        public static final int k0 = 539;
        @n
        public static final int k1 = 591;
        @n
        public static final int k2 = 643;
        @n
        public static final int k3 = 695;
        @n
        public static final int k4 = 747;
        @n
        public static final int k5 = 799;
        @n
        public static final int l = 488;
        @n
        public static final int l0 = 540;
        @n
        public static final int l1 = 592;
        @n
        public static final int l2 = 644;
        @n
        public static final int l3 = 696;
        @n
        public static final int l4 = 748;
        @n
        public static final int l5 = 800;
        @n
        public static final int m = 489;
        @n
        public static final int m0 = 541;
        @n
        public static final int m1 = 593;
        @n
        public static final int m2 = 645;
        @n
        public static final int m3 = 697;
        @n
        public static final int m4 = 749;
        @n
        public static final int m5 = 801;
        /**
         * The field n shares its simple name with the annotation on every field here. The
         * annotation is read as a type name, so the two do not clash. n = 477 + 13 = 490.
         */
        @n
        public static final int n = 490;
        @n
        public static final int n0 = 542;
        @n
        public static final int n1 = 594;
        @n
        public static final int n2 = 646;
        @n
        public static final int n3 = 698;
        @n
        public static final int n4 = 750;
        @n
        public static final int n5 = 802;
        @n
        public static final int o = 491;
        @n
        public static final int o0 = 543;
        @n
        public static final int o1 = 595;
        @n
        public static final int o2 = 647;
        @n
        public static final int o3 = 699;
        @n
        public static final int o4 = 751;
        @n
        public static final int o5 = 803;
        @n
        public static final int p = 492;
        @n
        public static final int p0 = 544;
        @n
        public static final int p1 = 596;
        @n
        public static final int p2 = 648;
        @n
        public static final int p3 = 700;
        @n
        public static final int p4 = 752;
        @n
        public static final int p5 = 804;
        @n
        public static final int q = 493;
        @n
        public static final int q0 = 545;
        @n
        public static final int q1 = 597;
        @n
        public static final int q2 = 649;
        @n
        public static final int q3 = 701;
        @n
        public static final int q4 = 753;
        @n
        public static final int q5 = 805;
        @n
        public static final int r = 494;
        @n
        public static final int r0 = 546;
        @n
        public static final int r1 = 598;
        @n
        public static final int r2 = 650;
        @n
        public static final int r3 = 702;
        @n
        public static final int r4 = 754;
        @n
        public static final int r5 = 806;
        @n
        public static final int s = 495;
        @n
        public static final int s0 = 547;
        @n
        public static final int s1 = 599;
        @n
        public static final int s2 = 651;
        @n
        public static final int s3 = 703;
        @n
        public static final int s4 = 755;
        @n
        public static final int s5 = 807;
        @n
        public static final int t = 496;
        @n
        public static final int t0 = 548;
        @n
        public static final int t1 = 600;
        @n
        public static final int t2 = 652;
        @n
        public static final int t3 = 704;
        @n
        public static final int t4 = 756;
        @n
        public static final int t5 = 808;
        @n
        public static final int u = 497;
        @n
        public static final int u0 = 549;
        @n
        public static final int u1 = 601;
        @n
        public static final int u2 = 653;
        @n
        public static final int u3 = 705;
        @n
        public static final int u4 = 757;
        @n
        public static final int u5 = 809;
        @n
        public static final int v = 498;
        @n
        public static final int v0 = 550;
        @n
        public static final int v1 = 602;
        @n
        public static final int v2 = 654;
        @n
        public static final int v3 = 706;
        @n
        public static final int v4 = 758;
        @n
        public static final int v5 = 810;
        @n
        public static final int w = 499;
        @n
        public static final int w0 = 551;
        @n
        public static final int w1 = 603;
        @n
        public static final int w2 = 655;
        @n
        public static final int w3 = 707;
        @n
        public static final int w4 = 759;
        @n
        public static final int w5 = 811;
        @n
        public static final int x = 500;
        @n
        public static final int x0 = 552;
        @n
        public static final int x1 = 604;
        @n
        public static final int x2 = 656;
        @n
        public static final int x3 = 708;
        @n
        public static final int x4 = 760;
        @n
        public static final int x5 = 812;
        @n
        public static final int y = 501;
        @n
        public static final int y0 = 553;
        @n
        public static final int y1 = 605;
        @n
        public static final int y2 = 657;
        @n
        public static final int y3 = 709;
        @n
        public static final int y4 = 761;
        @n
        public static final int y5 = 813;
        @n
        public static final int z = 502;
        @n
        public static final int z0 = 554;
        @n
        public static final int z1 = 606;
        @n
        public static final int z2 = 658;
        @n
        public static final int z3 = 710;
        @n
        public static final int z4 = 762;
        @n
        public static final int z5 = 814;
    }

    /**
     * BoolIds holds two constants, 475 and 476, between AttrIds (ending at 474) and ColorIds
     * (starting at 477). Its annotation, like those of AttrIds, ArrayIds and AnimIds, is written
     * with its package name because the imports at the top do not cover it. Shortening it needs a
     * matching import.
     */
    public static final class BoolIds {
        @SelvoFen.W.h
        public static final int a = 475;
        /**
         * b = 476 is the top. A third name, c, would be 477, which is ColorIds.a.
         */
        @SelvoFen.W.h
        public static final int b = 476;
    }

    /**
     * AttrIds holds 466 constants, 9 to 474, the largest block after StyleableIds. Lowercase
     * letters run from the bare form to suffix 7 (z7 = 450). Uppercase A to X reach suffix 7, and
     * Y and Z stop at suffix 6. Example: X7 is row 8, place 49, so 9 + 416 + 49 = 474. Going back,
     * 200 − 9 = 191 = 3 × 52 + 35, which is row 3, place 35, so J2.
     */
    public static final class AttrIds {
        @SelvoFen.W.f
        public static final int A = 35;
        @SelvoFen.W.f
        public static final int A0 = 87;
        @SelvoFen.W.f
        public static final int A1 = 139;
        @SelvoFen.W.f
        public static final int A2 = 191;
        @SelvoFen.W.f
        public static final int A3 = 243;
        @SelvoFen.W.f
        public static final int A4 = 295;
        @SelvoFen.W.f
        public static final int A5 = 347;
        @SelvoFen.W.f
        public static final int A6 = 399;
        @SelvoFen.W.f
        public static final int A7 = 451;
        @SelvoFen.W.f
        public static final int B = 36;
        @SelvoFen.W.f
        public static final int B0 = 88;
        @SelvoFen.W.f
        public static final int B1 = 140;
        @SelvoFen.W.f
        public static final int B2 = 192;
        @SelvoFen.W.f
        public static final int B3 = 244;
        @SelvoFen.W.f
        public static final int B4 = 296;
        @SelvoFen.W.f
        public static final int B5 = 348;
        @SelvoFen.W.f
        public static final int B6 = 400;
        @SelvoFen.W.f
        public static final int B7 = 452;
        @SelvoFen.W.f
        public static final int C = 37;
        @SelvoFen.W.f
        public static final int C0 = 89;
        @SelvoFen.W.f
        public static final int C1 = 141;
        @SelvoFen.W.f
        public static final int C2 = 193;
        @SelvoFen.W.f
        public static final int C3 = 245;
        @SelvoFen.W.f
        public static final int C4 = 297;
        @SelvoFen.W.f
        public static final int C5 = 349;
        @SelvoFen.W.f
        public static final int C6 = 401;
        @SelvoFen.W.f
        public static final int C7 = 453;
        @SelvoFen.W.f
        public static final int D = 38;
        @SelvoFen.W.f
        public static final int D0 = 90;
        @SelvoFen.W.f
        public static final int D1 = 142;
        @SelvoFen.W.f
        public static final int D2 = 194;
        @SelvoFen.W.f
        public static final int D3 = 246;
        @SelvoFen.W.f
        public static final int D4 = 298;
        @SelvoFen.W.f
        public static final int D5 = 350;
        @SelvoFen.W.f
        public static final int D6 = 402;
        @SelvoFen.W.f
        public static final int D7 = 454;
        @SelvoFen.W.f
        public static final int E = 39;
        @SelvoFen.W.f
        public static final int E0 = 91;
        @SelvoFen.W.f
        public static final int E1 = 143;
        @SelvoFen.W.f
        public static final int E2 = 195;
        @SelvoFen.W.f
        public static final int E3 = 247;
        @SelvoFen.W.f
        public static final int E4 = 299;
        @SelvoFen.W.f
        public static final int E5 = 351;
        @SelvoFen.W.f
        public static final int E6 = 403;
        @SelvoFen.W.f
        public static final int E7 = 455;
        @SelvoFen.W.f
        public static final int F = 40;
        @SelvoFen.W.f
        public static final int F0 = 92;
        @SelvoFen.W.f
        public static final int F1 = 144;
        @SelvoFen.W.f
        public static final int F2 = 196;
        @SelvoFen.W.f
        public static final int F3 = 248;
        @SelvoFen.W.f
        public static final int F4 = 300;
        @SelvoFen.W.f
        public static final int F5 = 352;
        @SelvoFen.W.f
        public static final int F6 = 404;
        @SelvoFen.W.f
        public static final int F7 = 456;
        @SelvoFen.W.f
        public static final int G = 41;
        @SelvoFen.W.f
        public static final int G0 = 93;
        @SelvoFen.W.f
        public static final int G1 = 145;
        @SelvoFen.W.f
        public static final int G2 = 197;
        @SelvoFen.W.f
        public static final int G3 = 249;
        @SelvoFen.W.f
        public static final int G4 = 301;
        @SelvoFen.W.f
        public static final int G5 = 353;
        @SelvoFen.W.f
        public static final int G6 = 405;
        @SelvoFen.W.f
        public static final int G7 = 457;
        @SelvoFen.W.f
        public static final int H = 42;
        @SelvoFen.W.f
        public static final int H0 = 94;
        @SelvoFen.W.f
        public static final int H1 = 146;
        @SelvoFen.W.f
        public static final int H2 = 198;
        @SelvoFen.W.f
        public static final int H3 = 250;
        @SelvoFen.W.f
        public static final int H4 = 302;
        @SelvoFen.W.f
        public static final int H5 = 354;
        @SelvoFen.W.f
        public static final int H6 = 406;
        @SelvoFen.W.f
        public static final int H7 = 458;
        @SelvoFen.W.f
        public static final int I = 43;
        @SelvoFen.W.f
        public static final int I0 = 95;
        @SelvoFen.W.f
        public static final int I1 = 147;
        @SelvoFen.W.f
        public static final int I2 = 199;
        @SelvoFen.W.f
        public static final int I3 = 251;
        @SelvoFen.W.f
        public static final int I4 = 303;
        @SelvoFen.W.f
        public static final int I5 = 355;
        @SelvoFen.W.f
        public static final int I6 = 407;
        @SelvoFen.W.f
        public static final int I7 = 459;
        @SelvoFen.W.f
        public static final int J = 44;
        @SelvoFen.W.f
        public static final int J0 = 96;
        @SelvoFen.W.f
        public static final int J1 = 148;
        @SelvoFen.W.f
        public static final int J2 = 200;
        @SelvoFen.W.f
        public static final int J3 = 252;
        @SelvoFen.W.f
        public static final int J4 = 304;
        @SelvoFen.W.f
        public static final int J5 = 356;
        @SelvoFen.W.f
        public static final int J6 = 408;
        @SelvoFen.W.f
        public static final int J7 = 460;
        @SelvoFen.W.f
        public static final int K = 45;
        @SelvoFen.W.f
        public static final int K0 = 97;
        @SelvoFen.W.f
        public static final int K1 = 149;
        @SelvoFen.W.f
        public static final int K2 = 201;
        @SelvoFen.W.f
        public static final int K3 = 253;
        @SelvoFen.W.f
        public static final int K4 = 305;
        @SelvoFen.W.f
        public static final int K5 = 357;
        @SelvoFen.W.f
        public static final int K6 = 409;
        @SelvoFen.W.f
        public static final int K7 = 461;
        @SelvoFen.W.f
        public static final int L = 46;
        @SelvoFen.W.f
        public static final int L0 = 98;
        @SelvoFen.W.f
        public static final int L1 = 150;
        @SelvoFen.W.f
        public static final int L2 = 202;
        @SelvoFen.W.f
        public static final int L3 = 254;
        @SelvoFen.W.f
        public static final int L4 = 306;
        @SelvoFen.W.f
        public static final int L5 = 358;
        @SelvoFen.W.f
        public static final int L6 = 410;
        @SelvoFen.W.f
        public static final int L7 = 462;
        @SelvoFen.W.f
        public static final int M = 47;
        @SelvoFen.W.f
        public static final int M0 = 99;
        @SelvoFen.W.f
        public static final int M1 = 151;
        @SelvoFen.W.f
        public static final int M2 = 203;
        @SelvoFen.W.f
        public static final int M3 = 255;
        @SelvoFen.W.f
        public static final int M4 = 307;
        @SelvoFen.W.f
        public static final int M5 = 359;
        @SelvoFen.W.f
        public static final int M6 = 411;
        @SelvoFen.W.f
        public static final int M7 = 463;
        @SelvoFen.W.f
        public static final int N = 48;
        @SelvoFen.W.f
        public static final int N0 = 100;
        @SelvoFen.W.f
        public static final int N1 = 152;
        @SelvoFen.W.f
        public static final int N2 = 204;
        @SelvoFen.W.f
        public static final int N3 = 256;
        @SelvoFen.W.f
        public static final int N4 = 308;
        @SelvoFen.W.f
        public static final int N5 = 360;
        @SelvoFen.W.f
        public static final int N6 = 412;
        @SelvoFen.W.f
        public static final int N7 = 464;
        @SelvoFen.W.f
        public static final int O = 49;
        @SelvoFen.W.f
        public static final int O0 = 101;
        @SelvoFen.W.f
        public static final int O1 = 153;
        @SelvoFen.W.f
        public static final int O2 = 205;
        @SelvoFen.W.f
        public static final int O3 = 257;
        @SelvoFen.W.f
        public static final int O4 = 309;
        @SelvoFen.W.f
        public static final int O5 = 361;
        @SelvoFen.W.f
        public static final int O6 = 413;
        @SelvoFen.W.f
        public static final int O7 = 465;
        @SelvoFen.W.f
        public static final int P = 50;
        @SelvoFen.W.f
        public static final int P0 = 102;
        @SelvoFen.W.f
        public static final int P1 = 154;
        @SelvoFen.W.f
        public static final int P2 = 206;
        @SelvoFen.W.f
        public static final int P3 = 258;
        @SelvoFen.W.f
        public static final int P4 = 310;
        @SelvoFen.W.f
        public static final int P5 = 362;
        @SelvoFen.W.f
        public static final int P6 = 414;
        @SelvoFen.W.f
        public static final int P7 = 466;
        @SelvoFen.W.f
        public static final int Q = 51;
        @SelvoFen.W.f
        public static final int Q0 = 103;
        @SelvoFen.W.f
        public static final int Q1 = 155;
        @SelvoFen.W.f
        public static final int Q2 = 207;
        @SelvoFen.W.f
        public static final int Q3 = 259;
        @SelvoFen.W.f
        public static final int Q4 = 311;
        @SelvoFen.W.f
        public static final int Q5 = 363;
        @SelvoFen.W.f
        public static final int Q6 = 415;
        @SelvoFen.W.f
        public static final int Q7 = 467;
        @SelvoFen.W.f
        public static final int R = 52;
        @SelvoFen.W.f
        public static final int R0 = 104;
        @SelvoFen.W.f
        public static final int R1 = 156;
        @SelvoFen.W.f
        public static final int R2 = 208;
        @SelvoFen.W.f
        public static final int R3 = 260;
        @SelvoFen.W.f
        public static final int R4 = 312;
        @SelvoFen.W.f
        public static final int R5 = 364;
        @SelvoFen.W.f
        public static final int R6 = 416;
        @SelvoFen.W.f
        public static final int R7 = 468;
        @SelvoFen.W.f
        public static final int S = 53;
        @SelvoFen.W.f
        public static final int S0 = 105;
        @SelvoFen.W.f
        public static final int S1 = 157;
        @SelvoFen.W.f
        public static final int S2 = 209;
        @SelvoFen.W.f
        public static final int S3 = 261;
        @SelvoFen.W.f
        public static final int S4 = 313;
        @SelvoFen.W.f
        public static final int S5 = 365;
        @SelvoFen.W.f
        public static final int S6 = 417;
        @SelvoFen.W.f
        public static final int S7 = 469;
        @SelvoFen.W.f
        public static final int T = 54;
        @SelvoFen.W.f
        public static final int T0 = 106;
        @SelvoFen.W.f
        public static final int T1 = 158;
        @SelvoFen.W.f
        public static final int T2 = 210;
        @SelvoFen.W.f
        public static final int T3 = 262;
        @SelvoFen.W.f
        public static final int T4 = 314;
        @SelvoFen.W.f
        public static final int T5 = 366;
        @SelvoFen.W.f
        public static final int T6 = 418;
        @SelvoFen.W.f
        public static final int T7 = 470;
        @SelvoFen.W.f
        public static final int U = 55;
        @SelvoFen.W.f
        public static final int U0 = 107;
        @SelvoFen.W.f
        public static final int U1 = 159;
        @SelvoFen.W.f
        public static final int U2 = 211;
        @SelvoFen.W.f
        public static final int U3 = 263;
        @SelvoFen.W.f
        public static final int U4 = 315;
        @SelvoFen.W.f
        public static final int U5 = 367;
        @SelvoFen.W.f
        public static final int U6 = 419;
        @SelvoFen.W.f
        public static final int U7 = 471;
        @SelvoFen.W.f
        public static final int V = 56;
        @SelvoFen.W.f
        public static final int V0 = 108;
        @SelvoFen.W.f
        public static final int V1 = 160;
        @SelvoFen.W.f
        public static final int V2 = 212;
        @SelvoFen.W.f
        public static final int V3 = 264;
        @SelvoFen.W.f
        public static final int V4 = 316;
        @SelvoFen.W.f
        public static final int V5 = 368;
        @SelvoFen.W.f
        public static final int V6 = 420;
        @SelvoFen.W.f
        public static final int V7 = 472;
        @SelvoFen.W.f
        public static final int W = 57;
        @SelvoFen.W.f
        public static final int W0 = 109;
        @SelvoFen.W.f
        public static final int W1 = 161;
        @SelvoFen.W.f
        public static final int W2 = 213;
        @SelvoFen.W.f
        public static final int W3 = 265;
        @SelvoFen.W.f
        public static final int W4 = 317;
        @SelvoFen.W.f
        public static final int W5 = 369;
        @SelvoFen.W.f
        public static final int W6 = 421;
        @SelvoFen.W.f
        public static final int W7 = 473;
        @SelvoFen.W.f
        public static final int X = 58;
        @SelvoFen.W.f
        public static final int X0 = 110;
        @SelvoFen.W.f
        public static final int X1 = 162;
        @SelvoFen.W.f
        public static final int X2 = 214;
        @SelvoFen.W.f
        public static final int X3 = 266;
        @SelvoFen.W.f
        public static final int X4 = 318;
        @SelvoFen.W.f
        public static final int X5 = 370;
        @SelvoFen.W.f
        public static final int X6 = 422;
        /**
         * X7 = 474 is the top of the block. Y7 would be 475, which is BoolIds.a, so adding it
         * means moving BoolIds and every block above it.
         */
        @SelvoFen.W.f
        public static final int X7 = 474;
        /**
         * Y and Z stop at suffix 6: Y6 = 9 + 7 × 52 + 50 = 423 and Z6 = 424, after which a7 takes
         * 425.
         */
        @SelvoFen.W.f
        public static final int Y = 59;
        @SelvoFen.W.f
        public static final int Y0 = 111;
        @SelvoFen.W.f
        public static final int Y1 = 163;
        @SelvoFen.W.f
        public static final int Y2 = 215;
        @SelvoFen.W.f
        public static final int Y3 = 267;
        @SelvoFen.W.f
        public static final int Y4 = 319;
        @SelvoFen.W.f
        public static final int Y5 = 371;
        @SelvoFen.W.f
        public static final int Y6 = 423;
        @SelvoFen.W.f
        public static final int Z = 60;
        @SelvoFen.W.f
        public static final int Z0 = 112;
        @SelvoFen.W.f
        public static final int Z1 = 164;
        @SelvoFen.W.f
        public static final int Z2 = 216;
        @SelvoFen.W.f
        public static final int Z3 = 268;
        @SelvoFen.W.f
        public static final int Z4 = 320;
        @SelvoFen.W.f
        public static final int Z5 = 372;
        @SelvoFen.W.f
        public static final int Z6 = 424;
        /**
         * a = 9 follows ArrayIds.a = 8 with no gap; the numbers 1 to 8 belong to AnimIds and
         * ArrayIds.
         */
        @SelvoFen.W.f
        public static final int a = 9;
        @SelvoFen.W.f
        public static final int a0 = 61;
        @SelvoFen.W.f
        public static final int a1 = 113;
        @SelvoFen.W.f
        public static final int a2 = 165;
        @SelvoFen.W.f
        public static final int a3 = 217;
        @SelvoFen.W.f
        public static final int a4 = 269;
        @SelvoFen.W.f
        public static final int a5 = 321;
        @SelvoFen.W.f
        public static final int a6 = 373;
        /**
         * a7 = 9 + 8 × 52 = 425 opens the last row, which holds a7 to z7 and A7 to X7.
         */
        @SelvoFen.W.f
        public static final int a7 = 425;
        @SelvoFen.W.f
        public static final int b = 10;
        @SelvoFen.W.f
        public static final int b0 = 62;
        @SelvoFen.W.f
        public static final int b1 = 114;
        @SelvoFen.W.f
        public static final int b2 = 166;
        @SelvoFen.W.f
        public static final int b3 = 218;
        @SelvoFen.W.f
        public static final int b4 = 270;
        @SelvoFen.W.f
        public static final int b5 = 322;
        @SelvoFen.W.f
        public static final int b6 = 374;
        @SelvoFen.W.f
        public static final int b7 = 426;
        @SelvoFen.W.f
        public static final int c = 11;
        @SelvoFen.W.f
        public static final int c0 = 63;
        @SelvoFen.W.f
        public static final int c1 = 115;
        @SelvoFen.W.f
        public static final int c2 = 167;
        @SelvoFen.W.f
        public static final int c3 = 219;
        @SelvoFen.W.f
        public static final int c4 = 271;
        @SelvoFen.W.f
        public static final int c5 = 323;
        @SelvoFen.W.f
        public static final int c6 = 375;
        @SelvoFen.W.f
        public static final int c7 = 427;
        @SelvoFen.W.f
        public static final int d = 12;
        @SelvoFen.W.f
        public static final int d0 = 64;
        @SelvoFen.W.f
        public static final int d1 = 116;
        @SelvoFen.W.f
        public static final int d2 = 168;
        @SelvoFen.W.f
        public static final int d3 = 220;
        @SelvoFen.W.f
        public static final int d4 = 272;
        @SelvoFen.W.f
        public static final int d5 = 324;
        @SelvoFen.W.f
        public static final int d6 = 376;
        @SelvoFen.W.f
        public static final int d7 = 428;
        @SelvoFen.W.f
        public static final int e = 13;
        @SelvoFen.W.f
        public static final int e0 = 65;
        @SelvoFen.W.f
        public static final int e1 = 117;
        @SelvoFen.W.f
        public static final int e2 = 169;
        @SelvoFen.W.f
        public static final int e3 = 221;
        @SelvoFen.W.f
        public static final int e4 = 273;
        @SelvoFen.W.f
        public static final int e5 = 325;
        @SelvoFen.W.f
        public static final int e6 = 377;
        @SelvoFen.W.f
        public static final int e7 = 429;
        @SelvoFen.W.f
        public static final int f = 14;
        @SelvoFen.W.f
        public static final int f0 = 66;
        @SelvoFen.W.f
        public static final int f1 = 118;
        @SelvoFen.W.f
        public static final int f2 = 170;
        @SelvoFen.W.f
        public static final int f3 = 222;
        @SelvoFen.W.f
        public static final int f4 = 274;
        @SelvoFen.W.f
        public static final int f5 = 326;
        @SelvoFen.W.f
        public static final int f6 = 378;
        @SelvoFen.W.f
        public static final int f7 = 430;
        @SelvoFen.W.f
        public static final int g = 15;
        @SelvoFen.W.f
        public static final int g0 = 67;
        @SelvoFen.W.f
        public static final int g1 = 119;
        @SelvoFen.W.f
        public static final int g2 = 171;
        @SelvoFen.W.f
        public static final int g3 = 223;
        @SelvoFen.W.f
        public static final int g4 = 275;
        @SelvoFen.W.f
        public static final int g5 = 327;
        @SelvoFen.W.f
        public static final int g6 = 379;
        @SelvoFen.W.f
        public static final int g7 = 431;
        @SelvoFen.W.f
        public static final int h = 16;
        @SelvoFen.W.f
        public static final int h0 = 68;
        @SelvoFen.W.f
        public static final int h1 = 120;
        @SelvoFen.W.f
        public static final int h2 = 172;
        @SelvoFen.W.f
        public static final int h3 = 224;
        @SelvoFen.W.f
        public static final int h4 = 276;
        @SelvoFen.W.f
        public static final int h5 = 328;
        @SelvoFen.W.f
        public static final int h6 = 380;
        @SelvoFen.W.f
        public static final int h7 = 432;
        @SelvoFen.W.f
        public static final int i = 17;
        @SelvoFen.W.f
        public static final int i0 = 69;
        @SelvoFen.W.f
        public static final int i1 = 121;
        @SelvoFen.W.f
        public static final int i2 = 173;
        @SelvoFen.W.f
        public static final int i3 = 225;
        @SelvoFen.W.f
        public static final int i4 = 277;
        @SelvoFen.W.f
        public static final int i5 = 329;
        @SelvoFen.W.f
        public static final int i6 = 381;
        @SelvoFen.W.f
        public static final int i7 = 433;
        @SelvoFen.W.f
        public static final int j = 18;
        @SelvoFen.W.f
        public static final int j0 = 70;
        @SelvoFen.W.f
        public static final int j1 = 122;
        @SelvoFen.W.f
        public static final int j2 = 174;
        @SelvoFen.W.f
        public static final int j3 = 226;
        @SelvoFen.W.f
        public static final int j4 = 278;
        @SelvoFen.W.f
        public static final int j5 = 330;
        @SelvoFen.W.f
        public static final int j6 = 382;
        @SelvoFen.W.f
        public static final int j7 = 434;
        @SelvoFen.W.f
        public static final int k = 19;
        @SelvoFen.W.f
        public static final int k0 = 71;
        @SelvoFen.W.f
        public static final int k1 = 123;
        @SelvoFen.W.f
        public static final int k2 = 175;
        @SelvoFen.W.f
        public static final int k3 = 227;
        @SelvoFen.W.f
        public static final int k4 = 279;
        @SelvoFen.W.f
        public static final int k5 = 331;
        @SelvoFen.W.f
        public static final int k6 = 383;
        @SelvoFen.W.f
        public static final int k7 = 435;
        @SelvoFen.W.f
        public static final int l = 20;
        @SelvoFen.W.f
        public static final int l0 = 72;
        @SelvoFen.W.f
        public static final int l1 = 124;
        @SelvoFen.W.f
        public static final int l2 = 176;
        @SelvoFen.W.f
        public static final int l3 = 228;
        @SelvoFen.W.f
        public static final int l4 = 280;
        @SelvoFen.W.f
        public static final int l5 = 332;
        @SelvoFen.W.f
        public static final int l6 = 384;
        @SelvoFen.W.f
        public static final int l7 = 436;
        @SelvoFen.W.f
        public static final int m = 21;
        @SelvoFen.W.f
        public static final int m0 = 73;
        @SelvoFen.W.f
        public static final int m1 = 125;
        @SelvoFen.W.f
        public static final int m2 = 177;
        @SelvoFen.W.f
        public static final int m3 = 229;
        @SelvoFen.W.f
        public static final int m4 = 281;
        @SelvoFen.W.f
        public static final int m5 = 333;
        @SelvoFen.W.f
        public static final int m6 = 385;
        @SelvoFen.W.f
        public static final int m7 = 437;
        @SelvoFen.W.f
        public static final int n = 22;
        @SelvoFen.W.f
        public static final int n0 = 74;
        @SelvoFen.W.f
        public static final int n1 = 126;
        @SelvoFen.W.f
        public static final int n2 = 178;
        @SelvoFen.W.f
        public static final int n3 = 230;
        @SelvoFen.W.f
        public static final int n4 = 282;
        @SelvoFen.W.f
        public static final int n5 = 334;
        @SelvoFen.W.f
        public static final int n6 = 386;
        @SelvoFen.W.f
        public static final int n7 = 438;
        @SelvoFen.W.f
        public static final int o = 23;
        @SelvoFen.W.f
        public static final int o0 = 75;
        @SelvoFen.W.f
        public static final int o1 = 127;
        @SelvoFen.W.f
        public static final int o2 = 179;
        @SelvoFen.W.f
        public static final int o3 = 231;
        @SelvoFen.W.f
        public static final int o4 = 283;
        @SelvoFen.W.f
        public static final int o5 = 335;
        @SelvoFen.W.f
        public static final int o6 = 387;
        @SelvoFen.W.f
        public static final int o7 = 439;
        @SelvoFen.W.f
        public static final int p = 24;
        @SelvoFen.W.f
        public static final int p0 = 76;
        @SelvoFen.W.f
        public static final int p1 = 128;
        @SelvoFen.W.f
        public static final int p2 = 180;
        @SelvoFen.W.f
        public static final int p3 = 232;
        @SelvoFen.W.f
        public static final int p4 = 284;
        @SelvoFen.W.f
        public static final int p5 = 336;
        @SelvoFen.W.f
        public static final int p6 = 388;
        @SelvoFen.W.f
        public static final int p7 = 440;
        @SelvoFen.W.f
        public static final int q = 25;
        @SelvoFen.W.f
        public static final int q0 = 77;
        @SelvoFen.W.f
        public static final int q1 = 129;
        @SelvoFen.W.f
        public static final int q2 = 181;
        @SelvoFen.W.f
        public static final int q3 = 233;
        @SelvoFen.W.f
        public static final int q4 = 285;
        @SelvoFen.W.f
        public static final int q5 = 337;
        @SelvoFen.W.f
        public static final int q6 = 389;
        @SelvoFen.W.f
        public static final int q7 = 441;
        @SelvoFen.W.f
        public static final int r = 26;
        @SelvoFen.W.f
        public static final int r0 = 78;
        @SelvoFen.W.f
        public static final int r1 = 130;
        @SelvoFen.W.f
        public static final int r2 = 182;
        @SelvoFen.W.f
        public static final int r3 = 234;
        @SelvoFen.W.f
        public static final int r4 = 286;
        @SelvoFen.W.f
        public static final int r5 = 338;
        @SelvoFen.W.f
        public static final int r6 = 390;
        @SelvoFen.W.f
        public static final int r7 = 442;
        @SelvoFen.W.f
        public static final int s = 27;
        @SelvoFen.W.f
        public static final int s0 = 79;
        @SelvoFen.W.f
        public static final int s1 = 131;
        @SelvoFen.W.f
        public static final int s2 = 183;
        @SelvoFen.W.f
        public static final int s3 = 235;
        @SelvoFen.W.f
        public static final int s4 = 287;
        @SelvoFen.W.f
        public static final int s5 = 339;
        @SelvoFen.W.f
        public static final int s6 = 391;
        @SelvoFen.W.f
        public static final int s7 = 443;
        @SelvoFen.W.f
        public static final int t = 28;
        @SelvoFen.W.f
        public static final int t0 = 80;
        @SelvoFen.W.f
        public static final int t1 = 132;
        @SelvoFen.W.f
        public static final int t2 = 184;
        @SelvoFen.W.f
        public static final int t3 = 236;
        @SelvoFen.W.f
        public static final int t4 = 288;
        @SelvoFen.W.f
        public static final int t5 = 340;
        @SelvoFen.W.f
        public static final int t6 = 392;
        @SelvoFen.W.f
        public static final int t7 = 444;
        @SelvoFen.W.f
        public static final int u = 29;
        @SelvoFen.W.f
        public static final int u0 = 81;
        @SelvoFen.W.f
        public static final int u1 = 133;
        @SelvoFen.W.f
        public static final int u2 = 185;
        @SelvoFen.W.f
        public static final int u3 = 237;
        @SelvoFen.W.f
        public static final int u4 = 289;
        @SelvoFen.W.f
        public static final int u5 = 341;
        @SelvoFen.W.f
        public static final int u6 = 393;
        @SelvoFen.W.f
        public static final int u7 = 445;
        @SelvoFen.W.f
        public static final int v = 30;
        @SelvoFen.W.f
        public static final int v0 = 82;
        @SelvoFen.W.f
        public static final int v1 = 134;
        @SelvoFen.W.f
        public static final int v2 = 186;
        @SelvoFen.W.f
        public static final int v3 = 238;
        @SelvoFen.W.f
        public static final int v4 = 290;
        @SelvoFen.W.f
        public static final int v5 = 342;
        @SelvoFen.W.f
        public static final int v6 = 394;
        @SelvoFen.W.f
        public static final int v7 = 446;
        @SelvoFen.W.f
        public static final int w = 31;
        @SelvoFen.W.f
        public static final int w0 = 83;
        @SelvoFen.W.f
        public static final int w1 = 135;
        @SelvoFen.W.f
        public static final int w2 = 187;
        @SelvoFen.W.f
        public static final int w3 = 239;
        @SelvoFen.W.f
        public static final int w4 = 291;
        @SelvoFen.W.f
        public static final int w5 = 343;
        @SelvoFen.W.f
        public static final int w6 = 395;
        @SelvoFen.W.f
        public static final int w7 = 447;
        @SelvoFen.W.f
        public static final int x = 32;
        @SelvoFen.W.f
        public static final int x0 = 84;
        @SelvoFen.W.f
        public static final int x1 = 136;
        @SelvoFen.W.f
        public static final int x2 = 188;
        @SelvoFen.W.f
        public static final int x3 = 240;
        @SelvoFen.W.f
        public static final int x4 = 292;
        @SelvoFen.W.f
        public static final int x5 = 344;
        @SelvoFen.W.f
        public static final int x6 = 396;
        @SelvoFen.W.f
        public static final int x7 = 448;
        @SelvoFen.W.f
        public static final int y = 33;
        @SelvoFen.W.f
        public static final int y0 = 85;
        @SelvoFen.W.f
        public static final int y1 = 137;
        @SelvoFen.W.f
        public static final int y2 = 189;
        @SelvoFen.W.f
        public static final int y3 = 241;
        @SelvoFen.W.f
        public static final int y4 = 293;
        @SelvoFen.W.f
        public static final int y5 = 345;
        @SelvoFen.W.f
        public static final int y6 = 397;
        @SelvoFen.W.f
        public static final int y7 = 449;
        @SelvoFen.W.f
        public static final int z = 34;
        @SelvoFen.W.f
        public static final int z0 = 86;
        @SelvoFen.W.f
        public static final int z1 = 138;
        @SelvoFen.W.f
        public static final int z2 = 190;
        @SelvoFen.W.f
        public static final int z3 = 242;
        @SelvoFen.W.f
        public static final int z4 = 294;
        @SelvoFen.W.f
        public static final int z5 = 346;
        @SelvoFen.W.f
        public static final int z6 = 398;
        @SelvoFen.W.f
        public static final int z7 = 450;
    }

    /**
     * ArrayIds holds a single constant, 8, wedged between AnimIds (1 to 7) and AttrIds (from 9).
     */
    public static final class ArrayIds {
        /**
         * A second name, b, would be 9, which is already AttrIds.a.
         */
        @SelvoFen.W.e
        public static final int a = 8;
    }

    /**
     * AnimIds holds the lowest block, 1 to 7, named a to g. Although it is declared last in the
     * file, it has the smallest values, because the blocks rise in reverse declaration order.
     */
    public static final class AnimIds {
        /**
         * a = 1 is the smallest value in the file; no constant here uses 0.
         */
        @SelvoFen.W.a
        public static final int a = 1;
        @SelvoFen.W.a
        public static final int b = 2;
        @SelvoFen.W.a
        public static final int c = 3;
        @SelvoFen.W.a
        public static final int d = 4;
        @SelvoFen.W.a
        public static final int e = 5;
        @SelvoFen.W.a
        public static final int f = 6;
        /**
         * g = 7 is the top. An eighth name, h, would be 8, which is ArrayIds.a.
         */
        @SelvoFen.W.a
        public static final int g = 7;
    }
}
