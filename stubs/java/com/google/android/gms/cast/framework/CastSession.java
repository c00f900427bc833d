// Stand-in for the Google Cast framework (play-services-cast-framework is not served by Maven Central): only
// the members the player calls; no device is ever found, so no session starts.
package com.google.android.gms.cast.framework;

/** A cast session. */
public class CastSession extends Session {
}
