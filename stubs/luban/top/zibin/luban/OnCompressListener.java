// Stands in for Luban 1.1.x OnCompressListener: told on the main thread when compressing a file
// starts, and with the compressed file or the error.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
