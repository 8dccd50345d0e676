/*
 * Bean parsed by fetchHoleCommentList: the user's own rank, two timing strings, share info and the
 * latest ranked comments.
 */
package com.galnera.module.hole.bean;

import com.galnera.component.net.model.BaseModel;
import com.galnera.module.share.HxShareInfo;

import java.util.List;
import java.util.Objects;

public class HoleExcellentCommentWrapper extends BaseModel {

    public UserRank user_rank;
    public String time_limit;
    public String show_date;
    public HxShareInfo share_info;
    public List<HoleExcellentComment> latest_rank;

    public static class UserRank extends BaseModel {
        public String rank_r_id;
        public String comment_id;
        public boolean is_remind;
        public String rank_date;
        public String rank;
        public String share_url;
        public int rank_type;

        /**
         * Two UserRank values are equal when rank_r_id, comment_id, rank_date, rank and share_url
         * all match, with null matching null. is_remind and rank_type are ignored, so two values
         * that differ only in the reminder flag still compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            UserRank userRank = (UserRank) o;
            return Objects.equals(rank_r_id, userRank.rank_r_id) &&
                    Objects.equals(comment_id, userRank.comment_id) &&
                    Objects.equals(rank_date, userRank.rank_date) &&
                    Objects.equals(rank, userRank.rank) &&
                    Objects.equals(share_url, userRank.share_url);
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields that equals compares, so equal objects always share a
            // hash code.
            return Objects.hash(rank_r_id, comment_id, rank_date, rank, share_url);
        }
    }
}
