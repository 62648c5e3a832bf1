// Stand-in for Luban (top.zibin:Luban, not served): written from this app's callers.
package top.zibin.luban;

import java.io.File;

/** Progress of Luban.Builder.launch(), reported on the main thread. */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
