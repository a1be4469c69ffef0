// Stand-in for the ad SDK's cache manager, which no registry serves: it owns the stored JSON.
package com.ironsource.sdk.cache;

public final class b_2 {

    public d_2 d;

    public b_2(d_2 d) {
        this.d = d;
    }
}
