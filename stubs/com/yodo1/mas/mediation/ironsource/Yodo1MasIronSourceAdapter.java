// Stand-in for the mediation adapter, which no registry serves: it writes an ad SDK log line to android.util.Log.
package com.yodo1.mas.mediation.ironsource;

import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceLogger;

public final class Yodo1MasIronSourceAdapter {

    public static void a(IronSourceLogger.IronSourceTag tag, String message, int level) {
        Log.i(tag.name(), message);
    }
}
