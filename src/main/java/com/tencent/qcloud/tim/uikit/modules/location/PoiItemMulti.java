// The app's location row bean that sits in TUIKit's package
// (com.tencent.qcloud.tim.uikit.modules.location.PoiItemMulti): one place of the location picker lists.
package com.tencent.qcloud.tim.uikit.modules.location;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PoiItemMulti implements MultiItemEntity {
    private PoiItem poiItem;
    private boolean select;
    private int _itemType;

    public PoiItemMulti() {
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int get_itemType() {
        return _itemType;
    }

    public void set_itemType(int itemType) {
        this._itemType = itemType;
    }

    @Override
    public int getItemType() {
        return _itemType;
    }
}
