/*
 * Null-tolerant string comparisons: two nulls are equal, a null and a non-null are not, and
 * otherwise String.equals or equalsIgnoreCase decides.
 */
package cn.refactor.columbus;

public class StringUtils {

    public static boolean equals(String input, String dest) {
        if (input == null && dest == null) {
            return true;
        }
        return input != null && input.equals(dest);
    }

    public static boolean equalsIgnoreCase(String input, String dest) {
        if (input == null && dest == null) {
            return true;
        }
        return input != null && input.equalsIgnoreCase(dest);
    }
}
