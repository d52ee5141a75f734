/*
 * A sound pool load listener that reacts to two samples of the view model, the warning sound and
 * the max-speed-change sound. Any other sample id is ignored.
 */
package app.main.handlers;

import android.content.Context;
import android.content.Intent;
import android.media.SoundPool;
import android.os.Build;

import com.zalsavo.speedlimit.service.SpeedLimitService;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
    public final MainViewModel tracker;

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        MainViewModel viewModel = tracker;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intent serviceIntent;
        if (sampleId == viewModel.warningSoundId) {
            // The warning sound is started looping forever (loop -1) at full volume and paused at
            // once. This leaves alertStreamId naming a ready stream that later code can resume or
            // pause.
            viewModel.alertStreamId = viewModel.getSoundPool().play(viewModel.warningSoundId, 1.0F, 1.0F, 1, -1, 1.0F);
            viewModel.getSoundPool().pause(viewModel.alertStreamId);
        } else if (sampleId == viewModel.maxSpeedChangeSoundId) {
            // Once the max-speed-change sample has loaded, SpeedLimitService is started with the
            // current speed-warning flag. On API 26 and up it uses startForegroundService, because
            // background service starts are restricted there.
            serviceIntent = new Intent(viewModel.app, SpeedLimitService.class);
            serviceIntent.putExtra("com.zalsavo.speedlimit.EXTRA_SPEED_WARNING_ENABLED", viewModel.isSpeedWarningOn());
            Context context = viewModel.app;
            if (Build.VERSION.SDK_INT >= 26) {
                ContextCompat.startForegroundService(context, serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
        }

    }

    public SoundLoadListener(MainViewModel tracker) {
        this.tracker = tracker;
    }
}
