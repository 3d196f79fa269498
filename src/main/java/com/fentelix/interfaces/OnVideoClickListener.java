/*
 * Callback contract handing one clicked VideoItem to its implementer.
 */
package com.fentelix.interfaces;

import com.fentelix.models.video.VideoItem;

public interface OnVideoClickListener {
    void onVideoClick(VideoItem videoItem);
}
