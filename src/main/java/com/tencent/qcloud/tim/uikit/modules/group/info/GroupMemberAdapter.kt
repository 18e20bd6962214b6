/*
 * Binds group-member and pop-menu rows for one multi-type RecyclerView list, picking each row's
 * layout and binding code from the item's itemType. The init block registers a layout per type id,
 * and convert then casts the item to the class that type implies and fills the views. Member rows
 * show a display name that falls back from group name card to nickname to account. When the icon
 * URL is missing, some rows look the user up asynchronously and fill the row in the callback.
 * Checkbox rows write the selection back into the items and report the whole list to an optional
 * listener.
 */
package com.tencent.qcloud.tim.uikit.modules.group.info

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMGroupMemberRoleType
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.qcloud.tim.uikit.R
import com.tencent.qcloud.tim.uikit.component.CircleImageView
import com.tencent.qcloud.tim.uikit.component.picture.imageEngine.impl.GlideEngine
import com.tencent.qcloud.tim.uikit.modules.group.member.GroupMemberInfo
import com.tencent.qcloud.tim.uikit.modules.group.member.PopMenuInfo
import com.tencent.qcloud.tim.uikit.utils.ImAppUtil

class GroupMemberAdapter(data: MutableList<MultiItemEntity>) : BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder>(data) {

    companion object{
        val Vh_Group_All = 0x101;
        val Vh_Group_Member_Check = 0x102;
        val Vh_Group_Transfe_owner = 0x103;
        val Vh_Group_Admin = 0x104;
        val Vh_Group_Admin_Add = 0x105;
        val Vh_Group_Admin_Del = 0x106;
        val Vh_Group_Pop_menu = 0x107;
        val Vh_Group_Detail_Member = 0x108;
        val Vh_Group_Info_Member = 0x109;

        val Vh_Group_Member_Add = 0x110;
        val Vh_Group_Member_Del = 0x111;

        // The same ids as their callers spell them, with a small v.
        @JvmField val vh_Group_All = Vh_Group_All
        @JvmField val vh_Group_Member_Check = Vh_Group_Member_Check
        @JvmField val vh_Group_Transfe_owner = Vh_Group_Transfe_owner
        @JvmField val vh_Group_Admin = Vh_Group_Admin
        @JvmField val vh_Group_Admin_Add = Vh_Group_Admin_Add
        @JvmField val vh_Group_Admin_Del = Vh_Group_Admin_Del
        @JvmField val vh_Group_Pop_menu = Vh_Group_Pop_menu
        @JvmField val vh_Group_Detail_Member = Vh_Group_Detail_Member
    }

    /**
     * Each item's itemType must be one registered here so the adapter can find its layout. Five
     * types (Admin, Admin_Add, Admin_Del, Member_Add, Member_Del) share vh_group_admin, so their
     * binding code may only use views from that layout.
     */
    init {
        addItemType(Vh_Group_All, R.layout.vh_group_all);
        addItemType(Vh_Group_Member_Check, R.layout.vh_group_member_check);
        addItemType(Vh_Group_Transfe_owner, R.layout.vh_group_transfer_owner);
        addItemType(Vh_Group_Admin, R.layout.vh_group_admin);

        addItemType(Vh_Group_Admin_Add, R.layout.vh_group_admin);
        addItemType(Vh_Group_Admin_Del, R.layout.vh_group_admin);

        addItemType(Vh_Group_Pop_menu, R.layout.vh_pop_menu);
        addItemType(Vh_Group_Detail_Member, R.layout.vh_group_detail_member);
        addItemType(Vh_Group_Info_Member, R.layout.group_member_adpater);
        addItemType(Vh_Group_Member_Add, R.layout.vh_group_admin);
        addItemType(Vh_Group_Member_Del, R.layout.vh_group_admin);

    }

    /**
     * Optional and null until setMSelectCallback is called; it is read only by the checkbox
     * listener in the Vh_Group_Member_Check branch.
     */
    private var mSelectCallback:OnSelectChangedListener?=null;

    fun setMSelectCallback(selectCallback: OnSelectChangedListener?) {
        mSelectCallback = selectCallback
    }

    /**
     * Called after every checkbox change with the adapter's full data list, not just the selected
     * members, so the receiver must filter by isSelect itself.
     */
    interface OnSelectChangedListener {
        fun onSelectChanged(result: List<GroupMemberInfo>)
    }
    /**
     * The cast in each branch assumes the item's class matches its type, such as PopMenuInfo for
     * the pop menu and GroupMemberInfo for member rows; a mismatch throws ClassCastException. Any
     * type not listed in the when is left unbound.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
         when (item.itemType){
             Vh_Group_Pop_menu->{
                 val content = item as PopMenuInfo
                 val titleText: TextView = holder.getView<View>(R.id.tv_pop_menu_title) as TextView
                 titleText.setText(content.title);


             }
             Vh_Group_Info_Member->{
                 val member = item as GroupMemberInfo
                 var icon: CircleImageView = holder.getView<View>(R.id.group_member_icon) as CircleImageView;
                 var name: TextView = holder.getView<View>(R.id.group_member_name) as TextView;
                 Log.d("GroupMemberAdapter","Vh_Group_Info_Member-member="+Gson().toJson(member));
                 // Views are recycled, so the tag records which member this row currently shows;
                 // the async callback below compares against it by identity.
                 name.setTag(member);
                 if (TextUtils.isEmpty(member.getIconUrl())) {
                     // Without a cached icon URL the profile is fetched asynchronously. On error
                     // nothing is set, so the row keeps whatever it showed before.
                     ImAppUtil.findUser(member.getAccount(), object : TIMValueCallBack<TIMUserProfile?> {
                         override fun onError(code: Int, desc: String) {}
                         override fun onSuccess(result: TIMUserProfile?) {
                             // Drops a result that arrives after this holder was rebound to
                             // another member; without this check a late reply would overwrite the
                             // wrong row.
                             if (name.getTag() !== member) return;
                             if (result==null){
                                 Log.d("GroupMemberAdapter","getUser="+result);
                                 return;
                             }
                             //设置头像
                             if (!TextUtils.isEmpty(member.getIconUrl())) {
                                 GlideEngine.loadProfileImage(icon, member.getIconUrl(), null);
                             } else {
                                 GlideEngine.loadProfileImage(icon, result.getFaceUrl(), null);
                             }
                             // The name falls back in order: name card, then the fetched nickname,
                             // then the account, then empty. For example, card "", nickname "Amy"
                             // and account "u1" give "Amy".
                             val groupNickname: String? = member.getNameCard()
                             if (!TextUtils.isEmpty(groupNickname)) {
                                 name.setText(groupNickname)
                             } else  {
                                 if (!TextUtils.isEmpty(result.getNickName())) {
                                     name.setText(result.getNickName())
                                 } else if (!TextUtils.isEmpty(member.getAccount())) {
                                     name.setText(member.getAccount())
                                 } else {
                                     name.setText("")
                                 }
                             }
                         }
                     })
                 }else{
                     // The fast path uses only fields already on the member, and the member's own
                     // nickname stands in for the profile nickname.
                     GlideEngine.loadProfileImage(icon, member.getIconUrl(), null)
                     if (!TextUtils.isEmpty(member.getNameCard())) {
                         name.setText(member.getNameCard())
                     }else if(!TextUtils.isEmpty(member.getNickName())){
                         name.setText(member.getNickName())
                     } else if (!TextUtils.isEmpty(member.getAccount())) {
                         name.setText(member.getAccount())
                     } else {
                         name.setText("")
                     }
                 }
             }
             Vh_Group_Detail_Member->{
                 val memberInfo = item as GroupMemberInfo
                 val imageView: CircleImageView = holder.getView<View>(R.id.group_detail_member_icon) as CircleImageView
                 val desctext: TextView = holder.getView<View>(R.id.group_member_name) as TextView
                 val role: TextView = holder.getView<View>(R.id.group_member_role) as TextView
                 val timFriendshipManager = TIMFriendshipManager.getInstance()
                 // This is a synchronous lookup that may return null, which the name expression
                 // below guards before reading the nickname.
                 val userProfile = timFriendshipManager.queryUserProfile(memberInfo.getAccount())
                 if (!TextUtils.isEmpty(memberInfo.getIconUrl())) {
                     GlideEngine.loadImage(imageView, memberInfo.getIconUrl(), null)
                 }
                 // The fallback is name card, then the queried profile nickname, then account. An
                 // empty card with a null profile shows the account.
                 desctext.setText(if (memberInfo.getNameCard() != null && memberInfo.getNameCard().length > 0) memberInfo.getNameCard() else if (userProfile != null && userProfile.getNickName().length > 0) userProfile.getNickName() else memberInfo.getAccount())
                 // mutate() gives this view its own drawable state, so the setStroke calls below
                 // recolour only this badge and not other views built from bg_border_7.
                 role.setBackground(context.getResources().getDrawable(R.drawable.bg_border_7).mutate())
                 val drawableLove: GradientDrawable = role.getBackground() as GradientDrawable
                 // Only the admin and owner roles show the badge, each with its own matching text
                 // and 1-pixel stroke colour; all other roles hide it with GONE.
                 if (memberInfo.getMemberType() == TIMGroupMemberRoleType.TIM_GROUP_MEMBER_ROLE_ADMIN) {
                     role.setText("管理员")
                     role.setTextColor(Color.parseColor("#7C95FF"))
                     role.setVisibility(View.VISIBLE)
                     drawableLove.setStroke(1, Color.parseColor("#7C95FF"))
                 } else if (memberInfo.getMemberType() == TIMGroupMemberRoleType.TIM_GROUP_MEMBER_ROLE_OWNER) {
                     role.setText("群主")
                     role.setVisibility(View.VISIBLE)
                     role.setTextColor(Color.parseColor("#FE852A"))
                     drawableLove.setStroke(1, Color.parseColor("#FE852A"))
                 } else {
                     role.setVisibility(View.GONE)
                 }
             }
             Vh_Group_Member_Check->{
                 val memberInfo = item as GroupMemberInfo
                 val checkBox: CheckBox = holder.getView<View>(R.id.group_member_del_check) as CheckBox;
                 val icon: CircleImageView = holder.getView<View>(R.id.group_member_icon) as CircleImageView;
                 val name: TextView = holder.getView<View>(R.id.group_member_name) as TextView;
                 if (!TextUtils.isEmpty(memberInfo.getIconUrl())) {
                     GlideEngine.loadImage(icon, memberInfo.getIconUrl(), null)
                 }
                 // When the URL is present the name comes straight from the member's fields;
                 // otherwise both avatar and name wait for the findUser result.
                 if (!TextUtils.isEmpty(memberInfo.getIconUrl())) {
                     GlideEngine.loadProfileImage(icon, memberInfo.getIconUrl(), null)
                     name.setText(if (!TextUtils.isEmpty(memberInfo.getNameCard()))  memberInfo.getNameCard()   else if (!TextUtils.isEmpty(memberInfo.getNickName()))  memberInfo.getNickName()   else if (!TextUtils.isEmpty(memberInfo.getAccount()))  memberInfo.getAccount()   else "")
                 } else {
                     ArrayList<String>().add(memberInfo.getAccount())
                     ImAppUtil.findUser(memberInfo.getAccount(), object : TIMValueCallBack<TIMUserProfile> {
                         override fun onError(code: Int, desc: String) {}
                         override fun onSuccess(result: TIMUserProfile) {
                             //设置头像
                             if (!TextUtils.isEmpty(memberInfo.getIconUrl())) {
                                 GlideEngine.loadProfileImage(icon, memberInfo.getIconUrl(), null)
                             } else {
                                 GlideEngine.loadProfileImage(icon, result.getFaceUrl(), null)
                             }
                             // This uses the same fallback as the other rows: name card, then
                             // fetched nickname, then account, then empty.
                             val groupNickname: String? = memberInfo.getNameCard()
                             if (!TextUtils.isEmpty(groupNickname)) {
                                 name.setText(groupNickname)
                             } else {
                                 if (!TextUtils.isEmpty(result.getNickName())) {
                                     name.setText(result.getNickName())
                                 } else if (!TextUtils.isEmpty(memberInfo.getAccount())) {
                                     val userName: String = memberInfo.getAccount()
                                     name.setText(userName)
                                 } else {
                                     name.setText("")
                                 }
                             }
                         }
                     })
                 }
                 // The check state is restored from the item on every bind, so selection survives
                 // scrolling and recycling.
                 checkBox.setOnClickListener(null);
                 checkBox.setChecked(memberInfo.isSelect())
                 // The listener reads the row through holder.adapterPosition at the moment of the
                 // change rather than capturing memberInfo, so it writes to whichever item the
                 // holder now shows. It then passes the entire data list, cast as GroupMemberInfo,
                 // to the listener.
                 checkBox.setOnCheckedChangeListener { buttonView, isChecked -> (data.get(holder.adapterPosition) as GroupMemberInfo).setSelect(isChecked)
                     if (mSelectCallback!=null && mSelectCallback!=null){
                         mSelectCallback!!.onSelectChanged(data as List<GroupMemberInfo>)
                     }
                 }
             }
             Vh_Group_Admin->{
                 val memberInfo = item as GroupMemberInfo
                 val imageView: CircleImageView = holder.getView<View>(R.id.group_admin_icon) as CircleImageView;
                 val desctext: TextView = holder.getView<View>(R.id.group_admin_name) as TextView;
                 val timFriendshipManager = TIMFriendshipManager.getInstance()
                 // This is a synchronous local lookup. The nickname and face are used only when
                 // the profile exists and its nickname is non-empty; otherwise only the account is
                 // shown and the icon is left untouched.
                 val userProfile = timFriendshipManager.queryUserProfile(memberInfo.getAccount())
                 if (userProfile != null && userProfile.getNickName().length > 0) {
                     desctext.setText(userProfile.getNickName().toString())
                     GlideEngine.loadProfileImage(imageView, userProfile.getFaceUrl(), null)
                 } else {
                     desctext.setText(memberInfo.getAccount().toString())
                 }
             }
             // Both the all-members and transfer-owner lists bind the same views (tv_name,
             // tv_role, clv_avatar) with identical logic.
             Vh_Group_All,Vh_Group_Transfe_owner->{
                 val memberInfo = item as GroupMemberInfo
                 val desctext: TextView = holder.getView<View>(R.id.tv_name) as TextView;
                 val role: TextView = holder.getView<View>(R.id.tv_role) as TextView;
                 val imageView: CircleImageView = holder.getView<View>(R.id.clv_avatar) as CircleImageView;
                 if (!TextUtils.isEmpty(memberInfo.getIconUrl())) {
                     GlideEngine.loadProfileImage(imageView, memberInfo.getIconUrl(), null)
                     desctext?.setText(if (!TextUtils.isEmpty(memberInfo.getNameCard()))  memberInfo.getNameCard()   else if (!TextUtils.isEmpty(memberInfo.getNickName()))  memberInfo.getNickName()   else if (!TextUtils.isEmpty(memberInfo.getAccount()))  memberInfo.getAccount()   else "")
                 } else {
                     ArrayList<String>().add(memberInfo.getAccount())
                     // On error neither the avatar nor the name is set by this lookup.
                     ImAppUtil.findUser(memberInfo.getAccount(), object : TIMValueCallBack<TIMUserProfile> {
                         override fun onError(code: Int, desc: String) {}
                         override fun onSuccess(result: TIMUserProfile) {
                             //设置头像
                             if (!TextUtils.isEmpty(memberInfo.getIconUrl())) {
                                 GlideEngine.loadProfileImage(imageView, memberInfo.getIconUrl(), null)
                             } else {
                                 GlideEngine.loadProfileImage(imageView, result.getFaceUrl(), null)
                             }
                             val groupNickname: String? = memberInfo.getNameCard()
                             if (!TextUtils.isEmpty(groupNickname)) {
                                 desctext.setText(groupNickname)
                             } else {
                                 if (!TextUtils.isEmpty(result.getNickName())) {
                                     desctext.setText(result.getNickName())
                                 } else if (!TextUtils.isEmpty(memberInfo.getAccount())) {
                                     val userName: String = memberInfo.getAccount()
                                     desctext.setText(userName)
                                 } else {
                                     desctext.setText("")
                                 }
                             }
                         }
                     })
                 }
                 // The role is read from getDetail() rather than getMemberType(), so these items
                 // must carry a non-null detail. An owner and an admin each get a label, and every
                 // other role gets empty text.
                 role.setText(if (memberInfo.getDetail().getRole() == TIMGroupMemberRoleType.TIM_GROUP_MEMBER_ROLE_OWNER)  "群主"   else if (memberInfo.getDetail().getRole() == TIMGroupMemberRoleType.TIM_GROUP_MEMBER_ROLE_ADMIN)  "群管理员"   else "")
             }
             // Add and delete rows carry no member data; they only swap the icon in the shared
             // admin layout, and the name view is left as the layout defines it.
             Vh_Group_Admin_Add,Vh_Group_Member_Add->{
                 val imageView: CircleImageView = holder.getView<View>(R.id.group_admin_icon) as CircleImageView;
                 imageView.setImageResource(R.mipmap.add_group_member)
             }
             // This mirrors the add case above, using the delete icon for both the admin and
             // member lists.
             Vh_Group_Admin_Del,Vh_Group_Member_Del->{
                 val imageView: CircleImageView = holder.getView<View>(R.id.group_admin_icon) as CircleImageView;
                 imageView.setImageResource(R.mipmap.del_group_member)
             }
         }
    }
}
