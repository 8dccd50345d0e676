/*
 * Callback that receives a share request's title, text, image and video URLs.
 */
package cn.zenvabex.bc.listeners;

public interface OnAppShareListener {
    public void onShare(String title, String content, String imgUrl, String videoUrl);
}
