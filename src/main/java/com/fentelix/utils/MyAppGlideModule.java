package com.fentelix.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.google.firebase.storage.StorageReference;
import com.google.firebase.storage.StorageReferenceLoader;

import java.io.InputStream;

/**
 * Glide's compiler generates GlideApp from this module; it lets Glide load StorageReference
 * models from Firebase Storage.
 */
@GlideModule
public final class MyAppGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // append keeps Glide's default loaders and adds streaming of StorageReference models from
        // Firebase Storage.
        registry.append(StorageReference.class, InputStream.class, new StorageReferenceLoader.Factory());
    }
}
