/*
 * Builds the fixed lists for the home menu and the reward choices, pairing each label with a
 * drawable; every call returns a new ArrayList that the caller may change.
 */
package com.fennolio.aihui.constants;

import com.fennolio.aihui.R;
import com.fennolio.aihui.mvp.model.HomeMenu;
import com.fennolio.aihui.mvp.model.RewardMenu;

import java.util.ArrayList;
import java.util.List;

public class Data {

    public static List<HomeMenu> getMenus() {
        List<HomeMenu> mMenuList = new ArrayList<HomeMenu>();

        // List order follows insertion; the drawable numbers run 1, 2, 5, 3, 4, so drawable 5 sits
        // third.
        mMenuList.add(new HomeMenu("精品课程", R.drawable.icon_home_menu_1));
        mMenuList.add(new HomeMenu("菜鸟训练营", R.drawable.icon_home_menu_2));
        mMenuList.add(new HomeMenu("公开课", R.drawable.icon_home_menu_5));
        mMenuList.add(new HomeMenu("文化超市", R.drawable.icon_home_menu_3));
        mMenuList.add(new HomeMenu("咖啡道场", R.drawable.icon_home_menu_4));
        return mMenuList;
    }

    public static List<RewardMenu> getRewardMenus() {
        List<RewardMenu> rewardList = new ArrayList<RewardMenu>();
        // Each entry has a fixed amount string from 10 to 100 and its boolean set to false.
        rewardList.add(new RewardMenu("爱心", "10", R.drawable.icon_reward_1,false));
        rewardList.add(new RewardMenu("鲜花", "20", R.drawable.icon_reward_2,false));
        rewardList.add(new RewardMenu("珠宝", "50", R.drawable.icon_reward_3,false));
        rewardList.add(new RewardMenu("汽车", "100", R.drawable.icon_reward_4,false));

        return rewardList;
    }
    public static List<RewardMenu> getRewardMenus(List<String> source) {
        List<RewardMenu> rewardList = new ArrayList<RewardMenu>();
        // source must hold at least four strings, or source.get throws IndexOutOfBoundsException;
        // items after index 3 are ignored. For ["5","6","7","8"] the first entry gets "5" and the
        // last "8".
        rewardList.add(new RewardMenu("爱心", source.get(0), R.drawable.icon_reward_1,false));
        rewardList.add(new RewardMenu("鲜花", source.get(1), R.drawable.icon_reward_2,false));
        rewardList.add(new RewardMenu("珠宝", source.get(2), R.drawable.icon_reward_3,false));
        rewardList.add(new RewardMenu("汽车", source.get(3), R.drawable.icon_reward_4,false));

        return rewardList;
    }

}
