/*
 * A cover image with a start button, where a tap is passed to an optional listener. initViews
 * places an ImageView as wide as the screen, at a fixed fraction of that width, in the cover
 * layout. setData only loads the image URL for the given data into it.
 */
package cn.zenvabex.bc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.zenvabex.bc.api.BCApi;
import cn.zenvabex.bc.model.BCData;
import cn.zenvabex.bc.utils.BCConfigUtils;
import cn.zenvabex.bc.utils.ImageUtils;
import cn.zenvabex.bc.utils.Utils;

public class BCFocusMediaView extends RelativeLayout{

    private ImageView mCoverSdv;
    private RelativeLayout mCoverLayout;
    private AdFocusMediaViewListener mListener;
    private Context mContext;
    private View mRootView;

    public BCFocusMediaView(Context context) {
        super(context);
        mContext = context;
        initViews();
    }

    public BCFocusMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initViews();
    }

    private void initViews() {
        mRootView = LayoutInflater.from(mContext).inflate(Utils.getLayoutId(mContext, "bc_layout_focus_media"), null);
        mCoverLayout = (RelativeLayout) mRootView.findViewById(Utils.getId(mContext, "layout_cover"));
        mRootView.findViewById(Utils.getId(mContext,"iv_start")).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (mListener != null){
                    mListener.onStart();
                }
            }
        });
        int screenWidth = BCConfigUtils.getScreenWidth();
        mCoverSdv = new ImageView(mContext);
        mCoverSdv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth,
                (int)(screenWidth * 0.609375));
        mCoverLayout.removeAllViews();
        mCoverLayout.addView(mCoverSdv,layoutParams);
        // The root is added to this view only after the cover and click handler are set up.
        addView(mRootView);
    }

    public void setData(BCData data){
        // Loads into the ImageView made in initViews.
        ImageUtils.setImage(mContext, BCApi.getInstance(mContext).getImageUrl(data),mCoverSdv,0,0);
    }

    public void setListener(AdFocusMediaViewListener listener) {
        mListener = listener;
    }

    public interface AdFocusMediaViewListener{
        public void onStart();
    }
}
