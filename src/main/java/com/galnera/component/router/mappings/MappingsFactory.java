/*
 * Builds the fixed routing table. Each entry wraps a path regex, an optional priority and a
 * handler in HXRegexUriMappings, which prepends the shared scheme-and-host pattern and a slash.
 * Most patterns end in the same two optional groups, so a path may carry an .htm or .html style
 * ending and a query string. Entries without a priority get 0, and a few pass 1000 or 1100. The
 * class keeps no state between calls.
 */
package com.galnera.component.router.mappings;

import cn.refactor.columbus.mappings.AbstractUriMappings;

import com.galnera.component.router.handler.AddCreditRegexUriHandler;
import com.galnera.component.router.handler.Anthology1RegexUriHandler;
import com.galnera.component.router.handler.Anthology2RegexUriHandler;
import com.galnera.component.router.handler.ArticleRegexUriHandler;
import com.galnera.component.router.handler.ArticleStarRegexUriHandler;
import com.galnera.component.router.handler.BriefColumnDetailRegexUriHandler;
import com.galnera.component.router.handler.BriefDetailRegexUriHandler;
import com.galnera.component.router.handler.ChannelRegexUriHandler;
import com.galnera.component.router.handler.CommentRankRegexUriHandler;
import com.galnera.component.router.handler.ContributeRegexUriHandler;
import com.galnera.component.router.handler.CustomizeRegexUriHandler;
import com.galnera.component.router.handler.DeepRegexUriHandler;
import com.galnera.component.router.handler.EnterpriseVisitRegexUriHandler;
import com.galnera.component.router.handler.EventRegexUriHandler;
import com.galnera.component.router.handler.Extra1RegexUriHandler;
import com.galnera.component.router.handler.Extra2RegexUriHandler;
import com.galnera.component.router.handler.FeatureContentRegexUriHandler;
import com.galnera.component.router.handler.FeedbackRegexUriHandler;
import com.galnera.component.router.handler.FmAudioIndexRegexUriHandler;
import com.galnera.component.router.handler.HXReviewProductRegexUriHandler;
import com.galnera.component.router.handler.HXReviewViewRegexUriHandler;
import com.galnera.component.router.handler.HodorRegexUriHandler;
import com.galnera.component.router.handler.HomeRegexUriHandler;
import com.galnera.component.router.handler.IReaderRegexUriHandler;
import com.galnera.component.router.handler.LiveTagRegexUriHandler;
import com.galnera.component.router.handler.LoginRegexUriHandler;
import com.galnera.component.router.handler.MarketingRegexUriHandler;
import com.galnera.component.router.handler.MemberRegexUriHandler;
import com.galnera.component.router.handler.MemberTalkListRegexUriHandler;
import com.galnera.component.router.handler.MessageBoxRegexUriHandler;
import com.galnera.component.router.handler.MomentLiveRegexUriHandler;
import com.galnera.component.router.handler.MomentRegexUriHandler;
import com.galnera.component.router.handler.MomentTopicRegexUriHandler;
import com.galnera.component.router.handler.MySubscribeRegexUriHandler;
import com.galnera.component.router.handler.PaymentRegexUriHandler;
import com.galnera.component.router.handler.Pro1RegexUriHandler;
import com.galnera.component.router.handler.Pro2RegexUriHandler;
import com.galnera.component.router.handler.ProFissionRegexUriHandler;
import com.galnera.component.router.handler.ProSearchRegexUriHandler;
import com.galnera.component.router.handler.RecentArticleListRegexUriHandler;
import com.galnera.component.router.handler.RetailRegexUriHandler;
import com.galnera.component.router.handler.SalonListRegexUriHandler;
import com.galnera.component.router.handler.SpecialRegexUriHandler;
import com.galnera.component.router.handler.TableRegexUriHandler;
import com.galnera.component.router.handler.TagRegexUriHandler;
import com.galnera.component.router.handler.TechRegexUriHandler;
import com.galnera.component.router.handler.Timeline1RegexUriHandler;
import com.galnera.component.router.handler.Timeline2RegexUriHandler;
import com.galnera.component.router.handler.UserPageRegexUriHandler;
import com.galnera.component.router.handler.VideoLiveRegexUriHandler;
import com.galnera.component.router.handler.VideoUserFeedRegexUriHandler;
import com.galnera.component.router.handler.VisualContainerRegexUriHandler;

import java.util.ArrayList;
import java.util.List;

public class MappingsFactory {
    /**
     * Creates a new list and new handler instances on each call, so callers may change the result
     * without touching other results; handler classes used twice still get separate instances.
     */
    public static List<? extends AbstractUriMappings> build() {
        List<AbstractUriMappings> mappings = new ArrayList<>();
        // Empty path: the pattern is the host followed by a single slash, the site root.
        mappings.add(new HXRegexUriMappings("", new HomeRegexUriHandler())); //首页
        // The tail (?:|(.(htm|html))) accepts nothing, or any one character followed by htm or
        // html, and (?:|(\?.*)) accepts nothing, or a literal ? and the rest; so home, home.html
        // and home?x=1 all fit.
        mappings.add(new HXRegexUriMappings("home(?:|(.(htm|html)))(?:|(\\?.*))", new HomeRegexUriHandler()));//首页
        mappings.add(new HXRegexUriMappings("userpage(?:|(.(htm|html)))(?:|(\\?.*))", new UserPageRegexUriHandler()));//用户详情页面
        // Where .* comes before the tail, the tail groups can stay empty and .* takes in any
        // ending or query itself.
        mappings.add(new HXRegexUriMappings("article/.*(?:|(.(htm|html)))(?:|(\\?.*))", new ArticleRegexUriHandler()));//文章详情
        // Priority 1000 against 0 for the moment.* entry below, whose pattern also fits every path
        // starting with moment_live; the same holds for moment_topic on the next line.
        mappings.add(new HXRegexUriMappings("moment_live.*(?:|(.(htm|html)))(?:|(\\?.*))", 1000, new MomentLiveRegexUriHandler()));//moment直播
        mappings.add(new HXRegexUriMappings("moment_topic.*(?:|(.(htm|html)))(?:|(\\?.*))", 1000, new MomentTopicRegexUriHandler()));//moment话题详情
        mappings.add(new HXRegexUriMappings("moment.*(?:|(.(htm|html)))(?:|(\\?.*))", new MomentRegexUriHandler()));//moment动态
        mappings.add(new HXRegexUriMappings("media.*(?:|(.(htm|html)))(?:|(\\?.*))", new VisualContainerRegexUriHandler()));//视听容器
        // Without a slash this covers the bare event page; the event/ entry on the next line takes
        // paths below it.
        mappings.add(new HXRegexUriMappings("event(?:|(.(htm|html)))(?:|(\\?.*))", new Extra1RegexUriHandler()));//专题活动
        mappings.add(new HXRegexUriMappings("event/.*(?:|(.(htm|html)))(?:|(\\?.*))", new Extra2RegexUriHandler()));//专题活动
        mappings.add(new HXRegexUriMappings("timeline(?:|(.(htm|html)))(?:|(\\?.*))", new Timeline1RegexUriHandler()));//时间轴
        mappings.add(new HXRegexUriMappings("timeline/.*(?:|(.(htm|html)))(?:|(\\?.*))", new Timeline2RegexUriHandler()));//时间轴
        mappings.add(new HXRegexUriMappings("member/.*(?:|(.(htm|html)))(?:|(\\?.*))", new MemberRegexUriHandler()));//会员
        mappings.add(new HXRegexUriMappings("active.*(?:|(.(htm|html)))(?:|(\\?.*))", new EventRegexUriHandler()));//活动
        // Passes priority 1000, while the vipColumn/ entry on the next line keeps the default 0.
        mappings.add(new HXRegexUriMappings("vipColumnGift/.*(?:|(.(htm|html)))(?:|(\\?.*))", 1000, new ProFissionRegexUriHandler()));//优先级高于下面vipColumn匹配
        mappings.add(new HXRegexUriMappings("vipColumn/.*(?:|(.(htm|html)))(?:|(\\?.*))", new Pro1RegexUriHandler()));//会员专栏
        // Covers vip with only the optional ending and query; the vip/ paths get their own entries
        // further down.
        mappings.add(new HXRegexUriMappings("vip(?:|(.(htm|html)))(?:|(\\?.*))", new Pro2RegexUriHandler()));//会员活动
        mappings.add(new HXRegexUriMappings("channel/.*(?:|(.(htm|html)))(?:|(\\?.*))", new ChannelRegexUriHandler()));//栏目
        // collection alone goes to one handler class and collection/ subpaths to another; column/
        // below reuses the second.
        mappings.add(new HXRegexUriMappings("collection(?:|(.(htm|html)))(?:|(\\?.*))", new Anthology1RegexUriHandler()));//文集列表
        mappings.add(new HXRegexUriMappings("collection/.*(?:|(.(htm|html)))(?:|(\\?.*))", new Anthology2RegexUriHandler()));//文集详情
        // Each pattern follows the host slash directly, so audio/column/ and column/ are distinct
        // first segments and the column/.* entry cannot fit these paths.
        mappings.add(new HXRegexUriMappings("audio/column/.*(?:|(.(htm|html)))(?:|(\\?.*))", new FmAudioIndexRegexUriHandler())); //音频专栏
        mappings.add(new HXRegexUriMappings("column/.*(?:|(.(htm|html)))(?:|(\\?.*))", new Anthology2RegexUriHandler()));//专栏
        mappings.add(new HXRegexUriMappings("table/content/.*(?:|(.(htm|html)))(?:|(\\?.*))", new TableRegexUriHandler()));//置顶目录表格
        mappings.add(new HXRegexUriMappings("hodor/.*(?:|(.(htm|html)))(?:|(\\?.*))", new HodorRegexUriHandler()));//关注码
        mappings.add(new HXRegexUriMappings("IReaderActivity.*(?:|(.(htm|html)))(?:|(\\?.*))", new IReaderRegexUriHandler()));//IReaderActivity
        mappings.add(new HXRegexUriMappings("vip/recentArticleList.*(?:|(.(htm|html)))(?:|(\\?.*))", new RecentArticleListRegexUriHandler()));//最近文章列表
        mappings.add(new HXRegexUriMappings("vip/enterpriseVisit.*(?:|(.(htm|html)))(?:|(\\?.*))", new EnterpriseVisitRegexUriHandler()));//企业探访
        mappings.add(new HXRegexUriMappings("vip/salonList.*(?:|(.(htm|html)))(?:|(\\?.*))", new SalonListRegexUriHandler()));//沙龙列表
        mappings.add(new HXRegexUriMappings("vip/memberTalkList.*(?:|(.(htm|html)))(?:|(\\?.*))", new MemberTalkListRegexUriHandler()));//会员来访
        mappings.add(new HXRegexUriMappings("vip/search.*(?:|(.(htm|html)))(?:|(\\?.*))", new ProSearchRegexUriHandler()));//搜索
        // Priority 1000 against 0 for member/.* above, whose pattern also fits every
        // member/mySubscribe path.
        mappings.add(new HXRegexUriMappings("member/mySubscribe.*(?:|(.(htm|html)))(?:|(\\?.*))", 1000, new MySubscribeRegexUriHandler()));//我的订阅
        mappings.add(new HXRegexUriMappings("myMessage.*(?:|(.(htm|html)))(?:|(\\?.*))", new MessageBoxRegexUriHandler()));//消息盒子
        // The path has no .*, so it names a single page plus the optional ending and query; the
        // retail entry below has the same shape.
        mappings.add(new HXRegexUriMappings("huRun/tech/app(?:|(.(htm|html)))(?:|(\\?.*))", new TechRegexUriHandler()));//科技
        mappings.add(new HXRegexUriMappings("huRun/retail/app(?:|(.(htm|html)))(?:|(\\?.*))", new RetailRegexUriHandler()));//零售
        mappings.add(new HXRegexUriMappings("vipColumnActivity/customize.*(?:|(.(htm|html)))(?:|(\\?.*))", new CustomizeRegexUriHandler()));
        // The highest value in the table, 1100, one above the 1000 given to rank/ below.
        mappings.add(new HXRegexUriMappings("comment/rank/.*(?:|(.(htm|html)))(?:|(\\?.*))", 1100, new CommentRankRegexUriHandler())); //评论排行，优先级高于rank匹配
        // live_room/ and live/ both route to the same handler class, each entry with its own
        // instance.
        mappings.add(new HXRegexUriMappings("live_room/.*(?:|(.(htm|html)))(?:|(\\?.*))", new VideoLiveRegexUriHandler()));//视频直播
        // live/.* on the next line also fits every live/tag/list path, and both entries keep
        // priority 0.
        mappings.add(new HXRegexUriMappings("live/tag/list.*(?:|(.(htm|html)))(?:|(\\?.*))", new LiveTagRegexUriHandler()));//视频直播大厅
        mappings.add(new HXRegexUriMappings("live/.*(?:|(.(htm|html)))(?:|(\\?.*))", new VideoLiveRegexUriHandler()));//视频直播
        // Priority 1000; comment/rank/ paths cannot fit this pattern, because rank/ must follow
        // the host slash directly.
        mappings.add(new HXRegexUriMappings("rank/.*(?:|(.(htm|html)))(?:|(\\?.*))", 1000, new ArticleStarRegexUriHandler()));//文章赞赏列表
        mappings.add(new HXRegexUriMappings("contribute/.*(?:|(.(htm|html)))(?:|(\\?.*))", new ContributeRegexUriHandler()));//贡献榜列表
        // feedback.* has no slash, so it also fits longer first segments that begin with feedback.
        mappings.add(new HXRegexUriMappings("feedback.*(?:|(.(htm|html)))(?:|(\\?.*))", new FeedbackRegexUriHandler()));//反馈
        mappings.add(new HXRegexUriMappings("s/.*(?:|(.(htm|html)))(?:|(\\?.*))", new SpecialRegexUriHandler()));//专题短链
        mappings.add(new HXRegexUriMappings("coin/add_credit.*(?:|(.(htm|html)))(?:|(\\?.*))", new AddCreditRegexUriHandler()));//充值
        mappings.add(new HXRegexUriMappings("user/login.*(?:|(.(htm|html)))(?:|(\\?.*))", new LoginRegexUriHandler()));//用户登录
        mappings.add(new HXRegexUriMappings("tag/.*(?:|(.(htm|html)))(?:|(\\?.*))", new TagRegexUriHandler()));//标签页
        mappings.add(new HXRegexUriMappings("tag/*/2.*(?:|(.(htm|html)))(?:|(\\?.*))", new TagRegexUriHandler()));//标签最新
        mappings.add(new HXRegexUriMappings("video/user_feed.*(?:|(.(htm|html)))(?:|(\\?.*))", new VideoUserFeedRegexUriHandler()));//视频个人主页
        // Both the feed/ prefixed path and the bare yesterday_recommend path route to the same
        // handler class.
        mappings.add(new HXRegexUriMappings("feed/yesterday_recommend.*(?:|(.(htm|html)))(?:|(\\?.*))", new FeatureContentRegexUriHandler()));//昨日荐事
        mappings.add(new HXRegexUriMappings("yesterday_recommend.*(?:|(.(htm|html)))(?:|(\\?.*))", new FeatureContentRegexUriHandler()));//昨日荐事
        mappings.add(new HXRegexUriMappings("review/product.*(?:|(.(htm|html)))(?:|(\\?.*))", new HXReviewProductRegexUriHandler()));
        mappings.add(new HXRegexUriMappings("review/view.*(?:|(.(htm|html)))(?:|(\\?.*))", new HXReviewViewRegexUriHandler()));
        // deep alone and deep/ subpaths both route to the same handler class, each entry with its
        // own instance.
        mappings.add(new HXRegexUriMappings("deep(?:|(.(htm|html)))(?:|(\\?.*))", new DeepRegexUriHandler()));//深度列表
        mappings.add(new HXRegexUriMappings("deep/.*(?:|(.(htm|html)))(?:|(\\?.*))", new DeepRegexUriHandler()));//深度列表
        // brief.* on the next line also fits every briefColumn path, and both stay at priority 0.
        mappings.add(new HXRegexUriMappings("briefColumn.*(?:|(.(htm|html)))(?:|(\\?.*))", new BriefColumnDetailRegexUriHandler()));// 早晚报
        mappings.add(new HXRegexUriMappings("brief.*(?:|(.(htm|html)))(?:|(\\?.*))", new BriefDetailRegexUriHandler()));// 早晚报详情
        mappings.add(new HXRegexUriMappings("payment.*(?:|(.(htm|html)))(?:|(\\?.*))", new PaymentRegexUriHandler()));//支付
        // m/ sits directly after the host slash in the pattern, so this entry concerns paths whose
        // first segment is m.
        mappings.add(new HXRegexUriMappings("m/.*(?:|(.(htm|html)))(?:|(\\?.*))", new MarketingRegexUriHandler()));
        // The entries appear in the order they were added above.
        return mappings;
    }

}
