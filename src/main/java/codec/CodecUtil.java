/*
 * Declares a selector that answers, as an int, whether a codec info object is software.
 */
package codec;

public final class CodecUtil {

    public interface CodecSelector {
        int isSoftwareCodec(Object codecInfo);
    }
}
