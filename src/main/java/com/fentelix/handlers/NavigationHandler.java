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

/**
 * Wraps one BaseActivity and starts every screen from it, passing each screen's inputs as Intent
 * extras whose keys the target activities must read with the same names.
 */
public class NavigationHandler {

    private final BaseActivity activity;
    private static NavigationHandler instance;


    public NavigationHandler(BaseActivity activity)
    {
        this.activity = activity;
    }


    /** NavigationHandler Instance, made anew for an activity other than the last one's */
    public static NavigationHandler getInstance(BaseActivity activity) {
        if (instance == null || instance.activity != activity)
            instance = new NavigationHandler(activity);
        return instance;
    }


    /** Open MainActivity */
    public void toMainActivity() {
        Intent _i = new Intent(activity, MainActivity.class);
        activity.startActivity(_i);
    }


    /** Open OnboardingActivity */
    public void toOnboardingActivity() {
        Intent _i = new Intent(activity, OnboardingActivity.class);
        activity.startActivity(_i);
    }


    /** Open AuthActivity */
    public void toAuthActivity(boolean clearTop) {
        Intent _i = new Intent(activity, AuthActivity.class);
        // Without clearTop the auth screen is pushed on top and earlier screens stay reachable
        // with Back.
        if (clearTop)
            _i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(_i);
    }


    /** Open SearchPostsActivity */
    public void toSearchPostsActivity() {
        Intent _i = new Intent(activity, SearchPostsActivity.class);
        activity.startActivity(_i);
    }


    /** Open SettingsNotificationsActivity */
    public void toSettingsNotificationsActivity() {
        Intent _i = new Intent(activity, SettingsNotificationsActivity.class);
        activity.startActivity(_i);
    }


    /** Open CourseEpisodesActivity */
    public void toCourseVideosActivity(boolean isIntro, boolean isPurchased, CourseModel courseModel) {
        Intent _i = new Intent(activity, CourseEpisodesActivity.class);
        _i.putExtra("course_is_intro", isIntro);
        _i.putExtra("course_is_purchased", isPurchased);
        _i.putExtra("course_model", courseModel);
        activity.startActivity(_i);
    }


    /** Open AddUserInfoActivity */
    public void toAddUserInfoActivity() {
        Intent _i = new Intent(activity, AddUserInfoActivity.class);
        activity.startActivity(_i);
    }


    /** Navigate to FilesActivity */
    public void toFilesActivity(boolean courseFiles, String categoryId, String title) {
        Intent intent = new Intent(activity, FilesActivity.class);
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
        Intent _i = new Intent(activity, NotificationsActivity.class);
        ActivityOptions _ao = ActivityOptions.makeSceneTransitionAnimation(activity);
        activity.startActivity(_i, _ao.toBundle());
    }


    /** Navigate to SettingsActivity */
    public void toSettingsActivity(Activity activity) {
        Intent _i = new Intent(activity, SettingsActivity.class);
        ActivityOptions _ao = ActivityOptions.makeSceneTransitionAnimation(activity);
        activity.startActivity(_i, _ao.toBundle());
    }


    /** Navigate to AddUserInfoActivity */
    public void toEditUserInfoActivity() {
        Intent _i = new Intent(activity, AddUserInfoActivity.class);
        _i.putExtra("is_editing", true);
        activity.startActivity(_i);
    }


    /** Navigate to VideosActivity */
    public void toVideosActivity(String youtubeCategory, String playlistId) {
        Intent _i = new Intent(activity, VideosActivity.class);
        _i.putExtra("youtube_category", youtubeCategory);
        _i.putExtra("playlistId", playlistId);
        activity.startActivity(_i);
    }


    /** Navigate to SearchVideosActivity */
    public void toSearchVideosActivity() {
        Intent _i = new Intent(activity, SearchVideosActivity.class);
        activity.startActivity(_i);
    }


    /** Navigate to VideoDetailsActivity */
    public void toVideoDetailsActivity(String youtubeCategory, String youtubeId, String youtubeTitle, String youtubeDate
            , String youtubeDescription)
    {
        Intent _i = new Intent(activity, VideoDetailsActivity.class);
        _i.putExtra("youtube_category", youtubeCategory);
        _i.putExtra("youtube_id", youtubeId);
        _i.putExtra("youtube_title", youtubeTitle);
        _i.putExtra("youtube_date", youtubeDate);
        _i.putExtra("youtube_description", youtubeDescription);
        activity.startActivity(_i);
    }


    /** Navigate to ArticlesActivity */
    public void toPostsActivity(int categoryId, String categoryTitle) {
        // The category id goes under the key "categories", not "categoryId" as in the file
        // screens.
        Intent _i = new Intent(activity, ArticlesActivity.class);
        _i.putExtra("categories", categoryId);
        _i.putExtra("category_title", categoryTitle);
        activity.startActivity(_i);
    }


    /** Navigate to ArticleDetailsActivity */
    public void toArticleDetailsActivity(int articleId) {
        Intent _i = new Intent(activity, ArticleDetailsActivity.class);
        _i.putExtra("article_id", articleId);
        activity.startActivity(_i);
    }


    /** Open AboutCourseActivity */
    public void toAboutCourseActivity(CourseModel course) {
        Intent _i = new Intent(activity, AboutCourseActivity.class);
        _i.putExtra("course_model", course);
        activity.startActivity(_i);
    }


    /** Open SupportActivity */
    public void toSupportActivity() {
        Intent _i = new Intent(activity, SupportActivity.class);
        activity.startActivity(_i);
    }


    /** Open ChangePasswordActivity */
    public void toChangePasswordActivity() {
        Intent _i = new Intent(activity, ChangePasswordActivity.class);
        activity.startActivity(_i);
    }


    /** Open CertificateActivity */
    public void toCertificateActivity(boolean userCertificate, String courseId) {
        Intent _i = new Intent(activity, CertificateActivity.class);
        _i.putExtra("userCertificate", userCertificate);
        _i.putExtra("courseId", courseId);
        activity.startActivity(_i);
    }


    /** Open TextActivity */
    public void toTextActivity(String title, String text) {
        Intent _i = new Intent(activity, TextActivity.class);
        _i.putExtra("title", title);
        _i.putExtra("body", text);
        activity.startActivity(_i);
    }


    /** Open SubscribedActivity */
    public void toSubscribedActivity() {
        Intent _i = new Intent(activity, SubscribedActivity.class);
        activity.startActivity(_i);
    }


    /** Navigate to ArticleDetailsActivity */
    public void toArticleDetailsActivity(ImageView postImage, String postImageUrl, String postTitle, String postContent
            , String postUrl) {
        Intent _i = new Intent(activity, ArticleDetailsActivity.class);
        _i.putExtra("article_title", postTitle);
        _i.putExtra("article_content", postContent);
        _i.putExtra("article_image_url", postImageUrl);
        _i.putExtra("article_url", postUrl);
        activity.startActivity(_i);
    }


}
