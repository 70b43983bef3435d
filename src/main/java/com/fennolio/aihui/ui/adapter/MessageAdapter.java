/*
 * Fills each message row from a Message with its title, its content, a formatted time and an
 * unread dot.
 */
package com.fennolio.aihui.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fennolio.aihui.R;
import com.fennolio.aihui.mvp.model.Message;
import com.fennolio.corelibrary.utils.TimeUtil;

import java.util.List;

/**
 * 消息列表：未读消息带红点
 */
public class MessageAdapter extends BaseQuickAdapter<Message, BaseViewHolder> {

    public MessageAdapter(List<Message> data) {
        super(R.layout.item_message, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Message item) {
        // create_time is treated as seconds and multiplied by 1000L, in long arithmetic, to get
        // milliseconds for TimeUtil; for example, 90 becomes 90000. The dot is visible only when
        // isread is 0 and hidden for any other value.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_time, TimeUtil.getStringDateTimeDot(item.getCreate_time() * 1000L))
                .setVisible(R.id.iv_unread, item.getIsread() == 0);
    }
}
