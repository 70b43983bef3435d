/*
 * MVP contract pairing a paged invite list, filtered by level and keyword, with getErWeiMa, which
 * takes no arguments. Results reach the View as InviteContainer and ErweimaContainer, both wrapped
 * in BaseModel.
 */
package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.ErweimaContainer;
import com.fennolio.aihui.mvp.model.InviteContainer;

public interface RecommendContract {

    interface View extends BaseView {
        void setRecommend(BaseModel<InviteContainer> result);
        void setErWeiMa(BaseModel<ErweimaContainer> result);
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Argument order is level, keyword, page, unlike the keyword-first order in SearchContract.
         */
        void getRecommend(int level, String keyword, int page);

        /**
         * Takes no arguments; its result type is ErweimaContainer.
         */
        void getErWeiMa();
    }

}
