// Stand-in for Firebase Cloud Storage (not served here): the bucket's files kept in a local folder
// (useFolder; by default a temporary folder per run).
package com.google.firebase.storage;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

public class FirebaseStorage {
    /** The app's bucket, as its gs:// URLs name it. */
    static final String BUCKET = "app-bucket.example";
    private static final FirebaseStorage INSTANCE = new FirebaseStorage();
    private static File folder;

    public static void useFolder(File folder) {
        FirebaseStorage.folder = folder;
    }

    static synchronized File folder() {
        if (folder == null) {
            try {
                folder = Files.createTempDirectory("firebase-storage").toFile();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return folder;
    }

    public static FirebaseStorage getInstance() {
        return INSTANCE;
    }

    public StorageReference getReference() {
        return new StorageReference("");
    }

    public StorageReference getReference(String path) {
        return getReference().child(path);
    }

    public StorageReference getReferenceFromUrl(String url) {
        String prefix = "gs://" + BUCKET;
        if (!url.equals(prefix) && !url.startsWith(prefix + "/"))
            throw new IllegalArgumentException("The supplied bucketname does not match the storage bucket of the current instance: " + url);
        return getReference(url.substring(prefix.length()));
    }
}
