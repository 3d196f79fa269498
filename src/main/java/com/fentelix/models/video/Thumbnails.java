package com.fentelix.models.video;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Thumbnail sizes for a video; the JSON "high" entry is stored in defaultStandard, so the getter
 * name does not match the key it comes from.
 */
public class Thumbnails {

    @Expose
    @SerializedName("standard")
    private Standard standard;

    @Expose
    @SerializedName("high")
    private Standard defaultStandard;

    public Standard getDefaultStandard() {
        return defaultStandard;
    }

    public void setDefaultStandard(Standard defaultStandard) {
        this.defaultStandard = defaultStandard;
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
                ", defaultStandard=" + defaultStandard +
                '}';
    }
}
