/*
 * Binds one notification row: its click handler, a rounded background and separator chosen by
 * position, a type label in the app language, the title, a relative timestamp, and an icon and
 * label colour chosen by type. onBind does all of this, calling changeContent for the icon and
 * colour and getNotificationType for the label text. The label text comes from the type list given
 * to the constructor. The caller must pass isFirst and isLast so that consecutive rows join into
 * one rounded block.
 */
package com.fentelix.adapters.viewholders;

import android.text.format.DateUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fentelix.R;
import com.fentelix.base.BaseActivity;
import com.fentelix.databinding.RowNotificationBinding;
import com.fentelix.interfaces.OnNotificationClickListener;
import com.fentelix.models.AppModel;
import com.fentelix.models.NotificationModel;
import com.fentelix.models.NotificationTypeModel;

import java.util.List;

public class NotificationViewHolder extends RecyclerView.ViewHolder {

    private final RowNotificationBinding notificationBinding;
    private final BaseActivity baseActivity;
    /**
     * Lookup table from notification type ids to English and Arabic labels; only
     * getNotificationType reads it.
     */
    private final List<NotificationTypeModel> notificationTypesList;
    private final OnNotificationClickListener onNotificationClickListener;

    public NotificationViewHolder(RowNotificationBinding notificationBinding, BaseActivity baseActivity,
                                  List<NotificationTypeModel> notificationTypesList,
                                  OnNotificationClickListener onNotificationClickListener) {
        super(notificationBinding.getRoot());
        this.notificationBinding = notificationBinding;
        this.baseActivity = baseActivity;
        this.notificationTypesList = notificationTypesList;
        this.onNotificationClickListener = onNotificationClickListener;
    }

    public void onBind(NotificationModel notificationModel, boolean isFirst, boolean isLast) {
        // The lambda captures the model bound at this moment, and each bind replaces it, so a
        // recycled row reports its current item.
        notificationBinding.getRoot().setOnClickListener(view -> onNotificationClickListener.onNotificationClick(notificationModel));

        notificationBinding.separatorView.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
        // The default shape is set first so a recycled row that is now a middle row drops its top
        // or bottom shape; the branches below replace it only for the ends.
        notificationBinding.getRoot()
                .setBackground(ContextCompat.getDrawable(baseActivity, R.drawable.bg_notification_default));


        // A lone row is rounded on both ends, the first on top, the last at the bottom.
        if (isFirst && isLast) {
            notificationBinding.getRoot()
                    .setBackground(ContextCompat.getDrawable(baseActivity, R.drawable.bg_notification));
        } else if (isFirst) {
            notificationBinding.getRoot()
                    .setBackground(ContextCompat.getDrawable(baseActivity, R.drawable.bg_notification_top));
        } else if (isLast) {
            notificationBinding.getRoot()
                    .setBackground(ContextCompat.getDrawable(baseActivity, R.drawable.bg_notification_bottom));
        }

        notificationBinding.notificationTypeTextView.setText(getNotificationType(notificationModel.getType()));
        notificationBinding.notificationTitleTextView.setText(notificationModel.getTitle());
        // Shown relative to now at minute resolution, so a timestamp from 5 minutes ago reads as 5
        // minutes ago; getTimestamp() must not be null here.
        notificationBinding.notificationDateTextView.setText(DateUtils
                .getRelativeTimeSpanString(notificationModel.getTimestamp().getTime(), System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS,
                        DateUtils.FORMAT_SHOW_TIME));

        // Type strings not listed here skip changeContent, so this bind sets no icon or label
        // colour for them. For a video or a live stream, the generic title set above is replaced
        // with the video title or the stream topic.
        switch (notificationModel.getType()) {
            case "newFacebookPost":
                changeContent(R.drawable.ic_facebookpost, R.color.blue);
                break;
            case "newVideo":
                changeContent(R.drawable.ic_newvideo, R.color.red);
                notificationBinding.notificationTitleTextView.setText(notificationModel.getVideoTitle());
                break;
            case "liveStream":
                changeContent(R.drawable.ic_live, R.color.red);
                notificationBinding.notificationTitleTextView.setText(notificationModel.getLiveStreamTopic());
                break;
            case "newCourse":
                changeContent(R.drawable.ic_newcourseadded, R.color.red);
                break;
            case "newPost":
                changeContent(R.drawable.ic_newpost, R.color.green);
                break;
            case "courseDiscount":
                changeContent(R.drawable.ic_coursediscount, R.color.yellow);
                notificationBinding.notificationTitleTextView.setText(notificationModel.getTitle());
                break;
        }
    }

    /**
     * Both arguments are resource ids: a local drawable that Glide loads into the icon, and a
     * colour that ContextCompat resolves against the activity.
     */
    private void changeContent(int drawableId, int color) {
        Glide.with(baseActivity)
                .load(drawableId)
                .into(notificationBinding.notificationImageView);

        notificationBinding.notificationTypeTextView.setTextColor(ContextCompat.getColor(baseActivity, color));
    }

    /**
     * Scans the list for the first entry whose id equals the type. It returns that entry's English
     * label when the app language is en, and the Arabic one otherwise. If nothing matches, or the
     * list is empty, it returns an empty string and the label shows blank.
     */
    private String getNotificationType(String notificationType) {
        String type = "";
        for (NotificationTypeModel item : notificationTypesList) {
            if (item.getId().equals(notificationType)) {
                type = AppModel.getInstance().getLanguage().equals("en") ? item.getEn() : item.getAr();
                return type;
            }
        }

        return type;
    }
}
