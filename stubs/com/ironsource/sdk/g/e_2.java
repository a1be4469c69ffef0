// Stand-in for the ad SDK's download callback, which no registry serves.
package com.ironsource.sdk.g;

public class e_2 {
}
