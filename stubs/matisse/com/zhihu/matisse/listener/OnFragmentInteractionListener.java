// Stands in for Matisse 0.5.x OnFragmentInteractionListener: a preview page tells its activity
// it was tapped.
package com.zhihu.matisse.listener;

public interface OnFragmentInteractionListener {

    void onClick();
}
