// Stand-in for an internal error-report event of the StartApp (Start.io) SDK, under the scrambled name
// app.report.ReportUtils.reportError calls (new e_2(throwable).a(context)). Plain: reports nothing.
package com.startapp.sdk.adsbase.infoevents;

import android.content.Context;

/** An error report about a Throwable; sending it does nothing here. */
public class e_2 {
    private final Throwable throwable;

    public e_2(Throwable throwable) {
        this.throwable = throwable;
    }

    public void a(Context context) {
    }
}
