/*
 * Plays a course's episodes as HLS streams in an ExoPlayer view and gates locked episodes behind a
 * purchase. Creation reads the course and its intro and purchased flags from the intent, asks the
 * view model for the episode list and, once it arrives, fills the adapter and starts the first
 * episode if it is free. Adapter callbacks play an episode, open the subscription or restore
 * sheet, or open the rating, certificate and files screens; the purchased flag set by
 * onSubscribeDone makes onResume fetch the certificate and the user's rating. The window is kept
 * awake and marked secure, and full screen is toggled by animating the content weight and toolbar
 * together.
 */
package com.fentelix.activities;

import android.animation.ObjectAnimator;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.android.billingclient.api.SkuDetails;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.firebase.storage.FirebaseStorage;
import com.fentelix.R;
import com.fentelix.adapters.CourseEpisodesAdapter;
import com.fentelix.base.BaseActivity;
import com.fentelix.common.Constants;
import com.fentelix.databinding.ActivityCourseEpisodesBinding;
import com.fentelix.fragments.RatingBottomSheetFragment;
import com.fentelix.fragments.RestoreBottomSheetFragment;
import com.fentelix.fragments.SubscriptionSelectionBottomSheetFragment;
import com.fentelix.functions.AlertFunctions;
import com.fentelix.functions.ToolbarFunctions;
import com.fentelix.functions.ToolbarOnClickListener;
import com.fentelix.interfaces.OnClickRowListener;
import com.fentelix.interfaces.OnCourseEpisodeClickListener;
import com.fentelix.interfaces.OnSubscriptionListeners;
import com.fentelix.models.CourseEpisodeModel;
import com.fentelix.models.CourseModel;
import com.fentelix.models.ratings.RatingModel;
import com.fentelix.utils.GlideApp;
import com.fentelix.utils.ViewWeightAnimationWrapper;
import com.fentelix.viewmodels.CertificateViewModel;
import com.fentelix.viewmodels.CourseVideosViewModel;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener;

import java.util.Locale;
import java.util.Map;

@SuppressWarnings({"deprecation"})
public class CourseEpisodesActivity extends BaseActivity implements
        OnCourseEpisodeClickListener,
        OnSubscriptionListeners,
        ToolbarOnClickListener.ActionEndClickListener,
        OnClickRowListener {

    private PlayerView playerView;
    private ImageView fullscreenIV;
    // Starts from the intent extra and becomes true after a completed subscription; until then
    // only free episodes play.
    private boolean isPurchased;
    private boolean isFullScreen;
    // In intro mode the player opens full screen at start and the fullscreen button does nothing.
    private boolean isIntro;
    // Set in onStop from whether the player was meant to be playing, so onStart resumes only a
    // video that was playing before.
    private boolean playOnStart;

    // Starts empty so the rating row has a model before any rating arrives, then is replaced by
    // the received one.
    private RatingModel ratingModel;
    // Bytes of the user's certificate, null until the certificate request returns some.
    private byte[] certificateBytes;
    private CourseModel courseModel;
    private CertificateViewModel certificateViewModel;
    private CourseEpisodesAdapter courseEpisodesAdapter;
    private CourseVideosViewModel courseEpisodesViewModel;
    private ToolbarFunctions toolbarFunctions;
    private SimpleExoPlayer exoPlayer;
    private ActivityCourseEpisodesBinding episodesBinding;
    private SubscriptionSelectionBottomSheetFragment subscriptionSelectionBottomSheetFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the screen awake during playback; FLAG_SECURE stops screenshots and screen
        // recording of this window.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        episodesBinding = ActivityCourseEpisodesBinding.inflate(getLayoutInflater());
        setContentView(episodesBinding.getRoot());

        init();
        setup();
    }


    private void init() {
        courseEpisodesViewModel = new ViewModelProvider(this).get(CourseVideosViewModel.class);
        certificateViewModel = new ViewModelProvider(this).get(CertificateViewModel.class);
        ratingModel = new RatingModel();

        // The intent must carry extras and a course_model, as both are dereferenced here and below
        // without checks.
        isIntro = getIntent().getExtras().getBoolean("course_is_intro");
        isPurchased = getIntent().getExtras().getBoolean("course_is_purchased");
        courseModel = (CourseModel) getIntent().getSerializableExtra("course_model");

        playerView = episodesBinding.videoPlayerView;
        fullscreenIV = playerView.findViewById(R.id.exo_fullscreen);

        // Gets the purchase state and whether the course has files; this activity is passed twice
        // as its listener for episode and row clicks.
        courseEpisodesAdapter = new CourseEpisodesAdapter(isPurchased, courseModel.isFilesAvailable(), this, this);
        exoPlayer = new SimpleExoPlayer.Builder(this).build();
    }


    private void setup() {
        // The request is sent before the observers are attached; the first episode plays only once
        // the list reaches the observer below.
        courseEpisodesViewModel.getCourseVideos(courseModel.getId());

        /// load thumb image
        GlideApp.with(this)
                .load(FirebaseStorage.getInstance().getReferenceFromUrl(courseModel.getPicture()))
                .into(episodesBinding.thumbImageView);

        episodesBinding.courseTitleTextView.setText(courseModel.getTitle());
        episodesBinding.episodesRecyclerView.setAdapter(courseEpisodesAdapter);
        episodesBinding.videoPlayerView.setPlayer(exoPlayer);

        // Toggles only outside intro mode; the flag is flipped after the call, so it records the
        // state just entered.
        fullscreenIV.setOnClickListener(v -> {
            if (!isIntro) {
                if (isFullScreen)
                    closeFullScreen();
                else
                    openFullScreen();

                isFullScreen = !isFullScreen;
            }
        });

        setupToolbar();
        subscribeToObservers();

        // Intro mode goes full screen straight away but leaves isFullScreen false, so back closes
        // the screen instead of restoring the normal layout.
        if (isIntro)
            openFullScreen();
    }


    private void setupToolbar() {
        toolbarFunctions = new ToolbarFunctions(this, false);
        toolbarFunctions.setupTitle(courseModel.getTitle(), true);
        toolbarFunctions.setupActionStart();
        toolbarFunctions.setupActionEnd(this, R.drawable.ic_info, true);
    }


    private void subscribeToObservers() {
        /// when videos list is received
        courseEpisodesViewModel.getCourseVideosLiveData().observe(this, courseEpisodeModels -> {
            courseEpisodesAdapter.setCourseEpisodesList(courseEpisodeModels);
            episodesBinding.episodesRecyclerView.setVisibility(View.VISIBLE);

            // start playing first video
            if (!courseEpisodeModels.isEmpty() && courseEpisodeModels.get(0).isFree()) {
                // Order 0 keeps the course title in the header; a locked or empty list leaves the
                // thumbnail up and shows the course title as the video title.
                initVideoPlayer(0, courseEpisodeModels.get(0).getVideoUrl(), courseEpisodeModels.get(0).getTitle());
                episodesBinding.thumbImageView.setVisibility(View.GONE);

            } else {
                episodesBinding.videoTitleTextView.setText(courseModel.getTitle());
            }
        });

        /// when certificate is received
        certificateViewModel.getUserCertificateLiveData().observe(this, bytes -> {
            // Null means no certificate yet; the adapter only learns whether one exists, while the
            // bytes are kept for the certificate screen.
            certificateBytes = bytes;
            courseEpisodesAdapter.setRequestedCertificate(bytes != null);
        });

        /// when rating is received
        courseEpisodesViewModel.getRatingModelLiveData().observe(this, ratingModel -> {
            this.ratingModel = ratingModel;
            // The flag is read before the user id is overwritten with the current token, so a
            // non-null id in the received model means a rating is already there.
            courseEpisodesAdapter.setRatingAdded(ratingModel.getUserId() != null);
            this.ratingModel.setUserId(appModel.getUserToken());
        });
    }


    private void initVideoPlayer(int order, String videoUrl, String videoTitle) {
        // Only later episodes relabel the header, e.g. order 3 formats episode_number with 3; the
        // order 0 from the first auto-play keeps the course title.
        if (order > 0)
            episodesBinding.courseTitleTextView.setText(String.format(
                    Locale.ENGLISH, getString(R.string.episode_number), order));

        episodesBinding.videoTitleTextView.setText(videoTitle);
        episodesBinding.thumbImageView.setVisibility(View.GONE);
        episodesBinding.videoProgressBar.setVisibility(View.VISIBLE);


        // Each call builds a new HLS source and replaces the player's media, so picking another
        // episode stops the current one and starts the new stream.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, "exoplayer_video");
        HlsMediaSource mediaSource = new HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)));

        // set media source
        if (exoPlayer != null) {
            exoPlayer.setMediaSource(mediaSource);
            exoPlayer.prepare();
            exoPlayer.setPlayWhenReady(true);
            exoPlayer.addListener(eventListener);
        }


        // backup for disable video screenshot
        SurfaceView surfaceView = (SurfaceView) episodesBinding.videoPlayerView.getVideoSurfaceView();
        if (surfaceView != null) {
            surfaceView.setSecure(true);
        }
    }


    /**
     * change video player to fullscreen
     */
    private void openFullScreen() {
        // FIT keeps the whole frame visible; weight 0 collapses the content area so the player
        // takes the space while the toolbar shrinks.
        episodesBinding.videoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        animateLayoutWeight(0);
        toolbarFunctions.animateToolbarHeight(true);

        // API 30 and up hide the bars through the insets controller; older versions use the
        // fullscreen window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
                insetsController.hide(WindowInsets.Type.navigationBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


    /**
     * close video player to normal screen
     */
    private void closeFullScreen() {
        // Weight 3 gives the content area its share back; the resize mode set when opening is left
        // as it is.
        animateLayoutWeight(3);
        toolbarFunctions.animateToolbarHeight(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.show(WindowInsets.Type.statusBars());
                insetsController.show(WindowInsets.Type.navigationBars());
            }
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }


    private void animateLayoutWeight(int weight) {
        // Animates the content layout's weight from its current value to the target over 500 ms
        // through the wrapper's weight property, so a toggle mid-animation starts from wherever
        // the weight has got to.
        ViewWeightAnimationWrapper animationWrapper = new ViewWeightAnimationWrapper(episodesBinding.layoutContent);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(animationWrapper, "weight", animationWrapper.getWeight(), weight);
        objectAnimator.setDuration(500);
        objectAnimator.start();
    }


    private final Player.EventListener eventListener = new Player.EventListener() {
        @Override
        public void onPlaybackStateChanged(int state) {
            // The progress bar follows buffering; other states such as idle or ended leave it as
            // it is.
            switch (state) {
                case ExoPlayer.STATE_READY:
                    episodesBinding.videoProgressBar.setVisibility(View.INVISIBLE);
                    Log.e("LOG_TAG", "READY state");
                    break;

                case ExoPlayer.STATE_BUFFERING:
                    Log.e("LOG_TAG", "BUFFERING state");
                    episodesBinding.videoProgressBar.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };


    @Override
    public void onCourseEpisodeClickListener(CourseEpisodeModel courseEpisodeModel) {
        // A paid episode on an unbought course opens the subscription sheet when annual plans are
        // offered, otherwise the single-course purchase flow; free or bought episodes play at
        // once.
        if (!courseEpisodeModel.isFree() && !isPurchased) {
            if (appModel.isAnnualSubscriptionAvailable()) {
                subscriptionSelectionBottomSheetFragment = SubscriptionSelectionBottomSheetFragment
                        .newInstance(courseModel.getProductId());
                subscriptionSelectionBottomSheetFragment.show(getSupportFragmentManager(), this);

            } else {
                purchaseCourse();
            }
        } else {
            initVideoPlayer(courseEpisodeModel.getOrder(), courseEpisodeModel.getVideoUrl(), courseEpisodeModel.getTitle());
        }
    }

    @Override
    public void onSubscribeDone(boolean done, String error) {
        // The sheet is dismissed whether or not the subscription went through.
        if (subscriptionSelectionBottomSheetFragment != null)
            subscriptionSelectionBottomSheetFragment.dismiss();

        if (done) {
            // Marking the course bought unlocks episodes in the adapter, and calling onResume
            // again sends the certificate and rating requests that depend on the flag.
            isPurchased = true;
            courseEpisodesAdapter.setPurchased(true);
            onResume();
        } else {
            AlertFunctions.showWarningAlert(this, error);
        }
    }

    @Override
    public void toolbarOnActionEndClick() {
        navigationHandler.toAboutCourseActivity(courseModel);
    }

    @Override
    public void onClickRow(Object rowId) {
        // The row id comes from the adapter; other values do nothing.
        switch ((int) rowId) {
            // The sheet is filled from the current rating model, which holds empty values until a
            // rating arrives.
            case Constants.TYPE_RATING:
                RatingBottomSheetFragment.newInstance(
                        ratingModel.getStars(), ratingModel.getId(), ratingModel.getComment(),
                        courseModel.getId(), courseModel.getPicture())
                        .show(getSupportFragmentManager(), "");
                break;

            case Constants.TYPE_CERTIFICATE:
                navigationHandler.toCertificateActivity(certificateBytes != null, courseModel.getId());
                break;

            case Constants.TYPE_FILES:
                navigationHandler.toFilesActivity(true, courseModel.getId(), courseModel.getTitle());
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Certificate and rating are requested only for bought courses; doing it on each resume
        // refreshes them when the user comes back from the rating or certificate screens.
        if (isPurchased) {
            certificateViewModel.requestUserCertificate(appModel.getUserId(), courseModel.getId());
            courseEpisodesViewModel.getUserRatings(courseModel.getId());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Playback that onStop paused goes on when the screen is shown again.
        if (exoPlayer != null && playOnStart) exoPlayer.setPlayWhenReady(true);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The player pauses while the screen is hidden, so no episode plays in the background.
        if (exoPlayer != null) {
            playOnStart = exoPlayer.getPlayWhenReady();
            exoPlayer.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releasing frees the player's resources; detaching the view and nulling the field make
        // the later null checks skip the player.
        if (exoPlayer != null) {
            exoPlayer.release();
            episodesBinding.videoPlayerView.setPlayer(null);
            exoPlayer = null;
        }
    }


    @Override
    public void onBackPressed() {
        // Back first leaves full screen, and only a second press closes the activity.
        if (isFullScreen) {
            closeFullScreen();
            isFullScreen = false;
        } else {
            super.onBackPressed();
        }
    }


    private void purchaseCourse() {
        // Looks through the lifetime package of every offering for this course's product id; if
        // several match, the last one wins and is stored on the course model.
        Purchases.getSharedInstance().getOfferings(new ReceiveOfferingsListener() {
            @Override
            public void onReceived(@NonNull Offerings offerings) {
                SkuDetails skuDetails = null;

                for (Offering offering : offerings.getAll().values()) {
                    if (offering.getLifetime() != null) {
                        SkuDetails details = offering.getLifetime().getProduct();

                        if (details.getSku().contentEquals(courseModel.getProductId())) {
                            skuDetails = details;
                            courseModel.setSkuDetails(skuDetails);
                        }
                    }
                }

                // The restore sheet opens only when a match was found; with no match nothing is
                // shown.
                if (skuDetails != null) {
                    RestoreBottomSheetFragment restoreBottomSheetFragment = new RestoreBottomSheetFragment();
                    restoreBottomSheetFragment.show(getSupportFragmentManager(), CourseEpisodesActivity.this, courseModel);
                }
            }

            @Override
            public void onError(@NonNull PurchasesError error) {
                // A failed offerings fetch is shown as a warning with the library's message.
                AlertFunctions.showWarningAlert(CourseEpisodesActivity.this, error.getMessage());
            }
        });
    }

    @Override
    public void onBuyDone(Map<String, EntitlementInfo> activeEntitlements) {
    }
}
