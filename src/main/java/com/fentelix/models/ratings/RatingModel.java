package com.fentelix.models.ratings;

import com.google.firebase.firestore.Exclude;

/**
 * A document of ratings/; the id is the document id, set after reading. A new, empty model means
 * the user has not rated yet.
 */
public class RatingModel {

    /**
     * Excluded on field and getter, so writing the model does not store the id.
     */
    @Exclude
    private String id;

    private int stars;
    private String comment;
    /**
     * One of only two setters, so the app can tie a new model to a user.
     */
    private String userId;
    private String userName;
    private String userPicture;

    @Exclude
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStars() {
        return stars;
    }

    public String getComment() {
        return comment;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPicture() {
        return userPicture;
    }
}
