/*
 * Centralizes screen changes: each to* method builds an explicit Intent for one destination
 * activity, attaches that screen's values under fixed string keys and starts it from the
 * BaseActivity held by this object. getInstance keeps one cached handler in a static field and
 * swaps it whenever a different activity asks for it, so calls go out from the activity that most
 * recently requested a handler. Two methods take an Activity argument instead and add scene
 * transition options. A CourseModel passed to course screens travels as a Serializable extra.
 */
package com.fentelix.handlers;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.widget.ImageView;

import com.fentelix.activities.AboutCourseActivity;
import com.fentelix.activities.AddUserInfoActivity;
import com.fentelix.activities.ArticleDetailsActivity;
import com.fentelix.activities.ArticlesActivity;
import com.fentelix.activities.AuthActivity;
import com.fentelix.activities.CertificateActivity;
import com.fentelix.activities.ChangePasswordActivity;
import com.fentelix.activities.CourseEpisodesActivity;
import com.fentelix.activities.FilesActivity;
import com.fentelix.activities.MainActivity;
import com.fentelix.activities.NotificationsActivity;
import com.fentelix.activities.OnboardingActivity;
import com.fentelix.activities.PdfViewerActivity;
import com.fentelix.activities.SearchPostsActivity;
import com.fentelix.activities.SearchVideosActivity;
import com.fentelix.activities.SettingsActivity;
import com.fentelix.activities.SettingsNotificationsActivity;
import com.fentelix.activities.SubscribedActivity;
import com.fentelix.activities.SupportActivity;
import com.fentelix.activities.TextActivity;
import com.fentelix.activities.VideoDetailsActivity;
import com.fentelix.activities.VideosActivity;
import com.fentelix.base.BaseActivity;
import com.fentelix.models.CourseModel;

public class NavigationHandler {

    /**
     * Context that every Intent is built from and started on, except in the two methods whose
     * Activity parameter shadows it.
     */
    private final BaseActivity activity;
    /**
     * Shared by all callers; holds the handler built for the activity most recently passed to
     * getInstance.
     */
    private static NavigationHandler instance;


    public NavigationHandler(BaseActivity activity)
    {
        this.activity = activity;
    }


    /** NavigationHandler Instance, made anew for an activity other than the last one's */
    public static NavigationHandler getInstance(BaseActivity activity) {
        // Comparison is by reference: getInstance(a) twice returns one handler, getInstance(b)
        // then replaces it, and a later getInstance(a) builds a new one again.
        if (instance == null || instance.activity != activity)
            instance = new NavigationHandler(activity);
        return instance;
    }


    /** Open MainActivity */
    public void toMainActivity() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }


    /** Open OnboardingActivity */
    public void toOnboardingActivity() {
        Intent intent = new Intent(activity, OnboardingActivity.class);
        activity.startActivity(intent);
    }


    /** Open AuthActivity */
    public void toAuthActivity(boolean clearTop) {
        Intent intent = new Intent(activity, AuthActivity.class);
        // With clearTop, NEW_TASK plus CLEAR_TASK discards every activity in the current task, so
        // AuthActivity starts as the root and back cannot return to earlier screens; without it
        // AuthActivity is simply pushed on top of the stack.
        if (clearTop)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }


    /** Open SearchPostsActivity */
    public void toSearchPostsActivity() {
        Intent intent = new Intent(activity, SearchPostsActivity.class);
        activity.startActivity(intent);
    }


    /** Open SettingsNotificationsActivity */
    public void toSettingsNotificationsActivity() {
        Intent intent = new Intent(activity, SettingsNotificationsActivity.class);
        activity.startActivity(intent);
    }


    /** Open CourseEpisodesActivity */
    public void toCourseVideosActivity(boolean isIntro, boolean isPurchased, CourseModel courseModel) {
        Intent intent = new Intent(activity, CourseEpisodesActivity.class);
        // The receiving activity can only retrieve these values under these exact key strings, so
        // renaming a key here means renaming it where it is read.
        intent.putExtra("course_is_intro", isIntro);
        intent.putExtra("course_is_purchased", isPurchased);
        // CourseModel is Serializable; Java serialization skips its transient skuDetails and
        // aPackage, so a receiver reading a serialized copy finds both null.
        intent.putExtra("course_model", courseModel);
        activity.startActivity(intent);
    }


    /** Open AddUserInfoActivity */
    public void toAddUserInfoActivity() {
        Intent intent = new Intent(activity, AddUserInfoActivity.class);
        activity.startActivity(intent);
    }


    /** Navigate to FilesActivity */
    public void toFilesActivity(boolean courseFiles, String categoryId, String title) {
        Intent intent = new Intent(activity, FilesActivity.class);
        // FilesActivity and PdfViewerActivity share the course_files, categoryId and title keys;
        // the PDF screen also gets url.
        intent.putExtra("course_files", courseFiles);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }


    /** Navigate to PdfViewerActivity */
    public void toPdfViewerActivity(boolean courseFiles, String categoryId, String title, String url) {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("course_files", courseFiles);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }


    /** Navigate to NotificationsActivity */
    public void toNotificationsActivity(Activity activity) {
        // The parameter shadows the field, so this Intent is built and started from the caller's
        // activity rather than the held one; makeSceneTransitionAnimation with no shared views
        // supplies the transition options bundle.
        Intent intent = new Intent(activity, NotificationsActivity.class);
        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
    }


    /** Navigate to SettingsActivity */
    public void toSettingsActivity(Activity activity) {
        Intent intent = new Intent(activity, SettingsActivity.class);
        // Same shadowing and transition options as toNotificationsActivity.
        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle());
    }


    /** Navigate to AddUserInfoActivity */
    public void toEditUserInfoActivity() {
        Intent intent = new Intent(activity, AddUserInfoActivity.class);
        // Same destination as toAddUserInfoActivity; only the is_editing extra, true here and
        // absent there, tells the two calls apart.
        intent.putExtra("is_editing", true);
        activity.startActivity(intent);
    }


    /** Navigate to VideosActivity */
    public void toVideosActivity(String youtubeCategory, String playlistId) {
        Intent intent = new Intent(activity, VideosActivity.class);
        // youtube_category is also the key toVideoDetailsActivity uses, so both screens read the
        // category under one name.
        intent.putExtra("youtube_category", youtubeCategory);
        intent.putExtra("playlistId", playlistId);
        activity.startActivity(intent);
    }


    /** Navigate to SearchVideosActivity */
    public void toSearchVideosActivity() {
        Intent intent = new Intent(activity, SearchVideosActivity.class);
        activity.startActivity(intent);
    }


    /** Navigate to VideoDetailsActivity */
    public void toVideoDetailsActivity(String youtubeCategory, String youtubeId, String youtubeTitle, String youtubeDate
            , String youtubeDescription)
    {
        Intent intent = new Intent(activity, VideoDetailsActivity.class);
        intent.putExtra("youtube_category", youtubeCategory);
        intent.putExtra("youtube_id", youtubeId);
        intent.putExtra("youtube_title", youtubeTitle);
        intent.putExtra("youtube_date", youtubeDate);
        intent.putExtra("youtube_description", youtubeDescription);
        activity.startActivity(intent);
    }


    /** Navigate to ArticlesActivity */
    public void toPostsActivity(int categoryId, String categoryTitle) {
        Intent intent = new Intent(activity, ArticlesActivity.class);
        // The int category id goes under the key categories, not categoryId as the file screens
        // use, so the receiver has to read an int under that name.
        intent.putExtra("categories", categoryId);
        intent.putExtra("category_title", categoryTitle);
        activity.startActivity(intent);
    }


    /** Navigate to ArticleDetailsActivity */
    public void toArticleDetailsActivity(int articleId) {
        Intent intent = new Intent(activity, ArticleDetailsActivity.class);
        // This overload sends only article_id; the other overload sends title, content, image URL
        // and link instead, so the screen may get either set of extras.
        intent.putExtra("article_id", articleId);
        activity.startActivity(intent);
    }


    /** Open AboutCourseActivity */
    public void toAboutCourseActivity(CourseModel course) {
        Intent intent = new Intent(activity, AboutCourseActivity.class);
        // Same course_model key and Serializable transfer as toCourseVideosActivity, with the same
        // loss of transient fields.
        intent.putExtra("course_model", course);
        activity.startActivity(intent);
    }


    /** Open SupportActivity */
    public void toSupportActivity() {
        Intent intent = new Intent(activity, SupportActivity.class);
        activity.startActivity(intent);
    }


    /** Open ChangePasswordActivity */
    public void toChangePasswordActivity() {
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        activity.startActivity(intent);
    }


    /** Open CertificateActivity */
    public void toCertificateActivity(boolean userCertificate, String courseId) {
        Intent intent = new Intent(activity, CertificateActivity.class);
        intent.putExtra("userCertificate", userCertificate);
        intent.putExtra("courseId", courseId);
        activity.startActivity(intent);
    }


    /** Open TextActivity */
    public void toTextActivity(String title, String text) {
        Intent intent = new Intent(activity, TextActivity.class);
        intent.putExtra("title", title);
        // The text argument is stored under body, not text.
        intent.putExtra("body", text);
        activity.startActivity(intent);
    }


    /** Open SubscribedActivity */
    public void toSubscribedActivity() {
        Intent intent = new Intent(activity, SubscribedActivity.class);
        activity.startActivity(intent);
    }


    /** Navigate to ArticleDetailsActivity */
    public void toArticleDetailsActivity(ImageView postImage, String postImageUrl, String postTitle, String postContent
            , String postUrl) {
        Intent intent = new Intent(activity, ArticleDetailsActivity.class);
        // Same screen as the id overload, but the article is passed inline under article_title,
        // article_content, article_image_url and article_url.
        intent.putExtra("article_title", postTitle);
        intent.putExtra("article_content", postContent);
        intent.putExtra("article_image_url", postImageUrl);
        intent.putExtra("article_url", postUrl);
        activity.startActivity(intent);
    }


}
