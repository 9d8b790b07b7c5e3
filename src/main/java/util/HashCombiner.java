package util;

/**
 * Folds one more field into a navigation action's hash code: (hash + value) * multiplier + last.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static int combine(int hash, int value, int multiplier, int last) {
        return (hash + value) * multiplier + last;
    }
}
