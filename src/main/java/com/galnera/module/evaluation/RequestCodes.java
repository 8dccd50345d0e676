package com.galnera.module.evaluation;

/**
 * Request codes of the review pages' startActivityForResult calls.
 */
public class RequestCodes {

    /**
     * Picking pictures with the Matisse picker for a review.
     */
    public static final int MATISSE_CHOOSE = 1024;
}
