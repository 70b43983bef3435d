package com.fennolio.aihui.utils.share;

/**
 * One share platform: its icon (drawable id), display name and platform code.
 */
public class ShareType {
    private int icon;
    private String name;
    private String shareType;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShareType() {
        return shareType;
    }

    public void setShareType(String shareType) {
        this.shareType = shareType;
    }
}
