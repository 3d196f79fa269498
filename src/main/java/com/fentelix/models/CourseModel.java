/*
 * Course record carried between screens: stored fields with getters, setters for values assigned
 * after loading (id, web product id, expiry date, purchase state) and two transient store objects.
 * Being Serializable lets it travel in Intent extras.
 */
package com.fentelix.models;

import com.android.billingclient.api.SkuDetails;
import com.google.firebase.firestore.Exclude;
import com.revenuecat.purchases.Package;

import java.io.Serializable;
import java.util.Date;

public class CourseModel implements Serializable {

    private boolean comingSoon;
    private boolean free;
    private boolean onSale;
    private boolean filesAvailable;
    /**
     * Defaults to false; setPurchased is its only setter in this class.
     */
    private boolean isPurchased;

    @Exclude
    private String id;

    private int webProductId;
    private String title;
    private String picture;
    private String description;
    private String promo;
    private String shareUrl;
    private String productId;
    private String content;
    private String about;
    /**
     * transient: Java serialization skips these two, so a copy passed through an Intent arrives
     * with both null until they are set again.
     */
    private transient SkuDetails skuDetails;
    private transient Package aPackage;
    /**
     * Has a setter, unlike most stored fields, so it can be assigned after the object is built.
     */
    private Date expirationDate;

    public int getWebProductId() {
        return webProductId;
    }

    public void setWebProductId(int webProductId) {
        this.webProductId = webProductId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public String getDescription() {
        return description;
    }

    public String getPromo() {
        return promo;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getProductId() {
        return productId;
    }

    public String getContent() {
        return content;
    }

    public String getAbout() {
        return about;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public void setSkuDetails(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public Package getaPackage() {
        return aPackage;
    }

    public void setaPackage(Package aPackage) {
        this.aPackage = aPackage;
    }

    public boolean isComingSoon() {
        return comingSoon;
    }

    public boolean isFree() {
        return free;
    }

    public boolean isOnSale() {
        return onSale;
    }

    public boolean isFilesAvailable() {
        return filesAvailable;
    }

    public boolean isPurchased() {
        return isPurchased;
    }

    public void setPurchased(boolean purchased) {
        isPurchased = purchased;
    }
}
