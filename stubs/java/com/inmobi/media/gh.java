// Stand-in for an internal error wrapper of the InMobi SDK, under the scrambled name app.report.ReportUtils uses
// (new gh(exception)): not served, so only what the app calls.
package com.inmobi.media;

/** An error wrapping an exception. */
public class gh {
    public final Exception exception;

    public gh(Exception exception) {
        this.exception = exception;
    }
}
