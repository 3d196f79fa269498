package com.fentelix.models;

import com.google.firebase.firestore.Exclude;

/**
 * A document of notificationsTypes/: the type's label in English and Arabic; the id is the
 * document id.
 */
public class NotificationTypeModel {

    /**
     * Excluded on both field and getter; only setId fills it, from the document id.
     */
    @Exclude
    private String id;

    private String en;
    private String ar;

    @Exclude
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEn() {
        return en;
    }

    public String getAr() {
        return ar;
    }
}
