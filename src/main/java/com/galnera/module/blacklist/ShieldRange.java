/*
 * Holds the three shield options, each with a numeric type and a text label, and keeps a checked
 * flag on each option so a screen can track which ones are selected.
 */
package com.galnera.module.blacklist;

// 用户屏蔽范围
public enum  ShieldRange {

    MOMENT(1, "不看TA发布的24小时"),
    INTERACTION(2, "不允许TA在我的内容下互动"),
    FOLLOW(3, "解除双方关注且不允许TA关注我");

    ShieldRange(int type, String range) {
        this.type = type;
        this.range = range;
    }

    private int type;

    private String range;

    /**
     * Enum constants are single shared instances, so this flag and the setters change state that
     * every user of ShieldRange sees until reset or allCheck runs.
     */
    private boolean isChecked;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public String toString() {
        return "ShieldRange{" +
                "type=" + type +
                ", range='" + range + '\'' +
                ", isChecked=" + isChecked +
                '}';
    }

    /**
     * values() returns a new array on each call, but its elements are the shared constants, so
     * this loop clears the flag on every option everywhere.
     */
    public static void reset() {
        ShieldRange[] values = ShieldRange.values();

        for (ShieldRange shieldRange : values) {
            shieldRange.setChecked(false);
        }
    }

    public static void allCheck() {
        ShieldRange[] values = ShieldRange.values();

        for (ShieldRange shieldRange : values) {
            shieldRange.setChecked(true);
        }
    }
}
