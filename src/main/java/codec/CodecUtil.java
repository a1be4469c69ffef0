package codec;

import java.util.regex.Pattern;

public final class CodecUtil {

    public static final Pattern PATTERN = Pattern.compile("^OMX\\.google\\.");

    public interface CodecSelector {
        int isSoftwareCodec(Object codecInfo);
    }
}
