/*
 * A drop-down popup with a partial shadow that lets the user pick a location filter in one of
 * three modes: no limit, a "nearby" level taken from the stored location, or a province, city and
 * district drill-down. The drill-down data is parsed once from an asset JSON into cityBean. Each
 * level is a RecyclerView whose click handler fills the next level's list and shows it. Every
 * choice is reported through InfoCallback.onInfo as (id, type, name, tag). The click listeners on
 * the three mode labels assume the province, city and district adapters were already built in
 * onCreate.
 */
package com.cyvadex.stalk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.cyvadex.stalk.mvp.listener.InfoCallback;
import com.cyvadex.stalk.mvp.http.entity.CityBean;
import com.cyvadex.stalk.mvp.http.entity.NearbyBean;
import com.cyvadex.stalk.mvp.http.entity.SquareBean;
import com.cyvadex.stalk.adapter2.DistrictAdapter;
import com.cyvadex.stalk.adapter2.NearbyAdapter;
import com.cyvadex.stalk.adapter2.ProvinceAdapter;
import com.cyvadex.stalk.adapter2.SquareAdapter2;
import com.cyvadex.stalk.adapter2.SubCityAdapter2;
import com.cyvadex.stalk.util.AssetsUtil;
import com.cyvadex.stalk.util.JsonUtil;
import com.cyvadex.stalk.util.SPULoginUtil;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;
import java.util.List;

public class CustomareaView extends PartShadowPopupView {

    private SquareBean msquareBean;
    private Context mcontext;
    /**
     * Every selection path calls mseachGroup.onInfo with no null check, so the callback passed
     * here must be non-null.
     */
    public CustomareaView(@NonNull Context mcontext, SquareBean squareBean, InfoCallback mseachGroup) {
        super(mcontext);
        this.msquareBean = squareBean;
        this.mcontext = mcontext;
        this.mseachGroup = mseachGroup;
    }

    private InfoCallback mseachGroup;
    DistrictAdapter seachAreaAdapter;
    SubCityAdapter2 seachCityAdapter;
    ProvinceAdapter seachProvinceAdapter;
    /**
     * Index of the last tapped province row. The city handler uses it to report the province again
     * when the city level is left unrestricted.
     */
    int mposition = 0 ;
    /**
     * Index of the last tapped city row. The district handler uses it the same way to fall back to
     * the city.
     */
    int mcityposition ;
    private RecyclerView arearv;
    private RecyclerView cityrv;
    private RecyclerView areanearbyrv;
    private RecyclerView provincerv;
    private ConstraintLayout areaunlimitedll;
    private TextView areaunlimited, areanearby, areaarea;
    /**
     * Stays null if parsing fails; every drill-down handler then returns early.
     */
    private CityBean cityBean;
    private SquareAdapter2 seachGroupAdapter;
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_area_popup;
    }

    @Override
    protected void onCreate() {
        // The steps run in a set order: views are found first, then the JSON is parsed, then
        // listeners are attached. The three adapters are created last, which works only because
        // the listener lambdas read them later, at click time.
        super.onCreate();
        iniView();
        getata();
        onClickListener();
        setprrovinceadapter();
        setSeachCityadapter();
        setSeachAreadapter();

    }

    private void getata(){
        // AssetsUtil supplies the raw JSON string and JsonUtil maps it onto CityBean. This runs
        // once per popup creation.
        cityBean = JsonUtil.jsonStringToObject(AssetsUtil.INSTANCE.getData(), CityBean.class);
    }
    private void iniView() {
        areaunlimited = findViewById(R.id.area_unlimited);
        areanearby = findViewById(R.id.area_nearby);
        areaarea = findViewById(R.id.area_area);

        // The popup opens with "unlimited" highlighted and all three drill-down lists hidden. The
        // nearby list keeps whatever visibility the layout gives it.
        areaunlimited.setTextColor(mcontext.getResources().getColor(R.color.c_3F61F2));
        areanearby.setTextColor(mcontext.getResources().getColor(R.color.text_unselected));
        areaarea.setTextColor(mcontext.getResources().getColor(R.color.text_unselected));

        provincerv = findViewById(R.id.area_province_rv);
        cityrv = findViewById(R.id.area_city_rv);
        arearv = findViewById(R.id.area_area_rv);
        areanearbyrv = findViewById(R.id.area_nearby_rv);
        areaunlimitedll = findViewById(R.id.area_unlimited_ll);
        provincerv.setVisibility(View.GONE);
        cityrv.setVisibility(View.GONE);
        arearv.setVisibility(View.GONE);
    }

    private void onClickListener() {
        // Choosing "unlimited" reports empty id and type with the label "地点" and an empty tag. It
        // hides every list and empties all three drill-down adapters.
        areaunlimitedll.setOnClickListener(v -> {
            areaunlimited.setTextColor(mcontext.getResources().getColor(R.color.c_3F61F2));
            areanearby.setTextColor(mcontext.getResources().getColor(R.color.text_unselected));
            areaarea.setTextColor(mcontext.getResources().getColor(R.color.text_unselected));
            mseachGroup.onInfo("","","地点","");
            provincerv.setVisibility(View.GONE);
            cityrv.setVisibility(View.GONE);
            arearv.setVisibility(View.GONE);
            areanearbyrv.setVisibility(View.GONE);
            if (seachProvinceAdapter != null) {
                // Province flags are cleared before the list is dropped, so a later reload from
                // cityBean does not show an old highlight.
                for (int i=0;i<seachProvinceAdapter.getData().size();i++){
                    seachProvinceAdapter.getData().get(i).setIsprovince(false);
                }
                seachProvinceAdapter.setList(null);
            }
            if (seachCityAdapter != null) {
                seachCityAdapter.setList(null);
            }
            if (seachAreaAdapter != null) {
                seachAreaAdapter.setList(null);
            }
        });
        // The nearby list is rebuilt on every tap of this label, so an earlier nearby highlight is
        // not kept.
        areanearby.setOnClickListener(v -> {
            areaunlimited.setTextColor(mcontext.getResources().getColor(R.color.text_unselected));
            areanearby.setTextColor(mcontext.getResources().getColor(R.color.c_3F61F2));
            areaarea.setTextColor(mcontext.getResources().getColor(R.color.text_unselected));
            provincerv.setVisibility(View.GONE);
            cityrv.setVisibility(View.GONE);
            arearv.setVisibility(View.GONE);
            areanearbyrv.setVisibility(View.VISIBLE);
            areanearby();
        });
        areaarea.setOnClickListener(v -> {
            areaunlimited.setTextColor(mcontext.getResources().getColor(R.color.text_unselected));
            areanearby.setTextColor(mcontext.getResources().getColor(R.color.text_unselected));
            areaarea.setTextColor(mcontext.getResources().getColor(R.color.c_3F61F2));
            // The province list is shown even when cityBean is null, in which case it stays empty.
            // Tapping this label always resets the lower levels to hidden.
            provincerv.setVisibility(View.VISIBLE);
            cityrv.setVisibility(View.GONE);
            arearv.setVisibility(View.GONE);
            areanearbyrv.setVisibility(View.GONE);
            if(cityBean == null){
                return;
            }
            provincerv.setVisibility(View.VISIBLE);
            // seachProvinceAdapter has no null check here, because onCreate always builds it
            // before any click can happen.
            seachProvinceAdapter.setList(cityBean.getData().getList());
        });
    }

    /**
     * 附近条件
     * */
    private void areanearby(){
        // A new layout manager and adapter are created on each call and replace the previous ones
        // on areanearbyrv.
        LinearLayoutManager manager = new LinearLayoutManager(mcontext);
        areanearbyrv.setLayoutManager(manager);
        NearbyAdapter seachNearbyAdapter = new NearbyAdapter(R.layout.item_area_nearby);
        areanearbyrv.setAdapter(seachNearbyAdapter);

        List<NearbyBean> list = new ArrayList<>();
        // The rows are fixed in the order city, province, area. Each row's id and display name
        // come from the location stored by SPULoginUtil, and its type string is the level name.
        NearbyBean nearbyBean = new NearbyBean(SPULoginUtil.getLocationCityid(),"同城["+SPULoginUtil.getLocationCity()+"]",false,"city");
        NearbyBean nearbyBean1 = new NearbyBean(SPULoginUtil.getLocationProvinceid(),"同省["+SPULoginUtil.getLocationProvince()+"]",false,"province");
        NearbyBean nearbyBean2 = new NearbyBean(SPULoginUtil.getLocationAreaid(),"同区["+SPULoginUtil.getLocationArea()+"]",false,"area");
        list.add(nearbyBean);
        list.add(nearbyBean1);
        list.add(nearbyBean2);
        seachNearbyAdapter.setList(list);
        seachNearbyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {

                // Single selection works by clearing every row's flag, setting the tapped one,
                // then redrawing the whole list.
                for (int i=0;i<seachNearbyAdapter.getData().size();i++){
                    seachNearbyAdapter.getData().get(i).setIsprovince(false);
                }
                seachNearbyAdapter.getData().get(position).setIsprovince(true);
                seachNearbyAdapter.notifyDataSetChanged();
                // For example, tapping row 1 reports the stored province id, "province",
                // "同省[<province>]" and the tag "nearby".
                mseachGroup.onInfo(seachNearbyAdapter.getData().get(position).getId()+"",seachNearbyAdapter.getData().get(position).getType(),seachNearbyAdapter.getData().get(position).getName(),"nearby");
            }
        });
    }

    /**
     * 省级地点
     * */
    private void setprrovinceadapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mcontext);
        provincerv.setLayoutManager(manager);
        // Province rows are cityBean's top-level list. Each row's sons become the city list.
        seachProvinceAdapter = new ProvinceAdapter(R.layout.item_area_province);
        provincerv.setAdapter(seachProvinceAdapter);
        seachProvinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if(cityBean == null){
                    return;
                }
                mposition = position;
                // The city list always starts with a "不限" placeholder marked as selected, so real
                // cities begin at index 1. A province with 3 cities gives 4 rows, and tapping row
                // 2 picks the second city.
                List<CityBean.DataBean.ListBean.SonsBeanX> list = new ArrayList<>();
                list.add(new CityBean.DataBean.ListBean.SonsBeanX("","","不限","","",true,new ArrayList<>()));
                // These are the same son objects that go into the list, so any highlight left from
                // an earlier visit to this province is cleared.
                for (CityBean.DataBean.ListBean.SonsBeanX son : cityBean.getData().getList().get(position).getSons()) {
                    son.setIscity(false);
                }
                list.addAll(cityBean.getData().getList().get(position).getSons());
                if(seachCityAdapter == null){
                    return;
                }
                seachCityAdapter.setList(list);
                // Picking a new province empties the district list, so no district of the old city
                // stays on screen.
                if(seachAreaAdapter != null){
                    seachAreaAdapter.setList(null);
                }
                for (int i=0;i<seachProvinceAdapter.getData().size();i++){
                    seachProvinceAdapter.getData().get(i).setIsprovince(false);
                }
                seachProvinceAdapter.getData().get(position).setIsprovince(true);
                seachProvinceAdapter.notifyDataSetChanged();
                // The province's adcode is sent as the id with type "province" and an empty tag.
                mseachGroup.onInfo(seachProvinceAdapter.getData().get(position).getAdcode()+"","province",seachProvinceAdapter.getData().get(position).getName(),"");
                cityrv.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 市级地点
     * */
    private void setSeachCityadapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mcontext);
        cityrv.setLayoutManager(manager);
        seachCityAdapter = new SubCityAdapter2(R.layout.item_area_city);
        cityrv.setAdapter(seachCityAdapter);
        seachCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if(cityBean == null){
                    return;
                }
                mcityposition = position;
                // The district list is built the same way as the city list: a selected "不限" row
                // first, then the tapped city's sons.
                List<CityBean.DataBean.ListBean.SonsBeanX.SonsBean> list = new ArrayList<>();
                list.add(new CityBean.DataBean.ListBean.SonsBeanX.SonsBean("","","不限","","",true));
                list.addAll(seachCityAdapter.getData().get(position).getSons());
                if(seachAreaAdapter == null){
                    return;
                }
                seachAreaAdapter.setList(list);
                for (int i=0;i<seachCityAdapter.getData().size();i++){
                    seachCityAdapter.getData().get(i).setIscity(false);
                }
                seachCityAdapter.getData().get(position).setIscity(true);
                seachCityAdapter.notifyDataSetChanged();
                // An empty id on the tapped row leaves the city level unrestricted. The province
                // at mposition is reported again, the district list is emptied, and it stays
                // hidden.
                if(TextUtils.isEmpty(seachCityAdapter.getData().get(position).getId()+"")){
                    if (seachProvinceAdapter != null) {
                        mseachGroup.onInfo(seachProvinceAdapter.getData().get(mposition).getAdcode() + "", "province", seachProvinceAdapter.getData().get(mposition).getName(), "");
                        if(seachAreaAdapter == null){
                            return;
                        }
                        seachAreaAdapter.setList(null);
                        return;
                    }
                }
                // Any other row reports the city's adcode with type "city" and reveals the
                // district list.
                mseachGroup.onInfo(seachCityAdapter.getData().get(position).getAdcode()+"",
                        "city",seachCityAdapter.getData().get(position).getName(),"");
                arearv.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 区级地点
     * */
    private void setSeachAreadapter() {
        LinearLayoutManager manager = new LinearLayoutManager(mcontext);
        arearv.setLayoutManager(manager);
        seachAreaAdapter = new DistrictAdapter(R.layout.item_area_district);
        arearv.setAdapter(seachAreaAdapter);
        seachAreaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if(cityBean == null){
                    return;
                }
                // Same single-selection pattern as the other levels, using the district flag.
                for (int i=0;i<seachAreaAdapter.getData().size();i++){
                    seachAreaAdapter.getData().get(i).setIsarea(false);
                }
                seachAreaAdapter.getData().get(position).setIsarea(true);
                seachAreaAdapter.notifyDataSetChanged();
                // An empty district id falls back to reporting the city at mcityposition, so the
                // filter stays at city level.
                if(TextUtils.isEmpty(seachAreaAdapter.getData().get(position).getId()+"")){
                    if (seachCityAdapter != null) {
                        mseachGroup.onInfo(seachCityAdapter.getData().get(mcityposition).getAdcode() + "", "city", seachCityAdapter.getData().get(mcityposition).getName(), "");
                        return;
                    }
                }
                // A real district reports its adcode with type "area". This is the deepest level,
                // so no further list is opened.
                mseachGroup.onInfo(seachAreaAdapter.getData().get(position).getAdcode()+"","area",seachAreaAdapter.getData().get(position).getName(),"");

            }
        });
    }



    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }
}
