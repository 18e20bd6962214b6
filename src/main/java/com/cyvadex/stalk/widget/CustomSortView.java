/*
 * A drop-down panel on XPopup's partial-shadow popup that offers two fixed sort orders, distance
 * ("area") and group member count ("member"). onCreate builds these two entries with distance
 * highlighted and shows them in a RecyclerView. A tap clears all highlights, marks the tapped
 * entry, redraws the list and passes that SortBean to the SortSelectListener.
 */
package com.cyvadex.stalk.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.cyvadex.stalk.R;
import com.cyvadex.stalk.adapter2.SortAdapter;
import com.cyvadex.stalk.mvp.listener.SortSelectListener;
import com.cyvadex.stalk.mvp.http.entity.SortBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 弹出的附着类
 */
public class CustomSortView extends PartShadowPopupView {
    TextView text;
    /**
     * Must be non-null because every tap calls it without a check.
     */
    private SortSelectListener mseachGroup;
    private SortAdapter sortAdapter;
    private Context mcontext;


    public CustomSortView(@NonNull Context context, SortSelectListener sortSelectListener) {
        super(context);
        this.mcontext = context;
        mseachGroup = sortSelectListener;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pardrecycler_parthollowview; //将布局文件返回，就可以更当前的PopupView关联起来了
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.pardrecyclerview);
        sortAdapter = new SortAdapter(R.layout.layout_squaresearch);
        recyclerView.setLayoutManager(new LinearLayoutManager(mcontext));
        recyclerView.setAdapter(sortAdapter);
        List<SortBean> datas = new ArrayList<>();
        // The list is rebuilt inside onCreate, so distance is always the highlighted choice when
        // the list is built, whatever was picked before.
        datas.add(new SortBean("area", "按距离排序", true));
        datas.add(new SortBean("member", "按群人数排序", false));
        sortAdapter.setList(datas);
        sortAdapter.setOnItemClickListener(new OnItemClickListener() {
                                               @Override
                                               public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                                   // Every flag is reset so that only one option stays
                                                   // highlighted. With two rows, tapping position 1
                                                   // leaves row 0 false and row 1 true.
                                                   for (int i = 0; i < sortAdapter.getData().size(); i++) {
                                                       sortAdapter.getData().get(i).setIsfous(false);

                                                   }
                                                   sortAdapter.getData().get(position).setIsfous(true);
                                                   // A full refresh repaints both rows whose highlight
                                                   // changed.
                                                   sortAdapter.notifyDataSetChanged();
                                                   // The listener gets the bean itself, so its key
                                                   // ("area" or "member") tells which order was chosen.
                                                   mseachGroup.onSortSelected(sortAdapter.getData().get(position));
                                               }
                                           }
        );
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected void onShow() {
        super.onShow();
    }
}
