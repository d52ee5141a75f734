/*
 * Stand-in name for Kotlin's StringsKt.split(text, delimiters): the parts between the delimiters.
 */
package ma;

import java.util.List;

import kotlin.text.StringsKt;

public final class l_2 {
    private l_2() {
    }

    public static List<String> S(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
