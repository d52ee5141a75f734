/*
 * Pairs a kind number with a target object and implements three callbacks. Each callback casts
 * target to the type it expects. The int constructor makes target a new HashSet, or a WeakHashMap
 * when kind is 2.
 */
package lib.version;

import h4.aq1;
import h4.da0;
import h4.fl2;
import h4.if0;
import h4.kp1;
import h4.mw0;
import h4.v60;
import h4.vr0;
import h4.xp1;

import java.util.HashSet;
import java.util.WeakHashMap;

/**
 * Holds either a shared collection or a callback target; the kind selects what the callbacks do.
 */
public final class TaggedDispatcher implements if0, vr0, mw0 {
    public static volatile TaggedDispatcher instance;
    public final int kind;
    public final Object target;

    public TaggedDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaggedDispatcher(int i) {
        this.kind = i;
        if (i != 2) {
            this.target = new HashSet();
        } else {
            this.target = new WeakHashMap();
        }
    }

    @Override
    public final void A(boolean loaded) {
        da0 result = (da0) this.target;
        if (loaded) {
            // A successful load calls a(null) on the target, and a failure calls c with an
            // exception. This callback casts target to da0 whatever the kind.
            result.a(null);
        } else {
            result.c(new Exception("Ad Web View failed to load."));
        }

    }

    @Override
    public final void d_6(Object object) {
        // Kind 5 passes the target's v and w to the receiver's f. Any other kind casts target to
        // fl2 and passes its D to the argument's D.
        switch (kind) {
            case 5 -> {
                kp1 source = (kp1) this.target;
                aq1 receiver = (aq1) object;
                Object value = source.v;
                String key = source.w;
                receiver.f((xp1) value, key);
            }
            default -> {
                fl2 source = (fl2) this.target;
                ((v60) object).D(source.D);
            }
        }
    }
}
