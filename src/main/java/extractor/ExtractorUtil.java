package extractor;

public final class ExtractorUtil {

    public static final int FLAGS = 0;
}
