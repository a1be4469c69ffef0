/*
 * An Extractor that stores an int mode, a timestamp adjuster object and a raw list of formats, all
 * kept by reference without checks.
 */
package ts;

import java.util.List;

import extractor.Extractor;

public final class TsExtractor implements Extractor {

    public final int mode;
    public final Object timestampAdjuster;
    public final List formats;

    public TsExtractor(int mode, Object timestampAdjuster, List formats) {
        this.mode = mode;
        this.timestampAdjuster = timestampAdjuster;
        this.formats = formats;
    }
}
