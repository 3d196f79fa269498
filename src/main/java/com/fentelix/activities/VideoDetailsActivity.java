/*
 * Shows one YouTube video. onCreate reads the category, id, title, date and description from the
 * launching intent and fills the text views. It then embeds a YouTubePlayerSupportFragment,
 * initialized with the app's API key and with this activity as its listener. When the player is
 * ready, onInitializationSuccess loads the video and registers this activity for player state
 * callbacks; playback errors become warning alerts, and the other events are only logged. init
 * must run before setup, because setup reads the fields that init fills.
 */
package com.fentelix.activities;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.fentelix.R;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.ActivityVideoDetailsBinding;
import com.fentelix.functions.AlertFunctions;
import com.fentelix.functions.ToolbarFunctions;
import com.fentelix.utils.CustomLinkMovementMethod;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class VideoDetailsActivity extends BaseActivity implements
        YouTubePlayer.OnInitializedListener,
        YouTubePlayer.PlayerStateChangeListener {

    /**
     * Request code passed to the recoverable-error dialog in onInitializationFailure.
     */
    private static final int RECOVERY_DIALOG_REQUEST = 1;
    private static final String DATE_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    /**
     * Filled from intent extras in init; videoDescription keeps only the text before the
     * separator.
     */
    private String categoryName, videoId, videoTitle, videoDate, videoDescription;

    private ActivityVideoDetailsBinding activityVideoDetailsBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityVideoDetailsBinding = ActivityVideoDetailsBinding.inflate(getLayoutInflater());
        setContentView(activityVideoDetailsBinding.getRoot());

        init();
        setup();
    }

    private void init() {
        categoryName = getIntent().getStringExtra("youtube_category");
        videoId = getIntent().getStringExtra("youtube_id");
        videoTitle = getIntent().getStringExtra("youtube_title");
        videoDate = getIntent().getStringExtra("youtube_date");
        String description = getIntent().getStringExtra("youtube_description");
        // Keep only the part of the description above the separator line
        String[] descriptionSplit = description.split("--------------------------------------------------");
        // When the separator is absent, element 0 is the whole description.
        videoDescription = descriptionSplit[0];
    }

    /**
     * The format of the "youtube_date" extra, read here and written by NotificationsActivity: the
     * trailing Z marks UTC, as YouTube writes its dates.
     */
    static SimpleDateFormat dateFormat() {
        // A new instance is built on each call because SimpleDateFormat holds mutable parsing
        // state and is not thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_PATTERN, Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat;
    }

    private void setup() {
        // If parsing fails, date stays at the current time, so the date view shows a span of about
        // zero.
        Date date = new Date();
        try {
            date = dateFormat().parse(videoDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        activityVideoDetailsBinding.videoTitleTextView.setText(videoTitle);
        activityVideoDetailsBinding.descriptionTextView.setText(videoDescription);
        // The span is measured against the current time at one-second granularity;
        // FORMAT_SHOW_YEAR adds the year when the date is shown in absolute form.
        activityVideoDetailsBinding.dateTextView.setText(DateUtils.getRelativeTimeSpanString(date.getTime(), System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS, DateUtils.FORMAT_SHOW_YEAR));
        activityVideoDetailsBinding.descriptionTextView.setMovementMethod(CustomLinkMovementMethod.getInstance(this));

        setupToolbar();
        initYoutubeFragment();
    }

    private void setupToolbar() {
        ToolbarFunctions toolbarFunctions = new ToolbarFunctions(this, false);
        toolbarFunctions.setupTitle(categoryName, true);
        toolbarFunctions.setupActionStart();
    }

    private void initYoutubeFragment() {
        YouTubePlayerSupportFragment youTubePlayerSupportFragment = new YouTubePlayerSupportFragment();
        // Initialization is asynchronous; its result arrives later in onInitializationSuccess or
        // onInitializationFailure on this activity.
        youTubePlayerSupportFragment.initialize(getString(R.string.youtube_api_key), this);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace swaps out whatever fragment sits in the container, and commit schedules the
        // transaction rather than running it at once.
        transaction.replace(R.id.youtube_player_fragment, youTubePlayerSupportFragment);
        transaction.commit();
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
        // A restored player already carries its earlier state, so nothing is reloaded; with a null
        // id the player stays empty.
        if (!wasRestored && videoId != null) {
            youTubePlayer.loadVideo(videoId);
            // The state listener is registered only here, so onError and the other callbacks fire
            // only after a video has been loaded.
            youTubePlayer.setPlayerStateChangeListener(this);
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
        // Recoverable errors get the library's own dialog; any other error shows its enum name in
        // a warning alert.
        if (youTubeInitializationResult.isUserRecoverableError()) {
            youTubeInitializationResult.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show();
        } else {
            AlertFunctions.showWarningAlert(this, youTubeInitializationResult.name());
        }

    }

    @Override
    public void onError(YouTubePlayer.ErrorReason errorReason) {
        // Playback errors are both logged and shown to the user.
        Log.e("youtube", "onError " + errorReason.name());

        AlertFunctions.showWarningAlert(this, errorReason.name());
    }

    @Override
    public void onLoading() {
        // This and the remaining callbacks only log, at error level under the tag "youtube".
        Log.e("youtube", "onLoading");
    }

    @Override
    public void onLoaded(String loadedVideoId) {
        Log.e("youtube", "onLoaded " + loadedVideoId);
    }

    @Override
    public void onAdStarted() {
        Log.e("youtube", "onAdStarted");
    }

    @Override
    public void onVideoStarted() {
        Log.e("youtube", "onVideoStarted");
    }

    @Override
    public void onVideoEnded() {
        Log.e("youtube", "onVideoEnded");
    }
}
