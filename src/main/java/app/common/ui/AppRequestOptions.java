/*
 * Final options class that narrows the inherited chained setters to AppRequestOptions by calling
 * the superclass version and casting what comes back. AppRequestManager.p converts any other
 * options object into this type through applyOptions, so the manager only stores instances of this
 * class. A few overrides skip their own super method: m sets t directly, D calls E, and clone goes
 * through e_5.
 */
package app.common.ui;

import androidx.annotation.NonNull;

public final class AppRequestOptions extends h.i.a.t.e_2 implements Cloneable {
    @NonNull
    @Override
    public final h.i.a.t.a_2 m() {
        t = true;
        return this;
    }

    @NonNull
    @Override
    public final h.i.a.t.a_2 n() {
        return (AppRequestOptions) super.n();
    }

    @NonNull
    @Override
    public final h.i.a.t.a_2 q() {
        return (AppRequestOptions) super.q();
    }

    @NonNull
    @Override
    public final h.i.a.t.a_2 p() {
        return (AppRequestOptions) super.p();
    }

    @NonNull
    @Override
    public final h.i.a.t.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // clone delegates to super.e_5 instead of super.clone, so a clone and an e_5 copy come
        // from the same code path.
        return (AppRequestOptions) super.e_5();
    }

    @NonNull
    @Override
    public final h.i.a.t.a_2 e_5() {
        return (AppRequestOptions) super.e_5();
    }


    @NonNull
    @Override
    public final h.i.a.t.a_2 i(@NonNull h.i.a.p.u.c.m_2 transformation) {
        return (AppRequestOptions) super.i(transformation);
    }

    @NonNull
    @Override
    public final h.i.a.t.a_2 g(@NonNull h.i.a.p.s.k_2 strategy) {
        return (AppRequestOptions) super.g(strategy);
    }

    @NonNull
    @Override
    public final h.i.a.t.a_2 A(@NonNull h.i.a.p.l_2 option, @NonNull Object value) {
        return (AppRequestOptions) super.A(option, value);
    }

    @NonNull
    @Override
    public final h.i.a.t.a_2 B(@NonNull h.i.a.p.k_2 value) {
        return (AppRequestOptions) super.B(value);
    }

    @NonNull
    @Override
    public final h.i.a.t.a_2 D(@NonNull h.i.a.p.q_2 decodeFormat) {
        // Calls E with true directly instead of super.D, so the superclass D does not run.
        return (AppRequestOptions) E(decodeFormat, true);
    }

    @NonNull
    public AppRequestOptions applyOptions(@NonNull h.i.a.t.a_2<?> options) {
        return (AppRequestOptions) super.a(options);
    }

    @NonNull
    @Override
    public final h.i.a.t.a_2 a(@NonNull h.i.a.t.a_2 o) {
        return (AppRequestOptions) super.a(o);
    }

    @NonNull
    @Override
    public final h.i.a.t.a_2 H(boolean skip) {
        return (AppRequestOptions) super.H(skip);
    }

    @NonNull
    @Override
    public final h.i.a.t.a_2 C(boolean canUseCache) {
        return (AppRequestOptions) super.C(canUseCache);
    }

    @NonNull
    @Override
    public final h.i.a.t.a_2 s(int width, int height) {
        return (AppRequestOptions) super.s(width, height);
    }

    @NonNull
    @Override
    public final h.i.a.t.a_2 t(int size) {
        return (AppRequestOptions) super.t(size);
    }

    @NonNull
    @Override
    public final h.i.a.t.a_2 f(@NonNull Class element) {
        return (AppRequestOptions) super.f(element);
    }

    @NonNull
    @Override
    public final h.i.a.t.a_2 w(@NonNull h.i.a.g_2 priority) {
        return (AppRequestOptions) super.w(priority);
    }
}
