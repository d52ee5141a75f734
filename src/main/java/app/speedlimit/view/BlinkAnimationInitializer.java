/*
 * Builds the pulsing fade used as a speed warning: each invoke returns a new alpha animation that
 * goes from transparent to opaque over 400 ms after a 20 ms delay, then plays in reverse, forever.
 */
package app.speedlimit.view;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BlinkAnimationInitializer extends Lambda implements Function0 {
    public static final BlinkAnimationInitializer INSTANCE = new BlinkAnimationInitializer();

    public BlinkAnimationInitializer() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(400);
        animation.setStartOffset(20);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }
}
