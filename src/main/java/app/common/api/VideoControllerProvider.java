/*
 * Anything that can hand out a video controller handle.
 */
package app.common.api;

import app.video.VideoControllerHandle;

public interface VideoControllerProvider {
    VideoControllerHandle getVideoController();
}
