/*
 * Shows a user's avatar with a mark image stacked over it, both created in code as children of the
 * frame. Styled attributes give the avatar size, the mark drawables and whether both children sit
 * at the bottom instead of the centre; the constructor reads them once and initViews applies them.
 * setData loads the avatar URL through ImageLoader, sized to the avatar unless the URL already
 * carries size arguments, then updateMark picks the drawable the mark shows. Chainable setters
 * change the size used for the image request, the resize choice and an origin value kept in a
 * Bundle.
 */
package com.galnera.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.common.CDNImageArguments;
import com.galnera.component.net.model.User;
import com.galnera.lib.base.imageloader.ImageLoader;
import com.galnera.lib.base.imageloader.ImageOptions;

public class UserAvatarFrameLayout extends FrameLayout {

    private final int layoutRes = R.layout.layout_user_mark;
    /**
     * Field initializers run after the super constructor returns, so the dp conversion can already
     * reach the resources here.
     */
    private final float defaultWidth = dp2px(30);
    private final float defaultHeight = dp2px(30);

    private ImageView avatarView;
    private ImageView avatarMarkView;
    private boolean resizeAvatar = true;
    private float avatarWidth;
    private float avatarHeight;
    @DrawableRes
    private int avatarBgRes;
    @DrawableRes
    private int markRes;
    private boolean markAtBottom;
    private ImageOptions options;
    private Bundle arguments;
    private boolean showMark;

    public UserAvatarFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public UserAvatarFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserAvatarFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Values are read by index from the styleable array, and each getter falls back to its
        // default when the attribute is absent. The array is recycled right after, since only the
        // copied values are needed.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserAvatarFrameLayout, defStyleAttr, 0);
        avatarWidth = typedArray.getDimension(5, defaultWidth);
        avatarHeight = typedArray.getDimension(3, defaultHeight);
        avatarBgRes = typedArray.getResourceId(4, R.drawable.ic_user_center_avatar_bg);
        markRes = typedArray.getResourceId(2, 0);
        markAtBottom = typedArray.getBoolean(0, false);
        showMark = typedArray.getBoolean(1, false);
        typedArray.recycle();
        // initViews depends on the sizes and markAtBottom just read, so it must come after them.
        initViews();
    }

    private void ensureArguments() {
        if (arguments == null) {
            arguments = new Bundle();
        }
    }

    private ImageOptions ensureOptions() {
        if (options == null) {
            options = new ImageOptions()
                    .cornerRadius(0)
                    .centerCrop()
                    .placeholder(R.drawable.ic_avatar_placeholder_150_150)
                    .error(R.drawable.ic_avatar_placeholder_150_150);
        }
        return options;
    }

    private void initViews() {
        avatarView = new ImageView(getContext());
        avatarMarkView = new ImageView(getContext());
        // The mark is added second, so it draws above the avatar.
        addView(avatarView);
        addView(avatarMarkView);

        // addView without params gives each child default FrameLayout params, so the cast holds;
        // they are changed in place and set back.
        LayoutParams avatarLp = (LayoutParams) avatarView.getLayoutParams();
        avatarLp.width = (int) avatarWidth;
        avatarLp.height = (int) avatarHeight;
        // Float sizes are truncated to whole pixels. With markAtBottom both children share
        // bottom-centre gravity, so their bottom edges line up.
        avatarLp.gravity = markAtBottom ? (Gravity.BOTTOM | Gravity.CENTER) : Gravity.CENTER;
        avatarView.setLayoutParams(avatarLp);

        LayoutParams avatarMarkLp = (LayoutParams) avatarMarkView.getLayoutParams();
        avatarMarkLp.width = LayoutParams.WRAP_CONTENT;
        avatarMarkLp.height = LayoutParams.WRAP_CONTENT;
        avatarMarkLp.gravity = markAtBottom ? (Gravity.BOTTOM | Gravity.CENTER) : Gravity.CENTER;
        avatarMarkView.setLayoutParams(avatarMarkLp);

        // Shows the styled mark from the start whatever showMark says; a markRes of 0 leaves the
        // mark empty until updateMark runs.
        avatarMarkView.setImageResource(markRes);
    }

    /**
     * Precedence: an excellent author with a non-zero avatarBgRes shows that drawable, otherwise
     * showMark shows markRes, otherwise resource 0 clears the image. avatarBgRes has a drawable
     * default, so the first branch is skipped only when the attribute resolves to 0. user must not
     * be null.
     */
    public void updateMark(User user) {
        if (user.isExcellentAuthor() && avatarBgRes != 0) {
            avatarMarkView.setImageResource(avatarBgRes);
        } else if (showMark) {
            avatarMarkView.setImageResource(markRes);
        } else {
            avatarMarkView.setImageResource(0);
        }
    }

    public UserAvatarFrameLayout setResizeAvatar(boolean resizeAvatar) {
        this.resizeAvatar = resizeAvatar;
        return this;
    }

    /**
     * After construction, only the image request in setData reads these; the avatar child's layout
     * params keep the size applied in initViews.
     */
    public UserAvatarFrameLayout setSize(int avatarWidth, int avatarHeight) {
        this.avatarWidth = avatarWidth;
        this.avatarHeight = avatarHeight;
        return this;
    }

    /**
     * Creates the Bundle on first use. A later setBundle replaces it, dropping the origin stored
     * here.
     */
    public UserAvatarFrameLayout setOrigin(int origin) {
        ensureArguments();
        arguments.putInt("com.galnera.arg_origin", origin);
        return this;
    }

    public void setData(User user) {
        if (options == null) {
            options = getOptions();
        }
        // A null user is swapped for an empty one so the calls below still run; getAvatarNoCND
        // must return non-null for contains to work.
        if (user == null) {
            user = new User();
        }
        // URLs already containing ?imageView2 are used as given; others get size arguments for the
        // avatar's pixel size, e.g. a 30dp avatar at density 2 asks for 60x60.
        String resizeAvatar = user.getAvatarNoCND().contains("?imageView2")
                ? user.getAvatarNoCND()
                : CDNImageArguments.getUrlBySpec(user.getAvatarNoCND(), (int) avatarWidth, (int) avatarHeight);
        // The instance field, not the local of the same name, chooses between the sized URL and
        // the raw one.
        ImageLoader.displayImage(getContext(), avatarView, this.resizeAvatar ? resizeAvatar : user.getAvatarNoCND(), options);
        updateMark(user);
    }

    public ImageView getAvatarIv() {
        return avatarView;
    }

    public ImageView getAvatarMarkIv() {
        return avatarMarkView;
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel, e.g. 30dp at density 1.5 gives 45
     * + 0.5, truncated to 45.
     */
    public int dp2px(float dpVal) {
        return (int) (dpVal * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Same rounding in reverse, e.g. 45px at density 1.5 gives 30 + 0.5, truncated to 30.
     */
    public int px2dp(float pxValue) {
        return (int) (pxValue / getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Builds the options on first call, with no corner radius, centre crop and the same
     * placeholder for loading and error; later calls return that same instance.
     */
    public ImageOptions getOptions() {
        return ensureOptions();
    }

    public void setBundle(@NonNull Bundle arguments) {
        this.arguments = arguments;
    }
}
