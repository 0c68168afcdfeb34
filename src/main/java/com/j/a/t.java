package com.j.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/** com.squareup.picasso.Picasso with the short names the views call: a(context), a(path), then a(target). */
public final class t {
    private final Picasso picasso;

    private t(Picasso picasso) {
        this.picasso = picasso;
    }

    /** The shared Picasso; the context is the one its provider was started with. */
    public static t a(Context context) {
        return new t(Picasso.get());
    }

    /** Picasso.load. */
    public Request a(String path) {
        return new Request(picasso.load(path));
    }

    /** com.squareup.picasso.RequestCreator. */
    public static final class Request {
        private final RequestCreator creator;

        Request(RequestCreator creator) {
            this.creator = creator;
        }

        /** RequestCreator.into. */
        public void a(ImageView target) {
            creator.into(target);
        }

        /** RequestCreator.into with a callback. */
        public void a(ImageView target, e callback) {
            creator.into(target, callback);
        }
    }
}
