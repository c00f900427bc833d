// Stand-in for an internal listener of the InMobi SDK, under the scrambled name app.report.ReportUtils calls
// (fl.a(gh)): not served, so only what the app calls.
package com.inmobi.media;

/** Told about an error. */
public interface fl {
    void a(gh error);
}
