/*
 * A drop-down panel built on XPopup's partial-shadow popup. It lists the entries of a SquareBean
 * with single selection. onCreate builds rows from a leading "不限" (no limit) placeholder with an
 * empty id, followed by the bean's own list. It marks the selected row from the mid passed in. A
 * tap moves the highlight to the tapped row and passes that entry to the SquareItemListener. The
 * list must be non-null because addAll reads it directly.
 */
package com.cyvadex.stalk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.cyvadex.stalk.R;
import com.cyvadex.stalk.adapter2.SquareAdapter2;
import com.cyvadex.stalk.mvp.listener.SquareItemListener;
import com.cyvadex.stalk.mvp.http.entity.SquareBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 弹出的附着类
 */
public class CustomPartShadowPopupView extends PartShadowPopupView {
    private Context mcontext;
    TextView text;
    private SquareBean msquareBean;
    private SquareItemListener mseachGroup;
    private SquareAdapter2 seachGroupAdapter;
    /**
     * The constructor overwrites this with mid. A null mid counts as empty in TextUtils.isEmpty,
     * so it selects the placeholder row.
     */
    private String mmid="";


    public CustomPartShadowPopupView(@NonNull Context context, SquareBean squareBean, String mid, SquareItemListener seachGroup) {
        super(context);
        this.msquareBean=squareBean;
        this.mcontext=context;
        mseachGroup = seachGroup;
        mmid=mid;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pardrecycler_parthollowview; //将布局文件返回，就可以更当前的PopupView关联起来了
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.pardrecyclerview);
        seachGroupAdapter = new SquareAdapter2(R.layout.layout_squaresearch);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        recyclerView.setAdapter(seachGroupAdapter);
        List<SquareBean.ListBean> datas =new ArrayList<>();
        // With no mid the placeholder is the highlighted row, and none of the listed entries are
        // changed here.
        if(TextUtils.isEmpty(mmid)){
            datas.add(new SquareBean.ListBean("","不限","","",true));
            datas.addAll(msquareBean.getList());
        }else{
            datas.add(new SquareBean.ListBean("","不限","","",false));
            datas.addAll(msquareBean.getList());
            // The scan includes the placeholder, but its empty id never equals a non-empty mid.
            // For example, mid "7" highlights every row whose id is "7", and if there is no match
            // nothing is highlighted.
            for (int i=0;i<datas.size();i++){
                if(TextUtils.equals(mmid,datas.get(i).getId())){
                    datas.get(i).setIsfous(true);
                }
            }
        }
        seachGroupAdapter.setList(datas);
        seachGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
                                                     @Override
                                                     public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                                         // Every flag is cleared first so that exactly one
                                                         // row is highlighted after a tap.
                                                         for (int i = 0; i < seachGroupAdapter.getData().size(); i++) {
                                                             seachGroupAdapter.getData().get(i).setIsfous(false);

                                                         }
                                                         seachGroupAdapter.getData().get(position).setIsfous(true);
                                                         // A full refresh redraws both the old and the new
                                                         // highlighted rows.
                                                         seachGroupAdapter.notifyDataSetChanged();
                                                         // Tapping the first row passes the placeholder
                                                         // entry, whose id is an empty string.
                                                         mseachGroup.onItemSelected(seachGroupAdapter.getData().get(position));
                                                     }
                                                 }
        );    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }
}
