/*
 * Formats pattern in locale using the first count args, null-padded if count is larger.
 */
package mdi.sdk

import java.util.Locale

internal object StringFormatter {
    fun format(args: Array<Any?>, count: Int, locale: Locale, pattern: String, expression: String): String =
        String.format(locale, pattern, *args.copyOf(count))
}
