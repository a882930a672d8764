/*
 * Lets the cashier pick one payment channel from a list and passes that choice to
 * CollectCodeActivity. The list arrives as a JSON string extra, is parsed with Gson into
 * ChoiceChannelBean, and is shown through ChoiceChannelAdapter. An item tap records its ways_type
 * and a display name in fields, and the confirm button later reads them. The JSON string, remarks,
 * store id and title extras are forwarded unchanged, and this screen finishes once it has
 * forwarded them.
 */
package com.bridarex.payment.activityhome.collect;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridarex.payment.MyApplication;
import com.bridarex.payment.R;
import com.bridarex.payment.activityhome.collect.adapter.ChoiceChannelAdapter;
import com.bridarex.payment.activityhome.collect.bean.ChoiceChannelBean;
import com.bridarex.payment.activityhome.collect.code.CollectCodeActivity;
import com.bridarex.payment.utils.FullScreen;
import com.google.gson.Gson;

import java.util.List;

public class ChoiceChannelActivity extends Activity {
    @BindView(R.id.tv_base_title)
    TextView tvBaseTitle;
    @BindView(R.id.choice_listview)
    ListView choiceListview;
    @BindView(R.id.but_choice)
    Button butChoice;
    @BindView(R.id.ll_choice_nodata)
    LinearLayout llChoiceNodata;
    /**
     * ways_type and name are set by an item tap and read by the confirm button. They stay null
     * until a tap happens.
     */
    private String ways_type;
    private String bean;
    private String name;
    private String remarks;
    private String coll_store;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullScreen.fullScreen(this);
        FullScreen.setStatusBarMode(this);
        setContentView(R.layout.activity_choice_channel);
        ButterKnife.bind(this);
        MyApplication.getAppManager().addActivity(this);
        tvBaseTitle.setText(getString(R.string.collect_choice_channel_title));
        // The no-data layout is shown in place of the list whenever the adapter has no items.
        choiceListview.setEmptyView(llChoiceNodata);
        Intent intent = getIntent();
        // Extras are read with getSerializableExtra and cast to String, so each must be put as a
        // String or left absent, or the cast throws ClassCastException.
        bean = (String) intent.getSerializableExtra("collect_choice_channel");
        remarks = (String) intent.getSerializableExtra("collect_code_remarks");
        coll_store = (String) intent.getSerializableExtra("collect_code_store");
        title = (String) intent.getSerializableExtra("collect_code_title");
        Gson gson = new Gson();
        // Parsed once here; the same raw string stays in bean and goes on unchanged to the next
        // screen.
        ChoiceChannelBean channellBean = gson.fromJson(bean, ChoiceChannelBean.class);
        final List<ChoiceChannelBean.DataBean> data = channellBean.data;
        final ChoiceChannelAdapter adapter = new ChoiceChannelAdapter(ChoiceChannelActivity.this, data);
        choiceListview.setAdapter(adapter);
        choiceListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the pick: the adapter gets the tapped position, and the confirm button
                // is enabled and given the button2 background.
                adapter.setPosition(position);
                butChoice.setBackgroundResource(R.drawable.button2);
                butChoice.setEnabled(true);
                // Appending "" turns the type into text. The source then maps to a fixed display
                // name, and any source other than the four listed gives an empty name.
                ways_type =  data.get(position).ways_type + "";
                String source = data.get(position).ways_source;
                if (source.equals("alipay")){
                    name = "支付宝";
                }else if (source.equals("weixin")){
                    name = "微信";
                }else if (source.equals("jd")){
                    name = "京东";
                }else if (source.equals("unionpay")){
                    name = "银联";
                }else {
                    name = "";
                }
            }
        });

    }

    @OnClick({R.id.ll_bass_back, R.id.but_choice})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_bass_back:
                finish();
                break;
            // Sends the picked type and name, together with the original extras, to
            // CollectCodeActivity. It then finishes, so Back from that screen skips this list.
            case R.id.but_choice:
                Intent it = new Intent(ChoiceChannelActivity.this, CollectCodeActivity.class);
                it.putExtra("collect_code_type", ways_type);
                it.putExtra("collect_choice_channel", bean);
                it.putExtra("collect_code_remarks", remarks);
                it.putExtra("collect_code_name", name);
                it.putExtra("collect_code_store", coll_store);
                it.putExtra("collect_code_title", title);
                startActivity(it);
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes this screen from the app-wide activity manager before the framework's own
        // teardown runs.
        MyApplication.getAppManager().finishActivity(this);
        super.onDestroy();
    }
}
