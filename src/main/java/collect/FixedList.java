/*
 * Shares one immutable empty list, raw-typed, for use as a fallback.
 */
package collect;

import java.util.Collections;
import java.util.List;

public final class FixedList {

    public static final List EMPTY = Collections.emptyList();
}
