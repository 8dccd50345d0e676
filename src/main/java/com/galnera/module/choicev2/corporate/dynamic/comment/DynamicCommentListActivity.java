/*
 * Opens the comment list screen for one moment. The start overloads pack the moment id, a
 * pending-comment flag, an origin and a VIP flag into the launching Intent. onCreate then hands
 * that whole Intent to DynamicCommentListFragment inside its arguments.
 */
package com.galnera.module.choicev2.corporate.dynamic.comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galnera.R;
import com.galnera.base.BaseActivity;

public class DynamicCommentListActivity extends BaseActivity {

    /**
     * Shorter overloads fill in pendingComment false, origin -1 and isVip false before reaching
     * the five-argument version, which is the only one that builds the Intent.
     */
    public static void start(@NonNull Context context, int momentId) {
        start(context, momentId, false, -1);
    }

    public static void start(@NonNull Context context, int momentId, boolean pendingComment, int origin) {
        start(context, momentId, pendingComment, origin, false);
    }

    public static void start(@NonNull Context context, int momentId, boolean pendingComment, int origin, boolean isVip) {
        Intent intent = new Intent(context, DynamicCommentListActivity.class);
        intent.putExtra("com.galnera.arg_id", momentId);
        intent.putExtra("com.galnera.arg_boolean", pendingComment);
        intent.putExtra("com.galnera.arg_origin", origin);
        intent.putExtra("com.galnera.arg_flag", isVip);
        context.startActivity(intent);
    }

    /**
     * Takes the boolean before the id, unlike the other overloads, so the argument order decides
     * which overload a call reaches.
     */
    public static void start(@NonNull Context context, boolean pendingComment, int momentId) {
        start(context, momentId, pendingComment, -1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = new Bundle();
        // The fragment reads every extra from this wrapped Intent, so the keys put in start must
        // match the ones it looks up.
        bundle.putParcelable("com.galnera.arg_intent", getIntent());
        DynamicCommentListFragment fragment = DynamicCommentListFragment.newInstance(bundle);
        // commitAllowingStateLoss lets the transaction go through after the activity state has
        // been saved, instead of throwing.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, fragment)
                .commitAllowingStateLoss();
    }
}
