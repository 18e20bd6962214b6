// Stand-in for the Tencent IM SDK (com.tencent.imsdk.TIMUserProfile): a user's profile as the in-memory
// ImServer holds it. Strings are never null ("" when unset).
package com.tencent.imsdk;

import java.util.LinkedHashMap;
import java.util.Map;

public class TIMUserProfile {
    String identifier;
    String nickName = "";
    String faceUrl = "";
    int gender;
    String allowType = "AllowType_Type_NeedConfirm";
    String selfSignature = "";
    String location = "";
    final Map<String, byte[]> customInfo = new LinkedHashMap<>();

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    /** 0 unknown, 1 male, 2 female. */
    public int getGender() {
        return gender;
    }

    /** "AllowType_Type_AllowAny", "AllowType_Type_NeedConfirm" or "AllowType_Type_DenyAny". */
    public String getAllowType() {
        return allowType;
    }

    public String getSelfSignature() {
        return selfSignature;
    }

    public String getLocation() {
        return location;
    }

    /** Custom fields without their "Tag_Profile_Custom_" prefix, as UTF-8 bytes. */
    public Map<String, byte[]> getCustomInfo() {
        return customInfo;
    }
}
