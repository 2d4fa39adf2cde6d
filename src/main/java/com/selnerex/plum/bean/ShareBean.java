/*
 * Packs share data, seven strings including image, title, type and a code value, into an Android
 * Parcelable so it can pass between components. writeToParcel writes the fields in a fixed order.
 * The Parcel constructor reads them back in that same order, and CREATOR uses it to rebuild
 * instances.
 */
package com.selnerex.plum.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareBean implements Parcelable {
    public ShareBean() {
    }

    /**
     * The reads must follow writeToParcel exactly. sdata comes before qCode here even though qCode
     * is declared first, and swapping any two reads would silently put values into the wrong
     * fields.
     */
    public ShareBean(Parcel in) {
        shareImg = in.readString();
        localUrl = in.readString();
        detailName = in.readString();
        shareTitle = in.readString();
        shareType = in.readString();
        sdata = in.readString();
        qCode = in.readString();
    }

    /**
     * Android looks up this static CREATOR field by name to unmarshal ShareBean, so it must stay
     * public, static and final.
     */
    public static final Creator<ShareBean> CREATOR = new Creator<ShareBean>() {
        @Override
        public ShareBean createFromParcel(Parcel in) {
            return new ShareBean(in);
        }

        @Override
        public ShareBean[] newArray(int size) {
            return new ShareBean[size];
        }
    };

    public String getSdata() {
        return sdata;
    }

    public void setSdata(String sdata) {
        this.sdata = sdata;
    }

    /**
     *{@link UmShareUtils.ShareType}
     */
    public String getShareType() {
        return shareType;
    }

    /**
     * {@link UmShareUtils.ShareType}
     */
    public void setShareType(String shareType) {
        this.shareType = shareType;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public void setLocalUrl(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getDetailName() {
        return detailName;
    }

    public void setDetailName(String detailName) {
        this.detailName = detailName;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getqCode() {
        return qCode;
    }

    public void setqCode(String qCode) {
        this.qCode = qCode;
    }

    private String shareImg;
    private String localUrl;
    private String detailName;
    private String shareTitle;
    private String shareType;
    private String qCode;
    private String sdata;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shareImg);
        dest.writeString(localUrl);
        dest.writeString(detailName);
        dest.writeString(shareTitle);
        dest.writeString(shareType);
        dest.writeString(sdata);
        dest.writeString(qCode);
    }

}
