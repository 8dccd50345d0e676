/*
 * Opens an article page by article id, first checking the activity stack held by ActivityManager
 * for a page that is already open. jump() searches that stack from the top for an
 * ArticleDetailActivity whose audio article id matches. If one is found, it finishes the audio
 * player and article activities above it; otherwise it starts a new ArticleDetailActivity with the
 * id as the "article_id" extra.
 */
package com.galnera.component.audiocontroller;

import android.content.Context;
import android.content.Intent;

import com.galnera.base.BaseActivity;
import com.galnera.component.ActivityManager;
import com.galnera.component.audio.ui.HXAudioPlayActivity;
import com.galnera.ui.activity.ArticleDetailActivity;

import java.util.Stack;

public class AudioNavController {

    public void jump(Context context, String articleId) {
        if (hasShown(articleId)) {
            backTo(articleId);
        } else {
            Intent intent = new Intent(context, ArticleDetailActivity.class);
            intent.putExtra("article_id", articleId);
            context.startActivity(intent);
        }
    }

    /**
     * 返回到文章页面
     */
    private void backTo(String articleId) {
        // Walks down from the top of the stack. Each HXAudioPlayActivity and each non-matching
        // ArticleDetailActivity it passes is finished, activities of other types are left alone,
        // and the walk stops at the first matching article page. Example: with a stack of [Main,
        // Article A, Player, Article B], backTo("A") finishes B and Player, then stops at A.
        Stack<BaseActivity> stack = ActivityManager.getInstance().getActivityStack();
        for (int i = stack.size() - 1; i >= 0; i--) {
            BaseActivity context = stack.get(i);
            if (context instanceof HXAudioPlayActivity) {
                context.finish();
            } else if (ArticleDetailActivity.class.isInstance(context)) {
                String audioArticleId = ((ArticleDetailActivity) context).getAudioArticleId();
                // articleId must be non-null, since equals is called on it; a null audio id on the
                // page simply does not match.
                if (articleId.equals(audioArticleId)) {
                    // 当前已经是要跳转的文章页面
                    return;
                }
                context.finish();
            }
        }
    }

    private void backToAudioPlayer() {
        Stack<BaseActivity> stack = ActivityManager.getInstance().getActivityStack();
        for (int i = stack.size() - 1; i >= 0; i--) {
            BaseActivity context = stack.get(i);
            if (context instanceof HXAudioPlayActivity) {
                return;
            }
            if (ArticleDetailActivity.class.isInstance(context)) {
                context.finish();
            }
        }
    }

    /**
     * This matches on getAudioArticleId, the same id that backTo compares, so a true result means
     * backTo will reach a page where it stops.
     */
    private boolean hasShown(String articleId) {
        Stack<BaseActivity> stack = ActivityManager.getInstance().getActivityStack();
        for (int i = stack.size() - 1; i >= 0; i--) {
            BaseActivity context = stack.get(i);
            if (ArticleDetailActivity.class.isInstance(context)) {
                String id = ((ArticleDetailActivity) context).getAudioArticleId();
                if (articleId.equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean hasShownAudioPlayer() {
        Stack<BaseActivity> stack = ActivityManager.getInstance().getActivityStack();
        for (int i = stack.size() - 1; i >= 0; i--) {
            BaseActivity context = stack.get(i);
            if (HXAudioPlayActivity.class.isInstance(context)) {
                return true;
            }
        }
        return false;
    }
}
