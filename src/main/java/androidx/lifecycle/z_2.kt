/*
 * Fetches the saved-state handles view model b0_2 from an owner's store through a factory whose
 * only initializer, d.w, builds a fresh b0_2.
 */
package androidx.lifecycle

import kotlin.jvm.internal.Lambda

object z_2 {
    // Creates a new saved-state handles view model.
    class d : Lambda<b0_2>(1), Function1<d1.a_2, b0_2> {
        companion object {
            @JvmField
            val w = d()
        }

        override fun invoke(extras: d1.a_2): b0_2 {
            return b0_2()
        }
    }
    @JvmField
    val a: Any = object: Any() {}
    @JvmField
    val b: Any = object: Any() {}
    @JvmField
    val c: Any = object: Any() {}
    @JvmStatic
    fun a(owner: ViewModelStoreOwner): b0_2 {
        // Extras come from the owner when it is a g_2, else the default; the lookup always uses
        // the same fixed key.
        return f0_2(
            owner.viewModelStore,
            d1.b_2(
        d1.d_2(
        b0_2::class.java, d.w
        )
        ), if(owner is g_2) owner.t() else d1.a_2.a_3.b
        ).b("androidx.lifecycle.internal.SavedStateHandlesVM", b0_2::class.java)
    }
}
