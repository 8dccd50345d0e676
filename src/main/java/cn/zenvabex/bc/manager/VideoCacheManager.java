/*
 * Caches a remote video in a file on external storage by fetching it as three byte ranges on
 * separate threads. setContext and setMediaPath must come before saveVideo or getLocalPath:
 * setMediaPath derives mLocalPath, and mContext drives the Wi-Fi check and the stored length.
 * saveVideo reads the server's content length, skips work if the file already matches the stored
 * length, otherwise clears that length, presizes the file and starts one DownloadRunnable per
 * part. Each runnable writes its range at its own offset, and the thread finishing the third part
 * stores the full length through ImageUtils, which getLocalPath compares with the file size.
 */
package cn.zenvabex.bc.manager;

import android.content.Context;
import android.os.Environment;

import cn.zenvabex.bc.utils.ImageUtils;
import cn.zenvabex.bc.utils.MD5;
import cn.zenvabex.bc.utils.NetworkUtils;
import cn.zenvabex.bc.utils.StringUtils;
import cn.zenvabex.bc.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VideoCacheManager {
    /**
     * One map per part with keys begin, end and finished (bytes written so far); a runnable finds
     * its map by id, so list index must equal part index.
     */
    private List<HashMap<String, Integer>> mDownloadThreads;
    /**
     * Set by the first saveVideo call so later calls return early; the read loop also checks it,
     * so writing continues only while it is true.
     */
    private boolean mIsDownloading = false;
    /**
     * Static, so one onNetChanged call affects every instance; afterwards a part thread starts
     * only if Wi-Fi is connected at that moment.
     */
    private static boolean isNetConnectedChanged = false;
    private String mLocalPath, mMediaPath;
    private Context mContext;
    private long mMediaLength = 0;
    private URL mUrl;
    private File mFile;
    /**
     * Counts parts that reached end of stream; incremented under the instance lock and reset
     * before each new download.
     */
    private int mFinishedParts = 0;
    public VideoCacheManager(){
    }
    public void setContext(Context context){
        mContext=context;
    }
    public String getLocalPath(){
        if(Utils.isExistSDCard()){
            File localFile = new File(mLocalPath);
            if (localFile.exists()) {
                long len = localFile.length();
                // saveVideo stores 0 when a download starts and the full length only after all
                // three parts end, so a partial file yields null. Example: stored 1,000,000 and
                // file 960,000 gives 1,000,000 < 1,010,000, so the path is returned.
                long cacheLength=ImageUtils.getADLength(mContext, mMediaPath);
                // the cached file counts as complete when it is within 5% of the saved length
                if (cacheLength != 0 && len != 0
                        && cacheLength < len + Math.round(cacheLength * 0.05)
                ) {
                    return mLocalPath;
                }
            }
        }
        return null;

    }
    /**
     * Returns at once; the length check and the part threads run on a background thread, so
     * callers learn of completion only through getLocalPath.
     */
    public void saveVideo(){
        if(!Utils.isExistSDCard()) return;
        if(StringUtils.getInstance().isNullOrEmpty(mMediaPath)) return;
        if (mIsDownloading) return;
        mIsDownloading = true;
        mDownloadThreads = new ArrayList<HashMap<String, Integer>>();

        if (NetworkUtils.isWifiConnected(mContext)) {
            if (mDownloadThreads.size() == 0) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mUrl = new URL(mMediaPath.toString());
                            HttpURLConnection connection = (HttpURLConnection) mUrl.openConnection();
                            connection.setRequestMethod("GET");
                            connection.setConnectTimeout(5000);
                            connection
                                    .setRequestProperty(
                                            "User-Agent",
                                            "Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 5.1; Trident/4.0; .NET CLR 2.0.50727)");
                            // getContentLength gives -1 when the length is unknown, which ends the
                            // attempt below before any file is touched.
                            mMediaLength = connection.getContentLength();
                            int connectLength = connection.getContentLength();
                            // Length recorded once an earlier download finished every part.
                            long savedLength = mContext != null ? ImageUtils.getADLength(mContext, mMediaPath) : 0;
                            if (mMediaLength < 0) {
                                return;
                            }
                            mFile = new File(mLocalPath);
                            boolean downloaded = false;
                            if (mFile.exists()) {
                                long len = mFile.length();
                                // The stored length is required because setLength presizes the
                                // file, so a full-sized file can still hold unwritten parts.
                                // Example: stored and server length 3,000,000 and file 3,000,000
                                // gives 3,000,000 < 3,150,000, so nothing is fetched.
                                if (len != 0 && savedLength == mMediaLength
                                        && mMediaLength < len + Math.round(mMediaLength * 0.05)
                                ) {
                                    downloaded = true;
                                }
                            }
                            if (downloaded) {
                                return;
                            }
                            if(mContext!=null)
                                ImageUtils.saveADLength(mContext, 0, mMediaPath);
                            mFinishedParts = 0;
                            RandomAccessFile accessFile = new RandomAccessFile(mFile, "rw");
                            // Presizing lets each part seek to its own offset and write
                            // independently of the others.
                            accessFile.setLength(connectLength);
                            // split the download into three ranged parts
                            int range = connectLength / 3;
                            for (int i = 0; i < 3; i++) {
                                int start = i * range;
                                int end = (i + 1) * range - 1;
                                if (i == 3 - 1) {
                                    end = connectLength;
                                }
                                HashMap<String, Integer> map = new HashMap<String, Integer>();
                                map.put("begin", start);
                                map.put("end", end);
                                map.put("finished", 0);
                                mDownloadThreads.add(map);
                                // A part whose thread is not started here keeps its map with
                                // finished at 0.
                                if (!isNetConnectedChanged || NetworkUtils.isWifiConnected(mContext)) {
                                    new Thread(new DownloadRunnable(i, start, end, mFile, mUrl)).start();
                                }
                            }
                        } catch (MalformedURLException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).start();
            } else {
                // Restarts each part at begin plus the bytes already written, reusing mFile and
                // mUrl from the earlier run.
                for (int i = 0; i < mDownloadThreads.size(); i++) {
                    HashMap<String, Integer> map = mDownloadThreads.get(i);
                    int start = map.get("begin");
                    int end = map.get("end");
                    int finished = map.get("finished");
                    if (!isNetConnectedChanged || NetworkUtils.isWifiConnected(mContext)) {
                        new Thread(new DownloadRunnable(i, start + finished, end, mFile, mUrl)).start();
                    }
                }
            }
        }
    }
    /**
     * Example: a path ending in /clip.mp4 maps to the external storage root plus the MD5 of
     * "clip.mp4"; a null or empty path leaves mLocalPath unchanged.
     */
    public void setMediaPath(String path){
        mMediaPath=path;
        if(!StringUtils.getInstance().isNullOrEmpty(mMediaPath)) {
            int startIndex = mMediaPath.lastIndexOf("/");
            mLocalPath=Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+MD5.encode(mMediaPath.substring(startIndex+1));
        }
    }
    public static void onNetChanged(){
        isNetConnectedChanged = true;
    }
    /**
     * Fetches one inclusive byte range with an HTTP Range request and writes it into the shared
     * file at that offset.
     */
    class DownloadRunnable implements Runnable {
        private URL url;
        private File file;
        private int begin;
        private int end;
        private int id;
        public DownloadRunnable(int id, int begin, int end, File file, URL url) {
            super();
            this.file = file;
            this.id = id;
            this.begin = begin;
            this.end = end;
            this.url = url;
        }
        public void run() {
            try {
                // An empty range returns without counting the part; example: length 2 gives range
                // 0, so parts 0 and 1 get start 0 and end -1.
                if (begin > end) {
                    return;
                }
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("GET");
                connection.setRequestProperty(
                        "User-Agent",
                        "Mozilla/4.0 (compatible; MSIE 8.0; Windows NT 5.1; Trident/4.0; .NET CLR 2.0.50727)");
                connection.setRequestProperty("Range", "bytes=" + begin + "-"
                        + end);
                InputStream inputStream = connection.getInputStream();
                // Each read copies at most 1 MiB before it is written.
                byte[] b = new byte[1024 * 1024];
                int len = -1;
                RandomAccessFile accessFile = new RandomAccessFile(file, "rw");
                // Seeking to begin keeps the three parts in disjoint regions of the same file.
                accessFile.seek(begin);
                HashMap<String, Integer> map = mDownloadThreads.get(id);
                // The read comes before the flag test, so a chunk already read is dropped if the
                // flag has turned false.
                while (((len = inputStream.read(b)) != -1) && mIsDownloading) {
                    accessFile.write(b, 0, len);
                    int finished = map.get("finished");
                    finished += len;
                    map.put("finished", finished);
                }
                inputStream.close();
                accessFile.close();
                // len is -1 only when the stream ended, not when the flag stopped the loop, so
                // only finished parts are counted.
                if (len == -1) {
                    // Locking on the outer instance keeps increments from the three threads from
                    // racing.
                    synchronized (VideoCacheManager.this) {
                        mFinishedParts++;
                        // Storing the full length on the third finish lets getLocalPath return the
                        // path and later saveVideo calls skip the download.
                        if (mFinishedParts == 3 && mContext != null) {
                            ImageUtils.saveADLength(mContext, mMediaLength, mMediaPath);
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
