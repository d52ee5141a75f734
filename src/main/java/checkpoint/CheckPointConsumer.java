package checkpoint;

import app.main.handlers.MainViewModel;
import app.model.RoadSegment;
import io.reactivex.functions.Consumer;

/**
 * A check point ahead on this road, in the driving direction: keeps it as the pending limit, shows
 * the slider that counts down the distance to it, and plays the "limit ahead" sound.
 */
public final class CheckPointConsumer implements Consumer<RoadSegment> {
    public final MainViewModel owner;

    public CheckPointConsumer(MainViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(RoadSegment segment) {
        owner.roadSegment = segment;
        owner.sliderProgress.set(130);
        owner.isMaxSpeedSliderVisible.set(true);
        // The sound needs both the warning and the sound alert on; the slider is shown either way.
        if (owner.isSpeedWarningOn() && owner.repository.isSoundAlertEnabled()) {
            owner.playSound(owner.aheadSoundId);
        }
    }
}
