@file:JvmName("StringExtensions")

package util

/** The number in this text, or [default] when there is none. */
fun String?.toIntOr(default: Int): Int = this?.trim()?.toIntOrNull() ?: default

/** The number in this text, or 0 when there is none. */
fun String?.toIntOrZero(): Int = toIntOr(0)
