/*
 * Lets the user fill in up to three text entries; the add button makes the second entry row
 * visible and then the third, after which the add row is hidden. Each field's watcher copies its
 * text into a string shared by all three watchers and checks whether all three are now empty.
 * chooseSaveColor then gives the save button one color and disables it when everything is empty,
 * and gives it the other color and enables it otherwise. Pressing save only shows a toast.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.EmptyUtils;
import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.BaseActivity;
import com.zalvelix.lbyk.Utils.CommonUtil;

/*
 * 消费者专线页面
 * */
public class ConsumerHotlineActivity extends BaseActivity {
    @BindView(R.id.tab_ll)
    LinearLayout tabLl;
    @BindView(R.id.back_iv)
    ImageView backIv;
    @BindView(R.id.fir_et)
    EditText firEt;
    @BindView(R.id.fir_ll)
    LinearLayout firLl;
    @BindView(R.id.sec_et)
    EditText secEt;
    @BindView(R.id.sec_ll)
    LinearLayout secLl;
    @BindView(R.id.thi_et)
    EditText thiEt;
    @BindView(R.id.thi_ll)
    LinearLayout thiLl;
    @BindView(R.id.add_Rl)
    RelativeLayout addRl;
    @BindView(R.id.add_iv)
    ImageView addIv;
    @BindView(R.id.save_tv)
    TextView saveTv;

    /**
     * Counts the visible entry rows. The add handler steps it from 1 to 2 to 3, and at 3 further
     * clicks change nothing.
     */
    private int addAccount = 1;//新增编辑框的数量
    /**
     * The texts are kept per field because each watcher sees only its own text, while the empty
     * check needs all three. They start as empty strings, so a field nobody has typed in counts as
     * empty.
     */
    private String firNum = "", secNum = "", thiNum = "";//存储输入的文本
    /**
     * True only when all three stored texts are empty. It is recomputed after every edit in any
     * field.
     */
    private boolean emptyStr=false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_consumer_hotline;
    }

    @Override
    public Object newP() {
        return null;
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        CommonUtil.transparentPage(this, tabLl);

        firEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                firNum = s.toString();
                // Save is disabled only when every field is empty. For example, clearing the first
                // field while the third still has text keeps save enabled.
                if(!EmptyUtils.isNotEmpty(firNum) && !EmptyUtils.isNotEmpty(secNum) && !EmptyUtils.isNotEmpty(thiNum)){
                    emptyStr=true;
                }else {
                    emptyStr=false;
                }
                chooseSaveColor(emptyStr);
            }
        });

        secEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs the same check as the first field's watcher, after storing this field's
                // text.
                secNum = s.toString();
                if(!EmptyUtils.isNotEmpty(firNum) && !EmptyUtils.isNotEmpty(secNum) && !EmptyUtils.isNotEmpty(thiNum)){
                    emptyStr=true;
                }else {
                    emptyStr=false;
                }
                chooseSaveColor(emptyStr);
            }
        });

        thiEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                thiNum = s.toString();
                if(!EmptyUtils.isNotEmpty(firNum) && !EmptyUtils.isNotEmpty(secNum) && !EmptyUtils.isNotEmpty(thiNum)){
                    emptyStr=true;
                }else {
                    emptyStr=false;
                }
                chooseSaveColor(emptyStr);
            }
        });

    }

    /*
     * 判断保存的颜色状态
     * **/
    private void chooseSaveColor(boolean emptyStr){
        // The text color and the enabled state are set together, so the save button's look matches
        // whether it responds to clicks.
        if(emptyStr){
            saveTv.setTextColor(ContextCompat.getColor(context,R.color.ffc0c4cc));
            saveTv.setEnabled(false);
        }else {
            saveTv.setTextColor(ContextCompat.getColor(context,R.color.ffff522b));
            saveTv.setEnabled(true);
        }
    }

    @OnClick({R.id.back_iv, R.id.add_iv, R.id.save_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.add_iv:
                // Only the values 1 and 2 take effect; once the third row is shown, the add row is
                // hidden.
                switch (addAccount){
                    case 1:
                        addAccount=2;
                        secLl.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        addAccount=3;
                        thiLl.setVisibility(View.VISIBLE);
                        addRl.setVisibility(View.GONE);
                        break;
                }

                break;
            case R.id.save_tv:
                // Saving ends with this toast; the entered texts are not read here.
                CommonUtil.showToast(context,"我在保存了");
                break;
        }
    }
}
