package cn.zenvabex.bc.model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class AppDownLoadModel implements Serializable {
    /**
     * gdt_conversion_link
     * 广告转化链接
     */
    public String gdt_conversion_link;

    /**
     * dstlink
     * 实际打开的链接 url
     */
    public String dstlink;

    /**
     * clickid
     * 广告点击 id
     */
    public String clickid;
}
