/*
 * Builds the client side of comment networking. Each public method assembles an OkGo POST to an
 * address from NetworkConstants passed through UrlLoader.load, adds CommonParams.build() before
 * its own form fields, and turns the JSON body into an RxJava Observable of the typed response.
 * Several methods run two or three of these requests together with Observable.zip and combine them
 * into holder objects for hot, newest, pushed or top-ranked results. Two of those combined calls
 * also drop a duplicated first newest comment. The class keeps no fields, and newInstance only
 * returns a fresh object.
 */
package com.galnera.component.comment;

import android.text.TextUtils;

import com.blankj.utilcode.util.ObjectUtils;
import com.galnera.common.CommonInfo;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.CommentItem;
import com.galnera.component.net.model.CommentList;
import com.galnera.component.net.model.CommunalEntity;
import com.galnera.component.net.model.User;
import com.galnera.component.net.params.CommonParams;
import com.galnera.module.article.CommentArticleZipInfo;
import com.galnera.module.article.CommentZipInfo;
import com.galnera.module.article.entity.HXArticleDetailZip;
import com.galnera.module.live.liveroom.bean.InteractiveZone;
import com.galnera.module.moment.info.MomentCommentModel;
import com.galnera.module.moment.info.MomentCommentZipInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class CommentModel {

    public static CommentModel newInstance() {
        return new CommentModel();
    }

    /**
     * 折叠观点
     */
    public Observable<Response<HttpResponse<String>>> foldViewPoint(String viewPointId) {
        // Posts the viewpoint id on its own field after the shared common parameters.
        PostRequest<HttpResponse<String>> request = OkGo.<HttpResponse<String>>post(UrlLoader.load(NetworkConstants.foldViewPoint()))
                .params(CommonParams.build())
                .params("viewpoint_id", viewPointId);
        // The empty braces create an anonymous subclass of JsonConverter, which keeps the full
        // generic response type in its class signature, where reflection can read it; the same
        // pattern recurs in every request below.
        return request.converter(new JsonConverter<HttpResponse<String>>() {
        }).adapt(new ObservableResponse<>());
    }

    /**
     * Same shape as foldViewPoint, but it sends comment_id to the comment-folding endpoint.
     */
    public Observable<Response<HttpResponse<String>>> foldComment(String commentId) {
        PostRequest<HttpResponse<String>> request = OkGo.<HttpResponse<String>>post(UrlLoader.load(NetworkConstants.foldComment()))
                .params(CommonParams.build())
                .params("comment_id", commentId);
        return request.converter(new JsonConverter<HttpResponse<String>>() {
        }).adapt(new ObservableResponse<>());
    }

    /**
     * 请求发表动态评论
     */
    public Observable<Response<HttpResponse<CommentInfo>>> reqAddComment(String type, String id, String content, String node, String channel) {
        // Passes empty sticker and image ids, which putAttachment skips, so the posted form
        // carries no attachment field.
        return reqAddComment(type, id, content, node, channel, "", "");
    }

    /**
     * 请求发表评论，可带一个表情包贴纸或一张图片
     */
    public Observable<Response<HttpResponse<CommentInfo>>> reqAddComment(String type, String id, String content, String node, String channel,
                                                                         String userStickerId, String imageId) {
        HttpParams params = new HttpParams();
        // Attachment fields are only added when their ids are non-empty, so both, one or neither
        // may be present.
        putAttachment(params, userStickerId, imageId);
        params.put("object_type", type);
        params.put("object_id", id);
        params.put("content", content);
        params.put("node", node);
        // The channel argument travels as group_id.
        params.put("group_id", channel);
        PostRequest<HttpResponse<CommentInfo>> request = OkGo.<HttpResponse<CommentInfo>>post(UrlLoader.load(NetworkConstants.getMomentAddCommentUrl()))
                .params(CommonParams.build())
                .params(params);
        return request.converter(new JsonConverter<HttpResponse<CommentInfo>>() {
        }).adapt(new ObservableResponse<>());
    }

    /**
     * 请求发表直播间评论
     */
    public Observable<Response<HttpResponse<CommentInfo>>> reqLiveComment(String type,
                                                                          String id,
                                                                          String content,
                                                                          String to_comment_id,
                                                                          String parent_comment_id,
                                                                          String to_uid) {
        PostRequest<HttpResponse<CommentInfo>> request;
        // The endpoint is chosen by to_uid alone. With an empty or null to_uid the add-comment
        // address is used; otherwise the reply address is used. Both branches post the same six
        // fields, so to_uid is still sent when empty.
        if (TextUtils.isEmpty(to_uid)) {
            request = OkGo.<HttpResponse<CommentInfo>>post(UrlLoader.load(NetworkConstants.getMomentAddCommentUrl()))
                    .params(CommonParams.build())
                    .params("object_type", type)
                    .params("object_id", id)
                    .params("content", content)
                    .params("to_comment_id", to_comment_id)
                    .params("parent_comment_id", parent_comment_id)
                    .params("to_uid", to_uid);
        } else {
            request = OkGo.<HttpResponse<CommentInfo>>post(UrlLoader.load(NetworkConstants.getMomentReplyUrl()))
                    .params(CommonParams.build())
                    .params("object_type", type)
                    .params("object_id", id)
                    .params("content", content)
                    .params("to_comment_id", to_comment_id)
                    .params("parent_comment_id", parent_comment_id)
                    .params("to_uid", to_uid);
        }
        return request.converter(new JsonConverter<HttpResponse<CommentInfo>>() {
        }).adapt(new ObservableResponse<>());
    }

    /**
     * 请求发评论的回复
     */
    public Observable<Response<HttpResponse<CommentInfo>>> reqAddReply(String parent_comment_id, String to_comment_id, String content, String channel) {
        // Delegates with empty attachment ids, so no sticker or image field is added.
        return reqAddReply(parent_comment_id, to_comment_id, content, channel, "", "");
    }

    /**
     * Replies to a top-level comment. Unlike reqAddReplyToReply, it sends no to_uid, only the
     * parent and target comment ids.
     */
    public Observable<Response<HttpResponse<CommentInfo>>> reqAddReply(String parent_comment_id, String to_comment_id, String content, String channel,
                                                                       String userStickerId, String imageId) {
        HttpParams attachment = new HttpParams();
        putAttachment(attachment, userStickerId, imageId);
        PostRequest<HttpResponse<CommentInfo>> request = OkGo.<HttpResponse<CommentInfo>>post(UrlLoader.load(NetworkConstants.getMomentReplyUrl()))
                .params(CommonParams.build())
                .params(attachment)
                .params("parent_comment_id", parent_comment_id)
                .params("to_comment_id", to_comment_id)
                .params("content", content)
                .params("group_id", channel);
        return request.converter(new JsonConverter<HttpResponse<CommentInfo>>() {
        }).adapt(new ObservableResponse<>());
    }

    /**
     * 请求发评论回复的回复
     */
    public Observable<Response<HttpResponse<CommentInfo>>> reqAddReplyToReply(String rootCommentId, String toCommentId, String content, String toUid, String channel) {
        return reqAddReplyToReply(rootCommentId, toCommentId, content, toUid, channel, "", "");
    }

    /**
     * The root comment id is sent as parent_comment_id and the replied-to comment as
     * to_comment_id, together with the target user's uid.
     */
    public Observable<Response<HttpResponse<CommentInfo>>> reqAddReplyToReply(String rootCommentId, String toCommentId, String content, String toUid, String channel,
                                                                              String userStickerId, String imageId) {
        HttpParams attachment = new HttpParams();
        putAttachment(attachment, userStickerId, imageId);
        PostRequest<HttpResponse<CommentInfo>> request = OkGo.<HttpResponse<CommentInfo>>post(UrlLoader.load(NetworkConstants.getMomentReplyUrl()))
                .params(CommonParams.build())
                .params(attachment)
                .params("parent_comment_id", rootCommentId)
                .params("to_comment_id", toCommentId)
                .params("content", content)
                .params("to_uid", toUid)
                .params("group_id", channel);
        return request.converter(new JsonConverter<HttpResponse<CommentInfo>>() {
        }).adapt(new ObservableResponse<>());
    }

    /**
     * 请求hot和new评论列表
     */
    public Observable<CommentZipInfo> reqAllComment(String objectId, String objectType, String lastCommentId) {
        // Both requests ask for page 1 with no locate id, one with type HOT (1) and one with NEW
        // (2).
        Observable<Response<HttpResponse<CommentList>>> hotObservable = reqComment(objectId, objectType, String.valueOf(CommentType.HOT), String.valueOf(1), null, lastCommentId);
        Observable<Response<HttpResponse<CommentList>>> newObservable = reqComment(objectId, objectType, String.valueOf(CommentType.NEW), String.valueOf(1), null, lastCommentId);
        // zip waits until both requests have emitted and then builds one CommentZipInfo from the
        // hot and new responses. If either request fails, the combined stream fails.
        return Observable.zip(hotObservable, newObservable, CommentZipInfo::new);
    }

    /**
     * Like the three-argument reqAllComment but forwards commentLocateId, then drops a newest
     * comment that also appears among the hot ones.
     */
    public Observable<CommentZipInfo> reqAllCommentV2(String objectId, String objectType, String commentLocateId, String lastCommentId) {
        Observable<Response<HttpResponse<CommentList>>> hotObservable = reqComment(objectId, objectType, String.valueOf(CommentType.HOT), String.valueOf(1), commentLocateId, lastCommentId);
        Observable<Response<HttpResponse<CommentList>>> newObservable = reqComment(objectId, objectType, String.valueOf(CommentType.NEW), String.valueOf(1), commentLocateId, lastCommentId);
        Observable<CommentZipInfo> observable = Observable
                .zip(hotObservable, newObservable, CommentZipInfo::new)
                .map(new Func1<CommentZipInfo, CommentZipInfo>() {
                    @Override
                    public CommentZipInfo call(CommentZipInfo commentZipInfo) {
                        // Any exception in the duplicate check is printed and swallowed, so the
                        // stream still emits the info instead of failing.
                        try {
                            List<CommentItem> hotCommentItems = commentZipInfo.getHotCommentList();
                            List<CommentItem> newCommentItems = commentZipInfo.getNewCommentList();
                            if (hotCommentItems == null || newCommentItems == null) {
                                return commentZipInfo;
                            }
                            // Only the first newest item is checked. An empty newest list makes
                            // get(0) throw IndexOutOfBoundsException, which is caught at the end,
                            // and the info is returned unchanged.
                            CommentItem commentItem = newCommentItems.get(0);
                            if (commentItem == null || ObjectUtils.isEmpty(commentItem.comment_id)) {
                                return commentZipInfo;
                            }

                            // Example: hot [A, B] and newest [B, C] give newest [C]. Newest [C, B]
                            // stays as it is, because only index 0 is compared.
                            for (CommentItem item : hotCommentItems) {
                                if (item == null) {
                                    continue;
                                }
                                if (commentItem.comment_id.equals(item.comment_id)) {
                                    // The removal acts on the list returned by getNewCommentList,
                                    // and break stops after the first match.
                                    newCommentItems.remove(0);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return commentZipInfo;
                    }
                });
        return observable;
    }

    /**
     * 请求hot和new评论列表
     */
    public Observable<CommentZipInfo> reqAllComment(String objectId, String objectType, String commentLocateId, String lastCommentId) {
        Observable<Response<HttpResponse<CommentList>>> hotObservable = reqComment(objectId, objectType, String.valueOf(CommentType.HOT), String.valueOf(1), commentLocateId, lastCommentId);
        Observable<Response<HttpResponse<CommentList>>> newObservable = reqComment(objectId, objectType, String.valueOf(CommentType.NEW), String.valueOf(1), commentLocateId, lastCommentId);
        Observable<Response<HttpResponse<ArrayList<User>>>> httpResponseObservable = reqTopRankMember();
        Observable<CommentZipInfo> observable = Observable
                .zip(hotObservable, newObservable, httpResponseObservable, CommentZipInfo::new)
                .map(new Func1<CommentZipInfo, CommentZipInfo>() {
                    @Override
                    public CommentZipInfo call(CommentZipInfo commentZipInfo) {
                        try {
                            List<CommentItem> hotCommentItems = commentZipInfo.getHotCommentList();
                            List<CommentItem> newCommentItems = commentZipInfo.getNewCommentList();
                            if (hotCommentItems == null || newCommentItems == null) {
                                return commentZipInfo;
                            }
                            // Same first-item duplicate check as reqAllCommentV2, with the same
                            // handling of null lists, empty lists and exceptions.
                            CommentItem commentItem = newCommentItems.get(0);
                            if (commentItem == null || ObjectUtils.isEmpty(commentItem.comment_id)) {
                                return commentZipInfo;
                            }

                            for (CommentItem item : hotCommentItems) {
                                if (item == null) {
                                    continue;
                                }
                                if (commentItem.comment_id.equals(item.comment_id)) {
                                    newCommentItems.remove(0);
                                    break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return commentZipInfo;
                    }
                });
        return observable;
    }

    /**
     * 从通知中跳转的评论进去的评论页面的评论
     */
    public Observable<CommentArticleZipInfo> reqAllArticleComment(String objectId, String objectType, String lastCommentId, String commentId) {
        // Hot and newest page 1 are fetched alongside the comment list reached from a
        // notification. The push request has no error fallback, so its failure fails the whole
        // zip.
        Observable<Response<HttpResponse<CommentList>>> hotComments = reqComment(objectId, objectType, String.valueOf(CommentType.HOT), String.valueOf(1), null, lastCommentId);
        Observable<Response<HttpResponse<CommentList>>> newComments = reqComment(objectId, objectType, String.valueOf(CommentType.NEW), String.valueOf(1), null, lastCommentId);
        Observable<Response<HttpResponse<CommentList>>> pushComment = reqCommentFromPush(commentId);
        return Observable.zip(hotComments, newComments, pushComment, CommentArticleZipInfo::new);
    }

    /**
     * 请求comment列表
     */
    public Observable<Response<HttpResponse<CommentList>>> reqComment(String objectId, String objectType, String type, String page, String commentLocateId, String lastCommentId) {
        // Page, type and ids are sent as strings. commentLocateId and lastCommentId may arrive as
        // null from the overloads that pass null for them.
        return OkGo.<HttpResponse<CommentList>>post(UrlLoader.load(NetworkConstants.getCommentListUrl()))
                .params(CommonParams.build())
                .params("object_type", objectType)
                .params("object_id", objectId)
                .params("type", type)
                .params("page", page)
                .params("comment_locate_id", commentLocateId)
                .params("last_comment_id", lastCommentId)
                .converter(new JsonConverter<HttpResponse<CommentList>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * Uses the CommentType value as the type field and passes empty strings for page, locate id
     * and last comment id.
     */
    public Observable<Response<HttpResponse<CommentList>>> reqComment(String objectId, String objectType, @CommentType int position) {
        return reqComment(objectId, objectType, String.valueOf(position), "", "", "");
    }

    public Observable<HXArticleDetailZip> reqComment(String objectId, String objectType) {
        // The newest request is built first and passed first to zip. HXArticleDetailZip receives
        // newest then hot, in that argument order.
        Observable<Response<HttpResponse<CommentList>>> newComments = reqComment(objectId, objectType, CommentType.NEW);
        Observable<Response<HttpResponse<CommentList>>> hotComments = reqComment(objectId, objectType, CommentType.HOT);
        return Observable.zip(newComments, hotComments, new Func2<Response<HttpResponse<CommentList>>, Response<HttpResponse<CommentList>>, HXArticleDetailZip>() {
            @Override
            public HXArticleDetailZip call(Response<HttpResponse<CommentList>> newResponse, Response<HttpResponse<CommentList>> hotResponse) {
                return new HXArticleDetailZip(newResponse, hotResponse);
            }
        });
    }

    /**
     * Fetches the top-ranked members with only the common parameters.
     */
    public Observable<Response<HttpResponse<ArrayList<User>>>> reqTopRankMember() {
        return OkGo.<HttpResponse<ArrayList<User>>>post(UrlLoader.load(NetworkConstants.getTopRankMemberUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<ArrayList<User>>>(true) {
                })
                .adapt(new ObservableResponse<HttpResponse<ArrayList<User>>>())
                .onErrorReturn(new Func1<Throwable, Response<HttpResponse<ArrayList<User>>>>() {
                    @Override
                    public Response<HttpResponse<ArrayList<User>>> call(Throwable throwable) {
                        return new Response<>();
                    }
                });
    }

    /**
     * 从通知中进入,列表的评论
     */
    public Observable<Response<HttpResponse<CommentList>>> reqCommentFromPush(String commentId) {
        // Sends only the comment id from the notification to the push comment-list endpoint.
        return OkGo.<HttpResponse<CommentList>>post(UrlLoader.load(NetworkConstants.getCommentListFromPushUrl()))
                .params(CommonParams.build())
                .params("comment_id", commentId)
                .converter(new JsonConverter<HttpResponse<CommentList>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 请求弹幕评论
     */
    public Observable<Response<HttpResponse<CommentList>>> reqDanMuComment(String objectId, String objectType,
                                                                           String page, String lastCommentId) {
        // Uses the same list endpoint as reqComment but sends no type and no comment_locate_id
        // field.
        return OkGo.<HttpResponse<CommentList>>post(UrlLoader.load(NetworkConstants.getCommentListUrl()))
                .params(CommonParams.build())
                .params("object_type", objectType)
                .params("object_id", objectId)
                .params("page", page)
                .params("last_comment_id", lastCommentId)
                .converter(new JsonConverter<HttpResponse<CommentList>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    public Observable<Response<HttpResponse<CommentList>>> reqCommentMore(String objectId, String objectType,
                                                                          String pageNum, String commentLocateId, String lastCommentId) {
        // Loading more always requests type NEW, so hot comments are fetched only with the first
        // page.
        return reqComment(objectId, objectType, String.valueOf(CommentType.NEW), pageNum, commentLocateId, lastCommentId);
    }


    public Observable<Response<HttpResponse<CommentList>>> reqCommentMore(String objectId, String objectType, String pageNum, String lastCommentId) {
        // Same as the five-argument form with a null locate id.
        return reqComment(objectId, objectType, String.valueOf(CommentType.NEW), pageNum, null, lastCommentId);
    }

    public Observable<Response<HttpResponse<CommentInfo>>> reqCommentSwitch(String uid, String articleId, boolean status) {
        // The boolean status is sent as "1" for on and "0" for off, with the article id under the
        // aid key.
        return OkGo.<HttpResponse<CommentInfo>>post(UrlLoader.load(NetworkConstants.getCommentSwitchUrl()))
                .params(CommonParams.build())
                .params("uid", uid)
                .params("aid", articleId)
                .params("status", status ? "1" : "0")
                .converter(new JsonConverter<HttpResponse<CommentInfo>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 校验评论发布权限
     */
    public Observable<Response<HttpResponse<CommonInfo>>> checkSubmitPermission() {
        // Sends only the common parameters; the reply's CommonInfo carries the permission result.
        return OkGo.<HttpResponse<CommonInfo>>post(UrlLoader.load(NetworkConstants.getCheckCommentPermission()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<CommonInfo>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 是否赞同
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> praise(String commentId) {
        // Same shape as oppose but posts to the agree endpoint.
        return OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load(NetworkConstants.getAgreeComment()))
                .params(CommonParams.build())
                .params("comment_id", commentId)
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 是否反对
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> oppose(String commentId) {
        // Mirror of praise for the disagree endpoint.
        return OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load(NetworkConstants.getDisAgreeComment()))
                .params(CommonParams.build())
                .params("comment_id", commentId)
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /** A sticker from the user's pack or an uploaded picture goes with the comment when chosen. */
    private static void putAttachment(HttpParams params, String userStickerId, String imageId) {
        // Null and empty ids are both skipped by TextUtils.isEmpty. Example: ("12", "") adds only
        // user_sticker_id=12.
        if (!TextUtils.isEmpty(userStickerId)) {
            params.put("user_sticker_id", userStickerId);
        }
        if (!TextUtils.isEmpty(imageId)) {
            params.put("image_id", imageId);
        }
    }

    /**
     * 最新评论列表，按 last_id 分页
     */
    public Observable<Response<HttpResponse<CommentList>>> reqNewestComment(CommentReqParams reqParams) {
        // Pages by last_id rather than last_comment_id and uses its own newest-list endpoint.
        HttpParams params = new HttpParams();
        params.put("object_id", reqParams.getObjectId());
        params.put("object_type", reqParams.getObjectType());
        // page is added only when present.
        if (reqParams.getPage() != null) {
            params.put("page", reqParams.getPage());
        }
        // last_id is always sent, with null turned into "". A first request with no last id
        // therefore posts last_id="".
        params.put("last_id", reqParams.getLastId() == null ? "" : reqParams.getLastId());
        return OkGo.<HttpResponse<CommentList>>post(UrlLoader.load(NetworkConstants.getNewestCommentListUrl()))
                .params(CommonParams.build())
                .params(params)
                .converter(new JsonConverter<HttpResponse<CommentList>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 请求删除评论
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> reqRemoveComment(String commentId) {
        // Delegates with a null reason, which the overload skips.
        return reqRemoveComment(commentId, null);
    }

    /**
     * 请求删除评论，可附带删除原因
     */
    public Observable<Response<HttpResponse<CommunalEntity>>> reqRemoveComment(String commentId, String buriedPointLabel) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("comment_id", commentId);
        // The reason field is added only for a non-empty label.
        if (!TextUtils.isEmpty(buriedPointLabel)) {
            httpParams.put("reason", buriedPointLabel);
        }
        return OkGo.<HttpResponse<CommunalEntity>>post(UrlLoader.load(NetworkConstants.getRemoveComment()))
                .params(CommonParams.build())
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<CommunalEntity>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 朋友圈提交评论
     */
    public Observable<Response<HttpResponse<CommentInfo>>> submitMomentComment(HttpParams httpParams, String url) {
        // The caller supplies both the path, still resolved through UrlLoader.load, and every
        // request-specific field. Only the common parameters are added here.
        return OkGo.<HttpResponse<CommentInfo>>post(UrlLoader.load(url))
                .params(CommonParams.build())
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<CommentInfo>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 打赏
     */
    public Observable<Response<HttpResponse<BaseModel>>> reqSetRewardGuide(String objectId, String objectType, String rewardGuide) {
        // Posts the object's id and type with the reward_guide value as given.
        return OkGo.<HttpResponse<BaseModel>>post(UrlLoader.load(NetworkConstants.getPostRewardGuide()))
                .params(CommonParams.build())
                .params("object_id", objectId)
                .params("object_type", objectType)
                .params("reward_guide", rewardGuide)
                .converter(new JsonConverter<HttpResponse<BaseModel>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 用户详情页的评论
     */
    public Observable<Response<HttpResponse<CommentList>>> reqUserPageComment(String uid, int page) {
        // The page number is sent as an int rather than a string.
        return OkGo.<HttpResponse<CommentList>>post(UrlLoader.load(NetworkConstants.getAuthorDetailComment()))
                .params(CommonParams.build())
                .params("uid", uid)
                .params("page", page)
                .converter(new JsonConverter<HttpResponse<CommentList>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 我的评论列表
     */
    public Observable<Response<HttpResponse<CommentList>>> reqMyComment(int page) {
        // Needs only the page; the common parameters are the only other fields sent.
        return OkGo.<HttpResponse<CommentList>>post(UrlLoader.load(NetworkConstants.getMyCommentList()))
                .params(CommonParams.build())
                .params("page", page)
                .converter(new JsonConverter<HttpResponse<CommentList>>() {
                })
                .adapt(new ObservableResponse<>());
    }

    /**
     * 直播间互动区评论
     */
    public Observable<Response<HttpResponse<List<InteractiveZone>>>> reqLiveCommentList(String liveRoomId,
                                                                                        String lastDateline,
                                                                                        String direction,
                                                                                        String type) {
        // Pages the live-room interaction list by last_dateline and direction, with type choosing
        // which entries are requested.
        return OkGo.<HttpResponse<List<InteractiveZone>>>post(UrlLoader.load(NetworkConstants.getLiveCommentUrl()))
                .params(CommonParams.build())
                .params("live_room_id", liveRoomId)
                .params("last_dateline", lastDateline)
                .params("direction", direction)
                .params("type", type)
                .converter(new JsonConverter<HttpResponse<List<InteractiveZone>>>(true) {
                })
                .adapt(new ObservableResponse<>());
    }

    /*-------------------------------俩个请求的Zip---------------------------------*/

    public Observable<MomentCommentZipInfo> reqCommentZip(String objectType, String objectId) {
        // Note the argument order: object type before object id, the reverse of reqComment. Both
        // requests use page 1, and lastCommentId -1 is never sent because reqMoreComment only adds
        // positive ids.
        Observable<Response<HttpResponse<MomentCommentModel>>> hotObservable = reqMoreComment(objectType, objectId, CommentType.HOT, 1, -1);
        Observable<Response<HttpResponse<MomentCommentModel>>> newObservable = reqMoreComment(objectType, objectId, CommentType.NEW, 1, -1);
        return Observable.zip(hotObservable, newObservable, MomentCommentZipInfo::new);
    }


    /**
     * Integer variant of reqComment that parses into MomentCommentModel. It sends no
     * comment_locate_id.
     */
    public Observable<Response<HttpResponse<MomentCommentModel>>> reqMoreComment(String objectType, String objectId,
                                                                             int type,
                                                                             int page,
                                                                             int lastCommentId) {
        HttpParams httpParams = new HttpParams();
        httpParams.put("object_type", objectType);
        httpParams.put("object_id", objectId);
        httpParams.put("type", type);
        httpParams.put("page", page);
        // 仅在有上一页最后一条评论时才传
        if (lastCommentId > 0) {
            httpParams.put("last_comment_id", lastCommentId);
        }
        return OkGo.<HttpResponse<MomentCommentModel>>post(UrlLoader.load(NetworkConstants.getCommentListUrl()))
                .params(CommonParams.build())
                .params(httpParams)
                .converter(new JsonConverter<HttpResponse<MomentCommentModel>>() {
                })
                .adapt(new ObservableResponse<>());
    }


    /**
     * 请求类型
     */
    public @interface CommentType {
        /**
         * Values are sent as their decimal strings through String.valueOf, so HOT posts type "1"
         * and NEW posts type "2".
         */
        int HOT = 1;
        int NEW = 2;
    }
}
