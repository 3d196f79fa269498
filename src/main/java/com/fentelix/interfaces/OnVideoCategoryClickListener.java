/*
 * Callback contract handing a clicked video category as a VideoItem.
 */
package com.fentelix.interfaces;

import com.fentelix.models.video.VideoItem;

public interface OnVideoCategoryClickListener {

    void onCategoryClick(VideoItem videoItem);

}
