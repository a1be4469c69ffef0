// Stand-in for the ad SDK's logger, which no registry serves: only the tags that log lines carry.
package com.ironsource.mediationsdk.logger;

public final class IronSourceLogger {

    public enum IronSourceTag {
        API, ADAPTER_API, NETWORK, NATIVE
    }
}
