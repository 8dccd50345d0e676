/*
 * Keeps unsent comment drafts in a greenDAO table, keyed by object id, parent comment id, draft
 * type and the current user id. Reads and writes both go through query, which turns null ids into
 * "" and adds the user filter, so a draft is found with the same arguments it was saved with.
 * saveDraft looks up the existing row first. It then either deletes that row, when text, sticker
 * and picture are all empty, or overwrites its fields and writes it back with insertOrReplace.
 * getDao is asked again at each step, and each public method stops quietly when it returns null.
 */
package com.galnera.db.commentdraft;

import android.content.Context;
import android.text.TextUtils;

import com.galnera.db.base.BaseDao;
import com.galnera.utils.UserManager;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

/**
 * Unsent comments, one per user, object (or replied user), parent comment and draft type. Saving
 * empty text with no sticker or picture removes the draft. All failures are swallowed and give
 * no draft.
 */
public class CommentDraftManager extends BaseDao<HXCommentDraft, HXCommentDraftDao> {

    public CommentDraftManager(Context context) {
        super(context);
    }

    @Override
    public HXCommentDraftDao getDao() {
        // Returns null instead of throwing when the session cannot supply the DAO; each method
        // below checks for that null first.
        try {
            return getDaoSession().getHXCommentDraftDao();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The text of the draft, or "" when there is none.
     */
    public String getDraft(String objectId, String parentCommentId, int draftType) {
        HXCommentDraft draft = query(objectId, parentCommentId, draftType);
        // A stored draft with null content, such as one holding only a sticker, also yields "".
        return draft == null || draft.getContent() == null ? "" : draft.getContent();
    }

    public HXCommentDraft query(String objectId, String parentCommentId, int draftType) {
        try {
            if (getDao() == null) {
                return null;
            }
            // Newest first by update time, so if two rows ever share the same key the most
            // recently saved one is returned.
            QueryBuilder<HXCommentDraft> builder = getDao().queryBuilder()
                    .where(HXCommentDraftDao.Properties.ObjectId.eq(nonNull(objectId)))
                    .where(HXCommentDraftDao.Properties.ParentCommentId.eq(nonNull(parentCommentId)))
                    .where(HXCommentDraftDao.Properties.DraftType.eq(draftType))
                    .where(HXCommentDraftDao.Properties.Uid.eq(uid()))
                    .orderDesc(HXCommentDraftDao.Properties.UpdateTime);
            List<HXCommentDraft> list = builder.limit(1).list();
            return list == null || list.isEmpty() ? null : list.get(0);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Keeps text only.
     */
    public void saveDraft(String objectId, String parentCommentId, int draftType, String content) {
        saveDraft(objectId, parentCommentId, draftType, content, "", "");
    }

    public void saveDraft(String objectId, String parentCommentId, int draftType, String content,
                          String stickerJson, String imagePath) {
        try {
            if (getDao() == null) {
                return;
            }
            // Looked up before the emptiness check so that an empty save can find the row and
            // delete it.
            HXCommentDraft draft = query(objectId, parentCommentId, draftType);
            // TextUtils.isEmpty is true for null and for "", so saveDraft(id, null, 0, "") removes
            // the draft.
            if (TextUtils.isEmpty(content) && TextUtils.isEmpty(stickerJson) && TextUtils.isEmpty(imagePath)) {
                if (draft != null) {
                    getDao().delete(draft);
                }
                return;
            }
            // Key fields are set only on a new draft; an existing draft keeps its _id, so
            // insertOrReplace overwrites that row instead of adding another.
            if (draft == null) {
                draft = new HXCommentDraft();
                draft.setObjectId(nonNull(objectId));
                draft.setParentCommentId(nonNull(parentCommentId));
                draft.setDraftType(draftType);
                draft.setUid(uid());
            }
            // All three payload fields are overwritten, so the text-only overload, which passes ""
            // for sticker and picture, clears any sticker or picture saved earlier.
            draft.setContent(content);
            draft.setStickerJson(stickerJson);
            draft.setImagePath(imagePath);
            draft.setUpdateTime(System.currentTimeMillis());
            getDao().insertOrReplace(draft);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the drafts of every user.
     */
    public void deleteAll() {
        try {
            if (getDao() != null) {
                getDao().deleteAll();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Saving with a null parent id and reading with "" therefore find the same draft.
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    private static String uid() {
        // Drafts saved while getUid returns null all share the owner "".
        String uid = UserManager.get().getUid();
        return uid == null ? "" : uid;
    }
}
