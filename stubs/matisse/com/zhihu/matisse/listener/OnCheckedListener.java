// Stands in for Matisse 0.5.x OnCheckedListener: told when "original image" is switched on or off.
package com.zhihu.matisse.listener;

public interface OnCheckedListener {

    void onCheck(boolean isChecked);
}
