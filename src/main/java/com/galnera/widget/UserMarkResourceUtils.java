/*
 * Maps a user's author level or rank number to a drawable resource id in one of three icon sizes:
 * 90, 48 or 42. The level methods resolve their ids through ThemeUtils.getResId with the
 * application instance, while the rank methods return R.drawable ids directly. Each method returns
 * -1 when the number has no icon, so callers must test for -1 before using the value as a resource
 * id.
 */
package com.galnera.widget;

import com.galnera.R;
import com.galnera.base.App;
import com.galnera.utils.ThemeUtils;
/**
 * 用户等级与排名图标资源工具类
 */

public class UserMarkResourceUtils {

    /**
     * Maps author levels 1 to 5 to the 90-size icon through ThemeUtils.getResId; any other
     * level, including 0 or negative, returns -1, so callers must check for -1 before using the
     * result as a resource id.
     */
    public static int getAuthorLevelIconDrawableResBySize90(int userLevel) {
        // The application instance is fetched on every call and passed to ThemeUtils.getResId in
        // place of a caller-supplied Context.
        App context = App.getInstance();
        switch (userLevel) {
            case 1:
                return ThemeUtils.getResId(context, R.drawable.ic_author_level_1_90);
            case 2:
                return ThemeUtils.getResId(context, R.drawable.ic_author_level_2_90);
            case 3:
                return ThemeUtils.getResId(context, R.drawable.ic_author_level_3_90);
            case 4:
                return ThemeUtils.getResId(context, R.drawable.ic_author_level_4_90);
            case 5:
                return ThemeUtils.getResId(context, R.drawable.ic_author_level_5_90);
            // Levels outside 1 to 5, such as 0, 6 or a negative value, fall here and get -1 rather
            // than an icon.
            default:
                return -1;
        }
    }

    /**
     * Same level mapping as the 90-size method with 48-size icons: levels 1 to 5 pass through
     * ThemeUtils.getResId, and any other level returns -1.
     */
    public static int getAuthorLevelIconDrawableResBySize48(int userLevel) {
        App context = App.getInstance();
        switch (userLevel) {
            case 1:
                return ThemeUtils.getResId(context, R.drawable.ic_author_level_1_48);
            case 2:
                return ThemeUtils.getResId(context, R.drawable.ic_author_level_2_48);
            case 3:
                return ThemeUtils.getResId(context, R.drawable.ic_author_level_3_48);
            case 4:
                return ThemeUtils.getResId(context, R.drawable.ic_author_level_4_48);
            case 5:
                return ThemeUtils.getResId(context, R.drawable.ic_author_level_5_48);
            default:
                return -1;
        }
    }

    /**
     * Same level mapping with 42-size icons; for example, level 3 resolves the 42-size level-3
     * icon through ThemeUtils.getResId, and level 7 returns -1.
     */
    public static int getAuthorLevelIconDrawableResBySize42(int userLevel) {
        App context = App.getInstance();
        switch (userLevel) {
            case 1:
                return ThemeUtils.getResId(context, R.drawable.ic_author_level_1_42);
            case 2:
                return ThemeUtils.getResId(context, R.drawable.ic_author_level_2_42);
            case 3:
                return ThemeUtils.getResId(context, R.drawable.ic_author_level_3_42);
            case 4:
                return ThemeUtils.getResId(context, R.drawable.ic_author_level_4_42);
            case 5:
                return ThemeUtils.getResId(context, R.drawable.ic_author_level_5_42);
            default:
                return -1;
        }
    }

    /**
     * Ranks 1 to 10 get their own icon and any rank above 10 shares the "plus" icon. A rank of
     * zero or below returns -1 and must not be passed on as a drawable id. Unlike the level
     * methods, the id is returned directly without ThemeUtils.getResId.
     */
    public static int getRankIconBySize42(int rank) {
        // The range checks run before the switch, so the switch only ever sees ranks from 1 to 10.
        if (rank <= 0) {
            return -1;
        } else if (rank > 10) {
            // Every rank above 10 shares this icon; for example, ranks 11 and 250 both get the
            // plus icon.
            return R.drawable.ic_rank_plus_42;
        } else switch (rank) {
            case 1:
                return R.drawable.ic_rank_1_42;
            case 2:
                return R.drawable.ic_rank_2_42;
            case 3:
                return R.drawable.ic_rank_3_42;
            case 4:
                return R.drawable.ic_rank_4_42;
            case 5:
                return R.drawable.ic_rank_5_42;
            case 6:
                return R.drawable.ic_rank_6_42;
            case 7:
                return R.drawable.ic_rank_7_42;
            case 8:
                return R.drawable.ic_rank_8_42;
            case 9:
                return R.drawable.ic_rank_9_42;
            case 10:
                return R.drawable.ic_rank_10_42;
            default:
                return R.drawable.ic_rank_plus_42;
        }
    }

    /**
     * 48-size rank icons: ranks of 0 or below return -1, ranks 1 to 10 get their own icon, and
     * higher ranks get the shared plus icon. The id is returned directly, without
     * ThemeUtils.getResId.
     */
    public static int getRankIconBySize48(int rank) {
        // A rank of zero or below means there is no rank icon, so -1 is returned.
        if (rank <= 0) {
            return -1;
        } else if (rank > 10) {
            return R.drawable.ic_rank_plus_48;
        } else switch (rank) {
            case 1:
                return R.drawable.ic_rank_1_48;
            case 2:
                return R.drawable.ic_rank_2_48;
            case 3:
                return R.drawable.ic_rank_3_48;
            case 4:
                return R.drawable.ic_rank_4_48;
            case 5:
                return R.drawable.ic_rank_5_48;
            case 6:
                return R.drawable.ic_rank_6_48;
            case 7:
                return R.drawable.ic_rank_7_48;
            case 8:
                return R.drawable.ic_rank_8_48;
            case 9:
                return R.drawable.ic_rank_9_48;
            case 10:
                return R.drawable.ic_rank_10_48;
            default:
                return R.drawable.ic_rank_plus_48;
        }
    }

    /**
     * 90-size rank icons with the same rules as the 42 and 48 sizes: -1 for ranks of 0 or below,
     * one icon for each rank from 1 to 10, and the plus icon above 10.
     */
    public static int getRankIconBySize90(int rank) {
        if (rank <= 0) {
            return -1;
        } else if (rank > 10) {
            // For example, rank 11 lands here, and rank 10 still takes its own case in the switch
            // below.
            return R.drawable.ic_rank_plus_90;
        } else switch (rank) {
            case 1:
                return R.drawable.ic_rank_1_90;
            case 2:
                return R.drawable.ic_rank_2_90;
            case 3:
                return R.drawable.ic_rank_3_90;
            case 4:
                return R.drawable.ic_rank_4_90;
            case 5:
                return R.drawable.ic_rank_5_90;
            case 6:
                return R.drawable.ic_rank_6_90;
            case 7:
                return R.drawable.ic_rank_7_90;
            case 8:
                return R.drawable.ic_rank_8_90;
            case 9:
                return R.drawable.ic_rank_9_90;
            case 10:
                return R.drawable.ic_rank_10_90;
            default:
                return R.drawable.ic_rank_plus_90;
        }
    }
}
