/*
 * MVP contract for a paged message list. getMessages takes a page and a types string, and
 * setMessage passes a message together with its list position and type.
 */
package com.fennolio.aihui.mvp.contract.activity;

import com.fennolio.aihui.base.BasePresenter;
import com.fennolio.aihui.base.BaseView;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.Message;
import com.fennolio.aihui.mvp.model.MessageContainer;

public interface MessageContract {

    interface View extends BaseView {
        void setMessages(BaseModel<MessageContainer> result);
        /**
         * Takes the same three arguments as Presenter.setMessage, so the View gets back the
         * position and type that were passed in.
         */
        void updateMessage(Message message, int position, String type);
    }

    interface Presenter extends BasePresenter<View> {
        void getMessages(int page, String types);
        void setMessage(Message message, int position, String type);

    }

}
