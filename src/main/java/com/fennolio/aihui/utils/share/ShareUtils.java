/*
 * Builds the fixed list of share targets offered to the user, one entry per platform, each pairing
 * a drawable icon, a display label and a share type key.
 */
package com.fennolio.aihui.utils.share;

import com.fennolio.aihui.R;

import java.util.ArrayList;
import java.util.List;

public class ShareUtils {

    /**
     * Returns a new list on every call, in display order: WeChat friend, Moments, QQ zone, then QQ
     * friend.
     */
    public static List<ShareType> getSharePlatform() {
        // A fresh ArrayList each call, so a caller can reorder or remove entries without affecting
        // other callers.
        List<ShareType> sharePlatforms = new ArrayList<>();

        ShareType wechatFriendPlatform = new ShareType();
        wechatFriendPlatform.setIcon(R.drawable.icon_share_wechat);
        wechatFriendPlatform.setName("微信好友");
        // The share type key is a plain string, not checked here. A misspelt key still gets added,
        // so it must match whatever code later reads getShareType.
        wechatFriendPlatform.setShareType("WEIXIN_FRIEND");
        sharePlatforms.add(wechatFriendPlatform);

        ShareType momentsPlatform = new ShareType();
        momentsPlatform.setIcon(R.drawable.icon_share_circle);
        momentsPlatform.setName("朋友圈");
        momentsPlatform.setShareType("WEIXIN_FRIEND_ZONE");
        sharePlatforms.add(momentsPlatform);

        ShareType qqZonePlatform = new ShareType();
        qqZonePlatform.setIcon(R.drawable.icon_share_qzone);
        qqZonePlatform.setName("QQ空间");
        qqZonePlatform.setShareType("QQ_ZONE");
        sharePlatforms.add(qqZonePlatform);


        ShareType qqFriendPlatform = new ShareType();
        qqFriendPlatform.setIcon(R.drawable.icon_share_qq);
        qqFriendPlatform.setName("QQ好友");
        qqFriendPlatform.setShareType("QQ_FRIEND");
        sharePlatforms.add(qqFriendPlatform);


        // Always holds exactly four entries; there is no filtering here by installed apps.
        return sharePlatforms;
    }



}
