/*
 * Paged message list with pull-to-refresh and load-more, built on the inherited recycler, swipe
 * layout and currentPage. Each fetch asks the presenter for page currentPage, and setMessages
 * clears the list on page 1 and appends on later pages. Tapping an unread message asks the
 * presenter to mark it read, and updateMessage swaps in the returned item. An action starting
 * "goto-myenroll" opens course details with the id after the prefix, and one starting
 * "goto-myscore" opens credit details.
 */
package com.fennolio.aihui.ui.activity;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennolio.aihui.R;
import com.fennolio.aihui.base.BaseActivity;
import com.fennolio.aihui.mvp.contract.activity.MessageContract;
import com.fennolio.aihui.mvp.model.BaseModel;
import com.fennolio.aihui.mvp.model.Message;
import com.fennolio.aihui.mvp.model.MessageContainer;
import com.fennolio.aihui.mvp.presenter.activity.MessagePresenter;
import com.fennolio.aihui.ui.adapter.MessageAdapter;
import com.fennolio.aihui.utils.ListViewDecoration;
import com.fennolio.corelibrary.app.LauncherHelper;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessagePresenter> implements MessageContract.View {

    /**
     * The same list instance backs the adapter; pages are appended to it.
     */
    private List<Message> mMessages = new ArrayList<>();
    MessageAdapter mMessageAdapter;

    public static void launcher(Context context) {
        LauncherHelper.getInstance().launcherActivity(context, MessageActivity.class);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_content;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected void setUpView() {
        setUpToolbar("消息中心");
        setLayoutManager();
        mRecyclerView.addItemDecoration(new ListViewDecoration());
        mMessageAdapter = new MessageAdapter(mMessages);
        mRecyclerView.setAdapter(mMessageAdapter);
    }

    @Override
    protected void setUpData() {
        super.setUpData();
        mPresenter.getMessages(currentPage, "");
    }


    @Override
    protected void setListener() {
        super.setListener();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes setMessages clear the old items before adding new
                // ones.
                currentPage = 1;
                mPresenter.getMessages(currentPage, "");
            }
        });
        mMessageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                // The page is advanced before the request, so page 2 is fetched after the first
                // load more.
                currentPage++;
                mPresenter.getMessages(currentPage, "");
            }
        }, mRecyclerView);

        mMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only an unread item (isread 0) is marked read, but the action below runs on
                // every tap.
                if (mMessageAdapter.getItem(position).getIsread() == 0) {
                    mPresenter.setMessage(mMessageAdapter.getItem(position), position, "read");
                }

                if (mMessageAdapter.getItem(position).getAction().startsWith("goto-myenroll")) {
                  // Strips the "goto-myenroll:" prefix; for "goto-myenroll:15" the id passed is
                  // "15".
                  CourseMyDetailActivity.launcher(mActivity,mMessageAdapter.getItem(position).getAction()
                          .substring("goto-myenroll:".length(), mMessageAdapter.getItem(position).getAction()
                                  .length()));

                } else if (mMessageAdapter.getItem(position).getAction().startsWith("goto-myscore")) {
                    CreditDetailActivity.launcher(mActivity);

                }


            }
        });
    }

    @Override
    public void setMessages(BaseModel<MessageContainer> messages) {
        // Page 1 means a first load or a refresh, so old items are dropped.
        if (currentPage == 1)
            mMessages.clear();
        mMessages.addAll(messages.getData().getMessage_list().getMessage());
        mMessageAdapter.setNewData(mMessages);
        mSwipeRefreshLayout.setRefreshing(false);
        mMessageAdapter.loadMoreComplete();

        showContent();
        // Content is shown first and then replaced by the empty view when no messages exist.
        if (mMessages.isEmpty()) {
            showEmpty();
        }
        // A positive "more" from the pager keeps load-more active; otherwise loading is marked as
        // ended with no further pages.
        if (messages.getData().getMessage_list().getPager().getMore() > 0) {
            mMessageAdapter.loadMoreComplete();
        } else {
            mMessageAdapter.loadMoreEnd(false);
        }

    }

    @Override
    public void updateMessage(Message message, int position, String type) {
        mMessageAdapter.getData().set(position, message);
        // Payload 1 requests a partial rebind of just that row.
        mMessageAdapter.notifyItemChanged(position, 1);
    }

}
