// Stand-in for the Smaato SDK's VAST ParseError: not served, so only what the app calls.
package com.smaato.sdk.video.vast.parser;

/** An error met while parsing a VAST element, with the element name. */
public final class ParseError {
    public final String name;
    public final Exception exception;

    private ParseError(String name, Exception exception) {
        this.name = name;
        this.exception = exception;
    }

    public static ParseError buildFrom(String name, Exception exception) {
        return new ParseError(name, exception);
    }
}
