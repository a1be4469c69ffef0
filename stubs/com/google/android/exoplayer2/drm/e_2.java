// Stand-in for the player's DRM event dispatcher, which no registry serves under this name.
package com.google.android.exoplayer2.drm;

public final class e_2 {

    public interface a_2 {
        void b();
    }
}
