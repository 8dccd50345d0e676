/*
 * Caps a count string for display: a numeric value above a limit becomes that limit followed by a
 * plus sign.
 */
package com.galnera.utils.number;

public class NumberUtils {

    /**
     * Turns the int into its decimal string and delegates, so both overloads share one capping
     * rule.
     */
    public static String getFormatNumber(int number, int numberType) {
        return getFormatNumber(String.valueOf(number), numberType);
    }

    /**
     * 获取格式化的评论个数
     *
     * @param commentCount 评论个数
     */
    public static String getFormatNumber(String commentCount, int numberType) {
        String formatNumber = commentCount;
        try {
            int count = Integer.parseInt(commentCount);
            // The comparison is strictly greater-than, so with limit 99 a count of 99 stays "99"
            // and 100 becomes "99+". Null, non-numeric or out-of-int-range input such as
            // "3000000000" throws NumberFormatException and is returned unchanged.
            if (count > numberType) {
                formatNumber = numberType + "+";
            }
        } catch (NumberFormatException e) {
            // ignored
        }
        return formatNumber;
    }
}
