/*
 * Player state overlay holding a spinning CircleImageView for buffering and an ImageView for the
 * start or pause icon. setState decides which of the two is visible and which icon shows. start
 * and stop only drive the spinner's rotation and do not change visibility, so callers pair them
 * with setState.
 */
package cn.zenvabex.bc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.zenvabex.bc.utils.Utils;

/**
 * <p> baichuan player custom play controller state view </p>
 * <p> Description: 播放器自定义播放状态视图 </p>
 */

public class CustomerPlayerStateView extends RelativeLayout {

    private Context mContext;

    public CustomerPlayerStateView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public CustomerPlayerStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    //缓冲控件
    private CircleImageView mCircleIv;
    //开始or暂停 图片
    private ImageView mStateIv;
    //缓冲状态
    public static final int PLAYER_STATE_BUFFERING = 0;
    //停止状态
    public static final int PLAYER_STATE_STOPPED = 1;
    //播放状态
    public static final int PLAYER_STATE_PLAYING = 2;


    private void initView() {
        View root = View.inflate(mContext, Utils.getLayoutId(mContext, "bc_player_layout_state_view"), null);

        mCircleIv = root.findViewById(Utils.getId(mContext, "civ_buffer"));
        mStateIv = root.findViewById(Utils.getId(mContext, "iv_start_or_pause"));
        addView(root);
    }

    /**
     * Resource errors are printed and swallowed. CircleImageView keeps only its first drawable, so
     * later calls have no effect.
     */
    public void setProgressResource(int drawId) {
        try {
            mCircleIv.setResource(drawId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stopped shows the start icon and playing shows the pause icon. Any value other than the
     * three constants changes nothing.
     */
    public void setState(int state) {
        switch (state) {
            case PLAYER_STATE_BUFFERING:
                mCircleIv.setVisibility(View.VISIBLE);
                mStateIv.setVisibility(View.GONE);
                break;
            case PLAYER_STATE_STOPPED:
                mCircleIv.setVisibility(View.GONE);
                mStateIv.setVisibility(View.VISIBLE);
                mStateIv.setImageResource(Utils.getDrawableId(mContext, "player_new_start"));
                break;
            case PLAYER_STATE_PLAYING:
                mCircleIv.setVisibility(View.GONE);
                mStateIv.setVisibility(View.VISIBLE);
                mStateIv.setImageResource(Utils.getDrawableId(mContext, "player_new_pause"));
                break;
        }
    }

    /**
     * This only begins rotation. The spinner is seen only after setState(PLAYER_STATE_BUFFERING).
     */
    public void start() {
        mCircleIv.start();
    }

    public void stop() {
        mCircleIv.stop();
    }
}
