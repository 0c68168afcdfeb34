/*
 * Holds a strictness flag and two SelvoFen.aJ.a values fixed at construction, and answers each
 * a(h0, h0) query by passing all five to TypeEqualityChecker.areEqualTypes.
 */
package SelvoFen.resolution;

import SelvoFen.RJ.h0;

public class TypePairChecker implements SelvoFen.SJ.e.a {
    public final SelvoFen.aJ.a first;
    public final SelvoFen.aJ.a second;
    public final boolean strict;

    public TypePairChecker(boolean strict, SelvoFen.aJ.a first, SelvoFen.aJ.a second) {
        this.strict = strict;
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean a(h0 a, h0 b) {
        return TypeEqualityChecker.areEqualTypes(this.strict, this.first, this.second, a, b);
    }
}
