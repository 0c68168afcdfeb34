/*
 * Supplies a shared String function for RxJava map calls that hands each value back unchanged,
 * with apply delegating to identity.
 */
package SelvoFen.easylock3;

import javax.annotation.Nonnull;

import io.reactivex.rxjava3.functions.Function;

public final class IdentityMapper<T, R> implements Function<String, String> {

  public static final IdentityMapper IDENTITY = new IdentityMapper<Object, Object>();

  @Nonnull
  public final String identity(@Nonnull String it) {
    return it;
  }

    @Override
    public String apply(String str) {
        return identity(str);
    }
}
