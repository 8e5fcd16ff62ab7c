/*
 * Converts an Integer to its decimal text with String.valueOf; a null input yields the string
 * "null".
 */
package app.handlers;

import java.util.function.Function;

public final class IntToStringFunction implements Function<Integer, String> {

    public IntToStringFunction() {
    }

    @Override
    public final String apply(Integer t) {
        return String.valueOf((Integer) t);
    }
}
