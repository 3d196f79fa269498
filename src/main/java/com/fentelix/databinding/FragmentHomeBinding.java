/*
 * Wraps an inflated home-screen layout, whose root is a RelativeLayout, in an object that holds a
 * typed reference to each required child view, so callers use fields instead of repeated lookups.
 * Both inflate overloads end in bind. bind resolves every required child by id in a fixed
 * sequence, stops at the first one that is absent, and reports that view's resource name in a
 * NullPointerException. Only bind calls the private constructor, so an instance exists only once
 * all 36 child views were found. The fields are final and never change afterwards.
 */
package com.fentelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentelix.R;

/**
 * Binding class for layout: R.layout.fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and is set once in the constructor from a lookup in bind that
   * was already checked for null, so code holding a binding can read these fields without null
   * checks.
   */
  @NonNull
  public final CardView adviceCardView;

  @NonNull
  public final AppCompatImageView adviceGhazalImageView;

  @NonNull
  public final AppCompatImageView adviceIconImageView;

  @NonNull
  public final ConstraintLayout adviceLayoutView;

  @NonNull
  public final AppCompatTextView adviceTextView;

  @NonNull
  public final AppCompatTextView adviceTitleTextView;

  @NonNull
  public final AppCompatTextView articleDurationTextView;

  @NonNull
  public final AppCompatImageView articleImageView;

  @NonNull
  public final AppCompatTextView articleOfTheDayTextView;

  @NonNull
  public final AppCompatTextView articleTitleTextView;

  @NonNull
  public final CardView bookAppCardView;

  /**
   * Despite its name, this field is typed as an AppCompatTextView. bind assigns whatever view
   * carries the book_app_layout id to that type, so the layout must keep a text view under that
   * id.
   */
  @NonNull
  public final AppCompatTextView bookAppLayout;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final AppCompatImageView facebookImageView;

  @NonNull
  public final AppCompatImageView instagramImageView;

  @NonNull
  public final AppCompatImageView liveFacebookImageView;

  @NonNull
  public final AppCompatImageView liveIconImageView;

  @NonNull
  public final AppCompatImageView liveInstagramImageView;

  @NonNull
  public final CardView liveStreamCardView;

  /**
   * Typed as a plain View, so any view class under this id satisfies the binding; bind only checks
   * that the view is present.
   */
  @NonNull
  public final View liveStreamSeparator;

  @NonNull
  public final AppCompatTextView liveStreamTextView;

  /**
   * The binding holds no timing logic; it only exposes this text view, and any text it shows is
   * set by code that holds the binding.
   */
  @NonNull
  public final AppCompatTextView liveStreamTimer;

  @NonNull
  public final AppCompatTextView liveStreamTitleTextView;

  @NonNull
  public final AppCompatImageView liveTiktokImageView;

  @NonNull
  public final AppCompatImageView liveYoutubeImageView;

  /**
   * The forgot-password binding also uses the progress_view id, but each binding resolves it
   * against its own inflated root, so this reference belongs to the hierarchy it was bound from.
   */
  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final AppCompatImageView tiktokImageView;

  @NonNull
  public final CardView todayArticleCardView;

  @NonNull
  public final CardView todayVideoCardView;

  @NonNull
  public final AppCompatImageView twitterImageView;

  @NonNull
  public final AppCompatTextView videoDescriptionTextView;

  @NonNull
  public final AppCompatImageView videoImageView;

  @NonNull
  public final AppCompatTextView videoOfTheDayTextView;

  @NonNull
  public final AppCompatTextView videoTitleTextView;

  @NonNull
  public final AppCompatTextView watchOnTextView;

  @NonNull
  public final AppCompatImageView youtubeImageView;

  /**
   * Private, so bind is the only way to build a binding. The constructor stores the references as
   * given and does no checks of its own; it relies on bind having rejected nulls first.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView adviceCardView, @NonNull AppCompatImageView adviceGhazalImageView,
      @NonNull AppCompatImageView adviceIconImageView, @NonNull ConstraintLayout adviceLayoutView,
      @NonNull AppCompatTextView adviceTextView, @NonNull AppCompatTextView adviceTitleTextView,
      @NonNull AppCompatTextView articleDurationTextView,
      @NonNull AppCompatImageView articleImageView,
      @NonNull AppCompatTextView articleOfTheDayTextView,
      @NonNull AppCompatTextView articleTitleTextView, @NonNull CardView bookAppCardView,
      @NonNull AppCompatTextView bookAppLayout, @NonNull ScrollView contentLayout,
      @NonNull AppCompatImageView facebookImageView,
      @NonNull AppCompatImageView instagramImageView,
      @NonNull AppCompatImageView liveFacebookImageView, @NonNull AppCompatImageView liveIconImageView,
      @NonNull AppCompatImageView liveInstagramImageView, @NonNull CardView liveStreamCardView,
      @NonNull View liveStreamSeparator, @NonNull AppCompatTextView liveStreamTextView,
      @NonNull AppCompatTextView liveStreamTimer, @NonNull AppCompatTextView liveStreamTitleTextView,
      @NonNull AppCompatImageView liveTiktokImageView,
      @NonNull AppCompatImageView liveYoutubeImageView, @NonNull ProgressBar progressView,
      @NonNull AppCompatImageView tiktokImageView, @NonNull CardView todayArticleCardView,
      @NonNull CardView todayVideoCardView, @NonNull AppCompatImageView twitterImageView,
      @NonNull AppCompatTextView videoDescriptionTextView,
      @NonNull AppCompatImageView videoImageView,
      @NonNull AppCompatTextView videoOfTheDayTextView,
      @NonNull AppCompatTextView videoTitleTextView, @NonNull AppCompatTextView watchOnTextView,
      @NonNull AppCompatImageView youtubeImageView) {
    // The argument order in bind's call must match this parameter list exactly. Many parameters
    // share a type, so swapping two AppCompatImageView arguments would still compile but would
    // wire a field to the wrong view.
    this.rootView = rootView;
    this.adviceCardView = adviceCardView;
    this.adviceGhazalImageView = adviceGhazalImageView;
    this.adviceIconImageView = adviceIconImageView;
    this.adviceLayoutView = adviceLayoutView;
    this.adviceTextView = adviceTextView;
    this.adviceTitleTextView = adviceTitleTextView;
    this.articleDurationTextView = articleDurationTextView;
    this.articleImageView = articleImageView;
    this.articleOfTheDayTextView = articleOfTheDayTextView;
    this.articleTitleTextView = articleTitleTextView;
    this.bookAppCardView = bookAppCardView;
    this.bookAppLayout = bookAppLayout;
    this.contentLayout = contentLayout;
    this.facebookImageView = facebookImageView;
    this.instagramImageView = instagramImageView;
    this.liveFacebookImageView = liveFacebookImageView;
    this.liveIconImageView = liveIconImageView;
    this.liveInstagramImageView = liveInstagramImageView;
    this.liveStreamCardView = liveStreamCardView;
    this.liveStreamSeparator = liveStreamSeparator;
    this.liveStreamTextView = liveStreamTextView;
    this.liveStreamTimer = liveStreamTimer;
    this.liveStreamTitleTextView = liveStreamTitleTextView;
    this.liveTiktokImageView = liveTiktokImageView;
    this.liveYoutubeImageView = liveYoutubeImageView;
    this.progressView = progressView;
    this.tiktokImageView = tiktokImageView;
    this.todayArticleCardView = todayArticleCardView;
    this.todayVideoCardView = todayVideoCardView;
    this.twitterImageView = twitterImageView;
    this.videoDescriptionTextView = videoDescriptionTextView;
    this.videoImageView = videoImageView;
    this.videoOfTheDayTextView = videoOfTheDayTextView;
    this.videoTitleTextView = videoTitleTextView;
    this.watchOnTextView = watchOnTextView;
    this.youtubeImageView = youtubeImageView;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower RelativeLayout return type, which the cast
   * in bind makes possible.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, with no new lookup.
    return rootView;
  }

  /**
   * Inflates a new instance of this view hierarchy from the given {@link LayoutInflater}.
   *
   * @param inflater the layout inflater
   * @return the descriptor of the inflated layout
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build LayoutParams from, so the layout_*
    // attributes on the XML root are not applied to the returned view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and optionally attaches a new instance of this view hierarchy from the given
   * {@link LayoutInflater}.
   *
   * <p> If {@code parent} is non-null and {@code attachToParent} is true, the inflated
   * hierarchy is added to the parent with addView. Otherwise, the caller is responsible for the
   * attachment, if appropriate.
   *
   * @param inflater the layout inflater
   * @param parent optional parent view for the inflated hierarchy
   * @param attachToParent whether to attach the hierarchy to the parent
   * @return the descriptor of the inflated layout
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams from the XML.
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent, and any attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Passing true with a null parent throws a NullPointerException here rather than silently
    // skipping the attach.
    if (attachToParent) {
      // addView with no index appends the root after the parent's existing children and keeps the
      // LayoutParams the inflater already built from that parent.
      parent.addView(root);
    }
    // Binding runs after attaching. If bind throws for a missing view, the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Binds the provided view hierarchy to this view. Throws if a {@code null} or non-conforming
   * view is given.
   *
   * @param rootView Root view of the hierarchy to bind, must not be {@code null}.
   * @return the view binding for the provided view hierarchy.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed; the error message below turns that id into a resource name.
    int id;
    // The labeled block gives every failed lookup a single exit. Each null check breaks out to the
    // throw, while the success path returns from inside the block, so the code after the block
    // runs only on failure.
    missingId: {
      // Lookups run in the same order as the constructor parameters. When several views are
      // missing, only the first absent one in this sequence is reported. For example, if both
      // advice_card_view and youtube_image_view are gone, the message names advice_card_view.
      id = R.id.advice_card_view;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id. Its generic return type makes this assignment an unchecked cast, so a view of the
      // wrong class fails here with a ClassCastException rather than with the missing-id error.
      CardView adviceCardView = ViewBindings.findChildViewById(rootView, id);
      if (adviceCardView == null) {
        break missingId;
      }

      id = R.id.advice_ghazal_image_view;
      AppCompatImageView adviceGhazalImageView = ViewBindings.findChildViewById(rootView, id);
      if (adviceGhazalImageView == null) {
        break missingId;
      }

      id = R.id.advice_icon_image_view;
      AppCompatImageView adviceIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (adviceIconImageView == null) {
        break missingId;
      }

      id = R.id.advice_layout_view;
      ConstraintLayout adviceLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (adviceLayoutView == null) {
        break missingId;
      }

      id = R.id.advice_text_view;
      AppCompatTextView adviceTextView = ViewBindings.findChildViewById(rootView, id);
      if (adviceTextView == null) {
        break missingId;
      }

      id = R.id.advice_title_text_view;
      AppCompatTextView adviceTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (adviceTitleTextView == null) {
        break missingId;
      }

      id = R.id.article_duration_text_view;
      AppCompatTextView articleDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleDurationTextView == null) {
        break missingId;
      }

      id = R.id.article_image_view;
      AppCompatImageView articleImageView = ViewBindings.findChildViewById(rootView, id);
      if (articleImageView == null) {
        break missingId;
      }

      id = R.id.article_of_the_day_text_view;
      AppCompatTextView articleOfTheDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleOfTheDayTextView == null) {
        break missingId;
      }

      id = R.id.article_title_text_view;
      AppCompatTextView articleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleTextView == null) {
        break missingId;
      }

      id = R.id.book_app_card_view;
      CardView bookAppCardView = ViewBindings.findChildViewById(rootView, id);
      if (bookAppCardView == null) {
        break missingId;
      }

      id = R.id.book_app_layout;
      AppCompatTextView bookAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookAppLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.facebook_image_view;
      AppCompatImageView facebookImageView = ViewBindings.findChildViewById(rootView, id);
      if (facebookImageView == null) {
        break missingId;
      }

      id = R.id.instagram_image_view;
      AppCompatImageView instagramImageView = ViewBindings.findChildViewById(rootView, id);
      if (instagramImageView == null) {
        break missingId;
      }

      id = R.id.live_facebook_image_view;
      AppCompatImageView liveFacebookImageView = ViewBindings.findChildViewById(rootView, id);
      if (liveFacebookImageView == null) {
        break missingId;
      }

      id = R.id.live_icon_image_view;
      AppCompatImageView liveIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (liveIconImageView == null) {
        break missingId;
      }

      id = R.id.live_instagram_image_view;
      AppCompatImageView liveInstagramImageView = ViewBindings.findChildViewById(rootView, id);
      if (liveInstagramImageView == null) {
        break missingId;
      }

      id = R.id.live_stream_card_view;
      CardView liveStreamCardView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamCardView == null) {
        break missingId;
      }

      id = R.id.live_stream_separator;
      View liveStreamSeparator = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamSeparator == null) {
        break missingId;
      }

      id = R.id.live_stream_text_view;
      AppCompatTextView liveStreamTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamTextView == null) {
        break missingId;
      }

      id = R.id.live_stream_timer;
      AppCompatTextView liveStreamTimer = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamTimer == null) {
        break missingId;
      }

      id = R.id.live_stream_title_text_view;
      AppCompatTextView liveStreamTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (liveStreamTitleTextView == null) {
        break missingId;
      }

      id = R.id.live_tiktok_image_view;
      AppCompatImageView liveTiktokImageView = ViewBindings.findChildViewById(rootView, id);
      if (liveTiktokImageView == null) {
        break missingId;
      }

      id = R.id.live_youtube_image_view;
      AppCompatImageView liveYoutubeImageView = ViewBindings.findChildViewById(rootView, id);
      if (liveYoutubeImageView == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tiktok_image_view;
      AppCompatImageView tiktokImageView = ViewBindings.findChildViewById(rootView, id);
      if (tiktokImageView == null) {
        break missingId;
      }

      id = R.id.today_article_card_view;
      CardView todayArticleCardView = ViewBindings.findChildViewById(rootView, id);
      if (todayArticleCardView == null) {
        break missingId;
      }

      id = R.id.today_video_card_view;
      CardView todayVideoCardView = ViewBindings.findChildViewById(rootView, id);
      if (todayVideoCardView == null) {
        break missingId;
      }

      id = R.id.twitter_image_view;
      AppCompatImageView twitterImageView = ViewBindings.findChildViewById(rootView, id);
      if (twitterImageView == null) {
        break missingId;
      }

      id = R.id.video_description_text_view;
      AppCompatTextView videoDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.video_image_view;
      AppCompatImageView videoImageView = ViewBindings.findChildViewById(rootView, id);
      if (videoImageView == null) {
        break missingId;
      }

      id = R.id.video_of_the_day_text_view;
      AppCompatTextView videoOfTheDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoOfTheDayTextView == null) {
        break missingId;
      }

      id = R.id.video_title_text_view;
      AppCompatTextView videoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleTextView == null) {
        break missingId;
      }

      id = R.id.watch_on_text_view;
      AppCompatTextView watchOnTextView = ViewBindings.findChildViewById(rootView, id);
      if (watchOnTextView == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 36 required ids were found
      // under rootView.
      id = R.id.youtube_image_view;
      AppCompatImageView youtubeImageView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeImageView == null) {
        break missingId;
      }

      // The null checks do not guard this cast. If bind receives a root that is not a
      // RelativeLayout, for example the root of another layout, it throws a ClassCastException
      // instead of the missing-view NullPointerException, even when every child id exists.
      return new FragmentHomeBinding((RelativeLayout) rootView, adviceCardView,
          adviceGhazalImageView, adviceIconImageView, adviceLayoutView, adviceTextView,
          adviceTitleTextView, articleDurationTextView, articleImageView, articleOfTheDayTextView,
          articleTitleTextView, bookAppCardView, bookAppLayout, contentLayout, facebookImageView,
          instagramImageView, liveFacebookImageView, liveIconImageView, liveInstagramImageView,
          liveStreamCardView, liveStreamSeparator, liveStreamTextView, liveStreamTimer,
          liveStreamTitleTextView, liveTiktokImageView, liveYoutubeImageView, progressView,
          tiktokImageView, todayArticleCardView, todayVideoCardView, twitterImageView,
          videoDescriptionTextView, videoImageView, videoOfTheDayTextView, videoTitleTextView,
          watchOnTextView, youtubeImageView);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name. In the
    // advice_card_view example above, the message ends in id/advice_card_view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is reported as a NullPointerException. Nothing in this
    // class catches it, so it reaches whichever caller of inflate or bind started the lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
