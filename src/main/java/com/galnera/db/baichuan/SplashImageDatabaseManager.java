/*
 * Keeps records of downloaded splash images, each found by url and pointing at a local file
 * through absoluteFilePath. queryExistsFileByUrl is the read path: it looks up the url, checks
 * that the recorded file is still on disk, and deletes the rows that point at a missing file. The
 * other methods are plain insert, delete and clear calls on the DAO.
 */
package com.galnera.db.baichuan;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.component.net.model.SplashImage;
import com.galnera.component.net.model.SplashImageDao;
import com.galnera.db.base.BaseDao;

import java.util.List;

/**
 * 启动页
 */
public class SplashImageDatabaseManager extends BaseDao<SplashImage, SplashImageDao> {
    public SplashImageDatabaseManager(Context context) {
        super(context);
    }

    @Override
    public SplashImageDao getDao() {
        try {
            return getDaoSession().getSplashImageDao();
        } catch (Exception ex) {
        }
        return null;
    }

    public void insertOrReplace(SplashImage item) {
        try {
            getDao().insertOrReplace(item);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void deleteAll() {
        try {
            getDao().deleteAll();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public void deleteByKey(String url) {
        try {
            getDao().deleteByKey(url);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void deleteByAbsoluteFilePath(String path) {
        // There is no try block here, so exceptions reach the caller; queryExistsFileByUrl
        // swallows them.
        List<SplashImage> list = getDao().queryBuilder().where(SplashImageDao.Properties.AbsoluteFilePath.eq(path)).list();
        if (ObjectUtils.isNotEmpty(list)) {
            // All matching rows are deleted in one transaction, so every row that shares the file
            // path is removed together.
            getDao().deleteInTx(list);
        }
    }

    public SplashImage query(String url) {
        try {
            // unique() throws if two rows share the url; the exception is caught and reported as
            // null, the same as a miss.
            return getDao().queryBuilder().where(SplashImageDao.Properties.Url.eq(url)).unique();
        } catch (Exception ex) {
            return null;
        }
    }

    public SplashImage queryExistsFileByUrl(String imageUrl) {
        try {
            SplashImage si = query(imageUrl);

            //数据库查不到，则返回空
            if (si == null) {
                return null;
            }

            // 数据库数据是脏的，则返回空
            if (ObjectUtils.isEmpty(si.getAbsoluteFilePath())) {
                return null;
            }

            // Example: a row for url A with path /x.jpg is returned while /x.jpg exists; once that
            // file is gone, the call deletes every row with that path and returns null.
            boolean isFileExists = FileUtils.isFileExists(si.getAbsoluteFilePath());
            if (isFileExists) {
                return si;
            }

            //删除已经不存在的图片数据
            deleteByAbsoluteFilePath(si.getAbsoluteFilePath());

        } catch (Exception ex) {
        }
        return null;
    }


}
