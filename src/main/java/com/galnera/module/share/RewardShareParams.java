/*
 * Carries the article id, title, bought flag and ShareParams that RewardShareDialogFragment reads
 * when the object is passed to newInstance. isBought chooses the friend-invite path over the
 * platform share sheet. shareParams supplies the image URL, content and link for the share.
 */
package com.galnera.module.share;

import com.galnera.component.net.model.BaseModel;
import com.galnera.widget.bottomsheet.share.ShareParams;

public class RewardShareParams extends BaseModel {
    private String aid;
    private String articleTitle;
    private boolean isBought;
    /**
     * May be null. The fragment then skips its close event, and the share-sheet path ends in its
     * error toast.
     */
    private ShareParams shareParams;

    public RewardShareParams(String aid, String articleTitle, boolean isBought, ShareParams shareParams) {
        this.aid = aid;
        this.articleTitle = articleTitle;
        this.isBought = isBought;
        this.shareParams = shareParams;
    }

    public String getAid() {
        return aid;
    }

    public String getArticleTitle() {
        return articleTitle;
    }

    public ShareParams getShareParams() {
        return shareParams;
    }

    public boolean isBought() {
        return isBought;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setArticleTitle(String articleTitle) {
        this.articleTitle = articleTitle;
    }

    public void setBought(boolean isBought) {
        this.isBought = isBought;
    }

    public void setShareParams(ShareParams shareParams) {
        this.shareParams = shareParams;
    }
}
