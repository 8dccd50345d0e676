/*
 * Mutable holder pairing a directory string with an int matching rule. The one-argument
 * constructor defaults the rule to Rule.LIKE.
 */
package cn.refactor.mediafilemonitor;

public class Directory {
    private String mDirectory;
    /**
     * Meant to hold a Rule constant (LIKE or EQUAL), though any int is accepted.
     */
    private int mRule;

    public Directory(String directory) {
        this(directory, Rule.LIKE);
    }

    public Directory(String directory, int rule) {
        mDirectory = directory;
        mRule = rule;
    }

    public String getDirectory() {
        return mDirectory;
    }

    public void setDirectory(String directory) {
        mDirectory = directory;
    }

    public int getRule() {
        return mRule;
    }

    public void setRule(int rule) {
        mRule = rule;
    }
}
