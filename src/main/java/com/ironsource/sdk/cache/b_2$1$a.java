package com.ironsource.sdk.cache;

import org.json.JSONObject;

// The record that b_2$1 stores under a finished item's name.
public final class b_2$1$a extends JSONObject {
}
