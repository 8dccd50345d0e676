/*
 * Turns a comment-share event into a share preview for that comment. It acts only when the event's
 * origin matches this controller and, if a context was given, that activity is on top of the
 * stack. The setters must be called first. onEvent reads origin, aid, picType, the share title and
 * image, and the public mObjectType, and copies them into the event's CommentShareParams. It then
 * maps those params into a ShareCommentInfo that is handed to SharePreviewActivity.
 */
package com.galnera.component.comment.controller;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.galnera.base.BaseActivity;
import com.galnera.component.ActivityManager;
import com.galnera.component.comment.CommentShareParams;
import com.galnera.component.event.Event;
import com.galnera.component.sharecard.SharePreviewActivity;
import com.galnera.component.sharecard.bean.ShareCommentInfo;
import com.galnera.module.share.HxShareInfo;
import com.galnera.ui.adapter.CommentAdapter;
import com.galnera.utils.ParseUtils;

public class CommentEventBusController {

    private CommentAdapter mAdapter;
    private String aid;
    private String origin;
    private String shareTitle;
    private String shareImage;
    private RecyclerView mReclcyerView;
    private Context mContext;
    /**
     * Public, so callers can set it directly; it is copied into params.objectType and from there
     * into the preview info.
     */
    public int mObjectType;
    private int picType;

    public void setShareTitle( String shareTitle ) {
        this.shareTitle = shareTitle;
    }

    public void setShareImage( String shareImage ) {
        this.shareImage = shareImage;
    }

    public void setOrigin( String origin ) {
        this.origin = origin;
    }

    public void setAdapter( CommentAdapter mAdapter ) {
        this.mAdapter = mAdapter;
    }

    public void setReclcyerView( RecyclerView mReclcyerView ) {
        this.mReclcyerView = mReclcyerView;
    }

    public void setAid( String aid ) {
        this.aid = aid;
    }

    public void setPicType( int picType ) {
        this.picType = picType;
    }

    public CommentEventBusController( Context context ) {
        mContext = context;
    }

    public void onEvent( Event event ) {
        // Any other action is ignored; the share params arrive as a Serializable in the event
        // bundle.
        if( "com.galnera.actions_article_comment_share".equals( event.getAction() ) ) {
            CommentShareParams params = (CommentShareParams) event.getBundle().getSerializable( "com.galnera.arg_data" );
            // Events from another origin are dropped, so several controllers can listen while only
            // the matching one reacts; origin must already be set, since it is dereferenced here.
            if( params == null || !origin.equals( params.origin ) ) {
                return;
            }

            if( mContext != null ) {
                // The context must be a BaseActivity; comparing it by reference with the stack top
                // stops a controller in a background activity from opening a second preview.
                if( (BaseActivity) mContext != ActivityManager.getInstance().getStackTopActivity() ) {
                    return;
                }
            }
            // These controller values replace whatever the event carried in the same fields before
            // everything is copied into the preview info.
            params.objectType = mObjectType;
            params.setAid( aid );
            params.picType = picType;
            params.setTitle( shareTitle ).setImagePath( shareImage );


            ShareCommentInfo info = new ShareCommentInfo();
            info.user = params.user;
            info.agreeNum = params.agree_num;
            info.content = params.content;
            info.disagreeNum = params.disagree_num;
            info.headerImageUrl = params.pic_path;
            info.title = params.title;
            info.time = params.time;
            info.shareInfo = new HxShareInfo();
            info.shareInfo.share_url = params.shareUrl;
            info.objectType = params.objectType;
            info.origin = ParseUtils.parseInt( params.origin );
            info.commentId = params.commentId;
            info.showAgreeAndDisagree = true;


            SharePreviewActivity.startWithArgs( mContext, info, 8 );
        }
    }
}
