/*
 * Wraps a listener so both callbacks pass straight through to it, and the single-argument callback
 * also writes an entry under the item's name into the owner's shared JSON store.
 */
package com.ironsource.sdk.cache;

import com.ironsource.sdk.g.e_2;
import org.json.JSONObject;

public final class b_2$1 implements com.ironsource.sdk.k.c_2 {

    @Override
    public final void a(c_2 cacheItem, e_2 callback) {
        this.c.a(cacheItem, callback);
    }

    public b_2$1(b_2 owner, com.ironsource.sdk.k.c_2 callback) {
        this.d = owner;
        this.c = callback;
    }

    @Override
    public final void a(c_2 cacheItem) {
        this.c.a(cacheItem);
        try {
            // Record the item under its name in the owner's stored JSON
            b_2$1$a store = new b_2$1$a();
            d_2 cache = this.d.d;
            String name = cacheItem.getName();
            // Locking the store makes the read, put and write-back one step against other code
            // locking it.
            synchronized (cache) {
                JSONObject json = cache.a();
                json.put(name, store);
                cache.b(json);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public b_2 d;

    public com.ironsource.sdk.k.c_2 c;
}
