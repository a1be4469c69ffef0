// Stand-in for the ad SDK's ID3 frame predicate, which no registry serves under this name.
package com.yandex.mobile.ads.exo.metadata.id3;

public final class a_2 {

    public interface a_3 {
        boolean a(int flags, int preferredFlags, int restrictions, int defaultValue, int bitrate);
    }

    public static boolean c(int flags, int preferredFlags, int restrictions, int defaultValue, int bitrate) {
        return (flags & restrictions) == 0;
    }
}
