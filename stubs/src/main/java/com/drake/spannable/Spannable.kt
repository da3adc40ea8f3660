// Stand-in for Drake Spannable's replaceSpan (com.drake.spannable): each match of oldValue gets what
// the replacement returns: a CharSequence replaces the match, any other object is set on it as a
// span, null leaves it as it is.
package com.drake.spannable

import android.text.SpannableStringBuilder
import android.text.Spanned

fun CharSequence.replaceSpan(
    oldValue: String,
    ignoreCase: Boolean = false,
    replacement: (MatchResult) -> Any?
): CharSequence {
    val options = if (ignoreCase) setOf(RegexOption.IGNORE_CASE) else emptySet()
    val builder = SpannableStringBuilder(this)
    Regex(Regex.escape(oldValue), options).findAll(this).toList().asReversed().forEach { match ->
        val start = match.range.first
        val end = match.range.last + 1
        when (val r = replacement(match)) {
            null -> Unit
            is CharSequence -> builder.replace(start, end, r)
            else -> builder.setSpan(r, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    return builder
}
