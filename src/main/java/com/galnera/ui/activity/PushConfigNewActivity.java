/*
 * Builds the full push settings screen from eleven switches. Each one is bound through
 * PushSwitches to a numeric push type, the locally stored flag it starts from and the setter that
 * stores a new value. The title bar's menu listener finishes the screen.
 */
package com.galnera.ui.activity;

import android.os.Bundle;

import com.galnera.R;
import com.galnera.base.BaseVBActivity;
import com.galnera.databinding.ActivityPushConfigNewBinding;
import com.galnera.utils.Settings;

/**
 * Push settings, one switch a push type: all pushes, news, news of followed users, VIP notices,
 * moments, new articles, follows, comment replies, praise, recommendations and do-not-disturb.
 */
public class PushConfigNewActivity extends BaseVBActivity<ActivityPushConfigNewBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().titleBar.setTitleText(R.string.push_config_title);
        getBinding().titleBar.setOnClickMenuListener(this::finish);
        ActivityPushConfigNewBinding b = getBinding();
        // Each bind shows its stored flag at once. The single load afterwards fetches every type's
        // state from the server and overwrites those switches, so load must follow all the binds
        // or later switches would miss the server's state. If a push type appeared in two binds,
        // only the later switch and setter would be kept.
        new PushSwitches(this)
                .bind(b.switchAll, 99, Settings.isAllNotificationEnable(), Settings::setAllNotificationEnable)
                .bind(b.switchNews, 18, Settings.isNewsNotificationEnable(), Settings::setNewsNotificationEnable)
                .bind(b.switchNewsUser, 19, Settings.isNewsUserNotificationEnable(), Settings::setNewsUserNotificationEnable)
                .bind(b.switchVip, 3, Settings.isVipNotificationEnable(), Settings::setVipNotificationEnable)
                .bind(b.switchMoment, 8, Settings.isMomentNotificationEnable(), Settings::setMomentNotificationEnable)
                .bind(b.switchArticle, 6, Settings.isArticlePublishNotificationEnable(),
                        Settings::setArticlePublishNotificationEnable)
                .bind(b.switchFollow, 16, Settings.isFollowNotificationEnable(), Settings::setFollowNotificationEnable)
                .bind(b.switchComment, 10, Settings.isCommentNotificationEnable(), Settings::setCommentNotificationEnable)
                .bind(b.switchPraise, 9, Settings.isPraiseNotificationEnable(), Settings::setPraiseNotificationEnable)
                .bind(b.switchAdvice, 17, Settings.isAdviceNotificationEnable(), Settings::setAdviceNotificationEnable)
                .bind(b.switchNotDisturb, 98, Settings.isDisturbNotificationEnable(), Settings::setDisturbNotificationEnable)
                .load();
    }
}
