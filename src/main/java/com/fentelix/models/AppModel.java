/*
 * Keeps the app's per-device user and settings state in a key-value preference store, reading
 * through Constants.PREFERENCES and writing through Constants.PREFERENCES_EDITOR. Each getter
 * reads one key with a fixed fallback, and each setter puts one key and commits it at once, so the
 * object caches nothing and every caller sees the last committed value. getInstance hands out one
 * shared instance, created the first time it is asked for. logout signs the user out of Firebase
 * Authentication and then resets the account keys. The privacy and terms getters fall back to
 * built-in HTML while nothing is stored under their keys.
 */
package com.fentelix.models;

import com.google.firebase.auth.FirebaseAuth;
import com.fentelix.common.Constants;

/**
 * Has no fields apart from the shared instance, so all of its state lives in the preference store.
 * The store and editor in Constants must be set up before any method here runs, or the first read
 * or write hits a null reference. Each key is a string literal written out separately in its
 * getter and its setter, so renaming it on one side splits the pair, and the getter then keeps
 * returning its default.
 */
public class AppModel {

    /**
     * Set on the first getInstance call and kept from then on; it carries no data of its own, so
     * its only job is to give callers one shared entry point.
     */
    private static AppModel instance;

    /**
     * Returns the shared instance. Every method here goes straight to the preference store, so a
     * second AppModel built with the implicit public constructor would still read and write the
     * same values.
     */
    public static AppModel getInstance() {

        // The null check makes creation lazy: only the first call builds the object, and later
        // calls go straight to the return.
        if (instance == null) {
            instance = new AppModel();
        }

        return instance;
    }



    /**
     * Ends the session in two places: the Firebase Authentication user is signed out, then the
     * locally stored account keys are reset. Only the eight keys written below change. user_id,
     * user_mobile, web_user, annual_available, the subscription expiry date, youtube_key,
     * help_url, language, night mode, first launch and the stored HTML pages all keep their values
     * after sign-out.
     */
    public void logout()
    {
        // Firebase sign-out comes first. signOut returns nothing, so there is no result to check,
        // and the local resets below run right after it.
        FirebaseAuth.getInstance().signOut();

        // Writing false makes isLoggedIn return the same value as on a fresh install, where the
        // key is absent and the default false applies.
        setUserLoggedIn(false);
        // Cleared together with the login flag, so a later sign-in with a different method starts
        // without the social-media mark.
        setUserSignInWithSocialMedia(false);
        // Text fields are reset to the empty string, which is also each getter's fallback. After
        // logout, getUserFullName and the others return "" exactly as if the key had never been
        // written, so callers cannot tell a cleared value from a missing one.
        setUserFullName("");
        setUserEmail("");
        // Resetting the token here means getUserToken returns "" after sign-out, so code that
        // reads the token after logout gets an empty value.
        setUserToken("");
        setUserMobileId("");
        setUserProfileUrl("");
        // Each reset above goes through its own setter and its own commit, so the store is updated
        // one key at a time in this order; once this last write commits, every account key touched
        // here reads as its default.
        setUserSubscribed(false);
    }



    //region First Launch

    public boolean isFirstLaunch() {
        // Defaults to true, so a store in which this key was never written reports a first launch.
        // It turns false only after setFirstLaunch(false) commits, and logout does not touch it.
        return Constants.PREFERENCES.getBoolean("user_is_first_launch", true);
    }

    /**
     * Passing false marks the first launch as done. Passing true makes the next isFirstLaunch call
     * report a first launch again, as on a fresh install.
     */
    public void setFirstLaunch(boolean value) {
        // Every setter in this class follows this put-then-commit pattern on the one shared
        // editor.
        Constants.PREFERENCES_EDITOR.putBoolean("user_is_first_launch", value);
        // Each value is committed right after its put, so every setter saves its key by itself and
        // does not rely on a later call to save it.
        Constants.PREFERENCES_EDITOR.commit();
    }
    //endregion


    //region Login
    public boolean isLoggedIn() {
        // False when the key is absent, so a fresh install starts logged out. setUserLoggedIn and
        // logout are the only writers here.
        return Constants.PREFERENCES.getBoolean("user_is_logged_in", false);
    }

    /**
     * Writes only the local flag and does nothing to Firebase. logout is the path here that
     * changes both the flag and the Firebase session.
     */
    public void setUserLoggedIn(boolean value) {
        Constants.PREFERENCES_EDITOR.putBoolean("user_is_logged_in", value);
        Constants.PREFERENCES_EDITOR.commit();
    }
    //endregion

    //region Social Media
    public boolean isSignInWithSocialMedia() {
        // Defaults to false. logout writes false back, so after a sign-out this reads the same as
        // on a fresh install.
        return Constants.PREFERENCES.getBoolean("is_sign_in_with_social_media", false);
    }

    /**
     * Stores only a yes/no mark for the current sign-in; which provider was used is not recorded
     * here.
     */
    public void setUserSignInWithSocialMedia(boolean value) {
        Constants.PREFERENCES_EDITOR.putBoolean("is_sign_in_with_social_media", value);
        Constants.PREFERENCES_EDITOR.commit();
    }
    //endregion



    //region Web User
    public boolean isWebUser() {
        // Defaults to false. logout does not write this key, so the value stays after sign-out
        // until setWebUser changes it.
        return Constants.PREFERENCES.getBoolean("web_user", false);
    }

    /**
     * Overwrites the flag and commits it at once. No other method in this class writes the
     * web_user key.
     */
    public void setWebUser(boolean value) {
        Constants.PREFERENCES_EDITOR.putBoolean("web_user", value);
        Constants.PREFERENCES_EDITOR.commit();
    }
    //endregion


    //region Subscription
    public boolean isUserSubscribed() {
        // False when never written. logout writes false, so both a fresh install and a signed-out
        // user read as not subscribed.
        return Constants.PREFERENCES.getBoolean("user_subscribed", false);
    }

    /**
     * Stores only the flag. The expiry date has its own key and is not touched here, so the two
     * can be set separately, and one can change while the other stays the same.
     */
    public void setUserSubscribed(boolean value) {
        Constants.PREFERENCES_EDITOR.putBoolean("user_subscribed", value);
        Constants.PREFERENCES_EDITOR.commit();
    }
    //endregion

    //region Annual Subscription
    public boolean isAnnualSubscriptionAvailable() {
        // Defaults to false, so the annual option counts as unavailable until a caller stores
        // true. logout leaves this flag as it is.
        return Constants.PREFERENCES.getBoolean("annual_available", false);
    }

    /**
     * The only writer of annual_available in this class. The value is committed at once and is not
     * tied to the subscription flag.
     */
    public void setAnnualSubscriptionAvailable(boolean value) {
        Constants.PREFERENCES_EDITOR.putBoolean("annual_available", value);
        Constants.PREFERENCES_EDITOR.commit();
    }
    //endregion

    //region Youtube Key
    public String getYoutubeKey() {
        // Returns the stored text, or the empty string when nothing has been saved. logout does
        // not clear it.
        return Constants.PREFERENCES.getString("youtube_key", "");
    }

    /**
     * Replaces any earlier value at once. Nothing here checks the value, so whatever string is
     * passed in is stored as given.
     */
    public void setYoutubeKey(String value) {
        Constants.PREFERENCES_EDITOR.putString("youtube_key", value);
        Constants.PREFERENCES_EDITOR.commit();
    }

    /**
     * Empty string when unset. The text is returned as stored, with no URL checking here.
     */
    public String getHelpUrl() {
        return Constants.PREFERENCES.getString("help_url", "");
    }

    /**
     * Stored as given and committed at once. Like the YouTube key, it is not cleared by logout.
     */
    public void setHelpUrl(String value) {
        Constants.PREFERENCES_EDITOR.putString("help_url", value);
        Constants.PREFERENCES_EDITOR.commit();
    }

    /**
     * Kept as a plain string. Nothing here parses or compares it, so its format is whatever the
     * caller stored, and it is "" when nothing was stored.
     */
    public String getUserSubscriptionExpiredDate() {
        return Constants.PREFERENCES.getString("user_subscription_expired_date", "");
    }

    /**
     * Not cleared by logout, so the last stored date is still returned after sign-out, even though
     * logout resets the subscription flag.
     */
    public void setUserSubscriptionExpiredDate(String value) {
        Constants.PREFERENCES_EDITOR.putString("user_subscription_expired_date", value);
        Constants.PREFERENCES_EDITOR.commit();
    }
    //endregion

    //region Mobile Id
    public String getUserMobileId() {
        // Empty string when unset. logout writes "" back, so an empty result also follows every
        // sign-out.
        return Constants.PREFERENCES.getString("user_mobile_id", "");
    }

    /**
     * Uses the key user_mobile_id, which is separate from the user_mobile key behind getUserMobile
     * and setUserMobile. The two values never affect each other, and only this one is reset by
     * logout.
     */
    public void setUserMobileId(String value) {
        Constants.PREFERENCES_EDITOR.putString("user_mobile_id", value);
        Constants.PREFERENCES_EDITOR.commit();
    }
    //endregion

    //region User Night Mode
    public void setNightMode(boolean value) {
        // Writes the same is_night_mode key that isDarkMode reads and changeMode writes, so either
        // setter changes what isDarkMode returns. Example: setNightMode(true) makes isDarkMode()
        // return true, and a later changeMode(false) makes it return false.
        Constants.PREFERENCES_EDITOR.putBoolean("is_night_mode", value);
        Constants.PREFERENCES_EDITOR.commit();
    }
    //endregion

    //region Night mode
    public boolean isDarkMode() {
        // Defaults to false, so the non-night theme applies until one of the two night-mode
        // setters stores true. logout leaves the choice in place.
        return Constants.PREFERENCES.getBoolean("is_night_mode", false);
    }
    //endregion



    public String getUserProfileUrl() {
        // Empty when unset or after logout. The matching writer is setUserProfileUrl, further
        // down, which uses the same user_profile_url key.
        return Constants.PREFERENCES.getString("user_profile_url", "");
    }

    //region User Token

    public String getUserToken() {
        // Returns "" both when no token was ever stored and after logout, which writes the empty
        // string back.
        return Constants.PREFERENCES.getString("user_token", "");
    }

    /**
     * Committed at once like the other fields. Nothing here checks the token or gives it an
     * expiry; it stays until it is overwritten or logout clears it.
     */
    public void setUserToken(String value) {
        Constants.PREFERENCES_EDITOR.putString("user_token", value);
        Constants.PREFERENCES_EDITOR.commit();
    }
    //endregion


    public void changeMode( boolean value)
    {
        // Same effect as setNightMode: both put is_night_mode and commit, so callers may use
        // either one and isDarkMode sees the result.
        Constants.PREFERENCES_EDITOR.putBoolean("is_night_mode", value);
        Constants.PREFERENCES_EDITOR.commit();
    }

    //region User Id
    public String getUserId() {
        // Empty when unset. logout does not write this key, so the last stored id is still
        // returned after sign-out.
        return Constants.PREFERENCES.getString("user_id", "");
    }

    /**
     * Committed at once. setUserId is the only writer of user_id in this class.
     */
    public void setUserId(String value) {
        Constants.PREFERENCES_EDITOR.putString("user_id", value);
        Constants.PREFERENCES_EDITOR.commit();
    }
    //endregion

    //region Full Name
    public String getUserFullName() {
        // Empty string when unset, and again after logout, which writes "" through
        // setUserFullName.
        return Constants.PREFERENCES.getString("user_full_name", "");
    }

    /**
     * Stores the name as given. There is no trimming or checking, so an empty string here looks
     * the same as an unset name.
     */
    public void setUserFullName(String value) {
        Constants.PREFERENCES_EDITOR.putString("user_full_name", value);
        Constants.PREFERENCES_EDITOR.commit();
    }
    //endregion

    //region Email
    public String getUserEmail() {
        // Empty when unset. setUserEmail, in the later Email region, writes the same user_email
        // key.
        return Constants.PREFERENCES.getString("user_email", "");
    }

    /**
     * Pairs with getUserProfileUrl above even though it sits in the Email region. It writes
     * user_profile_url, which logout resets to "".
     */
    public void setUserProfileUrl(String value) {
        Constants.PREFERENCES_EDITOR.putString("user_profile_url", value);
        Constants.PREFERENCES_EDITOR.commit();
    }
    //endregion


    //region Language
    public String getLanguage() {
        // Defaults to "en" rather than an empty string, so a fresh install reads as English.
        // getTermsHtml uses this value to pick its built-in fallback page.
        return Constants.PREFERENCES.getString("language", "en");
    }

    /**
     * Stored as given. getTermsHtml compares it with contentEquals, which is case-sensitive, so
     * only exactly "ar" selects the Arabic default; values such as "AR" or "ar-SA" get the English
     * one.
     */
    public void setLanguage(String value) {
        Constants.PREFERENCES_EDITOR.putString("language", value);
        Constants.PREFERENCES_EDITOR.commit();
    }
    //endregion

    //region Email
    public void setUserEmail(String value) {
        // Writes the key read by getUserEmail. logout calls this with "", so an empty email also
        // marks a signed-out state.
        Constants.PREFERENCES_EDITOR.putString("user_email", value);
        Constants.PREFERENCES_EDITOR.commit();
    }
    //endregion

    //region Mobile
    public String getUserMobile() {
        // Reads the key user_mobile, which is separate from user_mobile_id. logout does not reset
        // this one, so it survives sign-out.
        return Constants.PREFERENCES.getString("user_mobile", "");
    }

    /**
     * Committed at once. This is the only writer of user_mobile in this class.
     */
    public void setUserMobile(String value) {
        Constants.PREFERENCES_EDITOR.putString("user_mobile", value);
        Constants.PREFERENCES_EDITOR.commit();
    }
    //endregion


    //region  Privacy
    public String getPrivacyHtml() {
        // A stored "privacy" value replaces the whole default below, including the closing YouTube
        // and Google notice. The default is used only while the key is absent.
        // The default is the same for every language. It mixes right-to-left paragraphs
        // (dir="rtl") with left-to-right English paragraphs and links. Text direction comes from
        // each paragraph's own dir attribute, not from the app language.
        return Constants.PREFERENCES.getString("privacy", "<p class=\"p1\" dir=\"rtl\"><span class=\"s1\"><strong>\u0633\u064a\u0627\u0633\u0629 \u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629 \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u062b\u0627\u0644:-</strong></span></p> " +
                "<p class=\"p1\" dir=\"rtl\">\u0646\u062d\u0646 \u0646\u0642\u062f\u0631 \u062b\u0642\u062a\u0643 \u0628\u0646\u0627 \u0648\u062a\u0632\u0648\u064a\u062f\u0643 \u0644\u0646\u0627 \u0628\u0643\u0627\u0641\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u062a\u064a \u0646\u062d\u062a\u0627\u062c\u0647\u0627 \u0645\u0646\u0643, \u0644\u0630\u0644\u0643 \u0646\u0639\u0645\u0644 \u0628\u0643\u0627\u0641\u0629 \u0627\u0644\u0648\u0633\u0627\u0626\u0644 \u0644\u0643\u064a \u0646\u062a\u0645\u0643\u0646 \u0645\u0646 \u0627\u0644\u062d\u0641\u0627\u0638 \u0639\u0644\u0649 \u0628\u064a\u0627\u0646\u0627\u062a\u0643 \u062d\u062a\u0649 \u062a\u0638\u0644 \u0641\u064a \u0633\u0631\u064a\u0629 \u0645\u0639\u0646\u0627 \u0628\u0642\u062f\u0631 \u0627\u0644\u0625\u0645\u0643\u0627\u0646, \u0648\u064a\u062c\u0628 \u0639\u0644\u064a\u0643 \u062d\u062a\u0649 \u062a\u062a\u0645\u0643\u0646 \u0645\u0646 \u0645\u0639\u0631\u0641\u0629 \u0627\u0644\u0625\u062c\u0631\u0627\u0621\u0627\u062a \u0627\u0644\u062a\u064a \u0646\u062a\u062e\u0630\u0647\u0627 \u0644\u0644\u0645\u062d\u0627\u0641\u0638\u0629 \u0639\u0644\u0649 \u0628\u064a\u0627\u0646\u0627\u062a\u0643 \u0623\u0646 \u062a\u0642\u0648\u0645 \u0628\u0642\u0631\u0627\u0621\u0629 \u0627\u0644\u0628\u0646\u0648\u062f \u0627\u0644\u0645\u0630\u0643\u0648\u0631\u0629 \u0641\u064a \u0647\u0630\u0647 \u0627\u0644\u0633\u064a\u0627\u0633\u0629 \u0648\u0627\u0644\u0645\u0648\u0627\u0641\u0642\u0629 \u0639\u0644\u064a\u0647\u0627, \u0648\u0628\u0646\u0648\u062f \u0633\u064a\u0627\u0633\u0629 \u0627\u0644\u062e\u0635\u0648\u0635\u064a\u0629 \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u0646\u0627 \u062a\u062d\u062a\u0648\u064a \u0639\u0644\u0649 \u0627\u0644\u0628\u0646\u0648\u062f \u0627\u0644\u062a\u0627\u0644\u064a\u0629:-</p> " +
                "<p class=\"p2\" dir=\"rtl\"><span class=\"Apple-converted-space\">&nbsp;</span></p> " +
                "<p class=\"p1\" dir=\"rtl\">1- \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u062a\u064a \u064a\u062d\u062a\u0627\u062c\u0647\u0627 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0645\u0646 \u0627\u0644\u0639\u0645\u0644\u0627\u0621:-</p> " +
                "<p class=\"p1\" dir=\"rtl\">\u064a\u062d\u062a\u0627\u062c \u062a\u0637\u0628\u064a\u0642\u0646\u0627<span class=\"Apple-converted-space\">&nbsp; </span>\u0645\u062c\u0645\u0648\u0639\u0629 \u0645\u0646 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u0634\u062e\u0635\u064a\u0629 \u0648\u0627\u0644\u062a\u064a \u062a\u0643\u0648\u0646 \u0645\u062b\u0644 \u0627\u0644\u0628\u0631\u064a\u062f \u0627\u0644\u0625\u0644\u0643\u062a\u0631\u0648\u0646\u064a, \u0627\u0644\u0627\u0633\u0645 \u0628\u0627\u0644\u0643\u0627\u0645\u0644 , \u0625\u062f\u062e\u0627\u0644 \u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631, \u062a\u0623\u0643\u064a\u062f \u0643\u0644\u0645\u0629 \u0627\u0644\u0645\u0631\u0648\u0631, \u0648\u0623\u064a \u0628\u064a\u0627\u0646\u0627\u062a \u0623\u062e\u0631\u0649 \u064a\u062d\u062a\u0627\u062c \u0625\u0644\u064a\u0647\u0627 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0645\u0646 \u0627\u0644\u0639\u0645\u0644\u0627\u0621 \u064a\u062c\u0628 \u0623\u0646 \u064a\u0632\u0648\u062f\u0647 \u0628\u0647\u0627.</p> " +
                "<p class=\"p2\" dir=\"rtl\"><span class=\"Apple-converted-space\">&nbsp;</span></p> " +
                "<p class=\"p1\" dir=\"rtl\">2- \u0645\u0633\u0624\u0648\u0644\u064a\u0629 \u0627\u0644\u0639\u0645\u064a\u0644 \u0628\u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u062b\u0627\u0644:-</p> " +
                "<p class=\"p1\" dir=\"rtl\">\u064a\u062c\u0628 \u0623\u0646 \u064a\u0642\u0648\u0645 \u0627\u0644\u0639\u0645\u064a\u0644 \u0628\u062d\u0645\u0627\u064a\u0629 \u0645\u0644\u0641\u0647 \u0627\u0644\u0634\u062e\u0635\u064a \u0628\u062a\u0637\u0628\u064a\u0642\u0646\u0627 \u0648\u0623\u0644\u0627 \u064a\u0642\u0648\u0645 \u0628\u062a\u0632\u0648\u064a\u062f \u0623\u064a \u0634\u062e\u0635 \u0628\u0628\u064a\u0627\u0646\u0627\u062a \u062a\u062e\u0635\u0647, \u0643\u0645\u0627 \u064a\u062c\u0628 \u0639\u0644\u0649 \u0627\u0644\u0639\u0645\u064a\u0644 \u0648\u0636\u0639 \u0643\u0644\u0645\u0629 \u0633\u0631 \u0642\u0648\u064a\u0629 \u0644\u0627 \u064a\u0639\u0631\u0641\u0647\u0627 \u0623\u062d\u062f \u063a\u064a\u0631\u0647 \u0628\u062d\u0633\u0627\u0628\u0647 \u062a\u0637\u0628\u064a\u0642\u0646\u0627, \u0644\u0623\u0646 \u0643\u0634\u0641 \u0627\u0644\u0639\u0645\u064a\u0644 \u0644\u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631 \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u0647 \u0645\u0646 \u0627\u0644\u0645\u0645\u0643\u0646 \u0623\u0646 \u064a\u0633\u0628\u0628 \u0644\u0647 \u0636\u0631\u0631 \u0643\u0628\u064a\u0631 \u0644\u062d\u0633\u0627\u0628\u0647 \u0628\u062a\u0637\u0628\u064a\u0642\u0646\u0627, \u0644\u0630\u0644\u0643 \u062a\u0646\u0635\u062d \u0625\u062f\u0627\u0631\u0629 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0639\u0645\u0644\u0627\u0621 \u0628\u0639\u062f\u0645 \u0643\u0634\u0641\u0647\u0645 \u0639\u0646 \u0643\u0644\u0645\u0629 \u0627\u0644\u0633\u0631 \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u0647\u0645 \u0644\u0623\u064a \u0634\u062e\u0635 \u0622\u062e\u0631 \u062d\u062a\u0649 \u0644\u0627 \u064a\u0633\u0628\u0628 \u0630\u0644\u0643 \u0636\u0631\u0631 \u0644\u062d\u0633\u0627\u0628 \u0627\u0644\u0639\u0645\u064a\u0644.</p> " +
                "<p class=\"p2\" dir=\"rtl\"><span class=\"Apple-converted-space\">&nbsp;</span></p> " +
                "<p class=\"p1\" dir=\"rtl\">3- \u062d\u0645\u0627\u064a\u0629 \u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u0639\u0645\u0644\u0627\u0621 \u0628\u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u062b\u0627\u0644:-</p> " +
                "<p class=\"p1\" dir=\"rtl\">\u0646\u0641\u0639\u0644 \u0645\u0627 \u0628\u0648\u0633\u0639\u0646\u0627 \u062d\u062a\u0649 \u0646\u062a\u0645\u0643\u0646 \u0645\u0646 \u0627\u0644\u062d\u0641\u0627\u0638 \u0639\u0644\u0649 \u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u0639\u0645\u0644\u0627\u0621 \u0628\u062a\u0637\u0628\u064a\u0642\u0646\u0627, \u0648\u0644\u0643\u0646 \u0644\u0644\u0623\u0633\u0641 \u0644\u0627 \u064a\u0645\u0643\u0646 \u0627\u0644\u062d\u0641\u0627\u0638 \u0639\u0644\u0649 \u062a\u0644\u0643 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0628\u0646\u0633\u0628\u0629 100% \u0648\u062e\u0627\u0635\u0629 \u0628\u0633\u0628\u0628 \u0648\u062c\u0648\u062f\u0646\u0627 \u0639\u0644\u0649 \u0634\u0628\u0643\u0629 \u0627\u0644\u0625\u0646\u062a\u0631\u0646\u062a, \u0648\u0644\u0643\u0646\u0646\u0627 \u0633\u0646\u062d\u0627\u0648\u0644 \u0628\u0634\u062a\u0649 \u0627\u0644\u0637\u0631\u0642 \u0627\u0644\u0645\u062d\u0627\u0641\u0638\u0629 \u0639\u0644\u0649 \u062a\u0644\u0643 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0648\u0630\u0644\u0643 \u0628\u0645\u0633\u0627\u0639\u062f\u0629 \u0639\u0645\u0644\u0627\u0626\u0646\u0627 \u0627\u0644\u0643\u0631\u0627\u0645 \u0628\u062d\u064a\u062b \u0646\u0631\u062c\u0648 \u0645\u0646\u0647\u0645 \u0623\u0646 \u064a\u0642\u0648\u0645\u0648\u0627 \u0628\u0625\u0628\u0644\u0627\u063a\u0646\u0627 \u0641\u064a \u062d\u0627\u0644\u0629 \u0634\u0639\u0648\u0631\u0647\u0645 \u0628\u0648\u062c\u0648\u062f \u0627\u062e\u062a\u0631\u0627\u0642 \u0644\u0628\u064a\u0627\u0646\u0627\u062a\u0647\u0645 \u0628\u062a\u0637\u0628\u064a\u0642\u0646\u0627 \u062d\u062a\u0649 \u0646\u062a\u0645\u0643\u0646 \u0645\u0646 \u0627\u062a\u062e\u0627\u0630 \u0643\u0627\u0641\u0629 \u0627\u0644\u0625\u062c\u0631\u0627\u0621\u0627\u062a \u0644\u0625\u064a\u0642\u0627\u0641 \u0647\u0630\u0627 \u0627\u0644\u0625\u062e\u062a\u0631\u0627\u0642.</p> " +
                "<p class=\"p2\" dir=\"rtl\"><span class=\"Apple-converted-space\">&nbsp;</span></p> " +
                "<p class=\"p1\" dir=\"rtl\">4- \u062d\u0642\u0648\u0642 \u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u062b\u0627\u0644:-</p> " +
                "<p class=\"p1\" dir=\"rtl\">\u0646\u0646\u0641\u0630 \u0645\u062c\u0645\u0648\u0639\u0629 \u0645\u0646 \u0627\u0644\u062a\u063a\u064a\u064a\u0631\u0627\u062a \u0623\u0648 \u0627\u0644\u0625\u0636\u0627\u0641\u0627\u062a \u0623\u0648 \u0627\u0644\u062a\u0639\u062f\u064a\u0644\u0627\u062a \u0625\u0644\u0649 \u0647\u0630\u0647 \u0627\u0644\u0633\u064a\u0627\u0633\u0629 \u0645\u0646 \u0648\u0642\u062a \u0644\u0622\u062e\u0631 \u062d\u062a\u0649 \u0646\u0633\u062a\u0637\u064a\u0639 \u062a\u0637\u0648\u064a\u0631 \u062a\u0637\u0628\u064a\u0642\u0646\u0627 \u0648\u062a\u062d\u0633\u064a\u0646\u0647 \u0628\u0627\u0644\u0634\u0643\u0644 \u0627\u0644\u0630\u064a \u064a\u062a\u0645\u0646\u0627\u0647 \u0627\u0644\u0639\u0645\u0644\u0627\u0621, \u0644\u0630\u0644\u0643 \u062a\u0646\u0635\u062d \u0625\u062f\u0627\u0631\u0629 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0639\u0645\u0644\u0627\u0626\u0647\u0627 \u0627\u0644\u0643\u0631\u0627\u0645 \u0628\u0636\u0631\u0648\u0631\u0629 \u0645\u062a\u0627\u0628\u0639\u0629 \u0647\u0630\u0647 \u0627\u0644\u0633\u064a\u0627\u0633\u0629 \u0628\u0627\u0633\u062a\u0645\u0631\u0627\u0631 \u0644\u0644\u062a\u0639\u0631\u0641 \u0639\u0644\u0649 \u0623\u064a \u062a\u063a\u064a\u064a\u0631\u0627\u062a \u0623\u0648 \u062a\u0639\u062f\u064a\u0644\u0627\u062a \u0623\u0648 \u0625\u0636\u0627\u0641\u0627\u062a \u062a\u0645 \u062a\u0646\u0641\u064a\u0630\u0647\u0627 \u0644\u0647\u0630\u0647 \u0627\u0644\u0633\u064a\u0627\u0633\u0629 \u0644\u0623\u0646\u0647 \u0628\u0645\u062c\u0631\u062f \u0646\u0634\u0631 \u062a\u0644\u0643 \u0627\u0644\u0633\u064a\u0627\u0633\u0629 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649 \u0645\u0646 \u0642\u0628\u0644 \u0625\u062f\u0627\u0631\u0629 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0645\u0646 \u0628\u0639\u062f \u0625\u062c\u0631\u0627\u0621 \u0623\u064a \u062a\u0639\u062f\u064a\u0644\u0627\u062a \u0623\u0648 \u0625\u0636\u0627\u0641\u0627\u062a \u0623\u0648 \u062a\u063a\u064a\u064a\u0631\u0627\u062a \u0633\u062a\u0635\u0628\u062d \u0647\u0630\u0647 \u0627\u0644\u0633\u064a\u0627\u0633\u0629 \u0633\u0627\u0631\u064a\u0629 \u0627\u0644\u0645\u0641\u0639\u0648\u0644 \u0648\u0645\u0637\u0628\u0642\u0629 \u0639\u0644\u0649 \u0643\u0627\u0641\u0629 \u0627\u0644\u0639\u0645\u0644\u0627\u0621.</p> " +
                "<p class=\"p2\" dir=\"rtl\"><span class=\"Apple-converted-space\">&nbsp;</span></p> " +
                "<p class=\"p1\" dir=\"rtl\">5- \u0627\u0644\u0625\u062a\u0635\u0627\u0644 \u0628\u0646\u0627:-</p> " +
                "<p class=\"p1\" dir=\"rtl\">\u0646\u0631\u062d\u0628 \u0648\u0646\u0633\u0639\u062f \u0628\u0627\u0644\u0625\u062c\u0627\u0628\u0629 \u0639\u0644\u0649 \u0643\u0627\u0641\u0629 \u0627\u0633\u062a\u0641\u0633\u0627\u0631\u0627\u062a \u0627\u0644\u0639\u0645\u0644\u0627\u0621 \u0627\u0644\u062a\u064a \u062a\u062a\u0639\u0644\u0642 \u0628\u0623\u064a \u0628\u0646\u062f \u0645\u0648\u062c\u0648\u062f \u0641\u064a \u0647\u0630\u0647 \u0627\u0644\u0633\u064a\u0627\u0633\u0629, \u0643\u0645\u0627 \u0646\u0633\u0639\u062f \u0623\u064a\u0636\u0627\u064b \u0628\u0627\u0644\u0625\u062c\u0627\u0628\u0629 \u0639\u0644\u0649 \u0623\u064a \u0627\u0633\u062a\u0641\u0633\u0627\u0631 \u0644\u062f\u0649 \u0627\u0644\u0639\u0645\u0644\u0627\u0621 \u0648\u064a\u062d\u062a\u0627\u062c\u0648\u0646 \u0645\u0646\u0627 \u0644\u0643\u064a \u0646\u062c\u064a\u0628 \u0639\u0644\u064a\u0647.</p> " +
                "<p class=\"p1\" dir=\"rtl\">&nbsp;</p> " +
                "<p class=\"p1\" dir=\"rtl\">&nbsp;</p> " +
                "<p class=\"p1\"><span class=\"s1\"><strong>Note: We are using Youtube API services<span class=\"Apple-converted-space\">&nbsp;</span></strong></span></p> " +
                "<p class=\"p2\"><a href=\"https://www.youtube.com/t/terms\"><strong>YouTube's Terms of Service</strong></a><strong><span class=\"Apple-converted-space\">&nbsp; </span>: <a title=\"YouTube's Terms of Service\" href=\"https://www.youtube.com/t/terms\">https://www.youtube.com/t/terms</a></strong></p> " +
                "<p class=\"p1\"><a href=\"https://policies.google.com/privacy\"><strong>Google Privacy Policy</strong></a><strong>:<a href=\"https://policies.google.com/privacy\">https://policies.google.com/privacy</a></strong></p> " +
                "<p class=\"p1\"><a href=\"https://myaccount.google.com/permissions\"><strong>Google security settings</strong></a><strong> :<a href=\"https://myaccount.google.com/permissions\">https://myaccount.google.com/permissions</a></strong></p> " +
                "<p class=\"p2\" dir=\"rtl\"><span class=\"Apple-converted-space\">&nbsp;</span></p>");
    }

    /**
     * Saves the HTML unchanged, with no escaping or checking. Once this key exists, getPrivacyHtml
     * returns it instead of its built-in text. No method here removes the key, so this class
     * offers no way back to the default.
     */
    public void setPrivacyHtml(String value) {
        Constants.PREFERENCES_EDITOR.putString("privacy", value);
        Constants.PREFERENCES_EDITOR.commit();
    }
    //endregion



    //region  Terms
    public String getTermsHtml() {
        // Returns the stored terms HTML and, only when none is stored, falls back to one of two
        // built-in pages chosen through getLanguage: "ar" selects the page whose paragraphs carry
        // dir="rtl", and anything else, including the default "en", selects the English page.
        // Example: with no terms and no language stored, getLanguage returns "en",
        // contentEquals("ar") is false, and the English page comes back. The language lookup runs
        // on every call, even when a stored copy wins, because the fallback argument is worked out
        // before the lookup.
        return Constants.PREFERENCES.getString("terms", (getLanguage().contentEquals("ar") ? "<p class=\"p1\" dir=\"rtl\"><span class=\"s1\"><strong>\u0627\u0644\u0634\u0631\u0648\u0637 \u0648\u0627\u0644\u0623\u062d\u0643\u0627\u0645 \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u062b\u0627\u0644:-</strong></span></p> " +
                "<p class=\"p1\" dir=\"rtl\">\u064a\u0648\u062c\u062f \u0628\u062f\u0627\u062e\u0644 \u0647\u0630\u0647 \u0627\u0644\u0635\u0641\u062d\u0629 \u0634\u0631\u0648\u0637 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0648\u0627\u0644\u062a\u064a \u064a\u062c\u0628 \u0639\u0644\u0649 \u0643\u0627\u0641\u0629 \u0627\u0644\u0639\u0645\u0644\u0627\u0621 \u0625\u062a\u0628\u0627\u0639\u0647\u0627 \u062d\u062a\u0649 \u064a\u062d\u0635\u0644\u0648\u0627 \u0639\u0644\u0649 \u0627\u0644\u062e\u062f\u0645\u0627\u062a \u0627\u0644\u062a\u064a \u064a\u0648\u0641\u0631\u0647\u0627 \u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u062b\u0627\u0644 \u0644\u0647\u0645, \u0648\u064a\u062c\u0628 \u0623\u0644\u0627 \u064a\u0642\u0648\u0645 \u0627\u0644\u0639\u0645\u0644\u0627\u0621 \u0628\u0645\u062e\u0627\u0644\u0641\u0629 \u0634\u0631\u0648\u0637 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0644\u0623\u0646 \u0623\u064a \u0639\u0645\u064a\u0644 \u064a\u062e\u0627\u0644\u0641 \u0634\u0631\u0648\u0637 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0623\u0648 \u0623\u062d\u062f \u0647\u0630\u0647 \u0627\u0644\u0634\u0631\u0648\u0637 \u0633\u0648\u0641 \u064a\u0639\u0627\u0642\u0628 \u0628\u0625\u064a\u0642\u0627\u0641 \u0623\u0648 \u062a\u062c\u0645\u064a\u062f \u062d\u0633\u0627\u0628\u0647 \u0628\u062a\u0637\u0628\u064a\u0642\u0646\u0627.</p> " +
                "<p class=\"p2\" dir=\"rtl\"><span class=\"Apple-converted-space\">&nbsp;</span></p> " +
                "<p class=\"p1\" dir=\"rtl\"><strong>\u0623\u0648\u0644\u0627\u064b: \u0634\u0631\u0648\u0637 \u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u062b\u0627\u0644:-</strong></p> " +
                "<p class=\"p1\" dir=\"rtl\">1- \u064a\u062c\u0628 \u0623\u0646 \u064a\u0632\u0648\u062f \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0628\u0643\u0627\u0641\u0629 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u062a\u064a \u064a\u062d\u062a\u0627\u062c\u0647\u0627 \u0645\u0646\u0647 \u0648\u062a\u0643\u0648\u0646 \u0647\u0630\u0647 \u0627\u0644\u0628\u064a\u0627\u0646\u0627\u062a \u0635\u062d\u064a\u062d\u0629 \u0648\u062f\u0642\u064a\u0642\u0629 \u0648\u064a\u062a\u0645 \u0645\u0631\u0627\u062c\u0639\u062a\u0647\u0627 \u0642\u0628\u0644 \u062a\u0633\u0644\u064a\u0645\u0647\u0627 \u0644\u0644\u062a\u0637\u0628\u064a\u0642.</p> " +
                "<p class=\"p1\" dir=\"rtl\">2- \u064a\u062c\u0628 \u0623\u0646 \u064a\u0644\u062a\u0632\u0645 \u0643\u0627\u0641\u0629 \u0627\u0644\u0639\u0645\u0644\u0627\u0621 \u0628\u0634\u0631\u0648\u0637 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0648\u064a\u062c\u0628 \u0639\u0644\u064a\u0647\u0645 \u0623\u0644\u0627 \u064a\u0642\u0648\u0645\u0648\u0627 \u0628\u0645\u062e\u0627\u0644\u0641\u0629 \u062a\u0644\u0643 \u0627\u0644\u0634\u0631\u0648\u0637.</p> " +
                "<p class=\"p2\" dir=\"rtl\"><span class=\"Apple-converted-space\">&nbsp;</span></p> " +
                "<p class=\"p1\" dir=\"rtl\"><strong>\u062b\u0627\u0646\u064a\u0627\u064b: \u0634\u0631\u0648\u0637 \u0627\u0644\u062a\u0639\u0627\u0645\u0644 \u0645\u0639 \u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u062b\u0627\u0644:-</strong></p> " +
                "<p class=\"p1\" dir=\"rtl\">1- \u064a\u062c\u0628 \u0623\u0646 \u064a\u0648\u0627\u0641\u0642 \u0627\u0644\u0639\u0645\u0644\u0627\u0621 \u0639\u0644\u0649 \u0634\u0631\u0648\u0637 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u0648\u062c\u0648\u062f\u0629 \u0641\u064a \u0647\u0630\u0647 \u0627\u0644\u0635\u0641\u062d\u0629 \u0644\u0623\u0646 \u0639\u062f\u0645 \u0645\u0648\u0627\u0641\u0642\u062a\u0647\u0645 \u0639\u0644\u0649 \u0647\u0630\u0647 \u0627\u0644\u0634\u0631\u0648\u0637<span class=\"Apple-converted-space\">&nbsp; </span>\u0623\u0648 \u0623\u062d\u062f \u0647\u0630\u0647 \u0627\u0644\u0634\u0631\u0648\u0637 \u0641\u0644\u0646 \u064a\u062d\u0642 \u0644\u0647\u0645 \u0627\u0644\u062a\u0633\u062c\u064a\u0644 \u0628\u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0623\u0648 \u0627\u0644\u062d\u0635\u0648\u0644 \u0639\u0644\u0649 \u0627\u0644\u062e\u062f\u0645\u0627\u062a \u0627\u0644\u062a\u064a \u064a\u0642\u062f\u0645\u0647\u0627 \u0627\u0644\u062a\u0637\u0628\u064a\u0642.</p> " +
                "<p class=\"p1\" dir=\"rtl\">2- \u062a\u0644\u062a\u0632\u0645 \u0625\u062f\u0627\u0631\u0629 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0628\u062a\u0637\u0648\u064a\u0631 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0628\u0627\u0644\u0634\u0643\u0644 \u0627\u0644\u0630\u064a \u064a\u0644\u0628\u064a \u0643\u0627\u0641\u0629 \u0637\u0644\u0628\u0627\u062a \u0627\u0644\u0639\u0645\u0644\u0627\u0621, \u0644\u0630\u0644\u0643 \u062a\u0642\u0648\u0645 \u0625\u062f\u0627\u0631\u0629 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0645\u0646 \u0648\u0642\u062a \u0644\u0622\u062e\u0631 \u0628\u0625\u062c\u0631\u0627\u0621 \u0628\u0639\u0636 \u0627\u0644\u062a\u0639\u062f\u064a\u0644\u0627\u062a \u0627\u0644\u0647\u0627\u0645\u0629 \u0623\u0648 \u0627\u0644\u0625\u0636\u0627\u0641\u0627\u062a \u0623\u0648 \u0627\u0644\u062a\u063a\u064a\u064a\u0631\u0627\u062a \u0625\u0644\u0649 \u0647\u0630\u0647 \u0627\u0644\u0635\u0641\u062d\u0629, \u0644\u0630\u0644\u0643 \u064a\u0646\u0635\u062d \u0628\u0636\u0631\u0648\u0631\u0629 \u0645\u062a\u0627\u0628\u0639\u0629 \u0647\u0630\u0647 \u0627\u0644\u0635\u0641\u062d\u0629 \u0628\u0627\u0633\u062a\u0645\u0631\u0627\u0631 \u0644\u0645\u0639\u0631\u0641\u0629 \u0623\u064a \u0645\u062d\u062a\u0648\u0649 \u062c\u062f\u064a\u062f \u062a\u0645 \u0625\u0636\u0627\u0641\u062a\u0647 \u0625\u0644\u064a\u0647\u0627.</p> " +
                "<p class=\"p1\" dir=\"rtl\">3- \u064a\u0648\u0641\u0631 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0628\u0627\u0642\u0627\u062a \u0645\u062a\u0646\u0648\u0639\u0629 \u0644\u0644\u0639\u0645\u0644\u0627\u0621, \u0628\u062d\u064a\u062b \u064a\u0645\u0643\u0646 \u0644\u0644\u0639\u0645\u0644\u0627\u0621 \u0627\u0644\u0625\u0634\u062a\u0631\u0627\u0643 \u0641\u064a \u0627\u0644\u0628\u0627\u0642\u0629 \u0627\u0644\u0633\u0646\u0648\u064a\u0629 \u0627\u0644\u0645\u062f\u0641\u0648\u0639\u0629 \u0648\u064a\u062a\u0645 \u062a\u062c\u062f\u064a\u062f \u0647\u0630\u0627 \u0627\u0644\u0628\u0627\u0642\u0629 \u0628\u0637\u0631\u064a\u0642\u0629 \u062a\u0644\u0642\u0627\u0626\u064a\u0629 \u0639\u0628\u0631 \u0623\u0628\u0644 \u0623\u0648 \u0623\u0646\u062f\u0631\u0648\u064a\u062f, \u0648\u064a\u0645\u0643\u0646 \u0644\u0644\u0639\u0645\u064a\u0644 \u0625\u064a\u0642\u0627\u0641 \u0647\u0630\u0627 \u0627\u0644\u062a\u062c\u062f\u064a\u062f \u062d\u062a\u0649 \u0644\u0627 \u064a\u062a\u0645 \u0628\u0634\u0643\u0644 \u062a\u0644\u0642\u0627\u0626\u064a.</p> " +
                "<p class=\"p1\" dir=\"rtl\">4- \u064a\u0645\u0643\u0646 \u0644\u0644\u0639\u0645\u0644\u0627\u0621 \u0627\u0644\u0627\u0634\u062a\u0631\u0627\u0643 \u0628\u0627\u0644\u0628\u0627\u0642\u0627\u062a \u0627\u0644\u0645\u0648\u062c\u0648\u062f\u0629 \u0628\u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0645\u0646 \u062e\u0644\u0627\u0644 \u0623\u0628\u0644 \u0623\u0648 \u0623\u0646\u062f\u0631\u0648\u064a\u062f \u0648\u0630\u0644\u0643 \u062d\u062a\u0649 \u064a\u062a\u0645\u0643\u0646\u0648\u0627 \u0645\u0646 \u0627\u0644\u062d\u0635\u0648\u0644 \u0639\u0644\u0649 \u0627\u0644\u062e\u062f\u0645\u0627\u062a \u0627\u0644\u062a\u064a \u064a\u0642\u062f\u0645\u0647\u0627 \u0627\u0644\u062a\u0637\u0628\u064a\u0642, \u0643\u0645\u0627 \u064a\u0645\u0643\u0646\u0647\u0645 \u062f\u0641\u0639 \u0627\u0644\u0625\u0634\u062a\u0631\u0627\u0643\u0627\u062a \u0639\u0646 \u0637\u0631\u064a\u0642 \u0627\u0644\u0641\u064a\u0632\u0627 \u0623\u0648 \u0627\u0644\u062f\u0641\u0639 \u0639\u0628\u0631 \u0627\u0644\u0628\u0627\u064a\u0628\u0627\u0644.</p> " +
                "<p class=\"p1\" dir=\"rtl\">5- \u064a\u062c\u0628 \u0623\u0644\u0627 \u064a\u0642\u0648\u0645 \u0623\u064a \u0634\u062e\u0635 \u0628\u0627\u0644\u0625\u0633\u0627\u0621\u0629 \u0625\u0644\u0649 \u0639\u0645\u0644\u0627\u0621 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0623\u0648 \u0627\u0644\u0625\u0633\u0627\u0621\u0629 \u0644\u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u062b\u0627\u0644 \u0628\u0623\u064a \u0634\u0643\u0644 \u0643\u0627\u0646 \u0633\u0648\u0627\u0621 \u062a\u0645\u062a \u0647\u0630\u0647 \u0627\u0644\u0625\u0633\u0627\u0621\u0629 \u0628\u062f\u0627\u062e\u0644 \u0623\u0648 \u062e\u0627\u0631\u062c \u0627\u0644\u062a\u0637\u0628\u064a\u0642, \u0648\u0633\u0648\u0641 \u062a\u062a\u062e\u0630 \u0625\u062f\u0627\u0631\u0629 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0643\u0627\u0641\u0629 \u0627\u0644\u0625\u062c\u0631\u0627\u0621\u0627\u062a \u0627\u0644\u0642\u0627\u0646\u0648\u0646\u064a\u0629 \u0636\u062f \u0623\u064a \u0634\u062e\u0635 \u0642\u0627\u0645 \u0628\u0641\u0639\u0644 \u0623\u064a \u0625\u0633\u0627\u0621\u0629 \u0648\u0630\u0644\u0643 \u0644\u0645\u0639\u0627\u0642\u0628\u062a\u0647 \u0639\u0644\u0649 \u0641\u0639\u0644\u0647 \u0644\u0647\u0630\u0647 \u0627\u0644\u0625\u0633\u0627\u0621\u0629.</p> " +
                "<p class=\"p1\" dir=\"rtl\">6- \u0641\u064a \u062d\u0627\u0644\u0629 \u0645\u0648\u0627\u062c\u0647\u0629 \u0623\u064a \u0645\u0633\u062a\u062e\u062f\u0645 \u0644\u0623\u064a \u0645\u0634\u0643\u0644\u0629 \u0628\u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0641\u0639\u0644\u064a\u0647 \u0627\u0644\u062a\u0648\u0627\u0635\u0644 \u0645\u0639 \u0627\u0644\u062f\u0639\u0645 \u0627\u0644\u0641\u0646\u064a \u0627\u0644\u062e\u0627\u0635 \u0628\u0646\u0627 \u0644\u062d\u0644 \u0645\u0634\u0643\u0644\u062a\u0647 \u0628\u0623\u0642\u0631\u0628 \u0648\u0642\u062a, \u0648\u064a\u062c\u0628 \u0623\u0646 \u064a\u0644\u062a\u0632\u0645 \u0627\u0644\u0645\u0633\u062a\u062e\u062f\u0645 \u0628\u0627\u0644\u062d\u0644\u0648\u0644 \u0627\u0644\u062a\u064a \u064a\u0642\u062f\u0645\u0647\u0627 \u0644\u0647 \u0627\u0644\u062f\u0639\u0645 \u0627\u0644\u0641\u0646\u064a \u0627\u0644\u062e\u0627\u0635 \u0628\u0646\u0627.</p> " +
                "<p class=\"p1\" dir=\"rtl\">7- \u0644\u0627 \u064a\u0645\u0643\u0646 \u0627\u0633\u062a\u0631\u062f\u0627\u062f \u0627\u0644\u0645\u0628\u0627\u0644\u063a \u0627\u0644\u062a\u064a \u062f\u0641\u0639\u062a \u0644\u0644\u0625\u0634\u062a\u0631\u0627\u0643 \u0641\u064a \u0627\u0644\u0628\u0627\u0642\u0627\u062a \u0627\u0644\u0645\u062a\u0627\u062d\u0629 \u0628\u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0644\u0623\u0646 \u0627\u0644\u0645\u062d\u062a\u0648\u0649 \u0627\u0644\u0630\u064a \u0633\u064a\u062d\u0635\u0644 \u0639\u0644\u064a\u0647 \u0627\u0644\u0639\u0645\u064a\u0644 \u0647\u0648 \u0645\u062d\u062a\u0648\u0649 \u0645\u0631\u0626\u064a.</p> " +
                "<p class=\"p1\" dir=\"rtl\"><strong>\u062b\u0627\u0644\u062b\u0627\u064b: \u0625\u062e\u0644\u0627\u0621 \u0627\u0644\u0645\u0633\u0624\u0648\u0644\u064a\u0629:-</strong></p> " +
                "<p class=\"p1\" dir=\"rtl\">1- \u0646\u062e\u0644\u064a \u0645\u0633\u0624\u0648\u0644\u064a\u062a\u0646\u0627 \u0641\u064a \u062d\u0627\u0644\u0629 \u062d\u062f\u0648\u062b \u0639\u0637\u0644 \u062a\u0637\u0628\u064a\u0642\u0646\u0627 \u0644\u0623\u0633\u0628\u0627\u0628 \u062e\u0627\u0631\u062c\u0629 \u0639\u0646 \u0625\u0631\u0627\u062f\u062a\u0646\u0627 \u0648\u062a\u0633\u0628\u0628 \u0639\u0646 \u0647\u0630\u0627 \u0627\u0644\u0639\u0637\u0644 \u0636\u0631\u0631 \u0644\u0623\u062d\u062f \u0627\u0644\u0639\u0645\u0644\u0627\u0621, \u0648\u0644\u0646 \u064a\u0642\u0648\u0645 \u062a\u0637\u0628\u064a\u0642\u0646\u0627 \u0628\u062f\u0641\u0639 \u0623\u064a \u062a\u0639\u0648\u064a\u0636\u0627\u062a \u0628\u0633\u0628\u0628 \u0647\u0630\u0627 \u0627\u0644\u0636\u0631\u0631 \u0627\u0644\u0630\u064a \u062d\u062f\u062b \u0644\u0644\u0639\u0645\u064a\u0644 \u0648\u0644\u0643\u0646 \u0633\u062a\u0642\u0648\u0645 \u0625\u062f\u0627\u0631\u0629 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0628\u0625\u0635\u0644\u0627\u062d \u0647\u0630\u0627 \u0627\u0644\u0639\u0637\u0644 \u0628\u0623\u0642\u0631\u0628 \u0648\u0642\u062a \u0645\u0645\u0643\u0646.</p> " +
                "<p class=\"p1\" dir=\"rtl\">2- \u0646\u062e\u0644\u064a \u0645\u0633\u0624\u0648\u0644\u064a\u062a\u0646\u0627 \u0639\u0646 \u0623\u064a \u062e\u0637\u0623 \u0641\u064a \u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u0639\u0645\u064a\u0644 \u0648\u0632\u0648\u062f\u062a \u0644\u0646\u0627 \u0648\u0646\u062a\u062c \u0639\u0646 \u0647\u0630\u0647 \u0627\u0644\u062e\u0637\u0623 \u0636\u0631\u0631 \u0644\u0644\u0639\u0645\u064a\u0644, \u0644\u0630\u0644\u0643 \u0623\u064a\u0629 \u0623\u0636\u0631\u0627\u0631 \u064a\u062a\u062d\u0645\u0644\u0647\u0627 \u0627\u0644\u0639\u0645\u064a\u0644 \u0648\u0630\u0644\u0643 \u0644\u0623\u0646 \u0647\u0630\u0627 \u0627\u0644\u062e\u0637\u0623 \u0646\u0627\u062a\u062c \u0628\u0633\u0628\u0628\u0647.</p> " +
                "<p class=\"p2\" dir=\"rtl\"><strong><span class=\"Apple-converted-space\">&nbsp;</span></strong></p> " +
                "<p class=\"p1\" dir=\"rtl\"><strong><span class=\"Apple-converted-space\">&nbsp;</span>\u0631\u0627\u0628\u0639\u0627\u064b: \u0627\u0644\u062d\u0642\u0648\u0642 \u0627\u0644\u0641\u0643\u0631\u064a\u0629 \u0648\u062d\u0642\u0648\u0642 \u0627\u0644\u0646\u0634\u0631 \u0627\u0644\u062e\u0627\u0635\u0629 \u0628\u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u062b\u0627\u0644:-</strong></p> " +
                "<p class=\"p1\" dir=\"rtl\">\u0643\u0644 \u0645\u0627 \u0647\u0648 \u0645\u062a\u0627\u062d<span class=\"Apple-converted-space\">&nbsp; </span>\u0628\u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0623\u064a \u062c\u0645\u064a\u0639 \u0623\u0646\u0648\u0627\u0639 \u0627\u0644\u0645\u062d\u062a\u0648\u0649 \u0627\u0644\u0645\u062a\u0627\u062d\u0629 \u0641\u064a\u0647 \u0647\u064a \u0645\u0644\u0643 \u0644\u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u062b\u0627\u0644 \u0641\u0642\u0637 \u0648\u0644\u0627 \u064a\u062d\u0642 \u0644\u0623\u064a \u0637\u0631\u0641 \u062e\u0627\u0631\u062c\u064a \u0646\u0633\u062e \u0623\u0648 \u0644\u0635\u0642 \u0623\u064a \u0645\u062d\u062a\u0648\u0649 \u062e\u0627\u0635 \u0628\u062a\u0637\u0628\u064a\u0642 \u0627\u0644\u0645\u062b\u0627\u0644<span class=\"Apple-converted-space\">&nbsp; </span>\u0648\u0645\u0646 \u064a\u0641\u0639\u0644 \u0623\u064a \u0625\u0646\u062a\u0647\u0627\u0643 \u0644\u062d\u0642\u0648\u0642 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0641\u062a\u062a\u062e\u0630 \u0625\u062f\u0627\u0631\u0629 \u0627\u0644\u062a\u0637\u0628\u064a\u0642 \u0636\u062f \u0645\u0646 \u0642\u0627\u0645 \u0628\u0647\u0630\u0627 \u0627\u0644\u0627\u0646\u062a\u0647\u0627\u0643 \u0643\u0627\u0641\u0629 \u0627\u0644\u0625\u062c\u0631\u0627\u0621\u0627\u062a \u0627\u0644\u0642\u0627\u0646\u0648\u0646\u064a\u0629 \u0644\u0645\u0639\u0627\u0642\u0628\u062a\u0647.</p> " +
                "<p class=\"p2\" dir=\"rtl\"><span class=\"Apple-converted-space\">&nbsp;</span></p> " +
                "<p class=\"p2\" dir=\"rtl\">&nbsp;</p>" : "<p class=\"p1\"><span class=\"s1\"><strong>The terms and conditions for Example Learning application:-</strong></span></p> " +
                "<p class=\"p1\">Inside this page is existing the terms of our application which all clients must follow in order to obtain the services that Example Learning application provide it for them, and the clients should not violate the terms of our application because any client violates the terms of our application or one of these conditions, he will be punished by closing or freezing his account in our application.</p> " +
                "<p class=\"p2\"><strong><span class=\"Apple-converted-space\">&nbsp;</span></strong></p> " +
                "<p class=\"p1\"><strong>First: The conditions for registering in Example Learning application:-</strong></p> " +
                "<p class=\"p1\">1- The user should provide our application with the data that our application needs from him. These data should be correct and accurate and the client should revise it before providing it to our application.</p> " +
                "<p class=\"p1\">2- The client should commit to the terms of our application and he must not violate these terms.</p> " +
                "<p class=\"p2\"><span class=\"Apple-converted-space\">&nbsp;</span></p> " +
                "<p class=\"p2\"><span class=\"Apple-converted-space\">&nbsp;</span></p> " +
                "<p class=\"p1\"><strong>Second: the conditions for dealing with Example Learning application:-</strong></p> " +
                "<p class=\"p1\">1- The client should agree to the conditions of our application which exist in this page because if they do not agree upon these conditions or one of these conditions, they will not have the right to register on our application or getting its services which our application provides.</p> " +
                "<p class=\"p1\">2- Our application administration is committed to developing our application in a way that meets all client requests, so our application administration carry out from time to time the some important modifications or additions or changes to this page, so we advise you that it is necessary to follow this page to see any new content added to it.</p> " +
                "<p class=\"p1\">3- Our application provides different packages for the clients so that clients can subscribe to the annual paid package and this package is automatically renewed via Apple or Android, and the client can stop this renewal so that it cannot be done automatically.</p> " +
                "<p class=\"p1\">4- The clients can subscribe to the packages which exist on our application through Apple or Android so that they can get the services provided by our application, and they also can pay subscriptions via Visa or pay via PayPal.</p> " +
                "<p class=\"p1\">5- No one should abuse the application's clients or abuse Example Learning application in any way, whether this abuse is done inside or outside our application, and our application administration will take all legal procedures against anyone who has done any abuse in order to punish him for doing that abuse.</p> " +
                "<p class=\"p1\">6- If any user faces any problem in our application, he should communicate with our technical support to solve his problem as soon as possible, and the user must commit to the solutions that are provided by our technical support.</p> " +
                "<p class=\"p1\">7- The amounts paid to subscribe to the packages available in our application cannot be refunded because the content that the client will receive is visible content.</p> " +
                "<p class=\"p2\"><span class=\"Apple-converted-space\">&nbsp;</span></p> " +
                "<p class=\"p1\"><strong>Third: disclaimer:-</strong></p> " +
                "<p class=\"p1\">1- We disclaims any responsibility if any malfunctions happen to our application for reasons beyond our control and this malfunction causes harm to the client, and our application will not pay any compensation due to this damage to the client but our application administration will repair this failure as soon as possible.</p> " +
                "<p class=\"p1\">2- We disclaims any responsibility if the data that the client provides to us contains an error and this error causes damage to the client, so any damage will be the responsibility of the client because this error is caused by him.</p> " +
                "<p class=\"p2\"><span class=\"Apple-converted-space\">&nbsp;</span></p> " +
                "<p class=\"p1\"><strong>Fourth: the intellectual rights and copyrights for Example Learning application:-</strong></p> " +
                "<p class=\"p1\">Everything available in our application, this means all types of content available in it, is only belonged to Example Learning application and no third party has the right to copy or paste any content belonged to Example Learning application and any one does any violation of the rights of our application, the administration of our application will take against those who have violated his rights all legal procedures to punish them.</p> " +
                "<p class=\"p3\">&nbsp;</p>"));
    }

    /**
     * Once saved, this HTML is returned by getTermsHtml for every language, because the language
     * check only picks the fallback. Example: after storing an English page here, calling
     * setLanguage("ar") still shows that English page.
     */
    public void setTermsHtml(String value) {
        Constants.PREFERENCES_EDITOR.putString("terms", value);
        Constants.PREFERENCES_EDITOR.commit();
    }
    //endregion


    //region  About Academy
    public String getAboutAcademyHtml() {
        // Unlike the privacy and terms getters, this one has no built-in page. It returns "" until
        // setAboutAcademyHtml stores something, so callers get empty content rather than a default
        // text.
        return Constants.PREFERENCES.getString("about_academy", "");
    }

    /**
     * Saves the HTML unchanged and commits it. logout leaves it stored, so the same content is
     * shown after sign-out.
     */
    public void setAboutAcademyHtml(String value) {
        Constants.PREFERENCES_EDITOR.putString("about_academy", value);
        Constants.PREFERENCES_EDITOR.commit();
    }
    //endregion


}
