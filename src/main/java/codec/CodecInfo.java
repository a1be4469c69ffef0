/*
 * Holds only a codec name, the input that software-codec checks read.
 */
package codec;

public final class CodecInfo {

    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
