/*
 * Stand-in for the NdAnalytics usage-statistics SDK, which cannot be had. It sends nothing; it
 * only counts the sessions that screens start and stop.
 */
package com.nd.analytics;

import android.content.Context;

public final class NdAnalytics {
    /** Sessions started minus sessions stopped. */
    public static int openSessions;

    private NdAnalytics() {
    }

    public static void onStartSession(Context context) {
        openSessions++;
    }

    public static void onStopSession(Context context) {
        openSessions--;
    }
}
