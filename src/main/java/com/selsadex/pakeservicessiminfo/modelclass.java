package com.selsadex.pakeservicessiminfo;

/**
 * One grid item as the database holds it. The no-argument constructor lets the database fill the
 * fields by name from the item's children.
 */
public class modelclass {

    String imgurl, text, url;

    public modelclass() {
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }
}
