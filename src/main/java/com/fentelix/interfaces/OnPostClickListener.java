/*
 * Click callback passing the PostModel together with the ImageView that showed it.
 */
package com.fentelix.interfaces;

import android.widget.ImageView;

import com.fentelix.models.posts.PostModel;

public interface OnPostClickListener {
    void onPostClick(ImageView imageView, PostModel postModel);
}
