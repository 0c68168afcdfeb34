/*
 * Resolves the given javaClass to a SelvoFen.aJ.e by one of three routes. A class whose C() is
 * D.SOURCE and has a qualified name goes straight to field b. A class with an outer class is
 * looked up by name in the scope of that outer class, which is itself resolved recursively. Any
 * other class goes to the first package fragment that field a returns for the parent name. A
 * failed step yields null.
 */
package SelvoFen.IJ;

import SelvoFen.KJ.k;
import SelvoFen.aJ.h;
import kotlin.collections.CollectionsKt;
import SelvoFen.kJ.g;
import SelvoFen.qJ.D;

/**
 * Java class resolver.
 *
 */
public final class c {
    public final SelvoFen.mJ.f a;
    public final g b;

    public c(SelvoFen.mJ.f packageFragmentProvider, g javaResolverCache) {
        this.a = packageFragmentProvider;
        this.b = javaResolverCache;
    }

    public final SelvoFen.mJ.f a() {
        return this.a;
    }

    /**
     * Recursion runs once per enclosing level, so a class nested two deep makes two extra calls
     * before its own lookup.
     */
    public final SelvoFen.aJ.e b(SelvoFen.qJ.g javaClass) {
        SelvoFen.zJ.c qualifiedName = javaClass.e();
        if (qualifiedName != null && javaClass.C() == D.SOURCE) {
            return this.b.e(qualifiedName);
        } else {
            SelvoFen.qJ.g outerClass = javaClass.g();
            SelvoFen.aJ.e result = null;
            if (outerClass != null) {
                // Look the class up in the scope of its resolved outer class
                SelvoFen.aJ.e outerDescriptor = this.b(outerClass);
                k scope;
                if (outerDescriptor != null) {
                    // An unresolved outer class leaves scope null, which skips the lookup and
                    // returns null.
                    scope = outerDescriptor.N();
                } else {
                    scope = null;
                }

                h classifier = null;
                if (scope != null) {
                    classifier = scope.e(javaClass.getName(), SelvoFen.iJ.d.FROM_JAVA_LOADER);
                }

                // A classifier of any other type is dropped, and result stays null.
                if (classifier instanceof SelvoFen.aJ.e) {
                    result = (SelvoFen.aJ.e) classifier;
                }
            } else {
                if (qualifiedName == null) {
                    return null;
                }

                SelvoFen.mJ.f provider = this.a;
                SelvoFen.zJ.c parentName = qualifiedName.e();
                // Only the first fragment for the parent name is used. An empty list returns null
                // without calling N0.
                SelvoFen.nJ.h packageFragment = (SelvoFen.nJ.h) CollectionsKt.firstOrNull(provider.c(parentName));
                if (packageFragment != null) {
                    result = packageFragment.N0(javaClass);
                }
            }

            return result;
        }
    }
}
