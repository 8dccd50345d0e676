/*
 * Response shape for a comment rank: the viewer's own rank entry, share info, a wait text, and the
 * current and previous ranked comments.
 */
package com.galnera.module.hole.bean;

import android.annotation.SuppressLint;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.share.HxShareInfo;

import java.util.List;
import java.util.Objects;

public class ExcellentCommentWrapper extends BaseModel {

    public UserRank user_rank;
    public HxShareInfo share_info;
    public String time_limit;
    public List<ExcellentComment> latest_rank;
    public List<ExcellentComment> last_rank;

    public static class UserRank extends BaseModel {

        public String rank_r_id;
        public String comment_id;
        public boolean is_remind;
        public String rank_date;
        public String rank;
        public String share_url;
        public int rank_type;

        /**
         * Equality compares rank_r_id, comment_id, rank_date, rank and share_url, each null-safe
         * through Objects.equals. is_remind and rank_type are ignored, so two entries that differ
         * only in those are equal. hashCode hashes the same five fields, which keeps it consistent
         * with equals.
         */
        @Override
        @SuppressLint("NewApi")
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            UserRank userRank = (UserRank) o;
            if (!Objects.equals(rank_r_id, userRank.rank_r_id)) {
                return false;
            }
            if (!Objects.equals(comment_id, userRank.comment_id)) {
                return false;
            }
            if (!Objects.equals(rank_date, userRank.rank_date)) {
                return false;
            }
            if (!Objects.equals(rank, userRank.rank)) {
                return false;
            }
            return Objects.equals(share_url, userRank.share_url);
        }

        @SuppressLint("NewApi")
        @Override
        public int hashCode() {
            return Objects.hash(rank_r_id, comment_id, rank_date, rank, share_url);
        }
    }
}
