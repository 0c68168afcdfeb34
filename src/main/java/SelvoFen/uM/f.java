package SelvoFen.uM;

import androidx.annotation.NonNull;

import SelvoFen.nM.C;
import retrofit2.mock.MockRetrofit;

/**
 * retrofit2.mock.MockRetrofit as the code names it (MockRetrofit is final, so this holds one):
 * b = create. Its builder a, made from the code's Retrofit (C): b = build.
 */
public final class f {
    public final MockRetrofit mockRetrofit;

    public f(@NonNull MockRetrofit mockRetrofit) {
        this.mockRetrofit = mockRetrofit;
    }

    public <T> c<T> b(@NonNull Class<T> service) {
        return new c<>(mockRetrofit.create(service));
    }

    public static final class a {
        private final MockRetrofit.Builder builder;

        public a(@NonNull C retrofit) {
            builder = new MockRetrofit.Builder(retrofit.retrofit);
        }

        public f b() {
            return new f(builder.build());
        }
    }
}
