/*
 * Fills the eight view fields of the score binder from a layout and clears them again. bind looks
 * up each required id through the finder on the given source and casts it to the field's type.
 * unbind sets the same fields back to null. bind must run before the binder reads its views, and
 * after unbind every one of those fields is null.
 */
package com.galnera.module.evaluation.binder;

import butterknife.ButterKnife;

import com.galnera.R;

public class ReviewProductScoreBinder$$ViewBinder<T extends com.galnera.module.evaluation.binder.ReviewProductScoreBinder>
        implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup is required, so a layout missing any of these ids makes binding fail with an
     * error instead of leaving a field null. The quoted field name identifies which view was
     * missing.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mScoreRootLayout = finder.castView(finder.findRequiredView(
                source, R.id.score_root_layout, "field 'mScoreRootLayout'"), R.id.score_root_layout, "field 'mScoreRootLayout'");
        target.mScoreDetailTv = finder.castView(finder.findRequiredView(
                source, R.id.tv_score_detail, "field 'mScoreDetailTv'"), R.id.tv_score_detail, "field 'mScoreDetailTv'");
        target.mScoreNumTv = finder.castView(finder.findRequiredView(
                source, R.id.tv_score_num, "field 'mScoreNumTv'"), R.id.tv_score_num, "field 'mScoreNumTv'");
        target.mScoreFivePb = finder.castView(finder.findRequiredView(
                source, R.id.pb_score_five, "field 'mScoreFivePb'"), R.id.pb_score_five, "field 'mScoreFivePb'");
        target.mScoreFourPb = finder.castView(finder.findRequiredView(
                source, R.id.pb_score_four, "field 'mScoreFourPb'"), R.id.pb_score_four, "field 'mScoreFourPb'");
        target.mScoreThreePb = finder.castView(finder.findRequiredView(
                source, R.id.pb_score_three, "field 'mScoreThreePb'"), R.id.pb_score_three, "field 'mScoreThreePb'");
        target.mScoreTwoPb = finder.castView(finder.findRequiredView(
                source, R.id.pb_score_two, "field 'mScoreTwoPb'"), R.id.pb_score_two, "field 'mScoreTwoPb'");
        target.mScoreOnePb = finder.castView(finder.findRequiredView(
                source, R.id.pb_score_one, "field 'mScoreOnePb'"), R.id.pb_score_one, "field 'mScoreOnePb'");
    }

    /**
     * Clears exactly the fields that bind filled, so the target keeps no view references
     * afterwards.
     */
    @Override
    public void unbind(T target) {
        target.mScoreRootLayout = null;
        target.mScoreDetailTv = null;
        target.mScoreNumTv = null;
        target.mScoreFivePb = null;
        target.mScoreFourPb = null;
        target.mScoreThreePb = null;
        target.mScoreTwoPb = null;
        target.mScoreOnePb = null;
    }
}
