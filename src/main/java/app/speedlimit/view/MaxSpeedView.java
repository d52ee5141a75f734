/*
 * Shows a speed-limit sign with the current speed in a smaller badge. It colours the badge by how
 * far the current speed is past the limit, and blinks the limit once the speed reaches the limit
 * plus a margin. setMaxSpeedSize stores speedSizeMode and resizes both views. updateSpeeds reads
 * that mode for text sizes, so the mode should be set before speeds are drawn. Child views are
 * cached by id after their first lookup, the blink animation is created on first use and then
 * reused, and detaching from the window clears any blink.
 */
package app.speedlimit.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalsavo.speedlimit.R;

import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import logging.AppLog;

public final class MaxSpeedView extends ConstraintLayout {
    public LinkedHashMap cachedViews = new LinkedHashMap();
    /**
     * 0 picks the small sizes, 1 the normal ones, and any other value the large ones.
     */
    public int speedSizeMode = 1;
    /**
     * When false, updateSpeeds never starts the blink.
     */
    public boolean hasSpeedWarning = true;
    public final Lazy blinkAnimation;

    public MaxSpeedView(Context context) {
        super(context, null, 0);
        // Built on the first getBlinkAnimation call; the same instance is reused after that.
        this.blinkAnimation = LazyKt.lazy(BlinkAnimationInitializer.INSTANCE);
        LayoutInflater.from(context).inflate(R.layout.view_max_speed, this, true);
    }

    @Override
    public final void onDetachedFromWindow() {
        stopSpeedWarning();
        super.onDetachedFromWindow();
    }

    private AlphaAnimation getBlinkAnimation() {
        return (AlphaAnimation)this.blinkAnimation.getValue();
    }

    public final void setHasSpeedWarning(boolean hasSpeedWarning) {
        this.hasSpeedWarning = hasSpeedWarning;
    }

    public final void setCurrentSpeedVisibility(boolean show) {
        ((TextView)findCachedView(R.id.tv_current_speed)).setVisibility(show ? 0 : 8);
    }

    public final void updateSpeeds(int maxSpeed, int currentSpeed, int warningMargin) {
        AppLog.INSTANCE.log("Update max speed to " + maxSpeed + " - current speed to " + currentSpeed);
        ((TextView)findCachedView(R.id.tv_max_speed)).setText(String.valueOf(maxSpeed));
        ((TextView)findCachedView(R.id.tv_current_speed)).setText(String.valueOf(currentSpeed));
        // First a flag, with 1 meaning the green range matched, then overwritten with the chosen
        // drawable id.
        int currentSpeedBackground = 0;
        int warningThreshold = maxSpeed + warningMargin;
        // Green covers 0 up to and including the limit. With limit 50 and margin 5, a speed of 50
        // is green, 52 is orange, and 55 or more is red; a negative speed falls through to red.
        if(currentSpeed >= 0) {
            if (currentSpeed <= maxSpeed) {
                currentSpeedBackground = 1;
            }
        }
        if (currentSpeedBackground != 0) {
            currentSpeedBackground = R.drawable.current_speed_on_top_green_background;
        } else {
            // Orange runs from the limit up to, but not including, the limit plus margin; with a
            // margin of 0 or less this range is empty.
            if ((maxSpeed <= currentSpeed) && (currentSpeed < warningThreshold)) {
                currentSpeedBackground = 1;
            }
            if (currentSpeedBackground != 0) {
                currentSpeedBackground = R.drawable.current_speed_on_top_orange_background;
            } else {
                currentSpeedBackground = R.drawable.current_speed_on_top_red_background;
            }
        }
        ((TextView)findCachedView(R.id.tv_current_speed)).setBackgroundResource(currentSpeedBackground);
        int currentTextSize2;
        // A limit of 100 or more uses the _small text variant of the chosen size mode.
        if (maxSpeed >= 100) {
            if(speedSizeMode != 0) {
                if (speedSizeMode != 1) {
                    currentTextSize2 = R.dimen.max_speed_view_large_text_size_small;
                } else {
                    currentTextSize2 = R.dimen.max_speed_view_text_size_small;
                }
            } else {
                currentTextSize2 = R.dimen.max_speed_view_small_text_size_small;
            }
        } else {
            if(speedSizeMode != 0) {
                if (speedSizeMode != 1) {
                    currentTextSize2 = R.dimen.max_speed_view_large_text_size;
                } else {
                    currentTextSize2 = R.dimen.max_speed_view_text_size;
                }
            } else {
                currentTextSize2 = R.dimen.max_speed_view_small_text_size;
            }
        }
        ((TextView)findCachedView(R.id.tv_max_speed)).setTextSize(0, getResources().getDimension(currentTextSize2));
        int currentTextSize;
        if(speedSizeMode != 0) {
            if (speedSizeMode != 1) {
                currentTextSize = R.dimen.max_speed_view_large_text_size;
            } else {
                currentTextSize = R.dimen.max_speed_view_text_size;
            }
        } else {
            currentTextSize = R.dimen.max_speed_view_small_text_size;
        }
        ((TextView)findCachedView(R.id.tv_current_speed)).setTextSize(0, getResources().getDimension(currentTextSize)/1.5f);
        // Reaching the limit plus margin starts the blink; each update that stays there calls
        // startAnimation again with the same animation.
        if (hasSpeedWarning && currentSpeed >= warningThreshold) {
            AppLog.INSTANCE.log("Start speed warning");
            ((TextView)findCachedView(R.id.tv_max_speed)).startAnimation(getBlinkAnimation());
        } else {
            stopSpeedWarning();
        }
    }

    public final void stopSpeedWarning() {
        AppLog.INSTANCE.log("Stop speed warning");
        ((TextView)findCachedView(R.id.tv_max_speed)).clearAnimation();
    }

    public final View findCachedView(int id) {
        // Only hits are cached, so a missing id returns null and is searched for again on the next
        // call.
        View root = (View)cachedViews.get(id);
        if (root == null) {
            root = findViewById(id);
            if (root == null) {
                return null;
            }
            cachedViews.put(id, root);
        }
        return root;
    }

    public final void setMaxSpeedSize(int speedSizeMode) {
        this.speedSizeMode = speedSizeMode;
        int maxSpeedSize;
        switch (speedSizeMode) {
            case 0:
                maxSpeedSize = R.dimen.max_speed_view_size_small;
                break;
            case 1:
                maxSpeedSize = R.dimen.max_speed_view_size;
                break;
            default:
                maxSpeedSize = R.dimen.max_speed_view_size_large;
                break;
        }
        // Unit 0 is pixels, so applyDimension hands back getDimension's pixel value unchanged.
        int actualMaxSpeedSize = (int)TypedValue.applyDimension(0, getResources().getDimension(maxSpeedSize), getResources().getDisplayMetrics());
        ViewGroup.LayoutParams param = ((TextView)findCachedView(R.id.tv_max_speed)).getLayoutParams();
        param.height = actualMaxSpeedSize;
        param.width = actualMaxSpeedSize;
        ((TextView)findCachedView(R.id.tv_max_speed)).setLayoutParams(param);
        ViewGroup.LayoutParams param2 = ((TextView)findCachedView(R.id.tv_current_speed)).getLayoutParams();
        // The badge is a square two thirds the size of the sign; the int cast truncates, so 100 px
        // gives 66 px.
        param2.width = (int)(actualMaxSpeedSize / 1.5);
        param2.height = param2.width;
        ((TextView)findCachedView(R.id.tv_current_speed)).setLayoutParams(param2);
    }
}
