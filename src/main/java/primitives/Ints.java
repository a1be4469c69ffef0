/*
 * IntArrayList presents an int array as a fixed-size List of Integer, boxing each element on get.
 */
package primitives;

import java.util.AbstractList;

public final class Ints {

    public static final class IntArrayList extends AbstractList<Integer> {

        /**
         * Shared with the caller, so later writes to the array show through the list.
         */
        private final int[] array;

        public IntArrayList(int[] array) {
            this.array = array;
        }

        @Override
        public Integer get(int index) {
            return array[index];
        }

        @Override
        public int size() {
            return array.length;
        }
    }
}
