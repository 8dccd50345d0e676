/*
 * Keeps a flat RecyclerView list of comment rows for a detail screen, where each CommentItem's
 * itemType picks the row: 101 for hot comments, 102 for newest comments, 103 for a group title and
 * 104 for the empty placeholder. buildArticleCommentList or buildCommentList turns server data
 * into the ordered list [title, hot..., title, newest...], or into a single placeholder when there
 * is nothing to show. Event handlers then edit that list in place to add a local comment or reply,
 * or to remove one, and put the placeholder back when the last comment goes. The hasHotComments
 * and hasNewestComments flags set while building or adding are read again in convert to lay out
 * title rows, and the params object is handed to the comment, title and empty holders. Footer
 * helpers slide a footer view in and out and hide it when the user drags the list.
 */
package com.galnera.ui.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.component.comment.CommentEventBusInfo;
import com.galnera.component.comment.CommentRemoveEventBusInfo;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.BaseMultiItemModel;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.User;
import com.galnera.listener.SimpleAnimatorListener;
import com.galnera.module.article.CommentArticleZipInfo;
import com.galnera.module.article.CommentZipInfo;
import com.galnera.module.articledetail.ExcellentCommentFloatViewBinder;
import com.galnera.ui.holder.ArticleCommentEmptyHolder;
import com.galnera.ui.holder.CommentHolder;
import com.galnera.ui.holder.CommentTitleHolder;
import com.galnera.utils.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommentAdapter extends BaseMultiItemQuickAdapter<BaseMultiItemModel, BaseViewHolder> implements LoadMoreModule {

    /**
     * True when params.objectType is anything other than "1"; set through setParams and passed to
     * title holders and to the empty holder's say entrance.
     */
    private boolean isNonDefaultType = false;
    /**
     * Set to true when a build finds hot comments; nothing in this class sets it back to false, so
     * it also holds for later rebuilds on the same adapter.
     */
    private boolean hasHotComments = false;
    private boolean hasNewestComments = false;
    private boolean isShowHotTitle;
    /**
     * Running totals that countHotItems and getNewCount add to on each call.
     */
    private int hotCommentCount;
    private int newCommentCount;
    private int commentCount;
    /**
     * Passed to the empty holder as its silenced flag and to title holders through setTrueComment.
     */
    private boolean showEmpty = true;
    public String articleId;
    /**
     * True when the first pushed comment is already in the hot list, in which case the pushed list
     * is not added to the newest group.
     */
    private boolean hotContainsPushed;
    private ArticleContent articleContent;
    public boolean isUnlockedArticle;
    /**
     * Settings shared with the holders; setParams replaces it only with a non-null value.
     */
    private ParamsEntity params;
    /**
     * The footer last shown by showFooterView; setFooterVisibility and the drag listener animate
     * this view.
     */
    public View footerView;
    public int footerStatus;
    int commentTotal = 0;
    /**
     * Created by the first showExcellentFloat call that sees more than three comments, then
     * reused.
     */
    private ExcellentCommentFloatViewBinder excellentFloatBinder;
    /**
     * Only the first element's id is used, by removePinnedFrom.
     */
    private CommentItem[] pinnedComments;

    /**
     * Only type 104 is registered with a layout here; every row type is actually built in the
     * onCreateDefViewHolder override.
     */
    public CommentAdapter() {
        super(new ArrayList<>());
        addItemType(104, R.layout.item_detail_empty_comment);
        params = new ParamsEntity();
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Types 101 and 102 fall through to the same comment layout and holder; any unknown type
        // gets a plain default row.
        switch (viewType) {
            case 101:

            case 102:
                CommentHolder commentHolder = new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_detail_comment, parent, false));
                commentHolder.setParamsEntity(params);
                commentHolder.setCommentAdapter(this);
                return commentHolder;
            case 103:
                CommentTitleHolder titleHolder = new CommentTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_detail_comment_title, parent, false));
                titleHolder.setParams(params);
                titleHolder.setAdapter(this);
                titleHolder.setPosition(commentTotal);
                // The type flag reaches a title holder only when it is created, while convert
                // refreshes the other title flags on every bind.
                titleHolder.setTypeFlag(isNonDefaultType);
                return titleHolder;
            case 104:
                ArticleCommentEmptyHolder emptyHolder = new ArticleCommentEmptyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_detail_empty_comment, parent, false));
                emptyHolder.setSilenced(showEmpty);
                emptyHolder.bindAdapter(this);
                return emptyHolder;
            default:

                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_default, parent, false));

        }
    }

    /**
     * Builds the ordered rows from a combined article response: hot comments, then the pushed
     * comments unless the first one is already hot, then the newest comments minus the pinned one.
     * Null input gives a placeholder with existNewest true; no comments at all give one with
     * existNewest false. Example: 2 hot, 1 pushed comment not among them and 3 newest give [title,
     * hot, hot, title, pushed, new, new, new], eight rows.
     */
    public List<CommentItem> buildArticleCommentList(CommentArticleZipInfo commentArticleZipInfo) {
        List<CommentItem> commentItemList = new ArrayList<>();
        List<CommentItem> hotComments = new ArrayList<>();
        List<CommentItem> newComments = new ArrayList<>();

        if (commentArticleZipInfo == null) {
            commentItemList.addAll(buildEmptyList(true));
            return commentItemList;
        }

        //热门评论
        try {
            // Any failure reading the hot response, such as a null body or datalist, is caught and
            // leaves the hot group empty instead of aborting the build.
            Collections.addAll(hotComments, commentArticleZipInfo.hotComment.body().data.datalist);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        //置顶的评论
        CommentItem[] hotCommentList = commentArticleZipInfo.getHotCommentList();
        CommentItem[] pushCommentList = commentArticleZipInfo.getPushCommentList();
        hotContainsPushed = false;
        // Only the first pushed comment's id is compared against the hot list.
        if (ObjectUtils.isNotEmpty(hotCommentList) && ObjectUtils.isNotEmpty(pushCommentList)) {
            String pushCommentId = pushCommentList[0].comment_id;

            for (CommentItem item : hotCommentList) {
                if (pushCommentId.equals(item.comment_id)) {
                    hotContainsPushed = true;
                    break;
                }
            }
        }

        // Pushed comments go in before the newest ones, so they head the newest group.
        if (!hotContainsPushed && ObjectUtils.isNotEmpty(pushCommentList)) {
            Collections.addAll(newComments, pushCommentList);
        }

        try {
            List<CommentItem> datalist = new ArrayList<>();
            Collections.addAll(datalist, commentArticleZipInfo.newComment.body().data.datalist);
            // This filters by pinnedComments from setPinnedComments, not by pushCommentList.
            // Example: pinned id 7 and newest ids 5, 7, 9 leave 5, 9.
            removePinnedFrom(datalist);
            if (ObjectUtils.isNotEmpty(datalist)) {
                newComments.addAll(datalist);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }


        if (hotComments.size() == 0 && newComments.size() == 0) {
            commentItemList.addAll(buildEmptyList(false));
            return commentItemList;
        }
        // Every hot row is retagged as type 101, and only the last hot row gets isShowBottomLine
        // false.
        if (hotComments.size() != 0) {
            for (CommentItem item : hotComments) {
                item.HotorNwtest = 101;
                item.itemType = 101;
            }
            hotComments.get(hotComments.size() - 1).isShowBottomLine = false;
            hasHotComments = true;
        }

        if (newComments.size() != 0) {
            for (CommentItem item : newComments) {
                item.HotorNwtest = 102;
                item.itemType = 102;
            }
            hasNewestComments = true;

        }

        // The hot title comes first, always shows the say entry and records whether a newest group
        // follows it.
        if (hotComments.size() != 0) {
            CommentItem titleItem = new CommentItem(103, 101, false);
            titleItem.isShowSay = true;
            titleItem.existNewest = hasNewestComments;
            commentItemList.add(titleItem);
        }

        commentItemList.addAll(hotComments);

        if (newComments.size() != 0) {
            CommentItem titleItem = new CommentItem(103, 102, false);
            // This reads the field rather than this call's hot list, so the newest title shows the
            // say entry only when no hot group has been built on this adapter.
            if (!hasHotComments) {
                titleItem.isShowSay = true;
            }
            commentItemList.add(titleItem);
        }


        commentItemList.addAll(newComments);
        return commentItemList;

    }

    /**
     * Same layout as buildArticleCommentList, but from lists that arrive already split, with no
     * pushed or pinned handling. Null lists count as empty. The returned lists are used directly,
     * so their own items are retagged and added without copying.
     */
    public List<CommentItem> buildCommentList(CommentZipInfo commentZipInfo) {
        List<CommentItem> commentItems = new ArrayList<>();
        List<CommentItem> hotComments = new ArrayList<>();
        List<CommentItem> newComments = new ArrayList<>();

        if (commentZipInfo == null) {
            commentItems.addAll(buildEmptyList(true));
            return commentItems;
        }

        hotComments = commentZipInfo.getHotCommentList();
        newComments = commentZipInfo.getNewCommentList();

        if (hotComments == null) {
            hotComments = new ArrayList<>();
        }
        if (newComments == null) {
            newComments = new ArrayList<>();
        }
        if (hotComments.size() == 0 && newComments.size() == 0) {
            commentItems.addAll(buildEmptyList(false));
            return commentItems;
        }
        if (hotComments.size() != 0) {
            for (CommentItem item : hotComments) {
                item.HotorNwtest = 101;
                item.itemType = 101;
            }
            hotComments.get(hotComments.size() - 1).isShowBottomLine = false;
            hasHotComments = true;
        }
        if (newComments.size() != 0) {

            for (CommentItem item : newComments) {
                item.HotorNwtest = 102;
                item.itemType = 102;
            }
            hasNewestComments = true;
        }

        if (hotComments.size() != 0) {
            CommentItem titleItem = new CommentItem(103, 101, false);
            titleItem.isShowSay = true;
            titleItem.existNewest = hasNewestComments;
            commentItems.add(titleItem);
        }
        commentItems.addAll(hotComments);

        if (newComments.size() != 0) {
            CommentItem newHead = new CommentItem(103, 102, false);
            if (!hasHotComments) {
                newHead.isShowSay = true;
            }
            commentItems.add(newHead);
        }
        commentItems.addAll(newComments);
        return commentItems;
    }

    /**
     * Adds the signed-in user's new top-level comment as a newest row and does nothing when no
     * user is signed in. With no real comments, the list is rebuilt as [title, comment]; with
     * comments but no newest ones, the comment goes after the newest title, which is appended
     * first if missing; otherwise it goes straight after the newest title so it is listed first.
     */
    private void addLocalComment(CommentEventBusInfo info) {
        CommentItem addedComment = new CommentItem();
        User userInfo = UserManager.get().getCurrentUser();

        if (userInfo == null) {
            return;
        }

        addedComment.comment_id = String.valueOf(info.commentId);
        addedComment.content = info.mContent;
        addedComment.user_info = userInfo;
        if (!TextUtils.isEmpty(addedComment.user_info.avatar)) {
            // This strips the image-processing query suffix from the avatar URL before showing the
            // local comment. It edits the shared User object in place.
            // A URL without "?imageView2" is kept whole.
            if (addedComment.user_info.avatar.contains("?imageView2")) {
                int imageViewStart = addedComment.user_info.avatar.indexOf("?imageView2");
                addedComment.user_info.avatar = addedComment.user_info.avatar.substring(0, imageViewStart);

            }
        }
        addedComment.HotorNwtest = 102;
        addedComment.itemType = 102;
        addedComment.showTime = info.getShowTime();
        // The author flag and the reply flags below compare the signed-in uid with the article
        // author set through setArticleContent.
        addedComment.isAuthor = isCurrentUserAuthor();
        addedComment.isAllowAction = info.isAllowAction;
        // Only titles or the placeholder can be left here, so every CommentItem is removed and the
        // two new rows are added; the full refresh also covers the rows removed without
        // notification.
        if (getCommentCount() <= 0) {//列表为空的情况
            hasNewestComments = true;
            removeCommentItems();
            CommentItem titleItem = new CommentItem(103, 102, false);
            addData(titleItem);
            addData(addedComment);
            notifyDataSetChanged();
            return;
        }
        if (getNewCount() <= 0) {//没有最新评论，新评论的第一条
            int newPosition = findInsertIndex();
            // Zero means no newest title exists. Example: [title, hot1, hot2] gets a newest title
            // appended at index 3, newPosition becomes 4 and the comment is added last.
            if (newPosition == 0) {
                hasNewestComments = true;
                addData(new CommentItem(103, 102, false));
                newPosition = getData().size();
            }
            addData(newPosition, addedComment);
            return;
        } else {
            int newPosition = findInsertIndex();//找到最新评论头标下面
            addData(newPosition, addedComment);
        }
    }

    /**
     * Adds the user's reply to the first row whose comment_id matches the parent id, placing it at
     * index 0 of the reply list so it shows first. createReply runs before reply.datalist is used.
     * The whole list is refreshed even when no parent matches.
     */
    private void addReply(final CommentEventBusInfo info) {
        int count = getData().size();
        for (int i = 0; i < count; i++) {
            BaseMultiItemModel itemModel = getData().get(i);
            if (itemModel instanceof CommentItem) {
                CommentItem target = (CommentItem) itemModel;
                if (!TextUtils.isEmpty(target.comment_id) && target.comment_id.equals(info.mParentCommentId)) {
                    target.createReply();
                    CommentItem.ReplyComment replyComment = new CommentItem.ReplyComment();
                    replyComment.comment_id = String.valueOf(info.commentId);
                    User mUserInfo = UserManager.get().getCurrentUser();
                    replyComment.user_info = mUserInfo;
                    replyComment.content = info.mContent;
                    replyComment.parent_comment_id = info.mParentCommentId;
                    replyComment.showTime = info.getShowTime();
                    replyComment.isAuthor = isCurrentUserAuthor();
                    replyComment.isAllowAction = info.isAllowAction;
                    target.reply.datalist.add(0, replyComment);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Works like addReply but also records whom the reply answers: a new User with the target uid
     * and name, marked as the object author when that uid equals the article author's uid.
     */
    private void addReplyToUser(final CommentEventBusInfo info) {
        int count = getData().size();
        for (int i = 0; i < count; i++) {
            BaseMultiItemModel itemModel = getData().get(i);
            if (itemModel instanceof CommentItem) {
                CommentItem target = (CommentItem) itemModel;
                if (!TextUtils.isEmpty(target.comment_id) && target.comment_id.equals(info.mParentCommentId)) {
                    target.createReply();
                    CommentItem.ReplyComment replyComment = new CommentItem.ReplyComment();
                    replyComment.comment_id = String.valueOf(info.commentId);
                    User user = UserManager.get().getCurrentUser();
                    replyComment.user_info = user;
                    replyComment.content = info.mContent;
                    replyComment.parent_comment_id = info.mParentCommentId;
                    User toUserInfo = new User();
                    replyComment.to_user_info = toUserInfo;
                    toUserInfo.uid = info.mToUid;
                    toUserInfo.username = info.username;
                    toUserInfo.is_object_author = isReplyTargetAuthor(info.mToUid);
                    replyComment.showTime = info.getShowTime();
                    replyComment.isAuthor = isCurrentUserAuthor();
                    replyComment.isAllowAction = info.isAllowAction;
                    target.reply.datalist.add(0, replyComment);
                    break;
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Re-counts real comments; when none remain, every CommentItem, titles included, is removed
     * and a single placeholder with existNewest false takes their place.
     */
    private void updateEmptyView() {
        commentCount = getCommentCount();
        if (commentCount <= 0) {
            removeCommentItems();
            List<CommentItem> newList = buildEmptyList(false);
            getData().addAll(newList);

            notifyDataSetChanged();
        }
    }

    /**
     * Called with true only for null input to the build methods, and with false when data exists
     * but holds no comments.
     */
    private List<CommentItem> buildEmptyList(boolean hasNewest) {
        List<CommentItem> emptyList = new ArrayList<>();
        CommentItem emptyItem = new CommentItem(104, 104, true);
        emptyItem.existNewest = hasNewest;
        emptyList.add(emptyItem);
        return emptyList;
    }

    /**
     * Counts rows of type 102 for addLocalComment. It returns 0 when there are none, and otherwise
     * returns the newCommentCount field, which grows on every call, so the value is only good for
     * a test against zero.
     */
    private int getNewCount() {

        int count = getData().size();
        boolean needScroll = false;

        for (int i = 0; i < count; i++) {
            BaseMultiItemModel itemModel = getData().get(i);
            if (itemModel instanceof CommentItem) {
                CommentItem cItem = (CommentItem) (itemModel);
                int type = cItem.itemType;
                if (type == 103 || type == 104) {
                    continue;
                }
                if (type == 102) {
                    newCommentCount++;
                    needScroll = true;
                }
            }
        }

        if (needScroll) {
            return newCommentCount;
        }
        return 0;
    }

    /**
     * Finds where a new newest comment goes: straight after the last type-103 row whose
     * HotorNwtest is 102. Example: [title, hot, newest title, new] returns 3, so the comment is
     * placed above the older newest comment.
     */
    private int findInsertIndex() {
        int newPosition = -1;
        for (int i = 0; i < getData().size(); i++) {
            BaseMultiItemModel itemModel = getData().get(i);
            if (itemModel instanceof CommentItem) {
                CommentItem cItem = (CommentItem) (itemModel);
                if (cItem.getItemType() == 103) {
                    if (cItem.HotorNwtest == 102) {
                        newPosition = i;
                    }
                }
            }
        }
        // The index after the header is the insert point. With no header, -1 becomes 0, which
        // the caller treats as having no newest title.
        newPosition += 1;
        // This is clamped to size, so a header in the last row inserts after it.
        if (newPosition > getData().size()) {
            newPosition = getData().size();
        }
        if (newPosition < 0) {
            newPosition = 0;
        }
        return newPosition;
    }

    /**
     * Counts type 101 rows into hotCommentCount the same way getNewCount counts newest rows.
     */
    private int countHotItems() {
        int count = getData().size();
        boolean needscroll = false;

        for (int i = 0; i < count; i++) {
            BaseMultiItemModel itemModel = getData().get(i);
            if (itemModel instanceof CommentItem) {
                CommentItem cItem = (CommentItem) (itemModel);
                int type = cItem.itemType;
                if (type == 103 || type == 104) {
                    continue;
                }
                if (type == 101) {
                    hotCommentCount++;
                    needscroll = true;
                }
            }
        }
        if (needscroll) {
            return hotCommentCount;
        }
        return 0;
    }

    /**
     * Counts CommentItem rows other than titles and placeholders, that is hot and newest comments.
     * Example: [title, hot, hot, title, new] gives 3, and a lone placeholder gives 0.
     */
    public int getCommentCount() {
        int count = getData().size();
        boolean needscroll = false;
        int number = 0;
        for (int i = 0; i < count; i++) {
            BaseMultiItemModel itemModel = getData().get(i);
            if (itemModel instanceof CommentItem) {
                CommentItem cItem = (CommentItem) (itemModel);
                int type = cItem.itemType;
                if (type == 103 || type == 104) {
                    continue;
                }
                number++;
                needscroll = true;
            }
        }
        if (needscroll) {
            return number;
        }
        return 0;
    }

    /**
     * True only when a signed-in uid, the article content, its author info and the author uid are
     * all present and the uids match; it is false before setArticleContent has been called.
     */
    private boolean isCurrentUserAuthor() {
        if (UserManager.get().getUid() != null && articleContent != null
                && articleContent.user_info != null
                && articleContent.user_info.uid != null
                && articleContent.user_info.uid.equals(UserManager.get().getUid())) {

            return true;
        }
        return false;
    }

    /**
     * Needs a signed-in uid but compares the article author's uid with toUid; a null toUid gives
     * false.
     */
    private boolean isReplyTargetAuthor(String toUid) {
        if (UserManager.get().getUid() != null && articleContent != null
                && articleContent.user_info != null
                && articleContent.user_info.uid != null
                && articleContent.user_info.uid.equals(toUid)) {

            return true;
        }

        return false;
    }

    /**
     * Matches are gathered first and removed together so the index loop is not disturbed; rows
     * that are not CommentItem stay. No notification is sent here, so callers refresh the list.
     */
    private void removeCommentItems() {
        List<BaseMultiItemModel> targets = new ArrayList<>();

        int length = getData().size();
        for (int i = 0; i < length; i++) {
            BaseMultiItemModel itemModel = getData().get(i);

            if (itemModel instanceof CommentItem) {
                targets.add(itemModel);
            }
        }

        getData().removeAll(targets);
    }

    /**
     * mType 0 removes a top-level comment and 1 or 2 removes a reply; an empty commentId is
     * ignored.
     */
    private void handleCommentRemove(final CommentRemoveEventBusInfo info) {
        if (TextUtils.isEmpty(info.commentId)) {
            return;
        }
        //删除了一级评论
        if (info.mType == 0) {
            for (int i = 0; i < getData().size(); i++) {
                BaseMultiItemModel itemModel = getData().get(i);
                if (itemModel instanceof CommentItem) {
                    CommentItem target = (CommentItem) (itemModel);
                    if (!TextUtils.isEmpty(target.comment_id) && target.comment_id.equals(info.commentId)) {
                        // remove is the adapter's own removal, which also notifies the list about
                        // that row.
                        remove(i);
                    }
                }
            }
        }

        // The parent is matched by parentCommentId, skipping title rows. Once the reply is found
        // and removed, the list refreshes and the method returns, skipping updateEmptyView because
        // the parent row stays.
        if (info.mType == 1 || info.mType == 2) {
            for (int i = 0; i < getData().size(); i++) {
                BaseMultiItemModel itemModel = getData().get(i);
                if (itemModel instanceof CommentItem) {
                    CommentItem parentItem = (CommentItem) itemModel;
                    if (parentItem.getItemType() != 103 && !TextUtils.isEmpty(parentItem.comment_id) && parentItem.comment_id.equals(info.parentCommentId)) {
                        parentItem.createReply();
                        for (int j = 0; j < parentItem.reply.datalist.size(); j++) {
                            if (parentItem.reply.datalist.get(j) != null && info.commentId.equals(parentItem.reply.datalist.get(j).comment_id)) {
                                parentItem.reply.datalist.remove(j);
                                notifyDataSetChanged();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached after a top-level removal or when no reply matched; it restores the placeholder
        // if no comment rows remain.
        updateEmptyView();
    }

    /**
     * The removal is reported before the data is cleared, starting at the header count because
     * adapter positions count header rows before data rows.
     */
    public void clearComments() {
        int length = getData().size();
        if (length > 0) {
            notifyItemRangeRemoved(getHeaderLayoutCount(), getData().size());
            getData().clear();
        }
    }

    /**
     * Leaves a single placeholder with existNewest true, since buildCommentList gets null.
     */
    public void resetComments() {
        clearComments();
        List<CommentItem> top = buildCommentList(null);
        getData().addAll(top);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseMultiItemModel item) {
        if (item == null) return;
        if (!(item instanceof CommentItem)) return;
        CommentItem commentItem = (CommentItem) item;
        switch (commentItem.getItemType()) {
            case 101:

            case 102:
                ((CommentHolder) helper).setOrigin(articleId);
                ((CommentHolder) helper).setHighlighted(isUnlockedArticle);
                ((CommentHolder) helper).setArticleContent(articleContent);
                ((CommentHolder) helper).setData(commentItem);
                break;
            case 103:
                CommentTitleHolder holder = (CommentTitleHolder) helper;
                // Title rows get the group flags at bind time, so later changes to
                // hasNewestComments or hasHotComments show on the next bind.
                holder.setFirstGroup(isUnlockedArticle);
                holder.setCommentType(articleId);
                holder.setSingleGroup(hasNewestComments);
                holder.setLastGroup(hasHotComments);
                holder.setViewlineHidden(isShowHotTitle);
                holder.setTrueComment(showEmpty);
                holder.setData(commentItem);
                break;
            case 104:
                // The placeholder gets the current showEmpty, type flag and params on every bind.
                ArticleCommentEmptyHolder emptyHolder = (ArticleCommentEmptyHolder) helper;
                emptyHolder.setSilenced(showEmpty);
                emptyHolder.setShowSayEntrance(isNonDefaultType);
                emptyHolder.setCommentType(articleId);
                emptyHolder.setParams(params);
                emptyHolder.setPosition(commentTotal);
                emptyHolder.setData(commentItem);
                break;
        }
    }

    /**
     * mType 0 adds a top-level comment, 2 a reply to a comment and 1 a reply to a named user;
     * other types are ignored. An exception is printed and swallowed, so a half-applied change
     * stays in the list.
     */
    public void handleCommentEvent(BaseModel target) {
        if (target == null) {
            return;
        }

        try {
            if (target instanceof CommentEventBusInfo) {
                if (((CommentEventBusInfo) target).mType == 0) {
                    addLocalComment((CommentEventBusInfo) target);
                }
                if (((CommentEventBusInfo) target).mType == 2) {
                    addReply((CommentEventBusInfo) target);
                }
                if (((CommentEventBusInfo) target).mType == 1) {
                    addReplyToUser((CommentEventBusInfo) target);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null argument keeps the current params, but objectType is read again either way, so it
     * must be non-null; a fresh ParamsEntity leaves it null.
     */
    public void setParams(ParamsEntity pEntity) {
        if (pEntity != null) {
            params = pEntity;
        }
        updateObjectType();
    }

    private void updateObjectType() {
        isNonDefaultType = !(params.objectType.equals(String.valueOf(1)));
    }

    /**
     * Settings shared with the holders; setDeleteOptions writes the two delete flags and
     * objectType sets isNonDefaultType.
     */
    public static class ParamsEntity extends BaseModel {
        public boolean isShowDeleteReason;
        public String objectType;
        public String authorId;
        public String contentId;
        public String aricleType;
        public String shareUrl = "https://www.portal.example";
        public int isFree = 1;
        public int umengType = 0;
        public boolean unlocked;
        public boolean needLogin = false;
        public boolean isAllowDeleteComment;
        public int reportType;
    }

    /**
     * Returns the id of the final data row, or null when the list is empty or that row is not a
     * CommentItem. Titles and placeholders are CommentItems too, so their comment_id is returned
     * when they sit last.
     */
    public String getLastCommentId() {
        if (getData().size() > 0) {
            BaseMultiItemModel itemModel = getData().get(getData().size() - 1);
            if (itemModel instanceof CommentItem) {
                return ((CommentItem) itemModel).comment_id;
            }
        }
        return null;
    }

    /**
     * Returns the data index of the first type-102 row, or -1; the index does not include header
     * rows.
     */
    public int findNewCommentIndex() {
        int count = getData().size();
        for (int i = 0; i < count; i++) {
            final BaseMultiItemModel itemModel = getData().get(i);
            if (itemModel.getItemType() == 102) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns {row, -1} when a top-level comment matches, {row, reply index} when a reply matches
     * and {-1, -1} otherwise. String.valueOf makes a null id compare as the text "null".
     */
    public int[] findCommentPosition(String commentId) {
        int mParentPos = -1;
        int mReplyPos = -1;
        int count = getData().size();
        for (int i = 0; i < count; i++) {
            final BaseMultiItemModel itemModel = getData().get(i);
            if (itemModel instanceof CommentItem) {
                if (String.valueOf(commentId).equals(((CommentItem) itemModel).comment_id)) {
                    mParentPos = i;
                    break;
                }
                //判断是不是评论中的回复;
                CommentItem.Reply reply = ((CommentItem) itemModel).reply;
                if (reply != null && reply.datalist != null && reply.datalist.size() > 0) {
                    List<CommentItem.ReplyComment> replys = ((CommentItem) itemModel).reply.datalist;
                    for (int j = 0; j < replys.size(); j++) {
                        CommentItem.ReplyComment replyComment = replys.get(j);
                        if (replyComment != null && String.valueOf(commentId).equals(replyComment.comment_id)) {
                            mParentPos = i;
                            mReplyPos = j;
                            return new int[]{mParentPos, mReplyPos};
                        }
                    }
                }

            }
        }
        return new int[]{mParentPos, mReplyPos};
    }

    public void setShowEmpty(final boolean showEmpty) {
        this.showEmpty = showEmpty;
    }

    public void setArticleContent(final ArticleContent articleContent) {
        this.articleContent = articleContent;
    }

    public void setShowHotTitle(final boolean isShowHotTitle) {
        this.isShowHotTitle = isShowHotTitle;
    }

    /**
     * With more than three comments, the footer is set up, load more is turned off and the last
     * row's bottom line is hidden, returning false when that row is a CommentItem. With three or
     * fewer, load more is marked ended and true is returned. Example: 5 comments return false, 3
     * return true.
     */
    public boolean showExcellentFloat(Context context, ArrayList<User> userList) {
        try {
            final int allCount = ((getCommentCount()));
            if (allCount > 3) {
                if (excellentFloatBinder == null) {
                    // The binder and its footer view are made once; later calls only pass the new
                    // user list.
                    excellentFloatBinder = new ExcellentCommentFloatViewBinder(6009);
                    final View view = View.inflate(context, R.layout.layout_article_excellent_comment_float, null);
                    excellentFloatBinder.attachView(view);
                    setFooterView(view);
                }
                excellentFloatBinder.setData(userList);
                getLoadMoreModule().setEnableLoadMore(false);

                final List<BaseMultiItemModel> itemModelList = getData();

                if (ObjectUtils.isNotEmpty(itemModelList)) {
                    final int size = itemModelList.size() - 1;
                    BaseMultiItemModel itemModel = itemModelList.get(size);
                    if (itemModel instanceof CommentItem) {
                        ((CommentItem) itemModel).isShowBottomLine = false;
                        // The adapter position is the data index plus the header count.
                        notifyItemChanged(getHeaderLayoutCount() + size);
                        return false;
                    }
                }
            } else {
                getLoadMoreModule().loadMoreEnd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Acts only after a new top-level comment: the first newest row is scrolled into view and then
     * placed 50dp below the top edge. The cast expects a LinearLayoutManager; any failure is
     * caught and printed.
     */
    public void scrollToNewComment(BaseModel target) {
        try {
            if (target instanceof CommentEventBusInfo) {
                if (((CommentEventBusInfo) target).mType == 0) {
                    final int commentIndex = findNewCommentIndex();
                    if (commentIndex != -1 && commentIndex < getData().size()) {
                        getRecyclerView().scrollToPosition(commentIndex);
                        LinearLayoutManager manager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
                        manager.scrollToPositionWithOffset(commentIndex, ConvertUtils.dp2px(50));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores anything other than CommentRemoveEventBusInfo; exceptions are printed and swallowed.
     */
    public void handleCommentRemoveEvent(BaseModel target) {
        if (target == null) {
            return;
        }
        try {
            if (target instanceof CommentRemoveEventBusInfo) {
                handleCommentRemove((CommentRemoveEventBusInfo) target);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CommentItem getTopComment() {
        return null;
    }

    /**
     * Supplies the module that getLoadMoreModule returns, which the library asks for because this
     * adapter implements LoadMoreModule.
     */
    @Override
    @NonNull
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Only the first pinned comment's id is used and only its first match is removed; nothing
     * happens when either side is empty. Every newest item needs a non-null comment_id. Example:
     * pinned id 7 and ids 7, 3, 7 leave 3, 7.
     */
    public void removePinnedFrom(List<CommentItem> newComments) {
        if (ObjectUtils.isEmpty(pinnedComments) || ObjectUtils.isEmpty(newComments)) {
            return;
        }

        String pinnedCommentId = pinnedComments[0].comment_id;

        for (int index = 0; index < newComments.size(); index++) {
            if (newComments.get(index).comment_id.equals(pinnedCommentId)) {
                newComments.remove(index);
                return;
            }
        }
    }

    /**
     * Returns either a top-level CommentItem or a ReplyComment, so the result is typed as
     * BaseModel. An empty id skips the top-level check, and replies only match when their own id
     * is non-empty.
     */
    public BaseModel findCommentById(String commentId) {
        for (BaseMultiItemModel model : getData()) {
            if (!(model instanceof CommentItem)) {
                continue;
            }

            CommentItem comment = (CommentItem) model;
            if (ObjectUtils.isNotEmpty(commentId)) {
                if (commentId.equals(comment.comment_id)) {
                    return comment;
                }
            }
            if (comment.reply != null && comment.reply.datalist != null && comment.reply.datalist.size() > 0) {
                for (int j = 0; j < comment.reply.datalist.size(); j++) {
                    CommentItem.ReplyComment replyComment = comment.reply.datalist.get(j);
                    if (replyComment != null) {
                        if (ObjectUtils.isNotEmpty(replyComment.comment_id) && replyComment.comment_id.equals(commentId)) {
                            return replyComment;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Adds one placeholder with existNewest true after the current rows.
     */
    public void appendComments() {
        List<CommentItem> comments = buildCommentList(null);
        getData().addAll(comments);
        notifyDataSetChanged();
    }

    /**
     * Sets showMore on only the comment or reply whose id matches and clears it on every other
     * one; an empty id clears them all. createReply runs first so the reply list can be walked.
     */
    public void updateShowMore(String commentId) {
        for (BaseMultiItemModel model : getData()) {
            if (!(model instanceof CommentItem)) {
                continue;
            }

            CommentItem comment = (CommentItem) model;
            comment.showMore = !TextUtils.isEmpty(commentId) && commentId.equals(comment.comment_id);
            comment.createReply();
            for (CommentItem.ReplyComment rc : comment.reply.datalist) {
                rc.showMore = !TextUtils.isEmpty(commentId) && commentId.equals(rc.comment_id);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Creates params when missing so the delete flags can be stored even before setParams.
     */
    public void setDeleteOptions(boolean isAllowDelete, boolean isShowDeleteReason) {
        if (params == null) {
            params = new ParamsEntity();
        }
        params.isAllowDeleteComment = isAllowDelete;
        params.isShowDeleteReason = isShowDeleteReason;
    }

    /**
     * A null view is ignored; the previous footer slides out before the new one slides in.
     */
    public void showFooterView(View view) {
        if (view == null) {
            return;
        }
        if (footerView != null) {
            animateViewVisibility(footerView, View.GONE);
        }

        footerView = view;
        animateViewVisibility(footerView, View.VISIBLE);
    }

    /**
     * Slides the child rel_pop_more_content across the view's width in 50ms at linear speed:
     * showing goes from the width to 0 and hiding from 0 to the width. Nothing happens when the
     * view already has the target visibility. The work is posted to run later on the view's UI
     * thread.
     */
    public void animateViewVisibility(final View targetView, final int visibility) {
        if (targetView == null) {
            return;
        }
        if (targetView.getVisibility() == visibility) {
            return;
        }
        targetView.post(new Runnable() {
            @Override
            public void run() {
                float startX = (visibility == View.VISIBLE) ? targetView.getWidth() : 0;
                float endX = (visibility == View.VISIBLE) ? 0 : targetView.getWidth();
                View mMorePopView = targetView.findViewById(R.id.rel_pop_more_content);
                mMorePopView.clearAnimation();
                LogUtils.i("mMorePopViewAll >> 获取宽度 ", "mMorePopViewAll.getWidth()=" + targetView.getWidth() + "，startX=" +
                        startX + ",endX=" + endX);

                ObjectAnimator startAnim = ObjectAnimator.ofFloat(mMorePopView, "translationX", startX, endX).setDuration(50);
                startAnim.setInterpolator(new LinearInterpolator());
                startAnim.addListener(new SimpleAnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // The view is made visible at the start so a hiding slide can be seen, and
                        // gets its final visibility only at the end.
                        targetView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        targetView.setVisibility(visibility);
                    }
                });
                startAnim.start();
            }
        });
    }

    /**
     * Animates the current footerView; nothing happens when no footer has been shown.
     */
    public void setFooterVisibility(final int visibility) {
        animateViewVisibility(footerView, visibility);
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    /**
     * May be null, in which case removePinnedFrom leaves the newest list as it is.
     */
    public void setPinnedComments(@Nullable CommentItem[] pinnedComments) {
        this.pinnedComments = pinnedComments;
    }

    /**
     * Hides the footer when the user starts dragging the list; other scroll states leave it
     * unchanged.
     */
    public void addScrollListener(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        setFooterVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
