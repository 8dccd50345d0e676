package com.galnera.component.commentv2.datarepo;

import com.galnera.component.comment.UserStickerResponse;
import com.galnera.component.commentv2.model.ImageResponse;
import com.galnera.component.commentv2.model.StickerImageResponse;
import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.CommonEntity;
import com.galnera.component.net.params.CommonParams;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The user's sticker pack and the moderation of comments: list, add and remove stickers, the system
 * emoji, and rejecting a comment with a reason. Answers arrive on the main thread.
 */
public class StickerRepository {

    /** Rejects a comment (moderators); the reason is shown to its author. */
    public Observable<Response<HttpResponse<Object>>> rejectComment(String commentId, String reason) {
        // Every call here sends the common params first, runs the request on the io thread and
        // answers on the main thread.
        return OkGo.<HttpResponse<Object>>post(UrlLoader.load(NetworkConstants.getRejectCommentUrl()))
                .params(CommonParams.build())
                .params("comment_id", commentId)
                .params("reason", reason)
                .converter(new JsonConverter<HttpResponse<Object>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Adds a sticker seen in a comment to the user's sticker pack. */
    public Observable<Response<HttpResponse<CommonEntity>>> favorite(String stickerId) {
        return post(NetworkConstants.getFavoriteStickerUrl(), stickerId);
    }

    /** Removes a sticker from the user's sticker pack. */
    public Observable<Response<HttpResponse<CommonEntity>>> deleteSticker(String stickerId) {
        return post(NetworkConstants.getRemoveUserStickerUrl(), stickerId);
    }

    /**
     * Shared by favorite and deleteSticker: both send only the sticker id, each to its own url.
     */
    private Observable<Response<HttpResponse<CommonEntity>>> post(String url, String stickerId) {
        return OkGo.<HttpResponse<CommonEntity>>post(UrlLoader.load(url))
                .params(CommonParams.build())
                .params("sticker_id", stickerId)
                .converter(new JsonConverter<HttpResponse<CommonEntity>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Registers an uploaded picture (a png for the picture row of the comment box). */
    public Observable<Response<HttpResponse<ImageResponse>>> addImageSticker(String url) {
        // Answers only the picture's sticker id (ImageResponse), where addStickerImage answers the
        // whole new pack entry.
        return OkGo.<HttpResponse<ImageResponse>>post(UrlLoader.load(NetworkConstants.getAddImageUrl()))
                .params(CommonParams.build())
                .params("url", url)
                .converter(new JsonConverter<HttpResponse<ImageResponse>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Adds an uploaded picture to the user's sticker pack. */
    public Observable<Response<HttpResponse<StickerImageResponse>>> addStickerImage(String url) {
        return OkGo.<HttpResponse<StickerImageResponse>>post(UrlLoader.load(NetworkConstants.getAddStickerUrl()))
                .params(CommonParams.build())
                .params("url", url)
                .converter(new JsonConverter<HttpResponse<StickerImageResponse>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The first page of the user's sticker pack. */
    public Observable<Response<HttpResponse<UserStickerResponse>>> getUserStickers() {
        // An empty last_id asks for the first page.
        return getStickers("");
    }

    /** The page of the user's sticker pack after the sticker lastId ("" for the first). */
    public Observable<Response<HttpResponse<UserStickerResponse>>> getStickers(String lastId) {
        return OkGo.<HttpResponse<UserStickerResponse>>post(UrlLoader.load(NetworkConstants.getUserStickerListUrl()))
                .params(CommonParams.build())
                .params("last_id", lastId == null ? "" : lastId)
                .converter(new JsonConverter<HttpResponse<UserStickerResponse>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** The system emoji offered above the keyboard. */
    public Observable<Response<HttpResponse<List<String>>>> getEmojiList() {
        // Sends no parameters beyond the common ones and answers plain strings.
        return OkGo.<HttpResponse<List<String>>>post(UrlLoader.load(NetworkConstants.getSystemEmojiListUrl()))
                .params(CommonParams.build())
                .converter(new JsonConverter<HttpResponse<List<String>>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
