/*
 * Wraps one page of messages: the outer object holds a MessageListContainer, which pairs the
 * Message list with a Pager. Readers go through getMessage_list, then getMessage or getPager, and
 * each step can be null if it was never set.
 */
package com.fennolio.aihui.mvp.model;

import java.util.List;

//消息列表
public class MessageContainer implements Model {

    private MessageListContainer message_list;

    public MessageListContainer getMessage_list() {
        return message_list;
    }

    public void setMessage_list(MessageListContainer message_list) {
        this.message_list = message_list;
    }

    public static class MessageListContainer implements Model {
        private List<Message> message;
        private Pager pager;

        public List<Message> getMessage() {
            return message;
        }

        public void setMessage(List<Message> message) {
            this.message = message;
        }

        public Pager getPager() {
            return pager;
        }

        public void setPager(Pager pager) {
            this.pager = pager;
        }
    }
}
