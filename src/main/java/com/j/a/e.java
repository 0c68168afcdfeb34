package com.j.a;

import com.squareup.picasso.Callback;

/** com.squareup.picasso.Callback under its short names: a() on success, b() on error. */
public interface e extends Callback {
    void a();

    void b();

    @Override
    default void onSuccess() {
        a();
    }

    @Override
    default void onError(Exception error) {
        b();
    }
}
