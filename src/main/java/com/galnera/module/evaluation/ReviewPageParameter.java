/*
 * Launch parameter for ReviewActivity.start; its flags field comes from BaseLaunchParam.
 */
package com.galnera.module.evaluation;

import com.galnera.base.BaseLaunchParam;

public class ReviewPageParameter extends BaseLaunchParam {

}
