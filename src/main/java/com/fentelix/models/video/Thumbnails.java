/*
 * Holds two thumbnail entries of a video, read by Gson from the "standard" and "high" keys; both
 * are decoded into the same Standard class, so each size has the same shape.
 */
package com.fentelix.models.video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Thumbnail sizes for a video.
 */
public class Thumbnails {

    @Expose
    @SerializedName("standard")
    private Standard standard;

    /**
     * Bound to "high" but typed as Standard, so Gson decodes it with the same class as the
     * standard entry.
     */
    @Expose
    @SerializedName("high")
    private Standard high;

    public Standard getHigh() {
        return high;
    }

    public void setHigh(Standard high) {
        this.high = high;
    }

    public Standard getStandard() {
        return standard;
    }

    public void setStandard(Standard standard) {
        this.standard = standard;
    }

    @Override
    public String toString() {
        return "Thumbnails{" +
                "standard=" + standard +
                ", high=" + high +
                '}';
    }
}
