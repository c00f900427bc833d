package app.common.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public class TypedRequestBuilder<TranscodeType> extends h.i.a.j_2 implements Cloneable{

        /**
         * AppRequestManager.i passes its own b and c fields, itself as the manager, and the
         * requested resource class.
         */
        public TypedRequestBuilder(@NonNull h.i.a.c_2 glide, h.i.a.k_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
            super(glide, requestManager, transcodeClass, context);
        }

        @NonNull
        @Override
        @SuppressWarnings("CheckResult")
        public h.i.a.t.a_2 a(@NonNull h.i.a.t.a_2 o) {
            // Calls super.J_2 rather than super.a; this class's J_2 override also calls super.J_2,
            // so both methods end in the same superclass code.
            return (TypedRequestBuilder<TranscodeType>) super.J_2(o);
        }

        @NonNull
        @Override
        public TypedRequestBuilder<TranscodeType> clone() {
            return (TypedRequestBuilder<TranscodeType>) super.clone();
        }

        @NonNull
        @Override
        public h.i.a.t.a_2 e_5() {
            // Goes through the clone override above, so e_5 copies via super.clone, unlike
            // AppRequestOptions, whose clone goes through e_5.
            return (TypedRequestBuilder<TranscodeType>) clone();
        }

        @NonNull
        @Override
        public h.i.a.t.a_2 i(@NonNull h.i.a.p.u.c.m_2 transformation) {
            return (TypedRequestBuilder<TranscodeType>) super.i(transformation);
        }

        @NonNull
        @Override
        public h.i.a.t.a_2 g(@NonNull h.i.a.p.s.k_2 strategy) {
            return (TypedRequestBuilder<TranscodeType>) super.g(strategy);
        }

        @NonNull
        @Override
        public h.i.a.t.a_2 A(@NonNull h.i.a.p.l_2 option, @NonNull Object value) {
            return (TypedRequestBuilder<TranscodeType>) super.A(option, value);
        }

        @NonNull
        @Override
        public h.i.a.t.a_2 B(@NonNull h.i.a.p.k_2 value) {
            return (TypedRequestBuilder<TranscodeType>) super.B(value);
        }

        @NonNull
        @Override
        public h.i.a.t.a_2 D(@NonNull h.i.a.p.q_2 decodeFormat) {
            // Calls E with true directly rather than super.D.
            return (TypedRequestBuilder<TranscodeType>) E(decodeFormat, true);
        }

        @NonNull
        @Override
        public h.i.a.t.a_2 H(boolean skip) {
            return (TypedRequestBuilder<TranscodeType>) super.H(skip);
        }

        @NonNull
        @Override
        public h.i.a.t.a_2 C(boolean canUseCache) {
            return (TypedRequestBuilder<TranscodeType>) super.C(canUseCache);
        }

        @NonNull
        @Override
        public h.i.a.t.a_2 s(int width, int height) {
            return (TypedRequestBuilder<TranscodeType>) super.s(width, height);
        }

        @NonNull
        @Override
        public h.i.a.t.a_2 t(int size) {
            return (TypedRequestBuilder<TranscodeType>) super.t(size);
        }

        @NonNull
        @Override
        public h.i.a.t.a_2 f(@NonNull Class element) {
            return (TypedRequestBuilder<TranscodeType>) super.f(element);
        }

        @NonNull
        @Override
        public h.i.a.t.a_2 w(@NonNull h.i.a.g_2 priority) {
            return (TypedRequestBuilder<TranscodeType>) super.w(priority);
        }

        @NonNull
        @Override
        public h.i.a.t.a_2 j() {
            return (TypedRequestBuilder<TranscodeType>) super.j();
        }

        @NonNull
        @Override
        public h.i.a.t.a_2 n() {
            return (TypedRequestBuilder<TranscodeType>) super.n();
        }

        @NonNull
        @Override
        public h.i.a.t.a_2 p() {
            return (TypedRequestBuilder<TranscodeType>) super.p();
        }

        @NonNull
        @Override
        public h.i.a.t.a_2 q() {
            return (TypedRequestBuilder<TranscodeType>) super.q();
        }

        @NonNull
        @Override
        public h.i.a.t.a_2 d() {
            return (TypedRequestBuilder<TranscodeType>) super.d();
        }

        @NonNull
        @Override
        public h.i.a.t.a_2 c() {
            return (TypedRequestBuilder<TranscodeType>) super.c();
        }

    // Sets the model directly and marks it as set.
    @NonNull
    @Override
    public h.i.a.j_2 P(@Nullable Object model) {
        F = model;
        I = true;
        return this;
    }

    @NonNull
    @Override
    public h.i.a.j_2 Q(@Nullable String model) {
        F = model;
        I = true;
        return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public h.i.a.j_2 S(
            @NonNull h.i.a.l_2 transitionOptions) {
        // Returns this instead of whatever super.S returns, so chained calls keep the subclass
        // type.
        super.S(transitionOptions);
        return this;
    }

    // Appends the listener, creating the list on first use.
    @NonNull
    @Override
    public h.i.a.j_2 I(@Nullable h.i.a.t.d_2 requestListener) {
        // A null listener is ignored and leaves G untouched. A listener passed twice is added
        // twice, and G keeps listeners in call order.
        if (requestListener != null) {
            if (G == null) {
                G = new ArrayList<>();
            }
            G.add(requestListener);
        }
        return this;
    }

    @NonNull
    @Override
    public h.i.a.j_2 J_2(@NonNull h.i.a.t.a_2 requestOptions) {
        return (TypedRequestBuilder<TranscodeType>) super.J_2(requestOptions);
    }

    @NonNull
    @Override
    public h.i.a.j_2 O( Integer resourceId) {
        // The boxed resourceId is forwarded unchanged to the superclass O.
        return (TypedRequestBuilder<TranscodeType>) super.O(resourceId);
    }
}
