/*
 * Binds each interactive message row by its mode string, which is a key into two maps filled once
 * in the constructor: one maps modes to binder classes and the other maps modes to prompt string
 * resources. For each row, convert hands both binder maps to the holder, links the holder back to
 * this adapter and passes it the Message. Binders can later call getStringRes with a mode to fetch
 * the prompt text. Keys are compared as exact strings, so "045" would not match "45".
 */
package com.galnera.module.message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.module.messagebox.bean.Message;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息交互
 * 1、文章评论 Article_Comment
 * 2、评论回复 Article_Reply
 * 3、专栏文章回复 Column_Reply
 */
public class MessageInteractiveAdapter extends BaseQuickAdapter<Message, MessageInteractiveViewHolder> implements LoadMoreModule {

    /**
     * Starts empty and is never written by this class. The same map object is passed to every
     * holder in convert, so anything a holder stores in it is shared by all rows of this adapter.
     */
    private Map<String, AbstractMessageInteractiveViewBinder> mViewBinderMap = new HashMap<>(16);
    /**
     * Several modes share one binder class. For example "45", "46" and "66" all map to
     * OnlyContentViewBinder, and "47", "50", "64" and "65" all map to NoCommentViewBinder.
     */
    private Map<String, Class<? extends AbstractMessageInteractiveViewBinder>> mViewBinderClassMap = new HashMap<>(16);
    /**
     * Covers fewer modes than the binder map: "3", "28", "61" and "64" have a binder but no string
     * here.
     */
    private Map<String, Integer> mStringResMap = new HashMap<>(16);

    /**
     * Both maps are filled here before any row is bound, and nothing in this class changes them
     * afterwards.
     */
    public MessageInteractiveAdapter(int layoutResId) {
        super(layoutResId);
        // 文章评论
        mViewBinderClassMap.put("1", ArticleCommentViewBinder.class);
        // 评论回复
        mViewBinderClassMap.put("2", ArticleCommentReplyViewBinder.class);
        // 专栏文章回复
        mViewBinderClassMap.put("3", NoTitleViewBinder.class);
        // 踩
        mViewBinderClassMap.put("45", OnlyContentViewBinder.class);
        // 赞
        mViewBinderClassMap.put("46", OnlyContentViewBinder.class);
        // 取消赞
        mViewBinderClassMap.put("47", NoCommentViewBinder.class);
        // @后回复
        mViewBinderClassMap.put("28", AtViewBinder.class);
        // 专栏 回复
        mViewBinderClassMap.put("48", AllVisibleViewBinder.class);
        // 取消关注
        mViewBinderClassMap.put("49", AllGoneViewBinder.class);
        // 取消踩
        mViewBinderClassMap.put("50", NoCommentViewBinder.class);
        // 管家文章投票
        mViewBinderClassMap.put("51", AllVisibleViewBinder.class);
        // Modes 52, 55, 56 and 57 carry no label of their own and reuse the all-visible binder.
        mViewBinderClassMap.put("52", AllVisibleViewBinder.class);
        mViewBinderClassMap.put("55", AllVisibleViewBinder.class);
        mViewBinderClassMap.put("56", AllVisibleViewBinder.class);
        mViewBinderClassMap.put("57", AllVisibleViewBinder.class);
        // Modes 59 and 60 share one binder but get different prompts (guide_hours_message6 and
        // guide_hours_message7 below).
        mViewBinderClassMap.put("59", AgreeOrDisAgreeViewBinder.class);
        mViewBinderClassMap.put("60", AgreeOrDisAgreeViewBinder.class);
        // 管家 @ 回复信息在评论中展示
        mViewBinderClassMap.put("61", AtWallViewBinder.class);
        // 电报文章的取消点赞和点赞
        mViewBinderClassMap.put("65", NoCommentViewBinder.class);
        mViewBinderClassMap.put("64", NoCommentViewBinder.class);
        // 纯文文章的赞赏
        mViewBinderClassMap.put("66", OnlyContentViewBinder.class);

        // A mode missing from this map makes getStringRes return null instead of failing.
        mStringResMap.put("1", R.string.guide_hours_message3);
        mStringResMap.put("2", R.string.message_reply_u);
        mStringResMap.put("45", R.string.message_praise_u);
        mStringResMap.put("46", R.string.message_praise_u);
        mStringResMap.put("47", R.string.guide_hours_message3);
        mStringResMap.put("48", R.string.message_reply_u);
        mStringResMap.put("49", R.string.message_follow_u);
        mStringResMap.put("50", R.string.guide_hours_message3);
        mStringResMap.put("51", R.string.guide_hours_message4);
        mStringResMap.put("52", R.string.guide_hours_message4);
        mStringResMap.put("55", R.string.guide_hours_message4);
        mStringResMap.put("56", R.string.guide_hours_message4);
        mStringResMap.put("57", R.string.guide_hours_message4);
        mStringResMap.put("59", R.string.guide_hours_message6);
        mStringResMap.put("60", R.string.guide_hours_message7);
        mStringResMap.put("65", R.string.message_reply_u);
        mStringResMap.put("66", R.string.message_largess_u);
    }

    @Override
    protected void convert(MessageInteractiveViewHolder holder, Message message) {
        // The binder maps are passed in before setData so the holder can pick a binder for the
        // message's mode.
        holder.initBinders(mViewBinderMap, mViewBinderClassMap);
        holder.setAdapter(this);
        holder.setData(message);
    }

    String getStringRes(String mode) {
        // Looks the mode up twice. For example, "3" gives null and "45" gives the text of
        // message_praise_u, resolved through the adapter's context.
        return mStringResMap.get(mode) == null ? null : getContext().getString(mStringResMap.get(mode));
    }

    /**
     * Gives this adapter the library's standard load-more behaviour.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
