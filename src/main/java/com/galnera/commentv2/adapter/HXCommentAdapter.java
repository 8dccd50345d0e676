/*
 * Keeps one flat row list for a comment section: title rows (type 103), hot (101) and newest (102)
 * comment rows, and a single placeholder row (104) when there are none. transferExtraCommentData
 * or transferArticleCommentData build the initial list from a server result. addComment and
 * removeComment then edit it in place from event objects, dispatching on mType. Reply changes edit
 * the reply list inside the matching CommentItem and redraw the whole list. The type checks, the
 * counting methods and getInsertPosition all rely on the item types and the HotorNwtest section
 * tag set on each row.
 */
package com.galnera.commentv2.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.commentv2.base.BaseHXCommentViewHolder;
import com.galnera.commentv2.base.HXBaseCommentAdapter;
import com.galnera.commentv2.holder.HXCommentHolder;
import com.galnera.commentv2.holder.HXCommentTitleHolder;
import com.galnera.component.comment.CommentEventBusInfo;
import com.galnera.component.comment.CommentRemoveEventBusInfo;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommentParams;
import com.galnera.component.net.model.User;
import com.galnera.module.article.CommentArticleZipInfo;
import com.galnera.module.article.CommentZipInfo;
import com.galnera.utils.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 条目类型：101 热门评论，102 最新评论，103 标题，104 空评论
 */
public class HXCommentAdapter extends HXBaseCommentAdapter<BaseMultiItemModel, BaseHXCommentViewHolder> implements LoadMoreModule {

    private CommentParams mCommentParams;
    public View mMorePopViewAll;
    private boolean isShowSay = false;
    /**
     * Set by transferArticleCommentData when the first pushed comment's id also appears among the
     * hot comments, in which case the pushed comments are not added to the newest section.
     */
    private boolean mPushCommentInHot;

    int commentNum = 0;

    /**
     * These two flags are only ever set to true in this class; they decide the isShowSay and
     * existNewest values given to title rows.
     */
    private boolean existHoTComment = false;
    private boolean existNewComment = false;
    private RecyclerView mRecyclerView;
    private int commentNumber;
    private int hotCommentNumber;
    private int newCommentNumber;

    public void setRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        mRecyclerView = recyclerView;
    }

    @Override
    public BaseHXCommentViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        // Types 101 and 102 share one holder class and layout; any other type, including the 104
        // placeholder, gets a plain BaseHXCommentViewHolder on item_home_default.
        switch (viewType) {
            case 101:
            case 102:
                HXCommentHolder commentHolder = new HXCommentHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hx_comment, viewGroup, false));
                commentHolder.setParentAdapter(this);
                return commentHolder;
            case 103:
                HXCommentTitleHolder titleHolder = new HXCommentTitleHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_hx_comment_title, viewGroup, false));
                titleHolder.setAdapter(this);
                return titleHolder;
            default:
                return new BaseHXCommentViewHolder<>(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_default, viewGroup, false));
        }
    }


    @Override
    protected void convert(BaseHXCommentViewHolder holder, BaseMultiItemModel item) {
        super.convert(holder, item);
        if (item == null) {
            return;
        }
        if (item instanceof CommentItem) {
            CommentItem commentItem = (CommentItem) item;
            // The casts below hold only because onCreateDefViewHolder built the same holder class
            // for the same item type; the placeholder row and non-CommentItem rows get nothing
            // beyond super.convert.
            switch (commentItem.getItemType()) {
                case 101:
                case 102:
                    HXCommentHolder commentHolder = (HXCommentHolder) holder;
                    commentHolder.setExtras(getArguments());
                    commentHolder.setCommentParams(mCommentParams);
                    commentHolder.setItem((CommentItem) item);
                    break;
                case 103:
                    HXCommentTitleHolder titleHolder = (HXCommentTitleHolder) holder;
                    titleHolder.setExtras(getArguments());
                    titleHolder.setAdapter(this);
                    titleHolder.setItem((CommentItem) item);
                    break;
                default:
                    break;
            }
        }
    }


    public String getLastCommentId() {
        // Returns the comment_id of whatever CommentItem is last, which may be a title or
        // placeholder row; null for an empty list or a last row that is not a CommentItem.
        if (getData().size() > 0) {
            BaseMultiItemModel item = getItem(getData().size() - 1);
            if (item instanceof CommentItem) {
                CommentItem commentItem = (CommentItem) item;
                return commentItem.comment_id;
            }
        }
        return null;
    }

    public void removeComment(BaseModel baseModel) {
        if (baseModel == null) {
            return;
        }
        // Exceptions thrown while editing the list are printed and swallowed, so a failed removal
        // leaves the list as it stood at that point.
        try {
            if (baseModel instanceof CommentRemoveEventBusInfo) {
                CommentRemoveEventBusInfo commentRemoveEventBusInfo = (CommentRemoveEventBusInfo) baseModel;
                reqRemoveComment(commentRemoveEventBusInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void reqRemoveComment(CommentRemoveEventBusInfo commentRemoveEventBusInfo) {
        if (TextUtils.isEmpty(commentRemoveEventBusInfo.commentId)) {
            return;
        }
        // mType 0 removes top-level rows whose comment_id matches; mType 1 and 2 remove a reply
        // from the row whose id equals parentCommentId.
        if (commentRemoveEventBusInfo.mType == 0) {
            for (int i = 0; i < getData().size(); i++) {
                BaseMultiItemModel item = getItem(i);
                if (item instanceof CommentItem) {
                    CommentItem commentItem = (CommentItem) item;
                    if (!TextUtils.isEmpty(commentItem.comment_id) && commentItem.comment_id.equals(commentRemoveEventBusInfo.commentId)) {
                        remove(i);
                    }
                }
            }
        }
        if (commentRemoveEventBusInfo.mType == 1 || commentRemoveEventBusInfo.mType == 2) {
            for (int i = 0; i < getData().size(); i++) {
                BaseMultiItemModel item = getItem(i);
                if (item instanceof CommentItem) {
                    CommentItem commentItem = (CommentItem) item;
                    // Title rows are skipped, so only a real comment row can be the parent.
                    if (commentItem.getItemType() != 103 && !TextUtils.isEmpty(commentItem.comment_id) && commentItem.comment_id.equals(commentRemoveEventBusInfo.parentCommentId)) {
                        commentItem.createReply();// 保证有空对象
                        for (int j = 0; j < commentItem.reply.datalist.size(); j++) {
                            if (commentItem.reply.datalist.get(j) != null && commentRemoveEventBusInfo.commentId.equals(commentItem.reply.datalist.get(j).comment_id)) {
                                commentItem.reply.datalist.remove(j);
                                // After a reply is removed the method returns at once, so
                                // checkEmptyComment runs only for mType 0, for other mType values,
                                // or when no reply matched.
                                notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // 判断当前是否是空评论视图，如果是就添加缺省视图
        checkEmptyComment();
    }

    /**
     * 移除adapter里面所有的CommentItem
     */
    private void removeAllCommentType() {
        // Matches are gathered first and removed in one removeAll call, so positions do not shift
        // while the loop is still reading them.
        List<BaseMultiItemModel> needRemoveCommentList = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            BaseMultiItemModel item = getItem(i);
            if (item instanceof CommentItem) {
                needRemoveCommentList.add(item);
            }
        }
        // No notify call is made here; callers such as checkEmptyComment and addComment notify
        // afterwards.
        getData().removeAll(needRemoveCommentList);
    }

    /**
     * 判断当前是否是空评论视图，如果是就添加缺省视图
     */
    private void checkEmptyComment() {
        commentNumber = getCommentNumber();
        // Titles count for nothing, so a list holding only titles also counts as empty and is
        // replaced by one placeholder built with false.
        if (commentNumber <= 0) {
            removeAllCommentType();
            getData().addAll(emptyComment(false));
            notifyDataSetChanged();
        }
    }

    /**
     * 根据不同的事件类型来进行添加评论，型类不同通过mType来区分
     */
    public void addComment(BaseModel baseModel) {
        if (baseModel == null) {
            return;
        }
        try {
            if (baseModel instanceof CommentEventBusInfo) {
                CommentEventBusInfo commentEventBusInfo = (CommentEventBusInfo) baseModel;
                // mType 0 is a new top-level comment, 2 a reply to a comment, 1 a reply to a reply
                // that names the user replied to.
                if (commentEventBusInfo.mType == 0) {
                    addComment(commentEventBusInfo);
                }
                if (commentEventBusInfo.mType == 2) {
                    addReply(commentEventBusInfo);
                }
                if (commentEventBusInfo.mType == 1) {
                    addReplyToReply(commentEventBusInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 回复评论
     */
    private void addReply(CommentEventBusInfo commentEventBusInfo) {
        // Only the first row whose comment_id equals mParentCommentId gets the reply; the whole
        // list is redrawn even when no row matched.
        for (int i = 0; i < getData().size(); i++) {
            BaseMultiItemModel item = getItem(i);
            if (item instanceof CommentItem) {
                CommentItem commentItem = (CommentItem) item;
                if (!TextUtils.isEmpty(commentItem.comment_id) && commentItem.comment_id.equals(commentEventBusInfo.mParentCommentId)) {
                    commentItem.createReply();// 保证有空对象
                    CommentItem.ReplyComment replyComment = new CommentItem.ReplyComment();
                    replyComment.comment_id = String.valueOf(commentEventBusInfo.commentId);
                    replyComment.user_info = UserManager.get().getCurrentUser();
                    replyComment.content = commentEventBusInfo.mContent;
                    replyComment.parent_comment_id = commentEventBusInfo.mParentCommentId;
                    // Times are stored in seconds, so a clock reading of 1700000000123 ms becomes
                    // 1700000000.
                    replyComment.time = System.currentTimeMillis() / 1000;
                    replyComment.isAuthor = isAuthor();
                    // Inserting at index 0 puts the newest reply at the head of that comment's
                    // reply list.
                    commentItem.reply.datalist.add(0, replyComment);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 回复评论下的回复，带上被回复的用户
     */
    private void addReplyToReply(CommentEventBusInfo commentEventBusInfo) {

        for (int i = 0; i < getData().size(); i++) {
            BaseMultiItemModel item = getItem(i);
            if (item instanceof CommentItem) {
                CommentItem commentItem = (CommentItem) item;
                if (!TextUtils.isEmpty(commentItem.comment_id) && commentItem.comment_id.equals(commentEventBusInfo.mParentCommentId)) {
                    commentItem.createReply();// 保证有空对象
                    CommentItem.ReplyComment replyComment = new CommentItem.ReplyComment();
                    replyComment.comment_id = String.valueOf(commentEventBusInfo.commentId);
                    replyComment.user_info = UserManager.get().getCurrentUser();
                    replyComment.content = commentEventBusInfo.mContent;
                    replyComment.parent_comment_id = commentEventBusInfo.mParentCommentId;
                    replyComment.to_user_info = new User();
                    replyComment.to_user_info.uid = commentEventBusInfo.mToUid;
                    replyComment.to_user_info.username = commentEventBusInfo.username;
                    // The replied-to user is marked as author by checking mToUid against the
                    // comment parameters, in the same way isAuthor checks the current user.
                    replyComment.to_user_info.is_object_author = isReplyAuthor(commentEventBusInfo.mToUid);
                    replyComment.time = System.currentTimeMillis() / 1000;
                    replyComment.isAuthor = isAuthor();
                    commentItem.reply.datalist.add(0, replyComment);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 发送评论的时候添加评论
     */
    private void addComment(CommentEventBusInfo commentEventBusInfo) {
        CommentItem commentItem = new CommentItem();
        User user = UserManager.get().getCurrentUser();
        // With no signed-in user nothing is added, and the built item is discarded.
        if (user == null) {
            return;
        }
        commentItem.comment_id = String.valueOf(commentEventBusInfo.commentId);
        commentItem.content = commentEventBusInfo.mContent;
        commentItem.user_info = user;
        // Cuts the avatar URL at "?imageView2". A URL without "?imageView2" is kept whole.
        if (!TextUtils.isEmpty(commentItem.user_info.avatar) && commentItem.user_info.avatar.contains("?imageView2")) {
            int index = commentItem.user_info.avatar.indexOf("?imageView2");
            commentItem.user_info.avatar = commentItem.user_info.avatar.substring(0, index);
        }

        // The new comment is tagged as a newest comment both by section tag and by item type.
        commentItem.HotorNwtest = 102;
        commentItem.itemType = 102;
        commentItem.time = System.currentTimeMillis() / 1000;
        commentItem.isAuthor = isAuthor();
        // When no real comment exists, every CommentItem, placeholder and old titles included, is
        // cleared and the list becomes just a newest title row followed by this comment.
        if (getCommentNumber() <= 0) {
            existNewComment = true;
            // 重置缺省评论
            removeAllCommentType();
            addData(new CommentItem(103, 102, false));
            addData(commentItem);
            notifyDataSetChanged();
        } else {
            // Example: with [hot title, h1, newest title, n1] the title is found at 2, so the
            // comment goes to 3, ahead of n1.
            int position = getInsertPosition();
            // With only hot comments there is no newest title yet: one goes at the end first.
            if (position == 0) {
                existNewComment = true;
                addData(new CommentItem(103, 102, false));
                position = getData().size();
            }
            if (getHotCommentNumber() <= 0) {
                addData(position, commentItem);
            } else {
                addData(position, commentItem);
            }
        }
    }

    private boolean isAuthor() {
        // False whenever no comment parameters have been set.
        return mCommentParams != null && mCommentParams.isAuthor(UserManager.get().getUid());
    }

    private boolean isReplyAuthor(String uid) {
        return mCommentParams != null && mCommentParams.isAuthor(uid);
    }

    /**
     * The position just after the last newest-section title, clamped to size. With no such
     * title and an empty list this gives 0. Example: if the title is at 3 of 10 rows, the result
     * is 4.
     */
    private int getInsertPosition() {
        // position stays -1 when no row is a title tagged 102, so the +1 below turns it into 0 and
        // the result is 0.
        int hotTitle_index = 0;
        int position = -1;
        for (int i = 0; i < getData().size(); i++) {
            BaseMultiItemModel item = getItem(i);
            if (item instanceof CommentItem) {
                CommentItem commentItem = (CommentItem) item;
                // The last matching title wins if there are several.
                if (commentItem.getItemType() == 103 && commentItem.HotorNwtest == 102) {
                    position = i;
                }
            }
        }
        position += 1;
        // When the title is the last row, the insert goes at the end of the list, after that title.
        if (position > getData().size()) {
            position = getData().size();
        }
        if (position >= 0) {
            return position;
        }
        return hotTitle_index;
    }

    /**
     * 获取评论个数
     */
    public int getCommentNumber() {
        // Counts CommentItem rows other than titles (103) and the placeholder (104). Example: [hot
        // title, h1, h2, newest title, n1] gives 3. The result is never negative.
        boolean hasComment = false;
        int count = 0;
        for (BaseMultiItemModel item : getData()) {
            if (item instanceof CommentItem) {
                CommentItem commentItem = (CommentItem) item;
                if (commentItem.itemType == 103 || commentItem.itemType == 104) {
                    continue;
                }
                hasComment = true;
                count += 1;
            }
        }
        if (hasComment) {
            return count;
        }
        return 0;
    }


    /**
     * Returns 0 when no row has item type 102; otherwise returns the field hotCommentNumber after
     * raising it by one for each such row.
     */
    private int getHotCommentNumber() {
        boolean hasComment = false;
        for (BaseMultiItemModel item : getData()) {
            if (item instanceof CommentItem) {
                CommentItem commentItem = (CommentItem) item;
                if (commentItem.itemType == 103 || commentItem.itemType == 104) {
                    continue;
                }
                if (commentItem.itemType == 102) {
                    hasComment = true;
                    hotCommentNumber += 1;
                }
            }
        }
        if (hasComment) {
            return hotCommentNumber;
        }
        return 0;
    }

    /**
     * Returns 0 when no row has item type 101; otherwise returns the field newCommentNumber after
     * raising it by one for each such row.
     */
    private int getNewCommentNumber() {
        boolean hasComment = false;
        for (BaseMultiItemModel item : getData()) {
            if (item instanceof CommentItem) {
                CommentItem commentItem = (CommentItem) item;
                if (commentItem.itemType == 103 || commentItem.itemType == 104) {
                    continue;
                }
                if (commentItem.itemType == 101) {
                    hasComment = true;
                    newCommentNumber += 1;
                }
            }
        }
        if (hasComment) {
            return newCommentNumber;
        }
        return 0;
    }

    public void setCommentParams(CommentParams mCommentParams) {
        this.mCommentParams = mCommentParams;
    }

    /**
     * 根据评论id查找评论或回复
     */
    public BaseModel selectCommentOfCommentId(String mCommentid) {
        // Each row's own id is checked before its replies, and the first match in list order is
        // returned, either a CommentItem or a ReplyComment; null when nothing matches.
        for (BaseMultiItemModel item : getData()) {
            if (item instanceof CommentItem) {
                CommentItem workerDatas = (CommentItem) item;
                // An empty or null id never matches a top-level row.
                if (ObjectUtils.isNotEmpty(mCommentid) && mCommentid.equals(workerDatas.comment_id)) {
                    return workerDatas;
                } else if (workerDatas.reply != null && workerDatas.reply.datalist != null && workerDatas.reply.datalist.size() > 0) {
                    for (int i = 0; i < workerDatas.reply.datalist.size(); i++) {
                        CommentItem.ReplyComment replyComment = workerDatas.reply.datalist.get(i);
                        if (replyComment != null && ObjectUtils.isNotEmpty(replyComment.comment_id)) {
                            if (replyComment.comment_id.equals(mCommentid)) {
                                return replyComment;
                            }
                        }
                    }
                }
            }

        }
        return null;
    }

    /**
     * Returns {row, -1} for a top-level match and {row, replyIndex} for a reply. Example: a reply
     * at index 1 under row 4 gives {4, 1}; no match gives {-1, -1}.
     */
    public int[] getParentPositionOfCommentId(String commentId) {
        int[] result = new int[]{-1, -1};
        for (int i = 0; i < getData().size(); i++) {
            BaseMultiItemModel baseMultiItemModel = getData().get(i);
            if (baseMultiItemModel instanceof CommentItem) {
                CommentItem workerDatas = (CommentItem) baseMultiItemModel;
                // String.valueOf turns a null id into the text "null", so a null argument is
                // compared as that string.
                if (String.valueOf(commentId).equals(workerDatas.comment_id)) {
                    result[0] = i;
                    return result;
                } else if (workerDatas.reply != null && workerDatas.reply.datalist != null && workerDatas.reply.datalist.size() > 0) {
                    List<CommentItem.ReplyComment> datalist = workerDatas.reply.datalist;
                    for (int j = 0; j < datalist.size(); j++) {
                        CommentItem.ReplyComment replyComment = datalist.get(j);
                        if (replyComment != null) {
                            if (String.valueOf(commentId).equals(replyComment.comment_id)) {
                                result[0] = i;
                                result[1] = j;
                                return result;
                            }
                        }
                    }
                }
            }
        }
        return result;
    }

    // 清空全部评论
    public void clearAllComment() {
        // Rows are removed and notified first, then one placeholder is added whose existNewest is
        // true, the same row produced for a null result.
        clear();
        List<CommentItem> data = transferExtraCommentData(null);
        getData().addAll(data);
        notifyDataSetChanged();
    }

    public void clear() {
        if (getData().size() > 0) {
            // The removed range starts after the header views, because adapter positions count
            // headers ahead of data rows.
            notifyItemRangeRemoved(getHeaderLayoutCount(), getData().size());
            getData().clear();
        }
    }

    public void setEmptyComment() {
        // Data is appended without clearing, so callers use this on an empty list to get a single
        // placeholder row.
        List<CommentItem> data = transferExtraCommentData(null);
        getData().addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Builds rows in this order: hot title, hot comments, newest title, newest comments. Example:
     * 2 hot and 3 newest give 7 rows. A null result gives one placeholder with existNewest true;
     * two empty lists give one with false.
     */
    public List<CommentItem> transferExtraCommentData(CommentZipInfo commentResultInfo) {
        List<CommentItem> data = new ArrayList<>();
        List<CommentItem> hotCommentList = new ArrayList<>();
        List<CommentItem> newCommentList = new ArrayList<>();
        if (commentResultInfo == null) {
            data.addAll(emptyComment(true));
            return data;
        }
        hotCommentList = commentResultInfo.getHotCommentList();
        newCommentList = commentResultInfo.getNewCommentList();
        if (hotCommentList == null) {
            hotCommentList = new ArrayList<>();
        }
        if (newCommentList == null) {
            newCommentList = new ArrayList<>();
        }
        if (hotCommentList.size() == 0 && newCommentList.size() == 0) {
            data.addAll(emptyComment(false));
            return data;
        }
        if (hotCommentList.size() != 0) {
            // The item objects from the result are retagged in place, so they keep these types
            // afterwards.
            for (CommentItem commentItem : hotCommentList) {
                commentItem.HotorNwtest = 101;
                commentItem.itemType = 101;
            }
            // The last hot comment hides its bottom line, since the newest title or the end of the
            // list follows it.
            hotCommentList.get(hotCommentList.size() - 1).isShowBottomLine = false;
            existHoTComment = true;
        }
        if (newCommentList.size() != 0) {
            for (CommentItem commentItem : newCommentList) {
                commentItem.HotorNwtest = 102;
                commentItem.itemType = 102;
            }
            existNewComment = true;
        }
        if (hotCommentList.size() != 0) {
            CommentItem separatorItem = new CommentItem(103, 101, false);
            separatorItem.isShowSay = true;
            // The hot title learns whether a newest section exists, from the flag just set above.
            separatorItem.existNewest = existNewComment;
            data.add(separatorItem);
        }
        data.addAll(hotCommentList);
        if (newCommentList.size() != 0) {
            CommentItem separatorItem = new CommentItem(103, 102, false);
            // isShowSay goes on the first title only: the newest title gets it when there is no
            // hot title above it.
            if (!existHoTComment) {
                separatorItem.isShowSay = true;
            }
            data.add(separatorItem);
        }
        data.addAll(newCommentList);
        return data;
    }

    public List<CommentItem> transferArticleCommentData(CommentArticleZipInfo commentResultInfo) {
        List<CommentItem> data = new ArrayList<>();
        List<CommentItem> hotCommentList = new ArrayList<>();
        List<CommentItem> newCommentList = new ArrayList<>();
        if (commentResultInfo == null) {
            data.addAll(emptyComment(true));
            return data;
        }
        try {
            // Hot rows come from the hot response body; if any part of that chain is missing the
            // exception is printed and the hot list stays empty.
            Collections.addAll(hotCommentList, commentResultInfo.hotComment.body().data.datalist);
        } catch (Exception e) {
            e.printStackTrace();
        }

        CommentItem[] hotCommentListValue = commentResultInfo.getHotCommentList();
        final CommentItem[] pushCommentListValue = commentResultInfo.getPushCommentList();

        mPushCommentInHot = false;
        // Only the first pushed comment's id is checked against the hot list from
        // getHotCommentList, which is read separately from the hot rows added above.
        if (ObjectUtils.isNotEmpty(hotCommentListValue) && ObjectUtils.isNotEmpty(pushCommentListValue)) {
            String pushCommentId = pushCommentListValue[0].comment_id;
            for (CommentItem item : hotCommentListValue) {
                if (pushCommentId.equals(item.comment_id)) {
                    mPushCommentInHot = true;
                    break;
                }
            }
        }
        if (!mPushCommentInHot && ObjectUtils.isNotEmpty(pushCommentListValue)) {
            // Pushed comments not already hot go first in the newest section, ahead of the fetched
            // newest comments.
            Collections.addAll(newCommentList, pushCommentListValue);
        }

        try {
            final ArrayList<CommentItem> newCommentData = new ArrayList<>();
            // A failure reading the newest response is printed and swallowed, leaving the newest
            // list with any pushed comments.
            Collections.addAll(newCommentData, commentResultInfo.newComment.body().data.datalist);
            if (ObjectUtils.isNotEmpty(newCommentData)) {
                newCommentList.addAll(newCommentData);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // From here the rules match transferExtraCommentData: retag both lists, hide the last hot
        // row's bottom line, add titles and placeholder the same way.
        if (hotCommentList.size() == 0 && newCommentList.size() == 0) {
            data.addAll(emptyComment(false));
            return data;
        }
        if (hotCommentList.size() != 0) {
            for (CommentItem commentItem : hotCommentList) {
                commentItem.HotorNwtest = 101;
                commentItem.itemType = 101;
            }
            hotCommentList.get(hotCommentList.size() - 1).isShowBottomLine = false;
            existHoTComment = true;
        }
        if (newCommentList.size() != 0) {
            for (CommentItem commentItem : newCommentList) {
                commentItem.HotorNwtest = 102;
                commentItem.itemType = 102;
            }
            existNewComment = true;
        }
        if (hotCommentList.size() != 0) {
            CommentItem separatorItem = new CommentItem(103, 101, false);
            separatorItem.isShowSay = true;
            separatorItem.existNewest = existNewComment;
            data.add(separatorItem);
        }
        data.addAll(hotCommentList);
        if (newCommentList.size() != 0) {
            CommentItem separatorItem = new CommentItem(103, 102, false);
            if (!existHoTComment) {
                separatorItem.isShowSay = true;
            }
            data.add(separatorItem);
        }
        data.addAll(newCommentList);
        return data;
    }

    /**
     * 空评论
     */
    private List<CommentItem> emptyComment(boolean isRequestError) {
        List<CommentItem> list = new ArrayList<>();
        // The placeholder is a single 104 row; existNewest carries whether it stands for a failed
        // or null result (true) or an empty one (false).
        CommentItem commentItem = new CommentItem(104, 104, true);
        commentItem.existNewest = isRequestError;
        list.add(commentItem);
        return list;
    }

    public void movePositionToNewCommentTitle(BaseModel baseModel) {
        // 发表了新评论
        if (baseModel instanceof CommentEventBusInfo) {
            CommentEventBusInfo commentEventBusInfo = (CommentEventBusInfo) baseModel;
            // Only a new top-level comment (mType 0) scrolls the list; reply events leave the
            // position alone.
            if (commentEventBusInfo.mType == 0) {
                try {
                    int newCommentTitlePosition = getNewCommentTitlePosition();
                    // The target row is placed 50 dp below the top of the list instead of flush
                    // against it; any failure, such as a layout manager that is not linear, is
                    // printed and ignored.
                    if (newCommentTitlePosition != -1 && newCommentTitlePosition < getData().size()) {
                        getRecyclerView().scrollToPosition(newCommentTitlePosition);
                        ((LinearLayoutManager) getRecyclerView().getLayoutManager()).scrollToPositionWithOffset(newCommentTitlePosition, ConvertUtils.dp2px(50));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public int getNewCommentTitlePosition() {
        for (int i = 0; i < getData().size(); i++) {
            // Returns the index of the first row whose item type is 102, a newest comment row, or
            // -1 when there is none.
            if (getItem(i).getItemType() == 102) {
                return i;
            }
        }
        return -1;
    }

    public boolean hasHotComment() {
        for (BaseMultiItemModel baseMultiItemModel : getData()) {
            // True as soon as any row has item type 101; titles and the placeholder never match.
            if (baseMultiItemModel.getItemType() == 101) {
                return true;
            }
        }
        return false;
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Gives the library a load-more module bound to the given adapter, which lets this adapter
        // page in more rows.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

}
