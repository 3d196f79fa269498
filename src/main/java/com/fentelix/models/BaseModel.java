/*
 * Read-only holder for app-wide configuration values covering playback, sales, help content, an
 * API key and a live stream. There are no setters or explicit constructor, so every field keeps
 * its Java default until populated from outside.
 */
package com.fentelix.models;

import com.google.firebase.firestore.ServerTimestamp;

import java.util.Date;
import java.util.List;

public class BaseModel {

    /**
     * Both flags default to false when never set.
     */
    private boolean allowsExternalPlayback;
    private boolean annualPackageOnSale;

    /**
     * A long, defaulting to 0 when unset.
     */
    private long webPreorderProductId;
    private String advice;
    private String helpURL;
    private String liveStreamTopic;
    private String post;
    private String video;
    private String subscriptionEntitlement;
    private String youtubeApiKey;
    private String advicePicture;

    @ServerTimestamp
    private Date liveStreamDate;

    /**
     * Stays null, not an empty list, unless populated.
     */
    private List<String> liveStreamPlatforms;

    public long getWebPreorderProductId() {
        return webPreorderProductId;
    }

    public boolean isAllowsExternalPlayback() {
        return allowsExternalPlayback;
    }

    public boolean isAnnualPackageOnSale() {
        return annualPackageOnSale;
    }

    public String getAdvice() {
        return advice;
    }

    public String getHelpURL() {
        return helpURL;
    }

    public String getLiveStreamTopic() {
        return liveStreamTopic;
    }

    public String getPost() {
        return post;
    }

    public String getVideo() {
        return video;
    }

    public String getSubscriptionEntitlement() {
        return subscriptionEntitlement;
    }

    public String getYoutubeApiKey() {
        return youtubeApiKey;
    }

    public String getAdvicePicture() {
        return advicePicture;
    }

    public List<String> getLiveStreamPlatforms() {
        return liveStreamPlatforms;
    }

    public Date getLiveStreamDate() {
        return liveStreamDate;
    }

}
