/*
 * Shows one received reward as a list row and routes its clicks. setData stores the item and fills
 * the text views and the circular avatar. A tap on the row opens the rank page for object type 31,
 * or the item's url for any other type. A tap on the avatar or username opens the sender's user
 * page. All three click paths read the item stored by setData.
 */
package com.galnera.module.balance.reward.incoming;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.navigator.Router;
import com.galnera.component.userpage.ui.UserCenterActivity;
import com.galnera.component.viewholder.ItemBinder;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;
import com.galnera.module.hole.ArticleStartNavigator;
import com.galnera.module.hole.ArticleStartParameter;
import com.galnera.module.hole.bean.RankPeriod;
import com.galnera.utils.UserManager;

public class RewardIncomingHolder extends BaseViewHolder implements ItemBinder<RewardIncoming> {

    @Bind(R.id.tv_type)
    TextView     mTypeTv;
    @Bind(R.id.tv_title)
    TextView     mTitleTv;
    @Bind(R.id.iv_avatar)
    ImageView    mAvatarIv;
    @Bind(R.id.tv_username)
    TextView     mUsernameTv;
    @Bind(R.id.tv_time)
    TextView     mTimeTv;
    @Bind(R.id.tv_amount)
    TextView     mAmountTv;
    @Bind(R.id.tv_message)
    TextView     mMessageTv;

    private Context       context;
    /**
     * Null until the first setData, so the row click ignores taps before then.
     */
    private RewardIncoming item;

    public RewardIncomingHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);
        context = view.getContext();

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item == null) {
                    return;
                }
                openTarget(item);
            }
        });
    }


    private void openTarget(RewardIncoming item) {
        try {
            // object type 31 opens the rank page for the given period
            if (String.valueOf(31).equals(this.item.object_type)) {
                // An empty object id leaves the click without effect.
                if (ObjectUtils.isEmpty(item.object_id)) {
                    return;
                }
                // object_id is parsed as an integer period; a non-numeric id throws, the catch
                // below swallows it, and nothing opens.
                RankPeriod rankPeriod = new RankPeriod(Integer.parseInt(item.object_id));
                ArticleStartParameter parameter = new ArticleStartParameter();
                parameter.rankPeriod = rankPeriod;
                parameter.isNewRankPage = true;
                ArticleStartNavigator.launch(context, parameter);
            } else {
                // Every other object type, including a null one, opens the record's url through
                // the router.
                Router.openUrl(context, item.url);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setData(RewardIncoming item) {
        this.item = item;
        mTypeTv.setText(item.sourceTxt);
        mTitleTv.setText(item.getSubstringContent());
        mTimeTv.setText(item.getFormatTime());
        // amount_received goes into the rmb_place_holder format string unchanged, with no numeric
        // formatting.
        mAmountTv.setText(String.format(context.getString(R.string.rmb_place_holder), item.amount_received));
        mUsernameTv.setText(item.from_user_name);
        mMessageTv.setText(item.postscript);
        // The message line collapses when the postscript is null or empty, so rows without a note
        // lose that space.
        mMessageTv.setVisibility(!TextUtils.isEmpty(item.postscript) ? View.VISIBLE : View.GONE);
        ImageOptions options = new ImageOptions()
                .scaleType(ImageOptions.SCALE_CENTER_CROP)
                .scaleType(ImageOptions.SCALE_CENTER_INSIDE)
                .circleCrop()
                .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                .error(R.drawable.ic_avatar_placeholder_150_150);

        // The avatar address is converted to its WebP CDN form before loading; the placeholder
        // covers both loading and failure.
        String url = CDNImageArguments.getFormatWebpUrl(item.avatar);
        ImageLoader.displayImage(context, mAvatarIv, url, options);

    }

    @OnClick({R.id.iv_avatar, R.id.tv_username})
    void onClickToUserPage() {
        // Anonymous rewards keep the sender hidden, so no user page opens.
        if(item.isAnonymous()){
            return;
        }
        String userId = item.from_user_id;
        // The user page opens only when the sender is another user; the current user's id returns here.
        if(UserManager.get().isMe(userId)){
            return;
        }
        UserCenterActivity.startWithIdAndOrigin(context, userId, 7018);
    }
}
