// Stand-in for the YouTube Player API's fragment (not served here): once its view exists it reports
// a successful initialization; loadVideo shows the video id as plain text and calls the state
// listener as a player would (onLoading, onLoaded(id), onVideoStarted) on the main looper.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider, YouTubePlayer {
    private YouTubePlayer.OnInitializedListener initListener;
    private PlayerStateChangeListener stateListener;
    private TextView screen;

    /**
     * The developer key is never checked; any key initializes.
     */
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        initListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screen = new TextView(inflater.getContext());
        screen.setPadding(32, 32, 32, 32);
        screen.setText("YouTube player (local stand-in)");
        return screen;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (initListener != null) initListener.onInitializationSuccess(this, this, savedInstanceState != null);
    }

    @Override
    public void loadVideo(String videoId) {
        screen.setText("YouTube player (local stand-in)\nvideo: " + videoId);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (stateListener == null) return;
            stateListener.onLoading();
            if (videoId == null || videoId.isEmpty()) {
                stateListener.onError(ErrorReason.NOT_PLAYABLE);
                return;
            }
            stateListener.onLoaded(videoId);
            stateListener.onVideoStarted();
        });
    }

    @Override
    public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
        stateListener = listener;
    }
}
