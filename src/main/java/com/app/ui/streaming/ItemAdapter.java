package com.app.ui.streaming;

import app.ads.reward.StreamHost;

/**
 * Featured live channels carousel of the Live TV screen. It is the streams adapter with the VIP and
 * rewarded-ad gate (StreamHost), under the name StreamingFragment imports; StreamingMediaObserver
 * fills it as a StreamHost.
 */
public class ItemAdapter extends StreamHost {
}
