/*
 * Fetches server data for articles that have local read records and reconciles the two lists.
 * reqBrowseRecordByArticleId builds the POST request. compose wraps that request in a
 * ComposeSubscribe, so nothing is sent until someone subscribes. ComposeResponseSubscriber then
 * picks a handler: handleDataSizeSame pairs records and items by index, and handleDataSizeDiff
 * matches them by aid. Both handlers rewrite the matched FeedItems in place for display. When a
 * record's stored title differs from the server's title, both write the new title back through
 * HxReadRecorder.
 */
package com.galnera.module.browserecord;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.galnera.component.net.HttpResponse;
import com.galnera.component.net.NetworkConstants;
import com.galnera.component.net.UrlLoader;
import com.galnera.component.net.convert.JsonConverter;
import com.galnera.component.net.model.BaseModel;
import com.galnera.component.net.model.FeedItem;
import com.galnera.component.net.params.CommonParams;
import com.galnera.component.readrecorder.HxReadRecord;
import com.galnera.component.readrecorder.HxReadRecorder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okrx.adapter.ObservableResponse;

import java.util.List;

import rx.Observable;
import rx.schedulers.Schedulers;

public class BrowseRecordDataRepo extends BaseModel {

    /**
     * For each local record, looks in the response for the first item with the same aid. A record
     * with no match is deleted (type 1). A matched item is reshaped for the
     * browse record list.
     */
    final void handleDataSizeDiff(Context context, List<FeedItem> response, List<HxReadRecord> readRecords) {
        // The outer loop runs over local records, not over the response, because each record must
        // end up either matched or deleted.
        final int localSize = readRecords.size();
        for (int i = 0; i < localSize; i++) {
            HxReadRecord mReadRecord = readRecords.get(i);
            boolean isDelete = true;
            for (FeedItem feedItem : response) {
                // TextUtils.equals treats two nulls as equal, so a record with a null object id
                // matches an item whose aid is null.
                if (TextUtils.equals(mReadRecord.getObjectId(), feedItem.aid)) {
                    isDelete = false;
                    // This is integer division of updateTime by 1000, so an updateTime of 1234567
                    // gives a dateline of 1234.
                    feedItem.dateline = mReadRecord.updateTime / 1000;
                    feedItem.show_type = -2;
                    feedItem.collection = null;
                    feedItem.column_type = 0;
                    // The record is saved only when its title changed and a context exists.
                    // isVideoArticle is refreshed only on that same path.
                    if (!TextUtils.equals(mReadRecord.title, feedItem.title) && context != null) {
                        mReadRecord.title = feedItem.title;
                        mReadRecord.isVideoArticle = feedItem.video != null;
                        HxReadRecorder.newInstance(context).insertOrReplaceTx(mReadRecord);
                    }
                    // Stopping here means only the first item with a matching aid is reshaped; a
                    // later duplicate in the response is left untouched.
                    break;
                } else {
                    isDelete = true;
                }
            }
            // With a null context, no record is deleted or saved, but matching items are still
            // reshaped.
            if (isDelete && context != null) {
                HxReadRecorder.newInstance(context).deleteByKey(mReadRecord.getObjectId(), 1);
            }
        }
    }

    /**
     * Pairs records and items by position and assumes the response keeps the order of readRecords.
     * It is only called when both lists have the same size; otherwise readRecords.get(i) could go
     * out of range. A null on either side skips that pair. No record is ever deleted on this path.
     */
    final void handleDataSizeSame(Context context, List<FeedItem> response, List<HxReadRecord> readRecords) {
        int size = response.size();
        for (int i = 0; i < size; i++) {
            HxReadRecord mReadRecord = readRecords.get(i);
            FeedItem mFeedItem = response.get(i);
            if (mFeedItem == null || mReadRecord == null) {
                continue;
            }
            mFeedItem.dateline = mReadRecord.updateTime / 1000;
            mFeedItem.show_type = -2;
            mFeedItem.collection = null;
            mFeedItem.column_type = 0;
            if (!TextUtils.equals(mReadRecord.title, mFeedItem.title) && context != null) {
                mReadRecord.title = mFeedItem.title;
                mReadRecord.isVideoArticle = mFeedItem.video != null;
                HxReadRecorder.newInstance(context).insertOrReplaceTx(mReadRecord);
            }
        }
    }

    /**
     * Sends a POST with the common parameters plus "aids". The empty anonymous JsonConverter
     * subclass keeps the full generic response type in its superclass signature. subscribeOn puts
     * the request on the io scheduler, and the caller chooses where results are observed.
     */
    Observable<Response<HttpResponse<List<FeedItem>>>> reqBrowseRecordByArticleId(String articleIds) {
        return OkGo.<HttpResponse<List<FeedItem>>>post(UrlLoader.load(NetworkConstants.reqRecentReadArticles()))
                .params(CommonParams.build())
                .params("aids", articleIds)
                .converter(new JsonConverter<HttpResponse<List<FeedItem>>>() {
                })
                .adapt(new ObservableResponse<>())
                .subscribeOn(Schedulers.io());
    }

    private BrowseRecordDataRepo() {

    }

    /**
     * unsafeCreate defers all work to subscription time, and each new subscriber subscribes to the
     * response Observable again.
     */
    private Observable<List<FeedItem>> compose(@NonNull Context context,
                                               List<HxReadRecord> readRecords,
                                               Observable<Response<HttpResponse<List<FeedItem>>>> response) {
        return Observable.unsafeCreate(new ComposeSubscribe(this, response, readRecords, context));
    }

    /**
     * Every call returns a new instance; instances share no state.
     */
    public static BrowseRecordDataRepo newInstance() {
        return new BrowseRecordDataRepo();
    }
}
