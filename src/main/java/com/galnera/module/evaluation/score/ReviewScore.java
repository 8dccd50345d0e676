/*
 * Holds one user's star rating for a review product and maps to a row of the REVIEW_SCORE table
 * through ReviewScoreDao. newInstance builds a new rating for the current user, while the
 * all-argument constructor and the setters let the DAO fill an instance from a cursor.
 */
package com.galnera.module.evaluation.score;

import androidx.annotation.NonNull;

import com.galnera.component.net.model.BaseModel;
import com.galnera.utils.UserManager;

public class ReviewScore extends BaseModel {

	/**
	 * Stays null until the DAO inserts the row and writes the generated row id back through setId.
	 */
	public Long     id;
	public String   uid;
	public String   reviewProductId;
	public int      score;
	public int      star;
	public long     time_stamp;

	public ReviewScore() {
	}

	/**
	 * The score is derived as twice the star count, so star 4 gives score 8. A null uid from
	 * UserManager is stored as "". The time stamp is in milliseconds since the epoch.
	 */
	public static ReviewScore newInstance(@NonNull String reviewProductId, int star) {
		String uid = UserManager.get().getUid() == null ? "" : UserManager.get().getUid();
		ReviewScore score = new ReviewScore();
		score.setUid(uid);
		score.setReviewProductId(reviewProductId);
		score.setScore(star * 2);
		score.setStar(star);
		score.setTime_stamp(System.currentTimeMillis());
		return score;
	}

	public ReviewScore(Long id, String uid, String reviewProductId, int score, int star, long time_stamp) {
		this.id = id;
		this.uid = uid;
		this.reviewProductId = reviewProductId;
		this.score = score;
		this.star = star;
		this.time_stamp = time_stamp;
	}

	public Long getId() {
		return id;
	}

	public String getReviewProductId() {
		return reviewProductId;
	}

	public int getScore() {
		return score;
	}

	public int getStar() {
		return star;
	}

	public long getTime_stamp() {
		return time_stamp;
	}

	public String getUid() {
		return uid;
	}
	
	public void setId(Long id) {
		this.id = id;
	}

	public void setReviewProductId(String reviewProductId) {
		this.reviewProductId = reviewProductId;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public void setStar(int star) {
		this.star = star;
	}

	public void setTime_stamp(long time_stamp) {
		this.time_stamp = time_stamp;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

}
