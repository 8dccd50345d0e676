/*
 * Shows one article in a RecyclerView. Its header holds the title, author and a web view with the
 * article HTML, and the body rows (comments, ranking, related articles) come from a second
 * request. The calls run in a fixed order: onCreate reads the arguments, onViewCreated builds the
 * adapter and header, then loadArticle, bindArticle, loadComments, bindComments. articleContent is
 * the shared state. It is null until the first successful load, and every bottom-bar action and
 * event handler reads it or changes it, then redraws with bindBottomBar. Events from the comment
 * screens keep the count and rows in step.
 */
package com.galnera.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.galnera.R;
import com.galnera.base.BaseActivity;
import com.galnera.base.BaseFragment;
import com.galnera.common.Toasts;
import com.galnera.component.net.exception.HXResponseException;
import com.galnera.component.comment.CommentEventBusInfo;
import com.galnera.component.comment.CommentStickerHelper;
import com.galnera.component.comment.CommentSubmitLaunchParameter;
import com.galnera.component.event.Event;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.model.ArticleContent;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommentParams;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.observer.ResponseSubscriber;
import com.galnera.component.readrecorder.HxReadRecord;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.galnera.module.article.adapter.HXArticleAdapter;
import com.galnera.module.article.daterepo.ArticleModel;
import com.galnera.module.article.daterepo.HXArticleDataManage;
import com.galnera.module.article.entity.HXArticleDetailZip;
import com.galnera.module.articledetail.ArticleTitleViewBinder;
import com.galnera.module.articledetail.ArticleUserViewBinder;
import com.galnera.module.articledetail.dialog.ArticleDislikeReasonManager;
import com.galnera.module.articledetail.scrollbar.ArticleScrollBarManagerV2;
import com.galnera.module.audiovisual.dialog.HXCommentListDialogController;
import com.galnera.ui.activity.SubmitCommentActivity;
import com.galnera.umeng.ShareGrowingIO;
import com.galnera.umeng.ShareHelper2;
import com.galnera.umeng.ShareTracker;
import com.galnera.utils.Global;
import com.galnera.utils.HXJSInterface;
import com.galnera.utils.LoginManager;
import com.galnera.utils.UserManager;
import com.galnera.utils.Utils;
import com.galnera.widget.ArticleWebView;
import com.galnera.widget.bottomsheet.sharev2.ShareBottomDialog;
import com.galnera.widget.scrollbar.DynamicScrollbar;
import com.lzy.okgo.model.Response;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

import cn.refactor.multistatelayout.MultiStateLayout;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The article page: the head (title, time, author), the article's HTML in a web view, then its
 * comments and related articles; a bar at the bottom to write a comment, open all comments, like,
 * favourite and share.
 */
public class ArticleDetailFragment extends BaseFragment {

    /** The article page's origin code, which the comment rows and comment screens read. */
    public static final int ORIGIN = 6009;
    /**
     * Sent with the article id as its object type to comment screens, the read record and
     * favourites.
     */
    private static final int OBJECT_TYPE_ARTICLE = 1;

    private static final String ARG_ARTICLE_ID = "com.galnera.arg_article_id";
    private static final String ARG_LOCATE_COMMENT = "com.galnera.arg_comment__id";
    private static final String ARG_OPEN_COMMENTS = "com.galnera.arg_boolean";

    FrameLayout mRootView;
    ImageView mDarkModeIv;
    View mFooterShareRl;
    RecyclerView mRecyclerView;
    View mScrollbar;
    LinearLayout mBottomBarLl;
    TextView mCommentTv;
    View mFooterMessageAllRl;
    TextView mCommentNumTv;
    View mAgreeAllRl;
    View mAgreeNumRl;
    ImageView mFooterCollectIv;
    View mFavoriteAll;
    TextView mFavoriteNumberTv;
    ImageView mArticleToCommentIv;
    ImageView mFooterPraiseIv;
    TextView mAgreeNumTv;
    ImageView mShareIv;
    ImageView mShareWechatCycleIv;
    ImageView mBottomMoreIv;
    LinearLayout mStickyUserLl;
    MultiStateLayout mMultiStateLayout;
    View mMTGuideDownloadFl;
    TextView mMTGuideDownloadTv;
    View mPlayStatusFl;
    View mTitleFl;
    View mUseStatusFl;
    View mAudioLoadingView;
    ImageView mPlayIconIv;
    View mNoUseStatusFl;

    /**
     * Null or empty when the fragment was built without arguments; loadArticle then shows the
     * empty view.
     */
    private String articleId;
    /**
     * A comment the comment sheet should jump to. It is used by the first sheet only and cleared
     * after it.
     */
    private String locateCommentId;
    /**
     * A one-shot flag: the sheet opens once comments are bound, then the flag is cleared.
     */
    private boolean openCommentsWhenLoaded;
    private ArticleContent articleContent;
    /**
     * Comments the list rows left out; the adapter checks them too when a comment is removed.
     */
    private List<CommentItem> residueComments;
    private final ArticleModel articleModel = new ArticleModel();
    private HXArticleAdapter adapter;
    private ArticleTitleViewBinder titleBinder;
    private ArticleUserViewBinder userBinder;
    private ArticleWebView webView;
    /** Under the article: "not interested" or the reason the reader gave, where the article allows a dislike. */
    private TextView dislikeTv;
    private HXJSInterface jsInterface;
    /**
     * True while a like request is running; it blocks a second tap until onNext or onError clears
     * it.
     */
    private boolean praising;
    /**
     * The favourite request's guard, set and cleared the same way as praising.
     */
    private boolean favoriting;

    public static ArticleDetailFragment newInstance(String articleId, @Nullable String locateCommentId,
                                                    boolean openComments) {
        ArticleDetailFragment fragment = new ArticleDetailFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ARTICLE_ID, articleId);
        args.putString(ARG_LOCATE_COMMENT, locateCommentId);
        args.putBoolean(ARG_OPEN_COMMENTS, openComments);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_article_detail;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument bundle reads as defaults: a null id and no comment sheet.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        articleId = args.getString(ARG_ARTICLE_ID);
        locateCommentId = args.getString(ARG_LOCATE_COMMENT);
        openCommentsWhenLoaded = args.getBoolean(ARG_OPEN_COMMENTS);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new HXArticleAdapter();
        // The rows learn what they belong to from these strings: origin, object type and article
        // id.
        Bundle extras = new Bundle();
        extras.putString("com.galnera.arg_origin", String.valueOf(ORIGIN));
        extras.putString("com.galnera.arg_object_type", String.valueOf(OBJECT_TYPE_ARTICLE));
        extras.putString("com.galnera.arg_object_id", articleId);
        adapter.setArguments(extras);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is handed the list before it becomes its adapter, and the header goes in
        // before any data.
        adapter.setRecyclerView(mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        adapter.addHeaderView(createHeader());
        // mScrollbar must be a DynamicScrollbar, or the cast throws.
        new ArticleScrollBarManagerV2().attachView(mRecyclerView, (DynamicScrollbar) mScrollbar);
        mMultiStateLayout.setOnClickListener(v -> {
            // Only the error view retries; taps in other states do nothing.
            if (mMultiStateLayout.getState() == MultiStateLayout.STATE_ERROR) {
                loadArticle();
            }
        });
        loadArticle();
    }

    /** The head of the list: the article's title and author head, then its content. */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private View createHeader() {
        LinearLayout header = new LinearLayout(getContext());
        header.setOrientation(LinearLayout.VERTICAL);
        header.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        titleBinder = new ArticleTitleViewBinder();
        // The title binder inflates the head inside the header, and the user binder fills the
        // author part of that same view.
        View head = titleBinder.createView(requireContext(), ArticleTitleViewBinder.layoutId, header);
        userBinder = new ArticleUserViewBinder();
        userBinder.attachView(head);
        header.addView(head);
        webView = new ArticleWebView(requireContext());
        WebSettings settings = webView.getSettings();
        // The article HTML runs JavaScript, and bindArticle exposes the android interface to it.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links in the article open as the app routes them, not inside the article.
                com.galnera.component.navigator.Router.openUrl(getContext(), url);
                // Returning true keeps the web view from loading the link itself.
                return true;
            }
        });
        header.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dislikeTv = new TextView(requireContext());
        // Hidden until bindDislike finds the article allows a dislike.
        dislikeTv.setVisibility(View.GONE);
        dislikeTv.setOnClickListener(v -> showDislikeReasons());
        header.addView(dislikeTv);
        return header;
    }

    private void loadArticle() {
        // With no id there is nothing to request, so the page shows empty.
        if (TextUtils.isEmpty(articleId)) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_EMPTY);
            return;
        }
        // The loading view shows only before any article; a reload keeps the shown article.
        if (articleContent == null) {
            mMultiStateLayout.setState(MultiStateLayout.STATE_LOADING);
        }
        articleModel.getArticleByAid(articleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<ArticleContent>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After an article has shown, a failed reload leaves it and shows nothing.
                        // Before that, the error view becomes tappable and a server message is
                        // toasted.
                        if (articleContent == null) {
                            mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                            if (e instanceof HXResponseException && !TextUtils.isEmpty(e.getMessage())) {
                                Toasts.showShort(e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onNext(Response<HttpResponse<ArticleContent>> response) {
                        HttpResponse<ArticleContent> body = response == null ? null : response.body();
                        if (body == null || !body.success || body.data == null) {
                            // An unsuccessful or empty body is treated as a failure, with the same
                            // rule about an article already shown.
                            if (articleContent == null) {
                                mMultiStateLayout.setState(MultiStateLayout.STATE_ERROR);
                            }
                            return;
                        }
                        bindArticle(body.data);
                    }
                });
    }

    private void bindArticle(ArticleContent content) {
        // Set first, since every bind below reads the field.
        articleContent = content;
        mMultiStateLayout.setState(MultiStateLayout.STATE_CONTENT);
        titleBinder.setData(content);
        userBinder.setData(content);
        Activity activity = getActivity();
        // One interface per web view. On a reload the existing interface gets the new content
        // instead of a second android object. onDestroyView clears it so a new view gets a fresh
        // one.
        if (jsInterface == null && activity != null) {
            jsInterface = new HXJSInterface(activity, content, webView, 3);
            jsInterface.setFragment(this);
            webView.addJavascriptInterface(jsInterface, "android");
        } else if (jsInterface != null) {
            jsInterface.mArticleContent = content;
        }
        // The article URL is the base, so relative links and resources in the HTML resolve against
        // it.
        webView.loadDataWithBaseURL(content.url, html(content), "text/html", "utf-8", null);
        adapter.notifyArticleContent(content);
        // Read: the article is in the browse record.
        HxReadRecorder.newInstance(requireContext())
                .insertOrReplaceTx(HxReadRecord.newInstance(articleId, OBJECT_TYPE_ARTICLE, content.title));
        bindDislike();
        bindBottomBar();
        initShareMonitor();
        // The comments request needs articleContent, so it comes last.
        loadComments();
    }

    /**
     * Wraps the body in a page with a device-width viewport. A null body gives an empty page. For
     * an article the reader may not read in full, the tip is escaped and added as a paragraph, so
     * a tip "a<b" shows as text, not markup.
     */
    private static String html(ArticleContent content) {
        StringBuilder page = new StringBuilder("<html><head><meta name=\"viewport\" "
                + "content=\"width=device-width,initial-scale=1\"></head><body>");
        page.append(content.content == null ? "" : content.content);
        if (!content.is_allow_read && !TextUtils.isEmpty(content.free_article_tips)) {
            page.append("<p>").append(TextUtils.htmlEncode(content.free_article_tips)).append("</p>");
        }
        return page.append("</body></html>").toString();
    }

    /** The comments (hot ones first, else the newest) and what goes under the article. */
    private void loadComments() {
        // The request needs the video flag, so it waits for the article.
        if (articleContent == null) {
            return;
        }
        articleModel.reqArticleDetailZip(articleId, articleContent.isVideoArticle(), UserManager.get().isVip(),
                        UserManager.get().isLogin())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<HXArticleDetailZip>() {
                    @Override
                    public void onNext(HXArticleDetailZip zip) {
                        bindComments(zip);
                    }
                });
    }

    private void bindComments(HXArticleDetailZip zip) {
        HXArticleDataManage manage = new HXArticleDataManage(zip.getCommentList(), zip.getRankMemberList(),
                zip.getRelatedArticleList(false));
        manage.setCommentTab(zip.getCommentTab());
        manage.setArticleContent(articleContent);
        // Replaces only the body rows; the header with the article stays.
        adapter.setNewInstance(manage.getList());
        residueComments = manage.getResidueCommentList();
        if (openCommentsWhenLoaded) {
            openCommentsWhenLoaded = false;
            showCommentList();
        }
    }

    private void bindBottomBar() {
        if (articleContent == null) {
            return;
        }
        // A count of 0 shows no number, and 12 shows "12"; comments, likes and favourites all
        // follow this rule.
        mCommentNumTv.setText(articleContent.total_comment_num > 0 ? String.valueOf(articleContent.total_comment_num) : "");
        mAgreeNumTv.setText(articleContent.agreenum > 0 ? String.valueOf(articleContent.agreenum) : "");
        mFavoriteNumberTv.setText(articleContent.fav_num > 0 ? String.valueOf(articleContent.fav_num) : "");
        mFooterPraiseIv.setImageResource(articleContent.is_agree ? R.drawable.ic_news_agree_red : R.drawable.ic_news_agree_gray);
        mFooterPraiseIv.setSelected(articleContent.is_agree);
        mFooterCollectIv.setImageResource(articleContent.is_favorite ? R.drawable.ic_detail_favorite_new : R.drawable.ic_detail_favorite_nor);
        mFooterCollectIv.setSelected(articleContent.is_favorite);
        // INVISIBLE rather than GONE keeps the bar's layout when commenting is off.
        mCommentTv.setVisibility(articleContent.isAllowComment() ? View.VISIBLE : View.INVISIBLE);
    }

    private void bindDislike() {
        // user_dislike above 0 means a reason was chosen, and the text turns red.
        dislikeTv.setVisibility(articleContent.is_allow_dislike ? View.VISIBLE : View.GONE);
        dislikeTv.setText(articleContent.getDislikeReason());
        dislikeTv.setTextColor(ContextCompat.getColor(requireContext(),
                articleContent.user_dislike > 0 ? R.color.red_ff6060 : R.color.dn_content_2));
    }

    /** The reasons sheet; the reason given before is marked, and choosing it again takes the dislike back. */
    private void showDislikeReasons() {
        ArticleDislikeReasonManager manager = new ArticleDislikeReasonManager(requireActivity());
        manager.setArticleDislikeListener(type -> {
            // The chosen type is stored on the article and the text redrawn.
            articleContent.user_dislike = type;
            bindDislike();
        });
        // The stored reason minus one is handed over as the mark, so reason 2 passes 1 and no
        // dislike (0) passes -1.
        manager.showActionSheet(articleId, articleContent.user_dislike - 1);
    }

    /** Shows or hides the share entries as the article allows sharing. */
    public void initShareMonitor() {
        // Both share buttons hide until an article has loaded and whenever it forbids sharing.
        boolean share = articleContent != null && !articleContent.notAllowShare();
        int visibility = share ? View.VISIBLE : View.GONE;
        mShareIv.setVisibility(visibility);
        mShareWechatCycleIv.setVisibility(visibility);
    }

    public void onClick(View view) {
        int id = view.getId();
        // Back works even before the article has loaded; every other button needs it.
        if (id == R.id.iv_left_top_back) {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
            return;
        }
        if (articleContent == null) {
            return;
        }
        if (id == R.id.text_comment) {
            writeComment();
        } else if (id == R.id.iv_articletocomment) {
            showCommentList();
        } else if (id == R.id.agree_all) {
            togglePraise();
        } else if (id == R.id.rl_favorite_all) {
            toggleFavorite();
        } else if (id == R.id.img_share || id == R.id.iv_more || id == R.id.footer_share_txt) {
            share();
        } else if (id == R.id.iv_share_wechat_cycle) {
            shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
        }
    }

    /** Writing a comment needs a login; the comment box opens over the article. */
    private void writeComment() {
        // Nothing opens when the article forbids comments or checkLogin returns false.
        if (!articleContent.isAllowComment() || !LoginManager.checkLogin(getContext())) {
            return;
        }
        CommentSubmitLaunchParameter parameter = new CommentSubmitLaunchParameter();
        parameter.setSupportSticker(CommentStickerHelper.isSupported(ORIGIN));
        // The trailing 0 and the parameter go to the comment screen as they are, with sticker
        // support taken from this page's origin.
        SubmitCommentActivity.launchReplyWithParameter(requireContext(), String.valueOf(ORIGIN),
                String.valueOf(OBJECT_TYPE_ARTICLE), articleId, 0, parameter);
    }

    /** All comments of the article, in a sheet over it. */
    public void showCommentList() {
        // The sheet is shown through a BaseActivity, so any other host, or a page with no article
        // yet, gets nothing.
        if (!(getActivity() instanceof BaseActivity) || articleContent == null) {
            return;
        }
        HXCommentListDialogController controller = HXCommentListDialogController.newInstance()
                .setArguments(articleId, String.valueOf(OBJECT_TYPE_ARTICLE), articleContent.getShareUrl(), "",
                        locateCommentId, ORIGIN);
        Bundle bundle = controller.getBundle();
        bundle.putString("com.galnera.arg_number", String.valueOf(articleContent.total_comment_num));
        // The sheet's height in pixels is the screen height times the fraction, cut to an int.
        bundle.putInt("com.galnera.height", (int) (ScreenUtils.getScreenHeight() * Global.COMMENT_DIALOG_HEIGHT_PERCENT));
        CommentParams params = new CommentParams();
        params.articleContent = articleContent;
        params.objectId = articleId;
        params.objectType = OBJECT_TYPE_ARTICLE;
        params.origin = ORIGIN;
        params.userInfo = articleContent.user_info;
        params.isAllowDeleteComment = articleContent.isAllowDeleteComment;
        params.isShowDeleteReason = articleContent.isShowDeleteReason;
        bundle.putSerializable("com.galnera.arg_article_detail_entity", params);
        controller.show((BaseActivity) getActivity());
        // Cleared so later openings do not jump to the same comment again.
        locateCommentId = null;
    }

    /** Likes the article, or takes the like back; needs a login. */
    private void togglePraise() {
        if (praising || !LoginManager.checkLogin(getContext())) {
            return;
        }
        praising = true;
        // The server gets the current state and the UI is changed only after success, to the
        // opposite state worked out here.
        final boolean agree = !articleContent.is_agree;
        articleModel.requestPraise(articleId, articleContent.is_agree)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        praising = false;
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        praising = false;
                        if (response == null || response.body() == null || !response.body().success) {
                            return;
                        }
                        articleContent.is_agree = agree;
                        // The count moves by one and never goes below zero: 5 becomes 6 on a like,
                        // and 0 stays 0 on a take-back.
                        articleContent.agreenum = Math.max(0, articleContent.agreenum + (agree ? 1 : -1));
                        bindBottomBar();
                    }
                });
    }

    /** Adds the article to the favourites, or takes it out; needs a login. */
    private void toggleFavorite() {
        if (favoriting || !LoginManager.checkLogin(getContext())) {
            return;
        }
        favoriting = true;
        final boolean favorite = !articleContent.is_favorite;
        // Unlike the like request, this call is given the new state.
        articleModel.articleCollection(articleId, OBJECT_TYPE_ARTICLE, favorite)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new ResponseSubscriber<Response<HttpResponse<CommunalEntity>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        favoriting = false;
                    }

                    @Override
                    public void onNext(Response<HttpResponse<CommunalEntity>> response) {
                        favoriting = false;
                        if (response == null || response.body() == null || !response.body().success) {
                            return;
                        }
                        articleContent.is_favorite = favorite;
                        // Kept at 0 or above like the like count, so a take-back at 0 stays 0.
                        articleContent.fav_num = Math.max(0, articleContent.fav_num + (favorite ? 1 : -1));
                        bindBottomBar();
                    }
                });
    }

    /** Opens the share panel; a platform tapped there gets the article's link. */
    public void share() {
        if (articleContent == null || articleContent.notAllowShare() || getActivity() == null) {
            return;
        }
        new ShareBottomDialog(getActivity())
                .setShareListener((dialog, media) -> {
                    // The panel closes after the chosen platform is handed to shareTo.
                    shareTo(media);
                    dialog.dismissDialog();
                })
                .setCopyUrlListener(() -> {
                    Utils.doCopy(articleContent.getShareUrl());
                    Toasts.showShort(R.string.copy_url_success);
                })
                .show();
    }

    private void shareTo(SHARE_MEDIA media) {
        // Checked again because onClick calls this directly for the moments button.
        if (articleContent == null || articleContent.notAllowShare() || getActivity() == null) {
            return;
        }
        ShareHelper2 helper = new ShareHelper2(getActivity());
        helper.setTitle(articleContent.getShareTitle());
        helper.setContent(articleContent.getShareDesc());
        helper.setUrl(articleContent.getShareUrl());
        helper.setImageUrl(articleContent.getShareImg());
        helper.setPlatform(media);
        helper.setShareType(3);
        helper.setShareGrowingIO(new ShareGrowingIO(ORIGIN, articleId, articleContent.title));
        helper.share();
        // Both calls pass the same share type.
        ShareTracker.INSTANCE.track(media, 3);
    }

    @Override
    public void onEvent(Event event) {
        super.onEvent(event);
        String action = event.getAction();
        Bundle bundle = event.getBundle();
        if ("com.galnera.actions_add_comment_success".equals(action)) {
            Object data = bundle.getSerializable("com.galnera.arg_data");
            // Only a comment on this article counts, and only once it has loaded. The count rises
            // and the rows reload.
            if (data instanceof CommentEventBusInfo && TextUtils.equals(articleId, ((CommentEventBusInfo) data).mObjectId)
                    && articleContent != null) {
                articleContent.total_comment_num++;
                bindBottomBar();
                loadComments();
            }
        } else if ("com.galnera.ACTIONS_ARTICLE_DETAIL_CLICK_MORE".equals(action)) {
            String from = bundle.getString("com.galnera.arg_from");
            String id = bundle.getString("com.galnera.arg_article_id");
            // Only a request from this page's origin, with no id or this article's id, opens the
            // sheet.
            if (String.valueOf(ORIGIN).equals(from) && (TextUtils.isEmpty(id) || TextUtils.equals(articleId, id))) {
                showCommentList();
            }
        } else if ("com.galnera.actions_remove_comment".equals(action)) {
            String commentId = bundle.getString("com.galnera.arg_id");
            // The count drops only when the adapter found and removed the comment, and it never
            // drops below zero.
            if (adapter != null && articleContent != null && adapter.removeComment(commentId, residueComments, articleContent)) {
                articleContent.total_comment_num = Math.max(0, articleContent.total_comment_num - 1);
                bindBottomBar();
            }
        }
    }

    @Nullable
    public ArticleContent getArticleContent() {
        return articleContent;
    }

    public View getRootView() {
        return mRootView;
    }

    public ImageView getDarkModeIv() {
        return mDarkModeIv;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Detached from its parent before destroy, so the list no longer holds a destroyed web
            // view.
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.destroy();
            webView = null;
            // Cleared with the web view, so the next view gets a new interface in bindArticle.
            jsInterface = null;
        }
        super.onDestroyView();
    }

    @Override
    public String getCurrentPageName() {
        return "article_detail";
    }
}
