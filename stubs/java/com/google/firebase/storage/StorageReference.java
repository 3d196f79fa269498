// Stand-in for Firebase Cloud Storage's StorageReference (not served here): a path in the bucket's local folder.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseStandIn;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StorageReference {
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String path) {
        return new StorageReference((this.path + "/" + path).replaceAll("/+", "/").replaceAll("^/|/$", ""));
    }

    public String getName() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    File file() {
        return new File(FirebaseStorage.folder(), path);
    }

    public UploadTask putFile(Uri uri) {
        TaskCompletionSource<UploadTask.TaskSnapshot> source = new TaskCompletionSource<>();
        Exception error = null;
        // The copy runs on the calling thread before putFile returns, unlike Firebase, which
        // uploads in the background; only the outcome is handed to FirebaseStandIn.post.
        try (InputStream in = FirebaseStandIn.context() != null
                ? FirebaseStandIn.context().getContentResolver().openInputStream(uri)
                : new FileInputStream(uri.getPath())) {
            file().getParentFile().mkdirs();
            Files.copy(in, file().toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | RuntimeException e) {
            error = e;
        }
        Exception failure = error;
        FirebaseStandIn.post(() -> {
            if (failure == null) source.setResult(new UploadTask.TaskSnapshot());
            else source.setException(failure);
        });
        return new UploadTask(source.getTask());
    }

    public Task<Uri> getDownloadUrl() {
        // Gives a file: Uri of the local copy, not an https download URL as Firebase does.
        return file().isFile() ? FirebaseStandIn.done(Uri.fromFile(file())) : FirebaseStandIn.failed(notFound());
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        try {
            if (!file().isFile()) throw notFound();
            if (file().length() > maxDownloadSizeBytes)
                throw new IOException("The maximum allowed buffer size was exceeded.");
            return FirebaseStandIn.done(Files.readAllBytes(file().toPath()));
        } catch (IOException e) {
            return FirebaseStandIn.failed(e);
        }
    }

    public Task<ListResult> listAll() {
        List<StorageReference> items = new ArrayList<>();
        File[] files = file().listFiles();
        if (files != null) {
            Arrays.sort(files);
            // Subfolders are skipped and not reported, unlike Firebase's ListResult, which returns
            // them through getPrefixes.
            for (File f : files) if (f.isFile()) items.add(child(f.getName()));
        }
        return FirebaseStandIn.done(new ListResult(items));
    }

    private IOException notFound() {
        return new IOException("Object does not exist at location: " + this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StorageReference && ((StorageReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return "gs://" + FirebaseStorage.BUCKET + "/" + path;
    }
}
