// Stands in for FirebaseUI's storage image loader (FirebaseImageLoader, not served here): a Glide
// ModelLoader that reads a StorageReference's file from the storage stand-in's folder. The app's
// AppGlideModule registers StorageReferenceLoader.Factory for StorageReference -> InputStream.
package com.google.firebase.storage;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class StorageReferenceLoader implements ModelLoader<StorageReference, InputStream> {
    public static class Factory implements ModelLoaderFactory<StorageReference, InputStream> {
        @Override
        public ModelLoader<StorageReference, InputStream> build(MultiModelLoaderFactory factory) {
            return new StorageReferenceLoader();
        }

        @Override
        public void teardown() {
        }
    }

    @Override
    public LoadData<InputStream> buildLoadData(StorageReference ref, int width, int height, Options options) {
        File file = ref.file();
        // The key adds the file's modification time, so a replaced file is loaded again;
        // FirebaseUI's loader keys on the reference alone.
        return new LoadData<>(new ObjectKey(ref + "@" + file.lastModified()), new DataFetcher<InputStream>() {
            private InputStream in;

            @Override
            public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
                try {
                    in = new FileInputStream(file);
                    callback.onDataReady(in);
                } catch (IOException e) {
                    callback.onLoadFailed(e);
                }
            }

            @Override
            public void cleanup() {
                try {
                    if (in != null) in.close();
                } catch (IOException ignored) {
                }
            }

            @Override
            public void cancel() {
            }

            @Override
            public Class<InputStream> getDataClass() {
                return InputStream.class;
            }

            @Override
            public DataSource getDataSource() {
                // Reported as LOCAL, where FirebaseUI's loader reports REMOTE for its network
                // download.
                return DataSource.LOCAL;
            }
        });
    }

    @Override
    public boolean handles(StorageReference ref) {
        return true;
    }
}
