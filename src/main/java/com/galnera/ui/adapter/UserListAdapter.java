/*
 * Binds user rows with load-more paging, tags each row with the origin given at construction, and
 * lets callers remove users by uid.
 */
package com.galnera.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.galnera.R;
import com.galnera.component.net.model.User;
import com.galnera.component.viewholder.BaseAdvancedQuickAdapter;
import com.galnera.ui.holder.UserViewHolder;

public class UserListAdapter extends BaseAdvancedQuickAdapter<User, UserViewHolder> implements LoadMoreModule {

    /**
     * Passed to each row through setSource; it is 0 when the no-argument constructor is used.
     */
    private int mOrigin;

    public UserListAdapter() {
        super(R.layout.item_mysubscribe_user_list);
    }

    public UserListAdapter(int origin) {
        this();
        mOrigin = origin;
    }

    @Override
    protected void convert(UserViewHolder helper, User item) {
        super.convert(helper, item);
        // The base convert runs even for a null item, and the row-specific setup after it is
        // skipped.
        if (item == null) {
            return;
        }
        helper.setSource(mOrigin);
        helper.setData(item);
    }

    /**
     * Scans the current data and removes, through the base adapter's remove, entries whose uid
     * equals the given one. An empty or null uid returns at once, and users without a uid never
     * match.
     */
    public void removeItemByUid(String uid) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        for (int i = 0; i < getData().size(); i++) {
            User user = getData().get(i);
            if (user != null && !TextUtils.isEmpty(user.uid) && user.uid.equals(uid)) {
                remove(i);
            }
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
