/*
 * Stores strings as Base64 text files named after a cache key under the app's private files
 * directory in a "bc" folder, and reads them back. saveStringToCache encodes and writes the file,
 * and getStringCache decodes it into a CacheFile; both build the same folder and file path, so a
 * name written by one is found by the other. init separately resolves a storage root, creates a
 * "bc" folder under it and keeps both paths in static fields.
 */
package cn.zenvabex.bc.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件工具类
 */
public class FileUtils {
    /**
     * Folder name used both under the app's files directory and under the storage root resolved by
     * init.
     */
    private static final String WORK_ROOT = "bc";
    private static final String CACHE_AD = "ad";

    /**
     * Written only by init: the external storage path, the data fallback, or an empty string.
     */
    private static String rootDir;

    private static String appRootDir;

    /**
     * Returns true when the path already exists, including as a plain file; otherwise returns
     * whatever mkdirs reports, or false if an exception is thrown.
     */
    public static boolean checkAndCreateFolder(String folderPath) {
        try {
            File file = new File(folderPath);
            if (!file.exists() && !file.isDirectory()) {
                //如果不存在，就建立
                return file.mkdirs();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void deleteCacheFile(Context context, String cacheFolder, String cacheName) {
        File folderFile = new File(context.getFilesDir() + "/" + cacheFolder);
        if (!folderFile.exists()) {
            return;
        }
        // If the folder path is taken by a plain file, that file is deleted in place of the named
        // cache entry.
        if (!folderFile.isDirectory()) {
            folderFile.delete();
        } else {
            File cacheFile = new File(folderFile + "/" + cacheName + ".txt");
            try {
                cacheFile.delete();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Only builds the path to "bc/ad" on external storage; the directory is not created here.
     */
    public static File getAdDir() {
        File bcDir = new File(Environment.getExternalStorageDirectory(), WORK_ROOT);
        return new File(bcDir, CACHE_AD);
    }

    //有存储卡时返回其根目录，否则返回数据目录
    public static String getRootPath() {
        if (hasSDCard()) {
            // 获取根目录
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            // Fallback when external storage is not mounted, for example giving "/data/data".
            return Environment.getDataDirectory().getAbsolutePath() + "/data";
        }
    }

    /**
     * Returns null when the context is null, the folder cannot be made, the file is missing, or
     * reading or decoding fails. An empty decoded text still yields a CacheFile, with fileContent
     * left unset.
     */
    public static CacheFile getStringCache(String cacheName, Context context) {
        if (context == null) {
            return null;
        }
        String folderPath = context.getFilesDir() + "/" + WORK_ROOT;
        if (!FileUtils.checkAndCreateFolder(folderPath)) {
            return null;
        }
        String filePath = folderPath + "/" + cacheName + ".txt";
        File cacheFile = new File(filePath);
        if (!cacheFile.exists()) {
            return null;
        }

        FileInputStream fin = null;
        ByteArrayOutputStream outputStream = null;
        CacheFile result = null;
        try {
            fin = new FileInputStream(filePath);
            outputStream = new ByteArrayOutputStream();
            int len = -1;
            byte[] buf = new byte[1024];
            while ((len = fin.read(buf)) != -1) {
                outputStream.write(buf, 0, len);
            }
            // Base64.decode throws IllegalArgumentException on bad input, which is caught below
            // and leads to a null result. Bytes become text with the default charset, as in
            // saveStringToCache.
            String text = new String(Base64.decode(outputStream.toByteArray(), Base64.DEFAULT));
            result = new CacheFile();
            if (!StringUtils.getInstance().isNullOrEmpty(text)) {
                result.fileContent = text;
            }
            return result;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {

        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (fin != null) {
                    fin.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static boolean hasSDCard() {// 表示是这个手机是否含有 存储的部分，可以是SD卡，也可以是内存
        // Mounted means the shared storage can be read and written.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }


    public static void init() {
        rootDir = getRootPath();
        if (!StringUtils.getInstance().isNullOrEmpty(rootDir)) {
            // For example, a root of "/storage/emulated/0" gives "/storage/emulated/0/bc".
            appRootDir = rootDir + "/" + WORK_ROOT;
            File appRootFile = new File(appRootDir);
            if (!appRootFile.exists()) {
                appRootFile.mkdirs();
            }
        } else {
            rootDir = "";
            appRootDir = "";
        }
    }

    public static void saveStringToCache(Context context, String cacheName, String fileString) {
        if (context == null) {
            return;
        }
        String folderPath = context.getFilesDir() + "/" + WORK_ROOT;
        if (!FileUtils.checkAndCreateFolder(folderPath)) {
            return;
        }
        String filePath = folderPath + "/" + cacheName + ".txt";
        File file = new File(filePath);
        //如果文件不存在就创建一个新的文件
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
            }
        }
        // DEFAULT flags wrap the output with line breaks, which Base64.decode in getStringCache
        // accepts.
        String text = Base64.encodeToString(fileString.getBytes(), Base64.DEFAULT);
        try {
            // Opening without append truncates the file, so each save fully replaces the previous
            // content.
            FileOutputStream outStream = new FileOutputStream(filePath);
            outStream.write(text.getBytes());
            outStream.close();
        } catch (IOException ignored) {

        }
    }
}
