package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the device's media store (authority "media") under Robolectric. A query of
 * .../images/media, .../video/media or .../audio/media lists the files of that kind found under
 * external storage. A path keeps its _id; a path first seen later gets the next number.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final Map<String, List<String>> EXTENSIONS = Map.of(
            "images", List.of("png", "jpg", "jpeg"),
            "video", List.of("mp4", "3gp", "mkv"),
            "audio", List.of("mp3", "wav", "m4a", "aac", "ogg"));
    /** Every path seen, with its _id, in the order of the ids. */
    private final Map<String, Long> ids = new LinkedHashMap<String, Long>();

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * sortOrder is ignored: rows come in id order, unlike the real media store, which sorts by the
     * given order.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        List<String> extensions = EXTENSIONS.get(uri.getPathSegments().get(1));
        List<File> found = new ArrayList<File>();
        collect(Environment.getExternalStorageDirectory(), extensions, found);
        found.sort(Comparator.comparingLong(File::lastModified).thenComparing(File::getPath));
        for (File file : found) {
            ids.putIfAbsent(file.getPath(), (long) ids.size() + 1);
        }
        String[] columns = projection != null ? projection
                : new String[] { MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.TITLE };
        MatrixCursor cursor = new MatrixCursor(columns);
        for (Map.Entry<String, Long> row : ids.entrySet()) {
            File file = new File(row.getKey());
            // The selection text is never parsed. Any non-null selection keeps just the rows whose
            // path is in selectionArgs, whereas the real store evaluates it as an SQL WHERE
            // clause.
            boolean selected = selection == null || Arrays.asList(selectionArgs).contains(row.getKey());
            if (found.contains(file) && selected) {
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    values[i] = columns[i].equals(MediaStore.MediaColumns._ID) ? row.getValue()
                            : columns[i].equals(MediaStore.MediaColumns.DATA) ? row.getKey()
                            : file.getName().replaceFirst("\\.[^.]*$", "");
                }
                cursor.addRow(values);
            }
        }
        return cursor;
    }

    private static void collect(File dir, List<String> extensions, List<File> found) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            String name = child.getName().toLowerCase(Locale.ROOT);
            if (child.isDirectory()) {
                collect(child, extensions, found);
            } else if (extensions.contains(name.substring(name.lastIndexOf('.') + 1))) {
                found.add(child);
            }
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        long id = ContentUris.parseId(uri);
        for (Map.Entry<String, Long> row : ids.entrySet()) {
            if (row.getValue() == id && new File(row.getKey()).delete()) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Nothing is stored and null is returned, whereas the real media store adds a row and
        // returns its Uri.
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
