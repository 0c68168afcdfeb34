/*
 * Reports or changes whether the java.lang.reflect objects behind a callable are accessible. It
 * picks which objects to visit by testing the callable against j, o, o.c, j.b and i, in that
 * order. Both methods visit the same objects for each case and finish with one last object after
 * the branch, and they skip any object that comes back null. A callable that matches none of the
 * five types causes UnsupportedOperationException.
 */
package SelvoFen.reflect;

import kotlin.jvm.internal.Intrinsics;
import SelvoFen.RI.i;
import SelvoFen.RI.j;
import SelvoFen.RI.o;
import SelvoFen.TI.e;
import SelvoFen.UI.P;
import SelvoFen.UI.n;
import org.jetbrains.annotations.NotNull;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;

/** Reads and sets the accessibility of the reflection objects behind a callable. */
public final class ReflectionAccessUtils {

    /**
     * Returns false at the first non-null object that is not accessible and true otherwise, so a
     * callable whose lookups all return null counts as accessible. For example, for an o whose e.e
     * result is inaccessible, the method returns false without calling e.f.
     */
    public static final boolean isCallableAccessible(@NotNull SelvoFen.RI.c<?> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");

        AccessibleObject accessibleObject;
        // j is tested before o, so a receiver that matches both also has its e.h object checked.
        // The casts to o in this branch require every j receiver to be an o as well.
        if (receiver instanceof j) {
            accessibleObject = e.e((o) receiver);
            if (accessibleObject != null && !accessibleObject.isAccessible()) {
                return false;
            }
            accessibleObject = e.f((o) receiver);
            if (accessibleObject != null && !accessibleObject.isAccessible()) {
                return false;
            }
            accessibleObject = e.h((j) receiver);
        } else if (receiver instanceof o) {
            accessibleObject = e.e((o) receiver);
            if (accessibleObject != null && !accessibleObject.isAccessible()) {
                return false;
            }
            accessibleObject = e.f((o) receiver);
        } else if (receiver instanceof o.c) {
            accessibleObject = e.e(((o.c) receiver).n());
            if (accessibleObject != null && !accessibleObject.isAccessible()) {
                return false;
            }
            accessibleObject = e.g((i) receiver);
        } else if (receiver instanceof j.b) {
            accessibleObject = e.e(((j.b) receiver).n());
            if (accessibleObject != null && !accessibleObject.isAccessible()) {
                return false;
            }
            accessibleObject = e.g((i) receiver);
        } else {
            if (!(receiver instanceof i)) {
                throw new UnsupportedOperationException("Unknown callable: " + receiver + " (" + receiver.getClass() + ")");
            }
            accessibleObject = e.g((i) receiver);
            if (accessibleObject != null && !accessibleObject.isAccessible()) {
                return false;
            }
            // For a plain i, the member reached through P.b(receiver).t0().b() is checked too,
            // when both links are non-null and the member is an AccessibleObject. Any other kind
            // of member is ignored.
            Member javaMember = null;
            n mappedJavaMember = P.b(receiver);
            SelvoFen.VI.e memberInfo;
            if (mappedJavaMember != null && (memberInfo = mappedJavaMember.t0()) != null) {
                javaMember = memberInfo.b();
            }
            AccessibleObject callerObject = javaMember instanceof AccessibleObject ? (AccessibleObject) javaMember : null;
            if (callerObject != null && !callerObject.isAccessible()) {
                return false;
            }
            accessibleObject = e.c((i) receiver);
        }

        // The object picked last in each branch is checked here.
        if (accessibleObject != null && !accessibleObject.isAccessible()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Applies allowAccess to the same objects that isCallableAccessible inspects, in the same
     * order, skipping nulls, so both methods see the same set of objects for a given callable.
     */
    public static final void setCallableAccessible(@NotNull SelvoFen.RI.c<?> receiver, boolean allowAccess) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");

        AccessibleObject accessibleObject;
        if (receiver instanceof j) {
            accessibleObject = e.e((o) receiver);
            if (accessibleObject != null) {
                accessibleObject.setAccessible(allowAccess);
            }

            accessibleObject = e.f((o) receiver);
            if (accessibleObject != null) {
                accessibleObject.setAccessible(allowAccess);
            }

            accessibleObject = e.h((j) receiver);
        } else if (receiver instanceof o) {
            accessibleObject = e.e((o) receiver);
            if (accessibleObject != null) {
                accessibleObject.setAccessible(allowAccess);
            }

            accessibleObject = e.f((o) receiver);
        } else if (receiver instanceof o.c) {
            accessibleObject = e.e(((o.c) receiver).n());
            if (accessibleObject != null) {
                accessibleObject.setAccessible(allowAccess);
            }

            accessibleObject = e.g((i) receiver);
        } else if (receiver instanceof j.b) {
            accessibleObject = e.e(((j.b) receiver).n());
            if (accessibleObject != null) {
                accessibleObject.setAccessible(allowAccess);
            }
            accessibleObject = e.g((i) receiver);
        } else {
            if (!(receiver instanceof i)) {
                throw new UnsupportedOperationException("Unknown callable: " + receiver + " (" + receiver.getClass() + ")");
            }

            accessibleObject = e.g((i) receiver);
            if (accessibleObject != null) {
                accessibleObject.setAccessible(allowAccess);
            }

            // The mapped Java member is resolved the same way as in the check above, and members
            // that are not an AccessibleObject are left alone.
            Member javaMember = null;
            n mappedJavaMember = P.b(receiver);
            SelvoFen.VI.e memberInfo;
            if (mappedJavaMember != null && (memberInfo = mappedJavaMember.t0()) != null) {
                javaMember = memberInfo.b();
            }

            AccessibleObject callerObject = javaMember instanceof AccessibleObject ? (AccessibleObject) javaMember : null;
            if (callerObject != null) {
                callerObject.setAccessible(true);
            }

            accessibleObject = e.c((i) receiver);
        }

        if (accessibleObject != null) {
            accessibleObject.setAccessible(allowAccess);
        }
    }
}
