/*
 * Groups small static helpers on an object that also implements z0. They convert Kotlin classes to
 * Java classes, share empty and one-element lists, binary-search the B array of a v_2, and run a
 * suspend block at once, passing its result through the scope's x method. They also escape bytes
 * as quoted text, size hash maps, and start an ad debug logging update only when developer
 * settings are on. Apart from the q90 flag, which is read under its lock, the helpers keep no
 * state between calls.
 */
package app.helpers

import android.content.Context
import android.provider.Settings
import h4.ms
import h4.q90
import h4.r90
import h4.xp0
import i3.u0_2
import o4.ja_2
import o4.q6_2
import oa.o_2
import oa.t0_2
import ra.q_2
import rb.v_2
import x4.z0
import java.util.Collections
import java.util.Objects
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass

object Singleton : z0 {

	/** Returns the Java class, using the wrapper class in place of a primitive one. */
	@JvmStatic
	fun KClass<*>.toBoxedJavaClass(): Class<*> {
		// The cast expects every KClass here to be a ClassBasedDeclarationContainer; any other
		// implementation throws ClassCastException.
		val jClass = (this as ClassBasedDeclarationContainer).jClass
		if (!jClass.isPrimitive) {
			return jClass
		}
		// Matching is by the primitive's Java name, so Int::class, whose jClass is named "int",
		// yields java.lang.Integer, and "void" maps to Void.
		return when (jClass.name) {
			"double" -> Double::class.javaObjectType
			"int" -> Int::class.javaObjectType
			"byte" -> Byte::class.javaObjectType
			"char" -> Char::class.javaObjectType
			"long" -> Long::class.javaObjectType
			"void" -> Void::class.java
			"boolean" -> Boolean::class.javaObjectType
			"float" -> Float::class.javaObjectType
			"short" -> Short::class.javaObjectType
			else -> jClass
		}
	}

	/** Replaces empty and one-element lists with a shared empty list or a singleton list. */
	@JvmStatic
	fun <T> compactList(list: List<T>): List<T> = when (list.size) {
		// The shared empty list is immutable, so callers must not add to the result.
		0 -> emptyList()
		1 -> singletonListOf(list[0])
		else -> list
	}

	/** Binary search in the directory for the segment that holds the byte at [pos]. */
	@JvmStatic
	fun v_2.segment(pos: Int): Int {
		// B is searched over the index range of A, so B must be sorted ascending and hold at least
		// as many entries as A.
		val directory = this.B
		// For example, with B = [3, 7], pos 2 gives key 3 and returns 0 at once, while pos 3 gives
		// key 4, ends with low 1 and returns 1.
		val key = pos + 1
		var low = 0
		var high = this.A.size - 1
		while (low <= high) {
			val mid = (low + high) ushr 1
			val midValue = directory[mid]
			when {
				midValue < key -> low = mid + 1
				midValue > key -> high = mid - 1
				else -> return mid
			}
		}
		// This index is always negative because low is never below 0, so inv() gives back low, the
		// first entry greater than key; a pos past every entry returns A.size.
		val index = -low - 1
		return if (index < 0) index.inv() else index
	}

	/** Runs [block] directly in [scope]; returns its result or [COROUTINE_SUSPENDED]. */
	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	fun startUndispatched(scope: q_2<*>, receiver: Any?, block: suspend Any?.() -> Any?): Any? {
		// The suspend lambda is called as a plain function with scope as its continuation, so it
		// runs on the current thread; a thrown exception becomes an o_2 and goes down the same
		// path as a result.
		val result = try {
			(block as (Any?, Any?) -> Any?).invoke(receiver, scope)
		} catch (e: Throwable) {
			o_2(e)
		}
		if (result === COROUTINE_SUSPENDED) {
			return COROUTINE_SUSPENDED
		}
		// When x returns the xp0.x marker, the caller is told the call suspended.
		val state = scope.x(result)
		if (state === xp0.x) {
			return COROUTINE_SUSPENDED
		}
		// An o_2 rethrows its throwable, a t0_2 is unwrapped to a (or returned itself when a is
		// null), and any other state is returned unchanged.
		if (state is o_2) {
			throw state.a
		}
		return (state as? t0_2)?.a ?: state
	}

	/** Escapes the bytes as text, with octal escapes for bytes that are not printable. */
	@JvmStatic
	fun escapeByteString(bytes: q6_2): String {
		val builder = StringBuilder(bytes.g())
		var i = 0
		while (i < bytes.g()) {
			// A negative value takes the octal branch, where the masks keep only the low eight
			// bits, so -1 becomes \377.
			val b = bytes.d(i).toInt()
			when (b) {
				34 -> builder.append("\\\"")
				39 -> builder.append("\\'")
				92 -> builder.append("\\\\")
				7 -> builder.append("\\a")
				8 -> builder.append("\\b")
				9 -> builder.append("\\t")
				10 -> builder.append("\\n")
				11 -> builder.append("\\v")
				12 -> builder.append("\\f")
				13 -> builder.append("\\r")
				else -> if (b >= 32 && b <= 126) {
					builder.append(b.toChar())
				} else {
					builder.append('\\')
					// Each three-bit group plus 48 gives an octal digit character; byte 27 becomes
					// \033.
					builder.append(((b ushr 6 and 3) + 48).toChar())
					builder.append(((b ushr 3 and 7) + 48).toChar())
					builder.append(((b and 7) + 48).toChar())
				}
			}
			i++
		}
		return builder.toString()
	}

	/** Refreshes ad debug logging once developer settings are turned on. */
	@JvmStatic
	fun updateAdDebugLogging(context: Context) {
		// Developer settings are read only when the ms.a value is true; a failed read is logged
		// and counts as off.
		val checkEnabled = ms.a.e() as Boolean
		var developerMode = false
		if (checkEnabled) {
			try {
				if (Settings.Global.getInt(context.contentResolver, "development_settings_enabled", 0) != 0) {
					developerMode = true
				}
			} catch (e: Exception) {
				r90.h("Fail to determine debug setting.", e)
			}
		}
		if (!developerMode) {
			return
		}
		// The q90.c flag is read under the q90.b lock, and the update starts only while that flag
		// is false.
		val updated = synchronized(q90.b) { q90.c }
		if (!updated) {
			// The future is handed to ac.a_2.j with a label and is not awaited here.
			val future = u0_2(context).b()
			r90.f("Updating ad debug logging enablement.")
			ac.a_2.j(future, "AdDebugLogUpdater.updateEnablement")
		}
	}

	override fun zza_3(): Any? {
		return ja_2.w.zza().n()
	}

	@JvmStatic
	@Suppress("UNCHECKED_CAST")
	fun <T : Any> KClass<T>.toJavaClass(): Class<T> =
		(this as ClassBasedDeclarationContainer).jClass as Class<T>

	@JvmStatic
	fun <T> singletonListOf(element: T): List<T> {
		val list = Collections.singletonList(element)
		return list
	}

	@JvmStatic
	fun listOfElements(vararg elements: Any?): List<Any?> =
		if (elements.size > 0) elements.asList() else emptyList()

	@JvmStatic
	fun throwIndexOverflow() {
		throw ArithmeticException("Index overflow has happened.")
	}

	@JvmStatic
	fun requireProvided(value: Any?): Any? {
		// A null value throws NullPointerException with this message; any other value is returned
		// unchanged.
		Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method")
		return value
	}

	/** Initial hash map capacity for the expected number of entries at a 0.75 load factor. */
	@JvmStatic
	fun hashCapacity(expectedSize: Int): Int {
		// Sizes below 3 just add one, so 2 gives 3; larger ones divide by 0.75 and add one, so 12
		// gives 17.
		if (expectedSize < 3) {
			return expectedSize + 1
		}
		if (expectedSize < 1073741824) {
			return (expectedSize / 0.75f + 1.0f).toInt()
		}
		// Sizes from 2^30 upward are capped at Int.MAX_VALUE.
		return Int.MAX_VALUE
	}
}
