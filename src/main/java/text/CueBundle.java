/*
 * Holds one subtitle cue: text or a bitmap, two alignments, line and position values with their
 * types and anchors, text size and size, bitmap height, a window color with a flag for whether it
 * was set, a vertical type and a shear angle. The decoder reads some values only in pairs, so a
 * line without its type keeps the default -Float.MAX_VALUE.
 */
package text;

import android.graphics.Bitmap;
import android.text.Layout;

import app.media.player.BundleDecoder;

public final class CueBundle implements BundleDecoder {

    public final CharSequence text;
    public final Layout.Alignment textAlignment, multiRowAlignment;
    public final Bitmap bitmap;
    public final float line, position, textSize, size, bitmapHeight, shearDegrees;
    public final int lineType, lineAnchor, positionAnchor, textSizeType, windowColor, verticalType;
    /**
     * When false, windowColor holds the decoder's default, which is black, and no color was read.
     */
    public final boolean windowColorSet;

    public CueBundle(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
                     float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
                     float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
                     int verticalType, float shearDegrees) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.multiRowAlignment = multiRowAlignment;
        this.bitmap = bitmap;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.textSizeType = textSizeType;
        this.textSize = textSize;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
        this.windowColorSet = windowColorSet;
        this.windowColor = windowColor;
        this.verticalType = verticalType;
        this.shearDegrees = shearDegrees;
    }

    /**
     * Base-36 key text: 16 gives "g", the last key a cue uses.
     */
    public static String keyFor(int key) {
        return Integer.toString(key, 36);
    }
}
