package com.app.blink.ui.previewimagevideo.ui;

import android.content.Intent;
import android.media.AudioTrack;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import mediautil.Util;

import databinding.ActivityPlayVideoBinding;

import bindings.ViewBindings;

import com.app.blink.R;
import com.google.android.exoplayer2.BasePlayer;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.StreamVolumeManager;
import com.google.android.exoplayer2.AudioFocusManager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;
import com.google.common.collect.ImmutableList;

import locks.WakeLockManager;

import locks.WifiLockManager;

import jvm.Intrinsics;

import analytics.AnalyticsCollector;

import mediautil.HandlerWrapper;

import java.util.Collections;
import java.util.Objects;

/**
 * Plays the media whose path arrives in the "videoPath" intent extra, showing a spinner while it
 * buffers.
 */
public final class PlayVideoActivity extends AppCompatActivity implements Player.EventListener {
    public ActivityPlayVideoBinding binding;
    public ExoPlayer player;
    public String mediaPath;
    public final String videoPathKey = "videoPath";

    public PlayVideoActivity() {
        super();
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Player states: 2 is buffering, which shows the spinner, and 3 is ready, which hides it.
        // Idle (1) and ended leave the spinner unchanged. INVISIBLE keeps the bar's layout space.
        switch (state) {
            case 1:
                break;
            case 2:
                ProgressBar bufferingBar = this.binding.progressBar;
                bufferingBar.setVisibility(View.VISIBLE);
                break;
            case 3:
                ProgressBar readyBar = this.binding.progressBar;
                readyBar.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.activity_play_video, null, false);
        ConstraintLayout layout = (ConstraintLayout) view;
        // Tracks which lookup is running, so the exception below names the view that was missing.
        int missingId = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar != null) {
            missingId = R.id.video_view;
            PlayerView videoView = (PlayerView) ViewBindings.findChildViewById(view, R.id.video_view);
            if (videoView != null) {
                ActivityPlayVideoBinding mBinding = new ActivityPlayVideoBinding(layout, layout, progressBar, videoView);
                this.binding = mBinding;
                ConstraintLayout root = mBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                this.setContentView(root);
                // Without the extra, mediaPath stays null.
                if (this.getIntent() != null) {
                    Intent intent = this.getIntent();
                    if (intent.hasExtra(videoPathKey)) {
                        this.mediaPath = this.getIntent().getStringExtra(videoPathKey);
                    }
                }
                // A null or empty path creates no player, and onStop then returns early.
                if (!(mediaPath == null || mediaPath.length() == 0)) {
                    ExoPlayer.Builder builder = new ExoPlayer.Builder(this);
                    // A builder can build only once; a second build fails this check.
                    Assertions.checkState(!builder.buildCalled);
                    builder.buildCalled = true;
                    player = new SimpleExoPlayer(builder);
                    binding.videoView.setPlayer(player);

                    ((SimpleExoPlayer) player).addListener(this);
                    ((BasePlayer) player).setPlayWhenReady(true);
                    String url = mediaPath;

                    if (url != null) {
                        Intrinsics.checkNotNull(url);
                        // Index Integer.MAX_VALUE appends the item after any existing ones. Since
                        // playWhenReady is already set, playback begins once prepare has loaded
                        // enough data.
                        ImmutableList<MediaItem> data = ImmutableList.of(MediaItem.fromUri(url));
                        Intrinsics.checkNotNullExpressionValue(data, "of(mediaItem)");
                        ((BasePlayer) player).addMediaItems(2147483647, data);
                        ((SimpleExoPlayer) player).prepare();
                    }
                }
                return;
            }
        }
        // Reached only when a required child view is absent from the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Tears the player down step by step. Each step frees one resource the player holds, and the
     * internal player is released before the analytics handler and the surfaces.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (player == null) {
            return;
        }
        // Release the player and the resources it holds
        SimpleExoPlayer exoPlayer = (SimpleExoPlayer) player;
        exoPlayer.verifyApplicationThread();
        // Below API 21 the player keeps an extra AudioTrack for its session, and it has to be
        // released here.
        if (Util.SDK_INT < 21) {
            AudioTrack keepSessionIdAudioTrack = exoPlayer.keepSessionIdAudioTrack;
            if (keepSessionIdAudioTrack != null) {
                keepSessionIdAudioTrack.release();
                exoPlayer.keepSessionIdAudioTrack = null;
            }
        }
        exoPlayer.audioBecomingNoisyManager.setEnabled(false);
        StreamVolumeManager streamVolumeManager = exoPlayer.streamVolumeManager;
        StreamVolumeManager.VolumeChangeReceiver receiver = streamVolumeManager.receiver;
        if (receiver != null) {
            // Unregistering can throw if the receiver is no longer registered. The failure is only
            // logged, and the field is cleared either way.
            try {
                streamVolumeManager.applicationContext.unregisterReceiver(receiver);
            } catch (RuntimeException e) {
                Log.w("StreamVolumeManager", "Error unregistering stream volume receiver", e);
            }
            streamVolumeManager.receiver = null;
        }
        WakeLockManager wakeLockManager = exoPlayer.wakeLockManager;
        // Clearing stayAwake before the update lets the wake and Wi-Fi locks be released.
        wakeLockManager.stayAwake = false;
        wakeLockManager.updateWakeLock();
        WifiLockManager wifiLockManager = exoPlayer.wifiLockManager;
        wifiLockManager.stayAwake = false;
        wifiLockManager.updateWifiLock();
        AudioFocusManager audioFocusManager = exoPlayer.audioFocusManager;
        audioFocusManager.playerControl = null;
        audioFocusManager.abandonAudioFocusIfHeld();
        exoPlayer.player.release();
        AnalyticsCollector analyticsCollector = exoPlayer.analyticsCollector;
        HandlerWrapper handler = analyticsCollector.handler;
        // The analytics handler must exist; this throws if it is null.
        Assertions.checkStateNotNull(handler);
        handler.post(new androidx.activity.c_2(analyticsCollector));
        exoPlayer.removeSurfaceCallbacks();
        // Only a surface the player created itself is released here.
        Surface ownedSurface = exoPlayer.ownedSurface;
        if (ownedSurface != null) {
            ownedSurface.release();
            exoPlayer.ownedSurface = null;
        }
        if (exoPlayer.isPriorityTaskManagerRegistered) {
            Objects.requireNonNull(null);
            throw null;
        }
        // Leaves an empty cue list, never null.
        exoPlayer.currentCues = Collections.emptyList();
    }
}
