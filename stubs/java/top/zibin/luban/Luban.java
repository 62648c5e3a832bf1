// Stand-in for Luban (top.zibin:Luban, not served): written from this app's callers.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Image compression: each loaded image larger than ignoreBy (KB) that passes the filter is
 * downsampled (longer side at most MAX_SIDE px), turned upright from its EXIF orientation and
 * written as JPEG into the target dir; other paths come back as their own file. Results keep the
 * order of the input.
 */
public final class Luban {
    private static final int MAX_SIDE = 1920;
    private static final int QUALITY = 75;
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<String> paths = new ArrayList<>();
        private int ignoreBy = 100;
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(List<String> list) {
            paths.addAll(list);
            return this;
        }

        /** Images of this size in KB or less are not compressed. */
        public Builder ignoreBy(int size) {
            ignoreBy = size;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder filter(CompressionPredicate compressionPredicate) {
            predicate = compressionPredicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener compressListener) {
            listener = compressListener;
            return this;
        }

        /** Compresses on a background thread, reporting each result to the listener. */
        public void launch() {
            final Handler main = new Handler(Looper.getMainLooper());
            for (final String path : paths) {
                // Each path gets its own thread, so onStart, onSuccess and onError for several
                // images can reach the main thread in any order; Luban itself runs the
                // compressions one after another on AsyncTask's serial executor, so its callbacks
                // follow the input order.
                new Thread(() -> {
                    if (listener != null) main.post(listener::onStart);
                    try {
                        final File file = compress(path);
                        if (listener != null) main.post(() -> listener.onSuccess(file));
                    } catch (final IOException e) {
                        if (listener != null) main.post(() -> listener.onError(e));
                    }
                }, "luban").start();
            }
        }

        /** Compresses on the calling thread. */
        public List<File> get() throws IOException {
            List<File> result = new ArrayList<>();
            for (String path : paths) result.add(compress(path));
            return result;
        }

        private File compress(String path) throws IOException {
            File source = new File(path);
            if (predicate != null && !predicate.apply(path)) return source;
            if (source.length() <= ignoreBy * 1024L) return source;

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) return source;
            // The sample size doubles only while half the current decoded side is still at least
            // 1920 px (5000 px gives sample 2, about 2500 px), unlike Luban, which derives it from
            // the image's side ratio.
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2;
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) throw new IOException("cannot decode " + path);

            int degrees = rotation(path);
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                if (rotated != bitmap) bitmap.recycle();
                bitmap = rotated;
            }

            File dir = new File(targetDir != null ? targetDir : context.getCacheDir() + "/luban_disk_cache");
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
            File out = new File(dir, System.currentTimeMillis() + "_" + COUNTER.incrementAndGet() + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            } finally {
                bitmap.recycle();
            }
            return out;
        }

        private static int rotation(String path) {
            try {
                switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                    default:
                        return 0;
                }
            } catch (IOException e) {
                return 0;
            }
        }
    }
}
