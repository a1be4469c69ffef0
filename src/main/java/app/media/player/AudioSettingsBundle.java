/*
 * Holds an optional boolean: hasValue records whether a value was given, and the no-argument
 * constructor leaves both fields false.
 */
package app.media.player;

public final class AudioSettingsBundle implements BundleDecoder {

    public final boolean hasValue, value;

    public AudioSettingsBundle() {
        this.hasValue = false;
        this.value = false;
    }

    public AudioSettingsBundle(boolean value) {
        this.hasValue = true;
        this.value = value;
    }

    public static String keyFor(int key) {
        return Integer.toString(key, 36);
    }
}
