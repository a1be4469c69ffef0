/*
 * Holds three int values named space, range and transfer plus a byte array, decoded from keys 0 to
 * 3 in that order. The constructor keeps the caller's array reference without copying it.
 */
package info;

import app.media.player.BundleDecoder;

public final class InfoBundle implements BundleDecoder {

    public final int space, range, transfer;
    public final byte[] data;

    public InfoBundle(int space, int range, int transfer, byte[] data) {
        this.space = space;
        this.range = range;
        this.transfer = transfer;
        this.data = data;
    }

    public static String keyFor(int key) {
        return Integer.toString(key, 36);
    }
}
