/*
 * A full-screen video player. onCreate binds the layout by hand, reads the video path from the
 * launching intent and, when the path is non-empty, builds an ExoPlayer, attaches it to the view
 * and queues that one item. The activity registers itself as the player's listener, so playback
 * state changes show or hide the progress bar. onStart and onStop turn playWhenReady on and off,
 * and onDestroy releases the player; all three do nothing when no player was built.
 */
package com.app.blink.ui.previewimagevideo.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.ActivityPlayVideoBinding;

import androidx.viewbinding.ViewBindings;

import com.app.blink.R;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.internal.Intrinsics;

public final class PlayVideoActivity extends AppCompatActivity implements Player.Listener {
    public ActivityPlayVideoBinding binding;
    public ExoPlayer player;
    public String mediaPath;
    public final String videoPathKey = "videoPath";

    public PlayVideoActivity() {
        super();
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // These values are ExoPlayer Player states. Buffering (2) shows the bar and ready (3)
        // hides it, while idle (1) and ended (4) leave it as it is.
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
        // Tracks which view is being looked up, so the exception at the end names the one that was
        // absent.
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
                // Without the extra, mediaPath stays null and no player is created.
                if (this.getIntent() != null) {
                    Intent intent = this.getIntent();
                    if (intent.hasExtra(videoPathKey)) {
                        this.mediaPath = this.getIntent().getStringExtra(videoPathKey);
                    }
                }
                if (!(mediaPath == null || mediaPath.length() == 0)) {
                    player = new ExoPlayer.Builder(this).build();
                    binding.videoView.setPlayer(player);

                    // Registers this activity so that onPlaybackStateChanged drives the progress
                    // bar.
                    player.addListener(this);
                    player.setPlayWhenReady(true);
                    String url = mediaPath;

                    if (url != null) {
                        Intrinsics.checkNotNull(url);
                        ImmutableList<MediaItem> data = ImmutableList.of(MediaItem.fromUri(url));
                        Intrinsics.checkNotNullExpressionValue(data, "of(mediaItem)");
                        // An index past the end of the playlist appends the items, so this adds
                        // the single item at the end.
                        player.addMediaItems(2147483647, data);
                        player.prepare();
                    }
                }
                // Returns once the views are bound, so the throw below is reached only when a
                // required view is missing.
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Resumes playback on return to the screen. player is null when no path was given.
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    /**
     * Pauses playback while the screen is not visible.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (player == null) {
            return;
        }
        player.setPlayWhenReady(false);
    }

    /**
     * Releases the player and the resources it holds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.release();
        }
    }
}
