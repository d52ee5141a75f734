/*
 * Static companion helpers do the work: picking a corner treatment, summing an offset over a
 * view's ancestors, escaping an ae2 as text, building timing packets from a header buffer, view
 * visibility and tag helpers, and null checks that throw. Instances, including the shared v, w and
 * x, serve the three interface methods at the bottom and hold no fields.
 */
package androidx.lifecycle

import android.os.IBinder
import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.zalsavo.speedlimit.R
import h4.ae2
import h4.r90
import h4.vw1
import h4.ww1
import h4.xs
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Objects
import java.util.WeakHashMap
import o4.ja_2
import x4.b1_2
import x4.z0

class g0_2 : h6.j_2, fb.b_2, z0 {
    companion object {
        @JvmField
        val v = g0_2()

        @JvmField
        val w = g0_2()

        @JvmField
        val x = g0_2()

        @JvmStatic
        fun c(variant: Int): CornerTreatment = when (variant) {
            1 -> CutCornerTreatment()
            0 -> RoundedCornerTreatment()
            else -> RoundedCornerTreatment()
        }
        @JvmStatic
        fun g(key: View, item: y5.f_2) {
            val overlay = item.v.b
            if (overlay == null || !overlay.a) return

            var totalOffset = 0.0f
            var parent = key.parent
            while (parent is View) {
                val view = parent as View
                // Unused; the read only loads the view helper class.
                val viewMap: WeakHashMap<View, o0.e0_2> = o0.y.a
                totalOffset += o0.y.i_2.i(view)
                parent = parent.parent
            }

            if (item.v.m != totalOffset) {
                item.v.m = totalOffset
                item.w()
            }
        }
        @JvmStatic
        fun i(first: vw1?, second: vw1?): vw1 {
            Objects.requireNonNull(first)
            return ww1(listOf(first, second))
        }
        @JvmStatic
        fun j(input: ae2): String {
            val builder = StringBuilder(input.n())
            for (i in 0 until input.n()) {
                val value = input.h(i).toInt()
                when (value) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    0xb -> builder.append("\\v")
                    0xc -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        if (value >= 32 && value <= 126) {
                            builder.append(value.toChar())
                        }
                        else {
                            // Three-digit octal escape
                            builder.append('\\')
                            // For 200: (200 ushr 6) and 3 is 3, (200 ushr 3) and 7 is 1, and 200
                            // and 7 is 0, giving backslash 310.
                            builder.append(((value ushr 6 and 3) + 48).toChar())
                            builder.append(((value ushr 3 and 7) + 48).toChar())
                            builder.append(((value and 7) + 48).toChar())
                        }
                    }
                }
            }

            return builder.toString()
        }


        @JvmStatic
        fun k(result: ByteArray) : List<ByteArray> {
            // Bytes 10 and 11 hold a little-endian sample count at 48 kHz.
            val samples = result[11].toInt() and 0xFF shl 8 or (result[10].toInt() and 0xFF)
            // The Long constant makes the product Long, so counts up to 65535 cannot overflow
            // before the division.
            val delay = samples * 1_000_000_000L / 48000L
            return arrayListOf(result, g0_2.o(delay), g0_2.o(80_000_000L))
        }

        @JvmStatic
        fun l(tag: String) {
            // The flag is cast to Boolean, so a non-Boolean value throws ClassCastException.
            if (xs.a.e() as Boolean) {
                r90.b(tag)
            }

        }
        @JvmStatic
        fun d(view: View) {
            // 8 is View.GONE, so the view also gives up its layout space.
            view.setVisibility(8)
        }
        @JvmStatic
        fun e(view: View, owner: SavedStateRegistryOwner?) {
            // Passing null clears the owner stored under this id.
            view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }
        @JvmStatic
        fun h(view: View) {
            view.setVisibility(View.VISIBLE)
        }
        @JvmStatic
        fun <X : Any> m(value: X?): X =
            value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

        @JvmStatic
        fun n(fqClassName: Any?, cls: Class<*>) {
            check(fqClassName != null) { "${cls.canonicalName} must be set" }
        }

        @JvmStatic
        fun o(input: Long) : ByteArray {
            // Native order means the byte layout follows the device rather than being fixed
            // big-endian.
            val buffer = ByteBuffer.allocate(8).order(ByteOrder.nativeOrder())
            buffer.putLong(input)
            return buffer.array()
        }
    }

    override fun a(request: fb.e0_2?, response: fb.b0_2) {
        // Nothing to do with the response.
    }
    override fun b(localBinder: IBinder?): Any? {
        // The read only loads the stub class.
        h6.c0_2.v
        // A null binder yields null; a local interface that is an h6.d0_2 is returned directly,
        // otherwise the binder is wrapped in h6.b0_2.
        return localBinder?.let { it.queryLocalInterface("com.google.android.play.core.assetpacks.protocol.IAssetModuleService").takeIf { it is h6.d0_2 } as? h6.d0_2 ?: h6.b0_2(it) }
    }

    override fun zza_3(): Any? {
        // The read only loads the supplier class.
        b1_2.b
        return ja_2.w.zza().v()
    }
}
