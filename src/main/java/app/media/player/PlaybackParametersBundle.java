/*
 * Holds a speed and a pitch as floats, stored without any range check.
 */
package app.media.player;

public final class PlaybackParametersBundle implements BundleDecoder {

    public final float speed, pitch;

    public PlaybackParametersBundle(float speed, float pitch) {
        this.speed = speed;
        this.pitch = pitch;
    }
}
