package com.cyvadex.stalk.util;

import android.app.Activity;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.cyvadex.stalk.mvp.http.entity.PhoneDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取手机通讯录。phone 的 toString() 即上传给 /api/v1/address_book 的 mobiles：
 * [{"name":"..", "mobile":".."}, ...]
 */
public class PhoneUtil {
    private final List<PhoneDto> phone = new ArrayList<>();

    public PhoneUtil(Activity activity) {
        Cursor cursor = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                        ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (number != null) {
                    phone.add(new PhoneDto(name == null ? number : name, number));
                }
            }
        } finally {
            cursor.close();
        }
    }

    public List<PhoneDto> getPhone() {
        return phone;
    }
}
