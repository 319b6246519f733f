/*
 * Shows a list of message strings in a RecyclerView through MessageAdapter, filled with ten
 * placeholder entries once the views are set up. Item clicks and long clicks show a toast with the
 * position, and the back button finishes the activity.
 */
package com.pelredor.lookingfordriver.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.pelredor.lookingfordriver.R;
import com.pelredor.lookingfordriver.adapter.MessageAdapter;

import java.util.ArrayList;
import java.util.List;

public class MessageListActivity extends AppCompatActivity{
    //消息列表控件
    private RecyclerView messageList;
    //消息适配器
    private MessageAdapter messageAdapter;
    //返回按钮
    private ImageView backButton;
    //全部消息
    private List<String> messages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        // setupViews must run first, because it creates the messages list and the adapter that
        // loadMessages fills.
        setupViews();
        loadMessages();
    }

    //填充数据
    private void loadMessages(){
        // Appends to the same list already passed to the adapter, giving entries numbered 0 to 9.
        for(int i=0;i<10;i++){
            messages.add("我是第"+i+"个消息");
        }
        messageAdapter.setMessages(messages);
    }


    //初始化界面
    private void setupViews(){
        messageList=findViewById(R.id.message_recycleView);
        messages=new ArrayList<>();
        messageAdapter=new MessageAdapter(this,messages);
        messageList.setAdapter(messageAdapter);
        messageList.setLayoutManager(new LinearLayoutManager(this));
        backButton=findViewById(R.id.message_return);
        backButton.setOnClickListener(backClickListener);

        // Both callbacks only show a toast naming the position; no message data is read.
        messageAdapter.setClickListener(new MessageAdapter.MessageClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Toast.makeText(MessageListActivity.this,"点击第"+position+"消息",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onItemLongClick(View view, int position) {
                Toast.makeText(MessageListActivity.this,"长点击第"+position+"消息",Toast.LENGTH_SHORT).show();
            }
        });
    }

    //返回按钮点击事件
    View.OnClickListener backClickListener=new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.message_return:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };
}
