/*
 * An AsyncTask that deletes a list of files and then calls DeleteCallback. The work in
 * doInBackground runs on a worker thread, and onFinished runs on the main thread after it. Per
 * file, it chooses between File.delete and a DocumentsContract delete, depending on whether the
 * path lies on a secondary volume.
 */
package task;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;

/**
 * Deletes the given files off the main thread, then calls back on the main thread. A file on the
 * built-in storage is deleted directly. A file on a second volume (SD card) is deleted through the
 * tree URI the user granted, saved as "sdCardUri" in the default preferences.
 */
public class DeleteTask extends AsyncTask<String, Void, Void> {

    public interface DeleteCallback {
        void onFinished();
    }

    private final Activity activity;
    private final ArrayList<File> files;
    private final DeleteCallback callback;

    public DeleteTask(Activity activity, ArrayList<File> files, DeleteCallback callback) {
        this.activity = activity;
        this.files = files;
        this.callback = callback;
    }

    @Override
    protected Void doInBackground(String... params) {
        // An empty value means no grant was saved. Every file then goes through File.delete.
        String sdCardUri = PreferenceManager.getDefaultSharedPreferences(activity).getString("sdCardUri", "");
        File[] dirs = ContextCompat.getExternalFilesDirs(activity, null);
        for (File file : files) {
            String root = null;
            // Entry 0 is the built-in volume; a later entry's root is the part before "/Android/".
            for (int i = 1; i < dirs.length; i++) {
                // A null entry is a volume that is not available now.
                if (dirs[i] == null) continue;
                // Example: an entry under /storage/card/Android/data/... gives the root
                // /storage/card. If several entries match, the last one wins.
                String volume = dirs[i].getPath().substring(0, dirs[i].getPath().indexOf("/Android/"));
                if (file.getPath().startsWith(volume + "/")) root = volume;
            }
            // Results of File.delete are not checked, so a failed delete passes silently.
            if (root == null || sdCardUri.isEmpty()) {
                file.delete();
            } else {
                try {
                    Uri tree = Uri.parse(sdCardUri);
                    // The id is the tree's document id with the file's path below the root
                    // appended. For /storage/card/DCIM/a.jpg that is the tree id followed by
                    // DCIM/a.jpg.
                    String id = DocumentsContract.getTreeDocumentId(tree) + file.getPath().substring(root.length() + 1);
                    DocumentsContract.deleteDocument(activity.getContentResolver(), DocumentsContract.buildDocumentUriUsingTree(tree, id));
                } catch (Exception e) {
                    // A file the grant does not reach stays where it is.
                }
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Called after every file has been tried, whatever the outcome for each.
        callback.onFinished();
    }
}
