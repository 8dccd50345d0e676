/*
 * Download callback that streams a 200 response body to a file, then reports progress for each
 * chunk and the finished file through Util.postToMain. Subclasses supply onSuccessful and
 * onProgressUpdated. Any other status, any I/O error, or any throw from checkIsCancelled goes to
 * onFailure instead.
 */
package cn.zenvabex.bc.http.callback;

import cn.zenvabex.bc.http.Util;
import cn.zenvabex.bc.http.core.EasyCall;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public abstract class FileEasyCallbackImpl extends BaseEasyCallbackImpl {

    private String mPath;

    public FileEasyCallbackImpl(String dir, String fileName) {
        // The path is a plain concatenation, so dir needs its trailing separator: "/data/dl/" +
        // "a.apk" gives "/data/dl/a.apk".
        mPath = dir + fileName;
    }

    public abstract void onSuccessful(File file);

    public abstract void onProgressUpdated(int curr, int total, int percent);


    @Override
    public void onResponse(final EasyCall call, HttpURLConnection connection) {
        InputStream is = null;
        FileOutputStream fos = null;
        try {
            // Any other status code ends with a failure callback.
            if (connection.getResponseCode() == 200) {
                is = connection.getInputStream();
                File file = new File(mPath);
                fos = new FileOutputStream(file);

                final int totalLen = connection.getContentLength();
                // The running byte count is kept in an array so the loop can update it, and
                // finalCurLen snapshots it so each posted progress task sees the count as it stood
                // at its own chunk.
                final int[] curLen = new int[1];
                byte[] buffer = new byte[2048];
                int len;
                while ((len = is.read(buffer)) != -1) {
                    checkIsCancelled();

                    fos.write(buffer, 0, len);
                    curLen[0] += len;
                    // This is the percent of Content-Length received, using integer division: 1024
                    // of 4096 bytes gives 25.
                    final int percent = curLen[0] * 100 / totalLen;
                    final int finalCurLen = curLen[0];

                    Util.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            onProgressUpdated(finalCurLen, totalLen, percent);
                        }
                    });

                }
                // The streams are closed before success is posted, so the file is complete when
                // subclasses open it; the finally block closes them again for the error paths.
                is.close();
                fos.flush();
                fos.close();

                Util.postToMain(new Runnable() {
                    @Override
                    public void run() {
                        FileEasyCallbackImpl.this.onSuccessful(new File(mPath));
                    }
                });
            } else {
                throw new IOException("Unexpected response code " + connection.getResponseCode());
            }
        } catch (Throwable e) {
            e.printStackTrace();
            final Throwable throwable = e;
            Util.postToMain(new Runnable() {
                @Override
                public void run() {
                    onFailure(call, throwable);
                }
            });
        } finally {
            Util.quietClose(fos);
            Util.quietClose(is);
        }
    }
}
