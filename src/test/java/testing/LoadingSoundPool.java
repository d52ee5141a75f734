package testing;

import android.content.Context;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

/** A SoundPool that, as a device's does, reports each sound loaded soon after it is asked to load it. */
@Implements(SoundPool.class)
public class LoadingSoundPool extends ShadowSoundPool {
    @Implementation
    @Override
    protected int load(Context context, int resId, int priority) {
        int soundId = super.load(context, resId, priority);
        // Posted, not called, so load returns the sound id before the app's listener hears that
        // the sound is loaded.
        new Handler(Looper.getMainLooper()).post(() -> notifyResourceLoaded(resId, true));
        return soundId;
    }
}
