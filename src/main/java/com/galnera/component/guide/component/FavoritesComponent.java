/*
 * Guide overlay with a single button that dismisses it. onContentViewCreated binds the button
 * through ButterKnife, then subscribes to its clicks. Each click is forwarded to the dismiss
 * listener inherited from GuideComponent.
 */
package com.galnera.component.guide.component;

import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import androidx.annotation.NonNull;

import com.galnera.R;
import com.galnera.component.guide.GuideComponent;
import com.galnera.utils.viewclicks.ViewClick;
public class FavoritesComponent extends GuideComponent {

    public static final int LAYOUT_RES = R.layout.layout_moment_favorites_guide;

    @Bind(R.id.iv_favorite_i_know)
    View mFavoriteIKnowTv;

    @Override
    protected void onContentViewCreated(@NonNull View view) {
        ButterKnife.bind(this, view);
        ViewClick.clicks(mFavoriteIKnowTv).subscribe(new com.galnera.component.rxextension.SubscriberExtension<Void>() {
            @Override
            public void onCall(Void aVoid) {
                // When no dismiss listener is set, clicks do nothing.
                if (mOnDismissListener != null) {
                    mOnDismissListener.onDismiss();
                }
            }
        });
    }
}
