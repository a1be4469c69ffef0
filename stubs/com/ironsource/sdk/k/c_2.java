// Stand-in for the ad SDK's cache callback, which no registry serves.
package com.ironsource.sdk.k;

import com.ironsource.sdk.g.e_2;

public interface c_2 {
    void a(com.ironsource.sdk.cache.c_2 item, e_2 callback);

    void a(com.ironsource.sdk.cache.c_2 item);
}
