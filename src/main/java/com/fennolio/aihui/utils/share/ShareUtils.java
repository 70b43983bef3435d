package com.fennolio.aihui.utils.share;

import com.fennolio.aihui.R;

import java.util.ArrayList;
import java.util.List;

public class ShareUtils {

    /**
     * Returns a new list on every call. Insertion order fixes the display order, not the numbering
     * in the variable names: WeChat friend, Moments, QQ zone, then QQ friend.
     */
    public static List<ShareType> getSharePlatform() {
        List<ShareType> sharePlatforms = new ArrayList<>();

        ShareType sharePlatform = new ShareType();
        sharePlatform.setIcon(R.drawable.icon_share_wechat);
        sharePlatform.setName("微信好友");
        sharePlatform.setShareType("WEIXIN_FRIEND");
        sharePlatforms.add(sharePlatform);

        ShareType sharePlatform2 = new ShareType();
        sharePlatform2.setIcon(R.drawable.icon_share_circle);
        sharePlatform2.setName("朋友圈");
        sharePlatform2.setShareType("WEIXIN_FRIEND_ZONE");
        sharePlatforms.add(sharePlatform2);

        ShareType sharePlatform4 = new ShareType();
        sharePlatform4.setIcon(R.drawable.icon_share_qzone);
        sharePlatform4.setName("QQ空间");
        sharePlatform4.setShareType("QQ_ZONE");
        sharePlatforms.add(sharePlatform4);


        // Added after sharePlatform4, so QQ friend shows last.
        ShareType sharePlatform3 = new ShareType();
        sharePlatform3.setIcon(R.drawable.icon_share_qq);
        sharePlatform3.setName("QQ好友");
        sharePlatform3.setShareType("QQ_FRIEND");
        sharePlatforms.add(sharePlatform3);


        return sharePlatforms;
    }



}
