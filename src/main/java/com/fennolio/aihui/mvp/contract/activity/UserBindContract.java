package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;

public interface UserBindContract {

    interface View extends BaseView {
        void bind(BaseModel<BaseModel.StaticModel> result);

        void rebind(BaseModel<BaseModel.StaticModel> result);

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * bind pairs with View.bind and rebind with View.rebind; rebind takes only password.
         */
        void bind(String username, String password);

        void rebind(String password);

    }

}
