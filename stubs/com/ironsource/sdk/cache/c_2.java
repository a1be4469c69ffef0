// Stand-in for the ad SDK's cached item, which no registry serves.
package com.ironsource.sdk.cache;

public final class c_2 {

    private final String name;

    public c_2(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
