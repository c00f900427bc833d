// Stand-in for com.download.library.Extra (downloader not served by Maven Central): the settings of one download.
package com.download.library;

import java.io.File;

/**
 * Settings of one download as passed back to the listener.
 */
public class Extra {
    protected String url;
    protected File file;
    protected int icon;
    protected boolean forceDownload;
    protected boolean enableIndicator;
    protected boolean breakPointDownload;
    protected boolean parallelDownload;

    public String getUrl() {
        return url;
    }

    public File getFile() {
        return file;
    }
}
