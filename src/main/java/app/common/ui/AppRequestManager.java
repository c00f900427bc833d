/*
 * Request manager subclass whose builder factories return TypedRequestBuilder objects made from
 * its b and c fields. k calls i with Drawable.class, and m takes that builder and sets a string
 * model on it.
 */
package app.common.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppRequestManager extends h.i.a.k_2 {
    public AppRequestManager(@NonNull h.i.a.c_2 glide, @NonNull h.i.a.q.h_2 lifecycle, @NonNull h.i.a.q.m_2 treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public h.i.a.j_2 i(@NonNull Class resourceClass) {
        return new TypedRequestBuilder<>(b, this, resourceClass, c);
    }

    @NonNull
    @Override
    public h.i.a.j_2 j() {
        // The Bitmap argument is erased, so only the raw TypedRequestBuilder class is checked; a
        // different builder class from super.j() throws ClassCastException.
        return (TypedRequestBuilder<Bitmap>) super.j();
    }

    @NonNull
    @Override
    public h.i.a.j_2 k() {
        return (TypedRequestBuilder<Drawable>) i(Drawable.class);
    }

    @NonNull
    @Override
    public h.i.a.j_2 m(@Nullable String string) {
        h.i.a.j_2 builder = k();
        // TypedRequestBuilder.Q stores the string as the model and returns the same builder, so
        // returning builder instead of Q's result gives the same object.
        builder.Q(string);
        return (TypedRequestBuilder<Drawable>) builder;
    }


    // Wraps foreign options so the stored options are always AppRequestOptions.
    @Override
    public void p(@NonNull h.i.a.t.e_2 requestOptions) {
        if (requestOptions instanceof AppRequestOptions) {
            super.p(requestOptions);
        } else {
            super.p(new AppRequestOptions().applyOptions(requestOptions));
        }
    }
}
