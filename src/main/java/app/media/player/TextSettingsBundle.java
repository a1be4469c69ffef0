/*
 * Holds an optional boolean: hasValue tells whether value was set, and the empty constructor
 * leaves both false.
 */
package app.media.player;

public final class TextSettingsBundle implements BundleDecoder {

    public final boolean hasValue, value;

    public TextSettingsBundle() {
        this.hasValue = false;
        this.value = false;
    }

    public TextSettingsBundle(boolean value) {
        this.hasValue = true;
        this.value = value;
    }

    public static String keyFor(int key) {
        return Integer.toString(key, 36);
    }
}
