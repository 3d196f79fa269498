/*
 * Builds the home screen from one BaseModel delivered by HomeViewModel. The observer calls
 * setData, which reveals the content, stores the annual-sale flag, video key and help URL in the
 * activity's appModel, and then fills the advice, live-stream, video and article cards. The video
 * and post arrive as JSON strings and are parsed with Gson. A CountDownTimer field counts down to
 * the live stream and is cancelled on each restart and when the view is destroyed. Sharing the
 * advice needs storage write permission, requested with code 100 and handled in
 * onRequestPermissionsResult.
 */
package com.fentelix.fragments;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.fentelix.R;
import com.fentelix.base.BaseFragment;
import com.fentelix.databinding.FragmentHomeBinding;
import com.fentelix.functions.AlertFunctions;
import com.fentelix.models.BaseModel;
import com.fentelix.models.posts.PostModel;
import com.fentelix.models.video.TodayVideo;
import com.fentelix.utils.GlideApp;
import com.fentelix.viewmodels.HomeViewModel;

public class HomeFragment extends BaseFragment {
    private FragmentHomeBinding homeBinding;
    private HomeViewModel homeViewModel;
    private CountDownTimer liveStreamTimer;

    public HomeFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        homeBinding = FragmentHomeBinding.inflate(inflater, container, false);
        initialize();
        setup();
        return homeBinding.getRoot();
    }

    private void initialize() {
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
    }

    private void setup() {
        subscribeToObservers();
        setSocialLinks();
    }

    private void subscribeToObservers() {
        // Any message event shows the generic error warning, and the event's own content is
        // ignored.
        homeViewModel.getMessageLiveEvent().observe(getViewLifecycleOwner(), event ->
                AlertFunctions.showWarningAlert(getBaseActivity(), getString(R.string.something_went_wrong)));
        homeViewModel.getTodayModelLiveData().observe(getViewLifecycleOwner(), this::setData);
    }

    private void setSocialLinks() {
        // Each social icon opens its fixed profile page through the custom-tab helper at the end
        // of this class.
        homeBinding.bookAppCardView.setOnClickListener(view -> openCustomTab("https://calendly.com/sample_channel"));
        homeBinding.facebookImageView.setOnClickListener(view -> openCustomTab("http://www.facebook.com/pg/123456789012345"));
        homeBinding.instagramImageView.setOnClickListener(view -> openCustomTab("https://www.instagram.com/sample_channel"));
        homeBinding.twitterImageView.setOnClickListener(view -> openCustomTab("https://twitter.com/sample_channel"));
        homeBinding.tiktokImageView.setOnClickListener(view -> openCustomTab("https://www.tiktok.com/@sample_channel"));
        homeBinding.youtubeImageView.setOnClickListener(view -> openCustomTab("https://www.youtube.com/channel/UC0000000000000000000000"));
    }

    private void setData(BaseModel baseModel) {
        // The loader is hidden before the null check, so a null model or a missing appModel still
        // ends loading but leaves the cards unfilled.
        homeBinding.progressView.setVisibility(View.INVISIBLE);
        homeBinding.contentLayout.setVisibility(View.VISIBLE);
        if (getBaseActivity().appModel == null || baseModel == null) return;
        getBaseActivity().appModel.setAnnualSubscriptionAvailable(baseModel.isAnnualPackageOnSale());
        getBaseActivity().appModel.setYoutubeKey(baseModel.getYoutubeApiKey());
        // HelpBottomSheetFragment reads this value from appModel when its help-center option is
        // tapped.
        getBaseActivity().appModel.setHelpUrl(baseModel.getHelpURL());

        setAdviceView(baseModel.getAdvice(), baseModel.getAdvicePicture());

        setLiveViews(baseModel);

        // Gson turns the JSON strings into typed models; setVideo uses only the first video item.
        setVideo(new Gson().fromJson(baseModel.getVideo(), TodayVideo.class));

        setArticle(new Gson().fromJson(baseModel.getPost(), PostModel.class));
    }

    private void setAdviceView(String advice, String advicePicture) {
        homeBinding.adviceTextView.setText(advice);
        homeBinding.adviceCardView.setOnClickListener(view -> checkPermission());

        // A very large corner radius rounds the picture fully at its ends, and a failed load shows
        // the bundled advice drawable instead.
        GlideApp.with(this)
                .load(advicePicture)
                .error(R.drawable.img_ghazal_advice)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(1000)))
                .into(homeBinding.adviceGhazalImageView);
    }

    private void setLiveViews(BaseModel baseModel) {
        // Both a date and a topic are needed; without either the card is hidden and no timer
        // starts.
        if (baseModel.getLiveStreamDate() == null || baseModel.getLiveStreamTopic() == null) {
            homeBinding.liveStreamCardView.setVisibility(View.GONE);
            return;
        }
        // The card stays visible until two hours after the start time. For a stream starting at
        // 18:00, at 19:30 now minus two hours is 17:30, before 18:00, so it shows; at 20:30 it is
        // hidden.
        if (System.currentTimeMillis() - (2L * 60L * 60L * 1000L) < baseModel.getLiveStreamDate().getTime()) {
            homeBinding.liveStreamCardView.setVisibility(View.VISIBLE);
            homeBinding.liveStreamTitleTextView.setText(baseModel.getLiveStreamTopic());
            // The remaining time goes negative once the stream has begun, and CountDownTimer then
            // finishes at once. A stream that started 30 minutes ago therefore shows the live-now
            // text.
            startCountDownTimer(baseModel.getLiveStreamDate().getTime() - System.currentTimeMillis());

            // Each platform is matched with contains on the platforms value; a missing one is
            // dimmed and gets no click action.
            setLiveSocialImage(homeBinding.liveFacebookImageView, baseModel.getLiveStreamPlatforms().contains("facebook"), "http://www.facebook.com/pg/123456789012345");
            setLiveSocialImage(homeBinding.liveInstagramImageView, baseModel.getLiveStreamPlatforms().contains("instagram"), "https://www.instagram.com/sample_channel");
            setLiveSocialImage(homeBinding.liveYoutubeImageView, baseModel.getLiveStreamPlatforms().contains("youtube"), "https://www.youtube.com/channel/UC0000000000000000000000");
            setLiveSocialImage(homeBinding.liveTiktokImageView, baseModel.getLiveStreamPlatforms().contains("tiktok"), "https://www.tiktok.com/@sample_channel");
        } else
            homeBinding.liveStreamCardView.setVisibility(View.GONE);
    }

    private void setVideo(TodayVideo videoModel) {
        // Title, description, thumbnail and the click target all come from the first video item's
        // snippet, using its standard-size thumbnail.
        homeBinding.videoTitleTextView.setText(videoModel.getVideoItems().get(0).getSnippet().getTitle());
        homeBinding.videoDescriptionTextView.setText(videoModel.getVideoItems().get(0).getSnippet().getDescription());
        Glide.with(getBaseActivity()).load(videoModel.getVideoItems().get(0).getSnippet().getThumbnails().getStandard().getUrl()).into(homeBinding.videoImageView);
        homeBinding.todayVideoCardView.setOnClickListener(view ->
                getBaseActivity().navigationHandler.toVideoDetailsActivity(getString(R.string.app_name), videoModel.getVideoItems().get(0).getId(),
                        videoModel.getVideoItems().get(0).getSnippet().getTitle(), videoModel.getVideoItems().get(0).getSnippet().getPublishedAt(),
                        videoModel.getVideoItems().get(0).getSnippet().getDescription()));
    }

    private void setArticle(PostModel postModel) {
        // Html.fromHtml strips markup so the rendered title and content show as plain text. The
        // click still passes the raw HTML strings, with the image view, to the details screen.
        homeBinding.articleTitleTextView.setText(Html.fromHtml(postModel.getTitle().getRendered()).toString());
        homeBinding.articleDurationTextView.setText(Html.fromHtml(postModel.getContent().getRendered()).toString());
        Glide.with(getBaseActivity()).load(postModel.getBetterFeaturedImage().getSourceUrl()).into(homeBinding.articleImageView);
        homeBinding.todayArticleCardView.setOnClickListener(view ->
                getBaseActivity().navigationHandler.toArticleDetailsActivity(homeBinding.articleImageView, postModel.getBetterFeaturedImage().getSourceUrl(),
                        postModel.getTitle().getRendered(), postModel.getContent().getRendered(), postModel.getLink()));
    }

    private void checkPermission() {
        // Request code 100 must match the check in onRequestPermissionsResult; when permission is
        // already held, sharing starts at once.
        if (ContextCompat.checkSelfPermission(getBaseActivity(), WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{WRITE_EXTERNAL_STORAGE}, 100);
        } else
            shareTodayAdvice();
    }

    private void shareTodayAdvice() {
        Snackbar.make(homeBinding.getRoot(), R.string.sharing_image, Snackbar.LENGTH_SHORT).show();
        // Only the advice layout is captured as an image and given to the share helper; the
        // snackbar tells the user that sharing is under way.
        getFunctions().shareImage(getBaseActivity().functions.getScreenShot(homeBinding.adviceLayoutView), requireContext());
    }

    private void setLiveSocialImage(AppCompatImageView imageView, boolean available, String url) {
        imageView.setAlpha(available ? 1 : 0.5f);
        // Passing null clears any listener left from an earlier data update, so an unavailable
        // platform can't be tapped.
        imageView.setOnClickListener(available ? view -> getBaseActivity().functions.openCustomTab(getBaseActivity(), url) : null);
    }

    private void startCountDownTimer(long milliSeconds) {
        // Cancelling the previous timer first keeps two timers from writing to the same text when
        // data arrives again.
        if (liveStreamTimer != null) liveStreamTimer.cancel();

        // Ticks every 1000 ms show the remaining time as formatted by the activity's helper.
        liveStreamTimer = new CountDownTimer(milliSeconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can arrive after the fragment detaches; onFinish has the same guard.
                if (getBaseActivity() == null) return;
                homeBinding.liveStreamTimer.setText(getBaseActivity().functions.formatMilliSecondsToTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                if (getBaseActivity() == null) return;
                homeBinding.liveStreamTimer.setText(getString(R.string.home_live_now));
            }
        }.start();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer writes into this view; a new view starts its own when the data is set again.
        if (liveStreamTimer != null) liveStreamTimer.cancel();
    }

    private void openCustomTab(String url) {
        getFunctions().openCustomTab(getBaseActivity(), url);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only a grant for code 100 shares. A denial, or an empty result when the request is
        // interrupted, does nothing.
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            shareTodayAdvice();
        }
    }

}
